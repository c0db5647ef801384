package com.belmerix.spoco;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * This class relates to the error part of the Spoco Sponsored Content Response Object.
 *
 */
@Keep
public class SponsoredContentError implements Parcelable
{

    /**
     * All three fields are final and are set only in the constructors, so an instance never
     * changes once built.
     */
    @SerializedName("code")
    public final int code;
    @SerializedName("message")
    public final String message;
    @SerializedName("provider")
    public final String provider;


    /**
     * Instantiates a new Sponsored content error.
     *
     * @param code the code
     * @param message the message
     * @param provider the provider
     */
    public SponsoredContentError(int code, String message, String provider) {
        this.code = code;
        this.message = message;
        this.provider = provider;
    }

    /**
     * Gets code.
     *
     * @return the code
     */
    public int getCode() {
        return code;
    }

    /**
     * Gets message.
     *
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Gets provider.
     *
     * @return the provider
     */
    public String getProvider() {
        return provider;
    }

    /**
     * Describe contents.
     *
     * @return the int
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write to parcel.
     *
     * @param out the out
     * @param flags the flags
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order is code, message, provider and must match the Parcel constructor below.
        // Changing one side alone shifts every later read.
        out.writeInt(code);
        out.writeString(message);
        out.writeString(provider);
    }

    /**
     * Instantiates a new Sponsored content error.
     *
     * @param in the in
     */
    public SponsoredContentError(final Parcel in) {
        // Reads follow the order writeToParcel writes: an int, then two strings, either of which
        // may come back null.
        code = in.readInt();
        message = in.readString();
        provider = in.readString();
    }

    /**
     * The constant CREATOR.
     */
    public static final Creator<SponsoredContentError> CREATOR = new Creator<SponsoredContentError>() {
        @Override
        public SponsoredContentError createFromParcel(final Parcel source) {
            return new SponsoredContentError(source);
        }

        @Override
        public SponsoredContentError[] newArray(final int size) {
            return new SponsoredContentError[size];
        }
    };
}
