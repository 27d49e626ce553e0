/*
 * Concrete binding for the audio-selection layout: the constructor looks up the four identified
 * views by resource id once and hands them to the parent. The layout declares no variables and no
 * observable fields, so a binding pass has nothing to write and only resets the dirty flag.
 * Construction runs the lookup, tags the root, then invalidates, which schedules that first, empty
 * pass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dongshu.hongtao.R;

import androidx.recyclerview.widget.RecyclerView;
import flc.ast.view.MyTitleView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityAudioSelectionBindingImpl extends ActivityAudioSelectionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.rvAudioList, 3);
        sViewsWithIds.put(R.id.event5Container, 4);
    }

    public long mDirtyFlags = -1L;

    public ActivityAudioSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup runs inside the this(...) arguments because the parent constructor must come
        // first, yet it already needs the views. An array of size 5 gives slots 0 to 4, which
        // leaves room for the highest table slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityAudioSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with the table: slot 3 holds the R.id.rvAudioList view.
        // Changing one side alone puts a view of the wrong class under a cast, and construction
        // fails. Slot 0 is not passed on.
        super(bindingComponent, root, 0, (MyTitleView) bindings[1], (StkEvent1Container) bindings[2], (RecyclerView) bindings[3], (StkEvent5Container) bindings[4]);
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
