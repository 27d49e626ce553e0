/*
 * A single shared instance of a BaseCollectManager for path strings. Both add methods skip a path
 * for which isCollect is already true, so neither adds the same path twice. The overrides below
 * give the base class a Gson list-of-String type, the key "HistoryAudio" and the name
 * "HistoryAudioUtil".
 */
package flc.ast.utils;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public class HistoryAudioManager extends BaseCollectManager {

    public static HistoryAudioManager instance;

    public synchronized static HistoryAudioManager getInstance() {
        if (instance == null) {
            instance = new HistoryAudioManager();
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
        return "HistoryAudio";
    }

    @Override
    public String getSpName() {
        return "HistoryAudioUtil";
    }
}
