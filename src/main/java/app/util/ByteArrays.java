/*
 * Unboxes a Byte[] into a new byte[] of the same length and refuses null elements.
 */
package app.util;

public final class ByteArrays {
  public static byte[] convertNonPrimitiveBinaryToPrimitive(Byte[] nonPrimitive) {
    byte[] primitive = new byte[nonPrimitive.length];

    for(int index = 0; index < nonPrimitive.length; ++index) {
      Byte elem = nonPrimitive[index];
      // Stops at the first null element and throws, so no partly filled result escapes; an empty
      // input returns an empty array.
      if (elem == null) {
        throw new IllegalArgumentException("Byte arrays cannot contain null values.");
      }

      primitive[index] = elem;
    }

    return primitive;
  }
}
