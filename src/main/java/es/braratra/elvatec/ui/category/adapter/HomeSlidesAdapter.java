/*
 * Pages home-screen slides in a ViewPager and keeps a row of dot views in step with the visible
 * page. Each page inflates an image layout, loads the slide image with a timestamp query appended
 * and adds any text lines. A tap resolves a category, then sends it to the listener, a web view or
 * category navigation, and records an analytics event. Two lists are held: mData supplies the
 * pages, while mOriginalData sets the number of dots. selectDot wraps a page position onto a dot
 * with a modulo of mOriginalData's size. The constructor builds the dots at once, so layDots must
 * be the dots container.
 */
package es.braratra.elvatec.ui.category.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.HomeSlideBO;
import es.braratra.elvatec.data.bo.HomeSlideTextBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.ui.base.activity.LookbookWebViewActivity;
import es.braratra.elvatec.ui.home.util.HomeUtils;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.mspots.MSpotTextFactory;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CustomIndicatorAdapter;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;
import elvatec.sdos.es.imageloader.manager.ImageManager;

public class HomeSlidesAdapter extends PagerAdapter implements CustomIndicatorAdapter {

    private Context mContext;
    /**
     * Slides actually paged; getCount and setupView index into this list.
     */
    private List<HomeSlideBO> mData;
    /**
     * One dot per entry; its size is also the divisor selectDot uses to map pages to dots.
     */
    private List<HomeSlideBO> mOriginalData;

    private ViewGroup mLayDotsIndicator;
    private List<ImageView> mDots = new ArrayList<>();
    private static final String KEY_SLIDE = "SLIDE";
    private static final String KEY_LIST_SIZE = "KEY_LIST_SIZE";

    /**
     * Category type that, when the brand check in the click handler holds, opens the category in a
     * web view instead of normal navigation; compared ignoring case.
     */
    private static final String LOOKBOOK = "2";

    private HomeSlideCategoryClickListener homeSlideCategoryClickListener;

