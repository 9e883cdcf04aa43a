/*
 * Shows the first image of the first category header spot. The value is parsed into a header list
 * and the first spot's first image is taken. Only when that image has a path is the spots_image
 * layout inflated, sized by the image's aspect ratio, loaded and made visible. Empty or
 * unparseable values, empty lists or a missing path leave the view as it was.
 */
package es.braratra.elvatec.util.mspots;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.dto.object.MSpotCategoryHeaderDTO;
import es.braratra.elvatec.data.dto.object.MSpotCategoryHeaderListDTO;
import es.braratra.elvatec.data.dto.object.MSpotCategoryImageDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class MspotImageView extends BaseMspotView {

    /**
     * Width divided by height, used when the image gives no usable size.
     */
    public static final float DEFAULT_ASPECT_RATIO = 2.58F;

    public MspotImageView(Context context) {
        super(context);
    }

    public MspotImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MspotImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MspotImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onValueReceived(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            MSpotCategoryHeaderListDTO spotCategoryHeaderDTO = mSpotsManager.parseValue(value, MSpotCategoryHeaderListDTO.class);
            if (spotCategoryHeaderDTO != null && CollectionExtensions.isNotEmpty(spotCategoryHeaderDTO.getSpots())) {
                initView(spotCategoryHeaderDTO.getSpots().get(0));
            }
        }
    }

    private void initView(MSpotCategoryHeaderDTO dto) {
        if (CollectionExtensions.isNullOrEmpty(dto.getImages())) {
            return;
        }

        MSpotCategoryImageDTO imageDTO = dto.getImages().get(0);
        if (imageDTO != null && !TextUtils.isEmpty(imageDTO.getPath())) {
            inflate(getContext(), R.layout.spots_image, this);
            SimpleDraweeView spotImageView = (SimpleDraweeView) findViewById(R.id.spot_image);
            spotImageView.setAspectRatio(getAspectRatio(imageDTO));
            // The multimedia manager turns the stored path into a full URL before loading.
            ImageLoaderExtension.loadImage(spotImageView, multimediaManager.getHomeSlideImageUrl(imageDTO.getPath()));
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives width over height when both are present and positive; for example, 800 by 400 gives
     * 2.0. A null or non-positive side, such as a height of 0, falls back to 2.58, so no division
     * by zero can happen.
     */
    private float getAspectRatio(MSpotCategoryImageDTO imageDTO) {
        return (imageDTO.getHeight() == null || imageDTO.getWidth() == null || imageDTO.getHeight() <= 0 || imageDTO.getWidth() <= 0) ? DEFAULT_ASPECT_RATIO
                : (float) imageDTO.getWidth() / imageDTO.getHeight();
    }
}
