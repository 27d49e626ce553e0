/*
 * Attached popup that offers to send or receive a file transfer. Send opens FileTransferActivity
 * with the isVideo flag. Receive asks for camera and storage permission, then opens the QR
 * scanner. Either choice closes the popup.
 */
package flc.ast.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dongshu.hongtao.R;
import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.FileTransferActivity;
import flc.ast.databinding.DialogFileTransferBinding;

import stark.common.basic.utils.StkPermissionHelper;

public class FileTransferDialog extends AttachPopupView implements View.OnClickListener {

    public static final int DEFAULT_MODE = 0;

    /**
     * Public so the opener can choose the media type; it starts as true and is passed unchanged to
     * FileTransferActivity.
     */
    public boolean isVideo = true;

    public FileTransferDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_file_transfer;
    }

    @Override
    public void onCreate() {
        DialogFileTransferBinding binding = DataBindingUtil.bind(getPopupImplView());
        // If the implementation view has no data binding, neither button gets a listener and taps
        // do nothing.
        if (binding == null) {
            return;
        }
        binding.tvSend.setOnClickListener(this);
        binding.tvReceive.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvSend) {
            FileTransferActivity.goTo(getContext(), isVideo);
        } else if (id == R.id.tvReceive) {
            StkPermissionHelper.permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).reqPermissionDesc(getContext().getString(R.string.hint1_1)).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {   //扫码接收
                    Context context = getContext();
                    context.startActivity(new Intent(context, FileScanQrActivity.class));
                }
            }).request();
        }

        // The popup closes at once, even while a permission request may still be pending; the
        // scanner starts later from onGranted.
        dismiss();
    }

}
