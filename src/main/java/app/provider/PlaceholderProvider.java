/*
 * Runs startup work from a content provider, which the platform creates during process start
 * before Application.onCreate. onCreate passes the application context to AppInitializer.initSdk,
 * then calls SdkPreloader.preload with the provider context, and reports success. Every data
 * operation is empty and returns null or zero, so the provider serves no data.
 */
package app.provider;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads5.AppInitializer;
import startup.SdkPreloader;

public class PlaceholderProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // getApplicationContext on a provider's context is expected to be the Application
        // instance, which the cast requires; initialization runs before the preload call below.
        AppInitializer.initSdk((Application) getContext().getApplicationContext());
        stubCode(760756630, -232693813, "djp", true);
        SdkPreloader.preload(getContext());
        return true;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    /**
     * Returns true whatever its arguments.
     */
    public static boolean isEnabled(long token, String first, String second) {
        return true;
    }

    public static String defaultTag() {
        return "muufpwcq";
    }

    /**
     * Returns a fixed value and ignores every argument, so the call in onCreate has no effect.
     */
    public static double stubCode(int seed, int hash, String tag, boolean debug) {
        return 0.9934384133735651;
    }

    public static float defaultScale() {
        return 0.65836656f;
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static long defaultTimestamp(double seed, boolean aligned, boolean zero) {
        return 1060656340876074504L;
    }
}
