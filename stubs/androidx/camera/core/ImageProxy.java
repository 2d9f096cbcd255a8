// Stand-in for CameraX's androidx.camera.core.ImageProxy (camera-core, not served by the registry): the camera frame
// type of zxing-lite's analyzer; no frame is ever made on the JVM host, which has no camera.
package androidx.camera.core;

public interface ImageProxy {
}
