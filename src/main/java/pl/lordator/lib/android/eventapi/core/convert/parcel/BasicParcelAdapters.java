/*
 * Static factories for TypedParcelAdapter instances over primitive wrappers, strings, arrays, maps
 * and lists, each built by TypedParcelAdapterBuilder from a write function and a read function.
 * The builder writes a type id string before the value, and an adapter only reads values carrying
 * its own id. The no-argument variants use the class's canonical name as that id, while the alias
 * overloads let two adapters of the same class write distinct ids.
 */
package pl.lordator.lib.android.eventapi.core.convert.parcel;

import android.os.Parcel;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

/**
 * Contains definitions of
 * basic classes:
 * - int
 * - double
 * - float
 * - boolean
 * - String
 * - int[]
 * - String[]
 * - Map, List (of values Parcel.writeValue takes)
 */

public class BasicParcelAdapters {

  /**
   * Written as 1 or 0, and reading treats any non-zero int as true. The builder calls this only
   * after an isInstance check, so bool is never null here.
   */
  private static void writeBoolBody(Parcel p, Boolean bool) {
    p.writeInt(bool ? 1 : 0);
  }

  private static Boolean readBoolBody(Parcel p) {
    return p.readInt() != 0;
  }

//region Basic bundle - int double float boolean int[] String String[]
  public static TypedParcelAdapter integer() {
    // With no alias, the id written is the canonical name, for example "java.lang.Integer".
    return integer(null);
  }

  public static TypedParcelAdapter integer(@Nullable String alias) {
    return TypedParcelAdapterBuilder.create(Integer.class, alias, (p, i) -> p.writeInt(i), Parcel::readInt);
  }

  public static TypedParcelAdapter doublePrecision() {
    return doublePrecision(null);
  }

  public static TypedParcelAdapter doublePrecision(@Nullable String alias) {
    return TypedParcelAdapterBuilder.create(Double.class, alias, Parcel::writeDouble, Parcel::readDouble);
  }

  public static TypedParcelAdapter floating() {
    return floating(null);
  }

  public static TypedParcelAdapter floating(@Nullable String alias) {
    return TypedParcelAdapterBuilder.create(Float.class, alias, Parcel::writeFloat, Parcel::readFloat);
  }

  public static TypedParcelAdapter bool() {
    return bool(null);
  }

  public static TypedParcelAdapter bool(@Nullable String alias) {
    return TypedParcelAdapterBuilder.create(Boolean.class, alias, BasicParcelAdapters::writeBoolBody, BasicParcelAdapters::readBoolBody);
  }

  public static TypedParcelAdapter string() {
    return string(null);
  }

  public static TypedParcelAdapter string(@Nullable String alias) {
    return TypedParcelAdapterBuilder.create(String.class, alias, Parcel::writeString, Parcel::readString);
  }

  public static TypedParcelAdapter stringArray() {
    return TypedParcelAdapterBuilder.create(String[].class, null, Parcel::writeStringArray, Parcel::createStringArray);
  }

  public static TypedParcelAdapter intArray() {
    return TypedParcelAdapterBuilder.create(int[].class, null, Parcel::writeIntArray, Parcel::createIntArray);
  }

  /**
   * Any Map implementation passes the isInstance check, but reading always returns a HashMap, with
   * values resolved through this class's class loader. The list adapter does the same with
   * ArrayList.
   */
  public static TypedParcelAdapter map() {
    return TypedParcelAdapterBuilder.create(Map.class, null, Parcel::writeMap,
        p -> p.readHashMap(BasicParcelAdapters.class.getClassLoader()));
  }

  public static TypedParcelAdapter list() {
    return TypedParcelAdapterBuilder.create(List.class, null, Parcel::writeList,
        p -> p.readArrayList(BasicParcelAdapters.class.getClassLoader()));
  }
}
