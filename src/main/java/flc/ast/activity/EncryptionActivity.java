/*
 * Lists the files kept in the app's internal "encryptionVideo" or "encryptionAudio" folder,
 * picking one by the static isVideo flag that goTo sets before starting the activity. getData
 * fills the matching adapter from a directory listing, while search and the sort methods hand
 * their results through RxUtil callbacks, from doBackground to accept, and end in setList. Tapping
 * rows builds a selection inside the adapter, which drives the llSelect bar for move, share and
 * delete. Dialogs report back through the listener methods, which clear the selection and usually
 * reload. Audio files play in an in-page bar driven by mPlayPaths and mPlayPosition.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dongshu.hongtao.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import flc.ast.BaseAc;
import flc.ast.adapter.AudioAdapter;
import flc.ast.adapter.VideoAdapter;
import flc.ast.bean.FolderBean;
import flc.ast.databinding.ActivityEncryptionBinding;
import flc.ast.db.DatabaseHolder;
import flc.ast.db.FolderDao;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.DetailsDialog;
import flc.ast.dialog.LayoutDialog;
import flc.ast.dialog.MoveDialog;
import flc.ast.utils.GridSpacingItemDecoration;
import flc.ast.utils.ShareCallback;
import flc.ast.view.MyTitleView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class EncryptionActivity extends BaseAc<ActivityEncryptionBinding> implements LayoutDialog.SortListener, DetailsDialog.DetailsUpdateListener, MoveDialog.MoveListener, DeleteDialog.DeleteListener, IAudioPlayer.IListener {
    private VideoAdapter mVideoAdapter;
    private AudioAdapter mAudioAdapter;
    private LayoutDialog mLayoutDialog;
    private DetailsDialog mDetailsDialog;
    private MoveDialog mMoveDialog;
    private DeleteDialog mDeleteDialog;

    /**
     * Stays null until the layout dialog reports a choice. While it is null, sort passes lists
     * straight to setList.
     */
    private LayoutDialog.Tag mSort;

    /**
     * Static, so it is shared by every instance and keeps its value until the next goTo. Only the
     * adapter matching it is created and the other stays null, so every adapter access must branch
     * on this same flag.
     */
    private static boolean isVideo = true;

    /**
     * Kept as fields so removeItemDecoration can remove exactly these instances when the layout is
     * switched.
     */
    private GridSpacingItemDecoration mListDecoration;
    private GridSpacingItemDecoration mGridDecoration;

    private IAudioPlayer mAudioPlayer;
    /**
     * Copy of the audio adapter's valid data taken when a play button is tapped. mPlayPosition
     * indexes into it and is moved by the previous and next buttons.
     */
    private List<String> mPlayPaths;
    private int mPlayPosition;

    private FolderDao mFolderDao;


    @Override
    public int onCreate() {
        return R.layout.activity_encryption;
    }

    @Override
    public void initData() {

        // Needs the adapter that initView creates for the current mode.
        getData();
        mFolderDao = DatabaseHolder.getInstance().getFolderDao();

        // Returning false lets every key go to default handling. Search is triggered by the IME
        // action in setSearch or by ivSearch.
        mDataBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        // The first argument matches the column count of the layout manager each decoration is
        // paired with: 1 for the linear list, 2 for the two-column grid.
        mListDecoration = new GridSpacingItemDecoration(1, 0, 10);
        mGridDecoration = new GridSpacingItemDecoration(2, 20, 10);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.addItemDecoration(mListDecoration);
        if (isVideo) {
            mVideoAdapter = new VideoAdapter();
            // Taps on these child views reach onItemClickCallback with the child as the view, so
            // its switch can tell them apart from plain row taps, which fall to the default
            // branch.
            mVideoAdapter.addChildClickViewIds(R.id.ivMore, R.id.ivPlay);
            mVideoAdapter.setOnItemClickListener(this);
            mVideoAdapter.setOnItemChildClickListener(this);
            mDataBinding.rvList.setAdapter(mVideoAdapter);
        } else {
            mAudioAdapter = new AudioAdapter();
            mAudioAdapter.addChildClickViewIds(R.id.ivMore, R.id.ivPlay);
            mAudioAdapter.setOnItemClickListener(this);
            mAudioAdapter.setOnItemChildClickListener(this);
            mDataBinding.rvList.setAdapter(mAudioAdapter);
        }

        mDataBinding.tvMove.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.myTitle.setClickIvRightListener(this);
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.ivPrevious.setOnClickListener(this);
        mDataBinding.ivAudioPlay.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
        mDataBinding.ivTurnOffPlayback.setOnClickListener(this);

        // Anchored under the title's right icon with no dimmed background. It is shown from the
        // ivRight click.
        mLayoutDialog = (LayoutDialog) new XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Bottom)
                .atView(mDataBinding.myTitle.getIvRightTitle())
                .hasShadowBg(false)
                .asCustom(new LayoutDialog(mContext, this));

        mDetailsDialog = new DetailsDialog(mContext, this);
        mMoveDialog = new MoveDialog(mContext);
        mMoveDialog.setListening(this);
        mDeleteDialog = new DeleteDialog(mContext, this);

        setSearch();

        if (isVideo) {
            mDataBinding.myTitle.setTvTitle(getString(R.string.encrypted_video));
        } else {
            mDataBinding.myTitle.setTvTitle(getString(R.string.encrypted_audio));
        }


        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(this);
        // The play button starts selected. onPlayChange then mirrors the player state into it.
        mDataBinding.ivAudioPlay.setSelected(true);

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivTurnOffPlayback:
                hideAudioPlay();
                break;
            case R.id.ivPrevious:
                // The index changes before play checks it, and play clamps it back when it falls
                // out of range. For example, with 3 paths at index 2, Next makes it 3, play sees 3
                // >= 3, resets it to 2 and shows a toast.
                play(--mPlayPosition);
                break;
            case R.id.ivNext:
                play(++mPlayPosition);
                break;
            case R.id.ivSearch:
                search();
                break;
            case R.id.ivRight:
                mLayoutDialog.show();
                break;
            case R.id.tvDelete:
                mDeleteDialog.show();
                break;
            case R.id.tvMove:
                // The dialog receives the current selection and the media kind.
                mMoveDialog.show(getSelectList(), isVideo);
                break;
            case R.id.tvShare:
                if (isVideo) {
                    List<String> selectList = getSelectList();
                    Intent intent = new Intent();
                    intent.setType("video/*");
                    intent.setAction("android.intent.action.SEND_MULTIPLE");
                    RxUtil.create(new ShareCallback(selectList, intent, mContext));
                } else {
                    List<String> selectList = getSelectList();
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction("android.intent.action.SEND_MULTIPLE");
                    RxUtil.create(new ShareCallback(selectList, intent, mContext));
                }
                break;
            case R.id.ivAudioPlay:
                togglePlay();
                break;
        }
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.myTitle;
    }

    @Override
    public void onClickDelete() {
        // In audio mode the bar is stopped and hidden first, since the track being played may be
        // one of the files about to be deleted.
        if (!isVideo) {
            hideAudioPlay();
        }
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // For each selected path the file is removed, and any FolderBean stored for that
                // same path is deleted from the database.
                for (String path : getSelectList()) {
                    FileUtils.delete(path);
                    FolderBean folderBean = mFolderDao.findByPath(path);
                    if (folderBean != null) {
                        mFolderDao.deleteFolder(folderBean);
                    }
                }
                // The empty string only triggers accept, which clears the selection, rereads the
                // folder and shows a toast.
                emitter.onNext("");
            }

            @Override
            public void accept(String msg) {
                hideSelect();
                getData();
                ToastUtils.showShort(getString(R.string.delete_success));
            }
        });

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivMore:
                String data = (String) adapter.getItem(position);
                if (isVideo) {
                    // handleMoreClick returns true when the details dialog should open for that
                    // path. Either way the bar's visibility is recomputed, because the adapter's
                    // selection may have changed.
                    if (((VideoAdapter) adapter).handleMoreClick(position)) {
                        mDetailsDialog.showVideo(data);
                    }
                    mDataBinding.llSelect.setVisibility(((VideoAdapter) adapter).hasSelect() ? View.VISIBLE : View.GONE);
                } else {
                    if (((AudioAdapter) adapter).handleMoreClick(position)) {
                        mDetailsDialog.showAudio(data);
                    }
                    mDataBinding.llSelect.setVisibility(((AudioAdapter) adapter).hasSelect() ? View.VISIBLE : View.GONE);
                }
                break;
            case R.id.ivPlay:
                if (isVideo) {
                    PlayActivity.goTo(mContext, (String) adapter.getItem(position));

                } else {
                    // Indexes in the adapter are used directly as indexes into this copy.
                    mPlayPaths = mAudioAdapter.getValidData();
                    play(position);
                    mDataBinding.llAudioPlay.setVisibility(View.VISIBLE);
                    // Set after play because play only writes mPlayPosition when it clamps an
                    // out-of-range index.
                    mPlayPosition = position;
                }
                break;
            default:
                // A plain row tap toggles that row's selection. The bar stays visible while
                // anything is selected.
                if (adapter == mVideoAdapter) {
                    mVideoAdapter.toggleSelect(position);
                    mDataBinding.llSelect.setVisibility(mVideoAdapter.hasSelect() ? View.VISIBLE : View.GONE);
                } else {
                    mAudioAdapter.toggleSelect(position);
                    mDataBinding.llSelect.setVisibility(mAudioAdapter.hasSelect() ? View.VISIBLE : View.GONE);
                }
                break;
        }
    }

    /**
     * Checks the audio-media permission and non-empty text before starting. The progress dialog
     * shown here is dismissed by setList once results arrive.
     */
    private void search() {
        if (!StkPermissionHelper.hasGrantMediaAudioPermission()) {
            ToastUtils.showShort(R.string.no_permission2);
            return;
        }
        String content = mDataBinding.etSearch.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(getString(R.string.please_enter_search_content));
            return;
        }
        KeyboardUtils.hideSoftInput(mDataBinding.etSearch);
        showDialog(getString(R.string.in_search));
        mDataBinding.llSelect.setVisibility(View.GONE);
        search(content);
    }

    private List<String> getSelectList() {
        if (isVideo) {
            return mVideoAdapter.getSelectList();
        } else {
            return mAudioAdapter.getSelectList();
        }
    }


    @Override
    public void onClickSort(LayoutDialog.Tag layout, LayoutDialog.Tag sort) {
        showDialog(getString(R.string.loading));
        if (layout == LayoutDialog.Tag.grid) {
            setCurrentForGrid();
        } else {
            setCurrentForList();
        }
        mSort = sort;
        sort(getList());
    }

    @Override
    public void onUpdate() {
        hideSelect();
        getData();
    }

    @Override
    public void onMove() {
        hideSelect();
    }

    /**
     * The flag must be set before startActivity, because initView and getData read it when the new
     * activity is set up.
     */
    public static void goTo(Context context, boolean isVideo) {
        EncryptionActivity.isVideo = isVideo;
        context.startActivity(new Intent(context, EncryptionActivity.class));
    }

    private void getData() {
        List<String> paths = new ArrayList<>();
        // A non-recursive listing added in the order the listing returns. No stored sort is
        // applied here.
        List<File> files = FileUtils.listFilesInDir(FileUtils.getFileByPath(isVideo ? PathUtils.getInternalAppFilesPath() + "/encryptionVideo" : PathUtils.getInternalAppFilesPath() + "/encryptionAudio"), false);
        for (File file : files) {
            paths.add(file.getPath());
        }
        if (isVideo) {
            mVideoAdapter.setList(paths);
        } else {
            mAudioAdapter.setList(paths);
        }
    }

    public void sort(List<String> paths) {
        if (paths == null) return;
        // no sort chosen yet: show the list as it is
        if (mSort == null) {
            setList(paths);
            return;
        }
        // Each branch sorts the given list in place and then passes it to setList.
        switch (mSort) {
            case time:
                sortByTime(paths);
                break;
            case size:
                sortBySize(paths);
                break;
            case title:
                sortByTitle(paths);
                break;
        }
    }

    private void sortByTitle(List<String> paths) {
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                // String.compareTo works on whole paths, which share one folder prefix, so order
                // follows file names by character code. Uppercase comes before lowercase, so
                // "B.mp4" sorts ahead of "a.mp4".
                Collections.sort(paths, new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        return o1.compareTo(o2);
                    }
                });
                emitter.onNext(paths);
            }

            @Override
            public void accept(List<String> paths) {
                setList(paths);
            }
        });
    }

    private void sortByTime(List<String> paths) {
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                Collections.sort(paths, new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        // Newest first: if o1 was modified at 100 and o2 at 200, Long.compare(200,
                        // 100) is positive, so o1 moves after o2. File times are looked up again
                        // on every comparison.
                        long time1 = FileUtils.getFileLastModified(o1);
                        long time2 = FileUtils.getFileLastModified(o2);
                        return Long.compare(time2, time1);
                    }
                });
                emitter.onNext(paths);
            }

            @Override
            public void accept(List<String> paths) {
                setList(paths);
            }
        });
    }

    private void sortBySize(List<String> paths) {
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                Collections.sort(paths, new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        long size1 = FileUtils.getFileLength(o1);
                        long size2 = FileUtils.getFileLength(o2);
                        // Descending, as in sortByTime: the larger file comes first.
                        return Long.compare(size2, size1);
                    }
                });
                emitter.onNext(paths);
            }

            @Override
            public void accept(List<String> paths) {
                setList(paths);
            }
        });
    }

    private void setCurrentForList() {
        // Both decorations are removed before one is added, so repeated switches never stack
        // spacing.
        removeItemDecoration();
        mDataBinding.rvList.addItemDecoration(mListDecoration);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        if (isVideo) {
            mVideoAdapter.setListLayout();
        } else {
            mAudioAdapter.setListLayout();
        }
    }

    private void setCurrentForGrid() {
        removeItemDecoration();
        mDataBinding.rvList.addItemDecoration(mGridDecoration);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        if (isVideo) {
            mVideoAdapter.setGridLayout();
        } else {
            mAudioAdapter.setGridLayout();
        }
    }

    private void removeItemDecoration() {
        // Removing a decoration that is not attached leaves the RecyclerView unchanged, so both
        // calls can run whatever the current layout is.
        mDataBinding.rvList.removeItemDecoration(mListDecoration);
        mDataBinding.rvList.removeItemDecoration(mGridDecoration);
    }

    /**
     * Supplies the adapter's valid data as the input list for sort.
     */
    private List<String> getList() {
        List<String> list;
        if (isVideo) {
            list = mVideoAdapter.getValidData();
        } else {
            list = mAudioAdapter.getValidData();
        }
        return list;
    }

    public void search(String content) {
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                List<String> searchPath = new ArrayList<>();
                // Rescans the folder instead of filtering adapter data, so the matches always come
                // from what is on disk.
                List<File> files = FileUtils.listFilesInDir(FileUtils.getFileByPath(isVideo ? PathUtils.getInternalAppFilesPath() + "/encryptionVideo" : PathUtils.getInternalAppFilesPath() + "/encryptionAudio"), false);
                List<String> paths = new ArrayList<>();
                for (File file : files) {
                    paths.add(file.getPath());
                }
                for (String path : paths) {
                    // Case-sensitive substring match on the file name without extension.
                    if (FileUtils.getFileNameNoExtension(path).contains(content)) {
                        searchPath.add(path);
                    }
                }
                emitter.onNext(searchPath);
            }

            @Override
            public void accept(List<String> paths) {
                // Matches go through sort, so the current sort choice also applies to search
                // results.
                sort(paths);
            }
        });
    }

    private void setSearch() {
        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME search action runs the same checks as the search button. Returning true
                // consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }


    private void setList(List<String> paths) {
        // Dismisses the progress dialog shown by search or onClickSort, then replaces the
        // adapter's data.
        dismissDialog();
        if (isVideo) {
            mVideoAdapter.setList(paths);
        } else {
            mAudioAdapter.setList(paths);
        }
    }


    private void hideAudioPlay() {
        mAudioPlayer.stop();
        mDataBinding.llAudioPlay.setVisibility(View.GONE);
    }

    private void hideSelect() {
        if (isVideo) {
            mVideoAdapter.cancelSelect();
        } else {
            mAudioAdapter.cancelSelect();
        }
        mDataBinding.llSelect.setVisibility(View.GONE);
    }


    private void play(int position) {
        // An out-of-range index clamps mPlayPosition to 0 or size - 1 and shows a toast instead of
        // playing. A valid index shows the file name without its extension and starts playback.
        if (position < 0) {
            mPlayPosition = 0;
            ToastUtils.showShort(getString(R.string.there_is_no_previous_one));
            return;
        }
        if (position >= mPlayPaths.size()) {
            mPlayPosition = mPlayPaths.size() - 1;
            ToastUtils.showShort(getString(R.string.there_is_no_next_song));
            return;
        }
        String path = mPlayPaths.get(position);
        String name = FileUtils.getFileNameNoExtension(path);
        mDataBinding.tvName.setText(name);
        mAudioPlayer.play(path);
    }

    private void togglePlay() {
        // Pauses or resumes playback. The button's selected state is updated later through
        // onPlayChange.
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        } else {
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onPlayChange(boolean isPlay) {
        mDataBinding.ivAudioPlay.setSelected(isPlay);
    }

    /**
     * Progress updates are ignored, so the bar shows no play time.
     */
    @Override
    public void onUpdatePlayTime(int playTime, int totalTime) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the player so audio does not go on after the activity is destroyed.
        mAudioPlayer.stop();
    }


}
