/*
 * Screen that plays one audio file and either saves it to public storage or edits it through a
 * fragment chosen by the "type" extra. initData either extracts audio from the static videoPath or
 * plays the "path" extra and adds the fragment registered for the tag in EditFragments. The player
 * reports progress to the seek bar and to an optional PlayTimeListener, and tells a top
 * AudioSplicingFragment when a track ends. The title button saves when there is no tag, and
 * otherwise calls the top fragment's apply. Fragments hand their output to changeMainPath, which
 * swaps the main path, deletes the old temporary file and saves.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dongshu.hongtao.R;
import com.stark.ve.GlobalVEInit;
import com.stark.ve.core.IResultListener;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.BaseEditAudioFragment;
import flc.ast.EditFragments;
import flc.ast.databinding.ActivityAudioEditingBinding;
import flc.ast.fragment.audioEdit.AudioSplicingFragment;
import flc.ast.view.MyTitleView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.ObjectUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class AudioEditingActivity extends BaseAc<ActivityAudioEditingBinding> implements IAudioPlayer.IListener {

    private String mAudioPath;

    private String outPath = "";

    /**
     * Filled by AudioSelectionActivity with two or more selected paths just before it starts this
     * screen for splicing; being static, it is shared across instances instead of travelling in
     * the intent.
     */
    public static List<String> sEditAudioPaths;

    /**
     * Edit type from the "type" extra; null means plain playback or extraction, where the title
     * button saves instead of applying.
     */
    private String mCurrentTag;

    private String mTitle;
    //当前播放的音频
    public IAudioPlayer mAudioPlayer;

    //播放时长监听
    private PlayTimeListener listener;

    /**
     * Only pause() sets the play icon itself; after resume() the icon follows the player through
     * onPlayChange.
     */
    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ivPlayStart) {
            if (mAudioPlayer.isPlaying()) {
                pause();
            } else {
                mAudioPlayer.resume();
            }
        } else if (viewId == R.id.tvRightTitle) {
            if (mCurrentTag == null) {
                saveAudio();
            } else {
                apply();
            }
        }
    }

    /**
     * The bar counts whole seconds, truncated by integer division: currTime 65400 ms of totalTime
     * 180000 ms gives max 180 and progress 65.
     */
    @Override
    public void onUpdatePlayTime(int currTime, int totalTime) {
        mDataBinding.sbProgress.setMax(totalTime / 1000);
        mDataBinding.sbProgress.setProgress(currTime / 1000);
        mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(currTime));
        mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(totalTime));
        if (listener != null) {
            listener.setPlayTime(currTime);
        }
        // The player's last update comes at the end of the audio: a stitching screen plays its next item.
        Fragment top = FragmentUtils.getTop(getSupportFragmentManager());
        if (currTime >= totalTime && top instanceof AudioSplicingFragment) {
            ((AudioSplicingFragment) top).onCompletion();
        }
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        mDataBinding.ivPlayStart.setSelected(isPlaying);
    }

    /**
     * Only reached when a tag was given, so the top fragment is the one initFragment added;
     * playback is paused after the fragment runs its edit.
     */
    private void apply() {
        BaseEditAudioFragment fragment = (BaseEditAudioFragment) FragmentUtils.getTop(getSupportFragmentManager());
        fragment.apply();
        pause();
    }

    /**
     * Holds a single listener: a later call replaces the earlier one, and null stops forwarding
     * play times.
     */
    public void setIListener(PlayTimeListener listener) {
        this.listener = listener;
    }

    public interface PlayTimeListener {
        void setPlayTime(long playTime);
    }


    /**
     * Static; when set before launch, initData extracts this file's audio instead of playing the
     * "path" extra, then clears it so the next launch plays normally.
     */
    public static String videoPath;

    @Override
    public int onCreate() {
        mAudioPath = getIntent().getStringExtra("path");
        mCurrentTag = getIntent().getStringExtra("type");
        mTitle = getIntent().getStringExtra("title");
        return R.layout.activity_audio_editing;
    }

    @Override
    public void onDestroy() {
        // The player is stopped first, then the current main path is removed if it is a temporary
        // file under the internal app files directory.
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
            mAudioPlayer = null;
        }
        deleteTemporaryAudio();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        // The activity is the player's listener, so progress and play-state changes arrive in
        // onUpdatePlayTime and onPlayChange.
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(this);
        mDataBinding.myTitleView.setClickTvRightTitleListener(this);
        mDataBinding.ivPlayStart.setOnClickListener(this);
        mDataBinding.myTitleView.setTvTitle(mTitle);
    }

    @Override
    public void initData() {
        if (videoPath != null) {
            audioExt();
            videoPath = null;
        } else {
            if (TextUtils.isEmpty(mAudioPath)) {
                // With neither a video nor an audio path, nothing plays and no edit fragment is
                // added.
                return;
            }
            // The edit fragment is added only for a tag registered in EditFragments; otherwise
            // the audio just plays.
            if (mCurrentTag != null) {
                initFragment();
            }
            mAudioPlayer.play(mAudioPath);
        }
    }

    /**
     * An unknown tag maps to no class, so no fragment is added and the audio still plays.
     */
    private void initFragment() {
        Fragment baseFragment = null;
        Class<? extends Fragment> aClass = EditFragments.fragmentClassMap.get(mCurrentTag);
        if (aClass != null) {
            baseFragment = ObjectUtil.createFragment(aClass);
        }
        if (baseFragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), baseFragment, R.id.flAudioEdit);
        }
    }

    private void audioExt() {
        // The dialog text starts at 0% and is replaced on each progress report, e.g. a report of
        // 42 shows the extracting text followed by "42%".
        showDialog(getString(R.string.extract_ing) + "0" + "%");
        ((EpVideoEditor) GlobalVEInit.engine).extractAudio(videoPath, AudioFormat.MP3, new IResultListener() {
            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.extract_ing) + progress + "%");
            }

            @Override
            public void onSuccess(String outPath) {
                dismissDialog();
                ToastUtils.showShort(getString(R.string.extract_suc));
                // The extracted file becomes the main path, so it is what gets saved, and
                // onDestroy deletes it if it lies under the internal files path.
                mAudioPath = outPath;
                mAudioPlayer.play(outPath);
            }

            @Override
            public void onFailed(String errorMsg) {
                dismissDialog();
                ToastUtils.showShort(R.string.extract_def);
            }
        });
    }

    //更改当前路径
    public void changeMainPath(String outPath) {
        // An empty path or one equal to the current path means the fragment produced nothing new,
        // so the user is asked to edit first. Otherwise the old temporary file is deleted before
        // the path is replaced, and saveAudio then finishes the screen on success.
        if (TextUtils.isEmpty(outPath) || mAudioPath.equals(outPath)) {
            ToastUtils.showShort(getString(R.string.please_operate_first));
            return;
        }
        deleteTemporaryAudio();
        mAudioPath = outPath;
        saveAudio();
    }

    //删除临时文件
    private void deleteTemporaryAudio() {
        //文件中存在路径
        if (mAudioPath.startsWith(PathUtils.getInternalAppFilesPath())) {
            // Only paths under the internal app files directory count as temporary, so this method
            // never removes a source file picked from shared storage.
            FileUtils.delete(mAudioPath);
        }
    }

    /**
     * Shows the saving dialog, waits one second on the main thread, then copies mAudioPath on a
     * background thread through RxUtil and handles the result in accept. A non-null Uri closes the
     * screen; null shows a failure toast and the screen stays open.
     */
    private void saveAudio() {
        showDialog(getString(R.string.saving));
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Uri>() {
                    @Override
                    public void doBackground(ObservableEmitter<Uri> emitter) {
                        // Copies the current main path into public storage; accept treats a null
                        // Uri as failure.
                        emitter.onNext(FileP2pUtil.copyPrivateAudioToPublic(mContext, mAudioPath));
                    }

                    @Override
                    public void accept(Uri uri) {
                        dismissDialog();
                        if (uri != null) {
                            ToastUtils.showShort(getString(R.string.save_success));
                            finish();
                        } else {
                            ToastUtils.showShort(getString(R.string.save_failure));
                        }
                    }
                });
            }
        }, 1000);
    }

    /**
     * The second argument is stored under "path" and becomes mAudioPath in onCreate.
     */
    public static void goTo(Context context, String videoPath, String type, String title) {
        Intent intent = new Intent(context, AudioEditingActivity.class);
        intent.putExtra("path", videoPath);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.myTitleView;
    }

    @Override
    public void onResume() {
        // Playback resumes whenever the screen returns to the foreground, and onStop pauses it.
        super.onResume();
        start();
    }

    @Override
    public void onStop() {
        super.onStop();
        pause();
    }


    //暂停
    public void pause() {
        mAudioPlayer.pause();
        mDataBinding.ivPlayStart.setSelected(false);
    }

    //继续播放
    public void start() {
        // Resumes where the player left off rather than restarting; the total-time label is read
        // from the file at the main path.
        String audioPath = getMainPath();
        long duration = MediaUtil.getDuration(audioPath);
        mDataBinding.tvTotalTime.setText(" / " + TimeUtil.getMmss(duration));
        mDataBinding.ivPlayStart.setSelected(true);
        mAudioPlayer.resume();
    }

    //从头开始播放
    public void start(String audioPath) {
        // Plays the given file from its start without changing mAudioPath, so saving and
        // changeMainPath still use the main path.
        mAudioPlayer.play(audioPath);
        long duration = MediaUtil.getDuration(audioPath);
        mDataBinding.tvTotalTime.setText(" / " + TimeUtil.getMmss(duration));
        mDataBinding.ivPlayStart.setSelected(true);
        mAudioPlayer.resume();
    }

    //改变播放进度
    public void changeSeekTo(int seekTo) {
        if (mAudioPlayer != null) {
            mAudioPlayer.seekTo(seekTo);
            mAudioPlayer.resume();
        }
    }

    /**
     * The current file: the original path, the extracted audio, or the latest output accepted by
     * changeMainPath.
     */
    public String getMainPath() {
        return mAudioPath;
    }
}
