/*
 * Wraps another adapter so that reading runs with the reader's fail-on-unknown flag switched on,
 * while writing and the leniency query go straight to the wrapped adapter.
 */
package com.squareup.moshi;

import java.io.IOException;

import javax.annotation.Nullable;

public final class FailOnUnknownJsonAdapter extends JsonAdapter {
   public final JsonAdapter delegate;

   public FailOnUnknownJsonAdapter(JsonAdapter delegate) {
      this.delegate = delegate;
   }

   @Nullable
   public Object fromJson(JsonReader reader) throws IOException {
      boolean skipForbidden = reader.failOnUnknown();
      reader.setFailOnUnknown(true);

      Object result;
      try {
         result = this.delegate.fromJson(reader);
      } finally {
         // Restored in finally so the caller's earlier flag comes back even when the delegate
         // throws.
         reader.setFailOnUnknown(skipForbidden);
      }

      return result;
   }

   public void toJson(JsonWriter writer, @Nullable Object value) throws IOException {
      this.delegate.toJson(writer, value);
   }

   public final boolean isLenient() {
      return this.delegate.isLenient();
   }

   public String toString() {
      return this.delegate + ".failOnUnknown()";
   }
}
