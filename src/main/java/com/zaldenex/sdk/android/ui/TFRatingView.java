/*
 * Shows a rating as a row of image views built in code. The rating counts half icons from 0 to 10;
 * it comes from the TFRating attribute in init or from updateRating, and addImages turns it into
 * five full, half or empty icons, or into one full icon when the rating is null. The three
 * drawable ids default to bundled resources and can be replaced by XML attributes or by
 * setRatingIcons. Each change clears every child and rebuilds the icons from the current fields,
 * so the row follows the rating and icon ids.
 */
package com.zaldenex.sdk.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaldenex.sdk.android.R;

public class TFRatingView extends LinearLayout {

    private static final int ICON_EMPTY = R.drawable.ic_tficonempty;
    private static final int ICON_HALF = R.drawable.ic_tficonhalf;
    private static final int ICON_FULL = R.drawable.ic_tficon;

    /**
     * Boxed so it can be null, which addImages treats as no rating. init always sets it, to 0 when
     * the attribute is unset, so it becomes null only through updateRating(null).
     */
    private Integer mTFRating;
    /**
     * Drawable resource ids for the three icon states. addImages reads them on every rebuild, so
     * changing them without a rebuild has no visible effect.
     */
    private int mEmptyIcon;
    private int mHalfIcon;
    private int mFullIcon;

    public TFRatingView(Context context) {
        super(context);
        init(null, 0);
    }

