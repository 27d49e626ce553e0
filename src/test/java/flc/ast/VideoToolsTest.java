/*
 * Exercises the tools page's video tools on media added to the test media store. The picker groups
 * videos under day headers in a three-column grid with a pinned header, requires two to nine picks
 * for stitching and one pick for single-choice tools, and passes the chosen paths on to the
 * editing screen. The editing tests make real clips with ffmpeg, run one edit each, and check the
 * saved file's length with ffprobe. The last test follows audio extraction into the audio editing
 * screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.dongshu.hongtao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.activity.AudioEditingActivity;
import flc.ast.activity.SelectActivity;
import flc.ast.activity.VideoEditingActivity;
import flc.ast.bean.SelectItem;
import flc.ast.fragment.ToolsFragment;

/** The video tools of the tools page: the picker, the editing screen and each edit, on real video files. */
@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest extends AppTestBase {

    /**
     * Seconds since the epoch, far enough apart to fall on different days, so each gets its own
     * header in the picker.
     */
    private static final long DAY_A = 1700000000L;
    private static final long DAY_B = 1600000000L;

    /** Taps a tool of the tools page and opens the screen it starts. */
    private Intent tapTool(int toolId) {
        // Reuses the main screen when a test taps more than one tool.
        if (activity == null) launch();
        activity.findViewById(R.id.tvTabTools).performClick();
        v(page(ToolsFragment.class), toolId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static SelectActivity picker(Intent intent) {
        SelectActivity picker = Robolectric.buildActivity(SelectActivity.class, intent).setup().get();
        // Waits until background loading has filled the picker's adapter.
        TestMedia.waitFor(() -> !picker.selAdapter.getData().isEmpty());
        return picker;
    }

    private static boolean checked(SelectActivity picker, int position) {
        // Callers pass only positions of media items, never of headers.
        return ((SelectItem) picker.selAdapter.getItem(position)).media.isChecked();
    }

    @Test
    public void multipleChoiceTakesTwoToNineShowsThemAndOpensTheTool() throws Exception {
        TestMedia.grantMedia();
        for (int i = 0; i < 5; i++) TestMedia.add(true, "a" + i + ".mp4", DAY_A + i, new byte[1]);
        for (int i = 0; i < 5; i++) TestMedia.add(true, "b" + i + ".mp4", DAY_B + i, new byte[1]);
        SelectActivity picker = picker(tapTool(R.id.tvVideoStitching));
        // Ten videos plus one header for each of the two days make 12 items: a header at 0, DAY_A
        // videos at 1 to 5, a header at 6 and DAY_B videos at 7 to 11.
        assertEquals(12, picker.selAdapter.getData().size());
        RecyclerView grid = picker.findViewById(R.id.rvSelect);
        GridLayoutManager manager = (GridLayoutManager) grid.getLayoutManager();
        assertEquals(3, manager.getSpanCount());
        // Headers span all three columns, while each video takes one.
        assertEquals(3, manager.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, manager.getSpanSizeLookup().getSpanSize(1));

        confirm(picker);
        assertEquals(picker.getString(R.string.please_sel_min_vid), TestMedia.toast());
        int[] items = {1, 2, 3, 4, 5, 7, 8, 9, 10, 11};
        // The nine taps, at positions 1 to 5 and 7 to 10, skip both headers. Position 11 would
        // then be a tenth pick, so it is refused with a toast and left unchecked.
        for (int i = 0; i < 9; i++) tapRow(screen(picker), R.id.rvSelect, items[i]);
        assertEquals(picker.getString(R.string.selected_materials, 9), ((TextView) picker.findViewById(R.id.tvSelectedCount)).getText());
        tapRow(screen(picker), R.id.rvSelect, 11);
        assertEquals(picker.getString(R.string.select_up_to_9_video), TestMedia.toast());
        assertFalse(checked(picker, 11));

        // Removing the first entry of the selected strip unchecks its grid item at position 1,
        // leaving eight.
        tapRowChild(screen(picker), R.id.rvSelected, 0, R.id.ivDelete);
        assertFalse(checked(picker, 1));
        assertEquals(8, items(screen(picker), R.id.rvSelected).size());
        confirm(picker);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoEditingActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("video_stitching", editor.getStringExtra("type"));
        assertEquals(activity.getString(R.string.tool_video_stitching), editor.getStringExtra("title"));
        // The chosen paths reach the editing screen through the static list on
        // VideoEditingActivity.
        assertEquals(8, VideoEditingActivity.mEditVideoPaths.size());
    }

    @Test
    public void singleChoicePinsTheDayHeaderAndReturnsAPathWhenAskedForOne() throws Exception {
        TestMedia.grantMedia();
        // Six DAY_A videos fill positions 1 to 6, the DAY_B header is at 7 and b.mp4 is at 8.
        for (int i = 0; i < 6; i++) TestMedia.add(true, "a" + i + ".mp4", DAY_A + i, new byte[1]);
        String older = TestMedia.add(true, "b.mp4", DAY_B, new byte[1]);
        SelectActivity picker = picker(tapTool(R.id.tvVideoCropping));
        tapRow(screen(picker), R.id.rvSelect, 1);
        // In single choice, a new pick clears the previous one.
        tapRow(screen(picker), R.id.rvSelect, 2);
        assertFalse(checked(picker, 1));
        assertTrue(checked(picker, 2));

        RecyclerView grid = picker.findViewById(R.id.rvSelect);
        TextView header = picker.findViewById(R.id.stickyHeadContainer).findViewById(R.id.tvItemTime);
        // Drawing the grid makes the pinned header show the day of the top item, here DAY_A.
        grid.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        assertEquals(View.VISIBLE, picker.findViewById(R.id.stickyHeadContainer).getVisibility());
        assertEquals(TimeUtils.millis2String(DAY_A * 1000, "yyyy年MM月dd日"), header.getText().toString());
        // After scrolling to b.mp4 and laying the grid out 60 px high, the top rows belong to
        // DAY_B, so the header changes.
        grid.scrollToPosition(8);
        grid.measure(0, 0);
        grid.layout(0, 0, 300, 60);
        grid.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        assertEquals(TimeUtils.millis2String(DAY_B * 1000, "yyyy年MM月dd日"), header.getText().toString());
        // Drawing with no adapter must not fail, and the adapter is then restored for the confirm
        // below.
        grid.setAdapter(null);
        grid.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        grid.setAdapter(picker.selAdapter);

        // These extras match the request of the stitching screen's add button (type -36). Such a
        // picker returns the chosen path as its result instead of opening a tool.
        Intent forResult = new Intent(activity, SelectActivity.class).putExtra("choice", 1).putExtra("Video", true).putExtra("type", -36);
        SelectActivity replace = picker(forResult);
        tapRow(screen(replace), R.id.rvSelect, 8);
        confirm(replace);
        assertEquals(Activity.RESULT_OK, shadowOf(replace).getResultCode());
        assertEquals(older, shadowOf(replace).getResultIntent().getStringExtra("videoPath"));
        // back on the first picker, confirm opens its tool
        confirm(picker);
        assertEquals(VideoEditingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // a launcher that only sets the type gets the path back too
        SelectActivity.goToVideoSingleChoice(activity, -33);
        SelectActivity launched = picker(shadowOf(activity).getNextStartedActivity());
        tapRow(screen(launched), R.id.rvSelect, 8);
        confirm(launched);
        assertEquals(older, shadowOf(launched).getResultIntent().getStringExtra("videoPath"));
    }

    private VideoEditingActivity editor(String tag, String... paths) {
        if (activity == null) launch();
        // Fills the static path list, as the picker does on confirm, then starts the editing
        // screen on the first path.
        VideoEditingActivity.mEditVideoPaths = new ArrayList<>(Arrays.asList(paths));
        VideoEditingActivity.goTo(activity, paths[0], tag, "tool");
        return Robolectric.buildActivity(VideoEditingActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    @Test
    public void editingScreenPlaysRefusesAnUnchangedVideoAndSavesAReversedOne() throws Exception {
        String clip = TestMedia.make(true, "clip.mp4", 2, DAY_A);
        VideoEditingActivity editor = editor("video_upside_down", clip);
        View play = editor.findViewById(R.id.ivPlayStart);
        // Playback runs on open, so the play button is selected, and the total time shows the
        // two-second clip.
        assertTrue(play.isSelected());
        assertEquals(" / 00:02", ((TextView) editor.findViewById(R.id.tvTotalTime)).getText().toString());
        play.performClick();
        assertFalse(play.isSelected());
        // Seeks to 1500 ms while paused, and resuming plus idling the looper moves the seek bar
        // there.
        editor.mVideoView.seekTo(1500);
        play.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1500, ((SeekBar) editor.findViewById(R.id.seekBar)).getProgress());
        editor.findViewById(R.id.tvNormal).performClick();
        // Normal leaves the video unchanged, so confirming asks for an edit first.
        confirm(editor);
        assertEquals(editor.getString(R.string.please_operate_first), TestMedia.toast());

        editor.findViewById(R.id.tvInverted).performClick();
        confirm(editor);
        // The reversed file keeps the clip's two seconds, within 0.3 s, and no dialog stays open.
        assertEquals(2.0, TestMedia.duration(saved(editor)), 0.3);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.isShowing());
    }

    @Test
    public void stitchingSwapsDeletesAddsAndJoinsTheClipsInOrder() throws Exception {
        String one = TestMedia.make(true, "one.mp4", 1, DAY_A);
        String two = TestMedia.make(true, "two.mp4", 2, DAY_A + 1);
        VideoEditingActivity editor = editor("video_stitching", one, two);
        // Fires the video view's completion listener by hand, after which the total time reads
        // 00:02, the length of two.mp4.
        shadowOf(editor.mVideoView).getOnCompletionListener().onCompletion(null);
        assertEquals(" / 00:02", ((TextView) editor.findViewById(R.id.tvTotalTime)).getText().toString());
        View page = screen(editor);
        tapRowChild(page, R.id.rvVideoSpliceList, 0, R.id.ivSpliceItemExchange);
        assertEquals(Arrays.asList(two, one), items(page, R.id.rvVideoSpliceList));
        // A thumbnail tap shows the delete button, a completion hides it, so the row is tapped
        // once more before deleting.
        tapRowChild(page, R.id.rvVideoSpliceList, 1, R.id.ivSpliceItemImg);
        shadowOf(editor.mVideoView).getOnCompletionListener().onCompletion(null);
        assertFalse(editor.findViewById(R.id.tvDelete).isShown());
        tapRowChild(page, R.id.rvVideoSpliceList, 1, R.id.ivSpliceItemImg);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.tvDelete).getVisibility());
        editor.findViewById(R.id.tvDelete).performClick();
        assertEquals(Arrays.asList(two), items(page, R.id.rvVideoSpliceList));
        confirm(editor);
        assertEquals(editor.getString(R.string.stitching_requires_at_least_two_videos), TestMedia.toast());
        tapRowChild(page, R.id.rvVideoSpliceList, 0, R.id.ivSpliceItemImg);
        editor.findViewById(R.id.tvDelete).performClick();
        // The last remaining clip cannot be deleted.
        assertEquals(editor.getString(R.string.just_have_one), TestMedia.toast());

        editor.findViewById(R.id.ivVideoSpliceAdd).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(-36, pick.getIntExtra("type", 0));
        // Returns one as the picker result, and it is appended after two.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("videoPath", one));
        assertEquals(Arrays.asList(two, one), items(page, R.id.rvVideoSpliceList));
        confirm(editor);
        // The joined file lasts 2 + 1 = 3 seconds.
        assertEquals(3.0, TestMedia.duration(saved(editor)), 0.3);
    }

    @Test
    public void croppingKeepsTheRangeTheSlidersSet() throws Exception {
        String clip = TestMedia.make(true, "clip.mp4", 4, DAY_A);
        VideoEditingActivity editor = editor("video_cropping", clip);
        confirm(editor);
        assertEquals(editor.getString(R.string.cut_tip), TestMedia.toast());
        View track = editor.findViewById(R.id.bottomTrackView);
        track.layout(0, 0, 400, 60);
        // With the track 400 px wide over a 4 s clip, touches at 100 and 300 px set the ends to
        // 100 / 400 × 4 = 1 s and 300 / 400 × 4 = 3 s.
        touch(track, 100);
        touch(track, 300);
        assertEquals("00:01", ((TextView) editor.findViewById(R.id.tvLeft)).getText().toString());
        assertEquals("00:03", ((TextView) editor.findViewById(R.id.tvRight)).getText().toString());
        confirm(editor);
        // The cut keeps 3 − 1 = 2 seconds.
        assertEquals(2.0, TestMedia.duration(saved(editor)), 0.3);
    }

    @Test
    public void speedAppliesTheOptionTapped() throws Exception {
        String clip = TestMedia.make(true, "clip.mp4", 4, DAY_A);
        VideoEditingActivity editor = editor("video_variable_speed", clip);
        TextView twice = editor.findViewById(R.id.tvSpeed4);
        twice.performClick();
        assertEquals(0xffffffff, twice.getCurrentTextColor());
        confirm(editor);
        // Doubling the speed turns the 4-second clip into 2 seconds.
        assertEquals(2.0, TestMedia.duration(saved(editor)), 0.3);
    }

    @Test
    public void audioExtractionOpensTheAudioScreenWhichExtractsAndSaves() throws Exception {
        TestMedia.grantMedia();
        String clip = TestMedia.make(true, "clip.mp4", 2, DAY_A);
        SelectActivity picker = picker(tapTool(R.id.tvAudioExtraction));
        // Position 0 is the day header, so the clip sits at 1.
        tapRow(screen(picker), R.id.rvSelect, 1);
        confirm(picker);
        VideoEditingActivity editor = Robolectric.buildActivity(VideoEditingActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(editor.getString(R.string.extract), ((TextView) editor.findViewById(R.id.tvRightTitle)).getText().toString());
        confirm(editor);
        // Confirm starts the audio editing screen, which produces the extracted file itself, so
        // the test waits for its main path.
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(AudioEditingActivity.class.getName(), next.getComponent().getClassName());
        AudioEditingActivity audio = Robolectric.buildActivity(AudioEditingActivity.class, next).setup().get();
        TestMedia.waitFor(() -> audio.getMainPath() != null);
        assertEquals(audio.getString(R.string.extract_suc), TestMedia.toast());
        // The extracted sound is MP3 and as long as the two-second clip, and saving keeps MP3.
        assertEquals("mp3", TestMedia.audioCodec(audio.getMainPath()));
        assertEquals(2.0, TestMedia.duration(audio.getMainPath()), 0.3);
        confirm(audio);
        assertEquals("mp3", TestMedia.audioCodec(saved(audio)));
    }
}
