/*
 * Binds a two-option dialog with no variables: the constructor finds the send and receive text
 * views, clears the root's tag and requests one rebind. executeBindings then resets the dirty flag
 * and binds nothing.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dongshu.hongtao.R;

public class DialogFileTransferBindingImpl extends DialogFileTransferBinding {

    /**
     * Slot 1 for tvSend and slot 2 for tvReceive; the superclass receives them in the order 2, 1.
     */
    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.tvSend, 1);
        idMap.put(R.id.tvReceive, 2);
    }

    public long mDirtyFlags = -1L;

    public DialogFileTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idMap));
    }

    private DialogFileTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (TextView) objects[2], (TextView) objects[1]);
        LinearLayout linearLayout = (LinearLayout) objects[0];
        // Clears the root's inflation tag.
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        // Accepts and ignores every variable, returning true.
        boolean res = true;
        return res;
    }

    @Override
    public void executeBindings() {
        // The only work is resetting the flag, which makes hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the one full-rebind bit, then schedules the pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No tracked fields, so field changes never cause a rebind.
        return false;
    }

}
