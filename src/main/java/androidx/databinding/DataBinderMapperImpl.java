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
    addMapper(new PlaybackBindings());
  }

  /** Interim: the playback and download bindings of com.client.ipc, until its module mapper is in. */
  static class PlaybackBindings extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View view, int layoutId) {
      Object tag = view.getTag();
      if ("layout/fragment_download_file_0".equals(tag)) return new com.client.ipc.databinding.FragmentDownloadFileBindingImpl(component, view);
      if ("layout/item_download_file_0".equals(tag)) return new com.client.ipc.databinding.ItemDownloadFileBindingImpl(component, view);
      if ("layout/item_video_image_0".equals(tag)) return new com.client.ipc.databinding.ItemVideoImageBindingImpl(component, view);
      if ("layout/item_video_time_0".equals(tag)) return new com.client.ipc.databinding.ItemVideoTimeBindingImpl(component, view);
      if ("layout/fragment_download_file_list_0".equals(tag)) return new com.client.ipc.databinding.FragmentDownloadFileListBindingImpl(component, view);
      if ("layout/item_download_file_list_0".equals(tag)) return new com.client.ipc.databinding.ItemDownloadFileListBindingImpl(component, view);
      if ("layout/filter_item_0".equals(tag)) return new com.client.ipc.databinding.FilterItemBindingImpl(component, view);
      return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View[] views, int layoutId) { return null; }

    @Override
    public int getLayoutId(String tag) {
      if ("layout/fragment_download_file_0".equals(tag)) return com.client.ipc.R.layout.fragment_download_file;
      if ("layout/item_download_file_0".equals(tag)) return com.client.ipc.R.layout.item_download_file;
      if ("layout/item_video_image_0".equals(tag)) return com.client.ipc.R.layout.item_video_image;
      if ("layout/item_video_time_0".equals(tag)) return com.client.ipc.R.layout.item_video_time;
      if ("layout/fragment_download_file_list_0".equals(tag)) return com.client.ipc.R.layout.fragment_download_file_list;
      if ("layout/item_download_file_list_0".equals(tag)) return com.client.ipc.R.layout.item_download_file_list;
      if ("layout/filter_item_0".equals(tag)) return com.client.ipc.R.layout.filter_item;
      return 0;
    }

    @Override
    public String convertBrIdToString(int localId) { return null; }
  }
}
