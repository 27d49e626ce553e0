/*
 * Queries media through MediaQueryUtil with the presenter's context, caches the entities in
 * presenter.videoList, and sends the paths unsorted to view.onVideoData;
 * VideoPresenter.loadVideoPaths runs the same query but sorts.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaQueryUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class VideoLoadCallback implements RxUtil.Callback<List<String>> {
    public final VideoPresenter presenter;

    public VideoLoadCallback(VideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<String> list) {
        presenter.view.onVideoData(list);
    }

    @Override
    public void doBackground(ObservableEmitter<List<String>> emitter) {
        ArrayList<SelectMediaEntity> videoEntities = MediaQueryUtil.loadMedia(presenter.context, 2);
        // The cache is replaced before emitting, so a keyword filter started afterwards reads this
        // result.
        presenter.videoList = videoEntities;
        List<String> paths = new ArrayList<>();
        for (SelectMediaEntity video : videoEntities) {
            paths.add(video.getPath());
        }

        // The empty check keeps get(0) from throwing IndexOutOfBoundsException; only the first
        // entry's file name and media name are logged.
        if (!videoEntities.isEmpty()) {
            LogUtils.d(FileUtils.getFileName(videoEntities.get(0).getPath()));
            LogUtils.d(videoEntities.get(0).getMediaName());
        }
        emitter.onNext(paths);
    }
}
