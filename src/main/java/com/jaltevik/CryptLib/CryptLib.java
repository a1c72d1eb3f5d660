package com.jaltevik.CryptLib;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * STAND-IN, not a decoder: the app's CryptLib (AES with a random IV) is missing, and its data is
 * shipped plain. decryptCipherTextWithRandomIV and encryptPlainTextWithRandomIV return the text
 * they are given, unchanged; the key is ignored. The constructor keeps the real library's checked
 * exceptions, which its callers declare.
 */
public class CryptLib {

    public CryptLib() throws NoSuchAlgorithmException, NoSuchPaddingException {
    }

    /**
     * Returns cipherText unchanged (stand-in).
     */
    public String decryptCipherTextWithRandomIV(String cipherText, String key) {
        return cipherText;
    }

    /**
     * Returns plainText unchanged (stand-in).
     */
    public String encryptPlainTextWithRandomIV(String plainText, String key) {
        return plainText;
    }
}
