/*
 * Holds only the nested AES builder. Its setters store settings and return the builder for
 * chaining, and encrypt or decrypt builds a fresh AES from the current settings each time it is
 * called. An unset method defaults to CBC with PKCS7 padding, and an unset key size defaults to
 * 256 bits.
 */
package ru.taltenia.encoder;

import java.security.GeneralSecurityException;

import ru.taltenia.encoder.methods.AES;

/**
 * Entry point: builders that collect the parameters of one operation and run it.
 */
public class Encoder {

    private Encoder() {
    }

    /**
     * AES builder, e.g.
     * {@code new Encoder.BuilderAES().method(AES.Method.AES_CBC_PKCS7PADDING).message(text)
     * .key(passPhrase).keySize(AES.Key.SIZE_256).iVector(iv).encrypt()}.
     */
    public static class BuilderAES {

        private AES.Method method = AES.Method.AES_CBC_PKCS7PADDING;
        private AES.Key keySize = AES.Key.SIZE_256;
        /**
         * message and messageBytes exclude each other: each message overload clears the other, so
         * the last one set decides which decrypt overload runs.
         */
        private String message;
        private byte[] messageBytes;
        private String key;
        private String iVector;

        public BuilderAES method(AES.Method method) {
            this.method = method;
            return this;
        }

        /** Plain text to encrypt, or Base64 cipher text to decrypt. */
        public BuilderAES message(String message) {
            this.message = message;
            this.messageBytes = null;
            return this;
        }

        /** Cipher bytes to decrypt. */
        public BuilderAES message(byte[] message) {
            this.messageBytes = message;
            this.message = null;
            return this;
        }

        public BuilderAES key(String key) {
            this.key = key;
            return this;
        }

        public BuilderAES keySize(AES.Key keySize) {
            this.keySize = keySize;
            return this;
        }

        public BuilderAES iVector(String iVector) {
            this.iVector = iVector;
            return this;
        }

        /**
         * @return - cipher text in Base64
         */
        public String encrypt() throws GeneralSecurityException {
            // Uses the text message; exceptions from the cipher reach the caller.
            return new AES(method, key, keySize, iVector).encrypt(message);
        }

        /**
         * @return - plain text
         */
        public String decrypt() throws GeneralSecurityException {
            AES aes = new AES(method, key, keySize, iVector);
            // Bytes take precedence when present; otherwise the message is treated as Base64 and
            // AES decodes it.
            return messageBytes != null ? aes.decrypt(messageBytes) : aes.decrypt(message);
        }
    }
}
