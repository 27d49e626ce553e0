/*
 * Keeps final references to the two text views of a dialog layout, tvReceive and tvSend. It passes
 * the root view and binding state to ViewDataBinding and then stores both views; it binds no data
 * of its own.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFileTransferBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvReceive;

    @NonNull
    public final TextView tvSend;

    protected DialogFileTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvReceive, TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReceive = tvReceive;
        this.tvSend = tvSend;
    }
}
