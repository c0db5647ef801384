package app.horoscope.di;

import app.weather.listeners.WeatherListener;

/**
 * View-level component. WeatherListener is the only feature interface it exposes.
 */
public abstract class ViewComponentBase implements WeatherListener, j.b.b.a {
}
