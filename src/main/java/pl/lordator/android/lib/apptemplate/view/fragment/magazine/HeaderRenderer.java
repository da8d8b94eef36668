/*
 * Renders a header row in a sneak-peek list: inflate builds the view from item_header, setUpView
 * finds the title text view, and render writes the HeaderModel's title into it. setUp stores a
 * click callback and cleanUp clears it, while hookListeners attaches nothing. The static binding
 * adapter lets data-binding layouts set a view's top margin.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.model.HeaderModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.BaseRenderer;

import rx.functions.Action1;

public class HeaderRenderer extends BaseRenderer<BaseSneakPeekModel> {

    private TextView headerTitle;

    private Action1<HeaderModel> headerClicked;

    /**
     * The cast is unchecked, so layout params that are not margin params throw ClassCastException.
     */
    static ViewGroup.MarginLayoutParams toMarginLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return (ViewGroup.MarginLayoutParams) layoutParams;
    }

    @BindingAdapter("android:layout_marginTop")
    public static void setLayoutMarginTop(@NonNull View view, float value) {
        // Does nothing when the view has no layout params yet. Otherwise it keeps the left, right
        // and bottom margins, truncates the value to an int (12.7 becomes 12) and requests a
        // layout pass so the new margin is applied.
        Optional.ofNullable(view.getLayoutParams())
            .map(HeaderRenderer::toMarginLayoutParams)
            .executeIfPresent(actual -> actual.setMargins(actual.leftMargin, (int) value, actual.rightMargin,
                actual.bottomMargin))
            .ifPresent(actual -> view.requestLayout());
    }

    @Override
    public void cleanUp() {
        this.headerClicked = null;
    }

    public HeaderModel getHeaderContent() {
        // Render must only be given a HeaderModel as content; any other model throws
        // ClassCastException here.
        return (HeaderModel) this.getContent();
    }

    @Override
    public void hookListeners(final View rootView) {
    }

    @Override
    public View inflate(final LayoutInflater inflater, final ViewGroup parent) {
        return inflater.inflate(R.layout.item_header, parent, false);
    }

    @Override
    public void render() {
        // headerTitle is assigned in setUpView, so setUpView must run before render.
        this.headerTitle.setText(getHeaderContent().getTitle());
    }

    public void setUp(final Action1<HeaderModel> headerClicked) {
        this.headerClicked = headerClicked;
    }

    @Override
    public void setUpView(final View rootView) {
        this.headerTitle = rootView.findViewById(R.id.header_text);
    }
}
