/*
 * Joins several audio files, in list order, into one MP3 and makes that file the activity's main
 * path. The list is the activity's static sEditAudioPaths, shared by reference, so each add,
 * delete, replace or swap here changes that list directly. After each change, updateData pushes
 * the list to the adapter. The adapter's splicePosition marks the selected item, which tapping,
 * delete and replace act on. onCompletion moves through the items to play them in turn. Adding and
 * replacing open AudioSelectionActivity and read the chosen path from the result's "audioPath"
 * extra.
 */
package flc.ast.fragment.audioEdit;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;
import VideoHandle.OnEditorListener;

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
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dongshu.hongtao.R;

import flc.ast.BaseEditAudioFragment;
import flc.ast.activity.AudioEditingActivity;
import flc.ast.activity.AudioSelectionActivity;
import flc.ast.adapter.SpliceAudioAdapter;
import flc.ast.databinding.FragmentAudioSplicingBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.WorkPathUtil;

public class AudioSplicingFragment extends BaseEditAudioFragment<FragmentAudioSplicingBinding> {
    /**
     * After initData this is the same object as AudioEditingActivity.sEditAudioPaths. Index 0 is
     * kept equal to the activity's main path by onHiddenChanged.
     */
    private List<String> mListPath;

    /**
     * Its public fields splicePosition (the selected item) and exchangePosition are written
     * directly from this class.
     */
    private SpliceAudioAdapter spliceAdapter;
    //当前播放的位置
    private int playNum = 0;

    @Override
    public int onCreate() {
        return R.layout.fragment_audio_splicing;
    }


    @Override
    public void apply() {
        spliceAudio();
    }

