/*
 * Custom LinearLayout that shows one home widget either as a screen-width image or as a video,
 * with optional texts in one of two layouts, and forwards the widget's link to the presenter when
 * tapped. setImageWidget is the entry point. It stores the widget, chooses image or video, scales
 * the image to the screen width, builds the image URL from the store's session data, fills the
 * text container and passes the widget's links to the presenter by type. It does nothing until the
 * views are bound in onFinishInflate. Image taps go to the presenter and then to an optional
 * ImageWidgetClickListener.
 */
package es.braratra.elvatec.ui.widget.home.widget.image.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.widget.home.data.bo.ExternalLinkBO;
import es.braratra.elvatec.ui.widget.home.data.bo.HtmlLinkBO;
import es.braratra.elvatec.ui.widget.home.data.bo.ILinkBO;
import es.braratra.elvatec.ui.widget.home.data.bo.ImageVideoWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.bo.TextWBO;
import es.braratra.elvatec.ui.widget.home.data.bo.VideoLinkBO;
import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;
import es.braratra.elvatec.ui.widget.home.util.TextViewBuilder;
import es.braratra.elvatec.ui.widget.home.widget.image.contract.ImageWidgetContract;
import es.braratra.elvatec.ui.widget.home.widget.image.presenter.ImageWidgetPresenter;
import es.braratra.elvatec.ui.widget.home.widget.video.VideoWigdetView;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;
import elvatec.sdos.es.imageloader.manager.ImageManager;

public class ImageWidgetView extends LinearLayout implements ImageWidgetContract.View, View.OnClickListener{

	@Inject
	SessionData sessionData;

	@Inject
    ImageWidgetPresenter presenter;

	@BindView(R.id.image_view)
	ImageView imageView;

	@BindView(R.id.text_container)
	LinearLayout textContainerView;

	@BindView(R.id.video_view)
	VideoWigdetView videoWigdetView;
	
	private ImageVideoWidgetBO imageWidget;

	/**
	 * Read by initialize to choose the layout. Java runs field initializers after super() and
	 * before the rest of the constructor body, so the assignment in the Boolean constructor still
	 * takes effect before initialize.
	 */
	private Boolean textBelowOfImage = true;

	public ImageWidgetView(Context context) {
		super(context);
		initialize(context, null);
	}

