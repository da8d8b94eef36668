/*
 * Immutable value holding the base URL and api key, built through the nested Builder: setters
 * reject null at once, build fails naming every unset property, and equals and hashCode use both
 * fields, so two configs with the same strings are interchangeable.
 */
package pl.lordator.lib.android.eventapi.core.config;

final class AutoValue_EventApiConfig extends EventApiConfig {

  private final String baseUrl;

  private final String apiKey;

  private AutoValue_EventApiConfig(
      String baseUrl,
      String apiKey) {
    this.baseUrl = baseUrl;
    this.apiKey = apiKey;
  }

  @Override
  public String apiKey() {
    return apiKey;
  }

  @Override
  public String baseUrl() {
    return baseUrl;
  }

  @Override
  public String toString() {
    return "EventApiConfig{"
        + "baseUrl=" + baseUrl + ", "
        + "apiKey=" + apiKey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any EventApiConfig through its accessors, so a different subclass with the
    // same values also counts as equal.
    if (o instanceof EventApiConfig) {
      EventApiConfig that = (EventApiConfig) o;
      return this.baseUrl.equals(that.baseUrl())
          && this.apiKey.equals(that.apiKey());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field in turn is folded in as h = (h * 1000003) ^ field.hashCode(), so swapping the two
    // values changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= baseUrl.hashCode();
    h$ *= 1000003;
    h$ ^= apiKey.hashCode();
    return h$;
  }

  public static final class Builder extends EventApiConfig.Builder {
    private String baseUrl;
    private String apiKey;
    Builder() {
    }
    @Override
    public EventApiConfig.Builder baseUrl(String baseUrl) {
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }
    @Override
    public EventApiConfig.Builder apiKey(String apiKey) {
      if (apiKey == null) {
        throw new NullPointerException("Null apiKey");
      }
      this.apiKey = apiKey;
      return this;
    }
    @Override
    public EventApiConfig build() {
      // Collects all unset names before throwing; with neither set, the message reads Missing
      // required properties: baseUrl apiKey.
      String missing = "";
      if (this.baseUrl == null) {
        missing += " baseUrl";
      }
      if (this.apiKey == null) {
        missing += " apiKey";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EventApiConfig(
          this.baseUrl,
          this.apiKey);
    }
  }

}
