/*
 * Holds a ConstraintLayout container and five StkTextView speed options for a video speed layout.
 * The constructor forwards the root to ViewDataBinding and stores each view. The abstract
 * setClickListener lets a concrete subclass accept one listener for the layout, and the nullable
 * mClickListener field is there to hold it.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.StkTextView;

public abstract class FragmentVideoSpeedBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout llSpeed;

    @NonNull
    public final StkTextView tvSpeed1;

    @NonNull
    public final StkTextView tvSpeed2;

    @NonNull
    public final StkTextView tvSpeed3;

    @NonNull
    public final StkTextView tvSpeed4;

    @NonNull
    public final StkTextView tvSpeed5;

    /**
     * Null until a listener is supplied through setClickListener.
     */
    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The five speed options share one type and are assigned by position, so their argument order
     * decides which option lands in tvSpeed1 through tvSpeed5.
     */
    protected FragmentVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout llSpeed, StkTextView tvSpeed1, StkTextView tvSpeed2, StkTextView tvSpeed3, StkTextView tvSpeed4, StkTextView tvSpeed5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSpeed = llSpeed;
        this.tvSpeed1 = tvSpeed1;
        this.tvSpeed2 = tvSpeed2;
        this.tvSpeed3 = tvSpeed3;
        this.tvSpeed4 = tvSpeed4;
        this.tvSpeed5 = tvSpeed5;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
