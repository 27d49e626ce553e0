// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.ArrayList;
import java.util.List;

/** A provider adapter whose rows are all of type 1 unless a subclass says otherwise. */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }

    /** A copy of the rows the adapter holds. */
    public List<T> getValidData() {
        return new ArrayList<>(getData());
    }
}
