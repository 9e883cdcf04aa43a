/*
 * Read-only description of one product colour as bound by Gson: its id and name, model details,
 * image, available sizes, composition and related info. There are no setters, so values arrive
 * only through deserialization or reflection.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.composition.CompositionDataDTO;
import es.braratra.elvatec.data.dto.response.JoinLifeDTO;

import java.util.List;

public class ColorDTO {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Gson matches the key modelHeigh through the annotation, so renaming the field does not
     * change the JSON key.
     */
    @SerializedName("modelHeigh")
    private String modelHeigh;

    @SerializedName("modelName")
    private String modelName;

    @SerializedName("additionalInfo")
    private String additionalInfo;

    @SerializedName("modelSize")
    private String modelSize;

    @SerializedName("image")
    private ImageDTO image;

    @SerializedName("sizes")
    private List<SizeDTO> sizes;

    @SerializedName("defaultColor")
    private String defaultColor;

    /**
     * A primitive boolean, so when nothing sets it the value stays false rather than null.
     */
    @SerializedName("isContinuity")
    private boolean isContinuity;

    /**
     * Held as a String here, whereas CartItemDTO holds bundleId as a Long.
     */
    @SerializedName("bundleId")
    private String bundleId;

    /**
     * The Java names differ from the wire keys composition and joinLifeInfo.
     */
    @SerializedName("composition")
    private List<CompositionDataDTO> compositionData;

    @SerializedName("joinLifeInfo")
    private JoinLifeDTO joinLife;

    public String getId() {
        return id;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getName() {
        return name;
    }

    public String getModelHeigh() {
        return modelHeigh;
    }

    public String getModelName() {
        return modelName;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getModelSize() {
        return modelSize;
    }

    public ImageDTO getImage() {
        return image;
    }

    public List<SizeDTO> getSizes() {
        return sizes;
    }

    public String getDefaultColor() {
        return defaultColor;
    }

    public boolean isContinuity() {
        return isContinuity;
    }

    public List<CompositionDataDTO> getCompositionData() {
        return compositionData;
    }

    public JoinLifeDTO getJoinLife() {
        return joinLife;
    }
}
