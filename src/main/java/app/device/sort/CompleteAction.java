package app.device.sort;

import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Action;


// Lambda meaning: Logs a debug message when the device retrieval stream completes.
public final class CompleteAction implements Action {

    public static final CompleteAction INSTANCE = new CompleteAction();

    @Override
    public final void run() {
        // Completion is only logged at debug level; no view model state changes here.
        Log.d("DeviceSortViewModel", "getAllDevices #onComplete");
    }
}
