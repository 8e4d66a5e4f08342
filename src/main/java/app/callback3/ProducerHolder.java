package app.callback3;

/**
 * Holder for {@link Producer} callbacks.
 *
 * @param <T> the value type
 */
public interface ProducerHolder<T> {

    /**
     * Receives a supplier of values.
     * @param <T> the value type
     */
    interface Producer<T> {

	/**
	 * Hands over the given supplier.
	 * @param producer the supplier of values
	 */
	void accept2(Supplier2<T> producer);

    }
    
}
