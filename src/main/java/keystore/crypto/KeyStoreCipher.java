/*
 * Holds the key alias and the KeyStore that subclass constructors load.
 */
package keystore.crypto;

import java.security.KeyStore;

/**
 * KeyStore 抽象类
 *
 */
public abstract class KeyStoreCipher {

    public final String alias;
    public KeyStore keyStore;

    public KeyStoreCipher(final String alias) {
        this.alias = alias;
    }

}
