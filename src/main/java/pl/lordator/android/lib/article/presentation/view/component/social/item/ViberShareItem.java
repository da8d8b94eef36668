package pl.lordator.android.lib.article.presentation.view.component.social.item;

public class ViberShareItem extends ApplicationShareItem {

    public ViberShareItem() {
        super("com.viber.voip");
    }

    @Override
    public String getType() {
        return "Viber";
    }
}
