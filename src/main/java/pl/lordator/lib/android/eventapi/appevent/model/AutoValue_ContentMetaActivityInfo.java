/*
 * Immutable value holding a scroll offset and a maximum scroll range, with equality and hashing
 * over both fields and a builder that refuses to build until both are set.
 */
package pl.lordator.lib.android.eventapi.appevent.model;

final class AutoValue_ContentMetaActivityInfo extends ContentMetaActivityInfo {

  private final int scrollY;

  private final int maximumScrollRange;

  private AutoValue_ContentMetaActivityInfo(
      int scrollY,
      int maximumScrollRange) {
    this.scrollY = scrollY;
    this.maximumScrollRange = maximumScrollRange;
  }

  @Override
  public int scrollY() {
    return scrollY;
  }

  @Override
  public int maximumScrollRange() {
    return maximumScrollRange;
  }

  @Override
  public String toString() {
    return "ContentMetaActivityInfo{"
         + "scrollY=" + scrollY + ", "
         + "maximumScrollRange=" + maximumScrollRange
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ContentMetaActivityInfo implementation and compares it through its accessors,
    // not only instances of this class.
    if (o instanceof ContentMetaActivityInfo) {
      ContentMetaActivityInfo that = (ContentMetaActivityInfo) o;
      return (this.scrollY == that.scrollY())
           && (this.maximumScrollRange == that.maximumScrollRange());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes both fields with multiply and xor. Int overflow wraps silently, so large products are
    // expected, and swapping the two values usually gives a different hash.
    int h = 1;
    h *= 1000003;
    h ^= scrollY;
    h *= 1000003;
    h ^= maximumScrollRange;
    return h;
  }

  public static final class Builder extends ContentMetaActivityInfo.Builder {
    /**
     * Boxed so that null can mark a property that was never set, which build checks.
     */
    private Integer scrollY;
    private Integer maximumScrollRange;
    Builder() {
    }
    @Override
    public ContentMetaActivityInfo.Builder scrollY(int scrollY) {
      this.scrollY = scrollY;
      return this;
    }
    @Override
    public ContentMetaActivityInfo.Builder maximumScrollRange(int maximumScrollRange) {
      this.maximumScrollRange = maximumScrollRange;
      return this;
    }
    @Override
    public ContentMetaActivityInfo build() {
      // Collects every missing name before throwing, so with neither value set the message reads
      // "Missing required properties: scrollY maximumScrollRange".
      String missing = "";
      if (this.scrollY == null) {
        missing += " scrollY";
      }
      if (this.maximumScrollRange == null) {
        missing += " maximumScrollRange";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ContentMetaActivityInfo(
          this.scrollY,
          this.maximumScrollRange);
    }
  }

}
