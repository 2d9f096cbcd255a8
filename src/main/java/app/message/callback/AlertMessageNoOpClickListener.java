/*
 * A shared click listener whose onClick does nothing, used wherever a view needs a handler but no
 * action.
 */
package app.message.callback;

import android.view.View;


public final class AlertMessageNoOpClickListener implements View.OnClickListener {

    public static final AlertMessageNoOpClickListener instance = new AlertMessageNoOpClickListener();

    public AlertMessageNoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
