package app.statusbar;

import android.text.TextUtils;

/**
 * Which vendor ROM the device runs, read from the ROM's own system properties: A = MIUI, B = EMUI,
 * C = vivo, D = ColorOS, E = Flyme.
 */
public class RomDetector {

    private static final RomDetector instance = new RomDetector();

    public static RomDetector getInstance() {
        return instance;
    }

    private static boolean hasProperty(String name) {
        return !TextUtils.isEmpty(SystemPropertyReader.getInstance().getProperty(name));
    }

    public boolean isRomA() {
        return hasProperty("ro.miui.ui.version.name");
    }

    public boolean isRomB() {
        return hasProperty("ro.build.version.emui");
    }

    public boolean isRomC() {
        return hasProperty("ro.vivo.os.version");
    }

    public boolean isRomD() {
        return hasProperty("ro.build.version.opporom");
    }

    public boolean isRomE() {
        return SystemPropertyReader.getInstance().getProperty("ro.build.display.id").toLowerCase().contains("flyme");
    }
}
