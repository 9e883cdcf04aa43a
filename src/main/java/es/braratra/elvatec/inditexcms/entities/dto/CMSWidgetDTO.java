/*
 * Turns a CMS widget description, deserialized by Gson from JSON, into a tree of widget business
 * objects. convertToBO asks the CMSWidgetBO factory for an instance matching the type string and
 * fills the fields every widget shares. It then picks one fill helper by the concrete class of
 * that instance. Container widgets (image sliders, flex, stacked and slice-slider widgets) call
 * convertToBO again on their nested DTOs, so the same imageSliceSize reaches every level. Carousel
 * widgets run the shared fillBaseWidgetCarousel step before setting their own fields. Missing JSON
 * values become false, fixed numbers, empty business objects or null, depending on the widget.
 */
package es.braratra.elvatec.inditexcms.entities.dto;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.inditexcms.entities.bo.CMSBaseWidgetCarouselBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSButtonBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSCategoryArtworkBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSDraftJsDataBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSFlexStyleBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSImageBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSStyleLayoutBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSViewBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetButtonBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetCategoryTreeBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetFlexBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetImageBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetImageSliderBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetProductCarouselBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetSliceSliderBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetStackedBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetTextBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetVideoBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetViewsCarouselBO;
import es.braratra.elvatec.inditexcms.util.CMSWidgetUtils;
import es.braratra.elvatec.inditexcms.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the JSON keys of every widget type in one class, and each fill helper reads only the
 * fields its type needs. Booleans and numbers are boxed so that a missing key stays null, and the
 * helpers then replace null with their own default.
 */
public class CMSWidgetDTO {

    /**
     * Decides which business object convertToBO builds; when this is null or empty, no object is
     * built and null is returned.
     */
    @SerializedName("type")
    private String mType;

    @SerializedName("id")
    private String mId;

    @SerializedName("styles")
    private CMSStyleDTO mStyle;

    @SerializedName("text")
    private CMSDraftJsDataDTO mTextFromDraftJSFormat;

    @SerializedName("name")
    private String mName;

    @SerializedName("url")
    private String mUrl;

    /**
     * Kept as the raw string and passed unchanged to setInternalInitialOffset, so the carousel
     * object does the parsing.
     */
    @SerializedName("initialOffset")
    private String initialOffset;

    @SerializedName("coverText")
    private CMSDraftJsDataDTO coverText;

    @SerializedName("loop")
    private Boolean loop;

    /**
     * When the key is missing, the image slider gets -1 instead.
     */
    @SerializedName("autoPagingInSeconds")
    private Integer mAutoPagingInSeconds;

    @SerializedName("showPageHandles")
    private Boolean mShowPageHandles;

    /**
     * Nested widget DTOs of an image slider; each one goes through convertToBO again.
     */
    @SerializedName("slides")
    private List<CMSWidgetDTO> slides;

    @SerializedName("link")
    private CMSLinkDTO mLink;

    @SerializedName("sourceId")
    private String mSourceId;

    @SerializedName("sourceType")
    private String mSourceType;

    @SerializedName("internalType")
    private String mInternalType;

    @SerializedName("categoryOrder")
    private List<String> mCategoryOrder;

    @SerializedName("categoryArtwork")
    private List<CMSCategoryArtworkDTO> mCategoryArtwork;

    @SerializedName("overrideRootWithCategory")
    private String mOverrideRootWithCategory;

    @SerializedName("image")
    private CMSImageDTO mImage;

    @SerializedName("maxProducts")
    private Integer maxProducts;

    @SerializedName("views")
    private List<CMSViewDTO> views;

    @SerializedName("callToActionText")
    private CMSDraftJsDataDTO callToActionText;

    @SerializedName("alt")
    private String alternativeText;

    @SerializedName("showTitle")
    private Boolean showTitle;

    @SerializedName("displayProductNames")
    private Boolean displayProductNames;

    @SerializedName("displayProductPrices")
    private Boolean displayProductPrices;

    @SerializedName("displayProductAddToCart")
    private Boolean displayProductAddToCart;

    @SerializedName("viewStyle")
    private String viewStyle;

