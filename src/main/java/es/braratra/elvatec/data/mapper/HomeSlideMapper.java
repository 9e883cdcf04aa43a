/*
 * Turns two kinds of slide DTO into a HomeSlideBO carrying category, image URL, timestamp,
 * width-to-height proportion and optional text lines. Both overloads share setImageProportion for
 * the ratio and HomeSlideTextMapper for the texts. Neither checks its argument for null, so
 * callers must pass a DTO.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.HomeSlideBO;
import es.braratra.elvatec.data.dto.object.MSpotCategoryImageDTO;
import es.braratra.elvatec.data.dto.object.MSpotGenericDTO;
import es.braratra.elvatec.data.dto.object.MSpotImageDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

public class HomeSlideMapper {


    /**
     * A null image leaves the URL, timestamp and proportion unset.
     */
    public static HomeSlideBO dtoToBO(MSpotImageDTO sliderDTO) {

        HomeSlideBO slide = new HomeSlideBO();
        slide.setCategoryId(sliderDTO.getCategoryId());
        if (sliderDTO.getImage() != null) {
            slide.setImageUrl(sliderDTO.getImage().getImageUrl());
            slide.setTimestamp(sliderDTO.getImage().getTimestamp());
        }
		   /* Only set the proportion when image, width and height are present */
        if (sliderDTO.getImage() != null && sliderDTO.getImage().getHeight() != null && sliderDTO.getImage().getWidth() != null){
            HomeSlideMapper.setImageProportion(slide, sliderDTO.getImage().getWidth(),sliderDTO.getImage().getHeight());

        }

        // Text lines are set only for a non-empty list; otherwise the slide keeps its default.
        if (CollectionExtensions.isNotEmpty(sliderDTO.getTexts())) {
            slide.setTextLines(HomeSlideTextMapper.dtoToBO(sliderDTO.getTexts()));
        }

        return slide;
    }

    public static HomeSlideBO dtoToBO(MSpotGenericDTO sliderDTO) {
        // Unlike the other overload, the image must be present here, because getPath and
        // getTimestamp are read from it without a null check.
        MSpotCategoryImageDTO imageDTO = sliderDTO.getImage();
        HomeSlideBO slide = new HomeSlideBO()
                .setCategoryId(sliderDTO.getCategory())
                .setImageUrl(imageDTO.getPath());
        slide.setTimestamp(sliderDTO.getImage().getTimestamp());
        // Only set the proportion when width and height are present
        if (imageDTO.getHeight() != null && imageDTO.getWidth() != null){
            HomeSlideMapper.setImageProportion(slide,imageDTO.getWidth(),imageDTO.getHeight());
        }
        if (CollectionExtensions.isNotEmpty(sliderDTO.getTexts())) {
            slide.setTextLines(HomeSlideTextMapper.dtoToBO(sliderDTO.getTexts()));
        }
        return slide;
    }

    /**
     * Example: width 1080 and height 1920 give 1080f / 1920f = 0.5625; the float casts avoid
     * integer division, which would give 0. A zero or negative side leaves the proportion unset,
     * which also keeps the division away from zero.
     */
    private static void setImageProportion(HomeSlideBO slide, Integer width, Integer height){

        if (width != null && width > 0 && height != null && height > 0){
            slide.setImgProportion((float) width / (float) height);
        }
    }

}
