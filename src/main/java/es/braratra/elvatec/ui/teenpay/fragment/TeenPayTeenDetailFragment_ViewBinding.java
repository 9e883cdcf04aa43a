/*
 * Binds a TeenPayTeenDetailFragment's labels, detail rows, notification checks, containers and
 * action buttons to views in an inflated layout, after BaseFragment_ViewBinding has made its own
 * bindings. The constructor fills the target's fields and then wires six clickable views to the
 * fragment's unlink, cancel, accept, edit and payment handlers with DebouncingOnClickListener. Two
 * of those views are optional and may be absent; the rest are required, and a missing one throws
 * during binding. unbind reverses this work by clearing the fields and listeners, then calls
 * super.unbind; it may be called only once.
 */
package es.braratra.elvatec.ui.teenpay.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.teenpay.view.RowTwoColumnTeenpayView;

public final class TeenPayTeenDetailFragment_ViewBinding extends BaseFragment_ViewBinding
{
    /**
     * Non-null between construction and unbind; unbind treats a null value as a second call and
     * rejects it.
     */
    private TeenPayTeenDetailFragment target;
    /**
     * view7f0b157e and view7f0b1580 may stay null because their views are optional; the other four
     * hold a view once the constructor completes.
     */
    private View view7f0b157e;
    private View view7f0b157d;
    private View view7f0b157c;
    private View view7f0b1580;
    private View view7f0b157f;
    private View view7f0b1589;

