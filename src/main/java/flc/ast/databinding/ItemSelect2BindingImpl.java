/*
 * Binds a selectable media thumbnail item. setMedia stores the entity, sets dirty bit 0x2 and
 * requests a rebind, while invalidateAll replaces the flags with 0x4. executeBindings acts when
 * either bit is in the 0x6 mask: it reads the path and checked state from the media, shows
 * R.drawable.acc on ivCheck only when checked, and loads the path into ivThumb with Glide.
 * Variable id 5 is accepted but its value is not kept.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.dongshu.hongtao.R;

public class ItemSelect2BindingImpl extends ItemSelect2Binding {

    /**
     * Bit 0x2 marks a media change and 0x4 a full invalidate; 0x8 and 0x10 are only set in
     * executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;

    public ItemSelect2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View v) {
        // Three slots: 0 the root layout, 1 the thumbnail, 2 the check icon.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 3, null, null));
    }

    private ItemSelect2BindingImpl(DataBindingComponent bindingComponent, View v, Object[] b) {
        super(bindingComponent, v, 0, (android.widget.ImageView) b[2], (stark.common.basic.view.RoundImageView) b[1]);
        this.ivCheck.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) b[0]).setTag(null);
        this.ivThumb.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 falls inside the 0x6 mask, so the next pass refreshes both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The Boolean is unboxed and discarded, so for id 5 the value must be a non-null Boolean;
        // id 3 is the id setMedia reports through notifyPropertyChanged.
        if (5 == variableId) {
            // the selected variable is accepted but not used by this layout
            ((Boolean) variable).booleanValue();
        } else if (3 == variableId) {
            setMedia((com.stark.picselect.entity.SelectMediaEntity) variable);
        } else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMedia(@Nullable com.stark.picselect.entity.SelectMediaEntity Media) {
        this.mMedia = Media;
        synchronized (this) {
            // OR keeps a pending invalidate bit from being lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.stark.picselect.entity.SelectMediaEntity media = mMedia;
        java.lang.String mediaPath = null;
        boolean mediaIsChecked = false;
        android.graphics.drawable.Drawable ivCheckAndroidDrawableAccIvCheckGetContextGetDrawableR = null;

        // Example: after setMedia alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so both views
        // refresh; with null media the path stays null and checked stays false, so the check
        // drawable is null and the icon is cleared.
        if ((dirtyFlags & 0x6L) != 0) {

                if (media != null) {
                    // read media.path
                    mediaPath = media.getPath();
                    // read media.isChecked()
                    mediaIsChecked = media.isChecked();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(mediaIsChecked) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read media.isChecked ? @drawable/acc : null
                    ivCheckAndroidDrawableAccIvCheckGetContextGetDrawableR = ((mediaIsChecked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.acc)) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views are refreshed together whenever a media change or a full invalidate is
            // pending.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, ivCheckAndroidDrawableAccIvCheckGetContextGetDrawableR);
            Glide.with(this.ivThumb).load(mediaPath).into(this.ivThumb);
        }
    }
}
