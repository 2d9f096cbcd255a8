// Stand-in for the Jetifier step of an Android build (a Robolectric AndroidConfigurer plugin):
// arouter-api 1.5.2 calls the old support library (ActivityCompat, ActivityOptionsCompat, Fragment),
// so its classes are loaded with those names mapped to AndroidX, as Jetifier rewrites them.
package stubs.arouter;

import org.robolectric.config.AndroidConfigurer;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptors;
import org.robolectric.internal.bytecode.ShadowProviders;

public class ARouterConfigurer extends AndroidConfigurer {
  public ARouterConfigurer(ShadowProviders shadowProviders) {
    super(shadowProviders);
  }

  @Override
  public void configure(InstrumentationConfiguration.Builder builder, Interceptors interceptors) {
    super.configure(builder, interceptors);
    builder.addInstrumentedPackage("com.alibaba.android.arouter.");
    builder.addClassNameTranslation("android.support.v4.app.ActivityCompat", "androidx.core.app.ActivityCompat");
    builder.addClassNameTranslation("android.support.v4.app.ActivityOptionsCompat", "androidx.core.app.ActivityOptionsCompat");
    builder.addClassNameTranslation("android.support.v4.app.Fragment", "androidx.fragment.app.Fragment");
  }
}
