/*
 * Shows the device's audio files on a main page of history, folders and all audio, and swaps in a
 * second list for search results or one folder's contents. Which page is visible, as told by
 * getContentDisplay, decides which adapter the selection actions (encryption copy, move, share,
 * delete) and sorting read from. The back callback is enabled only while the second list shows,
 * and back returns to the main page. Loads are started here and run through the presenter or
 * RxUtil callbacks. Their results come back through onAudioData, onSort, onFolder and onHistory. A
 * bottom bar plays the paths of whichever list was tapped, stepping through them by index.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dongshu.hongtao.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import flc.ast.adapter.AudioAdapter;
import flc.ast.adapter.AudioHistoryAdapter;
import flc.ast.adapter.FolderAdapter;
import flc.ast.bean.FolderBean;
import flc.ast.db.FolderTransactions;
import flc.ast.databinding.FragmentAudioBinding;
import flc.ast.dialog.AddFolderDialog;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.DetailsDialog;
import flc.ast.dialog.FileTransferDialog;
import flc.ast.dialog.LayoutDialog;
import flc.ast.dialog.MoveDialog;
import flc.ast.utils.GridSpacingItemDecoration;
import flc.ast.utils.HistoryAudioManager;
import flc.ast.utils.HorizontalSpacingItemDecoration;
import flc.ast.utils.ShareCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseMvpFragment;
import stark.common.basic.base.IView;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Registers itself as the listener of its adapters, dialogs and player, so their callbacks all
 * arrive in the methods below.
 */
public class AudioFragment extends BaseMvpFragment<AudioPresenter, FragmentAudioBinding> implements AudioIView, MoveDialog.MoveListener, DeleteDialog.DeleteListener, AddFolderDialog.AddFolderListener, DetailsDialog.DetailsUpdateListener, LayoutDialog.SortListener, IAudioPlayer.IListener {

    /**
     * Adapter of the main all-audio list rvAudio. Its selection is kept while the second list is
     * open, and its select bar is restored on back.
     */
    private AudioAdapter mAudioAdapter;
    /**
     * Adapter of rvList, the second list, which holds either search results or one folder's paths.
     * It is emptied whenever that list closes.
     */
    private AudioAdapter mAdapter;
    /**
     * Sort tag last applied on the main page. It is compared with the presenter's sortTag to
     * decide whether the main list must reload on back, and it is set to null to force that
     * reload.
     */
    private LayoutDialog.Tag mAudioAdapterSort;
    private FolderAdapter mFolderAdapter;
    private AudioHistoryAdapter mAudioHistoryAdapter;
    private LayoutDialog mLayoutDialog;
    private FileTransferDialog mFileTransferDialog;
    private AddFolderDialog mAddFolderDialog;
    private IAudioPlayer mAudioPlayer;
    /**
     * Snapshot of the tapped list's valid data taken at play time. mPlayPosition indexes into it
     * for previous and next.
     */
    private List<String> mPlayPaths;
    private int mPlayPosition;
    private DetailsDialog mDetailsDialog;
    private MoveDialog mMoveDialog;
    private DeleteDialog mDeleteDialog;
    private GridSpacingItemDecoration mListDecoration;
    private GridSpacingItemDecoration mGridDecoration;
    /**
     * True while rvList shows a folder's contents and false while it shows search results. It
     * picks how search and refresh rebuild that list.
     */
    private boolean isFolderList = false;

