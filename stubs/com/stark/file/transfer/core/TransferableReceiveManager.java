// Stand-in for the maker's file transfer library (com.stark.file.transfer), which is not served.
package com.stark.file.transfer.core;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import stark.common.basic.constant.FileType;

/**
 * The receiving side: connects to a sender's address, reads its files (see TransferableSendManager)
 * and saves each in the app's Movies or Music folder, telling the listener on the main thread.
 */
public class TransferableReceiveManager {
    public interface IReceiveListener {
        void onCompleteCount(int total, int count);

        void onGetTotalReceiveCount(int count);

        void onReceivedTransferable(@NonNull Transferable transferable);
    }

    private static final TransferableReceiveManager INSTANCE = new TransferableReceiveManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private IReceiveListener listener;

    public static TransferableReceiveManager getInstance() {
        return INSTANCE;
    }

    public void setListener(IReceiveListener listener) {
        this.listener = listener;
    }

    public void connectSender(String serverIp) {
        IReceiveListener l = listener;
        new Thread(() -> {
            try (Socket socket = new Socket(serverIp, TransferableSendManager.PORT)) {
                DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                int total = in.readInt();
                main.post(() -> l.onGetTotalReceiveCount(total));
                byte[] buf = new byte[8192];
                for (int i = 0; i < total; i++) {
                    String name = new File(in.readUTF()).getName();
                    FileType type = FileType.valueOf(in.readUTF());
                    long length = in.readLong();
                    File dir = Utils.getApp().getExternalFilesDir(type == FileType.VIDEO ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_MUSIC);
                    File file = new File(dir, name);
                    for (int n = 1; file.exists(); n++) file = new File(dir, n + "_" + name);
                    try (OutputStream out = new FileOutputStream(file)) {
                        long left = length;
                        int n;
                        while (left > 0 && (n = in.read(buf, 0, (int) Math.min(buf.length, left))) > 0) {
                            out.write(buf, 0, n);
                            left -= n;
                        }
                    }
                    FileInfo info = new FileInfo(file.getName(), Uri.fromFile(file).toString(), type, length);
                    int count = i + 1;
                    main.post(() -> {
                        l.onReceivedTransferable(info);
                        l.onCompleteCount(total, count);
                    });
                }
                socket.getOutputStream().write(1);
            } catch (IOException ignored) {
                // the sender went away
            }
        }).start();
    }
}
