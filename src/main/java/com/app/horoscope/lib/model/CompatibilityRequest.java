/*
 * Holds the body of a compatibility query between two zodiac signs. It is serialized by Gson under
 * the names in @SerializedName. There are two sides, "s" and "p", each with a sign, birth date,
 * hour, minute, latitude, longitude and time zone. The constructor fills only the signs, the mode
 * and each side's day, month and year from HoroscopeUtils.getSignStartDate. Hour, minute,
 * coordinates and time zone stay 0 unless the public fields are set directly. equals and hashCode
 * cover the signs, the mode and all date, time and place fields, but not the two report lists.
 * Requests that differ only in reports are therefore equal.
 */
package com.app.horoscope.lib.model;

import androidx.annotation.Keep;

import app.util.HoroscopeUtils;

import common.text.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

@Keep
public class CompatibilityRequest {
   /**
    * Mode values; the constructor stores whatever string it is given and does not check it against
    * these.
    */
   public static final String MODE_FRIENDSHIP = "FRIENDSHIP";
   public static final String MODE_ROMANTIC = "ROMANTIC";
   public List<String> friendship_report;
   public String mode;
   @SerializedName("pSign")
   public String pSign;
   @SerializedName("p_hour")
   public int p_hour;
   @SerializedName("p_lat")
   public float p_lat;
   @SerializedName("p_lon")
   public float p_lon;
   @SerializedName("p_min")
   public int p_min;
   @SerializedName("p_tzone")
   public float p_tzone;
   public List<String> romantic_forecast;
   @SerializedName("sSign")
   public String sSign;
   @SerializedName("s_hour")
   public int s_hour;
   @SerializedName("s_lat")
   public float s_lat;
   @SerializedName("s_lon")
   public float s_lon;
   @SerializedName("s_min")
   public int s_min;
   @SerializedName("s_tzone")
   public float s_tzone;
   @SerializedName("s_day")
   public int s_day;
   @SerializedName("s_month")
   public int s_month;
   @SerializedName("s_year")
   public int s_year;
   @SerializedName("p_day")
   public int p_day;
   @SerializedName("p_month")
   public int p_month;
   @SerializedName("p_year")
   public int p_year;

   public CompatibilityRequest(String sSign, String pSign, String mode) {
      this.setsSign(sSign);
      this.setpSign(pSign);
      this.setMode(mode);
      // getSignStartDate is called once per side and must return a non-null Calendar, since get is
      // called on it at once.
      Calendar sCalendar = HoroscopeUtils.getSignStartDate(sSign);
      // Calendar.get(5) is DAY_OF_MONTH, get(2) is the zero-based MONTH, and get(1) is YEAR. For
      // example, a start date with MONTH 2 and YEAR 2024 gives s_month 3 and s_year 2023.
      this.s_day = sCalendar.get(5);
      this.s_month = sCalendar.get(2) + 1;
      this.s_year = sCalendar.get(1) - 1;
      Calendar pCalendar = HoroscopeUtils.getSignStartDate(pSign);
      this.p_day = pCalendar.get(5);
      this.p_month = pCalendar.get(2) + 1;
      this.p_year = pCalendar.get(1) - 1;
   }

   /**
    * Private, unlike setsSign, so outside code changes pSign only through the public field.
    */
   private void setpSign(String pSign) {
      this.pSign = pSign;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (other != null && CompatibilityRequest.class == other.getClass()) {
         CompatibilityRequest request = (CompatibilityRequest)other;
         // Float.compare is used instead of == so that NaN matches NaN and 0.0f differs from
         // -0.0f. This matches the Float hashing inside Objects.hash. Objects.equals lets null
         // signs or mode compare equal.
         if (this.s_day != request.s_day || this.s_month != request.s_month || this.s_year != request.s_year || this.s_hour != request.s_hour || this.s_min != request.s_min || Float.compare(request.s_lat, this.s_lat) != 0 || Float.compare(request.s_lon, this.s_lon) != 0 || Float.compare(request.s_tzone, this.s_tzone) != 0 || this.p_day != request.p_day || this.p_month != request.p_month || this.p_year != request.p_year || this.p_hour != request.p_hour || this.p_min != request.p_min || Float.compare(request.p_lat, this.p_lat) != 0 || Float.compare(request.p_lon, this.p_lon) != 0 || Float.compare(request.p_tzone, this.p_tzone) != 0 || !Objects.equals(this.sSign, request.sSign) || !Objects.equals(this.pSign, request.pSign) || !Objects.equals(this.mode, request.mode)) {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   public List<String> getFriendship_report() {
      return this.friendship_report;
   }

   public String getMode() {
      return this.mode;
   }

   public List<String> getRomantic_forecast() {
      return this.romantic_forecast;
   }

   public String getpSign() {
      return this.pSign;
   }

   public String getsSign() {
      return this.sSign;
   }

   @Override
   public int hashCode() {
      // Hashes the same nineteen fields that equals compares. If a field is added to one, it must
      // be added to the other, or equal requests could land in different hash buckets.
      return Objects.hash(this.s_day, this.s_month, this.s_year, this.s_hour, this.s_min, this.s_lat, this.s_lon, this.s_tzone, this.p_day, this.p_month, this.p_year, this.p_hour, this.p_min, this.p_lat, this.p_lon, this.p_tzone, this.sSign, this.pSign, this.mode);
   }

   public void setFriendship_report(List<String> friendship_report) {
      this.friendship_report = friendship_report;
   }

   public void setMode(String mode) {
      this.mode = mode;
   }

   public void setRomantic_forecast(List<String> romantic_forecast) {
      this.romantic_forecast = romantic_forecast;
   }

   public void setsSign(String sSign) {
      this.sSign = sSign;
   }

   @Override
   public String toString() {
      // Lists the date, time and place fields of both sides, then the quoted signs and mode; the
      // report lists are not printed.
      StringBuilder builder = StringUtils.newBuilder("CompatibilityRequest{s_day=");
      builder.append(this.s_day);
      builder.append(", s_month=");
      builder.append(this.s_month);
      builder.append(", s_year=");
      builder.append(this.s_year);
      builder.append(", s_hour=");
      builder.append(this.s_hour);
      builder.append(", s_min=");
      builder.append(this.s_min);
      builder.append(", s_lat=");
      builder.append(this.s_lat);
      builder.append(", s_lon=");
      builder.append(this.s_lon);
      builder.append(", s_tzone=");
      builder.append(this.s_tzone);
      builder.append(", p_day=");
      builder.append(this.p_day);
      builder.append(", p_month=");
      builder.append(this.p_month);
      builder.append(", p_year=");
      builder.append(this.p_year);
      builder.append(", p_hour=");
      builder.append(this.p_hour);
      builder.append(", p_min=");
      builder.append(this.p_min);
      builder.append(", p_lat=");
      builder.append(this.p_lat);
      builder.append(", p_lon=");
      builder.append(this.p_lon);
      builder.append(", p_tzone=");
      builder.append(this.p_tzone);
      builder.append(", sSign='");
      StringUtils.appendAll(builder, this.sSign, '\'', ", pSign='");
      StringUtils.appendAll(builder, this.pSign, '\'', ", mode='");
      builder.append(this.mode);
      builder.append('\'');
      builder.append('}');
      return builder.toString();
   }
}
