/*
 * Maps the app's bound layouts to their generated binding classes, in two directions. The table
 * sKeys turns a root tag into a layout id, and getDataBinder turns a layout id into a new binding
 * wrapped around an already inflated view. A tagged root can therefore be traced from its tag to
 * an id with getLayoutId, and then to its binding with getDataBinder. Both lookups cover the same
 * 32 layouts, so each layout added here needs both an sKeys entry and a matching branch, or one
 * direction will miss it.
 */
package androidx.databinding;

import android.view.View;

import com.dongshu.hongtao.R;

import java.util.HashMap;
import java.util.Map;

import flc.ast.databinding.ActivitiyVideoEditingBindingImpl;
import flc.ast.databinding.ActivityAudioEditingBindingImpl;
import flc.ast.databinding.ActivityAudioSelectionBindingImpl;
import flc.ast.databinding.ActivityEncryptionBindingImpl;
import flc.ast.databinding.ActivityFileTransferBindingImpl;
import flc.ast.databinding.ActivityMainBindingImpl;
import flc.ast.databinding.ActivityPasswordBindingImpl;
import flc.ast.databinding.ActivityPlayBindingImpl;
import flc.ast.databinding.ActivitySelectBindingImpl;
import flc.ast.databinding.DialogAddFolderBindingImpl;
import flc.ast.databinding.DialogAudioFormatBindingImpl;
import flc.ast.databinding.DialogDeleteBindingImpl;
import flc.ast.databinding.DialogDetailsBindingImpl;
import flc.ast.databinding.DialogFileSendQrBindingImpl;
import flc.ast.databinding.DialogFileTransferBindingImpl;
import flc.ast.databinding.DialogInfoStyleBindingImpl;
import flc.ast.databinding.DialogLayoutBindingImpl;
import flc.ast.databinding.DialogMoveBindingImpl;
import flc.ast.databinding.DialogRenameBindingImpl;
import flc.ast.databinding.DialogSecretProtectionBindingImpl;
import flc.ast.databinding.DialogTransferReceiveBindingImpl;
import flc.ast.databinding.FragmentAudioBindingImpl;
import flc.ast.databinding.FragmentAudioEditCroppingBindingImpl;
import flc.ast.databinding.FragmentAudioSplicingBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentToolsBindingImpl;
import flc.ast.databinding.FragmentVideoEditCroppingBindingImpl;
import flc.ast.databinding.FragmentVideoInvertedBindingImpl;
import flc.ast.databinding.FragmentVideoSpeedBindingImpl;
import flc.ast.databinding.FragmentVideoSplicingBindingImpl;
import flc.ast.databinding.ItemSelect2BindingImpl;
import flc.ast.databinding.ItemSelectBindingImpl;

