package app.news.model;

import f.j.f.a0.b;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields bind by the annotated JSON names, not the Java names; the lists start empty rather than
 * null.
 */
public class NewsResponse {
    @b("errors")
    public List<Object> errors = new ArrayList<>();
    @b("resultId")
    public String resultId;
    @b("validFor")
    public int validFor;
    @b("totalResults")
    public int totalResults;
    @b("startResult")
    public int startResult;
    @b("endResult")
    public int endResult;
    @b("articles")
    public List<Article> articles = new ArrayList<>();

    public static class Article {
        @b("headline")
        public String headline;
        @b("description")
        public String description;
        @b("slot")
        public int slot;
        @b("rpm")
        public double rpm;
        @b("link")
        public String link;
        @b("image")
        public String image;
        /**
         * Read from the key "image_scaled", not "imageScaled".
         */
        @b("image_scaled")
        public String imageScaled;
        @b("icon")
        public String icon;
        @b("tags")
        public List<Object> tags = new ArrayList<>();
        @b("pubDate")
        public String pubDate;
        @b("uid")
        public String uid;
        @b("target")
        public String target;
        @b("affiliate")
        public String affiliate;
    }
}
