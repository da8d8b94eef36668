package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater;
import com.facebook.drawee.generic.TransitionableDraweeHierarchy;

public class TransitionableUrlDrawView extends UrlDrawView
{

	public TransitionableUrlDrawView(Context context, GenericDraweeHierarchy hierarchy)
	{
		super(context, hierarchy);
	}


	public TransitionableUrlDrawView(Context context)
	{
		super(context);
	}


	public TransitionableUrlDrawView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}


	/**
	 * The builder's aspect ratio is applied before the hierarchy is wrapped in TransitionableDraweeHierarchy, so the view is
	 * sized from the inflated attributes.
	 */
	@Override public void inflateHierarchy(Context context, @Nullable AttributeSet attrs)
	{
		final GenericDraweeHierarchyBuilder builder = GenericDraweeHierarchyInflater.inflateBuilder(context, attrs);
		setAspectRatio(builder.getDesiredAspectRatio());
		setHierarchy(new TransitionableDraweeHierarchy(builder));
	}


	/**
	 * The base call runs first, then the drawable is taken from the hierarchy and set directly
	 * when it is a TransitionableDraweeHierarchy.
	 */
	@Override public void onFinalImageSet()
	{
		super.onFinalImageSet();

		final GenericDraweeHierarchy currentHierarchy = getHierarchy();
		// Hierarchies of other types, such as those passed to the two-argument constructor, leave
		// the image as it is.
		if (currentHierarchy instanceof TransitionableDraweeHierarchy)
		{
			final TransitionableDraweeHierarchy transitionableHierarchy = (TransitionableDraweeHierarchy) currentHierarchy;
			setImageDrawable(transitionableHierarchy.getDrawable());
		}
	}

}
