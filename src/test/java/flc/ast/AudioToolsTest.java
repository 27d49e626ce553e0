/*
 * Drives the audio tools end to end. Each test makes real audio files, opens the tools page and
 * taps a tool to start the audio picker. It then checks either the picker's own result or the
 * editing or conversion screen the picker opens. openPicker and editor pass control on by building
 * the next started intent with Robolectric, so every step runs on the screen the app itself
 * launched. Outcomes are checked on the written files (their duration, and for stitching and
 * conversion their codec), not only on the screen. One test sets the picker's static
 * isSingleSelection and sType fields directly, and they keep those values within the process.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dongshu.hongtao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import flc.ast.activity.AudioEditingActivity;
import flc.ast.activity.AudioSelectionActivity;
import flc.ast.fragment.ToolsFragment;

/** The audio tools of the tools page: the audio picker, the audio editing screen and each edit, on real audio files. */
@RunWith(RobolectricTestRunner.class)
public class AudioToolsTest extends AppTestBase {

    /**
     * Grants media access before launching so the picker can list the made files. The picker fills
     * its list after setup returns, so this waits until its adapter holds data before returning
     * the picker.
     */
    private AudioSelectionActivity openPicker(int toolId) {
        TestMedia.grantMedia();
        launch();
        activity.findViewById(R.id.tvTabTools).performClick();
        v(page(ToolsFragment.class), toolId).performClick();
        AudioSelectionActivity picker = Robolectric.buildActivity(AudioSelectionActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TestMedia.waitFor(() -> !picker.mAudioSelectAdapter.getData().isEmpty());
        return picker;
    }

    /**
     * Reads one text from one row of the picker list. measure and layout give the RecyclerView a
     * size of 1000 by 5000 so it binds view holders; without them findViewHolderForAdapterPosition
     * has no holder for the position.
     */
    private static String row(AudioSelectionActivity picker, int position, int id) {
        androidx.recyclerview.widget.RecyclerView list = picker.findViewById(R.id.rvAudioList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void pickerListsTheAudioAndSelectsOneOrMany() throws Exception {
        String song = TestMedia.make(false, "song.mp3", 3, 200);
        TestMedia.make(false, "tune.mp3", 1, 100);
        // Confirming with nothing selected only toasts. Rows follow the last argument of make,
        // larger first, so song (200) is row 0 and tune (100) is row 1.
        AudioSelectionActivity picker = openPicker(R.id.tvAudioClipping);
        confirm(picker);
        assertEquals(picker.getString(R.string.please_select_audio), TestMedia.toast());
        tapRow(screen(picker), R.id.rvAudioList, 0);
        assertEquals("song", row(picker, 0, R.id.tvName));
        // The made song lasts 3 seconds, so its row shows 00:03.
        assertEquals("00:03", row(picker, 0, R.id.tvTime));
        // In single selection a second tap replaces the first choice, so only one path stays
        // selected.
        tapRow(screen(picker), R.id.rvAudioList, 1);
        assertEquals(1, picker.mAudioSelectAdapter.getSelectedPaths().size());

        // Clearing the static flag mid-test turns on multiple selection. Tapping row 0 adds it
        // beside row 1, giving two paths, and tapping it again removes it, giving one.
        AudioSelectionActivity.isSingleSelection = false;
        tapRow(screen(picker), R.id.rvAudioList, 0);
        assertEquals(2, picker.mAudioSelectAdapter.getSelectedPaths().size());
        tapRow(screen(picker), R.id.rvAudioList, 0);
        assertEquals(1, picker.mAudioSelectAdapter.getSelectedPaths().size());

        // With sType set to this value and single selection restored, confirming returns the
        // chosen path to the caller as the audioPath extra with RESULT_OK.
        AudioSelectionActivity.sType = -37;
        AudioSelectionActivity.isSingleSelection = true;
        tapRow(screen(picker), R.id.rvAudioList, 0);
        confirm(picker);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(song, shadowOf(picker).getResultIntent().getStringExtra("audioPath"));
    }

    /** Picks the first audio for the tool and opens the editing screen it starts. */
    private AudioEditingActivity editor(int toolId, int... rows) {
        AudioSelectionActivity picker = openPicker(toolId);
        // Taps each given row in turn before confirming, in the order the rows are passed.
        for (int r : rows) tapRow(screen(picker), R.id.rvAudioList, r);
        confirm(picker);
        return Robolectric.buildActivity(AudioEditingActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
    }

    @Test
    public void clippingShowsPlaysAndKeepsTheRangeSet() throws Exception {
        TestMedia.make(false, "song.mp3", 4, 100);
        AudioEditingActivity editor = editor(R.id.tvAudioClipping, 0);
        View play = editor.findViewById(R.id.ivPlayStart);
        // Once the audio is loaded, the seek bar's maximum becomes 4 for the 4-second file.
        // Playback has also started by itself, so the play button is selected.
        TestMedia.waitFor(() -> ((SeekBar) editor.findViewById(R.id.sbProgress)).getMax() == 4);
        assertTrue(play.isSelected());
        play.performClick();
        assertFalse(play.isSelected());
        // Confirming before a crop range is set only toasts.
        confirm(editor);
        assertEquals(editor.getString(R.string.ae_set_crop_range), TestMedia.toast());

        View track = editor.findViewById(R.id.trackView);
        // The track is laid out 400 pixels wide for a 4-second file. A touch at 100 therefore
        // marks 1 second and one at 300 marks 3 seconds. The saved clip then lasts 3 − 1 = 2
        // seconds, within 0.3.
        track.layout(0, 0, 400, 60);
        touch(track, 100);
        touch(track, 300);
        assertEquals("00:01", ((TextView) editor.findViewById(R.id.tvMusicCropStartTime)).getText().toString());
        assertEquals("00:03", ((TextView) editor.findViewById(R.id.tvMusicCropEndTime)).getText().toString());
        confirm(editor);
        assertEquals(2.0, TestMedia.duration(saved(editor)), 0.3);
    }

    @Test
    public void stitchingNeedsTwoAndJoinsThemInOrder() throws Exception {
        String one = TestMedia.make(false, "one.mp3", 1, 200);
        String two = TestMedia.make(false, "two.mp3", 2, 100);
        AudioSelectionActivity picker = openPicker(R.id.tvAudioStitching);
        // one.mp3 (last argument 200) is row 0 and two.mp3 is row 1. With only one picked,
        // stitching does not start and a toast asks for a second file.
        tapRow(screen(picker), R.id.rvAudioList, 0);
        confirm(picker);
        assertEquals(picker.getString(R.string.splicing_requires_a_minimum_of_two_audio), TestMedia.toast());
        tapRow(screen(picker), R.id.rvAudioList, 1);
        confirm(picker);
        AudioEditingActivity editor = Robolectric.buildActivity(AudioEditingActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        View page = screen(editor);
        assertEquals(Arrays.asList(one, two), items(page, R.id.rvAudioSpliceList));
        // The editor lists the picks in tap order. The test then lets a second and a half of
        // main-looper time pass before reading the total time text.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(((TextView) editor.findViewById(R.id.tvTotalTime)).getText().toString().endsWith("00:02"));
        // The exchange button on row 0 swaps it with row 1.
        tapRowChild(page, R.id.rvAudioSpliceList, 0, R.id.ivSpliceItemExchange);
        assertEquals(Arrays.asList(two, one), items(page, R.id.rvAudioSpliceList));

        // Tapping a row's image selects it and shows the delete button. Deleting removes that row;
        // the last remaining audio cannot be deleted, and trying only toasts.
        tapRowChild(page, R.id.rvAudioSpliceList, 1, R.id.ivSpliceItemImg);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.tvDelete).getVisibility());
        editor.findViewById(R.id.tvDelete).performClick();
        assertEquals(Arrays.asList(two), items(page, R.id.rvAudioSpliceList));
        editor.findViewById(R.id.tvDelete).performClick();
        assertEquals(editor.getString(R.string.just_have_one), TestMedia.toast());
        confirm(editor);
        assertEquals(editor.getString(R.string.stitching_requires_at_least_two_audios), TestMedia.toast());

        // The add button starts the picker for a result. The returned audioPath is appended at the
        // end of the list, giving two then one.
        editor.findViewById(R.id.ivAudioSpliceAdd).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(AudioSelectionActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("audioPath", one));
        assertEquals(Arrays.asList(two, one), items(page, R.id.rvAudioSpliceList));
        confirm(editor);
        String joined = saved(editor);
        assertEquals("mp3", TestMedia.audioCodec(joined));
        // The joined file is mp3 and lasts 2 + 1 = 3 seconds, within 0.3.
        assertEquals(3.0, TestMedia.duration(joined), 0.3);
    }

    @Test
    public void conversionMakesAFileOfThePickedFormat() throws Exception {
        TestMedia.make(false, "song.mp3", 2, 100);
        AudioSelectionActivity picker = openPicker(R.id.tvAudioConversion);
        tapRow(screen(picker), R.id.rvAudioList, 0);
        confirm(picker);
        // Confirming the picked song opens a format dialog that shows the file name with its
        // extension and its 2-second length.
        Dialog formats = latestDialog();
        assertEquals("song.mp3", ((TextView) formats.findViewById(R.id.tvName)).getText().toString());
        assertEquals("00:02", ((TextView) formats.findViewById(R.id.tvTime)).getText().toString());
        formats.findViewById(R.id.tvMusicFormatFlac).performClick();
        String prefix = picker.getString(R.string.conversion_success);
        // Conversion finishes after the click returns, so the test waits for a toast that starts
        // with the success text. The rest of that toast is the new file's path, which keeps the
        // base name and takes the flac extension.
        TestMedia.waitFor(() -> {
            String toast = TestMedia.toast();
            return toast != null && toast.startsWith(prefix);
        });
        String converted = TestMedia.toast().substring(prefix.length());
        assertTrue(converted.endsWith("song.flac"));
        assertEquals("flac", TestMedia.audioCodec(converted));
        assertEquals(2.0, TestMedia.duration(converted), 0.3);
    }
}
