/*
 * Base type for the string ciphers: it fixes an encrypt and decrypt pair that maps text to text
 * and keeps the key alias through KeyStoreCipher.
 */
package keystore.crypto;

import androidx.annotation.NonNull;

import app.net.error.WrappedException;

/**
 * 加解密抽象类
 *
 */
public abstract class CryptoCipher extends KeyStoreCipher {

    public CryptoCipher(@NonNull final String alias) {
        super(alias);
    }

    /**
     * 加密
     *
     * @throws WrappedException
     */
    public abstract String encrypt(final String content) throws WrappedException;

    /**
     * 解密
     *
     * @throws WrappedException
     */
    public abstract String decrypt(final String content) throws WrappedException;

}
