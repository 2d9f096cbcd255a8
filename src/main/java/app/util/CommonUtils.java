/*
 * Static helpers with no fields and no shared state: they join strings by concatenation or
 * StringBuilder, run Kotlin null checks that throw with a caller-supplied name or expression text,
 * set LiveData values before other work, compute small numeric formulas, look up activity-level
 * view-model objects, and write Base64 data to a file. Several methods change objects that callers
 * pass in, such as builders, lists and LiveData, so callers see those changes after the call
 * returns.
 */
package app.util;

import android.net.Uri;
import android.util.JsonReader;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import app.core.manager.CoreManager;
import app.result.Result;
import app.common.util.ResultUtils;
import app.ui.model.ValueHolder;
import app.ui.model.item.SwitchItem;

import com.client.ipc.fragment.IpcPreviewFragment;
import com.module.core.bean.param.BaseDeviceParamResponse;
import com.module.core.bean.param.MaxMinBean;
import com.module.usermanager.register.activity.ForgetPasswordActivity;
import com.module.usermanager.register.activity.RegisterActivity;
import com.obrora.uikit.edittext.CustomEditLayout;

import io.reactivex.internal.operators.observable.ObservableJust;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Small shared helpers for string building, null checks and LiveData updates.
 */
public class CommonUtils {
    /**
     * Only value is null-checked, with name as the parameter name in the exception message. The
     * result is built from prefix and str alone, and a null in either appears as "null".
     */
    public static String checkNotNullAndConcat(String value, String name, String prefix, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return prefix + str;
    }

    public static String concatWithType(String str, Type type) {
        return str + type;
    }

    public static String concatWithBoolean(String str, boolean z) {
        return str + z;
    }

