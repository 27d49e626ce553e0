// Stand-in for the maker's file transfer library (com.stark.file.transfer), which is not served.
package com.stark.file.transfer.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * The sending side. createServerSocket listens on PORT; the first receiver that connects gets
 * the file count, then each file's name, type, length and bytes (read through its content Uri).
 */
public class TransferableSendManager {
    public static final int PORT = 8899;

    public interface IServerCallback {
        void onFirstClientCome();
    }

    public interface ISendListener {
        void onCompleteCount(int total, int count);
    }

    private static final TransferableSendManager INSTANCE = new TransferableSendManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<FileInfo> transferables = new ArrayList<>();
    private ISendListener sendListener;
    private ServerSocket serverSocket;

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
        List<FileInfo> files = new ArrayList<>(transferables);
        try {
            serverSocket = new ServerSocket();
            serverSocket.setReuseAddress(true);
            serverSocket.bind(new InetSocketAddress(PORT));
        } catch (IOException e) {
            return;
        }
        ServerSocket server = serverSocket;
        new Thread(() -> {
            Socket client;
            try {
                client = server.accept();
            } catch (IOException e) {
                return; // closed by clear()
            } finally {
                close(server);
            }
            main.post(callback::onFirstClientCome);
            try (Socket c = client) {
                send(c, files);
            } catch (IOException ignored) {
                // the receiver went away
            }
        }).start();
    }

    private void send(Socket client, List<FileInfo> files) throws IOException {
        DataOutputStream out = new DataOutputStream(new BufferedOutputStream(client.getOutputStream()));
        out.writeInt(files.size());
        byte[] buf = new byte[8192];
        for (int i = 0; i < files.size(); i++) {
            FileInfo file = files.get(i);
            out.writeUTF(file.getName());
            out.writeUTF(file.getFileType().name());
            out.writeLong(file.getLength());
            try (InputStream in = Utils.getApp().getContentResolver().openInputStream(Uri.parse(file.getUriStr()))) {
                long left = file.getLength();
                int n;
                while (left > 0 && (n = in.read(buf, 0, (int) Math.min(buf.length, left))) > 0) {
                    out.write(buf, 0, n);
                    left -= n;
                }
            }
            out.flush();
            int count = i + 1;
            main.post(() -> {
                if (sendListener != null) sendListener.onCompleteCount(files.size(), count);
            });
        }
        client.shutdownOutput();
        client.getInputStream().read();
    }

    /** Forgets the files and stops waiting for a receiver. */
    public void clear() {
        transferables.clear();
        close(serverSocket);
    }

    private static void close(ServerSocket server) {
        try {
            if (server != null) server.close();
        } catch (IOException ignored) {
        }
    }
}
