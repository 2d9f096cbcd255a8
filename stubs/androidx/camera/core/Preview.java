// Stand-in for CameraX's androidx.camera.core.Preview (camera-core, not served by the registry): the preview use case
// zxing-lite builds; it keeps the surface provider it is given. No camera feeds it on the JVM host.
package androidx.camera.core;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
