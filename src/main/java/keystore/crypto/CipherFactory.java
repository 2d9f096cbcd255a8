/*
 * Creates one shared CryptoCipher on first use and picks its scheme from the stored encrypt_mode
 * preference. On a first run the API level decides between AES/GCM and RSA plus AES/GCM, and the
 * choice is saved. Later runs then reuse the scheme that wrote the existing data.
 */
package keystore.crypto;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.net.error.MessageException;
import app.net.error.WrappedException;

/**
 * KeyStoreCipher 创建帮助类
 *
 */

public class CipherFactory {

  /**
   * Cached across calls; once it is set, getCipher returns it without rereading preferences.
   */
  public static CryptoCipher instance;

  /**
   * 获取Cipher，并进行初始化
   *
   * @return cipher
   * @throws WrappedException
   */
  public static CryptoCipher getCipher(Context context) throws WrappedException {
    if (null == instance) {
      PreferenceHelper.getInstance(context);
      String encryptMode = PreferenceHelper.preferences.getString("encrypt_mode", "");
      if (TextUtils.isEmpty(encryptMode)) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          // 1.Android 7.0(API 24)以上, 使用AES_256/GCM加解密
          try {
            instance = new AesGcmCipher("my_aes_key");
          } catch (MessageException e) {
          }
          PreferenceHelper.getInstance(context).saveEncryptMode("aes_gcm");
        } else {
          // 2.Android 7.0以下, 使用 RSA + AES_256/GCM 加解密
          instance = new RsaAesCipher(context, "my_aes_key");
          PreferenceHelper.getInstance(context).saveEncryptMode("rsa_aes_gcm");
        }
      } else {
        // A stored aes_gcm mode retries AES/GCM. If that constructor throws MessageException, the
        // factory switches to RSA plus AES/GCM and records rsa_aes_gcm so the next run goes
        // straight there. Any other stored value uses RSA plus AES/GCM.
        if ("aes_gcm".equals(encryptMode)) {
          // 1.Android 7.0(API 24)以上, 使用AES_256/GCM加解密
          try {
            instance = new AesGcmCipher("my_aes_key");
          } catch (MessageException e) {
            e.printStackTrace();
            // 2.不支持时, 改用 RSA + AES_256/GCM 加解密
            instance = new RsaAesCipher(context, "my_aes_key");
            PreferenceHelper.getInstance(context).saveEncryptMode("rsa_aes_gcm");
          }
        } else {
          // 2.Android 7.0以下, 使用 RSA + AES_256/GCM 加解密
          instance = new RsaAesCipher(context, "my_aes_key");
        }
      }
    }
    return instance;
  }

}
