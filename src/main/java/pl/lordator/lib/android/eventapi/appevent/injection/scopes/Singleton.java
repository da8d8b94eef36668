/*
 * Source-retained Dagger scope of this package, separate from javax.inject.Singleton, so the two
 * do not match each other.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.SOURCE)
@Scope
public @interface Singleton {
}
