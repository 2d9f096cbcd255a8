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
    addMapper(new IpcBindings());
    addMapper(new com.module.panorama.DataBinderMapperImpl());
  }

  /** The com.client.ipc layouts that are in the build, until its module mapper (which names all of them) is in. */
  static class IpcBindings extends DataBinderMapper {
    private static final String[] TAGS = {"layout/activity_ipc_preview_0", "layout/fragment_ipc_ctrl_0", "layout/fragment_ipc_preview_0", "layout/fragment_mirror_0", "layout/fragment_ptz_ctrl_0", "layout/live_include_video_function_0", "layout/live_title_bar_land_0", "layout/fragment_download_file_0", "layout/item_download_file_0", "layout/item_video_image_0", "layout/item_video_time_0", "layout/fragment_download_file_list_0", "layout/item_download_file_list_0", "layout/fragment_ipc_videoline_0", "layout/filter_item_0"};
    private static final int[] LAYOUTS = {com.client.ipc.R.layout.activity_ipc_preview, com.client.ipc.R.layout.fragment_ipc_ctrl, com.client.ipc.R.layout.fragment_ipc_preview, com.client.ipc.R.layout.fragment_mirror, com.client.ipc.R.layout.fragment_ptz_ctrl, com.client.ipc.R.layout.live_include_video_function, com.client.ipc.R.layout.live_title_bar_land, com.client.ipc.R.layout.fragment_download_file, com.client.ipc.R.layout.item_download_file, com.client.ipc.R.layout.item_video_image, com.client.ipc.R.layout.item_video_time, com.client.ipc.R.layout.fragment_download_file_list, com.client.ipc.R.layout.item_download_file_list, com.client.ipc.R.layout.fragment_ipc_videoline, com.client.ipc.R.layout.filter_item};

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
          case 6: return new com.client.ipc.databinding.LiveTitleBarLandBindingImpl(component, view);
          case 7: return new com.client.ipc.databinding.FragmentDownloadFileBindingImpl(component, view);
          case 8: return new com.client.ipc.databinding.ItemDownloadFileBindingImpl(component, view);
          case 9: return new com.client.ipc.databinding.ItemVideoImageBindingImpl(component, view);
          case 10: return new com.client.ipc.databinding.ItemVideoTimeBindingImpl(component, view);
          case 11: return new com.client.ipc.databinding.FragmentDownloadFileListBindingImpl(component, view);
          case 12: return new com.client.ipc.databinding.ItemDownloadFileListBindingImpl(component, view);
          case 13: return new com.client.ipc.databinding.FragmentIpcVideolineBindingImpl(component, view);
          case 14: return new com.client.ipc.databinding.FilterItemBindingImpl(component, view);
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
}
