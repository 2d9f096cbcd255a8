/*
 * Manages an RSA key pair kept in the Android keystore under the given alias and decrypts
 * RSA/ECB/PKCS1 data with its private key. The constructor loads the keystore and creates the pair
 * only if the alias is absent, so an existing pair is reused across runs. Callers encrypt with the
 * public key from the stored certificate. decrypt returns the plain bytes Base64-encoded.
 */
package keystore.crypto;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import app.net.error.CauseException;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

/**
 * RSA 加解密
 *
 */
public class RsaCipher extends KeyStoreCipher {

  public Context context;

  public RsaCipher(@NonNull final Context context, @NonNull final String alias)
      throws CauseException {
    super(alias);
    this.context = context;
    // 1.初始化KeyStore
    try {
      keyStore = KeyStore.getInstance("AndroidKeyStore");
      // Loads the keystore so that containsAlias and getKey can read entries; any failure becomes
      // a CauseException.
      keyStore.load(null);
    } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException e) {
      throw new CauseException(e);
    }
    // 2.生成密钥
    try {
      if (!keyStore.containsAlias(alias)) {
        Log.e("RSACipher", alias + " NOT exists in KeyStore");
        createKeyPair(this.context);
      } else {
        Log.i("RSACipher", alias + " exists in KeyStore");
      }
    } catch (KeyStoreException e) {
      throw new CauseException(e);
    }
  }

  /**
   * Builds a certificate spec with subject CN plus the alias and serial 10, valid from now for 30
   * years. It then generates a 2048-bit pair for that alias.
   */
  public final void createKeyPair(final Context context) throws CauseException {
    Calendar start = Calendar.getInstance();
    Calendar end = Calendar.getInstance();
    end.add(Calendar.YEAR, 30);
    final KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
        .setAlias(alias)
        .setSubject(new X500Principal("CN=" + alias))
        .setKeySize(2048)
        .setSerialNumber(BigInteger.TEN)
        .setStartDate(start.getTime())
        .setEndDate(end.getTime())
        .build();
    try {
      // 生成秘钥
      final KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
      generator.initialize(spec);
      generator.generateKeyPair();
    } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
      e.printStackTrace();
      throw new CauseException(e);
    }
  }

  public String decrypt(final String content) throws CauseException {
    try {
      // The private key is read by alias with no password.
      final PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
      final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
      cipher.init(Cipher.DECRYPT_MODE, privateKey);
      byte[] decryptedBytes = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
      // The result is Base64 of the decrypted bytes rather than a text string, so binary content
      // such as an AES key survives; callers must decode it.
      return Base64.encodeToString(decryptedBytes, Base64.NO_WRAP);
    } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
      e.printStackTrace();
      throw new CauseException(e);
    }
  }

}
