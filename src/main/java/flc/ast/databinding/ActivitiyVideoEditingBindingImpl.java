/*
 * Finds this layout's views by id once, when the binding is built, and then handles its binding
 * lifecycle. The layout declares no variables and no observable fields, so a binding pass only
 * clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dongshu.hongtao.R;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import flc.ast.view.MyTitleView;
import stark.common.basic.view.container.StkEvent1Container;

public class ActivitiyVideoEditingBindingImpl extends ActivitiyVideoEditingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myTitle, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.ivPlayStart, 4);
        sViewsWithIds.put(R.id.tvCurrentTime, 5);
        sViewsWithIds.put(R.id.tvTotalTime, 6);
        sViewsWithIds.put(R.id.seekBar, 7);
        sViewsWithIds.put(R.id.flVideoEditing, 8);
    }

    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor, so hasPendingBindings
     * reports true until the first executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivitiyVideoEditingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 holds slots 0 to 8; slots 1 to 8 come from sViewsWithIds, and slot 0
        // is not read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivitiyVideoEditingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MyTitleView) bindings[1], (StkEvent1Container) bindings[2], (VideoView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (SeekBar) bindings[7], (FrameLayout) bindings[8]);
        // Clears the root's tag once the views are mapped, then setRootTag stores this binding on
        // the root view, where the data binding library looks it up.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, since this layout declares no variables to set.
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
        // Nothing is observed, because a local field count of 0 was passed to the super
        // constructor, so no field change ever requires a rebind.
        return false;
    }
}
