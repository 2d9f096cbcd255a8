/*
 * Layouts set imageResource to a resource id, which is passed unchanged to
 * ImageView.setImageResource.
 */
package app.binding.adapter.view;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/** Binding adapters for views. */
public final class AppContext {
    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
