/*
 * A grid span lookup: each item of headerViewType fills a whole row, and other items go to
 * fallbackLookup, or take one span when there is none.
 */
package flc.ast.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecyclerView.Adapter adapter;
    public final int headerViewType;
    public final GridLayoutManager gridManager;
    public final GridLayoutManager.SpanSizeLookup fallbackLookup;

    public HeaderSpanSizeLookup(RecyclerView.Adapter adapter, int headerViewType, GridLayoutManager gridManager, GridLayoutManager.SpanSizeLookup fallbackLookup) {
        this.adapter = adapter;
        this.headerViewType = headerViewType;
        this.gridManager = gridManager;
        this.fallbackLookup = fallbackLookup;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.getItemViewType(position) == headerViewType) {
            // For example, with a span count of 3 a header gets 3 spans, so the next item starts a
            // new row.
            return gridManager.getSpanCount(); //占满一行
        }
        return fallbackLookup != null ? fallbackLookup.getSpanSize(position) : 1;
    }
}
