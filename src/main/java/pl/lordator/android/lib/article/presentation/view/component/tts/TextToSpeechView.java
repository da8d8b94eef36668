/*
 * A horizontal compound view, inflated from view_article_tts, that pairs a play button with a text
 * label. It passes the TextToSpeechButton contract through to that button. If the layout holds no
 * play button, the state queries answer false and the state commands do nothing. The label alone
 * reflects whether voice commands are allowed, switching between two strings. release() hands
 * cleanup to the button.
 */
package pl.lordator.android.lib.article.presentation.view.component.tts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;

public class TextToSpeechView extends LinearLayout implements TextToSpeechButton {

    /**
     * Null only when the inflated layout lacks article_tts_play_button; every method checks it
     * before delegating, so a missing button degrades to a no-op.
     */
    @Nullable
    private PlayButton playButton;

    @NonNull
    private final TextView textView;

    public TextToSpeechView(Context context) {
        // The shorter constructors chain into the three-argument one, so all setup happens in a
        // single place.
        this(context, null);
    }

    public TextToSpeechView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextToSpeechView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Orientation and gravity are set on this layout before inflation, so the inflated
        // children line up at the end and are centred vertically.
        setOrientation(HORIZONTAL);
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // This view is passed as the parent, so the layout's children become children of this
        // view, and the findViewById lookups below search among them.
        View.inflate(context, R.layout.view_article_tts, this);
        playButton = findViewById(R.id.article_tts_play_button);
        textView = findViewById(R.id.article_tts_play_button_text);
    }

    @Override
    public boolean isEnabled() {
        return playButton != null && playButton.isEnabled();
    }

    @Override
    public boolean isPlaying() {
        return playButton != null && playButton.isPlaying();
    }

    @Override
    public boolean isVisible() {
       return playButton != null && playButton.isVisible();
    }

    public void release() {
        if (playButton != null) {
            playButton.release();
        }
    }

    @Override
    public void setVisibility(boolean visible) {
        if (playButton != null) {
            playButton.setVisibility(visible);
        }
    }

    @Override
    public void setVoiceCommandAllowed(boolean allowed) {
        // The not-allowed text is set first and overwritten only when allowed is true, so the
        // label always ends on exactly one of the two strings.
        textView.setText(R.string.article_text_to_speech_voice_not_allowed);

        if (allowed) {
            textView.setText(R.string.article_text_to_speech_voice_allowed);
        }
    }

    @Override
    public void showDisabled() {
        if (playButton != null) {
            playButton.showDisabled();
        }
    }

    @Override
    public void showEnabled() {
        if (playButton != null) {
            playButton.showEnabled();
        }
    }

    @Override
    public void showPaused() {
        if (playButton != null) {
            playButton.showPaused();
        }
    }

    @Override
    public void showPlaying() {
        if (playButton != null) {
            playButton.showPlaying();
        }
    }

    @Override
    public void showStopped() {
        if (playButton != null) {
            playButton.showStopped();
        }
    }
}
