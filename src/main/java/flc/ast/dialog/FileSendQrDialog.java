/*
 * Sending side of a file transfer: shows a QR code of this device's local IP and waits for a
 * receiver to connect. initView draws the code, redraws it on each connectivity broadcast, starts
 * the TransferableSendManager server and starts a blocking accept on port 8898. When the first
 * client arrives, a TransferReceiveDialog opens in send mode and this dialog closes. dismiss
 * unregisters the receiver, closes the port-8898 socket, and clears the pending transfer only when
 * no client came.
 */
package flc.ast.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.dongshu.hongtao.R;
import com.stark.file.transfer.core.TransferableSendManager;
import com.king.zxing.util.CodeUtils;

import flc.ast.databinding.DialogFileSendQrBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.ServerSocket;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.device.DeviceInfoUtil;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

public class FileSendQrDialog extends BaseSmartDialog<DialogFileSendQrBinding> implements View.OnClickListener {

    private BroadcastReceiver mNetReceiver;
    private ServerSocket mServerSocket;
    /**
     * Set before dismiss in onFirstClientCome, so that dismiss keeps the queued transfer for the
     * next dialog.
     */
    private boolean hasGoFileSend = false;

    public FileSendQrDialog(@NonNull Context context) {
        super(context);
    }

    private void createCheckConnectTask() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // accept blocks the background thread until a connection arrives or the socket is
                // closed. Closing it from destroyCheckConnectTask makes accept throw, the catch
                // absorbs that, and the task still emits and ends. If the port is taken, the
                // constructor throws and the task ends the same way.
                try {
                    mServerSocket = new ServerSocket(8898);
                    mServerSocket.accept();
                    mServerSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
            }
        });
    }

    private void destroyCheckConnectTask() {
        IOUtil.close(mServerSocket);
    }

    /**
     * Prefers the Wi-Fi address when it starts with "192". Otherwise, or if reading it throws, the
     * IPv4 address of getIPAddress(true) is kept.
     */
    private String getIp() {
        String ip = NetworkUtils.getIPAddress(true);
        try {
            String curIp = NetworkUtils.getIpAddressByWifi();
            if (!TextUtils.isEmpty(curIp) && curIp.startsWith("192")) {
                ip = curIp;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ip;
    }

    private void registerNetReceiver() {
        // The null check stops a second call from registering a second receiver;
        // unregisterNetReceiver resets the field so the receiver can be registered again.
        if (mNetReceiver == null) {
            mNetReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A network change can change the local IP, so the code is rebuilt from getIp
                    // on every connectivity broadcast.
                    updateQrView(mDataBinding.ivQrCode);
                }
            };
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            getContext().registerReceiver(mNetReceiver, filter);
        }
    }

    private void unregisterNetReceiver() {
        if (mNetReceiver != null) {
            getContext().unregisterReceiver(mNetReceiver);
            mNetReceiver = null;
        }
    }

    private void updateQrView(ImageView ivQrCode) {
        // 300 dp is converted to pixels and used as the bitmap's side, for example 900 px at a
        // density of 3.
        int qrSize = SizeUtils.dp2px(300.0F);
        String ip = getIp();
        if (TextUtils.isEmpty(ip)) {
            // A fixed placeholder keeps the QR content non-empty when no address is found.
            ip = "invalid_ip";
        }
        ivQrCode.setImageBitmap(CodeUtils.createQRCode(ip, qrSize));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (!hasGoFileSend) {
            TransferableSendManager.getInstance().clear();
        }
        unregisterNetReceiver();
        destroyCheckConnectTask();
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvDeviceName.setText(getContext().getString(R.string.my_device) + ":" + DeviceInfoUtil.getDeviceDevice());
        updateQrView(mDataBinding.ivQrCode);
        registerNetReceiver();
        TransferableSendManager.getInstance().createServerSocket(new TransferableSendManager.IServerCallback() {
            @Override
            public void onFirstClientCome() {
                // The send dialog opens before this one closes, and the flag is set before dismiss
                // so the send queue survives.
                new TransferReceiveDialog(FileSendQrDialog.this.getContext()).showSend();
                hasGoFileSend = true;
                dismiss();
            }
        });
        createCheckConnectTask();

        mDataBinding.ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.ivClose){
            dismiss();
        }
    }

    /**
     * fileSize is unboxed, so it must not be null. The label span is black and the size gets the
     * second colour; for example, a 6-character label gives the spans [0,6) and [6,end).
     */
    public void show(Long fileSize) {
        show();
        String label = getContext().getString(R.string.this_transfer_file);
        String size = ConvertUtils.byte2FitMemorySize(fileSize);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(label);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(size);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#876AFF")), label.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mDataBinding.tvFileSize.setText(builder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_file_send_qr;
    }
}
