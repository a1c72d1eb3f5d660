package com.jaltevik.CryptLib;

/**
 * STAND-IN, not a decoder: the app's Crypt (AES with a random IV) is missing, and the books it
 * reads are shipped plain. decryptCipherTextWithRandomIV returns the text it is given, unchanged;
 * the key is ignored.
 */
public class Crypt {

    public Crypt() {
    }

    /**
     * Returns cipherText unchanged (stand-in).
     */
    public String decryptCipherTextWithRandomIV(String cipherText, String key) {
        return cipherText;
    }
}
