/*
 * Turns file paths into Uris and opens a share chooser. doBackground builds one Uri per path, in
 * list order, with UriUtils.file2Uri and emits the whole list once. accept puts its Uri list into
 * shareIntent as EXTRA_STREAM and starts a chooser titled "Share to" from context.
 */
package flc.ast.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class ShareCallback implements RxUtil.Callback<ArrayList<Uri>> {
    public final List paths;
    public final Intent shareIntent;
    public final Context context;

    public ShareCallback(List paths, Intent shareIntent, Context context) {
        this.paths = paths;
        this.shareIntent = shareIntent;
        this.context = context;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        ArrayList<Uri> uriList = new ArrayList<>();
        // Each element is cast to String, so a non-String entry throws ClassCastException.
        for (String it : ((List<String>) paths)) {
            uriList.add(UriUtils.file2Uri(FileUtils.getFileByPath(it)));
        }
        emitter.onNext(uriList);
    }

    @Override
    public void accept(ArrayList<Uri> list) {
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list);
        context.startActivity(Intent.createChooser(shareIntent, "Share to"));
    }
}
