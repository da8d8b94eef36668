package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pl.lordator.android.lib.apptemplate.databinding.ItemFooterBinding;
import pl.lordator.android.lib.apptemplate.model.FooterModel;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.BaseRenderer;

/**
 * Binds a footer model to item_footer: shows the section's footer title, and a tap opens the
 * section through its deep link in the main screen.
 */
public class FooterRenderer extends BaseRenderer<BaseSneakPeekModel> {

    private TextView footerTitle;

    @Override
    public void cleanUp() {
    }

    public FooterModel getFooterContent() {
        return (FooterModel) this.getContent();
    }

    @Override
    public void hookListeners(final View rootView) {
        rootView.setOnClickListener(view -> openSection(view.getContext()));
    }

    @Override
    public View inflate(final LayoutInflater inflater, final ViewGroup parent) {
        return ItemFooterBinding.inflate(inflater, parent, false).getRoot();
    }

    @Override
    public void render() {
        this.footerTitle.setText(getFooterContent().getSectionFooterTitle());
    }

    @Override
    public void setUpView(final View rootView) {
        this.footerTitle = ItemFooterBinding.bind(rootView).footerTitle;
    }

    private void openSection(final Context context) {
        final FooterModel footer = getFooterContent();
        context.startActivity(MainActivity.createIntentWithDeeplink(context, footer.getSectionDeepLink(),
                footer.getArea(), footer.getSectionCodename()));
    }
}
