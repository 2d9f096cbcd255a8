/*
 * Reacts to each new zone list from a view model. It first sets the design width and height of
 * QuavoLixView from the limits held by the view model's repository. It then adds the zones to the
 * view and scales every rect from device to view coordinates. After redrawing, it registers the
 * view model as the view's rect listener. The limits must already be in the repository when this
 * fires, or the view is sized from whatever values it held before.
 */
package quavolix;

import androidx.lifecycle.Observer;

import com.module.fenvatec.databinding.FragmentQuavoLixBinding;
import com.module.fenvatec.general.quavolix.QuavoLixFragment;
import com.module.fenvatec.general.quavolix.QuavoLixViewModel;
import com.tencent.mars.xlog.Log;
import com.obrora.uikit.quavolix.QuavoLixView;

import kotlin.jvm.internal.Intrinsics;

import widget.zone.ZoneRect;

import java.util.List;

/**
 * Pushes loaded zones into QuavoLixView: first the size limits, then the rects in view
 * coordinates.
 */
public final class QuavoLixObserver implements Observer<List<ZoneRect>> {
    public final QuavoLixFragment fragment;

    public QuavoLixObserver(QuavoLixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<ZoneRect> list) {
        FragmentQuavoLixBinding binding = fragment.mBinding;
        // mBinding is unset until the view is bound; the Kotlin intrinsic always throws
        // UninitializedPropertyAccessException, so throw null is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        QuavoLixView limitView = binding.quavoLixView;
        float widthLimit = fragment.getViewModel().getRepository().widthLimit;
        float heightLimit = fragment.getViewModel().getRepository().heightLimit;
        limitView.setDesignWidth(widthLimit);
        limitView.setDesignHeight(heightLimit);
        String limits = "widthLimit = " + (float) fragment.getViewModel().getRepository().widthLimit
                + ", heightLimit = " + (float) fragment.getViewModel().getRepository().heightLimit;
        Log.d("QuavoLixFragment", limits);
        // Logs each zone's original left, top, width and height truncated to int, before any
        // scaling.
        for (ZoneRect zone : list) {
            Log.d("QuavoLixFragment",
                    "get value is = " + (int) zone.getOrigLeft() + ',' + (int) zone.getOrigTop() + ',' + (int) zone.getOrigWidth() + ','
                            + (int) zone.getOrigHeight());
        }
        FragmentQuavoLixBinding binding2 = fragment.mBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        QuavoLixView zoneView = binding2.quavoLixView;
        QuavoLixViewModel model = fragment.getViewModel();
        // Rects are appended to the view's existing list, and the loop below walks that whole
        // list, so any rect already present is rescaled too.
        zoneView.getRects().addAll(list);
        zoneView.setRectCount(list.size());
        android.util.Log.d(zoneView.logTag,
                "initZoneRect: relativeScaleX = " + zoneView.scaleX + ",relativeScaleY = "
                        + zoneView.scaleY);
        int size = zoneView.getRects().size();
        for (int i = 0; i < size; i++) {
            ZoneRect zone = zoneView.getRects().get(i);
            // convert device coordinates into view coordinates
            float x = zone.getOrigLeft();
            float scaleX = zoneView.scaleX;
            zone.left = x * scaleX;
            float y = zone.getOrigTop();
            float scaleY = zoneView.scaleY;
            zone.top = y * scaleY;
            // Right and bottom are edges, so size is added to origin before scaling; e.g. origLeft
            // 100, origWidth 200, scaleX 0.5 gives left 50 and right (200 + 100) * 0.5 = 150.
            zone.right = (zone.getOrigWidth() + x) * scaleX;
            zone.bottom = (zone.getOrigHeight() + y) * scaleY;
            android.util.Log.d(zoneView.logTag,
                    "initZoneRect: left = " + zone.left + ",top = " + zone.top + ",right = " + zone.right
                            + ",bottom = " + zone.bottom);
        }
        // Schedules a redraw so the newly scaled rects appear.
        zoneView.invalidate();
        // The listener is attached only after every rect holds view coordinates.
        zoneView.setRectsListener(model);
    }
}
