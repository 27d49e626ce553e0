/*
 * Launches the main screen under Robolectric and checks that it holds three page fragments, with
 * the home page shown first, and that tapping the audio and then the tools tab shows each of their
 * pages in turn.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dongshu.hongtao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import flc.ast.activity.MainActivity;
import flc.ast.fragment.AudioFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ToolsFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Returns the class of the fragment that is not hidden. If several are visible, the last one
     * in the manager's list wins, and null comes back when all of them are hidden.
     */
    private static Class<?> shownPage(MainActivity activity) {
        Class<?> shown = null;
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        for (Fragment page : pages) {
            if (!page.isHidden()) {
        shown = page.getClass();
            }
        }
        return shown;
    }

    @Test
    public void launcherShowsTheVideoPageAndTabsSwitchPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
        assertEquals(HomeFragment.class, shownPage(activity));
        activity.findViewById(R.id.tvTabAudio).performClick();
        // Runs posted main-thread work so the tab click's page switch has taken effect before the
        // check.
        ShadowLooper.idleMainLooper();
        assertEquals(AudioFragment.class, shownPage(activity));
        assertTrue(activity.findViewById(R.id.tvTabAudio).isSelected());
        activity.findViewById(R.id.tvTabTools).performClick();
        assertEquals(ToolsFragment.class, shownPage(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvVideoStitching).getVisibility());
    }
}
