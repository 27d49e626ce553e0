/*
 * Drives the video home page through VideoPresenter: background callbacks load the library, the
 * history and folder or keyword results, and report back through the HomeIView methods, which fill
 * four adapters. Two VideoAdapters share the same click handlers, and shownAdapter picks the one
 * an action targets by whether clContent is visible. isFolderList tells whether rvList holds one
 * folder or a search, which decides how onUpdate and search reload it. The selection actions
 * (encrypt, move, share, delete) read the shown adapter's selection and then clear it. A back
 * callback, enabled by showList and disabled in its own handler, returns from rvList to the
 * library.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dongshu.hongtao.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.stark.picselect.utils.MediaQueryUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import flc.ast.activity.PasswordActivity;
import flc.ast.activity.PlayActivity;
import flc.ast.adapter.FolderAdapter;
import flc.ast.adapter.VideoAdapter;
import flc.ast.adapter.VideoHistoryAdapter;
import flc.ast.bean.FolderBean;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.db.FolderTransactions;
import flc.ast.dialog.AddFolderDialog;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.DetailsDialog;
import flc.ast.dialog.FileTransferDialog;
import flc.ast.dialog.LayoutDialog;
import flc.ast.dialog.MoveDialog;
import flc.ast.utils.GridSpacingItemDecoration;
import flc.ast.utils.HorizontalSpacingItemDecoration;
import flc.ast.utils.ShareCallback;
import stark.common.basic.base.BaseMvpFragment;
import stark.common.basic.base.IView;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * The video home page, in the shape of AudioFragment: the library (rvVideo, inside clContent),
 * history, folders, and a second list (rvList) for search results or one folder's files. Videos
 * play in PlayActivity. It also holds the entries into the private vault.
 */
