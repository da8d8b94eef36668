package pl.lordator.lib.android.eventapi.appevent;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HasFocusEventBuilder_Factory implements Factory<HasFocusEventBuilder> {
  private final Provider<String> eventTypeProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<String> tenantIdProvider;

  private final Provider<String> schemaVersionProvider;

  private final Provider<Boolean> throwsOnErrorProvider;

  public HasFocusEventBuilder_Factory(Provider<String> eventTypeProvider, Provider<String> clientIdProvider,
      Provider<String> tenantIdProvider, Provider<String> schemaVersionProvider,
      Provider<Boolean> throwsOnErrorProvider) {
    this.eventTypeProvider = eventTypeProvider;
    this.clientIdProvider = clientIdProvider;
    this.tenantIdProvider = tenantIdProvider;
    this.schemaVersionProvider = schemaVersionProvider;
    this.throwsOnErrorProvider = throwsOnErrorProvider;
  }

  @Override
  public HasFocusEventBuilder get() {
    return new HasFocusEventBuilder(eventTypeProvider.get(), clientIdProvider.get(), tenantIdProvider.get(),
        schemaVersionProvider.get(), throwsOnErrorProvider.get());
  }

  public static HasFocusEventBuilder_Factory create(Provider<String> eventTypeProvider,
      Provider<String> clientIdProvider, Provider<String> tenantIdProvider,
      Provider<String> schemaVersionProvider, Provider<Boolean> throwsOnErrorProvider) {
    return new HasFocusEventBuilder_Factory(eventTypeProvider, clientIdProvider, tenantIdProvider, schemaVersionProvider,
        throwsOnErrorProvider);
  }
}
