/*
 * Exercises the video (home) and audio pages through the launched app: listing, the permission
 * prompt, the layout and sort popup, search, folders, actions on selected rows, play history, the
 * audio player bar and the file sheet. Each test adds media files, launches the app and waits for
 * the page lists to fill, since they load after launch. The last argument of TestMedia.add orders
 * the files, larger first. The first test asserts this order, and the others rely on it for row
 * positions.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.dongshu.hongtao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import flc.ast.activity.PlayActivity;
import flc.ast.fragment.AudioFragment;
import flc.ast.fragment.HomeFragment;

/** The video (home) and audio library pages, used through the launcher as a user would. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPagesTest extends AppTestBase {

    @Test
    public void grantedPagesListTheDeviceFilesNewestFirst() throws Exception {
        // With media access granted, both pages list the file with the larger last argument first
        // and hide the permission prompt.
        TestMedia.grantMedia();
        String oldVideo = TestMedia.add(true, "old.mp4", 100, new byte[10]);
        String newVideo = TestMedia.add(true, "new.mp4", 200, new byte[10]);
        String oldAudio = TestMedia.add(false, "old.mp3", 100, new byte[10]);
        String newAudio = TestMedia.add(false, "new.mp3", 200, new byte[10]);
        launch();
        View home = page(HomeFragment.class);
        View audio = page(AudioFragment.class);
        waitCount(home, R.id.rvVideo, 2);
        waitCount(audio, R.id.rvAudio, 2);
        assertEquals(Arrays.asList(newVideo, oldVideo), items(home, R.id.rvVideo));
        assertEquals(Arrays.asList(newAudio, oldAudio), items(audio, R.id.rvAudio));
        assertEquals(View.GONE, v(home, R.id.tvPermissions).getVisibility());
    }

    @Test
    public void refusedPermissionKeepsThePromptAndLoadsNothing() throws Exception {
        // Without grantMedia, tapping each page's prompt does not load the files, and both prompts
        // stay shown.
        TestMedia.add(true, "a.mp4", 100, new byte[10]);
        TestMedia.add(false, "a.mp3", 100, new byte[10]);
        launch();
        View home = page(HomeFragment.class);
        View audio = page(AudioFragment.class);
        v(home, R.id.tvPermissions).performClick();
        v(audio, R.id.tvPermissions).performClick();
        TestMedia.waitFor(() -> true);
        assertEquals(View.VISIBLE, v(home, R.id.tvPermissions).getVisibility());
        assertEquals(View.VISIBLE, v(audio, R.id.tvPermissions).getVisibility());
        assertTrue(items(home, R.id.rvVideo).isEmpty());
        assertTrue(items(audio, R.id.rvAudio).isEmpty());
    }

    /**
     * Opens a page's layout popup and returns its content view. The popup window is taken from the
     * application's shadow, not from the page.
     */
    private View openLayoutPopup(View page) {
        v(page, R.id.ivLayout).performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    @Test
    public void layoutPopupSwitchesToGridAndSortsBySizeWhenClosed() throws Exception {
        TestMedia.grantMedia();
        // small has the larger last argument, so it is listed first until the list is sorted by
        // size. big holds 1000 bytes against small's 10.
        String small = TestMedia.add(true, "small.mp4", 200, new byte[10]);
        String big = TestMedia.add(true, "big.mp4", 100, new byte[1000]);
        TestMedia.add(false, "small.mp3", 200, new byte[10]);
        String bigAudio = TestMedia.add(false, "big.mp3", 100, new byte[1000]);
        launch();
        View home = page(HomeFragment.class);
        waitCount(home, R.id.rvVideo, 2);
        assertEquals(small, items(home, R.id.rvVideo).get(0));
        View popup = openLayoutPopup(home);
        // Grid and size only make a choice; tvSelect applies it. After that, big leads the list
        // and the grid has two columns.
        popup.findViewById(R.id.tvGrid).performClick();
        popup.findViewById(R.id.tvSize).performClick();
        popup.findViewById(R.id.tvSelect).performClick();
        TestMedia.waitFor(() -> items(home, R.id.rvVideo).get(0).equals(big));
        assertEquals(2, ((GridLayoutManager) ((RecyclerView) v(home, R.id.rvVideo)).getLayoutManager()).getSpanCount());

        View audio = page(AudioFragment.class);
        waitCount(audio, R.id.rvAudio, 2);
        // Moves the clock a second on before the audio page's popup is opened. The audio page then
        // sorts by size in the same way.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        popup = openLayoutPopup(audio);
        popup.findViewById(R.id.tvSize).performClick();
        popup.findViewById(R.id.tvSelect).performClick();
        TestMedia.waitFor(() -> items(audio, R.id.rvAudio).get(0).equals(bigAudio));
    }

    @Test
    public void searchFindsByNameAndEmptyTextOnlyToasts() throws Exception {
        TestMedia.grantMedia();
        String cat = TestMedia.add(true, "cat clip.mp4", 100, new byte[10]);
        TestMedia.add(true, "dog clip.mp4", 200, new byte[10]);
        String catAudio = TestMedia.add(false, "cat song.mp3", 100, new byte[10]);
        TestMedia.add(false, "dog song.mp3", 200, new byte[10]);
        launch();
        View home = page(HomeFragment.class);
        View audio = page(AudioFragment.class);
        waitCount(home, R.id.rvVideo, 2);
        waitCount(audio, R.id.rvAudio, 2);
        // An empty search only toasts and keeps the normal content shown.
        v(home, R.id.ivSearch).performClick();
        assertEquals(activity.getString(R.string.please_enter_search_content), TestMedia.toast());
        assertEquals(View.VISIBLE, v(home, R.id.clContent).getVisibility());

        ((EditText) v(home, R.id.etSearch)).setText("cat");
        // A search fills rvList with the matches and hides the normal content. "cat" matches one
        // file on each page.
        v(home, R.id.ivSearch).performClick();
        waitCount(home, R.id.rvList, 1);
        assertEquals(cat, items(home, R.id.rvList).get(0));
        assertEquals(View.GONE, v(home, R.id.clContent).getVisibility());

        ((EditText) v(audio, R.id.etSearch)).setText("cat");
        v(audio, R.id.ivSearch).performClick();
        waitCount(audio, R.id.rvList, 1);
        assertEquals(catAudio, items(audio, R.id.rvList).get(0));

        // Two files on each page match the shared word. Deleting the first one found leaves the
        // cat file, so the dog file, with the larger last argument, was listed first.
        deleteFirstOfTwoFound(home, "clip");
        assertEquals(cat, items(home, R.id.rvList).get(0));
        deleteFirstOfTwoFound(audio, "song");
        assertEquals(catAudio, items(audio, R.id.rvList).get(0));
    }

    /** Searches all files for a text that two of them hold and deletes the first: the search shows the other. */
    private void deleteFirstOfTwoFound(View page, String text) {
        ((EditText) v(page, R.id.etSearch)).setText(text);
        v(page, R.id.ivSearch).performClick();
        waitCount(page, R.id.rvList, 2);
        // Tapping a found row selects it, and the page's delete button then asks for confirmation
        // in a dialog.
        tapRow(page, R.id.rvList, 0);
        v(page, R.id.tvDelete).performClick();
        latestDialog().findViewById(R.id.tvDelete).performClick();
        // After the delete, the result list refreshes to hold only the other file.
        waitCount(page, R.id.rvList, 1);
    }

    @Test
    public void foldersAreAddedListedOpenedAndClosedByBack() throws Exception {
        TestMedia.grantMedia();
        String clip = TestMedia.add(true, "clip.mp4", 100, new byte[10]);
        TestMedia.add(true, "clip two.mp4", 200, new byte[10]);
        launch();
        View home = page(HomeFragment.class);
        waitCount(home, R.id.rvVideo, 2);
        v(home, R.id.ivAddFolder).performClick();
        Dialog add = latestDialog();
        // An empty name only toasts. A named folder adds one row to the folder list.
        add.findViewById(R.id.tvConfirm).performClick();
        assertEquals(activity.getString(R.string.please_enter_a_folder_name), TestMedia.toast());
        ((EditText) add.findViewById(R.id.etFolderName)).setText("Trips");
        add.findViewById(R.id.tvConfirm).performClick();
        assertEquals(1, items(home, R.id.rvFolder).size());

        // the file is moved into the folder, which then lists it
        tapRow(home, R.id.rvVideo, 1);
        assertEquals(View.VISIBLE, v(home, R.id.tvMove).getVisibility());
        v(home, R.id.tvMove).performClick();
        Dialog move = latestDialog();
        tapRow(move.findViewById(android.R.id.content), R.id.rvMove, 0);
        move.findViewById(R.id.ivDetermine).performClick();
        assertEquals(activity.getString(R.string.move_successfully), TestMedia.toast());

        // Opening the folder lists its files in rvList, which here is only the moved clip.
        tapRow(home, R.id.rvFolder, 0);
        waitCount(home, R.id.rvList, 1);
        assertEquals(clip, items(home, R.id.rvList).get(0));
        // a search in an open folder looks in that folder only
        ((EditText) v(home, R.id.etSearch)).setText("two");
        // clip two.mp4 stays outside the folder, so "two" finds no row here.
        v(home, R.id.ivSearch).performClick();
        waitCount(home, R.id.rvList, 0);
        // Back closes the open folder, hides the result list and brings the normal content back.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.VISIBLE, v(home, R.id.clContent).getVisibility());
        assertEquals(View.GONE, v(home, R.id.rvList).getVisibility());
    }

    @Test
    public void selectedFilesGoToTheVaultAreSharedAndDeleted() throws Exception {
        TestMedia.grantMedia();
        String a = TestMedia.add(false, "a.mp3", 100, new byte[10]);
        String b = TestMedia.add(false, "b.mp3", 200, new byte[10]);
        launch();
        View audio = page(AudioFragment.class);
        waitCount(audio, R.id.rvAudio, 2);
        // Both rows are selected. The vault action copies both into the encryptionAudio folder and
        // ends the selection, which hides the share button.
        tapRow(audio, R.id.rvAudio, 0);
        tapRow(audio, R.id.rvAudio, 1);
        v(audio, R.id.tvEncryption).performClick();
        TestMedia.waitFor(() -> activity.getString(R.string.add_suc).equals(TestMedia.toast()));
        File vault = new File(PathUtils.getInternalAppFilesPath(), "encryptionAudio");
        assertEquals(2, vault.listFiles().length);
        assertEquals(View.GONE, v(audio, R.id.tvShare).getVisibility());

        // Selecting both again and sharing sends one ACTION_SEND_MULTIPLE intent with both files
        // as streams. The share leaves the selection in place, so the delete that follows acts on
        // both files.
        tapRow(audio, R.id.rvAudio, 0);
        tapRow(audio, R.id.rvAudio, 1);
        v(audio, R.id.tvShare).performClick();
        TestMedia.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        v(audio, R.id.tvDelete).performClick();
        latestDialog().findViewById(R.id.tvDelete).performClick();
        TestMedia.waitFor(() -> !new File(a).exists() && !new File(b).exists());
        assertEquals(activity.getString(R.string.delete_success), TestMedia.toast());
    }

    @Test
    public void historyRowsShowPlayedFilesAndDropMissingOnes() throws Exception {
        TestMedia.grantMedia();
        String video = TestMedia.add(true, "v.mp4", 100, new byte[10]);
        String song = TestMedia.add(false, "s.mp3", 100, new byte[10]);
        launch();
        View home = page(HomeFragment.class);
        View audio = page(AudioFragment.class);
        waitCount(home, R.id.rvVideo, 1);
        waitCount(audio, R.id.rvAudio, 1);
        // No file has been played yet, so the history shows its empty text.
        assertEquals(View.VISIBLE, v(home, R.id.tvNoData).getVisibility());

        tapRowChild(home, R.id.rvVideo, 0, R.id.ivPlay);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        // Building the player records the video. Pausing and resuming the main activity makes the
        // home page reload its history.
        Robolectric.buildActivity(PlayActivity.class, play).setup();
        controller.pause().resume();
        waitCount(home, R.id.rvHistory, 1);
        assertEquals(video, items(home, R.id.rvHistory).get(0));

        // Audio plays on the page itself and records the song at once, with no resume needed.
        tapRowChild(audio, R.id.rvAudio, 0, R.id.ivPlay);
        waitCount(audio, R.id.rvHistory, 1);
        assertEquals(song, items(audio, R.id.rvHistory).get(0));
        // A history row also opens the file sheet from its more button.
        tapRow(audio, R.id.rvHistory, 0);
        tapRowChild(audio, R.id.rvHistory, 0, R.id.ivMore);
        assertTrue(latestDialog().findViewById(R.id.tvAddPrivateVideo).isShown());

        // Deleting the played file from disk and resuming drops it from the history, and the empty
        // text comes back.
        assertTrue(new File(video).delete());
        controller.pause().resume();
        waitCount(home, R.id.rvHistory, 0);
        assertEquals(View.VISIBLE, v(home, R.id.tvNoData).getVisibility());
        // Switches to the audio tab before the song file is deleted and the activity resumed.
        activity.findViewById(R.id.tvTabAudio).performClick();
        assertTrue(new File(song).delete());
        controller.pause().resume();
        waitCount(audio, R.id.rvHistory, 0);
    }

    @Test
    public void audioPlayerStepsThroughTheListPausesAndCloses() throws Exception {
        TestMedia.grantMedia();
        TestMedia.add(false, "first.mp3", 200, new byte[10]);
        TestMedia.add(false, "second.mp3", 100, new byte[10]);
        launch();
        View audio = page(AudioFragment.class);
        waitCount(audio, R.id.rvAudio, 2);
        // Row 0 is first.mp3 (last argument 200). Playing it shows the player bar with the name
        // minus its extension and starts playback.
        tapRowChild(audio, R.id.rvAudio, 0, R.id.ivPlay);
        TextView name = v(audio, R.id.tvPlayTitle);
        assertEquals(View.VISIBLE, v(audio, R.id.constraintLayout).getVisibility());
        assertEquals("first", name.getText().toString());
        assertTrue(v(audio, R.id.ivAudioPlay).isSelected());

        // At the first file, previous only toasts. Next steps to the second file, and next at the
        // last file toasts and stays where it is.
        v(audio, R.id.ivPrevious).performClick();
        assertEquals(activity.getString(R.string.there_is_no_previous_one), TestMedia.toast());
        v(audio, R.id.ivNext).performClick();
        assertEquals("second", name.getText().toString());
        v(audio, R.id.ivNext).performClick();
        assertEquals(activity.getString(R.string.there_is_no_next_song), TestMedia.toast());
        assertEquals("second", name.getText().toString());

        // The play button toggles between pause and play, shown by its selected state.
        v(audio, R.id.ivAudioPlay).performClick();
        assertFalse(v(audio, R.id.ivAudioPlay).isSelected());
        v(audio, R.id.ivAudioPlay).performClick();
        assertTrue(v(audio, R.id.ivAudioPlay).isSelected());
        // Closing hides the bar. After playing again, destroying the activity leaves the button
        // unselected.
        v(audio, R.id.ivTurnOffPlayback).performClick();
        assertEquals(View.GONE, v(audio, R.id.constraintLayout).getVisibility());
        tapRowChild(audio, R.id.rvAudio, 0, R.id.ivPlay);
        controller.destroy();
        assertFalse(v(audio, R.id.ivAudioPlay).isSelected());
    }

    @Test
    public void moreOpensTheFileSheetAndSendOpensTheTransferPopup() throws Exception {
        TestMedia.grantMedia();
        TestMedia.add(true, "clip.mp4", 100, new byte[10]);
        launch();
        View home = page(HomeFragment.class);
        waitCount(home, R.id.rvVideo, 1);
        // More on a row opens the file sheet with its vault action.
        tapRowChild(home, R.id.rvVideo, 0, R.id.ivMore);
        Dialog sheet = latestDialog();
        assertTrue(sheet.isShowing());
        assertNotNull(sheet.findViewById(R.id.tvAddPrivateVideo));

        // Send opens a popup taken from the application's shadow. Its send item starts the
        // transfer screen and dismisses the popup.
        v(home, R.id.ivSend).performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tvSend).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals("flc.ast.activity.FileTransferActivity", send.getComponent().getClassName());
        assertFalse(popup.isShowing());
    }
}
