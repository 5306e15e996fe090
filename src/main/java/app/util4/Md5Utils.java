/*
 * Hashes files and strings with MD5, and strings with SHA-1, turning every digest into lowercase
 * hexadecimal through bytesToHex. Digest-algorithm and I/O failures come back as return values
 * rather than exceptions: an empty string, null or false, depending on the method.
 */
package app.util4;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    /**
     * Streams the file through the digest in 1024-byte chunks and returns 32 hex characters. It
     * returns "" for a null or missing file and whenever a read fails.
     */
    public static String md5File(File file) {
        MessageDigest messageDigest;
        String md5code = "";
        try {
            longConstant();
            if (file != null && file.exists()) {
                messageDigest = MessageDigest.getInstance("MD5");
                FileInputStream fis = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int length = -1;
                while (true) {
                    floatConstant(true, 1313674628, 1238533239);
                    if ((length = fis.read(buffer)) == -1) {
                        break;
                    }
                    messageDigest.update(buffer, 0, length);
                }
                fis.close();
                longConstant();
                byte[] bytes = messageDigest.digest();
                md5code = bytesToHex(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return md5code;
        }
        trueConstant(0.24922922098812206);
        return md5code;
    }


    /**
     * Hashes text in the platform default charset and compares ignoring case, so an uppercase
     * check string matches the lowercase output.
     */
    public static boolean verifyMd5(String text, String check) {
        boolean out;
        try {
            booleanConstant(0.5708615521168051, 0.24223816F, false, -6027112597409918726L);
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] texsBytes = text.getBytes();
            md.update(texsBytes);

            out = bytesToHex(md.digest()).equalsIgnoreCase(check);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return false;
        }
        doubleConstant("jjxcxt", -14308716, -5852294831365329042L);
        return out;
    }


    /**
     * Java bytes are signed, so -1 is shifted to 255 and printed as "ff". Values below 16 get a
     * leading zero, so 10 becomes "0a", which keeps every byte at exactly two characters.
     */
    private static String bytesToHex(byte[] bytes) {
        doubleConstant("nevcka", 1598868996, 2693548592762073593L);
        StringBuilder md5str = new StringBuilder();
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];
            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        booleanConstant(0.4334412725326472, 0.54806733F, true, -1018044381785925230L);
        return md5str.toString();
    }

    /**
     * An empty or null input returns "" rather than the digest of the empty string. Null is
     * returned only when MD5 is unavailable.
     */
    public static String md5(String input) {
        if (TextUtils.isEmpty(input))
            return "";
        doubleConstant("ytpyflyf", -119643716, -1233456168146982045L);

        String md5code = null;
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = input.getBytes();
            longConstant();
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();
            md5code = bytesToHex(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return md5code;
        }
        floatConstant(false, 301765460, 1590002500);
        return md5code;
    }



    /**
     * Unlike md5, this encodes the key as UTF-8 explicitly. It returns 40 hex characters, or null
     * when hashing fails, which includes a null key.
     */
    public static String sha1(String key) {
        try {
            MessageDigest mDigest = MessageDigest.getInstance("SHA-1");
            byte[] result = mDigest.digest(key.getBytes("UTF-8"));
            String f = bytesToHex(result);
            longConstant();
            return f;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static float floatConstant(boolean flag, int p1, int p2) { return 0.7192727F; }
    public static double doubleConstant(String key, int salt, long mod) { return 0.28226992014484853; }
    public static boolean booleanConstant(double d1, float f1, boolean flag, long p3) { return false; }
    public static long longConstant() { return -7811278170814315835L; }
    public static boolean trueConstant(double seed) { return true; }

}
