/*
 * Exposes the seven identified views of the password layout as final typed fields. passwordFlow is
 * a ConstraintLayout Flow helper, which positions the views it references within its parent
 * ConstraintLayout; which views those are is set in the layout, not here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import flc.ast.view.MyTitleView;

public abstract class ActivityPasswordBinding extends ViewDataBinding {

    @NonNull
    public final MyTitleView myTitle;

    @NonNull
    public final TextView tvPasswordHint;

    @NonNull
    public final ConstraintLayout passwordContainer;

    @NonNull
    public final Flow passwordFlow;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final TextView tvModification;

    @NonNull
    public final TextView tvModification2;

    /**
     * tvModification and tvModification2 share a type, so the argument order is the only thing
     * tying each one to its field.
     */
    protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleView myTitle, TextView tvPasswordHint, ConstraintLayout passwordContainer, Flow passwordFlow, EditText etPassword, TextView tvModification, TextView tvModification2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myTitle = myTitle;
        this.tvPasswordHint = tvPasswordHint;
        this.passwordContainer = passwordContainer;
        this.passwordFlow = passwordFlow;
        this.etPassword = etPassword;
        this.tvModification = tvModification;
        this.tvModification2 = tvModification2;
    }
}
