package pl.lordator.lib.dailyneeds.core.presentation.model;

import pl.lordator.android.lib.baseui.model.Model;

/**
 * Top level domain model for content loaded in DailyNeedsCoreView
 */
@SuppressWarnings("WeakerAccess")
public class DailyNeedsContentModel extends Model {
}
