/*
 * Inflates the toolbar layout into itself, centres its children vertically, keeps handles to the
 * title, back and quality views, and sends clicks on the cast, quality, subtitles and back icons
 * through one onClick to the registered listener. Clicks are ignored until setOnToolbarListener
 * supplies a listener, and that listener must also be a ToolbarActions, since onClick casts it to
 * call the matching action.
 */
package pl.lordator.player.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import resources.LayoutIds;
import resources.ViewIds;

public class Toolbar extends LinearLayout implements View.OnClickListener {

    public interface ToolbarListener {
    }

    public TextView title;
    public ToolbarListener listener;
    public ImageView backButton;
    public View qualityButton;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs from both constructors, so the cached views exist before any setter is called and the
     * toolbar is the click listener of all four icons.
     */
    public final void init(Context context) {
        inflate(context, LayoutIds.toolbar, this);
        setGravity(Gravity.CENTER_VERTICAL);

        title = findViewById(ViewIds.toolbar_title);
        backButton = findViewById(ViewIds.toolbar_back);
        qualityButton = findViewById(ViewIds.toolbar_ic_high_quality);

        findViewById(ViewIds.toolbar_ic_cast).setOnClickListener(this);
        findViewById(ViewIds.toolbar_ic_high_quality).setOnClickListener(this);
        findViewById(ViewIds.toolbar_back).setOnClickListener(this);
        findViewById(ViewIds.toolbar_ic_subtitles).setOnClickListener(this);
    }

    public void setOnToolbarListener(ToolbarListener listener) {
        this.listener = listener;
    }

    public void setQualityButtonVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden button frees its space in the row.
        qualityButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBackButtonVisibility(boolean visible) {
        backButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        // findViewById gives null when the inflated layout lacks the title id; the text is then
        // dropped.
        if (this.title != null) {
            this.title.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        if (this.listener != null) {
            // An id matching none of the four icons does nothing; a listener that is not a
            // ToolbarActions throws ClassCastException on a matched click.
            int i = v.getId();
            // The listener is expected to also implement the toolbar action callbacks
            if (i == ViewIds.toolbar_ic_cast) {
                ((ToolbarActions) listener).castClickedAction();
            } else if (i == ViewIds.toolbar_ic_high_quality) {
                ((ToolbarActions) listener).qualityClickedAction();
            } else if (i == ViewIds.toolbar_ic_subtitles) {
                ((ToolbarActions) listener).subtitlesAudioClickedAction();
            } else if (i == ViewIds.toolbar_back) {
                ((ToolbarActions) listener).backClickedAction();
            }
        }
    }
}
