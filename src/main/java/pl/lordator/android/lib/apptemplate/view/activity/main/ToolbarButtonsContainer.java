/*
 * Horizontal LinearLayout that builds one ImageButton per toolbar button configuration and routes
 * each button's click to a single registered listener, which receives the configured Activity
 * action. The listener must be set before addButton is called, because a button added while no
 * listener is set gets no click handler, even if one is set later.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

import rx.functions.Action1;

public class ToolbarButtonsContainer extends LinearLayout {

	@Nullable
	private OnToolbarActionListener listener;

	public ToolbarButtonsContainer(Context context) {
		this(context, null);
	}

	public ToolbarButtonsContainer(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ToolbarButtonsContainer(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOrientation(HORIZONTAL);
	}

	public void addButton(@NonNull final AppTemplateViewConfiguration.ToolbarConfiguration.Button button) {
		// Inflated without a parent, so the layout params are passed explicitly to addView below;
		// the layout's root must be an ImageButton or the cast fails.
		ImageButton button$ = (ImageButton) View.inflate(getContext(), R.layout.view_toolbar_button, null);
		button$.setImageResource(button.getIcon());
		if (listener != null) {
			button$.setOnClickListener(v -> listener.onToolbarActionInvoked(button.getAction()));
		}
		addView(button$, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setOnToolbarActionListener(@NonNull OnToolbarActionListener listener) {
		this.listener = listener;
	}

	public interface OnToolbarActionListener {

		void onToolbarActionInvoked(@NonNull Action1<Activity> action);
	}
}
