/*
 * Builds image and video URLs for products, categories, attachments, banners, payment methods and
 * customization areas, and loads drop-point images into a Fresco view. Product images take one of
 * two paths. The xmedia path uses the store's xmedia sets, formats and sizes to pick a media child
 * and a size code for each location. The fallback path assembles the URL from an ImageBO's path,
 * style, type, index, size code and timestamp. Most finished URLs pass through
 * prepareForAkamaiImage, which can append a width and policy query rounded from the target view or
 * the screen. The instance caches the image and static base URLs from the session store on the
 * first non-empty read, and imageDataMap records the size chosen for each product during a build
 * so getProductGridImageData can report its width and height.
 */
package es.braratra.elvatec.manager;

import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.gson.Gson;

import es.braratra.android.project.model.customizeproduct.AreaType;
import es.braratra.android.project.model.customizeproduct.CustomizableImageWithTextAreaBO;
import es.braratra.android.project.model.customizeproduct.CustomizableProductAreaBO;
import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AttachmentBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.ImageDataBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.XMediaChildBO;
import es.braratra.elvatec.data.bo.XMediaExtraInfoBO;
import es.braratra.elvatec.data.bo.XMediaFormatBO;
import es.braratra.elvatec.data.bo.XMediaItemBO;
import es.braratra.elvatec.data.bo.XMediaSetBO;
import es.braratra.elvatec.data.bo.XMediaSizeBO;
import es.braratra.elvatec.data.bo.XSizeBO;
import es.braratra.elvatec.data.bo.XSizeItemBO;
import es.braratra.elvatec.data.bo.contract.PaymentMethod;
import es.braratra.elvatec.data.bo.contract.XMediaProduct;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ImageBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.XMediaExtraInfoCustomizableInfoBO;
import es.braratra.elvatec.data.bo.product.XMediaInfoBO;
import es.braratra.elvatec.data.bo.product.XmediaBaseUrl;
import es.braratra.elvatec.data.bo.product.XmediaImageUrl;
import es.braratra.elvatec.data.dto.object.BannerDTO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.kotlin.BrandVar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * This class abstracts the way we retrieve images from our servers.
 */
public class MultimediaManager {

    public static final String MAX_IMG_RESOLUTION = "@3x";
    public static final String TICKET_PRODUCT_IMAGE_PATH = "_1_1_3";
    /**
     * Appended after the media id in getCustomizableProductArea, so media "m1" with ".png" and
     * timestamp "7" becomes "m116.png?t=7" before the base URL is added.
     */
    public static final String CUSTOMIZABLE_IMAGE_CODE = "16";
    public static final String DEFAULT_EXTENSION = ".jpg";
    public static final String EXTENSION_MP4 = ".mp4";
    public static final String EXTENSION_WEBM = ".webm";
    public static final String EXTENSION_GIF = ".gif";

    /**
     * Extensions getExtension may return. A store format whose extension is not in this list, such
     * as ".gif", yields null, and its location is then skipped. The list is unmodifiable, so add()
     * throws.
     */
    public static final List EXTENSIONS_ALLOWED = Collections.unmodifiableList(Arrays.asList(
            DEFAULT_EXTENSION,
            MultimediaManager.EXTENSION_PNG,
            EXTENSION_WEBM,
            EXTENSION_MP4
    ));

    private static final String CLOTHES_IMAGE_INDEX = "6";
    private static final String MAIN_IMAGE_INDEX = "1";
    private static final String TRENDING_URL = "/menu/trending/";
    private static final String IMAGE_SEPARATOR = "_";
    /**
     * Inserted between the payment code and ".png" for gift voucher cards, giving
     * "<path>9_IL.png".
     */
    private static final String VOUCHER_IMAGE_CODE = "_IL";
    /**
     * Query prefix for the timestamp. URL builders append it directly, so the width postfix added
     * later by prepareForAkamaiImage starts with "&".
     */
    private static final String TIMESTAMP_PARAMETER = "?t=";
    /**
     * Format pattern filled with the rounded width and the policy string; see
     * prepareForAkamaiImage.
     */
    private static final String AKAMAI_POSTFIX = "&imwidth=%s&impolicy=%s";

    private static final int VIDEO_FORMAT = 4;

    protected static final String EXTENSION_PNG = ".png";

    /**
     * Filled lazily from the session store by getImageBaseUrl; protected so subclasses can read or
     * preset it.
     */
    protected String imageBaseUrl;
    protected String staticUrl;

    SessionData sessionData;
    /**
     * Per-product record of the last XSizeBO picked by getCodeAndSaveSize. getProductGridImageData
     * clears the entry and reads it back around a single URL build.
     */
    private Map<XMediaProduct, XSizeBO> imageDataMap;

    /**
     * Reads SessionData from the DI app component at construction, so that component must be ready
     * before any instance is created.
     */
    public MultimediaManager() {
        sessionData = DIManager.getAppComponent().getSessionData();
        imageDataMap = new HashMap<>();
    }

    /**
     * Maps location id 3 to size id 5 and every other id to 2; thisIsTheSizeForThisLocation
     * compares this value with an XSizeBO's id size.
     */
    private static int getImageSizeByLocation(XMediaLocation location) {
        switch (location.getId()) {
            case 3: {
                return 5;
            }
            default: {
                return 2;
            }
        }
    }

    /**
     * Only ProductBundleBO supplies a reference. Any other XMediaProduct gives null, which the
     * fallback URL builders then pass on as the requested reference.
     */
    public static String getProductReference(XMediaProduct xMediaProduct) {
        if (xMediaProduct instanceof ProductBundleBO) {
            return ((ProductBundleBO)xMediaProduct).getProductReference();
        }
        return null;
    }

    public String getCartItemImage(CartItemBO itemBO, View view) {
        String url;

        // The legacy grid URL is used only when the item carries both an image and a reference and
        // the silhouette flag is off; in every other case the xmedia route runs.
        if (itemBO.getImage() != null && itemBO.getReference() != null && !ResourceUtil.getBoolean(R.bool.should_get_silhouette_from_related_xmedia)) {
            url = getProductGridImageUrl(itemBO.getImage(), itemBO.getReference());

        } else {
            // This call resolves to the String defaultImageType overload. The colour id travels on
            // into buildXmediaUrlString and createXmediaUrl, where it selects that colour's xmedia
            // info.
            url = getProductGridImageUrl(itemBO, getXmediaLocationForCartImages(), itemBO.getColorId(), view);
        }

        return url;
    }

    /**
     * Static base plus the given path, with no timestamp or width postfix.
     */
    public String getVideoUrl(String videoPath) {
        return getStaticUrl() + videoPath;
    }

    public String getCategoryImageUrl(CategoryBO category) {
        // Only the first attachment is used; a category with no attachments gives an empty string.
        if (CollectionExtensions.isNotEmpty(category.getAttachments())) {
            return getAttachmentImageUrl(category.getAttachments().get(0));
        }
        return "";
    }

    public String getAttachmentImageUrl(AttachmentBO attachment) {
        String path = getStaticUrl() + attachment.getPath();

        // Adds "?t=<timestamp>" only when a timestamp exists, so path "/a.jpg" with timestamp "12"
        // becomes "<static>/a.jpg?t=12".
        if (!TextUtils.isEmpty(attachment.getTimestamp())) {
            path = path + TIMESTAMP_PARAMETER + attachment.getTimestamp();
        }

        return path;
    }

    /**
     * Reads the store from Session, not from the injected SessionData.
     */
    public String getMenuCategoryImage(CategoryBO category) {
        String categoryImageUrl = "";
        StoreBO store = Session.store();
        if (store != null) {
            // Example: static URL "s" and category 42 give "s/menu/categories/42.jpg"; with no
            // store the result stays an empty string.
            categoryImageUrl = String.format("%s/menu/categories/%s%s", store.getStaticUrl(), category.getId(), DEFAULT_EXTENSION);

            if (StringUtils.isNotEmpty(store.getTimeStamp())) {
                categoryImageUrl += TIMESTAMP_PARAMETER + store.getTimeStamp();
            }
        }
        return categoryImageUrl;
    }

    /**
     * The location argument is not read; this overload always produces a GRID-size URL.
     */
    public String getProductGridImageUrl(ImageBO cover, String reference, XMediaLocation location) {
        return getProductGridImageUrl(cover, reference);
    }

