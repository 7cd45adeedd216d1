package com.valvalix.instawash.root;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.valvalix.instawash.mvvm.employee.more.configuration.EmployeeCydeTiaModule;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailModule;
import com.valvalix.instawash.mvvm.user.main.MainUserModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.di.AppModule;
import app.di.ApplicationComponent;
import app.di.porschepoint.PorschePointModule;
import app.di.servicearea.ServiceAreaModule;
import employee.before.wash.WashOrderModule;
import lpoint.LPointModule;

/**
 * The app's Application. It builds the Dagger component once, holds the Volley request queue,
 * the default analytics tracker and the list of image URIs already shown (an image fades in only
 * the first time its URI is displayed in this process).
 */
public class GlobalApplication extends Application {

    /** URIs of the images already displayed once; shared by every screen and adapter. */
    public static final List<String> displayedImages = Collections.synchronizedList(new ArrayList<String>());

    private static RequestQueue volleyRequestQueue;

    private ApplicationComponent component;

    private Tracker defaultTracker;

    @Override
    public void onCreate() {
        super.onCreate();

        volleyRequestQueue = Volley.newRequestQueue(this);

        // Universal Image Loader refuses every call until it is initialised.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(defaultOptions)
                .build());

        // The modules without a no-argument constructor must be handed to the builder.
        component = ApplicationComponentImpl.builder()
                .applicationModule(new AppModule(this))
                .employeeBeforeWashModule(new WashOrderModule(this))
                .mainUserModule(new MainUserModule(this))
                .userAddressDetailModule(new UserAddressDetailModule(this))
                .employeeCydeTiaModule(new EmployeeCydeTiaModule(this))
                .serviceAreaModule(new ServiceAreaModule(this))
                .porschePointModule(new PorschePointModule(this))
                .lPointModule(new LPointModule(this))
                .build();
    }

    public ApplicationComponent getComponent() {
        return component;
    }

    public static RequestQueue getVolleyRequestQueue() {
        return volleyRequestQueue;
    }

    /** The tracker that screen views and events are sent to; created on first use. */
    public synchronized Tracker getDefaultTracker() {
        if (defaultTracker == null) {
            defaultTracker = GoogleAnalytics.getInstance(this).newTracker(getPackageName());
        }
        return defaultTracker;
    }
}
