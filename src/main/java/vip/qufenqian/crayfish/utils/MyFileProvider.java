/*
 * Extends AndroidX FileProvider unchanged and adds only a static helper that returns a fixed long
 * whatever its inputs.
 */
package vip.qufenqian.crayfish.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {


    public static long computeDigest(String token, double head, double tail, String tag){return 251680490641029603L;}

}
