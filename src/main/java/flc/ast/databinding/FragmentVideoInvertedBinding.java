/*
 * Keeps a ConstraintLayout container and two StkTextView options, inverted and normal, for a video
 * inversion layout. The constructor passes the root to ViewDataBinding and stores the three views,
 * so callers can attach click handling and update the options themselves.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.StkTextView;

public abstract class FragmentVideoInvertedBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout llInverted;

    @NonNull
    public final StkTextView tvInverted;

    @NonNull
    public final StkTextView tvNormal;

    protected FragmentVideoInvertedBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout llInverted, StkTextView tvInverted, StkTextView tvNormal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llInverted = llInverted;
        this.tvInverted = tvInverted;
        this.tvNormal = tvNormal;
    }
}
