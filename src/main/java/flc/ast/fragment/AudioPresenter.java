/*
 * Presenter for the audio screen that starts RxUtil jobs and reports to an AudioIView. Loading
 * fills audioList and feeds the paths into sortPaths, which picks one of three sort callbacks by
 * sortTag. Those callbacks and the filter callbacks read this presenter's public fields, so the
 * sortTag set by the last sort is reused by later filters. History loading prunes entries whose
 * files are gone.
 */
package flc.ast.fragment;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.db.DatabaseHolder;
import flc.ast.db.FolderDao;
import flc.ast.dialog.LayoutDialog;
import flc.ast.utils.HistoryAudioManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.APresenter;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

public class AudioPresenter extends APresenter<AudioIView> {

    /**
     * Cache of the last MediaLoader result; starts empty, is replaced by loadAudioPaths or
     * AudioLoadCallback, and is read by keyword filtering.
     */
    public List<AudioBean> audioList;
    public String tag;
    /**
     * Defaults to time and is overwritten by each sortPaths call with a non-null list.
     */
    public LayoutDialog.Tag sortTag;
    public Context context;
    public final FolderDao folderDao;

    public AudioPresenter(Context context) {
        this.context = context;
        audioList = new ArrayList<>();
        folderDao = DatabaseHolder.getInstance().getFolderDao();
        sortTag = LayoutDialog.Tag.time;
    }

    /**
     * Entries whose file no longer exists are dropped from the returned list and also removed
     * through HistoryAudioManager.del.
     */
    public void loadHistory() {
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void accept(List<String> list) {
                view.onHistory(list);
            }

            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                List<String> list = HistoryAudioManager.getInstance().getCollectList();
                // Iterates a copy so that removing from list inside the loop does not throw
                // ConcurrentModificationException; for example, [a, b, c] with b missing on disk
                // yields [a, c].
                for (String path : new ArrayList<>(list)) {
                    if (!FileUtils.isFileExists(path)) {
                        list.remove(path);
                        HistoryAudioManager.getInstance().del(path);
                    }
                }
                emitter.onNext(list);
            }
        });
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
                RxUtil.create(new AudioSortByTitleCallback(this, paths));
                break;
            case time:
                RxUtil.create(new AudioSortByTimeCallback(this, paths));
                break;
            case size:
                RxUtil.create(new AudioSortBySizeCallback(this, paths));
                break;
        }
    }

    public void loadAudioPaths() {
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void accept(List<String> list) {
                // Loaded paths go through the current sort, so the view gets them via onSort
                // rather than onAudioData.
                sortPaths(sortTag, list);
            }

            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                List<AudioBean> audioBeans = MediaLoader.loadAudio();
                audioList = audioBeans;
                List<String> paths = new ArrayList<>();
                for (AudioBean audioBean : audioBeans) {
                    paths.add(audioBean.getPath());
                }
                emitter.onNext(paths);
            }
        });
    }
}
