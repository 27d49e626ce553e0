/*
 * Sets only left and right offsets for the items of a horizontal list, with distinct values before
 * the first item, between items and after the last; dp values become pixels once in the
 * constructor.
 */
package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/** Spacing (dp) of a horizontal list: before the first item, between items, after the last. */
public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int start;
    private final int between;
    private final int end;

    /**
     * No space before the first item or after the last.
     */
    public HorizontalSpacingItemDecoration(int between) {
        this(0, between, 0);
    }

    public HorizontalSpacingItemDecoration(int startDp, int betweenDp, int endDp) {
        start = SizeUtils.dp2px(startDp);
        between = SizeUtils.dp2px(betweenDp);
        end = SizeUtils.dp2px(endDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With start 16, between 16 and end 38 over three items: item 0 gets left 16, items 1 and
        // 2 get left 16, and only item 2 gets right 38; a single item gets both start and end.
        outRect.left = position == 0 ? start : between;
        // With no adapter attached the end offset is never applied.
        outRect.right = adapter != null && position == adapter.getItemCount() - 1 ? end : 0;
    }
}
