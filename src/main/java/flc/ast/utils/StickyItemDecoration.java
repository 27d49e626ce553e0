/*
 * Decides on each draw which header item to pin at the top of a RecyclerView and reports it to a
 * StickyHeadContainer and a StickyHeaderListener. It finds the first visible position, walks back
 * to the nearest headerViewType item, and asks the container to rebind only when the position
 * differs. It then calls onInVisible, or onScrollable with an offset that goes negative as the
 * next header slides under the pinned one.
 */
package flc.ast.utils;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import flc.ast.view.StickyHeadContainer;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    public int firstVisiblePosition;
    /**
     * Starts at 0 and becomes NO_POSITION when a new adapter is seen; after that it changes only
     * when a header is found.
     */
    public int stickyPosition;
    public StickyHeadContainer headerContainer;
    public StickyHeaderListener listener;
    public boolean stickyEnabled = true;

    public int headerViewType;

    public RecyclerView.Adapter adapter;
    private final StickyHeaderObserver observer = new StickyHeaderObserver(this);


    public int[] staggeredFirstPositions;

    public StickyItemDecoration(StickyHeadContainer container, int headerViewType) {
        this.headerContainer = container;
        this.headerViewType = headerViewType;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //检查并更新 adapter
        RecyclerView.Adapter currentAdapter = parent.getAdapter();
        // A new adapter resets the sticky position and takes the observer from the old one, so data
        // changes force the header to rebind.
        if (adapter != currentAdapter) {
            if (adapter != null) adapter.unregisterAdapterDataObserver(observer);
            adapter = currentAdapter;
            stickyPosition = RecyclerView.NO_POSITION; //重置
            if (adapter != null) adapter.registerAdapterDataObserver(observer);
        }
        if (adapter == null) return;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int mFirstVisiblePosition = 0;
        if (layoutManager instanceof GridLayoutManager) {
            mFirstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            mFirstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            staggeredFirstPositions = new int[manager.getSpanCount()];

            manager.findFirstVisibleItemPositions(staggeredFirstPositions);
            // Starting from MAX_VALUE, the minimum over the spans is the earliest visible item;
            // spans showing 5 and 3 give 3.
            mFirstVisiblePosition = Integer.MAX_VALUE;
            for (int first : staggeredFirstPositions) {
                mFirstVisiblePosition = Math.min(first, mFirstVisiblePosition);
            }
        }
        firstVisiblePosition = mFirstVisiblePosition; //更新第一个可见位置

        //查找当前可见的 header 位置
        int headerPosition = -1; //从第一个可见位置向前找
        // For example, with the first visible item at 7 and headers at 0 and 4, this gives 4. If
        // the first visible position is NO_POSITION, the loop does not run.
        for (int i = firstVisiblePosition; i >= 0; i--) {
            int type = adapter.getItemViewType(i);
            if (headerViewType == type) {
                headerPosition = i;
                break;
            }
        }
        // When no header is found, the earlier stickyPosition is kept, not cleared.
        if (headerPosition >= 0 && stickyPosition != headerPosition) {
            //更新 header 位置
            stickyPosition = headerPosition;
        }
        //未开启吸顶效果 或 第一个可见位置比吸顶位置还小 或 未找到sticky位置
        if (!stickyEnabled || firstVisiblePosition < stickyPosition || stickyPosition == RecyclerView.NO_POSITION) {
            if (listener != null) {
                listener.onInVisible();
            }
            return;
        }

        //查找当前位置下的view
        View stickyChild = parent.findChildViewUnder(c.getWidth() / 2, headerContainer.getChildHeight() + 0.01f);
        //可见就更新
        StickyHeadContainer.DataCallback dataCallback = headerContainer.dataCallback;
        // A rebind is forced after resetStickyPosition, because MIN_VALUE never equals the
        // position checked here.
        if (dataCallback != null && headerContainer.stickyPosition != stickyPosition) {
            dataCallback.onDataChange(stickyPosition);
        }
        headerContainer.stickyPosition = stickyPosition;

        boolean isHeader = false;
        int childPos = parent.getChildAdapterPosition(stickyChild);
        if (childPos != RecyclerView.NO_POSITION) {
            int type = adapter.getItemViewType(childPos);
            if (headerViewType == type) {
                isHeader = true;
            }
        }
        int childDy = 0;
        //是header且位于container下方时计算偏移
        if (isHeader && stickyChild.getTop() > 0) {
            int translatedHeight = headerContainer.getChildHeight();
            childDy = stickyChild.getTop() - translatedHeight;
        }
        if (listener != null) {
            listener.onScrollable(childDy);
        }
    }

    public interface StickyHeaderListener {
        void onScrollable(int offset);

        void onInVisible();
    }

    /**
     * 重置 STICKY_POSITION
     *
     * @param decoration StickyItemDecoration
     */
    public static void resetStickyPosition(StickyItemDecoration decoration) {
        decoration.headerContainer.stickyPosition = Integer.MIN_VALUE;
    }
}
