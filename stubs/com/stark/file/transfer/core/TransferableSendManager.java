// Stand-in for the maker's file transfer library (com.stark.file.transfer), which is not served.
package com.stark.file.transfer.core;

import java.util.ArrayList;
import java.util.List;

public class TransferableSendManager {
    public interface IServerCallback {
        void onFirstClientCome();
    }

    public interface ISendListener {
        void onCompleteCount(int total, int count);
    }

    private static final TransferableSendManager INSTANCE = new TransferableSendManager();
    private final List<FileInfo> transferables = new ArrayList<>();
    private ISendListener sendListener;

    public static TransferableSendManager getInstance() {
        return INSTANCE;
    }

    public void setTransferables(List<FileInfo> list) {
        transferables.clear();
        transferables.addAll(list);
    }

    public int getTotalCount() {
        return transferables.size();
    }

    public void setSendListener(ISendListener listener) {
        sendListener = listener;
    }

    public void createServerSocket(IServerCallback callback) {
    }

    public void clear() {
        transferables.clear();
    }
}
