// Stand-in (Robolectric shadow) for android.os.FileObserver: as on Android, watching a path that does
// not exist yet watches nothing instead of failing (Robolectric's own shadow throws NoSuchFileException).
package stubs.android;

import android.os.FileObserver;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowFileObserver;

@Implements(FileObserver.class)
public class ShadowLenientFileObserver extends ShadowFileObserver {
  private final List<File> files = new ArrayList<>();

  @Override
  @Implementation
  protected void __constructor__(String path, int mask) {
    files.add(new File(path));
    super.__constructor__(path, mask);
  }

  @Override
  @Implementation
  protected void __constructor__(List<File> files, int mask) {
    this.files.addAll(files);
    super.__constructor__(files, mask);
  }

  @Override
  @Implementation
  protected synchronized void startWatching() throws IOException {
    for (File file : files) {
      if (!file.exists()) return;
    }
    super.startWatching();
  }
}
