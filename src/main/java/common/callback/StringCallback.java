/*
 * Single-method callback that receives one string result.
 */
package common.callback;

public interface StringCallback {
    void onCallback(String result);
}
