package pl.lordator.lib.api.onet.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The audio news of the day (getNewsOfTheDay).
 */
@Getter
@Setter
@ToString
public class NewsOfTheDayResult {

    private String title;
    private String audioUrl;
    private String dateCreatedDt;
    private String datePublishedDt;
}
