/*
 * Binds a media list item with two variables: selected, flagged by bit 0x1, and media, by bit 0x2,
 * while invalidateAll sets 0x4. executeBindings splits its work by mask. Under 0x5, tvBg gets the
 * video_bg background when selected and none otherwise. Under 0x6, the duration is shown as text
 * via TimeUtil.getMmss, mboundView4 shows axzz or awxz by checked state, and the media path is
 * loaded with Glide into tvName. Setting one variable thus refreshes only the views that depend on
 * it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.dongshu.hongtao.R;

public class ItemSelectBindingImpl extends ItemSelectBinding {

    /**
     * 0x1 selected changed, 0x2 media changed, 0x4 full invalidate; 0x8 through 0x40 are only set
     * in executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 3 holds the duration text and slot 4 the checked icon; both are kept here, outside the
     * base class.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView4;

    public ItemSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View v) {
        // Five slots, 0 through 4.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 5, null, null));
    }

    private ItemSelectBindingImpl(DataBindingComponent bindingComponent, View v, Object[] b) {
        // Slots 1 and 2 go to the base class; slot 0 is the root and is only cleared of its tag.
        super(bindingComponent, v, 0, (android.widget.TextView) b[2], (stark.common.basic.view.RoundImageView) b[1]);
        this.tvBg.setTag(null);
        ((stark.common.basic.view.container.StkConstraintLayout) b[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) b[3];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) b[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so the first pass binds every view.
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
        if (5 == variableId) {
            // The cast unboxes, so the value for id 5 must be a non-null Boolean.
            setSelected((boolean) variable);
        } else if (3 == variableId) {
            setMedia((com.stark.picselect.entity.SelectMediaEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            // OR leaves a pending media or invalidate bit in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setMedia(@Nullable com.stark.picselect.entity.SelectMediaEntity Media) {
        this.mMedia = Media;
        synchronized (this) {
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
        boolean mediaIsChecked = false;
        // The fields are read after the flags are cleared; a setter running now sets its bit
        // again, so a later pass picks up the newer value.
        boolean Selected = mSelected;
        java.lang.String selectedPath = null;
        com.stark.picselect.entity.SelectMediaEntity media = mMedia;
        long mediaDuration = 0;
        android.graphics.drawable.Drawable selectedTvBgAndroidDrawableVideoBgTvBgGetContextGetDrawableR = null;
        android.graphics.drawable.Drawable ivThumbAttrElse = null;

        // Example: setSelected(true) alone gives flags 0x1; 0x1 & 0x5 is nonzero, so tvBg gets
        // video_bg, while 0x1 & 0x6 is zero, so the media views are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                if((dirtyFlags & 0x5L) != 0) {
                    if(Selected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read selected ? @drawable/video_bg : null
                    selectedTvBgAndroidDrawableVideoBgTvBgGetContextGetDrawableR = ((Selected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvBg.getContext(), R.drawable.video_bg)) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With null media the duration stays 0, the path null and checked false, so awxz
                // is shown and the text is getMmss(0).
                if (media != null) {
                    // read media.isChecked
                    mediaIsChecked = media.isChecked();
                    // read media.path
                    selectedPath = media.getPath();
                    // read media.duration
                    mediaDuration = media.getDuration();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(mediaIsChecked) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read media.isChecked ? @drawable/axzz : @drawable/awxz
                    ivThumbAttrElse = ((mediaIsChecked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.axzz)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.awxz)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBg, selectedTvBgAndroidDrawableVideoBgTvBgGetContextGetDrawableR);
        }
        // Duration text, check icon and image load are refreshed together on any media change or
        // full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setText(stark.common.basic.utils.TimeUtil.getMmss(mediaDuration));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, ivThumbAttrElse);
            Glide.with(this.tvName).load(selectedPath).into(this.tvName);
        }
    }
}
