/*
 * Declares an interface with no members, so implementing it adds nothing.
 */
package pl.lordator.android.lib.analytics.onet.internal;

public interface Constants {

}
