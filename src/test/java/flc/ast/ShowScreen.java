/*
 * Launches whatever activity the package manager names as the app's launcher and prints every
 * visible non-empty text on that screen. The test fails if no text is found. collect walks the
 * view tree from the window's decor view.
 */
package flc.ast;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The README's start command: launches the manifest's launcher activity and prints the texts on its screen. */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {

    /**
     * Walks the tree depth-first in child order. A view that is not shown is skipped together with
     * all its children. Any TextView subclass with text counts, so buttons and edit fields are
     * included.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void showLauncherScreen() throws Exception {
        android.content.Context context = InstrumentationRegistry.getInstrumentation().getTargetContext();
        // The launch intent comes from the package manager, so the test follows whichever activity
        // the app declares as its launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen of " + launcher.getSimpleName() + ": " + texts);
        // An empty list means no readable text was shown.
        assertFalse(texts.isEmpty());
    }
}
