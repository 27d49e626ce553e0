/*
 * Lists folders as move targets, with each row showing the folder name and a check image taken
 * from the bean's own select flag.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dongshu.hongtao.R;

import flc.ast.bean.FolderBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MoveAdapter extends StkProviderMultiAdapter<FolderBean> {

    public int selectedPosition;

    public MoveAdapter() {
        addItemProvider(new MoveProvider());
    }

    public class MoveProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_move;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            FolderBean folderBean = (FolderBean) item;
            helper.setText(R.id.tvFileName, folderBean.getFolderName());
            // Selection state lives on each FolderBean, so marking a target means setting its flag
            // and rebinding the row. The image is set as the view's background, not its source.
            helper.setBackgroundResource(R.id.ivSelect, folderBean.isSelect() ? R.drawable.xzzt : R.drawable.wjk);
        }
    }
}
