/*
 * Receives WeChat SDK responses and forwards them to a Unity object through UnitySendMessage.
 * Unity code calls setGameObjectName first, so the static target names are set before any reply
 * arrives. The SDK then launches this activity. onCreate builds an API with the app id stored by
 * WechatActivity and passes the launching intent to handleIntent, which calls back onReq or
 * onResp. onResp reports the result and then finishes the activity.
 */
package com.JALRAZO.VRPlayer.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.JALRAZO.VRPlayer.wechat.WechatActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unity3d.player.UnityPlayer;

/**
 * 微信回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static String gameObjectName, callBackFunctionName;
    IWXAPI wxapi = null;

    public static void setGameObjectName(String _gameObjectName, String _callBackFunctionName) {
        gameObjectName = _gameObjectName;
        callBackFunctionName = _callBackFunctionName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (wxapi == null) {
            wxapi = WXAPIFactory.createWXAPI(this, WechatActivity.ad);
        }
        wxapi.registerApp(WechatActivity.ad);
        // 如果没回调onResp，八成是这句没有写
        wxapi.handleIntent(getIntent(), this);
        System.out.println("ddd onCreate");
    }

    @Override
    public void onReq(BaseReq req) {
        System.out.println("ddd onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        // Type 1 is an auth response. On success it sends "state,code" when the state equals the
        // one stored by Login, and "-1" otherwise. Cancel (-2) and denial (-4) send fixed text,
        // and any other code sends the SDK's errStr.
        if(resp.getType() ==  1) {//登录时返回0为成功
            if (resp.errCode == 0) {
                SendAuth.Resp resp1 = (SendAuth.Resp) resp;
                if(resp1.state.equals(WechatActivity.st)) {
                    UnityPlayer.UnitySendMessage(gameObjectName, callBackFunctionName, resp1.state + "," + resp1.code);
                } else {
                    UnityPlayer.UnitySendMessage(gameObjectName, callBackFunctionName, "-1");
                }
            } else if (resp.errCode == -2) {
                UnityPlayer.UnitySendMessage(gameObjectName, callBackFunctionName, "用户取消");
            } else if (resp.errCode == -4) {
                UnityPlayer.UnitySendMessage(gameObjectName, callBackFunctionName, "用户拒绝");
            } else {
                UnityPlayer.UnitySendMessage(gameObjectName, callBackFunctionName, ((SendAuth.Resp) resp).errStr);
            }
        } else if(resp.getType() == 5) { //调支付则返回0为成功
            // Type 5 is a payment response, which sends only the numeric code; for example,
            // errCode 0 becomes "0".
            UnityPlayer.UnitySendMessage(gameObjectName, callBackFunctionName, Integer.toString(resp.errCode));
        }
        // Runs for every response type, so the activity closes even when nothing is sent to Unity.
        finish();
    }
}
