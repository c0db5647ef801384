package com.belmerix.weather.api

import net.aksingh.owmjapis.core.OWM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class OpenWeatherMapServiceTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.startForTests()
        }
    }

    @Test
    fun alertsAndOneCallForecastArriveAsOneResponse() {
        val response = OpenWeatherMapService.getAll(RuntimeEnvironment.getApplication(), 48.85, 2.35, OWM.Unit.METRIC)
            .blockingFirst()

        // Only the alert in force at the point; the lifted one for the same area is left out.
        assertEquals(listOf("wa-1"), response.weatherGovAlertsResponse!!.alerts.map { it.id })
        assertEquals(48.85, response.currentUVIndex!!.latitude!!, 0.001)
        assertEquals(2.35, response.currentWeather!!.coordData!!.longitude!!, 0.001)
        // Metric units: a Paris temperature in Celsius, not Kelvin or Fahrenheit.
        assertTrue(response.currentWeather!!.mainData!!.temp.toString(), response.currentWeather!!.mainData!!.temp!! in -10.0..30.0)
        assertEquals(8, response.dailyWeatherForecast!!.dataCount)
        assertEquals(8, response.dailyWeatherForecast!!.dataList!!.size)
        assertEquals(48, response.hourlyWeatherForecast!!.dataList!!.size)
        // owm-japis' own by-coordinates calls go to pro.openweathermap.org: five days of 3-hour steps.
        assertEquals(40, OpenWeatherMapService.getHourlyWeather(RuntimeEnvironment.getApplication(), 48.85, 2.35, OWM.Unit.METRIC).blockingFirst().dataCount)
    }
}