    /**
     * Appends to whatever the builder already holds and returns the whole contents, so the
     * caller's builder stays changed. For example, a builder holding "x" with 4 and ';' gives
     * "x4;".
     */
    public static String appendIntAndChar(StringBuilder stringBuilder, int i, char c) {
        stringBuilder.append(i);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String appendIntAndString(StringBuilder stringBuilder, int i, String str) {
        stringBuilder.append(i);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    public static String appendStringAndChar(StringBuilder stringBuilder, String str, char c) {
        stringBuilder.append(str);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String appendTwoStrings(StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    public static String appendThreeStrings(StringBuilder stringBuilder, String str, String str2, String str3) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        return stringBuilder.toString();
    }

    /**
     * The list is appended through its toString, so a list of 1 and 2 adds "[1, 2]".
     */
    public static String appendListAndChar(StringBuilder stringBuilder, List list, char c) {
        stringBuilder.append(list);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * Int arithmetic wraps silently on overflow. For example, "a" has hash 97, so 3 and 31 give
     * (97 + 3) * 31 = 3100.
     */
    public static int scaledHashCode(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    public static String appendBooleanAndChar(StringBuilder stringBuilder, boolean z, char c) {
        stringBuilder.append(z);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * A throwable with no message appends the text "null".
     */
    public static String appendThrowableMessage(Throwable th, StringBuilder stringBuilder) {
        stringBuilder.append(th.getMessage());
        return stringBuilder.toString();
    }

    public static String formatAndCheck(Object[] objArr, int i, String str, String str2) {
        // Only the first i arguments are passed to the format. A larger i pads with nulls, and a
        // negative i throws. For example, "%s-%s" with {a, b, c} and i = 2 gives "a-b". The null
        // check names str2 in its message.
        String format = String.format(str, Arrays.copyOf(objArr, i));
        Intrinsics.checkNotNullExpressionValue(format, str2);
        return format;
    }

    public static StringBuilder newBuilderWithChar(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * LiveData.setValue must run on the main thread. The builder is new and does not hold any
     * earlier contents.
     */
    public static StringBuilder setValueAndStartBuilder(MutableLiveData mutableLiveData, ValueHolder valueHolder, String str) {
        mutableLiveData.setValue(valueHolder);
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderWithString(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderWithStringAndChar(String str, char c) {
        return new StringBuilder().append(str).append(c);
    }

    public static StringBuilder newBuilderWithStringIntString(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    public static StringBuilder newBuilderWithStringIntStringIntString(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }

    public static StringBuilder newBuilderWithTwoStrings(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * The flag is boxed before it is stored, and observers are notified before the view model is
     * fetched.
     */
    public static AndroidViewModel setFlagAndGetViewModel(boolean z, MutableLiveData mutableLiveData, IpcPreviewFragment ipcPreviewFragment) {
        mutableLiveData.setValue(z);
        return ipcPreviewFragment.getViewModel();
    }

    public static StringBuilder newBuilderWithThreeStrings(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    /**
     * All five strings are appended in argument order.
     */
    public static StringBuilder newBuilderWithFourStrings(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static StringBuilder newBuilderWithObject(String str, Object marker, String str2) {
        return new StringBuilder().append(str).append(marker).append(str2);
    }

    /**
     * The passed list is emptied in place, and the returned list is a separate new empty list.
     */
    public static ArrayList clearAndNewList(List list) {
        list.clear();
        return new ArrayList();
    }

    /**
     * The copy is taken first, so later changes to hashMap do not show through. Any write through
     * the returned map throws UnsupportedOperationException.
     */
    public static Map unmodifiableCopy(HashMap hashMap) {
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    /**
     * Unboxing a null enabled throws NullPointerException after the color has already been set.
     */
    public static void setTextColorAndEnabled(TextView textView, int color, Boolean enabled) {
        textView.setTextColor(color);
        textView.setEnabled(enabled.booleanValue());
    }

    public static double sinScaleOffset(double angle, double radius, double center) {
        // The angle is in radians, and the result stays within center plus or minus |radius|. For
        // example, pi/2 with 10 and 5 gives 15.
        return (Math.sin(angle) * radius) + center;
    }

    public static void requireNonNullResult(CoreManager coreManager) {
        Intrinsics.checkNotNull(coreManager);
        // This throws if either the manager or its connection is null, and returns nothing
        // otherwise.
        Objects.requireNonNull(coreManager.getRsConnection());
    }

    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        // The value is shifted by origin, scaled, then offset. For example, 7, 2, 3 and 1 give
        // (7 - 2) * 3 + 1 = 16.
        return ((value - origin) * scale) + offset;
    }

    /**
     * Callers observe a ValueHolder wrapping the result, not the result itself.
     */
    public static void postWrappedValue(Result result, MutableLiveData mutableLiveData) {
        mutableLiveData.setValue(new ValueHolder(result));
    }


    /**
     * The resource string is passed to showError. str is only the expression text used if
     * getString returns null.
     */
    public static void setHintFromResource(ForgetPasswordActivity forgetPasswordActivity, int i, String str, CustomEditLayout customEditLayout) {
        String string = forgetPasswordActivity.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, str);
        customEditLayout.showError(string);
    }

    public static String buildStringFromParts(int i, String str, int i2) {
        // i is the builder's initial capacity, not content, and a negative value throws. For
        // example, 16, "id=" and 5 give "id=5".
        return new StringBuilder(i).append(str).append(i2).toString();
    }

    /**
     * Same steps as the forget-password variant, reading the string from the register activity.
     */
    public static void setHintFromResourceForRegister(RegisterActivity registerActivity, int i, String str, CustomEditLayout customEditLayout) {
        String string = registerActivity.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, str);
        customEditLayout.showError(string);
    }

    /**
     * i sets the builder's capacity only, so the result holds the three strings and nothing else.
     */
    public static String buildFourPartString(int i, String str, String str2, String str3) {
        return new StringBuilder(i).append(str).append(str2).append(str3).toString();
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached. The factory
     * returned belongs to the host activity, not to the fragment.
     */
    public static ViewModelProvider.Factory getViewModelFactory(Fragment fragment, String str, String str2) {
        ComponentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, str);
        ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity.getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, str2);
        return defaultViewModelProviderFactory;
    }

    /**
     * As in the four-part version, i is capacity only. The four strings are joined in order.
     */
    public static String buildFivePartString(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(i).append(str).append(str2).append(str3).append(str4).toString();
    }

    /**
     * The tag is the last argument, but it becomes Log.d's first. For example, "count=", 3 and
     * "Net" log "count=3" under the tag "Net".
     */
    public static void logDebugWithValue(String prefix, int value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static String readNextName(JsonReader jsonReader) throws IOException {
        // The reader moves past one property name, so callers must read that property's value
        // next.
        String nextName = jsonReader.nextName();
        nextName.hashCode();
        return nextName;
    }

    /**
     * Returns nothing, so callers read the builder afterwards to see the four appended strings.
     */
    public static void appendFourStrings(StringBuilder stringBuilder, String str, String str2, String str3, String str4) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        stringBuilder.append(str4);
    }

    public static String getTrimmedText(EditText editText) {
        // Kotlin's trim removes leading and trailing whitespace only. A field holding "  ab c "
        // gives "ab c".
        return StringsKt.trim(editText.getText().toString()).toString();
    }

    /**
     * The value is set before the checks. The null check applies to result, but success is read
     * from result2. These are separate arguments, and callers may pass the same object for both.
     */
    public static boolean setValueAndCheckResult(MutableLiveData mutableLiveData, ValueHolder valueHolder, Result result, String str, Result result2) {
        mutableLiveData.setValue(valueHolder);
        Intrinsics.checkNotNullExpressionValue(result, str);
        return ResultUtils.isSuccess(result2);
    }

    /**
     * Appends the view's toString, not a fixed label.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(recyclerView);
        return stringBuilder.toString();
    }

    public static boolean responseResultEquals(BaseDeviceParamResponse baseDeviceParamResponse, String name, String expected) {
        Intrinsics.checkNotNullParameter(baseDeviceParamResponse, name);
        // areEqual treats two nulls as equal, so a null result matches a null expected. A null body
        // still throws.
        return Intrinsics.areEqual(baseDeviceParamResponse.getBody().getResult(), expected);
    }

    /**
     * getName gives the binary name, so a nested class shows with '$', as in "a.B$C".
     */
    public static String appendClassName(Class cls, StringBuilder stringBuilder) {
        stringBuilder.append(cls.getName());
        return stringBuilder.toString();
    }

    public static boolean responseResultEqualsReversed(BaseDeviceParamResponse baseDeviceParamResponse, String name, String expected) {
        Intrinsics.checkNotNullParameter(baseDeviceParamResponse, name);
        // Here the order puts expected first, which gives the same outcome for String values.
        return Intrinsics.areEqual(expected, baseDeviceParamResponse.getBody().getResult());
    }

    /**
     * The simple name appears twice. For class Foo with " vs " and "!", the text "Foo vs Foo!" is
     * added after whatever the builder already holds.
     */
    public static String appendSimpleClassNames(Class cls, StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(cls.getSimpleName());
        stringBuilder.append(str);
        stringBuilder.append(cls.getSimpleName());
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    /**
     * The message is logged through the xlog logger first. As in setValueAndCheckResult, result is
     * null-checked while success is judged from result2.
     */
    public static boolean logErrorAndCheck(String str, String str2, Result result, String str3, Result result2) {
        com.tencent.mars.xlog.Log.e(str, str2);
        Intrinsics.checkNotNullExpressionValue(result, str3);
        return ResultUtils.isSuccess(result2);
    }

    /**
     * An exception without a message appends "null".
     */
    public static String appendExceptionMessage(Exception exc, StringBuilder stringBuilder) {
        stringBuilder.append(exc.getMessage());
        return stringBuilder.toString();
    }

    /**
     * str, cls and the handle are only null-checked. The result is true when cls2 is cls or a
     * subtype of it. For example, a ViewModel class checked against one of its subclasses gives
     * true.
     */
    public static boolean checkViewModelAssignable(String str, String str2, Class cls, String str3, SavedStateHandle savedStateHandle, String str4, Class cls2) {
        Intrinsics.checkNotNullParameter(str, str2);
        Intrinsics.checkNotNullParameter(cls, str3);
        Intrinsics.checkNotNullParameter(savedStateHandle, str4);
        return cls.isAssignableFrom(cls2);
    }

    public static int scaleFromMin(MaxMinBean maxMinBean, int i, int i2) {
        // Integer division truncates toward zero, and i2 = 0 throws ArithmeticException. For
        // example, min 10, i 37 and i2 5 give 27 / 5 = 5, while i 7 gives -3 / 5 = 0.
        return (i - maxMinBean.getMin()) / i2;
    }

    /**
     * str is only null-checked. The pattern is compiled on every call and must match the whole
     * input, so "\\d+" matches "123" but not "a123". An invalid pattern throws
     * PatternSyntaxException.
     */
    public static boolean regexMatches(String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, str2);
        return new Regex(str3).matches(str4);
    }

    public static String joinWithChar(String str, char c, String str2) {
        return str + c + str2;
    }

    public static boolean getCheckedBoolean(kotlin.jvm.functions.Function1<Integer, Boolean> flagField, int i, String str) {
        // A null result from the function fails the check, and str appears in the message.
        Boolean value = flagField.invoke(i);
        Intrinsics.checkNotNullExpressionValue(value, str);
        return value.booleanValue();
    }

    public static String concatWithInt(String str, int i) {
        return str + i;
    }

    /**
     * Gives the host activity's store. A fragment that is not attached throws from
     * requireActivity.
     */
    public static ViewModelStore getViewModelStore(Fragment fragment, String str, String str2) {
        ComponentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, str);
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, str2);
        return viewModelStore;
    }

    public static String concatWithIntAndString(String str, int i, String str2) {
        return str + i + str2;
    }

    /**
     * The label comes from the app's resources through StringUtils.getString. The item is then
     * built from id and that text.
     */
    public static SwitchItem createModelFromResource(int labelRes, String expression, int id) {
        String text = StringUtils.getString(labelRes);
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return ResultUtils.createSwitchItem(id, text);
    }

    public static ObservableJust createCheckedWrapper(Result.Success success, String str) {
        // The observable emits the single success value to each subscriber, then completes.
        ObservableJust observableJust = new ObservableJust(success);
        Intrinsics.checkNotNullExpressionValue(observableJust, str);
        return observableJust;
    }

    /**
     * The parts are joined as text, not added. For example, "w", 3, "h" and 4 give "w3h4".
     */
    public static String concatMixedParts(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    public static String concatWithLong(String str, long j) {
        return str + j;
    }

    public static String concatWithUri(String str, Uri uri) {
        return str + uri;
    }

    public static String concatWithFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concatWithWrapper(String str, Result result) {
        return str + result;
    }

    /**
     * A null obj appears as "null". Otherwise the text is whatever its toString returns.
     */
    public static String concatWithObject(String str, Object obj) {
        return str + obj;
    }

    public static String concatTwoStrings(String str, String str2) {
        return str + str2;
    }

    /**
     * A String argument selects String.valueOf(Object), so null becomes "null" of length 4. For
     * example, null and 2 give 6, and "hello" and 1 give 6.
     */
    public static int lengthPlusInt(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    public static String concatThreeStrings(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * str is only null-checked. Only str3 and str4 make up the result.
     */
    public static String checkAndConcat(String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, str2);
        return str3 + str4;
    }

    /** Writes Base64-encoded image data to the file at path; false when the data or the write fails. */
    public static boolean decodeToFile(String data, String path) {
        // A null argument returns false before any decoding or file access takes place.
        if (data == null || path == null) return false;
        try {
            // DEFAULT accepts the standard alphabet, padding and line breaks. Malformed input
            // throws IllegalArgumentException, which is caught below.
            byte[] bytes = android.util.Base64.decode(data, android.util.Base64.DEFAULT);
            // Opening the stream truncates any existing file. Try-with-resources closes the stream
            // even when the write throws. A missing parent directory gives FileNotFoundException,
            // which is an IOException.
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(path)) {
                out.write(bytes);
            }
            return true;
        } catch (IllegalArgumentException | java.io.IOException e) {
            // Both decode and I/O failures collapse to false, and no detail is kept.
            return false;
        }
    }
}
