// Stand-in for CameraX's androidx.camera.core.UseCase (camera-core, not served by the registry): the base of the use
// cases zxing-lite builds before it binds them to a camera, which the JVM host lacks (see ProcessCameraProvider).
package androidx.camera.core;

public abstract class UseCase {
}
