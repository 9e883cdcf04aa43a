/*
 * Returns the extras of the Intent that started a fragment's host activity, or null when the
 * fragment has no activity, the activity has no intent, or the intent carries no extras.
 */
package es.braratra.elvatec.util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class FragmentUtils {

    private FragmentUtils(){}

    public static boolean activityBundleExists(Fragment fragment){
        return fragment.getActivity() != null && fragment.getActivity().getIntent() != null && fragment.getActivity().getIntent().getExtras() != null;
    }

    public static Bundle getBundle(Fragment fragment){
        return activityBundleExists(fragment) ? fragment.getActivity().getIntent().getExtras() : null;
    }

}
