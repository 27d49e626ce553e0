/*
 * Tests the private vault. The home page's vault entries open a password screen that, on first
 * use, asks for a security answer and then the same six-digit password twice. Later, the screen
 * accepts only the stored password, and the right answer clears a forgotten one. Answer and
 * password live in SPUtils under myAnswer and myPassword. Other tests put files straight into the
 * encryptionAudio and encryptionVideo folders and check the vault's listing, sorting, search,
 * deletion and playback.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dongshu.hongtao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import flc.ast.activity.EncryptionActivity;
import flc.ast.activity.PasswordActivity;
import flc.ast.activity.PlayActivity;
import flc.ast.bean.FolderBean;
import flc.ast.db.DatabaseHolder;
import flc.ast.fragment.HomeFragment;

/** The private vault: its password lock, entered from the home page, and its contents. */
@RunWith(RobolectricTestRunner.class)
public class VaultTest extends AppTestBase {

    /** Taps the home page's vault entry and opens the screen it starts. */
    private PasswordActivity openLock(boolean video) {
        launch();
        View home = page(HomeFragment.class);
        v(home, video ? R.id.tvVideoVault : R.id.tvAudioVault).performClick();
        // Builds the started password screen from the recorded intent, since Robolectric only
        // records a start.
        return Robolectric.buildActivity(PasswordActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    private static void type(Activity lock, String text) {
        ((EditText) lock.findViewById(R.id.etPassword)).setText(text);
        // Lets work that the screen posts in reaction to the typed text run before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    private static int filledDots(Activity lock) {
        // Counts the selected children of the dot row, one per digit entered.
        ViewGroup dots = lock.findViewById(R.id.passwordContainer);
        int filled = 0;
        for (int i = 0; i < dots.getChildCount(); i++) {
            if (dots.getChildAt(i).isSelected()) filled++;
        }
        return filled;
    }

    private static Intent next(Activity a) {
        // Each call takes an intent off the recorded queue, so a later call sees only later
        // starts, and null when none followed.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void firstUseAsksTheAnswerThenTheSamePasswordTwice() {
        PasswordActivity lock = openLock(true);
        // With no stored answer, the screen opens by asking for the security answer.
        Dialog answer = latestDialog();
        assertTrue(answer.isShowing());
        answer.findViewById(R.id.tvNextStep).performClick();
        assertEquals(activity.getString(R.string.please_enter_the_security), TestMedia.toast());
        ((EditText) answer.findViewById(R.id.etAnswer)).setText("blue");
        answer.findViewById(R.id.tvNextStep).performClick();
        // Saving the answer finishes this screen and starts a new password screen, which is built
        // from that intent below.
        TestMedia.waitFor(lock::isFinishing);
        assertEquals("blue", SPUtils.getInstance().getString("myAnswer"));
        lock = Robolectric.buildActivity(PasswordActivity.class, next(lock)).setup().get();

        type(lock, "12a3");
        // Typing 12a3 leaves 123: the letter is dropped and three dots fill.
        assertEquals("123", ((EditText) lock.findViewById(R.id.etPassword)).getText().toString());
        assertEquals(3, filledDots(lock));
        // Six digits end the first entry and switch the hint to confirming.
        type(lock, "123456");
        assertEquals(activity.getString(R.string.confirm_password), ((TextView) lock.findViewById(R.id.tvPasswordHint)).getText());
        // A different second entry toasts the mismatch and starts over at setting the password.
        type(lock, "654321");
        assertEquals(activity.getString(R.string.two_different_passwords), TestMedia.toast());
        assertEquals(activity.getString(R.string.set_password), ((TextView) lock.findViewById(R.id.tvPasswordHint)).getText());
        type(lock, "123456");
        // The first 123456 is a new entry and the second confirms it, which stores the password
        // and opens the vault.
        type(lock, "123456");
        assertEquals("123456", SPUtils.getInstance().getString("myPassword"));
        assertEquals(EncryptionActivity.class.getName(), next(lock).getComponent().getClassName());
    }

    @Test
    public void laterUseOpensOnTheRightPasswordAndShakesOnAWrongOne() {
        SPUtils.getInstance().put("myAnswer", "blue");
        SPUtils.getInstance().put("myPassword", "123456");
        PasswordActivity lock = openLock(false);
        type(lock, "111111");
        // The field is emptied by later main-thread work, so the test waits for it rather than
        // checking at once.
        TestMedia.waitFor(() -> "".equals(((EditText) lock.findViewById(R.id.etPassword)).getText().toString()));
        assertEquals(activity.getString(R.string.incorrect_password), TestMedia.toast());
        assertNull(next(lock));
        type(lock, "123456");
        assertEquals(EncryptionActivity.class.getName(), next(lock).getComponent().getClassName());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void forgottenPasswordIsClearedByTheRightAnswerOnly() {
        SPUtils.getInstance().put("myAnswer", "blue");
        SPUtils.getInstance().put("myPassword", "123456");
        PasswordActivity lock = openLock(true);
        // The forgot entry reopens the security answer dialog even though a password exists.
        lock.findViewById(R.id.tvModification).performClick();
        Dialog answer = latestDialog();
        ((EditText) answer.findViewById(R.id.etAnswer)).setText("red");
        answer.findViewById(R.id.tvNextStep).performClick();
        assertEquals(activity.getString(R.string.secret_security_error), TestMedia.toast());
        assertEquals("123456", SPUtils.getInstance().getString("myPassword"));
        ((EditText) answer.findViewById(R.id.etAnswer)).setText("blue");
        answer.findViewById(R.id.tvNextStep).performClick();
        TestMedia.waitFor(lock::isFinishing);
        // The right answer stores an empty password, which the reopened screen treats as none set,
        // so it asks to set one.
        assertEquals("", SPUtils.getInstance().getString("myPassword"));
        lock = Robolectric.buildActivity(PasswordActivity.class, next(lock)).setup().get();
        assertEquals(activity.getString(R.string.set_password), ((TextView) lock.findViewById(R.id.tvPasswordHint)).getText());
    }

    private static String vaultFile(String dir, String name, int size, long modified) throws Exception {
        // Writes the given number of zero bytes under the app's internal files path in the named
        // folder, with the modified time in milliseconds.
        File file = new File(PathUtils.getInternalAppFilesPath() + "/" + dir, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        file.setLastModified(modified);
        return file.getPath();
    }

    /**
     * Kept so a test can destroy the vault screen and check what destruction stops.
     */
    private org.robolectric.android.controller.ActivityController<EncryptionActivity> vaultController;

    private EncryptionActivity openVault(boolean video) {
        // Launches the main screen only once per test, so a single test can open both vaults.
        if (activity == null) launch();
        EncryptionActivity.goTo(activity, video);
        vaultController = Robolectric.buildActivity(EncryptionActivity.class, next(activity)).setup();
        return vaultController.get();
    }

    @Test
    public void vaultListsItsFilesSortsSearchesAndDeletes() throws Exception {
        TestMedia.grantMedia();
        String small = vaultFile("encryptionAudio", "b small.mp3", 10, 2000);
        String big = vaultFile("encryptionAudio", "a big.mp3", 1000, 1000);
        // Registers the small file in the database under a folder named Songs, and the delete
        // later must remove that record.
        FolderBean row = new FolderBean("Songs", small);
        row.setType("audio");
        DatabaseHolder.getInstance().getFolderDao().insertFolder(row);
        EncryptionActivity vault = openVault(false);
        View screen = vault.findViewById(android.R.id.content);
        assertEquals(2, items(screen, R.id.rvList).size());

        vault.findViewById(R.id.ivRight).performClick();
        PopupWindow popup = shadowOf(vault.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tvTitle).performClick();
        popup.getContentView().findViewById(R.id.tvSelect).performClick();
        // The expected order, big then small, matches both the names and the modified times in
        // ascending order.
        TestMedia.waitFor(() -> items(screen, R.id.rvList).equals(Arrays.asList(big, small)));

        ((EditText) vault.findViewById(R.id.etSearch)).setText("small");
        vault.findViewById(R.id.ivSearch).performClick();
        TestMedia.waitFor(() -> items(screen, R.id.rvList).equals(Arrays.asList(small)));

        tapRow(screen, R.id.rvList, 0);
        assertEquals(View.VISIBLE, vault.findViewById(R.id.llSelect).getVisibility());
        vault.findViewById(R.id.tvDelete).performClick();
        latestDialog().findViewById(R.id.tvDelete).performClick();
        // Deletion completes later, so the test waits for the database record to vanish, then
        // checks that only the chosen file left the disk.
        TestMedia.waitFor(() -> DatabaseHolder.getInstance().getFolderDao().findAudioByPath(small) == null);
        assertFalse(new File(small).exists());
        assertTrue(new File(big).exists());
    }

    @Test
    public void vaultAudioPlaysInlineAndVideoOpensThePlayer() throws Exception {
        String song = vaultFile("encryptionAudio", "song.mp3", 10, 1000);
        TestMedia.add(false, "unused.mp3", 1, new byte[1]);
        // Registers a 5000 ms duration for the vault file so the shadow media player can prepare
        // it.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(song),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(5000, 0));
        EncryptionActivity vault = openVault(false);
        View screen = vault.findViewById(android.R.id.content);
        tapRowChild(screen, R.id.rvList, 0, R.id.ivPlay);
        assertEquals(View.VISIBLE, vault.findViewById(R.id.llAudioPlay).getVisibility());
        // The inline player shows the file name without its extension.
        assertEquals("song", ((TextView) vault.findViewById(R.id.tvName)).getText().toString());
        vault.findViewById(R.id.ivAudioPlay).performClick();
        assertFalse(vault.findViewById(R.id.ivAudioPlay).isSelected());
        vault.findViewById(R.id.ivTurnOffPlayback).performClick();
        assertEquals(View.GONE, vault.findViewById(R.id.llAudioPlay).getVisibility());
        tapRowChild(screen, R.id.rvList, 0, R.id.ivPlay);
        // Playing again selects the play button, and destroying the screen below deselects it.
        assertTrue(vault.findViewById(R.id.ivAudioPlay).isSelected());
        vaultController.destroy();
        assertFalse(vault.findViewById(R.id.ivAudioPlay).isSelected());

        String clip = vaultFile("encryptionVideo", "clip.mp4", 10, 1000);
        EncryptionActivity videos = openVault(true);
        tapRowChild(videos.findViewById(android.R.id.content), R.id.rvList, 0, R.id.ivPlay);
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        // Video rows open the full player with the file path in the path extra instead of playing
        // inline.
        assertEquals(clip, play.getStringExtra("path"));
    }
}
