/*
 * Keeps final references to the four views of a dialog layout: a close icon, an image view and two
 * text labels for device name and file size. The constructor hands the binding component, root
 * view and local field count to ViewDataBinding first, then stores each view, so callers can fill
 * the image and labels without looking up views by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFileSendQrBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * Only an empty ImageView; nothing in this class draws into it, so calling code must set its
     * image.
     */
    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvFileSize;

    protected DialogFileSendQrBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, ImageView ivQrCode, TextView tvDeviceName, TextView tvFileSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivQrCode = ivQrCode;
        this.tvDeviceName = tvDeviceName;
        this.tvFileSize = tvFileSize;
    }
}
