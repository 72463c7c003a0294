/*
 * Connects a Unity player activity to the WeChat OpenSDK. initSensor creates and registers one
 * IWXAPI; after that, Login sends an authorization request and OnPayReq sends a payment request
 * built from a JSON string. The app id and the login state are kept in static fields so the
 * separate callback activity can read them. initSensor must run before the other two methods,
 * because they use wxapi without a null check.
 */
package com.JALRAZO.VRPlayer.wechat;

import android.content.Context;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信sdk通信
 */
public class WechatActivity extends UnityPlayerActivity {
    public static String ad;
    public static String st;
    IWXAPI wxapi = null;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    //初始化
    public void initSensor(final Context context, String _appId) {
        ad = _appId;
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        if (wxapi == null) {
            wxapi = WXAPIFactory.createWXAPI(context, ad, true);
            // 将该app注册到微信
            wxapi.registerApp(ad);
        }
    }

    //第三方登录
    public void Login(final String _state) {
        // Stored so the callback activity can check that the returned state matches this request.
        st = _state;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        //随机生成的字符串，它将在整个认证过程中保持不变，用来检测请求和认证之间的状态
        req.state = _state;
        wxapi.sendReq(req);
    }

    //支付 {"appId":"","nonceStr":"","package":"","timeStamp":"","paySign":""}
    public void OnPayReq(String params) {
        String[] sss;
        try {
            JSONObject jb =new JSONObject(params);
            // The order matters: indices 0 to 4 are read below as appId, prepayId (taken from
            // "package"), nonceStr, timeStamp and sign. A missing key throws, and the request is
            // dropped.
            sss = new String[]{jb.getString("appId"),jb.getString("package"),jb.getString("nonceStr"),jb.getString("timeStamp"),jb.getString("paySign")};
        } catch (JSONException e) {
            System.out.println("ddd onPayReq Exception: "+ e);
            return;
        }

        PayReq payReq = new PayReq();
        payReq.appId = sss[0];
        payReq.partnerId = "YOUR_PARTNER_ID";
        payReq.prepayId = sss[1];
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = sss[2];
        payReq.timeStamp = sss[3];
        payReq.sign = sss[4];
        wxapi.sendReq(payReq);
    }
}
