/*
 * Drives the home category list. It is a flat list of CategoryBO rows in which expanding a
 * category splices its subcategories in right after it and collapsing removes them again. It can
 * also hold a slide carousel at the top, a legal-links row and a footer. initialize must run
 * first: it injects dependencies, copies the list and can append the footer. The row kind comes
 * from the item's class and parent, and each kind has its own view holder. Clicks go through
 * onItemClick, which either hands off to the presenter or rewrites data and dispatches the
 * difference with DiffUtil.
 */
package es.braratra.elvatec.ui.category.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AttachmentBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.HomeFooterBO;
import es.braratra.elvatec.data.bo.HomeSlideBO;
import es.braratra.elvatec.data.bo.HomeSlideTextBO;
import es.braratra.elvatec.data.bo.LegalRequirementsBO;
import es.braratra.elvatec.data.bo.SlideCategoryBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.dto.object.CategoryDTO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.base.WebViewPhotoActivity;
import es.braratra.elvatec.ui.category.contract.CategoryListContract;
import es.braratra.elvatec.ui.category.contract.CategoryListNavigatorContract;
import es.braratra.elvatec.ui.category.controller.InfiniteOnPageChangeListener;
import es.braratra.elvatec.ui.widget.categoryfont.view.CategoryFontView;
import es.braratra.elvatec.ui.widget.viewpager_autoscroll.AutoScrollViewPager;
import es.braratra.elvatec.util.AnimationUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.mspots.MspotHtmlWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;
import elvatec.sdos.es.imageloader.manager.ImageManager;

