package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil creates; it hands every layout to the app's root mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.client.selmelin.DataBinderMapperImpl());
  }
}
