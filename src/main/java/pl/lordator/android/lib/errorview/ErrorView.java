/*
 * Error panel view that inflates a layout holding a message text and a retry button, and passes
 * button clicks to an optional RetryButtonCallback. The XML constructors read the message and
 * button text from styleable attributes after inflation. The setters ignore null or empty strings,
 * so the layout's defaults stay in place.
 */
package pl.lordator.android.lib.errorview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ErrorView extends RelativeLayout implements View.OnClickListener {

    private Button retryButton;
    @Nullable
    private RetryButtonCallback retryButtonCallback;

    @NonNull
    private TextView message;

    public ErrorView(Context context) {
        super(context);
        initializeView(context);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
        // Attributes are applied after inflation because setMessage and setTextRetryButton write
        // into the views that initializeView looks up.
        initializeAttributes(attrs);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context);
        initializeAttributes(attrs);
    }

    private void initializeAttributes(AttributeSet attrs) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ErrorView);

        String message = typedArray.getString(R.styleable.ErrorView_message);
        String buttonText = typedArray.getString(R.styleable.ErrorView_text_retry_button);

        setMessage(message);
        setTextRetryButton(buttonText);
        // Recycling returns the TypedArray to its pool, so it must come after both reads.
        typedArray.recycle();
    }

    private void initializeView(Context context) {
        inflate(context, R.layout.view_error, this);

        message = findViewById(R.id.message);
        retryButton = findViewById(R.id.retry_button);

        retryButton.setOnClickListener(this);
        // Clearing the transformation method shows the button text exactly as given, with no
        // all-caps transform from the button style.
        retryButton.setTransformationMethod(null);
    }

    @Override
    public void onClick(View v) {
        // If no callback has been set, clicks are ignored.
        if (retryButtonCallback != null) {
            retryButtonCallback.onRetryButtonClicked();
        }
    }

    public void setMessage(@Nullable String message) {
        // Null or empty input leaves the current text, such as the layout's default.
        if (!TextUtils.isEmpty(message)) {
            this.message.setText(message);
        }
    }

    public void setRetryButtonCallback(@NonNull RetryButtonCallback retryButtonCallback) {
        this.retryButtonCallback = retryButtonCallback;
    }

    public void setTextRetryButton(@Nullable String buttonText) {
        if (!TextUtils.isEmpty(buttonText)) {
            retryButton.setText(buttonText);
        }
    }
}
