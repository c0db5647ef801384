/*
 * Room entity for the "personal_year_predictions" table, keyed by the year and personal year
 * number, which can also travel through a Parcel. Gson fills responseReports from "report", which
 * Room ignores. updateDbReports copies it into dbReport, the persisted field. The Parcel
 * constructor and writeToParcel must read and write the same fields in the same order.
 */
package com.app.horoscope.lib.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.Ignore;

import app.zodiac.StringListHolder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
@Entity(
   primaryKeys = {"consideredYear", "personalYearNumber"},
   tableName = "personal_year_predictions"
)
public class PersonalYearPredictionResponse implements Parcelable {
   @Ignore
   public static final Creator<PersonalYearPredictionResponse> CREATOR = new Creator<PersonalYearPredictionResponse>() {
      @Override
      public PersonalYearPredictionResponse createFromParcel(Parcel parcel) {
         return new PersonalYearPredictionResponse(parcel);
      }

      @Override
      public PersonalYearPredictionResponse[] newArray(int size) {
         return new PersonalYearPredictionResponse[size];
      }
   };
   // Part of the composite primary key with personalYearNumber, so one row is stored per year and
   // number pair.
   @SerializedName("considered_year")
   public int consideredYear;
   public StringListHolder dbReport;
   @SerializedName("personal_year_number")
   public int personalYearNumber;
   @SerializedName("report")
   @Ignore
   public List<String> responseReports;

   // Room uses this constructor, since the Parcel one is marked @Ignore.
   public PersonalYearPredictionResponse() {
   }

   @Ignore
   public PersonalYearPredictionResponse(Parcel parcel) {
      this.personalYearNumber = parcel.readInt();
      this.consideredYear = parcel.readInt();
      this.dbReport = (StringListHolder)parcel.readValue(StringListHolder.class.getClassLoader());
      // A leading byte of 1 marks a present report list
      if (parcel.readByte() == 1) {
         ArrayList<String> reports = new ArrayList<>();
         this.responseReports = reports;
         // The String class loader is used for list elements because only strings are stored.
         parcel.readList(reports, String.class.getClassLoader());
      } else {
         this.responseReports = null;
      }

   }

   @Override
   @Ignore
   public int describeContents() {
      // 0 means the parceled data holds no file descriptors.
      return 0;
   }

   public int getConsideredYear() {
      return this.consideredYear;
   }

   public StringListHolder getDbReport() {
      return this.dbReport;
   }

   public int getPersonalYearNumber() {
      return this.personalYearNumber;
   }

   public List<String> getResponseReports() {
      return this.responseReports;
   }

   public void setConsideredYear(int consideredYear) {
      this.consideredYear = consideredYear;
   }

   public void setDbReport(StringListHolder dbReport) {
      this.dbReport = dbReport;
   }

   public void setPersonalYearNumber(int personalYearNumber) {
      this.personalYearNumber = personalYearNumber;
   }

   public void setResponseReports(List<String> responseReports) {
      this.responseReports = responseReports;
   }

   // Call after Gson sets responseReports and before saving. Otherwise dbReport, the only stored
   // report, keeps its old value.
   public void updateDbReports() {
      this.dbReport = new StringListHolder(this.responseReports);
   }

   @Override
   @Ignore
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.personalYearNumber);
      parcel.writeInt(this.consideredYear);
      parcel.writeValue(this.dbReport);
      // The presence byte keeps null and empty apart. A null list writes 0 and reads back as null.
      // An empty list writes 1 and then an empty list, and reads back as an empty ArrayList.
      if (this.responseReports == null) {
         parcel.writeByte((byte)0);
      } else {
         parcel.writeByte((byte)1);
         parcel.writeList(this.responseReports);
      }

   }
}
