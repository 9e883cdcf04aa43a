/*
 * Binds the next button of AdvantagesPaginatorClubFeelFragment to onNextButtonClick and, when the
 * layout has one, the close button to onCloseButtonClick, both after the parent paginator binding.
 * unbind detaches these listeners, clears the one field and then calls the parent unbind.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.menu.fragment.TabPaginatorFragment_ViewBinding;

/**
 * Generated view binding for the paginator: the next button is required and the close button is
 * optional.
 */
public final class AdvantagesPaginatorClubFeelFragment_ViewBinding extends TabPaginatorFragment_ViewBinding
{
	private AdvantagesPaginatorClubFeelFragment target;
	/**
	 * Next-button view, kept so unbind can remove its click listener.
	 */
	private View view7f0b042c;
	/**
	 * Close-button view; it stays null when the layout has no close button.
	 */
	private View view7f0b0430;

	public AdvantagesPaginatorClubFeelFragment_ViewBinding( final AdvantagesPaginatorClubFeelFragment target, View source )
	{
		super( target, source );
		this.target = target;
		View view = Utils.findRequiredView( source, R.id.club_feel__button__next_page, "field 'textNext'" );
		target.textNext = Utils.castView( view, R.id.club_feel__button__next_page, "field 'textNext'", TextView.class );
		view7f0b042c = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View p0 )
			{
				target.onNextButtonClick();
			}
		} );
		view = source.findViewById( R.id.club_feel__button__close_page );
		if( view != null ) {
			view7f0b0430 = view;
			view.setOnClickListener( new DebouncingOnClickListener()
			{
				@Override
				public void doClick( View p0 )
				{
					target.onCloseButtonClick();
				}
			} );
		}
	}

	@Override
	public void unbind()
	{
		AdvantagesPaginatorClubFeelFragment target = this.target;
		if( target == null ) throw new IllegalStateException( "Bindings already cleared." );
		this.target = null;

		// Only textNext is a field on the fragment; the close button is bound just for its click.
		target.textNext = null;

		// No null check is needed here, because findRequiredView in the constructor fails when the
		// next button is missing, so this field is always set.
		view7f0b042c.setOnClickListener( null );
		view7f0b042c = null;
		if( view7f0b0430 != null ) {
			view7f0b0430.setOnClickListener( null );
			view7f0b0430 = null;
		}

		super.unbind();
	}
}
