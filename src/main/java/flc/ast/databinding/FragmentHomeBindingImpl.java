/*
 * Builds a FragmentHomeBinding from an inflated root view. A static table maps each view id to a
 * slot number, mapBindings walks the view tree and fills an array by those slots, and the private
 * constructor casts slots 1 to 24 into the parent's fields. No variables or observable fields
 * exist, so setVariable and onFieldChange return false and executeBindings only clears
 * mDirtyFlags. That flag is the single piece of mutable state. It is guarded by the instance lock
 * and reports pending work between invalidateAll and the next executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dongshu.hongtao.R;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Maps each view id to its slot in the bindings array, and no view id is mapped to slot 0.
     * Each slot must match the cast index in the private constructor; for example, the view with
     * id tvMove goes to slot 20 and becomes the tvMove field.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvVideoTitle, 1);
        sViewsWithIds.put(R.id.tvVideoVault, 2);
        sViewsWithIds.put(R.id.tvAudioVault, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.etSearch, 5);
        sViewsWithIds.put(R.id.ivSearch, 6);
        sViewsWithIds.put(R.id.ivLayout, 7);
        sViewsWithIds.put(R.id.ivSend, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.clContent, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.tvNoData, 12);
        sViewsWithIds.put(R.id.rvHistory, 13);
        sViewsWithIds.put(R.id.rvFolder, 14);
        sViewsWithIds.put(R.id.rvVideo, 15);
        sViewsWithIds.put(R.id.tvPermissions, 16);
        sViewsWithIds.put(R.id.rvList, 17);
        sViewsWithIds.put(R.id.ivAddFolder, 18);
        sViewsWithIds.put(R.id.tvEncryption, 19);
        sViewsWithIds.put(R.id.tvMove, 20);
        sViewsWithIds.put(R.id.tvShare, 21);
        sViewsWithIds.put(R.id.tvDelete, 22);
        sViewsWithIds.put(R.id.llSelect, 23);
        sViewsWithIds.put(R.id.event5Container, 24);
    }

    /**
     * Bit set of pending work. It starts at -1 (every bit set), the constructor's invalidateAll
     * lowers it to 1 and executeBindings resets it to 0, so any nonzero value means a rebind is
     * due.
     */
    public long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 25 slots so that indices 0 through 24 exist; null is passed because the layout
        // has no include layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type at that slot, or a ClassCastException is thrown
        // while the binding is being built.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (StkEvent1Container) bindings[4], (AppCompatEditText) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (NestedScrollView) bindings[9], (ConstraintLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (RecyclerView) bindings[13], (RecyclerView) bindings[14], (StkRecycleView) bindings[15], (TextView) bindings[16], (StkRecycleView) bindings[17], (AppCompatImageView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (Group) bindings[23], (StkEvent5Container) bindings[24]);
        // The root's tag is cleared before setRootTag stores this binding on the root, which lets
        // the data binding library return this binding later for the same view.
        root.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a first executeBindings, so hasPendingBindings
        // returns true until that pass runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is rejected by returning false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the lock keeps this reset from interleaving with an invalidateAll made on another
        // thread.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before requestRebind schedules the pass, so the coming
        // executeBindings and hasPendingBindings both see the dirty state.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
