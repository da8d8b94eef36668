/*
 * A toolbar row that adds icon buttons from the toolbar configuration. Each button's click hands
 * its configured Action1 over Activity to the registered listener. Whether a button gets a click
 * handler is decided when addButton runs, so setOnToolbarActionListener must be called first;
 * buttons added before it stay inert.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

import rx.functions.Action1;

public class ApplicationNameContainer extends LinearLayout
{
    @Nullable
    private OnAppNameActionListener listener;

    public ApplicationNameContainer(Context context)
    {
        this(context, null);
    }

    public ApplicationNameContainer(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ApplicationNameContainer(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The lambda reads the listener field at click time, so replacing the listener later also
     * redirects buttons that already have a handler. Each button wraps its content in width and
     * fills the container's height.
     */
    public void addButton(@NonNull AppTemplateViewConfiguration.ToolbarConfiguration.Button button)
    {
        ImageButton buttonView = (ImageButton) View.inflate(getContext(), R.layout.view_toolbar_button, null);
        buttonView.setImageResource(button.getIcon());
        if (listener != null)
        {
            buttonView.setOnClickListener(view -> listener.onAppNameActionInvoked(button.getAction()));
        }
        addView(buttonView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public void setOnToolbarActionListener(@NonNull OnAppNameActionListener listener)
    {
        this.listener = listener;
    }

    public interface OnAppNameActionListener
    {
        void onAppNameActionInvoked(@NonNull Action1<Activity> action);
    }
}
