package pl.lordator.lib.android.eventapi.core.convert.parcel;

import android.os.Parcel;

import javax.annotation.Nullable;

import io.reactivex.functions.Function;
import io.reactivex.functions.BiConsumer;

public class TypedParcelAdapterBuilder {

  /**
   * Same as the aliased overload with a null alias, so the tag is the canonical class name.
   */
  public static <T> TypedParcelAdapter create(Class<T> clazz,
                                              BiConsumer<Parcel, T> parcelOut,
                                              Function<Parcel, T> parcelIn) {
    return create(clazz, null, parcelOut, parcelIn);
  }

  /**
   * @param parcelOut writes the value to the parcel
   * @param parcelIn  reads the value from the parcel
   * @param <T>       class type
   * @return new generic parcel adapter
   */
  public static <T> TypedParcelAdapter create(Class<T> clazz,
                                              @Nullable String alias,
                                              BiConsumer<Parcel, T> parcelOut,
                                              Function<Parcel, T> parcelIn) {
    return new TypedParcelAdapter() {
      /**
       * @return type name takes into account possible aliasing.
       * Types such as integer and Float of float can be not distinguished by only java type.
       */
      public String typeName() {
        // The tag written ahead of the body; the reader matches on it, so writer and reader must
        // agree on clazz and alias.
        return alias == null ? clazz.getCanonicalName() : alias;
      }

      @Override
      public boolean toParcel(Parcel parcel, Object data) {
        try {
          // Values of other types are refused by returning false so the caller can try the next
          // adapter.
          if (clazz.isInstance(data)) {
            parcel.writeString(typeName());
            parcelOut.accept(parcel, clazz.cast(data));
            return true;
          }
        } catch (Exception e) {
          // not aware
        }
        return false;
      }

      @Override
      public Object fromParcel(String id, Parcel parcel) {
        try {
          // A tag mismatch returns null, and so does a reader exception, so null cannot tell "not
          // mine" from "failed" or a stored null.
          if (typeName().equals(id)) {
            return parcelIn.apply(parcel);
          }
        } catch (Exception e) {
          // not aware
        }
        return null;
      }
    };
  }

}
