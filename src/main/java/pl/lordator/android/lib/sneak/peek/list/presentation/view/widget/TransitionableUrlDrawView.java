package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import k3.b_2;
import k3.c_2;
import k3.f_2;

public class TransitionableUrlDrawView extends UrlDrawView
{

	public TransitionableUrlDrawView(Context context, k3.a_2 hierarchy)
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
	 * The builder's aspect ratio is applied before the hierarchy is wrapped in f_2, so the view is
	 * sized from the inflated attributes.
	 */
	@Override public void inflateHierarchy(Context context, @Nullable AttributeSet attrs)
	{
		final b_2 builder = c_2.inflateBuilder(context, attrs);
		setAspectRatio(builder.getDesiredAspectRatio());
		setHierarchy(new f_2(builder));
	}


	/**
	 * The base call runs first, then the drawable is taken from the hierarchy and set directly
	 * when it is an f_2.
	 */
	@Override public void onFinalImageSet()
	{
		super.onFinalImageSet();

		final k3.a_2 currentHierarchy = getHierarchy();
		// Hierarchies of other types, such as those passed to the two-argument constructor, leave
		// the image as it is.
		if (currentHierarchy instanceof f_2)
		{
			final f_2 transitionableHierarchy = (f_2) currentHierarchy;
			setImageDrawable(transitionableHierarchy.getDrawable());
		}
	}

}
