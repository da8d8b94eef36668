/*
 * Supplier that calls SimpleBitmapLoader.c each time get is called and returns its result.
 */
package androidx.media3.session;

public final class u2_2 implements com.google.common.base.Supplier
{
	@Override
	public final Object get()
	{
		return SimpleBitmapLoader.c();
	}
}
