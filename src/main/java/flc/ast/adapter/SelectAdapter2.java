/*
 * Shows SelectMediaEntity items as cells filled through data binding. The media provider, of view
 * type 1, is registered next to a StkSingleSpanProvider built with 11.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dongshu.hongtao.R;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemSelect2Binding;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelectAdapter2 extends StkProviderMultiAdapter<SelectMediaEntity> {
    public SelectAdapter2() {
        addItemProvider(new StkSingleSpanProvider<>(11));
        addItemProvider(new SelectItemProvider2());
    }

    public class SelectItemProvider2 extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select2;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            SelectMediaEntity selectMediaEntity = (SelectMediaEntity) item;
            // When the binding is null the media is not set, so the recycled view keeps whatever
            // it showed before.
            ItemSelect2Binding itemSelect2Binding = DataBindingUtil.bind(helper.itemView);
            if (itemSelect2Binding != null) {
                itemSelect2Binding.setMedia(selectMediaEntity);
            }
        }
    }
}
