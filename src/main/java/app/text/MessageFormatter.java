package app.text;

public final class MessageFormatter {
	/**
	 * Returns the input String unmodified.
	 */
	public static String getString(final String text)
	{
		return text;
	}

	/**
	 * Sets one value in the message text and returns the new message text. If the message text does
	 * not contain the substitution format like: {0}, it is ignored.
	 */
	public static String getString(final String text, final Object arg1)
	{
		return getString(text, new Object[] { arg1 });
	}

	/**
	 * Sets one value in the message text and returns the new message text. If the message text does
	 * not contain the substitution format like: {0}, it is ignored.
	 */
	public static String getString(final String text, final Object arg1, final Object arg2)
	{
		return getString(text, new Object[] { arg1, arg2 });
	}

	/**
	 * Sets any number of arguments in the message text and returns the new message text. If the
	 * message text does not contain the substitions format like: {0}, it is ignored. The substitute
	 * format should be using a number between 0 and 9.
	 */
	public static String getString(final String text, final Object args[]) {
		return format(text, args);
	}

	/**
	 * Replaces {0}..{9} placeholders with the matching argument; a backslash before '{' keeps the
	 * brace as literal text.
	 */
	public static String format(final String string, final Object[] args) {
		// Substitutes single-digit placeholders only: "{12}" is kept as literal text, and an index
		// with no argument becomes "<missing argument>".
		final int stringlen = string.length();
		// Sizing guess of 20 characters per argument, for example 40 + 20 * 2 = 80 for a
		// 40-character text with two arguments; the builder grows if that is exceeded.
		final int length = stringlen + (20 * args.length);
		final StringBuilder buffer = new StringBuilder(length);
		int index = 0;
		int prev = 0;
		int paramNum;
		// Null arguments are rendered as "<null>" rather than throwing.
		final String[] paramStrings = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			final Object param = args[i];
			if (param == null)
				paramStrings[i] = "<null>";
			else
				paramStrings[i] = param.toString();
		}
		while ((index = string.indexOf('{', prev)) >= 0) {
			if ((index != 0)
				&& (string.charAt(index - 1) == '\\')) {
				// The backslash itself is dropped; the text before it is copied first, unless the
				// backslash is the first character.
				if (index != 1)
					buffer.append(string.substring(prev, index - 1));
				buffer.append('{');
				prev = index + 1;
			} else {
				// A '{' among the last two characters cannot start "{d}", so the rest is copied as
				// is.
				if (index > (string.length() - 3)) {
					buffer.append(string.substring(prev, string.length()));
					prev = string.length();
				} else {
					paramNum = (byte) Character.digit(string.charAt(index + 1), 10);
					if ((paramNum < 0) || (string.charAt(index + 2) != '}')) {
						buffer.append(string.substring(prev, index + 1));
						prev = index + 1;
					} else {
						buffer.append(string.substring(prev, index));
						if (paramNum >= args.length) {
							buffer.append("<missing argument>");
						} else {
							buffer.append(paramStrings[paramNum]);
						}
						prev = index + 3;
					}
				}
			}
		}
		if (prev < string.length())
			buffer.append(string.substring(prev, string.length()));
		return buffer.toString();
	}
}
