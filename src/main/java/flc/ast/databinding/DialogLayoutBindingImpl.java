/*
 * Binds a layout-choice dialog in which all twelve views carry binding tags, so no id map is used.
 * The constructor clears those inflation tags and forces a full rebind. executeBindings then puts
 * a LayoutDialog.Tag constant on ten option views and the shared click listener on the six text
 * views. setClickListener sets bit 0x1, so later listener changes re-attach listeners without
 * touching the tags.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import flc.ast.dialog.LayoutDialog;

public class DialogLayoutBindingImpl extends DialogLayoutBinding {

    /**
     * All bits start set, then the constructor's invalidateAll overwrites this with 0x4.
     */
    public long mDirtyFlags = -1L;

    public DialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The null id map means all 12 slots are filled from layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private DialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (ConstraintLayout) objects[0], (AppCompatImageView) objects[7],
                (AppCompatImageView) objects[8], (AppCompatImageView) objects[11], (AppCompatImageView) objects[10],
                (AppCompatImageView) objects[9], (TextView) objects[2], (TextView) objects[3], (TextView) objects[6],
                (TextView) objects[1], (TextView) objects[5], (TextView) objects[4]);
        // The constructor clears each inflation tag here, and the first executeBindings then
        // replaces ten of them with LayoutDialog.Tag constants.
        this.rootLayout.setTag(null);
        this.ivGrid.setTag(null);
        this.ivList.setTag(null);
        this.ivTitle.setTag(null);
        this.ivSize.setTag(null);
        this.ivTime.setTag(null);
        this.tvGrid.setTag(null);
        this.tvList.setTag(null);
        this.tvTitle.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvSize.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Comes after field assignment, because the scheduled pass writes tags and listeners on
        // these views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        boolean res = true;
        if (2 == variable) {
            // Id 2 goes through setClickListener, so this path and a direct call set the same bit.
            setClickListener((View.OnClickListener) value);
        } else if (6 == variable) {
            LayoutDialog.Tag tag = (LayoutDialog.Tag) value;
        } else {
            // Ids other than 2 and 6 yield false.
            res = false;
        }
        return res;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // ORing preserves a pending 0x4, so a listener set before the first pass still lets
            // the tags be written.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags atomically, so a listener set during this pass raises bit
            // 0x1 again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.mClickListener;
        // 0x1: click listener changed, 0x4: full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // Each icon carries the same constant as its matching text view, so both views of an
            // option hold equal tags. tvConfirm gets no tag.
            this.ivGrid.setTag(LayoutDialog.Tag.grid);
            this.ivList.setTag(LayoutDialog.Tag.list);
            this.ivTitle.setTag(LayoutDialog.Tag.title);
            this.ivSize.setTag(LayoutDialog.Tag.size);
            this.ivTime.setTag(LayoutDialog.Tag.time);
            this.tvGrid.setTag(LayoutDialog.Tag.grid);
            this.tvList.setTag(LayoutDialog.Tag.list);
            this.tvTitle.setTag(LayoutDialog.Tag.title);
            this.tvSize.setTag(LayoutDialog.Tag.size);
            this.tvTime.setTag(LayoutDialog.Tag.time);
        }
        // Uses mask 0x5, so the branch runs after construction (0x4) and after each
        // setClickListener (0x1), while the tag branch runs only for 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            // Only the text views, tvConfirm included, get the listener; the icons are tagged but
            // receive no listener here.
            this.tvGrid.setOnClickListener(onClick);
            this.tvList.setOnClickListener(onClick);
            this.tvTitle.setOnClickListener(onClick);
            this.tvConfirm.setOnClickListener(onClick);
            this.tvSize.setOnClickListener(onClick);
            this.tvTime.setOnClickListener(onClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4, which makes executeBindings run both the tag branch and the
            // listener branch.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so always false.
        return false;
    }

}
