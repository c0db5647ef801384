package com.belmerix.spoco;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * This class is the Spoco Sponsored Content Request Object.
 *
 */
@Keep
public class SponsoredContentRequest
{

    /**
     * The Device id.
     */
    @SerializedName("deviceId")
    public final String deviceId;

    /**
     * The Package name.
     */
    @SerializedName("packageName")
    public final String packageName;

    /**
     * The Result id.
     */
    @SerializedName("resultId")
    public final String resultId;

    /**
     * The Screen name.
     */
    @SerializedName("screenName")
    public final String screenName;

    /**
     * The Start from.
     */
    @SerializedName("startFrom")
    public final int startFrom;

    /**
     * The User class.
     */
    @SerializedName("userClass")
    public final String userClass;

    /**
     * The Version code.
     */
    @SerializedName("versionCode")
    public final int versionCode;


    /**
     * Instantiates a new Sponsored content request.
     *
     * @param deviceId    the device id
     * @param userClass   the user class
     * @param screenName the page
     * @param packageName  the package name
     * @param versionCode  the version code
     */
    public SponsoredContentRequest(String deviceId, String userClass, String screenName, String packageName, int versionCode) {
        // This form fixes resultId to "" and startFrom to 0. Use the seven-argument form to set
        // them. The parameter order is not the field order, and the adjacent String parameters are
        // easy to swap unnoticed.
        this.deviceId = deviceId;
        this.userClass = userClass;

        this.screenName = screenName;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.resultId = "";
        this.startFrom = 0;
    }

    /**
     * Instantiates a new Sponsored content request.
     *
     * @param deviceId    the device id
     * @param userClass   the user class
     * @param screenName the page
     * @param packageName  the package name
     * @param versionCode  the version code
     * @param resultId     the result id
     * @param startFrom    the start from
     */
    public SponsoredContentRequest(String deviceId, String userClass, String screenName, String packageName, int versionCode, String resultId, int startFrom) {
        // The argument order matches the short form, with resultId and startFrom added at the end.
        // Every field is final, so each constructor must assign all seven.
        this.deviceId = deviceId;
        this.userClass = userClass;
        this.screenName = screenName;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.resultId = resultId;
        this.startFrom = startFrom;
    }
}
