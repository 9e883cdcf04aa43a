/*
 * Base for notification schedulers: each subclass registers and removes its own trigger and
 * exposes a key that identifies it.
 */
package es.braratra.elvatec.util.notification;

public abstract class NotificationScheduler {

    protected QuaravoNotification notification;

    public NotificationScheduler(QuaravoNotification notification) {
        this.notification = notification;
    }

    public abstract void schedule();

    public abstract void unschedule();

    public abstract String getKey();
}
