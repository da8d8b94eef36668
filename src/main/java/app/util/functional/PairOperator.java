package app.util.functional;

import com.annimon.stream.function.BiFunction;

/**
 * Marks a BiFunction whose two arguments and result share one type.
 */
public interface PairOperator extends BiFunction {

}
