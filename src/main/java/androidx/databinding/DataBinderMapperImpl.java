/*
 * Registers the app's mapper when constructed, so every layout lookup made through the merged
 * mapper is passed to that mapper and to the mappers it lists.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; the Android build tools would generate it. It
 * merges the app's mapper, which in turn lists the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.branemex.lift.DataBinderMapperImpl());
  }
}