    public String[] getBundleCoverDetailImage(ProductBundleBO productBundleBO) {
        ImageBO validImage = productBundleBO.getValidImage();
        if (validImage != null) {
            // Uses the ZOOM size code (2) with the bundle's own reference. A bundle with no valid
            // image gives an empty array rather than null.
            return new String[] { getProductGridImageUrl(validImage, productBundleBO.getReference(), ImageSize.ZOOM
                    .getSize()) };
        } else {
            return new String[] {};
        }

    }

    /**
     * When coming from a bundle view, then image and reference could be different to the actual reference.
     * For example, this occurs when we are retrieving a cover image.
     *
     * @param image - The image that constructs the url
     * @param reference - The reference to the actual product
     * @return The url for grid image retrieval
     */
    public String getProductGridImageUrl(ImageBO image, String reference) {
        return getProductGridImageUrl(image, reference, ImageSize.GRID.getSize());
    }

    /**
     * When coming from a bundle view, then image and reference could be different to the actual reference.
     * For example, this occurs when we are retrieving a cover image.
     *
     * @param image - The image that constructs the url
     * @param reference - The reference to the actual product
     * @param imageSize - The size code of the requested image
     * @return The url for grid image retrieval
     */
    public String getProductGridImageUrl(ImageBO image, String reference, int imageSize) {
        // image path + separator + type + index + size, followed by extension and timestamp
        String imagePath = getImagePath(image, reference);
        // Example: path "x/y/z", GRID size 2 and timestamp "9" give "x/y/z_<main
        // type>_1_2.jpg?t=9".
        String urlString = imagePath + IMAGE_SEPARATOR + ImageBO.ImageType.MAIN.getType() + betweenSeparators(MAIN_IMAGE_INDEX)
                + imageSize;
        // With a null image the URL ends at the size code, with no extension and no timestamp.
        if (image != null) {
            urlString += defaultUrlEnd(image);
        }

        // The base URL is prefixed only when the string does not already contain it, so it never
        // appears twice.
        if (getImageBaseUrl() != null && !urlString.contains(getImageBaseUrl())) {
            urlString = getImageBaseUrl() + urlString;
        }

        // No view is passed, so when the width postfix is enabled it is sized from the screen
        // width.
        return prepareForAkamaiImage(urlString, null);
    }

    /******************************* NEW XMEDIA INTERFACE *******************************/
    public String getProductGridImageUrl(XMediaProduct product, XMediaLocation location, View view) {
        return getProductGridImageUrl(product, location, null, view);
    }


    public String getProductGridImageUrl(XMediaProduct product, XMediaLocation location, String defaultImageType, View view) {
        return getProductGridImageUrl(product, location, defaultImageType, false, view);
    }


    public String getProductGridImageUrl(XMediaProduct product, XMediaLocation location, boolean generateDefaultImages, View view) {
        return getProductGridImageUrl(product, location, null, generateDefaultImages, view);
    }

    /**
     * Tries xmedia first and falls back to the ImageBO path when xmedia is off, unsuitable, throws
     * or yields an empty URL. A null product gives an empty string.
     */
    public String getProductGridImageUrl(XMediaProduct product, XMediaLocation location, String defaultImageType, boolean generateDefaultImages, View view) {
        String imageUrl = "";
        if (product != null) {
            StoreBO store = DIManager.getAppComponent().getSessionData().getStore();

            boolean isProductABundle = product instanceof ProductBundleBO;
            boolean isABundle = isProductABundle && ((ProductBundleBO) product).isBundle();
            // A real bundle (isBundle true) uses xmedia only when this resource flag allows it; a
            // ProductBundleBO that is not a bundle is not limited by the flag.
            boolean bundlesAllowed = ResourceUtil.getBoolean(R.bool.bundles_use_xmedia_for_pictures);

            // This is the product reference, not a colour id; it feeds the fallback builders
            // below.
            String selectedColorId = product.getReference();

            if (!isXmediaDisabledByXConf() && store.getxMedia() != null && (!isABundle || bundlesAllowed) && CollectionExtensions.isNotEmpty(product.getXMedias())) {
                try {
                    // Any exception in the xmedia path is logged and swallowed, leaving imageUrl
                    // empty so the fallback below runs.
                    imageUrl = buildXmediaUrlString(product, location, defaultImageType, view);

                } catch (Exception e) {
                    AppUtils.log(MultimediaManager.class.getName(), e);
                }
            }

            if (TextUtils.isEmpty(imageUrl)) {
                ImageBO image;
                if ((image = product.getValidImage()) != null) {
                    // The panoramic fallback needs all four conditions: a ProductBundleBO,
                    // generateDefaultImages false, the panoramic resource flag on, and the product
                    // detail's default image type equal to "-1".
                    if (isProductABundle && !generateDefaultImages &&
                            ResourceUtil.getBoolean(R.bool.is_the_number_8_of_product_default_type_image_a_panoramic_image) &&
                            "-1".equals((((ProductBundleBO) product).getProductDetail()).getDefaultImageType())) {
                        //Case of panoramic image
                        imageUrl = getProductPanoramicGridImageUrl(image, selectedColorId);
                    } else {
                        //Case of another type of image (main image or aux image)
                        imageUrl = getProductGridImageUrl(image, selectedColorId, location);
                    }
                }
            }
        }
        return imageUrl;
    }

    public String getProductColorImageUrl(ImageBO image, String reference) {
        // Uses the COLOR type and GRID size and always prefixes the base URL; unlike the grid
        // builder, it adds no width postfix.
        String urlString = getImagePath(image, reference) + IMAGE_SEPARATOR + ImageBO.ImageType.COLOR.getType()
                + betweenSeparators(MAIN_IMAGE_INDEX) + ImageSize.GRID.getSize();
        urlString += defaultUrlEnd(image);
        return getImageBaseUrl() + urlString;
    }

    /**
     * Builds the panoramic grid image url for the given image and reference.
     *
     * @param image the image containing the path and timestamp
     * @param reference the product reference used to resolve the style
     * @return the panoramic grid image url
     */
    protected String getProductPanoramicGridImageUrl(ImageBO image, String reference) {
        // Uses PANORAMIC size code 4, giving "<path>_<panoramic type>_1_4.jpg?t=<ts>", then adds
        // the base URL and the width postfix.
        String urlString = getImagePath(image, reference) + IMAGE_SEPARATOR + ImageBO.ImageType.PANORAMIC.getType()
                + betweenSeparators(MAIN_IMAGE_INDEX) + ImageSize.PANORAMIC.getSize();
        urlString += defaultUrlEnd(image);
        return prepareForAkamaiImage(getImageBaseUrl() + urlString, null);
    }

    /**
     * Returns the part before the first "-" only when the reference starts with "C" and that part
     * is exactly 14 characters long; otherwise returns null. For example, "C0123456789012-05"
     * gives "C0123456789012".
     */
    private String extractReferenceFirstPart(String reference) {
        String referenceListFirstPart = null;
        if (!TextUtils.isEmpty(reference) && reference.startsWith("C") &&
                reference.contains("-")) {
            String[] splitReference = reference.split("-");
            if (splitReference[0].length() == 14) {
                referenceListFirstPart = splitReference[0];
            }
        }

        return referenceListFirstPart;
    }

    /**
     * True when the reference carries a style, when the image does not ask for its reference
     * check, or when one of the image's styles matches the store's default product style.
     */
    public boolean hasProductStyleToApply(ImageBO image, String requestedReference) {
        boolean checkProductReferenceToDisableStyle = (image.getCheckProductReferenceToDisableStyle());

        return !TextUtils.isEmpty(extractReferenceFirstPart(requestedReference))
                || !checkProductReferenceToDisableStyle
                || image.doesAnyStyleMatchWithXconfDefaultStyle(ResourceUtil.getBoolean(R.bool.product_is_style_dependant_on_xconfiguration), StoreUtils.getDefaultProductStyle());
    }

    /**
     * The style is the last two characters of the 14-character first part, so "C0123456789012-05"
     * yields "12"; a reference without that shape gives null.
     */
    public String extractStyleFromReference(String combinedReferenceStyleFirstPart) {
        String splitReference = extractReferenceFirstPart(combinedReferenceStyleFirstPart);
        if (!TextUtils.isEmpty(splitReference)) {
            return splitReference.substring(splitReference.length() - 2);
        } else {
            return null;
        }
    }

