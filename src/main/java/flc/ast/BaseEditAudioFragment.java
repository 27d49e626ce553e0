/*
 * Base for audio edit screens. On creation it casts its host to AudioEditingActivity and keeps it.
 * Each subclass implements apply, which that activity's title button calls on the top fragment.
 */
package flc.ast;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.AudioEditingActivity;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseEditAudioFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    public AudioEditingActivity mAudioEditingActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAudioEditingActivity = (AudioEditingActivity) getActivity();
    }

    public abstract void apply();
}
