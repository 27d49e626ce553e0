/*
 * Exposes the three identified views of the add-folder dialog layout, an EditText and two
 * TextViews, as final fields filled once by the concrete subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddFolderBinding extends ViewDataBinding {

    @NonNull
    public final EditText etFolderName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * tvCancel and tvConfirm share a type, so the argument order alone binds each one to its
     * field.
     */
    protected DialogAddFolderBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etFolderName, TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFolderName = etFolderName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
