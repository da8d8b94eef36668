package configuration.article.view.frame;

import pl.lordator.android.lib.article.presentation.model.block.TextBlockModel;

/**
 * Builds the text blocks FrameBlockView cuts out of frame text. The Kotlin 2.0 Lombok plugin does
 * not see @SuperBuilder builders, so the Kotlin view calls TextBlockModel.builder() through here.
 */
final class FrameTextBlockModels {

    private FrameTextBlockModels() {
    }

    static TextBlockModel text(String text) {
        return TextBlockModel.builder().text(text).build();
    }
}
