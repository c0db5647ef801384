/*
 * Gson model of a paged news result. It holds the result id, how long the result stays valid, the
 * total count, this page's start and end positions, any errors, and the list of articles with
 * their text, link, image and tag fields.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NewsResponse {
    @SerializedName("errors")
    public List<Object> errors = new ArrayList<>();
    @SerializedName("resultId")
    public String resultId;
    @SerializedName("validFor")
    public int validFor;
    @SerializedName("totalResults")
    public int totalResults;
    @SerializedName("startResult")
    public int startResult;
    @SerializedName("endResult")
    public int endResult;
    @SerializedName("articles")
    public List<Article> articles = new ArrayList<>();

    public static class Article {
        @SerializedName("headline")
        public String headline;
        @SerializedName("description")
        public String description;
        @SerializedName("slot")
        public int slot;
        @SerializedName("rpm")
        public double rpm;
        @SerializedName("link")
        public String link;
        @SerializedName("image")
        public String image;
        /**
         * The Java name differs from the JSON key, and the annotation maps image_scaled onto it.
         */
        @SerializedName("image_scaled")
        public String imageScaled;
        @SerializedName("icon")
        public String icon;
        @SerializedName("tags")
        public List<Object> tags = new ArrayList<>();
        @SerializedName("pubDate")
        public String pubDate;
        @SerializedName("uid")
        public String uid;
        @SerializedName("target")
        public String target;
        @SerializedName("affiliate")
        public String affiliate;
    }
}