    @SerializedName("portraitImage")
    private CMSImageDTO mPortraitImage;

    @SerializedName("landscapeImage")
    private CMSImageDTO mLandscapeImage;

    @SerializedName("showPageSelector")
    private Boolean mShowPageSelector;

    @SerializedName("buttons")
    private List<CMSButtonDTO> mButtons;

    @SerializedName("layout")
    private CMSStyleLayoutDTO mLayout;

    /**
     * Nested widget DTOs read by the flex, stacked and slice-slider helpers.
     */
    @SerializedName("children")
    private List<CMSWidgetDTO> mChildren;

    @SerializedName("isDouble")
    private Boolean isDouble;

    @SerializedName("portraitPosterImage")
    private CMSImageDTO mPortraitPosterImage;

    @SerializedName("landscapePosterImage")
    private CMSImageDTO mLandscapePosterImage;

    @SerializedName("displayComponentArrows")
    private Boolean mDisplayComponentArrows;

    @SerializedName("displayComponentPager")
    private Boolean mDisplayComponentPager;

    @SerializedName("allowSlider")
    private Boolean mAllowSlider;

    @SerializedName("autoPlay")
    private Boolean mAutoPlay;

    @SerializedName("viewAllCategoryId")
    private String viewAllCategoryId;

    /**
     * A Double, so a value such as 2.5 columns survives; when missing it becomes 1.0, and pager
     * scroll mode forces 1.0.
     */
    @SerializedName("numberOfColumns")
    private Double mNumberOfColumns;

    /**
     * When missing it becomes 0, and pager scroll mode forces 1.
     */
    @SerializedName("numberOfRows")
    private Integer mNumberOfRows;

    @SerializedName("spaceBetweenElements")
    private String spaceBetweenElements;

    @SerializedName("scrollMode")
    private String scrollMode;

    @SerializedName("pagerStyle")
    private String pagerStyle;

    @SerializedName("pagerTintColor")
    private String mPagerTintColor;

    /**
     * For videos, a non-empty urlPortrait takes precedence over url; otherwise url is used.
     */
    @SerializedName("urlPortrait")
    private String urlPortrait;

    /**
     * For videos, a non-empty urlLandscape takes precedence over url; otherwise url is used.
     */
    @SerializedName("urlLandscape")
    private String urlLandscape;

