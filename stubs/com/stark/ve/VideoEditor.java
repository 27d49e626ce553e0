// Stand-in for the maker's video editor library (com.stark.ve), which is not served: edits run through EpEditor on ffmpeg.
package com.stark.ve;

import com.stark.ve.core.IVideoEditor;

public class VideoEditor {
    public static IVideoEditor editor;
}
