package pl.lordator.android.lib.article.presentation.view.component.social.item;

public class WhatsappShareItem extends ApplicationShareItem {

    public WhatsappShareItem() {
        super("com.whatsapp");
    }

    @Override
    public String getType() {
        return "WhatsApp";
    }
}
