/*
 * Declares a single conversion from an input type to an output type, which the list, dictionary
 * and item mappers implement or wrap.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper;

public interface InOutMapper<I, O> {
    O map(I input);
}
