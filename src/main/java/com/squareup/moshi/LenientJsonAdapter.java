/*
 * Wraps another adapter so that both reading and writing run with leniency switched on for the
 * length of the delegate call. Afterwards the reader's or writer's earlier setting is put back.
 */
package com.squareup.moshi;

import java.io.IOException;

import javax.annotation.Nullable;

public final class LenientJsonAdapter extends JsonAdapter {
   public final JsonAdapter delegate;

   public LenientJsonAdapter(JsonAdapter delegate) {
      this.delegate = delegate;
   }

   @Nullable
   public Object fromJson(JsonReader reader) throws IOException {
      boolean wasLenient = reader.isLenient();
      reader.setLenient(true);

      Object result;
      try {
         result = this.delegate.fromJson(reader);
      } finally {
         // Runs even when the delegate throws, so a failed read never leaves the caller's reader
         // lenient.
         reader.setLenient(wasLenient);
      }

      return result;
   }

   public void toJson(JsonWriter writer, @Nullable Object value) throws IOException {
      boolean wasLenient = writer.isLenient();
      writer.setLenient(true);

      try {
         this.delegate.toJson(writer, value);
      } finally {
         writer.setLenient(wasLenient);
      }

   }

   public final boolean isLenient() {
      // Reports true whatever the delegate says, since every read and write through this adapter
      // is done in lenient mode.
      return true;
   }

   public String toString() {
      return this.delegate + ".lenient()";
   }
}
