package app.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus, between the game's JS bridge and the screens that host the game.
 */
public class EventBusManager {

    private static final EventBusManager INSTANCE = new EventBusManager();

    private final EventBus eventBus = EventBus.getDefault();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        eventBus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }

    public boolean isRegistered(Object subscriber) {
        return eventBus.isRegistered(subscriber);
    }

    public void postEvent(Object event) {
        eventBus.post(event);
    }

    public void removeStickyEvent(Object event) {
        eventBus.removeStickyEvent(event);
    }

    /** Kept for subscribers that register later. */
    public void postEventSticky(Object event) {
        eventBus.postSticky(event);
    }
}
