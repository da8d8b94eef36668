package pl.lordator.android.lib.domain.onet.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;

/**
 * The day's audio news; the dates are the feed's text, not parsed.
 */
@Builder
@Getter
@ToString
@AllArgsConstructor
public class NewsOfTheDay extends Model {
    private final String title;
    private final String dateCreated;
    private final String datePublished;
    private final String audioUrl;
    /**
     * Whether the user already listened to this news; set by GetNewsOfTheDay from the stored state.
     */
    @Setter
    private Boolean userHasListened;
}
