/*
 * Toggles one date button. It flips the clicked view's selected state and the DateButtonItem's
 * selected flag, then sets the day button's text to the selected or unselected color.
 */
package app.personcenter.devicelog;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;

import app.feedback.item.DateButtonItem;
import app.core.ActivityUtils;

import com.module.personcenter.R;

import kotlin.jvm.internal.Intrinsics;

public final class DateItemClickListener implements View.OnClickListener {
    public final DateButtonItem item;
    public final AppCompatButton dayButton;

    public DateItemClickListener(DateButtonItem item, AppCompatButton dayButton) {
        this.item = item;
        this.dayButton = dayButton;
    }

    @Override
    public final void onClick(View view) {
        DateButtonItem item = this.item;
        Button dayButton = this.dayButton;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(dayButton, "$dayBtn");
        // The view and the item are each flipped on their own, so they agree afterwards only if
        // they agreed before the click.
        view.setSelected(!view.isSelected());
        boolean selected = !item.isSelected();
        item.setSelected(selected);
        // For example, an unselected item becomes selected and gets the select color; a second tap
        // reverses both.
        if (selected) {
            dayButton.setTextColor(ActivityUtils.getColor(R.color.feedback_date_button_text_select_color));
        } else {
            dayButton.setTextColor(ActivityUtils.getColor(R.color.feedback_date_button_text_unselect_color));
        }
    }
}
