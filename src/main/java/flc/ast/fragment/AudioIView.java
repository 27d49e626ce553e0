package flc.ast.fragment;

import java.util.List;

import flc.ast.bean.FolderBean;
import stark.common.basic.base.IView;

/** What AudioPresenter and its callbacks report to the audio page. */
public interface AudioIView extends IView {
    void onAudioData(List<String> data);

    void onSort(List<String> data);

    void onHistory(List<String> paths);

    void onFolder(List<FolderBean> folders);

    void onDelete();
}
