/*
 * Base frame view that shows the value of one remote content spot, whose key comes from layout
 * attributes or setters. Loading runs once, usually when the view is attached: it asks the shared
 * spot manager for the key with caching on and registers the view as the listener. Subclasses
 * render the value in onValueReceived and may hook onLoad. A failure retries a single time with
 * the secondary key before the load listener is told.
 */
package es.braratra.elvatec.util.mspots;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.MultimediaManager;

public abstract class BaseMspotView extends FrameLayout implements MSpotsManager.MSpotValueListener {

    /**
     * These constants are the integer values the styled attributes return; fontFamily, textColor
     * and horizontalGravity each hold one of them.
     */
    protected static final int FONT_FAMILY_NORMAL = 0;
    protected static final int FONT_FAMILY_DEFAULT = 1;

    protected static final int TEXT_COLOR_DEFAULT = 0;
    protected static final int TEXT_COLOR_BLACK = 1;
    protected static final int TEXT_COLOR_BLUE_GREY = 2;

    protected static final int GRAVITY_START = 0;
    protected static final int GRAVITY_CENTER = 1;
    protected static final int GRAVITY_END = 2;

    protected String spotKey;
    protected boolean hasPadding;
    protected boolean smallText;
    protected int fontFamily;
    protected int textColor;
    protected int horizontalGravity;
    protected boolean scrollable;
    protected int checkoutMessageLocation;

    protected OnSpotKeyLoadListener spotKeyListener;
    protected OnSpotLoadListener spotLoadListener;

    public MSpotsManager mSpotsManager;
    protected MultimediaManager multimediaManager;
    private String secondarySpotKey;
    private boolean loadOnAttached;
    private boolean alreadyLoaded = false;
    private boolean secondarySpotKeyUsed = false;

    /**
     * Without attributes init never runs, so spotKey stays null and loadOnAttached stays false; a
     * caller must set the key and call load itself.
     */
    public BaseMspotView(Context context) {
        super(context);
    }

    public BaseMspotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BaseMspotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public BaseMspotView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MSpotView);
            spotKey = a.getString(R.styleable.MSpotView_spot_key);
            hasPadding = a.getBoolean(R.styleable.MSpotView_has_padding, true);
            smallText = a.getBoolean(R.styleable.MSpotView_small_text, false);
            secondarySpotKey = a.getString(R.styleable.MSpotView_secondary_spot_key);
            // Attributes not set in XML fall back to these defaults, and checkoutMessageLocation
            // is -1 when absent.
            loadOnAttached = a.getBoolean(R.styleable.MSpotView_load_on_attached, true);
            scrollable = a.getBoolean(R.styleable.MSpotView_scrollable, false);
            horizontalGravity = a.getInt(R.styleable.MSpotView_horizontal_gravity, GRAVITY_START);
            textColor = a.getInt(R.styleable.MSpotView_text_color, TEXT_COLOR_DEFAULT);
            fontFamily = a.getInt(R.styleable.MSpotView_font_family, FONT_FAMILY_NORMAL);
            checkoutMessageLocation = a.getInt(R.styleable.MSpotView_checkoutMessageLocation, -1);
            // The TypedArray is released only after every value has been read, and it must not be
            // used afterwards.
            a.recycle();
        }
    }

    public void setSpotKeyListener(OnSpotKeyLoadListener spotKeyListener) {
        this.spotKeyListener = spotKeyListener;
    }

    public void setSpotLoadListener(OnSpotLoadListener spotLoadListener) {
        this.spotLoadListener = spotLoadListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Edit mode is skipped so layout previews make no service call.
        if (loadOnAttached && !isInEditMode()) {
            load();
        }
    }

    public void load() {
        // alreadyLoaded is set even when the key is empty, so a key set later needs reload, not
        // load, to start a fetch.
        if (!alreadyLoaded && !TextUtils.isEmpty(spotKey)) {
            onLoad();
            mSpotsManager = DIManager.getAppComponent().getMSpotsManager();
            // When the key is already cached as successful, the manager calls onValueReceived
            // inside this call, before multimediaManager below is assigned.
            mSpotsManager.getMSpotValue(spotKey, true, this);
            multimediaManager = DIManager.getAppComponent().getMultimediaManager();
        }
        alreadyLoaded = true;
    }

    protected void onLoad() {

    }

    /**
     * Clears the once-only guard; secondarySpotKeyUsed is not reset, so a reloaded view does not
     * retry with the secondary key again.
     */
    public void reload(){
        alreadyLoaded = false;
        load();
    }

    public String getSpotKey() {
        return spotKey;
    }

    public void setSpotKey(String spotKey) {
        this.spotKey = spotKey;
    }

    public String getSecondarySpotKey() {
        return secondarySpotKey;
    }

    public void setSecondarySpotKey(String secondarySpotKey) {
        this.secondarySpotKey = secondarySpotKey;
    }

    @Override
    public void onCallFailed(String spotKey) {
        // The load listener still gets onLoadFailed for the failure that starts the retry, and
        // gets it again if the retry fails too.
        if (shouldRetry()) {
            retry();
        }
        if (spotLoadListener != null) {
            spotLoadListener.onLoadFailed();
        }
    }

    protected void retry() {
        // Depends on the mSpotsManager that load stores.
        mSpotsManager.getMSpotValue(secondarySpotKey, true, this);
        secondarySpotKeyUsed = true;
    }

    /**
     * True only while a non-empty secondary key exists and has not been tried yet, which caps
     * retries at one.
     */
    protected boolean shouldRetry() {
        return !TextUtils.isEmpty(secondarySpotKey) && !secondarySpotKeyUsed;
    }

    public interface OnSpotKeyLoadListener {
        void onSpotKeySuccess();
        void onSpotKeyError();
    }

    public interface OnSpotLoadListener {
        void onLoadSuccess();
        void onLoadFailed();
    }
}
