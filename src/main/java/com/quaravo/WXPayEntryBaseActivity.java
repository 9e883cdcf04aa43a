package com.quaravo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.ResourceUtil;

/**
 * Entry point WeChat calls back after an in-app payment (each brand declares its own
 * wxapi.WXPayEntryActivity on top of this one). It hands the callback to the WeChat SDK, tells the
 * user when the payment did not go through and closes, back to the order summary that started it.
 */
public class WXPayEntryBaseActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, ResourceUtil.getString(R.string.wechat_app_id));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
            Toast.makeText(this, R.string.default_error, Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
