package es.braratra.elvatec.ui.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.events.ImageInfoEvent;

/**
 * A view that uses Fresco and attempts to wrap its contents.
 */
public class WrapContentDraweeView extends SimpleDraweeView {

	/**
	 * Shared by every load; both intermediate and final images resize the view, so a progressive
	 * load may change the aspect ratio more than once.
	 */
	private final ControllerListener listener = new BaseControllerListener<ImageInfo>() {
		@Override
		public void onIntermediateImageSet(String id, ImageInfo intermediate) {
			updateViewSize(intermediate);
		}

		@Override
		public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
			updateViewSize(imageInfo);
		}
	};

	public WrapContentDraweeView(Context context) {
		super(context);
	}

	public WrapContentDraweeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WrapContentDraweeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public WrapContentDraweeView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	public WrapContentDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
		super(context, hierarchy);
	}

	/**
	 * Controlled image loading to add ControllerListener and prevent unnecessary reloads
	 */
	@Override public void setImageURI(Uri uri, Object callerContext) {
		// The cast is needed because the chained setters return the generic builder type, which
		// has no setUri.
		DraweeController controller =  ((PipelineDraweeControllerBuilder)
				(getControllerBuilder()
						.setControllerListener(listener)
						.setCallerContext(callerContext))
		)
				.setUri(uri)
				.setOldController(getController())
				.build();
		setController(controller);
	}

	/**
	 * This will receive the loaded image info, which is used to attempt to wrap the view
	 * contents.
	 *
	 * @param imageInfo info of the loaded image, may be null
	 */
	void updateViewSize(ImageInfo imageInfo) {
		if (imageInfo != null) {
			// A zero height gives an infinite or NaN ratio; there is no guard here.
			setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
			//send the image size through the event bus
			DIManager.getAppComponent().getBus().post(new ImageInfoEvent(imageInfo.getWidth(), imageInfo.getHeight()));
		}
	}
}
