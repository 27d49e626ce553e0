/*
 * Base for video edit screens. On creation it casts the host activity to VideoEditingActivity, so
 * hosting it anywhere else throws a ClassCastException. Each subclass implements apply.
 */
package flc.ast;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.VideoEditingActivity;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseEditVideoFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    public VideoEditingActivity mVideoEditActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVideoEditActivity = (VideoEditingActivity) getActivity();
    }

    public abstract void apply();
}
