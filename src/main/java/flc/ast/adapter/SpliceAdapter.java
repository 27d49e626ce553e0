/*
 * Shows images for splicing, loaded from their paths with Glide, and marks two positions. The row
 * at exchangePosition hides its swap icon, and the row at splicePosition gets a highlighted
 * background. Both are plain public fields, so whoever changes them must refresh the affected rows
 * for convert to redraw them.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dongshu.hongtao.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SpliceAdapter extends StkProviderMultiAdapter<String> {
    /**
     * Starts at 0, so the first row hides its swap icon until this value changes.
     */
    public int exchangePosition = 0;
    /**
     * -1 matches no adapter position, so no row is highlighted at first.
     */
    public int splicePosition = -1;

    public SpliceAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(62));
        addItemProvider(new SpliceProvider());
    }

    public class SpliceProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_splice;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            String path = (String) item;
            // The icon is reset to visible before the position check because holders are recycled;
            // without this, a row that was once at exchangePosition would keep its icon hidden.
            helper.getView(R.id.ivSpliceItemExchange).setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(path)
                    .into((ImageView) helper.getView(R.id.ivSpliceItemImg));

            int pos = helper.getBindingAdapterPosition();
            if (exchangePosition == pos) {
                helper.getView(R.id.ivSpliceItemExchange).setVisibility(View.GONE);
            }
            if (splicePosition == pos) {
                helper.setBackgroundResource(R.id.rlSp, R.drawable.splicing);
            } else {
                // Resource 0 clears the background, undoing a highlight left behind on a recycled
                // holder.
                helper.setBackgroundResource(R.id.rlSp, 0);
            }
        }
    }
}
