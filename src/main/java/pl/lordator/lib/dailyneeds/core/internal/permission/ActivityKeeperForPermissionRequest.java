/*
 * Tracks the activity in the foreground so a permission request can be shown from it. run
 * registers lifecycle callbacks that push the resumed activity into a behavior subject and push
 * null when it pauses. activityObservable then gives each subscriber the first non-null activity,
 * delivered on the main thread. If run is never called, subscribers never receive an activity.
 */
package pl.lordator.lib.dailyneeds.core.internal.permission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.dailyneeds.core.internal.util.ActivityLifecycleAdapter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

@Singleton
public class ActivityKeeperForPermissionRequest
{
	@Inject Context context;
	/**
	 * The subject replays its latest value to new subscribers, so an activity resumed earlier is
	 * delivered at once, while a null left by a pause makes them wait for the next resume.
	 */
	private BehaviorSubject<Activity> activityBehaviorSubject = BehaviorSubject.create();

	@Inject
	public ActivityKeeperForPermissionRequest()
	{
	}

	public Observable<Activity> activityObservable()
	{
		// first() completes after one activity, so each subscription yields at most one.
		return activityBehaviorSubject.filter(ActivityKeeperForPermissionRequest::isPresent).first().observeOn(AndroidSchedulers.mainThread());
	}

	public void run()
	{
		((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter()
		{
			@Override public void onActivityPaused(Activity activity)
			{
				activityBehaviorSubject.onNext(null);
			}

			@Override public void onActivityResumed(Activity activity)
			{
				activityBehaviorSubject.onNext(activity);
			}
		});
	}

	private static Boolean isPresent(Activity activity)
	{
		return activity != null;
	}
}
