/*
 * Declares a second runtime-retained qualifier for separating otherwise identical injected
 * bindings.
 */
package pl.lordator.android.lib.ioc.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Global {

}
