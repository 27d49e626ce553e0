package flc.ast.fragment;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

/**
 * Keeps loaded audio whose file name without extension contains keyword, then re-sorts the matches with the current
 * sortTag. Matching is case-sensitive, and an empty keyword keeps every entry.
 */
public class AudioKeywordFilterCallback implements RxUtil.Callback<List<String>> {
    public final AudioPresenter presenter;
    public final String keyword;

    public AudioKeywordFilterCallback(AudioPresenter presenter, String keyword) {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    @Override
    public void accept(List<String> list) {
        presenter.sortPaths(presenter.sortTag, list);
    }

    @Override
    public void doBackground(ObservableEmitter<List<String>> emitter) {
        List<AudioBean> data = new ArrayList<>(presenter.audioList);
        List<String> list = new ArrayList<>();
        for (AudioBean audioBean : data) {
            if (FileUtils.getFileNameNoExtension(audioBean.getPath()).contains(keyword)) {
                list.add(audioBean.getPath());
            }
        }
        emitter.onNext(list);
    }
}
