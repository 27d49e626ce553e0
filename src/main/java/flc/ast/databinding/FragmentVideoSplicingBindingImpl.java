/*
 * Binds the video splicing fragment layout. The constructor collects six views from the root into
 * an array, hands them to the base class and marks everything dirty. The first executeBindings
 * then makes the only call this class binds, passing the layer to ShapeBindingAdapter. No
 * variables or observable fields take part.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dongshu.hongtao.R;

import flc.ast.utils.ShapeBindingAdapter;

public class FragmentVideoSplicingBindingImpl extends FragmentVideoSplicingBinding {

    /**
     * Maps layout view ids to slots 2 through 5 of the array mapBindings fills; slots 0 and 1 are
     * not listed here and are cast as the root ConstraintLayout and the Layer.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoSpliceAdd, 2);
        sViewsWithIds.put(R.id.rvVideoSpliceList, 3);
        sViewsWithIds.put(R.id.tvReplace, 4);
        sViewsWithIds.put(R.id.tvDelete, 5);
    }

    /**
     * Bit 0x1 is the only flag used; starting at -1 makes hasPendingBindings true even before
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentVideoSplicingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentVideoSplicingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (androidx.constraintlayout.helper.widget.Layer) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (stark.common.basic.view.container.StkRecycleView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]);
        this.layer.setTag(null);
        this.lLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x1 is the only bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled without storing any value.
        return true;
}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a request made during this pass
        // marks a new pending pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Only invalidateAll sets this bit, so the layer gets the arguments 0, 0, 14 once per
            // full invalidate.
            if ((dirtyFlags & 0x1L) != 0) {
            ShapeBindingAdapter.setStrokeAndRadius(this.layer, 0, 0, 14);
        }
    }
}
