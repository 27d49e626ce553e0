/*
 * Loads all audio through MediaLoader, caches the beans in presenter.audioList for later keyword
 * filtering, and hands the bare paths to view.onAudioData in load order without sorting;
 * AudioPresenter.loadAudioPaths does the same load but sorts.
 */
package flc.ast.fragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

public class AudioLoadCallback implements RxUtil.Callback<List<String>> {
    public final AudioPresenter presenter;

    public AudioLoadCallback(AudioPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<String> list) {
        presenter.view.onAudioData(list);
    }

    @Override
    public void doBackground(ObservableEmitter<List<String>> emitter) {
        List<AudioBean> audioBeans = MediaLoader.loadAudio();
        // The cache is replaced before emitting, so a filter started afterwards sees this load.
        presenter.audioList = audioBeans;
        List<String> paths = new ArrayList<>();
        for (AudioBean audioBean : audioBeans) {
            paths.add(audioBean.getPath());
        }
        emitter.onNext(paths);
    }
}
