/*
 * Assigns a batch of file paths to a folder chosen from the stored audio or video folders. A show
 * method queues the paths, records the media kind, opens the dialog and fills the list with that
 * kind's folders from FolderDao. Tapping a row marks it selected and stores its name. Confirm
 * writes every queued path under that name, closes the dialog and notifies the MoveListener. The
 * dismiss listener clears the queue and the chosen name, so one showing does not leak into the
 * next.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dongshu.hongtao.R;

import flc.ast.adapter.MoveAdapter;
import flc.ast.bean.FolderBean;
import flc.ast.databinding.DialogMoveBinding;
import flc.ast.db.DatabaseHolder;
import flc.ast.db.FolderDao;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class MoveDialog extends BaseSmartDialog<DialogMoveBinding> implements View.OnClickListener, OnItemClickListener {
    /**
     * Paths accumulate across show calls and are emptied only by the dismiss listener.
     */
    private List<String> mNeedToMovePath;
    private final FolderDao mFolderDao;
    private MoveAdapter mMoveAdapter;
    /**
     * Null or empty means no row has been tapped yet, and confirm refuses to proceed.
     */
    private String mFolderName;
    /**
     * Picks both which folder list is shown and the type written on new FolderBean records.
     */
    private boolean isVideo;
    private Context mContext;

    public interface MoveListener {
        void onMove();
    }

    private MoveListener listening;

    public MoveDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        mFolderDao = DatabaseHolder.getInstance().getFolderDao();
        mNeedToMovePath = new ArrayList<>();
    }

    @Override
    public void initView(View view) {
        mDataBinding.cancel.setOnClickListener(this);
        mDataBinding.confirm.setOnClickListener(this);
        mMoveAdapter = new MoveAdapter();
        mDataBinding.rvFolder.setAdapter(mMoveAdapter);
        mDataBinding.rvFolder.setLayoutManager(new LinearLayoutManager(mContext));
        mMoveAdapter.setOnItemClickListener(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mNeedToMovePath.clear();
                mFolderName = "";
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mDataBinding.cancel) {
            dismiss();
        } else {
            if (TextUtils.isEmpty(mFolderName)) {
                ToastUtils.showShort(getContext().getString(R.string.please_select_a_folder_to_move));
                return;
            }
            for (String path : mNeedToMovePath) {
                FolderBean folder = mFolderDao.findByPath(path);
                // A path with no record is saved as a new FolderBean of the dialog's type. A path
                // that already has a record is renamed in place.
                if (folder == null) {
                    FolderBean bean = new FolderBean(mFolderName, path);
                    bean.setType(isVideo ? "video" : "audio");
                    mFolderDao.saveFolderWithSelection(isVideo, bean);
                } else {
                    folder.setFolderName(mFolderName);
                    mFolderDao.updateFolder(folder);
                }
            }
            ToastUtils.showShort(getContext().getString(R.string.move_successfully));
            dismiss();
            if (listening != null) {
                listening.onMove();
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The previous row is unflagged before the new one is flagged, and both rows are redrawn.
        // For example, with selectedPosition 0 and a tap on row 2, item 0 becomes false, item 2
        // becomes true, rows 0 and 2 refresh, and selectedPosition becomes 2. selectedPosition
        // must already be a valid index for the first getItem call.
        mMoveAdapter.getItem(mMoveAdapter.selectedPosition).setSelect(false);
        mMoveAdapter.getItem(position).setSelect(true);
        mMoveAdapter.notifyItemChanged(mMoveAdapter.selectedPosition);
        mMoveAdapter.notifyItemChanged(position);
        mMoveAdapter.selectedPosition = position;
        mFolderName = mMoveAdapter.getItem(position).getFolderName();
    }

    public void setListening(MoveListener listening) {
        this.listening = listening;
    }

    /**
     * Queues the paths as audio and lists the audio folders.
     */
    public void showAudio(List<String> filePath) {
        show(filePath, false);
    }

    /**
     * Queues the paths as video and lists the video folders.
     */
    public void showVideo(List<String> filePath) {
        show(filePath, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_move;
    }

    /**
     * Single-path form of the list overload below. The folder list is reloaded from FolderDao on
     * every showing, so folders added since the last showing appear.
     */
    public void show(String filePath, boolean isVideo) {
        this.isVideo = isVideo;
        // add appends to any paths still queued. Only a dismissal empties the queue.
        mNeedToMovePath.add(filePath);
        show();

        List<FolderBean> folders;
        if (isVideo) {
            folders = mFolderDao.getVideoFolders();
        } else {
            folders = mFolderDao.getAudioFolders();
        }

        mMoveAdapter.setList(folders);
    }

    public void show(List<String> filePaths, boolean isVideo) {
        this.isVideo = isVideo;
        // addAll appends in list order. Duplicate paths are kept, and confirm then writes the same
        // record twice with the same name.
        mNeedToMovePath.addAll(filePaths);
        show();
        List<FolderBean> folders;
        if (isVideo) {
            folders = mFolderDao.getVideoFolders();
        } else {
            folders = mFolderDao.getAudioFolders();
        }
        mMoveAdapter.setList(folders);
    }
}