public class CategoryRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        CategoryListNavigatorContract,
        CategoryAdapterInterface {

    /**
     * Marker in an attachment path; whatever follows it is a hex colour for a subcategory title.
     * Its length, 13, is the offset setupSubcategoryView cuts at.
     */
    public static final String ON_COLOR_WEB = "ON_COLOR_WEB_";

    @Inject
    MultimediaManager multimediaManager;

    @Inject
    SessionData sessionData;

    @Inject
    CategoryListContract.Presenter presenter;

    @Inject
    AnalyticsManager analyticsManager;

    /**
     * Backing list for every row. initialize copies the caller's list into it, and expansion,
     * collapse and setHomeSlides then mutate it in place.
     */
    protected List<CategoryBO> data;

    /**
     * Used only for scrolling after changes; onItemClick casts its layout manager to
     * LinearLayoutManager.
     */
    protected RecyclerView ownRecyclerView;

    /**
     * ViewType slider
     */
    protected final int SLIDER_VIEWTYPE = 7;

    /**
     * ViewType of legal requirements waiver
     */
    protected final int LEGAL_REQUIREMENTS_VIEWTYPE = 6;

    /**
     * ViewType of parent category
     */
    protected final int PARENT_VIEWTYPE = 0;

    /**
     * ViewType of child category
     */
    protected final int CHILD_VIEWTYPE = 1;

    /**
     * ViewType of footer
     */
    protected final int FOOTER_VIEWTYPE = 5;

    /**
     * Save the category and its subcategories
     */
    protected HashMap<CategoryBO, List<CategoryBO>> categorySubcategoriesMap = new HashMap<>();

    /**
     * Last image size requested for a category row; both stay -1 until a row with attachments is
     * bound.
     */
    protected int width = -1;
    protected int height = -1;

    /**
     * Whether the end of page event still has to be tracked.
     */
    private boolean sendFootTrack = true;

    /**
     * Same as the three-argument form with the footer appended.
     */
    public void initialize(List<CategoryBO> data, RecyclerView own) {
        initialize(data, own, true);
    }

    /**
     * Must run before the adapter is used, because the presenter, analytics and session fields
     * injected here are read by binding and by clicks. The list is copied so expansion never
     * changes the caller's list; with addFooter a HomeFooterBO becomes the last row.
     */
    public void initialize(List<CategoryBO> data, RecyclerView own, Boolean addFooter) {
        DIManager.getAppComponent().inject(this);
        this.data = new ArrayList<>(data);
        this.ownRecyclerView = own;
        if (addFooter) {
            this.data.add(new HomeFooterBO());
        }
    }

    /**
     * Class checks come before the parent test because slide, footer and legal rows are themselves
     * CategoryBO items. Of the rest, an item without a parent is PARENT_VIEWTYPE and any nested
     * one CHILD_VIEWTYPE. The method also drives end-of-page tracking: asking for the footer's
     * type sends the event once, and asking for the slider's type re-arms it. Scrolling back to
     * the top and down again therefore tracks another end of page.
     */
    @Override public int getItemViewType(int position) {
        CategoryBO categoryBO = data.get(position);
        if (categoryBO instanceof SlideCategoryBO) {
            sendFootTrack = true;
            return SLIDER_VIEWTYPE;
        }
        if (categoryBO instanceof HomeFooterBO) {
            if (sendFootTrack) {
                scrollEndOfPageNavigator();
                sendFootTrack = false;
            }
            return FOOTER_VIEWTYPE;
        }
        if (categoryBO instanceof LegalRequirementsBO) {
            return LEGAL_REQUIREMENTS_VIEWTYPE;
        }
        if (categoryBO.getParentCategory() == null) {
            return PARENT_VIEWTYPE;
        } else {
            return CHILD_VIEWTYPE;
        }
    }

    @Override public int getItemCount() {
        return data.size();
    }

    /**
     * Any viewType not matched above falls through to the child row, which is why CHILD_VIEWTYPE
     * needs no branch of its own.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == PARENT_VIEWTYPE) {
            View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_principal, parent, false);
            viewHolder = new CategoryListViewHolder(view);
        } else if (viewType == SLIDER_VIEWTYPE) {
            View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_slides, parent, false);
            viewHolder = new HomeSlidesViewHolder(view);
        } else if (viewType == FOOTER_VIEWTYPE) {
            View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_footer, parent, false);
            viewHolder = new FooterViewHolder(view);
        } else if (viewType == LEGAL_REQUIREMENTS_VIEWTYPE) {
            View view =
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.row_category_legal_requirements, parent, false);
            viewHolder = new LegalRequirementsViewHolder(view);
        } else {
            View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_child, parent, false);
            viewHolder = new SubcategoryListViewHolder(view);
        }

        return viewHolder;
    }

    /**
     * Dispatches on the holder's class, not on viewType. The casts of item rely on getItemViewType
     * having produced a matching holder for that position. The footer's contents are filled by the
     * shared footer binder from the app component, not by this adapter.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryBO item = data.get(position);
        if (holder instanceof HomeSlidesViewHolder) {
            setupHomeSlides((HomeSlidesViewHolder) holder, (SlideCategoryBO) item);
        } else if (holder instanceof CategoryListViewHolder) {
            setupCategoryView(position, item, holder);
        } else if (holder instanceof SubcategoryListViewHolder) {
            setupSubcategoryView(position, item, holder);
        } else if (holder instanceof LegalRequirementsViewHolder) {
            setupLegalRequirements((LegalRequirementsBO) item, (LegalRequirementsViewHolder) holder);
        } else if (holder instanceof FooterViewHolder) {
            DIManager.getAppComponent().getHomeFooterBinder().bindFooter(holder.itemView);
        }
    }

    /**
     * Add the {@link SlideCategoryBO} to the adapter list
     *
     * @param homeSlideBOList The list of {@link HomeSlideBO} to show
     */
    public void setHomeSlides(List<HomeSlideBO> homeSlideBOList, FragmentManager fragmentManager) {
        // Inserts only when there are slides and the first row is not already a carousel, so
        // repeated calls never stack carousels. Slide category ids are linked against data before
        // the carousel goes in at index 0. When the resource flag and CountryUtils.isChina() both
        // hold, a legal row is appended at the end of data. The list is then fully refreshed and
        // scrolled to the top.
        if (homeSlideBOList.size() > 0) {
            if (data.size() == 0 || !(data.get(0) instanceof SlideCategoryBO)) {
                if (homeSlideBOList.size() > 0) {
                    convertSlideCategoryIds(data, homeSlideBOList);
                }
                data.add(0, new SlideCategoryBO(homeSlideBOList));
                if (ResourceUtil.getBoolean(R.bool.home_include_manual_legal_links) && CountryUtils.isChina()) {
                    data.add(new LegalRequirementsBO("上海工商 ", "沪ICP备12030822号-6", "上海网警网络110", "网络社会征信网"));
                }
                notifyDataSetChanged();
                ownRecyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * Link the slides and their text lines to their categories and replace their ids with the active category ids
     *
     * @param homeSlideBOList List of slides which IDs has to be converted
     */
    private void convertSlideCategoryIds(List<CategoryBO> data, List<HomeSlideBO> homeSlideBOList) {
        CategoryBO categoryBO;
        for (HomeSlideBO homeSlideBO : homeSlideBOList) {
            // A slide whose id matches no category at any depth keeps its original id and gets no
            // linked category.
            if (homeSlideBO.getCategoryId() != null) {
                categoryBO = searchByCategoryId(data, homeSlideBO.getCategoryId());
                if (categoryBO != null) {
                    homeSlideBO.setCategoryBO(categoryBO);
                    // After linking, the id is replaced by the category's active id, so the slide
                    // may carry a different id from the one it was matched on.
                    homeSlideBO.setCategoryId(categoryBO.getActiveCategoryId());
                }
            }

            if (CollectionExtensions.isNotEmpty(homeSlideBO.getTextLines())) {
                for (HomeSlideTextBO homeSlideTextBO : homeSlideBO.getTextLines()) {
                    if (homeSlideTextBO.getCategoryId() != null) {
                        categoryBO = searchByCategoryId(data, homeSlideTextBO.getCategoryId());
                        if (categoryBO != null) {
                            homeSlideTextBO.setCategoryBO(categoryBO);
                            homeSlideTextBO.setCategoryId(categoryBO.getActiveCategoryId());
                        }
                    }
                }
            }
        }
    }

    /**
     * Depth-first search: each category is compared before its subcategories, and the first match
     * in list order wins. Example: in [A(id 1, subcategories [B(id 5)]), C(id 5)], searching for 5
     * returns B, not C. categoryId must be non-null; both callers check it first.
     */
    private CategoryBO searchByCategoryId(List<CategoryBO> homeSlideBOList, Long categoryId) {
        for (CategoryBO categoryBO : homeSlideBOList) {
            if (categoryId.equals(categoryBO.getId())) {
                return categoryBO;
            }

            if (CollectionExtensions.isNotEmpty(categoryBO.getSubcategories())) {
                categoryBO = searchByCategoryId(categoryBO.getSubcategories(), categoryId);
                if (categoryBO != null) {
                    return categoryBO;
                }
            }
        }

        return null;
    }

    private void setupLegalRequirements(LegalRequirementsBO item, LegalRequirementsViewHolder holder) {
        holder.eBusinessLicenseTV.setText(item.getEBusinessLicence());
        holder.icpNumberTV.setText(item.getICPNumber());
        holder.internetSecurityFilingOneTV.setText(item.getInternetSecurityFillingFirst());
        holder.internetSecurityFilingTwoTV.setText(item.getInternetSecurityFillingSecond());
    }

    private void setupHomeSlides(HomeSlidesViewHolder holderHomeSlides, SlideCategoryBO item) {
        List<HomeSlideBO> homeSlides = null;
        if (item.getSlides() != null && !item.getSlides().isEmpty()) {

            // Copy of the slides; with more than one, repeated for the infinite pager
            homeSlides = new ArrayList<>();
            homeSlides.addAll(item.getSlides());
            // For example [a, b, c] becomes [a, b, c, a, b, c, a], which is 2n+1 entries; a single
            // slide stays a one-entry list, and a null or empty slide list leaves homeSlides null.
            if (item.getSlides().size() > 1) {
                homeSlides.addAll(item.getSlides());
                homeSlides.add(item.getSlides().get(0));
            }
        }

        // The pager is optional in the layout. Without it no adapter is set, but the container
        // height and indicator visibility below are still applied.
        if (holderHomeSlides.mSpotSlides != null) {

            HomeSlidesAdapter adapter = new HomeSlidesAdapter(holderHomeSlides.getItemView().getContext(),
                    item.getSlides(), homeSlides, holderHomeSlides.indicatorView, new HomeSlideCategoryClickListener() {
                // Slide clicks consult isExpandedItem, which returns false in this class, so they
                // call openSubcategories, which is empty here. Any real effect depends on an
                // overriding subclass.
                @Override public void onHomeCategoryClick(CategoryBO categoryBO) {
                    if (!isExpandedItem(categoryBO)) {
                        openSubcategories(categoryBO, false);
                    } else {
                        scrollPositionToItemCategory(categoryBO, false);
                    }
                }
            });

            // Asks the pager to keep up to ten off-screen pages loaded, so neighbouring slides
            // stay ready while it scrolls.
            holderHomeSlides.mSpotSlides.setOffscreenPageLimit(10);
            holderHomeSlides.mSpotSlides.setOnPageChangeListener(
                    new InfiniteOnPageChangeListener(holderHomeSlides.mSpotSlides, adapter, item.getSlides(),
                            homeSlides));
            // The pager is told the real slide count, not the length of the repeated list.
            holderHomeSlides.mSpotSlides.setAdapterLazy(adapter, item.getSlides().size());
        }

        View slidesContainerView;
        if (holderHomeSlides.msSpotInnetContainerView != null) {
            slidesContainerView = holderHomeSlides.msSpotInnetContainerView;
        } else {
            slidesContainerView = holderHomeSlides.itemView;
        }

        // Height is screen width divided by the first slide's proportion: a 1080-pixel-wide screen
        // with proportion 1.5 gives 720. Without a proportion, several slides use 1.45 and a
        // single slide uses 1.6 (1080 / 1.6 = 675). Slide 0 is read unconditionally, so the slide
        // list must not be empty.
        if (item.getSlides().get(0).getImgProportion() != null) {
            slidesContainerView.getLayoutParams().height =
                    (int) (ScreenUtils.width() / item.getSlides().get(0).getImgProportion());
        } else if (item.getSlides().size() > 1) {
            slidesContainerView.getLayoutParams().height = (int) (ScreenUtils.width() / 1.45);
        } else {
            slidesContainerView.getLayoutParams().height = (int) (ScreenUtils.width() / 1.6);
        }

        // The dot indicator is shown only when there is more than one slide to page through.
        if (item.getSlides().size() > 1) {
            holderHomeSlides.indicatorView.setVisibility(View.VISIBLE);
        } else {
            holderHomeSlides.indicatorView.setVisibility(View.GONE);
        }
    }

    /**
     * Fill the selected category and its subcategory data
     *
     * @param position   The category position
     * @param item       The category item
     * @param viewHolder The view holder to be filled
     */
    protected void setupCategoryView(final int position, final CategoryBO item, final RecyclerView.ViewHolder viewHolder) {
        CategoryListViewHolder holder = (CategoryListViewHolder) viewHolder;

        if (holder.tvTitle != null) {
            holder.tvTitle.setText(item.getName());
        }

        // Images are requested only for categories with attachments. The size is the full screen
        // width by the row-image height dimension minus 16 dp, stored in the shared width and
        // height fields.
        if (CollectionExtensions.isNotEmpty(item.getAttachments())) {
            width = Math.round(ScreenUtils.width());
            height = ((holder.getView().getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.category_list_row_image_height)) - ScreenUtils.dpToPx(16));
            ImageManager.Options options = new ImageManager.Options();
            options.setSize(width, height);
            ImageLoaderExtension.loadImage(holder.sdvCategoryrImage, multimediaManager.getCategoryImageUrl(item),
                    options);
        }

        // The listener captures position and item at bind time. The expand analytics event is sent
        // after onItemClick on every click, whatever onItemClick decided.
        holder.getView().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                onItemClick(view, item, position, false);
                selectCategoryAndExpand(item);
            }
        });

        // Both spots are reset on each bind because holders are recycled between categories.
        holder.setSpot(item.getMspotFooter());
        holder.setKcpSpotVisibility();
    }

    /**
     * Fill the selected subcategory data
     *
     * @param position         The category position
     * @param item             The category item
     * @param subcategoryHolder The view holder to be filled
     */
    protected void setupSubcategoryView(final int position, final CategoryBO item, final RecyclerView.ViewHolder subcategoryHolder) {

        SubcategoryListViewHolder holder = (SubcategoryListViewHolder) subcategoryHolder;

        // Indentation grows with nesting: the value of getParentCategoryCount minus one, times the
        // normal dimension. For example, a count of 2 with a 16-pixel dimension gives 16 px of
        // left padding, and a count of 1 gives none.
        int nivel = CategoryBO.getParentCategoryCount(item) - 1;
        int padding = nivel * QuaravoApplication.get().getResources().getDimensionPixelOffset(R.dimen.normal);

        holder.tvTitle.setPadding(padding, 0, 0, 0);

        // The colour is reset to the default first because a recycled holder may still carry
        // another row's custom colour. The first attachment whose path contains ON_COLOR_WEB then
        // overrides it.
        holder.tvTitle.getTextView().setTextColor(ResourceUtil.getColor(R.color.text));
        if (CollectionExtensions.isNotEmpty(item.getAttachments())) {
            for (AttachmentBO attachment : item.getAttachments()) {
                if (attachment.getPath().contains(ON_COLOR_WEB)) {
                    // Everything from index 13, the marker's length, onward is the colour:
                    // "ON_COLOR_WEB_FF0000" yields "FF0000", which becomes "#FF0000".
                    // Color.parseColor throws IllegalArgumentException for a value it cannot
                    // parse.
                    String colorCode = attachment.getPath().substring(13, attachment.getPath().length());
                    if (!colorCode.startsWith("#")) {
                        colorCode = "#" + colorCode;
                    }
                    holder.tvTitle.getTextView().setTextColor(Color.parseColor(colorCode));
                    break;
                }
            }
        }

        // INVISIBLE rather than GONE keeps the arrow's space in the layout.
        if (item.hasSubcategories()) {
            holder.ivArrow.setVisibility(View.VISIBLE);
        } else {
            holder.ivArrow.setVisibility(View.INVISIBLE);
        }

        // The non-informative branch must restore everything the heading branch changes (text
        // case, typeface, background and listener), because the same holder may be reused for
        // either kind of row. getKey must not return null here.
        if (item.getKey().endsWith("_INFORMATIVE")) {  // is information category

            if (item.getName() != null) {  // name is upper case
                holder.tvTitle.setText(item.getName().toUpperCase());
            }

            holder.getView().setOnClickListener(null);
            holder.getView().setBackground(null);
            holder.tvTitle.getTextView().setTypeface(null, Typeface.BOLD);
            holder.ivArrow.setVisibility(View.INVISIBLE);
        } else {
            holder.tvTitle.setText(item.getName());
            holder.tvTitle.getTextView().setTypeface(null, Typeface.NORMAL);
            holder.getView().setBackgroundResource(R.drawable.selector_white_background);
            holder.getView().setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // The arrow is animated before onItemClick because animateArrow reads
                    // categorySubcategoriesMap to choose a direction, and onItemClick changes that
                    // map.
                    animateArrow(item, ((SubcategoryListViewHolder) subcategoryHolder).ivArrow);
                    onItemClick(view, item, position, false);
                    selectCategoryAndExpand(item);
                }
            });
        }

        holder.tvTitle.setKey(item.getKey());
    }

    /**
     * Turn the arrow directions in the selected category depending on if it's collapsed or
     * expanded
     *
     * @param item    The CategoryBO selected
     * @param ivArrow The arrow location
     */
    protected void animateArrow(final CategoryBO item, View ivArrow) {
        if (item.hasSubcategories()) {
            // Direction follows the current map state. A category not yet expanded rotates from 0
            // to 180 degrees; an expanded one rotates from 180 to 360. Each rotation takes 600 ms,
            // and categories without subcategories get no animation.
            if (!categorySubcategoriesMap.containsKey(item)) {
                Animation animation = AnimationUtils.rotate(0f, 180f);
                animation.setDuration(600L);
                ivArrow.startAnimation(animation);
            } else {
                Animation animation = AnimationUtils.rotate(180f, 360f);
                animation.setDuration(600L);
                ivArrow.startAnimation(animation);
            }
        }
    }

    /**
     * Handle onItemClick at category adapter
     *
     * @param view  The clicked item view
     * @param item  The item which has been clicked
     */
    protected void onItemClick(final View view, CategoryBO item, int position, boolean track) {
        //Legal Requirements waiver does not have click action
        if (item instanceof LegalRequirementsBO) {
            return;
        }

        // data is snapshotted before any change so applyDiffUtils can compare it with the result.
        List<CategoryBO> oldData = new ArrayList<>(data);
        boolean scrollToPosition = true;
        // The first case that applies wins: direct navigation, then an mspot URL opened in a web
        // view, an mspot video, a gift card, then expand/collapse when subcategories exist, and
        // otherwise a leaf that goes to its product list. Only expand/collapse leaves
        // scrollToPosition true.
        if (presenter.hasToGoToCategoryDirectly(item)) {
            presenter.selectCategory(item);
            scrollToPosition = false;
        } else if (!TextUtils.isEmpty(item.getMspotUrl())) {
            WebViewPhotoActivity.startUrl(view.getContext(), item.getMspotUrl(), item.getName());
            scrollToPosition = false;
        } else if (!TextUtils.isEmpty(item.getMspotVideo())) {
            presenter.watchVideo(multimediaManager.getVideoUrl(item.getMspotVideo()));
            scrollToPosition = false;
        } else if (item.isGiftCard()) {
            presenter.onGiftCardCategoryClick();
            scrollToPosition = false;
        } else {
            if (item.getSubcategories() != null && !item.getSubcategories().isEmpty()) {
                // Opening a category that is not already open first closes open siblings. For a
                // top-level item, the first open top-level category found in the set is collapsed.
                // Then any open category with the same parent as item is collapsed along with its
                // descendants.
                if (!categorySubcategoriesMap.isEmpty()) {
                    if (!categorySubcategoriesMap.containsKey(item)) {
                        if (item.getParentCategory() == null) {
                            Set<CategoryBO> categoryBOSet = new HashSet<>();
                            // The loops iterate a copy of the key set because
                            // removeCategoriesRecursive removes keys during the loop; iterating
                            // the live key set would throw ConcurrentModificationException.
                            categoryBOSet.addAll(categorySubcategoriesMap.keySet());
                            for (CategoryBO categoryBO : categoryBOSet) {
                                if (categoryBO.getParentCategory() == null) {
                                    removeCategoriesRecursive(categoryBO);
                                    break;
                                }
                            }
                        }

                        Set<CategoryBO> categoryBOSet = new HashSet<>();
                        categoryBOSet.addAll(categorySubcategoriesMap.keySet());
                        for (CategoryBO categoryBO : categoryBOSet) {
                            if (categoryBO.getParentCategory() != null) {
                                if (categoryBO.getParentCategory().equals(item.getParentCategory())) {
                                    removeCategoriesRecursive(categoryBO);
                                }
                            }
                        }
                    }
                }

                // Expanding records the category and inserts its subcategories right after it.
                // With data [A, B, footer] and A's subcategories [a1, a2], data becomes [A, a1,
                // a2, B, footer]. A category already in the map is collapsed instead.
                if (!categorySubcategoriesMap.containsKey(item)) {
                    categorySubcategoriesMap.put(item, item.getSubcategories());
                    int indexOfCategory = data.indexOf(item);
                    data.addAll(indexOfCategory + 1, item.getSubcategories());
                } else {

                    HashSet<CategoryBO> categoryBOSet = new HashSet<>();
                    categoryBOSet.addAll(categorySubcategoriesMap.keySet());

                    removeCategoriesRecursive(item);
                }
            } else {
                // A leaf category: the click analytics event is sent first, then type "39" goes to
                // its own presenter call and every other type to selectCategory.
                selectCategoryAndNavigateToProductList(item);
                if ("39".equals(item.getType())) {
                    presenter.onOlapicCategoryClick(item);
                } else {
                    presenter.selectCategory(item);
                }
                scrollToPosition = false;
            }
        }

        // Also runs for the navigation cases, where data is unchanged and the diff dispatches
        // nothing.
        applyDiffUtils(oldData, new ArrayList<>(data));

        // if a category has been expanded or collapsed, scroll to it.
        if (scrollToPosition) {
            // Only a positive index scrolls the item to the top; -1 (item not in the list) and 0
            // are skipped.
            if (data.indexOf(item) > 0) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) ownRecyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(data.indexOf(item), 0);
            }
        }
    }

    /**
     * Applies the changes to the adapter through DiffUtil.
     *
     * @param oldData List of previous data.
     * @param newData List of new data.
     */
    private void applyDiffUtils(List<CategoryBO> oldData, List<CategoryBO> newData) {
        // The diff is computed before data is replaced and dispatched afterwards, so RecyclerView
        // receives insert and remove notifications matching the new contents. The callback takes
        // the new list first and the old one second. newData must be a separate list from data, or
        // clear would empty both; onItemClick passes a copy.
        DiffUtil.DiffResult diffResult =
                DiffUtil.calculateDiff(new CategoryRecyclerAdapterDiffUtils(newData, oldData));

        data.clear();
        data.addAll(newData);

        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Remove the categories when the parent is collapsed
     *
     * @param categoryBO to remove
     * @return the number of removed items
     */
    protected int removeCategoriesRecursive(CategoryBO categoryBO) {
        // Collapses a category and every expanded descendant. The count is the direct
        // subcategories removed here plus whatever the recursion removes. Example: A is expanded
        // with [a1, a2], and a1 is expanded with [x, y, z], so the call returns 2 + 3 = 5. The
        // recursion visits every subcategory whether expanded or not, so each category reached
        // must return a non-null subcategory list.
        int removedItemCounter = categorySubcategoriesMap.containsKey(categoryBO) ?
                categoryBO.getSubcategories().size() :
                0;

        // Callapse if there's any item expanded
        if (categorySubcategoriesMap.containsKey(categoryBO)) {
            categorySubcategoriesMap.remove(categoryBO);

            data.removeAll(categoryBO.getSubcategories());
        }

        for (CategoryBO subcategoryBO : categoryBO.getSubcategories()) {
            removedItemCounter += removeCategoriesRecursive(subcategoryBO);
        }
        return removedItemCounter;
    }

    /**
     * These three navigator hooks do nothing in this class, yet the carousel click in
     * setupHomeSlides calls them.
     */
    @Override public boolean isExpandedItem(CategoryBO categoryBO) {
        return false;
    }

    @Override public void scrollPositionToItemCategory(CategoryBO categoryBO, boolean scrollHeader) {

    }

    @Override public void openSubcategories(CategoryBO categoryBO, boolean fromCallback) {

    }

    /**
     * True unless any one of the eight CountryUtils checks matches; the footer uses it to decide
     * whether arContainer follows the AR setting.
     */
    private boolean canShowVideoFit() {
        return !(CountryUtils.isGermany() || CountryUtils.isAustria() || CountryUtils.isBelgium() ||
                CountryUtils.isLuxembourg() || CountryUtils.isSwitzerland() || CountryUtils.isSweden() ||
                CountryUtils.isDenmark() || CountryUtils.isFinland());
    }

    @Override public void initPageAndTrackScreen() {
        /*Method not used in this class*/
    }

    @Override public void selectCategoryAndNavigateToProductList(CategoryBO category) {
        // The event label is the analytics label of the category, not its display name.
        String category_mname = analyticsManager.getCategoryLabel(category);
        analyticsManager.trackEvent("navegacion", "home", "click_categoria", category_mname);
    }

    @Override public void selectCategoryAndExpand(CategoryBO category) {
        // The expand event uses the category's English name as its label.
        analyticsManager.trackEvent("navegacion", "home", "desplegar_menu", category.getNameEn());
    }

    @Override public void scrollEndOfPageNavigator() {
        // The end-of-page event carries no label; getItemViewType limits how often it is sent.
        analyticsManager.trackEvent("navegacion", "home", "final_pagina", null);
    }

    @Override public void onCartIconClickAndNavigateToCart() {
    }

    @Override public void onNewsLetterEventClick() {
    }

    /**
     * Carousel row holder; ButterKnife.bind fills the three fields through this holder's binding
     * class.
     */
    public class HomeSlidesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.category_list_mspot_slides) AutoScrollViewPager mSpotSlides;

        @BindView(R.id.category_list_indicator) LinearLayout indicatorView;

        @BindView(R.id.category_list_mspot_inner_container) View msSpotInnetContainerView;

        public HomeSlidesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public View getItemView() {
            return itemView;
        }
    }

    /**
     * Top-level category row. Any of its fields may be null, because its binding looks every view
     * up as optional.
     */
    public class CategoryListViewHolder extends RecyclerBaseAdapter.BaseViewHolder<CategoryDTO> {

        @BindView(R.id.category_list_row_title) public TextView tvTitle;

        @BindView(R.id.category_list_row_image) public SimpleDraweeView sdvCategoryrImage;

        @BindView(R.id.category_list_row_footer) public TextView tvFooter;

        @BindView(R.id.category_list__label__middle_info) public TextView mTvMiddleInfo;

        @BindView(R.id.spot) MspotHtmlWebView spot;

        @BindView(R.id.footer_kcp_spot) MspotHtmlWebView kcpSpot;

        ViewGroup view;

        public CategoryListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The row's root view must be a ViewGroup, or this cast fails.
            this.view = (ViewGroup) view;
        }

        public ViewGroup getView() {
            return view;
        }

        /**
         * Activate spot and write its information
         *
         * @param footerSpot The spot text
         */
        public void setSpot(String footerSpot) {
            // tvFooter takes precedence: when the layout has it, the spot web view is left
            // untouched. Empty or null text hides whichever view is used, and text is written only
            // when the view is visible.
            int varVisibility = TextUtils.isEmpty(footerSpot) ? View.GONE : View.VISIBLE;
            if (tvFooter != null) {
                tvFooter.setVisibility(varVisibility);
                if (varVisibility == View.VISIBLE) {
                    tvFooter.setText(footerSpot);
                }
            } else if (spot != null) {
                spot.setVisibility(varVisibility);
                if (varVisibility == View.VISIBLE) {
                    spot.onValueReceived(null, footerSpot);
                }
            }
        }

        /**
         * Shown only when CountryUtils.isKorea() is true and hidden otherwise, so a recycled row
         * never keeps a stale visibility.
         */
        public void setKcpSpotVisibility() {
            if (kcpSpot != null) {
                if (CountryUtils.isKorea()) {
                    kcpSpot.setVisibility(View.VISIBLE);
                } else {
                    kcpSpot.setVisibility(View.GONE);
                }
            }
        }
    }

    public class SubcategoryListViewHolder extends RecyclerBaseAdapter.BaseViewHolder<CategoryDTO> {

        @BindView(R.id.category_list_row_arrow) public ImageView ivArrow;

        @BindView(R.id.category_list_row_title) CategoryFontView tvTitle;

        ViewGroup view;

        public SubcategoryListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = (ViewGroup) view;
        }

        public ViewGroup getView() {
            return view;
        }
    }

    /**
     * Each of the three clickable containers sends a fixed address to
     * presenter.legalBusinessClicked; the second internet-security line has no click handler.
     */
    public class LegalRequirementsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.category_list_row_legal_requirements_e_business_license)
        TextView eBusinessLicenseTV;

        @BindView(R.id.category_list_row_legal_requirements_icp_number) TextView icpNumberTV;

        @BindView(R.id.category_list_row_legal_requirements_internet_security_filing_one)
        TextView internetSecurityFilingOneTV;

        @BindView(R.id.category_list_row_legal_requirements_internet_security_filing_two)
        TextView internetSecurityFilingTwoTV;

        public LegalRequirementsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.category_list_row_legal_requirements_icp_number_container)
        public void onICPClick() {
            presenter.legalBusinessClicked("http://www.miitbeian.gov.cn");
        }

        @OnClick(R.id.category_list_row_legal_requirements_e_business_license_container)
        public void onEBusinessLicenseClick() {
            presenter.legalBusinessClicked(
                    "http://www.sgs.gov.cn/lz/licenseLink.do?method=licenceView&entyId=20120823112734708");
        }

        @OnClick(R.id.category_list_row_legal_requirements_internet_security_filing_one_container)
        public void onInternetSecurityFilingOneClick() {
            presenter.legalBusinessClicked("http://sh.cyberpolice.cn/infoCategoryListAction.do?act=initjpg");
        }
    }

    /**
     * All footer state is set once in the constructor, not on bind, so it reflects the session at
     * the moment the holder is created.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.footer_app_version) TextView appVersionView;

        @BindView(R.id.footer_view__newsletter) View newsLetterButton;

        @BindView(R.id.category_list__label__videofit) View mCategoryListVideoFit;

        @BindView(R.id.spot) MspotHtmlWebView spot;

        @BindView(R.id.footer_view__augmented_reality_container) View arContainer;

        @BindView(R.id.footer_view__market_label) TextView marketLabel;

        @BindView(R.id.footer_view__language_label) TextView languageLabel;

        @BindView(R.id.footer_view__label_terms_divider) TextView termDivider;

        @BindView(R.id.footer_view__purchase_conditions) TextView purchaseView;

        @BindView(R.id.footer_view__terms_and_conditions) View termAndConditionView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            if (appVersionView != null) {
                appVersionView.setText(itemView.getContext().getString(R.string.app_version, "1.2.2"));
            }

            // The newsletter entry is only ever hidden here; when it is not disabled, it keeps the
            // layout's visibility.
            if (newsLetterButton != null) {
                if (AppConfiguration.isNewsletterDisabled()) {
                    newsLetterButton.setVisibility(View.GONE);
                }
            }

            // AR visibility changes only when the store is known and canShowVideoFit passes;
            // otherwise arContainer keeps its layout default.
            if (arContainer != null && sessionData != null && sessionData.getStore() != null) {
                if (canShowVideoFit()) {
                    arContainer.setVisibility(sessionData.isArActivated() ? View.VISIBLE : View.GONE);
                }
            }

            // Unlike the guarded check above, this store is read straight from the app component
            // and must be non-null, as must its country name and selected language whenever their
            // labels exist.
            StoreBO store = DIManager.getAppComponent().getSessionData().getStore();
            if (marketLabel != null) {
                marketLabel.setText(itemView.getContext().getString(R.string.market) + ": "
                        + store.getCountryName().toUpperCase());
            }

            if (languageLabel != null) {
                languageLabel.setText(itemView.getContext().getString(R.string.language) + ": "
                        + store.getSelectedLanguage().getName().toUpperCase());
            }

            // termDivider gates the whole group: without it, the terms and purchase views keep
            // their layout defaults. Otherwise all three follow getOpenForSale, which needs a
            // non-null sessionData and store.
            if (termDivider != null) {
                if (sessionData.getStore().getOpenForSale()) {
                    if (termAndConditionView != null) {
                        termAndConditionView.setVisibility(View.VISIBLE);
                    }

                    if (purchaseView != null) {
                        purchaseView.setVisibility(View.VISIBLE);
                    }

                    termDivider.setVisibility(View.VISIBLE);
                } else {
                    if (termAndConditionView != null) {
                        termAndConditionView.setVisibility(View.GONE);
                    }

                    if (purchaseView != null) {
                        purchaseView.setVisibility(View.GONE);
                    }

                    termDivider.setVisibility(View.GONE);
                }
            }


            // The video-fit entry is always hidden here, whatever canShowVideoFit returns.
            if (mCategoryListVideoFit != null) {
                mCategoryListVideoFit.setVisibility(View.GONE);
            }
        }

        @Optional @OnClick(R.id.footer_view__market_label)
        public void clickOnMarket(View v) {
            // Navigation needs an Activity, so a click from a view whose context is not one does
            // nothing.
            if (v.getContext() != null && v.getContext() instanceof Activity) {
                StoreBO store = DIManager.getAppComponent().getSessionData().getStore();
                DIManager.getAppComponent()
                        .getNavigationManager()
                        .goToSelectStore((Activity) v.getContext(), store.getCountryCode(), true);
            }
        }

        @Optional @OnClick(R.id.category_list__label__videofit)
        public void onVideofitSectionClick() {
            presenter.onVideoFitSectionClick();
        }

        @Optional @OnClick(R.id.footer_view__language_label)
        public void clickOnLanguage(View v) {
            if (v.getContext() != null && v.getContext() instanceof Activity) {
                StoreBO store = DIManager.getAppComponent().getSessionData().getStore();
                DIManager.getAppComponent()
                        .getNavigationManager()
                        .goToSelectLanguage((Activity) v.getContext(), store, false);
            }
        }

        @Optional @OnClick(R.id.footer_view__help_label)
        public void clickOnHelp(View v) {
            if (v.getContext() != null && v.getContext() instanceof Activity) {
                DIManager.getAppComponent().getNavigationManager().goToContact((Activity) v.getContext());
            }
        }

        @Optional @OnClick(R.id.footer_view__buy_guide_label)
        public void clickOnBuyGuide(View v) {
            if (v.getContext() != null && v.getContext() instanceof Activity) {
                DIManager.getAppComponent().getNavigationManager().goToBuyGuideMenu((Activity) v.getContext());
            }
        }

        @Optional @OnClick(R.id.footer_view__newsletter)
        public void onNewsletterClick() {
            presenter.newsletterClicked();
        }

        /**
         * Terms and privacy policy both call termsAndConditionsClicked, and these two handlers,
         * like purchase conditions, do nothing while StoreUtils.isRgpdNewPrivacyTextEnabled() is
         * true.
         */
        @Optional @OnClick(R.id.footer_view__terms_and_conditions)
        public void onTermsAndConditionsClick(View view) {
            if (!StoreUtils.isRgpdNewPrivacyTextEnabled()) {
                presenter.termsAndConditionsClicked();
            }
        }

        @Optional @OnClick(R.id.footer_view__privacy_policy)
        public void onPrivacyPolicyClick(View view) {
            if (!StoreUtils.isRgpdNewPrivacyTextEnabled()) {
                presenter.termsAndConditionsClicked();
            }
        }

        @Optional @OnClick(R.id.footer_view__purchase_conditions)
        public void onPurchaseConditionsClick() {
            if (!StoreUtils.isRgpdNewPrivacyTextEnabled()) {
                presenter.purchaseConditionsClicked();
            }
        }

        @Optional @OnClick(R.id.footer_help)
        public void onHelpClick() {
            presenter.helpClicked();
        }

        @Optional @OnClick(R.id.footer_company)
        public void onCompanyClick() {
            presenter.companyClicked();
        }

        @Optional @OnClick(R.id.footer_view__augmented_reality_container)
        public void onAugmentedRealityClicked() {
            presenter.navigateToVuforiaRA();
        }
    }
}
