package app.weather.listeners;

import com.belmerix.launcher3.weather.WeatherService;

/**
 * Receives the weather service each time an update arrives.
 */
public interface WeatherListener {
    void onWeatherUpdate(WeatherService weatherService);
}
