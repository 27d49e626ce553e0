/*
 * Shows progress for a file transfer in either direction. showSend or showReceive records the
 * mode, and the sender address for receiving, before calling show(). initView reads those fields
 * to set the title and register a listener on the matching transfer manager. Each completed item
 * moves the progress bar. When the count reaches the total, the dialog dismisses, finishes the
 * activity tied to that direction and shows a success toast. In send mode, dismissing also closes
 * the Wi-Fi hotspot and clears the send manager.
 */
package flc.ast.dialog;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.dongshu.hongtao.R;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableSendManager;
import com.stark.file.transfer.core.TransferableType;
import com.blankj.utilcode.util.ActivityUtils;

import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.FileTransferActivity;
import flc.ast.databinding.DialogTransferReceiveBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.WiFiUtil;

public class TransferReceiveDialog extends BaseSmartDialog<DialogTransferReceiveBinding> {
    /**
     * initView reads this field, and both show methods assign it before calling show().
     */
    private boolean isSend;
    private String serverIp;

    public TransferReceiveDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_transfer_receive;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Receive mode leaves the hotspot and both managers untouched on dismiss.
        if (isSend) {
            WiFiUtil.closeHotSpot();
            TransferableSendManager.getInstance().clear();
        }
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvTitle.setText(isSend ? R.string.sending_files : R.string.receiving_files);

        if (isSend) {
            TransferableSendManager manager = TransferableSendManager.getInstance();
            // The send total is known up front. For example, with 5 items the max is 5 and the bar
            // fills one step per completed item.
            mDataBinding.progressBar.setMax(manager.getTotalCount());
            mDataBinding.progressBar.setProgress(0);
            manager.setSendListener(new TransferableSendManager.ISendListener() {
                @Override
                public void onCompleteCount(int total, int count) {
                    mDataBinding.progressBar.setProgress(count);
                    // Calling dismiss here runs the override above, so finishing a send also
                    // closes the hotspot and clears the send manager.
                    if (count == total) {
                        dismiss();
                        ActivityUtils.finishActivity(FileTransferActivity.class);
                        ToastUtils.showShort(getContext().getString(R.string.sent_successfully));
                    }
                }
            });
        } else {
            TransferableReceiveManager manager = TransferableReceiveManager.getInstance();
            manager.setListener(new TransferableReceiveManager.IReceiveListener() {
                @Override
                public void onCompleteCount(int total, int count) {
                    mDataBinding.progressBar.setProgress(count);
                    if (count == total) {
                        dismiss();
                        ActivityUtils.finishActivity(FileScanQrActivity.class);
                        ToastUtils.showShort(getContext().getString(R.string.received_successfully));
                    }
                }

                @Override
                public void onGetTotalReceiveCount(int count) {
                    // The receive total arrives over the connection, so max is set and progress
                    // reset only when the count is reported.
                    mDataBinding.progressBar.setMax(count);
                    mDataBinding.progressBar.setProgress(0);
                }

                @Override
                public void onReceivedTransferable(@NonNull Transferable transferable) {
                    // Only FILE transferables that have a non-empty URI string are passed on to
                    // UriUtils.uri2File.
                    if (transferable.getTransferType() == TransferableType.FILE) {
                        FileInfo fileInfo = (FileInfo) transferable;
                        if (!TextUtils.isEmpty(fileInfo.getUriStr())) {
                            // The File returned by uri2File is not kept.
                            UriUtils.uri2File(Uri.parse(fileInfo.getUriStr()));
                        }
                    }
                }
            });
            // The listener is registered before connecting, so callbacks from the connection
            // already find it in place.
            manager.connectSender(serverIp);
        }
    }

    public void showSend() {
        this.isSend = true;
        show();
    }

    /**
     * serverIP is the address later passed to connectSender in initView.
     */
    public void showReceive(String serverIP) {
        this.serverIp = serverIP;
        this.isSend = false;
        show();
    }
}
