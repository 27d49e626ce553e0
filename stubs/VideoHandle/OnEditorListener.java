// Stand-in for VideoHandle (EpEditor), which is not served: it hands the work to the ffmpeg program.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
