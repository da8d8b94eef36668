/*
 * Single value type, used where a result carries no data.
 */
package pl.lordator.android.lib.toolkit.domain;

public final class Unit
{

	public static final Unit UNIT = new Unit();


	/**
	 * The private constructor keeps UNIT as the only instance.
	 */
	private Unit(){}

}
