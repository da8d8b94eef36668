/*
 * Source-retained Dagger qualifier that keeps the ad-target String apart from other String
 * bindings.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.SOURCE)
@Qualifier
public @interface AdTarget {
}
