/*
 * Bootstraps the process as the base application class: onCreate sets up logging and the
 * remote-config reader, runs startup initialization, registers for process lifecycle events, gives
 * WebView its own data directory in secondary processes, then loads remote configuration. The
 * create overrides hand the template library its advertisement, analytics, player, application,
 * GDPR, push and view configurations. Remote-config state lives in the shared reader field and the
 * ConfigValues singleton. When the process leaves the foreground, onStop cancels the performance
 * trace.
 */
package pl.lordator.android.appcoral;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.logging.AndroidLogger;
import com.evrolio.logger.RingLogger;

import pl.lordator.android.appcoral.configuration.push.PushReceiver;
import app.startup.StartupInitializer;

import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.AppTemplateLogCategory;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplatePlayerConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.performance.FirebasePerformance;
import pl.lordator.android.lib.apptemplate.internal.AppTemplateConfig;
import pl.lordator.android.lib.apptemplate.internal.push.PushLibrary;

import app.bootstrap.AdvertisementConfigurationImpl;
import app.bootstrap.AnalyticsTrackers;
import app.bootstrap.AppConfigImpl;
import app.bootstrap.AppLogger;
import app.bootstrap.AppTemplateConfiguration;
import app.bootstrap.AppViewConfiguration;
import app.bootstrap.ConfigValues;
import app.bootstrap.GdprManager;
import app.bootstrap.PlayerConfigImpl;
import app.bootstrap.RemoteConfigReader;

public abstract class Application extends AppTemplateApplication implements DefaultLifecycleObserver {
	/**
	 * Created in onCreate; initializeRemoteConfig, isConfigurationInitializationFinished and
	 * fetchRemoteConfig read it, so they rely on onCreate having run first.
	 */
	public RemoteConfigReader remoteConfigReader;

	@Override
	public void onCreate() {
		super.onCreate();
		AppLogger.initialize(this);
		remoteConfigReader = new RemoteConfigReader(this);
		RingLogger.info("Application onCreate start is debug:" + BuildConfig.DEBUG,
				AppTemplateLogCategory.APP_START);

		// Startup initialization receives the same reader that initializeRemoteConfig later uses
		// to fill ConfigValues.
		StartupInitializer.initialize(this, remoteConfigReader);

		// Empty here; a subclass can override it to start libraries before lifecycle registration
		// and remote-config loading.
		initializeLibrariesEarly();
		AndroidLogger.getInstance().setLogcatEnabled(false);

		// Registers this object so onStop below is called when the whole process goes to the
		// background, not per activity.
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

		// WebView in a secondary process needs its own data directory
		if (!android.app.Application.getProcessName().equals(getPackageName())) {
			RingLogger.info("Set setDataDirectorySuffix for webview in other process="
					+ android.app.Application.getProcessName(), AppTemplateLogCategory.APP_START);
			// Uses the process name as the suffix, so each secondary process gets a distinct
			// WebView data directory; the suffix must be set before any WebView is used in that
			// process.
			WebView.setDataDirectorySuffix(android.app.Application.getProcessName());
		}
		// Passing true makes initializeRemoteConfig also clear the in-memory configuration and
		// build the component.
		initializeRemoteConfig(true);
		RingLogger.info("Application onCreate end", AppTemplateLogCategory.APP_START);

		FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
	}

	public void initializeLibrariesEarly() {}

	@NonNull
	@Override
	public AppTemplateAdvertisementConfiguration createAdvertisementConfiguration() {
		return new AdvertisementConfigurationImpl(this.getApplicationContext());
	}

	@NonNull
	@Override
	public AppTemplateAnalyticsConfiguration createAnalyticsConfiguration() {
		return new AnalyticsTrackers();
	}

	@NonNull
	@Override
	public AppTemplateConfig createAppTemplateConfig() {
		return new AppConfigImpl();
	}

	@NonNull
	@Override
	public AppTemplatePlayerConfiguration createAppTemplatePlayerConfiguration() {
		return new PlayerConfigImpl();
	}

	@NonNull
	@Override
	public AppTemplateApplicationConfiguration createApplicationConfiguration() {
		return new AppTemplateConfiguration(this.getApplicationContext());
	}

	@Nullable
	@Override
	public GdprConfiguration createGdprConfiguration() {
		return GdprManager.create(this);
	}

	@NonNull
	@Override
	public PushLibrary createPushConfiguration() {
		return PushReceiver.create(this);
	}

	@NonNull
	@Override
	public AppTemplateViewConfiguration createViewConfiguration() {
		return new AppViewConfiguration(this);
	}

	@Override
	public void initializeRemoteConfig(boolean isInitOnline) {
		RingLogger.info("Application initialize Remote Config", AppTemplateLogCategory.APP_START);
		ConfigValues configValues = ConfigValues.INSTANCE;
		configValues.initialize(remoteConfigReader, this);
		RingLogger.info("Application initialize Remote Config end. Start initialize component", AppTemplateLogCategory.APP_START);
		if (isInitOnline) {
			// Clearing happens before initializeComponent so the component is not built over the
			// previous in-memory configuration.
			configValues.cleanMemoryConfiguration();
			initializeComponent(false, createAppComponent());
		}
	}

	@Override
	public boolean isConfigurationInitializationFinished() {
		// True once the reader's fetchFinished flag is set; the reader controls when that happens.
		return remoteConfigReader.fetchFinished;
	}

	@Override
	public void fetchRemoteConfig() {
		// Delegates the fetch and the notification that follows to the reader.
		remoteConfigReader.fetchThenNotify();
	}

	@Override
	public void onApplicationConfigurationsInitialized() {
		RingLogger.info("Application onApplicationConfigurationsInitialized()", AppTemplateLogCategory.APP_START);
		// The stored value is cast and unboxed, so it must be a non-null Boolean; collection is
		// only switched on here, never off.
		if ((Boolean) ConfigValues.INSTANCE.read(BuildConfigInterface.FIREBASE_ANALYTICS_ENABLED)) {
			FirebaseAnalytics.getInstance(this.getApplicationContext()).setAnalyticsCollectionEnabled(true);
        }
	}

	@Override
	public void onStop(@NonNull LifecycleOwner owner) {
		RingLogger.info("Application onStop(@NonNull LifecycleOwner owner)", AppTemplateLogCategory.APP_START);
		DefaultLifecycleObserver.super.onStop(owner);
		// Runs after the default observer handling, ending any running performance trace when the
		// app leaves the foreground.
		FirebasePerformance.cancelTrace();
	}
}
