/*
 * Holds one sponsored content item that Gson maps from JSON through the @SerializedName fields,
 * and carries it between Android components as a Parcelable. DIFF_CALLBACK lets a list adapter
 * match items by affiliate and headline and detect changes through equals, which compares only
 * affiliate, link and uid. LIST_TYPE gives Gson the full generic type it needs to read a JSON
 * array of items. The Parcel constructor and writeToParcel share one fixed field order, and the
 * two must stay identical.
 */
package com.belmerix.spoco;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Keep
public class SponsoredContentArticle implements Parcelable {
    /**
     * Must not be null, because equals and areItemsTheSame call affiliate.equals without a null
     * check.
     */
    @SerializedName("affiliate")
    @NonNull
    public String affiliate;
    @SerializedName("brand")
    public String brand;
    @SerializedName("category")
    public String category;
    @SerializedName("contentType")
    public String contentType;
    @SerializedName("cpc")
    public double cpc;
    @SerializedName("description")
    public String description;
    @SerializedName("directLink")
    public String directLink;
    @SerializedName("faviconUrl")
    public String faviconUrl;
    @SerializedName("headline")
    public String headline;
    @SerializedName("idPartner")
    public long idPartner;
    @SerializedName("image")
    public String image;
    @SerializedName("link")
    public String link;
    @SerializedName("price")
    public String price;
    @SerializedName("slot")
    public long slot;
    @SerializedName("sponsored")
    public boolean sponsored;
    @SerializedName("sponsoredBy")
    public String sponsoredBy;
    /**
     * Starts empty for objects made by the no-arg constructor, but the Parcel constructor can set
     * it to null.
     */
    @SerializedName("tags")
    public List<String> tags = new ArrayList();
    @SerializedName("target")
    public String target;
    @SerializedName("type")
    public String type;
    @SerializedName("uid")
    public String uid;
    @SerializedName("view")
    public String view;
    
    /**
     * Identity and contents use different keys: an item whose link changes while its affiliate and
     * headline stay the same is the same item with new contents, but a headline change makes it a
     * different item.
     */
    public static final DiffUtil.ItemCallback<SponsoredContentArticle> DIFF_CALLBACK = new DiffUtil.ItemCallback<SponsoredContentArticle>() {
        @Override
        public boolean areItemsTheSame(@NonNull SponsoredContentArticle oldItem, @NonNull SponsoredContentArticle newItem) {
            return oldItem.affiliate.equals(newItem.affiliate) && oldItem.headline.equals(newItem.headline);
        }

        @Override
        public boolean areContentsTheSame(@NonNull SponsoredContentArticle oldItem, @NonNull SponsoredContentArticle newItem) {
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public String toString() {
        return "SponsoredContentArticle{" +
                "affiliate='" + affiliate + '\'' +
                ", slot=" + slot +
                ", headline='" + headline + '\'' +
                ", description='" + description + '\'' +
                ", image='" + image + '\'' +
                ", link='" + link + '\'' +
                ", uid='" + uid + '\'' +
                ", brand='" + brand + '\'' +
                ", type='" + type + '\'' +
                ", contentType='" + contentType + '\'' +
                ", view='" + view + '\'' +
                ", faviconUrl='" + faviconUrl + '\'' +
                ", tags='" + tags + '\'' +
                ", target='" + target + '\'' +
                ", sponsored=" + sponsored +
                ", sponsoredBy='" + sponsoredBy + '\'' +
                ", idPartner=" + idPartner +
                ", cpc=" + cpc +
                ", category='" + category + '\'' +
                ", directLink='" + directLink + '\'' +
                ", price='" + price + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals a
        // SponsoredContentArticle.
        if (o == null || SponsoredContentArticle.class != o.getClass()) return false;
        SponsoredContentArticle that = (SponsoredContentArticle) o;
        // Only these three fields count, so two items that differ just in price or cpc are equal;
        // hashCode hashes the same three fields to stay consistent.
        return affiliate.equals(that.affiliate) &&
                Objects.equals(link, that.link) &&
                Objects.equals(uid, that.uid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(affiliate, link, uid);
    }

    /**
     * TypeToken keeps the element type that List.class would lose, for use with Gson's fromJson on
     * a list.
     */
    public static final Type LIST_TYPE = new TypeToken<List<SponsoredContentArticle>>() {}.getType();

    public static final Creator<SponsoredContentArticle> CREATOR = new Creator<SponsoredContentArticle>() {
        @Override
        public SponsoredContentArticle createFromParcel(Parcel in) {
            return new SponsoredContentArticle(in);
        }

        @Override
        public SponsoredContentArticle[] newArray(int size) {
            return new SponsoredContentArticle[size];
        }
    };

    /**
     * Gson uses this constructor when it exists, so the tags initializer runs for parsed objects.
     */
    public SponsoredContentArticle() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, which differs from declaration
     * order; any change to one must be mirrored in the other.
     */
    public SponsoredContentArticle(Parcel in) {
        affiliate = in.readString();
        slot = in.readLong();
        headline = in.readString();
        description = in.readString();
        image = in.readString();
        link = in.readString();
        uid = in.readString();
        brand = in.readString();
        type = in.readString();
        contentType = in.readString();
        view = in.readString();
        faviconUrl = in.readString();
        // A marker byte of 1 comes before a list and 0 means null, so null tags and empty tags
        // stay distinct across the round trip.
        if (in.readByte() == 1) {
            tags = new ArrayList<>();
            in.readList(tags, String.class.getClassLoader());
        } else {
            tags = null;
        }
        target = in.readString();
        // The boolean travels as one byte, written as 1 for true; any nonzero value reads back as
        // true.
        sponsored = in.readByte() != 0;
        sponsoredBy = in.readString();
        idPartner = in.readLong();
        cpc = in.readDouble();
        category = in.readString();
        directLink = in.readString();
        price = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(affiliate);
        dest.writeLong(slot);
        dest.writeString(headline);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeString(link);
        dest.writeString(uid);
        dest.writeString(brand);
        dest.writeString(type);
        dest.writeString(contentType);
        dest.writeString(view);
        dest.writeString(faviconUrl);
        // Writes the marker byte that the Parcel constructor reads back before the optional list.
        if (tags == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(tags);
        }
        dest.writeString(target);
        dest.writeByte((byte) (sponsored ? 1 : 0));
        dest.writeString(sponsoredBy);
        dest.writeLong(idPartner);
        dest.writeDouble(cpc);
        dest.writeString(category);
        dest.writeString(directLink);
        dest.writeString(price);
    }
}
