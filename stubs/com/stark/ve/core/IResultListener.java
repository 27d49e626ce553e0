// Stand-in for the maker's video editor library (com.stark.ve), which is not served: edits run through EpEditor on ffmpeg.
package com.stark.ve.core;

public interface IResultListener {
    void onSuccess(String outPath);

    void onFailed(String errorMsg);

    void onProgress(int progress);
}
