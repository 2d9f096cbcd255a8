package adddevice.wificonfig;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener{
	/**
	 * Stateless, so one shared instance serves every view whose clicks should be ignored.
	 */
	public static final NoOpClickListener INSTANCE = new NoOpClickListener();
	
	@Override
	public final void onClick(View view){
		// Consumes the click without any action.
	}
}
