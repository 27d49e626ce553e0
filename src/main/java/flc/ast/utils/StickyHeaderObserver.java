/*
 * Sends all six adapter change callbacks (full change, range change with or without payload,
 * insert, move and remove) to StickyItemDecoration.resetStickyPosition. That sets the container's
 * stickyPosition to Integer.MIN_VALUE. The next onDraw that pins a header then sees a mismatch and
 * calls the container's DataCallback, so the pinned header is rebound with the changed data.
 */
package flc.ast.utils;

import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderObserver extends RecyclerView.AdapterDataObserver {
    public final StickyItemDecoration decoration;

    public StickyHeaderObserver(StickyItemDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public void onChanged() {
        StickyItemDecoration.resetStickyPosition(decoration);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        StickyItemDecoration.resetStickyPosition(decoration);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        StickyItemDecoration.resetStickyPosition(decoration);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        StickyItemDecoration.resetStickyPosition(decoration);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        StickyItemDecoration.resetStickyPosition(decoration);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        StickyItemDecoration.resetStickyPosition(decoration);
    }
}
