/*
 * Renders a home-screen text widget as a vertical stack of styled text rows inside a clickable
 * container. Construction inflates the layout and injects the presenter. The container is then
 * bound either in the code-only constructor or in onFinishInflate. setTextWidget stores the widget
 * data, applies its background colour, rebuilds the rows, and passes any static link to the
 * presenter method that matches the link type. A click on the container later sends the stored
 * link to the presenter, so setTextWidget has to run before the first click.
 */
package es.braratra.elvatec.ui.widget.home.widget.text.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.widget.home.data.bo.ExternalLinkBO;
import es.braratra.elvatec.ui.widget.home.data.bo.HtmlLinkBO;
import es.braratra.elvatec.ui.widget.home.data.bo.ILinkBO;
import es.braratra.elvatec.ui.widget.home.data.bo.TextWBO;
import es.braratra.elvatec.ui.widget.home.data.bo.TextWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.bo.VideoLinkBO;
import es.braratra.elvatec.ui.widget.home.data.constant.WidgetTextStyle;
import es.braratra.elvatec.ui.widget.home.util.TextViewBuilder;
import es.braratra.elvatec.ui.widget.home.widget.text.presenter.TextWidgetPresenter;

import java.util.List;

import javax.inject.Inject;

public class TextWidgetView extends LinearLayout {

    //region INJECT

    @Inject
    TextWidgetPresenter presenter;

    //endregion

    //region ATTRIBUTES

    @BindView(R.id.text_container)
    LinearLayout textContainerView;

    /**
     * Set by setTextWidget and read by onTextClick.
     */
    private TextWidgetBO textWidget;

    //endregion

    //region CONSTRUCTOR

    public TextWidgetView(Context context) {
        super(context);
        initialize(context, null);

        // onFinishInflate does not run for views created from code, so the views are bound here.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    public TextWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Views inflated from XML get their binding in onFinishInflate instead.
        initialize(context, attrs);
    }

    public TextWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    //endregion

    //region LIFECYCLE

    private void initialize(Context context, AttributeSet attrs) {
        // Inflates with this view as parent, so text_container becomes a direct child and binding
        // can find it.
        inflate(context, R.layout.layout_widget_text, this);

        // Fills the presenter field from the application component.
        DIManager.getAppComponent().inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Skips binding in the layout editor's preview.
        if (!isInEditMode()) {
            ButterKnife.bind(this);

        }
    }

    //endregion



    //region MVP

    public void setTextWidget(TextWidgetBO textWidget) {
        // Stored first so that a click on the container can reach the link afterwards.
        this.textWidget = textWidget;

        setupBackgroundColor(textWidget.getBackgroundColor());
        setupText(textWidget.getTexts());
        setupStaticLink(textWidget.getLink());
    }

    private void setupStaticLink(ILinkBO link) {
        // A null link sends nothing to the presenter, and link types not listed in the switch are
        // ignored.
        if (link != null) {
            switch (link.getType()) {
                case EXTERNAL_LINK:
                    // The cast depends on getType matching the concrete class; a mismatch throws
                    // ClassCastException.
                    ExternalLinkBO externalLinkBO = (ExternalLinkBO) link;
                    presenter.onExternalLinkReceived(externalLinkBO);
                    break;
                case HTML_LINK:
                    HtmlLinkBO htmlLinkBO = (HtmlLinkBO) link;
                    presenter.onHtmlLinkReceived(htmlLinkBO);
                    break;
                case VIDEO_LINK:
                    VideoLinkBO videoLinkBO = (VideoLinkBO) link;
                    presenter.onVideoLinkReceived(videoLinkBO);
                    break;
            }
        }
    }

    private void setupBackgroundColor(String backgroundColor) {
        // An empty or null colour keeps the current background. Any other string must be a format
        // Color.parseColor accepts, such as "#RRGGBB", or the call throws.
        if (!TextUtils.isEmpty(backgroundColor)) {
            textContainerView.setBackgroundColor(Color.parseColor(backgroundColor));
        }
    }

    public void setupText(List<TextWBO> textWBOS) {

        // An empty or null list leaves the rows already in the container untouched.
        if(CollectionExtensions.isNotEmpty(textWBOS)) {

            // Clears earlier rows so that repeated calls replace them instead of adding more.
            textContainerView.removeAllViews();

            // Dimensions are rounded to whole pixels for padding; for example, 7.5px becomes 8.
            Integer min = Math.round(getContext().getResources().getDimension(es.braratra.elvatec.ui.widget.R.dimen.min));
            Integer small = Math.round(getContext().getResources().getDimension(R.dimen.small));
            Integer normalSmall = Math.round(getContext().getResources().getDimension(es.braratra.elvatec.ui.widget.R.dimen.normal_small));

            // Each entry becomes one centred row with 1.5 line spacing, added in list order.
            for(TextWBO textWBO: textWBOS) {
                TextView textView = new TextViewBuilder(getContext())
                        .setText(textWBO.getText())
                        .setColor(textWBO.getColor())
                        .setSize(textWBO.getSize())
                        .setGravity(Gravity.CENTER)
                        .setLineSpacing(1.5f)
                        .setStyle(textWBO.getStyle())
                        .build();

                // The horizontal padding is small on both sides; the top gets min and the bottom
                // gets normal_small.
                textView.setPadding(small, min, small, normalSmall);

                textContainerView.addView(textView);
            }
        }

    }

    //endregion

    //region CLICK

    @OnClick(R.id.text_container)
    public void onTextClick() {
        // Clicks do nothing when the widget has no link.
        if (textWidget.getLink() != null) {
            presenter.onClick(textWidget.getLink());
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The listener is also put on the container. Because a view holds a single click listener,
        // this replaces the bound onTextClick handler on it.
        super.setOnClickListener(l);

        textContainerView.setOnClickListener(l);
    }

    //endregion

    //region TEXT VIEW

    public void setText(String text) {
        // Replaces every row with a single text line.
        textContainerView.removeAllViews();

        TextView textView = new TextViewBuilder(getContext())
                .setText(text)
                .setLineSpacing(1.5f)
                .setColor(null)
                .setStyle(WidgetTextStyle.NORMAL)
                .build();

        // API 23 and above take the style without a Context. Attributes defined by the style
        // override the values the builder set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(R.style.CategoryList_Small_Text);
        } else {
            textView.setTextAppearance(getContext(), R.style.CategoryList_Small_Text);
        }


        textContainerView.addView(textView);
    }

    //endregion

}
