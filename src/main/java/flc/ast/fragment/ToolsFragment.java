/*
 * Tool menu screen: each clicked item records its tag and trimmed text, then opens either a video
 * picker or the audio selection screen. Video picks come back through start, which opens
 * VideoEditingActivity with the tag and title saved at click time, so mTag and mTitle carry state
 * from the click to the selection result.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.TextView;

import com.dongshu.hongtao.R;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.AudioSelectionActivity;
import flc.ast.activity.SelectActivity;
import flc.ast.activity.VideoEditingActivity;
import flc.ast.databinding.FragmentToolsBinding;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class ToolsFragment extends BaseNoModelFragment<FragmentToolsBinding> implements SelectActivity.SelectCallback {

    private String mTag;
    private String mTitle;

    @Override
    public void initView() {
        // Registers the three event containers with EventStatProxy before binding this fragment as
        // the click listener.
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container2);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.setClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // The clicked view must be a TextView whose tag is a String; otherwise these casts throw
        // ClassCastException.
        mTag = (String) view.getTag();
        mTitle = ((TextView) view).getText().toString().trim();
        // 31: multiple video selection, 32: single video selection
        switch (view.getId()) {
            case R.id.tvVideoStitching:
                SelectActivity.goToVideoMultipleChoice(mContext, 31, this);
                break;
            case R.id.tvAudioExtraction:
                // This static flag is set before the picker opens; the other video tools leave it
                // unchanged.
                VideoEditingActivity.isExtract = true;
                SelectActivity.goToVideoSingleChoice(mContext, 32, this);
                break;
            case R.id.tvVideoCropping:
            case R.id.tvVideoVariableSpeed:
            case R.id.tvVideoUpsideDown:
                SelectActivity.goToVideoSingleChoice(mContext, 32, this);
                break;
            case R.id.tvAudioStitching:
                AudioSelectionActivity.goTo(mContext, mTag, mTitle, false);
                break;
            case R.id.tvAudioConversion:
            case R.id.tvAudioClipping:
                AudioSelectionActivity.goTo(mContext, mTag, mTitle, true);
                break;
        }
    }

    @Override
    public void start(SelectMediaEntity selectMediaEntity, List<SelectMediaEntity> list,
                      List<String> videoPaths, int requestCode) {
        // Any other request code does nothing.
        switch (requestCode) {
            case 31:
                // Multiple choice: all chosen paths go to a static field, while the editor is
                // opened with the path of selectMediaEntity.
                VideoEditingActivity.mEditVideoPaths = videoPaths;
                VideoEditingActivity.goTo(mContext, selectMediaEntity.getPath(), mTag, mTitle);
                break;
            case 32:
                VideoEditingActivity.goTo(mContext, selectMediaEntity.getPath(), mTag, mTitle);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tools;
    }
}
