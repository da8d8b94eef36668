/*
 * Builds thumbnail views that swap in the hierarchy's drawable once the final image is set, and
 * hands each one the callback from construction, which gets image info on success or null on
 * failure.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.facebook.imagepipeline.image.ImageInfo;

import rx.functions.Action1;

public class TransitionableFrescoThumbViewFactory extends FrescoThumbViewFactory
{

	private Action1<ImageInfo> onFinalImageSet;


	public TransitionableFrescoThumbViewFactory(Action1<ImageInfo> onFinalImageSet)
	{
		this.onFinalImageSet = onFinalImageSet;
	}


	@NonNull @Override public UrlDrawView createUrlDrawView(@NonNull Context context)
	{
		final UrlDrawView v = new TransitionableUrlDrawView(context);
		// Without this, the callback stays null and load results are never passed on.
		v.setOnFinalImageSet(onFinalImageSet);

		return v;
	}

}
