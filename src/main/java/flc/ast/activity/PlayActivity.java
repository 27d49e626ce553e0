/*
 * Starts a video as soon as the screen opens and titles the screen with the file name without its
 * extension.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.FileUtils;
import com.dongshu.hongtao.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPlayBinding;
import flc.ast.utils.HistoryManager;
import flc.ast.view.MyTitleView;

/** Plays one video file; each video played goes into the history. */
public class PlayActivity extends BaseAc<ActivityPlayBinding> {

    public static void goTo(Context context, String path) {
        // The extra key "path" must match the one read in initView; without it, initView gets a
        // null path.
        context.startActivity(new Intent(context, PlayActivity.class).putExtra("path", path));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        String path = getIntent().getStringExtra("path");
        mDataBinding.myTitle.setTvTitle(FileUtils.getFileNameNoExtension(path));
        mDataBinding.videoView.setVideoPath(path);
        mDataBinding.videoView.start();
        // The path is recorded in the shared HistoryManager only after playback has been started.
        HistoryManager.getInstance().addIfAbsent(path);
    }

    @Override
    public void initData() {
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.myTitle;
    }
}
