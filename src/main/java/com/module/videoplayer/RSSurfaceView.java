/*
 * Every touch event first goes to the pinch detector, which multiplies scale but never lets it
 * drop below 1. The view then updates the scaling flag and reports the position, the current scale
 * and the masked action to the callback. It returns true for all events, so it consumes every
 * touch.
 */
package com.module.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceView;

/** The video surface: pinch and pan gestures go to the TransformCallback, which hands them to the native renderer. */
public class RSSurfaceView extends SurfaceView {

    public interface TransformCallback {
        void onTransform(float x, float y, float scale, int action, RSSurfaceView surfaceView);
    }

    /**
     * Turns true when a second finger goes down and false only on the final up or on cancel, so
     * lifting one of two fingers (ACTION_POINTER_UP) leaves it true.
     */
    public boolean scaling;
    private float scale = 1f;
    private TransformCallback transformCallback;
    private final ScaleGestureDetector scaleDetector;

    public RSSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // For example, scale 1.5 with a factor of 0.5 gives 0.75, which is clamped to 1,
                // so zoom can never fall below the unscaled size.
                scale = Math.max(1f, scale * detector.getScaleFactor());
                return true;
            }
        });
    }

    public void setTransformCallback(TransformCallback callback) {
        transformCallback = callback;
    }

    public boolean isScaling() {
        return scaling;
    }

    public boolean isScale() {
        return scale > 1f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector runs before the callback, so the scale reported for this event already
        // includes this event's pinch step.
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            scaling = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scaling = false;
        }
        if (transformCallback != null) {
            transformCallback.onTransform(event.getX(), event.getY(), scale, action, this);
        }
        super.onTouchEvent(event);
        return true;
    }
}
