/*
 * Click handler for one row of the time zone list. It looks up the TimeZoneInfo at the row's
 * adapter position and packs its city name, time zone and DST support into a Bundle. It stores
 * that Bundle as the activity view model's repository params, then navigates up within
 * time_settings_container.
 */
package g.k.p.o.timezone;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.ActivityKt;

import com.module.fenvatec.R;
import com.module.fenvatec.general.timesettings.adapter.SelectTimeZoneAdapter;
import com.module.fenvatec.general.timesettings.bean.TimeZoneInfo;

public final class TimeZoneItemClickListener implements View.OnClickListener {
    public final SelectTimeZoneAdapter.SelectTimeZoneViewHolder holder;
    public final SelectTimeZoneAdapter adapter;


    public TimeZoneItemClickListener(SelectTimeZoneAdapter.SelectTimeZoneViewHolder holder, SelectTimeZoneAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        SelectTimeZoneAdapter.SelectTimeZoneViewHolder holder = TimeZoneItemClickListener.this.holder;
        SelectTimeZoneAdapter adapter = TimeZoneItemClickListener.this.adapter;

        // The position is read at click time, so the item matches the row's current place in the
        // list.
        TimeZoneInfo item = adapter.getItems().get(holder.getAbsoluteAdapterPosition());

        // Hand the chosen zone back to the time settings screen and go back to it
        Bundle bundle = new Bundle();
        bundle.putString("city_name", item.getCityName());
        bundle.putString("time_zone", item.getTimeZone());
        // DST support is stored as the string "true" or "false" rather than as a boolean, so it is
        // read back with getString.
        if (item.getSupportDst()) {
            bundle.putString("support_dst", "true");
        } else {
            bundle.putString("support_dst", "false");
        }
        adapter.getActViewModel().getRepository().params = bundle;
        ActivityKt.findNavController(adapter.getActivity(), R.id.time_settings_container).navigateUp();

    }
}