    public TeenPayTeenDetailFragment_ViewBinding( final TeenPayTeenDetailFragment target, View source )
    {
        super( target, source );

        this.target = target;

        View view;
        // The loading id comes from the imported R class, while the other ids use the elvatec R
        // class.
        target.mLoading = Utils.findRequiredView( source, R.id.loading, "field 'mLoading'" );
        // Optional lookups leave titleLabel and subtitleLabel null when the layout lacks them.
        target.titleLabel = Utils.findOptionalViewAsType( source, es.braratra.elvatec.R.id.teenpay_confirmation__label__title, "field 'titleLabel'", TextView.class );
        target.subtitleLabel = Utils.findOptionalViewAsType( source, es.braratra.elvatec.R.id.teenpay_confirmation__label__subtitle, "field 'subtitleLabel'", TextView.class );
        // Each detail row must exist and be a RowTwoColumnTeenpayView, or binding throws with the
        // quoted field name in the message.
        target.mRowLastName = Utils.findRequiredViewAsType( source, es.braratra.elvatec.R.id.teenpay_confirmation__row__lastname, "field 'mRowLastName'", RowTwoColumnTeenpayView.class );
        target.mRowName = Utils.findRequiredViewAsType( source, es.braratra.elvatec.R.id.teenpay_confirmation__row__name, "field 'mRowName'", RowTwoColumnTeenpayView.class );
        target.mRowEmail = Utils.findRequiredViewAsType( source, es.braratra.elvatec.R.id.teenpay_confirmation__row__email, "field 'mRowEmail'", RowTwoColumnTeenpayView.class );
        target.mRowPhone = Utils.findRequiredViewAsType( source, es.braratra.elvatec.R.id.teenpay_confirmation__row__phone, "field 'mRowPhone'", RowTwoColumnTeenpayView.class );
        // The three notification toggles are typed as CompoundButton, so any CompoundButton
        // subclass in the layout fits.
        target.mSmsCheck = Utils.findRequiredViewAsType( source, es.braratra.elvatec.R.id.teenpay_confirmation__check__sms_notification, "field 'mSmsCheck'", CompoundButton.class );
        target.pushCheck = Utils.findRequiredViewAsType( source, es.braratra.elvatec.R.id.teenpay_confirmation__check__push_notification, "field 'pushCheck'", CompoundButton.class );
        target.mEmailCheck = Utils.findRequiredViewAsType( source, es.braratra.elvatec.R.id.teenpay_confirmation__check__email_notification, "field 'mEmailCheck'", CompoundButton.class );
        // These four containers are required and are stored as plain Views.
        target.mAcceptActionContainer = Utils.findRequiredView( source, es.braratra.elvatec.R.id.teenpay_confirmation__container__accept_actions, "field 'mAcceptActionContainer'" );
        target.mEditActionContainer = Utils.findRequiredView( source, es.braratra.elvatec.R.id.teenpay_confirmation__container__edit_actions, "field 'mEditActionContainer'" );
        target.mShippingContainer = Utils.findRequiredView( source, es.braratra.elvatec.R.id.teenpay_confirmation__container__shipping, "field 'mShippingContainer'" );
        target.mPaymentContainer = Utils.findRequiredView( source, es.braratra.elvatec.R.id.teenpay_confirmation__container__payment, "field 'mPaymentContainer'" );
        // The cancel-request view serves both as mCancelRequestContainer and as a click target;
        // when the layout lacks it, the field is null and no listener is set.
        view = source.findViewById( es.braratra.elvatec.R.id.teenpay_confirmation__button__cancel_request );
        target.mCancelRequestContainer = view;
        if( view != null )
        {
            view7f0b157e = view;
            view.setOnClickListener( new DebouncingOnClickListener()
            {
                @Override
                public void doClick( View p0 )
                {
                    // Tapping the cancel-request view runs onUnlinkClick, the same handler as the
                    // optional unlink button below.
                    target.onUnlinkClick();
                }
            } );
        }
        view = Utils.findRequiredView( source, es.braratra.elvatec.R.id.teenpay_confirmation__button__cancel, "method 'onCancelClick'" );
        view7f0b157d = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 )
            {
                target.onCancelClick();
            }
        } );
        view = Utils.findRequiredView( source, es.braratra.elvatec.R.id.teenpay_confirmation__button__accept, "method 'onAcceptClick'" );
        view7f0b157c = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 )
            {
                target.onAcceptClick();
            }
        } );
        // The unlink button is optional, so a layout may offer only one of the two views that
        // trigger onUnlinkClick.
        view = source.findViewById( es.braratra.elvatec.R.id.teenpay_confirmation__button__unlink );
        if( view != null )
        {
            view7f0b1580 = view;
            view.setOnClickListener( new DebouncingOnClickListener()
            {
                @Override
                public void doClick( View p0 )
                {
                    target.onUnlinkClick();
                }
            } );
        }
        view = Utils.findRequiredView( source, es.braratra.elvatec.R.id.teenpay_confirmation__button__edit, "method 'onEditClick'" );
        view7f0b157f = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 )
            {
                target.onEditClick();
            }
        } );
        // The payment fragment id is bound only as a click target for onPaymentContainerClick;
        // mPaymentContainer is bound to a different id.
        view = Utils.findRequiredView( source, es.braratra.elvatec.R.id.teenpay_confirmation__fragment__payment, "method 'onPaymentContainerClick'" );
        view7f0b1589 = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 )
            {
                target.onPaymentContainerClick();
            }
        } );
    }

    @Override
    public void unbind()
    {
        // The local copy keeps the fragment reachable for clearing after this.target is nulled.
        TeenPayTeenDetailFragment target = this.target;
        if( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.mLoading = null;
        target.titleLabel = null;
        target.subtitleLabel = null;
        target.mRowLastName = null;
        target.mRowName = null;
        target.mRowEmail = null;
        target.mRowPhone = null;
        target.mSmsCheck = null;
        target.pushCheck = null;
        target.mEmailCheck = null;
        target.mAcceptActionContainer = null;
        target.mEditActionContainer = null;
        target.mShippingContainer = null;
        target.mPaymentContainer = null;
        // mCancelRequestContainer is cleared along with the fields even though it also carries a
        // listener; that listener is removed below through view7f0b157e.
        target.mCancelRequestContainer = null;

        // These null checks match the optional lookups in the constructor; the required views are
        // cleared without a check.
        if( view7f0b157e != null )
        {
            view7f0b157e.setOnClickListener( null );
            view7f0b157e = null;
        }
        view7f0b157d.setOnClickListener( null );
        view7f0b157d = null;
        view7f0b157c.setOnClickListener( null );
        view7f0b157c = null;
        if( view7f0b1580 != null )
        {
            view7f0b1580.setOnClickListener( null );
            view7f0b1580 = null;
        }
        view7f0b157f.setOnClickListener( null );
        view7f0b157f = null;
        view7f0b1589.setOnClickListener( null );
        view7f0b1589 = null;

        // The base bindings are released last, after this class's own.
        super.unbind();
    }
}
