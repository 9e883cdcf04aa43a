/*
 * Supplies the app's own NotificationManager type to the Dagger graph. Every get call delegates to
 * NotificationModule.providesNotificationManager, and nothing is cached here.
 */
package es.braratra.elvatec.util.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.NotificationManager;

public final class NotificationModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
    private final NotificationModule module;

    public NotificationModule_ProvidesNotificationManagerFactory(NotificationModule module) {
        this.module = module;
    }

    @Override
    public NotificationManager get() {
        return providesNotificationManager(module);
    }

    public static NotificationModule_ProvidesNotificationManagerFactory create(NotificationModule module) {
        return new NotificationModule_ProvidesNotificationManagerFactory(module);
    }

    public static NotificationManager providesNotificationManager(NotificationModule instance) {
        return Preconditions.checkNotNull(instance.providesNotificationManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
