/*
 * Adds all three pages to one container at start-up and switches between them by showing one page
 * and hiding the others. The page fragments are therefore kept alive across tab switches. The tab
 * views and pages are paired by array index.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dongshu.hongtao.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.AudioFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ToolsFragment;

/** The launcher: the video, audio and tools pages under a bottom tab bar, shown one at a time. */
public class MainActivity extends BaseAc<ActivityMainBinding> {

    /**
     * The index order must match mTabs: 0 is the video tab, 1 the audio tab, 2 the tools tab.
     */
    private final Fragment[] mPages = {new HomeFragment(), new AudioFragment(), new ToolsFragment()};
    private View[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mTabs = new View[]{mDataBinding.tvTabVideo, mDataBinding.tvTabAudio, mDataBinding.tvTabTools};
        // The first page is shown from the start; the others are added hidden.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            transaction.add(R.id.flContainer, mPages[i]);
            if (i > 0) {
                transaction.hide(mPages[i]);
            }
            mTabs[i].setOnClickListener(this);
        }
        // commitNow applies the adds and hides at once, so the pages exist before any tab click
        // can call showPage.
        transaction.commitNow();
        mTabs[0].setSelected(true);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Matches the clicked view to its index by identity. For example, tapping tvTabAudio
        // matches i == 1, which shows mPages[1] and marks only that tab as selected.
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) {
                showPage(i);
            }
        }
    }

    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            mTabs[i].setSelected(i == index);
            if (i == index) {
                transaction.show(mPages[i]);
            } else {
                transaction.hide(mPages[i]);
            }
        }
        transaction.commitNow();
    }
}