    /**
     * Returns null when the type is empty or the factory returns null. Otherwise it sets buttons,
     * styles, flex style, pager tint and alt text on every widget, then runs at most one
     * type-specific helper. The instanceof chain stops at the first match, so a subclass listed
     * after its parent class would be filled as the parent.
     */
    public CMSWidgetBO convertToBO(float imageSliceSize) {
        CMSWidgetBO widgetBO = null;
        if (!TextUtils.isEmpty(mType)) {
            widgetBO = CMSWidgetBO.createWidgetBO(mType, CMSWidgetBO.getSafeId(mId), mName);
            if (widgetBO != null) {
                // Runs for every widget type, but calls setButtons only when the buttons list is
                // non-empty, so an absent or empty list leaves the object's own default.
                fillButtonsData(widgetBO);
                widgetBO.setStyles(mStyle != null ? mStyle.convertToBO() : null);
                // The flex style is never null here: without a layout an empty CMSFlexStyleBO is
                // set. Styles, by contrast, stay null when the key is missing.
                widgetBO.setFlexStyle(mLayout != null ? mLayout.convertToFlexStyleBO() : new CMSFlexStyleBO());
                widgetBO.setPagerTintColor(mPagerTintColor);
                widgetBO.setAlternativeText(alternativeText);
                if (widgetBO instanceof CMSWidgetTextBO) {
                    // A text widget without a text key skips fillWidgetTextData entirely, so it
                    // also gets no link set, not even the default CMSLinkBO.
                    if (mTextFromDraftJSFormat != null) {
                        fillWidgetTextData((CMSWidgetTextBO) widgetBO);
                    }
                } else if (widgetBO instanceof CMSWidgetImageBO) {
                    fillWidgetImageData((CMSWidgetImageBO) widgetBO);
                } else if (widgetBO instanceof CMSWidgetVideoBO) {
                    // The video is filled only when urlPortrait or url is non-empty; a widget that
                    // has only urlLandscape is left unfilled. This check also means the portrait
                    // URL that fillWidgetVideoData sets is never empty.
                    if (!TextUtils.isEmpty(urlPortrait) || !TextUtils.isEmpty(mUrl)) {
                        fillWidgetVideoData((CMSWidgetVideoBO) widgetBO, imageSliceSize);
                    }
                } else if (widgetBO instanceof CMSWidgetCategoryTreeBO) {
                    fillWidgetCategoryTreeData((CMSWidgetCategoryTreeBO) widgetBO, imageSliceSize);
                } else if (widgetBO instanceof CMSWidgetImageSliderBO) {
                    fillWidgetImageSliderData((CMSWidgetImageSliderBO) widgetBO, CMSWidgetBO.getSafeId(mId), imageSliceSize);
                } else if (widgetBO instanceof CMSWidgetButtonBO) {
                    fillWidgetButtonData((CMSWidgetButtonBO) widgetBO);
                } else if (widgetBO instanceof CMSWidgetProductCarouselBO) {
                    fillWidgetProductCarousel((CMSWidgetProductCarouselBO) widgetBO);
                } else if (widgetBO instanceof CMSWidgetFlexBO) {
                    fillWidgetFlexData((CMSWidgetFlexBO) widgetBO, imageSliceSize);
                } else if (widgetBO instanceof CMSWidgetViewsCarouselBO) {
                    fillWidgetSlidesCarousel((CMSWidgetViewsCarouselBO) widgetBO);
                } else if (widgetBO instanceof CMSWidgetStackedBO) {
                    fillWidgetStackedData((CMSWidgetStackedBO) widgetBO, imageSliceSize);
                } else if (widgetBO instanceof CMSWidgetSliceSliderBO) {
                    fillWidgetSliceSliderData((CMSWidgetSliceSliderBO) widgetBO, imageSliceSize);
                }
            }
        }
        return widgetBO;
    }

    /**
     * Converts each button DTO in list order into a fresh list, one business object per entry.
     */
    private void fillButtonsData(CMSWidgetBO widgetBO) {
        if (widgetBO != null && CollectionUtils.isNotEmpty(mButtons)) {
            List<CMSButtonBO> buttons = new ArrayList<>();

            int tempLength = mButtons.size();
            for (int i = 0; i < tempLength; i++) {
                buttons.add(mButtons.get(i).convertToBO());
            }

            widgetBO.setButtons(buttons);
        }
    }

    private void fillLayoutData(CMSWidgetBO widgetBO) {
        if (widgetBO != null && mLayout != null) {
            List<CMSButtonBO> buttons = new ArrayList<>();

            int tempLength = mButtons.size();
            for (int i = 0; i < tempLength; i++) {
                buttons.add(mButtons.get(i).convertToBO());
            }

            widgetBO.setButtons(buttons);
        }
    }

    /**
     * The category order falls back to an empty list. The artwork list is always a new list, empty
     * when the key is missing, and each artwork is converted with imageSliceSize.
     */
    private void fillWidgetCategoryTreeData(CMSWidgetCategoryTreeBO widget, float imageSliceSize) {
        widget.setOverrideRootWithCategory(mOverrideRootWithCategory);
        widget.setCategoryOrder(mCategoryOrder != null ? mCategoryOrder : new ArrayList<String>());

        List<CMSCategoryArtworkBO> categoryArtworks = new ArrayList<>();

        if (mCategoryArtwork != null) {
            int tempLength = mCategoryArtwork.size();
            for (int i = 0; i < tempLength; i++) {
                categoryArtworks.add(mCategoryArtwork.get(i).convertToBO(imageSliceSize));
            }
        }

        widget.setCategoryArtworks(categoryArtworks);
    }

