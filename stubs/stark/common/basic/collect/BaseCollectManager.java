// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.collect;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/** A list kept as JSON under getKey() in the SharedPreferences named getSpName(); newest first. */
public abstract class BaseCollectManager<T> {
    private final Gson gson = new Gson();

    @NonNull
    public abstract Type getListType();

    @NonNull
    public abstract String getKey();

    public abstract String getSpName();

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(getSpName(), Context.MODE_PRIVATE);
    }

    public List<T> getCollectList() {
        List<T> list = gson.fromJson(sp().getString(getKey(), null), getListType());
        return list == null ? new ArrayList<>() : list;
    }

    private void save(List<T> list) {
        sp().edit().putString(getKey(), gson.toJson(list)).apply();
    }

    public void add(T item) {
        List<T> list = getCollectList();
        list.add(0, item);
        save(list);
    }

    public void del(T item) {
        List<T> list = getCollectList();
        if (list.remove(item)) save(list);
    }

    public boolean isCollect(T item) {
        return getCollectList().contains(item);
    }
}