	public ImageWidgetView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context, attrs);
	}

	public ImageWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initialize(context, attrs);
	}
	
	public ImageWidgetView(Context context, Boolean textBelowOfImage) {
		super(context);
		this.textBelowOfImage = textBelowOfImage;
		initialize(context, null);
	}

	private void initialize(Context context, AttributeSet attrs) {

		if(textBelowOfImage) {
			inflate(context, R.layout.layout_widget_image_text_below, this);
		}else{
			inflate(context, R.layout.layout_widget_image, this);
		}

    	// Injection runs after inflation and before any data or click arrives, so presenter and
    	// sessionData are set by the time setImageWidget uses them.
    	DIManager.getAppComponent().inject(this);

		// The framework calls onFinishInflate only for views inflated from XML. A view built in
		// code therefore calls it here, otherwise the bound fields would stay null.
		if(attrs == null) {
			onFinishInflate();
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Skipped in the layout editor preview, which leaves the bound fields null.
		if(!isInEditMode()) {
			ButterKnife.bind(this);
			// This runs after binding, so it replaces the debounced listener the binding put on
			// the image view, and image taps then reach onClick.
			imageView.setOnClickListener(this);
		}
	}

	@Override
	public void setImageWidget(ImageVideoWidgetBO imageWidget) {
		this.imageWidget = imageWidget;

		// Null when binding was skipped; in that case the widget is stored but nothing is drawn.
		if(imageView != null){

			if(imageWidget.getType() == WidgetType.VIDEO){
				ViewUtils.setVisible(false, imageView);
				ViewUtils.setVisible(true, videoWigdetView);
				videoWigdetView.drawVideo(imageWidget);
			}else {

				Float scaleRatio;
				Integer newWidth;
				Integer newHeight;

				// Calculamos las medidas máximas a partir de la anchura de la pantalla
				Float deviceScreenWidth = ScreenUtils.width();
				// Scales to the screen width and keeps the aspect ratio: a 540 x 300 image on a
				// 1080-wide screen gives a ratio of 2.0 and a size of 1080 x 600.
				scaleRatio = deviceScreenWidth / imageWidget.getImage().getWidth();
				newWidth = Math.round(deviceScreenWidth);
				newHeight = Math.round(imageWidget.getImage().getHeight() * scaleRatio);
				// Guardamos las nuevas medidas en el objeto que se va a usar más adelante.
				imageWidget.getImage().setHeight(newHeight);
				// The scaled size is written back into the widget object, so a later call with the
				// same object computes a ratio of 1 and keeps 1080 x 600.
				imageWidget.getImage().setWidth(newWidth);

				// Ajustamos las medidas del ImageView, que se pasan a la librería de carga de imagenes
				setupImageViewMeasures(imageWidget.getImage().getWidth(), imageWidget.getImage().getHeight());

				ViewUtils.setVisible(true, imageView);
				ViewUtils.setVisible(false, videoWigdetView);
				// Has to follow setupImageViewMeasures, because setupImageUrl reads the layout
				// params set there as the requested load size.
				setupImageUrl(imageWidget.getImage().getPath(), imageWidget.getImage().getTimestamp());
			}
			setupText(imageWidget.getTexts());
			setupStaticLink(imageWidget.getLink());

			// The external link is dispatched after the main link, so both reach the presenter
			// when both are present.
			if(imageWidget.getExternalLink() != null){
				setupStaticLink(imageWidget.getExternalLink());
			}

		}
	}

	private void setupStaticLink(ILinkBO linkBO) {

		if (linkBO != null) {
			// Each case casts to the subclass that matches the type; any other type is ignored.
			switch (linkBO.getType()) {
				case HTML_LINK:
					HtmlLinkBO htmlLinkBO = (HtmlLinkBO) linkBO;
					presenter.onHtmlLinkReceived(htmlLinkBO);
					break;
                case EXTERNAL_LINK:
                    ExternalLinkBO externalLinkBO = (ExternalLinkBO) linkBO;
                    presenter.onExternalLinkReceived(externalLinkBO);
                    break;
                case VIDEO_LINK:
					VideoLinkBO videoLink = (VideoLinkBO) linkBO;
					presenter.onVideoLinkReceived(videoLink);
			}
		}
	}

	public void setupImageViewMeasures(Integer width, Integer height){
		Float scaleRatio;
		Integer newWidth;
		Integer newHeight;

		// Calculamos las medidas máximas a partir de la anchura de la pantalla
		Float deviceScreenWidth = ScreenUtils.width();
		// Repeats the screen-width scaling on its own inputs, so callers can pass raw image sizes
		// directly.
		scaleRatio = deviceScreenWidth / width;
		newWidth = Math.round(deviceScreenWidth);
		newHeight = Math.round(height * scaleRatio);

		imageView.getLayoutParams().width = newWidth;
		imageView.getLayoutParams().height = newHeight;
	}

	public void setupImageUrl(String path, String imageTimeStamp) {
		String imageBaseUrl = sessionData.getStore().getStaticUrl();
		String timeStamp = sessionData.getStore().getTimeStamp();
		String url = imageBaseUrl + path + ".jpg";
		// The image's own timestamp takes priority over the store's. With path a/b, no image
		// timestamp and a store timestamp of 123, the URL becomes base + a/b.jpg?t=123. When
		// neither timestamp is set, no query is added.
		if(!TextUtils.isEmpty(imageTimeStamp)) {
			url = url + "?t=" + imageTimeStamp;
		}else if(!TextUtils.isEmpty(timeStamp)) {
			url = url + "?t=" + timeStamp;
		}
		ImageManager.Options options = new ImageManager.Options();
		options.setSize(imageView.getLayoutParams().width, imageView.getLayoutParams().height);
		ImageLoaderExtension.loadImage(imageView, url, options);
	}

	private void setupText(List<TextWBO> texts) {
		// When this check fails, the container keeps the texts it already holds; otherwise all of
		// them are replaced.
		if(CollectionExtensions.isNotEmpty(texts)) {
            textContainerView.removeAllViews();
            for (TextWBO text : texts) {
                TextView textView = new TextViewBuilder(getContext())
                        .setText(text.getText())
                        .setColor(text.getColor())
                        .setSize(text.getSize())
                        .setStyle(text.getStyle())
                        .build();

                Integer smallPadding = Math.round(getContext().getResources().getDimension(R.dimen.small));
                textView.setPadding(smallPadding, smallPadding, smallPadding, smallPadding);

                // Entries whose built text is empty are dropped, so they take up no padded space.
                if(!TextUtils.isEmpty(textView.getText())) {
                    textContainerView.addView(textView);
                }
            }
        }
	}

	@Override
	public void onClick(View view){
		// Without a main link a tap does nothing and the widget click listener is not notified;
		// the external link plays no part here.
		if(imageWidget.getLink() != null) {
			presenter.onClick(imageWidget.getLink());
			propagueClick();
		}
	}

	private void propagueClick() {
		if (mWidgetClickListener != null) mWidgetClickListener.onImageWidgetClicked(imageWidget);
	}

	@OnClick(R.id.image_view)
	public void onImageClick(){
		if(imageWidget.getLink() != null) {
			presenter.onClick(imageWidget.getLink());
			propagueClick();
		}
	}

	@Override
	public Activity getActivity() {
		return QuaravoApplication.get().getCurrentActivity();
	}


	@Override
	public void setOnClickListener(View.OnClickListener listener) {
		// Also replaces the listener that onFinishInflate set on the image view, so image taps
		// stop reaching onClick.
		super.setOnClickListener(listener);
		imageView.setOnClickListener(listener);
	}

	public void setWidgetClickListener(ImageWidgetClickListener widgetClickListener){
		mWidgetClickListener = widgetClickListener;
	}
	/**
	 * Optional; while it is null, image taps reach only the presenter.
	 */
	private ImageWidgetClickListener mWidgetClickListener;

	public interface ImageWidgetClickListener {
		void onImageWidgetClicked(ImageVideoWidgetBO imageWidget);
	}
}
