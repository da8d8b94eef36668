package pl.lordator.lib.android.eventapi.appevent;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContentViewEventBuilder_Factory implements Factory<ContentViewEventBuilder> {
  private final Provider<String> eventTypeProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<String> tenantIdProvider;

  private final Provider<String> schemaVersionProvider;

  private final Provider<Boolean> throwsOnErrorProvider;

  public ContentViewEventBuilder_Factory(Provider<String> eventTypeProvider, Provider<String> clientIdProvider,
      Provider<String> tenantIdProvider, Provider<String> schemaVersionProvider,
      Provider<Boolean> throwsOnErrorProvider) {
    this.eventTypeProvider = eventTypeProvider;
    this.clientIdProvider = clientIdProvider;
    this.tenantIdProvider = tenantIdProvider;
    this.schemaVersionProvider = schemaVersionProvider;
    this.throwsOnErrorProvider = throwsOnErrorProvider;
  }

  @Override
  public ContentViewEventBuilder get() {
    return new ContentViewEventBuilder(eventTypeProvider.get(), clientIdProvider.get(), tenantIdProvider.get(),
        schemaVersionProvider.get(), throwsOnErrorProvider.get());
  }

  public static ContentViewEventBuilder_Factory create(Provider<String> eventTypeProvider,
      Provider<String> clientIdProvider, Provider<String> tenantIdProvider,
      Provider<String> schemaVersionProvider, Provider<Boolean> throwsOnErrorProvider) {
    return new ContentViewEventBuilder_Factory(eventTypeProvider, clientIdProvider, tenantIdProvider, schemaVersionProvider,
        throwsOnErrorProvider);
  }
}
