/*
 * Populates the twelve dependency fields of an existing ProductDetailViewModel from Dagger
 * providers. The constructor and the create factory only store the providers; the values are
 * obtained inside injectMembers, one get() per provider, in the order the fields are declared.
 * Each value is passed to a static setter that assigns the matching field, and the same setters
 * can be called directly to replace a single dependency. No field is written before injectMembers
 * runs, and a second call overwrites all twelve.
 */
package es.braratra.elvatec.ui.product.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.ProductSearchRepository;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.wishCart.repository.LegacyWishlistRepository;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

public final class ProductDetailViewModel_MembersInjector implements MembersInjector<ProductDetailViewModel> {

	/**
	 * Every provider field is final and set once in the constructor, so an injector is tied for
	 * its whole life to the bindings it was built with.
	 */
	private final javax.inject.Provider<ProductRepository> mProductRepositoryProvider;

	private final javax.inject.Provider<RecentProductRepository> recentProductRepositoryProvider;

	private final javax.inject.Provider<CategoryRepository> mCategoryRepositoryProvider;

	private final javax.inject.Provider<ProductSearchRepository> mProductSearchRepositoryProvider;

	private final javax.inject.Provider<CartRepository> mCartRepositoryProvider;
	/**
	 * Sits beside the ordinary cart repository provider, and the view model receives both, in this
	 * order, right after each other.
	 */
	private final javax.inject.Provider<SafeCartRepository> safeCartRepositoryProvider;

	private final javax.inject.Provider<SessionData> mSessionDataProvider;

	private final javax.inject.Provider<StockManager> mStockManagerProvider;

	private final javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider;

	/**
	 * The field name says filter manager while its type is ModularFilterManager; the matching
	 * setter writes mFilterManager on the view model.
	 */
	private final javax.inject.Provider<ModularFilterManager> mFilterManagerProvider;

	private final javax.inject.Provider<LegacyWishlistRepository> legacyWishlistRepositoryProvider;

	private final javax.inject.Provider<MSpotsManager> mSpotsManagerProvider;

	/**
	 * Parameters follow field declaration order. Since all twelve types differ, passing two of
	 * them in the wrong slots would not compile.
	 */
	public ProductDetailViewModel_MembersInjector(javax.inject.Provider<ProductRepository> mProductRepositoryProvider,
												  javax.inject.Provider<RecentProductRepository> recentProductRepositoryProvider,
												  javax.inject.Provider<CategoryRepository> mCategoryRepositoryProvider,
												  javax.inject.Provider<ProductSearchRepository> mProductSearchRepositoryProvider,
												  javax.inject.Provider<CartRepository> mCartRepositoryProvider,
												  javax.inject.Provider<SafeCartRepository> safeCartRepositoryProvider,
												  javax.inject.Provider<SessionData> mSessionDataProvider,
												  javax.inject.Provider<StockManager> mStockManagerProvider,
												  javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider,
												  javax.inject.Provider<ModularFilterManager> mFilterManagerProvider,
												  javax.inject.Provider<LegacyWishlistRepository> legacyWishlistRepositoryProvider,
												  javax.inject.Provider<MSpotsManager> mSpotsManagerProvider) {
		// Plain copies into final fields; no get() is called, so building this injector creates
		// none of the repositories or managers.
		this.mProductRepositoryProvider = mProductRepositoryProvider;
		this.recentProductRepositoryProvider = recentProductRepositoryProvider;
		this.mCategoryRepositoryProvider = mCategoryRepositoryProvider;
		this.mProductSearchRepositoryProvider = mProductSearchRepositoryProvider;
		this.mCartRepositoryProvider = mCartRepositoryProvider;
		this.safeCartRepositoryProvider = safeCartRepositoryProvider;
		this.mSessionDataProvider = mSessionDataProvider;
		this.mStockManagerProvider = mStockManagerProvider;
		this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
		this.mFilterManagerProvider = mFilterManagerProvider;
		this.legacyWishlistRepositoryProvider = legacyWishlistRepositoryProvider;
		this.mSpotsManagerProvider = mSpotsManagerProvider;
	}

	/**
	 * Forwards all twelve providers unchanged and in the same order to the constructor and returns
	 * the injector as the Dagger interface type.
	 */
	public static MembersInjector<ProductDetailViewModel> create(javax.inject.Provider<ProductRepository> mProductRepositoryProvider,
																 javax.inject
																		 .Provider<RecentProductRepository>
																		 recentProductRepositoryProvider,
																 javax.inject.Provider<CategoryRepository> mCategoryRepositoryProvider,
																 javax.inject
																		 .Provider<ProductSearchRepository>
																		 mProductSearchRepositoryProvider,
																 javax.inject.Provider<CartRepository> mCartRepositoryProvider,
																 javax.inject.Provider<SafeCartRepository> safeCartRepositoryProvider,
																 javax.inject.Provider<SessionData> mSessionDataProvider,
																 javax.inject.Provider<StockManager> mStockManagerProvider,
																 javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider,
																 javax.inject.Provider<ModularFilterManager> mFilterManagerProvider,
																 javax.inject
																		 .Provider<LegacyWishlistRepository>
																		 legacyWishlistRepositoryProvider,
																 javax.inject.Provider<MSpotsManager> mSpotsManagerProvider) {
		return new ProductDetailViewModel_MembersInjector(mProductRepositoryProvider,
				recentProductRepositoryProvider,
				mCategoryRepositoryProvider,
				mProductSearchRepositoryProvider,
				mCartRepositoryProvider,
				safeCartRepositoryProvider,
				mSessionDataProvider,
				mStockManagerProvider,
				mAnalyticsManagerProvider,
				mFilterManagerProvider,
				legacyWishlistRepositoryProvider,
				mSpotsManagerProvider);
	}

