/*
 * Builds one shared Room database file, app.db, on the first getInstance call and hands out its
 * FolderDao. Queries may run on the main thread, and a version change drops the data rather than
 * migrating it.
 */
package flc.ast.db;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

public class DatabaseHolder {
    public static DatabaseHolder instance;
    public final AppDatabase database;

    public DatabaseHolder() {
        database = Room.databaseBuilder(
                        Utils.getApp(),
                        AppDatabase.class,
                        "app.db"
                )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * Synchronized so that concurrent first calls build only one database.
     */
    public static synchronized DatabaseHolder getInstance() {
        if (instance == null) {
            instance = new DatabaseHolder();
        }
        return instance;
    }

    public FolderDao getFolderDao() {
        return database.getFolderDao();
    }
}
