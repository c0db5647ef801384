package com.belmerix.weather.api;

public final class R {
    public static final class color {
        public static final int condition_clear_day = 2131100079;
        public static final int condition_clear_night = 2131100080;
        public static final int condition_cloudy = 2131100081;
        public static final int condition_default = 2131100082;
        public static final int condition_fog = 2131100083;
        public static final int condition_hail = 2131100084;
        public static final int condition_partly_cloudy_day = 2131100085;
        public static final int condition_partly_cloudy_night = 2131100086;
        public static final int condition_rain = 2131100087;
        public static final int condition_sleet = 2131100088;
        public static final int condition_snow = 2131100089;
        public static final int condition_thunderstorm = 2131100090;
        public static final int condition_tornado = 2131100091;
        public static final int condition_wind = 2131100092;
    }

    public static final class drawable {
        public static final int ic_cc_cloud = 2131231128;
        public static final int ic_cc_cloud_1 = 2131231129;
        public static final int ic_cc_cloudy = 2131231130;
        public static final int ic_cc_cloudy_1 = 2131231131;
        public static final int ic_cc_cloudy_2 = 2131231132;
        public static final int ic_cc_daytime = 2131231133;
        public static final int ic_cc_hazy = 2131231134;
        public static final int ic_cc_moon = 2131231135;
        public static final int ic_cc_rain = 2131231136;
        public static final int ic_cc_rain_1 = 2131231137;
        public static final int ic_cc_sleet = 2131231138;
        public static final int ic_cc_snowing = 2131231139;
        public static final int ic_cc_snows = 2131231140;
        public static final int ic_cc_storm = 2131231141;
        public static final int ic_cc_storms = 2131231142;
        public static final int ic_cc_storms_1 = 2131231143;
        public static final int ic_cc_sunny = 2131231144;
        public static final int ic_cc_sunny_1 = 2131231145;
        public static final int ic_cc_sunset = 2131231146;
        public static final int ic_cc_sunset_1 = 2131231147;
        public static final int ic_cc_temperature = 2131231148;
        public static final int ic_cc_temperature_1 = 2131231149;
        public static final int ic_cc_umbrella = 2131231150;
        public static final int ic_cc_wind = 2131231151;
        public static final int ic_cc_wind_1 = 2131231152;
    }

    public static final class string {
        public static final int owm_api_key = 2131822604;
    }
}
