/*
 * Lets the user pick reverse or normal playback and, on apply, either renders a reversed copy of
 * the main video or keeps the current one. Clicking either option marks it selected in the option
 * row and sets isInverted. Reversing runs EpEditor.reverse on both the video and the audio tracks.
 * Its callbacks come through an EpEditorListener built around the shared EpVideoEditor and a
 * listener that sets the new main path or shows a failure toast.
 */
package flc.ast.fragment.videoEdit;

import VideoHandle.EpEditor;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dongshu.hongtao.R;
import com.stark.ve.VideoEditor;
import com.stark.ve.core.IEditorListener;
import com.stark.ve.core.IVideoEditor;
import com.stark.ve.core.epeditor.EpEditorListener;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseEditVideoFragment;
import flc.ast.databinding.FragmentVideoInvertedBinding;

import stark.common.basic.utils.WorkPathUtil;

public class VideoInvertedFragment extends BaseEditVideoFragment<FragmentVideoInvertedBinding> {
    /**
     * Starts as true, so apply reverses even if no option was tapped.
     */
    private boolean isInverted = true;

    @Override
    public int onCreate() {
        return R.layout.fragment_video_inverted;
    }
    @Override
    public void apply() {
        if (isInverted) {
            inverted();
        } else {
            // Normal playback passes null to changeMainPath instead of a new file path.
            mVideoEditActivity.changeMainPath(null);
        }
    }

    /**
     * 倒放
     */
    private void inverted() {
        IVideoEditor videoEpEditor = VideoEditor.editor;
        String mainPath = mVideoEditActivity.getMainPath();
        IEditorListener listener = new IEditorListener() {
            @Override
            public void onSuccess(String videoPath) {
                dismissDialog();
                mVideoEditActivity.changeMainPath(videoPath);
            }

            @Override
            public void onFailure(String errorMsg) {
                //倒放失败直接反馈提示
                dismissDialog();
                ToastUtils.showShort(getString(R.string.failed_to_reverse));
            }

            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.inverted_in) + progress + "%");
            }
        };
        EpVideoEditor epVideoEditor = (EpVideoEditor) videoEpEditor;
        // The output path for the reversed copy is generated from the main path.
        String outPath = WorkPathUtil.generateVideoFilePath(mainPath);
        //视频和音频都倒放
        EpEditor.reverse(mainPath, outPath, true, true, new EpEditorListener(epVideoEditor, listener, outPath, null));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        //倒放
        mDataBinding.tvInverted.setOnClickListener(this);
        //顺放
        mDataBinding.tvNormal.setOnClickListener(this);

    }

    @Override
    public void onClickCallback(View view) {
        // The highlight changes on every click, but only tvInverted and tvNormal change the flag.
        clearSelection(view);
        int id = view.getId();
        if (id == R.id.tvInverted) {
            isInverted = true;

        } else if (id == R.id.tvNormal) {
            isInverted = false;

        }
    }

    /**
     * 清除所有选中效果，并把自身设置为选中状态
     */
    private void clearSelection(View itemView) {
        // Every TextView child of the row gets the unselected background and text colours. Then
        // the clicked view gets the selected drawable and the selected text colour.
        int childCount = mDataBinding.llInverted.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mDataBinding.llInverted.getChildAt(i);
            if (childAt instanceof TextView) {
                childAt.setBackgroundColor(Color.parseColor("#E0D8FF"));
                ((TextView) childAt).setTextColor(Color.parseColor("#6F77A8"));
            }
        }
        if (itemView instanceof TextView) {
            itemView.setBackgroundResource(R.drawable.dfms);
            ((TextView) itemView).setTextColor(Color.parseColor("#ffffffff"));
        }
    }

}
