/*
 * Tells whether the app holds a given permission by comparing ContextCompat.checkSelfPermission
 * with PERMISSION_GRANTED; context must be injected before the first call.
 */
package pl.lordator.lib.dailyneeds.core.internal.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

public class PermissionChecker
{
	@Inject Context context;

	@Inject
	public PermissionChecker()
	{
	}

	public boolean isPermissionGranted(String permission)
	{
		// Any result other than PERMISSION_GRANTED counts as false.
		return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
	}
}
