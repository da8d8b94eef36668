/*
 * Requests runtime permissions, or reports their state, through whichever activity the keeper
 * supplies. Both public methods wait up to five seconds for a resumed activity. They then either
 * request the permission through RxPermissions or classify it as GRANTED, NOT_GRANTED or
 * NEVER_ASK_AGAIN. A denied request ends in MissingPermissionException, and a missing activity
 * ends in a timeout error.
 */
package pl.lordator.lib.dailyneeds.core.internal.permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

public class PermissionTool
{
	@Inject ActivityKeeperForPermissionRequest activityKeeper;

	@Inject
	public PermissionTool()
	{
	}

	public Observable<Unit> ensurePermission(String permission)
	{
		// If no activity is resumed within five seconds the stream fails with a TimeoutException
		// and no request is made.
		return activityKeeper.activityObservable()
			.timeout(5, TimeUnit.SECONDS)
			.flatMap(activity -> requestOrGrant(permission, activity));
	}

	public Observable<PermissionStatus> permissionStatus(String permission)
	{
		return activityKeeper.activityObservable()
			.timeout(5, TimeUnit.SECONDS)
			.flatMap(activity -> statusOf(permission, activity));
	}

	// PRIVATE

	private static Observable<PermissionStatus> statusOf(String permission, Activity activity)
	{
		return Observable.just(resolveStatus(permission, activity));
	}

	private static PermissionStatus resolveStatus(String permission, Activity activity)
	{
		// Example: not granted and shouldShowRequestPermissionRationale false gives
		// NEVER_ASK_AGAIN; not granted and rationale true gives NOT_GRANTED.
		return !new RxPermissions(activity).isGranted(permission)
			? !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) ? PermissionStatus.NEVER_ASK_AGAIN : PermissionStatus.NOT_GRANTED
			: PermissionStatus.GRANTED;
	}

	private static Observable<Unit> requestOrGrant(String permission, Activity activity)
	{
		RxPermissions rx = new RxPermissions(activity);
		if (!rx.isGranted(permission))
		{
			// request emits true or false; filter drops false, so a denial leaves the stream empty
			// and switchIfEmpty turns it into MissingPermissionException. Errors are logged and
			// still passed on.
			return rx.request(permission).doOnError(PermissionTool::logError).filter(PermissionTool::identity).map(PermissionTool::toUnitValue)
				.switchIfEmpty(Observable.error(new MissingPermissionException()));
		}

		// Already granted: emits one Unit at once without showing a dialog.
		return Observable.just(toUnitValue(true));
	}

	private static Unit toUnitValue(Boolean a)
	{
		// The flag is ignored; only the emission itself matters downstream.
		return Unit.UNIT;
	}

	private static Boolean identity(Boolean a)
	{
		return a;
	}

	private static void logError(Throwable error)
	{
		L.e("error while getting permission", error);
	}

	public enum PermissionStatus
	{
		GRANTED, NOT_GRANTED, NEVER_ASK_AGAIN
	}
}
