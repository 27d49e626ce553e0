/*
 * Keeps the views of a dialog layout as final fields: one answer input, two constraint Layer
 * helpers, five text labels and a next-step StkTextView. Construction passes the binding
 * component, root and local field count to ViewDataBinding, then assigns each view in parameter
 * order. No variables are bound, so callers fill the labels and read etAnswer themselves.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.StkTextView;

public abstract class DialogSecretProtectionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etAnswer;

    /**
     * Layer is a ConstraintLayout helper that groups the views it references, so a visibility or
     * transform change applies to all of them. It draws no content of its own.
     */
    @NonNull
    public final Layer layer;

    @NonNull
    public final Layer layer2;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final StkTextView tvNextStep;

    @NonNull
    public final TextView tvTitle;

    protected DialogSecretProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etAnswer, Layer layer, Layer layer2, TextView textView10, TextView textView6, TextView textView8, TextView textView9, StkTextView tvNextStep, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAnswer = etAnswer;
        this.layer = layer;
        this.layer2 = layer2;
        this.textView10 = textView10;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.tvNextStep = tvNextStep;
        this.tvTitle = tvTitle;
    }
}
