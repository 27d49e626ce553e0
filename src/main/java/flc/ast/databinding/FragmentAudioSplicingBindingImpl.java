/*
 * Binds the audio-splicing layout to FragmentAudioSplicingBinding and styles its add layer.
 * mapBindings fills six slots. Slots 2 to 5 are found by id, and slots 0 and 1 become rootLayout
 * and layerAdd. Each full invalidation sets bit 0x1, and the next executeBindings applies
 * ShapeBindingAdapter.setStrokeAndRadius to layerAdd.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dongshu.hongtao.R;

import flc.ast.utils.ShapeBindingAdapter;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentAudioSplicingBindingImpl extends FragmentAudioSplicingBinding {

    /**
     * Maps four ids to slots 2 to 5. Slot 1, the Layer, has no id entry, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAudioSpliceAdd, 2);
        sViewsWithIds.put(R.id.rvAudioSpliceList, 3);
        sViewsWithIds.put(R.id.tvReplace, 4);
        sViewsWithIds.put(R.id.tvDelete, 5);
    }

    /**
     * Starts at -1, then drops to 0x1 once the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentAudioSplicingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout by the public constructor.
    private FragmentAudioSplicingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                             Object[] bindings) {
        // Slot 1 is cast to Layer and slot 0 to ConstraintLayout, so the root of this layout must
        // be a ConstraintLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (Layer) bindings[1], (ConstraintLayout) bindings[0],
                (StkRecycleView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        // Clears the tags on the layer and the root before the binding records itself on the root
        // with setRootTag.
        layerAdd.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under one lock, so a flag raised during
        // the pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll. For example, after the constructor the flags are
        // 0x1, so layerAdd is styled once. A later pass with the flags at 0 leaves it alone.
        if ((dirtyFlags & 1) != 0) {
            ShapeBindingAdapter.setStrokeAndRadius(layerAdd, 0, 0, 14);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole flag word with 0x1 and then schedules a pass through
            // requestRebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Accepts any variable id and keeps nothing.
        return true;
    }

}
