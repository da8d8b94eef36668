/*
 * Shows a web block by loading the model's URL into the inherited WebBlockView. The block model is
 * kept separately through its Lombok accessors, and render does not store it.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.article.presentation.model.block.WebBlockModel;

public class HtmlBlockView extends WebBlockView<WebBlockModel> {

    @Getter
    @Setter
    private WebBlockModel blockModel;

    public HtmlBlockView(Context context) {
        this(context, null);
    }

    public HtmlBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HtmlBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void render(@NonNull WebBlockModel model) {
        loadUrl(model.getUrl());
    }
}
