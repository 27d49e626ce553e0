package flc.ast;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import flc.ast.fragment.audioEdit.AudioCroppingFragment;
import flc.ast.fragment.audioEdit.AudioSplicingFragment;
import flc.ast.fragment.videoEdit.VideoCroppingFragment;
import flc.ast.fragment.videoEdit.VideoInvertedFragment;
import flc.ast.fragment.videoEdit.VideoSpeedFragment;
import flc.ast.fragment.videoEdit.VideoSplicingFragment;

/** The edit fragment of each tool tag (the tags of the tools page). */
public final class EditFragments {

    public static final Map<String, Class<? extends Fragment>> fragmentClassMap = new HashMap<>();

    static {
        fragmentClassMap.put("video_stitching", VideoSplicingFragment.class);
        fragmentClassMap.put("video_cropping", VideoCroppingFragment.class);
        fragmentClassMap.put("video_variable_speed", VideoSpeedFragment.class);
        fragmentClassMap.put("video_upside_down", VideoInvertedFragment.class);
        fragmentClassMap.put("audio_cropping", AudioCroppingFragment.class);
        fragmentClassMap.put("audio_stitching", AudioSplicingFragment.class);
    }

    /** A tool of the tools page (a binding variable of fragment_tools). */
    public static class ToolsItem {
    }
}
