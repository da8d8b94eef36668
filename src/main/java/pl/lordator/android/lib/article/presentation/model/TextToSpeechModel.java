/*
 * Mutable model for reading an article aloud: paragraphs in insertion order plus title, image,
 * audio URL and article id, iterable straight over its paragraph texts.
 */
package pl.lordator.android.lib.article.presentation.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TextToSpeechModel implements Model, Iterable<String> {
    @NonNull
    private final List<String> paragraphs = new ArrayList<>();
    private String title;
    private String imageUrl;
    private String audioUrl;
    private String articleId;
    /**
     * Starts true until a caller turns it off.
     */
    private boolean showTextToSpeechView = true;

    /**
     * Null and empty strings are dropped, so iteration never yields an empty paragraph.
     */
    public void addParagraph(String text) {
        if(!TextUtils.isEmpty(text)) {
            paragraphs.add(text);
        }
    }

    @Override
    public Iterator<String> iterator() {
        return paragraphs.iterator();
    }
}
