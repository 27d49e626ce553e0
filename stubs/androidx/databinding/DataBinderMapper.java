// Stand-in for the androidx.databinding runtime, which is not served (the annotations come from databinding-common).
package androidx.databinding;

import android.view.View;

/** Maps a layout to its binding class; the app's generated DataBinderMapperImpl fills it in. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The layout id of a root tag such as "layout/dialog_move_0", 0 when unknown. */
    public abstract int getLayoutId(String tag);
}
