/*
 * Generic single hook that receives a list of items of type T.
 */
package app.callback4;

import java.util.List;

public interface ListCallback<T> {
    void onItems(List<T> items);
}
