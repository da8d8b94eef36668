/*
 * Qualifier annotation, kept only in source code, that tags an injected binding as BaseUrl.
 */
package pl.lordator.lib.android.eventapi.core.config.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.SOURCE)
public @interface BaseUrl {
}
