/*
 * Builds the TextToSpeechModel for an article, holding the title, header image, audio URL, id, a
 * visibility flag and a list of spoken paragraphs. map sets the fields, adds the title as the
 * first paragraph, then sends each non-null block to addBlock. addBlock picks text, list or
 * preformatted content by block type. Content from blocks reaches the model only through
 * addParagraph, which drops empty strings and flattens HTML to one line of plain text. The static
 * header helpers are also used by MapperSwitchLambda kinds 5, 6 and 7.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.annimon.stream.Optional;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.audio.AudioFile;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.PreformattedBlock;
import pl.lordator.android.lib.domain.article.model.block.list.ListBlock;
import pl.lordator.android.lib.domain.article.model.block.text.TextBlock;
import pl.lordator.android.lib.domain.article.model.header.GalleryHeader;
import pl.lordator.android.lib.domain.article.model.header.Header;
import pl.lordator.android.lib.domain.article.model.header.ImageHeader;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;

class TextToSpeechDataMapper {

    private static final String NEW_LINE = "\n";
    private static final String SPACE = " ";

    @Inject
    public TextToSpeechDataMapper() {
    }

    /**
     * Types 1 to 5 are read as TextBlock, 10 and 11 as ListBlock, and 12 as PreformattedBlock. Any
     * other type adds nothing. A block whose class does not match its type number throws
     * ClassCastException.
     */
    private void addBlock(@NonNull Block block, @NonNull TextToSpeechModel textToSpeechModel) {
        switch (block.getType()) {
            // text blocks
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                addParagraph(((TextBlock) block).getText(), textToSpeechModel);
                break;
            // list blocks
            case 10:
            case 11:
                addLines(((ListBlock) block).getList(), textToSpeechModel);
                break;
            // preformatted lines
            case 12:
                addLines(((PreformattedBlock) block).getLines(), textToSpeechModel);
                break;
        }
    }

    /**
     * Each non-empty line becomes its own paragraph, in list order. A null list throws when
     * iterated.
     */
    private void addLines(List<String> lines, TextToSpeechModel textToSpeechModel) {
        for (String line : lines) {
            if (!TextUtils.isEmpty(line)) {
                addParagraph(line, textToSpeechModel);
            }
        }
    }

    private void addParagraph(@Nullable String text, @NonNull TextToSpeechModel textToSpeechModel) {
        if (!TextUtils.isEmpty(text)) {
            textToSpeechModel.addParagraph(parse(text));
        }
    }

    /**
     * Html.fromHtml strips tags and decodes entities. Newlines, including those it adds for
     * paragraphs, become spaces, and trim removes the ends. For example, "<p>Hi</p>" gives "Hi"
     * plus newlines, then "Hi" plus spaces, then "Hi".
     */
    private String parse(@NonNull String text) {

        String cleanedText = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()
                .replace(NEW_LINE, SPACE).trim();

        return cleanedText;
    }

    /**
     * The view is shown unless the header is of type 2 and has a non-empty audio stream URL. A
     * null header, any other header type, or a type 2 header whose URL is null or empty all yield
     * true.
     */
    private Boolean showTextToSpeechView(@NonNull Article article) {
        return Optional.ofNullable(article.getHeader())
                .filter(TextToSpeechDataMapper::isMvpHeader)
                .map(TextToSpeechDataMapper::toMvpHeader)
                .map(TextToSpeechDataMapper::hasNoAudioStream)
                .orElse(true);
    }

    public static MvpHeader toMvpHeader(Header header) {
        return (MvpHeader) header;
    }

    /**
     * Type 2 is what marks a header as MvpHeader. toMvpHeader casts without checking, so it must
     * only run after this test passes.
     */
    public static boolean isMvpHeader(Header header) {
        return header.getType() == 2;
    }

    public static Boolean hasNoAudioStream(MvpHeader mvpHeader) {
        return TextUtils.isEmpty(mvpHeader.getAudioStreamUrl());
    }

    @NonNull
    public TextToSpeechModel map(@NonNull Article article, @NonNull String audioId) {

        TextToSpeechModel textToSpeechModel = new TextToSpeechModel();
        textToSpeechModel.setTitle(article.getTitle());

        // Only these three header classes supply an image URL. Any other header, or no header at
        // all, leaves the image URL unset.
        if (article.getHeader() instanceof ImageHeader) {
            textToSpeechModel.setImageUrl(((ImageHeader) article.getHeader()).getImageUrl());
        } else if (article.getHeader() instanceof MvpHeader) {
            textToSpeechModel.setImageUrl(((MvpHeader) article.getHeader()).getImageUrl());
        } else if (article.getHeader() instanceof GalleryHeader) {
            textToSpeechModel.setImageUrl(((GalleryHeader) article.getHeader()).getImageUrl());
        }

        AudioFile audioFile = article.getAudioFile();
        if (audioFile != null) {
            textToSpeechModel.setAudioUrl(audioFile.getUrl());
        }

        // The id stored is the audioId argument, not a value read from the article.
        textToSpeechModel.setArticleId(audioId);
        textToSpeechModel.setShowTextToSpeechView(showTextToSpeechView(article));
        // The title is added directly as the first paragraph. It is not checked for emptiness and
        // does not go through parse, unlike the block text added below.
        textToSpeechModel.addParagraph(article.getTitle());

        if (article.getBlocks() != null) {
            // Nulls are removed first because addBlock calls getType on every block. The blocks
            // keep their order, so paragraphs follow the article's reading order.
            Stream.of(article.getBlocks())
                    .withoutNulls()
                    .forEach(block -> addBlock((Block) block, textToSpeechModel));
        }

        return textToSpeechModel;
    }
}
