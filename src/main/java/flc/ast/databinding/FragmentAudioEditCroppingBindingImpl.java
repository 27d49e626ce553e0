/*
 * Binds the audio-cropping layout, which has a track view and two time labels, to
 * FragmentAudioEditCroppingBinding. mapBindings puts them in slots 1 to 3 after the root, and the
 * private constructor casts them into the superclass fields. The layout has no bound expressions,
 * so a pass only clears mDirtyFlags.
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

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.dongshu.hongtao.R;

public class FragmentAudioEditCroppingBindingImpl extends FragmentAudioEditCroppingBinding {

    /**
     * Puts trackView at slot 1, the start time label at 2, and the end time label at 3. The casts
     * in the constructor use these indices.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trackView, 1);
        sViewsWithIds.put(R.id.tvMusicCropStartTime, 2);
        sViewsWithIds.put(R.id.tvMusicCropEndTime, 3);
    }

    /**
     * Set to all ones until the constructor's invalidateAll sets it to 0x1. It is nonzero whenever
     * a pass is pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentAudioEditCroppingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout by the public constructor.
    private FragmentAudioEditCroppingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                                 Object[] bindings) {
        // The end time label comes from slot 3 and the start time label from slot 2. They are
        // passed in the order the superclass expects, not in slot order.
        super(bindingComponent, root, 0, (StkAudioTrackView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flags is all that a pass does.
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
        // Nothing observable is bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Reports success for any variable id and drops the value.
        return true;
    }

}
