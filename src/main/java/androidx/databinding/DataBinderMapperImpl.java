package androidx.databinding;

/**
 * Per-app class that the data-binding compiler generates: the mapper DataBindingUtil loads. It
 * hands on to this app's mapper, which brings in the mappers of its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valvalix.instawash.DataBinderMapperImpl());
  }
}
