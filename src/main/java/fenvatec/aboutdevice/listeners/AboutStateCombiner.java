/*
 * Combines a range result and an info result from two requests. If either one failed, it hides the
 * checkVersion view, shows the load-failure stub and disposes the fragment's load subscription
 * when one is set. Whether the requests succeed or fail, it passes the info result downstream.
 */
package fenvatec.aboutdevice.listeners;

import app.common.util.ResultUtils;
import app.result.Result;

import android.view.View;

import com.module.fenvatec.general.aboutdevice.AboutFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

public final class AboutStateCombiner implements BiFunction {
	public final AboutFragment fragment;

	public AboutStateCombiner(AboutFragment aboutFragment) {
		this.fragment = aboutFragment;
	}

	// Shows the failure page and stops loading unless both requests succeeded.
	@Override
	public final Object apply(Object obj, Object obj2) {
		Result rangeResult = (Result) obj;
		Result infoResult = (Result) obj2;
		if (ResultUtils.isSuccess(rangeResult) && ResultUtils.isSuccess(infoResult)) {
			Result.Success success = (Result.Success) rangeResult;
		} else {
			fragment.binding.checkVersion.setVisibility(View.GONE);
			fragment.binding.layoutLoadingFailed.setVisibility(View.VISIBLE);
			Disposable loadDispose = fragment.loadDisposable;
			if (loadDispose != null) {
				loadDispose.dispose();
			}
		}
		return infoResult;
	}
}
