// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

public class StkConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public StkConstraintLayout(Context context) {
        super(context);
    }

    public StkConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
