// Stand-in for the maker's video editor library (com.stark.ve), which is not served: edits run through EpEditor on ffmpeg.
package com.stark.ve.core.epeditor;

import com.stark.ve.core.IEditorListener;

import VideoHandle.OnEditorListener;

/** Hands an EpEditor result to an IEditorListener, with the output path. */
public class EpEditorListener implements OnEditorListener {
    private final IEditorListener listener;
    private final String outPath;

    public EpEditorListener(EpVideoEditor editor, IEditorListener listener, String outPath, Object extra) {
        this.listener = listener;
        this.outPath = outPath;
    }

    @Override
    public void onSuccess() {
        listener.onSuccess(outPath);
    }

    @Override
    public void onFailure() {
        listener.onFailure("ffmpeg failed");
    }

    @Override
    public void onProgress(float progress) {
        listener.onProgress((int) (progress * 100));
    }
}