/**
 * The app's generated mapper: which binding class each bound layout gets, by layout id and by
 * the "layout/NAME_0" tag on the layout's root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Tag-to-layout-id table, filled once when the class loads and only read afterwards through
     * getLayoutId. Keys have the form "layout/" plus the layout's file name plus "_0"; each value
     * is the R.layout id of that same file.
     */
    private static final Map<String, Integer> sKeys = new HashMap<>();

    static {
        // Each key repeats the layout file name exactly, including the spelling "activitiy", so a
        // tag of "layout/activitiy_video_editing_0" resolves to R.layout.activitiy_video_editing.
        sKeys.put("layout/activitiy_video_editing_0", R.layout.activitiy_video_editing);
        sKeys.put("layout/activity_audio_editing_0", R.layout.activity_audio_editing);
        sKeys.put("layout/activity_audio_selection_0", R.layout.activity_audio_selection);
        sKeys.put("layout/activity_encryption_0", R.layout.activity_encryption);
        sKeys.put("layout/activity_file_transfer_0", R.layout.activity_file_transfer);
        sKeys.put("layout/activity_main_0", R.layout.activity_main);
        sKeys.put("layout/activity_password_0", R.layout.activity_password);
        sKeys.put("layout/activity_play_0", R.layout.activity_play);
        sKeys.put("layout/activity_select_0", R.layout.activity_select);
        sKeys.put("layout/dialog_add_folder_0", R.layout.dialog_add_folder);
        sKeys.put("layout/dialog_audio_format_0", R.layout.dialog_audio_format);
        sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
        sKeys.put("layout/dialog_details_0", R.layout.dialog_details);
        sKeys.put("layout/dialog_file_send_qr_0", R.layout.dialog_file_send_qr);
        sKeys.put("layout/dialog_file_transfer_0", R.layout.dialog_file_transfer);
        sKeys.put("layout/dialog_info_style_0", R.layout.dialog_info_style);
        sKeys.put("layout/dialog_layout_0", R.layout.dialog_layout);
        sKeys.put("layout/dialog_move_0", R.layout.dialog_move);
        sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
        sKeys.put("layout/dialog_secret_protection_0", R.layout.dialog_secret_protection);
        sKeys.put("layout/dialog_transfer_receive_0", R.layout.dialog_transfer_receive);
        sKeys.put("layout/fragment_audio_0", R.layout.fragment_audio);
        sKeys.put("layout/fragment_audio_edit_cropping_0", R.layout.fragment_audio_edit_cropping);
        sKeys.put("layout/fragment_audio_splicing_0", R.layout.fragment_audio_splicing);
        sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
        sKeys.put("layout/fragment_tools_0", R.layout.fragment_tools);
        sKeys.put("layout/fragment_video_edit_cropping_0", R.layout.fragment_video_edit_cropping);
        sKeys.put("layout/fragment_video_inverted_0", R.layout.fragment_video_inverted);
        sKeys.put("layout/fragment_video_speed_0", R.layout.fragment_video_speed);
        sKeys.put("layout/fragment_video_splicing_0", R.layout.fragment_video_splicing);
        sKeys.put("layout/item_select_0", R.layout.item_select);
        // The table ends with item_select2, the same last case as the chain in getDataBinder; with
        // 32 puts and no repeated key, the map holds 32 entries.
        sKeys.put("layout/item_select2_0", R.layout.item_select2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The ids are compared with an if-else chain, so a layout id that matches no branch
        // reaches the final return instead of throwing.
        if (layoutId == R.layout.activitiy_video_editing) {
            return new ActivitiyVideoEditingBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_audio_editing) {
            return new ActivityAudioEditingBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_audio_selection) {
            return new ActivityAudioSelectionBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_encryption) {
            return new ActivityEncryptionBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_file_transfer) {
            return new ActivityFileTransferBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_main) {
            return new ActivityMainBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_password) {
            return new ActivityPasswordBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_play) {
            return new ActivityPlayBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_select) {
            return new ActivitySelectBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_add_folder) {
            return new DialogAddFolderBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_audio_format) {
            return new DialogAudioFormatBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_delete) {
            return new DialogDeleteBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_details) {
            return new DialogDetailsBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_file_send_qr) {
            return new DialogFileSendQrBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_file_transfer) {
            return new DialogFileTransferBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_info_style) {
            return new DialogInfoStyleBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_layout) {
            return new DialogLayoutBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_move) {
            return new DialogMoveBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_rename) {
            return new DialogRenameBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_secret_protection) {
            return new DialogSecretProtectionBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_transfer_receive) {
            return new DialogTransferReceiveBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_audio) {
            return new FragmentAudioBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_audio_edit_cropping) {
            return new FragmentAudioEditCroppingBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_audio_splicing) {
            return new FragmentAudioSplicingBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_home) {
            return new FragmentHomeBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_tools) {
            return new FragmentToolsBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_video_edit_cropping) {
            return new FragmentVideoEditCroppingBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_video_inverted) {
            return new FragmentVideoInvertedBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_video_speed) {
            return new FragmentVideoSpeedBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_video_splicing) {
            return new FragmentVideoSplicingBindingImpl(component, view);
        } else if (layoutId == R.layout.item_select) {
            return new ItemSelectBindingImpl(component, view);
        } else if (layoutId == R.layout.item_select2) {
            return new ItemSelect2BindingImpl(component, view);
        }
        // Reached for any layout id not listed above, including 0; the caller gets null rather
        // than a binding and must handle that case.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // An unknown tag, or a null one since HashMap accepts a null key, gives a null Integer
        // here.
        Integer id = sKeys.get(tag);
        // A missing id is reported as 0 rather than null. For example, "layout/dialog_move_1" is
        // not a key and returns 0, while "layout/dialog_move_0" returns R.layout.dialog_move.
        return id == null ? 0 : id;
    }
}
