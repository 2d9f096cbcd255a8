/*
 * Success path of the rename. It shows the save-success toast and posts the new name on two buses:
 * as a SaveBean on SaveEvent/saveSucceed, and as a plain string on the DeviceName bus.
 */
package fenvatec.devicename.listeners;

import com.blankj.utilcode.util.ToastUtils;
import com.module.core.bean.param.EmptyData;
import com.module.fenvatec.R;

import app.livebus.BusFactory;
import app.fenvatec.bean.SaveBean;

public final class SaveSucceededConsumer implements io.reactivex.functions.Consumer<EmptyData> {
    public final String name;

    public SaveSucceededConsumer(String name) {
        this.name = name;
    }

    @Override
    public final void accept(EmptyData emptyData) {
        ToastUtils.showShort(R.string.remote_setting_save_success);
        BusFactory.INSTANCE.createBus("SaveEvent", "saveSucceed", SaveBean.class, false).setValue(new SaveBean(0, name));
        BusFactory.getBus("DeviceName", String.class).setValue(name);
    }
}
