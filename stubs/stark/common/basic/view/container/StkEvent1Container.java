// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

public class StkEvent1Container extends android.widget.FrameLayout {
    public StkEvent1Container(Context context) {
        super(context);
    }

    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
