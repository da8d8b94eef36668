/*
 * Declares a scope annotation carrying a Class value, with default class-file retention.
 */
package pl.lordator.android.lib.ioc.annotation;

import javax.inject.Scope;

@Scope
public @interface DaggerScope {

  Class<?> value();

}
