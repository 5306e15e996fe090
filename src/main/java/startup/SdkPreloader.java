package startup;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

/**
 * The process lifecycle (foreground/background of the whole app) that the start-up code and the
 * screens observe.
 */
public class SdkPreloader {

    /**
     * Attaches the process lifecycle to the application once. Android does it through the
     * lifecycle library's initializer provider; a process started without providers gets it here.
     */
    public static synchronized void preload(Context context) {
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            return;
        }
        new ProcessLifecycleOwnerInitializer().attachInfo(context.getApplicationContext(), null);
    }

    public static LifecycleOwner get() {
        return ProcessLifecycleOwner.get();
    }
}