    public HomeSlidesAdapter(Context context, List<HomeSlideBO> homeSlideBOs, List<HomeSlideBO> dataSlides, ViewGroup layDots,
                             HomeSlideCategoryClickListener homeSlideCategoryClickListener) {
        mContext = context;
        mData = dataSlides;
        mLayDotsIndicator = layDots;
        mOriginalData = homeSlideBOs;
        this.homeSlideCategoryClickListener = homeSlideCategoryClickListener;
        // The dots must exist before the first one can be activated; with empty original data
        // there is no dot to activate.
        setupViewpagerIndicator();
        if (mLayDotsIndicator.getChildCount() > 0) {
            activateDotState(0);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated without attaching and then added explicitly, so the returned object is the page
        // view itself, which isViewFromObject compares by identity and destroyItem removes.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.fragment_image, container, false);

        setupView(layout, position);

        container.addView(layout);
        return layout;
    }

    private void setupView(ViewGroup container, int adapterPosition) {
        final HomeSlideBO homeSlideBO = mData.get(adapterPosition);

        if (homeSlideBO.getCategoryBO() == null) {
            CategoryBO category = new CategoryBO();
            category.setId(homeSlideBO.getCategoryId());
            category.setViewCategoryId(0L);
        }

        SimpleDraweeView image = container.findViewById(com.facebook.R.id.image);
        ViewGroup texts = container.findViewById(R.id.texts);

        String timeStamp = buildTimestamp();
        String slideUrl = getHomeSlideImageUrl(homeSlideBO);
        // The image is first set to an empty Uri so it starts blank, and stays blank when the
        // slide URL is empty.
        ImageLoaderExtension.loadImage(image, Uri.EMPTY);

        if (!TextUtils.isEmpty(slideUrl)) {
            ImageManager.Options options = getImageOptions(homeSlideBO, 0);
            ImageLoaderExtension.loadImage(image, slideUrl + timeStamp, options);
        }

        if (CollectionExtensions.isNotEmpty(homeSlideBO.getTextLines()) && texts != null) {
            createTexts(homeSlideBO, texts);
        }

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CategoryBO categoryBO = homeSlideBO.getCategoryBO();
                // A slide without a resolved category but with an id gets a minimal CategoryBO
                // holding only that id and a zero view id.
                if (categoryBO == null && homeSlideBO.getCategoryId() != null) {
                    categoryBO = new CategoryBO();
                    categoryBO.setId(homeSlideBO.getCategoryId());
                    categoryBO.setViewCategoryId(0L);
                }
                // A tap does nothing, analytics included, unless the context is an Activity and
                // the category id is nonzero.
                if (mContext instanceof Activity && categoryBO != null && categoryBO.getId() != 0L) {
                    // The listener redirect needs the resource flag, at least one subcategory, and
                    // either a top-level category or the every_category_has_a_parent flag; failing
                    // that, the web view check runs, and everything else goes to category
                    // navigation.
                    if (ResourceUtil.getBoolean(R.bool.home_slider__redirect_to_home_category)
                            && CollectionExtensions.isNotEmpty(categoryBO.getSubcategories())
                            && (categoryBO.getParentCategory() == null || ResourceUtil.getBoolean(R.bool.every_category_has_a_parent))
                    ) {
                        tryToRedirectToHomeCategory(categoryBO);
                    } else if (BrandsUtils.isZaraHome() && LOOKBOOK.equalsIgnoreCase(categoryBO.getType())) {
                        LookbookWebViewActivity.startUrl(mContext, categoryBO);
                    } else {
                        DIManager.getAppComponent().getNavigationManager().goToCategory((Activity) mContext, categoryBO);
                    }
                    // Tracking runs after whichever branch was taken and labels the event with the
                    // slide's category id.
                    selectCategoryAndNavigateToProductList(categoryBO, homeSlideBO);
                }
            }
        });

    }

    private ImageManager.Options getImageOptions(HomeSlideBO homeSlideBO, int adapterPosition) {
        ImageManager.Options options = new ImageManager.Options();
        //List position to check how to calculate height
        options.setSize(Math.round(ScreenUtils.width()), HomeUtils.getImageHeight(adapterPosition, homeSlideBO));
        return options;
    }

    private void tryToRedirectToHomeCategory(CategoryBO categoryBO) {
        // With no listener the redirect branch does nothing, though the caller still tracks the
        // tap.
        if (homeSlideCategoryClickListener != null) {
            homeSlideCategoryClickListener.onHomeCategoryClick(categoryBO);
        }
    }

    public void selectCategoryAndNavigateToProductList(CategoryBO categoryBO, HomeSlideBO homeSlideBO) {
        if (categoryBO != null) {
            AnalyticsManager analyticsManager = DIManager.getAppComponent().getAnalyticsManager();
            analyticsManager.setCategoryObject(categoryBO);
            analyticsManager.trackEvent("catalogo", "home", "banner", String.valueOf(homeSlideBO.getCategoryId()));
        }
    }

    private String buildTimestamp() {
        String timeStamp = "?t=" + DIManager.getAppComponent().getSessionData().getStore().getTimeStamp();
        // The registry timestamp wins when it is not empty, for example registry value 123 gives
        // "?t=123"; otherwise the store's timestamp is used. The store value is read first in
        // either case, so getStore() must return a store.
        return !TextUtils.isEmpty(StoreUtils.getRegistryTs()) ? "?t=" + StoreUtils.getRegistryTs() : timeStamp;
    }

    private String getHomeSlideImageUrl(HomeSlideBO homeSlideBO) {
        // A resource flag picks between the store's static URL joined with the fixed
        // itxwebstandard path and MultimediaManager's own URL for the slide image path.
        if(ResourceUtil.getBoolean(R.bool.url_image_slide_home_from_store_static_url)){
            return DIManager.getAppComponent().getSessionData().getStore().getStaticUrl() + "/itxwebstandard/" + homeSlideBO.getImageUrl();
        }else {
            return DIManager.getAppComponent().getMultimediaManager().getHomeSlideImageUrl(homeSlideBO.getImageUrl());
        }
    }

    private void createTexts(HomeSlideBO homeSlideBO, ViewGroup texts) {
        // One view per text line, added in list order into the page's freshly inflated container.
        for (HomeSlideTextBO textBO : homeSlideBO.getTextLines()) {
            texts.addView(MSpotTextFactory.createTextView(textBO, mContext));
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count follows mData, not mOriginalData, so it can differ from the number of
        // dots.
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }


    /**
     * Removes every existing child first, so calling this again rebuilds the row instead of
     * appending to it. It then adds one unselected dot per original slide, sized by the small
     * dimension, with horizontal margins from the dot-margin dimension.
     */
    public void setupViewpagerIndicator() {
        mLayDotsIndicator.removeAllViews();
        for (int i = 0; i < mOriginalData.size(); i++) {
            ImageView dot = new ImageView(mContext);
            dot.setBackgroundResource(R.drawable.shape_circle_empty_slides_indicator);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.small), (int) mContext.getResources().getDimension(R.dimen.small));
            params.setMargins((int) mContext.getResources().getDimension(R.dimen.slide_indicator_dots_margin), 0, (int) mContext.getResources().getDimension(R.dimen.slide_indicator_dots_margin), 0);
            dot.setLayoutParams(params);
            mLayDotsIndicator.addView(dot, params);

            mDots.add(dot);
        }
    }

    public void selectDot(int adapterPosition) {
        resetDotStates();
        // With 3 original slides, page 7 lights dot 7 % 3 = 1; an empty mOriginalData makes this
        // division throw ArithmeticException.
        int listPos = adapterPosition % mOriginalData.size();
        activateDotState(listPos);
    }

    public void resetDotStates() {
        for (int i = 0; i < mLayDotsIndicator.getChildCount(); i++) {
            resetDotState(i);
        }
    }

    private void resetDotState(int i) {
        ImageView dot = (ImageView) mLayDotsIndicator.getChildAt(i);
        dot.setBackgroundResource(R.drawable.shape_circle_empty_slides_indicator);
    }

    private void activateDotState(int i) {
        // Reads the container's child directly, so i must be below its child count.
        ImageView dot = (ImageView) mLayDotsIndicator.getChildAt(i);
        dot.setBackgroundResource(R.drawable.shape_circle_slides_indicator);
    }

    /**
     * Page-change entry point; selectDot clears every dot before lighting the matching one.
     */
    public void currentPositionSelected(int adapterPosition) {
        selectDot(adapterPosition);
    }

    @Override
    public int getIndicator(int adapterPosition) {
        // The same drawable is returned for every position; the argument is not used.
        return R.drawable.ic_circle_indicator_selected;
    }

    @Override
    public int getUnselectedIndicator(int adapterPosition) {
        return R.drawable.ic_circle_indicator;
    }
}
