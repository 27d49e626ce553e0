/*
 * Binds the video-cropping layout, which has a clip track view and left and right labels, to
 * FragmentVideoEditCroppingBinding. mapBindings places the three views in slots 1 to 3 after the
 * root, and the private constructor casts them. The layout has no bound expressions, so a pass
 * only clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import com.dongshu.hongtao.R;

public class FragmentVideoEditCroppingBindingImpl extends FragmentVideoEditCroppingBinding {

    /**
     * Puts bottomTrackView at slot 1, tvLeft at 2, and tvRight at 3. The constructor's casts
     * depend on these indices.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomTrackView, 1);
        sViewsWithIds.put(R.id.tvLeft, 2);
        sViewsWithIds.put(R.id.tvRight, 3);
    }

    /**
     * All bits are set at first, and the constructor's invalidateAll then lowers the value to 0x1.
     * It stays nonzero until a pass runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentVideoEditCroppingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout by the public constructor.
    private FragmentVideoEditCroppingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                                 Object[] bindings) {
        // Slot 1 must hold a ScrollClipVideoTrackView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0, (ScrollClipVideoTrackView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags completes the pass, since nothing is bound.
            mDirtyFlags = 0L;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are bound, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Returns true for every variable id and ignores the value.
        return true;
    }

}
