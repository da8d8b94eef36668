/*
 * Two-way conversion between a value and its JSON string form.
 */
package pl.lordator.lib.dailyneeds.core.cache;

public interface DataConverter<T> {
    T fromJson(String json);
    String toJson(T object);
}
