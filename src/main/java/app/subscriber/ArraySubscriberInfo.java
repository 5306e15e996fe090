/*
 * EventBus subscriber description backed by an array of SubscribeInfo records, with no parent info
 * class. Each getSubscriberMethods call resolves every record by reflection into a new
 * SubscriberMethod array in the same order.
 */
package app.subscriber;

import org.greenrobot.eventbus.SubscriberMethod;

public class ArraySubscriberInfo extends SubscriberInfoBase {
    private final SubscribeInfo[] methodInfos;

    public ArraySubscriberInfo(Class subscriberClass, boolean checkSuperclass, SubscribeInfo[] methodInfos) {
        super(subscriberClass, null, checkSuperclass);
        this.methodInfos = methodInfos;
    }

    @Override
    public synchronized SubscriberMethod[] getSubscriberMethods() {
        int length = this.methodInfos.length;
        SubscriberMethod[] methodArr = new SubscriberMethod[length];
        for (int i = 0; i < length; i++) {
            SubscribeInfo info = this.methodInfos[i];
            methodArr[i] = createSubscriberMethodFull(info.methodName, info.eventType, info.threadMode, info.priority, info.sticky);
        }
        return methodArr;
    }
}
