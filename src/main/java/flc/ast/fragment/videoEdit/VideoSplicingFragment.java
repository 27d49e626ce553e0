/*
 * Lets the user keep an ordered list of video clips, reorder, add, replace and delete them, and
 * merge them into one video. The list is the same object as VideoEditingActivity.mEditVideoPaths,
 * so every change here also changes the activity's list. Each change is followed by updateData,
 * which pushes the list into the horizontal SpliceAdapter. Tapping a thumbnail selects and plays
 * that clip and opens the delete/replace panel, and both panel actions use
 * spliceAdapter.splicePosition. apply merges the clips through EpVideoEditor and passes the output
 * file to the activity as its new main path.
 */
package flc.ast.fragment.videoEdit;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dongshu.hongtao.R;
import com.stark.ve.VideoEditorProvider;
import com.stark.ve.core.EditorListener;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseEditVideoFragment;
import flc.ast.activity.SelectActivity;
import flc.ast.activity.VideoEditingActivity;
import flc.ast.adapter.SpliceAdapter;
import flc.ast.databinding.FragmentVideoSplicingBinding;

import java.util.Collections;
import java.util.List;

public class VideoSplicingFragment extends BaseEditVideoFragment<FragmentVideoSplicingBinding> {
    private List<String> mListPath;
    private SpliceAdapter spliceAdapter;
    /**
     * Index of the clip that automatic playback is on. Only onCompletion changes it.
     */
    private int playNum = 0;

    @Override
    public int onCreate() {
        return R.layout.fragment_video_splicing;
    }

    @Override
    public void apply() {
        spliceVideos();
    }

    @Override
    public void initData() {
        mListPath = VideoEditingActivity.mEditVideoPaths;
        // updateData uses spliceAdapter, so initView must have built the adapter before this runs.
        updateData();
    }

    @Override
    public void initView() {
        mDataBinding.ivVideoSpliceAdd.setOnClickListener(this);

        spliceAdapter = new SpliceAdapter();
        mDataBinding.rvVideoSplice.setAdapter(spliceAdapter);
        mDataBinding.rvVideoSplice.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        spliceAdapter.addChildClickViewIds(R.id.ivSpliceItemImg, R.id.ivSpliceItemExchange);
        spliceAdapter.setOnItemChildClickListener(this);

        mDataBinding.tvReplace.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoSpliceAdd) {
            Intent intent = new Intent(mVideoEditActivity, SelectActivity.class);
            // The extras match the replace request except for "type". The picked path is appended
            // by mAddLauncher.
            intent.putExtra("choice", 1);
            intent.putExtra("Video", true);
            intent.putExtra("type", -36);
            mAddLauncher.launch(intent);
        } else if (id == R.id.tvDelete) {
            // At least one clip must remain. For example, with three clips and splicePosition 1,
            // the middle clip is removed and two are left.
            if (mListPath.size() > 1) {
                mListPath.remove(spliceAdapter.splicePosition);
                updateData();
                mDataBinding.lLayout.setVisibility(View.GONE);
            } else {
                ToastUtils.showShort(getString(R.string.just_have_one));
            }
        } else if (id == R.id.tvReplace) {
            Intent intent = new Intent(mVideoEditActivity, SelectActivity.class);
            intent.putExtra("choice", 1);
            intent.putExtra("Video", true);
            intent.putExtra("type", -33);
            // splicePosition is read only when the result returns, so the clip replaced is
            // whichever one is selected at that moment.
            mReplaceLauncher.launch(intent);
            mDataBinding.lLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivSpliceItemExchange:
                // Swaps a clip with its right neighbour, so [A, B, C] at position 0 becomes [B, A,
                // C].
                Collections.swap(mListPath, position, position + 1);
                updateData();
                break;
            case R.id.ivSpliceItemImg:
                // playNum is left unchanged here, so when this clip ends, playback moves on from
                // playNum and not from the tapped index.
                spliceAdapter.splicePosition = position;
                spliceAdapter.notifyDataSetChanged();
                mVideoEditActivity.startVideo(mListPath.get(position));
                mDataBinding.lLayout.setVisibility(View.VISIBLE); //选中点亮
                break;
        }
    }

    public void onCompletion() {
        playNum++;
        // Wraps around: with three clips and playNum 2, it becomes 3 and is reset to 0.
        if (playNum >= mListPath.size()) {
            playNum = 0; //重复播放
        }
        spliceAdapter.splicePosition = playNum;
        spliceAdapter.notifyDataSetChanged();
        // Delete and replace act on the clip that was tapped, so they close when another plays.
        mDataBinding.lLayout.setVisibility(View.GONE);
        mVideoEditActivity.startVideo(mListPath.get(playNum));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) //显示
        {
            String rawMainPath = mListPath.get(0); //原始的主轴视频标识
            // When slot 0 still matches the activity's main path, nothing changes. An empty slot 0
            // is always overwritten.
            if (!TextUtils.isEmpty(rawMainPath) && rawMainPath.equals(mVideoEditActivity.getMainPath())) return;
            //主轴视频被修改
            mListPath.set(0, mVideoEditActivity.getMainPath());
            updateData();
        }
    }

    /**
     * The launcher is registered in a field initializer, so it exists before the fragment is
     * created, as registerForActivityResult requires. A cancelled pick or missing data leaves the
     * list unchanged.
     */
    private final ActivityResultLauncher<Intent> mAddLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            Intent intent = result.getData();
            if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
                String videoPath = intent.getStringExtra("videoPath");
                mListPath.add(videoPath);
                updateData();
            }
        }
    });

    /**
     * Writes the picked "videoPath" over the selected slot. A cancelled pick or missing data
     * changes nothing.
     */
    private final ActivityResultLauncher<Intent> mReplaceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            Intent intent = result.getData();
            if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
                String videoPath = intent.getStringExtra("videoPath");
                mListPath.set(spliceAdapter.splicePosition, videoPath);
                updateData();
            }
        }
    });

    /**
     * 拼接视频
     */
    private void spliceVideos() {
        // With fewer than two clips only a toast is shown, and the editor is never called.
        if (mListPath.size() < 2) {
            ToastUtils.showShort(getString(R.string.stitching_requires_at_least_two_videos));
            return;
        }
        ((EpVideoEditor) VideoEditorProvider.editor).mergeVideos(mListPath, new EditorListener() {
            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.split_ing) + progress + "%");
            }

            @Override
            public void onSuccess(String outFile) {
                dismissDialog();
                mVideoEditActivity.changeMainPath(outFile);
            }

            @Override
            public void onFail(String msg) {
                dismissDialog();
                ToastUtils.showShort(R.string.split_def);
            }
        });
    }

    private void updateData() {
        spliceAdapter.setList(mListPath);
        // Tracks the last index, for example 2 for three clips and -1 for an empty list.
        spliceAdapter.exchangePosition = mListPath.size() - 1;
    }

}
