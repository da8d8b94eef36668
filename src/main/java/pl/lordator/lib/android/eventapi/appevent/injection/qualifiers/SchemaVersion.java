/*
 * Dagger qualifier for the schema-version String, with the default class-file retention.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.qualifiers;

import javax.inject.Qualifier;

@Qualifier
public @interface SchemaVersion {
}
