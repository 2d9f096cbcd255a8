package androidx.databinding;

/** App-level mapper that DataBindingUtil creates: the app's root mapper, which brings in the module mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.client.selmelin.DataBinderMapperImpl());
  }
}
