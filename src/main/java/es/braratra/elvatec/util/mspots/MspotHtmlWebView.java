/*
 * Shows a spot value as an HTML page: every constructor inflates the spots_html_webview layout
 * into this view, onFinishInflate then finds and configures the SuperWebView, and onValueReceived
 * loads the received string into it. After loading, the optional initialization listener runs
 * first, and then the inherited spotKeyListener is told of success. On a failed call the base
 * failure handling runs before the error callback. The web view field is set only in
 * onFinishInflate, so values must arrive after inflation has finished.
 */
package es.braratra.elvatec.util.mspots;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.modules.ApiModule;
import es.braratra.elvatec.ui.widget.webview.SuperWebView;
import es.braratra.elvatec.ui.widget.webview.placeholder.ResourcePlaceholder;
import es.braratra.elvatec.ui.widget.webview.placeholder.TextPlaceholder;

/**
 * Spot view that renders the received value as HTML inside a SuperWebView; the layout is inflated
 * by every constructor.
 */
public class MspotHtmlWebView extends BaseMspotView {

    /**
     * Null until onFinishInflate runs outside edit mode; getWebView and subclasses read it
     * directly.
     */
    protected SuperWebView webView;

    private OnViewInitializationListener onViewInitializationListener;

    /**
     * Used when the view is built in code; no XML inflation follows, so the web view is set up here.
     */
    public MspotHtmlWebView(Context context) {
        super(context);

        initialize();
        onFinishInflate();
    }

    public MspotHtmlWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize();
    }

    public MspotHtmlWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize();
    }

    public MspotHtmlWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initialize();
    }

    private void initialize() {
        inflate(getContext(), R.layout.spots_html_webview, this);
    }

    public void setOnViewInitializationListener(OnViewInitializationListener onViewInitializationListener) {
        this.onViewInitializationListener = onViewInitializationListener;
    }

    /**
     * Outside the layout editor, finds the web view by id and sets it not to open URLs internally
     * and to replace JSON objects. It then adds the resource placeholder and the text placeholder,
     * in that order.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        if (!isInEditMode()) {
            webView = (SuperWebView) findViewById(R.id.spot_webview);
            webView.setOperUrlInternally(false);
            webView.setReplaceJsonObjects(true);
            webView.addHtmlPlaceholder(new ResourcePlaceholder());
            webView.addHtmlPlaceholder(new TextPlaceholder());
        }
    }

    @Override
    public void onValueReceived(String key, String value) {
        initView(value);

        if (spotKeyListener != null) {
            spotKeyListener.onSpotKeySuccess();
        }
    }

    @Override public void onCallFailed(String errorMessage) {
        super.onCallFailed(errorMessage);

        if (spotKeyListener != null) {
            spotKeyListener.onSpotKeyError();
        }
    }

    private void initView(String html) {
        // The API host is the base URL, so relative links and resources in the HTML resolve
        // against it; no history URL is given.
        webView.loadDataWithBaseURL(ApiModule.getHost(), html, "text/html", "UTF-8", null);

        if (onViewInitializationListener != null) {
            onViewInitializationListener.onInitView();
        }
    }

    public WebView getWebView() {
        return webView;
    }

    public interface OnViewInitializationListener {
        void onInitView();
    }
}
