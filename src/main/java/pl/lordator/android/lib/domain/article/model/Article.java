package pl.lordator.android.lib.domain.article.model;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.article.model.audio.AudioFile;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.header.Header;
import pl.lordator.android.lib.domain.article.model.quiz.Quiz;

/**
 * An article as the detail screen shows it: header, body blocks, metadata, quiz and audio.
 */
@Builder
@Getter
@ToString
@AllArgsConstructor
public class Article extends Model {
    private final String id;
    private final String serviceUuid;
    private final String title;
    /**
     * When the article was stored locally, in milliseconds.
     */
    private final long storeTime;
    private final Kind kind;
    private final Header header;
    private final Meta meta;
    private final List<Block> blocks;
    private final List<String> keywords;
    private final Quiz quiz;
    private final String geoCode;
    private final AudioFile audioFile;
    private final Map<String, String> clientSpecificData;
}
