package pl.lordator.android.lib.article.presentation.view.component.social.item;

public class TwitterShareItem extends ApplicationShareItem {

    public TwitterShareItem() {
        super("com.twitter.android");
    }

    @Override
    public String getType() {
        return "Twitter";
    }
}
