// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

public class StkRecycleView extends androidx.recyclerview.widget.RecyclerView {
    public StkRecycleView(Context context) {
        super(context);
    }

    public StkRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
