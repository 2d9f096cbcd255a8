// Stand-in for CameraX's androidx.camera.core.CameraSelector (camera-core, not served by the registry): zxing-lite
// builds the default selector; there is no camera on the JVM host to select.
package androidx.camera.core;

public final class CameraSelector {
    public static final class Builder {
        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
