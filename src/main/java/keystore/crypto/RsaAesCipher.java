/*
 * Encrypts and decrypts strings with AES/GCM on the RSA path. A random 256-bit AES key is kept in
 * shared preferences only in RSA-encrypted form, and the RSA key pair stays in the Android
 * keystore. The constructor creates the RSA pair if needed and then generates and stores a wrapped
 * AES key if none exists yet. Each encrypt or decrypt call unwraps the stored key through
 * loadSecretKey, so both the preferences entry and the keystore pair must stay intact for old data
 * to stay readable. The ciphertext layout matches AesGcmCipher: Base64 of a 12-byte IV followed by
 * the GCM output.
 */
package keystore.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import app.net.error.CauseException;
import app.net.error.WrappedException;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 基于 RSA、AES/GCM 加解密
 * 用于生成AesKey，并加密，持久化存储；取出后进行解密。
 *
 */
public final class RsaAesCipher extends CryptoCipher {

    /**
     * RSA key pair under the same alias, used to wrap and unwrap the AES key.
     */
    public final RsaCipher rsaCipher;
    public Context context;

    public RsaAesCipher(@NonNull final Context context, @NonNull final String alias) throws WrappedException {
        super(alias);
        // Context must be set before generateAndStoreKey runs, because that method uses it to
        // reach preferences.
        this.context = context;
        try {
            // 初始化RSA
            rsaCipher = new RsaCipher(context, alias);
            // 生成AesKey
            generateAndStoreKey();
        } catch (CauseException e) {
            e.printStackTrace();
            // Failures in RSA setup or key wrapping are rethrown wrapped, so the constructor
            // returns no partly built cipher.
            throw new WrappedException(e);
        }
    }

    @Override
    public String decrypt(final String content) throws WrappedException {
        byte[] combined = Base64.decode(content, Base64.NO_WRAP);
        // 1.解密
        try {
            // 使用AES/GCM模式创建Cipher对象，并且初始化
            final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV is read from the first 12 bytes, the same layout encrypt writes, with a
            // 128-bit tag.
            final GCMParameterSpec spec = new GCMParameterSpec(128, combined, 0, 12);
            // The AES key is unwrapped on every call, which means a preferences read plus an RSA
            // decryption in the keystore.
            cipher.init(Cipher.DECRYPT_MODE, loadSecretKey(), spec);
            // 解密出原文字数
            final byte[] outBuf = new byte[cipher.getOutputSize(combined.length - 12)];
            // 解密
            cipher.doFinal(combined, 12, combined.length - 12, outBuf, 0);
            return new String(outBuf, StandardCharsets.UTF_8);
        } catch (ShortBufferException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException e) {
            throw new WrappedException(e);
        }
    }

    @Override
    public String encrypt(final String content) throws WrappedException {
        try {
            SecureRandom mSecureRandom = new SecureRandom();
            // 12 random bytes become the GCM IV, and a fresh IV is made for each call.
            byte[] mIv = mSecureRandom.generateSeed(12);
            GCMParameterSpec spec = new GCMParameterSpec(128, mIv);

            // 使用AES/GCM模式创建Cipher对象，并且初始化
            final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            //用加载生成的秘钥以及IV向量来对数据进行加密
            cipher.init(Cipher.ENCRYPT_MODE, loadSecretKey(), spec);
            // Returns the IV given in spec, so the bytes written to the front of the output are
            // mIv.
            final byte[] iv = cipher.getIV();
            final byte[] textDataInUTF8 = content.getBytes(StandardCharsets.UTF_8);
            // Space for the 12-byte IV plus the cipher output of text and 16-byte tag. Example: 5
            // UTF-8 bytes need 12 + 5 + 16 = 33 bytes.
            final byte[] outBuf = new byte[cipher.getOutputSize(textDataInUTF8.length) + 12];
            System.arraycopy(iv, 0, outBuf, 0, 12);
            cipher.doFinal(textDataInUTF8, 0, textDataInUTF8.length, outBuf, 12);
            return Base64.encodeToString(outBuf, Base64.NO_WRAP);
        } catch (ShortBufferException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
            throw new WrappedException(e);
        }
    }

    /**
     * 获取AesKey
     *
     * @throws WrappedException
     */
    public Key loadSecretKey() throws WrappedException {
        // 获取AesKey（先确保 preferences 已初始化）
        PreferenceHelper.getInstance(context);
        // Reads the RSA-wrapped key saved by generateAndStoreKey; the empty default means no key
        // has been stored.
        String encryptedAesKeyStr = PreferenceHelper.preferences.getString("encrypted_aes_key", "");
        // 将AesKey进行RSA解密
        if (!TextUtils.isEmpty(encryptedAesKeyStr)) {
            try {
                // RsaCipher.decrypt returns the unwrapped bytes Base64-encoded, so they are
                // decoded again here to get the raw 32-byte key.
                String decryptAesKeyStr = rsaCipher.decrypt(encryptedAesKeyStr);
                byte[] decryptedAesKeyBytes = Base64.decode(decryptAesKeyStr, Base64.NO_WRAP);
                return new SecretKeySpec(decryptedAesKeyBytes, "AES");
            } catch (CauseException e) {
                e.printStackTrace();
                throw new WrappedException(e);
            }
        }
        // Returns null when no wrapped key is stored.
        return null;
    }

    /**
     * 生成AesKey（尚未存储时）
     *
     * @throws CauseException
     */
    public final void generateAndStoreKey() throws CauseException {
        PreferenceHelper.getInstance(context);
        final String storedAesKeyStr = PreferenceHelper.preferences.getString("encrypted_aes_key", "");
        // Runs only when no wrapped key exists, so an existing key, and any data encrypted with
        // it, survives a new instance.
        if (TextUtils.isEmpty(storedAesKeyStr)) {
            // 1. 生成一个随机的 AesKey
            byte[] aesKey = new byte[32]; // 256位
            SecureRandom random = new SecureRandom();
            // 32 random bytes make the 256-bit AES key.
            random.nextBytes(aesKey);

            // 2. 将 AesKey 用 RSA 公钥加密
            String encryptedAesKeyStr;
            try {
                // Wrapping needs only the public key, which is read from the certificate stored
                // with the RSA pair under its alias.
                final PublicKey publicKey = rsaCipher.keyStore.getCertificate(rsaCipher.alias).getPublicKey();
                final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                // With a 2048-bit key as RsaCipher creates it, PKCS#1 padding allows up to 245
                // bytes of input, so the 32-byte key fits and the result is 256 bytes.
                byte[] encryptedAesKey = cipher.doFinal(aesKey);
                encryptedAesKeyStr = Base64.encodeToString(encryptedAesKey, Base64.NO_WRAP);
            } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
                e.printStackTrace();
                throw new CauseException(e);
            }

            // 3. 持久化存储，下次使用从这里取出 AesKey，并进行 RSA 解密
            PreferenceHelper.getInstance(context);
            SharedPreferences.Editor editor = PreferenceHelper.preferences.edit();
            editor.putString("encrypted_aes_key", encryptedAesKeyStr);
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so loadSecretKey sees the key right away.
            editor.apply();
        }
    }

}
