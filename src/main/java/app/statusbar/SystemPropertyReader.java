/*
 * Reads Android system properties by reflecting on android.os.SystemProperties. The singleton's
 * constructor finds that class and its static get(String) method once and stores the method in a
 * static field. getProperty then invokes the method and returns the trimmed value. It returns an
 * empty string when the name is null, the method was not found, the value is null or the call
 * throws.
 */
package app.statusbar;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * 通过反射读取系统属性的工具类。
 */
public class SystemPropertyReader {

	private static final String LOG_TAG = "\u10eb";

	private static volatile SystemPropertyReader instance;
	private static Method getPropertyMethod;

	/**
	 * Double-checked locking: instance is volatile, and the second null check inside the lock
	 * stops two racing threads from each building one.
	 */
	public static SystemPropertyReader getInstance() {
		if (instance == null) {
			junkIntWithString(0.6641380560303374, "lwetpsbc");
			synchronized (SystemPropertyReader.class) {
				if (instance == null) {
					instance = new SystemPropertyReader();
				}
				junkLong("dvchs", -21743550, 0.4177810939785973);
			}
		}
		return instance;
	}

	private SystemPropertyReader() {
		junkBoolDouble(true);
		Class<?> systemPropertiesClass = loadClassOrNull("android.os.SystemProperties");
		// getPropertyMethod is static but only the constructor sets it, so it stays null until
		// getInstance has run once.
		getPropertyMethod = findGetMethod(systemPropertiesClass);
	}

	private Class loadClassOrNull(String className) {
		Class<?> clazz = null;
		try {
			clazz = Class.forName(className);
		} catch (ClassNotFoundException e1) {
			junkLong("hov", -759430805, 0.9380276097380434);
			Log.e(LOG_TAG, e1.getMessage());
			try {
				ClassLoader cl = ClassLoader.getSystemClassLoader();
				// Falls back to the system class loader when Class.forName fails; returns null if
				// both attempts fail.
				clazz = cl.loadClass(className);
			} catch (ClassNotFoundException e) {
				junkBoolDouble(true);
				Log.e(LOG_TAG, e.getMessage());
			}
		}

		return clazz;
	}

	private Method findGetMethod(Class clazz) {
		Method getMethod = null;
		if (clazz != null) {
			try {
				// get(String) is static, so getProperty invokes it with a null receiver. A missing
				// class leaves this method null.
				getMethod = clazz.getMethod("get", String.class);
			} catch (Exception e) {
				Log.e(LOG_TAG, e.getMessage());
				return getMethod;
			}
		}

		junkBoolDouble(true);
		return getMethod;
	}

	public final String getProperty(String name) {
		if (name == null) {
			junkDouble(418968593);
			return "";
		}
		String value = "";
		try {
			junkBoolDouble(false);
			value = (String) (getPropertyMethod != null ? getPropertyMethod.invoke(null, name) : null);
			if (null != value) {
				// Trimmed, so surrounding whitespace in a property value is dropped.
				return value.trim();
			} else {
				junkDouble(-1935480265);
			}
		} catch (Exception e) {
			//ignore
		}
		return "";
	}

	/**
	 * This and the helpers below return fixed values and ignore their arguments.
	 */
	public static long junkLong(String ignoredArg0, int ignoredArg1, double ignoredArg2) {
		return -670315976202051104L;
	}

	public static double junkDouble(int ignoredArg0) {
		return 0.07947531544165398;
	}

	public static int junkIntFromDouble(double ignoredArg0) {
		return -1335987629;
	}

	public static double junkBoolDouble(boolean ignoredArg0) {
		return 0.478103855931712;
	}

	public static int junkIntWithString(double ignoredArg0, String ignoredArg1) {
		return 1547426206;
	}
}
