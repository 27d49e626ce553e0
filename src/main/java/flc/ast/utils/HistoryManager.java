/*
 * A single shared instance of a BaseCollectManager for path strings, using the key "History" and
 * the name "HistoryUtil". Both add methods only call the base add when isCollect reports the path
 * as absent, so neither adds a path twice.
 */
package flc.ast.utils;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public class HistoryManager extends BaseCollectManager {

    public static HistoryManager instance;

    public synchronized static HistoryManager getInstance() {
        if (instance == null) {
            instance = new HistoryManager();
        }
        return instance;
    }

    public void addIfAbsent(String path) {
        if (!isCollect(path)) {
            super.add(path);
        }
    }

    @Override
    public void add(Object path) {
        // A non-String argument throws ClassCastException at this cast.
        if (!isCollect(((String) path))) {
            super.add(path);
        }
    }

    @Override
    public @NonNull Type getListType() {
        return new TypeToken<List<String>>() {
        }.getType();
    }

    @Override
    public @NonNull String getKey() {
        return "History";
    }

    @Override
    public String getSpName() {
        return "HistoryUtil";
    }
}
