/*
 * Closes the progress dialog of the screen that started the conversion and reports the result in a
 * short toast. The destination path is kept so that the success toast can show it.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.dongshu.hongtao.R;

import VideoHandle.OnEditorListener;

/** Reports the end of an audio format conversion on the screen that started it. */
public class ConvertCallback implements OnEditorListener {
    private final AudioSelectionActivity.AudioSelectionListener listener;
    public final String dstPath;

    public ConvertCallback(AudioSelectionActivity.AudioSelectionListener listener, String dstPath) {
        this.listener = listener;
        this.dstPath = dstPath;
    }

    @Override
    public void onSuccess() {
        listener.activity.dismissDialog();
        // The success toast is the localized message with dstPath appended directly after it, with
        // nothing in between.
        ToastUtils.showShort(listener.activity.getString(R.string.conversion_success) + dstPath);
    }

    @Override
    public void onFailure() {
        listener.activity.dismissDialog();
        ToastUtils.showShort(R.string.conversion_failure);
    }

    @Override
    public void onProgress(float progress) {
    }
}
