/*
 * Shows media in a grid grouped under date headers, where a SelectItem flagged isHead becomes a
 * header row and every other item becomes a media cell. Header rows span the full width in two
 * ways. Under a GridLayoutManager, a span-size lookup is installed when the adapter is attached.
 * Under a StaggeredGridLayoutManager, each header's layout params are marked full-span as it
 * enters the window. The isVideo flag given to the constructor is bound into every media cell.
 */
package flc.ast.adapter;

import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dongshu.hongtao.R;

import flc.ast.bean.SelectItem;
import flc.ast.databinding.ItemSelectBinding;
import flc.ast.utils.HeaderSpanSizeLookup;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

@Keep
public class SelectAdapter extends StkProviderMultiAdapter<SelectItem> {

    /**
     * View type of header rows, shared as a static by every instance; getDefItemViewType, the
     * header provider and both span adjustments all read it, so they stay in step.
     */
    public static int SELECT_ADAPTER_HEAD = 9;
    private boolean isVideo = false;

    public SelectAdapter(boolean isVideo) {
        this.isVideo = isVideo;
        addItemProvider(new SelectItemProvider());
        addItemProvider(new SelectHeadProvider());
    }

    @Override
    public int getDefItemViewType(int position) {
        // Header items map to SELECT_ADAPTER_HEAD and all others to 1, matching the two registered
        // providers.
        return getItem(position).isHead ? SELECT_ADAPTER_HEAD : 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            // The existing lookup is read first and handed to HeaderSpanSizeLookup together with
            // the header type and the grid manager, so the new lookup wraps rather than discards
            // it.
            GridLayoutManager.SpanSizeLookup lookup = glm.getSpanSizeLookup();
            glm.setSpanSizeLookup(new HeaderSpanSizeLookup(this, SELECT_ADAPTER_HEAD, glm, lookup));
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams slp = (StaggeredGridLayoutManager.LayoutParams) lp;
            // Set on every attach, not only for headers, because holders are recycled: a view that
            // once held a header must go back to a single span when it returns as a media cell.
            slp.setFullSpan(getItemViewType(holder.getLayoutPosition()) == SELECT_ADAPTER_HEAD);
        }
    }

    public class SelectHeadProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return SELECT_ADAPTER_HEAD;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_head;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            SelectItem selectItem = (SelectItem) item;
            // getDateAdded is multiplied by 1000, treating it as seconds; for example
            // 1,000,000,000 becomes 1,000,000,000,000 ms, which is then formatted with the
            // year-month-day pattern in the default time zone.
            helper.setText(R.id.tvItemTime, TimeUtils.millis2String(selectItem.media.getDateAdded() * 1000L,
                "yyyy年MM月dd日"));
        }
    }

    public class SelectItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            SelectItem selectItem = (SelectItem) item;
            // Binds the recycled item view to its generated ItemSelectBinding on each call, which
            // requires item_select to be a data-binding layout.
            ItemSelectBinding itemSelectBinding = DataBindingUtil.bind(helper.itemView);
            itemSelectBinding.setMedia(selectItem.media);
            // The selected variable receives isVideo, one value for every cell, not a per-item
            // selection.
            itemSelectBinding.setSelected(isVideo);
        }
    }
}