    /**
     * The portrait image goes through prepareImageForWidget and the landscape image through
     * prepareLandscapeImageForWidget. The link and text fall back to an empty CMSLinkBO built from
     * the widget type and an empty CMSDraftJsDataBO, so none of these four setters receives null.
     */
    private void fillWidgetImageData(CMSWidgetImageBO widgetBO) {
        String sWidgetType = CMSWidgetUtils.getWidgetType(widgetBO);

        widgetBO.setImage(prepareImageForWidget());
        widgetBO.setLandscapeImage(prepareLandscapeImageForWidget());
        widgetBO.setLink((mLink != null) ? mLink.convertToBO(sWidgetType, widgetBO.getId()) : new CMSLinkBO(sWidgetType));
        widgetBO.setTextFromDraftJSFormat((mTextFromDraftJSFormat != null) ? mTextFromDraftJSFormat.convertToBO() : new CMSDraftJsDataBO());
    }

    /**
     * The link is built from the widget type string and id, and falls back to a CMSLinkBO that
     * carries only the type.
     */
    private void fillWidgetTextData(CMSWidgetTextBO widgetBO) {
        String sWidgetType = CMSWidgetUtils.getWidgetType(widgetBO);
        widgetBO.setTextFromDraftJSFormat((mTextFromDraftJSFormat != null) ? mTextFromDraftJSFormat.convertToBO() : new CMSDraftJsDataBO());
        widgetBO.setLink((mLink != null) ? mLink.convertToBO(sWidgetType, widgetBO.getId()) : new CMSLinkBO(sWidgetType));
    }

    /**
     * A missing autoPlay or loop means false, and missing images or cover text become empty
     * objects. For example, with urlPortrait empty, url "a" and urlLandscape "b", the URL becomes
     * "a" and the landscape URL "b". With both urlLandscape and url empty, the landscape URL ends
     * up empty or null.
     */
    private void fillWidgetVideoData(CMSWidgetVideoBO widget, float imageSliceSize) {
        String sWidgetType = CMSWidgetUtils.getWidgetType(widget);
        widget.setAutoPlay(mAutoPlay != null && mAutoPlay);
        widget.setImage((mImage != null) ? mImage.convertToBO() : new CMSImageBO());
        widget.setLandscapePosterImage((mLandscapePosterImage != null) ? mLandscapePosterImage.convertToBO() : new CMSImageBO());
        widget.setPortraitPosterImage((mPortraitPosterImage != null) ? mPortraitPosterImage.convertToBO() : new CMSImageBO());
        widget.setUrl(TextUtils.isEmpty(urlPortrait) ? mUrl : urlPortrait);
        widget.setLandscapeUrl(TextUtils.isEmpty(urlLandscape) ? mUrl : urlLandscape);
        widget.setCoverText((coverText != null) ? coverText.convertToBO() : new CMSDraftJsDataBO());
        widget.setLoop(loop != null && loop);
        widget.setLink((mLink != null) ? mLink.convertToBO(sWidgetType, widget.getId()) : new CMSLinkBO(sWidgetType));
    }

    /**
     * The handle and selector flags are false unless true in the JSON. Slides are converted
     * recursively in order, and a slide whose type is empty adds a null entry to the list, because
     * convertToBO returns null for it.
     */
    private void fillWidgetImageSliderData(CMSWidgetImageSliderBO widget, String safeId, float imageSliceSize) {
        widget.setAutoPagingInSeconds((mAutoPagingInSeconds != null) ? mAutoPagingInSeconds : -1);
        widget.setShowsPageHandles((mShowPageHandles != null) && mShowPageHandles);
        widget.setShowsPageSelector((mShowPageSelector != null) && mShowPageSelector);

        List<CMSWidgetBO> convertedWidgets = new ArrayList<>();

        if (slides != null) {
            int tempLength = slides.size();
            for (int i = 0; i < tempLength; i++) {
                convertedWidgets.add(slides.get(i).convertToBO(imageSliceSize));
            }
        }

        widget.setWidgets(convertedWidgets);

    }

