/*
 * Describes one catalog category with names in two languages, attachments and URL data. It can
 * nest its own subcategories to form a tree. Besides plain accessors it derives three flags:
 * hasSubcategories; isHidden, from marker text in the identifier or attachment paths; and
 * isNoName, true when neither name holds visible text.
 */
package es.braratra.elvatec.data.dto.object;

import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.List;

public class CategoryDTO {
    /**
     * The category URL and its parameter are stored as given and never combined or checked here.
     */
    private String categoryUrl;
    private String categoryUrlParam;

    private Long id;

    private String identifier;

    private String type;

    private String key;

    private Long viewCategoryId;

    private String name;

    private String nameEn;

    private String shortDescription;

    private String description;

    private Integer numberOfProducts;

    private List<CategoryDTO> subcategories;

    private List<AttachmentDTO> attachments;

    public Long getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getDescription() {
        return description;
    }

    public Integer getNumberOfProducts() {
        return numberOfProducts;
    }

    public String getType() {
        return type;
    }

    public List<CategoryDTO> getSubcategories() {
        return subcategories;
    }

    public List<AttachmentDTO> getAttachments() {
        return attachments;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns a boxed Boolean that is never null: a null list and an empty list both give false.
     */
    public Boolean hasSubcategories() {
        return subcategories != null && !subcategories.isEmpty();
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Checks the identifier first, then each attachment in order, and returns true on the first
     * match. Both tests are case-sensitive substring searches, so an identifier such as CAT#HIDDEN
     * matches but #hidden does not.
     */
    public boolean isHidden() {
        if (identifier != null && identifier.contains("#HIDDEN")) {
            return true;
        }

        // The loop runs only when CollectionExtensions.isNotEmpty accepts the list. Attachments
        // with a null path are skipped rather than dereferenced.
        if (CollectionExtensions.isNotEmpty(attachments)) {
            for (AttachmentDTO attachmentDTO : attachments) {
                if (attachmentDTO.getPath() != null && attachmentDTO.getPath().contains("menu_hidden")) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setNumberOfProducts(Integer numberOfProducts) {
        this.numberOfProducts = numberOfProducts;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSubcategories(List<CategoryDTO> subcategories) {
        this.subcategories = subcategories;
    }

    public void setAttachments(List<AttachmentDTO> attachments) {
        this.attachments = attachments;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Long getViewCategoryId() {
        return viewCategoryId;
    }

    public void setViewCategoryId(Long viewCategoryId) {
        this.viewCategoryId = viewCategoryId;
    }

    /**
     * Names are trimmed before the check, so blank names count as missing. For example, name "  "
     * with nameEn null gives true, while name null with nameEn "Shoes" gives false.
     */
    public boolean isNoName() {
        return (this.name == null || this.name.trim().isEmpty())
            && (this.nameEn == null || this.nameEn.trim().isEmpty());
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }

    public String getCategoryUrlParam() {
        return categoryUrlParam;
    }

    public void setCategoryUrlParam(String categoryUrlParam) {
        this.categoryUrlParam = categoryUrlParam;
    }

}
