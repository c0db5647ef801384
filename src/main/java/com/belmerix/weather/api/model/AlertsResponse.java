/*
 * Gson data model for a list of weather alerts, with nested types for each alert and for the zones
 * it affects. @SerializedName ties each field to a JSON key, and @Keep stops shrinking tools from
 * renaming or removing the classes that reflection-based parsing reads and writes.
 */
package com.belmerix.weather.api.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class AlertsResponse {
    /**
     * Starts as an empty list, so a response without the key yields no alerts rather than null; an
     * explicit JSON null still replaces it with null.
     */
    @SerializedName("alerts")
    public List<Alert> alerts = new ArrayList<>();

    public List<Alert> getAlerts() {
        return this.alerts;
    }

    public void setAlerts(List<Alert> alerts) {
        this.alerts = alerts;
    }

    /**
     * Fields mix two defaults: nwsHeadline and polygon start as null while multiPolygon and
     * affectedZoneIDs start empty, so callers must null-check the first two but can iterate the
     * others when their keys are absent.
     */
    public static class Alert {
        @SerializedName("id")
        public String id;
        @SerializedName("senderName")
        public String senderName;
        @SerializedName("headline")
        public String headline;
        @SerializedName("description")
        public String description;
        @SerializedName("instruction")
        public String instruction;
        @SerializedName("response")
        public String response;
        @SerializedName("nwsHeadline")
        public List<String> nwsHeadline = null;
        @SerializedName("areaDescription")
        public String areaDescription;
        /**
         * Two levels of nesting: a list of points, each point a list of numbers.
         */
        @SerializedName("polygon")
        public List<List<Double>> polygon = null;
        /**
         * One more level than polygon, holding several such point lists.
         */
        @SerializedName("multiPolygon")
        public List<List<List<Double>>> multiPolygon = new ArrayList<>();
        @SerializedName("affectedZoneIDs")
        public List<AffectedZoneID> affectedZoneIDs = new ArrayList<>();
        /**
         * The four date fields are primitive longs, so a missing key or a JSON null leaves them at
         * 0; a reader cannot tell "absent" from a real zero value.
         */
        @SerializedName("dateSent")
        public long dateSent;
        @SerializedName("dateEffective")
        public long dateEffective;
        @SerializedName("dateOnset")
        public long dateOnset;
        @SerializedName("dateExpires")
        public long dateExpires;
        /**
         * Severity, certainty and urgency stay raw strings, so any comparison has to match the
         * server's exact spelling.
         */
        @SerializedName("severity")
        public String severity;
        @SerializedName("certainty")
        public String certainty;
        @SerializedName("urgency")
        public String urgency;
        @SerializedName("event")
        public String event;

        public List<AffectedZoneID> getAffectedZoneIDs() {
            return this.affectedZoneIDs;
        }

        public String getAreaDescription() {
            return this.areaDescription;
        }

        public String getCertainty() {
            return this.certainty;
        }

        public long getDateEffective() {
            return this.dateEffective;
        }

        public long getDateExpires() {
            return this.dateExpires;
        }

        public long getDateOnset() {
            return this.dateOnset;
        }

        public long getDateSent() {
            return this.dateSent;
        }

        public String getDescription() {
            return this.description;
        }

        public String getEvent() {
            return this.event;
        }

        public String getHeadline() {
            return this.headline;
        }

        public String getId() {
            return this.id;
        }

        public String getInstruction() {
            return this.instruction;
        }

        public List<List<List<Double>>> getMultiPolygon() {
            return this.multiPolygon;
        }

        public List<String> getNwsHeadline() {
            return this.nwsHeadline;
        }

        public List<List<Double>> getPolygon() {
            return this.polygon;
        }

        public String getResponse() {
            return this.response;
        }

        public String getSenderName() {
            return this.senderName;
        }

        public String getSeverity() {
            return this.severity;
        }

        public String getUrgency() {
            return this.urgency;
        }

        public void setAffectedZoneIDs(List<AffectedZoneID> affectedZoneIDs) {
            this.affectedZoneIDs = affectedZoneIDs;
        }

        public void setAreaDescription(String areaDescription) {
            this.areaDescription = areaDescription;
        }

        public void setCertainty(String certainty) {
            this.certainty = certainty;
        }

        public void setDateEffective(long dateEffective) {
            this.dateEffective = dateEffective;
        }

        public void setDateExpires(long dateExpires) {
            this.dateExpires = dateExpires;
        }

        public void setDateOnset(long dateOnset) {
            this.dateOnset = dateOnset;
        }

        public void setDateSent(long dateSent) {
            this.dateSent = dateSent;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public void setHeadline(String headline) {
            this.headline = headline;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }

        public void setMultiPolygon(List<List<List<Double>>> multiPolygon) {
            this.multiPolygon = multiPolygon;
        }

        public void setNwsHeadline(List<String> nwsHeadline) {
            this.nwsHeadline = nwsHeadline;
        }

        public void setPolygon(List<List<Double>> polygon) {
            this.polygon = polygon;
        }

        public void setResponse(String response) {
            this.response = response;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public void setSeverity(String severity) {
            this.severity = severity;
        }

        public void setUrgency(String urgency) {
            this.urgency = urgency;
        }
    }

    /**
     * Pairs each zone id with its type, both taken as plain strings.
     */
    public static class AffectedZoneID {
        @SerializedName("id")
        public String id;
        @SerializedName("type")
        public String type;

        public String getId() {
            return this.id;
        }

        public String getType() {
            return this.type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
