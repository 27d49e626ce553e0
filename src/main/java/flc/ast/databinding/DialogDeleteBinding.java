/*
 * Holds the four identified views of the delete dialog layout, two TextViews and two StkTextViews,
 * as final fields set once by the concrete subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.StkTextView;

public abstract class DialogDeleteBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final StkTextView tvCancel;

    @NonNull
    public final StkTextView tvDelete;

    /**
     * The two StkTextViews, tvCancel and tvDelete, are told apart only by their argument position.
     */
    protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView4, TextView textView5, StkTextView tvCancel, StkTextView tvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }
}
