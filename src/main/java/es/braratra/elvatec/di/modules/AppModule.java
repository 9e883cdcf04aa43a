/*
 * Declares the app-wide bindings and, through includes, merges nine further modules into the same
 * graph. It builds a LocalizableManager from the bound Context, makes one Otto Bus per component,
 * and exposes the QuaravoApplication under both Application and Context.
 */
package es.braratra.elvatec.di.modules;

import android.app.Application;
import android.content.Context;

import com.squareup.otto.Bus;

import dagger.Provides;

import es.braratra.android.project.api.di.DataApiModule;
import es.braratra.android.project.common.android.localizable.LocalizableManager;
import es.braratra.android.project.local.di.DataLocalModule;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.inditexanalytics.di.AnalyticsModule;
import es.braratra.elvatec.util.notification.NotificationModule;

import javax.inject.Singleton;

@dagger.Module (includes = {ApiModule.class, DataModule.class, UseCaseModule.class, PresenterModule.class,
        BrandModule.class, AnalyticsModule.class, NotificationModule.class, DataApiModule.class, DataLocalModule.class})
public final class AppModule {

    // Without a scope annotation, each request builds a new LocalizableManager, and all of them
    // use the same application Context.
    @Provides
    LocalizableManager provideLocalizableManager(Context context) {
        return new LocalizableManager(context);
    }

    // One shared Bus lets posters and subscribers meet on the same instance, whereas separate
    // buses would split events between them.
    @Provides
    @Singleton
    Bus provideBus() {
        return new Bus();
    }

    @Provides
    @Singleton
    Application provideApplication(QuaravoApplication app) {
        return app;
    }

    // Context and Application both resolve to the same QuaravoApplication object.
    @Provides
    @Singleton
    Context provideContext(QuaravoApplication app) {
        return app;
    }

}
