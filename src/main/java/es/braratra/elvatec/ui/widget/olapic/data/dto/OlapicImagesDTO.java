/*
 * Gson target for the images object of an Olapic item: one URL string per size key, each null when
 * its key is missing. It has the same five keys as OlapicImagesBO but no Parcelable support, so
 * only the BO can go into a Bundle.
 */
package es.braratra.elvatec.ui.widget.olapic.data.dto;

import com.google.gson.annotations.SerializedName;

/**
 * URLs of one picture in the sizes Olapic serves it in.
 */
public class OlapicImagesDTO {

    /**
     * The field names match the JSON keys; the annotations keep the binding if a field is renamed.
     */
    @SerializedName("mobile")
    private String mobile;

    @SerializedName("normal")
    private String normal;

    @SerializedName("original")
    private String original;

    @SerializedName("square")
    private String square;

    @SerializedName("thumbnail")
    private String thumbnail;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNormal() {
        return normal;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getSquare() {
        return square;
    }

    public void setSquare(String square) {
        this.square = square;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
