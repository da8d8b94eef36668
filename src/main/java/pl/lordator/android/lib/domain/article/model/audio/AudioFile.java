package pl.lordator.android.lib.domain.article.model.audio;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@ToString
@AllArgsConstructor
public class AudioFile {
    private final String createdDate;
    private final String contentHash;
    private final String fileId;
    private final String name;
    private final String url;
}
