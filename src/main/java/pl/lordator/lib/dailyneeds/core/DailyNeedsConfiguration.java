package pl.lordator.lib.dailyneeds.core;

import androidx.annotation.Nullable;

import lombok.Builder;
import lombok.Getter;

import pl.lordator.lib.dailyneeds.core.internal.location.LocationProvider;

/**
 * Application settings of the daily needs widgets; every part is optional and a missing one
 * means the library's default.
 */
@Getter
@Builder
public class DailyNeedsConfiguration {
    @Nullable
    private final LocationProvider customLocationProvider;
    @Nullable
    private final HeaderTitleSectionViewFactory headerTitleSectionViewFactory;
}
