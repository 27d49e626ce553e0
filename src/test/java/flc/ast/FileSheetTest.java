/*
 * Tests each action of the "more" sheet on a single library file: play, vault copy, info, rename,
 * move, delete and share. openSheet adds one video or audio file, launches the app, waits for the
 * file to be listed and taps its more button. It leaves the page and the file's path in fields the
 * tests read afterwards. Folder rows go through the shared database singleton, so rename, move and
 * delete can be checked on the stored rows as well as on disk.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dongshu.hongtao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import flc.ast.activity.PlayActivity;
import flc.ast.bean.FolderBean;
import flc.ast.db.DatabaseHolder;
import flc.ast.db.FolderDao;
import flc.ast.fragment.AudioFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.utils.HistoryManager;

/** Each action of the file sheet ("more" on a file), from the page that opens it. */
@RunWith(RobolectricTestRunner.class)
public class FileSheetTest extends AppTestBase {

    /**
     * The library page and the made file's path, both set by openSheet; tests read them only after
     * calling it.
     */
    private View page;
    private String path;

    /** Opens the sheet of the one file on the video (or audio) page. */
    private Dialog openSheet(boolean video) throws Exception {
        TestMedia.grantMedia();
        // The file is 100 zero bytes, the size the vault test expects of the copy.
        path = TestMedia.add(video, video ? "clip.mp4" : "song.mp3", 100, new byte[100]);
        launch();
        page = page(video ? HomeFragment.class : AudioFragment.class);
        // The page loads its list after launch, so the row must exist before its more button can
        // be tapped.
        waitCount(page, video ? R.id.rvVideo : R.id.rvAudio, 1);
        tapRowChild(page, video ? R.id.rvVideo : R.id.rvAudio, 0, R.id.ivMore);
        return latestDialog();
    }

    private FolderDao dao() {
        return DatabaseHolder.getInstance().getFolderDao();
    }

    @Test
    public void playOpensThePlayerWhichRecordsTheVideo() throws Exception {
        Dialog sheet = openSheet(true);
        sheet.findViewById(R.id.ivPlay).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, play).setup().get();
        assertTrue(player.findViewById(R.id.videoView).isShown());
        // Building the player records the path, so the first entry of the history's collect list
        // is the played file.
        assertEquals(path, HistoryManager.getInstance().getCollectList().get(0));
    }

    @Test
    public void addToVaultCopiesTheFileKeepingItsExtension() throws Exception {
        openSheet(false).findViewById(R.id.tvAddPrivateVideo).performClick();
        // The copy finishes after the click returns, so the test waits for a toast before listing
        // the vault folder.
        TestMedia.waitFor(() -> TestMedia.toast() != null);
        File[] vault = new File(PathUtils.getInternalAppFilesPath(), "encryptionAudio").listFiles();
        assertEquals(1, vault.length);
        assertTrue(vault[0].getName().endsWith(".mp3"));
        // The copy keeps the .mp3 extension and all 100 bytes.
        assertEquals(100, vault[0].length());
        assertEquals(activity.getString(R.string.add_suc), TestMedia.toast());
    }

    @Test
    public void infoShowsTheFileAndItsCoverPlaysIt() throws Exception {
        openSheet(true).findViewById(R.id.tvInfo).performClick();
        Dialog info = latestDialog();
        assertEquals("clip.mp4", ((TextView) info.findViewById(R.id.tvName)).getText().toString());
        assertEquals(path, ((TextView) info.findViewById(R.id.tvLocation)).getText().toString());
        // The size text must match the library's own formatted size for the path.
        assertEquals(FileUtils.getSize(path), ((TextView) info.findViewById(R.id.tvSize)).getText().toString());
        assertEquals("00:05", ((TextView) info.findViewById(R.id.tvTime)).getText().toString());
        // Tapping the cover starts a screen that carries the file's path as its "path" extra.
        info.findViewById(R.id.ivImage).performClick();
        assertEquals(path, shadowOf(activity).getNextStartedActivity().getStringExtra("path"));
    }

    @Test
    public void renameKeepsTheExtensionAndTheFolderRowFollows() throws Exception {
        Dialog sheet = openSheet(true);
        // A folder row for the file lets the test check that the database follows the rename.
        FolderBean row = new FolderBean("Trips", path);
        row.setType("video");
        dao().insertFolder(row);
        sheet.findViewById(R.id.tvRename).performClick();
        Dialog rename = latestDialog();
        ((EditText) rename.findViewById(R.id.etInput)).setText("holiday");
        rename.findViewById(R.id.tvRenameDetermine).performClick();
        // Only the base name is typed. The renamed file keeps .mp4 and stays in the same
        // directory.
        File renamed = new File(new File(path).getParent(), "holiday.mp4");
        TestMedia.waitFor(renamed::exists);
        assertFalse(new File(path).exists());
        // The folder row is rewritten to the new path, and no row is left under the old path.
        TestMedia.waitFor(() -> dao().findByPath(renamed.getPath()) != null);
        assertNull(dao().findByPath(path));
    }

    @Test
    public void moveNeedsAFolderThenStoresItForTheFile() throws Exception {
        // One audio folder and one video folder are added. The move dialog of an audio file lists
        // only the audio folder, so its list has one row.
        FolderBean folder = new FolderBean("Songs", null);
        folder.setType("audio");
        dao().insertFolder(folder);
        FolderBean videoFolder = new FolderBean("Clips", null);
        videoFolder.setType("video");
        dao().insertFolder(videoFolder);
        openSheet(false).findViewById(R.id.tvMove).performClick();
        Dialog move = latestDialog();
        View list = move.findViewById(android.R.id.content);
        assertEquals(1, items(list, R.id.rvMove).size());
        // Confirming with no folder picked only toasts. After a folder is picked, the file is
        // stored under it.
        move.findViewById(R.id.ivDetermine).performClick();
        assertEquals(activity.getString(R.string.please_select_a_folder_to_move), TestMedia.toast());
        tapRow(list, R.id.rvMove, 0);
        move.findViewById(R.id.ivDetermine).performClick();
        assertEquals("Songs", dao().findAudioByPath(path).getFolderName());
        assertEquals(path, dao().getAudioPathsByFolder("Songs").get(0));
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndItsRowAndThePageRefreshes() throws Exception {
        Dialog sheet = openSheet(true);
        FolderBean row = new FolderBean("Trips", path);
        row.setType("video");
        dao().insertFolder(row);
        // Clears TestMedia's provider rows, so the list reloaded after the delete finds no file
        // and empties.
        TestMedia.Provider.rows.clear();
        sheet.findViewById(R.id.tvDelete).performClick();
        // The sheet's delete opens a confirm dialog, and that dialog's own delete does the work.
        latestDialog().findViewById(R.id.tvDelete).performClick();
        TestMedia.waitFor(() -> !new File(path).exists());
        TestMedia.waitFor(() -> items(page, R.id.rvVideo).isEmpty());
        assertNull(dao().findByPath(path));
    }

    @Test
    public void shareSendsTheFile() throws Exception {
        openSheet(false).findViewById(R.id.tvShare).performClick();
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("audio/*", share.getType());
    }
}
