package host;

import android.app.Application;
import javax.inject.Inject;
import javax.inject.Named;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric plugin (META-INF/services): starts the manifest's content providers before
 * Application.onCreate, as Android does at process start (RSLogProvider, ConfigProvider, WorkManager's
 * InitializationProvider), installs the AndroidKeyStore stand-in, as Android does for every process, and names the
 * app's process after its package, as a phone's package manager does (Robolectric does so only below API 28), so that
 * WorkManager's scheduler finds itself in the app's main process and runs the work the program enqueues; and, as in a
 * new process, no activity has started yet, the app-wide event bus holds no events, the device caches are empty and no
 * floating window exists (Robolectric keeps a class's static state from one test to the next).
 */
public class StartEnvironment extends AndroidTestEnvironment {
  @Inject
  public StartEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
      ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] plugins) {
    super(runtimeSdk, compileSdk, shadowProviders, plugins);
    setInstallContentProviders(true);
  }

  @Override
  public void setUpApplicationState(String tmpDirName, Configuration config, AndroidManifest appManifest) {
    stubs.android.AndroidKeyStoreProvider.install();
    if (android.os.Looper.getMainLooper() != null) { // an earlier test ran in this sandbox: its process-wide state goes
      app.livebus.BusRegistry.INSTANCE.getHolders().clear();
      app.device.DeviceRepository.INSTANCE.getDeviceCache().clear();
      app.device.DeviceRepository.INSTANCE.getChannelCache().clear();
      app.device.DeviceRepository.INSTANCE.getDevNameCache().clear();
      app.ui.floating.FloatingManager.INSTANCE.setFloatingLayout(null);
      StartChain.INSTANCE.getControllers().clear(); // nor holds any activity
      try { // nor its Wi-Fi helper, which holds that test's application
        java.lang.reflect.Field wifi = app.wifi.WifiHelper.class.getDeclaredField("instance");
        wifi.setAccessible(true);
        wifi.set(null, null);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
    super.setUpApplicationState(tmpDirName, config, appManifest);
    Application app = RuntimeEnvironment.getApplication();
    app.getApplicationInfo().processName = app.getPackageName();
    try { // a new process has started no activity yet: the app's process-wide started-activity count begins at 0
      java.lang.reflect.Field callbacks = com.module.base.app.BaseApplication.class.getDeclaredField("lifecycleCallbacks");
      callbacks.setAccessible(true);
      java.lang.reflect.Field count = callbacks.get(null).getClass().getDeclaredField("startedCount");
      count.setAccessible(true);
      count.setInt(callbacks.get(null), 0);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  public static class Spec extends AndroidSandbox.TestEnvironmentSpec {
    public Spec() {
      super(StartEnvironment.class);
    }
  }
}
