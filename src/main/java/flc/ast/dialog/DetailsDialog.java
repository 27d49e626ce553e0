/*
 * Bottom sheet of actions on one media file: play, copy into a private folder, delete, show info,
 * move, rename and share. The show variants record the path and whether it is video, then fill in
 * the cover, name, size and duration. DeleteDialog and RenameDialog only confirm, then call back
 * into onClickDelete and onNewName. Those pick a permission-gated or a direct variant by path, and
 * that variant changes the file and its FolderDao record in the background. Each delete, rename or
 * move ends with DetailsUpdateListener.onUpdate after 300 ms, followed by closing the sheet.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;
import com.dongshu.hongtao.R;

import flc.ast.activity.PlayActivity;
import flc.ast.bean.FolderBean;
import flc.ast.databinding.DialogDetailsBinding;
import flc.ast.db.DatabaseHolder;
import flc.ast.db.FolderDao;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class DetailsDialog extends BaseSmartDialog<DialogDetailsBinding> implements View.OnClickListener, RenameDialog.RenameListener, DeleteDialog.DeleteListener {
    public interface DetailsUpdateListener {
        void onUpdate();
    }

    private DeleteDialog mDeleteDialog;
    private FolderDao mFolderDao;
    private InfoDialog mInfoDialog;
    /**
     * Path of the file that every action works on; only show(String) sets it, and only for a
     * non-empty path.
     */
    private String mPath;
    private MoveDialog mMoveDialog;
    Context mContext;
    /**
     * Notified after a delete, a rename or a closed move dialog so the caller can reload; if it is
     * null, those steps neither refresh nor close the sheet.
     */
    DetailsUpdateListener mListener;
    private RenameDialog mRenameDialog;
    private boolean isFolder = false;
    /**
     * Chooses video or audio handling for the private copy folder, info, move and share.
     * show(String, boolean), showAudio and showVideo set it, while showFolderVideo leaves the last
     * value.
     */
    private boolean isVideo = true;

    public DetailsDialog(@NonNull Context context, DetailsUpdateListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
    }

    /**
     * The file work runs only from onGranted, after the manage-storage permission is given.
     */
    private void delete() {
        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(mContext.getString(R.string.get_delete_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        RxUtil.create(new RxUtil.Callback<String>() {
                            @Override
                            public void doBackground(ObservableEmitter<String> emitter) {
                                // The file is deleted first, then any FolderDao row stored under
                                // the same path, so a file without a row is still deleted. The
                                // empty string only signals that the work finished.
                                FileUtils.delete(mPath);
                                FolderBean folderBean = mFolderDao.findByPath(mPath);
                                if (folderBean != null) {
                                    mFolderDao.deleteFolder(folderBean);
                                }

                                emitter.onNext("");
                            }

                            @Override
                            public void accept(String o) {
                                // A Handler created here posts the refresh 300 ms later; without a
                                // listener this step does not close the dialog.
                                new Handler().postDelayed(() -> {
                                    if (mListener != null) {
                                        mListener.onUpdate();
                                        dismiss();
                                    }
                                }, 300);
                            }
                        });
                    }
                }).request();
    }

    /**
     * Same work as delete(), but without a permission request. It is used for paths found in
     * PathUtils.getInternalAppFilesPath().
     */
    private void deletePrivate() {
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                FileUtils.delete(mPath);
                FolderBean folderBean = mFolderDao.findByPath(mPath);
                if (folderBean != null) {
                    mFolderDao.deleteFolder(folderBean);
                }

                emitter.onNext("");
            }

            @Override
            public void accept(String o) {
                new Handler().postDelayed(() -> {
                    if (mListener != null) {
                        mListener.onUpdate();
                        dismiss();
                    }
                }, 300);
            }
        });
    }

    /**
     * Glide loads the cover from the media path. The size goes in the artist field, and the
     * MediaUtil duration in milliseconds is shown as minutes and seconds.
     */
    private void info(String path) {
        Glide.with(mContext).load(path).into(mDataBinding.ivImage);
        String name = FileUtils.getFileNameNoExtension(path);
        mDataBinding.tvName.setText(name);
        String size = FileUtils.getSize(path);
        mDataBinding.tvArtist.setText(size);
        long duration = MediaUtil.getDuration(path);
        String timeFormat = TimeUtils.millis2String(duration, "mm:ss");
        mDataBinding.tvDuration.setText(timeFormat);
    }

    /**
     * renameString is the base name only, and the old extension is appended again. For example,
     * renaming /a/clip.mp4 to "trip" gives /a/trip.mp4. This uses the same permission gate as
     * delete().
     */
    private void rename(String renameString) {
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(mContext.getString(R.string.get_rename_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        RxUtil.create(new RxUtil.Callback<String>() {
                            @Override
                            public void doBackground(ObservableEmitter<String> emitter) {
                                String suffix = FileUtils.getFileExtension(mPath);
                                // FileUtils.rename takes a new name, not a path, so the file stays
                                // in its parent folder.
                                boolean isSuccess = FileUtils.rename(mPath, renameString + "." + suffix);
                                // The record is looked up by the old path in mPath, which is what
                                // the database still holds at this point.
                                FolderBean folderBean = mFolderDao.findByPath(mPath);
                                if (folderBean != null) {
                                    // The stored path changes only when a record exists and the
                                    // rename succeeded. Otherwise the record keeps the old path.
                                    if (isSuccess) {
                                        // The stored path is rebuilt from the old path's parent,
                                        // which is where the renamed file now lives.
                                        folderBean.setPath(FileUtils.getFileByPath(mPath).getParent() + File.separator + renameString + "." + suffix);
                                        mFolderDao.updateFolder(folderBean);
                                    }
                                }

                                emitter.onNext("");
                            }

                            @Override
                            public void accept(String o) {
                                new Handler().postDelayed(() -> {
                                    if (mListener != null) {
                                        mListener.onUpdate();
                                        dismiss();
                                    }
                                }, 300);
                            }
                        });

                    }
                }).request();
    }

    /**
     * Same as rename() without the permission request, for paths found in PathUtils.getInternalAppFilesPath().
     */
    private void renamePrivate(String renameString) {
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String suffix = FileUtils.getFileExtension(mPath);
                boolean isSuccess = FileUtils.rename(mPath, renameString + "." + suffix);
                FolderBean folderBean = mFolderDao.findByPath(mPath);
                if (folderBean != null) {
                    if (isSuccess) {
                        folderBean.setPath(FileUtils.getFileByPath(mPath).getParent() + File.separator + renameString + "." + suffix);
                        mFolderDao.updateFolder(folderBean);
                    }
                }

                emitter.onNext("");
            }

            @Override
            public void accept(String o) {
                new Handler().postDelayed(() -> {
                    if (mListener != null) {
                        mListener.onUpdate();
                        dismiss();
                    }
                }, 300);
            }
        });
    }

    @Override
    public void initView(View view) {
        mDataBinding.setClickListener(this);
        // The child dialogs are built when the view is created; RenameDialog and DeleteDialog
        // report back through this class's listener interfaces.
        mInfoDialog = new InfoDialog(mContext);
        mRenameDialog = new RenameDialog(mContext, this);
        mMoveDialog = new MoveDialog(mContext);
        mDeleteDialog = new DeleteDialog(mContext, this);
        mFolderDao = DatabaseHolder.getInstance().getFolderDao();
        // Every close of the move dialog, whether or not a move happened, triggers a refresh and
        // closes this sheet 300 ms later.
        mMoveDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface diaInterface) {
                new Handler().postDelayed(() -> {
                    if (mListener != null) {
                        mListener.onUpdate();
                        dismiss();
                    }
                }, 300);
            }
        });
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPlay:
                // Playback opens with the current path and leaves this sheet open.
                PlayActivity.goTo(mContext, mPath);
                break;
            case R.id.tvAddPrivateVideo:
                String privatePath;
                // Example: a video at /x/a.mp4 is copied to a path generated from
                // "/encryptionVideo" and ".mp4"; audio uses "/encryptionAudio" instead.
                if (isVideo) {
                    privatePath = FileUtil.generateFilePath("/encryptionVideo", "." + FileUtils.getFileExtension(mPath));
                } else {
                    privatePath = FileUtil.generateFilePath("/encryptionAudio", "." + FileUtils.getFileExtension(mPath));
                }
                // The copy runs in the background, and the toast tells whether it was made.
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        emitter.onNext(FileUtils.copy(mPath, privatePath));
                    }

                    @Override
                    public void accept(Boolean copied) {
                        ToastUtils.showShort(mContext.getString(copied ? R.string.add_suc : R.string.save_failure));
                        // The sheet closes only after the copy result arrives.
                        dismiss();
                    }
                });
                break;
            case R.id.tvDelete:
                // These dialogs only confirm; the actual work starts in onClickDelete and
                // onNewName.
                mDeleteDialog.show();
                break;
            case R.id.tvInfo:
                mInfoDialog.show(mPath, isVideo);
                break;
            case R.id.tvMove:
                mMoveDialog.show(mPath, isVideo);
                break;
            case R.id.tvRename:
                mRenameDialog.show();
                break;
            case R.id.tvShare:
                // The intent is chosen from isVideo, which showFolderVideo leaves unchanged.
                if (isVideo) {
                    IntentUtil.shareVideo(mContext, mPath);
                } else {
                    IntentUtil.shareAudio(mContext, mPath);
                }
                break;
        }
    }

    /**
     * Paths found in PathUtils.getInternalAppFilesPath() skip the permission request. This dialog closes at once, and the
     * listener refresh follows from the background task.
     */
    @Override
    public void onClickDelete() {
        if (mPath.startsWith(PathUtils.getInternalAppFilesPath())) {
            deletePrivate();
        } else {
            delete();
        }

        dismiss();
    }

    @Override
    public void onNewName(String newName) {
        // Unlike onClickDelete, this sheet stays open until the background rename posts its
        // refresh.
        if (mPath.startsWith(PathUtils.getInternalAppFilesPath())) {
            renamePrivate(newName);
        } else {
            rename(newName);
        }
    }

    /**
     * The visibility from show(String) is kept, with the cover shown and the audio icon hidden,
     * even when isVideo is false.
     */
    public void show(String path, boolean isVideo) {
        this.isVideo = isVideo;
        show(path);
    }

    public void showAudio(String path) {
        isVideo = false;
        show(path);
        // These lines run after show(String), so they override its video defaults.
        mDataBinding.ivAudioIcon.setVisibility(View.VISIBLE);
        mDataBinding.ivImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Marks the item as a folder entry; isVideo keeps whatever value it last had.
     */
    public void showFolderVideo(String path) {
        isFolder = true;
        show(path);
    }

    public void showVideo(String path) {
        isVideo = true;
        show(path);
    }

    private void show(String path) {
        if (TextUtils.isEmpty(path)) return;
        mPath = path;
        show();
        // A video shows its cover; showAudio swaps in the audio icon after this.
        mDataBinding.ivAudioIcon.setVisibility(View.GONE);
        mDataBinding.ivImage.setVisibility(View.VISIBLE);
        info(path);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_details;
    }
}
