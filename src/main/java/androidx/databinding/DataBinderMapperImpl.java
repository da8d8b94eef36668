package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads by this name: it starts from the app's mapper, whose
 * collectDependencies() brings in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new pl.lordator.android.appcoral.DataBinderMapperImpl());
  }
}
