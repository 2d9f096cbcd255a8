// Stand-in for CameraX's androidx.camera.view.PreviewView (camera-view, not served by the registry): the view
// that zxing-lite 2.x's DefaultCameraScan draws the camera preview in. The view and its surface provider; no camera runs.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** What the preview use case draws into; with no camera nothing is drawn. */
    public Preview.SurfaceProvider getSurfaceProvider() {
        return new Preview.SurfaceProvider() {
        };
    }
}
