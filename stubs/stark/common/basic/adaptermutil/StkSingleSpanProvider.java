// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** An empty row of the given view type. */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    private final int viewType;

    public StkSingleSpanProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        return viewType;
    }

    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
