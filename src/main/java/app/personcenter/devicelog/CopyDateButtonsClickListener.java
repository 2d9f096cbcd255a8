/*
 * Restores a device item's date buttons from a saved list when clicked. The item's current list is
 * emptied and refilled with a fresh copy of each saved button, keeping its day text, date text and
 * selection.
 */
package app.personcenter.devicelog;

import android.view.View;

import app.feedback.item.DateButtonItem;
import app.feedback.item.DevicesLogItem;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CopyDateButtonsClickListener implements View.OnClickListener {
    public final DevicesLogItem item;
    public final List dateButtons;

    public CopyDateButtonsClickListener(DevicesLogItem item, List dateButtons) {
        this.item = item;
        this.dateButtons = dateButtons;
    }

    @Override
    public final void onClick(View view) {
        DevicesLogItem item = this.item;
        Iterable dateButtons = this.dateButtons;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(dateButtons, "$copyDateButtonList");
        // Clearing first means the result holds exactly the saved entries in saved order; for
        // example, three saved buttons give three, whatever the item held before.
        item.getDateButtonList().clear();
        Iterator iterator = ((Iterable) dateButtons).iterator();

        while (iterator.hasNext()) {
            DateButtonItem it = (DateButtonItem) iterator.next();

            // A data-class copy makes a new object, so later selection changes on the item's
            // buttons do not alter the saved ones.
            DateButtonItem copy = it.copy(it.getDayText(), it.getDateText(), it.isSelected());
            item.getDateButtonList().add(copy);
        }
    }
}
