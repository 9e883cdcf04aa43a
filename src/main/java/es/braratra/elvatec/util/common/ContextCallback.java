/*
 * Callback that receives an Android Context when invoked.
 */
package es.braratra.elvatec.util.common;

import android.content.Context;

public interface ContextCallback {

    void call(Context context);

}