	/**
	 * Runs the twelve setters in field order, asking each provider once. If any get() throws, for
	 * example the stock manager's, the five repositories and session data before it are already
	 * written while the four later fields keep their old values. The instance must be non-null or
	 * the first assignment fails with a NullPointerException.
	 */
	@Override public void injectMembers(ProductDetailViewModel instance) {
		injectMProductRepository(instance, mProductRepositoryProvider.get());
		injectRecentProductRepository(instance, recentProductRepositoryProvider.get());
		injectMCategoryRepository(instance, mCategoryRepositoryProvider.get());
		injectMProductSearchRepository(instance, mProductSearchRepositoryProvider.get());
		injectMCartRepository(instance, mCartRepositoryProvider.get());
		// Safe cart is fetched right after the plain cart repository, so any failure while
		// building it leaves the cart repository already injected.
		injectSafeCartRepository(instance, safeCartRepositoryProvider.get());
		injectMSessionData(instance, mSessionDataProvider.get());
		injectMStockManager(instance, mStockManagerProvider.get());
		injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
		injectMFilterManager(instance, mFilterManagerProvider.get());
		injectLegacyWishlistRepository(instance, legacyWishlistRepositoryProvider.get());
		injectMSpotsManager(instance, mSpotsManagerProvider.get());
	}

	/**
	 * Each static setter assigns one field without checks, which requires that field to be visible
	 * from this package.
	 */
	public static void injectMProductRepository(ProductDetailViewModel instance,
			ProductRepository mProductRepository) {
		instance.mProductRepository = mProductRepository;
	}

	/**
	 * Lets the recent products repository be replaced on its own without touching the other eleven
	 * fields.
	 */
	public static void injectRecentProductRepository(ProductDetailViewModel instance,
			RecentProductRepository recentProductRepository) {
		instance.recentProductRepository = recentProductRepository;
	}

	public static void injectMCategoryRepository(ProductDetailViewModel instance,
			CategoryRepository mCategoryRepository) {
		instance.mCategoryRepository = mCategoryRepository;
	}

	public static void injectMProductSearchRepository(ProductDetailViewModel instance,
			ProductSearchRepository mProductSearchRepository) {
		instance.mProductSearchRepository = mProductSearchRepository;
	}

	public static void injectMCartRepository(ProductDetailViewModel instance,
			CartRepository mCartRepository) {
		instance.mCartRepository = mCartRepository;
	}

	/**
	 * Unlike the older setters, this one keeps the whole signature on one line; its behaviour is
	 * the same single field write.
	 */
	public static void injectSafeCartRepository(ProductDetailViewModel instance, SafeCartRepository safeCartRepository) {
		instance.safeCartRepository = safeCartRepository;
	}

	/**
	 * Session data is injected after both cart repositories and before the stock manager,
	 * following the call order in injectMembers.
	 */
	public static void injectMSessionData(ProductDetailViewModel instance, SessionData mSessionData) {
		instance.mSessionData = mSessionData;
	}

	public static void injectMStockManager(ProductDetailViewModel instance,
			StockManager mStockManager) {
		instance.mStockManager = mStockManager;
	}

	public static void injectMAnalyticsManager(ProductDetailViewModel instance,
			AnalyticsManager mAnalyticsManager) {
		instance.mAnalyticsManager = mAnalyticsManager;
	}

	public static void injectMFilterManager(ProductDetailViewModel instance,
			ModularFilterManager mFilterManager) {
		instance.mFilterManager = mFilterManager;
	}

	/**
	 * Writes the legacy wishlist repository field; the provider field, the setter and the view
	 * model field all share this name.
	 */
	public static void injectLegacyWishlistRepository(ProductDetailViewModel instance,
			LegacyWishlistRepository legacyWishlistRepository) {
		instance.legacyWishlistRepository = legacyWishlistRepository;
	}

	/**
	 * Last setter in injectMembers, so the MSpots manager is only written once all eleven earlier
	 * providers have returned.
	 */
	public static void injectMSpotsManager(ProductDetailViewModel instance,
			MSpotsManager mSpotsManager) {
		instance.mSpotsManager = mSpotsManager;
	}
}
