// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.base;

/** A presenter holds the view that it reports to. */
public abstract class APresenter<V extends IView> {
    public V view;

    public void attachView(V view) {
        this.view = view;
    }
}
