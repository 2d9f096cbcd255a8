/*
 * Wraps a Kotlin one-argument function as a checkbox listener that forwards only changes made
 * while the button is pressed, so states set from code never reach the callback.
 */
package app.dialog.checkbox;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Function1 callback;

    public CheckedChangeListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        boolean isPressed = false;
        // A null button counts as not pressed, so nothing is forwarded.
        if (button != null) {
            isPressed = button.isPressed();
        }
        if (isPressed) {
            this.callback.invoke(isChecked);
        }

    }
}
