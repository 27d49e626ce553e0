// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

public class StkTextView extends androidx.appcompat.widget.AppCompatTextView {
    public StkTextView(Context context) {
        super(context);
    }

    public StkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