    /**
     * Unlike the image widget, missing text or images here become null rather than empty objects;
     * only the link always gets a non-null value.
     */
    private void fillWidgetButtonData(CMSWidgetButtonBO widget) {
        String sWidgetType = CMSWidgetUtils.getWidgetType(widget);
        widget.setLink((mLink != null) ? mLink.convertToBO(sWidgetType, widget.getId()) : new CMSLinkBO(sWidgetType));
        widget.setText((mTextFromDraftJSFormat != null) ? mTextFromDraftJSFormat.convertToBO() : null);
        widget.setImage((mImage != null) ? mImage.convertToBO() : null);
        widget.setLandscapeImage((mLandscapeImage != null) ? mLandscapeImage.convertToBO() : null);
        widget.setPortraitImage((mPortraitImage != null) ? mPortraitImage.convertToBO() : null);
    }

    /**
     * Shared by product, views and slice-slider carousels, and called before their specific fields
     * so that pager mode can override the column and row counts.
     */
    private void fillBaseWidgetCarousel(CMSBaseWidgetCarouselBO widget) {
        // The raw string is mapped to the enum by getScrollMode before the pager check below
        // compares against PAGER.
        CMSBaseWidgetCarouselBO.ScrollMode scrollMode = CMSBaseWidgetCarouselBO.ScrollMode.getScrollMode(this.scrollMode);

        widget.setAllowSlider(mAllowSlider != null ? mAllowSlider : false);
        widget.setDisplayComponentArrows(mDisplayComponentArrows != null ? mDisplayComponentArrows : false);
        widget.setDisplayComponentPager(mDisplayComponentPager != null ? mDisplayComponentPager : false);

        // Without JSON values a non-pager carousel gets 1.0 column and 0 rows. For example, with
        // scroll mode PAGER, 2.5 columns and 3 rows, the values become 1.0 and 1.
        double numberOfColumns = mNumberOfColumns != null ? mNumberOfColumns : 1.0;
        int numberOfRows = mNumberOfRows != null ? mNumberOfRows : 0;
        // If pager -> one row and one column
        if (scrollMode == CMSBaseWidgetCarouselBO.ScrollMode.PAGER) {
            numberOfRows = 1;
            numberOfColumns = 1.0;
        }
        widget.setNumberOfColumns(numberOfColumns);
        widget.setNumberOfRows(numberOfRows);
        // Passed through as the raw string; the business object interprets it.
        widget.setInternalSpaceBetweenElements(spaceBetweenElements);
        widget.setScrollMode(scrollMode);
        // The pager style string, possibly null, is resolved to its enum by getPagerStyle.
        widget.setPagerStyle(CMSBaseWidgetCarouselBO.PagerStyle.getPagerStyle(pagerStyle));
        widget.setInternalInitialOffset(initialOffset);
        widget.setViewAllCategoryId(viewAllCategoryId);

    }

    /**
     * Applies the carousel defaults first, then the product-specific fields. An empty or null
     * sourceType becomes "default", and maxProducts becomes 0 when missing.
     */
    private void fillWidgetProductCarousel(CMSWidgetProductCarouselBO widget) {
        fillBaseWidgetCarousel(widget);

        widget.setSourceId(mSourceId);
        widget.setSourceType(TextUtils.isEmpty(mSourceType) ? "default" : mSourceType);
        widget.setInternalType(mInternalType);
        widget.setShowTitle(showTitle != null ? showTitle : false);
        widget.setDisplayProductNames(displayProductNames != null ? displayProductNames : false);
        widget.setDisplayProductPrices(displayProductPrices != null ? displayProductPrices : false);
        widget.setDisplayProductAddToCart(displayProductAddToCart != null ? displayProductAddToCart : false);
        // Only null falls back to GRID_IMAGE; an empty string still goes through getViewStyle.
        widget.setViewStyle((viewStyle == null) ? CMSWidgetProductCarouselBO.ViewStyle.GRID_IMAGE : CMSWidgetProductCarouselBO.ViewStyle.getViewStyle(viewStyle));
        widget.setMaxProducts((maxProducts != null) ? maxProducts : 0);
    }

