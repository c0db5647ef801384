package app.weather.listeners;

import com.belmerix.launcher3.weather.WeatherService;

/**
 * Injects the weather service's fields; Hilt_WeatherService calls it once, in onCreate.
 */
public interface WeatherListener {
    void injectWeatherService(WeatherService weatherService);
}
