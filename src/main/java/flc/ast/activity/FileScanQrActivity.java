/*
 * Receiving-side QR scan screen built on BaseReceiveScanQrActivity1. When the base reports a
 * sender's IP, it hides the scan area and shows a receive dialog for that address, reusing one
 * dialog instance. initUI sets up the status bar, clears the viewfinder label, wires the back
 * button and starts event statistics.
 */
package flc.ast.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dongshu.hongtao.R;
import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;

import flc.ast.dialog.TransferReceiveDialog;
import flc.ast.view.MyTitleView;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.view.container.StkEvent1Container;

public class FileScanQrActivity extends BaseReceiveScanQrActivity1 {
    private TransferReceiveDialog dialog;

    @Override
    public void goFileReceiveActivity(final String clientIp) {
        findViewById(R.id.flSweepCode).setVisibility(View.GONE);
        // The dialog work runs through runOnUiThread, so it is done on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Created on first use and reused for later connections.
                if (dialog == null) {
                    dialog = new TransferReceiveDialog(FileScanQrActivity.this);
                }
                dialog.showReceive(clientIp);
            }
        });
    }

    @Override
    public void onScanResultFailure() {

    }


    @Override
    public void onAfterGoFileReceiveActivity() {

    }

    @Override
    public void initUI() {
        super.initUI();
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(true,this);
        mViewfinderView = findViewById(getViewfinderViewId());
        if (mViewfinderView != null) {
            // An empty label leaves the viewfinder with no prompt text.
            mViewfinderView.setLabelText("");
        }
        MyTitleView title = findViewById(R.id.title);
        title.setClickIvBackListener(v -> {
            onBackPressed();
        });
        StkEvent1Container event1Container = findViewById(R.id.event1Container);
        EventStatProxy.getInstance().statEvent1(this, event1Container);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_scan_qr;
    }
}
