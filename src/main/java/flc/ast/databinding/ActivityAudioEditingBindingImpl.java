/*
 * Builds the audio editing screen's binding from an inflated root by locating eight views by id.
 * Because the layout has no variables or observable fields, setVariable and onFieldChange reject
 * everything. The dirty flag only tracks whether a binding pass is due.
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
import flc.ast.view.MyTitleView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityAudioEditingBindingImpl extends ActivityAudioEditingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.ivPlayStart, 3);
        sViewsWithIds.put(R.id.tvCurrentTime, 4);
        sViewsWithIds.put(R.id.tvTotalTime, 5);
        sViewsWithIds.put(R.id.sbProgress, 6);
        sViewsWithIds.put(R.id.flAudioEdit, 7);
        sViewsWithIds.put(R.id.event5Container, 8);
    }

    /**
     * -1 marks the binding as dirty before the constructor runs invalidateAll; after that the
     * value is 1 until a binding pass clears it.
     */
    public long mDirtyFlags = -1L;

    public ActivityAudioEditingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 9-slot array; 9 covers the highest slot
        // index used here, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityAudioEditingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MyTitleView) bindings[1], (StkEvent1Container) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (SeekBar) bindings[6], (FrameLayout) bindings[7], (StkEvent5Container) bindings[8]);
        root.setTag(null);
        // Registers this binding on the root view so the library can return it for that view
        // later; the tag was cleared just before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions in the layout, a binding pass only resets the flag to 0, so
        // hasPendingBindings then returns false.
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
            // Setting the flag under the lock and then calling requestRebind outside it asks for a
            // binding pass to be scheduled.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
