/*
 * Binds a toolbar layout whose root view is itself a Toolbar. bind looks up seven children in a
 * fixed order (iv_end, iv_start, layout_end, layout_middle, layout_start, tv_end and tv_title) and
 * builds the binding only if every one is found. The first missing child stops the search and is
 * named in a NullPointerException. Other bindings call bind on the appbar view of their own
 * layouts.
 */
package com.selmelin.adddevice.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selmelin.adddevice.R;

public final class LayoutAddDeviceAppbarBinding implements ViewBinding {
    @NonNull
    public final Toolbar rootView;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final FrameLayout endContainer;

    @NonNull
    public final FrameLayout startContainer;

    @NonNull
    public final TextView endText;

    @NonNull
    public final TextView titleText;

    /**
     * The constructor keeps rootView, startIcon, endContainer, startContainer, endText and
     * titleText as fields.
     */
    public LayoutAddDeviceAppbarBinding
            (@NonNull Toolbar rootView, @NonNull ImageView endIcon, @NonNull ImageView startIcon,
             @NonNull FrameLayout endContainer, @NonNull FrameLayout logicLayoutExtra,
             @NonNull FrameLayout startContainer, @NonNull Toolbar toolbar, @NonNull TextView endText,
             @NonNull TextView titleText) {
        this.rootView = rootView;
        this.startIcon = startIcon;
        this.endContainer = endContainer;
        this.startContainer = startContainer;
        this.endText = endText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddDeviceAppbarBinding bind(@NonNull View rootView) {
        // id always holds the id of the view being looked up, so when a lookup returns null and
        // the nested ifs fall through, it names the missing view; for example, a missing
        // layout_end leaves id at R.id.layout_end.
        int id = R.id.iv_end;
        ImageView end = rootView.findViewById(id);
        if (end != null) {
            id = R.id.iv_start;
            ImageView start = rootView.findViewById(id);
            if (start != null) {
                id = R.id.layout_end;
                FrameLayout layoutEnd = rootView.findViewById(id);
                if (layoutEnd != null) {
                    id = R.id.layout_middle;
                    FrameLayout layoutMiddle = rootView.findViewById(id);
                    if (layoutMiddle != null) {
                        id = R.id.layout_start;
                        FrameLayout layoutStart = rootView.findViewById(id);
                        if (layoutStart != null) {
                            // The cast requires rootView to be a Toolbar; a different root throws
                            // ClassCastException here, and only after the first five children were
                            // found.
                            Toolbar toolbar = (Toolbar) rootView;
                            id = R.id.tv_end;
                            TextView tvEnd = rootView.findViewById(id);
                            if (tvEnd != null) {
                                id = R.id.tv_title;
                                TextView tvTitle = rootView.findViewById(id);
                                if (tvTitle != null) {
                                    return new LayoutAddDeviceAppbarBinding((Toolbar) rootView, end, start, layoutEnd,
                                            layoutMiddle, layoutStart, toolbar, tvEnd, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
