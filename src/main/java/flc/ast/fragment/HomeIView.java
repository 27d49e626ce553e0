package flc.ast.fragment;

import java.util.List;

import flc.ast.bean.FolderBean;
import stark.common.basic.base.IView;

/** What VideoPresenter and its callbacks report to the video home page. */
public interface HomeIView extends IView {
    void onVideoData(List<String> data);

    void onSort(List<String> data);

    void onHistory(List<String> paths);

    void onFolder(List<FolderBean> folders);

    void onDelete();
}