    /**
     * Starts from the image's original URL, picks a style, and inserts that style as a folder just
     * before the file name.
     */
    public String getImagePath(ImageBO image, String requestedReference) {
        String path = "";
        if (image != null && !TextUtils.isEmpty(image.getOriginalUrl())) {
            path = image.getOriginalUrl();
        }
        boolean isProductStyleDependantOnXconf = ResourceUtil.getBoolean(R.bool.product_is_style_dependant_on_xconfiguration);
        String style;

        // When styles depend on configuration and one of the image's styles matches the store
        // default, that style wins; otherwise the style comes from the requested reference.
        if (isProductStyleDependantOnXconf && image != null && image.getStyle() != null && image.getStyle().size() > 0
                && image.doesAnyStyleMatchWithXconfDefaultStyle(ResourceUtil.getBoolean(R.bool.product_is_style_dependant_on_xconfiguration), StoreUtils.getDefaultProductStyle())) {
            style = image.getXconfParamImageStyleIfAnyOfMyStylesMatchWithIt(StoreUtils.getDefaultProductStyle());
        } else {
            style = extractStyleFromReference(requestedReference);
        }

        // Rebuilds the path from its "/" parts, writing each part with a leading "/", so "x/y/z"
        // with style "12" becomes "/x/y/12/z".
        if (!TextUtils.isEmpty(style)) {
            String newURl = "";
            String[] split = path.split("/");
            for (int i = 0; i < split.length; i++) {
                String url = split[i];
                if (i == split.length - 1) {
                    if (image != null && hasProductStyleToApply(image, requestedReference)) {
                        newURl = newURl + "/" + style + "/" + url;
                    } else {
                        // When no style applies, reaching the last part replaces the rebuilt
                        // string with the untouched path.
                        newURl = path;
                    }
                } else {
                    newURl = newURl + "/" + url;
                }
            }
            path = newURl;
        }

        return path;
    }

    /**
     * Base URL plus path, with no timestamp or width postfix.
     */
    public String getHomeSlideImageUrl(String path) {
        return getImageBaseUrl() + path;
    }

    /**
     * @param image {@link ImageBO} containing information to construct the URL
     * @param reference this parameter is used to replace the productReference on the image url. The reference must contain the color string for this URL to be valid
     */
    public String getColorImageTypeShapeUrl(ImageBO image, String reference) {
        return getColorImageTypeShapeUrl(image, reference, ImageSize.COLOR.getSize());
    }

    /**
     * Example: path "x/z", size 5 and timestamp "3" give "<base>x/z_<alt type>_1_5.jpg?t=3". An
     * empty timestamp leaves the query off, unlike defaultUrlEnd.
     */
    public String getColorImageTypeShapeUrl(ImageBO image, String reference, int size) {

        String urlString = String.format("%s_%s_1_%s%s", getImagePath(image, reference),
                ImageBO.ImageType.ALT.getType(), String.valueOf(size), DEFAULT_EXTENSION);
        if (image != null && StringExtensions.isNotEmpty(image.getTimestamp())) {
            urlString = String.format("%s?t=%s", urlString, image.getTimestamp());
        }

        urlString = getImageBaseUrl() + urlString;
        return prepareForAkamaiImage(urlString, null);
    }

    /**
     * @param reference this parameter is used to replace the productReference on the image url. The reference must contain the color string for this URL to be valid
     * @return the url
     */
    public String getColorImageUrl(ImageBO image, String reference) {
        // COLOR type, index 1 and COLOR size code 5.
        return getColorImageUrl(image, reference, ImageBO.ImageType.COLOR, MAIN_IMAGE_INDEX, ImageSize.COLOR);
    }

    public String getClothesColorBigImageUrl(ImageBO image, String reference) {
        // MAIN type at the PANORAMIC size code 4.
        return getColorImageUrl(image, reference, ImageBO.ImageType.MAIN, MAIN_IMAGE_INDEX, ImageSize.PANORAMIC);
    }

    public String getClothesColorMiniImageUrl(ImageBO image, String reference) {
        // MAIN type at the COLOR size code 5.
        return getColorImageUrl(image, reference, ImageBO.ImageType.MAIN, MAIN_IMAGE_INDEX, ImageSize.COLOR);
    }

    /**
     * AUX type at index "6" with the GRID_LOOKBOOK size code 13.
     */
    public String getColorsCarrouselViewImageUrl(ImageBO image, String reference) {
        return getColorImageUrl(image, reference, ImageBO.ImageType.AUX, "6", ImageSize.GRID_LOOKBOOK);
    }


    /**
     * A null image gives null; otherwise the full URL from getImageUrl, plus the screen-width
     * postfix when that is enabled.
     */
    private String getColorImageUrl(ImageBO image, String reference, ImageBO.ImageType imageType, String index, ImageSize size) {
        String url = null;
        if (image != null) {
            String urlString = getImageUrl(image, reference, imageType, index, size);
            url = prepareForAkamaiImage(urlString, null);
        }

        return url;
    }

    /**
     * Returns PRODUCT_PAGE for every bundle; getSingleProductImagesUrl uses it and subclasses may
     * override it.
     */
    public XMediaLocation getProductDetailLocation(ProductBundleBO productBundleBO) {
        return XMediaLocation.PRODUCT_PAGE;
    }

    /**
     * @return A string array with the non empty image urls of the product detail.
     */
    public String[] getProductDetailImagesUrl(XMediaProduct product, XMediaLocation detailImagesLocation,
                                              ColorBO color, View view) {
        // Same as the overload below with no size override.
        return getProductDetailImagesUrl(product, detailImagesLocation, color, view, null);
    }

    /**
     * @return A string array with the non empty image urls of the product detail.
     */
    public String[] getProductDetailImagesUrl(XMediaProduct product, XMediaLocation detailImagesLocation,
                                              ColorBO color, View view, String imageSizeOverride) {
        // The reference is null unless the product is a ProductBundleBO.
        String reference = getProductReference(product);
        String[] imageStrings = null;

        if (!isXmediaDisabledByXConf() && sessionData.getStore().getxMedia() != null && CollectionExtensions.isNotEmpty(product.getXMedias())) {
            try {

                // Builds every location, using the colour id as the xmedia colour. A failure is
                // logged and the array is reset to null so the colour image fallback runs.
                imageStrings = buildXmediaUrlArray(product, detailImagesLocation, true,
                        color.getId(), view, imageSizeOverride);
            } catch (Exception e) {
                AppUtils.log(e);
                imageStrings = null;
            }
        }

        // The fallback runs only when xmedia produced no array at all. An array holding only null
        // slots skips it and ends up empty after cleanup.
        if (imageStrings == null && color != null) {
            ImageBO image;
            if ((image = color.getImage()) != null) {
                imageStrings = getProductDetailImagesUrl(image, reference);
            }
        }

        // Finally, we cleanup the array to avoid nulls
        List<String> cleanedUpArray = new ArrayList<>();
        // Drops the null slots left by skipped locations and any empty strings. The result can be
        // an empty array but is never null.
        if (imageStrings != null) {
            for (String imageString : imageStrings) {
                if (!TextUtils.isEmpty(imageString)) {
                    cleanedUpArray.add(imageString);
                }
            }
        }

        return cleanedUpArray.toArray(new String[cleanedUpArray.size()]);
    }

    /**
     * @param image To fill with all attributes and get the values for the url building process (reference, url, productReference, timestamp...)
     */
    public String[] getProductDetailImagesUrl(ImageBO image, String reference) {
        // Slot 0 is kept for the main image when multimedia_manager_generate_first_image is on,
        // and aux images fill the slots after it.
        String[] imageStrings;
        int index;
        // With no aux ids the array has a single slot, which stays null if the flag is off.
        if (CollectionExtensions.isNullOrEmpty(image.getAux())) {
            imageStrings = new String[1];
            index = 0;
        } else {
            int size = image.getAux().size();
            int initialIndex = 0;
            // Example: aux ids ["2","3"] with the flag on give size 3, aux URLs at slots 1 and 2,
            // and the main URL at slot 0.
            if (ResourceUtil.getBoolean(R.bool.multimedia_manager_generate_first_image)) {
                size++;
                initialIndex++;
            }

            imageStrings = new String[size];
            index = initialIndex;
            for (String id : image.getAux()) {
                String urlString = getImageUrl(image, reference, ImageBO.ImageType.AUX, id, ImageSize.DETAIL);
                urlString = prepareForAkamaiImage(urlString, null);
                imageStrings[index++] = urlString;
            }
        }

        if (ResourceUtil.getBoolean(R.bool.multimedia_manager_generate_first_image)) {
            // main
            String urlString = getImageUrl(image, reference, ImageBO.ImageType.MAIN, MAIN_IMAGE_INDEX, ImageSize.DETAIL);
            urlString = prepareForAkamaiImage(urlString, null);
            imageStrings[0] = urlString;
        }

        return imageStrings;
    }

