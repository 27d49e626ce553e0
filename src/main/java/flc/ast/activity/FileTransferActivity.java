/*
 * Lists on-device videos and audio files in two tabs, lets the user tick items, and hands the
 * chosen files to the transfer sender, then shows a QR dialog. Each tab first requests its media
 * permission, then loads paths in the background into its adapter. The static isVideo flag picks
 * the visible tab and also steers sending, detail clicks and reloads, so it must match the tab on
 * screen. Sending builds one FileInfo per chosen path, sums their sizes and passes the list to
 * TransferableSendManager before opening FileSendQrDialog.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dongshu.hongtao.R;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TransferableSendManager;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaQueryUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.AudioAdapter;
import flc.ast.adapter.VideoAdapter;
import flc.ast.databinding.ActivityFileTransferBinding;
import flc.ast.dialog.DetailsDialog;
import flc.ast.dialog.FileSendQrDialog;
import flc.ast.utils.GridSpacingItemDecoration;
import flc.ast.utils.MediaUriHelper;
import flc.ast.view.MyTitleView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.constant.FileType;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class FileTransferActivity extends BaseAc<ActivityFileTransferBinding> implements DetailsDialog.DetailsUpdateListener {

    /**
     * Static, so goTo can set it before the activity exists; initView reads it to choose the
     * opening tab, and selectVideo/selectAudio then keep it in step with the visible list.
     */
    private static boolean isVideo = true;

    private VideoAdapter mVideoAdapter;

    private AudioAdapter mAudioAdapter;

    private DetailsDialog mDetailsDialog;

    /**
     * Holds the entities from the last video query in getVideoData.
     */
    private List<SelectMediaEntity> mData;

    private void getPermission() {
        String tip = getString(R.string.get_video_permission);
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(tip)
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // Loads only when the adapter has no valid data, so switching back to a tab
                    // already filled does not query the media store again; the loading dialog
                    // shown here is closed in getVideoData's accept.
                    if (mVideoAdapter.getValidData().size() != 0) return;
                    showDialog(getString(R.string.loading));
                    getVideoData();
                }
            })
            .request();
    }

    private void getPermissionAudio() {
        String tip = getString(R.string.get_audio_permission2);
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
            .reqPermissionDesc(tip)
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // Same guard as the video tab: the audio list is queried once, and later tab
                    // switches reuse it.
                    if (mAudioAdapter.getValidData().size() != 0) return;
                    showDialog(getString(R.string.loading));
                    getAudioData();

                }
            })
            .request();
    }

    public static void goTo(Context context, boolean isVideo) {
        FileTransferActivity.isVideo = isVideo;
        context.startActivity(new Intent(context, FileTransferActivity.class));
    }


    private void selectAudio() {
        // The permission request starts first; isVideo is set last, after the lists have been
        // swapped.
        getPermissionAudio();
        mDataBinding.tvAudio.setTextColor(Color.parseColor("#ff000000"));
        mDataBinding.tvVideo.setTextColor(Color.parseColor("#ffb1b0b3"));
        mDataBinding.tabContainer.setBackgroundResource(R.drawable.yp);
        mDataBinding.rvVideo.setVisibility(View.GONE);
        mDataBinding.rvAudio.setVisibility(View.VISIBLE);
        isVideo = false;
    }

    private void selectVideo() {
        getPermission();
        mDataBinding.tvAudio.setTextColor(Color.parseColor("#ffb1b0b3"));
        mDataBinding.tvVideo.setTextColor(Color.parseColor("#ff000000"));
        mDataBinding.tabContainer.setBackgroundResource(R.drawable.spp);
        mDataBinding.rvVideo.setVisibility(View.VISIBLE);
        mDataBinding.rvAudio.setVisibility(View.GONE);
        isVideo = true;
    }

    private void send() {
        if (isVideo) {
            sendVideo();
        } else {
            sendAudio();
        }


    }

    // 发送音频文件
    private void sendAudio() {
        // Nothing is sent with no ticked item; the user gets a hint instead.
        if (!mAudioAdapter.hasSelect()) {
            ToastUtils.showShort(R.string.transfer_hint);
            return;
        }
        List<String> selectPathList = mAudioAdapter.getSelectList();
        send(selectPathList);
    }

    // 发送视频文件
    private void sendVideo() {
        if (!mVideoAdapter.hasSelect()) {
            ToastUtils.showShort(R.string.transfer_hint);
            return;
        }
        List<String> selectPathList = mVideoAdapter.getSelectList();
        send(selectPathList);
    }

    /**
     * Runs the audio query in doBackground, reduces each AudioBean to its path, and in accept
     * closes the loading dialog and replaces the adapter's whole list with the result.
     */
    public void getAudioData() {
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) throws Throwable {
                List<AudioBean> audioBeanList = MediaLoader.loadAudio();
                List<String> list = new ArrayList<>();
                for (AudioBean audioBean : audioBeanList) {
                    list.add(audioBean.getPath());
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<String> list) {
                dismissDialog();
                mAudioAdapter.setList(list);
            }
        });
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.myTitle;
    }

    public void getVideoData() {
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) throws Throwable {
                // Keeps the full entities in mData while only the paths go to the adapter.
                List<SelectMediaEntity> videoList = MediaQueryUtil.loadMedia(mContext, 2);
                mData = videoList;
                List<String> list = new ArrayList<>();
                for (SelectMediaEntity selectMediaEntity : videoList) {
                    list.add(selectMediaEntity.getPath());
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<String> list) {
                dismissDialog();
                mVideoAdapter.setList(list);
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);

        // One decoration instance is added to both lists.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(1, 0, 10);

        mVideoAdapter = new VideoAdapter();
        mDataBinding.rvVideo.setAdapter(mVideoAdapter);
        mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvVideo.addItemDecoration(decoration);
        // Only the video rows register ivPlay, so the play branch in onItemClickCallback can only
        // come from the video list.
        mVideoAdapter.addChildClickViewIds(R.id.ivMore, R.id.ivPlay);
        // Row clicks and child clicks from both adapters all reach onItemClickCallback, which
        // tells them apart by view id.
        mVideoAdapter.setOnItemClickListener(this);
        mVideoAdapter.setOnItemChildClickListener(this);

        mAudioAdapter = new AudioAdapter();
        mDataBinding.rvAudio.setAdapter(mAudioAdapter);
        mDataBinding.rvAudio.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvAudio.addItemDecoration(decoration);
        mAudioAdapter.addChildClickViewIds(R.id.ivMore);
        mAudioAdapter.setOnItemClickListener(this);
        mAudioAdapter.setOnItemChildClickListener(this);

        mDetailsDialog = new DetailsDialog(mContext, this);

        mDataBinding.tvConfirm.setOnClickListener(this);
        // The click listeners are set up first, so this first tab selection can already trigger
        // the permission request and the data load.
        if (isVideo){
            selectVideo();
        }  else {
            selectAudio();
        }

        mDataBinding.tvAudio.setOnClickListener(this);
        mDataBinding.tvVideo.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvConfirm) {
            send();
        } else if (id == R.id.tvVideo){
            selectVideo();
        } else if (id == R.id.tvAudio) {
            selectAudio();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.ivMore) {
            String path = (String) adapter.getItem(position);
            if (isVideo) {
                boolean showDetails = ((VideoAdapter)adapter).handleMoreClick(position);
                if (showDetails) {
                    mDetailsDialog.showVideo(path);
                }
            } else {
                boolean showDetails = ((AudioAdapter)adapter).handleMoreClick(position);
                if (showDetails) {
                    mDetailsDialog.showAudio(path);
                }
            }

        } else if (id == R.id.ivPlay) {
            String item = (String) adapter.getItem(position);
            PlayActivity.goTo(mContext, item);
        } else {
            if (adapter == mVideoAdapter) {
                mVideoAdapter.toggleSelect(position);
            } else {
                mAudioAdapter.toggleSelect(position);
            }

        }
    }

    @Override
    public void onUpdate() {
        if(isVideo){
            getVideoData();
        } else {
            getAudioData();
        }
    }


    /**
     * Turns paths into FileInfo entries in the background. For each path it takes the file name,
     * looks up the content URI in the video or audio collection chosen by isVideo, and reads the
     * length. totalSize lives on the anonymous callback so accept can read the sum gathered in
     * doBackground; with two files of 3 000 and 5 000 bytes it ends at 8 000.
     */
    private void send(List<String> paths) {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<FileInfo>>() {

            public long totalSize = 0L;

            @Override
            public void doBackground(ObservableEmitter<List<FileInfo>> emitter) throws Throwable {
                List<FileInfo> infos = new ArrayList<>();
                for (String path : paths) {
                    String name = FileUtils.getFileName(path);
                    String uri;
                    FileType type;

                    if (isVideo) {
                        uri = MediaUriHelper.queryMediaUri(mContext, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path).toString();
                        type = FileType.VIDEO;
                    } else {
                        uri = MediaUriHelper.queryMediaUri(mContext, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, path).toString();
                        type = FileType.AUDIO;
                    }

                    long fileTotalLen = FileUtils.getFileLength(path);

                    totalSize += fileTotalLen;

                    FileInfo fileInfo = new FileInfo(name, uri, type, fileTotalLen);
                    infos.add(fileInfo);
                }
                emitter.onNext(infos);
            }

            @Override
            public void accept(List<FileInfo> fileInfos) {
                dismissDialog();
                // The list is registered with the sender singleton before the QR dialog opens with
                // the total byte count.
                TransferableSendManager.getInstance().setTransferables(fileInfos);
                new FileSendQrDialog(mContext).show(totalSize);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        // Supplies the layout resource for the binding.
        return R.layout.activity_file_transfer;
    }
}
