/*
 * Adds the app module's generated mapper at construction, so merged binding lookups reach its
 * layouts.
 */
package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads; it reaches the app's mapper, whose dependency list
 * takes in the other packages' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calsavia.hzs.DataBinderMapperImpl());
  }
}
