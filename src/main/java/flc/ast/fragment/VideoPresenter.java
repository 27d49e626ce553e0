/*
 * Presenter for the video list that reports to a HomeIView. loadVideoPaths fills videoList and
 * pipes the paths into sortPaths, which picks a sort callback by sortTag. Filter callbacks read
 * videoList and sortTag from here, so a filter reuses the order chosen by the last sort.
 */
package flc.ast.fragment;

import android.content.Context;

import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaQueryUtil;

import flc.ast.db.DatabaseHolder;
import flc.ast.db.FolderDao;
import flc.ast.dialog.LayoutDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.APresenter;
import stark.common.basic.utils.RxUtil;

public class VideoPresenter extends APresenter<HomeIView> {

    public Context context;
    /**
     * Cache of the last media query; starts empty, is replaced by loadVideoPaths or
     * VideoLoadCallback, and is read by keyword filtering.
     */
    public List<SelectMediaEntity> videoList;
    public String tag;
    public final FolderDao folderDao;
    /**
     * Defaults to time and is overwritten by each sortPaths call with a non-null list.
     */
    public LayoutDialog.Tag sortTag;

    public VideoPresenter(Context context) {
        this.context = context;
        videoList = new ArrayList<>();
        folderDao = DatabaseHolder.getInstance().getFolderDao();
        sortTag = LayoutDialog.Tag.time;
    }

    public void sortPaths(LayoutDialog.Tag tag, List<String> paths) {
        // A null list returns early and leaves sortTag unchanged.
        if (paths == null) {
            return;
        }
        sortTag = tag;
        // The chosen callback sorts paths in place and delivers it to view.onSort; a tag outside
        // title, time and size starts no job.
        switch (sortTag) {
            case title:
                RxUtil.create(new VideoSortByTitleCallback(this, paths));
                break;
            case time:
                RxUtil.create(new VideoSortByTimeCallback(this, paths));
                break;
            case size:
                RxUtil.create(new VideoSortBySizeCallback(this, paths));
                break;
        }
    }

    public void loadVideoPaths() {
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void accept(List<String> list) {
                sortPaths(sortTag, list);
            }

            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                ArrayList<SelectMediaEntity> selectMediaEntities = MediaQueryUtil.loadMedia(context, 2);
                videoList = selectMediaEntities;
                List<String> paths = new ArrayList<>();
                for (SelectMediaEntity video : selectMediaEntities) {
                    paths.add(video.getPath());
                }
                emitter.onNext(paths);
            }
        });
    }
}
