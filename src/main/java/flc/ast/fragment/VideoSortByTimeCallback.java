/*
 * Reorders a list of paths by file last-modified time, newest first, and hands the result to
 * view.onSort.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class VideoSortByTimeCallback implements RxUtil.Callback<List<String>> {
    public final VideoPresenter presenter;
    /**
     * Held by reference; doBackground sorts this very list in place and emits it, so the caller's
     * list is reordered too.
     */
    public final List paths;

    public VideoSortByTimeCallback(VideoPresenter presenter, List paths) {
        this.presenter = presenter;
        this.paths = paths;
    }

    @Override
    public void accept(List<String> list) {
        presenter.view.onSort(list);
    }

    @Override
    public void doBackground(ObservableEmitter<List<String>> emitter) {
        // Collections.sort is stable, so paths with equal modification times keep their incoming
        // order.
        Collections.sort(paths, new Comparator<String>() {
            @Override
            public int compare(String path1, String path2) {
                // Timestamps are compared with Long.compare rather than subtraction, so a large
                // gap cannot overflow an int result.
                long t1 = FileUtils.getFileLastModified(path1);
                long t2 = FileUtils.getFileLastModified(path2);
                // The arguments are swapped to give descending order: a path with a later
                // modification time comes first, e.g. 200 before 100.
                return Long.compare(t2, t1);
            }
        });
        emitter.onNext(paths);
    }
}
