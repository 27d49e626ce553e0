/*
 * Drives file transfer end to end on one machine. The send entry of the home page's popup opens a
 * sender screen that lists device videos, and choosing files and confirming shows a dialog whose
 * QR code carries this device's address. The receive entry opens a scanner that is handed the
 * loopback address directly. The tests check the offered count and size, that closing the dialog
 * stops the listening socket, and that two files arrive byte for byte while the receiver's
 * progress reaches its end.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.dongshu.hongtao.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.stark.file.transfer.core.TransferableSendManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;

import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.FileTransferActivity;
import flc.ast.activity.PlayActivity;
import flc.ast.fragment.HomeFragment;

/** Sending and receiving files over the network, sender and receiver on this machine's loopback. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest extends AppTestBase {

    /** Opens the send/receive popup of the video page and taps one of its two entries. */
    private Intent transferPopup(int entry) {
        launch();
        v(page(HomeFragment.class), R.id.ivSend).performClick();
        // The tap has just shown the popup, so the application's latest popup window is that one.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(entry).performClick();
        // Returns the intent of the screen the entry tried to start, and callers build that screen
        // themselves.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String decodeQr(ImageView view) throws Exception {
        // Reads the dialog's QR image back into ARGB pixels and decodes it with ZXing, so the test
        // compares the text the code really carries.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    private FileTransferActivity openSender() {
        TestMedia.grantMedia();
        FileTransferActivity sender = Robolectric.buildActivity(FileTransferActivity.class, transferPopup(R.id.tvSend)).setup().get();
        // Waits until background loading has filled the video list with both added files.
        TestMedia.waitFor(() -> items(sender.findViewById(android.R.id.content), R.id.rvVideo).size() == 2);
        return sender;
    }

    @Test
    public void sendOffersTheFilesBehindAQrCodeOfThisDevice() throws Exception {
        TestMedia.add(true, "one.mp4", 200, new byte[1500]);
        TestMedia.add(true, "two.mp4", 100, new byte[500]);
        FileTransferActivity sender = openSender();
        View screen = sender.findViewById(android.R.id.content);
        // Confirming with nothing chosen only shows the hint toast.
        sender.findViewById(R.id.tvConfirm).performClick();
        assertEquals(sender.getString(R.string.transfer_hint), TestMedia.toast());
        sender.findViewById(R.id.tvAudio).performClick();
        assertEquals(View.VISIBLE, sender.findViewById(R.id.rvAudio).getVisibility());
        sender.findViewById(R.id.tvVideo).performClick();
        assertEquals(View.GONE, sender.findViewById(R.id.rvAudio).getVisibility());
        tapRowChild(screen, R.id.rvVideo, 0, R.id.ivPlay);
        assertEquals(PlayActivity.class.getName(), shadowOf(sender).getNextStartedActivity().getComponent().getClassName());
        tapRowChild(screen, R.id.rvVideo, 0, R.id.ivMore);
        Dialog sheet = latestDialog();
        assertTrue(sheet.isShowing());
        sheet.dismiss();

        tapRow(screen, R.id.rvVideo, 0);
        tapRow(screen, R.id.rvVideo, 1);
        sender.findViewById(R.id.tvConfirm).performClick();
        Dialog qr = TestMedia.waitForDialog();
        // The QR text is this device's IPv4 address, which the receiver then connects to.
        assertEquals(NetworkUtils.getIPAddress(true), decodeQr(qr.findViewById(R.id.iv_qr_code)));
        assertEquals(sender.getString(R.string.my_device) + ":" + Build.DEVICE, ((TextView) qr.findViewById(R.id.tvPhone)).getText().toString());
        // The size is the sum of both files: 1500 + 500 = 2000 bytes, and 2000 / 1024 is about
        // 1.953 KB.
        assertTrue(((TextView) qr.findViewById(R.id.tvTransmissionSize)).getText().toString().contains("1.953KB"));
        assertEquals(2, TransferableSendManager.getInstance().getTotalCount());

        qr.findViewById(R.id.ivClose).performClick();
        // Closing the dialog empties the send manager's list of offered files.
        assertEquals(0, TransferableSendManager.getInstance().getTotalCount());
        // the listening socket goes once the thread waiting on it wakes up
        TestMedia.waitFor(TransferTest::nobodyListens);
    }

    private static boolean nobodyListens() {
        // A successful connect to the transfer port on loopback means a server still listens, so
        // the method returns false. A refused connect means the server has closed.
        try (Socket ignored = new Socket("127.0.0.1", TransferableSendManager.PORT)) {
            return false;
        } catch (IOException refused) {
            return true;
        }
    }

    @Test
    public void twoFilesSentReachTheReceiverWhole() throws Exception {
        byte[] first = new byte[300000];
        byte[] second = new byte[1234];
        // Fixed seeds give reproducible random content, so any reordered, truncated or mixed-up
        // bytes fail the byte comparison below.
        new java.util.Random(1).nextBytes(first);
        new java.util.Random(2).nextBytes(second);
        TestMedia.add(true, "one.mp4", 200, first);
        TestMedia.add(true, "two.mp4", 100, second);
        FileTransferActivity sender = openSender();
        View screen = sender.findViewById(android.R.id.content);
        tapRow(screen, R.id.rvVideo, 0);
        tapRow(screen, R.id.rvVideo, 1);
        sender.findViewById(R.id.tvConfirm).performClick();
        Dialog qr = TestMedia.waitForDialog();

        // the receiver: the receive entry asks for the camera, then the scanner reads the sender's code
        Intent scan = transferPopup(R.id.tvReceive);
        assertEquals(FileScanQrActivity.class.getName(), scan.getComponent().getClassName());
        FileScanQrActivity scanner = Robolectric.buildActivity(FileScanQrActivity.class, scan).setup().get();
        // Hands the scanner the loopback address in place of a camera scan, so the receiver
        // connects to the sender started above.
        scanner.onScanResult("127.0.0.1");
        Dialog receiving = ShadowDialog.getLatestDialog();
        TestMedia.waitFor(() -> !qr.isShowing());
        SeekBar progress = receiving.findViewById(R.id.seekbar);
        File movies = scanner.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // The receiving progress bar counts files: its maximum is the two sent, and it reaches 2
        // when both are written.
        TestMedia.waitFor(() -> progress.getMax() == 2 && progress.getProgress() == 2);
        assertArrayEquals(first, Files.readAllBytes(new File(movies, "one.mp4").toPath()));
        assertArrayEquals(second, Files.readAllBytes(new File(movies, "two.mp4").toPath()));
        // After the transfer, the sender screen finishes on its own and the receiving dialog is
        // gone.
        TestMedia.waitFor(sender::isFinishing);
        assertFalse(receiving.isShowing());
    }
}
