package pl.lordator.android.lib.sneak.peek.list.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * What the sneak peek list is set up with: executors, image URLs, video settings and analytics.
 * Built by the app (SneakPeekConfigurationController); analytics may be left out.
 */
@Builder
@Getter
@ToString
public class SneakPeekListConfiguration {

    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final PostExecutionThread postExecutionThread;
    @NonNull
    private final ImageUrlProvider imageUrlProvider;
    @Nullable
    private final SneakPeekSettingsProvider settingsProvider;
    @Nullable
    private final OnetAnalytics analytics;
}
