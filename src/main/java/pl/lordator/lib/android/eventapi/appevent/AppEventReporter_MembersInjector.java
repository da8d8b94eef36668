package pl.lordator.lib.android.eventapi.appevent;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.appevent.cms.CmsId;
import pl.lordator.lib.android.eventapi.core.dispatch.Dispatcher;

public final class AppEventReporter_MembersInjector {

  private AppEventReporter_MembersInjector() {
  }

  public static void injectEventsDispatcher(AppEventReporter instance, Dispatcher eventsDispatcher) {
    instance.eventsDispatcher = eventsDispatcher;
  }

  public static void injectEventsBuilderFactory(AppEventReporter instance,
      EventsBuilderFactory eventsBuilderFactory) {
    instance.eventsBuilderFactory = eventsBuilderFactory;
  }

  public static void injectCmsIdBuilderProvider(AppEventReporter instance,
      Provider<CmsId.Builder> cmsIdBuilderProvider) {
    instance.cmsIdBuilderProvider = cmsIdBuilderProvider;
  }

  public static void injectKeepAliveReporter(AppEventReporter instance,
      AppEventKeepAliveReporter keepAliveReporter) {
    instance.keepAliveReporter = keepAliveReporter;
  }
}
