package flc.ast.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A row of the "folder" table: a file (path) filed under a folder (folderName) of one type,
 * "video" or "audio". A row with a null path stands for the folder alone.
 */
@Entity(tableName = "folder")
public class FolderBean {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String path;
    private String type;
    private String folderName;
    private boolean select;
    private long time;

    public FolderBean() {
    }

    @Ignore
    public FolderBean(String folderName, String path) {
        this.folderName = folderName;
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
