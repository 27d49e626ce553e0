/*
 * Batch deletion started by a permission grant for the video presenter: folderDao lookups use
 * findByPath, and the view gets one onDelete after every path is handled. A path with no stored
 * record still has its file deleted.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.bean.FolderBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Runs only when onGranted is called. For each path it deletes the file, then removes the matching folder
 * record.
 */
public class VideoFolderDeleteCallback extends StkPermissionHelper.ACallback {
    public final VideoPresenter presenter;
    public final List paths;

    public VideoFolderDeleteCallback(VideoPresenter presenter, List paths) {
        this.presenter = presenter;
        this.paths = paths;
    }

    @Override
    public void onGranted() {
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void accept(String path) {
                presenter.view.onDelete();
            }

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Each element is cast to String, so a non-String entry throws ClassCastException
                // and ends the loop early.
                for (Object p : paths) {
                    String path = (String) p;
                    FileUtils.delete(path);
                    FolderBean folderBean = presenter.folderDao.findByPath(path);
                    if (folderBean != null) {
                        presenter.folderDao.deleteFolder(folderBean);
                    }
                }
                // One emission after the loop makes accept call onDelete once per batch; the
                // emitted value itself is ignored.
                emitter.onNext("");
            }
        });
    }
}
