/*
 * Room entity for the "compatibility" table, keyed by the pair of sign columns, and also the Gson
 * target for a compatibility response. The JSON report lists and responseType are @Ignore for
 * Room. Only the two StringListHolder fields and the signs are stored. updateDbReports copies the
 * lists into the holders, so it must run after parsing and before insert, or the stored reports
 * are stale or null.
 */
package com.app.horoscope.lib.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

import app.zodiac.StringListHolder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
@Entity(
   primaryKeys = {"s_Sign", "p_Sign"},
   tableName = "compatibility"
)
public class CompatibilityResponse {
   public StringListHolder dbReportFriendship;
   public StringListHolder dbReportRomantic;
   // JSON uses pSign and sSign while the Room columns keep the field names p_Sign and s_Sign,
   // which are the names the primary key refers to. @NonNull is required because Room primary key
   // columns cannot be null.
   @SerializedName("pSign")
   @NonNull
   public String p_Sign;
   @Ignore
   public String responseType;
   @SerializedName("sSign")
   @NonNull
   public String s_Sign;
   // Defaults to an empty list, so a response whose JSON has no such field still gives
   // updateDbReports a list rather than null.
   @Ignore
   @SerializedName("romantic_forecast")
   public List<String> romantic_forecast = new ArrayList<>();
   @Ignore
   @SerializedName("friendship_report")
   public List<String> friendship_report = new ArrayList<>();

   public StringListHolder getDbReportFriendship() {
      return this.dbReportFriendship;
   }

   public StringListHolder getDbReportRomantic() {
      return this.dbReportRomantic;
   }

   public String getP_Sign() {
      return this.p_Sign;
   }

   public String getS_Sign() {
      return this.s_Sign;
   }

   public void setDbReportFriendship(StringListHolder dbReportFriendship) {
      this.dbReportFriendship = dbReportFriendship;
   }

   public void setDbReportRomantic(StringListHolder dbReportRomantic) {
      this.dbReportRomantic = dbReportRomantic;
   }

   public void setFriendship_report(List<String> friendship_report) {
      this.friendship_report = friendship_report;
   }

   public void setP_Sign(String p_Sign) {
      this.p_Sign = p_Sign;
   }

   public void setRomantic_forecast(List<String> romantic_forecast) {
      this.romantic_forecast = romantic_forecast;
   }

   public void setS_Sign(String s_Sign) {
      this.s_Sign = s_Sign;
   }

   // Builds new holders from whichever lists are set now; reassigning a list afterwards does not
   // change the stored holders until this is called again.
   public void updateDbReports() {
      this.dbReportRomantic = new StringListHolder(this.romantic_forecast);
      this.dbReportFriendship = new StringListHolder(this.friendship_report);
   }
}
