package es.braratra.elvatec.ui.base;

import es.braratra.elvatec.inditexextensions.view.FragmentExtensionsKt;

/**
 * Fragment for screens that show sensitive data: while it is shown the window is kept secure, so
 * its content is left out of screenshots and the recent apps preview.
 */
@Deprecated
public abstract class SecureQuaravoFragment extends QuaravoFragment {

    @Override
    protected void setSecureMode() {
        FragmentExtensionsKt.addSecureFlag(this);
    }
}
