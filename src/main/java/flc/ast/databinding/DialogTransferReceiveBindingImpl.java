/*
 * Binds the receive-transfer dialog layout, which holds a title and a seek bar, to
 * DialogTransferReceiveBinding. mapBindings places the two id-bearing views in slots 1 and 2,
 * behind the root in slot 0. Binding passes have nothing to apply and only clear mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dongshu.hongtao.R;

import stark.common.basic.view.container.StkLinearLayout;

public class DialogTransferReceiveBindingImpl extends DialogTransferReceiveBinding {

    /**
     * Puts tvTitle at slot 1 and seekbar at slot 2. The constructors depend on these numbers when
     * they cast the slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.seekbar, 2);
    }

    /**
     * All bits are set at first. The constructor's invalidateAll then sets the flags to 0x1, so a
     * pass is pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public DialogTransferReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout by the public constructor.
    private DialogTransferReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                             Object[] bindings) {
        // Slot 2 becomes the SeekBar and slot 1 the TextView, in the order the superclass
        // constructor expects.
        super(bindingComponent, root, 0, (SeekBar) bindings[2], (TextView) bindings[1]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, because the layout has no bound expressions.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Accepts any variable id and reports success without storing the value.
        return true;
    }

}