    /**
     * Gets the full url of an image
     *
     * @param image the image object which contains useful information
     * @param reference reference complete with color information
     * @param type image type, useful to construct the path to the image
     * @param index useful to append to construct the url to the image
     * @param size size of the image to be served by the server
     */
    private String getImageUrl(ImageBO image, String reference, ImageBO.ImageType type, String index, ImageSize size) {
        // Example: path "x/z", AUX type, index "2" and DETAIL size 2 give "<base>x/z_<aux
        // type>_2_2.jpg?t=<ts>". The timestamp is appended whatever its value.
        String path = getImagePath(image, reference);
        String urlPart = path + IMAGE_SEPARATOR + type.getType() + IMAGE_SEPARATOR + index + IMAGE_SEPARATOR + size
                .getSize() + DEFAULT_EXTENSION;
        String imageTimestampParameter = TIMESTAMP_PARAMETER + image.getTimestamp();
        return getImageBaseUrl() + urlPart + imageTimestampParameter;
    }

    /**
     * This method will return the urls for any allowed bundle product carrousel.
     */
    public String[] getProductDetailCarrouselImages(ProductBundleBO bundle) {
        // Real bundles get a cover or a single xmedia URL; other products get the full detail
        // image list.
        return bundle.isBundle() ? getBundleImagesUrl(bundle) : getSingleProductImagesUrl(bundle);
    }

    private String[] getSingleProductImagesUrl(ProductBundleBO bundle) {
        String imagesUrl[];
        ColorBO requestedColor = bundle.getCurrentColor();
        String currentColor = bundle.getCurrentColorId();

        ColorBO firstColor = ProductUtils.getFirstColor(bundle);
        // When the bundle wraps exactly one product and the current colour is not the first
        // colour, that inner product's xmedia is used; otherwise the bundle's own.
        XMediaProduct product = CollectionExtensions.hasExactlyXElements(bundle.getProductBundles(), 1) && firstColor != null && currentColor != null && !currentColor.equals(firstColor.getId())
                ? bundle.getProductBundles().get(0)
                : bundle;

        // PRODUCT PAGE (Xmedia)
        XMediaLocation detailImagesLocation = getProductDetailLocation(bundle);
        imagesUrl = getProductDetailImagesUrl(product, detailImagesLocation, requestedColor, null);

        // Special product pages only show the first image
        if (imagesUrl.length > 0 && ProductUtils.hasAttribute(bundle, "SPECIAL_PRODUCTPAGE")) {
            // Products with the SPECIAL_PRODUCTPAGE attribute keep only the first URL.
            imagesUrl = new String[]{imagesUrl[0]};
        }
        return imagesUrl;
    }

    private String[] getBundleImagesUrl(ProductBundleBO bundle) {
        String imagesUrl[];
        // The cover is computed first and is replaced when the xmedia flag is on;
        // getProductBundleImageUrl then supplies the single URL, which may be null.
        imagesUrl = getBundleCoverDetailImage(bundle);
        if (ResourceUtil.getBoolean(R.bool.bundles_use_xmedia_for_pictures)) {
            imagesUrl = new String[]{getProductBundleImageUrl(bundle, null)};
        }
        return imagesUrl;
    }



    /**
     * Cached after the first non-empty read, while an empty store value is fetched again on the
     * next call. The session must hold a store.
     */
    protected String getImageBaseUrl() {
        if (TextUtils.isEmpty(imageBaseUrl)) {
            imageBaseUrl = sessionData.getStore().getImageBaseUrl();
        }

        return imageBaseUrl;
    }

    /**
     * Same lazy caching as getImageBaseUrl, applied to the static content base.
     */
    protected String getStaticUrl() {
        if (TextUtils.isEmpty(staticUrl)) {
            staticUrl = sessionData.getStore().getStaticUrl();
        }

        return staticUrl;
    }

    /**
     * Clears the product's entry, builds the URL, then reads whatever getCodeAndSaveSize stored
     * during that build. If the xmedia path chose no size, width and height stay unset.
     */
    public ImageDataBO getProductGridImageData(XMediaProduct product, XMediaLocation location) {
        ImageDataBO imageDataBO = new ImageDataBO();
        imageDataMap.put(product, null);
        imageDataBO.setUrl(getProductGridImageUrl(product, location, null));
        XSizeBO imageData = imageDataMap.get(product);
        if (imageData != null) {
            imageDataBO.setHeight(imageData.getHeight());
            imageDataBO.setWidth(imageData.getWidth());
        }
        return imageDataBO;
    }

    /**
     * Delegates to the private xmedia colour builder; the cut variant below does the same.
     */
    public String getProductColorImageUrl(XMediaProduct product, XMediaLocation location, ColorBO color,
                                          View imageView) {
        return getColorImageUrl(product, location, color, imageView);
    }

    public String getProductColorCutImageUrl(XMediaProduct product, XMediaLocation location, ColorBO color,
                                             View imageView) {
        return getColorImageUrl(product, location, color, imageView);
    }

    /**
     * The colour id is passed as the xmedia colour. Exceptions leave url null, and an empty result
     * falls back to the colour's ImageBO through getProductColorImageFallbackUrl.
     */
    private String getColorImageUrl(XMediaProduct product, XMediaLocation location, ColorBO color, View imageView) {
        String reference = getProductReference(product);
        String url = null;
        if (!isXmediaDisabledByXConf() && sessionData.getStore().getxMedia() != null && CollectionExtensions.isNotEmpty(product.getXMedias())) {
            try {
                url = buildXmediaUrlString(product, location, color.getId(), imageView);
            } catch (Exception exception) {
                // Image url is already null so nothing to do here
            }
        }

        if (TextUtils.isEmpty(url)) {
            ImageBO image;
            if ((image = color.getImage()) != null) {
                url = getProductColorImageFallbackUrl(reference, image);
            }
        }
        return url;
    }

    /**
     * Overridable fallback; by default it gives a GRID-size URL for the colour image.
     */
    protected String getProductColorImageFallbackUrl(String reference, ImageBO image) {
        return getProductGridImageUrl(image, reference, null);
    }

    /**
     * Tries xmedia at PRODUCT_PAGE with no colour first. On an empty result it builds
     * "<base><path>_9_1_<size>.jpg?t=<ts>", with size 2, or 13 inside a lookbook category.
     */
    public String getProductBundleImageUrl(XMediaProduct product, View imageView) {
        String url = null;
        try {
            url = buildXmediaUrlString(product, XMediaLocation.PRODUCT_PAGE, null, imageView);
        } catch (Exception ignored) {
            // If it's empty it will be replaced by the default image below
        }

        if (!TextUtils.isEmpty(url)) {
            return url;
        }

        String reference = getProductReference(product);
        ImageBO image = product.getValidImage();
        if (image != null) {
            int imageSize = ImageSize.GRID.getSize();

            // Any failure while reaching the current category is ignored and keeps the GRID size.
            try {
                AppComponent appComponent = DIManager.getAppComponent();
                if (appComponent != null) {
                    CategoryManager categoryManager = appComponent.getCategoryManager();
                    if (categoryManager != null) {
                        CategoryBO currentCategory = categoryManager.getCurrentCategory();
                        if (currentCategory != null && currentCategory.isLookbook()) {
                            imageSize = ImageSize.GRID_LOOKBOOK.getSize();
                        }
                    }
                }
            } catch (Throwable ignored) {
            }

            String imagePath = getImagePath(image, reference);
            String urlString = imagePath + "_9_1_" + imageSize;
            urlString += defaultUrlEnd(image);

            url = getImageBaseUrl() + urlString;
        }

        // With no valid image, url stays null and prepareForAkamaiImage returns it unchanged.
        return prepareForAkamaiImage(url, imageView);
    }

    public String buildXmediaUrlString(XMediaProduct product, XMediaLocation location,
                                       String requestedLocations, View imageView) {
        // Builds only the first location (allLocations false) and returns that slot, which can be
        // null.
        String[] imageStrings = buildXmediaUrlArray(product, location, false, requestedLocations, imageView, null);
        if (imageStrings != null && imageStrings.length > 0) {
            return imageStrings[0];
        } else {
            return null;
        }
    }

