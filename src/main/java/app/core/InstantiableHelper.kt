/*
 * Empty private open class with no members, open for subclassing within this file.
 */
package app.core

private open class InstantiableHelper {
}
