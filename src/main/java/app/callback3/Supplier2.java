/*
 * Supplies a value of type T on each call to get.
 */
package app.callback3;

public interface Supplier2<T> {

    T get();
}
