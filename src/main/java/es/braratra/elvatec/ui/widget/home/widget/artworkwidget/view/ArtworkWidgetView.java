/*
 * Inflates its layout into itself and links itself to the fragment found under
 * home_widget_fragment in the hosting activity, so that fragment can reach this view. The link is
 * set when the view is built and each time it is attached to a window, and cleared on detach.
 * Artwork data is set from outside and only read back as its category list.
 */
package es.braratra.elvatec.ui.widget.home.widget.artworkwidget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.home.data.bo.ArtworkWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.bo.CategoryArtworkBO;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.fragment.WidgetCategoryFragment;

import java.util.List;

public class ArtworkWidgetView extends LinearLayout {

    private ArtworkWidgetBO             artworkWidget;
    /**
     * Stays null when the context is not a FragmentActivity or no fragment is registered under the
     * id; every use below checks for null.
     */
    private WidgetCategoryFragment      fragment;

    public ArtworkWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
        }
    }

    public ArtworkWidgetView(Context context) {
        super(context);
        initialize();
    }

    public ArtworkWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        inflate(getContext(), R.layout.widget_artwork_view, this);
        // A wrapped context, such as a ContextWrapper around the activity, fails this check, and
        // then no fragment is linked.
        if (getContext() instanceof FragmentActivity) {
            // The cast throws ClassCastException if the fragment under this id is of another type.
            fragment = (WidgetCategoryFragment) ((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentById(R.id.home_widget_fragment);
            if (fragment != null) {
                fragment.setParentView(this);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the link that onDetachedFromWindow clears, so reattaching the same view
        // reconnects it.
        if (fragment != null) {
            fragment.setParentView(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (fragment != null) {
            fragment.setParentView(null);
        }
    }

    public void setArtworkWidget(ArtworkWidgetBO widget) {
        this.artworkWidget = widget;
    }

    public List<CategoryArtworkBO> getCategoryArtworkList() {
        // Returns null, not an empty list, until setArtworkWidget has been given a non-null
        // widget.
        return artworkWidget != null ? artworkWidget.getCategoryArtworkList(): null;
    }
}
