/*
 * Frame layout that inflates a layout holding an article metadata view and a text-to-speech view,
 * and exposes both through Lombok-generated getters. Both children are looked up once, in the
 * constructor.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import lombok.Getter;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechView;

@Getter
public class MetaTtsView extends FrameLayout {

    private MetaView metaView;
    private TextToSpeechView textToSpeechView;

    public MetaTtsView(Context context) {
        this(context, null);
    }

    public MetaTtsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MetaTtsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come before the lookups; if an id is absent from view_article_meta_tts,
        // the matching field stays null.
        View.inflate(context, R.layout.view_article_meta_tts, this);

        metaView = findViewById(R.id.article_metadata_view);
        textToSpeechView = findViewById(R.id.article_tts_view);
    }
}
