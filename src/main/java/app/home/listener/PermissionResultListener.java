/*
 * Handles the result of a permission request. Only when every permission was granted does it start
 * a short RxJava timer that runs a JumpNextAction for the StartupActivity on the main thread.
 */
package app.home.listener;

import com.module.home.StartupActivity;
import com.tencent.mars.xlog.Log;
import app.rx.DisposableHolder;
import app.rx.TimerCancelAction;
import app.rx.TimerCancelConsumer;
import app.rx.TimerDisposableSetter;
import app.rx.TimerTickConsumer;

import java.util.List;
import com.permissionx.guolindev.callback.RequestCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;

public final class PermissionResultListener implements RequestCallback {

    public final StartupActivity activity;

    public PermissionResultListener(StartupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean isAllGranted, List grantedList, List deniedList) {
        // Denied or partly granted results do nothing here.
        if (isAllGranted) {
            Log.i("StartupActivity", "showMainView");
            long startTime = System.currentTimeMillis();
            // startTime is taken just before this line, so the elapsed time is about 0 and the
            // delay comes out near 200 ms; if 3 ms had passed it would be 197.
            long delay = 200 - (System.currentTimeMillis() - startTime);
            // Keeps the timer at 1 ms or more when the elapsed time reaches 200 ms.
            if (delay <= 0L) {
                delay = 1L;
            }
            Log.i("StartupActivity", "delay %d milliseconds to jumpNext", Long.valueOf(delay));
            JumpNextAction callback = new JumpNextAction(activity);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Disposable disposable = DisposableHolder.disposable;
            // A previous timer that is still running is only reported, not cancelled.
            if (!(disposable == null || disposable.isDisposed())) {
                Log.w("RxTimerUtils", "the mDisposable has not dispose yet, please check your code!");
            }
            // The timer waits on an io thread and delivers on the main thread; the fourth consumer
            // receives the subscription's Disposable.
            Observable.timer(delay, unit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TimerTickConsumer(callback), TimerCancelConsumer.INSTANCE,
                            TimerCancelAction.INSTANCE, TimerDisposableSetter.INSTANCE);
        }
    }
}
