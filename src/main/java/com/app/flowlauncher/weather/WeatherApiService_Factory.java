/*
 * Supplies WeatherApiService objects, which need no dependencies. create always returns the one
 * shared factory held lazily by InstanceHolder, while get builds a new service on every call.
 */
package com.app.flowlauncher.weather;

import dagger.internal.Factory;

public final class WeatherApiService_Factory implements Factory<WeatherApiService> {
@Override
public WeatherApiService get() {
return newInstance();
}

public static WeatherApiService_Factory create() {
return InstanceHolder.INSTANCE;
}

public static WeatherApiService newInstance() {
return new WeatherApiService();
}

private static final class InstanceHolder {
private static final WeatherApiService_Factory INSTANCE = new WeatherApiService_Factory();
}
}
