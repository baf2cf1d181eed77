/*
 * Encrypts and decrypts text with AES through the Encoder builder, and also computes SHA-256 and
 * MD5 hex digests and runs an AES/ECB decrypt through javax.crypto. The default IV and secret key
 * are read from Constants once, when the object is first used, and shared by the methods that take
 * no IV. Encryption goes through encryptionAES, whose output is Base64 text. The hex variants
 * decode that text to bytes and write the bytes as lowercase hex, and decryptWithHex reverses that
 * path. Almost every method catches exceptions and returns its input, or an empty string, instead
 * of throwing.
 */
package com.fenroria.core.util

import android.text.TextUtils
import android.util.Base64
import com.fenroria.core.constant.Constants
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.apache.commons.codec.binary.Hex
import ru.taltenia.encoder.Encoder
import ru.taltenia.encoder.methods.AES

object Encryptor {
    /**
     * This IV is set once when Encryptor is first accessed, and every method without an iv
     * parameter uses it.
     */
    val iv = Constants().getIV()
    @JvmField val secretKey = Constants().getSecretKey()

    fun getSecretKey(): String = secretKey

    //********** Encrypt **********//

    fun encryptNoHex(plainText: String, secretKey: String): String {
        // Empty input or any failure gives back plainText unchanged; otherwise the result is the
        // Base64 text from encryptionAES.
        var encryptedText = plainText
        if (!TextUtils.isEmpty(plainText)) {
            try {
                encryptedText = encryptionAES(plainText, secretKey, iv)
            } catch (exception: Exception) {

            }
        }
        return encryptedText
    }

    fun encryptWithHex(plainText: String, secretKey: String): String {
        var encryptedText = plainText
        if (!TextUtils.isEmpty(plainText)) {
            try {
                val enc = encryptionAES(plainText, secretKey, iv)
                val encoded: ByteArray = enc.encodeToByteArray()
                // The AES output is Base64 text, so decoding it recovers the raw cipher bytes.
                // These are then written as hex, two characters per byte, so 16 cipher bytes give
                // 32 characters.
                val hex = Base64.decode(encoded, Base64.DEFAULT)

                val charArray = Hex.encodeHex(hex)
                val stringHex = String(charArray)
                encryptedText = stringHex

            } catch (exception: Exception) {

            }
        }
        return encryptedText
    }

    fun encryptWithHexAndCustomIV(plainText: String, secretKey: String, iv: String): String {
        var encryptedText = plainText
        if (!TextUtils.isEmpty(plainText)) {
            try {


                // Only a key equal to the service-header key uses the 128-bit key size; every
                // other key takes the 256-bit path.
                val enc = if (secretKey == Constants().getKSServiceHeaderSecretKey()) {
                    encryptionAESShortKeySize(plainText, secretKey, iv, )
                } else {
                    encryptionAES(plainText, secretKey, iv,)
                }

                val encoded: ByteArray = enc.encodeToByteArray()
                val hex = Base64.decode(encoded, Base64.DEFAULT)
                val charArray = Hex.encodeHexString(hex)
                encryptedText = charArray
            } catch (exception: Exception) {

            }
        }
        return encryptedText
    }

    /**
     * Unlike the two-argument encryptNoHex, this overload hex-encodes its result and uses the
     * caller's IV with the 256-bit key size.
     */
    fun encryptNoHex(plainText: String, secretKey: String, iv: String): String {
        var encryptedText = plainText
        if (!TextUtils.isEmpty(plainText)) {
            try {
                val enc = encryptionAES(plainText, secretKey, iv)
                val encoded: ByteArray = enc.encodeToByteArray()
                val hex = Base64.decode(encoded, Base64.DEFAULT)
                val stringHex = Hex.encodeHexString(hex)
                encryptedText = stringHex
            } catch (exception: Exception) {

            }
        }
        return encryptedText
    }

    private fun encryptionAES(plainText: String, secretKey: String, iv: String): String {
        // CBC mode with PKCS7 padding and a 256-bit key size; if the builder throws, the plaintext
        // is returned as is.
        var encryptedText = plainText
        try {
            encryptedText = Encoder.BuilderAES().method(AES.Method.AES_CBC_PKCS7PADDING).message(plainText).key(secretKey)
                    .keySize(AES.Key.SIZE_256).iVector(iv).encrypt()
        } catch (e: Exception) {

        }
        return encryptedText
    }

    private fun encryptionAESShortKeySize(plainText: String, secretKey: String, iv: String): String {
        // This matches encryptionAES except that it uses a 128-bit key size.
        var encryptedText = plainText
        try {
            encryptedText = Encoder.BuilderAES().method(AES.Method.AES_CBC_PKCS7PADDING).message(plainText).key(secretKey)
                .keySize(AES.Key.SIZE_128).iVector(iv).encrypt()
        } catch (e: Exception) {

        }
        return encryptedText
    }

    //********** Decrypt **********//