public class HomeFragment extends BaseMvpFragment<VideoPresenter, FragmentHomeBinding> implements HomeIView,
        MoveDialog.MoveListener, DeleteDialog.DeleteListener, AddFolderDialog.AddFolderListener,
        DetailsDialog.DetailsUpdateListener, LayoutDialog.SortListener {

    /**
     * Permission checked before loading or searching videos; without it initData loads only the
     * folders.
     */
    private static final String PERMISSION = "stark.permission.ACCESS_IMAGE_VIDEO";
    private VideoAdapter mVideoAdapter;
    /**
     * Backs rvList, holding either one folder's paths or search results, as isFolderList tells.
     */
    private VideoAdapter mAdapter;
    private FolderAdapter mFolderAdapter;
    private VideoHistoryAdapter mHistoryAdapter;
    private LayoutDialog mLayoutDialog;
    private FileTransferDialog mFileTransferDialog;
    private AddFolderDialog mAddFolderDialog;
    private DetailsDialog mDetailsDialog;
    private MoveDialog mMoveDialog;
    private DeleteDialog mDeleteDialog;
    private GridSpacingItemDecoration mListDecoration;
    private GridSpacingItemDecoration mGridDecoration;
    /**
     * True while rvList shows one folder's files; search and onUpdate use it to choose between the
     * folder's paths and a search over all videos.
     */
    private boolean isFolderList;
    /**
     * Mirrors onHiddenChanged so onResume skips reloading history while the page is hidden.
     */
    private boolean mHidden;

    /** Enabled while rvList shows, so back closes it. */
    private final OnBackPressedCallback mBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            // Disabled first so the next back press reaches the activity again; rvList's selection
            // is dropped before its list is cleared, and the select bar then follows the library's
            // own selection.
            setEnabled(false);
            mAdapter.cancelSelect();
            hideList();
            mDataBinding.etSearch.setText("");
            mDataBinding.llSelect.setVisibility(mVideoAdapter.hasSelect() ? View.VISIBLE : View.GONE);
        }
    };

    private boolean isGranted() {
        return StkPermissionHelper.permission(PERMISSION).isGranted();
    }

    private boolean getContentDisplay() {
        return mDataBinding.clContent.getVisibility() == View.VISIBLE;
    }

    /**
     * clContent visible means the library adapter is the target, otherwise the rvList adapter.
     */
    private VideoAdapter shownAdapter() {
        return getContentDisplay() ? mVideoAdapter : mAdapter;
    }

    /**
     * On grant the prompt hides, a loading dialog shows, and the video and history loads start
     * together.
     */
    private void getPermission() {
        StkPermissionHelper.permission(PERMISSION).reqPermissionDesc(getString(R.string.get_video_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        mDataBinding.tvPermissions.setVisibility(View.GONE);
                        showDialog(getString(R.string.loading));
                        RxUtil.create(new VideoLoadCallback(mPresenter));
                        RxUtil.create(new HistoryLoadCallback(mPresenter));
                    }
                }).request();
    }

    private void encryption() {
        // The selection is read before hideSelect clears the select state and hides the bar.
        List<String> selectList = shownAdapter().getSelectList();
        hideSelect();
        // The copies run in the background, and the toast tells whether all were made.
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // copied starts true and &= keeps it false once any copy fails while later files
                // are still copied; an empty selection reports success.
                boolean copied = true;
                for (String path : selectList) {
                    // Each copy goes to a new path from FileUtil.generateFilePath under
                    // /encryptionVideo that keeps the source extension, so a.mp4 gets a generated
                    // name ending in .mp4.
                    copied &= FileUtils.copy(path, FileUtil.generateFilePath("/encryptionVideo", "." + FileUtils.getFileExtension(path)));
                }
                emitter.onNext(copied);
            }

            @Override
            public void accept(Boolean copied) {
                ToastUtils.showShort(copied ? R.string.add_suc : R.string.save_failure);
            }
        });
    }

    /**
     * Clears only the shown adapter's selection; the other list keeps its own.
     */
    private void hideSelect() {
        shownAdapter().cancelSelect();
        mDataBinding.llSelect.setVisibility(View.GONE);
    }

    /**
     * Enabling the back callback here is what lets back leave rvList.
     */
    private void showList() {
        mDataBinding.clContent.setVisibility(View.GONE);
        mDataBinding.rvList.setVisibility(View.VISIBLE);
        mDataBinding.ivAddFolder.setVisibility(View.GONE);
        mDataBinding.llSelect.setVisibility(View.GONE);
        mBackPressedCallback.setEnabled(true);
    }

    /**
     * Empties rvList and resets isFolderList, so the next search goes over all videos; the back
     * callback is turned off by its own handler.
     */
    private void hideList() {
        mDataBinding.clContent.setVisibility(View.VISIBLE);
        mDataBinding.rvList.setVisibility(View.GONE);
        mDataBinding.ivAddFolder.setVisibility(View.VISIBLE);
        mAdapter.setList(null);
        isFolderList = false;
    }

    private void search() {
        if (!isGranted()) {
            ToastUtils.showShort(R.string.get_video_permission);
            return;
        }
        String kw = mDataBinding.etSearch.getText().toString();
        // The keyword is not trimmed, so only an empty field is refused and a single space still
        // searches.
        if (TextUtils.isEmpty(kw)) {
            ToastUtils.showShort(getString(R.string.please_enter_search_content));
            return;
        }
        KeyboardUtils.hideSoftInput(mDataBinding.etSearch);
        showDialog(getString(R.string.in_search));
        // isFolderList and rvList's paths are read before showList changes the page, so a search
        // inside a folder hands the paths rvList now shows to VideoPathFilterCallback, while one
        // from the library gives only the keyword to VideoKeywordFilterCallback.
        boolean inFolder = isFolderList;
        List<String> folderData = mAdapter.getValidData();
        showList();
        if (inFolder) {
            isFolderList = true;
            RxUtil.create(new VideoPathFilterCallback(mPresenter, folderData, kw));
        } else {
            RxUtil.create(new VideoKeywordFilterCallback(mPresenter, kw));
        }
    }

    /** Runs the search over all videos again on a fresh load, so its results follow a delete or an update. */
    private void searchAgain() {
        RxUtil.create(new VideoKeywordFilterCallback(mPresenter, mDataBinding.etSearch.getText().toString()) {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                // Runs in the background: the presenter's videoList is replaced by a fresh
                // MediaQueryUtil.loadMedia result before the parent's doBackground uses it.
                presenter.videoList = MediaQueryUtil.loadMedia(presenter.context, 2);
                super.doBackground(emitter);
            }
        });
    }

    private void setLayout(boolean grid) {
        // Both modes use a GridLayoutManager, one column for list and two for grid.
        int span = grid ? 2 : 1;
        RecyclerView[] lists = {mDataBinding.rvVideo, mDataBinding.rvFolder, mDataBinding.rvList};
        for (RecyclerView list : lists) {
            // Both decorations are removed before one is added, so repeated calls never stack
            // spacing.
            list.removeItemDecoration(mListDecoration);
            list.removeItemDecoration(mGridDecoration);
            list.addItemDecoration(grid ? mGridDecoration : mListDecoration);
            list.setLayoutManager(new GridLayoutManager(mContext, span));
        }
        // The folder adapter takes the span, 1 or 2, as its view type, and notifyDataSetChanged
        // rebinds every row in the new type.
        mFolderAdapter.defaultViewType = span;
        mFolderAdapter.notifyDataSetChanged();
        if (grid) {
            mVideoAdapter.setGridLayout();
            mAdapter.setGridLayout();
        } else {
            mVideoAdapter.setListLayout();
            mAdapter.setListLayout();
        }
    }

    /**
     * Reads the folders straight from the DAO on the calling thread and shows them through
     * onFolder.
     */
    private void loadFolders() {
        onFolder(mPresenter.folderDao.getVideoFolders());
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        // List spacing is one column with no side gap and 10dp under each row; grid spacing is two
        // columns with 20dp between them and 10dp under each row.
        mListDecoration = new GridSpacingItemDecoration(1, 0, 10);
        mGridDecoration = new GridSpacingItemDecoration(2, 20, 10);
        mFolderAdapter = new FolderAdapter();
        mFolderAdapter.addChildClickViewIds(R.id.ivFolderMore);
        mDataBinding.rvFolder.setAdapter(mFolderAdapter);
        mVideoAdapter = new VideoAdapter();
        mVideoAdapter.addChildClickViewIds(R.id.ivMore, R.id.ivPlay);
        mDataBinding.rvVideo.setAdapter(mVideoAdapter);
        mAdapter = new VideoAdapter();
        mAdapter.addChildClickViewIds(R.id.ivMore, R.id.ivPlay);
        mDataBinding.rvList.setAdapter(mAdapter);
        mHistoryAdapter = new VideoHistoryAdapter();
        mHistoryAdapter.addChildClickViewIds(R.id.ivMore, R.id.ivPlay);
        mDataBinding.rvHistory.setAdapter(mHistoryAdapter);
        mDataBinding.rvHistory.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvHistory.addItemDecoration(new HorizontalSpacingItemDecoration(16, 16, 38));
        // All four adapters report to this fragment, so the click handlers tell them apart by
        // adapter and view id.
        BaseQuickAdapter<?, ?>[] adapters = {mFolderAdapter, mVideoAdapter, mAdapter, mHistoryAdapter};
        for (BaseQuickAdapter<?, ?> adapter : adapters) {
            adapter.setOnItemClickListener(this);
            adapter.setOnItemChildClickListener(this);
        }
        // Starts in list mode before any data arrives.
        setLayout(false);
        mDataBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        View[] clickables = {mDataBinding.tvPermissions, mDataBinding.ivSearch, mDataBinding.ivLayout, mDataBinding.ivAddFolder,
                mDataBinding.tvEncryption, mDataBinding.tvMove, mDataBinding.tvShare, mDataBinding.tvDelete, mDataBinding.ivSend,
                mDataBinding.tvVideoVault, mDataBinding.tvAudioVault};
        for (View v : clickables) {
            v.setOnClickListener(this);
        }
        // The layout and transfer dialogs are XPopup popups placed below their buttons; the other
        // dialogs are built once here and reused on every show.
        mLayoutDialog = (LayoutDialog) new XPopup.Builder(mContext).popupPosition(PopupPosition.Bottom).atView(mDataBinding.ivLayout).hasShadowBg(false).asCustom(new LayoutDialog(mContext, this));
        mFileTransferDialog = (FileTransferDialog) new XPopup.Builder(mContext).popupPosition(PopupPosition.Bottom).atView(mDataBinding.ivSend).hasShadowBg(false).asCustom(new FileTransferDialog(mContext));
        mAddFolderDialog = new AddFolderDialog(mContext, this);
        mDetailsDialog = new DetailsDialog(mContext, this);
        mMoveDialog = new MoveDialog(mContext);
        mMoveDialog.setListening(this);
        mDeleteDialog = new DeleteDialog(mContext, this);
        // Registering with the view lifecycle owner removes the callback when the view is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), mBackPressedCallback);
    }

    @Override
    public void initData() {
        // Folders come from the local DAO and load with or without the permission; videos load
        // only once it is granted.
        loadFolders();
        if (isGranted()) {
            RxUtil.create(new VideoLoadCallback(mPresenter));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on each resume, so the prompt hides as soon as the permission has been granted
        // elsewhere, and history reloads whenever the page comes back visible.
        boolean granted = isGranted();
        if (granted && !mHidden) {
            RxUtil.create(new HistoryLoadCallback(mPresenter));
        }
        mDataBinding.tvPermissions.setVisibility(granted ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mHidden = hidden;
        // Back is handled here only while the page is visible and rvList is showing.
        mBackPressedCallback.setEnabled(!hidden && !getContentDisplay());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBackPressedCallback.remove();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // PasswordActivity gets true for the video vault and false for the audio vault.
        if (id == R.id.tvVideoVault || id == R.id.tvAudioVault) {
            PasswordActivity.goTo(mContext, id == R.id.tvVideoVault);
        } else if (id == R.id.tvPermissions) {
            getPermission();
        } else if (id == R.id.ivSearch) {
            search();
        } else if (id == R.id.ivLayout) {
            mLayoutDialog.show();
        } else if (id == R.id.ivAddFolder) {
            mAddFolderDialog.show();
        } else if (id == R.id.ivSend) {
            // isVideo is set before each show so the transfer dialog works on videos.
            mFileTransferDialog.isVideo = true;
            mFileTransferDialog.show();
        } else if (id == R.id.tvEncryption) {
            encryption();
        } else if (id == R.id.tvMove) {
            mMoveDialog.showVideo(shownAdapter().getSelectList());
        } else if (id == R.id.tvDelete) {
            // The dialog asks first; the delete itself starts in onClickDelete.
            mDeleteDialog.show();
        } else if (id == R.id.tvShare) {
            Intent intent = new Intent();
            intent.setType("video/*");
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            RxUtil.create(new ShareCallback(shownAdapter().getSelectList(), intent, mContext));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Handles both row clicks and child clicks: ivPlay and ivMore are checked first, so a
        // plain row click falls through to the adapter checks.
        int id = view.getId();
        if (id == R.id.ivPlay) {
            PlayActivity.goTo(mContext, (String) adapter.getItem(position));
        } else if (id == R.id.ivMore) {
            // History rows always open details, while a VideoAdapter row opens them only when
            // handleMoreClick returns true; the select bar is refreshed either way.
            if (adapter == mHistoryAdapter || ((VideoAdapter) adapter).handleMoreClick(position)) {
                mDetailsDialog.showVideo((String) adapter.getItem(position));
            }
            mDataBinding.llSelect.setVisibility(shownAdapter().hasSelect() ? View.VISIBLE : View.GONE);
        } else if (adapter == mFolderAdapter) {
            // The folder name is kept in mPresenter.tag so onUpdate can reload the same folder
            // later, and the search box is cleared for a fresh folder view.
            isFolderList = true;
            showList();
            mPresenter.tag = mFolderAdapter.getItem(position).getFolderName();
            mPresenter.sortPaths(mPresenter.sortTag, mPresenter.folderDao.getVideoPathsByFolder(mPresenter.tag));
            mDataBinding.etSearch.setText("");
        } else if (adapter == mHistoryAdapter) {
            PlayActivity.goTo(mContext, (String) adapter.getItem(position));
        } else {
            ((VideoAdapter) adapter).toggleSelect(position);
            mDataBinding.llSelect.setVisibility(((VideoAdapter) adapter).hasSelect() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClickSort(LayoutDialog.Tag viewType, LayoutDialog.Tag sortType) {
        // The loading dialog is dismissed in onSort; only the visible list's valid data is sorted.
        showDialog(getString(R.string.loading));
        setLayout(viewType == LayoutDialog.Tag.grid);
        mPresenter.sortPaths(sortType, shownAdapter().getValidData());
    }

    @Override
    public void onVideoData(List<String> data) {
        dismissDialog();
        mVideoAdapter.setList(data);
    }

    @Override
    public void onSort(List<String> data) {
        dismissDialog();
        // A null result keeps the current list, but the loading dialog is still dismissed.
        if (data != null) {
            shownAdapter().setList(data);
        }
    }

    @Override
    public void onHistory(List<String> paths) {
        // Null or empty history shows tvNoHistory; the list is set either way.
        mDataBinding.tvNoHistory.setVisibility(paths == null || paths.isEmpty() ? View.VISIBLE : View.GONE);
        mHistoryAdapter.setList(paths);
    }

    @Override
    public void onFolder(List<FolderBean> folders) {
        mFolderAdapter.setList(folders);
    }

    @Override
    public void onAddFolderName(String folderName) {
        // A new folder is stored with null as its second value, then the whole folder list is read
        // again.
        FolderTransactions.insertVideoFolder(mPresenter.folderDao, new FolderBean(folderName, null));
        loadFolders();
    }

    @Override
    public void onClickDelete() {
        // The selection is read when the dialog is confirmed, and the delete runs only after
        // manage-external-storage access is granted.
        List<String> selectList = shownAdapter().getSelectList();
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.get_delete_permission2))
                .callback(new VideoFolderDeleteCallback(mPresenter, selectList)).request();
    }

    @Override
    public void onDelete() {
        // Reloading comes before hideSelect so the lists refresh while the bar closes.
        onUpdate();
        hideSelect();
        ToastUtils.showShort(R.string.delete_success);
    }

    @Override
    public void onMove() {
        hideSelect();
    }

    @Override
    public void onUpdate() {
        // History is always refreshed; then the visible list reloads: the library from the media
        // store, a search by running it again, or a folder re-sorted from the stored tag and
        // sortTag.
        RxUtil.create(new HistoryLoadCallback(mPresenter));
        if (getContentDisplay()) {
            RxUtil.create(new VideoLoadCallback(mPresenter));
        } else if (!isFolderList) {
            searchAgain();
        } else {
            mPresenter.sortPaths(mPresenter.sortTag, mPresenter.folderDao.getVideoPathsByFolder(mPresenter.tag));
        }
    }

    @Override
    public VideoPresenter createPresenter() {
        return new VideoPresenter(mContext);
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }
}
