/*
 * Declares the binding for the audio-format dialog layout: ten final view references (two
 * AppCompatImageViews, a RoundImageView and seven TextViews) plus a nullable click-listener slot.
 * The views are set once through the protected constructor. No method in this class reads or
 * writes the listener.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.RoundImageView;

public abstract class DialogAudioFormatBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView appCompatImageView4;

    @NonNull
    public final RoundImageView ivImage;

    @NonNull
    public final AppCompatImageView ivPlay2;

    @NonNull
    public final TextView tvMusicFormatAac;

    @NonNull
    public final TextView tvMusicFormatFlac;

    @NonNull
    public final TextView tvMusicFormatMp3;

    @NonNull
    public final TextView tvMusicFormatWav;

    @NonNull
    public final TextView tvMusicName;

    @NonNull
    public final TextView tvMusicArtist;

    @NonNull
    public final TextView tvMusicDuration;

    /**
     * Starts as null. Being protected, it is reachable from subclasses and from the
     * flc.ast.databinding package, not from other callers.
     */
    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Seven TextView parameters sit side by side with the same type, so their order is the only
     * thing tying each one to its field.
     */
    protected DialogAudioFormatBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView4, RoundImageView ivImage, AppCompatImageView ivPlay2, TextView tvMusicFormatAac, TextView tvMusicFormatFlac, TextView tvMusicFormatMp3, TextView tvMusicFormatWav, TextView tvMusicName, TextView tvMusicArtist, TextView tvMusicDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView4 = appCompatImageView4;
        this.ivImage = ivImage;
        this.ivPlay2 = ivPlay2;
        this.tvMusicFormatAac = tvMusicFormatAac;
        this.tvMusicFormatFlac = tvMusicFormatFlac;
        this.tvMusicFormatMp3 = tvMusicFormatMp3;
        this.tvMusicFormatWav = tvMusicFormatWav;
        this.tvMusicName = tvMusicName;
        this.tvMusicArtist = tvMusicArtist;
        this.tvMusicDuration = tvMusicDuration;
    }
}
