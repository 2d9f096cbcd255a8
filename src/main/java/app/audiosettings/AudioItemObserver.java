/*
 * Keeps the edited audio settings in step with one list item. Each time the item's LiveData emits,
 * its value is copied into the ChannelInfo of the repository's current channel. Then the
 * repository recomputes its changed state. The currentChannelInfo helper resolves that ChannelInfo
 * from the repository's editedData map, keyed by getChannel().
 */
package app.audiosettings;

import androidx.lifecycle.Observer;

import com.module.core.bean.param.AudioSettingsData;
import com.module.fenvatec.functionsettings.audiosettings.AudioSettingsFragment;
import com.module.fenvatec.functionsettings.audiosettings.AudioSettingsViewModel;
import com.tencent.mars.xlog.Log;

import java.util.LinkedHashMap;
import java.util.Objects;

import app.ui.model.item.BaseItem;
import app.ui.model.item.IndicatorSeekBarItem;
import app.ui.model.item.SwitchItem;

public final class AudioItemObserver implements Observer {
    public final AudioSettingsFragment fragment;
    /**
     * The item whose id picks the field to update and whose LiveData supplies the new value. The
     * emitted object passed to onChanged is not read.
     */
    public final BaseItem item;

    @Override
    public final void onChanged(Object o) {
        // The view model is looked up on every emission rather than cached.
        AudioSettingsViewModel model = fragment.getViewModel();
        String tag = model.tag;
        Log.d(tag, "item.id: " + item.getId());
        // Item ids: 0 microphone, 1 record audio, 2 speaker switch, 3 speaker volume
        switch (item.getId()) {
            case 0: {
                BaseItem switchItem = (SwitchItem) item;
                // requireNonNull throws NullPointerException when the edited data, its channel map
                // or the entry for the current channel is missing.
                AudioSettingsData.ChannelInfo current = Objects.requireNonNull(currentChannelInfo(model));
                // Writes only when the values differ. Objects.equals lets either side be null. For
                // example, stored true against a switch value of false leads to
                // setMicrophoneEnable(false).
                if (!Objects.equals(current.getMicrophoneEnable(), switchItem.getLiveData().getValue())) {
                    AudioSettingsData.ChannelInfo info = Objects.requireNonNull(currentChannelInfo(model));
                    // Comparing with Boolean.TRUE turns a null switch value into false.
                    info.setMicrophoneEnable(Objects.equals(switchItem.getLiveData().getValue(), Boolean.TRUE));
                }
                break;
            }
            case 1: {
                BaseItem switchItem = (SwitchItem) item;
                AudioSettingsData.ChannelInfo current = Objects.requireNonNull(currentChannelInfo(model));
                if (!Objects.equals(current.getRecordAudioEnable(), switchItem.getLiveData().getValue())) {
                    AudioSettingsData.ChannelInfo info = Objects.requireNonNull(currentChannelInfo(model));
                    info.setRecordAudioEnable(Objects.equals(switchItem.getLiveData().getValue(), Boolean.TRUE));
                }
                break;
            }
            case 2: {
                BaseItem switchItem = (SwitchItem) item;
                AudioSettingsData.ChannelInfo current = Objects.requireNonNull(currentChannelInfo(model));
                if (!Objects.equals(current.getSpeakerEnable(), switchItem.getLiveData().getValue())) {
                    AudioSettingsData.ChannelInfo info = Objects.requireNonNull(currentChannelInfo(model));
                    info.setSpeakerEnable(Objects.equals(switchItem.getLiveData().getValue(), Boolean.TRUE));
                }
                break;
            }
            case 3: {
                BaseItem seekBarItem = (IndicatorSeekBarItem) item;
                int speakerVolume = Objects.requireNonNull(currentChannelInfo(model)).getSpeakerVolume();
                Integer value = (Integer) seekBarItem.getLiveData().getValue();
                // For example, a stored volume of 50 and a seek value of 60 differ, so 60 is
                // written below. Equal values skip the write.
                if (value == null || speakerVolume != value.intValue()) {
                    AudioSettingsData.ChannelInfo info = Objects.requireNonNull(currentChannelInfo(model));
                    Object newValue = Objects.requireNonNull(seekBarItem.getLiveData().getValue());
                    // The value is read as a Number and truncated with intValue.
                    info.setSpeakerVolume(((Number) newValue).intValue());
                }
                break;
            }
            default:
                break;
        }
        // Runs for every emission, including unknown ids and unchanged values, so the changed
        // state is recomputed each time.
        model.repository.updateChangedState();
    }

    // Channel info of the currently selected channel, or null when not loaded
    private static AudioSettingsData.ChannelInfo currentChannelInfo(AudioSettingsViewModel model) {
        AudioSettingsData data = model.repository.editedData;
        if (data == null) {
            return null;
        }
        LinkedHashMap<String, AudioSettingsData.ChannelInfo> channelInfo = data.getChannelInfo();
        // A missing channel map and a map with no entry for the current channel key both give
        // null.
        return channelInfo != null ? channelInfo.get(model.repository.getChannel()) : null;
    }

    public AudioItemObserver(AudioSettingsFragment fragment, BaseItem item) {
        this.fragment = fragment;
        this.item = item;
    }
}
