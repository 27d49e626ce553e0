package flc.ast;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dongshu.hongtao.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import flc.ast.activity.AudioSelectionActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.VideoEditingActivity;
import flc.ast.db.DatabaseHolder;

/** Launches the app on a media store of the test's own, and reaches into its pages, lists and dialogs. */
public abstract class AppTestBase {

    /** Each test starts from a new app: the singletons that hold a store of the last one go. */
    @Before
    public void setUpMedia() {
        TestMedia.setUp();
        DatabaseHolder.instance = null;
        VideoEditingActivity.isExtract = false;
        AudioSelectionActivity.sType = 0;
        SPUtils.getInstance().clear();
    }

    protected MainActivity activity;
    protected org.robolectric.android.controller.ActivityController<MainActivity> controller;

    protected void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    protected View page(Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type);
    }

    protected static <T extends View> T v(View page, int id) {
        return page.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    protected static List<Object> items(View page, int listId) {
        RecyclerView list = page.findViewById(listId);
        return (List<Object>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    protected static void waitCount(View page, int listId, int count) {
        TestMedia.waitFor(() -> items(page, listId).size() == count);
    }

    /** Taps the child view (id) of the row at position of a list. */
    protected static void tapRowChild(View page, int listId, int position, int childId) {
        RecyclerView list = page.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(childId).performClick();
    }

    protected static void tapRow(View page, int listId, int position) {
        RecyclerView list = page.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    protected static Dialog latestDialog() {
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    protected static View screen(Activity a) {
        return a.findViewById(android.R.id.content);
    }

    /** Taps the title bar's right-hand text (confirm, apply, extract...). */
    protected static void confirm(Activity a) {
        a.findViewById(R.id.tvRightTitle).performClick();
    }

    /** Waits for an edit to be saved to public storage (the screen then closes) and returns the saved file. */
    protected static String saved(Activity editor) {
        TestMedia.waitFor(() -> !TestMedia.Provider.saved.isEmpty() && editor.isFinishing());
        assertEquals(editor.getString(R.string.save_success), TestMedia.toast());
        return TestMedia.Provider.saved.get(0);
    }

    protected static void touch(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
    }
}
