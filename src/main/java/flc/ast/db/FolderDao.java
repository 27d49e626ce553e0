/*
 * Room DAO over the folder table, whose rows carry path, name, folderName, type ('video' or
 * 'audio' in these queries), a select flag and a time. A lookup by path drives the three default
 * write helpers: saveOrReplaceFolder updates an existing row while keeping its id,
 * saveFolderWithSelection rewrites the row with a new select value and the current time, and
 * saveFolder inserts only when the path is new. The list queries return one row per folderName for
 * a type, and the non-null paths within one named folder.
 */
package flc.ast.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import flc.ast.bean.FolderBean;

import java.util.List;

@Dao
public interface FolderDao {
    // 插入
    @Insert
    void insertFolder(FolderBean folder);

    // 根据 path 查找单个文件
    @Query("SELECT * FROM folder WHERE path=:path")
    FolderBean findByPath(String path);

    /**
     * Unlike findByPath, matches only rows whose type is audio.
     */
    @Query("SELECT * FROM folder WHERE type='audio'AND path=:path")
    FolderBean findAudioByPath(String path);

    // 获取所有视频文件夹（按 folderName 分组）
    @Query("SELECT * FROM folder WHERE type = 'video' GROUP BY folderName")
    List<FolderBean> getVideoFolders();
    /**
     * Returns paths only; rows with a null path are skipped.
     */
    @Query("SELECT path FROM folder WHERE type='video'AND folderName=:folderName AND path IS NOT NULL")
    List<String> getVideoPathsByFolder(String folderName);

    // 获取所有音频文件夹
    @Query("SELECT * FROM folder WHERE type = 'audio' GROUP BY folderName")
    List<FolderBean> getAudioFolders();
    @Query("SELECT path FROM folder WHERE type='audio'AND folderName=:folderName AND path IS NOT NULL")
    List<String> getAudioPathsByFolder(String folderName);

    // 删除
    @Delete
    void deleteFolder(FolderBean folder);
    @Update
    void updateFolder(FolderBean folder);


    // 如果存在就覆盖，不存在就插入
    @Transaction
    default void saveOrReplaceFolder(FolderBean folder) {
        // The folder must be non-null; whether a row already has this path decides between update
        // and insert.
        FolderBean old = findByPath(folder.getPath());

        // 已存在 → 更新
        if (old != null) {
            // 保留原来的 id
            folder.setId(old.getId());
            // The caller's folder now carries the old id, so the passed object is changed as well
            // as written.
            updateFolder(folder);
        }

        // 不存在 → 插入
        else {
            insertFolder(folder);
        }

    }


    // 存入文件夹，如果文件夹存在则更新其选择状态
    @Transaction
    default void saveFolderWithSelection( boolean select,FolderBean folder) {
        FolderBean old = findByPath(folder.getPath());
        // 已存在
        if (old != null) {
            // Builds a fresh object, so only the copied fields are written, the caller's object is
            // left unchanged and the time is reset to now on every save.
            FolderBean updated = new FolderBean();
            updated.setId(old.getId());// 必须保留原 id！！！
            updated.setName(folder.getName());
            updated.setPath(folder.getPath());
            updated.setType(folder.getType());
            updated.setFolderName(folder.getFolderName());
            updated.setSelect(select);
            updated.setTime(System.currentTimeMillis());

            updateFolder(updated);
        }
        //不存在
        else {
            FolderBean newFolder = new FolderBean();
            newFolder.setPath(folder.getPath());
            newFolder.setName(folder.getName());
            newFolder.setFolderName(folder.getFolderName());
            newFolder.setType(folder.getType());
            newFolder.setSelect(select);
            newFolder.setTime(System.currentTimeMillis());
            insertFolder(newFolder);
        }
    }

    @Transaction
    default void saveFolder(FolderBean folder) {
        // Unlike saveOrReplaceFolder, an existing row with this path is left untouched even if the
        // new folder differs.
        FolderBean old = findByPath(folder.getPath());
        // 不存在时才插入
        if (old == null) {
            insertFolder(folder);
        }
    }

}
