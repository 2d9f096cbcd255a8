/*
 * Builds and sends the feedback upload request when the submit button is clicked. It derives one
 * upload folder from the app name, current date, app version and current time, then lists the
 * description file, an optional pictures archive, an optional app log archive and one archive per
 * checked device. The paths are serialized to JSON and posted on an IO thread, with the response
 * handled on the main thread by a FeedbackUploadSubscriber.
 */
package app.feedback.upload;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.core.bean.FeedbackRequestBody;
import com.module.personcenter.databinding.FragmentFeedbackBinding;
import com.module.personcenter.ui.FeedbackFragment;
import com.tencent.mars.xlog.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.config.ConfigStore;
import app.core.ActivityUtils;
import com.module.base.app.BaseApplication;
import app.core.manager.CoreManager;
import app.endpoints2.EndpointsProxy;
import app.feedback.item.DevicesLogItem;
import app.json2.Json;
import app.util2.DateUtils2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class FeedbackSubmitClickListener implements View.OnClickListener {

    public final FeedbackFragment fragment;

    public FeedbackSubmitClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Two lists go into the request body: feedback content (description and pictures) and logs
        // (app logs and device logs).
        ArrayList<String> feedbackFiles = new ArrayList<>();
        ArrayList<String> logFiles = new ArrayList<>();
        String date = DateUtils2.INSTANCE.formatCurrentTime("yyyy-MM-dd");
        String time = DateUtils2.INSTANCE.formatCurrentTime("HHmmss");
        String separator = File.separator;
        // Spaces are stripped so the name can be a single path segment, e.g. "Foo Bar" becomes
        // "FooBar".
        String appName = com.blankj.utilcode.util.AppUtils.getAppName().replace(" ", "");
        // Layout: /<app name>/<date>/<version>/<time>/
        String uploadPath = separator + appName + separator + date + separator + BaseApplication.getInstance().getAppVersion() + separator + time + separator;
        String tag = fragment.getLogTag3();
        String message = "uploadPath = " + uploadPath;
        Log.d(tag, message);
        String contentFile = uploadPath + fragment.getDesFileName();
        String pictureFile = uploadPath + fragment.getPicturesZipName();
        String logFile = uploadPath + fragment.getAppLogZipName();
        // The description file is always listed; the pictures archive only when at least one
        // picture slot is filled.
        feedbackFiles.add(contentFile);
        if (!fragment.getViewModel().getUriMap().isEmpty()) {
            feedbackFiles.add(pictureFile);
        }
        ViewBinding binding = fragment.binding;
        if (((FragmentFeedbackBinding) binding).cbAppLogs.isChecked()) {
            logFiles.add(logFile);
        }
        // The fragment's stored selection is refreshed from the checked items; when the adapter is
        // null the previous selection is kept and used below.
        BaseQuickAdapter adapter = fragment.getDevicesLogAdapter();
        if (adapter != null) {
            Iterable data = adapter.getData();
            ArrayList selectedItems = new ArrayList<>();
            for (Object item : data) {
                if (((DevicesLogItem) item).isChecked()) {
                    selectedItems.add(item);
                }
            }
            fragment.getSelectedItems().clear();
            fragment.getSelectedItems().addAll(selectedItems);
        }
        for (DevicesLogItem item : fragment.getSelectedItems()) {
            // Each device gets its own subfolder named by its cloud id, e.g. uploadPath + "abc" +
            // "/" + archive name.
            logFiles.add(uploadPath + item.getCloudId() + File.separator + fragment.getDeviceLogsArchiveName());
        }
        String body = Json.toJson(new FeedbackRequestBody(feedbackFiles, logFiles));
        CoreManager coreManager = CoreManager.instance;
        // Throws NullPointerException before any request is sent if CoreManager has no instance
        // yet.
        Objects.requireNonNull(coreManager);
        ActivityUtils.request("/usr/feedback", body, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedbackUploadSubscriber(fragment));
    }
}
