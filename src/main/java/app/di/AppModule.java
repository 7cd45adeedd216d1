/*
 * Exposes the Application as the named application Context, along with its ContentResolver and
 * header preferences built on it, all coming from the single Application given to the constructor.
 */
package app.di;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;

import app.prefs.HeaderPreferences;
import app.prefs.HeaderPreferencesImpl;

import javax.inject.Named;
import javax.inject.Singleton;

public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * The qualifier keeps this binding apart from any other Context binding, and the scope shares
     * one result.
     */
    @Named("ApplicationContext")
    @Singleton
    public Context provideContext() {
        return application;
    }

    public ContentResolver provideContentResolver() {
        return application.getContentResolver();
    }

    /**
     * This method has no scope, so each call builds a new HeaderPreferencesImpl over the same
     * Application.
     */
    public HeaderPreferences provideHeaderPref() {
        return new HeaderPreferencesImpl(application);
    }
}
