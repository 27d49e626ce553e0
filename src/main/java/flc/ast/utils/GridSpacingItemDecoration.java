/*
 * Spaces a RecyclerView grid so the horizontal gap is shared evenly across spanCount columns and a
 * fixed gap sits under every row; the dp values become pixels once, in the constructor.
 */
package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/** Spacing (dp) between the columns and below each row of a grid with spanCount columns. */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontal;
    private final int vertical;

    public GridSpacingItemDecoration(int spanCount, int horizontalDp, int verticalDp) {
        this.spanCount = spanCount;
        this.horizontal = SizeUtils.dp2px(horizontalDp);
        this.vertical = SizeUtils.dp2px(verticalDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The column comes from the adapter position, so every item is taken to span one column.
        int column = parent.getChildAdapterPosition(view) % spanCount;
        // With spanCount 2 and a 20px gap, column 0 gets left 0 and right 20-10=10, and column 1
        // gets left 10 and right 20-20=0, so 20px lies between them; with one column both sides
        // are 0.
        outRect.left = column * horizontal / spanCount;
        outRect.right = horizontal - (column + 1) * horizontal / spanCount;
        outRect.bottom = vertical;
    }
}
