/*
 * Concrete binding for the encryption layout that resolves its fifteen identified views by id in
 * the constructor and exposes them through the parent's fields. With no variables declared, its
 * only state is the dirty-flag word. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, all under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dongshu.hongtao.R;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.view.MyTitleView;
import stark.common.basic.view.container.StkEvent1Container;

public class ActivityEncryptionBindingImpl extends ActivityEncryptionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myTitle, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.ivSearch, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.llSelect, 6);
        sViewsWithIds.put(R.id.tvMove, 7);
        sViewsWithIds.put(R.id.tvShare, 8);
        sViewsWithIds.put(R.id.tvDelete, 9);
        sViewsWithIds.put(R.id.llAudioPlay, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.ivPrevious, 12);
        sViewsWithIds.put(R.id.ivAudioPlay, 13);
        sViewsWithIds.put(R.id.ivNext, 14);
        sViewsWithIds.put(R.id.ivTurnOffPlayback, 15);
    }

    /**
     * -1L has all 64 bits set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the value to bit 0, that is 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityEncryptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 gives slots 0 to 15, and the table's highest slot is 15. Lowering this count
        // would leave no place for R.id.ivTurnOffPlayback.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityEncryptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MyTitleView) bindings[1], (StkEvent1Container) bindings[2], (EditText) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15]);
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
            // Nothing is bound, so a pass only marks the binding clean. hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The parent checks this before running a pass. For example, 0x1 after construction
            // gives true, and 0 after executeBindings gives false.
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