    fun decryptWithHex(encryptedText: String, secretKey: String): String {
        var plainText = encryptedText
        if (!TextUtils.isEmpty(encryptedText)) {

            try {

                // This reverses encryptWithHex: the hex becomes bytes, then Base64 text again,
                // because decryptionAES expects Base64 input.
                val charArray: CharArray = encryptedText.toCharArray()
                val originalValue = Hex.decodeHex(charArray)
                // Flag 0 is Base64.DEFAULT, which wraps lines every 76 characters.
                val encryptedValue = Base64.encodeToString(originalValue, 0)

                // Any failure, including invalid hex, leaves plainText equal to the hex input.
                plainText = decryptionAES(encryptedValue, secretKey, iv)


            } catch (exception: Exception) {
            }
        }
        return plainText
    }



    fun decryptionAESFromByte(cipherText: ByteArray?, secretKey: String): String {
        // Unlike the string decrypt methods, this takes raw cipher bytes and returns an empty
        // string on failure instead of its input.
        var plainText = ""
        try {
            plainText = Encoder.BuilderAES().method(AES.Method.AES_CBC_PKCS7PADDING).message(cipherText)
                    .key(secretKey).keySize(AES.Key.SIZE_256).iVector(iv).decrypt()
        } catch (e: Exception) {

        }
        return plainText
    }

    fun decryptNoHex(cipher: String, secretKey: String): String {
        // Empty input or a failed decryption returns cipher unchanged, using the shared default
        // IV.
        var cipherText = cipher
        if (!TextUtils.isEmpty(cipher)) {
            try {
                cipherText = decryptionAES(cipher, secretKey, iv)
            } catch (exception: Exception) {

            }
        }
        return cipherText
    }

    private fun decryptionAES(cipherText: String, secretKey: String, iv: String): String {
        // This mirrors encryptionAES and expects Base64 cipher text; on failure the cipher text
        // itself is returned.
        var plainText = cipherText
        try {
            plainText = Encoder.BuilderAES().method(AES.Method.AES_CBC_PKCS7PADDING).message(cipherText)
                    .key(secretKey).keySize(AES.Key.SIZE_256).iVector(iv).decrypt()
        } catch (e: Exception) {

        }
        return plainText
    }

    //----------------------------------------- SHA256 hex string -------------------------------------//
    fun getSha256Hash(password: String): String {
        // The result is 64 lowercase hex characters, or an empty string if hashing fails.
        var encoded = ""
        try {
            var digest: MessageDigest? = null
            try {
                digest = MessageDigest.getInstance("SHA-256")
            } catch (e1: NoSuchAlgorithmException) {
                e1.printStackTrace()
            }

            // If SHA-256 is missing, digest stays null and !! throws, and the outer catch turns
            // that into the empty result.
            digest!!.reset()
            val byteData = digest.digest(password.toByteArray())
            encoded = bin2hex(byteData)
        } catch (e: Exception) {
        }
        return encoded
    }

    private fun bin2hex(data: ByteArray): String {
        // %02x formats a negative byte as its unsigned value, e.g. -1 becomes "ff", so every byte
        // gives exactly two digits.
        val hex = StringBuilder(data.size * 2)

        // single byte to two hexadecimal digits
        for (b in data) hex.append(String.format("%02x", b))

        return hex.toString()
    }
    //----------------------------------------- SHA256 hex string END -------------------------------------//

    //----------------------------------------- MD5 String ------------------------------------------------//
    fun md5String(s: String): String {
        val digest: MessageDigest? = try {
            MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            System.out.println("Exception while encrypting to md5")
            e.printStackTrace()
            null
        }

        val bytes = s.toByteArray()
        // If MD5 is missing, digest is null, and !! throws to the caller instead of returning a
        // value.
        digest!!.update(bytes, 0, bytes.size)
        // Signum 1 reads the digest as unsigned, and toString(16) drops leading zeros, which the
        // loop adds back to restore 32 characters; a digest starting with byte 0x0a prints as "a…"
        // and gets one "0" in front.
        var md5 = BigInteger(1, digest.digest()).toString(16)
        while (md5.length < 32) {
            md5 = "0" + md5
        }
        return md5 //converted to hexadecimal
    }
    //----------------------------------------- MD5 String END --------------------------------------------//



    fun decryptAESNoIV(encryptedText: String, key: ByteArray): String {
        // Decrypts Base64 text with AES in ECB mode, which needs no IV. The raw key bytes must be
        // 16, 24 or 32 long for init to accept them. Any failure, such as a wrong key length or
        // bad padding, returns an empty string.
        return try {
            // Create the cipher object
            val cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING")

            // Initialize it with the key
            val secretKey = SecretKeySpec(key, "AES")
            cipher.init(Cipher.DECRYPT_MODE, secretKey)

            // Decode the encrypted text and decrypt it
            val decryptedBytes = cipher.doFinal(Base64.decode(encryptedText, Base64.DEFAULT))
            // The decrypted bytes are read as UTF-8 text.
            String(decryptedBytes, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

}
