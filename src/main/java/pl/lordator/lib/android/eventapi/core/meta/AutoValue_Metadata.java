/*
 * Holds the map behind Metadata and derives equality, hash and text from that map alone, so
 * instances with equal maps are interchangeable.
 */
package pl.lordator.lib.android.eventapi.core.meta;

import java.util.Map;
import java.util.Objects;

final class AutoValue_Metadata extends Metadata {

  private final Map<String, Object> data;

  public AutoValue_Metadata(Map<String, Object> data) {
    Objects.requireNonNull(data, "Null data");
    // The map is kept by reference, not copied, so later changes the caller makes to it also
    // change data(), equals and hashCode.
    this.data = data;
  }

  @Override
  public Map<String, Object> data() {
    return data;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Metadata) {
      Metadata that = (Metadata) o;
      return data.equals(that.data());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return data.hashCode() ^ 1000003;
  }

  @Override
  public String toString() {
    return "Metadata{data=" + data + "}";
  }
}
