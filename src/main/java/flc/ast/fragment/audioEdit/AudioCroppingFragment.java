/*
 * Cuts the audio at the activity's main path down to the range picked on a clip track, then makes
 * the cut file the new main path. initView reads the main path, gives the track its duration and
 * listens to both pointers. Every pointer move updates the start and end fields and the time
 * labels, and seeks playback to the range start. The activity's play-time callback keeps playback
 * looping inside the range. apply clips the file through EpEditor and reports progress in a
 * dialog.
 */
package flc.ast.fragment.audioEdit;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;
import VideoHandle.OnEditorListener;

import com.banshengyanyu.bottomtrackviewlib.AudioClipTrack;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.dongshu.hongtao.R;

import flc.ast.BaseEditAudioFragment;
import flc.ast.activity.AudioEditingActivity;
import flc.ast.databinding.FragmentAudioEditCroppingBinding;

import java.util.ArrayList;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class AudioCroppingFragment extends BaseEditAudioFragment<FragmentAudioEditCroppingBinding> {


    /**
     * Pointer positions in the track's time units, which musicCrop divides by 1000 to get seconds;
     * both stay 0 until a pointer moves.
     */
    private int startMusicTime = 0;
    private int endMusicTime = 0;
    private String musicPath = "";

    @Override
    public int onCreate() {
        return R.layout.fragment_audio_edit_cropping;
    }

    @Override
    public void apply() {
        musicCrop();
    }

    /**
     * 音乐剪辑
     */
    private void musicCrop() {
        // An untouched track, with its start at 0 and its end at the full duration, would only
        // copy the whole file, so the user is asked to pick a range instead.
        if (mDataBinding.audioTrackView.getStartTime() == 0 && mDataBinding.audioTrackView.getEndTime() == mDataBinding.audioTrackView.getDuration()) {
            ToastUtils.showShort(R.string.ae_set_crop_range);
            return;
        }

        EpAudio tail = new EpAudio(musicPath);
        // EpAudio.clip takes a start and a length, not an end. For example, start 2000 and end
        // 5500 give clip(2.0, 3.5). A negative length, which happens when the end sits before the
        // start, is clamped to 0.
        float startTime = mDataBinding.audioTrackView.getStartTime() / 1000f;
        float duration = mDataBinding.audioTrackView.getEndTime() / 1000f - startTime;
        tail.clip(startTime, duration < 0 ? 0 : duration);
        // The output keeps the source file's extension (.mp3 in gives .mp3 out) under a generated
        // path in /myMusic.
        String outputPath = FileUtil.generateFilePath("/myMusic", "." + FileUtils.getFileExtension(musicPath));

        ArrayList<EpMedia> epMedias = new ArrayList<>();
        epMedias.add(tail);

        OnEditorListener listener = new OnEditorListener() {
            @Override
            public void onSuccess() {
                dismissDialog();
                ToastUtils.showShort(R.string.crop_suc);
                // The cut file becomes the main path, so later edits start from it.
                mAudioEditingActivity.changeMainPath(outputPath);
            }

            @Override
            public void onFailure() {
                dismissDialog();
                ToastUtils.showShort(R.string.crop_def);
            }

            @Override
            public void onProgress(float progress) {
                showDialog(getString(R.string.crop_ing) + progress);
            }
        };

        // With a single entry in the list, audioConcat writes only the clipped segment to
        // outputPath.
        EpEditor.audioConcat(epMedias, outputPath, listener);
    }

    @Override
    public void initView() {
        musicPath = mAudioEditingActivity.getMainPath();
        mDataBinding.audioTrackView.setListener(new AudioClipTrack.OnClipTimeListener() {
            @Override
            public void onClipChanged(long startTime, long endTime) {
                //左右指针都变化时触发
                startMusicTime = (int) startTime;
                endMusicTime = (int) endTime;
                setMusicTime();
            }

            @Override
            public void onEndChanged(long endTime) {
                //右指针变化时触发
                endMusicTime = (int) endTime;
                setMusicTime();
            }

            @Override
            public void onStartChanged(long startTime) {
                //左指针变化时触发
                startMusicTime = (int) startTime;
                setMusicTime();
            }
        });
        // setDuration is posted to the view's message queue, so it runs after the work already
        // queued there, such as the pending layout.
        long duration = MediaUtil.getDuration(musicPath);
        mDataBinding.audioTrackView.post(new Runnable() {
            @Override
            public void run() {
                mDataBinding.audioTrackView.setDuration(duration);
            }
        });
        mAudioEditingActivity.setIListener(new AudioEditingActivity.PlayTimeListener() {
            @Override
            public void setPlayTime(long playTime) {
                // Playback stays inside the range: past its end it starts again from its start.
                if (endMusicTime > startMusicTime && playTime >= endMusicTime) {
                    mAudioEditingActivity.changeSeekTo(startMusicTime);
                }
            }
        });
    }

    /**
     * Each pointer change also seeks playback to the range start, so the user hears the new start
     * straight away.
     */
    private void setMusicTime() {
        mDataBinding.tvStartTime.setText(TimeUtil.getMmss(startMusicTime));
        mDataBinding.tvEndTime.setText(TimeUtil.getMmss(endMusicTime));
        mAudioEditingActivity.changeSeekTo(startMusicTime);
    }

    @Override
    public void initData() {

    }
}
