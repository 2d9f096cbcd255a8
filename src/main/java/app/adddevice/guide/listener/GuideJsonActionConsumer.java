/*
 * RxJava consumer for JSON action messages from the installation guide page, dispatching on the
 * Type field. GoBack finishes the hosting activity. Finish records the install type on
 * InstallationGuideWebActivity. Any other type is ignored.
 */
package app.adddevice.guide.listener;

import androidx.fragment.app.FragmentActivity;

import com.selmelin.adddevice.guide.InstallationGuideWebActivity;
import com.selmelin.adddevice.guide.InstallationGuideWebFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class GuideJsonActionConsumer implements Consumer {

    public final InstallationGuideWebFragment fragment;// 成员变量用于保存InstallationGuideWebFragment实例

    public GuideJsonActionConsumer(InstallationGuideWebFragment fragment) {// 构造函数接收一个InstallationGuideWebFragment实例
        this.fragment = fragment;

    }

    public final void accept(Object obj) throws JSONException {// accept方法接收的对象为JSONObject
        InstallationGuideWebFragment installationGuideWebFragment = fragment;// 获取fragment的引用
        JSONObject jSONObject = (JSONObject) obj;// 将Object对象转换为JSONObject
        Intrinsics.checkNotNullParameter(installationGuideWebFragment, "this$0");// 确保installationGuideWebFragment不是空
        // getString throws JSONException when Type is absent, and accept passes that exception up
        // to the stream instead of ignoring the message.
        String string = jSONObject.getString("Type");// 从JSONObject中获取"Type"字段的值
        if (Intrinsics.areEqual(string, "GoBack")) {// 判断字段值是否为"GoBack"
            installationGuideWebFragment.requireActivity().finish();// 如果是，结束当前Activity
        } else if (Intrinsics.areEqual(string, "Finish")) {// 判断字段值是否为"Finish"
            FragmentActivity requireActivity = installationGuideWebFragment.requireActivity();// 获取当前Activity
            // When the host is not an InstallationGuideWebActivity, a Finish message has no
            // effect.
            if (requireActivity instanceof InstallationGuideWebActivity) {// 判断当前Activity是否是InstallationGuideWebActivity类型
                try {
                    // A missing Data object or InstallType key throws JSONException, and the catch
                    // then records Wall; a message with only Type Finish records Wall, while one
                    // whose Data holds InstallType Pole records Pole.
                    String string2 = jSONObject.getJSONObject("Data").getString("InstallType");// 尝试从JSONObject中获取"InstallType"的值
                    Intrinsics.checkNotNullExpressionValue(string2, "type");
                    ((InstallationGuideWebActivity) installationGuideWebFragment.requireActivity()).setDeviceMounted(string2);// 设置设备挂载类型
                } catch (Exception unused) {// 如果发生异常
                    ((InstallationGuideWebActivity) installationGuideWebFragment.requireActivity()).setDeviceMounted("Wall");// 默认将设备挂载类型设置为"Wall"
                }
            }
        }
    }
}
