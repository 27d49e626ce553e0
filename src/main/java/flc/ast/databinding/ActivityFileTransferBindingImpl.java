/*
 * Concrete binding for the file-transfer layout: its constructor resolves nine views by resource
 * id, registers itself on the root view and marks itself dirty. No variables or observed fields
 * are declared, so binding passes do no view work and only reset the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dongshu.hongtao.R;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.view.MyTitleView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityFileTransferBindingImpl extends ActivityFileTransferBinding {

    /**
     * Each entry pairs a view resource id with its array slot, 1 to 9 here. mapBindings reads the
     * table, which is built once per class in the static block.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myTitle, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.tabContainer, 3);
        sViewsWithIds.put(R.id.tvVideo, 4);
        sViewsWithIds.put(R.id.tvAudio, 5);
        sViewsWithIds.put(R.id.rvVideo, 6);
        sViewsWithIds.put(R.id.rvAudio, 7);
        sViewsWithIds.put(R.id.tvConfirm, 8);
        sViewsWithIds.put(R.id.event5Container, 9);
    }

    public long mDirtyFlags = -1L;

    public ActivityFileTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityFileTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MyTitleView) bindings[1], (StkEvent1Container) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[8], (StkEvent5Container) bindings[9]);
        // The root's existing tag is cleared before setRootTag stores this binding on the root, so
        // later lookups of the root's binding find this object.
        root.setTag(null);
        setRootTag(root);
        // Called last, so the flag is set and a pass is scheduled only after the views are in
        // place and the root is tagged.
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