    /**
     * 拼接
     */
    private void spliceAudio() {
        // Splicing needs at least two files. The check runs before the dialog opens, so there is
        // nothing to dismiss on this path.
        if (mListPath.size() < 2) {
            ToastUtils.showShort(getString(R.string.stitching_requires_at_least_two_audios));
            return;
        }
        showDialog(getString(R.string.handling));
        List<EpMedia> epMedias = new ArrayList<>();
        // Each path becomes one EpAudio, so the output plays the files back to back in list order.
        for (int i = 0; i < mListPath.size(); i++) {
            EpAudio epAudio = new EpAudio(mListPath.get(i));
            epMedias.add(epAudio);
        }
        if (epMedias.size() == 0) {
            dismissDialog();
            return;
        }
        // The file name is the current time in milliseconds, an underscore and the localized
        // concat label, plus .mp3. Runs made at different moments therefore get different names.
        String outputPath = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + "_" + getString(R.string.ae_concat) + ".mp3");
        EpEditor.audioConcat(epMedias, outputPath, new OnEditorListener() {
            @Override
            public void onSuccess() {
                dismissDialog();
                mAudioEditingActivity.changeMainPath(outputPath);
            }

            @Override
            public void onFailure() {
                dismissDialog();
                ToastUtils.showShort(getString(R.string.handle_failure));
                // A failed run deletes whatever was written at outputPath.
                FileUtils.delete(outputPath);
            }

            @Override
            public void onProgress(float v) {

            }
        });
    }


    /**
     * Both launchers are registered as field initializers, so registration happens while the
     * fragment is being created, as the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> mAddLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
                @Override
                public void onActivityResult(Object result) {
                    ActivityResult activityResult = (ActivityResult) result;
                    Intent data = activityResult.getData();
                    if (activityResult.getResultCode() == Activity.RESULT_OK && data != null) {
                        String audioPath = data.getStringExtra("audioPath");
                        // The new path is appended at the end of the list. Results other than
                        // RESULT_OK with data are ignored.
                        mListPath.add(audioPath);
                        updateData();
                    }
                }
            });

    private final ActivityResultLauncher<Intent> mReplaceLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
                @Override
                public void onActivityResult(Object result) {
                    ActivityResult activityResult = (ActivityResult) result;
                    Intent data = activityResult.getData();
                    if (activityResult.getResultCode() == Activity.RESULT_OK && data != null) {
                        String audioPath = data.getStringExtra("audioPath");
                        // The item overwritten is the one at splicePosition when the result
                        // arrives, normally the item tapped before replace.
                        mListPath.set(spliceAdapter.splicePosition, audioPath);
                        updateData();
                    }
                }
            });

    private void updateData() {
        spliceAdapter.setList(mListPath);
        // exchangePosition is reset to the last index after every list change; for example, three
        // items give 2.
        spliceAdapter.exchangePosition = mListPath.size() - 1;
    }

    @Override
    public void initData() {
        // This takes the activity's list itself rather than a copy, so edits made here are visible
        // through sEditAudioPaths.
        mListPath = AudioEditingActivity.sEditAudioPaths;
        updateData();
    }

    @Override
    public void initView() {
        //添加音频
        mDataBinding.ivAudioSpliceAdd.setOnClickListener(this);
        //设置拼接列表
        spliceAdapter = new SpliceAudioAdapter();
        mDataBinding.rvSplice.setAdapter(spliceAdapter);
        mDataBinding.rvSplice.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        spliceAdapter.addChildClickViewIds(R.id.ivSpliceItemImg, R.id.ivSpliceItemExchange);
        spliceAdapter.setOnItemChildClickListener(this);
        //删除
        mDataBinding.tvDelete.setOnClickListener(this);
        //替换
        mDataBinding.tvReplace.setOnClickListener(this);

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivAudioSpliceAdd) {
            // Static fields on AudioSelectionActivity are set before launching it. Add and replace
            // differ only in sType and in which launcher receives the result.
            AudioSelectionActivity.sType = -37;
            AudioSelectionActivity.isSingleSelection = true;
            Intent intent = new Intent(mAudioEditingActivity, AudioSelectionActivity.class);
            intent.putExtra("type", "audio_stitching");
            mAddLauncher.launch(intent);

        } else if (id == R.id.tvDelete) {
            //删除
            if (mListPath.size() <= 1) {
                ToastUtils.showShort(getString(R.string.just_have_one));
                return;
            }
            // Removes the item at splicePosition; the size check above keeps at least one item.
            // The delete/replace layer then hides until another item is tapped.
            mListPath.remove(spliceAdapter.splicePosition);
            updateData();
            mDataBinding.layerAdd.setVisibility(View.GONE);
        } else if (id == R.id.tvReplace) {
            //替换
            AudioSelectionActivity.sType = -38;
            AudioSelectionActivity.isSingleSelection = true;

            Intent intent = new Intent(mAudioEditingActivity, AudioSelectionActivity.class);
            intent.putExtra("type", "audio_stitching");
            mReplaceLauncher.launch(intent);
            // The layer hides as soon as the picker launches; the replacement itself lands when
            // the result comes back.
            mDataBinding.layerAdd.setVisibility(View.GONE);

        }
    }


    /**
     * Advances to the next item and wraps to 0 after the last one, so three items play 0, 1, 2, 0.
     * The new item is marked selected and handed to the activity to play.
     */
    public void onCompletion() {
        playNum++;
        if (playNum >= mListPath.size()) {
            playNum = 0;
        }
        spliceAdapter.splicePosition = playNum;
        spliceAdapter.notifyDataSetChanged();
        // Delete and replace act on the item that was tapped, so they close when another plays.
        mDataBinding.layerAdd.setVisibility(View.GONE);
        mAudioEditingActivity.start(mListPath.get(playNum));
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Whenever the fragment becomes visible, item 0 is resynced to the activity's main
            // path if item 0 is empty or differs from it.
            String audioPath = mListPath.get(0);
            if (TextUtils.isEmpty(audioPath) || !audioPath.equals(mAudioEditingActivity.getMainPath())) {
                mListPath.set(0, mAudioEditingActivity.getMainPath());
                updateData();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {

            case R.id.ivSpliceItemExchange:
                // Swaps the tapped item with the one to its right, that is, position and position
                // + 1.
                Collections.swap(mListPath, position, position + 1);
                updateData();
                break;

            case R.id.ivSpliceItemImg:
                // Tapping an item selects it, plays it and shows the delete/replace layer for that
                // item.
                spliceAdapter.splicePosition = position;
                spliceAdapter.notifyDataSetChanged();
                mAudioEditingActivity.start(mListPath.get(position));
                mDataBinding.layerAdd.setVisibility(View.VISIBLE);
                break;


        }
    }


}
