/*
 * Builds WeatherRepository objects from three dependencies: the API service, the LocationProvider
 * and the SharedPreferencesHelper. The factory keeps one provider for each. get asks each provider
 * once, in constructor order, and passes the results to newInstance, which calls the constructor
 * directly.
 */
package com.app.flowlauncher.weather;

import com.app.flowlauncher.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherRepository_Factory implements Factory<WeatherRepository> {
private final Provider<WeatherApiService> weatherApiServiceProvider;

private final Provider<LocationProvider> locationProvider;

private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

public WeatherRepository_Factory(Provider<WeatherApiService> weatherApiServiceProvider,
                        Provider<LocationProvider> locationProvider,
                        Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
this.weatherApiServiceProvider = weatherApiServiceProvider;
this.locationProvider = locationProvider;
this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
}

@Override
public WeatherRepository get() {
// Every get call takes fresh values from all three providers, so a new repository is built each
// time unless the providers or the caller cache it.
return newInstance(weatherApiServiceProvider.get(), locationProvider.get(), sharedPreferencesHelperProvider.get());
}

public static WeatherRepository_Factory create(
Provider<WeatherApiService> weatherApiServiceProvider,
Provider<LocationProvider> locationProvider,
Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
return new WeatherRepository_Factory(weatherApiServiceProvider, locationProvider, sharedPreferencesHelperProvider);
}

/**
 * This method is static, so code that already holds the three objects can build a repository
 * without wrapping them in providers.
 */
public static WeatherRepository newInstance(WeatherApiService weatherApiService,
                                     LocationProvider locationProvider,
                                     SharedPreferencesHelper sharedPreferencesHelper) {
return new WeatherRepository(weatherApiService, locationProvider, sharedPreferencesHelper);
}
}
