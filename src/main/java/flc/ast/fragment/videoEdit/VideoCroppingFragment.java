/*
 * Trims the activity's main video to the range set by two clip sliders on a track view and makes
 * the trimmed file the new main path. initView loads the video into the track in clip mode and
 * registers this fragment for slider callbacks and for the video view's prepare event. Each left
 * or right slider move stores both ends of the range and shows them as mm:ss. apply passes the
 * path and range to the shared EpVideoEditor and shows percent progress in a dialog. The split and
 * crop slider callbacks are left empty.
 */
package flc.ast.fragment.videoEdit;

import android.graphics.Color;
import android.media.MediaPlayer;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dongshu.hongtao.R;
import com.stark.ve.VideoEditor;
import com.stark.ve.core.IEditorListener;
import com.stark.ve.core.IVideoEditor;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseEditVideoFragment;
import flc.ast.activity.VideoEditingActivity;
import flc.ast.databinding.FragmentVideoEditCroppingBinding;

import stark.common.basic.utils.MediaUtil;

public class VideoCroppingFragment extends BaseEditVideoFragment<FragmentVideoEditCroppingBinding> implements ClipVideoListener, MediaPlayer.OnPreparedListener {

    //要裁剪的视频路径
    private String mVideoPath;
    //裁剪视频的尺寸（原始尺寸）
    public int mVideoOriWidth = -1, mVideoOriHeight = -1;
    //裁剪视频时的起止时间
    private long tailorStartTime;
    /**
     * Both ends stay 0 until a slider moves; cutVideo reads 0 and 0 as no range chosen.
     */
    private long tailorEndTime;
    //视频长度
    private long videoLength;

    @Override
    public int onCreate() {
        return R.layout.fragment_video_edit_cropping;
    }

    @Override
    public void apply() {
        cutVideo();
    }

    /**
     * 视频裁剪
     */
    private void cutVideo() {
        // With no slider moved, both times are still 0, so the user is told to set a range. These
        // defaults are not the full length of the video.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            ToastUtils.showShort(R.string.cut_tip);
        } else {
            // The dialog opens at 0%, and each onProgress call reuses showDialog with the new
            // percentage.
            showDialog(getString(R.string.corp_ing) + "0%");
            // The shared editor is cast to EpVideoEditor because clip is called on that type. If
            // VideoEditor.editor held another type, the cast would throw ClassCastException.
            IVideoEditor videoEpEditor = VideoEditor.editor;
            ((EpVideoEditor) videoEpEditor).clip(mVideoPath, tailorStartTime, tailorEndTime, new IEditorListener() {
                @Override
                public void onSuccess(String videoPath) {
                    dismissDialog();
                    //裁剪成功后更新路径为裁剪后的路径(videoPath即是裁剪后的路径)
                    mVideoEditActivity.changeMainPath(videoPath);
                }

                @Override
                public void onFailure(String errorMsg) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.cut_def);

                }

                @Override
                public void onProgress(int progress) {
                    showDialog(getString(R.string.corp_ing) + progress + "%");
                }
            });
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        //设置编辑模式（剪辑模式），和绑定视频剪辑回调监听
        mDataBinding.clipTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.clipTrackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.clipTrackView.setClipVideoListener(this);

        mVideoPath = mVideoEditActivity.getMainPath();
        // This length serves both as the track's full range and as the first end label.
        videoLength = MediaUtil.getDuration(mVideoPath);  //单位：毫秒
        //初始化裁剪轨道
        mDataBinding.clipTrackView.loadVideo(mVideoPath, videoLength, true, 0, videoLength, 1);
        //设置视频准备完成的监听
        mVideoEditActivity.mVideoView.setOnPreparedListener(this);
        //设置裁剪时的边框颜色
        mDataBinding.clipTrackView.getClipVideoTrackView().setBorderColor(Color.parseColor("#DD9EFF"));
        //给裁剪显示总时长
        String videoTotalLength = TimeUtils.millis2String(videoLength, "mm:ss");
        // Before any slider moves, the end label shows the full length; for example, 95000 ms
        // shows as 01:35.
        mDataBinding.tvClipEnd.setText(videoTotalLength);
        if (VideoEditingActivity.isExtract) {//提取视频原音页面进来，滑动条为预览模式
            mDataBinding.clipTrackView.getClipVideoTrackView().setClipVideoMode(TrackModel.ClipVideoMode.PREVIEW);
        }

    }

    @Override
    public void clipLeftSliderChange(long time, long startTime, long endTime, long minTime, long maxTime) {
        //裁剪左侧滑块时
        this.tailorStartTime = startTime;
        // Each slider reports the whole range, so both ends are stored on every move. The left and
        // right handlers do the same thing.
        this.tailorEndTime = endTime;
        String currentLength = TimeUtils.millis2String(startTime, "mm:ss");
        mDataBinding.tvClipStart.setText(currentLength);
        String videoTotalLength = TimeUtils.millis2String(endTime, "mm:ss");
        mDataBinding.tvClipEnd.setText(videoTotalLength);
    }

    @Override
    public void clipRightSliderChange(long time, long startTime, long endTime, long minTime, long maxTime) {
        //裁剪右侧滑块时
        this.tailorStartTime = startTime;
        this.tailorEndTime = endTime;
        String currentLength = TimeUtils.millis2String(startTime, "mm:ss");
        mDataBinding.tvClipStart.setText(currentLength);
        String videoTotalLength = TimeUtils.millis2String(endTime, "mm:ss");
        mDataBinding.tvClipEnd.setText(videoTotalLength);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        //获取裁剪视频的宽高
        mVideoOriWidth = mediaPlayer.getVideoWidth();
        // Both values are stored each time the video view finishes preparing a file.
        mVideoOriHeight = mediaPlayer.getVideoHeight();
    }

    /**
     * The track is put in CLIP mode in initView, so the split and crop callbacks below have no
     * body.
     */
    @Override
    public void splitFirstSliderChange(long time, long startTime, long endTime, long minTime, long maxTime) {

    }

    @Override
    public void splitSecondSliderChange(long time, long startTime, long endTime, long minTime, long maxTime) {

    }

    @Override
    public void cropFirstLeftSliderChange(long time, long startTime, long endTime, long minTime, long maxTime) {

    }

    @Override
    public void cropFirstRightSliderChange(long time, long startTime, long endTime, long minTime, long maxTime) {

    }

    @Override
    public void cropSecondLeftSliderChange(long time, long startTime, long endTime, long minTime, long maxTime) {

    }

    @Override
    public void cropSecondRightSliderChange(long time, long startTime, long endTime, long minTime, long maxTime) {

    }
}
