package com.zaldenex.sdk.android.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zaldenex.sdk.android.R;
import com.zaldenex.sdk.android.models.connection.TF;
import com.zaldenex.sdk.android.models.connection.TFAPI;
import com.zaldenex.sdk.android.models.connection.TFAPICallback;
import com.zaldenex.sdk.android.models.connection.TFAPIResponse;

import java.util.HashMap;

public class TFConfigurableView extends LinearLayout
        implements TFAPICallback.TFAPIRecommendationsHandler, TFWebView.OnTFWebActionListener {
    private static final String TAG = "TFConfigurableView";

    public TFConfigurableView(Context context) {
        super(context);
        init(null, 0);
    }

    public TFConfigurableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TFConfigurableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /*
     * Root view that holds the TFWebView
     */
    private ViewGroup mRootView;

    /**
     * ===========================================================
     * Updated TFConfigurableView attributes
     * ===========================================================
     */
    // Configurable View Attributes
    protected int mPrimaryColor;
    protected int mSecondaryColor;
    protected float mFontSize;
    protected String mStyle;
    protected String mUserID;

    /**
     * ===========================================================
     * Internally-tracked TFConfigurableView attributes
     * ===========================================================
     */
    protected String mColorID;
    protected String mAvailableSizes;
    protected TFAPI mTFApi;

    /**
     * ===========================================================
     * Ratings TFWebView attributes
     * ===========================================================
     */
    public TFWebView mWebView = null;
    private boolean mIsWebViewEnabled = false; // For state management
    protected String mWebViewURL;

    /**
     * ===========================================================
     * Ratings view attributes
     * ===========================================================
     */
    TFRatingView mTFRatingView;
    TFMessageView mMessageTextView;
    TFCallToActionView mCTATextView;

    /**
     * ===========================================================
     * Interface through which user can register to various callbacks
     * ===========================================================
     */
    protected TFConfigurableViewListener mConfigurableViewListener;


    /**
     * ===========================================================
     * Initializing TFConfigurableView parameters as per styled attrs.
     * Also creates the TFAPI instance
     * ===========================================================
     */
    private void init(AttributeSet attrs, int defStyle) {
        // Without SDK initialization nothing is set up. mTFApi stays null and the attributes keep
        // their default zero values.
        if (TF.initialized()) {
            final TypedArray tfAtts = getContext().obtainStyledAttributes(attrs, R.styleable.TFConfigurableView, defStyle, 0);

            setOrientation(LinearLayout.VERTICAL);

            // Initialize TFAPI instance
            mTFApi = new TFAPI();

            // The finally block recycles the TypedArray even if reading an attribute throws.
            try {
                mPrimaryColor = tfAtts.getColor(R.styleable.TFConfigurableView_TFPrimaryColor,
                                                getResources().getColor(R.color.TFPrimaryFontColor));
                mSecondaryColor = tfAtts.getColor(R.styleable.TFConfigurableView_TFSecondaryColor,
                                                  getResources().getColor(R.color.TFSecondaryFontColor));
                mFontSize = tfAtts.getDimension(R.styleable.TFConfigurableView_TFFontSize,
                                                getResources().getDimension(R.dimen.TFFontSize));
                mUserID = tfAtts.getString(R.styleable.TFConfigurableView_TFUserID);

            } finally {
                tfAtts.recycle();
            }
        } else {
            TF.log(TAG, "Attempting to interact with True Fit SDK without initializing");
        }
    }

    public void setRootView(ViewGroup rootView) {
        this.mRootView = rootView;
    }

    /**
     * The web view is removed only while it is marked enabled. The mWebView reference itself is
     * kept.
     */
    public void clearRootView() {
        if (mIsWebViewEnabled && mRootView != null) {
            mRootView.removeView(mWebView);
        }
        mRootView = null;
    }

    /********************************************************
     *          START OF TFConfigurableView SETTERS/GETTERS
     *******************************************************/

    /**
     * ===========================================================
     * Interface through which user can register to various callbacks
     * ===========================================================
     */
    public interface TFConfigurableViewListener {
        /**
         * Callback for when user clicks on ratings view
         */
        void onRatingsClick();
        /**
         * Callback for auto selecting size from Fit Recommendation
         */
        void autoSelectSize(String size);

        /**
         * Callback for sending user information from the WebView to ATB
         */
        void addToBag(String style, String color, String size);
    }

    /**
     * ===========================================================
     * Allows the user to register to various callbacks triggered by TFConfigurableView
     * ===========================================================
     */
    public void setConfigurableViewListener(TFConfigurableViewListener listener) {
        this.mConfigurableViewListener = listener;
    }

    /**
     * ===========================================================
     * Helper method for calling autoSelectSize up
     * ===========================================================
     */
    public void autoSelectSize(String size) {
        // A null or empty size is dropped and never reaches the listener.
        if (size == null || size.isEmpty()) {
            return;
        } else if (mConfigurableViewListener != null) {
            mConfigurableViewListener.autoSelectSize(size);
        }
    }

    /**
     * ===========================================================
     * Allows the user to force an update to the ratings view
     * ===========================================================
     */
    public void updateRatingsView() {
        getRecommendation();
    }

    /**
     * ===========================================================
     * Called when the ratings view is clicked
     * ===========================================================
     */
    private void ratingsClick() {
        if (mConfigurableViewListener != null) {
            mConfigurableViewListener.onRatingsClick();
        }
    }

    /**
     * ===========================================================
     * Requests the fit recommendation for the current style
     * ===========================================================
     */
    public void getRecommendation() {
        // The initialization guard keeps the call away from a null mTFApi. Only mStyle is sent,
        // and mUserID must already be set to take effect.
        if (TF.initialized()) {
            TF.log(TAG, "Entering getRecommendation");
            // SUPPORT FOR ONE STYLE RIGHT NOW
            String[] styles = new String[]{mStyle};
            mTFApi.getRecommendations(styles, mUserID, this);
        } else {
            TF.log(TAG, "Attempting to interact with True Fit SDK without initializing");
        }
    }

    //
    // TFAPIRecommendationsHandler methods
    //
    @Override
    public void onRecommendationsSuccess(final HashMap<String, TFAPIResponse> responses) {
        // The response is applied on this view's thread through post. removeAllViews runs first,
        // so an empty or missing response leaves the view blank.
        post(new Runnable() {
           @Override
               public void run() {
               removeAllViews();
               if (responses == null || responses.isEmpty()) {
                   return;
               }

               // Grab fit recommendation for style (Support for one style atm)
               TFAPIResponse recommendation = responses.get(mStyle);
               if (recommendation != null) {
                   handleIncomingRecommendation(recommendation);
               }
           }
       });
    }

    // Helper method to parse recommendation and handle the display
    private void handleIncomingRecommendation(TFAPIResponse apiResponse) {
        String message = apiResponse.getMessage();
        Integer rating = apiResponse.getRating();
        String callToAction = apiResponse.getCTALinkText();
        String callToActionURL = apiResponse.getCTAURL();

        // Grabbing auto-select size from recommendations
        String size = apiResponse.getSize();

        // Nothing is built unless there is a message or a call to action. When either exists, the
        // rating view is always added, even with a null rating.
        if (message != null || callToAction != null) {
            ((Activity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The URL is stored before the views are built, so a later getWebView call can
                    // create the web view from this response.
                    setWebViewURL(callToActionURL);
                    initRatingsView(rating);
                    initRatingsMessage(message);
                    initRatingsCallToAction(callToAction);
                    autoSelectSize(size);
                }
            });
        }
    }

    //
    // TFConfigurableView properties setter/getter methods
    //

   /**
     * ===========================================================
     * Sets style required for ratings view
     * ===========================================================
     */
    public void setStyle(String style) {
        // Setting the style starts a request at once. Set the user ID before the style.
        this.mStyle = style;
        getRecommendation();
    }
    public String getStyle() {
        return mStyle;
    }

    /**
     * ===========================================================
     * Sets user ID for ratings view
     * ===========================================================
     */
    public void setUserID(String userID) {
        this.mUserID = userID;
    }
    public String getUserID() {
        return mUserID;
    }

    /**
     * ===========================================================
     * Sets color ID for Ratings view
     * ===========================================================
     */
    public void setColor(String color) { this.mColorID = color; }
    public String getColor() { return mColorID; }

    /**
     * ===========================================================
     * Sets available sizes for Ratings view
     * ===========================================================
     */
    public void setAvailableSizes(String sizes) { this.mAvailableSizes = sizes; }
    public String getAvailableSizes() { return mAvailableSizes; }

    /**
     * ===========================================================
     * Sets WebView response URL for WebView
     * ===========================================================
     */
    public void setWebViewURL(String webViewURL) {
        this.mWebViewURL = webViewURL;
    }
    public String getWebViewURL() {
        return this.mWebViewURL;
    }

    /********************************************************
     *          END OF TFConfigurableView SETTERS/GETTERS
     *******************************************************/

    /********************************************************
     * START OF RATINGS VIEW SETUP
     *******************************************************/

    /**
     * ===========================================================
     * Initialize ratings view as star based on rating response from server
     * ===========================================================
     */
    private void initRatingsView(Integer rating) {
        // Setting up star layout contraints
        mTFRatingView = new TFRatingView(getContext(), null);
        // Each update creates new child views. The old ones are removed by removeAllViews in
        // onRecommendationsSuccess.
        mTFRatingView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTFRatingView.setGravity(Gravity.CENTER);
        mTFRatingView.updateRating(rating);

        // Adding star layout
        addView(mTFRatingView);
    }

    /**
     * ===========================================================
     * Initialize ratings view text based on messages from server
     * ===========================================================
     */
    private void initRatingsMessage(String message) {
        if (message != null) {
            // Setting up message text view constraints
            mMessageTextView = new TFMessageView(getContext());
            mMessageTextView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            mMessageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSize);
            mMessageTextView.setTextColor(mPrimaryColor);
            mMessageTextView.setText(message);
            mMessageTextView.setGravity(Gravity.CENTER_VERTICAL);
            mMessageTextView.setPadding(10,0,0,0);

            // Adding the message TextView
            addView(mMessageTextView);
        }
    }

    /**
     * ===========================================================
     * Initialize ratings text based on messages from server
     * ===========================================================
     */
    private void initRatingsCallToAction(String callToAction) {
        if (callToAction != null) {
            // Setting up CTA text view constraints
            mCTATextView = new TFCallToActionView(getContext());
            mCTATextView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            mCTATextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSize);
            mCTATextView.setTextColor(mSecondaryColor);
            mCTATextView.setGravity(Gravity.CENTER_VERTICAL);
            SpannableString content = new SpannableString(callToAction);
            // The underline spans the whole call-to-action text. Tapping it goes only to
            // onRatingsClick, not to the URL.
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            mCTATextView.setText(content);
            mCTATextView.setPadding(10,0,0,0);

            // Establishing the onClick listener for the TextView
            mCTATextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ratingsClick();
                }
            });

            // Adding the CTA text view
            addView(mCTATextView);
        }
    }

    /********************************************************
     * END OF RATINGS VIEW SETUP
     *******************************************************/

    /********************************************************
     * START OF TFWebView HANDLERS
     *******************************************************/

    /**
     * ===========================================================
     * Creates the TFWebView and attaches it to the root view or to this view
     * ===========================================================
     */
    private void initWebView() {
        mWebView = new TFWebView(getContext());
        mWebView.setActionListener(this);
        mWebView.setTFApi(mTFApi);
        mWebView.setURL(mWebViewURL);
        if (mStyle != null) {
            mWebView.setStyle(mStyle);
        }
        mWebView.setColor(mColorID);
        mWebView.setAvailableSizes(mAvailableSizes);

        // With a root view, the web view takes the root's own layout params. Otherwise it is
        // inserted at index 0 of this layout.
        if (mRootView != null) {
            addWebViewToRoot();
        }
        else {
            addWebView();
        }

        // State tracking
        if (!mIsWebViewEnabled) {
            mIsWebViewEnabled = true;
        }
    }

    private void addWebViewToRoot() {
        ViewGroup.LayoutParams params = mRootView.getLayoutParams();
        mRootView.addView(mWebView, params);
    }

    private void addWebView() {
        // The web view is sized to the full display in pixels and placed at the top-left.
        int height = this.getContext().getResources().getDisplayMetrics().heightPixels;
        int width = this.getContext().getResources().getDisplayMetrics().widthPixels;
        this.addView(
                mWebView,
                0,
                new LinearLayout.LayoutParams(width, height)
        );
        mWebView.setX(0);
        mWebView.setY(0);
    }

    /**
     * Forwards the add-to-bag request from the TFWebView to the listener
     */
    @Override
    public void addToBag(String style, String color, String size) {
        if (mConfigurableViewListener != null) {
            mConfigurableViewListener.addToBag(style, color, size);
        }
    }

    /**
     * BACK FROM WEBVIEW
     */
    @Override
    public void closeTF() {
        clearTFWebView();
    }

    // Only creates the web view if it is absent and a URL is set
    public TFWebView getWebView() {
        if (mWebView == null && mWebViewURL != null) {
            initWebView();
        }
        return mWebView;
    }

    /**
     * This refetches the recommendation even when no web view was open, which rebuilds the rating
     * views. Clearing mWebViewURL means a new response is needed before getWebView can create
     * another web view.
     */
    public void clearTFWebView() {
        if (mIsWebViewEnabled) {
            // The web view is removed from the container in use now. If the root view was set or
            // cleared after creation, this may not be the container it was added to.
            if (mRootView != null) {
                removeWebViewFromRoot();
            }
            else {
                removeWebView();

            }
            // Clean up references and its state
            mWebView = null;
            mWebViewURL = null;
            mIsWebViewEnabled = false;
        }
        getRecommendation();
    }

    private void removeWebView() {
        if (mWebView != null) {
            removeView(mWebView);
        }
    }

    private void removeWebViewFromRoot() {
        if (mRootView != null && mWebView != null) {
            mRootView.removeView(mWebView);
        }
    }
}
