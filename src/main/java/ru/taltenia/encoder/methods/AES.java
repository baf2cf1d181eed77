/*
 * Wraps a javax.crypto Cipher. The constructor fixes the key and IV bytes once, and each encrypt
 * or decrypt call gets a new Cipher from cipher(mode), so one instance serves many messages.
 * Encryption turns UTF-8 text into Base64 text. Decryption takes raw bytes or Base64 text, which
 * the MIME decoder reads while skipping line breaks, and returns UTF-8 text.
 */
package ru.taltenia.encoder.methods;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption and decryption.
 * <p>
 * The key is the UTF-8 bytes of the pass-phrase, cut or zero-padded to the key size; the
 * initialisation vector is the UTF-8 bytes of the given text, cut or zero-padded to 16 bytes (all
 * zeros when none is given). Cipher text travels as Base64 text.
 */
public class AES {

    /** Block cipher mode and padding. */
    public enum Method {
        // PKCS#7 padding on 16 byte blocks is what Java names PKCS5Padding
        AES_CBC_PKCS7PADDING("AES/CBC/PKCS5Padding");

        private final String transformation;

        Method(String transformation) {
            this.transformation = transformation;
        }

        public String getTransformation() {
            return transformation;
        }
    }

    /** Key size in bits. */
    public enum Key {
        SIZE_128(128),
        SIZE_256(256);

        private final int bits;

        Key(int bits) {
            this.bits = bits;
        }

        public int getBits() {
            return bits;
        }
    }

    private static final int IV_LENGTH = 16;

    private final Method method;
    private final byte[] key;
    private final byte[] iVector;

    public AES(Method method, String key, Key keySize, String iVector) {
        this.method = method;
        // SIZE_256 gives 32 key bytes and SIZE_128 gives 16. For example, a 5-byte pass-phrase
        // under SIZE_128 gets 11 zero bytes appended, and a 40-byte one keeps its first 32 bytes
        // under SIZE_256.
        this.key = fit(key, keySize.getBits() / 8);
        this.iVector = fit(iVector, IV_LENGTH);
    }

    /**
     * Encryption
     *
     * @param message - plain text
     * @return - cipher text in Base64
     */
    public String encrypt(String message) throws GeneralSecurityException {
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE).doFinal(message.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(encrypted);
    }

    /**
     * Decryption
     *
     * @param message - cipher text in Base64
     * @return - plain text
     */
    public String decrypt(String message) throws GeneralSecurityException {
        return decrypt(Base64.getMimeDecoder().decode(message));
    }

    /**
     * Decryption
     *
     * @param message - cipher bytes
     * @return - plain text
     */
    public String decrypt(byte[] message) throws GeneralSecurityException {
        // A wrong key or IV, or damaged data, can fail the padding check and throw
        // BadPaddingException.
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(message), StandardCharsets.UTF_8);
    }

    private Cipher cipher(int mode) throws GeneralSecurityException {
        // getInstance and init run on every call, and the Cipher stays local, so no Cipher is
        // shared between operations or threads.
        Cipher cipher = Cipher.getInstance(method.getTransformation());
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iVector));
        return cipher;
    }

    private static byte[] fit(String text, int length) {
        byte[] bytes = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        // copyOf truncates longer arrays and pads shorter ones with zero bytes. The cut counts
        // bytes, so a multi-byte UTF-8 character can be split.
        return Arrays.copyOf(bytes, length);
    }
}