    /**
     * Starts disabled. showList enables it and onHiddenChanged switches it, so back is intercepted
     * only while the second list is on screen and this fragment is shown.
     */
    private final OnBackPressedCallback mBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            // Disabled first, so the next back press goes to the activity again.
            setEnabled(false);
            mAdapter.cancelSelect();
            hideList();
            // hideList has already shown the main page, so this tests only the sort. For example,
            // sorting by another tag inside a folder makes the main list reload here, and the new
            // tag is then recorded.
            if (isUpdateRequired()) {
                showDialog(getString(R.string.loading));
                mPresenter.loadAudioPaths();
                mAudioAdapterSort = mPresenter.sortTag;
            }
            mDataBinding.etSearch.setText("");
            // Selection in the main list was kept while it was hidden, so its bar is shown again
            // if anything is still selected.
            mDataBinding.llSelect.setVisibility(mAudioAdapter.hasSelect() ? View.VISIBLE : View.GONE);
        }
    };
    /**
     * Mirrors onHiddenChanged so that onResume skips reloads while another fragment is shown.
     */
    private boolean mHidden = false;

    /**
     * Acts on whichever list is visible. The selection is cleared at once, which also hides the
     * select bar, and the copies run in the background.
     */
    private void encryption() {
        // Taken before hideSelect cancels the selection.
        List<String> selectList = getSelectList();
        hideSelect();
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Stays true only if every copy succeeds. Because &= does not stop the loop, the
                // remaining files are still copied after a failure, and an empty selection reports
                // success.
                boolean copied = true;
                for (String path : selectList) {
                    String fileExt = FileUtils.getFileExtension(path);
                    // Each file is copied to a newly generated path under encryptionAudio, keeping
                    // its original extension.
                    copied &= FileUtils.copy(path, FileUtil.generateFilePath("/encryptionAudio", "." + fileExt));
                }
                emitter.onNext(copied);
            }

            @Override
            public void accept(Boolean copied) {
                ToastUtils.showShort(mContext.getString(copied ? R.string.add_suc : R.string.save_failure));
            }
        });
    }

    /**
     * True when the main page is shown and false when the second list is. Selection, sort and
     * refresh all branch on this.
     */
    private boolean getContentDisplay() {
        return mDataBinding.clContent.getVisibility() == View.VISIBLE;
    }

    private void getPermission() {
        String desc = getString(R.string.get_audio_permission);
        // On grant, shows the loading dialog, loads all audio in the background and hides the
        // permission prompt.
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO").reqPermissionDesc(desc).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                showDialog(getString(R.string.loading));
                RxUtil.create(new AudioLoadCallback(mPresenter));
                mDataBinding.tvPermissions.setVisibility(View.GONE);
            }
        }).request();
    }

    private List<String> getSelectList() {
        List<String> list;
        if (getContentDisplay()) {
            list = mAudioAdapter.getSelectList();
        } else {
            list = mAdapter.getSelectList();
        }
        return list;
    }

    /**
     * Stops playback and hides the bar. Delete and update call this whether or not the playing
     * file was among the changed ones.
     */
    private void hideAudioPlay() {
        mAudioPlayer.stop();
        mDataBinding.llPlay.setVisibility(View.GONE);
    }

    private void hideList() {
        mDataBinding.clContent.setVisibility(View.VISIBLE);
        mDataBinding.rvList.setVisibility(View.GONE);
        mDataBinding.ivAddFolder.setVisibility(View.VISIBLE);
        // Emptied so that a later folder or search starts from a blank list; isFolderList goes
        // back to its main-page value.
        mAdapter.setList(null);
        isFolderList = false;
    }

    private void hideSelect() {
        if (getContentDisplay()) {
            mAudioAdapter.cancelSelect();
        } else {
            mAdapter.cancelSelect();
        }
        mDataBinding.llSelect.setVisibility(View.GONE);
    }

    private boolean isUpdateRequired() {
        // The main list is shown and its sort differs from the presenter's current sort
        return getContentDisplay() && mAudioAdapterSort != mPresenter.sortTag;
    }

    private void play(int position) {
        // Out-of-range indexes only clamp mPlayPosition and show a toast. For example, with three
        // paths, next at index 2 raises it to 3, play clamps it back to 2 and nothing new plays.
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
        String audioPath = mPlayPaths.get(position);
        String audioName = FileUtils.getFileNameNoExtension(audioPath);
        mDataBinding.tvPlayName.setText(audioName);
        mAudioPlayer.play(audioPath);
        // Each play records the path in history, once only, and reloads the history row.
        HistoryAudioManager.getInstance().addIfAbsent(audioPath);
        mPresenter.loadHistory();
    }

    private void removeItemDecoration() {
        // Both decorations come off every list before one is added back, so switching layout never
        // stacks spacing.
        RecyclerView[] audios = {mDataBinding.rvAudio, mDataBinding.rvFolder, mDataBinding.rvList};
        for (int i = 0; i < audios.length; i++) {
            RecyclerView audio = audios[i];
            audio.removeItemDecoration(mListDecoration);
            audio.removeItemDecoration(mGridDecoration);
        }
    }

    private void search() {
        // Search needs audio permission and a non-empty keyword; either failure only shows a
        // toast.
        if (!StkPermissionHelper.hasGrantMediaAudioPermission()) {
            ToastUtils.showShort(R.string.no_permission2);
            return;
        }
        String kw = mDataBinding.etSearch.getText().toString();
        if (TextUtils.isEmpty(kw)) {
            ToastUtils.showShort(getString(R.string.please_enter_search_content));
            return;
        }
        KeyboardUtils.hideSoftInput(mDataBinding.etSearch);
        showDialog(getString(R.string.in_search));
        // The second list is shown before the filter starts, so onSort, which checks the visible
        // page, sends the results to mAdapter.
        showList();
        mDataBinding.llSelect.setVisibility(View.GONE);
        // Inside a folder, only that folder's current paths are filtered by the keyword. Otherwise
        // the keyword filter runs through the presenter.
        if (isFolderList) {
            List<String> validData = mAdapter.getValidData();
            RxUtil.create(new AudioPathFilterCallback(mPresenter, validData, kw));
        } else {
            RxUtil.create(new AudioKeywordFilterCallback(mPresenter, kw));
        }
    }

    /**
     * Runs the search over all audio again on a fresh load, so its results follow a delete or an
     * update.
     */
    private void searchAgain() {
        RxUtil.create(new AudioKeywordFilterCallback(mPresenter, mDataBinding.etSearch.getText().toString()) {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                // Reloads the presenter's audio list before the inherited filter runs, so files
                // that were deleted or changed are reflected in the results.
                presenter.audioList = MediaLoader.loadAudio();
                super.doBackground(emitter);
            }
        });
    }

    private void setCurrentForGrid() {
        removeItemDecoration();
        mDataBinding.rvAudio.addItemDecoration(mGridDecoration);
        // Two columns for all three lists. The folder adapter picks its item layout from
        // defaultViewType, so it is rebound in full.
        mDataBinding.rvAudio.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAudioAdapter.setGridLayout();
        mDataBinding.rvFolder.addItemDecoration(mGridDecoration);
        mDataBinding.rvFolder.setLayoutManager(new GridLayoutManager(mContext, 2));
        mFolderAdapter.defaultViewType = 2;
        mFolderAdapter.notifyDataSetChanged();
        mDataBinding.rvList.addItemDecoration(mGridDecoration);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter.setGridLayout();
    }

    private void setCurrentForList() {
        removeItemDecoration();
        mDataBinding.rvAudio.addItemDecoration(mListDecoration);
        mDataBinding.rvAudio.setLayoutManager(new LinearLayoutManager(mContext));
        mAudioAdapter.setListLayout();
        mDataBinding.rvFolder.addItemDecoration(mListDecoration);
        mDataBinding.rvFolder.setLayoutManager(new LinearLayoutManager(mContext));
        // View type 1 gives the folder list its row layout in place of the grid one.
        mFolderAdapter.defaultViewType = 1;
        mFolderAdapter.notifyDataSetChanged();
        mDataBinding.rvList.addItemDecoration(mListDecoration);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setListLayout();
    }

    private void setSearch() {
        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key runs the same search as the search icon. Other actions
                // return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void showList() {
        mDataBinding.clContent.setVisibility(View.GONE);
        mDataBinding.rvList.setVisibility(View.VISIBLE);
        mDataBinding.ivAddFolder.setVisibility(View.GONE);
        // Enabled here so that back returns to the main page.
        mBackPressedCallback.setEnabled(true);
        mDataBinding.llSelect.setVisibility(View.GONE);
    }

    private void togglePlay() {
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        } else {
            mAudioPlayer.resume();
        }
    }

    @Override
    public void initData() {
        // Folders are read from the database at once and delivered through the presenter's view.
        // Audio loads only if permission is already granted; otherwise the permission prompt stays
        // up.
        List<FolderBean> folders = mPresenter.folderDao.getAudioFolders();
        mPresenter.view.onFolder(folders);
        if (StkPermissionHelper.hasGrantMediaAudioPermission()) {
            RxUtil.create(new AudioLoadCallback(mPresenter));
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        StatusBarUtils.setSystemStatusTextColor(true, mActivity);

        // One spacing object for rows and one for the two-column grid. All three lists share them,
        // which is why removeItemDecoration clears both from each.
        mListDecoration = new GridSpacingItemDecoration(1, 0, 10);
        mGridDecoration = new GridSpacingItemDecoration(2, 20, 10);
        mFolderAdapter = new FolderAdapter();
        mDataBinding.rvFolder.setAdapter(mFolderAdapter);
        mDataBinding.rvFolder.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvFolder.addItemDecoration(mListDecoration);
        mFolderAdapter.addChildClickViewIds(R.id.ivFolderMore);
        mFolderAdapter.setOnItemClickListener(this);
        mFolderAdapter.setOnItemChildClickListener(this);
        mAudioAdapter = new AudioAdapter();
        mDataBinding.rvAudio.setAdapter(mAudioAdapter);
        mDataBinding.rvAudio.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvAudio.addItemDecoration(mListDecoration);
        // Taps on ivMore and ivPlay reach onItemClickCallback with those ids. A tap anywhere else
        // on an item falls to its default branch.
        mAudioAdapter.addChildClickViewIds(R.id.ivMore, R.id.ivPlay);
        mAudioAdapter.setOnItemClickListener(this);
        mAudioAdapter.setOnItemChildClickListener(this);
        mAdapter = new AudioAdapter();
        mDataBinding.rvList.setAdapter(mAdapter);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.addItemDecoration(mListDecoration);
        mAdapter.addChildClickViewIds(R.id.ivMore, R.id.ivPlay);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mAudioHistoryAdapter = new AudioHistoryAdapter();
        mDataBinding.rvHistory.setAdapter(mAudioHistoryAdapter);
        mDataBinding.rvHistory.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvHistory.addItemDecoration(new HorizontalSpacingItemDecoration(16, 16, 38));
        mAudioHistoryAdapter.addChildClickViewIds(R.id.ivMore, R.id.ivPlay);
        mAudioHistoryAdapter.setOnItemClickListener(this);
        mAudioHistoryAdapter.setOnItemChildClickListener(this);

        setSearch();

        mDataBinding.tvPermissions.setOnClickListener(this);
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.ivLayout.setOnClickListener(this);
        mDataBinding.ivAddFolder.setOnClickListener(this);
        mDataBinding.tvEncryption.setOnClickListener(this);
        mDataBinding.tvMove.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.ivSend.setOnClickListener(this);
        mDataBinding.ivPrevious.setOnClickListener(this);
        mDataBinding.ivAudioPlay.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
        mDataBinding.ivTurnOffPlayback.setOnClickListener(this);

        // Both popups open below their icons without a shadow; the other dialogs are plain
        // instances that report back to this fragment.
        mLayoutDialog = (LayoutDialog) new XPopup.Builder(mContext).popupPosition(PopupPosition.Bottom).atView(mDataBinding.ivLayout).hasShadowBg(false).asCustom(new LayoutDialog(mContext, this));
        mFileTransferDialog = (FileTransferDialog) new XPopup.Builder(mContext).popupPosition(PopupPosition.Bottom).atView(mDataBinding.ivSend).hasShadowBg(false).asCustom(new FileTransferDialog(mContext));
        mAddFolderDialog = new AddFolderDialog(mContext, this);
        mDetailsDialog = new DetailsDialog(mContext, this);
        mMoveDialog = new MoveDialog(mContext);
        mMoveDialog.setListening(this);
        mDeleteDialog = new DeleteDialog(mContext, this);
        // Bound to the view lifecycle, so the dispatcher drops the callback when the view is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), mBackPressedCallback);
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(this);
        // The play icon starts selected. After that, onPlayChange keeps it equal to the playing
        // state.
        mDataBinding.ivAudioPlay.setSelected(true);
    }

    @Override
    public void onAddFolderName(String name) {
        // A new folder is built with a null second argument. After the insert, the folder list is
        // read again from the database.
        FolderBean bean = new FolderBean(name, null);
        FolderTransactions.insertAudioFolder(mPresenter.folderDao, bean);
        List<FolderBean> folders = mPresenter.folderDao.getAudioFolders();
        mPresenter.view.onFolder(folders);
    }

    @Override
    public void onAudioData(List<String> data) {
        // Closes the loading dialog that the caller opened before the main list load.
        dismissDialog();
        mAudioAdapter.setList(data);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAddFolder:
                mAddFolderDialog.show();
                break;
            case R.id.ivAudioPlay:
                togglePlay();
                break;
            case R.id.ivLayout:
                mLayoutDialog.show();
                break;
            case R.id.ivNext:
                // The pre-increment moves the index before play checks its range. play clamps it
                // back when there is no next or previous item.
                play(++mPlayPosition);
                break;
            case R.id.ivPrevious:
                play(--mPlayPosition);
                break;
            case R.id.ivSearch:
                search();
                break;
            case R.id.ivSend:
                // Marks the transfer as audio before the popup opens.
                mFileTransferDialog.isVideo = false;
                mFileTransferDialog.show();
                break;
            case R.id.ivTurnOffPlayback:
                hideAudioPlay();
                break;
            case R.id.tvDelete:
                mDeleteDialog.show();
                break;
            case R.id.tvEncryption:
                encryption();
                break;
            case R.id.tvMove:
                mMoveDialog.showAudio(getSelectList());
                break;
            case R.id.tvPermissions:
                getPermission();
                break;
            case R.id.tvShare:
                List<String> selectList = getSelectList();
                Intent intent = new Intent();
                // Share sends all selected paths as one multiple-item audio intent, which
                // ShareCallback completes in the background.
                intent.setType("audio/*");
                intent.setAction("android.intent.action.SEND_MULTIPLE");
                RxUtil.create(new ShareCallback(selectList, intent, mContext));
                break;
        }
    }

    @Override
    public void onClickDelete() {
        // The selection is read before the storage permission request, and the delete callback
        // works on that list once permission is granted.
        List<String> selectList = getSelectList();
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(mPresenter.context.getString(R.string.get_delete_permission2))
                .callback(new AudioFolderDeleteCallback(mPresenter, selectList)).request();
    }

    @Override
    public void onClickSort(LayoutDialog.Tag layoutTag, LayoutDialog.Tag sortTag) {
        showDialog(getString(R.string.loading));
        // Layout is applied to all three lists, and then only the visible list's data is sorted.
        // onSort delivers the result and closes the dialog.
        if (layoutTag == LayoutDialog.Tag.grid) {
            setCurrentForGrid();
        } else {
            setCurrentForList();
        }
        if (getContentDisplay()) {
            // Only a sort made on the main page is recorded. A sort made in the second list
            // therefore makes back reload the main list.
            mAudioAdapterSort = sortTag;
            mPresenter.sortPaths(sortTag, mAudioAdapter.getValidData());
        } else {
            mPresenter.sortPaths(sortTag, mAdapter.getValidData());
        }
    }

    @Override
    public void onDelete() {
        // The visible page is refreshed in its own way: the main list reloads, search results are
        // searched again, and a folder is re-read and sorted with the current tag.
        if (getContentDisplay()) {
            mPresenter.loadAudioPaths();
        } else if (!isFolderList) {
            searchAgain();
        } else {
            String folderName = mPresenter.tag;
            List<String> list = mPresenter.folderDao.getAudioPathsByFolder(folderName);
            mPresenter.sortPaths(mPresenter.sortTag, list);
        }
        hideSelect();
        hideAudioPlay();
        ToastUtils.showShort(mContext.getString(R.string.delete_success));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the back callback and stops playback so that neither outlives the fragment.
        mBackPressedCallback.remove();
        mAudioPlayer.stop();
    }

    @Override
    public void onFolder(List<FolderBean> folders) {
        mFolderAdapter.setList(folders);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mHidden = hidden;
        // While hidden, back is never taken. When shown again, it is taken only if the second list
        // is still open.
        if (hidden) {
            mBackPressedCallback.setEnabled(false);
        } else {
            mBackPressedCallback.setEnabled(!getContentDisplay());
        }
    }

    @Override
    public void onHistory(List<String> paths) {
        // A null or empty history shows the empty hint; the adapter still receives the value.
        if (paths == null || paths.size() == 0) {
            mDataBinding.tvNoHistory.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.tvNoHistory.setVisibility(View.GONE);
        }
        mAudioHistoryAdapter.setList(paths);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivMore:
                // History items have no selection, so More opens their details at once.
                if (adapter == mAudioHistoryAdapter) {
                    mDetailsDialog.showAudio((String) adapter.getItem(position));
                    break;
                }
                // The adapter decides what More does. The details dialog opens only when it
                // returns true, and the select bar then follows the selection that is left.
                if (((AudioAdapter) adapter).handleMoreClick(position)) {
                    String audioPath = (String) adapter.getItem(position);
                    mDetailsDialog.showAudio(audioPath);
                }
                mDataBinding.llSelect.setVisibility(((AudioAdapter) adapter).hasSelect() ? View.VISIBLE : View.GONE);
                break;
            case R.id.ivPlay:
                // Playback steps through the tapped list as it is now, including the history row.
                mPlayPaths = ((StkProviderMultiAdapter) adapter).getValidData();
                play(position);
                mDataBinding.llPlay.setVisibility(View.VISIBLE);
                // Set after play, because play changes it only for an out-of-range index.
                mPlayPosition = position;
                break;
            default:
                if (adapter == mFolderAdapter) {
                    // Visibility is switched before sortPaths so that the sorted folder paths
                    // reach mAdapter through onSort. The folder name is kept in presenter.tag for
                    // later refreshes.
                    isFolderList = true;
                    showList();
                    String tag = mFolderAdapter.getItem(position).getFolderName();
                    mPresenter.tag = tag;
                    List<String> list = mPresenter.folderDao.getAudioPathsByFolder(tag);
                    mPresenter.sortPaths(mPresenter.sortTag, list);
                    mDataBinding.etSearch.setText("");
                } else if (adapter != mAudioHistoryAdapter) {
                    ((AudioAdapter) adapter).toggleSelect(position);
                    mDataBinding.llSelect.setVisibility(((AudioAdapter) adapter).hasSelect() ? View.VISIBLE : View.GONE);
                }
                break;
        }
    }

    @Override
    public void onMove() {
        // A move only clears the selection and bar; no list is reloaded here.
        hideSelect();
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        // Selected means playing, so the icon follows every state change from the player.
        mDataBinding.ivAudioPlay.setSelected(isPlaying);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when permission is granted and the fragment is shown. The main list reloads
        // only while it is visible, so an open folder or search is left as it is.
        boolean granted = StkPermissionHelper.hasGrantMediaAudioPermission();
        if (granted) {
            if (!mHidden) {
                mPresenter.loadHistory();
                if (getContentDisplay()) {
                    mPresenter.loadAudioPaths();
                }
            }
        }
        mDataBinding.tvPermissions.setVisibility(granted ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSort(List<String> data) {
        dismissDialog();
        // A null result only closes the dialog and keeps the current list.
        if (data == null) {
            return;
        }
        if (getContentDisplay()) {
            mAudioAdapter.setList(data);
        } else {
            mAdapter.setList(data);
        }
    }

    @Override
    public void onUpdate() {
        // After a details change, history is reloaded and playback stops before the visible list
        // is refreshed.
        mPresenter.loadHistory();
        hideAudioPlay();
        if (getContentDisplay()) {
            mPresenter.loadAudioPaths();
        } else {
            mAudioAdapter.cancelSelect();
            // Cleared so that, unless the presenter's sortTag is also null, going back finds the
            // sorts different and reloads the main list with the change.
            mAudioAdapterSort = null;
            if (!isFolderList) {
                searchAgain();
                return;
            }
            String folderName = mPresenter.tag;
            List<String> list = mPresenter.folderDao.getAudioPathsByFolder(folderName);
            mPresenter.sortPaths(mPresenter.sortTag, list);
        }
    }

    @Override
    public void onUpdatePlayTime(int curTime, int totalTime) {
    }

    @Override
    public AudioPresenter createPresenter() {
        // The presenter gets the fragment's context, which onClickDelete uses for its permission
        // text.
        return new AudioPresenter(mContext);
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public int onCreate() {
        // Layout that provides mDataBinding and every view used above.
        return R.layout.fragment_audio;
    }
}
