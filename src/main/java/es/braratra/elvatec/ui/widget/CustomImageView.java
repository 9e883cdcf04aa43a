/*
 * ImageView that, once a ratio is set, replaces one measured side with a value derived from the
 * other. By default height becomes width times ratio; after forHeight(true), width becomes height
 * times ratio.
 */
package es.braratra.elvatec.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomImageView extends ImageView {

    private boolean forHeight = false;

    /**
     * -1 means no ratio, and in that case the measurement from ImageView is kept unchanged.
     */
    private double ratio = -1;

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.forHeight) {
            // Keep the dimension for height and calculate the other one for width
            int height = getMeasuredHeight();
            if (Double.compare(this.ratio, -1) != 0) {
                // The cast truncates: for example, a measured height of 201 with ratio 0.5 gives a
                // width of 100.
                int width = (int) (height * this.ratio);
                setMeasuredDimension(width, height);
            }
        } else {
            // Keep the dimension for width and calculate the other one for height
            int width = getMeasuredWidth();
            if (Double.compare(this.ratio, -1) != 0) {
                // For example, width 300 and ratio 0.75 give height 225; the new height does not
                // consult heightMeasureSpec.
                int height = (int) (width * this.ratio);
                setMeasuredDimension(width, height);
            }
        }
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void forHeight(boolean forHeight) {
        this.forHeight = forHeight;
    }
}
