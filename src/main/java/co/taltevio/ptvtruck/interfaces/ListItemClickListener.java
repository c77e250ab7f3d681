/*
 * Generic single-method callback delivering the clicked item of type T.
 */
package co.taltevio.ptvtruck.interfaces;

public interface ListItemClickListener<T> {
    void onListItemClick(T item);
}
