/*
 * Binds the views and click handlers of a TeenPaySponsorDetailFragment on top of the bindings made
 * by BaseFragment_ViewBinding. The super constructor runs first, and then each lookup stores a
 * view on the target. Three buttons get DebouncingOnClickListeners that call the fragment's
 * unlink, cancel and accept handlers. unbind clears the fields and listeners this class set before
 * delegating to super.unbind, and a second call throws IllegalStateException.
 */
package es.braratra.elvatec.ui.teenpay.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.teenpay.view.RowTwoColumnTeenpayView;

public final class TeenPaySponsorDetailFragment_ViewBinding extends BaseFragment_ViewBinding
{
    /**
     * Kept apart from whatever the superclass holds, so this class can clear its own fields and
     * detect a repeated unbind.
     */
    private TeenPaySponsorDetailFragment target;

    /**
     * These hold the three clickable views so unbind can remove their listeners.
     */
    private View view7f0b159c;
    private View view7f0b157d;
    private View view7f0b157c;

    public TeenPaySponsorDetailFragment_ViewBinding( final TeenPaySponsorDetailFragment target, View source )
    {
        super( target, source );

        this.target = target;

        View view;
        // The loading id comes from the imported R class, while the other ids are qualified with
        // the elvatec R class.
        target.mLoading = Utils.findRequiredView( source, R.id.loading, "field 'mLoading'" );
        // findRequiredViewAsType throws when the view is missing or is not a
        // RowTwoColumnTeenpayView, and the quoted field name goes into the error message.
        target.mRowLastName = Utils.findRequiredViewAsType( source, es.braratra.elvatec.R.id.teenpay_edit_user__row__lastname, "field 'mRowLastName'", RowTwoColumnTeenpayView.class );
        target.mRowName = Utils.findRequiredViewAsType( source, es.braratra.elvatec.R.id.teenpay_edit_user__row__name, "field 'mRowName'", RowTwoColumnTeenpayView.class );
        target.mRowEmail = Utils.findRequiredViewAsType( source, es.braratra.elvatec.R.id.teenpay_edit_user__row__email, "field 'mRowEmail'", RowTwoColumnTeenpayView.class );
        target.mAcceptActionContainer = Utils.findRequiredView( source, es.braratra.elvatec.R.id.teenpay_confirmation__container__accept_actions, "field 'mAcceptActionContainer'" );
        // One lookup serves both as the unlinkButton field and as the click target; castView
        // checks that the view is a TextView before it is stored.
        view = Utils.findRequiredView( source, es.braratra.elvatec.R.id.teenpay_edit_user__button__unlink, "field 'unlinkButton' and method 'onUnlinkClick'" );
        target.unlinkButton = Utils.castView( view, es.braratra.elvatec.R.id.teenpay_edit_user__button__unlink, "field 'unlinkButton'", TextView.class );
        view7f0b159c = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 )
            {
                target.onUnlinkClick();
            }
        } );
        // Title and subtitle are optional lookups, so missing views leave these fields null
        // instead of throwing.
        target.titleLabel = Utils.findOptionalViewAsType( source, es.braratra.elvatec.R.id.teenpay_confirmation__label__title, "field 'titleLabel'", TextView.class );
        target.subtitleLabel = Utils.findOptionalViewAsType( source, es.braratra.elvatec.R.id.teenpay_confirmation__label__subtitle, "field 'subtitleLabel'", TextView.class );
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
    }

    @Override
    public void unbind()
    {
        // The local copy lets the target's fields be cleared after this.target is set to null.
        TeenPaySponsorDetailFragment target = this.target;
        if( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.mLoading = null;
        target.mRowLastName = null;
        target.mRowName = null;
        target.mRowEmail = null;
        target.mAcceptActionContainer = null;
        target.unlinkButton = null;
        target.titleLabel = null;
        target.subtitleLabel = null;

        // No null checks are needed here because every listener view was found with a required
        // lookup in the constructor.
        view7f0b159c.setOnClickListener( null );
        view7f0b159c = null;
        view7f0b157d.setOnClickListener( null );
        view7f0b157d = null;
        view7f0b157c.setOnClickListener( null );
        view7f0b157c = null;

        // super.unbind runs last, so the base bindings are cleared after this class's own.
        super.unbind();
    }
}
