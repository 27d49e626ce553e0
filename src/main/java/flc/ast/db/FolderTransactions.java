/*
 * Static helpers that stamp the given entity as video or audio with the current time and select
 * set to false, then insert it through the passed DAO; the entity itself is modified in place.
 */
package flc.ast.db;

import androidx.room.Transaction;

import flc.ast.bean.FolderBean;

public final class FolderTransactions {

    @Transaction
    public static void insertVideoFolder(FolderDao dao, FolderBean entity) {
        entity.setType("video");
        entity.setTime(System.currentTimeMillis());
        entity.setSelect(false);
        dao.insertFolder(entity);
    }

    @Transaction
    public static void insertAudioFolder(FolderDao dao, FolderBean entity) {
        entity.setType("audio");
        entity.setTime(System.currentTimeMillis());
        entity.setSelect(false);
        dao.insertFolder(entity);
    }

}
