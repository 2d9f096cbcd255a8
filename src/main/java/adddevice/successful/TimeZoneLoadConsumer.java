package adddevice.successful;

import androidx.viewbinding.ViewBinding;

import adddevice.timezone.model.TimeZoneItem;

import app.download2.ProgressEvent;
import xlog.setup.LogConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.selmelin.adddevice.data.TimeZoneInfo;
import com.selmelin.adddevice.databinding.FragmentSetTimeZoneBinding;
import com.selmelin.adddevice.successful.SetTimeZoneFragment;
import com.tencent.mars.xlog.Log;

import app.util.CommonUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Follows the download of the time zone file. When it finishes, the file is parsed into the
 * adapter's list and the search and confirm controls are revealed.
 */
public final class TimeZoneLoadConsumer implements Consumer {
    public final SetTimeZoneFragment fragment;
    public final File file;

    @Override
    public final void accept(Object obj) {
        try {
            SetTimeZoneFragment setTimeZoneFragment = this.fragment;
            File file = this.file;
            ProgressEvent progressEvent = (ProgressEvent) obj;
            int i = SetTimeZoneFragment.INITIAL_STATE;
            j.y.c.j_2.e(setTimeZoneFragment, "this$0");
            j.y.c.j_2.e(file, "$file");
            // Progress events are only logged, and the list is built once, on Finished. Other
            // event types are ignored.
            if (progressEvent instanceof ProgressEvent.Progress) {
                String message = CommonUtils.newBuilderWithString("progress: ").append(((ProgressEvent.Progress) progressEvent).progress).toString();
                int logTag = LogConfig.TAG;
                Log.i("SetTimeZoneFragment", message);
            } else if (progressEvent instanceof ProgressEvent.Finished) {
                setTimeZoneFragment.dismissLoading();
                // The file must hold a JSON object with a "time_zone_list" array. A missing key or
                // malformed JSON throws, and the exception is rethrown below.
                JSONArray jSONArray = new JSONObject(j.x.a.a(file, null, 1)).getJSONArray("time_zone_list");
                Type type = new TimeZoneListType().b;
                // The array is serialized back to a string so Gson can map it with the element
                // type from TimeZoneListType.
                List<TimeZoneInfo> list = (List) new Gson().fromJson(jSONArray.toString(), type);
                j.y.c.j_2.d(list, "list");
                ArrayList<TimeZoneItem> arrayList = new ArrayList<>(h.a.a0.a.M(list, 10));
                // Produces one TimeZoneItem per parsed entry, in file order.
                for (TimeZoneInfo timeZoneInfo : list) {
                    arrayList.add(new TimeZoneItem(timeZoneInfo, false, 2));
                }
                setTimeZoneFragment.timeZoneList = arrayList;
                BaseQuickAdapter adapter = setTimeZoneFragment.getAdapter();
                List<TimeZoneItem> timeZoneList = setTimeZoneFragment.timeZoneList;
                if (timeZoneList == null) {
                    j.y.c.j_2.m("timeZoneList");
                    throw null;
                }
                adapter.H(timeZoneList);
                ViewBinding viewBinding = setTimeZoneFragment.binding;
                j.y.c.j_2.c(viewBinding);
                FragmentSetTimeZoneBinding fragmentSetTimeZoneBinding = (FragmentSetTimeZoneBinding) viewBinding;
                // 0 is View.VISIBLE. The controls are shown, and confirm enabled, only after the
                // list is in the adapter.
                fragmentSetTimeZoneBinding.searchInput.setVisibility(0);
                fragmentSetTimeZoneBinding.confirmButton.setVisibility(0);
                fragmentSetTimeZoneBinding.confirmButton.setEnabled(true);
            }
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions from reading the file or parsing the JSON leave
            // accept() unwrapped.
            throw rethrow(throwable);
        }
    }

    public TimeZoneLoadConsumer(SetTimeZoneFragment setTimeZoneFragment, File file) {
        this.fragment = setTimeZoneFragment;
        this.file = file;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
