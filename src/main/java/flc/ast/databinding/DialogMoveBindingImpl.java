/*
 * Binds a move dialog with no variables. The constructor slots a Flow helper, two icons, a
 * RecyclerView and a text view, clears the root's tag and requests one rebind. executeBindings
 * then does nothing but reset the dirty flag, which is all hasPendingBindings reads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dongshu.hongtao.R;

public class DialogMoveBindingImpl extends DialogMoveBinding {

    /**
     * Slots 1 to 5 for the untagged views; the root is slot 0.
     */
    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.flow2, 1);
        idMap.put(R.id.ivClose, 2);
        idMap.put(R.id.tvAdd, 3);
        idMap.put(R.id.ivDetermine, 4);
        idMap.put(R.id.rvMove, 5);
    }

    public long mDirtyFlags = -1L;

    public DialogMoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in idMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, idMap));
    }

    private DialogMoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The superclass receives the views in a different order from their slots: Flow 1, close
        // 2, determine 4, list 5, then add 3.
        super(bindingComponent, root, 0, (Flow) objects[1], (AppCompatImageView) objects[2],
                (AppCompatImageView) objects[4], (RecyclerView) objects[5], (TextView) objects[3]);
        LinearLayout linearLayout = (LinearLayout) objects[0];
        // Clears the inflation tag on the root.
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        // Every id is accepted and ignored, with true returned.
        boolean res = true;
        return res;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, resetting the flag is the whole pass.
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
            // Replaces the initial all-bits value with 0x1 before scheduling the pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this returns false.
        return false;
    }

}
