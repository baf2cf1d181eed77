/*
 * Performs AES-256-CBC with PKCS7 padding through the Encoder builder, along with SHA-256 and MD5
 * hashing. The public methods wrap encryptionAES and decryptionAES and convert between their
 * Base64 text and hex text. Empty input is returned unchanged. An exception in a wrapper yields
 * "". The IV and key come from Constants once, when the object is first used. Callers pass the key
 * in explicitly, and only encryptWithHexAndCustomIV and the three-argument encryptNoHex take a
 * caller IV.
 */
package com.meltatra.stockradars.data.local

import android.text.TextUtils
import android.util.Base64
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.apache.commons.codec.binary.Hex
import ru.taltenia.encoder.Encoder
import ru.taltenia.encoder.methods.AES

object Encryptor {

    /**
     * Evaluated once at object initialization, so the white-label choice in Constants is fixed for
     * the life of the process.
     */
    val iv: String = Constants().getIV()
    @JvmField val secretKey: String = Constants().getSecretKey()

    fun getSecretKey(): String = secretKey

    /**
     * Returns the Base64 text from encryptionAES as it is.
     */
    fun encryptNoHex(plainText: String, secretKey: String): String {
        var encryptedString = plainText
        if (!TextUtils.isEmpty(plainText)) {
            try {
                encryptedString = encryptionAES(plainText, secretKey, iv)
            } catch (e: java.lang.Exception) {
                encryptedString = ""
            }
        }
        return encryptedString;
    }

    /**
     * Decodes the Base64 ciphertext to bytes and hex-encodes them, so 16 cipher bytes become 32
     * lowercase hex characters.
     */
    fun encryptWithHex(plainText: String, secretKey: String): String {
        var encryptedString = plainText;
        if (!TextUtils.isEmpty(plainText)) {
            try {
                val encryptedBytes = Base64.decode(encryptionAES(plainText, secretKey, iv), Base64.DEFAULT)
                return String(Hex.encodeHex(encryptedBytes));
            } catch (e: java.lang.Exception) {
                encryptedString = ""
            }
        }
        return encryptedString;
    }

    /**
     * Same conversion as encryptWithHex, but with the caller's IV instead of the object's.
     */
    fun encryptWithHexAndCustomIV(plainText: String, secretKey: String, iv: String): String {
        var encryptedString = plainText
        if (!TextUtils.isEmpty(plainText)) {
            try {
                val encryptedBytes = Base64.decode(encryptionAES(plainText, secretKey, iv), Base64.DEFAULT)
                return Hex.encodeHexString(encryptedBytes)
            } catch (e: java.lang.Exception) {
                encryptedString = ""
            }
        }
        return encryptedString;
    }

    /**
     * Unlike the two-argument overload, this returns hex text built with the caller's IV, the same
     * as encryptWithHexAndCustomIV.
     */
    fun encryptNoHex(plainText: String, secretKey: String, iv: String): String {
        var encryptedString = plainText
        if (!TextUtils.isEmpty(plainText)) {
            try {
                val encryptedBytes = Base64.decode(encryptionAES(plainText, secretKey, iv), Base64.DEFAULT)
                return Hex.encodeHexString(encryptedBytes)
            } catch (e: java.lang.Exception) {
                encryptedString = ""
            }
        }
        return encryptedString;
    }

    /**
     * When the encoder throws, the original plaintext is returned instead of ciphertext.
     */
    private fun encryptionAES(plainText: String, secretKey: String, iv: String): String {
        try {
            return Encoder.BuilderAES()
                .method(AES.Method.AES_CBC_PKCS7PADDING) //Method
                .message(plainText) //Message for encryption
                .key(secretKey) //Secret pass-phrase
                .keySize(AES.Key.SIZE_256) //Key-Size
                .iVector(iv) // Provide Own IVector
                .encrypt()
        } catch (e: Exception) {
        }
        return plainText
    }

