package app.util.functional;

/**
 * Marks a PairFunction whose two arguments and result share one type.
 */
public interface PairOperator extends PairFunction {

}
