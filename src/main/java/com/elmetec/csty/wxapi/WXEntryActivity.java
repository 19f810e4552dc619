/*
 * Receives WeChat callbacks. onCreate registers the app id with WeChat and hands the launching
 * intent to the API, which then calls back onReq or onResp. A successful response passes the auth
 * code to the game and reports a WeChat registration event; every response closes the screen.
 */
package com.elmetec.csty.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.applog.GameReportHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Constants;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String app_id = "YOUR_WX_APP_ID";

    private IWXAPI api;

    private void regToWx() {
        //通过WXAPIFactory工厂获取IWXApI的实例
        api = WXAPIFactory.createWXAPI(this, app_id, true);

        //将应用的appId注册到微信
        api.registerApp(app_id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        regToWx();

        // If parsing the launching intent throws, the error is only printed; no callback runs, so
        // nothing calls finish.
        try {
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this one; the api object built
        // in onCreate is reused.
        setIntent(intent);

        api.handleIntent(intent, this);
    }




    @Override
    public void onReq(BaseReq req) {
        System.out.println("信息回调 "+req.transaction + " openID ="+req.openId);
    }

    @Override
    public void onResp(BaseResp resp) {
        System.out.println("向微信发送的请求的响应信息回调该方法 回调信息"+resp.errCode);
        // Both branches call finish, so the screen closes whether or not a code was obtained.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp)resp).code;
            AppActivity.WxCodeCallBack(code);
            GameReportHelper.onEventRegister("wechat",true);
            finish();//关闭当前页面
        } else {
            Constants.GameLog("code获取失败 = "+resp.errCode);
            finish();
        }

    }



}
