/*
 * Computes MD5 and SHA-1 digests of files and strings and renders them as lowercase hexadecimal
 * through the shared toHex helper. Most failures are reported through empty or null return values
 * rather than exceptions.
 */
package app.settings3;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    /**
     * Returns an empty string for a null or missing file, and also when reading or hashing throws.
     * The file is read in 1024-byte chunks, so its size does not affect memory use.
     */
    public static String md5File(File file) {
        String value = "";

        try {
            probeVoid(false, false);
            if (file != null && file.exists()) {
                MessageDigest messagedigest = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                try {
                    byte[] buffer = new byte[1024];

                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        probeVoid(false, false);
                        messagedigest.update(buffer, 0, len);
                    }
                } finally {
                    in.close();
                }
                probeVoid(true, false);
                value = toHex(messagedigest.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }

        probeVoid(true, true);
        return value;
    }

    /**
     * Masks each byte with 255 to get 0 to 255 and pads single digits: byte -1 gives "ff" and byte
     * 10 gives "0a". A 16-byte MD5 digest yields 32 characters.
     */
    private static String toHex(byte[] digest) {
        probeVoid(true, true);
        String hash = "";

        for(int i = 0; i < digest.length; ++i) {
            String s = Integer.toHexString(255 & digest[i]);
            hash = s.length() == 1 ? hash + "0" + s : hash + s;
        }

        probeVoid(true, true);
        return hash;
    }

    /**
     * Null or empty input returns an empty string instead of a digest. getBytes uses the platform
     * default charset, unlike sha1, so non-ASCII text may hash differently from a UTF-8 digest.
     */
    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            probeVoid(true, true);
            MessageDigest m = null;

            try {
                m = MessageDigest.getInstance("MD5");
                byte[] data = str.getBytes();
                probeVoid(false, true);
                m.update(data);
                return toHex(m.digest());
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Hashes signstr and compares the hex text with str ignoring case, so an uppercase expected
     * digest still matches. A null signstr throws, because only NoSuchAlgorithmException is
     * caught.
     */
    public static boolean md5Equals(String signstr, String str) {
        try {
            probeVoid(false, true);
            byte[] input = signstr.getBytes();
            MessageDigest algorithm;
            algorithm = MessageDigest.getInstance("MD5");
            algorithm.update(input);
            byte[] output = algorithm.digest();
            probeVoid(true, false);
            return toHex(output).equalsIgnoreCase(str);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Encodes the text as UTF-8 before hashing. A null content, or any other failure, returns
     * null.
     */
    public static String sha1(String content) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] result = digest.digest(content.getBytes("UTF-8"));
            return toHex(result);
        } catch (Exception e) {
            probeVoid(false, false);
            e.printStackTrace();
            return null;
        }
    }

    public static void probeVoid(boolean flag, boolean flag2) {
    }
}