    /**
     * Reverses encryptWithHex: hex becomes bytes, the bytes become Base64 text (DEFAULT flags, so
     * line breaks are included), and that text is decrypted with the object's IV. A hex decoding
     * error gives "".
     */
    fun decryptWithHex(encryptedText: String, secretKey: String): String {
        var decryptedString = encryptedText;
        if (!TextUtils.isEmpty(encryptedText)) {
            try {
                val decodedBytes = Hex.decodeHex(encryptedText.toCharArray())
                decryptedString = Base64.encodeToString(decodedBytes, Base64.DEFAULT)
                return decryptionAES(decryptedString, secretKey, iv)
            } catch (e: java.lang.Exception) {
                decryptedString = ""
            }
        }
        return decryptedString;
    }

    /**
     * Decrypts raw cipher bytes with the object's IV; any encoder failure gives "".
     */
    fun decryptionAESFromByte(cipherText: ByteArray, secretKey: String): String {
        var decryptedString = "";
        try {
            return Encoder.BuilderAES()
                .method(AES.Method.AES_CBC_PKCS7PADDING) //Method
                .message(cipherText) //Message for decryption
                .key(secretKey) //Secret pass-phrase
                .keySize(AES.Key.SIZE_256) //Key-Size
                .iVector(iv)
                .decrypt()
        } catch (e: Exception) {
        }
        return decryptedString;
    }

    /**
     * Expects the Base64 form produced by the two-argument encryptNoHex; decryption failure
     * surfaces as "" from decryptionAES.
     */
    fun decryptNoHex(cipher: String, secretKey: String): String {
        var decryptedString = cipher
        if (!TextUtils.isEmpty(cipher)) {
            try {
                decryptionAES(cipher, secretKey, iv).also { decryptedString = it }
            } catch (e: java.lang.Exception) {
                decryptedString = ""
            }
        }
        return decryptedString;
    }

    /**
     * Returns "" on any decoder exception, so callers can't tell failure apart from an empty
     * plaintext.
     */
    private fun decryptionAES(cipherText: String, secretKey: String, iv: String): String {
        var decryptedString = "";
        try {
            return Encoder.BuilderAES()
                .method(AES.Method.AES_CBC_PKCS7PADDING) //Method
                .message(cipherText) //Message for decryption
                .key(secretKey) //Secret pass-phrase
                .keySize(AES.Key.SIZE_256) //Key-Size
                .iVector(iv)
                .decrypt()
        } catch (e: Exception) {
            decryptedString = ""
        }
        return decryptedString;
    }

    /**
     * Gives 64 lowercase hex characters from the UTF-8 bytes of the input, or "" if anything
     * throws.
     */
    fun getSha256Hash(password: String): String {
        var hash = ""
        try {
            var digest: MessageDigest? = null;
            try {
                digest = MessageDigest.getInstance("SHA-256");
            } catch (e1: NoSuchAlgorithmException) {
                e1.printStackTrace();
            }
            digest!!.reset();
            hash = bin2hex(digest.digest(password.toByteArray()))
        } catch (e: Exception) {
        }
        return hash
    }

    private fun bin2hex(data: ByteArray): String {
        val hex = StringBuilder(data.size * 2)
        // Bytes are signed, and %02x formats them as unsigned values, so -1 becomes "ff" and 10
        // becomes "0a".
        for (b in data) hex.append(String.format("%02x", b))
        return hex.toString()
    }

    /**
     * The MD5 digest goes through BigInteger, which drops leading zero digits, so the loop below
     * pads the hex to 32 characters; a digest starting 0x0a would otherwise come out as 31
     * characters.
     */
    public fun md5String(s: String): String {
        // Create MD5 Hash
        val digest: MessageDigest = try {
            MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            println("Exception while encrypting to md5")
            e.printStackTrace()
            null
        }!!
        val bytes = s.toByteArray()
        digest.update(bytes, 0, bytes.size)
        var md5sum = BigInteger(1, digest.digest()).toString(16)

        // Left-pad to 32 hex digits
        var result = ""
        while (md5sum.length < 32) {
            md5sum = "0$md5sum"
        }
        result = md5sum
        return result
    }

}
