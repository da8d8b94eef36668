package pl.lordator.lib.dailyneeds.core.presentation.model;

import lombok.Getter;

/**
 * Model of the data shown in the daily needs widget header.
 */

@Getter
public class DailyNeedsHeaderModel extends DailyNeedsContentModel {

    /**
     * Defaults to empty; DailyNeedsHeaderView overwrites it with the styled text, which may be
     * null.
     */
    public String title = "";
}
