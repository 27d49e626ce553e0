// Stand-in for the maker's file transfer library (com.stark.file.transfer), which is not served.
package com.stark.file.transfer.core;

import androidx.annotation.NonNull;

public class TransferableReceiveManager {
    public interface IReceiveListener {
        void onCompleteCount(int total, int count);

        void onGetTotalReceiveCount(int count);

        void onReceivedTransferable(@NonNull Transferable transferable);
    }

    private static final TransferableReceiveManager INSTANCE = new TransferableReceiveManager();
    private IReceiveListener listener;

    public static TransferableReceiveManager getInstance() {
        return INSTANCE;
    }

    public void setListener(IReceiveListener listener) {
        this.listener = listener;
    }

    public void connectSender(String serverIp) {
    }
}
