// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {
    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
