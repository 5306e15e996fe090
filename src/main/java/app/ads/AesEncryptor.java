package app.ads;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import ads.config.AdSdkManager;

/**
 * Encrypts a request body for the report hosts: AES/ECB/PKCS5Padding with the MD5 digest of the
 * app secret as key, Base64 without line breaks. Null when the body cannot be encrypted.
 */
public class AesEncryptor {

    public static String encrypt(String content) {
        if (content == null) {
            return null;
        }
        try {
            String secret = AdSdkManager.getInstance().getAppSecret();
            byte[] key = MessageDigest.getInstance("MD5").digest((secret == null ? "" : secret).getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
