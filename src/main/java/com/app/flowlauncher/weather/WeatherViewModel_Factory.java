/*
 * Builds WeatherViewModel objects from the Application and a WeatherRepository. get resolves both
 * providers, Application first, and hands them to newInstance. Each call therefore creates a new
 * view model and, through the repository provider, possibly a new repository as well.
 */
package com.app.flowlauncher.weather;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherViewModel_Factory implements Factory<WeatherViewModel> {
private final Provider<Application> applicationProvider;

private final Provider<WeatherRepository> weatherRepositoryProvider;

public WeatherViewModel_Factory(Provider<Application> applicationProvider,
                        Provider<WeatherRepository> weatherRepositoryProvider) {
this.applicationProvider = applicationProvider;
this.weatherRepositoryProvider = weatherRepositoryProvider;
}

@Override
public WeatherViewModel get() {
// The argument order must match the WeatherViewModel constructor: application first, then
// repository.
return newInstance(applicationProvider.get(), weatherRepositoryProvider.get());
}

public static WeatherViewModel_Factory create(Provider<Application> applicationProvider,
                                     Provider<WeatherRepository> weatherRepositoryProvider) {
return new WeatherViewModel_Factory(applicationProvider, weatherRepositoryProvider);
}

public static WeatherViewModel newInstance(Application application,
                                    WeatherRepository weatherRepository) {
return new WeatherViewModel(application, weatherRepository);
}
}
