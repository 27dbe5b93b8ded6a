/*
 * Receives callbacks from the WeChat open SDK. On creation it builds an API object with
 * MainActivity's app ID and hands it the launching intent, which dispatches to onReq or onResp.
 * Only SendAuth (authorization) responses are forwarded to MainActivity, and both callbacks finish
 * this activity.
 */
package org.torlalor.com.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.torlalor.com.MainActivity;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

    IWXAPI wxApi = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, MainActivity.WX_APP_ID, true);
        wxApi.handleIntent(getIntent(), this);
    }
    
	@Override
	public void onReq(BaseReq req) {
      finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		if(resp.getType() == ConstantsAPI.COMMAND_SENDAUTH){
		// The cast holds only because the type check above guarantees a SendAuth response.
		SendAuth.Resp authResp = (SendAuth.Resp) resp;
		Intent intent = new Intent(this, MainActivity.class);
		Bundle bundle = new Bundle();
		// The returned state goes in under reqid and the authorization code under code. The bundle
		// travels as extra e beside type resp.
		bundle.putString("reqid", authResp.state);
		bundle.putString("code", authResp.code);	
	    intent.putExtra("type", "resp");
	    intent.putExtra("e",  bundle);
		startActivity(intent);
		}
		finish();
	}

}