    /**
     * Resolves the base URL, xmedia info and set through createXmediaUrl and asks the product for
     * its location list. Each chosen location becomes base URL plus image URL plus width postfix.
     */
    private String[] buildXmediaUrlArray(XMediaProduct product, XMediaLocation location,
                                         Boolean allLocations, String requestedLocations, View imageView, String imageSizeOverride) {
        List<String> locationList;
        Integer set;
        XmediaBaseUrl urlFields;
        StoreBO storeBO = DIManager.getAppComponent().getSessionData().getStore();
        urlFields = createXmediaUrl(product, requestedLocations, location, imageSizeOverride);
        XMediaInfoBO selectedXmediaInfo = urlFields.getSelectedXmediaInfo();
        set = urlFields.getDefaultSet();


        locationList = product.getXLocationList(selectedXmediaInfo, set, location);
        int index = 0;
        String baseUrl = urlFields.getBaseUrl();

        // The array is as long as the location list. In the all-locations branch, index advances
        // only on success, so URLs are packed at the front and trailing slots may stay null.
        String[] imageUrls = new String[locationList.size()];
        if (allLocations) {
            // Build the url of every location of the list
            for (String loc : locationList) {

                if (selectedXmediaInfo != null) {

                    XmediaImageUrl imageUrl = getProductImageUrlByLocation(product, loc, set,
                            selectedXmediaInfo, storeBO, imageView);

                    if (imageUrl != null) {
                        imageUrls[index] = prepareForAkamaiImage(baseUrl + imageUrl.getImageUrl(), imageView);

                        index++;
                    }
                }
            }
        } else {
            String chosenLocation;
            // On the category page a product default image type overrides the first location. An
            // empty list makes get(0) throw, which the callers in this class catch.
            if (product.getDefaultImageType() != null && XMediaLocation.CATEGORY_PAGE.equals(location)) {
                chosenLocation = product.getDefaultImageType();
            } else {
                chosenLocation = locationList.get(0);
            }

            if (selectedXmediaInfo != null) {
                XmediaImageUrl imageUrl = getProductImageUrlByLocation(product, chosenLocation, set,
                        selectedXmediaInfo, storeBO, imageView);
                if (imageUrl != null) {
                    imageUrls[0] = prepareForAkamaiImage(baseUrl + imageUrl.getImageUrl(), imageView);
                }
            }
        }
        return imageUrls;
    }


    /**
     * When the flag is on and the URL is non-empty, the container width is rounded up to the next
     * hundred: 1080 gives 1100 and 1000 stays 1000. A null view uses the screen width.
     */
    private String prepareForAkamaiImage(String url, View imageview) {
        if (ResourceUtil.getBoolean(R.bool.should_use_new_akamai_image_manager) && !TextUtils.isEmpty(url)) {
            int[] containerSize = getContainerSize(imageview);
            int widthForImage = ((containerSize[0] + 99) / 100) * 100;
            // Only the postfix is used as the format pattern, so the URL is appended as it is.
            return url + String.format(AKAMAI_POSTFIX, widthForImage, ResourceUtil.getString(R.string.akamai_impolicy));
        }
        return url;
    }

    private XmediaImageUrl getProductImageUrlByLocation(XMediaProduct product,
                                                        String chosenLocation, Integer defaultSet, XMediaInfoBO selectedXmediaInfo, StoreBO storeBO, View imageview) {
        // Picks the media child for this location, preferring
        // BrandConstants.PREFERED_XMEDIA_CLAZZ, then resolves its size code and file extension.
        XMediaChildBO mediaInfo = product.getMediaChild(selectedXmediaInfo, defaultSet, chosenLocation, false,
                BrandConstants.PREFERED_XMEDIA_CLAZZ);
        String id = getCodeForThisLocation(product, defaultSet, storeBO, mediaInfo, imageview);
        String extension = getExtension(storeBO, mediaInfo);
        String timestamp = TIMESTAMP_PARAMETER + mediaInfo.getTimestamp();
        // An unsupported format returns null, and the caller skips this location.
        if (extension == null) {
            return null;
        }
        return new XmediaImageUrl(chosenLocation, mediaInfo, id, extension, timestamp);
    }

    /**
     * Returns the first store format whose format equals the child's and whose extension is in
     * EXTENSIONS_ALLOWED, or null when none matches.
     */
    protected String getExtension(StoreBO store, XMediaChildBO xMediaChildBO) {
        String extension = null;
        for (XMediaFormatBO xMediaFormatBO : store.getxMedia().getxMediaFormats()) {
            if (xMediaFormatBO.getFormat().equals(xMediaChildBO.getFormat()) && EXTENSIONS_ALLOWED
                    .contains(xMediaFormatBO.getExtension())) {
                extension = xMediaFormatBO.getExtension();
                break;
            }
        }
        return extension;
    }

