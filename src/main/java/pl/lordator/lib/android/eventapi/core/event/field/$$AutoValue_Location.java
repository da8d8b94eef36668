package pl.lordator.lib.android.eventapi.core.event.field;

/** Base of AutoValue_Location as AutoValue generates it: the properties, their null checks and the builder. */
abstract class $$AutoValue_Location extends Location {

  private final Double latitude;
  private final Double longitude;

  $$AutoValue_Location(Double latitude, Double longitude) {
    if (latitude == null) {
      throw new NullPointerException("Null latitude");
    }
    this.latitude = latitude;
    if (longitude == null) {
      throw new NullPointerException("Null longitude");
    }
    this.longitude = longitude;
  }

  @Override
  public Double latitude() {
    return latitude;
  }

  @Override
  public Double longitude() {
    return longitude;
  }

  @Override
  public String toString() {
    return "Location{"
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Location) {
      Location that = (Location) o;
      return this.latitude.equals(that.latitude())
          && this.longitude.equals(that.longitude());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= latitude.hashCode();
    h$ *= 1000003;
    h$ ^= longitude.hashCode();
    return h$;
  }

  static class Builder extends Location.Builder {
    private Double latitude;
    private Double longitude;
    Builder() {
    }
    @Override
    public Location.Builder latitude(Double latitude) {
      if (latitude == null) {
        throw new NullPointerException("Null latitude");
      }
      this.latitude = latitude;
      return this;
    }
    @Override
    public Location.Builder longitude(Double longitude) {
      if (longitude == null) {
        throw new NullPointerException("Null longitude");
      }
      this.longitude = longitude;
      return this;
    }
    @Override
    public Location build() {
      String missing = "";
      if (this.latitude == null) {
        missing += " latitude";
      }
      if (this.longitude == null) {
        missing += " longitude";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Location(this.latitude, this.longitude);
    }
  }

}
