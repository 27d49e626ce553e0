// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

public class StkLinearLayout extends android.widget.LinearLayout {
    public StkLinearLayout(Context context) {
        super(context);
    }

    public StkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
