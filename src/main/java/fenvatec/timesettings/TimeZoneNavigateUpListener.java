/*
 * Navigates up with the navigation controller found through a stored ImageView; findNavController
 * searches that view and its parents, not the clicked view.
 */
package fenvatec.timesettings;

import android.view.View;
import android.widget.ImageView;

import androidx.navigation.ViewKt;


public final class TimeZoneNavigateUpListener implements View.OnClickListener {

    public final ImageView imageView;

    public TimeZoneNavigateUpListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageView imageView = this.imageView;
        ViewKt.findNavController(imageView).navigateUp();
    }
}
