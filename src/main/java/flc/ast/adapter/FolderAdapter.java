/*
 * Shows folder names either as a list or as a grid, using two providers that bind the same name
 * field into different layouts. The adapter switches between them through defaultViewType, which
 * every position reports as its view type, so all rows share one layout at a time.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dongshu.hongtao.R;

import flc.ast.bean.FolderBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FolderAdapter extends StkProviderMultiAdapter<FolderBean> {
    /**
     * Only 1 (list) and 2 (grid) match a registered provider. After changing it, refresh the whole
     * list, because rows already bound keep their old layout until they are rebound.
     */
    public int defaultViewType = 1;

    @Override
    public int getDefItemViewType(int position) {
        // The position is ignored, so the chosen layout applies to every row alike.
        return defaultViewType;
    }

    public FolderAdapter() {
        addItemProvider(new FolderListProvider());
        addItemProvider(new FolderGridProvider());
    }

    public class FolderListProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_folder_list;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            FolderBean folderBean = (FolderBean) item;
            helper.setText(R.id.tvFileName, folderBean.getFolderName());
        }
    }

    public class FolderGridProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_folder_grid;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            FolderBean folderBean = (FolderBean) item;
            helper.setText(R.id.tvFileName, folderBean.getFolderName());
        }
    }
}
