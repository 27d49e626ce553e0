/*
 * Binds a rename dialog with no variables. The constructor slots the input field, a title text and
 * two action text views, clears the root's inflation tag and requests one rebind. That pass only
 * clears the dirty flag, after which hasPendingBindings stays false until invalidateAll is called
 * again.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import com.dongshu.hongtao.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkConstraintLayout;

public class DialogRenameBindingImpl extends DialogRenameBinding {

    /**
     * Slots 1 to 4 for the untagged views; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.textView3, 1);
        idMap.put(R.id.etInput, 2);
        idMap.put(R.id.tvRenameCancel, 3);
        idMap.put(R.id.tvRenameDetermine, 4);
    }

    public long mDirtyFlags = -1L;

    public DialogRenameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idMap));
    }

    private DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The superclass takes the edit text first (slot 2), then the title (slot 1), then cancel
        // (slot 3) and determine (slot 4).
        super(bindingComponent, root, 0, (AppCompatEditText) objects[2], (TextView) objects[1],
                (StkTextView) objects[3], (StkTextView) objects[4]);
        StkConstraintLayout stkConstraintLayout = (StkConstraintLayout) objects[0];
        // Clears the root's inflation tag.
        stkConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        // No variables exist, yet every id returns true.
        boolean res = true;
        return res;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass binds nothing and only resets the flag.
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
            // One bit stands for the full rebind, the only event this binding has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no fields are observed.
        return false;
    }

}
