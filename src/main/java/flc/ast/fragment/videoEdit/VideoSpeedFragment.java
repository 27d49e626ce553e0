/*
 * Changes the playback speed of the main video to the rate picked from a row of labelled options
 * and makes the result the new main path. A tap on any option highlights it and parses its label
 * into mCurSpeed, which starts at 0.5. apply pauses the activity's playback, then runs the shared
 * EpVideoEditor's changeSpeed with a percent progress dialog. A failure shows a centered toast.
 */
package flc.ast.fragment.videoEdit;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dongshu.hongtao.R;
import com.stark.ve.VideoEditor;
import com.stark.ve.core.IEditorListener;
import com.stark.ve.core.IVideoEditor;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseEditVideoFragment;
import flc.ast.databinding.FragmentVideoSpeedBinding;

import java.util.Objects;

public class VideoSpeedFragment extends BaseEditVideoFragment<FragmentVideoSpeedBinding> {
    public static VideoSpeedFragment newInstance() {
        return new VideoSpeedFragment();
    }
    private static final int MAX_PROGRESS = 100;
    //当前的倍速
    private float mCurSpeed = 0.5f;
    //最小和最大的倍速
    private float minSpeed;
    private float maxSpeed;
    @Override
    public int onCreate() {
        return R.layout.fragment_video_speed;
    }

    @Override
    public void apply() {
        applySpeedVideo();
    }

    public void applySpeedVideo() {
        // Playback is paused first, then the dialog opens at 0% and is refreshed on each
        // onProgress call.
        mVideoEditActivity.pause();

        showDialog(getString(R.string.video_speed_loading) + "0%");
        IVideoEditor videoEpEditor = VideoEditor.editor;
        ((EpVideoEditor) videoEpEditor).changeSpeed(mVideoEditActivity.getMainPath(), mCurSpeed, 1, new IEditorListener() {
            @Override
            public void onSuccess(String videoPath) {
                dismissDialog();
                ToastUtils.showShort(R.string.video_speed_success);
                mVideoEditActivity.changeMainPath(videoPath);
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissDialog();
                //居中显示失败提示
                ToastUtils utils = ToastUtils.make().setGravity(Gravity.CENTER, 0, 0);
                // If the string lookup throws NotFoundException, the toast shows the resource id's
                // number instead of text.
                String message;
                try {
                    message = Utils.getApp().getString(R.string.video_speed_fail);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    message = String.valueOf(R.string.video_speed_fail);
                }
                utils.show(message);
            }

            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.video_speed_loading) + progress + "%");
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        //最小变速：0.25，最大：4
        Objects.requireNonNull(VideoEditor.editor);
        // requireNonNull makes setup fail with NullPointerException when VideoEditor.editor is
        // unset. The bounds themselves are fixed constants.
        minSpeed = 0.25f;
        Objects.requireNonNull(VideoEditor.editor);
        maxSpeed = 4.0f;
        // Gives this fragment to the layout binding as its click listener, so option taps arrive
        // in onClickCallback.
        mDataBinding.setClickListener(this);

    }
    @Override
    public void onClickCallback(View view) {
        // Every click goes through clearSelection, which also sets the speed.
        clearSelection(view);
    }
    /**
     * 清除所有选中效果，并把自身设置为选中状态
     */
    private void clearSelection(View itemView) {
        // Resets each TextView in the speed row to the unselected colours before marking the
        // tapped one.
        int childCount = mDataBinding.llSpeed.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mDataBinding.llSpeed.getChildAt(i);
            if (childAt instanceof TextView) {
                childAt.setBackgroundColor(Color.parseColor("#E0D8FF"));
                ((TextView) childAt).setTextColor(Color.parseColor("#6F77A8"));
            }
        }
        if (itemView instanceof TextView) {
            // The tapped option gets the highlight. Its label is then stripped of everything
            // except digits and dots and parsed, so "1.5x" gives 1.5 and "2倍" gives 2.0.
            itemView.setBackgroundResource(R.drawable.bsk);
            ((TextView) itemView).setTextColor(Color.parseColor("#ffffffff"));
            //设置当前速度
            mCurSpeed = (float) Double.parseDouble(((TextView) itemView).getText().toString().trim().replaceAll("[^\\d.]", ""));
        }
    }
}
