package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads by this name. It starts from the app's mapper, which
 * brings in its own dependencies through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalrevo.panoworld.sapp.DataBinderMapperImpl());
  }
}
