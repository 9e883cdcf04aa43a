package es.braratra.elvatec.ui.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;

import javax.annotation.Nullable;

/**
 * Custom implementation of the {@link SimpleDraweeView}, adjusts the size of the view depending on conditions.
 */
public class WrapContentHeightDraweeView extends SimpleDraweeView {

	private int mOriginalImageWidth = -1;
	private int mOriginalImageHeight = -1;
	private boolean mForceOriginalImageSize = false;
	/**
	 * Read once at construction; it does not change later, for example on rotation.
	 */
	private final int mWidthScreen;

	public WrapContentHeightDraweeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mWidthScreen = getResources().getDisplayMetrics().widthPixels;
		init();
	}

	public WrapContentHeightDraweeView(Context context) {
		this(context, null);
	}

	public WrapContentHeightDraweeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void init() {
		GenericDraweeHierarchy hierarchy = getHierarchy();
		if (null != hierarchy) {
			// A fade of 0 shows the image at once, so the resize does not happen in the middle of
			// a fade.
			hierarchy.setFadeDuration(0);
		}
	}

	public void setOriginalImageSize(int width, int height) {
		this.setOriginalImageSize(width, height, false);
	}

	public void setOriginalImageSize(int width, int height, boolean forceSize) {
		mOriginalImageWidth = width;
		mOriginalImageHeight = height;
		mForceOriginalImageSize = forceSize;
	}

	/**
	 * {@link ControllerListener} used to receive the information of the image loaded, which is used to scale the
	 * {@link View} to it.
	 */
	private final ControllerListener<ImageInfo> mControllerListener = new BaseControllerListener<ImageInfo>() {

		@Override
		public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
			super.onFinalImageSet(id, imageInfo, anim);

			if (imageInfo != null) {
				// Only the final image sets the ratio; intermediate images keep the previous one.
				setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
			}

		}
	};

	@Override
	public void setImageRequest(ImageRequest request) {

		PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
				.setOldController(getController())
				.setImageRequest(request)
				.setControllerListener(mControllerListener)
				.setAutoPlayAnimations(false);

		// Set the controller to ourselves
		setController(builder.build());
	}

	@Override
	public void setController(@Nullable DraweeController controller) {
		super.setController(controller);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// Forced sizes bypass the parent's measure specs entirely; they apply only when both
		// dimensions are positive.
		if (mForceOriginalImageSize && (mOriginalImageWidth > 0) && (mOriginalImageHeight > 0)) {
			setMeasuredDimension(mOriginalImageWidth, mOriginalImageHeight);
			return;
		}

		// This uses the width from the previous layout pass, not the incoming widthMeasureSpec.
		int viewWidth = getWidth();

		int[] widthHeight = calculateWidthHeight(mWidthScreen, viewWidth, mOriginalImageWidth, mOriginalImageHeight);

		if (widthHeight[0] > 0 && widthHeight[1] > 0) { // normal
			setMeasuredDimension(widthHeight[0], widthHeight[1]);
		} else {
			// Reached only when calculateWidthHeight found no usable size; the superclass then
			// measures against the parent's specs.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	/**
	 * Returns {width, height}. Example: screen 1080, view width 0, image 2000x1000 gives factor
	 * 0.54 and {1080, 540}; image 500x300 is never scaled up and gives {500, 300}.
	 */
	public static int[] calculateWidthHeight(int mWScreen, int viewWidth, int mImageWidth, int mImageHeight) {
		int requestWidth = viewWidth;
		// Before the first layout getWidth() is 0, so the screen width stands in as the target.
		if (requestWidth <= 0) {
			requestWidth = mWScreen;
		}

		// scale down to the requested width, never beyond the original size
		if ((requestWidth > 0) && (mImageWidth > 0) && (mImageHeight > 0)) {
			float factor = requestWidth / (mImageWidth * 1f);//1f to force float value on the division
			// never scale the image up
			if (factor > 1) {
				factor = 1;
			}
			// The height is truncated, so rounding can lose up to one pixel.
			int newHeight = (int) (mImageHeight * (double) factor);
			int newWidth = (requestWidth > mImageWidth) ? mImageWidth : requestWidth;

			int[] widthHeight = new int[2];
			widthHeight[0] = newWidth;
			widthHeight[1] = newHeight;

			return widthHeight;
		} else {
			// Without a positive known image size, the width of -1 and WRAP_CONTENT cause
			// onMeasure to fall back to the superclass measure.
			return new int[]{-1, ViewGroup.LayoutParams.WRAP_CONTENT};
		}

	}
}
