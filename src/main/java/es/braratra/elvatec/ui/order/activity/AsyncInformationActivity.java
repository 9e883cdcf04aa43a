/*
 * Shows an information screen for an asynchronous payment method before the order summary.
 * startActivity packs the image path, payment method name, kind and delivery method into extras.
 * onPostCreate binds views and shows the return warning only for Serbia. It loads the image when a
 * session store exists and fills the title and description when every text extra is present.
 * setMethodDescription picks the text by kind, and the accept button moves on to the order
 * summary.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * Activity created to show information about the async payment method
 */
public class AsyncInformationActivity extends QuaravoActivity {

    /**
     * These public keys are shared by startActivity, which writes them, and onPostCreate, which
     * reads them.
     */
    public static final String EXTRA_IMAGE = "EXTRA_IMAGE";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_KIND = "EXTRA_KIND";
    public static final String EXTRA_SHIPPING = "EXTRA_SHIPPING";

    //region ATRIBUTTES
    @BindView(R.id.async_info__image__method)
    SimpleDraweeView methodImage;
    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    TextView title;
    @BindView(R.id.async_info__label__description)
    TextView methodDescription;
    @BindView(R.id.async_info__container__warning_return)
    View warningReturnContainer;

    //endregion

    //region METHODs

    /**
     * Start the activity
     *
     * @param context the original Activity from where it is called
     * @param imageUrl the image of the async payment method
     * @param paymentMethodName the title of the header
     * @param kind the type of the async payment
     * @param deliveryMethodName the kind of delivery
     */
    public static void startActivity(Activity context, String imageUrl, String paymentMethodName, String kind, String deliveryMethodName) {
        // When ViewUtils.canUse rejects the caller, the method returns without starting anything
        // and without reporting it.
        if (ViewUtils.canUse(context)) {
            Intent intent = new Intent(context, AsyncInformationActivity.class);
            intent.putExtra(AsyncInformationActivity.EXTRA_IMAGE, imageUrl);
            intent.putExtra(AsyncInformationActivity.EXTRA_TITLE, paymentMethodName);
            intent.putExtra(AsyncInformationActivity.EXTRA_KIND, kind);
            intent.putExtra(AsyncInformationActivity.EXTRA_SHIPPING, deliveryMethodName);

            context.startActivity(intent);
            context.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setContentLayout(R.layout.activity_async_information)
                .setToolbarBack(true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Views must be bound before the visibility and text calls below use them.
        ButterKnife.bind(this);


        ViewUtils.setVisible(CountryUtils.isSerbia(), warningReturnContainer);

        // With no extras, the screen keeps only its layout defaults and the Serbia warning state.
        if (getIntent().getExtras() != null) {
            String imageUrl = getIntent().getExtras().getString(EXTRA_IMAGE);
            String paymentMethodName = getIntent().getExtras().getString(EXTRA_TITLE);
            String kind = getIntent().getExtras().getString(EXTRA_KIND);
            String deliveryMethod = getIntent().getExtras().getString(EXTRA_SHIPPING);

            // The image path is relative, so it is loaded only when a session store exists to
            // supply the static URL prefix that setImage prepends.
            if (null != imageUrl && DIManager.getAppComponent().getSessionData() != null && DIManager.getAppComponent().getSessionData().getStore() != null) {
                setImage(imageUrl);
            }

            // This check also keeps paymentMethodName non-null for the default branch, which calls
            // toLowerCase on it.
            if (kind != null && title != null && paymentMethodName != null && deliveryMethod != null) {
                setMethodDescription(kind, paymentMethodName, deliveryMethod);
            }
        }
    }

    /**
     * Method for set the description in every kind of the async payment method.
     *
     * @param description kind of the async payment
     * @param paymentMethodName the title of the header
     * @param deliveryMethodName the kind of delivery
     */
    private void setMethodDescription(String description, String paymentMethodName, String deliveryMethodName) {
        // Matching is exact and case-sensitive. "POD" and "cod" share the cash-on-delivery text,
        // while a kind such as "COD" falls to the default branch, which turns a name like "Card"
        // into "card" inside async_method_msg.
        switch (description) {
            case "multibanco":
                methodDescription.setText(ResourceUtil.getString(R.string.multibank_info));
                title.setText(paymentMethodName);
                break;
            case "POD":
            case "cod":
                // For pickup, a country-specific subdescription follows a blank line; any other
                // delivery method gets the in-delivery text instead.
                if ("pickup".equals(deliveryMethodName)) {
                    if(CountryUtils.isRusia()) {
                        methodDescription.setText(ResourceUtil.getString(R.string.cod_info_description) + "\n\n" + ResourceUtil.getString(R.string.cod_info_subdescription_ru));
                    }else {
                        methodDescription.setText(ResourceUtil.getString(R.string.cod_info_description) + "\n\n" + ResourceUtil.getString(R.string.cod_info_subdescription));
                    }

                } else {
                    methodDescription.setText(ResourceUtil.getString(R.string.cod_info_in_delivery_mode));
                }
                // Unlike the other branches, this one sets a fixed title rather than the passed
                // payment method name.
                title.setText(R.string.cod_info_title);
                break;
            case "OXXO_payments":
                methodDescription.setText(ResourceUtil.getString(R.string.oxxo_info_description));
                title.setText(paymentMethodName);
                break;
            case "Bancontact_APP":
                methodDescription.setText(ResourceUtil.getString(R.string.remenber_to_use_bancontact));
                title.setText(paymentMethodName);
                break;
            default:
                methodDescription.setText(ResourceUtil.getString(R.string.async_method_msg, paymentMethodName.toLowerCase()));
                title.setText(paymentMethodName);
                break;

        }
    }

    /**
     * Method for put the async payment image
     *
     * @param image image of the async payment
     */
    private void setImage(String image) {
        // The two parts are simply concatenated: the store's static URL and a path such as
        // "img/x.png" must form the full address on their own, since no separator is added here.
        image = DIManager.getAppComponent().getSessionData().getStore().getStaticUrl() + image;
        ImageLoaderExtension.loadImageAutoAspectRatio(methodImage, Uri.parse(image), null);
    }

    @Override
    public void onBackPressed() {
        // Closes with a slide-right exit, which reverses the slide-in that startActivity uses.
        finish();
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }

    @OnClick(R.id.information_accept)
    public void onAcceptClick() {
        // Moves on to the order summary, with this activity as the launcher.
        OrderSummaryActivity.startActivity(AsyncInformationActivity.this);
    }
    //endregion
}
