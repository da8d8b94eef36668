package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.view.View;

import com.annimon.stream.function.Consumer;

/**
 * Passes the accepted view to ShowableParentButton: action 0 to animateShow, any other action to animateHide.
 */
public final class ParentButtonViewConsumer implements Consumer
{

	public final int action;
	public final ShowableParentButton button;


	public ParentButtonViewConsumer(ShowableParentButton button, int forwardVsBackward)
	{
		this.action = forwardVsBackward;
		this.button = button;
	}


	@Override
	public final void accept(Object o)
	{
		// Action 0 shows the view and every other value hides it, so unknown values count as
		// hiding.
		switch (action)
		{
			case 0:
				this.button.animateShow((View) o);

				break;
			default:
				this.button.animateHide((View) o);
		}

	}

}
