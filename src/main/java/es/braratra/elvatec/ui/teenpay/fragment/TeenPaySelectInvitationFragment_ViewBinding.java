/*
 * Binds a TeenPaySelectInvitationFragment's views and click handlers from an inflated view tree,
 * and undoes that binding in unbind. The constructor looks up each view once and stores it on the
 * target or in a private field. It attaches a DebouncingOnClickListener that forwards each click
 * to a method on the target. Views looked up with findViewById may be absent from the layout,
 * while those found through Utils.findRequiredView must exist. unbind clears the same fields and
 * listeners and may run only once per instance.
 */
package es.braratra.elvatec.ui.teenpay.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class TeenPaySelectInvitationFragment_ViewBinding implements Unbinder
{
    /**
     * Held so unbind can clear the fragment's fields; it is set to null on unbind, which is how a
     * second call is detected.
     */
    private TeenPaySelectInvitationFragment target;
    /**
     * Each of these fields keeps a view that got a listener, so unbind can detach it; the fields
     * for optional views stay null when the layout lacks the view.
     */
    private View view7f0b08f2;
    private View view7f0b15b2;
    private View view7f0b15b4;
    private View view7f0b15b1;
    private View view7f0b15b3;

    public TeenPaySelectInvitationFragment_ViewBinding( final TeenPaySelectInvitationFragment target, View source )
    {
        this.target = target;

        View view;
        // container is optional: findViewById returns null when the id is missing.
        target.container = source.findViewById( R.id.how_found__container__content );
        view = source.findViewById( R.id.how_found__label__title );
        target.title = view;
        // The title gets a click handler only when it exists, so layouts without it bind without a
        // NullPointerException.
        if( view != null )
        {
            view7f0b08f2 = view;
            view.setOnClickListener( new DebouncingOnClickListener()
            {
                @Override
                public void doClick( View p0 )
                {
                    target.onHowFoundClick();
                }
            } );
        }
        // Utils.findRequiredView throws when the id is missing and puts the quoted method name in
        // its message, so this view is never null and unbind detaches it without a check.
        view = Utils.findRequiredView( source, R.id.teenpay_role_selection__btn__invite_adult, "method 'onInviteAdult'" );
        view7f0b15b2 = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 )
            {
                target.onInviteAdult();
            }
        } );
        // Both the discover container and the discover button call onDiscoverYoupayClick, so a
        // layout may contain either one, both or neither.
        view = source.findViewById( R.id.teenpay_role_selection__container__discover_youpay );
        if( view != null )
        {
            view7f0b15b4 = view;
            view.setOnClickListener( new DebouncingOnClickListener()
            {
                @Override
                public void doClick( View p0 )
                {
                    target.onDiscoverYoupayClick();
                }
            } );
        }
        view = source.findViewById( R.id.teenpay_role_selection__btn__discover_youpay );
        if( view != null )
        {
            view7f0b15b1 = view;
            view.setOnClickListener( new DebouncingOnClickListener()
            {
                @Override
                public void doClick( View p0 )
                {
                    target.onDiscoverYoupayClick();
                }
            } );
        }
        view = Utils.findRequiredView( source, R.id.teenpay_role_selection__btn__invite_teen, "method 'onInviteTeen'" );
        view7f0b15b3 = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 )
            {
                target.onInviteTeen();
            }
        } );
    }

    @Override
    public void unbind()
    {
        // Read into a local first so the fragment's fields can still be cleared after this.target
        // is nulled.
        TeenPaySelectInvitationFragment target = this.target;
        if( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.container = null;
        target.title = null;

        // The optional views are null-checked here, as in the constructor; the required ones are
        // cleared directly.
        if( view7f0b08f2 != null )
        {
            view7f0b08f2.setOnClickListener( null );
            view7f0b08f2 = null;
        }
        view7f0b15b2.setOnClickListener( null );
        view7f0b15b2 = null;
        if( view7f0b15b4 != null )
        {
            view7f0b15b4.setOnClickListener( null );
            view7f0b15b4 = null;
        }
        if( view7f0b15b1 != null )
        {
            view7f0b15b1.setOnClickListener( null );
            view7f0b15b1 = null;
        }
        view7f0b15b3.setOnClickListener( null );
        view7f0b15b3 = null;
    }
}
