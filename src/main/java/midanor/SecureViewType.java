package midanor;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

/**
 * What kind of secure view this is, as far as the keyboard goes: a password field, another view
 * that takes text (an edit box or a web view), or a view that takes no text.
 */
public enum SecureViewType {
    None,
    PasswordEdit,
    EditContainer;

    public static SecureViewType detect(View view, boolean isWebView) {
        if (isWebView) {
            return EditContainer;
        }
        if (view instanceof TextView && view.onCheckIsTextEditor()) {
            int variation = ((TextView) view).getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
            boolean password = variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                    || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                    || variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            return password ? PasswordEdit : EditContainer;
        }
        return None;
    }
}
