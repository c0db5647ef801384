/*
 * Abstract base combining WeatherListener with Hilt's service component type and the
 * generated-component marker; it adds no members.
 */
package app.horoscope.di;

import app.weather.listeners.WeatherListener;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewComponentBase implements WeatherListener, ServiceComponent,
    GeneratedComponent {
}
