package pl.lordator.lib.android.eventapi.core.network.model.send;

/** Base of AutoValue_SendResponse as AutoValue generates it: the properties, their null checks. */
abstract class $AutoValue_SendResponse extends SendResponse {

  private final Long postInterval;

  $AutoValue_SendResponse(Long postInterval) {
    if (postInterval == null) {
      throw new NullPointerException("Null postInterval");
    }
    this.postInterval = postInterval;
  }

  @Override
  public Long postInterval() {
    return postInterval;
  }

  @Override
  public String toString() {
    return "SendResponse{"
        + "postInterval=" + postInterval
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SendResponse) {
      SendResponse that = (SendResponse) o;
      return this.postInterval.equals(that.postInterval());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= postInterval.hashCode();
    return h$;
  }

}
