package flc.ast.fragment;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Keeps loaded videos whose file name without extension contains keyword, then re-sorts the matches with the current
 * sortTag. Matching is case-sensitive, and an empty keyword keeps every entry.
 */
public class VideoKeywordFilterCallback implements RxUtil.Callback<List<String>> {
    public final VideoPresenter presenter;
    public final String keyword;

    public VideoKeywordFilterCallback(VideoPresenter presenter, String keyword) {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    @Override
    public void accept(List<String> list) {
        presenter.sortPaths(presenter.sortTag, list);
    }

    @Override
    public void doBackground(ObservableEmitter<List<String>> emitter) {
        List<SelectMediaEntity> data = new ArrayList<>(presenter.videoList);
        List<String> list = new ArrayList<>();
        for (SelectMediaEntity video : data) {
            if (FileUtils.getFileNameNoExtension(video.getPath()).contains(keyword)) {
                list.add(video.getPath());
            }
        }
        emitter.onNext(list);
    }
}
