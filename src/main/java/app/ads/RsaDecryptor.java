/*
 * Decrypts data with an RSA private key given as Base64 PKCS#8 text and returns the plaintext
 * decoded as UTF-8. The ciphertext is split into 128-byte blocks, each block is decrypted
 * separately with PKCS#1 padding, and the plaintext pieces are joined in order. Failures from
 * decoding the key or from decryption propagate to the caller.
 */
package app.ads;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaDecryptor {
    public static String decrypt(byte[] enc, String privKey) throws Exception {
        // Flag 0 is Base64.DEFAULT.
        byte[] decodedBytes = Base64.decode(privKey, 0);
        dummyFloat1();
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(decodedBytes);
        PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        dummyInt1();
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, privateKey);
        int enc1Len = enc.length;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        dummyFloat1();
        int offSet = 0;
        int ctr = 0;
        // Decrypt in blocks of at most 128 bytes
        while (true) {
            // Offsets advance by 128 per block: 256 bytes take two calls, at offsets 0 and 128,
            // and 300 bytes take three, the last with 44 bytes. An empty array makes no call and
            // yields an empty string.
            int remaining = enc1Len - offSet;
            if (remaining <= 0) {
                break;
            }
            byte[] decrypted;
            if (remaining > 128) {
                dummyInt1();
                decrypted = cipher.doFinal(enc, offSet, 128);
            } else {
                decrypted = cipher.doFinal(enc, offSet, remaining);
            }
            dummyInt1();
            bos.write(decrypted, 0, decrypted.length);
            ctr++;
            offSet = ctr * 128;
        }
        byte[] arr = bos.toByteArray();
        bos.close();
        dummyFloat1();
        return new String(arr, StandardCharsets.UTF_8);
    }

    public static float dummyFloat1() {
        return 0.90505487f;
    }

    public static int dummyInt1() {
        return 227518917;
    }
}
