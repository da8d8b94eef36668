/*
 * Marker annotations that tag methods, and some types, with an optional message and author. Their
 * SOURCE retention means the compiler drops them, so they can't be read at runtime.
 */
package pl.lordator.android.lib.toolkit.basic;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class Annotations
{
	/**
	 * Allowed only on methods, unlike the other two, which also fit types.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@Target(ElementType.METHOD)
	public @interface DangerousArgs
	{
		String msg() default "";
		String author() default "";
	}

	@Retention(RetentionPolicy.SOURCE)
	@Target({ElementType.METHOD, ElementType.TYPE})
	public @interface Undocumented
	{
		String msg() default "";
		String author() default "";
	}

	@Retention(RetentionPolicy.SOURCE)
	@Target({ElementType.METHOD, ElementType.TYPE})
	public @interface Regretted
	{
		String msg() default "";
		String author() default "";
	}

}
