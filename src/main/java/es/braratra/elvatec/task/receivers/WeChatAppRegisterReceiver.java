/*
 * On any broadcast it receives, creates a WeChat API handle without an app id and registers the
 * app using the id read from string resources.
 */
package es.braratra.elvatec.task.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.ResourceUtil;

public class WeChatAppRegisterReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context context, Intent intent) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, null);
        wxApi.registerApp(ResourceUtil.getString(R.string.wechat_app_id));
    }
}
