package com.belmerix.spoco;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * This class relates to the Spoco Sponsored Content Response Object.
 *
 */
@Keep
public class SponsoredContentResponse implements Parcelable {

    /**
     * The Result id.
     */
    @SerializedName("resultId")
    public final String resultId;
    /**
     * The Start result.
     */
    @SerializedName("startResult")
    public final int startResult;
    /**
     * The End result.
     */
    @SerializedName("endResult")
    public final int endResult;
    /**
     * The Total results.
     */
    @SerializedName("totalResults")
    public final int totalResults;
    /**
     * The Valid for.
     */
    @SerializedName("validFor")
    public final int validFor;
    /**
     * The Errors.
     */
    @SerializedName("errors")
    public final List<SponsoredContentError> errors;
    /**
     * The Articles.
     */
    @SerializedName("articles")
    public final List<SponsoredContentArticle> articles;

    /**
     * Instantiates an empty Sponsored content response.
     */
    public SponsoredContentResponse() {
        // The empty response has a null resultId, zero counts and empty mutable lists, so callers
        // can iterate errors and articles without a null check.
        this.resultId = null;
        this.startResult = 0;
        this.endResult = 0;
        this.totalResults = 0;
        this.validFor = 0;
        this.errors = new ArrayList<>();
        this.articles = new ArrayList<>();
    }

    /**
     * Instantiates a new Sponsored content response.
     *
     * @param resultId     the result id
     * @param startResult  the start result
     * @param endResult    the end result
     * @param totalResults the total results
     * @param validFor     the valid for
     * @param errors       the errors
     * @param articles     the articles
     */
    public SponsoredContentResponse(String resultId, int startResult, int endResult, int totalResults, int validFor, List<SponsoredContentError> errors, List<SponsoredContentArticle> articles) {
        // The lists are stored as given, not copied, and the getters return them directly, so
        // changes made through either side are shared. A null list stays null.
        this.resultId = resultId;
        this.startResult = startResult;
        this.endResult = endResult;
        this.totalResults = totalResults;
        this.validFor = validFor;
        this.errors = errors;
        this.articles = articles;
    }

    /**
     * Instantiates a new Sponsored content response.
     *
     * @param in the in
     */
    public SponsoredContentResponse(final Parcel in) {
        // readValue returns boxed objects, and the casts unbox the four ints. int.class has no
        // class loader, so readValue is handed null for them.
        resultId = (String) in.readValue(String.class.getClassLoader());
        startResult = (int) in.readValue(int.class.getClassLoader());
        endResult = (int) in.readValue(int.class.getClassLoader());
        totalResults = (int) in.readValue(int.class.getClassLoader());
        validFor = (int) in.readValue(int.class.getClassLoader());
        // Both lists are read into fresh ArrayLists, so after a parcel round trip errors and
        // articles are always non-null.
        errors = new ArrayList<>();
        in.readList(errors, SponsoredContentError.class.getClassLoader());
        articles = new ArrayList<>();
        // Articles are rebuilt with SponsoredContentArticle's class loader.
        in.readList(articles, SponsoredContentArticle.class.getClassLoader());
    }

    /**
     * Gets articles.
     *
     * @return the articles
     */
    public List<SponsoredContentArticle> getArticles() {
        return articles;
    }

    /**
     * Gets end result.
     *
     * @return the end result
     */
    public int getEndResult() {
        return endResult;
    }

    /**
     * Gets errors.
     *
     * @return the errors
     */
    public List<SponsoredContentError> getErrors() {
        return errors;
    }

    /**
     * Gets result id.
     *
     * @return the result id
     */
    public String getResultId() {
        return resultId;
    }

    /**
     * Gets start result.
     *
     * @return the start result
     */
    public int getStartResult() {
        return startResult;
    }

    /**
     * Gets total results.
     *
     * @return the total results
     */
    public int getTotalResults() {
        return totalResults;
    }

    /**
     * Gets valid for.
     *
     * @return the valid for
     */
    public int getValidFor() {
        return validFor;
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
     * @param out   the out
     * @param flags the flags
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order must match the Parcel constructor exactly: resultId, then the four ints, then
        // errors and articles. writeValue tags each value with its type.
        out.writeValue(resultId);
        out.writeValue(startResult);
        out.writeValue(endResult);
        out.writeValue(totalResults);
        out.writeValue(validFor);
        out.writeList(errors);
        out.writeList(articles);
    }

    /**
     * The constant CREATOR.
     */
    public static final Creator<SponsoredContentResponse> CREATOR = new Creator<SponsoredContentResponse>() {
        @Override
        public SponsoredContentResponse createFromParcel(final Parcel value) {
            return new SponsoredContentResponse(value);
        }

        @Override
        public SponsoredContentResponse[] newArray(final int value) {
            return new SponsoredContentResponse[value];
        }
    };
}
