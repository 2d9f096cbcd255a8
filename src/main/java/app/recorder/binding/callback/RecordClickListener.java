/*
 * Click handler for the landscape record view that starts or stops recording through the binding's
 * view model, choosing between them from the current icon value.
 */
package app.recorder.binding.callback;

import android.view.View;

import com.module.customrecord.R;
import com.module.customrecord.databinding.RecordViewBindingLandImpl;
import com.module.customrecord.widget.RecordViewModel;

public final class RecordClickListener implements View.OnClickListener{


    public final RecordViewHost host;

    public interface RecordViewHost {

    }

    /**
     * The int argument is not stored or used.
     */
    public RecordClickListener(RecordViewHost recordViewHost, int value) {
        host = recordViewHost;
    }

    @Override
    public void onClick(View v) {
        // The host must be a RecordViewBindingLandImpl, or this cast throws ClassCastException; a
        // null viewModel makes the click do nothing.
        RecordViewModel model = ((RecordViewBindingLandImpl)host).viewModel;
        if (model != null) {
            // Nothing happens unless the record listener reports recording as active.
            if(model.getOnRecordListener().isRecordingActive()){
                Integer value = model.getIcon().getValue();
                // An ic_recording icon starts recording and ic_recording_on stops it; a null or
                // any other icon does nothing.
                if(value == null || value != R.drawable.ic_recording)
                {
                    Integer onValue = model.getIcon().getValue();
                    if(onValue != null
                        && onValue == R.drawable.ic_recording_on){
                        model.stopRecording();
                    }
                }
                else{
                    model.startRecording();
                }
            }
        }
    }

}
