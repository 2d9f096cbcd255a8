/*
 * Consumes download progress events for the time-zone file and builds the time-zone list once the
 * file is finished. Progress events are only logged. Finished dismisses loading, reads the file as
 * UTF-8 JSON and parses its time_zone_list array with Gson into TimeZoneInfo objects. Each object
 * is wrapped as an unselected TimeZoneItem, and the list is stored on the fragment and given to
 * the adapter before the search field and next button appear. Any other event type does nothing.
 */
package adddevice.successful;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import app.adddevice.guide.model.item.TimeZoneItem;

import app.download2.ProgressEvent;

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

public final class TimeZoneLoadConsumer implements Consumer {
    public final SetTimeZoneFragment fragment;
    public final File file;

    @Override
    public final void accept(Object obj) {
        // Every throwable raised inside, for example a JSONException from a malformed file, leaves
        // accept unchanged through rethrow.
        try {
            SetTimeZoneFragment setTimeZoneFragment = this.fragment;
            File file = this.file;
            ProgressEvent progressEvent = (ProgressEvent) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setTimeZoneFragment, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "$file");
            if (progressEvent instanceof ProgressEvent.Progress) {
                // Example: a Progress event with progress 40 logs "progress: 40".
                String message = CommonUtils.newBuilderWithString("progress: ").append(((ProgressEvent.Progress) progressEvent).progress).toString();
                Log.i("SetTimeZoneFragment", message);
            } else if (progressEvent instanceof ProgressEvent.Finished) {
                // Loading is dismissed before parsing, so a parse failure after this line leaves
                // no loading indicator behind.
                setTimeZoneFragment.dismissLoading();
                // getJSONArray throws JSONException if the time_zone_list key is missing or is not
                // an array. The whole file is read into memory first.
                JSONArray jSONArray = new JSONObject(kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8)).getJSONArray("time_zone_list");
                Type type = new TimeZoneListType().getType();
                // Gson fills whatever Type TimeZoneListType reports. The cast to List is
                // unchecked, so an element of another type would fail only when the loop reads it.
                List<TimeZoneInfo> list = (List) new Gson().fromJson(jSONArray.toString(), type);
                // Capacity equals the parsed count. Every item starts with selected set to false,
                // so TimeZoneSaveClickListener shows its tip until some item becomes selected.
                ArrayList<TimeZoneItem> arrayList = new ArrayList<>(list.size());
                for (TimeZoneInfo timeZoneInfo : list) {
                    arrayList.add(new TimeZoneItem(timeZoneInfo, false));
                }
                setTimeZoneFragment.setTimeZoneList(arrayList);
                BaseQuickAdapter adapter = setTimeZoneFragment.getAdapter();
                // The list is read back through the getter. A null here throws a
                // NullPointerException that names timeZoneList.
                List<TimeZoneItem> timeZoneList = setTimeZoneFragment.getTimeZoneList();
                if (timeZoneList == null) {
                    throw new NullPointerException("timeZoneList");
                }
                adapter.setList(timeZoneList);
                ViewBinding viewBinding = setTimeZoneFragment.binding;
                // The binding is cast without a null check, so a null binding fails on the next
                // line.
                FragmentSetTimeZoneBinding fragmentSetTimeZoneBinding = (FragmentSetTimeZoneBinding) viewBinding;
                // The controls are shown, and confirm enabled, only after the
                // list is in the adapter.
                fragmentSetTimeZoneBinding.searchTimeZoneEt.setVisibility(View.VISIBLE);
                fragmentSetTimeZoneBinding.btnNext.setVisibility(View.VISIBLE);
                fragmentSetTimeZoneBinding.btnNext.setEnabled(true);
            }
        } catch (Throwable throwable) {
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
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. At
        // run time the original throwable propagates unwrapped, and the declared return value is
        // never produced.
        throw (T) thrown;
    }
}
