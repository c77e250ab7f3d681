/*
 * Small helpers over collections. filter and map copy matching items or mapped results into a new
 * ArrayList in the source's iteration order, while hasItems, isEmpty and size treat a null
 * collection the same as an empty one.
 */
package co.taltevio.ptvtruck.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.utils.functions.UnaryFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtils {

  private CollectionUtils() {
  }

  @NonNull
  public static <T> List<T> filter(Collection<T> collection, @NonNull UnaryFunction<T, Boolean> filterFunction) {
    List<T> list = new ArrayList<>();

    // The loop needs a non-null collection; a null argument throws NullPointerException here,
    // unlike the null-tolerant helpers below.
    for (T item : collection) {
      // The Boolean result is unboxed, so a predicate that returns null throws
      // NullPointerException.
      if (filterFunction.apply(item)) {
        list.add(item);
      }
    }
    return list;
  }

  public static <T> boolean hasItems(@Nullable Collection<T> collection) {
    return collection != null && !collection.isEmpty();
  }

  public static <T> boolean isEmpty(@Nullable Collection<T> collection) {
    return collection == null || collection.isEmpty();
  }

  @NonNull
  public static <T, R> List<R> map(Collection<T> collection, @NonNull UnaryFunction<T, R> mapFunction) {
    List<R> list = new ArrayList<>();

    for (T item : collection) {
      list.add(mapFunction.apply(item));
    }
    return list;
  }

  public static <T> int size(@NonNull Collection<T> collection) {
    // Goes through isEmpty, so a null argument returns 0 despite the NonNull annotation.
    return isEmpty(collection) ? 0 : collection.size();
  }
}
