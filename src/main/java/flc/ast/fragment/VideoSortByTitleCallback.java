/*
 * Sorts a list of paths in place with String.compareTo and hands the same list to view.onSort.
 */
package flc.ast.fragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class VideoSortByTitleCallback implements RxUtil.Callback<List<String>> {
    public final VideoPresenter presenter;
    public final List paths;

    public VideoSortByTitleCallback(VideoPresenter presenter, List paths) {
        this.presenter = presenter;
        this.paths = paths;
    }

    @Override
    public void accept(List<String> list) {
        presenter.view.onSort(list);
    }

    @Override
    public void doBackground(ObservableEmitter<List<String>> emitter) {
        Collections.sort(paths, new Comparator<String>() {
            @Override
            public int compare(String path1, String path2) {
                // Compares whole paths, not just names, by UTF-16 code units: directory parts
                // decide first, and "/v/Zed.mp4" comes before "/v/apple.mp4" because 'Z' (90) is
                // below 'a' (97).
                return path1.compareTo(path2);
            }
        });
        emitter.onNext(paths);
    }
}
