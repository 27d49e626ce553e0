/*
 * Plays a video and hosts an editing fragment chosen by the type extra. It then either saves the
 * fragment's output to public storage or hands the video on for audio extraction. goTo passes
 * path, type and title; onCreate reads them before the layout is set, initView builds the fragment
 * and handler, and initData prepares the player. The fragment works through changeMainPath,
 * getMainPath, startVideo, start and pause. A repeating handler task drives the time label and
 * seek bar during playback, and the static isExtract flag switches the right title button into
 * extraction mode until onDestroy clears it.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dongshu.hongtao.R;
import com.blankj.utilcode.util.ActivityUtils;

import flc.ast.BaseAc;
import flc.ast.BaseEditVideoFragment;
import flc.ast.EditFragments;
import flc.ast.databinding.ActivitiyVideoEditingBinding;
import flc.ast.fragment.videoEdit.VideoSplicingFragment;
import flc.ast.view.MyTitleView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.ObjectUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoEditingActivity extends BaseAc<ActivitiyVideoEditingBinding> {
    /**
     * Read in initView and in the right-title click, and reset to false in onDestroy, so it
     * applies to one launch.
     */
    public static boolean isExtract;
    public static List<String> mEditVideoPaths;

    public VideoView mVideoView;
    private String mCurrentTag;
    private String mEditVideoPath;
    private Handler mHandler;
    private String mTitle;

    public static void goTo(Context context, String path, String type, String title) {
        Intent intent = new Intent(context, VideoEditingActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        mEditVideoPath = getIntent().getStringExtra("path");
        mCurrentTag = getIntent().getStringExtra("type");
        mTitle = getIntent().getStringExtra("title");
        return R.layout.activitiy_video_editing;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mVideoView = mDataBinding.videoView;
        initFragment();
        mHandler = new Handler();
        mDataBinding.myTitle.setTvTitle(mTitle);
        mDataBinding.myTitle.setClickTvRightTitleListener(this);
        mDataBinding.ivPlayStart.setOnClickListener(this);

        // In extraction mode the picker screen is finished, so going back skips past it.
        if (isExtract) {
            mDataBinding.myTitle.setTvRightTitle(getString(R.string.extract));
            ActivityUtils.finishActivity(SelectActivity.class);
        }
    }

    @Override
    public void initData() {
        // Without both extras, the player is never set up.
        if (!TextUtils.isEmpty(mEditVideoPath) && !TextUtils.isEmpty(mCurrentTag)) {
            setPlayer();
            long duration = MediaUtil.getDuration(mEditVideoPath);
            mDataBinding.seekBar.setMax((int) duration);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivPlayStart) {
            if (mDataBinding.videoView.isPlaying()) {
                pause();
            } else {
                mVideoView.start();
                mDataBinding.ivPlayStart.setSelected(true);
                mHandler.post(mTaskUpdateTime);
            }
        } else if (id == R.id.tvRightTitle) {
            if (isExtract) {
                // The path is handed over through a static field on AudioEditingActivity before
                // this screen finishes.
                AudioEditingActivity.videoPath = mEditVideoPath;
                startActivity(AudioEditingActivity.class);
                finish();
            } else {
                apply();
            }
        }
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.myTitle;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Stops the ticker so it cannot run after the views are gone.
            mHandler.removeCallbacks(mTaskUpdateTime);
            mHandler = null;
        }
        deleteTemporaryVideo();
        if (isExtract) {
            isExtract = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts playback near the beginning through start(); on first launch this
        // follows the start() call made in setPlayer.
        start();
    }

    @Override
    public void onStop() {
        super.onStop();
        pause();
    }

    private void deleteTemporaryVideo() {
        // Only files under the app's internal files directory are deleted, so a source video from
        // shared storage is left alone.
        if (mEditVideoPath.startsWith(PathUtils.getInternalAppFilesPath())) {
            FileUtils.delete(mEditVideoPath);
        }
    }

    private void initFragment() {
        // A tag with no mapped class leaves the fragment container empty.
        Class<? extends Fragment> fragmentClazz = EditFragments.fragmentClassMap.get(mCurrentTag);
        Fragment fragment;
        if (fragmentClazz != null) {
            fragment = ObjectUtil.createFragment(fragmentClazz);
        } else {
            fragment = null;
        }
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.flVideoEditing);
        }
    }

    private void setPlayer() {
        mDataBinding.videoView.setVideoPath(mEditVideoPath);
        // At the end of playback, stop the ticker and let a splicing fragment on top react.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                pause();
                Fragment top = FragmentUtils.getTop(getSupportFragmentManager());
                if (top instanceof VideoSplicingFragment) {
                    ((VideoSplicingFragment) top).onCompletion();
                }
            }
        });
        start();
    }

    public void start() {
        long duration = MediaUtil.getDuration(mEditVideoPath);
        mDataBinding.tvTotalTime.setText(" / " + TimeUtil.getMmss(duration));
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.start();
        mDataBinding.ivPlayStart.setSelected(true);
        mHandler.post(mTaskUpdateTime);
    }

    public void pause() {
        mVideoView.pause();
        mDataBinding.ivPlayStart.setSelected(false);
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Accepts only a non-empty path that differs from the current one; the old file is deleted
     * before the switch, then save copies the new one out.
     */
    public void changeMainPath(String editVideoPath) {
        if (!TextUtils.isEmpty(editVideoPath) && !mEditVideoPath.equals(editVideoPath)) {
            deleteTemporaryVideo();
            mEditVideoPath = editVideoPath;
            mVideoView.setVideoPath(editVideoPath);
            save();
        } else {
            ToastUtils.showShort(getString(R.string.please_operate_first));
        }
    }

    public String getMainPath() {
        return mEditVideoPath;
    }

    /**
     * Previews another file without changing mEditVideoPath, so save and deleteTemporaryVideo
     * still act on the main path.
     */
    public void startVideo(String path) {
        long duration = MediaUtil.getDuration(path);
        mDataBinding.seekBar.setMax((int) duration);
        mDataBinding.tvTotalTime.setText(" / " + TimeUtil.getMmss(duration));
        mVideoView.setVideoPath(path);
        mVideoView.seekTo(1);
        mVideoView.start();
        mHandler.post(mTaskUpdateTime);
        mDataBinding.ivPlayStart.setSelected(true);
    }

    private void apply() {
        // The cast requires the top fragment to extend BaseEditVideoFragment; that fragment
        // produces the edit.
        BaseEditVideoFragment currentFragment = (BaseEditVideoFragment) FragmentUtils.getTop(getSupportFragmentManager());
        currentFragment.apply();
        pause();
    }

    private void save() {
        showDialog(getString(R.string.saving));
        // After a one-second delay the copy runs in the background; on a null Uri the dialog
        // closes and both screens stay open.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Uri>() {
                    @Override
                    public void doBackground(ObservableEmitter<Uri> emitter) {
                        Uri uri = FileP2pUtil.copyPrivateVideoToPublic(mContext, mEditVideoPath);
                        emitter.onNext(uri);
                    }

                    @Override
                    public void accept(Uri uri) {
                        dismissDialog();
                        if (uri != null) {
                            ToastUtils.showShort(R.string.save_success);
                            ActivityUtils.finishActivity(SelectActivity.class);
                            finish();
                        }
                    }
                });
            }
        }, 1000);
    }

    /**
     * Reposts itself every 500 ms until pause or onDestroy removes it, and updates the label and
     * seek bar only while the video is playing.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), getString(R.string.duration_style)));
                mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(this, 500);
        }
    };
}
