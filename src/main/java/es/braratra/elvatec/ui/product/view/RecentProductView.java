/*
 * Shows a horizontal list of recently seen products inside a FrameLayout whose look is set by XML
 * attributes. On each attach it inflates or reuses its layout, wires the delete-all label,
 * recycler and dividers, and, inside a FragmentActivity, observes the activity-scoped
 * RecentProductViewModel so each emitted list reaches loadData; detach removes that observer. Taps
 * and swipe locks come back from the adapter and the recycler's touch interceptor and go to
 * analytics, the product detail screen or the registered listener.
 */
package es.braratra.elvatec.ui.product.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.inditexanalytics.enums.CartType;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct;
import es.braratra.elvatec.inditexcms.ui.adapter.item_decorator.HorizontalSpaceItemDecoration;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailMainFragment;
import es.braratra.elvatec.ui.product.adapter.RecentProductsAdapter;
import es.braratra.elvatec.ui.product.viewmodel.RecentProductAnalyticsViewModel;
import es.braratra.elvatec.ui.product.viewmodel.RecentProductViewModel;
import es.braratra.elvatec.ui.widget.RecyclerTouchInterceptor;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import javax.annotation.Nonnull;

public class RecentProductView extends FrameLayout
        implements RecyclerTouchInterceptor.RecyclerTouchInterceptorListener, RecentProductsAdapter.OnRecentProductAdapterListener {

	/**
	 * Passed to the adapter; set only when its attribute is present, otherwise it stays false.
	 */
	private boolean isBig;

	private boolean smallImage = true;
	private boolean showImagesWithRoundCorners = false;
	private boolean endlessRecycler = false;
	private boolean showTopDivider = false;
	private boolean showBottomDivider = false;
	private boolean showTitleLabelInAllCaps = true;
	private boolean removeFirstItem = false;
	private boolean canTrackImpressions = false;

	private CartType cartType = null;

	/**
	 * Given to the analytics view model when it is created in initializeViewModel, so a value set
	 * through setParams before attach still reaches it.
	 */
	private ProcedenceAnalyticList procedence = ProcedenceAnalyticList.UNKNOWN;

	private final Observer<List<RecentProductBO>> mRecentProductsObserver = new Observer<List<RecentProductBO>>() {
		@Override
		public void onChanged(List<RecentProductBO> data) {
			loadData(data);
		}
	};

	private ViewGroup mContainer;
	private RecyclerView mRecyclerView;

	private View topDivider;
	private View bottomDivider;

	private RecentProductViewModel mRecentProductViewModel;
	private RecentProductAnalyticsViewModel recentProductAnalyticsViewModel;

	private OnRecentProductViewListener recentProductViewListener;

	public interface OnRecentProductViewListener {
		void onAddToCartClick(@Nonnull RecentProductBO recentProductBO);
		void onClearRecentProducts();
	}

	/**
	 * Skips init, so all attribute-driven fields keep their declared defaults.
	 */
	public RecentProductView(Context context) {
		super(context);
	}

	public RecentProductView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public RecentProductView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs);
	}

	public RecentProductView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(attrs);
	}

	private void init(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.RecentProductView);
			// isBig and smallImage change only when their attribute exists; the others fall back
			// to a default, for the dividers and caps flag the field's current value.
			if (array.hasValue(1)) isBig = array.getBoolean(1, false);
			if (array.hasValue(7)) smallImage = array.getBoolean(7, true);
			showImagesWithRoundCorners = array.getBoolean(4, false);
			endlessRecycler = array.getBoolean(0, false);
			removeFirstItem = array.getBoolean(2, false);
			showTopDivider = array.getBoolean(6, showTopDivider);
			showBottomDivider = array.getBoolean(3, showBottomDivider);
			showTitleLabelInAllCaps = array.getBoolean(5, showTitleLabelInAllCaps);

			array.recycle();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		initializeView();

		Context context = getContext();
		// Outside a FragmentActivity no lists are observed, so loadData never runs and the
		// container keeps the visibility its layout gives it.
		if (!(context instanceof FragmentActivity)) {
			return;
		}

		FragmentActivity activity = (FragmentActivity) context;
		mRecentProductViewModel = ViewModelProviders.of(activity).get(RecentProductViewModel.class);
		// Observing with the activity as owner delivers the current list right away if one exists,
		// and again on each change.
		mRecentProductViewModel.getRecentProductsLiveData().observe(activity, mRecentProductsObserver);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (mRecentProductViewModel != null) {
			mRecentProductViewModel.getRecentProductsLiveData().removeObserver(mRecentProductsObserver);
		}
	}

	public void setRecentProductViewListener(OnRecentProductViewListener listener) {
		recentProductViewListener = listener;
	}

	/**
	 * Only procedence is stored; the other arguments are lost if this runs before attach, since
	 * the analytics view model does not exist yet.
	 */
	public void setParams(ProcedenceAnalyticList procedence, ProcedenceAnalyticsRecentProduct procedenceAnalyticsRecentProduct, ProductBundleBO productBundleBO,
						  String categoryName, CategoryBO categoryBO) {
		this.procedence = procedence;

		if (recentProductAnalyticsViewModel != null) {
			recentProductAnalyticsViewModel.setParams(procedence, procedenceAnalyticsRecentProduct, productBundleBO, categoryName, categoryBO);
		}
	}

	public void setCartType(CartType cartType) {
		this.cartType = cartType;
	}

	private void initializeView() {
		// Inflating only into an empty frame keeps a reattach from adding the layout a second
		// time.
		if (getChildCount() == 0) {
			inflate(getContext(), R.layout.view_recent_products, this);
		}
		mContainer = findViewById(R.id.recent_products__container);

		TextView textView = findViewById(R.id.recent_products__label__title);
		if (textView != null) {
			textView.setText(R.string.recently_seen);
			textView.setAllCaps(showTitleLabelInAllCaps);
		}

		textView = findViewById(R.id.recent_products__label__delete_all);
		if (textView != null) {
			textView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Before attach to a FragmentActivity there is nothing to clear, so the tap
					// does nothing and the listener is not told.
					if (mRecentProductViewModel == null) {
						return;
					}

					mRecentProductViewModel.clear();

					if (recentProductViewListener != null) {
						recentProductViewListener.onClearRecentProducts();
					}
				}
			});
		}

		mRecyclerView = findViewById(R.id.recent_products__list__products);
		if (mRecyclerView != null) {
			mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

			// Swipe locking is only wired up inside the product detail activity, the one context
			// onLockedSwipe acts on.
			if (mRecyclerView instanceof RecyclerTouchInterceptor && getContext() instanceof ProductDetailActivity) {
				((RecyclerTouchInterceptor) mRecyclerView).setTouchInterceptorListener(this);
			}

			// Adds the spacing once; without this check each reattach would stack another
			// decoration and widen the gaps.
			if (mRecyclerView.getItemDecorationCount() == 0) {
				mRecyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(
						ResourceUtil.getDimensionPixelOffset(R.dimen.recent_product_view_horizontal_spacing),
					    ResourceUtil.getDimensionPixelOffset(R.dimen.recent_product_view_spacing_first_item)));
			}

		}

		this.topDivider = findViewById(R.id.recent_products__view__top_divider);
		this.bottomDivider = findViewById(R.id.recent_products__view__bottom_divider);

		ViewUtils.setVisible(showTopDivider, topDivider);
		ViewUtils.setVisible(showBottomDivider, bottomDivider);

		initializeViewModel();
	}

	private void initializeViewModel() {
		FragmentActivity context = ViewUtils.getFragmentActivity(this);
		// If the activity cannot be used, recentProductAnalyticsViewModel stays null and both
		// setParams and impression reporting skip it.
		if (ViewUtils.canUse(context)) {
			recentProductAnalyticsViewModel = ViewModelProviders.of(context).get(RecentProductAnalyticsViewModel.class);
			recentProductAnalyticsViewModel.initializeViewModel(procedence);
		}
	}

	private void loadData(List<RecentProductBO> data) {
		// At least two entries are needed: one entry, none or null hides the container, two or
		// more show it.
		if (data != null && data.size() > 1) {
			if (mContainer != null) {
				mContainer.setVisibility(View.VISIBLE);
			}
			if (mRecyclerView != null) {
				// A new adapter is built for every emitted list, carrying the display flags read
				// in init and this view as its listener.
				mRecyclerView.setAdapter(new RecentProductsAdapter(data, isBig, smallImage, showImagesWithRoundCorners, endlessRecycler, removeFirstItem, this));

				if (canTrackImpressions) {
					onRecentProductImpressionsShown();
				}
			}
		} else {
			if (mContainer != null) {
				mContainer.setVisibility(View.GONE);
			}
		}
	}

	private void setLoading(boolean loading) {
	}

	public void setCanTrackImpressions(Boolean canTrackImpressions) {
		// A list already showing when tracking is switched on is reported now, since loadData
		// reports only lists arriving while the flag is set.
		if (canTrackImpressions) {
			if (mRecyclerView.getAdapter() != null) {
				onRecentProductImpressionsShown();
			}
		}

		this.canTrackImpressions = canTrackImpressions;
	}

	// region PUBLIC METHODS
	public void onRecentProductImpressionsShown() {
		if (null != recentProductAnalyticsViewModel) {
			// Sends the list the adapter holds, so nothing is reported before the first list of
			// two or more items is loaded.
			if (mRecyclerView.getAdapter() instanceof RecentProductsAdapter) {
				List<RecentProductBO> data = ((RecentProductsAdapter) mRecyclerView.getAdapter()).getData();
				recentProductAnalyticsViewModel.onRecentProductImpressionsShown(data);
			}
		}
	}

	public boolean hasItems() {
		return mRecyclerView != null && mRecyclerView.getAdapter() != null && mRecyclerView.getAdapter().getItemCount() > 0;
	}
	// endregion

	private void onErrorLoadingProduct() {
		if (mContainer != null) {
			mContainer.setVisibility(View.GONE);
		}
	}

	// INTERCEPTOR IMPLEMENTACIÓN
	@Override public void onLockedSwipe(boolean locked) {
		// Passes the interceptor's lock state to the product detail activity's main fragment; any
		// other context, an unusable activity or a missing fragment drops it.
		Context context = getContext();
		if (context instanceof ProductDetailActivity) {
			ProductDetailActivity activity = (ProductDetailActivity) context;
			if (ViewUtils.canUse(activity)) {
				ProductDetailMainFragment mainFragment = activity.getMainFragment();
				if (mainFragment != null) {
					mainFragment.onLockedSwipe(locked);
				}
			}
		}
	}

	// RECENT PRODUCT IMPLEMENTACIÓN

	@Override
	public void onAddToCartClick(@Nonnull RecentProductBO recentProductBO) {
		if (recentProductViewListener != null) {
			recentProductViewListener.onAddToCartClick(recentProductBO);
		}
	}

	@Override
	public void onProductClicked(RecentProductBO recentProductBO, Context context, int position, boolean transitionanimation, ImageView imgTransition, boolean selected) {
		// The position is stored on the item before the analytics call, so the tap is tracked with
		// its place in the list.
		recentProductBO.setGridPosition(position);

		recentProductAnalyticsViewModel.onProductRowClicked(recentProductBO, cartType);

		if (context != null) {
			// Opens the product detail in recent mode at the tapped position, passing the image
			// view and URL for the optional transition animation.
			ProductDetailActivity.startInRecentMode(context, position, selected, transitionanimation, imgTransition, recentProductBO.getImageUrl());
		}
	}
}
