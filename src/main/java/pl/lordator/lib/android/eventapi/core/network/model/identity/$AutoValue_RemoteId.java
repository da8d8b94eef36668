package pl.lordator.lib.android.eventapi.core.network.model.identity;

/** Base of AutoValue_RemoteId as AutoValue generates it: the properties, their null checks. */
abstract class $AutoValue_RemoteId extends RemoteId {

  private final Long lifetime;
  private final String value;

  $AutoValue_RemoteId(@javax.annotation.Nullable Long lifetime, @javax.annotation.Nullable String value) {
    this.lifetime = lifetime;
    this.value = value;
  }

  @javax.annotation.Nullable
  @Override
  public Long lifetime() {
    return lifetime;
  }

  @javax.annotation.Nullable
  @Override
  public String value() {
    return value;
  }

  @Override
  public String toString() {
    return "RemoteId{"
        + "lifetime=" + lifetime + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RemoteId) {
      RemoteId that = (RemoteId) o;
      return (this.lifetime == null ? that.lifetime() == null : this.lifetime.equals(that.lifetime()))
          && (this.value == null ? that.value() == null : this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (lifetime == null) ? 0 : lifetime.hashCode();
    h$ *= 1000003;
    h$ ^= (value == null) ? 0 : value.hashCode();
    return h$;
  }

}
