/*
 * Lists audio files on the device after the audio permission is granted and lets the user pick one
 * (single mode) or several. The title button routes the selection in one of four ways. When the
 * static sType is -38 or -37, the first path is returned as the activity result. With no "type"
 * tag, the first path opens the format conversion dialog. With a tag, AudioEditingActivity opens
 * on one path, or on two or more paths for splicing. The static isSingleSelection and sType are
 * set by callers before launch, and sType is reset when the screen is destroyed.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dongshu.hongtao.R;

import flc.ast.BaseAc;
import flc.ast.adapter.AudioSelectAdapter;
import flc.ast.databinding.ActivityAudioSelectionBinding;
import flc.ast.dialog.AudioFormatDialog;
import flc.ast.view.MyTitleView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AudioSelectionActivity extends BaseAc<ActivityAudioSelectionBinding> {
    public AudioSelectAdapter mAudioSelectAdapter;
    /**
     * Set from outside before launch; reset to 0 in onDestroy, so a later launch returns no result
     * unless a caller sets it again.
     */
    public static int sType;
    private AudioFormatDialog mAudioFormatDialog;
    private String mCurrentTag;
    String mTitle;
    /**
     * Set by goTo just before each launch, so each launch overwrites the previous value.
     */
    public static boolean isSingleSelection;

    @Override
    public int onCreate() {
        mCurrentTag = getIntent().getStringExtra("type");
        mTitle = getIntent().getStringExtra("title");
        return R.layout.activity_audio_selection;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sType = 0;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mAudioSelectAdapter = new AudioSelectAdapter();
        mDataBinding.rvAudioList.setAdapter(mAudioSelectAdapter);
        mDataBinding.rvAudioList.setLayoutManager(new LinearLayoutManager(mContext));
        mAudioSelectAdapter.setOnItemClickListener(this);
        mDataBinding.myTitleView.setClickTvRightTitleListener(this);
        mAudioFormatDialog = new AudioFormatDialog(mContext);
        // Without a tag the screen converts formats, so the right title button is labelled for
        // conversion.
        if (mCurrentTag == null) {
            mDataBinding.myTitleView.setTvRightTitle(getString(R.string.conversion));
        }
        // The listener carries a reference to this screen into the dialog.
        mAudioFormatDialog.setIListener(new AudioSelectionListener(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isSingleSelection) {
            mAudioSelectAdapter.selectedPaths.clear();
            // Redraws every row so the previous selection mark disappears.
            mAudioSelectAdapter.notifyDataSetChanged();
        }
        if (TextUtils.isEmpty(mAudioSelectAdapter.selectedPaths.get(position))) {
            mAudioSelectAdapter.selectedPaths.put(position, mAudioSelectAdapter.getItem(position));
        } else {
            mAudioSelectAdapter.selectedPaths.remove(position);
        }
        mAudioSelectAdapter.notifyItemChanged(position);
    }

    @Override
    public void initData() {
        // Loading starts only from onGranted; no other permission outcome is handled, so the list
        // then stays empty.
        getPermission();
    }

    public static void goTo(Context context, String type, String title, boolean singleSelection) {
        isSingleSelection = singleSelection;
        Intent intent = new Intent(context, AudioSelectionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                .reqPermissionDesc(getString(R.string.get_audio_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        showDialog(getString(R.string.loading));
                        getAudioData();
                    }
                }).request();
    }


    /**
     * Loads audio in the background, keeps only each file's path, then fills the adapter and
     * closes the loading dialog shown in onGranted.
     */
    private void getAudioData() {
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                List<AudioBean> audioBeans = MediaLoader.loadAudio();
                List<String> list = new ArrayList<>();
                for (AudioBean audioBean : audioBeans) {
                    list.add(audioBean.getPath());
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<String> list) {
                dismissDialog();
                mAudioSelectAdapter.setList(list);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        // Every route below needs at least one selected item.
        boolean hasSelection = mAudioSelectAdapter.selectedPaths.size() > 0;
        if (!hasSelection) {
            ToastUtils.showShort(getString(R.string.please_select_audio));
            return;
        }
        //请求方需要返回所选音频路径
        if (sType == -38 || sType == -37) {
            Intent intent = new Intent();
            // Only the first selected path is returned, under the "audioPath" extra.
            intent.putExtra("audioPath", mAudioSelectAdapter.getSelectedPaths().get(0));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            if (mCurrentTag == null) {
                // Conversion uses only the first selected path.
                String path = mAudioSelectAdapter.getSelectedPaths().get(0);
                mAudioFormatDialog.showAudio(path);
            } else {
                List<String> list = mAudioSelectAdapter.getSelectedPaths();
                if (isSingleSelection) {
                    AudioEditingActivity.goTo(mContext, list.get(0), mCurrentTag, mTitle);
                    finish();
                } else {
                    // Splicing needs at least two files; with fewer, the screen stays open with a
                    // toast.
                    if (list.size() < 2) {
                        ToastUtils.showShort(getString(R.string.splicing_requires_a_minimum_of_two_audio));
                        return;
                    }
                    // goTo carries a single path, so the full list goes through the static field;
                    // the first path also becomes the editor's main path.
                    AudioEditingActivity.sEditAudioPaths = list;
                    AudioEditingActivity.goTo(mContext, list.get(0), mCurrentTag, mTitle);
                    finish();
                }
            }
        }
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.myTitleView;
    }

    /** Hands AudioFormatDialog the screen whose selected file it converts. */
    public static class AudioSelectionListener implements AudioFormatDialog.AudioFormatListener {
        /**
         * Final reference to the screen whose selected file the dialog converts.
         */
        public final AudioSelectionActivity activity;

        public AudioSelectionListener(AudioSelectionActivity activity) {
            this.activity = activity;
        }
    }
}