    /**
     * Searches the store size table for the set equal to defaultSet, then for the item with the
     * same clazz and format as the media; returns null when nothing matches.
     */
    private String getCodeForThisLocation(XMediaProduct product, Integer defaultSet, StoreBO storeBO,
                                          XMediaChildBO mediaInfo, View imageView) {
        for (XMediaSizeBO xMediaSizeBO : storeBO.getxMedia().getXmediaSizes()) {
            if (defaultSet.equals(xMediaSizeBO.getSet())) {
                for (XSizeItemBO xSizeBO : xMediaSizeBO.getSizeItems()) {
                    if (mediaInfo != null && xSizeBO != null && mediaInfo.getClazz().equals(xSizeBO.getClazz()) && mediaInfo.getFormat().equals(xSizeBO.getFormat())){
                        return getCode(product, xSizeBO, imageView);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Gets the most suitable image code from the xSizeBO
     */
    private String getCode(XMediaProduct product, XSizeItemBO sizeItemBO, View imageView) {
        int widthMeasureSpec, heightMeasureSpec;
        int[] containerDimensions = getContainerSize(imageView);
        widthMeasureSpec = containerDimensions[0];
        heightMeasureSpec = containerDimensions[1];
        return getBestDimensionCode(product, sizeItemBO, widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Uses the measured view size when both dimensions are positive; before layout or with no
     * view, it uses the display's pixel size.
     */
    private int[] getContainerSize(View imageView) {
        int[] dimension = new int[2];
        if (imageView != null && imageView.getMeasuredWidth() > 0 && imageView.getMeasuredHeight() > 0) {
            dimension[0] = imageView.getMeasuredWidth();
            dimension[1] = imageView.getMeasuredHeight();
        } else {
            DisplayMetrics displayMetrics = QuaravoApplication.get().getResources().getDisplayMetrics();
            dimension[0] = displayMetrics.widthPixels;
            dimension[1] = displayMetrics.heightPixels;
        }
        return dimension;
    }

    /**
     * Because && binds tighter than ||, the condition reads: first candidate, or (flag on and
     * candidate wider), or (better width and better height). With the flag on, the widest size
     * ends up selected.
     */
    protected String getBestDimensionCode(XMediaProduct product, XSizeItemBO sizeItemBO, int widthMeasureSpec, int heightMeasureSpec) {
        XSizeBO selection = null;
        boolean fixSelection = ResourceUtil.getBoolean(R.bool.should_use_new_akamai_image_manager);
        for (XSizeBO xSizeBO : sizeItemBO.getSizes()) {
            if (selection == null || (fixSelection && selection.getWidth() < xSizeBO.getWidth())
                    || isABetterImageSize(xSizeBO.getWidth(), selection.getWidth(), widthMeasureSpec)
                    && isABetterImageSize(xSizeBO.getHeight(), selection.getHeight(), heightMeasureSpec)) {
                selection = xSizeBO;
            }
        }
        String id = null;
        if (selection != null) {
            // Stores the selection for the product as a side effect, which getProductGridImageData
            // reads later.
            id = getCodeAndSaveSize(product, selection);
        }

        return id;
    }

    protected String getCodeAndSaveSize(XMediaProduct product, XSizeBO xSizeBO) {
        String id;
        id = xSizeBO.getCode();
        imageDataMap.put(product, xSizeBO);
        return id;
    }

    /**
     * Example with container 1080: 1000 beats 800 (closer from below); 1080 always wins; 1200
     * beats 1000 (an oversize beats an undersize); 1200 beats 1500 (smaller oversize); 1500 does
     * not beat 1200.
     */
    private boolean isABetterImageSize(int itemSize, int currentSelectionSize, int container) {
        return itemSize < container && currentSelectionSize < itemSize || itemSize == container
                || itemSize > container && currentSelectionSize < container
                || itemSize > container && currentSelectionSize > container && itemSize < currentSelectionSize;
    }

    /**
     * True when the XSizeBO's id size equals the code getImageSizeByLocation gives for the
     * location.
     */
    private boolean thisIsTheSizeForThisLocation(XMediaLocation location, XSizeBO xSizeBO) {
        return getImageSizeByLocation(location) == xSizeBO.getIdSize();
    }

    /**
     * Overridable hook over the app configuration switch.
     */
    protected boolean isXmediaDisabledByXConf() {
        return AppConfiguration.isXmediaDisabled();
    }

    /**
     * Loads the first drop-point image that exists, trying the candidates in order, and hides the
     * view when all of them fail. Nothing happens when there is no store.
     */
    public void setImagesDroppoint(final SimpleDraweeView draweeView, String dropPoint, String dropPointAlt) {
        final ArrayList<ImageRequest> imageRequests = new ArrayList<>();
        StoreBO store = DIManager.getAppComponent().getSessionData().getStore();
        if (store != null) {
            String droppointUrl = store.getStaticUrl() + "/IOS/images/droppoints/";
            if (!TextUtils.isEmpty(dropPoint)) {
                // Each name is tried lower-cased first and then as given, so "AB" tries "ab.png"
                // before "AB.png".
                imageRequests.add(ImageRequest.fromUri(droppointUrl + dropPoint.toLowerCase() + ".png"));
                imageRequests.add(ImageRequest.fromUri(droppointUrl + dropPoint + ".png"));
            }

            if (!TextUtils.isEmpty(dropPointAlt)) {
                // Spaces become underscores, so "My Point" tries "my_point.png" and then
                // "My_Point.png".
                String spacesReplaced = dropPointAlt.replace(" ", "_");

                imageRequests.add(ImageRequest.fromUri(droppointUrl + spacesReplaced.toLowerCase() + ".png"));
                imageRequests.add(ImageRequest.fromUri(droppointUrl + spacesReplaced + ".png"));
            }

            // A fixed last candidate, tried after every named image.
            imageRequests.add(ImageRequest.fromUri(droppointUrl + "noDP.png"));

            BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {

                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    // Hides the view when no candidate loads.
                    ViewUtils.setVisible(false, draweeView);
                }
            };

            // Made visible before loading, so hiding left by an earlier failure is undone.
            ViewUtils.setVisible(true, draweeView);
            int size = imageRequests.size();
            // Fresco tries the requests in list order and shows the first available one; the old
            // controller is passed so it can be reused.
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                    .setFirstAvailableImageRequests(imageRequests.toArray(new ImageRequest[size]))
                    .setOldController(draweeView.getController());

            builder.setControllerListener(listener);
            DraweeController build = builder.build();

            draweeView.setController(build);
        }
    }

    /**
     * Reads the src of the last element Jsoup finds. If that is empty, it parses the text as JSON
     * and builds a static URL with ".gif" swapped for ".jpg". Any exception is logged, and the
     * value reached so far is returned.
     */
    public String getBannerImageFromLongDescription(String longDescription) {
        String imageURL = "";
        try {
            Document document = Jsoup.parse(longDescription);
            Elements elements = document.getAllElements();
            if (!elements.isEmpty()) {
                // Takes the last element in document order; if it has no src, attr returns an
                // empty string.
                imageURL = elements.last().attr("src");
            }

            if (TextUtils.isEmpty(imageURL)) {
                // Example: image "b/x.gif" gives "<static>/itxwebstandard/b/x.jpg". Text that is
                // not JSON makes Gson throw, and the catch logs it.
                BannerDTO bannerDTO = new Gson().fromJson(longDescription, BannerDTO.class);
                if (bannerDTO != null) {
                    imageURL = String.format("%s/itxwebstandard/%s",
                            DIManager.getAppComponent().getSessionData().getStore().getStaticUrl(), bannerDTO.getImage());
                    imageURL = imageURL.replace(".gif", ".jpg");
                }
            }
        } catch (Exception exception) {
            AppUtils.log(exception);
        }

        return imageURL;
    }

    public String getSearchProductCategoryImage(CategoryBO category) {
        String categoryImageUrl = "";
        StoreBO store = DIManager.getAppComponent().getSessionData().getStore();

        if (store != null) {
            // Example: static URL "s" and category 7 give
            // "s/itxwebstandard/images/buscador/7.jpg"; with no store the result stays empty.
            categoryImageUrl = String.format("%s/itxwebstandard/images/buscador/%s%s", store.getStaticUrl(), category.getId(), DEFAULT_EXTENSION);
        }

        return categoryImageUrl;
    }

    /**
     * Returns CHECKOUT by default, or RELATED_PRODUCT when silhouettes come from related xmedia.
     */
    public static XMediaLocation getXmediaLocationForCartImages() {
        XMediaLocation cartItemImageLocation = XMediaLocation.CHECKOUT;
        if (ResourceUtil.getBoolean(R.bool.should_get_silhouette_from_related_xmedia)) {
            cartItemImageLocation = XMediaLocation.RELATED_PRODUCT;
        }

        return cartItemImageLocation;
    }

    public static XMediaLocation getSilhouetteLocation() {
        return getXmediaLocationForCartImages();
    }

    /**
     * Recent products share the cart image location.
     */
    public XMediaLocation getRecentProductLocation() {
        return getXmediaLocationForCartImages();
    }

    /**
     * Builds one area per xmedia location when a location is given, or one per product area
     * otherwise. Each kept area gets base URL plus its relative URL plus the width postfix. An
     * empty base URL or a missing store yields an empty list.
     */
    public List<CustomizableImageWithTextAreaBO> getCustomizableImageAreas(XMediaProduct product, String colorId, List<CustomizableProductAreaBO> productAreas, XMediaLocation location, View view) {
        List<CustomizableImageWithTextAreaBO> areas = new ArrayList<>();
        XmediaBaseUrl urlFields = createXmediaUrl(product, colorId, location, null);
        String baseUrl = urlFields.getBaseUrl();
        StoreBO storeBO = Session.store();
        if (!TextUtils.isEmpty(baseUrl) && storeBO != null) {
            if (location != null) {
                XMediaInfoBO selectedXmediaInfo = urlFields.getSelectedXmediaInfo();
                Integer set = urlFields.getDefaultSet();
                if (selectedXmediaInfo != null && set != null) {
                    List<String> locations = product.getXLocationList(selectedXmediaInfo, set, location);
                    if (CollectionExtensions.isNotEmpty(locations)) {
                        for (String loc : locations) {
                            CustomizableImageWithTextAreaBO customizableProductArea;
                            // With general areas on, each location is matched to a product area by
                            // clazz; otherwise the area data comes from the media's own
                            // customizable info.
                            if (ResourceUtil.getBoolean(R.bool.customization_has_general_areas)) {
                                customizableProductArea = getCustomizableProductAreaByLocation(product, loc, set, selectedXmediaInfo, storeBO, productAreas, view);
                            } else {
                                customizableProductArea = getCustomizableProductAreaByLocation(product, loc, set, selectedXmediaInfo, storeBO, view);
                            }

                            if (customizableProductArea != null && !TextUtils.isEmpty(customizableProductArea.getImageUrl())) {
                                customizableProductArea.setImageUrl(prepareForAkamaiImage(baseUrl + customizableProductArea.getImageUrl(), view));
                                areas.add(customizableProductArea);
                            }
                        }
                    }
                }
            } else {
                // Without a location, each product area is matched against the media of the
                // selected set.
                for (CustomizableProductAreaBO area : productAreas) {
                    CustomizableImageWithTextAreaBO customizableImageWithTextAreaBO = getCustomizableProductArea(urlFields, area, storeBO);
                    if (customizableImageWithTextAreaBO != null && !TextUtils.isEmpty(customizableImageWithTextAreaBO.getImageUrl())) {
                        customizableImageWithTextAreaBO.setImageUrl(prepareForAkamaiImage(baseUrl + customizableImageWithTextAreaBO.getImageUrl(), view));
                        areas.add(customizableImageWithTextAreaBO);
                    }
                }
            }
        }

        return areas;
    }


    /**
     * Example: trend 5 gives "<static>/menu/trending/5.jpg"; with no store the result stays empty.
     */
    public String getTrendImageUrl(long trendId) {
        String url = "";
        StoreBO store = StoreUtils.getStore();
        if (store != null) {
            url = store.getStaticUrl() + TRENDING_URL + trendId + DEFAULT_EXTENSION;
        }
        return url;
    }

    /**
     * Returns the base URI, media path, folder, selected xmedia info and set. With no store or no
     * matching set, those stay empty or null and callers build nothing from them.
     */
    private XmediaBaseUrl createXmediaUrl(XMediaProduct products, String productColor, XMediaLocation quality,
                                          String imageSizeOverride) {
        XmediaBaseUrl xmediaBaseUrl;
        StoreBO store = Session.store();
        String imageBaseUrl = "";
        String folder = "";
        String astUrl = "";
        XMediaInfoBO selectedXMediaInfoBO = null;
        Integer defaultSet = null;
        if (store != null) {
            defaultSet = products.getDefaultSet(store, productColor);
            // The brand check in BrandsUtils together with the COLORCUT location switches to the
            // store-wide default set.
            if (BrandsUtils.isMassimo() && quality != null && quality.equals(XMediaLocation.COLORCUT)) {
                defaultSet = store.getxMedia().getDefaultStoreSet();
            }
            // When BrandVar enables it, any colour other than the bundle's default colour uses set
            // 0.
            if (BrandVar.isDefaultSetToZeroXmediaUrl() && products instanceof ProductBundleBO) {
                ProductBundleBO bundle = (ProductBundleBO) products;
                if (productColor != null && !productColor.equals(bundle.getDefaultColorId())) {
                    defaultSet = 0;
                }
            }
            XMediaSetBO xMediaSetBO = null;
            for (XMediaSetBO iteratedXMediaSet : store.getxMedia().getXmediaSets()) {
                if (defaultSet.equals(iteratedXMediaSet.getSet())) {
                    xMediaSetBO = iteratedXMediaSet;
                    break;
                }
            }

            if (xMediaSetBO != null) {
                imageBaseUrl = xMediaSetBO.getBaseUri();
                selectedXMediaInfoBO = products.getXMediaInfo(productColor);
                astUrl = selectedXMediaInfoBO.getPath();
                // The folder is either "/" or "/<folder>/", so folder "f" gives "/f/".
                folder = "/";
                if (!TextUtils.isEmpty(xMediaSetBO.getFolder())) {
                    folder = "/" + xMediaSetBO.getFolder() + "/";
                }
            }
        }
        xmediaBaseUrl = new XmediaBaseUrl(imageBaseUrl, astUrl, folder, selectedXMediaInfoBO, defaultSet, imageSizeOverride);
        return xmediaBaseUrl;
    }

    /**
     * Scans the media of items in the selected set for one whose custom type equals the area type,
     * or whose clazz maps to the area id.
     */
    private CustomizableImageWithTextAreaBO getCustomizableProductArea(XmediaBaseUrl urlFields, CustomizableProductAreaBO customizableProductAreaBO, StoreBO store) {
        XMediaInfoBO selectedXmediaInfo = urlFields.getSelectedXmediaInfo();
        Integer set = urlFields.getDefaultSet();
        CustomizableImageWithTextAreaBO customizableProductArea = null;
        if (selectedXmediaInfo != null) {
            List<XMediaItemBO> xmediaItems = selectedXmediaInfo.getXmediaItems();
            if (CollectionExtensions.isNotEmpty(xmediaItems)) {
                for (XMediaItemBO item : xmediaItems) {
                    Integer itemSet = item.getSet();
                    if (itemSet != null && itemSet.equals(set) && CollectionExtensions.isNotEmpty(item.getMedias())) {
                        for (XMediaChildBO media : item.getMedias()) {
                            XMediaExtraInfoBO extraInfo = media.getExtraInfo();
                            String customizableProductAreaBOType = customizableProductAreaBO.getType();
                            boolean comparingType = !TextUtils.isEmpty(customizableProductAreaBOType) && extraInfo != null && customizableProductAreaBOType.equalsIgnoreCase(extraInfo.getCustomType());
                            // A clazz outside the mapped values gives a null id, and
                            // equalsIgnoreCase with null is false.
                            boolean comparingId = customizableProductAreaBO.getId().equalsIgnoreCase(getAreaIdFromClazz(media.getClazz()));
                            if (extraInfo != null && (comparingType || comparingId)) {
                                String extension = getExtension(store, media);
                                String timestamp = TIMESTAMP_PARAMETER + media.getTimestamp();
                                // A matching media with an unsupported format ends the whole
                                // search with null.
                                if (extension == null) {
                                    return null;
                                }
                                // Relative URL made of the media id, then "16", the extension and
                                // the timestamp; the caller adds the base URL.
                                String imageUrl = media.getIdMedia() + CUSTOMIZABLE_IMAGE_CODE
                                        + extension
                                        + timestamp;
                                XMediaExtraInfoCustomizableInfoBO customizableInfoBO = media.getExtraInfo()
                                        .getCustomizableInfo();
                                if (customizableInfoBO != null) {
                                    String customizationArea = getHumanFriendlyNameFromArea(customizableProductAreaBO.getName());
                                    customizableProductArea = new CustomizableImageWithTextAreaBO(
                                            customizableProductAreaBO.getId(),
                                            customizableProductAreaBO.getName(),
                                            customizationArea,
                                            customizableProductAreaBO.getCustomizationType(),
                                            AreaType.NO_TYPE,
                                            AreaType.NO_TYPE,
                                            imageUrl,
                                            customizableInfoBO.getWidth(),
                                            customizableInfoBO.getHeight(),
                                            customizableInfoBO.getLeft(),
                                            customizableInfoBO.getTop(),
                                            customizableInfoBO.getRawDataBO().getReferenceWidth(),
                                            customizableInfoBO.getRawDataBO().getReferenceHeight(),
                                            extraInfo.getViewPort(),
                                            customizableInfoBO.getAlign(),
                                            customizableInfoBO.getTypographies(),
                                            customizableInfoBO.getColors(),
                                            customizableInfoBO.getTextLimit(),
                                            false);
                                    // Stops scanning this item's media after the first match that
                                    // has customizable info.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        return customizableProductArea;
    }

    /**
     * Looks the area name up as a translation key, with the name itself as the default; a null or
     * empty name gives an empty string.
     */
    private String getHumanFriendlyNameFromArea(String area) {
        String friendlyName = !TextUtils.isEmpty(area) ? area : "";
        if (!TextUtils.isEmpty(area)) {
            friendlyName = DIManager.getAppComponent().getCMSTranslationsRepository().getTranslations(area, friendlyName);
        }
        return friendlyName;
    }

    /**
     * Matches the location's media to a product area by clazz. Returns null unless the image URL,
     * media, extra info, area and customizable info are all present.
     */
    private CustomizableImageWithTextAreaBO getCustomizableProductAreaByLocation(XMediaProduct product, String loc, Integer defaultSet, XMediaInfoBO selectedXmediaInfo, StoreBO storeBO, List<CustomizableProductAreaBO> areas, View view) {
        XmediaImageUrl imageurl = getProductImageUrlByLocation(product, loc, defaultSet, selectedXmediaInfo, storeBO, view);

        if (imageurl != null) {
            XMediaChildBO xMediaChildBO = imageurl.getXmediaChildBO();
            if (xMediaChildBO != null) {
                CustomizableProductAreaBO area = getAreaFromClazz(areas, xMediaChildBO.getClazz());
                if (xMediaChildBO.getExtraInfo() != null && area != null) {
                    XMediaExtraInfoCustomizableInfoBO customizableInfoBO = xMediaChildBO.getExtraInfo()
                            .getCustomizableInfo();
                    if (customizableInfoBO != null) {
                        // Falls back to "EMBROIDERY" when the area has no customization type.
                        String customizationType = !TextUtils.isEmpty(area.getCustomizationType()) ?
                                area.getCustomizationType() : "EMBROIDERY";
                        AreaType type = AreaType.NO_TYPE;
                        // The area name type is always derived from the id, while type stays
                        // NO_TYPE unless customizations__have_area_type is on.
                        AreaType nameOfArea = AreaType.fromId(area.getId());

                        if (ResourceUtil.getBoolean(R.bool.customizations__have_area_type)) {
                            type = AreaType.fromId(area.getId());
                        }

                        return new CustomizableImageWithTextAreaBO(
                                area.getId(),
                                area.getName(),
                                null,
                                customizationType,
                                type,
                                nameOfArea,
                                imageurl.getImageUrl(),
                                customizableInfoBO.getWidth(),
                                customizableInfoBO.getHeight(),
                                customizableInfoBO.getLeft(),
                                customizableInfoBO.getTop(),
                                getReferenceWidth(customizableInfoBO.getRawDataBO().getReferenceWidth()),
                                getReferenceHeight(customizableInfoBO.getRawDataBO().getReferenceHeight()),
                                null,
                                customizableInfoBO.getAlign(),
                                customizableInfoBO.getTypographies(),
                                customizableInfoBO.getColors(),
                                customizableInfoBO.getTextLimit(),
                                false);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Variant without product areas: id, name, data type, typographies and colours come from the
     * media's own extra info.
     */
    private CustomizableImageWithTextAreaBO getCustomizableProductAreaByLocation(XMediaProduct product, String loc, Integer defaultSet, XMediaInfoBO selectedXmediaInfo, StoreBO storeBO, View view) {
        XmediaImageUrl imageurl = getProductImageUrlByLocation(product, loc, defaultSet, selectedXmediaInfo, storeBO, view);

        if (imageurl != null) {
            XMediaChildBO xMediaChildBO = imageurl.getXmediaChildBO();
            if (xMediaChildBO != null && xMediaChildBO.getExtraInfo() != null) {
                XMediaExtraInfoCustomizableInfoBO customizableInfoBO = xMediaChildBO.getExtraInfo()
                        .getCustomizableInfo();
                if (customizableInfoBO != null) {

                    return new CustomizableImageWithTextAreaBO(
                            customizableInfoBO.getId(),
                            customizableInfoBO.getName(),
                            null,
                            xMediaChildBO.getExtraInfo().getDataType(),
                            AreaType.NO_TYPE,
                            AreaType.NO_TYPE,
                            imageurl.getImageUrl(),
                            customizableInfoBO.getWidth(),
                            customizableInfoBO.getHeight(),
                            customizableInfoBO.getLeft(),
                            customizableInfoBO.getTop(),
                            getReferenceWidth(customizableInfoBO.getRawDataBO().getReferenceWidth()),
                            getReferenceHeight(customizableInfoBO.getRawDataBO().getReferenceHeight()),
                            null,
                            customizableInfoBO.getAlign(),
                            xMediaChildBO.getExtraInfo().getTypographies(),
                            xMediaChildBO.getExtraInfo().getColors(),
                            customizableInfoBO.getTextLimit(),
                            false);
                }
            }
        }

        return null;
    }

    /**
     * A width of zero or less falls back to the dimension resource read as a float, while a
     * positive width such as 300 stays as it is.
     */
    private float getReferenceWidth(float width) {
        TypedValue outValue = new TypedValue();
        ResourceUtil.getValue(R.dimen.customization_image_original_default_width, outValue, true);
        return width > 0 ? width : outValue.getFloat();
    }

    /**
     * Same rule as getReferenceWidth, using the default height resource.
     */
    private float getReferenceHeight(float height) {
        TypedValue outValue = new TypedValue();
        ResourceUtil.getValue(R.dimen.customization_image_original_default_height, outValue, true);
        return height > 0 ? height : outValue.getFloat();
    }

    /**
     * Gets the customizable area from the list using the clazz of the image via parsing it into the id of the area.
     * The id of the returned area and the id of the given clazz both match.
     *
     * @param areas - The available areas to find from
     * @param clazz - The clazz of the image
     * @return The customizable area whose id is retrieved from the given clazz
     */
    private CustomizableProductAreaBO getAreaFromClazz(List<CustomizableProductAreaBO> areas, Integer clazz) {
        // A null clazz, or one with no mapped id, gives null; otherwise returns the first area
        // whose id equals the mapped id, ignoring case.
        if (clazz != null) {
            final String idFromClazz = getAreaIdFromClazz(clazz);
            return !TextUtils.isEmpty(idFromClazz) ? CollectionsKt.firstOrNull(areas, new Function1<CustomizableProductAreaBO, Boolean>() {
                @Override
                public Boolean invoke(CustomizableProductAreaBO customizableProductAreaBO) {
                    return customizableProductAreaBO.getId().equalsIgnoreCase(idFromClazz);
                }
            }) : null;
        }

        return null;
    }

    /**
     * Two clazz groups share ids 0 to 2: 14 and 23 give "0", 15 and 24 give "1", 16 and 25 give
     * "2". Clazz 17 to 19 give "3" to "5", and anything else gives null.
     */
    private String getAreaIdFromClazz(Integer clazz) {
        String idFromClazz = null;
        switch (clazz) {
            case 14:
            case 23:
                idFromClazz = "0";
                break;
            case 15:
            case 24:
                idFromClazz = "1";
                break;
            case 16:
            case 25:
                idFromClazz = "2";
                break;
            case 17:
                idFromClazz = "3";
                break;
            case 18:
                idFromClazz = "4";
                break;
            case 19:
                idFromClazz = "5";
                break;
        }

        return idFromClazz;
    }

    /******************************* XMEDIA INTERFACE END *******************************/

    public String getPaymentMethodImagePath(PaymentMethod paymentMethodBO) {
        // A null method or code gives null. Gift voucher cards are checked first, then the bigger
        // image when it is allowed; otherwise the result is "<path><code>.png".
        String imageURL = null;
        if (paymentMethodBO != null && paymentMethodBO.getPaymentMethodCode() != null) {
            if (isVoucherGiftImageCard(paymentMethodBO)) {
                imageURL = ResourceUtil.getString(R.string.payment_method_image_path) + paymentMethodBO
                        .getPaymentMethodCode()
                        + MultimediaManager.VOUCHER_IMAGE_CODE + MultimediaManager.EXTENSION_PNG;
            } else if (ResourceUtil.getBoolean(R.bool.should_use_bigger_payment_method_image) && paymentMethodBO instanceof PaymentMethodBO) {
                // Only PaymentMethodBO instances can use the bigger image.
                imageURL = getPaymentMethodBiggerImagePath((PaymentMethodBO) paymentMethodBO);
            } else {
                imageURL = ResourceUtil.getString(R.string.payment_method_image_path) + paymentMethodBO.getPaymentMethodCode() + MultimediaManager.EXTENSION_PNG;
            }
        }
        return imageURL;
    }

    public String getPaymentMethodBiggerImagePath(PaymentMethodBO paymentMethodBO) {
        String imageURL = null;
        if (paymentMethodBO != null && paymentMethodBO.getPaymentMethodCode() != null) {
            imageURL = ResourceUtil.getString(R.string.payment_method_image_path) + paymentMethodBO.getPaymentMethodCode() + MultimediaManager.MAX_IMG_RESOLUTION + MultimediaManager.EXTENSION_PNG;
        }
        return imageURL;
    }

    private boolean isVoucherGiftImageCard(PaymentMethod paymentMethodBO) {
        // True only in the three listed countries and only for a numeric code equal to 9; the
        // number check runs before parseInt.
        return (CountryUtils.isIsrael() || CountryUtils.isSerbia() || CountryUtils.isMorocco())
                && StringExtensions.isNotEmpty(paymentMethodBO.getPaymentMethodCode())
                && StringExtensions.isANumber(paymentMethodBO.getPaymentMethodCode())
                && 9 == Integer.parseInt(paymentMethodBO.getPaymentMethodCode());
    }

    /**
     * Wraps the value in underscores, so "1" becomes "_1_".
     */
    private String betweenSeparators(String value) {
        return IMAGE_SEPARATOR + value + IMAGE_SEPARATOR;
    }

    /**
     * Always appends ".jpg?t=" and the timestamp, even when the timestamp is empty.
     */
    private String defaultUrlEnd(ImageBO image) {
        return DEFAULT_EXTENSION + TIMESTAMP_PARAMETER + image.getTimestamp();
    }

    /**
     * Trailing size codes used in legacy URLs. Several names share a code: ZOOM, DETAIL and GRID
     * all give 2, and MINI and COLOR both give 5.
     */
    public enum ImageSize {
        MEGA_ZOOM(1),
        ZOOM(2),
        DETAIL(2),
        PANORAMIC(4),
        GRID(2),
        MINI(5),
        COLOR(5),
        GRID_LOOKBOOK(13);
        private int size;

        ImageSize(int size) {
            this.size = size;
        }

        public int getSize() {
            return size;
        }
    }
}
