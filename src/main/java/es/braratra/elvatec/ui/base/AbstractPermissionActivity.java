/*
 * Collects the desired permissions that are not yet granted and asks for them in one request. The
 * saved state is kept so onReady can receive it later, from the result callback.
 */
package es.braratra.elvatec.ui.base;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that needs runtime permissions. The ones not granted yet are asked for on creation; when
 * the user grants them all onReady runs, otherwise onPermissionDenied. A subclass that already has
 * them does its own setup in onCreate, after checking hasPermission.
 */
public abstract class AbstractPermissionActivity extends QuaravoActivity {

    /**
     * Lets the result callback ignore permission results for other requests of the same activity.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 4317;

    private Bundle savedInstanceState;

    protected abstract String[] getDesiredPermissions();

    protected abstract void onPermissionDenied();

    protected abstract void onReady(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored because onReady runs later from onRequestPermissionsResult, which has no Bundle
        // of its own.
        this.savedInstanceState = savedInstanceState;
        List<String> missing = new ArrayList<>();
        for (String permission : getDesiredPermissions()) {
            if (!hasPermission(permission)) {
                missing.add(permission);
            }
        }
        // With nothing missing, or an empty desired list, no request is made and neither onReady
        // nor onPermissionDenied is called.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSIONS_REQUEST_CODE);
        }
    }

    protected boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        // Starts false for an empty result array, which a cancelled request gives, so that case
        // counts as denied; results of GRANTED and DENIED give false and call onPermissionDenied.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            allGranted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            onReady(savedInstanceState);
        } else {
            onPermissionDenied();
        }
    }
}
