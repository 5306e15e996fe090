/*
 * Defines two integer codes used as keys when looking up sessions.
 */
package app.auth;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Codes {

    public static final int TYPE_SECONDARY = 2;
    public static final int TYPE_PRIMARY = 1;

    /**
     * Source retention means this marker is dropped at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {

    }
}
