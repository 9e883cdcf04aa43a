/*
 * Shows the order summary cart in a RecyclerView built from a flat list of WrapperItemVO with
 * three row kinds: delivery headers, parent rows drawn as a horizontal carousel, and plain cart
 * item rows. A carousel row holds a nested SummaryCartAdapter over that parent's child list. The
 * host registers a DeliveryClickListener and a ProductClickListener on the outer adapter. Carousel
 * holders pass both listeners to each nested adapter, along with the header row that sits just
 * before the carousel, so a click on any nested item can report that delivery group. The injected
 * managers format prices and resolve images while rows are bound.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.product.adapter.WrapperItemVO;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.summary.CartItemAdapterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.ImageLoader;
import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;
import elvatec.sdos.es.imageloader.manager.ImageManager;

public class SummaryCartAdapter extends RecyclerView.Adapter<SummaryCartAdapter.BaseViewHolder> {

    /**
     * Layout ids double as view type values, so getItemViewType and onCreateViewHolder must use
     * these same three constants.
     */
    private static final int HEADER_LAYOUT = R.layout.row_order_summary_header_item;
    private static final int CARROUSEL_LAYOUT = R.layout.row_horizontal_recyclerview;
    private static final int CART_ITEM_LAYOUT = R.layout.row_summary_product_cart;
    /**
     * With the list constructor this is the caller's own list, not a copy, so updateData clears
     * and refills that list.
     */
    private final List<WrapperItemVO> items;
    /**
     * Evaluated once when the adapter is built. It is true only when the resource flag is set and
     * a fast store is selected, and it then forces header titles visible and suppresses delivery
     * dates.
     */
    boolean ignoreDeliveryDateInFastSintMode =
            ResourceUtil.getBoolean(R.bool.fast_sint_summary_cart_should_ignore_delivery_date)
            && StoreUtils.isFastSintStoreSelected();
    @Inject
    MultimediaManager multimediaManager;
    @Inject
    FormatManager formatManager;
    private DeliveryClickListener deliveryClickListener;
    private ProductClickListener productClickListener;
    /**
     * Set only on nested adapters, to the header preceding their carousel row in the outer list;
     * CartViewHolder.onItemClick does nothing while it is null.
     */
    private WrapperItemVO parentHeaderItem;
    private boolean shouldShowHeader = false;

    /**
     * Default constructor
     */
    public SummaryCartAdapter() {
        // Injection must run before any bind, because setupView and updateQuantityViews
        // dereference formatManager and multimediaManager.
        DIManager.getAppComponent().inject(this);
        items = new ArrayList<>();
    }

    public SummaryCartAdapter(List<WrapperItemVO> destinationList) {
        DIManager.getAppComponent().inject(this);
        items = destinationList;
    }

    public void setOnDeliveryItemClickListener(DeliveryClickListener listener) {
        this.deliveryClickListener = listener;
    }

    public void setOnProductItemClickListener(ProductClickListener listener) {
        this.productClickListener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is a layout resource id, so it can be inflated directly.
        View root = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == HEADER_LAYOUT) {
            return new HeaderViewHolder(root);
        } else if (viewType == CARROUSEL_LAYOUT) {
            return new HorizontalCarrouselHolder(root);
        } else {
            return new CartViewHolder(root);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        WrapperItemVO wrapperItemVO = items.get(position);

        // Tests run in the same order as getItemViewType so each cast matches the holder created
        // for that position. isParent is compared with Boolean.TRUE, so a null counts as not a
        // parent.
        if (wrapperItemVO.isHeader()) {
            ((HeaderViewHolder) holder).bind(wrapperItemVO);
        } else if (Boolean.TRUE.equals(wrapperItemVO.isParent())) {
            ((HorizontalCarrouselHolder) holder).bind(wrapperItemVO);
        } else {
            setupView(((CartViewHolder) holder), wrapperItemVO);
        }
    }

    @Override
    public int getItemViewType(int position) {
        WrapperItemVO wrapperItemVO = items.get(position);
        if (wrapperItemVO.isHeader()) {
            return HEADER_LAYOUT;
        } else if (Boolean.TRUE.equals(wrapperItemVO.isParent())) {
            return CARROUSEL_LAYOUT;
        } else {
            return CART_ITEM_LAYOUT;
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Establece si se va a mostrar la cabecera de las diferentes entregas que se muestran en la
     * lista del carrito
     *
     * @param should TRUE para mostrar las cabeceras; de lo contrario, FALSE
     */
    public void setShouldShowHeader(boolean should) {
        // Only read in HeaderViewHolder.bind. Nothing is notified here, so rows already bound keep
        // their old visibility until they are bound again.
        shouldShowHeader = should;
    }

    public void updateData(List<WrapperItemVO> newDataList) {
        // The size must be taken before clear. For example, 3 old rows and 5 new ones give
        // notifyItemRangeRemoved(0, 3) followed by notifyItemRangeInserted(0, 5).
        int sizeBefore = items.size();
        items.clear();
        notifyItemRangeRemoved(0, sizeBefore);

        items.addAll(newDataList);
        notifyItemRangeInserted(0, items.size());
    }

    private void setHeaderItem(WrapperItemVO parentHeaderItem) {
        this.parentHeaderItem = parentHeaderItem;
    }

    private void setupView(CartViewHolder holder, final WrapperItemVO wrapperItemVO) {
        final CartItemBO item = wrapperItemVO.getCartItem();

        // A row whose cart item is null is left untouched, still showing whatever it last
        // displayed.
        if (item != null) {
            String title = null;
            String size = null;
            String quantity = null;
            String price = null;

            // The four strings are computed only when titleView exists. Otherwise they stay null,
            // and the size text and the content description below receive nulls.
            if (holder.titleView != null) {
                title = item.getName();
                size = ResourceUtil.getString(R.string.cart_product_size_formatted, item.getSize());
                quantity = ResourceUtil.getString(R.string.cart_product_quantity_formatted, item.getQuantity());
                price = formatManager.getFormattedPrice(CartUtils.getPriceByQuantity(item));
                holder.titleView.setText(title);
            }

            bindDescription(holder, item);

            CartItemAdapterUtils.Companion.bindColorLabelAndImage(holder.colorLabel, holder.colorProductImageView, item);

            KotlinCompat.setTextSafely(holder.sizeView, size);

            ViewUtils.setVisible(item.isAutoAdd(), holder.giftedItemTextView);

            String image = multimediaManager.getCartItemImage(item, holder.imageView);

            // A resource flag chooses center crop with fade, or the loader's default options.
            if (ResourceUtil.getBoolean(R.bool.summary_cart_adapter_uses_centercrop)) {
                ImageLoader.CropType cropType = new ImageLoader.CropType.Center();

                ImageManager.Options options = new ImageManager.Options();
                options.setCropType(cropType);
                options.setUseFade(true);

                ImageLoaderExtension.loadImage(holder.imageView, image, options);
            } else {
                ImageLoaderExtension.loadImage(holder.imageView, image);
            }

            // The listener captures this row's item. It is installed only when the flag is on and
            // a listener has been registered.
            if (ResourceUtil.getBoolean(R.bool.summary_cart_adapter__product_click_goes_to_detail) && productClickListener != null) {
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        productClickListener.onProductClick(item);
                    }
                });
            }

            // Writes the price, or free text for auto-added items, and the quantity.
            holder.updateQuantityViews(item);

            // Uses the strings gathered above, so it is built only from title, size, quantity and
            // price.
            holder.itemView.setContentDescription(addContentDescriptionItemView(title, size, quantity, price));
        }
    }

    /**
     * Chooses between two layout variants. When both the colour label and the colour image exist,
     * the colour is drawn elsewhere and this view shows a plain description. Otherwise the colour
     * is folded into the description text here.
     */
    private void bindDescription(CartViewHolder holder, CartItemBO item) {
        if (holder.referenceView != null) {
            if (holder.colorLabel != null && holder.colorProductImageView != null) {
                String title = item.isAutoAdd() ?
                        holder.referenceView.getContext().getString(R.string.gifted_item)
                        : CartUtils.getDescriptionToShow(item);

                // Restoring defaultReferenceColor matters on recycled holders: a row previously
                // bound to a gifted item would otherwise stay orange.
                int descriptionColor = item.isAutoAdd() ?
                        ContextCompat.getColor(holder.referenceView.getContext(), R.color.orange_ff7)
                        : holder.defaultReferenceColor;

                holder.referenceView.setText(title);
                holder.referenceView.setTextColor(descriptionColor);

            } else {
                // Starts as the scan-reference label plus the reference. A non-empty item colour
                // replaces it entirely. Otherwise the first entry of a non-empty colours list is
                // prefixed, e.g. "Red - <scan label> 1234".
                String sintDescription = String.format("%s %s", ResourceUtil.getString(R.string.scan_ref), item.getReference());
                if (!TextUtils.isEmpty(item.getColor())) {
                    sintDescription = item.getColor();
                } else if (item.getColors() != null && !item.getColors().isEmpty()) {
                    sintDescription = String.format("%s - %s", item.getColors().get(0).getName(), sintDescription);
                }
                holder.referenceView.setText(completeLabelDescription(sintDescription));
            }
        }
    }

    private String completeLabelDescription(String description) {
        String value;
        // When the flag is set, the result gets the colour label and a colon in front, e.g.
        // "<colour>: Red".
        if (ResourceUtil.getBoolean(R.bool.add_additional_data_prefix_color_size_in_order_confirmation)) {
            value = String.format("%s: %s", ResourceUtil.getString(R.string.color), description);
        } else {
            value = description;
        }
        return value;
    }

    @NonNull
    private StringBuilder addContentDescriptionItemView(String title, String size, String quantity,
                                                        String price) {
        // Content order is title, size, quantity, then price, with the price label passed along
        // for the price entry.
        final StringBuilder stringBuilder = new StringBuilder();
        StringBuilderExtensions.addPreparedContent(stringBuilder, title);
        StringBuilderExtensions.addPreparedContent(stringBuilder, size);
        StringBuilderExtensions.addPreparedContent(stringBuilder, quantity);
        StringBuilderExtensions.addPreparedContent(stringBuilder, price, ResourceUtil.getString(R.string.price));
        return stringBuilder;
    }

    public interface DeliveryClickListener {

        /**
         * Receives the cart items of one delivery group with that group's header title and
         * delivery date; either string may be null.
         */
        void onDeliveryClick(List<CartItemBO> cartItems, String title, String deliveryDate);
    }

    public interface ProductClickListener {

        void onProductClick(CartItemBO cartItemBO);
    }

    /**
     * The concrete subclass's fields are bound in this constructor, before the subclass
     * constructor body runs. The cast requires every row layout root to be a ViewGroup, or it
     * throws ClassCastException.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        ViewGroup view;

        public BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = (ViewGroup) itemView;
        }

        public ViewGroup getView() {
            return view;
        }
    }

    public class CartViewHolder extends BaseViewHolder {
        @BindView(R.id.cart_product_title)
        TextView titleView;
        @BindView(R.id.cart_product_size)
        TextView sizeView;
        @BindView(R.id.cart_product_price)
        TextView priceView;
        @BindView(R.id.cart_product_image)
        ImageView imageView;
        @BindView(R.id.cart_product_quantity_result)
        TextView quantityView;
        @Nullable
        @BindView(R.id.cart_display__label__gifted_item)
        TextView giftedItemTextView;
        @Nullable
        @BindView(R.id.cart_product_description)
        TextView referenceView;
        @Nullable
        @BindView(R.id.cart_product__label__color)
        TextView colorLabel;
        @Nullable
        @BindView(R.id.cart_product__img__color)
        ImageView colorProductImageView;
        ViewGroup view;

        int defaultReferenceColor;

        public CartViewHolder(View itemView) {
            super(itemView);
            // referenceView is already bound by the base constructor, so its layout text colour
            // can be captured here and reused by bindDescription.
            if (referenceView != null) {
                defaultReferenceColor = referenceView.getCurrentTextColor();
            }
        }

        /**
         * Auto-added items show the free text in orange; others show the price for the item's
         * quantity in black.
         */
        public void updateQuantityViews(@NonNull CartItemBO item) {
            if (priceView != null) {
                String price = formatManager.getFormattedPrice(CartUtils.getPriceByQuantity(item));

                final int priceColor = item.isAutoAdd()
                        ? R.color.orange_ff7 : R.color.black;

                price = item.isAutoAdd()
                        ? sizeView.getContext().getString(R.string.free) : price;

                priceView.setTextColor(ContextCompat.getColor(priceView.getContext(), priceColor));
                priceView.setText(price);
            }

            setQuantity(item);
        }

        private void setQuantity(CartItemBO item) {
            ViewUtils.setText(ResourceUtil
                    .getString(R.string.cart_product_quantity_formatted, item.getQuantity()), quantityView);
        }

        @OnClick(R.id.cart_product__view__root)
        @Optional
        public void onItemClick() {
            if (parentHeaderItem != null && deliveryClickListener != null) {
                String deliveryDate =
                        DIManager.getAppComponent().getCronosIntregationManager().getDeliveryDate(parentHeaderItem.getDeliveryInfoBO(),
                                null, true, true);
                String headerTitle = parentHeaderItem.getHeaderTitle();
                List<CartItemBO> cartItemList = KotlinCompat.map(items, WrapperItemVO::getCartItem);
                // The listener is handed a fresh ArrayList built from the mapped items.
                deliveryClickListener.onDeliveryClick(new ArrayList<>(cartItemList), headerTitle, deliveryDate);
            }
        }
    }

    public class HeaderViewHolder extends BaseViewHolder {
        @BindView(R.id.car_row__header_delivery)
        TextView deliveryPartTextView;
        @BindView(R.id.car_row__header__delivery_dates)
        TextView deliveryDateTextVieW;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(WrapperItemVO wrapperItemVO) {
            deliveryPartTextView.setText(wrapperItemVO.getHeaderTitle());

            // The title shows when headers are enabled or fast mode applies. The date view below
            // is hidden whenever the date comes back null or empty.
            ViewUtils.setVisible(shouldShowHeader || ignoreDeliveryDateInFastSintMode,
                    deliveryPartTextView);

            final String deliveryDate = getDeliveryDate(wrapperItemVO);
            deliveryDateTextVieW.setText(deliveryDate);
            ViewUtils.setVisible(!TextUtils.isEmpty(deliveryDate), deliveryDateTextVieW);
        }

        /**
         * Returns null in fast mode. When a fast store with a non-empty name is selected, the date
         * gets the translated label and the store name in front. For example, label "Pick up at"
         * with store "Centro" and date "Mon 3" gives "Pick up at Centro. Mon 3", and with no date
         * gives "Pick up at Centro.".
         */
        private String getDeliveryDate(final WrapperItemVO wrapperItemVO) {
            if (ignoreDeliveryDateInFastSintMode) {
                return null;
            }

            String deliveryDate =
                    DIManager.getAppComponent().getCronosIntregationManager().getDeliveryDate(wrapperItemVO.getDeliveryInfoBO(), true);

            if (StoreUtils.isFastSintStoreSelected()) {
                PhysicalStoreBO physicalStoreBO = StoreUtils.getFastSintStore();
                if (physicalStoreBO != null && !TextUtils.isEmpty(physicalStoreBO.getName())) {
                    String labelCollectionInShop = DIManager.getAppComponent().getCMSTranslationsRepository().getTranslations(
                            "dev.general.date.delivery-at-store", "");

                    if (!TextUtils.isEmpty(deliveryDate)) {
                        deliveryDate = labelCollectionInShop + " " + physicalStoreBO.getName() + ". " + deliveryDate;
                    } else {
                        deliveryDate = labelCollectionInShop + " " + physicalStoreBO.getName() + ".";
                    }
                }
            }

            return deliveryDate;
        }

        @OnClick(R.id.car_row__header__rootview)
        @Optional
        public void onDeliveryClick() {
            // Requires a bound position and an existing next row, because the carousel that
            // follows the header supplies the items to report.
            if (getAdapterPosition() != RecyclerView.NO_POSITION && CollectionExtensions.checkIndex(items, getAdapterPosition() + 1)) {
                String deliveryDate = null;
                String title = null;

                int headerPosition = getAdapterPosition();
                WrapperItemVO wrapperItem = items.get(headerPosition);

                // When the clicked row is not a header, the title and date stay null but the
                // listener is still called.
                if (wrapperItem.isHeader()) {
                    deliveryDate =
                            DIManager.getAppComponent().getCronosIntregationManager().getDeliveryDate(wrapperItem.getDeliveryInfoBO(), null, true, true);
                    title = wrapperItem.getHeaderTitle();
                }
                WrapperItemVO childWrapperItem = items.get(getAdapterPosition() + 1);
                if(childWrapperItem != null) {
                    // Reports the children of the following row, i.e. the items inside the
                    // carousel after this header.
                    List<CartItemBO> cartItemList = KotlinCompat.map(childWrapperItem.getChildWrapperItemList(), WrapperItemVO::getCartItem);
                    if (deliveryClickListener != null) {
                        deliveryClickListener.onDeliveryClick(new ArrayList<>(cartItemList), title, deliveryDate);
                    }
                }
            }
        }
    }

    public class HorizontalCarrouselHolder extends BaseViewHolder {
        @BindView(R.id.carrousel_horizontal__view__root)
        View rootView;
        @BindView(R.id.carrousel_horizontal__recyclerview)
        RecyclerView recyclerView;

        public HorizontalCarrouselHolder(View itemView) {
            super(itemView);
        }

        public void bind(WrapperItemVO wrapperItemVO) {
            // A non-empty child list gets a new nested adapter on every bind. The child list is
            // shared, not copied, and an empty or missing list clears the adapter instead.
            if(CollectionExtensions.isNotEmpty(wrapperItemVO.getChildWrapperItemList())) {
                SummaryCartAdapter adapter = new SummaryCartAdapter(wrapperItemVO.getChildWrapperItemList());
                recyclerView.setAdapter(adapter);
                // The listeners are copied at bind time, so listeners set later on the outer
                // adapter only reach nested adapters bound after that.
                adapter.setOnDeliveryItemClickListener(deliveryClickListener);
                adapter.setOnProductItemClickListener(productClickListener);
                // Scans the outer list for the header directly before this carousel row, using
                // equals, and hands it to the nested adapter. If none matches, nested item clicks
                // do nothing.
                for (int i = 0; i < items.size(); ++i) {
                    WrapperItemVO it = items.get(i);

                    if (it.isHeader() && CollectionExtensions.checkIndex(items, (i + 1))) {
                        WrapperItemVO itemNext = items.get(i + 1);
                        if (itemNext.equals(wrapperItemVO)) {
                            adapter.setHeaderItem(it);
                            break;
                        }
                    }
                }
            } else {
                recyclerView.setAdapter(null);
            }
        }
    }
}
