package pl.lordator.lib.android.eventapi.core.convert.parcel;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Registry for data adapters
 */

public class TypedParcelAdapters {

  /**
   * Order matters: callers trying adapters in turn hit the basic types first and the Parcelable
   * catch-all last.
   */
  private final static List<TypedParcelAdapter> adapters = new LinkedList<>();

  //predefined bundles ReadOnly list
  static {
    adapters.add(BasicParcelAdapters.integer());       //Integer
    adapters.add(BasicParcelAdapters.bool());          //Boolean
    adapters.add(BasicParcelAdapters.doublePrecision());    //Double
    adapters.add(BasicParcelAdapters.floating());      //Float
    adapters.add(BasicParcelAdapters.string());        //String
    adapters.add(BasicParcelAdapters.intArray());      //int[]
    adapters.add(BasicParcelAdapters.stringArray());   //String[]
    adapters.add(BasicParcelAdapters.map());           //Map
    adapters.add(BasicParcelAdapters.list());          //List
    adapters.add(ParcelableAdapter.create());          //T extends Parcelable
  }

  /**
   * Gets adapter list
   *
   * @return type adapters list
   */
  public static List<TypedParcelAdapter> adapters() {
    // Read-only view; the list is filled only in the static block.
    return Collections.unmodifiableList(adapters);
  }


}
