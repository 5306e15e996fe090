/*
 * Immutable record of one subscriber method: its name, event type, thread mode, priority and
 * sticky flag. The two shorter constructors default to POSTING, priority 0 and not sticky, and the
 * two-argument one also fixes the thread mode.
 */
package app.subscriber;

import org.greenrobot.eventbus.ThreadMode;

public class SubscribeInfo {
    public final Class<?> eventType;
    public final String methodName;
    public final int priority;
    public final boolean sticky;
    public final ThreadMode threadMode;

    public SubscribeInfo(String methodName, Class<?> eventType) {
        this(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    public SubscribeInfo(String methodName, Class<?> eventType, ThreadMode threadMode) {
        this(methodName, eventType, threadMode, 0, false);
    }

    public SubscribeInfo(String methodName, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.methodName = methodName;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }
}
