package flc.ast.bean;

import com.stark.picselect.entity.SelectMediaEntity;

/** A row of the picker: a media file, or the day header shown above that file. */
public class SelectItem {
    public final SelectMediaEntity media;
    public final boolean isHead;

    public SelectItem(SelectMediaEntity media, boolean isHead) {
        this.media = media;
        this.isHead = isHead;
    }
}
