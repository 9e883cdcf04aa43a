/*
 * Supplies a RecyclerView with rows that are either section headers or payment methods, and turns
 * a tap on a method row into a selection. onBindViewHolder chooses one of three binding paths from
 * the presenter's payment mode. The payment already held in the cart's checkout request decides
 * which row is shown as the selected one. The inner holder reads the adapter's fields directly
 * (data, rowSelected, selectedPaymentDataBO and the injected presenter), so changes made through
 * the adapter show up in later binds and clicks. A row tap goes from the holder to the presenter,
 * then to the event bus as OnPaymentRowClickEvent, then to an optional OnPaymentMethodListener.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.squareup.otto.Bus;

import es.braratra.android.project.common.android.util.SharedElementsTransition;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.ShippingDataBO;
import es.braratra.elvatec.data.bo.ShippingPickUpBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.interfaces.UnderlyingOptionViewHolder;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.events.OnPaymentRowClickEvent;
import es.braratra.elvatec.ui.order.contract.PaymentListContract;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;
import es.braratra.elvatec.util.BitmapUtils;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CompatWrapper;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.HtmlUtils;
import es.braratra.elvatec.util.ObjectUtils;
import es.braratra.elvatec.util.PaymentUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.mspots.checkout.MSpotSpecificMessageInfoView;
import es.braratra.elvatec.util.mspots.checkout.anothercheckout.MSpotCheckoutMessageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class PaymentMethodsAdapter extends RecyclerView.Adapter<PaymentMethodsAdapter.PaymentViewHolder> {

    /**
     * This list is the adapter's own copy of the constructor's list. updateData and deleteByHash
     * change it and send the matching RecyclerView notifications.
     */
    private final ArrayList<PaymentMethodBO> data;
    /**
     * The injected fields are filled by the inject call in the constructor and cannot be used
     * before it runs.
     */
    @Inject
    PaymentListContract.Presenter presenter;
    @Inject
    SessionData sessionData;
    @Inject
    CartManager cartManager;
    @Inject
    Bus bus;

    /**
     * This prefix is placed before each method's image path when an icon is loaded remotely. It is
     * read once, at construction.
     */
    private String staticImageUrl;
    /**
     * This is the adapter position whose check is drawn as selected, and -1 means none. It is set
     * only in selectPaymentMethod, for holders that have selectedCheck, and refresh clears it.
     */
    private int rowSelected = -1;
    private boolean shouldShowCardSelectionElement;
    /**
     * This is the position of the single swiped row, or null when no row is swiped.
     */
    private Integer swipedPosition;
    /**
     * This holds the first payment data entry of the checkout request at construction time, or
     * null. isSelectedPayment compares each row against it.
     */
    private PaymentDataBO selectedPaymentDataBO;
    private OnPaymentMethodListener onPaymentMethodListener;

    /**
     * this(...) runs injection first, so presenter is already set when setPaymentMode is called.
     */
    public PaymentMethodsAdapter(List<PaymentMethodBO> payments, PaymentListPresenter.PaymentMode paymentMode, boolean shouldShowCardSelectionElement) {
        this(payments, shouldShowCardSelectionElement);
        presenter.setPaymentMode(paymentMode);
    }

    public PaymentMethodsAdapter(List<PaymentMethodBO> payments, boolean shouldShowCardSelectionElement) {
        DIManager.getAppComponent().inject(this);

        data = new ArrayList<PaymentMethodBO>();
        data.addAll(payments);

        staticImageUrl = sessionData.getStore().getStaticUrl();

        // Each link of the chain is checked for null and the list for emptiness, so
        // selectedPaymentDataBO stays null while the cart holds no payment. Only entry 0 is used.
        if (cartManager.getCheckoutRequest() != null && cartManager.getCheckoutRequest().getPaymentBundle() != null
                && CollectionExtensions.isNotEmpty(cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData())) {
            selectedPaymentDataBO = cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().get(0);
        }

        this.shouldShowCardSelectionElement = shouldShowCardSelectionElement;
    }

    /**
     * Clears the selection and rebinds only the row that was selected, so its check goes back to
     * off. It does nothing when no row is selected.
     */
    public void refresh() {
        if (rowSelected >= 0) {
            int previousRowSelected = rowSelected;
            rowSelected = -1;
            notifyItemChanged(previousRowSelected);
        }
    }

    public ArrayList<PaymentMethodBO> getData() {
        return data;
    }

    /**
     * Inserts at the payment's own position when CollectionExtensions.checkIndex accepts that
     * index, and otherwise appends. For example, with 3 items an appended payment lands at index 3
     * and position 3 is notified.
     */
    public void updateData(PaymentMethodBO payment) {
        int position = payment.getPosition();

        if (CollectionExtensions.checkIndex(data, position)) {
            data.add(position, payment);
            notifyItemInserted(position);

        } else {
            data.add(payment);
            notifyItemInserted(data.size() - 1);
        }
    }

    /**
     * Replaces the whole content, and a null list leaves the adapter empty. A full data-set change
     * is sent because any row may differ.
     */
    public void updateData(List<PaymentMethodBO> payments) {
        data.clear();

        if (payments != null) {
            data.addAll(payments);
        }

        notifyDataSetChanged();
    }

    /**
     * Method to set {@link PaymentListPresenter.PaymentMode.BOTH} option
     */
    public void setPaymentMode() {
        presenter.setPaymentMode(PaymentListPresenter.PaymentMode.BOTH);
    }

    /**
     * Returns null for a negative position or an empty list.
     */
    public PaymentMethodBO getPayment(int position) {
        return position >= 0 && CollectionExtensions.isNotEmpty(data) ? data.get(position) : null;
    }

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type -1 marks a header and gets the header layout; every other type gets the method
        // layout.
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment_header, parent, false);
            return new PaymentViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment_method, parent, false);
            return new PaymentViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A non-header row uses its own position as its view type. A holder is therefore reused
        // only at the same position, while all headers share type -1.
        return data.get(position).isHeader() ? -1 : position;
    }

    /**
     * Rebinds only when the given position is the swiped one; any other position is ignored.
     */
    public void unSwipe(Integer position) {
        if (isSwiped(position)) {
            Integer previouslySwipePosition = swipedPosition;
            swipedPosition = null;
            notifyItemChanged(previouslySwipePosition);
        }
    }

    /**
     * Keeps at most one swiped row: the previous one is unswiped and rebound before the new
     * position is recorded and rebound.
     */
    public void swipe(int position) {
        if (swipedPosition != null) {
            unSwipe(swipedPosition);
        }
        swipedPosition = position;
        notifyItemChanged(position);
    }

    public boolean isSwiped(Integer position) {
        return swipedPosition != null && swipedPosition.equals(position);
    }

    public void setOnPaymentMethodListener(OnPaymentMethodListener onPaymentMethodListener) {
        this.onPaymentMethodListener = onPaymentMethodListener;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        PaymentMethodBO payment = data.get(position);
        if (payment.isHeader()) {
            holder.titleView.setText(payment.getName());

            // Only the header at position 0 can show the modify label: it needs the wallet section
            // to be enabled and a known store.
            if (position == 0) {
                ViewUtils.setVisible(DIManager.getAppComponent().getWalletManager().isInWalletSectionEnabled() && sessionData.getStore() != null, holder.modifyLabel);
                TextViewExtensions.underlineText(holder.modifyLabel, true);
            }
        } else {
            // Each method bind starts with the method check hidden; the mode paths below show it
            // again where it applies.
            resetOcultableViews(holder);
            // One path runs for each known mode. If the mode matches none of them, only the
            // expiry, extra-info and info-extra steps below apply.
            if (PaymentListPresenter.PaymentMode.BOTH.equals(presenter.getPaymentMode())) {
                bindOnBothMode(holder, payment, position);
            } else if (PaymentListPresenter.PaymentMode.USER_CARDS.equals(presenter.getPaymentMode())) {
                bindOnUserCardsMode(holder, payment);
            } else if (PaymentListPresenter.PaymentMode.PAYMENT_METHODS.equals(presenter.getPaymentMode())) {
                bindOnPaymentMethodsMode(holder, payment, position);
            }

            // This runs after the mode path, so its expiry visibility and activated state win over
            // what that path set.
            setExpiredCard(holder, payment);

            if (holder.extraInfoView != null && ResourceUtil.getBoolean(R.bool.should_request_checkout_extra_info)) {
                holder.extraInfoView.setRelatedId(payment.getCode());
            }

            ViewUtils.setVisible(showInfoExtraRussia(payment), holder.infoExtraMessage);
        }

        // With accessibility turned on, the background view is hidden on every row, headers
        // included.
        if (AccessibilityHelper.isAccessibilityEnabled(holder.itemView.getContext())) {
            ViewUtils.setVisible(false, holder.backgroundView);
        }

        // Checkout MSpot.
        if (holder.checkoutMessageView != null) {
            // The message view starts hidden and gets the row's payment type before load runs.
            // Holders without this view skip the whole step.
            holder.checkoutMessageView.setVisibility(View.GONE);
            holder.checkoutMessageView.setItemKind(payment.getType());
            holder.checkoutMessageView.load();
        }
    }

    /**
     * True only for the "cod" kind when CountryUtils.isRusia() holds; a null payment gives false.
     */
    private boolean showInfoExtraRussia(PaymentMethodBO payment) {
        return CountryUtils.isRusia() && payment != null && "cod".equals(payment.getKind());
    }

    private void resetOcultableViews(PaymentViewHolder holder) {
        ViewUtils.setVisible(false, holder.paymentMethodCheck);
    }

    private boolean isLast(int position) {
        return position == data.size() - 1 || data.get(position + 1).isHeader();
    }

    /**
     * Chooses the icon. Code 0 with kind "googlePay" or "credit_card" uses a local drawable.
     * Otherwise, if the multimedia manager returns a non-empty path, the image loads from
     * staticImageUrl + path + the BitmapUtils timestamp suffix. With an empty path the image view
     * is left untouched.
     */
    private void loadImageIconPayment(ImageView imageView, PaymentMethodBO payment) {
        if (imageView != null && payment != null) {
            if (payment.getCode() == 0 &&
                    "googlePay".equals(payment.getKind())) {
                imageView.setImageDrawable(ResourceUtil.getDrawable(R.drawable.googlepay));
            } else if (payment.getCode() == 0
                    && "credit_card".equals(payment.getKind())) {
                imageView.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_credit_card_m));
            } else if (!TextUtils.isEmpty(DIManager.getAppComponent().getMultimediaManager().getPaymentMethodImagePath(payment))) {
                ImageLoaderExtension.loadImage(imageView,
                        String.format("%s%s%s", staticImageUrl, DIManager.getAppComponent().getMultimediaManager().getPaymentMethodImagePath(payment),
                                BitmapUtils.buildTimestamp(null)));
            }
        }
    }

    /**
     * Has three outcomes. The row matching the cart's payment shows that payment's data. Rows with
     * a hash show card details. Any other row shows its name, a subtitle and the check state.
     */
    private void bindOnBothMode(PaymentViewHolder holder, PaymentMethodBO payment, int position) {
        loadImageIconPayment(holder.imageView, payment);

        boolean selectedPayment = isSelectedPayment(payment);

        boolean showDetails = ResourceUtil.getBoolean(R.bool.only_one_gift_card_is_allowed) || !"gift_card".equals(payment.getKind())
            || ResourceUtil.getBoolean(R.bool.only_one_gift_card_is_allowed);

        // The method check appears only on rows that carry a hash.
        ViewUtils.setVisible(payment.getHash() != null, holder.paymentMethodCheck);

        // The detail layout hides title and subtitle and shows the info container in their place.
        if (showDetails && (payment.getHash() != null || selectedPayment)) {
            ViewUtils.setVisible(false, holder.titleView, holder.subtitleView);
            showInfoContainer(holder, true);
            boolean defaultPayment = isDefaultPayment(payment);

            // This branch reads selectedPaymentDataBO, which isSelectedPayment lets through only
            // when it is non-null. A gift card, when more than one is allowed, goes to the
            // card-detail branch instead.
            if (selectedPayment && !isGiftCardPaymentAndMoreThanOneIsAllowed(payment)) {
                ViewUtils.setInvisible(true, holder.favoriteView);

                if (payment.getName() != null) {
                    ViewUtils.setVisible(true, holder.holderView);
                    if (holder.holderView != null) {
                        // The holder text is the selected data's title when mustShowTitle is true,
                        // and its payment method type otherwise.
                        if (selectedPaymentDataBO.mustShowTitle()) {
                            holder.holderView.setText(selectedPaymentDataBO.getTitle());
                        } else {
                            holder.holderView.setText(selectedPaymentDataBO.getPaymentMethodType());
                        }
                    }
                } else {
                    ViewUtils.setVisible(false, holder.holderView);
                }

                if (holder.descriptionView != null) {
                    if (selectedPaymentDataBO.getDescription() != null) {
                        holder.descriptionView.setVisibility(View.VISIBLE);
                        holder.descriptionView.setText(selectedPaymentDataBO.getDescription());
                    } else {
                        ViewUtils.setVisible(false, holder.descriptionView);
                    }
                }
            } else {
                // The favourite icon stays invisible but keeps its space unless this is the
                // default card. The favourite checkbox shows only when the constructor flag asked
                // for it, and its checked state follows isDefaultPayment.
                ViewUtils.setInvisible(!defaultPayment, holder.favoriteView);
                if(holder.favouritePaymentCheckBox != null) {
                    ViewUtils.setVisible(shouldShowCardSelectionElement, holder.favouritePaymentCheckBox);
                    holder.favouritePaymentCheckBox.setChecked(isDefaultPayment(payment));
                }
                if (!TextUtils.isEmpty(payment.getAlias())) {
                    ViewUtils.setVisible(true, holder.paymentAliasLabel);
                    ViewUtils.setText(payment.getAlias(), holder.paymentAliasLabel);

                }
                setExpiredCard(holder, payment);
                if (payment.getName() != null) {
                    ViewUtils.setVisible(true, holder.holderView);

                    // When the flag is set, layouts that have paymentDataLabel spread the data
                    // over three views: holder name, a method plus last-four line, and a
                    // capitalised method title. Other layouts get one HTML string with code name,
                    // last four and expiry in bold.
                    if (ResourceUtil.getBoolean(R.bool.payment_method_detailed_holder_description)) {
                        if (holder.paymentDataLabel != null) {
                            ViewUtils.setText(holder.holderView, payment.getName());
                            String html = ResourceUtil.getString(R.string.payment_method_detailed_method_description, payment.getPaymentMethod(),
                                    payment.getPrintablePanLastFourChars());
                            holder.paymentDataLabel.setText(html);
                            ViewUtils.setVisible(true, holder.paymentDataLabel);
                            ViewUtils.setVisible(true, holder.titleView);
                            ViewUtils.setText(holder.titleView, StringExtensions.capitalizeWords(payment.getPaymentMethod().toLowerCase()));

                        } else if (holder.holderView != null) {
                            String detailedDescription = ResourceUtil.getString(R.string.payment_method_detailed_holder_description, HtmlUtils.bold(payment
                                    .getPaymentCodeName()), HtmlUtils.bold(payment.getPrintablePanLastFourChars()), HtmlUtils.bold(payment.getExpiredDate()));
                            holder.holderView.setText(CompatWrapper.fromHtml(detailedDescription));
                        }
                    } else if (holder.holderView != null) {
                        holder.holderView.setText(payment.getName());
                    }
                } else {
                    ViewUtils.setVisible(false, holder.holderView);
                }

                if (!TextUtils.isEmpty(payment.getPrintablePan()) && holder.descriptionView != null) {
                    holder.descriptionView.setText(payment.getPrintablePan());
                }

                // The description is shown only when there is a printable PAN.
                ViewUtils.setVisible(!TextUtils.isEmpty(payment.getPrintablePan()), holder.descriptionView);
            }
        } else {
            // Plain method rows show the name as title, a subtitle built from kind and type, and a
            // check state taken from rowSelected.
            holder.titleView.setText(payment.getName());
            ViewUtils.setInvisible(true, holder.favoriteView);
            ViewUtils.setVisible(true, holder.titleView);
            showInfoContainer(holder, false);

           String subtitle = PaymentUtils.getPaymentDescription(payment.getKind(), payment.getType());
            setupSubtitle(holder, subtitle);

            updatedCheckedMethod(holder, position);
        }

        // A COD-restricted row is disabled, its title drawn at half opacity, and a newline plus
        // the "unavailable" string added after the title text.
        if (isPaymentCodRestricted(payment)) {
            ViewUtils.enableDisableView(holder.contentRow, false);
            holder.titleView.setAlpha(0.5f);
            String updatedText = holder.titleView.getText() + "\n" + ResourceUtil.getString(R.string.unavailable);
            holder.titleView.setText(updatedText);
        } else{
            ViewUtils.enableDisableView(holder.contentRow, true);
            holder.titleView.setAlpha(1f);
        }

        // Only under BrandsUtils.isMassimo(): rows whose code name is "affinity" (in any case) get
        // affinity_bg_color with white text. All other rows have white background and default text
        // colours set explicitly.
        if (BrandsUtils.isMassimo()) {
            if ("affinity".equalsIgnoreCase(payment.getPaymentCodeName())) {
                if (holder.contentRow != null) {
                    holder.contentRow.setBackgroundColor(ResourceUtil.getColor(R.color.affinity_bg_color));
                }
                if (holder.holderView != null) {
                    holder.holderView.setTextColor(ResourceUtil.getColor(R.color.white));
                }
                if (holder.descriptionView != null) {
                    holder.descriptionView.setTextColor(ResourceUtil.getColor(R.color.white));
                }
            } else {
                if (holder.contentRow != null) {
                    holder.contentRow.setBackgroundColor(ResourceUtil.getColor(R.color.white));
                }
                if (holder.holderView != null) {
                    holder.holderView.setTextColor(ResourceUtil.getColor(R.color.black));
                }
                if (holder.descriptionView != null) {
                    holder.descriptionView.setTextColor(ResourceUtil.getColor(R.color.text));
                }
            }
        }
    }

    /**
     * Returns true only for the "cod" kind when a shipping store id is found and its text appears
     * in the configured restricted value. The match is a substring test on the id's text, so id 45
     * matches the value "1,45,7".
     */
    private boolean isPaymentCodRestricted(PaymentMethodBO payment) {
        String codRestrictedPlacesValue = AppConfiguration.getCodRestrictedPlacesValue();

        // Obtain the storeId or physicalStoreId depending on the available info
        Long id = null;
        ShippingDataBO shippingData = null;
        if (cartManager != null && cartManager.getCheckoutRequest() != null
                && cartManager.getCheckoutRequest().getShippingBundle() != null) {
            shippingData = cartManager.getCheckoutRequest().getShippingBundle().getShippingData();
        }

        if (shippingData != null) {
            id = shippingData.getStoreId();
        }

        // The store id is tried first. The physical store id is used only when the store id is
        // null and the shipping data is a pick-up.
        if (id == null && shippingData instanceof ShippingPickUpBO) {
            id = ((ShippingPickUpBO) shippingData).getPhysicalStoreId();
        }

        // Check if COD payment should be enabled or disabled
        return "cod".equals(payment.getKind()) && id != null && !TextUtils.isEmpty(codRestrictedPlacesValue) && codRestrictedPlacesValue.contains(id.toString());
    }

    /**
     * The subtitle is hidden when empty, but its text is still set whenever the view exists.
     */
    private void setupSubtitle(PaymentViewHolder holder, String subtitle) {
        ViewUtils.setVisible(!TextUtils.isEmpty(subtitle), holder.subtitleView);
        if (holder.subtitleView != null) {
            holder.subtitleView.setText(subtitle);
        }
    }

    private boolean isGiftCardPaymentAndMoreThanOneIsAllowed(PaymentMethodBO payment) {
        return "gift_card".equals(payment.getKind()) && !ResourceUtil.getBoolean(R.bool.only_one_gift_card_is_allowed);
    }

    /**
     * An inactive container is set to GONE, so it takes no space. Layouts without it are left
     * alone.
     */
    private void showInfoContainer(PaymentViewHolder holder, boolean active) {
        if (holder.infoContainerView != null) {
            holder.infoContainerView.setVisibility(active ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A row counts as selected when there is cart payment data, the list flag allows it, and kind
     * and type match ignoring case. Card data that carries a hash never makes a row count as
     * selected.
     */
    private boolean isSelectedPayment(PaymentMethodBO payment) {
        return selectedPaymentDataBO != null && ResourceUtil.getBoolean(R.bool.payment_method_list_show_selected_payment_method) &&
                selectedPaymentDataBO.getPaymentMethodKind().equalsIgnoreCase(payment.getKind()) &&
                selectedPaymentDataBO.getPaymentMethodType().equalsIgnoreCase(payment.getType()) &&
                (!(selectedPaymentDataBO instanceof PaymentCardBO) ||((PaymentCardBO)selectedPaymentDataBO).getHash() == null);
    }

    /**
     * Every user-card row shows the info container with name and PAN, shows the method check, and
     * hides the title, subtitle and favourite icon.
     */
    private void bindOnUserCardsMode(PaymentViewHolder holder, PaymentMethodBO payment) {
        loadImageIconPayment(holder.imageView, payment);

        ViewUtils.setVisible(false, holder.titleView, holder.subtitleView);

        showInfoContainer(holder, true);

        ViewUtils.setVisible(false, holder.favoriteView);
        if (payment.getName() != null) {
            ViewUtils.setVisible(true, holder.holderView);
            if (holder.holderView != null) {
                holder.holderView.setText(payment.getName());
            }
        } else {
            ViewUtils.setVisible(false, holder.holderView);
        }

        if (holder.descriptionView != null) {
            holder.descriptionView.setText(payment.getPrintablePan());
        }

        if (holder.paymentMethodCheck != null) {
            ViewUtils.setVisible(true, holder.paymentMethodCheck);
        }

        setExpiredCard(holder, payment);
    }

    /**
     * An expired payment shows the delete button and the expired message, and its info container,
     * title and description are marked not activated. A valid payment gets the reverse.
     */
    private void setExpiredCard(PaymentViewHolder holder, PaymentMethodBO payment) {
        ViewUtils.setVisible(payment.isExpired(), holder.deleteButton, holder.expiredMessage);
        ViewUtils.setActivatedList(!payment.isExpired(), holder.infoContainerView);
        ViewUtils.setActivatedList(!payment.isExpired(), holder.titleView);
        ViewUtils.setActivatedList(!payment.isExpired(), holder.descriptionView);
    }

    /**
     * Shows the name as title with the info container gone, then draws the check from rowSelected.
     */
    private void bindOnPaymentMethodsMode(PaymentViewHolder holder, PaymentMethodBO payment, int position) {
        loadImageIconPayment(holder.imageView, payment);

        ViewUtils.setInvisible(true, holder.favoriteView);
        ViewUtils.setVisible(true, holder.titleView);
        showInfoContainer(holder, false);

        holder.titleView.setText(payment.getName());

        updatedCheckedMethod(holder, position);
    }

    private void updatedCheckedMethod(PaymentViewHolder holder, int position) {
        // The row is checked when its position equals rowSelected, and both check widgets are
        // updated whenever they exist.
        boolean checked = this.rowSelected == position;

        if (holder.paymentMethodCheck != null) {
            holder.paymentMethodCheck.setChecked(checked);
        }

        if (holder.selectedCheck != null) {
            holder.selectedCheck.setImageResource(checked ? R.drawable.ic_check_filter : R.drawable.ic_check_filter_off);
        }
    }

    /**
     * Delete payment from list searching by hash.
     *
     * @param hash Hash key of the payment.
     */
    public void deleteByHash(String hash) {
        // Removes only the first payment whose hash equals the given one, so hash must not be
        // null. The index is read before removal, so the notification uses the row's old position.
        PaymentMethodBO filterPaymentMethod = null;

        for (PaymentMethodBO payment : data) {
            if (hash.equals(payment.getHash())) {
                filterPaymentMethod = payment;
                break;
            }
        }

        int indexPayment = data.indexOf(filterPaymentMethod);
        data.remove(filterPaymentMethod);
        notifyItemRemoved(indexPayment);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A null default flag counts as not default.
     */
    private boolean isDefaultPayment(PaymentMethodBO payment) {
        return payment.getDefaultCard() != null && payment.getDefaultCard();
    }
    
    /**
     * This is an inner class, so it reads the adapter's presenter, data, rowSelected and listener
     * directly. Its swipe support uses contentRow as the moving view.
     */
    public class PaymentViewHolder extends RecyclerView.ViewHolder implements UnderlyingOptionViewHolder {

        /**
         * This is the one view every row layout must provide.
         */
        @BindView(R.id.payment_title)
        TextView titleView;

        @Nullable
        @BindView(R.id.payment_method__label__subtitle)
        TextView subtitleView;

        @Nullable
        @BindView(R.id.payment_info)
        View infoContainerView;

        @Nullable
        @BindView(R.id.view_background)
        View backgroundView;

        @Nullable
        @BindView(R.id.payment_favorite)
        ImageView favoriteView;

        @Nullable
        @BindView(R.id.payment_image)
        ImageView imageView;

        @Nullable
        @BindView(R.id.payment_holder)
        TextView holderView;

        @Nullable
        @BindView(R.id.payment_description)
        TextView descriptionView;

        @Nullable
        @BindView(R.id.payment_delete)
        View deleteButton;

        @Nullable
        @BindView(R.id.payment_method_check)
        CompoundButton paymentMethodCheck;

        @Nullable
        @BindView(R.id.payment__label__extra_info)
        MSpotSpecificMessageInfoView extraInfoView;

        @Nullable
        @BindView(R.id.payment__label__expired)
        TextView expiredMessage;

        @Nullable
        @BindView(R.id.payment_method__label__info_extra)
        TextView infoExtraMessage;

        @Nullable
        @BindView(R.id.payment__checkbox__favourite)
        CheckBox favouritePaymentCheckBox;

        @Nullable
        @BindView(R.id.payment_row)
        View paymentView;

        @Nullable
        @BindView(R.id.content_row)
        View contentRow;

        @Nullable
        @BindView(R.id.payment_methods__view__message)
        MSpotCheckoutMessageView checkoutMessageView;

        @Nullable
        @BindView(R.id.payment_methods__img__check)
        ImageView selectedCheck;

        @Nullable
        @BindView(R.id.payment_methods__img__arrow)
        ImageView arrowRight;

        @Nullable
        @BindView(R.id.payment_method__label__payment_data)
        TextView paymentDataLabel;

        @Nullable
        @BindView(R.id.payment_method__label__alias)
        TextView paymentAliasLabel;

        @Nullable
        @BindView(R.id.payment_header__label__modify)
        TextView modifyLabel;

        /**
         * This is the same view as itemView.
         */
        View view;

        PaymentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;

            // contentRow is preferred and paymentView is the fallback; that row view is the one
            // enabled or disabled here.
            View rowView = ObjectUtils.getFirstNonNull(contentRow, paymentView);

            // The mode is read once, when the holder is created, and the delete button is hidden
            // under any of the three modes; setExpiredCard can show it again at bind. In
            // USER_CARDS mode the row is enabled only when the hosting activity's intent has a
            // true "FROM_EDIT_TEEN" extra.
            if (rowView != null) {
                if (PaymentListPresenter.PaymentMode.BOTH.equals(presenter.getPaymentMode()) || PaymentListPresenter.PaymentMode.PAYMENT_METHODS.equals(presenter
                        .getPaymentMode())) {
                    ViewUtils.enableDisableView(rowView, true);
                    ViewUtils.setVisible(false, deleteButton);
                } else if (PaymentListPresenter.PaymentMode.USER_CARDS.equals(presenter.getPaymentMode())) {
                    Context context = rowView.getContext();
                    boolean fromEditTeenPassword = context instanceof Activity && ViewUtils.getBooleanExtraOfIntent((Activity) context, "FROM_EDIT_TEEN");
                    ViewUtils.enableDisableView(rowView, fromEditTeenPassword);
                    ViewUtils.setVisible(false, deleteButton);
                }
            }
        }

        @Optional
        @OnClick(R.id.payment_delete)
        public void onDeleteClick() {
            // A click during a layout change gets NO_POSITION and is ignored. Deletion goes to the
            // presenter by hash, and the local list is changed only through deleteByHash.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                presenter.onDeleteClick(data.get(position).getHash());
            }
        }

        @Optional
        @OnClick({R.id.content_row, R.id.payment_row})
        public void onRowClick() {
            selectPaymentMethod();
        }

        @Optional
        @OnClick(R.id.payment_header__label__modify)
        public void onModifyClick() {
            presenter.navigateToPaymentDataList();
        }

        /**
         * Expired and COD-restricted rows ignore taps. The previously selected row is rebound,
         * while this row's check is set directly instead of being rebound. The presenter then
         * receives the kind, the code name or the type when there is no code name, and whether the
         * kind is "walletcard".
         */
        public void selectPaymentMethod() {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                PaymentMethodBO payment = data.get(position);

                if (!payment.isExpired() && !isPaymentCodRestricted(payment)) {
                    if (selectedCheck != null) {
                        int selectedRow = rowSelected;
                        rowSelected = position;
                        if (selectedRow >= 0) {
                            notifyItemChanged(selectedRow);
                        }

                        selectedCheck.setImageResource(R.drawable.ic_check_filter);
                    }

                    // The cart's payment data goes with the event only when this row matches it.
                    PaymentDataBO selectedPayment = null;
                    if (isSelectedPayment(payment)) {
                        selectedPayment = selectedPaymentDataBO;
                    }

                    presenter.notifyEventPaymentModeSelected(payment.getKind(),
                            payment.getPaymentCodeName() != null ? payment.getPaymentCodeName() : payment.getType(),
                            "walletcard".equals(payment.getKind()));

                    OnPaymentRowClickEvent onPaymentRowClickEvent = new OnPaymentRowClickEvent(payment, selectedPayment, presenter.getProcedence());

                    if (ResourceUtil.getBoolean(R.bool.checkout__transition_elements_enabled)) {
                        onPaymentRowClickEvent.setSharedElements(getSharedElements());
                    }

                    // The listener is called after the bus post, and it is skipped for the default
                    // card.
                    bus.post(onPaymentRowClickEvent);

                    if (onPaymentMethodListener != null && !isDefaultPayment(payment)) {
                        onPaymentMethodListener.onPaymentMethodClicked(payment, selectedPayment);
                    }
                }
            }
        }

        /**
         * Adds the image and the check as shared elements, named by string resources, only when
         * those views exist.
         */
        private SharedElementsTransition getSharedElements() {
            SharedElementsTransition sharedElements = new SharedElementsTransition();

            if (imageView != null) {
                sharedElements.addSharedElement(ResourceUtil.getString(R.string.transition_payment__image), imageView);
            }

            if (selectedCheck != null) {
                sharedElements.addSharedElement(ResourceUtil.getString(R.string.transition_payment__check), selectedCheck);
            }

            return sharedElements;
        }

        @Override
        public boolean enableSwipeContainerView() {
            return true;
        }

        @Override
        public View getSwipeableContainerView() {
            return contentRow;
        }

        @Override
        public ViewGroup getUnderlyingOptionsContainerView() {
            return null;
        }
    }

    /**
     * Receives the tapped method and the cart payment data it matches, or null.
     */
    public interface OnPaymentMethodListener {
        void onPaymentMethodClicked(PaymentMethodBO paymentMethod, PaymentDataBO selectedPayment);
    }
}
