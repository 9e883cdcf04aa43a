/*
 * Feeds a RecyclerView product grid made of plain product rows, double and full-width rows, banner
 * widgets, auto-scroll banners, a CMS header, bundle rows and carousels, an optional
 * related-products row and search suggestion rows. getItemViewType sorts each position into a row
 * type, onCreateViewHolder inflates the layout for that type, and onBindViewHolder hands the
 * holder to the bind method for its class. Two lists hold the state: auxData is the master list in
 * insertion order, and data is the displayed list that setComparator rebuilds from it. Suggestion
 * rows and the related row come after the data rows. Product rows can play looping videos whose
 * players are tracked in exoplayerHolders and released when a row is recycled or the adapter is
 * detached.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import es.braratra.android.project.common.android.util.ColorUtils;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.FacetBO;
import es.braratra.elvatec.data.bo.RelatedProductsByPlaceBO;
import es.braratra.elvatec.data.bo.SuggestionBO;
import es.braratra.elvatec.data.bo.XMediaExtraInfoBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.FuturePriceBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductPricesBO;
import es.braratra.elvatec.data.bo.product.PromotionProductBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.bo.product.XMediaExtraInfoAreaBO;
import es.braratra.elvatec.data.bo.product.XMediaExtraInfoLinkBO;
import es.braratra.elvatec.data.bo.product.XMediaExtraInfoRegionBO;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexcms.ui.adapter.item_decorator.HorizontalSpaceItemDecoration;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.events.ProductDetailPreviewEvent;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.controller.CategoryIndexController;
import es.braratra.elvatec.ui.product.view.BundleCarouselView;
import es.braratra.elvatec.ui.product.view.ColorsCarrouselView;
import es.braratra.elvatec.ui.product.view.ProductLabelView;
import es.braratra.elvatec.ui.widget.ProductTagsView;
import es.braratra.elvatec.ui.widget.ProductTagsXLabelView;
import es.braratra.elvatec.ui.widget.autoscrollheader.AutoScrollBannerBO;
import es.braratra.elvatec.ui.widget.autoscrollheader.AutoScrollGridHeaderView;
import es.braratra.elvatec.ui.widget.cms.CMSMSpotFragment;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.home.data.bo.BannerWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.dto.BannerWidgetDTO;
import es.braratra.elvatec.ui.widget.home.data.mapper.BannerWidgetMapper;
import es.braratra.elvatec.ui.widget.home.widget.banner.view.BannerWidgetView;
import es.braratra.elvatec.ui.widget.searchengine.adapter.FacetsAdapter;
import es.braratra.elvatec.ui.widget.searchengine.adapter.NextQueriesElementAdapter;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.util.AnimationUtils;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.inditexcms.util.LogUtils;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ProductListUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.ViewUtilsKt;
import es.braratra.elvatec.util.imageclickablearea.ImageArea;
import es.braratra.elvatec.util.imageclickablearea.ImageAreaClickListener;
import es.braratra.elvatec.util.imageclickablearea.ImageAreaManager;
import es.braratra.elvatec.util.kotlin.BrandVar;
import es.braratra.elvatec.util.kotlin.FuturePriceUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import elvatec.sdos.es.imageloader.ImageLoader;
import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;
import elvatec.sdos.es.imageloader.manager.ImageManager;

/**
 * Besides adapting rows, the adapter is the listener for clickable image areas, the colours
 * carousel and the bundle carousel, and it passes those clicks on to productListAdapterListener.
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.BaseProductListViewHolder> implements ImageAreaClickListener, ColorsCarrouselView.Listener, BundleCarouselView.Listener {

    /**
     * A span count equal to this value counts as the expanded view in isExpandedView; any other
     * span count gives the collapsed rows.
     */
    public static final int NORMAL_COLUMN_MODE = 2;
    public static final float MULTIPLIER_FACTOR_WIDHT = 1.97f;
    public static final String MADEIN = "MADEIN";

    /**
     * Row view types are negative so that onCreateViewHolder can treat every non-negative type as
     * a plain product row; getItemViewType returns 0 for such rows. DOUBLE_ROW and FULL_WIDTH_ROW
     * have no branch of their own and fall through to the double-row layout.
     */
    public static final int FULL_WIDTH_ROW = -9;
    public static final int DOUBLE_ROW = -1;
    public static final int ROW_AUTOSCROLL_BANNER = -8;
    public static final int ROW_COLOR_LIST = -6;
    public static final int ROW_SHOP_THE_LOOK = -7;
    public static final int ROW_SUGGESTION = -5;
    public static final int ROW_BANNER = -4;
    public static final int ROW_BUNDLE = -3;
    public static final int ROW_HEADER_GRID = -2;
    public static final int ROW_BUNDLE_CAROUSEL = -11;
    public static final int ROW_BUNDLE_PRODUCT_LIST = -13;
    public static final int ROW_RELATED_PRODUCTS = -12;
    public static final int ROW_LAST_SIZES_HEADER = -10;

    public static final int ROW_PIXLEE_VIDEO = -14;
    public static final int EXOPLAYER_OFFSET_POSITION_TO_RELEASE = 3;

    /**
     * Smallest percentage the discount label shows. It is also the multiple passed to the
     * commercial-percentage rounding in setPriceDiscountLabel.
     */
    public static final int MIN_PRODUCT_PERCENTAGE_DISCOUNT = 5;
    /**
     * Debounce window in milliseconds for product clicks. lastTimeClicked is a single field of the
     * adapter, so an accepted click on any row blocks every row for this long.
     */
    private static final long CLICK_ENABLED_THRESHOLD = 1000L;

    /**
     * Limits setColorsUiVisibility to the three View visibility constants, checked at compile time
     * by lint only.
     */
    @IntDef({View.VISIBLE, View.INVISIBLE, View.GONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Visibility {
    }

    /**
     * The injected fields stay null until the constructor calls DIManager inject, so nothing may
     * use them during field initialisation.
     */
    @Inject
    SessionData sessionData;

    @Inject
    WishCartManager wishCartManager;

    @Inject
    protected MultimediaManager multimediaManager;

    @Inject
    public ModularFilterManager mFilterManager;

    @Inject
    SearchManager mSearchManager;

    @Inject
    FormatManager formatManager;

    @Inject
    Bus bus;

    /**
     * When non-null, setComparator sorts a copy of auxData with it to build data, and isSorting
     * reports true.
     */
    private Comparator<ProductBundleBO> comparator;
    /**
     * Written in every ProductListViewHolder constructor from its priceNew text colour, so it
     * holds the colour of the last holder created. setPrices and setPrewarmingPrices restore it to
     * undo colours a reused row picked up.
     */
    private int currentPriceNewColor;
    /**
     * When null, onClick ignores product taps completely, so it must be set before clicks can open
     * anything.
     */
    protected CategoryIndexController mCategoryIndexController;
    /**
     * Weak reference to the attached RecyclerView, used to smooth-scroll before a transition. It
     * is only set in onAttachedToRecyclerView.
     */
    private WeakReference<RecyclerView> recyclerViewWR;
    /**
     * data is what the adapter shows and indexes by position. auxData keeps the unsorted source
     * order, and data is rebuilt from it by setComparator, removeTopProducts and
     * removeBottomProducts.
     */
    protected List<ProductListDataItemVO> data;
    protected List<ProductListDataItemVO> auxData;
    /**
     * Grid manager passed in through setLayoutManager. It decides the column count used for row
     * sizes and isExpandedView. When it is null, rows are sized for a horizontal layout and the
     * item view itself gets the image size.
     */
    protected GridLayoutManager ownGridLayoutManager;
    /**
     * Manager captured from the RecyclerView on attach. isVisible and isPositionFullyVisible read
     * it, so a manager swapped on the RecyclerView later is not seen here.
     */
    private RecyclerView.LayoutManager layoutManager;

    /**
     * These three flags are stored by setData. The sales and new flags are passed on to the
     * product detail screen, and isCategoryNoDot can hide the percentage label.
     */
    private boolean showOnlySales;
    private boolean showOnlyNew;
    private boolean isCategoryNoDot;
    protected ProductListAdapterListener productListAdapterListener;

    /**
     * True for the nested adapter a BundleCarouselViewHolder creates. It turns off double rows and
     * the related row, and sizes rows for 2.5 visible columns.
     */
    private boolean isInHorizontalCarouselMode = false;

    /**
     * Bundle id passed to onBundleItemClicked in carousel mode; -1 means no bundle and makes
     * processRegularProduct skip that branch.
     */
    private long bundleIdForHorizontalCarousel = -1L;
    /**
     * Forwards facet chip clicks from suggestion rows and ignores items of any other type. It
     * calls the adapter listener without a null check.
     */
    private final RecyclerBaseAdapter.OnItemClickListener onFacetItemClickListener = new RecyclerBaseAdapter.OnItemClickListener() {
        @Override
        public void onItemClickListener(View view, int position, Object type) {
            if (type instanceof FacetBO) {
                productListAdapterListener.onFacetClick((FacetBO) type);

            }
        }
    };
    /**
     * Read once in the constructor. When true, XMedia banner rows have their price texts cleared.
     */
    private final boolean hideTextXMediaBanner;
    /**
     * Default width of each row item. In most cases its needed to measure the view
     */
    protected int rowWidth;
    /**
     * Default height of each row item. In most cases its needed to measure the view
     */
    protected int rowHeight;

    /**
     * Holders that currently own a player. initPlayer adds a holder and releaseExoPlayer removes
     * it, so the bulk pause, resume and release calls reach only live players.
     */
    private Set<ProductListViewHolder> exoplayerHolders = new HashSet<>();

    private boolean enabledColors;
    protected boolean enabledBundles;

    /**
     * Suggestion rows come right after the data rows. Row position minus data.size() gives the
     * suggestion index, as in bindSuggestionViewHolder and onClickSeeMoreLabel.
     */
    private final List<SuggestionBO> suggestions;
    /**
     * titleColor is valid only once titleColorCaptured is true. It is the title colour from before
     * any XMedia banner colour was applied, and it is shared by all rows.
     */
    private int titleColor;
    private boolean titleColorCaptured;
    /**
     * When false, products marked as double images are laid out as single rows, both in
     * getItemViewType and in setupImage.
     */
    private boolean doubleActive;
    private boolean mShowTagsInProduct;

    /**
     * elapsedRealtime of the last accepted click, compared by canBeClicked. Zero lets the next
     * click through at once.
     */
    private long lastTimeClicked;


    /**
     * Added default position. If you dont want to add this 'special' row, simply does not set this value
     */
    protected int rowSpecialPosition;
    /**
     * Per-position expansion state for trendy labels. When it is empty, every label counts as
     * expanded.
     */
    protected SparseBooleanArray currentlyExpandedTrendyTags;

    /**
     * When non-null, and data is non-empty outside search and carousel modes, one extra
     * related-products row is counted after the data rows.
     */
    private List<RelatedProductsByPlaceBO> relatedProducts;

    private boolean searchMode;
    /**
     * These feature flags are read once in the constructor, so a configuration change takes effect
     * only for adapters created afterwards.
     */
    private final boolean colorOldPriceChange;
    private final boolean showPercentDiscountEnabled;
    private final boolean commercialPercentageEnabled;
    private final boolean shouldHidePercentageDiscount;
    private final boolean shouldShowCommercialPercentage;
    private final boolean onlyOnlineTagEnabled;
    /**
     * Set only when promotions are split for VIP users. When non-null, it replaces every
     * promotion's own description on prewarming rows.
     */
    private String promotionDescription;
    /**
     * Fallback text colour for prewarming price and promotion labels when the promotion has no
     * colour.
     */
    private final int colorPrewarmingDefault;

    /**
     * Width and height pair returned by getDoubleSizeImageDimensionsOnScreen.
     */
    private static class Dimensions {
        private int width;
        private int height;

        Dimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Row for one search suggestion: a product count, a see-more link, a strip of facet chips and
     * a horizontal strip of products.
     */
    public class SuggestionViewHolder extends BaseProductListViewHolder {

        @BindView(R.id.row_suggestion__label__products)
        TextView numProductsLabel;
        @BindView(R.id.row_suggestion__label__see_more)
        TextView seeMoreLabel;
        @BindView(R.id.row_suggestion__list__facets)
        RecyclerView facetsRecycler;
        @BindView(R.id.row_suggestion__recycler__products)
        RecyclerView productsRecycler;

        SuggestionViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Each inner RecyclerView gets its own manager because a LayoutManager can be attached
            // to only one RecyclerView.
            LinearLayoutManager facetLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            LinearLayoutManager productsLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);

            facetsRecycler.setLayoutManager(facetLayoutManager);
            productsRecycler.setLayoutManager(productsLayoutManager);

        }

        /**
         * Turns the row position into a suggestion index. With 20 data rows, position 21 gives
         * suggestion 1, and the facet of that suggestion goes to the listener.
         */
        @OnClick(R.id.row_suggestion__label__see_more)
        public void onClickSeeMoreLabel() {
            if (getAdapterPosition() - data.size() < suggestions.size()) {
                FacetBO facet = suggestions.get(getAdapterPosition() - data.size()).getFacet();
                productListAdapterListener.onFacetClick(facet);
            }
        }
    }

    /**
     * Only inflates row_related_product; bindRelatedProductViewHolder puts nothing into it.
     */
    public class RelatedProductViewHolder extends BaseProductListViewHolder {

        RelatedProductViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class BannerWidgetViewHolder extends BaseProductListViewHolder {

        @BindView(R.id.banner_widget)
        BannerWidgetView bannerWidgetView;

        public BannerWidgetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class AutoScrollBannerViewHolder extends BaseProductListViewHolder {

        @BindView(R.id.product_list__view__auto_scroll_grid_header)
        AutoScrollGridHeaderView autoScrollGridHeaderView;

        public AutoScrollBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Does nothing unless the source is an AutoScrollBannerBO. A banner tap is mapped by the
         * header view to a position in the current product list, and that position is passed to
         * autoScroll only when one is found and a listener is set.
         */
        public void bind(ProductListDataItemVO data) {
            if (data.getSource() instanceof AutoScrollBannerBO) {
                final AutoScrollBannerBO autoScrollBannerBO = (AutoScrollBannerBO) data.getSource();
                autoScrollGridHeaderView.initialize(autoScrollBannerBO.getData());

                AutoScrollGridHeaderView.ClickListener clickListener = banner -> {
                    Integer autoScrollPosition = autoScrollGridHeaderView.getAutoScrollPosition(banner, getData());
                    if(autoScrollPosition != null && productListAdapterListener != null) {
                        productListAdapterListener.autoScroll(autoScrollPosition);
                    }
                };

                autoScrollGridHeaderView.setClickListener(clickListener);
            }
        }
    }

    public class HeaderGridViewHolder extends BaseProductListViewHolder {

        /**
         * The CMS spot name is the prefix plus the category id, so category 123 loads spot
         * "cabecera-123". The tag lets replace find the header fragment.
         */
        private static final String TAG_GRID_HEADER = "TAG_GRID_HEADER";
        private static final String SPOT_PREFIX = "cabecera-";

        public HeaderGridViewHolder(View itemView) {
            super(itemView);
            // The CMS fragment needs a laid-out container, so the holder waits for the first
            // global layout that has a non-zero width and a ProductListDataItemVO tag set by bind.
            // The fragment is inserted then, once per holder.
            itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Object tag = itemView.getTag();
                    if (tag instanceof ProductListDataItemVO && itemView.getWidth() > 0) {
                        try {
                            // The listener is removed before any work is done, so a failure below
                            // is logged once and does not repeat on every later layout pass.
                            itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            ProductListDataItemVO data = (ProductListDataItemVO) tag;
                            View container = itemView.findViewById(R.id.row_header__container__header_grid);
                            if (container != null && data.isHeaderGrid()) {
                                FragmentManager fragmentManager = productListAdapterListener.getFragmentManager();
                                if (fragmentManager != null && data.getCategory() != null) {
                                    CMSMSpotFragment cmsmSpotFragment = CMSMSpotFragment.newInstanceWithSpotName(SPOT_PREFIX + data.getCategory().getId(), true);
                                    // commitNow runs the transaction right away, so the header
                                    // fragment is in the container before this layout pass ends.
                                    // It needs a FragmentManager from the listener and a category
                                    // on the item.
                                    fragmentManager.beginTransaction().replace(container.getId(), cmsmSpotFragment, TAG_GRID_HEADER).commitNow();
                                }
                            }
                        } catch (Throwable exc) {
                            AppUtils.log(exc);
                        }
                    }
                }
            });
        }

        /**
         * Storing the item as the view tag is what allows the layout listener set in the
         * constructor to add the CMS header.
         */
        public void bind(ProductListDataItemVO data) {
            itemView.setTag(data);
        }

    }

    /**
     * Opens the product detail screen only after a smooth scroll has stopped, so the
     * shared-element image is fully on screen. The image is held weakly so a pending listener does
     * not keep a discarded row alive.
     */
    private static class AutoOnScrollListener extends RecyclerView.OnScrollListener {

        private final WeakReference<ImageView> imageWR;
        private final ProductListDataItemVO product;
        private final ModularFilterManager filterManager;
        private final boolean showOnlySales;
        private final boolean showOnlyNew;
        private final String colorId;
        private final String imageTransitionUrl;
        private final int categoryPosition;
        private boolean isExpandedView;

        public AutoOnScrollListener(ImageView image, ProductListDataItemVO product, int categoryPosition, ModularFilterManager filterManager, boolean showOnlySales, boolean showOnlyNew, String colorId, String imageTransitionUrl, boolean isExpandedView) {
            this.imageWR = new WeakReference<>(image);

            this.product = product;
            this.categoryPosition = categoryPosition;
            this.filterManager = filterManager;
            this.showOnlySales = showOnlySales;
            this.showOnlyNew = showOnlyNew;
            this.colorId = colorId;
            this.imageTransitionUrl = imageTransitionUrl;
            this.isExpandedView = isExpandedView;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            ImageView image = imageWR.get();

            // The listener removes itself before starting the activity, so it fires only once.
            // Scroll states other than idle are ignored.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && image != null) {
                recyclerView.removeOnScrollListener(this);

                ProductDetailActivity.startInCategoryMode(image.getContext(), product.getSource().getCategoryId(), categoryPosition, filterManager.getSelectedFilters(),
                        filterManager.getSelectedSortType(), showOnlySales, showOnlyNew, colorId, image, imageTransitionUrl, isExpandedView, 0);

            }
        }
    }

    public class BaseProductListViewHolder extends RecyclerView.ViewHolder {

        public BaseProductListViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for every product-style row: image or video, title, prices, prewarming block, tags,
     * labels, colours, wishlist button and trendy label. It also handles the row's click and long
     * click.
     */
    public class ProductListViewHolder extends BaseProductListViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @BindView(R.id.product_list_row__container__footer)
        public View footerConainer;
        @BindView(R.id.product_list_row_container)
        public View productContainer;
        @Nullable
        @BindView(R.id.trendy__container__root)
        ViewGroup containerTrendy;
        @BindView(R.id.product_list_row_title)
        public TextView title;
        @BindView(R.id.product_list__label__articles_amount)
        TextView bundleArticlesAmountTextView;

        @BindView(R.id.product_list__group__bundle_data)
        View bundleDataGroupContainer;

        @BindView(R.id.product_list_fav_line)
        View favLine;

        @BindView(R.id.product_list__container__labels)
        ViewGroup labelsContainer;
        @BindView(R.id.product_list_row__label__title)
        public TextView bigTitle;
        @BindView(R.id.product_list_madein)
        TextView madein;
        @BindView(R.id.product_list_row_join_life)
        View joinLifeView;
        @BindView(R.id.product_list__btn__wishlist)
        public ImageView wishlistBtn;
        @Nullable
        @BindView(R.id.product_list_row_percent_discount)
        public TextView percentDiscount;
        @Nullable
        @BindView(R.id.product_list__container__more_colors)
        public View moreColorContainer;
        @BindView(R.id.product_list_more_colors)
        public TextView moreColorsIndicator;

        @BindView(R.id.product_list__image__more_color_icons)
        public View moreColorsIcon;

        @BindView(R.id.row_product_list__container__prewarming)
        public View prewarmingContainer;
        @BindView(R.id.row_product_list__label__prewarming_promotion)
        public TextView prewarmingPromotionLabel;
        @BindView(R.id.row_product_list__label__prewarming_price)
        TextView futurePriceLabel;
        @BindView(R.id.row_product_list__container__current_price)
        View prewarmingCurrentPriceContainer;
        @BindView(R.id.row_product_list__label__current_price)
        TextView prewarmingCurrentPriceLabel;
        @BindView(R.id.row_product_list__label__prewarming_discount)
        TextView prewarmingDiscountLabel;

        /**
         * ButterKnife has to bind before anything else reads the views. Reading priceNew's colour
         * here overwrites the shared adapter field with this holder's layout colour.
         */
        public ProductListViewHolder(final View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            currentPriceNewColor = priceNew.getCurrentTextColor();

            View.AccessibilityDelegate wishlistAccessibilityDelegate = null;

            if (wishlistBtn != null) {
                wishlistAccessibilityDelegate = new View.AccessibilityDelegate() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        // The action is chosen each time accessibility builds the node, so screen
                        // readers offer remove when the button is selected and add when it is not.
                        info.addAction(getWishlistAccessibilityAction());
                    }

                    @Override
                    public boolean performAccessibilityAction(View host, int action, Bundle args) {
                        // Both custom actions take the same path as a tap on the wishlist button;
                        // the listener decides whether to add or remove.
                        if (action == R.id.add_to_wishlist || action == R.id.remove_from_wishlist) {
                            onWishlistButtonClick();
                            return true;
                        }

                        return super.performAccessibilityAction(host, action, args);
                    }
                };
            }

            // The item view is cast to ViewGroup, so every product layout needs a ViewGroup as its
            // root.
            this.view = (ViewGroup) itemView;
            productContainer.setOnClickListener(this);
            // Long-press preview is wired only when the product_detail_preview resource is true;
            // otherwise long presses do nothing here.
            if (ResourceUtil.getBoolean(R.bool.product_detail_preview)) {
                productContainer.setOnLongClickListener(this);
            }

            setupColorRecycler();

            if (wishlistAccessibilityDelegate != null) {
                // The delegate goes on the whole row, so screen-reader users can add or remove the
                // product from the wishlist from the row itself.
                view.setAccessibilityDelegate(wishlistAccessibilityDelegate);
            }
        }

        /**
         * Only layouts that contain a colour recycler get a horizontal ProductListColorAdapter.
         * Its colours are filled later by bindProductListViewHolder.
         */
        private void setupColorRecycler() {
            if (colorRecyclerView != null) {
                final LinearLayoutManager layoutColorsManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                final RecyclerView.ItemDecoration colorItemDecoration = getColorItemDecoration();
                if (colorItemDecoration != null) {
                    colorRecyclerView.addItemDecoration(colorItemDecoration);
                }
                colorRecyclerView.setLayoutManager(layoutColorsManager);
                colorRecyclerView.setAdapter(new ProductListColorAdapter());
            }
        }

        /**
         * Returns small horizontal spacing between colour swatches when the resource enables it,
         * and null otherwise, in which case setupColorRecycler adds no decoration.
         */
        private RecyclerView.ItemDecoration getColorItemDecoration() {
            return ResourceUtil.getBoolean(R.bool.should_use_item_decoration_in_product_list_color_adapter)
                    ? new HorizontalSpaceItemDecoration(itemView.getResources().getDimensionPixelOffset(R.dimen.small),
                    0)
                    : null;
        }

        @Nullable
        @BindView(R.id.product_list_row_color_recycler_container)
        View colorRecyclerContainer;
        @Nullable
        @BindView(R.id.product_list_color_recycler)
        RecyclerView colorRecyclerView;
        @BindView(R.id.product_list_row_image)
        public ImageView image;

        @BindView(R.id.product_list_row_price)
        public TextView price;
        @BindView(R.id.product_list_row_price_contanier)
        public View priceContainer;

        @Nullable
        @BindView(R.id.product_list_row_price_new)
        public TextView priceNew;

        @BindView(R.id.product_list_row_price__include__colors)
        View colorIncludeView;

        @BindView(R.id.product_list_new_indicator)
        @Nullable
        public TextView newIndicator;

        @Nullable
        @BindView(R.id.detail_product__view__texture_video)
        public TextureView mVideoTextureView;

        @Nullable
        @BindView(R.id.product_list__progress_indicator__video)
        public ProgressBar mProgressBar;

        @Nullable
        @BindView(R.id.product_list_row__label__shop_the_look)
        TextView bundleShopTheLookLabel;

        @Nullable
        @BindView(R.id.trendy__label__text)
        TextView labelTrendy;

        @BindView(R.id.row_product_list__view__label)
        ProductLabelView productLabelView;
        @Nullable
        @BindView(R.id.row_product_list__container__image_area_effects)
        ViewGroup imageAreaEffects;

        private ImageAreaManager imageAreaManager;

        @BindView(R.id.colors_carrousel__widget__view)
        ColorsCarrouselView colorsCarrouselView;

        public ViewGroup view;

        private MediaSource playerMediaSource; //We keep a pointer to prepare player again on resume
        private SimpleExoPlayer player;

        @BindView(R.id.row_product_list__view__tags)
        ProductTagsView productListTags;

        @BindView(R.id.row_product_list__view__x_tags)
        ProductTagsXLabelView productListXTags;

        @BindView(R.id.row_product_list__text__banner_title)
        TextView bannerButtonTitle;

        /**
         * The item last bound to this holder. The trendy indicator, the content description and
         * the scroll-then-open flow read it.
         */
        private ProductListDataItemVO item;

        private void setItem(final ProductListDataItemVO item) {
            this.item = item;
        }

        /**
         * Shows the trendy container when canDisplayTrendyLabel allows it and hides the percentage
         * label in its place. A label counts as expanded when no expansion state is recorded or
         * this position is recorded as expanded.
         */
        protected void setUpTrendyIndicator() {
            if (item != null && containerTrendy != null) {
                final boolean canDisplayTrendyLabel = canDisplayTrendyLabel(item);
                ViewExtensions.setVisible(containerTrendy, canDisplayTrendyLabel);

                if (canDisplayTrendyLabel) {
                    final String trendyText = item.getTrendyLabel();
                    if (labelTrendy != null && trendyText != null) {
                        ViewExtensions.setVisible(percentDiscount, false);
                        labelTrendy.setText(trendyText);
                        final boolean expand = currentlyExpandedTrendyTags.size() == 0 || currentlyExpandedTrendyTags.get(getAdapterPosition());

                        displayTrendyLabel(expand, true);
                    }
                }
            }
        }

        private AccessibilityNodeInfo.AccessibilityAction getWishlistAccessibilityAction() {
            if (ViewUtils.isSelected(wishlistBtn)) {
                return new AccessibilityNodeInfo.AccessibilityAction(
                        R.id.remove_from_wishlist, ResourceUtil.getString(R.string.remove_from_wishlist));
            } else {
                return new AccessibilityNodeInfo.AccessibilityAction(
                        R.id.add_to_wishlist, ResourceUtil.getString(R.string.add_to_wishlist));
            }
        }

        /**
         * Posted to the item view so it runs after the pending layout, when visibility can be
         * judged. The label shows only if the row is on screen and display is allowed. A
         * transition starts only when the label's visibility is about to change, which avoids
         * animating a no-op.
         */
        protected void displayTrendyLabel(boolean canBeDisplayed, final boolean beAnimated) {
            itemView.post(new Runnable() {
                @Override
                public void run() {
                    if (containerTrendy != null) {

                        final boolean isVisibleAndShouldBeVisible = isVisible() && canBeDisplayed;
                        if (beAnimated) {
                            final boolean shouldWeUpdateTransitions = ViewExtensions.isVisible(labelTrendy) && !isVisibleAndShouldBeVisible
                                    || !ViewExtensions.isVisible(labelTrendy) && isVisibleAndShouldBeVisible;
                            if (shouldWeUpdateTransitions) {
                                TransitionManager.beginDelayedTransition(containerTrendy);
                            }
                        }
                        ViewExtensions.setVisible(labelTrendy, isVisibleAndShouldBeVisible);
                    }
                }
            });
        }

        public boolean canExpandContainerTrendy() {
            return containerTrendy != null && ViewExtensions.isVisible(containerTrendy);
        }

        /**
         * With no listener, it asks the cached layout manager whether the row is fully visible.
         * With a listener, it checks the inclusive range [first, last]: if the listener returns 4
         * and 9, position 9 counts as visible and 10 does not.
         */
        private boolean isVisible() {
            if (productListAdapterListener == null) {
                return layoutManager != null && layoutManager.isViewPartiallyVisible(getView(), true, false);
            }
            final int[] firstAndLast = productListAdapterListener.provideFirstAndLastVisibleItemPositions();
            final int currentAdapterPosition = getAdapterPosition();
            return !(currentAdapterPosition < firstAndLast[0] || currentAdapterPosition > firstAndLast[1]);
        }

        @Optional
        @OnClick(R.id.product_list__btn__wishlist)
        public void onWishlistButtonClick() {
            onWishlistClick(getAdapterPosition(), wishlistBtn);
        }

        public ViewGroup getView() {
            return view;
        }

        public void setWishlistIconEnabled(boolean enabled) {
            KotlinCompat.setEnabledSafely(enabled, wishlistBtn);
        }

        /**
         * Clicks inside the debounce window are dropped. If a special row sits before the clicked
         * position, the position is moved back by one to index data: with the special row at 3, a
         * click at 5 reads data[4]. Full-width rows and XMedia banners without extra info do not
         * react, banners go to the listener, and everything else opens a product.
         */
        @Override
        public void onClick(View view) {

            if (!canBeClicked()) {
                return;
            }

            int itemPosition = getCustomAdapterPosition(view);
            if (rowSpecialPosition != -1 && rowSpecialPosition < itemPosition) {
                itemPosition--;
            }

            if (mCategoryIndexController != null && CollectionExtensions.checkIndex(data, itemPosition)) {
                final ProductListDataItemVO item = data.get(itemPosition);
                final boolean isClickBlocked = item.isFullWidth() || (item.isXMediaBanner() && item.getXMediaExtraInfoBO() == null);
                if (isClickBlocked) {
                    return;
                }

                if (item.isBanner()) {
                    if (productListAdapterListener != null) {
                        productListAdapterListener.onBannerClick(item.getSource());
                    }
                } else if (itemPosition >= 0) {
                    processRegularProduct(view, itemPosition, item);
                }
            }
        }

        /**
         * In search mode, one exact search term combined with a real product id goes to
         * onTopClickedClick; any other search opens detail in search mode. Outside search, the
         * checks run in this order: open bundles directly when configured, then the carousel
         * bundle click, then bundle-by-grid elements, and finally the regular detail screen.
         */
        void processRegularProduct(View view, int position, ProductListDataItemVO item) {

            if (mCategoryIndexController != null && mCategoryIndexController.isSearchOn()) {
                if ("E36-%89*J7_B#pXY".equals(mCategoryIndexController.getSearchTerm()) && item.getRealProductId() != null) {
                    productListAdapterListener.onTopClickedClick(item);
                } else {
                    goToDetailInSearchMode(view, position);
                }
            } else {
                // The row context is cast to AppCompatActivity, so the adapter must be hosted in
                // one.
                final AppCompatActivity activity = (AppCompatActivity) view.getContext();
                if (ViewUtils.canUse(activity)) {
                    if (ResourceUtil.getBoolean(R.bool.should_open_bundle_activity_directly) && item.isBundle()) {
                        final CategoryBO categoryObject = item.getCategory();
                        final String categoryPath = categoryObject != null ? categoryObject.getProductCategoryFullPath() : null;
                        DIManager.getAppComponent().getNavigationManager().goToBundleActivity(activity, item.getSource(), ProcedenceAnalyticList.CATEGORY_PATH, categoryPath);
                    } else if (isInHorizontalCarouselMode && bundleIdForHorizontalCarousel != -1L) {
                        onBundleDetailClicked(view, activity);
                    } else if (ProductUtilsKt.isBundleByGridElementType(item.getSource()) && ResourceUtil.getBoolean(R.bool.should_load_bundle_by_grid_element_type)){
                        onBundleByGridDetailClicked(item.getSource().getId(), item.getCurrentColorId(), getTransitionUrl(view));
                    } else {
                        goToRegularProductDetail(view, position, item, activity);
                    }
                }
            }
        }

        /**
         * A shared-element transition needs the source image to be fully visible. If it is not,
         * the list scrolls to the row first and AutoOnScrollListener opens the detail when
         * scrolling stops; otherwise the detail opens at once.
         */
        private void goToRegularProductDetail(View view, int position, ProductListDataItemVO item, Activity activity) {
            final int categoryPosition = getCategoryPosition(position);
            final String colorId = item.getCurrentColorId();
            final String transitionUrl = getTransitionUrl(view);
            if (needScrollToTransition(position, transitionUrl)) {
                startAnimationAndOpenDetailActivity(recyclerViewWR.get(), categoryPosition, colorId, transitionUrl, position);
            } else {
                if (ViewUtils.canUse(activity)) {
                    goToDetail(item, activity, categoryPosition, colorId, transitionUrl);
                }
            }
        }

        /**
         * The toolbar height passed to the detail screen is 0 unless the host is a
         * QuaravoActivity.
         */
        private void goToDetail(ProductListDataItemVO item, Activity activity, int categoryPosition, String colorId, String transitionUrl) {

            int toolbarTopHeight = 0;
            if (activity instanceof QuaravoActivity) {
                toolbarTopHeight = ((QuaravoActivity) activity).getToolbarTopHeight();
            }

            ProductDetailActivity.startInCategoryMode(activity, item.getSource().getCategoryId(), categoryPosition, mFilterManager.getSelectedFilters(),
                    mFilterManager.getSelectedSortType(), showOnlySales, showOnlyNew, colorId, image, transitionUrl, isExpandedView(), toolbarTopHeight);
        }

        /**
         * Sends the carousel's bundle id and the clicked row position. Nothing happens when the
         * position is NO_POSITION or no listener is set.
         */
        private void onBundleDetailClicked(View view, Activity activity) {

            int position = getCustomAdapterPosition(view);

            if (position != -1 && productListAdapterListener != null) {
                productListAdapterListener.onBundleItemClicked(bundleIdForHorizontalCarousel,
                        position,
                        ProcedenceAnalyticList.CATEGORY_PATH);
            }
        }

        private void onBundleByGridDetailClicked(long bundleId, String colorId, String transitionUrl) {

            int position = getCustomAdapterPosition(view);

            if (position != -1 && productListAdapterListener != null) {
                productListAdapterListener.onBundleByGridItemCliked(bundleId,
                        colorId,
                        transitionUrl,
                        true,
                        false);
            }
        }

        /**
         * True only when there is a transition to animate, the row is not fully visible, and the
         * RecyclerView is still referenced.
         */
        private boolean needScrollToTransition(int position, String transitionUrl) {
            return hasTransition(transitionUrl)
                    && !isPositionFullyVisible(position)
                    && recyclerViewWR.get() != null;
        }

        /**
         * Both the URL stored in the container tag by setupSingleSizeImage and a transition name
         * on the image are needed.
         */
        private boolean hasTransition(String transitionUrl) {
            return !TextUtils.isEmpty(transitionUrl)
                    && !TextUtils.isEmpty(ViewCompat.getTransitionName(image));
        }

        /**
         * Only a GridLayoutManager is checked. With any other manager, every position counts as
         * fully visible, so no pre-scroll happens.
         */
        private boolean isPositionFullyVisible(int position) {
            final boolean isGridLayoutManager = layoutManager instanceof GridLayoutManager;
            if (isGridLayoutManager) {
                final GridLayoutManager manager = (GridLayoutManager) layoutManager;
                final int startPosition = manager.findFirstCompletelyVisibleItemPosition();
                final int endPosition = manager.findLastCompletelyVisibleItemPosition();
                return (position >= startPosition && position <= endPosition);
            }
            return true;
        }

        /**
         * Posted so the scroll listener is added and the smooth scroll starts after the current
         * frame. The listener passes along this holder's item and image so the detail screen opens
         * on the tapped product.
         */
        private void startAnimationAndOpenDetailActivity(RecyclerView recycler, int categoryPosition, String colorId, String transitionUrl, int position) {
            recycler.post(() -> {
                recycler.addOnScrollListener(new AutoOnScrollListener(image, item,
                        categoryPosition, mFilterManager,
                        showOnlySales, showOnlyNew, colorId, transitionUrl, isExpandedView())); // NOSONAR no need to delete this listener because AutoOnScrollListener is canceled in onScrollListener with RecyclerView.SCROLL_STATE_IDLE state
                recycler.smoothScrollToPosition(position);
            });
        }

        /**
         * Ignores the view argument and returns the holder's adapter position; subclasses may
         * override it to map positions differently.
         */
        public int getCustomAdapterPosition(View view) {
            return getAdapterPosition();
        }

        public void setColorsUiVisibility(@Visibility int visibility) {
            if (colorRecyclerContainer != null) {
                colorRecyclerContainer.setVisibility(visibility);
            }
        }

        /**
         * Posts a preview event for normal product rows. It returns true in every case, so the
         * long press never also produces a click.
         */
        @Override
        public boolean onLongClick(View v) {
            if (CollectionExtensions.checkIndex(data, getAdapterPosition())) {
                final ProductListDataItemVO item = data.get(getAdapterPosition());
                if (item != null && !item.isFullWidth()) {
                    bus.post(new ProductDetailPreviewEvent(item.getSource()));
                    return true;
                }
            }
            return true;
        }

        /**
         * stop keeps the player and playerMediaSource, so resumeExoPlayer can prepare the same
         * source again without resetting position or state.
         */
        public void pauseExoPlayer() {
            if (player != null) {
                player.stop();
            }
        }

        public void resumeExoPlayer() {
            if (player != null && playerMediaSource != null) {
                player.prepare(playerMediaSource, false, false);
            }
        }

        /**
         * The holder leaves exoplayerHolders first, even when it has no player, so bulk operations
         * never reach a released holder.
         */
        public void releaseExoPlayer() {
            exoplayerHolders.remove(this);
            if (player != null) {
                player.stop();
                player.release();
                player.setVideoTextureView(null);
                player.setVideoSurfaceView(null);
                playerMediaSource = null;
                player = null;
            }
        }

        /**
         * Any earlier player is released before a new one is made, so a reused row never holds two
         * players. The poster is the video URL with ".mp4" replaced by ".jpg" (".../clip.mp4"
         * becomes ".../clip.jpg"), shown until playback is ready. The media source is built only
         * when the texture surface exists.
         */
        public void initPlayer(final String url) {
            if (mVideoTextureView != null) {
                releaseExoPlayer();
                exoplayerHolders.add(this);
                player = createPlayer(mVideoTextureView.getContext());

                ViewUtils.setVisible(true, image);
                ImageLoaderExtension.loadImage(image, url.replace(".mp4", ".jpg"));

                mVideoTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                    @Override
                    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                        // The player may have been released between setup and the surface becoming
                        // ready; in that case no source is prepared.
                        if (player != null) {
                            OkHttpDataSourceFactory okHttpDataSourceFactory = new OkHttpDataSourceFactory(getOkHttpClient(), Util.getUserAgent(mVideoTextureView.getContext(), null), null);
                            playerMediaSource = new ExtractorMediaSource(Uri.parse(url), okHttpDataSourceFactory, new DefaultExtractorsFactory(), null, null);

                            player.setVideoTextureView(mVideoTextureView);
                            // The listener cross-fades from the poster image to the video once the
                            // player reports STATE_READY.
                            player.addListener(new ComponentListener(mVideoTextureView, image));
                            player.prepare(playerMediaSource);
                        }
                    }

                    @Override
                    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    }

                    @Override
                    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                        // When the surface goes away the player is released and the holder leaves
                        // exoplayerHolders, so a row scrolled off screen stops decoding.
                        releaseExoPlayer();
                        return false;
                    }

                    @Override
                    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                    }
                });
                // If the surface already exists, the available callback will not fire again, so it
                // is invoked directly to start playback.
                if (mVideoTextureView.isAvailable()) {
                    mVideoTextureView.getSurfaceTextureListener().onSurfaceTextureAvailable(mVideoTextureView.getSurfaceTexture(), mVideoTextureView.getWidth(), mVideoTextureView.getHeight());
                }
            }
        }

        /**
         * Track selection adapts to measured bandwidth. The player starts on its own, loops the
         * single item forever, and is muted when the mute resource is true.
         */
        private SimpleExoPlayer createPlayer(Context context) {
            final BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            final TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
            final TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

            final SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
            player.setPlayWhenReady(true);
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            if (ResourceUtil.getBoolean(R.bool.mute_audio_in_product_list_videos)) {
                player.setVolume(0f);
            }
            return player;
        }

        /**
         * A click is accepted only if more than CLICK_ENABLED_THRESHOLD has passed since the last
         * accepted one, and accepting it resets the window. After a click at 10000 ms, one at
         * 10800 is rejected and one at 11001 is accepted.
         */
        private boolean canBeClicked() {
            if (SystemClock.elapsedRealtime() - lastTimeClicked > CLICK_ENABLED_THRESHOLD) {
                lastTimeClicked = SystemClock.elapsedRealtime();
                return true;
            }
            return false;
        }
    }

    /**
     * Only the READY state is acted on: it fades the poster image to transparent and the video
     * view to opaque over the short animation time.
     */
    private class ComponentListener implements Player.EventListener {
        private final View mVideoTextureView;
        private final ImageView mLoadingView;

        public ComponentListener(View videoTextureView, ImageView loadingView) {
            this.mVideoTextureView = videoTextureView;
            this.mLoadingView = loadingView;
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (playbackState == Player.STATE_READY) {
                AnimationUtils.animateViewSetWithAlpha(mLoadingView, 0, mVideoTextureView, 1, AppConstants.ANIMATION_SHORT_TIME);
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            System.out.print("");
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        @Override
        public void onSeekProcessed() {
        }
    }

    /**
     * Row holding a horizontal list of a bundle's products. It adds small horizontal spacing
     * between items once, in the constructor.
     */
    public class BundleCarouselViewHolder extends BaseProductListViewHolder {

        @BindView(R.id.row_product_bundle_carousel__list__products)
        RecyclerView horizontalCarousel;

        public BundleCarouselViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            final int space = ResourceUtil.getDimensionPixelOffset(R.dimen.small);
            horizontalCarousel.addItemDecoration(new HorizontalSpaceItemDecoration(space, 0));
        }

        /**
         * Each bind builds a new nested adapter in horizontal-carousel mode from the item's
         * carousel products, using the item's real product id as the bundle id. It shares this
         * adapter's controller and listener so clicks reach the same screen.
         */
        public void bind(ProductListDataItemVO item) {

            final ProductListAdapter adapter = new ProductListAdapter(item.getCarouselBundleProducts(), true, true, item.getRealProductId());
            adapter.setCategoryIndexController(mCategoryIndexController);
            adapter.setProductListAdapterListener(productListAdapterListener);
            horizontalCarousel.setAdapter(adapter);
        }
    }

    /**
     * Compact bundle row showing one image and a pluralised article count. A tap opens the bundle
     * screen with the item's category path.
     */
    public class BundleViewHolder extends BaseProductListViewHolder implements View.OnClickListener {

        @BindView(R.id.product_list_row_title)
        TextView productTitle;

        @BindView(R.id.product_list_row_image)
        ImageView productImage;

        private ProductListDataItemVO item;

        public BundleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        public void bind(ProductListDataItemVO item) {
            this.item = item;

            setProductName(item, this);
            setProductImage(item, this);
        }

        private void setProductImage(ProductListDataItemVO item, BundleViewHolder holder) {
            final String url = multimediaManager.getProductGridImageData(item.getSource(), XMediaLocation.BUNDLE_PRODUCT).getUrl();
            ImageLoaderExtension.loadImage(holder.productImage, url);
        }

        private void setProductName(ProductListDataItemVO item, BundleViewHolder holder) {
            // The count is both the plural selector and the format argument, so 3 gives the
            // "other" plural form filled with 3.
            final int amountOfBundles = item.getBundleItemsQuantity();
            holder.productTitle.setText(ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted, amountOfBundles, amountOfBundles));
        }

        @Override
        public void onClick(View v) {
            // Expects an AppCompatActivity context, and opens nothing once the activity can no
            // longer be used.
            final AppCompatActivity activity = (AppCompatActivity) v.getContext();
            if (ViewUtils.canUse(activity)) {
                final CategoryBO categoryObject = item.getCategory();
                final String categoryPath = categoryObject != null ? categoryObject.getProductCategoryFullPath() : null;
                DIManager.getAppComponent().getNavigationManager().goToBundleActivity(activity, item.getSource(), ProcedenceAnalyticList.CATEGORY_PATH, categoryPath);

            }
        }
    }

    /**
     * Product row that shows a bundle carousel in place of the colours carousel; the bundle
     * carousel reports its clicks to the given listener.
     */
    public class BundleProductListViewHolder extends ProductListViewHolder {

        @BindView(R.id.bundle_carrousel__widget__view)
        BundleCarouselView bundleCarouselView;

        public BundleProductListViewHolder(final View itemView, final BundleCarouselView.Listener listener) {
            super(itemView);

            // Binds a second time so the bundle carousel view declared in this subclass is filled
            // in.
            ButterKnife.bind(this, itemView);
            ViewUtils.setVisible(false, colorsCarrouselView);
            ViewUtils.setVisible(true, bundleCarouselView);

            if (bundleCarouselView != null) {
                bundleCarouselView.setListener(listener);
            }
        }
    }

    /**
     * Host callbacks for navigation and state the adapter cannot resolve alone, such as the
     * fragment manager for CMS headers and the visible range for trendy labels.
     */
    public interface ProductListAdapterListener {

        void onProductAdded();

        void onWishlistClick(ProductBundleBO product, int position);

        void onBundleItemClicked(long bundleId, int position, ProcedenceAnalyticList procedence);

        void onBundleByGridItemCliked(long productId, String colorId, String imageTransitionUrl, boolean isFromCarousel, boolean fromGrid);

        void autoScroll(int position);

        void onTopClickedClick(@NonNull ProductBundleBO productBundleBO);

        void onBannerCategoryClick(long categoryId);

        void onColorsCarrouselViewClick(String colorRef, long productId);

        void onFacetClick(FacetBO facet);

        void onBannerClick(ProductBundleBO product);

        FragmentManager getFragmentManager();

        /**
         * Expected to return two inclusive adapter positions, first then last visible, as read by
         * isVisible.
         */
        int[] provideFirstAndLastVisibleItemPositions();
    }

    /**
     * Plain grid adapter: tags shown, not in carousel mode, no bundle id.
     */
    public ProductListAdapter(List<ProductListDataItemVO> items) {
        this(items, true, false, -1L);
    }

    /**
     * Reads the configuration flags, injects dependencies, and then copies the items into both
     * data and auxData, so later changes to the caller's list do not reach the adapter. A null
     * list gives two empty lists. Row sizes are worked out before any grid manager is set, with
     * 1.5 columns, or 2.5 in carousel mode.
     */
    public ProductListAdapter(List<ProductListDataItemVO> items, boolean showTagsInProduct, boolean isInHorizontalCarouselMode, long bundleId) {
        hideTextXMediaBanner = ResourceUtil.getBoolean(R.bool.product_list_xmedia_banner_hide_texts);
        rowWidth = 0;
        rowHeight = 0;
        enabledColors = true;
        enabledBundles = true;
        suggestions = new ArrayList<>();
        doubleActive = true;
        rowSpecialPosition = -1;
        currentlyExpandedTrendyTags = new SparseBooleanArray();
        relatedProducts = AppConfiguration.getRelatedsToShowGivenAnAppSectionValue();
        searchMode = false;
        colorOldPriceChange = ResourceUtil.getBoolean(R.bool.product_old_price_color_change);
        showPercentDiscountEnabled = AppConfiguration.isShowPercentDiscountEnabled();
        commercialPercentageEnabled = AppConfiguration.isCommercialPercentageEnabled();
        shouldHidePercentageDiscount = ResourceUtil.getBoolean(R.bool.should_hide_percentage_discount_in_no_dot_category);
        shouldShowCommercialPercentage = ResourceUtil.getBoolean(R.bool.should_show_commercial_percentage);
        onlyOnlineTagEnabled = ResourceUtil.getBoolean(R.bool.product_only_online_tag_enabled);
        // Injection runs here so the injected managers exist before any holder is created or
        // bound.
        DIManager.getAppComponent().inject(this);

        this.isInHorizontalCarouselMode = isInHorizontalCarouselMode;
        bundleIdForHorizontalCarousel = bundleId;

        mShowTagsInProduct = showTagsInProduct;

        if (items != null) {
            auxData = new ArrayList<>(items);
            data = new ArrayList<>(items);
        } else {
            auxData = new ArrayList<>();
            data = new ArrayList<>();
        }

        recalculateRowMeasures();

        if (ResourceUtil.getBoolean(R.bool.should_future_price_differentiate_promotions_by_vip_users)) {
            this.promotionDescription = FuturePriceUtils.getConfigKeyPromotion();
        }
        this.colorPrewarmingDefault = ResourceUtil.getColor(R.color.discount_red);
    }

    /**
     * Row types are not refreshed here, so the change shows only for rows bound afterwards.
     */
    public void setDoubleActive(boolean doubleActive) {
        this.doubleActive = doubleActive;
    }

    public void isInSearchMode(boolean isInSearchMode) {
        this.searchMode = isInSearchMode;
    }

    /**
     * Row sizes are worked out again for the new span count, but nothing is notified, so only rows
     * bound afterwards use the new sizes.
     */
    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.ownGridLayoutManager = layoutManager;

        /*
         * Recalculate rows measuring the new layout manager
         */
        recalculateRowMeasures();
    }

    public void setCategoryIndexController(CategoryIndexController categoryIndexController) {
        this.mCategoryIndexController = categoryIndexController;
    }

    /**
     * Count = data rows + one related row when allowed + suggestion rows. With 10 products,
     * related products configured, normal mode and 2 suggestions, the count is 13.
     */
    @Override
    public int getItemCount() {
        int totalItems = 0;
        if (data != null) {
            totalItems = data.size();
        }

        final int suggestionRows = suggestions.size();

        if (totalItems > 0 && relatedProducts != null && !searchMode && !isInHorizontalCarouselMode) {
            totalItems++;
        }

        return totalItems + suggestionRows;
    }

    /**
     * Within data, checks run from highest priority down: auto-scroll banner, double image (when
     * double rows are allowed, not a quadruple in collapsed view, not a bundle carousel and not
     * carousel mode), full width, banner, CMS header, bundle carousel on a 2-column grid, category
     * type "1", and otherwise 0. Past data, a position is the related row when it applies and
     * otherwise a suggestion.
     */
    @Override
    public int getItemViewType(int position) {
        int type = 0;
        if (CollectionExtensions.checkIndex(data, position)) {
            final ProductListDataItemVO item = data.get(position);
            final ProductBundleBO bundle = item.getSource();
            final CategoryBO category = item.getCategory();

            if (bundle.isAutoScrollBanner()) {
                type = ROW_AUTOSCROLL_BANNER;
            } else if (doubleActive &&
                    bundle.isImageDouble() &&
                    !ProductUtilsKt.isQuadrupleAndNotExpandedView(bundle, isExpandedView()) &&
                    !bundle.isBundleCarrousel() &&
                    !isInHorizontalCarouselMode) {
                type = DOUBLE_ROW;
            } else if (bundle.isFullWidth()) {
                type = FULL_WIDTH_ROW;
            } else if (ProductUtils.isRowBanner(bundle)) {
                type = ROW_BANNER;
                // Typing a position also changes the bundle: banners are marked active-double and
                // plain products are not, so code reading that flag depends on this method having
                // run.
                bundle.setActiveDouble(true);
            } else if (item.isHeaderGrid()) {
                type = ROW_HEADER_GRID;
            } else if (bundle.isBundleCarrousel() && ownGridLayoutManager.getSpanCount() == 2) {
                type = ROW_BUNDLE_CAROUSEL;
            } else if (category != null && "1".equals(category.getType())) {
                type = ROW_BUNDLE_PRODUCT_LIST;
            } else {
                bundle.setActiveDouble(false);
            }
        } else if (relatedProducts != null && position >= data.size() && !searchMode && !isInHorizontalCarouselMode) {
            type = ROW_RELATED_PRODUCTS;
        } else if (position - data.size() >= 0) {
            type = ROW_SUGGESTION;
        }

        return type;
    }

    public void setEnabledColors(boolean enabledColors) {
        this.enabledColors = enabledColors;
    }

    public void setEnabledBundles(boolean enabledBundles) {
        this.enabledBundles = enabledBundles;
    }

    /**
     * Plain product types inflate row_product_list. Each special type has its own layout and
     * holder. Everything else, including DOUBLE_ROW, FULL_WIDTH_ROW and the related type in search
     * mode, inflates the double-row layout. Layouts that get no dedicated holder go through
     * createHolder, which subclasses can override.
     */
    @Override
    public BaseProductListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemLayoutView;
        RecyclerView.ViewHolder holder = null;
        if (viewType >= 0) {
            itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_list, parent, false);
        } else if (viewType == ROW_RELATED_PRODUCTS && !searchMode) {
            itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_related_product, parent, false);
            holder = new RelatedProductViewHolder(itemLayoutView);
        } else if (viewType == ROW_SUGGESTION) {
            itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_suggestion, parent, false);
            holder = new SuggestionViewHolder(itemLayoutView);
        } else if (viewType == ROW_BANNER) {
            itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_widget_banner, parent, false);
            holder = new BannerWidgetViewHolder(itemLayoutView);
        } else if (viewType == ROW_AUTOSCROLL_BANNER) {
            itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_widget_auto_scroll_banner, parent, false);
            holder = new AutoScrollBannerViewHolder(itemLayoutView);
        } else if (viewType == ROW_HEADER_GRID) {
            itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_header_grid, parent, false);
            holder = new HeaderGridViewHolder(itemLayoutView);
        } else if (viewType == ROW_BUNDLE_CAROUSEL) {
            itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_bundle_carousel, parent, false);
            holder = new BundleCarouselViewHolder(itemLayoutView);
        } else if (viewType == ROW_BUNDLE_PRODUCT_LIST) {
            itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_list_bundle, parent, false);
            holder = new BundleViewHolder(itemLayoutView);
        } else {
            itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_list_double, parent, false);
        }

        if (holder == null) {
            holder = createHolder(itemLayoutView);
        }
        return (BaseProductListViewHolder) holder; // NOSONAR its type is checked previously
    }

    /**
     * Ignores NO_POSITION (-1) and calls without a listener or button. The position indexes data
     * directly.
     */
    protected void onWishlistClick(int position, ImageView imageView) {
        if (productListAdapterListener != null && imageView != null && position != -1) {
            productListAdapterListener.onWishlistClick(data.get(position).getSource(), position);
        }
    }

    /**
     * Hook for subclasses that need a different holder for product-style rows; by default a
     * ProductListViewHolder is returned.
     */
    protected BaseProductListViewHolder createHolder(View itemLayoutView) {
        return new ProductListAdapter.ProductListViewHolder(itemLayoutView);
    }

    public ProductBundleBO getItem(int position) {
        final ProductListDataItemVO item = getItemVO(position);

        return item != null ? item.getSource() : null;
    }

    /**
     * Returns null outside the data rows, for example for the related row or suggestion rows.
     */
    public ProductListDataItemVO getItemVO(int position) {
        return position < data.size() && position >= 0 ? data.get(position) : null;
    }

    /**
     * Gets the data and fills the views of the given holder
     */
    @Override
    public void onBindViewHolder(BaseProductListViewHolder adapterHeader, int position) {

        AccessibilityHelper.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES, adapterHeader.itemView);

        if (adapterHeader instanceof ProductListViewHolder) {
            if (adapterHeader instanceof BundleProductListViewHolder) {
                bindBundleProductListViewHolder((BundleProductListViewHolder) adapterHeader, position);
            } else {
                bindProductListViewHolder((ProductListViewHolder) adapterHeader, position);
            }
        } else if (adapterHeader instanceof BannerWidgetViewHolder) {
            bindBannerWidgetViewHolder((BannerWidgetViewHolder) adapterHeader, position);
        } else if (adapterHeader instanceof AutoScrollBannerViewHolder) {
            bindAutoScrollBannerViewHolder((AutoScrollBannerViewHolder) adapterHeader, position);
        } else if (adapterHeader instanceof RelatedProductViewHolder) {
            bindRelatedProductViewHolder((RelatedProductViewHolder) adapterHeader, position);
        } else if (adapterHeader instanceof SuggestionViewHolder) {
            bindSuggestionViewHolder((SuggestionViewHolder) adapterHeader, position);
        } else if (adapterHeader instanceof HeaderGridViewHolder) {
            bindHeaderGridViewHolder((HeaderGridViewHolder) adapterHeader, position);
        } else if (adapterHeader instanceof BundleCarouselViewHolder) {
            ((BundleCarouselViewHolder) adapterHeader).bind(data.get(position));
        } else if (adapterHeader instanceof BundleViewHolder) {
            ((BundleViewHolder) adapterHeader).bind(data.get(position));
        }
    }

    private void bindRelatedProductViewHolder(RelatedProductViewHolder holder, int position) {
    }

    /**
     * Rows past the end of the suggestion list are hidden instead of bound. The facet strip is
     * built from the facets of all suggestions, while the product strip uses only this row's
     * suggestion.
     */
    private void bindSuggestionViewHolder(SuggestionViewHolder holder, int position) {
        if (CollectionExtensions.checkIndex(suggestions, position - data.size())) {

            ViewUtils.setVisible(true, holder.seeMoreLabel, holder.numProductsLabel, holder.facetsRecycler, holder.productsRecycler);
            final FacetBO facet = suggestions.get(position - data.size()).getFacet();

            holder.seeMoreLabel.setPaintFlags(holder.seeMoreLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            holder.numProductsLabel.setText(ResourceUtil.getString(R.string.search_results_count, facet.getCount()));

            final List<FacetBO> facetsList = ProductListUtils.getFacetList(suggestions);
            if (CollectionExtensions.isNotEmpty(facetsList)) {
                final FacetsAdapter facetsAdapter = new FacetsAdapter(facetsList);
                facetsAdapter.setItemClickListener(onFacetItemClickListener);
                holder.facetsRecycler.setAdapter(facetsAdapter);
            }

            final List<ProductBundleBO> productList = suggestions.get(position - data.size()).getProducts();
            if (productList != null) {
                final NextQueriesElementAdapter productsListAdapter = new NextQueriesElementAdapter(productList, productListAdapterListener);
                holder.productsRecycler.setAdapter(productsListAdapter);
            }
        } else {
            ViewUtils.setVisible(false, holder.seeMoreLabel, holder.numProductsLabel, holder.facetsRecycler, holder.productsRecycler);
        }
    }

    /**
     * Holders are reused, so the state left by the previous item is cleared first: image-area
     * handlers and effect views, banner title text, title colour and title tag. Then the image and
     * either the expanded or the collapsed content are set, followed by tags, colours and the
     * product label, which apply in every mode.
     */
    private void bindProductListViewHolder(ProductListViewHolder adapterHeader, int position) {

        if (adapterHeader.imageAreaManager != null) {
            adapterHeader.imageAreaManager.release();
            adapterHeader.imageAreaManager = null;

            if (adapterHeader.imageAreaEffects != null) {
                adapterHeader.imageAreaEffects.removeAllViews();
            }
        }

        if (adapterHeader.bannerButtonTitle != null) {
            adapterHeader.bannerButtonTitle.setText("");
        }

        // The stored colour is applied only once it has been captured from a banner row.
        if (titleColorCaptured) {
            // Restores the title colour captured before any banner recoloured it, so a row reused
            // after an XMedia banner does not keep the banner's colour.
            adapterHeader.title.setTextColor(titleColor);
        }

        // showCategoryName writes only if the view's tag still holds its request timestamp, so
        // clearing the tag here cancels a late category name meant for the previous item when the
        // title is the banner text view.
        adapterHeader.title.setTag(null);

        final ProductListDataItemVO dataItem = data.get(position);
        if (dataItem != null) {

            adapterHeader.setItem(dataItem);

            // An item with no source id is shown as an empty placeholder: texts cleared and image
            // hidden.
            if (dataItem.getSource().getId() != null) {

                ViewUtils.setVisible(true, adapterHeader.image);

                setupImage(dataItem, adapterHeader);

                if (isExpandedView()) {
                    if (dataItem.isBundle() && ResourceUtil.getBoolean(R.bool.should_show_only_bundle_info)) {
                        setupBundleInfo(dataItem, adapterHeader);
                    } else {
                        setupExpandedData(dataItem, adapterHeader);
                    }
                } else {
                    setupCollapsedData(adapterHeader);
                }

                if (dataItem.isXMediaBanner()) {
                    loadXMediaBannerInfo(adapterHeader, dataItem);
                }
            } else {
                adapterHeader.price.setText(null);
                adapterHeader.priceNew.setText(null);
                adapterHeader.title.setText(null);


                adapterHeader.image.setVisibility(View.GONE);
            }

            displayTags(adapterHeader, dataItem);
            setColorsViewsVisibilities(dataItem, adapterHeader);

            // The colour adapter is replaced only when it is the expected type, which is the one
            // setupColorRecycler installs.
            if (mustDisplayColours(dataItem) && adapterHeader.colorRecyclerView != null) {
                final RecyclerView.Adapter colorRecyclerAdapter = adapterHeader.colorRecyclerView.getAdapter();
                if (colorRecyclerAdapter instanceof ProductListColorAdapter) {
                    ((ProductListColorAdapter) colorRecyclerAdapter).setColors(dataItem.getColorList(), dataItem.getSource());
                }
            }

            displayProductLabel(dataItem, adapterHeader);
        }
    }

    /**
     * Binds the row like a product first. When the source has the show-products attribute, it adds
     * the bundle carousel, centres title and prices (bias 0.5) and puts the bundle size text in
     * the price view; without it, the price text is cleared.
     */
    private void bindBundleProductListViewHolder(final BundleProductListViewHolder holder, int position) {
        bindProductListViewHolder(holder, position);
        final ProductListDataItemVO item = data.get(position);
        final List<ProductBundleBO> bundles = item.getProductBundles();

        if (item.getSource().hasShowProductsAttribute()) {
            if (bundles != null && holder.bundleCarouselView != null) {
                holder.bundleCarouselView.setData(ProductListUtils.getShowProductsBundleVO(bundles));
                ViewUtils.setVisible(enabledBundles, holder.bundleCarouselView);
            }

            holder.title.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            holder.title.setGravity(Gravity.CENTER);

            if (holder.priceContainer instanceof ConstraintLayout) {
                final ConstraintLayout priceContainer = (ConstraintLayout) holder.priceContainer;
                ViewUtilsKt.applyBias(priceContainer, holder.price, 0.5f);
                ViewUtilsKt.applyBias(priceContainer, holder.priceNew, 0.5f);
            }

            holder.price.setText(item.getBundleProductSizeText());
        } else {
            holder.price.setText("");
        }
    }

    private boolean mustDisplayColours(final ProductListDataItemVO item) {
        return enabledColors && item.getMustDisplayColours();
    }

    /**
     * Layouts with the plain tags view get a copy of the item's tags. Otherwise the X tags view
     * gets the source attributes and is shown only if setData reports at least one visible tag.
     */
    private void displayTags(final ProductListViewHolder holder, final ProductListDataItemVO item) {
        if (holder.productListTags != null) { // NOSONAR not simplifiable
            final List tags = item.getTags() != null ? new ArrayList<>(item.getTags()) : Collections.emptyList();
            holder.productListTags.setData(tags);
            ViewUtils.setVisible(!tags.isEmpty(), holder.productListTags);
        } else if (holder.productListXTags != null) { // NOSONAR not simplifiable
            final List tags = item.getSource().getAttributes() != null ? item.getSource().getAttributes() : Collections.emptyList();
            final boolean atLeastAtagIsVsible = holder.productListXTags.setData(tags);
            ViewUtils.setVisible(atLeastAtagIsVsible, holder.productListXTags);
        }
    }

    /**
     * Collapsing first hides everything, including the bundle group, which is then shown again
     * with the article count. Reversing the two steps would hide the count.
     */
    private void setupBundleInfo(final ProductListDataItemVO item, final ProductListViewHolder holder) {
        setupCollapsedData(holder);

        ViewUtils.setVisible(true, holder.bundleDataGroupContainer);

        setUpAmountOfBundleProducts(item, holder);
    }

    private void setupJoinLife(final boolean isJoinLife, final ProductListViewHolder holder) {
        ViewUtils.setVisible(isJoinLife, holder.joinLifeView);
    }

    /**
     * Builds one spoken description from the row's current texts in reading order: made-in
     * (lowercase), new indicator, discount with its label, title, price, sale price and a
     * more-colours note. It reads the views, so it must run after the setters that fill them.
     */
    private CharSequence setupContentDescription(ProductListViewHolder holder) {
        StringBuilder builder = new StringBuilder();
        if (ViewUtils.isVisible(holder.madein)) {
            StringBuilderExtensions.addPreparedContent(builder, holder.madein.getText().toString().toLowerCase());
        }
        if (holder.newIndicator != null) {
            StringBuilderExtensions.addPreparedContent(builder, holder.newIndicator.getText());
        }
        if (holder.percentDiscount != null) {
            StringBuilderExtensions.addPreparedContent(builder,
                    holder.percentDiscount.getText(),
                    ResourceUtil.getString(R.string.discount));
        }
        StringBuilderExtensions.addPreparedContent(builder, holder.title.getText());
        StringBuilderExtensions.addPreparedContent(builder, holder.price.getText(), ResourceUtil.getString(R.string.price));
        StringBuilderExtensions.addPreparedContent(builder, holder.priceNew.getText(), ResourceUtil.getString(R.string.sale_price));

        if (holder.item != null && holder.item.getHasMoreThanOneColor()) {
            StringBuilderExtensions.addPreparedContent(builder, ResourceUtil.getString(R.string.more_colors_long));
        }

        return builder;
    }

    /**
     * Expanded when no grid manager is set or the span count is 2; a 3-column grid gives the
     * collapsed rows.
     */
    public boolean isExpandedView() {
        return ownGridLayoutManager == null || ownGridLayoutManager.getSpanCount() == NORMAL_COLUMN_MODE;
    }

    /**
     * Any failure while parsing or applying the banner JSON is logged and the row is left as it
     * was.
     */
    private void bindBannerWidgetViewHolder(BannerWidgetViewHolder holder, int position) {
        try {
            final BannerWidgetBO bo = getBannerWidgetObject(data.get(position).getSource());
            holder.bannerWidgetView.setBannerWidget(bo);
        } catch (Throwable exc) {
            AppUtils.log(getClass().getName(), exc);
        }
    }

    private void bindHeaderGridViewHolder(HeaderGridViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    private void bindAutoScrollBannerViewHolder(AutoScrollBannerViewHolder holder, int position) {
        try {
            holder.bind(data.get(position));
        } catch (Throwable exc) {
            LogUtils.log(getClass().getName(), exc);
        }
    }

    /**
     * The banner's JSON lives in the product's long description, wrapped in <itx-cms-json-cmp>
     * tags. The tags are removed before Gson parses it, so
     * "<itx-cms-json-cmp>{...}</itx-cms-json-cmp>" becomes "{...}".
     */
    private BannerWidgetBO getBannerWidgetObject(final ProductBundleBO productBundleBO) {
        String json = productBundleBO.getProductDetail().getLongDescription();

        json = json.replace("<itx-cms-json-cmp>", "");
        json = json.replace("</itx-cms-json-cmp>", "");

        BannerWidgetDTO dto = new Gson().fromJson(json, BannerWidgetDTO.class);
        return BannerWidgetMapper.dtoToBo(dto);
    }

    /**
     * Resets the alpha values a previous video cross-fade may have left, then sizes and loads the
     * image as a double or single cell. The wishlist line is updated only for layouts that have
     * it.
     */
    protected void setupImage(final ProductListDataItemVO product, final ProductListViewHolder holder) {
        holder.image.setAlpha(1f);
        if(holder.mVideoTextureView != null){
            holder.mVideoTextureView.setAlpha(0f);
        }
        // A double cell needs the double flag with double rows allowed, or a full-width item;
        // quadruples in collapsed view and carousel mode still fall back to single size.
        boolean doubleRow = (doubleActive && product.isImageDouble()) || product.isFullWidth();

        if (doubleRow && !ProductUtilsKt.isQuadrupleAndNotExpandedView(product, isExpandedView()) && !isInHorizontalCarouselMode) {
            setupDoubleSizeImage(product, holder);
        } else {
            setupSingleSizeImage(product, holder);
        }

        if (holder.favLine != null) {
            setupWishlistLine(product, holder);
        }
    }

    /**
     * Sizes the image and the video view from the double dimensions. Full-width items also stretch
     * the item view to the screen width. A height of 0 becomes WRAP_CONTENT. When no grid manager
     * is set, the row itself takes the image size.
     */
    protected void setupDoubleSizeImage(final ProductListDataItemVO product, ProductListViewHolder holder) {
        final int imageWidth;
        final int imageHeight;
        Dimensions dimensions = getDoubleSizeImageDimensionsOnScreen(product, holder);
        imageWidth = dimensions.width;
        imageHeight = dimensions.height;

        if (product.isFullWidth()) {
            holder.itemView.getLayoutParams().width = ((int) ScreenUtils.width());
        }
        holder.image.getLayoutParams().width = imageWidth;
        holder.image.getLayoutParams().height = imageHeight != 0 ? imageHeight : ViewGroup.LayoutParams.WRAP_CONTENT;

        if (holder.mVideoTextureView != null) {
            ViewGroup.LayoutParams videoParams = holder.mVideoTextureView.getLayoutParams();
            videoParams.width = imageWidth;
            videoParams.height = imageHeight != 0 ? imageHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.mVideoTextureView.setLayoutParams(videoParams);
        }

        if (ownGridLayoutManager == null) {
            holder.view.getLayoutParams().width = imageWidth;
            holder.view.getLayoutParams().height = imageHeight != 0 && !isInHorizontalCarouselMode ? imageHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        if (product.getImageData() != null) {
            // The height requested from the loader follows the image's own ratio, or a fixed one
            // when large_ratio is set: 3/2 for quadruples and 3/4 otherwise. Width 700 with a
            // 1000x1500 image requests 1050; with large_ratio and no quadruple it requests 525.
            int imageCalculatedHeight = imageHeight;
            if (!product.isFullWidth() && validMeasurements(product)) {
                final float imageRatio = (float) product.getImageData().getHeight() / product.getImageData().getWidth();

                if (ResourceUtil.getBoolean(R.bool.large_ratio)) {
                    final float factorRatio = product.isQuadruple() ? 3 / (float) 2 : 3 / (float)  4;
                    imageCalculatedHeight = (int) (imageWidth * factorRatio);
                } else {
                    imageCalculatedHeight = (int) (imageWidth * imageRatio);
                }

            }

            // Video replaces the still image only when video is enabled, a URL exists and the
            // product is marked as having a video.
            if (ResourceUtil.getBoolean(R.bool.video_in_product_list) && product.getImageData().getUrl() != null && product.getHasVideoImage()) {
                playVideo(holder, product.getImageData().getUrl());
            } else {
                this.hideVideo(holder);

                final ImageManager.Options options = getImageOptions(imageWidth, imageCalculatedHeight, product.getCropTypeToDoubleImage());
                ImageLoaderExtension.loadImage(holder.image, product.getImageData().getUrl(), options);
            }
        }
    }

    private ImageManager.Options getImageOptions(float imageWidth, float imageHeight, ImageLoader.CropType cropType) {
        final ImageManager.Options options = new ImageManager.Options();
        options.setSize(imageWidth, imageHeight);
        options.setCropType(cropType);
        return options;
    }

    /**
     * Both image dimensions must be positive before the ratio is worked out, which avoids a
     * division by zero.
     */
    private boolean validMeasurements(final ProductListDataItemVO item) {
        return NumberUtils.positiveNumbers(item.getImageData().getHeight(), item.getImageData().getWidth());
    }

    /**
     * Full-width items take the screen width and MATCH_PARENT height. Other items take the double
     * width, and quadruples take the quadruple height.
     */
    private Dimensions getDoubleSizeImageDimensionsOnScreen(ProductListDataItemVO product, ProductListViewHolder holder) {
        final int imageWidth;
        final int imageHeight;
        if (product.isFullWidth()) {
            imageWidth = (int) ScreenUtils.width();
            imageHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            imageWidth = getDoubleWidth(holder);
            imageHeight = product.isQuadruple() ? getQuadrupleHeight() : getDoubleHeight(product.getSource(), imageWidth);
        }
        return new Dimensions(imageWidth, imageHeight);
    }

    /**
     * Two single widths plus twice the row's horizontal padding, so the image also spans the gap
     * between cells. rowWidth 300 with 8 px on each side gives 600 + 32 = 632.
     */
    protected int getDoubleWidth(final ProductListViewHolder holder) {
        return rowWidth * 2 + (holder.itemView.getPaddingStart() + holder.itemView.getPaddingEnd()) * 2;
    }

    /**
     * The height comes from ProductUtils, based on the double width and the single row height.
     */
    protected int getDoubleHeight(ProductBundleBO product, int imageWidth) {
        return ProductUtils.calculateProductDoubleRowHeight(imageWidth, getSingleHeight());
    }

    /**
     * Width is the single row width plus the normal dimension; height is the row height, scaled by
     * single_row_ratio when large_ratio is set (the compound assignment truncates, so 450 × 1.2
     * gives 540). For the brand checked by BrandsUtils, width is instead row height times
     * image_ratio.
     */
    protected void setupSingleSizeImage(final ProductListDataItemVO product, final ProductListViewHolder holder) {

        int imageWidth = getSingleWidht() + ResourceUtil.getDimen(R.dimen.normal);
        int imageHeight = getSingleHeight();

        if (ResourceUtil.getBoolean(R.bool.large_ratio)) {
            TypedValue value = new TypedValue();
            ResourceUtil.getValue(R.dimen.single_row_ratio, value, true);
            imageHeight *= value.getFloat();
        }

        if (BrandsUtils.isZaraHome()) {
            TypedValue value = new TypedValue();
            ResourceUtil.getValue(R.dimen.image_ratio, value, true);
            imageWidth = (int) (rowHeight * value.getFloat());
        }

        holder.image.getLayoutParams().width = imageWidth;
        holder.image.getLayoutParams().height = imageHeight;

        if (holder.mVideoTextureView != null) {
            ViewGroup.LayoutParams videoParams = holder.mVideoTextureView.getLayoutParams();
            videoParams.width = imageWidth;
            videoParams.height = imageHeight;
            holder.mVideoTextureView.setLayoutParams(videoParams);
        }

        if (ownGridLayoutManager == null) {
            holder.view.getLayoutParams().width = imageWidth;
        }

        // The transition URL stays null when a video plays or there is no image, so a tap on that
        // row opens detail without a shared-element transition.
        String transitionUrl = null;
        String image = ProductUtils.getCategoryImage(product.getSource(), holder.image);

        if (image != null) {
            if (ResourceUtil.getBoolean(R.bool.video_in_product_list) && product.getHasVideoImage()) {
                playVideo(holder, image);
            } else {
                this.hideVideo(holder);

                ImageManager.Options options = new ImageManager.Options();
                options.setSize(imageWidth, imageHeight);
                if (isInHorizontalCarouselMode) {
                    options.setCropType(new ImageLoader.CropType.Default());
                }
                ImageLoaderExtension.loadImage(holder.image, image, options);
                transitionUrl = image;
            }
        }
        // The URL is stored on the clicked container so getTransitionUrl can read it in onClick.
        holder.productContainer.setTag(transitionUrl);
    }

    /**
     * Forwarded to the listener, which must be set by the time the carousel is tapped.
     */
    @Override
    public void onColorsCarrouselViewClick(@NonNull final String colorRef, long productId) {
        productListAdapterListener.onColorsCarrouselViewClick(colorRef, productId);
    }

    /**
     * Bundle carousel taps go to the bundle-by-grid callback with no colour, marked as coming from
     * the grid.
     */
    @Override
    public void onBundleCarouselViewClick(long bundleId, String procedence) {
        productListAdapterListener.onBundleByGridItemCliked(bundleId, null, procedence, false, true);
    }

    /**
     * Category links are forwarded to the listener by id. Product links open the detail screen in
     * single-product mode with no colour. Any other datatype does nothing.
     */
    @Override
    public void onImageAreaClick(ImageView imageView, ImageArea area) {
        if (area.getAction() instanceof XMediaExtraInfoLinkBO) {
            final XMediaExtraInfoLinkBO link = (XMediaExtraInfoLinkBO) area.getAction();
            if ("categoryLink".equalsIgnoreCase(link.getDatatype())) {
                if (productListAdapterListener != null) {
                    productListAdapterListener.onBannerCategoryClick(link.getId());
                }
            } else if ("productLink".equalsIgnoreCase(link.getDatatype())) {
                final long productId = link.getId();
                final String colorCode = null;
                final AndroidArguments.StartActivity startActivityArgs = new AndroidArguments.StartActivity(imageView.getContext());
                final ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode singleProductModeArguments = new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(productId, colorCode, ProcedenceAnalyticList.CATEGORY_PATH);
                final ProductDetailActivity.ProductDetailActivityStarter starter = new ProductDetailActivity.ProductDetailActivityStarter(startActivityArgs, singleProductModeArguments);
                ProductDetailActivity.startInSingleProductMode(starter);
            }
        }
    }

    /**
     * True while the activity hosting the image view can still be used.
     */
    private boolean isActivityStillShown(ImageView imageView) {
        return ViewUtils.canUse(ViewUtils.getActivity(imageView));
    }

    /**
     * Banner text goes to the dedicated banner title when the layout has one, and to the normal
     * title otherwise.
     */
    private TextView getBannerTextView(final ProductListViewHolder holder) {
        if (holder.bannerButtonTitle != null) {
            return holder.bannerButtonTitle;
        }
        return holder.title;
    }

    /**
     * Banners with links become one clickable area covering the whole image that points to the
     * first link as a category link, with optional coloured text. Banners with regions get one
     * area per region instead. Product-link regions are gathered so their details can feed the
     * visual effects layer.
     */
    private void loadXMediaBannerInfo(final ProductListViewHolder holder, final ProductListDataItemVO item) {
        final XMediaExtraInfoBO extraInfo = item.getXMediaExtraInfoBO();
        if (extraInfo == null) {
            return;
        }

        if (hideTextXMediaBanner) {
            hidePriceViews(holder);
        }

        if (CollectionExtensions.isNotEmpty(extraInfo.getLinks())) {
            holder.imageAreaManager = new ImageAreaManager(holder.image, this);
            // Only the first link is used; the area's 0..100 bounds on both axes make the whole
            // image clickable.
            final XMediaExtraInfoLinkBO link = new XMediaExtraInfoLinkBO("categoryLink", extraInfo.getLinks().get(0));
            setAreaAsClickable(holder, new ImageArea(0, 0, 100, 100, link));

            final boolean hasColorText = !TextUtils.isEmpty(extraInfo.getColorText());
            ViewUtils.setVisible(hasColorText, getBannerTextView(holder));

            if (hasColorText) {
                // The title's original colour is captured only once, before any banner colour is set.
                // Binding then uses it to undo the banner colour on reused rows.
                if (!titleColorCaptured) {
                    titleColor = getBannerTextView(holder).getCurrentTextColor();
                    titleColorCaptured = true;
                }

                // Color.parseColor throws IllegalArgumentException for text it cannot read, and it
                // is not caught in this path.
                getBannerTextView(holder).setTextColor(Color.parseColor(extraInfo.getColorText()));
                setBannerText(holder, link, item.getSource());
            }
        } else if (CollectionExtensions.isNotEmpty(extraInfo.getRegions())) {
            List<Long> productIds = new ArrayList<>();

            holder.imageAreaManager = new ImageAreaManager(holder.image, this);
            ViewUtils.setVisible(false, holder.title);

            for (final XMediaExtraInfoRegionBO region : extraInfo.getRegions()) {
                final XMediaExtraInfoAreaBO area = region.getArea();

                // Each region's corners go straight into an ImageArea, together with that region's
                // own link.
                final ImageArea imageArea = new ImageArea(area.getX1(), area.getY1(), area.getX2(), area.getY2(), region.getLink());

                setAreaAsClickable(holder, imageArea);
                if (needToPreprocessProduct(region)) {
                    final Long productId = region.getLink().getId();
                    productIds.add(productId);
                }
            }

            // When product ids were gathered, the effects are added only after their details load.
            // Otherwise they are added at once with no product data.
            if (holder.imageAreaEffects != null && isInstagramBannerEnabled()) {
                if (CollectionExtensions.isNotEmpty(productIds)) {
                    requestProductDetailsForInstagramEffects(holder.imageAreaManager, holder.imageAreaEffects, productIds);
                } else {
                    addClickableAreas(holder.imageAreaManager, holder.imageAreaEffects, null);
                }
            }

            // The effects container is shown only when an area manager exists and the feature is
            // on, from either the resource default or the app configuration.
            ViewUtils.setVisible(holder.imageAreaManager != null && isInstagramBannerEnabled(), holder.imageAreaEffects);
        }
    }

    private boolean isInstagramBannerEnabled() {
        return ResourceUtil.getBoolean(R.bool.is_instagram_banner_enabled_by_default) ||
                AppConfiguration.isInstagramBannerEnabled();
    }

    private void hidePriceViews(ProductListViewHolder holder) {
        holder.price.setText(null);
        holder.priceNew.setText(null);
    }

    /**
     * The text is cleared first. A dedicated banner title gets the bundle name when the bundle has
     * several product bundles, and the product name otherwise, and the normal title is hidden.
     * Without that view, the category name is fetched instead.
     */
    private void setBannerText(final ProductListViewHolder holder, final XMediaExtraInfoLinkBO link, final ProductBundleBO bundle) {
        getBannerTextView(holder).setText(null);

        if (holder.bannerButtonTitle != null) {
            holder.bannerButtonTitle.setText(bundle.hasSeveralProductBundles() ? bundle.getName() : bundle.getProductBO().getName());
            ViewUtils.setVisible(false, holder.title);
        } else {
            showCategoryName(holder, link);
        }
    }

    // Gets the category name from category id, and set it on textView already set on colorText.
    // It uses a tag to control that the text is assigned to the view we want.
    private void showCategoryName(final ProductListViewHolder holder, final XMediaExtraInfoLinkBO link) {
        // The timestamp serves as a request token. If the row is rebound at 1200 while a request
        // from 1000 is pending, the older response finds tag 1200 and is dropped.
        final Long currentTime = System.currentTimeMillis();
        getBannerTextView(holder).setTag(currentTime);
        DIManager.getAppComponent().getCategoryRepository().requestCategory(link.getId(), new RepositoryCallback<CategoryBO>() {
            @Override
            public void onChange(Resource<CategoryBO> resource) {
                if (Status.SUCCESS.equals(resource.status) && resource.data != null && currentTime.equals(getBannerTextView(holder).getTag())) {
                    getBannerTextView(holder).setText(resource.data.getName());
                }
            }
        });
    }

    private void setAreaAsClickable(ProductListViewHolder holder, ImageArea imageArea) {
        holder.imageAreaManager.addImageArea(imageArea);
    }

    /**
     * Preloading needs both a product link and the remote configuration flag; the resource default
     * alone is not enough here.
     */
    private boolean needToPreprocessProduct(XMediaExtraInfoRegionBO region) {
        return "productLink".equalsIgnoreCase(region.getLink().getDatatype()) && AppConfiguration.isInstagramBannerEnabled();
    }

    /**
     * Only a successful response adds effects; other statuses leave the effects layer empty.
     */
    private void requestProductDetailsForInstagramEffects(ImageAreaManager imageAreaEffectsManager, ViewGroup imageAreaEffects, List<Long> productIds) {
        DIManager.getAppComponent().getProductRepository().getDetailedProductListLiveData(productIds, false, new RepositoryCallback<List<ProductBundleBO>>() {
            @Override
            public void onChange(Resource<List<ProductBundleBO>> resource) {
                if (resource.status == Status.SUCCESS) {
                    addClickableAreas(imageAreaEffectsManager, imageAreaEffects, resource.data);
                }
            }
        });
    }

    /**
     * The effects are always added on the UI thread through LooperUtils, whatever thread the
     * repository callback runs on.
     */
    private void addClickableAreas(ImageAreaManager imageAreaEffectsManager, ViewGroup imageAreaEffects, List<ProductBundleBO> products) {
        LooperUtils.runOnUi(new Runnable() {
            @Override
            public void run() {
                imageAreaEffectsManager.addImageAreaEffects(imageAreaEffects, products);
            }
        });
    }

    public int getSingleWidht() {
        return rowWidth;
    }

    private int getSingleHeight() {
        return rowHeight;
    }

    /**
     * Single row height times the configured factor, truncated: a row height of 400 with factor
     * 2.1 gives 840.
     */
    protected int getQuadrupleHeight() {
        return (int) (getSingleHeight() * getQuadrupleImageHeightMultiplierFactor());
    }

    protected float getQuadrupleImageHeightMultiplierFactor() {
        TypedValue value = new TypedValue();
        ResourceUtil.getValue(R.dimen.quadruple_image_height_multiplier_factor, value, true);
        return value.getFloat();
    }

    /**
     * The line is hidden first and shown if any wish-cart item's reference contains the product's
     * mocaco text as a substring. The loop stops at the first match.
     */
    public void setupWishlistLine(final ProductListDataItemVO product, final ProductListViewHolder holder) {
        ViewUtils.setVisible(false, holder.favLine);
        final List<CartItemBO> items = wishCartManager.getWishCartBO().getWishCartItems();

        for (final CartItemBO item : items) {
            if (product != null                                     &&
                    product.getMocacoText() != null                 &&
                    item != null                                    &&
                    item.getReference() != null                     &&
                    item.getReference().contains(product.getMocacoText())) {

                ViewUtils.setVisible(true, holder.favLine);
                break;
            }
        }
    }

    /**
     * A trendy label shows only for trendy items that have no discount prices, are not join-life,
     * and have no only-online tag when that tag is enabled.
     */
    protected boolean canDisplayTrendyLabel(final ProductListDataItemVO item) {
        final boolean isTrendy = item.isTrendy();
        final boolean isDiscountPriceVisible = item.getDiscountPrices() != null;
        final boolean isJoinLife = item.isJoinLife();
        final boolean showTag = onlyOnlineTagEnabled && item.isOnlyOnline();
        return isTrendy && !isDiscountPriceVisible && !isJoinLife && !showTag;
    }

    /**
     * Banner rows hide title, prices, labels and the wishlist button. Non-banner rows, and XMedia
     * banners that have extra info, get every text section. The content description is set last
     * because it reads the finished texts.
     */
    public void setupExpandedData(final ProductListDataItemVO item, final ProductListViewHolder holder) {
        final boolean isBannerVisible = item.isBanner();
        final boolean isBundle = item.isBundle();

        ViewUtils.setVisible(!isBannerVisible, holder.title, holder.priceContainer, holder.labelsContainer, holder.wishlistBtn);

        setColorsViewsVisibilities(item, holder);
        ViewUtils.setVisible(isBundle && !isBannerVisible, holder.bundleDataGroupContainer);
        ViewUtils.setVisible(isBundle, holder.bundleShopTheLookLabel);

        if (!isBannerVisible && (!item.isXMediaBanner() || item.getXMediaExtraInfoBO() != null)) {
            setProductName(item, holder);

            setUpPrices(item, holder);
            setMadeIn(item, holder.madein);
            setupJoinLife(item.isJoinLife(), holder);
            setUpMoreColoursIndicator(item, holder);
            setUpColorsHorizontalView(item, holder);
            setUpNewIndicator(item, holder);
            setUpTagByTagLabelValue(item, holder);
            setUpWishlistIcon(item, holder);
            setUpProductLabels(item, holder);
        }

        holder.itemView.setContentDescription(setupContentDescription(holder));
    }

    /**
     * Either the colour list or the colours carousel shows, never both, and banners show neither.
     */
    private void setColorsViewsVisibilities(final ProductListDataItemVO item, final ProductListViewHolder holder) {
        final boolean defaultDisplay = !item.isBanner() && mustDisplayColours(item);
        ViewUtils.setVisible(defaultDisplay && !item.showColorsCarrousel(), holder.colorRecyclerContainer, holder.colorRecyclerView);
        ViewUtils.setVisible(defaultDisplay && item.showColorsCarrousel(), holder.colorsCarrouselView);
    }

    /**
     * Runs after setUpNewIndicator in setupExpandedData, so a tag label value replaces the new,
     * coming-soon or back-soon text.
     */
    private void setUpTagByTagLabelValue(ProductListDataItemVO item, ProductListViewHolder holder) {
        if (item.getTagLabelValue() != null) {
            TextViewExtensions.setTextOrHide(holder.newIndicator, item.getTagLabelValue());
        }
    }

    private void setUpAmountOfBundleProducts(ProductListDataItemVO item, ProductListViewHolder holder) {
        KotlinCompat.setTextSafely(holder.bundleArticlesAmountTextView, item.getBundleProductSizeText());
    }

    /**
     * This class does not override the payload overload of onBindViewHolder, whose default ignores
     * payloads, so the row is fully rebound.
     */
    public void notifyWishlistButtonEnabled(final int position, boolean wishlistEnabled) {
        notifyItemChanged(position, wishlistEnabled ? "ENABLED" : "DISABLED");
    }

    /**
     * The wishlist state is checked on the SKU of the current colour's first size. With no colour
     * or no sizes the icon keeps whatever it showed before.
     */
    protected void setUpWishlistIcon(final ProductListDataItemVO item, final ProductListViewHolder holder) {
        final ColorBO colorObj = item.getCurrentColor();
        if (holder.wishlistBtn != null && colorObj != null && CollectionExtensions.isNotEmpty(colorObj.getSizes())) {
            final SizeBO size = colorObj.getSizes().get(0);

            final boolean inWishlist = DIManager.getAppComponent().getWishCartManager().isProductInWishlist(size.getSku());
            final Drawable wishlistIcon = ResourceUtil.getDrawable(inWishlist ? R.drawable.favs_o_n : R.drawable.ic_wish);
            holder.wishlistBtn.setImageDrawable(wishlistIcon);
        }
    }

    /**
     * The container is emptied each time. Labels ["A","B","C"] give five views: A, separator, B,
     * separator, C.
     */
    private void setUpProductLabels(final ProductListDataItemVO item, final ProductListViewHolder holder) {
        final List<String> labels = item.getProductLabels();

        if (holder.labelsContainer != null) {
            holder.labelsContainer.removeAllViews();
            final LayoutInflater layoutInflater = LayoutInflater.from(holder.itemView.getContext());

            if (CollectionExtensions.isNotEmpty(labels)) {
                final int labelsCount = labels.size();
                for (int labelIndex = 0; labelIndex < labelsCount; ++labelIndex) {
                    final String label = labels.get(labelIndex);
                    if (labelIndex > 0) {
                        addLabelToContainer(holder.labelsContainer, layoutInflater, R.layout.layout_textview_dot_separator, null);
                    }
                    addLabelToContainer(holder.labelsContainer, layoutInflater, R.layout.layout_product_label, label);
                }
            }
        }
    }

    /**
     * Separators are passed null text, so they keep whatever their layout defines.
     */
    private void addLabelToContainer(final ViewGroup container, final LayoutInflater inflater, @LayoutRes final int layoutRes, final String text) {
        final TextView textViewLabel = createTextView(inflater, layoutRes, container);
        if (StringExtensions.isNotEmpty(text)) {
            textViewLabel.setText(text);
        }

        container.addView(textViewLabel);
    }

    private TextView createTextView(final LayoutInflater layoutInflater, @LayoutRes final int layoutRes, final ViewGroup rootView) {
        return (TextView) layoutInflater.inflate(layoutRes, rootView, false);
    }

    /**
     * An empty formatted title does not overwrite the text already on the view.
     */
    private void setProductName(final ProductListDataItemVO item, final ProductListViewHolder holder) {
        final String title = ProductUtilsKt.getTitleProductFormatted(item.getTitle());
        if (!TextUtils.isEmpty(title)) {
            holder.title.setText(title);
        }
    }

    /**
     * Strike-throughs and the prewarming views are reset first. Then a multisize set shows one set
     * price, a bundle shows no price when bundle prices are hidden, and any other item shows
     * prewarming prices if flagged, or regular prices if its minimum price is above 0. A zero
     * price makes the price view invisible while keeping its space.
     */
    private void setUpPrices(final ProductListDataItemVO item, final ProductListViewHolder holder) {
        holder.price.setText(null);

        ViewUtils.setVisible(true, holder.price);
        ViewUtils.setVisible(false, holder.prewarmingContainer, holder.prewarmingCurrentPriceContainer, holder.prewarmingDiscountLabel, holder.percentDiscount);
        TextViewExtensions.strikeText(holder.price, false);
        TextViewExtensions.strikeText(holder.priceNew, false);

        if (item.isMultisizeSetBundle()) {
            final String multisizePrice = ProductUtilsKt.getFormattedSingleSetPrice(item);
            holder.price.setText(multisizePrice);
            holder.priceNew.setText(null);
        } else if (!ResourceUtil.getBoolean(R.bool.show_bundle_price_in_product_list) && item.isBundle()) {
            holder.price.setText(null);
            holder.priceNew.setText(null);
        } else {
            final boolean hasPrices = item.getMinPrice() > 0;
            ViewUtils.setInvisible(!hasPrices, holder.price);

            if (item.getShowPrewarming()) {
                setPrewarmingPrices(holder, item);
            } else if (hasPrices) {
                setPrices(holder, item);
                setPriceColor(holder, item);
                setUpPercentageView(holder, item);
            }
        }
    }

    /**
     * When a sale price exists, the original price is struck through and the sale price shown:
     * "30,00" is struck next to "20,00". Without one, only the plain price shows.
     */
    protected void setPrices(final ProductListViewHolder holder, final ProductListDataItemVO item) {
        final ProductUtils.ProductPricesVO prices = item.getFormattedPrices();

        TextViewExtensions.strikeText(holder.price, false);
        holder.priceNew.setTextColor(currentPriceNewColor);

        ViewUtils.setVisible(false, holder.prewarmingContainer);

        if (prices != null) {
            holder.price.setText(prices.getPrice());
            TextViewExtensions.strikeText(holder.price, prices.getNewPrice() != null);

            holder.priceNew.setText(prices.getNewPrice());
            ViewUtils.setVisible(prices.getNewPrice() != null, holder.priceNew);
        }
    }

    /**
     * The future price goes into its own label when the layout has one, and into priceNew
     * otherwise. Layouts with a current-price block show the current price, discount and tinted
     * background there and hide the regular price views; other layouts only colour the price and
     * promotion labels.
     */
    protected void setPrewarmingPrices(final ProductListViewHolder holder, final ProductListDataItemVO item) {
        final ProductUtils.ProductPricesVO prices = item.getFormattedPrices();

        TextViewExtensions.strikeText(holder.price, false);
        holder.priceNew.setTextColor(currentPriceNewColor);

        if (prices != null) {
            ViewUtils.setText(holder.price, prices.getPrice());

            final FuturePriceBO futurePrewarming = prices.getFuturePrice();
            final PromotionProductBO prewarmingPromotion = item.getPrewarmingPromotion();
            final TextView priceLabel = holder.futurePriceLabel != null ? holder.futurePriceLabel : holder.priceNew;
            final boolean shouldAddColorPromotion = ResourceUtil.getBoolean(R.bool.should_add_color_promotion_to_prewarming);

            setUpFuturePrice(holder.prewarmingContainer, priceLabel, futurePrewarming);
            setUpFuturePricePromotion(holder.prewarmingPromotionLabel, prewarmingPromotion);

            if (ResourceUtil.getBoolean(R.bool.should_show_discount_over_image)) {
                setUpDiscount(holder.percentDiscount, null, item.getFuturePriceDiscount());
            }

            if (holder.prewarmingCurrentPriceContainer != null) {
                setUpDiscount(holder.prewarmingDiscountLabel, prewarmingPromotion, item.getDiscount());
                setUpFuturePriceBackgroundColor(holder.prewarmingContainer, prewarmingPromotion);

                ViewUtils.setText(holder.prewarmingCurrentPriceLabel, prices.getPrice());
                ViewUtils.setVisible(false, holder.price, holder.priceNew, holder.percentDiscount);
            } else {
                setUpFuturePriceColor(priceLabel, holder.prewarmingPromotionLabel, prewarmingPromotion, shouldAddColorPromotion);
            }

            // Shown whenever prices exist; setVisible with a null view does nothing, so layouts
            // without the block are fine.
            ViewUtils.setVisible(true, holder.prewarmingCurrentPriceContainer);
        }
    }

    /**
     * Without a future price value the container keeps whatever visibility it had, which
     * setUpPrices has already set to hidden.
     */
    private void setUpFuturePrice(View container, TextView labelPrice, FuturePriceBO futurePrice) {
        if (futurePrice != null && futurePrice.getPrice() != null) {
            final String price = ProductUtils.getFormattedPrice(futurePrice.getPrice());
            ViewUtils.setText(labelPrice, price);
            ViewUtils.setVisible(true, container);
        }
    }

    /**
     * In the below-image mode, the text and promotion background are set only when the promotion
     * has a colour. In the over-image mode the text needs only a positive discount. In both modes
     * visibility follows discount > 0 alone.
     */
    private void setUpDiscount(TextView labelDiscount, PromotionProductBO promotion, int discount) {
        if (labelDiscount != null) {
            final boolean hasDiscount = discount > 0;
            String discountText = null;
            int backgroundColor = ResourceUtil.getColor(R.color.white);

            if (!ResourceUtil.getBoolean(R.bool.should_show_discount_over_image)) {
                if (hasDiscount && promotion != null && promotion.getColor() != null) {
                    discountText = ResourceUtil.getString(R.string.product_list__discount_amount, discount);
                    backgroundColor = ColorUtils.getSafetyColor(promotion.getColor());
                }
            } else if (hasDiscount) {
                discountText = ResourceUtil.getString(R.string.product_list__discount_amount, discount);
            }

            labelDiscount.setBackgroundColor(backgroundColor);
            ViewUtils.setText(labelDiscount, discountText);
            ViewUtils.setVisible(hasDiscount, labelDiscount);
        }
    }

    /**
     * The configured description wins over the promotion's own description; with neither, the
     * label is cleared.
     */
    private void setUpFuturePricePromotion(TextView labelPromotion, PromotionProductBO promotion) {
        if (labelPromotion != null) {
            String description = null;

            if (this.promotionDescription != null) {
                description = promotionDescription;
            } else if (promotion != null) {
                description = promotion.getDescription();
            }

            ViewUtils.setText(labelPromotion, description);
        }
    }

    /**
     * Applies the promotion colour, or the default prewarming red, to both labels, and only when
     * the resource asks for it.
     */
    private void setUpFuturePriceColor(TextView labelPrice, TextView labelPromotion, PromotionProductBO promotion, boolean shouldAddColorPromotion) {
        if (shouldAddColorPromotion && labelPrice != null && labelPromotion != null) {
            int color = colorPrewarmingDefault;
            if (promotion != null && promotion.getColor() != null) {
                color = ColorUtils.getSafetyColor(promotion.getColor());
            }
            labelPrice.setTextColor(color);
            labelPromotion.setTextColor(color);
        }
    }

    private void setUpFuturePriceBackgroundColor(View container, PromotionProductBO promotion) {
        if (container != null && promotion != null && promotion.getColor() != null) {
            final int backgroundColor = ColorUtils.getSafetyColor(promotion.getColor());
            final ColorStateList colorStateList = ColorStateList.valueOf(backgroundColor);

            ViewCompat.setBackgroundTintList(container, colorStateList);
        }
    }

    /**
     * The price view takes the item's old-price colour only when that feature flag is on.
     */
    protected void setPriceColor(final ProductListViewHolder holder, final ProductListDataItemVO item) {
        if (colorOldPriceChange) {
            holder.price.setTextColor(item.getColorOldPrice());
        }
    }

    /**
     * The label starts visible when discount prices exist and is vetoed by the global switch, by a
     * no-dot category when configured, and by commercial percentage being required but disabled.
     */
    protected void setUpPercentageView(final ProductListViewHolder holder, final ProductListDataItemVO item) {
        if (isPercentDiscountViewPresent(holder)) {
            if (!showPercentDiscountEnabled) {
                ViewUtils.setVisible(false, holder.percentDiscount);
                return;
            }

            final ProductPricesBO discountPricesObj = item.getDiscountPrices();
            boolean showPercentageView = discountPricesObj != null;
            if (shouldHidePercentageDiscount && isCategoryNoDot) {
                showPercentageView = false;
            }

            if (shouldShowCommercialPercentage && !commercialPercentageEnabled) {
                showPercentageView = false;
            }
            ViewUtils.setVisible(showPercentageView, holder.percentDiscount);

            if (showPercentageView && holder.percentDiscount != null) {
                setPriceDiscountLabel(holder.percentDiscount, discountPricesObj);
            }
        }
    }

    /**
     * With commercial percentage, the raw discount is adjusted to a multiple of 5 before
     * formatting. Any result under 5, such as 3, hides the label.
     */
    private void setPriceDiscountLabel(TextView discount, ProductPricesBO discountPricesObj) {
        int percentage = ProductUtilsKt.getDiscount(discountPricesObj);
        if (shouldShowCommercialPercentage) {
            percentage = ProductUtilsKt.getPercentageDiscountByMultiple(percentage, MIN_PRODUCT_PERCENTAGE_DISCOUNT);
        }

        final String percentageText = ResourceUtil.getString(R.string.product_list__discount_amount, percentage);
        discount.setText(percentageText);
        ViewUtils.setVisible(percentage >= MIN_PRODUCT_PERCENTAGE_DISCOUNT, discount);
    }

    /**
     * Hidden unless the item has a non-empty made-in value.
     */
    private void setMadeIn(ProductListDataItemVO item, TextView tvMadein) {
        ViewUtils.setVisible(false, tvMadein);
        if (tvMadein != null) {
            final String madeIn = item.getMadeInValue();
            if (!TextUtils.isEmpty(madeIn)) {
                ViewUtils.setVisible(true, tvMadein);
                tvMadein.setText(madeIn);
            }
        }
    }

    /**
     * The remaining-colours count text is set only when the resource asks for it; whether the
     * indicator shows depends on the item alone.
     */
    private void setUpMoreColoursIndicator(final ProductListDataItemVO item, final ProductListViewHolder holder) {
        if (ResourceUtil.getBoolean(R.bool.should_show_more_colors_indicator_taking_into_account_amount_of_colors)) {
            final String moreColorsText = holder.itemView.getContext().getString(R.string.plus_quantity,
                    String.valueOf(item.getAmountOfRemainingColorsNotShown()));

            KotlinCompat.setTextSafely(holder.moreColorsIndicator, moreColorsText);
        }

        final boolean displayMoreColorsIndicator = item.getCanDisplayHasMoreColors();
        ViewUtils.setVisible(displayMoreColorsIndicator, holder.moreColorContainer, holder.moreColorsIndicator);
    }

    /**
     * Changes alignment only when the brand shows carousels by attribute. Carousel rows centre the
     * title and prices; other rows are reset to start alignment because holders are reused.
     */
    private void setUpColorsHorizontalView(final ProductListDataItemVO item, final ProductListViewHolder holder) {
        final boolean showHorizontalCarousel = item.showColorsCarrousel() && holder.colorsCarrouselView != null && item.getId() != -1L;
        if (BrandVar.showColorsCarrouselInGridByAttribute()) {
            if (showHorizontalCarousel) {
                holder.colorsCarrouselView.setData(item.getColors(), item.getId());
                holder.colorsCarrouselView.setListener(this);

                holder.title.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                holder.title.setGravity(Gravity.CENTER);

                if (holder.priceContainer instanceof ConstraintLayout) {
                    final ConstraintLayout priceContainer = (ConstraintLayout) holder.priceContainer;
                    ViewUtilsKt.applyBias(priceContainer, holder.price, 0.5f);
                    ViewUtilsKt.applyBias(priceContainer, holder.priceNew, 0.5f);
                }

            } else {
                holder.title.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                holder.title.setGravity(Gravity.START | Gravity.TOP);

                if (holder.priceContainer instanceof ConstraintLayout) {
                    final ConstraintLayout priceContainer = (ConstraintLayout) holder.priceContainer;
                    ViewUtilsKt.applyBias(priceContainer, holder.price, 0.0f);
                    ViewUtilsKt.applyBias(priceContainer, holder.priceNew, 0.0f);
                }
            }
        }
    }

    /**
     * Styling is applied only when the view exists and the item asks for a label.
     */
    private void displayProductLabel(final ProductListDataItemVO item, final ProductListViewHolder holder) {
        final boolean labelVisible = holder.productLabelView != null && item.getDisplayProductLabel();
        ViewUtils.setVisible(labelVisible, holder.productLabelView);

        if (labelVisible) {
            holder.productLabelView.setLabelStyle(item.getLabelAttachmentName(), item.getLabelAttachment());
        }
    }

    /**
     * If product tags are enabled, shows the new, coming soon or back soon label
     */
    protected void setUpNewIndicator(final ProductListDataItemVO item, final ProductListViewHolder holder) {
        // With tags off, the indicator is hidden. With tags on, it shows only for new, coming-soon
        // or back-soon items.
        if (holder.newIndicator != null) {
            ViewUtils.setVisible(mShowTagsInProduct, holder.newIndicator);

            if (mShowTagsInProduct) {
                final boolean isNew = item.isNew();
                final boolean isComingSoon = item.isComingSoon();
                final boolean isBackSoon = item.isBackSoon();

                boolean isVisible = isNew || isComingSoon || isBackSoon;
                holder.newIndicator.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                if (isVisible) {
                    final String text = getNewIndicatorText(isNew, isComingSoon, isBackSoon);
                    holder.newIndicator.setText(text);
                }
            }
        }
    }

    /**
     * The new label is followed by a space whenever it is present, and coming soon takes
     * precedence over back soon. New plus coming soon gives "<new> #<coming soon>", coming soon
     * alone gives "#<coming soon>", and new alone ends with a space.
     */
    protected String getNewIndicatorText(boolean isNew, boolean isComingSoon, boolean isBackSoon) {
        String newLabel = ResourceUtil.getBoolean(R.bool.use_new_label_with_exclamation)
                ? ResourceUtil.getString(R.string.new_exclamation)
                : ResourceUtil.getString(R.string.new_);

        String text = "";

        text += isNew ? newLabel : "";

        text += TextUtils.isEmpty(text) ? "" : " ";

        if (isComingSoon) {
            text += "#" + ResourceUtil.getString(R.string.coming_soon);
        } else if (isBackSoon) {
            text += "#" + ResourceUtil.getString(R.string.back_soon);
        }
        return text;
    }

    /**
     * Used for collapsed grids and by setupBundleInfo, which shows the bundle group again
     * afterwards.
     */
    public void setupCollapsedData(final ProductListViewHolder holder) {
        // Hides the expanded content of the row
        ViewUtils.setVisible(false, holder.title, holder.price, holder.priceNew, holder.moreColorsIcon, holder.newIndicator,
                holder.bigTitle, holder.moreColorsIcon, holder.wishlistBtn, holder.containerTrendy, holder.percentDiscount,
                holder.footerConainer, holder.labelsContainer, holder.joinLifeView, holder.bundleDataGroupContainer,
                holder.colorsCarrouselView);
    }

    public int getPaddingRow() {
        return QuaravoApplication.get().getResources().getDimensionPixelOffset(R.dimen.product_list_padding_row);
    }

    /**
     * rowWidth = (screen − 2 × padding × columns) / columns, rounded. A 1080 px screen with 8 px
     * padding and 2 columns gives 524; the 2.5 columns of carousel mode give 416. rowHeight =
     * rowWidth / image_ratio, so 524 with 0.75 gives 699.
     */
    public void recalculateRowMeasures() {

        float screenWidth = ScreenUtils.width();
        int padding = getPaddingRow();
        float columns;

        if (ownGridLayoutManager != null) {
            columns = ownGridLayoutManager.getSpanCount();
        } else {
            if (isInHorizontalCarouselMode) {
                columns = 2.5f;
            } else {
                columns = 1.5f;
            }
        }

        rowWidth = Math.round((screenWidth - padding * 2 * columns) / columns);

        TypedValue value = new TypedValue();
        ResourceUtil.getValue(R.dimen.image_ratio, value, true);
        rowHeight = Math.round(rowWidth / value.getFloat());
    }

    /**
     * Delegates with no category.
     */
    public void setData(List<ProductListDataItemVO> items, String categoryId, boolean showOnlySales, boolean showOnlyNews, boolean isCategoryNoDot) {
        setData(items, categoryId, showOnlySales, showOnlyNews, isCategoryNoDot, null);
    }

    /**
     * Replaces the whole list and animates the change. The diff is computed against the currently
     * displayed list (data) before it is overwritten, so DiffUtil sees the old and new contents.
     * Suggestions are passed as both the old and the new list, so suggestion rows never produce
     * diff updates here. The flags are stored before dispatch, so rows rebound by the dispatch
     * already see the new values.
     */
    public void setData(List<ProductListDataItemVO> newItems, String categoryId, boolean showOnlySales, boolean showOnlyNews, boolean isCategoryNoDot, CategoryBO category) {
        // The comparator is not applied here, so data follows the new order until setComparator or
        // addData rebuilds it.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ProductListAdapterDiff(newItems, data, suggestions, suggestions));
        auxData = new ArrayList<>(newItems);
        data = new ArrayList<>(auxData);

        this.showOnlySales = showOnlySales;
        this.showOnlyNew = showOnlyNews;
        this.isCategoryNoDot = isCategoryNoDot;
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Rebuilds data from auxData, sorted, with XMedia items reordered for the store and few-size
     * products separated when that section is on. A null comparator restores the source order.
     * Nothing is notified, so callers must refresh the list themselves.
     */
    public void setComparator(Comparator<ProductBundleBO> comparator) {

        this.comparator = comparator;
        final List<ProductBundleBO> newProducts = new ArrayList<>(auxData);

        if (comparator != null) {
            Collections.sort(newProducts, comparator);
            ProductUtils.reorderProductListToAdjustXmedia(newProducts, sessionData.getStore());

            if (AppConfiguration.isLastSizesSectionEnabled()) {
                ProductUtils.orderListToSeparateProductWithFewSizes(newProducts);
            }

        }

        final List<ProductListDataItemVO> newItems = new ArrayList<>();

        for (final ProductBundleBO bundle : newProducts) {
            // The cast back works because ProductListDataItemVO is a ProductBundleBO, as the copy
            // of auxData into a ProductBundleBO list requires.
            newItems.add((ProductListDataItemVO) bundle);
        }
        data = newItems;
    }

    public void setProductListAdapterListener(ProductListAdapterListener productListAdapterListener) {
        this.productListAdapterListener = productListAdapterListener;
    }

    public boolean isSorting() {
        return comparator != null;
    }

    /**
     * New items go into the master list, and data is rebuilt through setComparator with the
     * current comparator; no change is notified.
     */
    public void addData(List<ProductListDataItemVO> items, CategoryBO category) {
        auxData.addAll(items);
        setComparator(comparator);
    }

    /**
     * Inserts into the master list at the given index, which must be within 0..auxData.size().
     */
    public void addData(int position, List<ProductListDataItemVO> items, CategoryBO category) {
        auxData.addAll(position, items);
        setComparator(comparator);
    }

    public boolean haveSuggestion() {
        return !suggestions.isEmpty();
    }

    /**
     * Returns a new list of the bound sources; changing it does not touch the adapter.
     */
    public List<ProductBundleBO> getData() {
        List<ProductListDataItemVO> items = new ArrayList<>(data);
        List<ProductBundleBO> result = new ArrayList<>();
        for (int i = 0, it = items.size(); i < it; i++) {
            result.add(items.get(i).getSource());
        }
        return result;
    }

    public List<ProductListDataItemVO> getDataVO() {
        return new ArrayList<>(data);
    }

    /**
     * Only the size of the given list matters: that many items are dropped from the front.
     * Removing an auto-scroll banner too widens the notified range, so 50 items minus 10 products
     * and a banner notifies 11 removals from 0.
     */
    public void removeTopProducts(List<ProductBundleBO> products) {
        final int previousSize = auxData.size();
        for (int i = products.size(); i > 0 && !auxData.isEmpty(); i--) {
            auxData.remove(0);
        }
        cleanAutoScrollBanner();

        data = new ArrayList<>(auxData);
        notifyItemRangeRemoved(0, previousSize - auxData.size());
    }

    /**
     * Drops as many items from the end as the given list holds, then notifies the removed range
     * starting at the new size.
     */
    public void removeBottomProducts(List<ProductBundleBO> products) {
        final int previousSize = auxData.size();
        for (int i = products.size(); i > 0 && CollectionExtensions.isNotEmpty(auxData); i--) {
            auxData.remove(auxData.size() - 1);
        }
        cleanAutoScrollBanner();

        data = new ArrayList<>(auxData);
        notifyItemRangeRemoved(auxData.size(), previousSize - auxData.size());
    }

    /**
     * The master list is replaced only when the helper returns a list.
     */
    private void cleanAutoScrollBanner() {
        final List<ProductBundleBO> cleanData = ProductUtilsKt.removeAutoScrollBanner(auxData);
        if (cleanData != null) {
            final List<ProductListDataItemVO> items = new ArrayList<>();
            for (final ProductBundleBO bundle : cleanData) {
                items.add((ProductListDataItemVO) bundle);
            }
            auxData = new ArrayList<>(items);
        }
    }

    /**
     * Needs both the video view and the progress bar. initPlayer then shows the image again as a
     * poster until playback is ready.
     */
    protected void playVideo(final ProductListViewHolder container, final String url) {
        if (container.mVideoTextureView != null && container.mProgressBar != null) {
            container.image.setVisibility(View.GONE);
            container.mVideoTextureView.setVisibility(View.VISIBLE);

            container.initPlayer(url);
        }
    }

    /**
     * Releases the row's player so off-screen rows stop decoding and leave exoplayerHolders.
     */
    @Override
    public void onViewRecycled(@NonNull BaseProductListViewHolder holder) {
        if (holder instanceof ProductListViewHolder) {
            ((ProductListViewHolder) holder).releaseExoPlayer();
        }
        super.onViewRecycled(holder); // NOSONAR has null check validation
    }

    /**
     * Caches the RecyclerView and its current layout manager. Recycling children on detach sends
     * detached rows through onViewRecycled, so their players are released as well.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerViewWR = new WeakReference<>(recyclerView);
        layoutManager = recyclerView.getLayoutManager();
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).setRecycleChildrenOnDetach(true);
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Every player still registered is released when the list goes away.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        releaseExoPlayers();
    }

    /**
     * Pausing does not change the set, so it is iterated directly.
     */
    public void pauseExoPlayers() {
        for (ProductListViewHolder holder : exoplayerHolders) {
            holder.pauseExoPlayer();
        }
    }

    public void resumeExoPlayers() {
        for (ProductListViewHolder holder : exoplayerHolders) {
            holder.resumeExoPlayer();
        }
    }

    /**
     * Iterates over a copy because releaseExoPlayer removes each holder from the set during the
     * loop.
     */
    public void releaseExoPlayers() {
        for (ProductListViewHolder holder : new ArrayList<>(exoplayerHolders)) {
            holder.releaseExoPlayer();
        }
    }

    public void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    protected void hideVideo(final ProductListViewHolder container) {
        if (container != null && container.mVideoTextureView != null && container.image != null) {
            container.mVideoTextureView.setVisibility(View.GONE);
            container.image.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A new client is built for each video data source.
     */
    private OkHttpClient getOkHttpClient() {
        return new OkHttpClient();
    }

    /**
     * Resets the debounce so the next click is accepted straight away.
     */
    public void resetProductClickConsumption() {
        lastTimeClicked = 0L;
    }

    protected boolean isPercentDiscountViewPresent(ProductListViewHolder holder) {
        return holder.percentDiscount != null;
    }

    /**
     * The row position is first reduced to a product-only index, then mapped by the controller to
     * the product's position within its category.
     */
    private int getCategoryPosition(int position) {
        final int productPosition = getPositionOnlyConsideringProducts(position);
        return mCategoryIndexController.getPositionInCategory(productPosition);
    }

    /**
     * Returns the container's String tag, and null for any other tag.
     */
    private String getTransitionUrl(View view) {
        final Object object = view.getTag();
        return (object instanceof String) ? (String) object : null;
    }

    /**
     * Does nothing when the controller has no search term.
     */
    private void goToDetailInSearchMode(View view, final int position) {
        final String searchTerm = mCategoryIndexController.getSearchTerm();
        if (searchTerm != null) {

            ProductDetailActivity.startInSearchMode(
                    view.getContext(),
                    searchTerm,
                    mCategoryIndexController.getSearchFilter(),
                    getCategoryPosition(position),
                    mFilterManager.getSelectedFilters(),
                    mFilterManager.getSelectedSortType(), null);
        }
    }

    /**
     * When the list holds an auto-scroll banner or begins with a CMS header, that row is not a
     * product, so positions above 0 move back by one: 5 becomes 4 and 0 stays 0.
     */
    private int getPositionOnlyConsideringProducts(int position) {
        final boolean shouldUpdatePosition = ProductUtilsKt.hasAutoScrollBanner(data) || hasHeader();

        return shouldUpdatePosition && position > 0 ? position - 1 : position;
    }

    /**
     * A header counts only if the first item is a header grid and CMS headers are enabled for
     * product lists.
     */
    private boolean hasHeader() {
        boolean hasHeader = false;
        if (CollectionExtensions.isNotEmpty(data)) {
            final ProductListDataItemVO item = data.get(0);
            hasHeader = item != null && item.isHeaderGrid() && ResourceUtil.getBoolean(R.bool.should_use_headers_cms_in_product_list);
        }
        return hasHeader;
    }
}
