/*
 * Loads the history list from HistoryManager for VideoPresenter and delivers the paths whose files
 * still exist to presenter.view.onHistory.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.utils.HistoryManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Entries whose file no longer exists are dropped from the returned list and also removed from
 * HistoryManager.
 */
public class HistoryLoadCallback implements RxUtil.Callback<List<String>> {
    public final VideoPresenter presenter;

    public HistoryLoadCallback(VideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<String> list) {
        presenter.view.onHistory(list);
    }

    @Override
    public void doBackground(ObservableEmitter<List<String>> emitter) {
        List<String> list = HistoryManager.getInstance().getCollectList();
        // Loops over a copy so that removing from list inside the loop does not throw
        // ConcurrentModificationException; with [a, b, c] and b gone from disk, [a, c] is emitted
        // and del(b) runs.
        for (String path : new ArrayList<>(list)) {
            if (!FileUtils.isFileExists(path)) {
                list.remove(path);
                HistoryManager.getInstance().del(path);
            }
        }
        emitter.onNext(list);
    }
}
