/*
 * Gson target for the JSON fields shared by Olapic items. Each SerializedName holds the JSON key,
 * so a Java name may differ from its key. Every field is an object or boxed type, so a key missing
 * from the response leaves null rather than false or 0. The links and images objects are parsed
 * into their own DTOs.
 */
package es.braratra.elvatec.ui.widget.olapic.data.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Fields shared by an Olapic media item and a stream item, as they come from the API.
 * Mirrors {@link es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicBO}; the mappers copy them
 * one by one.
 */
public class OlapicDTO {

    /**
     * The JSON key starts with an underscore; Gson binds it only through the annotation.
     */
    @SerializedName("_links")
    private OlapicLinksDTO links;

    @SerializedName("id")
    private String id;

    /**
     * Boolean rather than boolean: an absent key gives null, so callers must check before
     * unboxing.
     */
    @SerializedName("_fixed")
    private Boolean fixed;

    @SerializedName("type")
    private String type;

    @SerializedName("source")
    private String source;

    @SerializedName("source_id")
    private String sourceId;

    @SerializedName("original_source")
    private String originalSource;

    @SerializedName("caption")
    private String caption;

    @SerializedName("video_url")
    private String videoUrl;

    @SerializedName("share_url")
    private String shareUrl;

    /**
     * Dates stay raw strings; nothing here parses them, so their format is whatever the API sends.
     */
    @SerializedName("date_submitted")
    private String dateSubmitted;

    @SerializedName("date_published")
    private String datePublished;

    @SerializedName("favorite")
    private Boolean favorite;

    /**
     * Nested JSON object parsed into OlapicImagesDTO; null when the key is absent.
     */
    @SerializedName("images")
    private OlapicImagesDTO images;

    /**
     * The field name differs from the JSON key. Gson binds by the annotation, so renaming the
     * field or its accessors does not change parsing.
     */
    @SerializedName("tag_based_key")
    private String tagBaseKey;

    @SerializedName("username")
    private String username;

    /**
     * Kept as a plain string; nothing here checks that it is a URL.
     */
    @SerializedName("product_url")
    private String productUrl;

    public OlapicLinksDTO getLinks() {
        return links;
    }

    public void setLinks(OlapicLinksDTO links) {
        this.links = links;
    }

    /**
     * The id is a string, so comparisons must use equals.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getFixed() {
        return fixed;
    }

    public void setFixed(Boolean fixed) {
        this.fixed = fixed;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getOriginalSource() {
        return originalSource;
    }

    public void setOriginalSource(String originalSource) {
        this.originalSource = originalSource;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getDateSubmitted() {
        return dateSubmitted;
    }

    public void setDateSubmitted(String dateSubmitted) {
        this.dateSubmitted = dateSubmitted;
    }

    public String getDatePublished() {
        return datePublished;
    }

    public void setDatePublished(String datePublished) {
        this.datePublished = datePublished;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public OlapicImagesDTO getImages() {
        return images;
    }

    public void setImages(OlapicImagesDTO images) {
        this.images = images;
    }

    public String getTagBaseKey() {
        return tagBaseKey;
    }

    public void setTagBaseKey(String tagBaseKey) {
        this.tagBaseKey = tagBaseKey;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }
}
