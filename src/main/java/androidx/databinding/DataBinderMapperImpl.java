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
    addMapper(new com.module.talk.DataBinderMapperImpl());
    addMapper(new com.module.fenvatec.DataBinderMapperImpl());
    addMapper(new IpcLiveViewMapper());
    addMapper(new com.module.panorama.DataBinderMapperImpl());
    addMapper(new PlaybackBindings());
  }

  /** Live view layouts of com.client.ipc, until its module mapper (which also names playback's) is in the build. */
  static class IpcLiveViewMapper extends DataBinderMapper {
    private static final String[] TAGS = {"layout/activity_ipc_preview_0", "layout/fragment_ipc_ctrl_0",
        "layout/fragment_ipc_preview_0", "layout/fragment_mirror_0", "layout/fragment_ptz_ctrl_0",
        "layout/live_include_video_function_0", "layout/live_title_bar_land_0"};
    private static final int[] LAYOUTS = {com.client.ipc.R.layout.activity_ipc_preview, com.client.ipc.R.layout.fragment_ipc_ctrl,
        com.client.ipc.R.layout.fragment_ipc_preview, com.client.ipc.R.layout.fragment_mirror, com.client.ipc.R.layout.fragment_ptz_ctrl,
        com.client.ipc.R.layout.live_include_video_function, com.client.ipc.R.layout.live_title_bar_land};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View view, int layoutId) {
      for (int i = 0; i < LAYOUTS.length; i++) {
        if (LAYOUTS[i] != layoutId) continue;
        if (!TAGS[i].equals(view.getTag())) throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + view.getTag());
        switch (i) {
          case 0: return new com.client.ipc.databinding.ActivityIpcPreviewBindingImpl(component, view);
          case 1: return new com.client.ipc.databinding.FragmentIpcCtrlBindingImpl(component, view);
          case 2: return new com.client.ipc.databinding.FragmentIpcPreviewBindingImpl(component, view);
          case 3: return new com.client.ipc.databinding.FragmentMirrorBindingImpl(component, view);
          case 4: return new com.client.ipc.databinding.FragmentPtzCtrlBindingImpl(component, view);
          case 5: return new com.client.ipc.databinding.LiveIncludeVideoFunctionBindingImpl(component, view);
          default: return new com.client.ipc.databinding.LiveTitleBarLandBindingImpl(component, view);
        }
      }
      return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View[] views, int layoutId) {
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      for (int i = 0; i < TAGS.length; i++) if (TAGS[i].equals(tag)) return LAYOUTS[i];
      return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
      return null;
    }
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
      if ("layout/fragment_ipc_videoline_0".equals(tag)) return new com.client.ipc.databinding.FragmentIpcVideolineBindingImpl(component, view);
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
      if ("layout/fragment_ipc_videoline_0".equals(tag)) return com.client.ipc.R.layout.fragment_ipc_videoline;
      if ("layout/filter_item_0".equals(tag)) return com.client.ipc.R.layout.filter_item;
      return 0;
    }

    @Override
    public String convertBrIdToString(int localId) { return null; }
  }
}
