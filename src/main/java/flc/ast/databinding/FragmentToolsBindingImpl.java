/*
 * Binds the tools fragment layout to FragmentToolsBinding and wires one shared click listener and
 * string tags onto eight tool TextViews. mDirtyFlags uses bit 0x4 for a click-listener change and
 * bit 0x8 for a full invalidation. executeBindings re-applies the listener when either bit is set,
 * and applies the tags only for 0x8. setVariable sends id 2 to setClickListener, which marks the
 * flags and calls requestRebind, so the views pick up the listener on the next pass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dongshu.hongtao.R;

import flc.ast.EditFragments;
import flc.ast.FragmentRegistry;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentToolsBindingImpl extends FragmentToolsBinding {

    /**
     * Slots 9 to 16 are found by id. Slots 1 to 8, the tool TextViews, have no entry here. Slot 0
     * is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 9);
        sViewsWithIds.put(R.id.event1Container2, 10);
        sViewsWithIds.put(R.id.event5Container, 11);
        sViewsWithIds.put(R.id.textView7, 12);
        sViewsWithIds.put(R.id.textView11, 13);
        sViewsWithIds.put(R.id.flow3, 14);
        sViewsWithIds.put(R.id.textView12, 15);
        sViewsWithIds.put(R.id.flow4, 16);
    }

    /**
     * Starts at -1 and is then set to 0x8 by the constructor's invalidateAll, so the first pass
     * applies both the tags and the listener.
     */
    public long mDirtyFlags = -1L;

    public FragmentToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is the root plus slots 1 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout by the public constructor.
    private FragmentToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                     Object[] bindings) {
        // Slots 1 to 8 become the eight tool TextViews in the order of the superclass parameters.
        // For example, bindings[1] becomes the first of them.
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[9], (StkEvent1Container) bindings[10],
                (StkEvent5Container) bindings[11], (Flow) bindings[14], (Flow) bindings[16], (TextView) bindings[13],
                (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[8],
                (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Clears each tool view's existing tag. executeBindings sets the string tags afterwards,
        // when the flags include 0x8.
        this.tvAudioCropping.setTag(null);
        this.tvAudioEdit.setTag(null);
        this.tvAudioExtract.setTag(null);
        this.tvAudioStitching.setTag(null);
        this.tvVideoCropping.setTag(null);
        this.tvVideoStitching.setTag(null);
        this.tvVideoUpsideDown.setTag(null);
        this.tvVideoVariableSpeed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The field is written before the flag is raised. A pass that sees bit 0x4 therefore reads
        // the new listener.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 2, the same id that setVariable treats as the click
        // listener, and then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setClickListener call that lands
        // mid-pass raises 0x4 again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // 0xc is 0x4 | 0x8. For example, the flags are 0x4 after setClickListener and 0x8 after
        // invalidateAll, and either value passes this test. A null listener is applied the same
        // way.
        if ((dirtyFlags & 0xcL) != 0) {
            {
                this.tvAudioCropping.setOnClickListener(clickListener);
            }
            {
                this.tvAudioEdit.setOnClickListener(clickListener);
            }
            {
                this.tvAudioExtract.setOnClickListener(clickListener);
            }
            {
                this.tvAudioStitching.setOnClickListener(clickListener);
            }
            {
                this.tvVideoCropping.setOnClickListener(clickListener);
            }
            {
                this.tvVideoStitching.setOnClickListener(clickListener);
            }
            {
                this.tvVideoUpsideDown.setOnClickListener(clickListener);
            }
            {
                this.tvVideoVariableSpeed.setOnClickListener(clickListener);
            }
        }
        // Only a full invalidation, 0x8, re-applies the tags. A listener change alone, with the
        // flags at 0x4, leaves the tags as they are.
        if ((dirtyFlags & 0x8L) != 0) {
            {
                this.tvAudioCropping.setTag("audio_cropping");
                this.tvAudioExtract.setTag("video_cropping");
                this.tvAudioStitching.setTag("audio_stitching");
                this.tvVideoCropping.setTag("video_cropping");
                this.tvVideoStitching.setTag("video_stitching");
                this.tvVideoUpsideDown.setTag("video_upside_down");
                this.tvVideoVariableSpeed.setTag("video_variable_speed");
            }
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
            // Replaces any pending bits with 0x8, which still satisfies the 0xc test, so the
            // listener is re-applied too.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 7 and 1 are cast and accepted, so they return true. A value of the wrong type throws
        // ClassCastException.
        if (7 == variableId) {
            EditFragments.ToolsItem item = (EditFragments.ToolsItem) variable;
        } else if (1 == variableId) {
            FragmentRegistry.ToolsHandler handler = (FragmentRegistry.ToolsHandler) variable;
        } else if (2 == variableId) {
            // Goes through setClickListener rather than writing the field directly, so that the
            // flag, the notification and the rebind all happen.
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            // Any other id is reported as not declared by this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
