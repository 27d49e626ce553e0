/*
 * Binds a layout that has no variables or expressions. The constructor collects five views, passes
 * the four named ones to the superclass and requests one rebind, whose executeBindings only clears
 * the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dongshu.hongtao.R;

import stark.common.basic.view.StkTextView;

public class DialogDeleteBindingImpl extends DialogDeleteBinding {

    /**
     * Maps the four untagged views to slots 1 to 4; slot 0 holds the root, found through its tag.
     */
    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.textView4, 1);
        idMap.put(R.id.textView5, 2);
        idMap.put(R.id.tvDelete, 3);
        idMap.put(R.id.tvCancel, 4);
    }

    public long mDirtyFlags = -1L;

    public DialogDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in idMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idMap));
    }

    private DialogDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (TextView) objects[1], (TextView) objects[2], (StkTextView) objects[4],
                (StkTextView) objects[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        // Clears the inflation tag on the root, the only tagged view here.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        // Accepts every variable id without storing anything and always reports true.
        boolean res = true;
        return res;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so clearing the flag is the whole pass and makes
        // hasPendingBindings false.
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
            // A single bit is enough, because a full rebind is the only event this binding tracks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
