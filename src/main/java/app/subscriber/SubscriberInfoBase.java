/*
 * Shared base for subscriber descriptions. It stores the subscriber class, an optional class of a
 * parent SubscriberInfo and the superclass-check flag. It turns method names into EventBus
 * SubscriberMethod objects by reflection. The two short factory methods delegate to
 * createSubscriberMethodFull with POSTING, priority 0 and not sticky.
 */
package app.subscriber;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.SubscriberMethod;

public abstract class SubscriberInfoBase implements SubscriberInfo {
    private final boolean checkSuperclass;
    private final Class subscriberClass;
    private final Class<? extends SubscriberInfo> superSubscriberInfoClass;

    public SubscriberInfoBase(Class subscriberClass, Class<? extends SubscriberInfo> superSubscriberInfoClass, boolean checkSuperclass) {
        this.subscriberClass = subscriberClass;
        this.superSubscriberInfoClass = superSubscriberInfoClass;
        this.checkSuperclass = checkSuperclass;
    }

    @Override
    public SubscriberInfo getSuperSubscriberInfo() {
        // A null parent class means there is no super info; otherwise each call builds a new
        // instance through its no-argument constructor and rethrows reflection failures unchecked.
        Class<? extends SubscriberInfo> superClass = this.superSubscriberInfoClass;
        if (superClass == null) {
            return null;
        }
        try {
            return superClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public SubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType) {
        return createSubscriberMethodFull(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    @Override
    public boolean shouldCheckSuperclass() {
        return this.checkSuperclass;
    }

    @Override
    public Class getSubscriberClass() {
        return this.subscriberClass;
    }

    public SubscriberMethod createSubscriberMethodWithMode(String methodName, Class<?> eventType, ThreadMode threadMode) {
        return createSubscriberMethodFull(methodName, eventType, threadMode, 0, false);
    }

    public SubscriberMethod createSubscriberMethodFull(String methodName, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        try {
            // getDeclaredMethod searches only methods declared on this exact class, non-public
            // ones included, and needs exactly one parameter of eventType; a miss becomes an
            // EventBusException.
            Method declaredMethod = this.subscriberClass.getDeclaredMethod(methodName, eventType);
            return new SubscriberMethod(declaredMethod, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            throw new EventBusException("Could not find subscriber method in " + this.subscriberClass + ". Maybe a missing ProGuard rule?", e);
        }
    }
}
