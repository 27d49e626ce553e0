// Stand-in for the maker's file transfer library (com.stark.file.transfer), which is not served.
// A camera is a device: onScanResult takes the decoded text in place of a camera frame.
package com.stark.file.transfer.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/** Shows getLayoutId(), then hands each scanned sender address to goFileReceiveActivity. */
public abstract class BaseReceiveScanQrActivity1 extends AppCompatActivity {
    protected ViewfinderView mViewfinderView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    public abstract int getLayoutId();

    public void initUI() {
    }

    public int getViewfinderViewId() {
        return getResources().getIdentifier("viewfinderView", "id", getPackageName());
    }

    public void onScanResult(String text) {
        if (text == null || text.isEmpty()) {
            onScanResultFailure();
            return;
        }
        goFileReceiveActivity(text);
        onAfterGoFileReceiveActivity();
    }

    public abstract void goFileReceiveActivity(String clientIp);

    public abstract void onScanResultFailure();

    public abstract void onAfterGoFileReceiveActivity();
}
