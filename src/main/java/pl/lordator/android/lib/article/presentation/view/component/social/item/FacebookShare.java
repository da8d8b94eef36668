package pl.lordator.android.lib.article.presentation.view.component.social.item;

public class FacebookShare extends ApplicationShareItem {

    public FacebookShare() {
        super("com.facebook.katana");
    }

    @Override
    public String getType() {
        return "Facebook";
    }
}
