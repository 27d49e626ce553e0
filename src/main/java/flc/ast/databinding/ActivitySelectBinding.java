/*
 * Exposes the six identified views of the select layout as final fields: two RecyclerViews, a
 * StickyHeadContainer, a TextView, the title view and a StkEvent1Container. The concrete subclass
 * resolves them once and passes them to the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.view.MyTitleView;
import flc.ast.view.StickyHeadContainer;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivitySelectBinding extends ViewDataBinding {

    @NonNull
    public final MyTitleView myTitle;

    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final RecyclerView rvSelect;

    @NonNull
    public final StickyHeadContainer stickyHeadContainer;

    @NonNull
    public final TextView tvSelectedCount;

    @NonNull
    public final RecyclerView rvSelected;

    /**
     * rvSelect and rvSelected are both RecyclerViews, so only the argument order tells them apart.
     * That order must stay in step with the subclass's slots 3 and 6.
     */
    protected ActivitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleView myTitle, StkEvent1Container container, RecyclerView rvSelect, StickyHeadContainer stickyHeadContainer, TextView tvSelectedCount, RecyclerView rvSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myTitle = myTitle;
        this.container = container;
        this.rvSelect = rvSelect;
        this.stickyHeadContainer = stickyHeadContainer;
        this.tvSelectedCount = tvSelectedCount;
        this.rvSelected = rvSelected;
    }
}
