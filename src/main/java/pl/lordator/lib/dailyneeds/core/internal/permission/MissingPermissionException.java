/*
 * Checked exception with no state; PermissionTool emits it when a permission request is denied.
 */
package pl.lordator.lib.dailyneeds.core.internal.permission;

public class MissingPermissionException extends Exception
{
}
