package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dongshu.hongtao.R;

import java.util.List;

import flc.ast.activity.PasswordActivity;
import flc.ast.adapter.VideoAdapter;
import flc.ast.bean.FolderBean;
import flc.ast.databinding.FragmentHomeBinding;
import stark.common.basic.base.BaseMvpFragment;
import stark.common.basic.base.IView;

/** The video home page: the video library, and the entries into the private vault. */
public class HomeFragment extends BaseMvpFragment<VideoPresenter, FragmentHomeBinding> implements HomeIView {

    private VideoAdapter mVideoAdapter;

    @Override
    public void initView() {
        mVideoAdapter = new VideoAdapter();
        mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvVideo.setAdapter(mVideoAdapter);
        mDataBinding.tvVideoVault.setOnClickListener(this);
        mDataBinding.tvAudioVault.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvVideoVault) {
            PasswordActivity.goTo(mContext, true);
        } else if (v == mDataBinding.tvAudioVault) {
            PasswordActivity.goTo(mContext, false);
        }
    }

    @Override
    public void onVideoData(List<String> data) {
        mPresenter.sortPaths(mPresenter.sortTag, data);
    }

    @Override
    public void onSort(List<String> data) {
        dismissDialog();
        if (data != null) {
            mVideoAdapter.setList(data);
        }
    }

    @Override
    public void onHistory(List<String> paths) {
    }

    @Override
    public void onFolder(List<FolderBean> folders) {
    }

    @Override
    public void onDelete() {
        mPresenter.loadVideoPaths();
    }

    @Override
    public VideoPresenter createPresenter() {
        return new VideoPresenter(mContext);
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }
}
