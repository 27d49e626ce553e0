/*
 * Room database over the single FolderBean table, version 1, exposing its data access through
 * getFolderDao.
 */
package flc.ast.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import flc.ast.bean.FolderBean;

@Database(entities = {FolderBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract FolderDao getFolderDao();
}
