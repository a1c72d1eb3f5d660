package com.jaltevik.CryptLib;

import java.security.GeneralSecurityException;

/**
 * Decrypts the downloaded books, with the same scheme as CryptLib.
 */
public class Crypt {

    public Crypt() {
    }

    public String decryptCipherTextWithRandomIV(String cipherText, String key) throws GeneralSecurityException {
        return new CryptLib().decryptCipherTextWithRandomIV(cipherText, key);
    }
}
