package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil creates. Until every module mapper that the app's root mapper
 * (com.client.selmelin.DataBinderMapperImpl) lists is in the build, it adds the module mappers that are.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.module.home.DataBinderMapperImpl());
    addMapper(new com.module.device.DataBinderMapperImpl());
    addMapper(new com.module.albums.DataBinderMapperImpl());
    addMapper(new com.client.message.DataBinderMapperImpl());
    addMapper(new com.module.lullaby.DataBinderMapperImpl());
    addMapper(new com.module.panorama.DataBinderMapperImpl());
  }
}
