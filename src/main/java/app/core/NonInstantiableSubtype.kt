/*
 * Subclass of StringResources whose private constructor blocks creating it outside this class.
 */
package app.core

class NonInstantiableSubtype private constructor() : StringResources() {
}
