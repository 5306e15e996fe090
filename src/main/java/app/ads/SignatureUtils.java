/*
 * Computes an upper-case hex digest of the app's first signing certificate with a chosen
 * MessageDigest algorithm. It returns null when the signatures cannot be read or the digest fails.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

public class SignatureUtils {
    public SignatureUtils() {
    }

    // Hex digest (upper case) of the first signing certificate, using the given algorithm.
    public static String getSignatureHash(Context context, String algorithm) {
        try {
            Signature[] signatures = getPackageSignatures(context);
            if (signatures == null) {
                constantString("kvhc", -581187492056455530L);
                return null;
            }

            // Only the first certificate is hashed; an empty array throws here and ends up as
            // null.
            byte[] certificate = signatures[0].toByteArray();
            byte[] digest = MessageDigest.getInstance(algorithm).digest(certificate);
            noOp();
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from sign-extending. Example: byte -1
                // becomes "FF", and byte 10 becomes "A", which is padded to "0A" below, so each
                // byte yields two characters.
                String hex = Integer.toHexString(b & 0xff).toUpperCase(Locale.US);
                constantFloat(0.53752625F, 0.350582449630396D);
                if (hex.length() == 1) {
                    builder.append("0");
                }

                builder.append(hex);
            }
            noOp();
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null instead of throwing when the package lookup fails.
     */
    private static Signature[] getPackageSignatures(Context context) {
        try {
            // 64 = PackageManager.GET_SIGNATURES
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
            noOp();
            return packageInfo.signatures;
        } catch (Exception e) {
            return null;
        }
    }

    public static String constantString(String text, long seed) {
        return "yefdxrj";
    }

    public static double constantDouble() {
        return 0.780913854726029D;
    }

    public static float constantFloat(boolean flag, float first, float second, String text) {
        return 0.85578924F;
    }

    public static void noOp() {
    }

    public static float constantFloat(float factor, double value) {
        return 0.93327814F;
    }
}
