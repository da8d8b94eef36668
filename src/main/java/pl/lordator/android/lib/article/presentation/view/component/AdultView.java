/*
 * Provides an inflated confirmation panel whose agree button stays disabled and dimmed until its
 * checkbox is ticked. The checkbox listener keeps the button's enabled state and alpha in step
 * with the check, the caller attaches the agree action through setConfirmAdultListener, and hiding
 * the view unticks the box so confirmation must be repeated.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.lordator.android.lib.article.R;

public class AdultView extends ConstraintLayout {

    private static final float ALPHA_ENABLE = 1.0f;
    private static final float ALPHA_DISABLE = 0.2f;
    @NonNull
    private Button confirmButton;
    @NonNull
    private CheckBox confirmCheckBox;

    public AdultView(Context context) {
        this(context, null);
    }

    public AdultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.adult_view, this);
        confirmCheckBox = findViewById(R.id.adult_check_box);
        confirmButton = findViewById(R.id.adult_agree_button);

        confirmCheckBox.setChecked(false);
        confirmButton.setEnabled(false);
        // The listener is attached only after this, so setChecked(false) does not trigger it and
        // the disabled 0.2-alpha state has to be set here by hand.
        confirmButton.setAlpha(ALPHA_DISABLE);

        confirmCheckBox.setOnCheckedChangeListener((CompoundButton compoundButton, boolean b) -> {
            confirmButton.setAlpha(b ? ALPHA_ENABLE : ALPHA_DISABLE);
            confirmButton.setEnabled(b);
        });
    }

    public void setConfirmAdultListener(OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }

    /**
     * Unticking fires the listener, which disables and dims the button again; passing true changes
     * nothing.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!isVisibleToUser) {
            confirmCheckBox.setChecked(false);
        }
    }
}
