package co.taltevio.ptvtruck.utils.functions;

/**
 * Holds function which takes some value and does something with it without return type.
 *
 * @param <T> some value.
 */
public interface FunctionVoid1<T> {
    /**
     * Called once per value; any result is discarded.
     */
    void execute(T t);
}
