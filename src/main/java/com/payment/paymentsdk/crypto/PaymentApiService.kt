/*
 * Encrypts a string with AES in CBC mode using PKCS5 padding under the constructor's key, and
 * wraps the ciphertext as an application/octet-stream OkHttp request body.
 */
package com.payment.paymentsdk.crypto

import android.util.Base64

import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PaymentApiService(private val key: String) {
    fun encrypt(text: String?): RequestBody?{

        val enc = text;

        val iv = ByteArray(16)
        val secureRandom = SecureRandom()
        secureRandom.nextBytes(iv);

        val randomIv = Base64.encodeToString(iv, Base64.DEFAULT)
        // 16 random bytes encode to 24 Base64 characters, so these 16 ASCII characters always fit;
        // they become both the IV bytes and the plaintext prefix.
        val message = randomIv.substring(0, 16)

        // The IV string is also prepended to the plaintext before encryption
        val encryptedMessage = "$message$enc"

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // AES takes only 16-, 24- or 32-byte keys, so cipher.init throws for any other key length.
        val secretKey = SecretKeySpec(key.toByteArray(), "AES")
        val ivSpec = IvParameterSpec(message.toByteArray())
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)
        val encrypted = cipher.doFinal(encryptedMessage.toByteArray())
        return encrypted?.let { it.toRequestBody("application/octet-stream".toMediaType(), 0, it.size) }
    }
}
