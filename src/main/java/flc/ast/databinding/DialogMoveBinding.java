/*
 * Holds the views of a dialog layout: cancel and confirm icons, an add label, a Flow helper and a
 * RecyclerView for folders. Calling code can attach an adapter and click handlers to them
 * directly. The constructor sets up ViewDataBinding first and then stores each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogMoveBinding extends ViewDataBinding {

    @NonNull
    public final Flow flow2;

    @NonNull
    public final AppCompatImageView cancel;

    @NonNull
    public final AppCompatImageView confirm;

    /**
     * Nothing here sets an adapter or layout manager. A RecyclerView shows no rows until both are
     * supplied.
     */
    @NonNull
    public final RecyclerView rvFolder;

    @NonNull
    public final TextView tvAdd;

    protected DialogMoveBinding(Object _bindingComponent, View _root, int _localFieldCount, Flow flow2, AppCompatImageView cancel, AppCompatImageView confirm, RecyclerView rvFolder, TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flow2 = flow2;
        this.cancel = cancel;
        this.confirm = confirm;
        this.rvFolder = rvFolder;
        this.tvAdd = tvAdd;
    }
}
