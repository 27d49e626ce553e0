// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.base;

/** Marker for the view side of a presenter. */
public interface IView {
}
