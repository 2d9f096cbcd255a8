// Stand-in (Robolectric shadow) for ARouter's ClassUtils.getFileNameByPackageName, which scans the
// app's dex files for the route tables: on the JVM it lists the classes of that package found on the
// classpath (directories and jars) instead.
package stubs.arouter;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ClassUtils.class)
public class ShadowClassUtils {
  @Implementation
  public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
    Set<String> names = new HashSet<>();
    String dir = packageName.replace('.', '/');
    Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(dir);
    while (urls.hasMoreElements()) {
      URL url = urls.nextElement();
      if ("jar".equals(url.getProtocol())) {
        Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
        while (entries.hasMoreElements()) {
          String name = entries.nextElement().getName();
          if (name.startsWith(dir + "/") && name.endsWith(".class") && name.indexOf('/', dir.length() + 1) < 0) {
            names.add(name.substring(0, name.length() - 6).replace('/', '.'));
          }
        }
      } else {
        String[] files = new File(url.getPath()).list();
        for (String file : files == null ? new String[0] : files) {
          if (file.endsWith(".class")) names.add(packageName + "." + file.substring(0, file.length() - 6));
        }
      }
    }
    return names;
  }
}
