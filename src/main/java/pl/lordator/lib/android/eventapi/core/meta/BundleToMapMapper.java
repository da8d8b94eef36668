package pl.lordator.lib.android.eventapi.core.meta;

/**
 * Made by BundleToMapMapper_Factory; no member of it is called in the library.
 */
public class BundleToMapMapper {
}
