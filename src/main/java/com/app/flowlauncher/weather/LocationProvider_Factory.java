/*
 * Builds LocationProvider objects for Dagger from the Application given by the held provider. get
 * resolves the Application on every call and passes it to newInstance, so each call yields a new
 * LocationProvider unless the caller caches it.
 */
package com.app.flowlauncher.weather;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationProvider_Factory implements Factory<LocationProvider> {
private final Provider<Application> applicationProvider;

public LocationProvider_Factory(Provider<Application> applicationProvider) {
this.applicationProvider = applicationProvider;
}

@Override
public LocationProvider get() {
return newInstance(applicationProvider.get());
}

public static LocationProvider_Factory create(Provider<Application> applicationProvider) {
return new LocationProvider_Factory(applicationProvider);
}

public static LocationProvider newInstance(Application application) {
return new LocationProvider(application);
}
}
