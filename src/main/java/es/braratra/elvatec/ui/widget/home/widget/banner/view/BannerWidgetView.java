package es.braratra.elvatec.ui.widget.home.widget.banner.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.widget.home.data.bo.BannerWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.bo.ImageWBO;
import es.braratra.elvatec.ui.widget.home.data.bo.TextWBO;
import es.braratra.elvatec.ui.widget.home.util.TextViewBuilder;
import es.braratra.elvatec.ui.widget.home.widget.banner.presenter.BannerWidgetPresenter;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.StoreUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * Banner built from a BannerWidgetBO: one image placed by alignment, plus text lines stacked over
 * the image height.
 */
public class BannerWidgetView extends LinearLayout {

    public static final String GRAVITY_LEFT = "left";
    public static final String GRAVITY_RIGHT = "right";
    public static final String GRAVITY_CENTER = "center";

    // Binding Views

    @BindView(R.id.image_view)
    ImageView imageView;

    @BindView(R.id.text_container)
    LinearLayout textContainerView;

    // Injected
    @Inject SessionData sessionData;
    @Inject BannerWidgetPresenter presenter;
    @Inject MultimediaManager multimediaManager;

    // Members
    private BannerWidgetBO bannerWidget;

    // *************************************************************************************************
    // region LIFE CYCLE
    // *************************************************************************************************

    public BannerWidgetView(Context context) {
        this(context, null);
    }

    public BannerWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Failures during inflate or injection are only logged, leaving the view half set up with
        // null injected fields rather than crashing the layout.
        try {
            initialize(context, attrs);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    private void initialize(Context context, AttributeSet attrs) {
        //load layout
        inflate(context, R.layout.layout_widget_banner, this);

        //Ioc Field Injection
        DIManager.getAppComponent().inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding is skipped in the layout editor, so imageView and textContainerView stay null
        // there.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    // *************************************************************************************************
    // region SECTION METHODS
    // *************************************************************************************************

    public void setBannerWidget(BannerWidgetBO widget) {
        this.bannerWidget = widget;
        // A missing image skips image setup but texts are still laid out; widget itself must not
        // be null.
        if (widget.getImage() != null) {
            setupImage(bannerWidget.getImage());
        }
        setupText(bannerWidget.getTexts());
    }

    /**
     * Function that handles the image of the widget by setting the alignment and the URL
     *
     * @param imageBO Current Image Object
     */
    public void setupImage(ImageWBO imageBO) {
        // Guards against use before binding; the image object itself must not be null.
        if (imageView != null) {
            setupImageViewMeasures(imageBO.getWidth(), imageBO.getHeight(), imageBO.getAlignment());
            setupImageUrl(imageBO.getPath(), imageBO.getTimestamp());
        }
    }

    /**
     * Applies the ImageView alignment on runtime; width and height are currently not used
     *
     * @param width     Image Width
     * @param height    Image Height
     * @param alignment Image Alignment (Right, Left, Center)
     */
    public void setupImageViewMeasures(Integer width, Integer height, String alignment) {

        // Alignment Left, Right, Center; any other value adds no rule.
        if (!TextUtils.isEmpty(alignment)) {
            // Cast assumes the layout puts imageView inside a RelativeLayout; any other parent
            // throws ClassCastException. Any previous alignment rule is cleared before the new one
            // is added.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            // Matching is case-insensitive: "Center" and "CENTER" both centre. toLowerCase uses
            // the root locale, so "RIGHT" matches whatever the device language.
            switch (alignment.toLowerCase(Locale.ROOT)) {
                case GRAVITY_RIGHT:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    break;
                case GRAVITY_CENTER:
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    break;
                case GRAVITY_LEFT:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Set the URL to be loaded on the view
     *
     * @param imageUrlPath       URL Path, appended to the store's static URL
     * @param imageUrlTimeStamp  Image TimeStamp
     */
    public void setupImageUrl(String imageUrlPath, String imageUrlTimeStamp) {
        String host = sessionData.getStore().getStaticUrl();
        String timeStamp = StoreUtils.getTimestamp();
        String url = host + imageUrlPath + "_2" + ".jpg";
        if (!TextUtils.isEmpty(imageUrlTimeStamp)) {
            url += "?t=" + imageUrlTimeStamp;
        } else if (!TextUtils.isEmpty(timeStamp)) {
            url += "?t=" + timeStamp;
        }
        ImageLoaderExtension.loadImage(imageView, url);
    }

    /**
     * Function that handles the TextViews of the current banner.
     *
     * @param texts List of Current Texts
     */
    public void setupText(List<TextWBO> texts) {
        if (CollectionExtensions.isNotEmpty(texts)) {
            // Old text views are removed only when new texts exist; an empty or null list leaves
            // previous texts in place.
            textContainerView.removeAllViews();

            ViewGroup.LayoutParams layoutParams = textContainerView.getLayoutParams();
            // Copies the image height at call time; before layout this is 0, so the height is
            // copied again once the image has been laid out.
            layoutParams.height = imageView.getHeight();
            textContainerView.setLayoutParams(layoutParams);
            if (layoutParams.height == 0) {
                imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        if (bottom - top > 0) {
                            v.removeOnLayoutChangeListener(this);
                            ViewGroup.LayoutParams params = textContainerView.getLayoutParams();
                            params.height = bottom - top;
                            textContainerView.setLayoutParams(params);
                        }
                    }
                });
            }

            for (TextWBO textBo : texts) {
                // Null entries and blank texts are skipped without reserving a slot.
                if (textBo == null || TextUtils.isEmpty(textBo.getText())) {
                    continue;
                }

                TextViewBuilder builder = new TextViewBuilder(getContext())
                        .setText(textBo.getText())
                        .setColor(textBo.getColor())
                        .setSize(textBo.getSize())
                        .setStyle(textBo.getStyle())
                        .setGravityByString(textBo.getAlignment());

                TextView tv = builder.build();

                // Zero height with weight 1 splits the container height equally: three texts over
                // 300 px get 100 px each.
                LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                tvLayoutParams.weight = 1;
                tv.setLayoutParams(tvLayoutParams);
                textContainerView.addView(tv);
            }
        }
    }
}
