/*
 * Builds the endpoint list shown for selection and saves the chosen endpoint. Both values live in
 * sessionData: the current URL under one key, and the custom URLs as one newline-joined string
 * under another. loadOrCreateEndpointList merges the fixed environments, the custom URLs and the
 * current URL without adding repeats. saveNewEndpoint writes to the same keys and applies the URL
 * to the running app.
 */
package es.braratra.elvatec.ui.endpoint.controller;

import android.text.TextUtils;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.vo.EndpointVO;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Backends the app can talk to: the known environments plus the custom addresses added by hand,
 * which are kept across launches. The one in use is saved as ENDPOINT.
 */
public class EndpointManager {

    private static final String KEY_ENDPOINT = "ENDPOINT";
    private static final String KEY_CUSTOM_ENDPOINTS = "CUSTOM_ENDPOINTS";
    /**
     * URLs are joined with this separator on save and split by it on load, so a single stored URL
     * cannot itself contain a line break.
     */
    private static final String SEPARATOR = "\n";

    @Inject
    SessionData sessionData;

    @Inject
    UseCaseHandler useCaseHandler;

    public List<EndpointVO> loadOrCreateEndpointList() {
        // Order is kept: fixed environments first, then custom URLs in the order they were saved,
        // then the current URL if it is in neither group.
        List<String> urls = new ArrayList<>(loadPredefined());
        for (String custom : getCustomEndpoints()) {
            if (!urls.contains(custom)) {
                urls.add(custom);
            }
        }
        // Example: with no custom URLs and a stored current URL outside the five fixed ones, the
        // list has six entries, and the current URL is last.
        String current = getCurrentEndpoint().getUrl();
        if (!urls.contains(current)) {
            urls.add(current);
        }
        // setChecked is not called on these entries, unlike in getCurrentEndpoint, so marking the
        // current one is left to the caller.
        List<EndpointVO> endpoints = new ArrayList<>();
        for (String url : urls) {
            EndpointVO endpoint = new EndpointVO();
            endpoint.setUrl(url);
            endpoints.add(endpoint);
        }
        return endpoints;
    }

    public EndpointVO getCurrentEndpoint() {
        String url = sessionData.getString(KEY_ENDPOINT);
        EndpointVO endpoint = new EndpointVO();
        // The stored value is used unless it is missing or empty; otherwise
        // BrandConstants.ENDPOINT is used. The result is always marked checked.
        endpoint.setUrl(TextUtils.isEmpty(url) ? BrandConstants.ENDPOINT : url);
        endpoint.setChecked(true);
        return endpoint;
    }

    /**
     * Makes the endpoint the one in use, now and in the next launches, and remembers it when it is
     * a custom address.
     */
    public void saveNewEndpoint(EndpointVO endpoint) {
        // A null endpoint or empty URL is ignored, and both stored keys and the running endpoint
        // stay untouched.
        if (endpoint == null || TextUtils.isEmpty(endpoint.getUrl())) {
            return;
        }
        String url = endpoint.getUrl();
        List<String> custom = getCustomEndpoints();
        // Only URLs that are neither fixed environments nor already stored are appended, so saving
        // the same address again does not grow the list.
        if (!custom.contains(url) && !loadPredefined().contains(url)) {
            custom.add(url);
            sessionData.setDataPersist(KEY_CUSTOM_ENDPOINTS, TextUtils.join(SEPARATOR, custom));
        }
        // The URL is stored first, then applied to the running app, so the next launch uses the
        // same URL.
        sessionData.setDataPersist(KEY_ENDPOINT, url);
        QuaravoApplication.setupEndpoint(url);
    }

    private List<String> loadPredefined() {
        return Arrays.asList(BrandConstants.Endpoints.PRO, BrandConstants.Endpoints.PRE_PRU, BrandConstants.Endpoints.PRU_STAGE,
                BrandConstants.Endpoints.STAGE, BrandConstants.Endpoints.INT);
    }

    private List<String> getCustomEndpoints() {
        String stored = sessionData.getString(KEY_CUSTOM_ENDPOINTS);
        // A fresh mutable list each call; saveNewEndpoint appends to it before writing it back.
        List<String> custom = new ArrayList<>();
        if (!TextUtils.isEmpty(stored)) {
            for (String url : stored.split(SEPARATOR)) {
                // Empty pieces, for example from two separators in a row, are dropped.
                if (!TextUtils.isEmpty(url)) {
                    custom.add(url);
                }
            }
        }
        return custom;
    }
}
