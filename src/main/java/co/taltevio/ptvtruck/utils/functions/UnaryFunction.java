package co.taltevio.ptvtruck.utils.functions;

import androidx.annotation.NonNull;

/**
 * Maps one parameter to a non-null result; implementations must not return null.
 */
public interface UnaryFunction<Param, Result> {
    /**
     * Applies this function to the given parameter.
     *
     * @param param 1st param
     * @return result
     */
    @NonNull
    Result apply(Param param);
}
