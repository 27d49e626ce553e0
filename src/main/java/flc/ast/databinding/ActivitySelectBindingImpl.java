/*
 * Concrete binding for the select layout: the constructor resolves six views by resource id and
 * passes them, cast to their field types, to the parent. No variables or observed fields exist, so
 * the class keeps only a dirty flag. The flag is set at construction, reported by
 * hasPendingBindings and cleared by a pass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dongshu.hongtao.R;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.view.MyTitleView;
import flc.ast.view.StickyHeadContainer;
import stark.common.basic.view.container.StkEvent1Container;

public class ActivitySelectBindingImpl extends ActivitySelectBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myTitle, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.rvSelect, 3);
        sViewsWithIds.put(R.id.stickyHeadContainer, 4);
        sViewsWithIds.put(R.id.tvSelectedCount, 5);
        sViewsWithIds.put(R.id.rvSelected, 6);
    }

    public long mDirtyFlags = -1L;

    public ActivitySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7, slots 0 to 6, placing each view found in the layout at
        // the slot the table gives its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivitySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 must hold the R.id.stickyHeadContainer view. If the table and these casts drift
        // apart, the cast to StickyHeadContainer fails at construction.
        super(bindingComponent, root, 0, (MyTitleView) bindings[1], (StkEvent1Container) bindings[2], (RecyclerView) bindings[3], (StickyHeadContainer) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first pass, since invalidateAll leaves the
            // flag at 0x1. It is true again after each later invalidateAll.
            return mDirtyFlags != 0;
        }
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
}
