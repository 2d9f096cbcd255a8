/*
 * Runnable that starts the search fragment's rotation animator when run, so the animation can be
 * posted to run later instead of starting at once.
 */
package adddevice.wificonfig;

import android.animation.ObjectAnimator;

import com.selmelin.adddevice.setup.SearchDeviceFragment;

public final class SearchDeviceAnimationRunnable implements Runnable{
	public final SearchDeviceFragment fragment;
	
	public SearchDeviceAnimationRunnable(SearchDeviceFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void run(){
		SearchDeviceFragment fragment = this.fragment;
		ObjectAnimator animator = fragment.getRotationAnimator();
		animator.start();
	}
}
