/*
 * Encrypts and decrypts strings with a 256-bit AES key kept in the Android keystore under the
 * given alias, using GCM without padding. The constructor rejects systems below API N, loads the
 * keystore and creates the key if the alias is absent. Encrypt and decrypt then fetch the key by
 * alias through getKey. Each ciphertext is Base64, without line breaks, of a 12-byte IV followed
 * by the GCM output, so decrypt reads the IV back from the same bytes.
 */
package keystore.crypto;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.net.error.MessageException;
import app.net.error.WrappedException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AES_256/GCM 加解密
 *
 */
public final class AesGcmCipher extends CryptoCipher {

    public AesGcmCipher(@NonNull final String alias) throws WrappedException, MessageException {
        super(alias);
        // Checked before the keystore is touched, so CipherFactory can catch MessageException and
        // choose another cipher.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            throw new MessageException(
                    "Unsupported, OS Version [" + Build.VERSION.SDK_INT + "] is too low");
        }
        // 1.初始化KeyStore
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) must run before any alias lookup or key read on this keystore; the
            // Android keystore takes no stream or password.
            keyStore.load(null);
        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException e) {
            throw new WrappedException(e);
        }
        // 2.生成KeyStore Key
        try {
            if (!keyStore.containsAlias(alias)) {
                // Below API S the generated key is also written with setKeyEntry under the alias;
                // from S on, createKey runs and its returned key is not stored by this code.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    keyStore.setKeyEntry(alias, createKey(), null, null);
                } else {
                    createKey();
                }
            }
        } catch (KeyStoreException e) {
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
            // Uses a 128-bit tag and takes the IV from bytes 0 to 11 of the decoded input,
            // matching what encrypt writes. A wrong key or altered bytes fail the tag check in
            // doFinal and come back as WrappedException.
            final GCMParameterSpec spec = new GCMParameterSpec(128, combined, 0, 12);
            cipher.init(Cipher.DECRYPT_MODE, getKey(), spec);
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
            // 1.初始化Cipher
            final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed, so the cipher picks one; getIV returns it so it can be stored at
            // the front of the output.
            cipher.init(Cipher.ENCRYPT_MODE, getKey());
            final byte[] iv = cipher.getIV();
            final byte[] textDataInUTF8 = content.getBytes(StandardCharsets.UTF_8);
            // The buffer holds 12 IV bytes plus the cipher output, which for GCM is the text plus
            // a 16-byte tag. Example: "hi" is 2 UTF-8 bytes, so IV plus text plus tag is 12 + 2 +
            // 16 = 30 bytes.
            final byte[] outBuf = new byte[cipher.getOutputSize(textDataInUTF8.length) + 12];
            // Exactly 12 bytes are copied, so the stored layout relies on the cipher's IV being 12
            // bytes long.
            System.arraycopy(iv, 0, outBuf, 0, 12);
            // 2.encrypt with doFinal, using our cipher
            cipher.doFinal(textDataInUTF8, 0, textDataInUTF8.length, outBuf, 12);
            // 3.编码
            return Base64.encodeToString(outBuf, Base64.NO_WRAP);
        } catch (ShortBufferException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
            throw new WrappedException(e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public Key createKey() throws WrappedException {
        try {
            // 参数设置
            final KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
            // The key is fixed to 256 bits, GCM mode and no padding, which must agree with the
            // AES/GCM/NoPadding transformation used by encrypt and decrypt.
            builder.setKeySize(256);
            builder.setBlockModes(KeyProperties.BLOCK_MODE_GCM);
            builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE);
            // 生成Key
            final KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES);
            keyGenerator.init(builder.build());
            return keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException e) {
            throw new WrappedException(e);
        }
    }

    public Key getKey() throws WrappedException {
        try {
            // Looks the key up by alias with no password; the constructor makes sure the alias has
            // been created.
            return keyStore.getKey(alias, null);
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
            e.printStackTrace();
            throw new WrappedException(e);
        }
    }

}
