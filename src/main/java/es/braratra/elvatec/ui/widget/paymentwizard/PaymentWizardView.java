/*
 * A four-step progress strip that inflates its layout into itself, binds four done markers and
 * three step icons, and shows how far the flow has gone. Each public setter makes the done markers
 * visible for its step and every earlier step, and swaps the icons of earlier steps to their check
 * versions. No setter hides a marker or restores an icon, so calling an earlier step's setter
 * after a later one leaves the later markers shown. Every constructor calls initializeView after
 * super, so the bound fields exist before any setter runs.
 */
package es.braratra.elvatec.ui.widget.paymentwizard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;

public class PaymentWizardView extends LinearLayout {
    // region View Model
    @BindView(R.id.payment_wizard_preparing_done)
    View preparingDone;
    @BindView(R.id.payment_wizard_destination_done)
    View destinationDone;
    @BindView(R.id.payment_wizard_payment_done)
    View paymentDone;
    @BindView(R.id.payment_wizard_confirm_done)
    View confirmDone;

    @BindView(R.id.payment_wizard_preparing_image)
    ImageView preparingImage;
    @BindView(R.id.payment_wizard_destination_image)
    ImageView destinationImage;
    @BindView(R.id.payment_wizard_payment_image)
    ImageView paymentImage;
    // endregion

    // region Constructors
    public PaymentWizardView(Context context) {
        super(context);
        initializeView(context, null);
    }

    public PaymentWizardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context, attrs);
    }

    public PaymentWizardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context, attrs);
    }

    public PaymentWizardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeView(context, attrs);
    }
    // endregion

    // region Public Interface
    public void setInPreparingStatus() {
        // Only the first marker is shown here; no icon changes, because the preparing step is the
        // current one, not a finished one.
        this.preparingDone.setVisibility(VISIBLE);
    }

    public void setInDestinationStatus() {
        this.preparingDone.setVisibility(VISIBLE);
        this.destinationDone.setVisibility(VISIBLE);

        // Preparing counts as finished once destination is the current step, so its icon switches
        // to the checked version.
        this.preparingImage.setImageResource(R.drawable.ic_packaging_open_check);
    }

    public void setInPaymentStatus() {
        this.preparingDone.setVisibility(VISIBLE);
        this.destinationDone.setVisibility(VISIBLE);
        this.paymentDone.setVisibility(VISIBLE);

        this.preparingImage.setImageResource(R.drawable.ic_packaging_open_check);
        this.destinationImage.setImageResource(R.drawable.ic_location_check);
    }

    /**
     * The last step shows all four markers but swaps only three icons, as there is no image field
     * for the confirm step.
     */
    public void setInConfirmStatus() {
        this.preparingDone.setVisibility(VISIBLE);
        this.destinationDone.setVisibility(VISIBLE);
        this.paymentDone.setVisibility(VISIBLE);
        this.confirmDone.setVisibility(VISIBLE);

        this.preparingImage.setImageResource(R.drawable.ic_packaging_open_check);
        this.destinationImage.setImageResource(R.drawable.ic_location_check);
        this.paymentImage.setImageResource(R.drawable.ic_card_check);
    }
    // endregion

    // region Initialization
    private void initializeView(Context context, AttributeSet attributeSet) {
        // With this view as the root, inflate attaches the layout's children to this LinearLayout
        // and returns this view, so bind(view) fills this view's own fields with the
        // single-argument binding constructor.
        View view = inflate(context, R.layout.widget_payment_wizard, this);
        ButterKnife.bind(view);
    }
    // endregion
}