    /**
     * Applies the carousel defaults, then converts each view DTO in order into a new list, which
     * is empty when the key is missing. A missing call-to-action text becomes an empty
     * CMSDraftJsDataBO.
     */
    private void fillWidgetSlidesCarousel(CMSWidgetViewsCarouselBO widget) {
        fillBaseWidgetCarousel(widget);

        widget.setCallToActionText((callToActionText != null) ? callToActionText.convertToBO() : new CMSDraftJsDataBO());

        List<CMSViewBO> slides = new ArrayList<>();
        if (views != null) {
            int tempLength = views.size();
            for (int i = 0; i < tempLength; i++) {
                slides.add(views.get(i).convertToBO());
            }
        }

        widget.setViews(slides);
    }

    /**
     * Unlike flex, this helper writes into the list returned by getChildren, which must be
     * non-null and mutable. When the JSON has no children, the existing children are kept.
     * internalType is set in both cases.
     */
    private void fillWidgetStackedData(CMSWidgetStackedBO widget, float mImageSliceSize) {

        if (mChildren != null) {
            // Replace any children already present
            List<CMSWidgetBO> currentWidgets = widget.getChildren();
            currentWidgets.clear();
            currentWidgets.addAll(convertListWidgetToBo(mChildren, mImageSliceSize));
        }
        widget.setInternalType(mInternalType);
    }

    /**
     * Same child handling as the stacked widget, after the shared carousel setup.
     */
    private void fillWidgetSliceSliderData(CMSWidgetSliceSliderBO widget, float mImageSliceSize) {
        fillBaseWidgetCarousel(widget);

        if (mChildren != null) {
            // Replace any children already present
            List<CMSWidgetBO> currentWidgets = widget.getChildren();
            currentWidgets.clear();
            currentWidgets.addAll(convertListWidgetToBo(mChildren, mImageSliceSize));
        }
    }

    private void fillWidgetFlexData(CMSWidgetFlexBO widget, float mImageSliceSize) {
        // Unlike stacked and slice-slider widgets, flex always sets its children: a missing
        // "children" list yields an empty list.
        widget.setChildren(convertListWidgetToBo(mChildren != null ? mChildren : new ArrayList<CMSWidgetDTO>(), mImageSliceSize));
        widget.setInternalType(mInternalType);
        // The same layout DTO was already turned into the flex style in convertToBO; here it is
        // converted a second time into a CMSStyleLayoutBO, and an empty one is used when the
        // layout is missing.
        widget.setLayout(mLayout != null ? mLayout.convertToStyleLayoutBO() : new CMSStyleLayoutBO());
    }

    /**
     * Converts each DTO recursively with the same slice size and keeps the input order. Entries
     * whose type is empty produce null elements in the result.
     */
    private List<CMSWidgetBO> convertListWidgetToBo(List<CMSWidgetDTO> widgetDTOList, float mImageSliceSize) {
        // Iterating over a snapshot keeps the loop bound by the original size, even if the source
        // list is changed during the recursive conversions.
        List<CMSWidgetDTO> listCopy = new ArrayList<>(widgetDTOList);
        List<CMSWidgetBO> listReturn = new ArrayList<>();

        int tempLength = listCopy.size();
        for (int i = 0; i < tempLength; i++) {
            listReturn.add(listCopy.get(i).convertToBO(mImageSliceSize));
        }

        return listReturn;
    }

    /**
     * Chooses the portrait image first, then the generic image, then an empty CMSImageBO. For
     * example, with no portrait image but a generic image present, the generic one is converted
     * and returned.
     */
    private CMSImageBO prepareImageForWidget() {
        CMSImageBO cmsImageBO = new CMSImageBO();

        if (mPortraitImage != null) {
            cmsImageBO = mPortraitImage.convertToBO();
        } else if (mImage != null) {
            cmsImageBO = mImage.convertToBO();
        }

        return cmsImageBO;
    }

    /**
     * Same fallback order for landscape: landscapeImage, then the generic image, then an empty
     * CMSImageBO. When both orientation images are missing, the generic image fills both portrait
     * and landscape.
     */
    private CMSImageBO prepareLandscapeImageForWidget() {
        CMSImageBO cmsImageBO = new CMSImageBO();

        if (mLandscapeImage != null) {
            cmsImageBO = mLandscapeImage.convertToBO();
        } else if (mImage != null) {
            cmsImageBO = mImage.convertToBO();
        }

        return cmsImageBO;
    }
}
