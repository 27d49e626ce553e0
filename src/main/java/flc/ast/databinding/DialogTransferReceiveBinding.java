/*
 * Holds a SeekBar used as a progress bar and a title label for a receive dialog layout. The
 * constructor only forwards the root to ViewDataBinding and stores the two views, so callers
 * update the progress and title through these fields directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTransferReceiveBinding extends ViewDataBinding {

    @NonNull
    public final SeekBar progressBar;

    @NonNull
    public final TextView tvTitle;

    protected DialogTransferReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar progressBar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
    }
}
