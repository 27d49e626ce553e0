package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the pinned header of a list. StickyItemDecoration tells it which position it pins
 * (dataCallback binds that row's data) and how far the next header pushes it up (scrollChild).
 */
public class StickyHeadContainer extends FrameLayout {
    public DataCallback dataCallback;
    public int stickyPosition = Integer.MIN_VALUE;

    public interface DataCallback {
        void onDataChange(int pos);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    public int getChildHeight() {
        return getChildCount() == 0 ? 0 : getChildAt(0).getHeight();
    }

    public void scrollChild(int offset) {
        View child = getChildCount() == 0 ? null : getChildAt(0);
        if (child != null) child.setTranslationY(offset);
    }
}
