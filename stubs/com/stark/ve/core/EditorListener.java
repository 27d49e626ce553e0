// Stand-in for the maker's video editor library (com.stark.ve), which is not served: edits run through EpEditor on ffmpeg.
package com.stark.ve.core;

public abstract class EditorListener {
    public abstract void onSuccess(String outPath);

    public abstract void onFail(String msg);

    public abstract void onProgress(int progress);
}
