// Stand-in for the maker's video editor library (com.stark.ve), which is not served: edits run through EpEditor on ffmpeg.
package com.stark.ve;

import com.stark.ve.core.IVideoEditor;
import com.stark.ve.core.epeditor.EpVideoEditor;

/** The one editor engine; init() makes it and VideoEditor and VideoEditorProvider hand out the same one. */
public class GlobalVEInit {
    public static IVideoEditor engine;

    public static void init() {
        if (engine == null) engine = new EpVideoEditor();
        VideoEditor.editor = engine;
        VideoEditorProvider.editor = engine;
    }
}
