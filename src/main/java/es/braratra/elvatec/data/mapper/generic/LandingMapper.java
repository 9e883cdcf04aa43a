/*
 * Turns a landing JSON object into a LandingBO by reading an action name and, for three known
 * actions, the ids held in its arguments object.
 */
package es.braratra.elvatec.data.mapper.generic;

import es.braratra.elvatec.data.bo.LandingBO;
import es.braratra.elvatec.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Landing Mapper.
 */
public class LandingMapper {

    public static LandingBO jsonToBO(JSONObject jsonData) {
        // Stays null only when no JSON is given; any other input yields an object, filled as far
        // as parsing got before an error.
        LandingBO landingBO = null;

        if (jsonData != null) {
            landingBO = new LandingBO();

            try {
                String action = jsonData.getString("action");
                landingBO.setAction(action);

                // arguments is required for every action: if it is missing, getJSONObject throws
                // and only the action is kept.
                JSONObject arguments = jsonData.getJSONObject("arguments");
                // Actions match case-insensitively, so openproductview also matches. The three
                // checks are separate ifs, but one action string can match at most one of them.
                if ("openProductView".equalsIgnoreCase(landingBO.getAction())) {

                    // A missing key makes getString throw rather than return null. So a product
                    // view without colorId keeps productId and leaves colorId unset.
                    if (arguments.getString("productId") != null) {
                        landingBO.setProductId(arguments.getLong("productId"));
                    }

                    if (arguments.getString("colorId") != null) {
                        landingBO.setColorId(arguments.getLong("colorId"));
                    }

                }
                if ("openCategoryView".equalsIgnoreCase(landingBO.getAction())) {

                    if (arguments.getString("categoryId") != null) {
                        landingBO.setCategoryId(arguments.getLong("categoryId"));
                    }

                }
                if ("openBundleView".equalsIgnoreCase(landingBO.getAction())) {
                    // The bundle id is stored through setProductId, so for a bundle view callers
                    // read it from the product id field.
                    if (arguments.getString("bundleId") != null) {
                        landingBO.setProductId(arguments.getLong("bundleId"));
                    }

                    if (arguments.getString("colorId") != null) {
                        landingBO.setColorId(arguments.getLong("colorId"));
                    }
                }

            } catch (JSONException e) {
                // Parse errors are logged and not rethrown, so the caller gets the partly filled
                // object instead of an exception.
                AppUtils.log(e);
            }
        }
        return landingBO;
    }
}
