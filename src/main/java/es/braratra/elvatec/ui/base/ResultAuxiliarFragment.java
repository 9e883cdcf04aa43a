package es.braratra.elvatec.ui.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Fragment without view that a view (not a screen) adds to start an activity for a result, and
 * that hands the result to its listener.
 */
public class ResultAuxiliarFragment extends Fragment {

    /**
     * Receives the result. The return value is not read: implementations may return whether they
     * handled the result, or nothing.
     */
    public interface OnActivityResultListener {
        Object onActivityResult(int requestCode, int resultCode, Intent data);
    }

    private OnActivityResultListener listener;

    public static ResultAuxiliarFragment newInstance() {
        return new ResultAuxiliarFragment();
    }

    public OnActivityResultListener getListener() {
        return listener;
    }

    public void setListener(OnActivityResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (listener != null) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
