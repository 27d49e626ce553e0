/*
 * Filters a given list of audio paths by keyword and passes the matches to presenter.sortPaths
 * with the current sortTag, so the view receives them through onSort.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class AudioPathFilterCallback implements RxUtil.Callback<List<String>> {
    public final AudioPresenter presenter;
    public final List paths;
    public final String keyword;

    public AudioPathFilterCallback(AudioPresenter presenter, List paths, String keyword) {
        this.presenter = presenter;
        this.paths = paths;
        this.keyword = keyword;
    }

    @Override
    public void accept(List<String> list) {
        presenter.sortPaths(presenter.sortTag, list);
    }

    @Override
    public void doBackground(ObservableEmitter<List<String>> emitter) {
        List<String> list = new ArrayList<>();
        for (Object p : paths) {
            String path = (String) p;
            // Only the name without extension is tested, case-sensitively: keyword "rec" keeps
            // "/m/record1.mp3" but not "/m/Rec2.mp3", and "mp3" matches neither.
            if (FileUtils.getFileNameNoExtension(path).contains(keyword)) {
                list.add(path);
            }
        }
        emitter.onNext(list);
    }
}
