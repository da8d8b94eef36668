/*
 * Unchecked exception whose four constructors pass a message, a cause, both or neither straight to
 * RuntimeException.
 */
package pl.lordator.android.lib.apptemplate.internal.util

internal class ImpossibruException : RuntimeException {
	constructor() : super()

	constructor(detailMessage: String?) : super(detailMessage)

	constructor(detailMessage: String?, throwable: Throwable?) : super(detailMessage, throwable)

	constructor(throwable: Throwable?) : super(throwable)
}
