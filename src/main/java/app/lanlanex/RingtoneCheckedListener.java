/*
 * Keeps the ringtone fragment's selection in step with a RadioGroup by using the checked button id
 * directly as an index into ringtoneList. This requires button ids 0 to ringtoneList.length - 1 in
 * list order; any other id picks the wrong name or throws ArrayIndexOutOfBoundsException.
 */
package app.lanlanex;

import android.widget.RadioGroup;

import com.module.fenvatec.functionsettings.doorbellaudiosettings.RingtoneFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RingtoneCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final RingtoneFragment fragment;
    public final String[] ringtoneList;

    public RingtoneCheckedListener(RingtoneFragment fragment, String[] ringtoneList) {
        this.fragment = fragment;
        this.ringtoneList = ringtoneList;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RingtoneFragment fragment = this.fragment;
        String[] ringtoneList = this.ringtoneList;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(ringtoneList, "$ringtoneList");
        // Example: with three names, checking the button whose id is 1 stores ringtoneList[1].
        String ringtone = ringtoneList[checkedId];
        Intrinsics.checkNotNullExpressionValue(ringtone, "ringtoneList[checkedId]");
        fragment.setRingtone(ringtone);
    }
}