    public TFRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TFRatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * The TypedArray is recycled in finally so it is released even when reading an attribute
     * throws, and nothing may read it afterwards. The icon row is built before the layout below is
     * inflated.
     */
    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.TFRatingView, defStyle, 0);

        try {
            // An unset TFRating yields 0, which has no case in addImages and so shows five empty
            // icons, not the single full icon used for null.
            mTFRating = a.getInt(
                    R.styleable.TFRatingView_TFRating, 0);

            // Icon ids are read with getResourceId, so the attribute holds a drawable reference;
            // when it is absent the bundled drawable is used.
            mEmptyIcon = a.getResourceId(
                    R.styleable.TFRatingView_TFIcon_Empty, ICON_EMPTY);
            mHalfIcon = a.getResourceId(
                    R.styleable.TFRatingView_TFIcon_Half, ICON_HALF);
            mFullIcon = a.getResourceId(
                    R.styleable.TFRatingView_TFIcon_Full, ICON_FULL);

            // Remove all views
            removeAllViews();

            // Add images
            this.addImages();

            // A rebuild changes the child count, so a new measure pass and a redraw are requested.
            invalidate();
            requestLayout();

        } finally {
            a.recycle();
        }

        // The layout's views are attached to this view after the icons. The removeAllViews in
        // updateRating and setRatingIcons clears them too, and nothing inflates them again.
        LayoutInflater.from(getContext()).inflate( R.layout.tf_rating_view, this );

    }

    /**
     * Replaces the rating and rebuilds the row from scratch. Null gives one full icon, 1 to 10
     * give five icons, and any other value gives five empty icons.
     */
    public void updateRating (Integer rating) {
        mTFRating = rating;

        // Remove all views
        removeAllViews();

        // Add images
        this.addImages();

        invalidate();
        requestLayout();

    }

    /**
     * Takes drawable resource ids and rebuilds with the current rating, so a later updateRating
     * keeps these icons.
     */
    public void setRatingIcons(int emptyImageId, int halfImageId, int fullImageId) {
        mEmptyIcon = emptyImageId;
        mHalfIcon = halfImageId;
        mFullIcon = fullImageId;

        // Remove all views
        removeAllViews();

        this.addImages();
    }

    /**
     * Only appends views and never removes any, so every caller clears the children first. Called
     * on its own, it adds a second set of icons after the existing ones.
     */
    public void addImages() {

        // Without a rating a single full icon is shown
        int firstIcon = mFullIcon;
        int secondIcon = mEmptyIcon;
        int thirdIcon = mEmptyIcon;
        int fourthIcon = mEmptyIcon;
        int fifthIcon = mEmptyIcon;

        // One view for a null rating, five for any other value.
        int iconCount = 1;

        if(mTFRating != null) {
            iconCount = 5;
            // The rating counts half icons, from 0 to 10
            switch(mTFRating) {
                // Each case shows rating / 2 full icons, followed by a half icon when the rating
                // is odd. For example, 7 gives full, full, full, half, empty.
                case 1:
                    firstIcon = mHalfIcon;
                    secondIcon = mEmptyIcon;
                    thirdIcon = mEmptyIcon;
                    fourthIcon = mEmptyIcon;
                    fifthIcon = mEmptyIcon;
                    break;
                case 2:
                    firstIcon = mFullIcon;
                    secondIcon = mEmptyIcon;
                    thirdIcon = mEmptyIcon;
                    fourthIcon = mEmptyIcon;
                    fifthIcon = mEmptyIcon;
                    break;
                case 3:
                    firstIcon = mFullIcon;
                    secondIcon = mHalfIcon;
                    thirdIcon = mEmptyIcon;
                    fourthIcon = mEmptyIcon;
                    fifthIcon = mEmptyIcon;
                    break;
                case 4:
                    firstIcon = mFullIcon;
                    secondIcon = mFullIcon;
                    thirdIcon = mEmptyIcon;
                    fourthIcon = mEmptyIcon;
                    fifthIcon = mEmptyIcon;
                    break;
                case 5:
                    firstIcon = mFullIcon;
                    secondIcon = mFullIcon;
                    thirdIcon = mHalfIcon;
                    fourthIcon = mEmptyIcon;
                    fifthIcon = mEmptyIcon;
                    break;
                case 6:
                    firstIcon = mFullIcon;
                    secondIcon = mFullIcon;
                    thirdIcon = mFullIcon;
                    fourthIcon = mEmptyIcon;
                    fifthIcon = mEmptyIcon;
                    break;
                case 7:
                    firstIcon = mFullIcon;
                    secondIcon = mFullIcon;
                    thirdIcon = mFullIcon;
                    fourthIcon = mHalfIcon;
                    fifthIcon = mEmptyIcon;
                    break;
                case 8:
                    firstIcon = mFullIcon;
                    secondIcon = mFullIcon;
                    thirdIcon = mFullIcon;
                    fourthIcon = mFullIcon;
                    fifthIcon = mEmptyIcon;
                    break;
                case 9:
                    firstIcon = mFullIcon;
                    secondIcon = mFullIcon;
                    thirdIcon = mFullIcon;
                    fourthIcon = mFullIcon;
                    fifthIcon = mHalfIcon;
                    break;
                case 10:
                    firstIcon = mFullIcon;
                    secondIcon = mFullIcon;
                    thirdIcon = mFullIcon;
                    fourthIcon = mFullIcon;
                    fifthIcon = mFullIcon;
                    break;
                // 0 and any value outside 1 to 10 land here and show five empty icons.
                default:
                    firstIcon = mEmptyIcon;
                    secondIcon = mEmptyIcon;
                    thirdIcon = mEmptyIcon;
                    fourthIcon = mEmptyIcon;
                    fifthIcon = mEmptyIcon;
                    break;
            }
        }

        // One LayoutParams object is shared by every icon: width wraps the drawable and height
        // fills this view. CENTER_INSIDE scales a drawable down to fit without cropping.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(firstIcon);
        // Right padding is 10 raw pixels, not density-scaled, so the gap between icons looks
        // smaller on denser screens.
        iv.setPadding(0,0,10,0);
        iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        iv.setLayoutParams(params);
        addView(iv);

        // Slots two to five are added only when a rating is set.
        if(iconCount > 1) {

            ImageView ivTwo = new ImageView(getContext());
            ivTwo.setImageResource(secondIcon);
            ivTwo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ivTwo.setLayoutParams(params);
            ivTwo.setPadding(0, 0, 10, 0);
            addView(ivTwo);

            ImageView ivThree = new ImageView(getContext());
            ivThree.setImageResource(thirdIcon);
            ivThree.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ivThree.setLayoutParams(params);
            ivThree.setPadding(0, 0, 10, 0);
            addView(ivThree);

            ImageView ivFour = new ImageView(getContext());
            ivFour.setImageResource(fourthIcon);
            ivFour.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ivFour.setLayoutParams(params);
            ivFour.setPadding(0, 0, 10, 0);
            addView(ivFour);


            ImageView ivFive = new ImageView(getContext());
            ivFive.setImageResource(fifthIcon);
            ivFive.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ivFive.setLayoutParams(params);
            ivFive.setPadding(0, 0, 10, 0);
            addView(ivFive);

        }
    }

}
