/*
 * Calls WechatActivity's Login and OnPayReq directly and inspects the api object that initSensor
 * registered. Replies are played back by launching WXEntryActivity with a response serialised into
 * its intent extras, and each must add one object.method(argument) message to
 * UnityPlayer.sentMessages.
 */
package com.JALRAZO.VRPlayer.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.JALRAZO.VRPlayer.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * WeChat login and pay as Unity calls them, and the replies WXEntryActivity hands back to Unity.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatActivityTest {
    private WechatActivity activity;
    private WXAPIFactory.StandInApi api;

    @Before
    public void setUp() {
        // sentMessages is static, so it is cleared before each test.
        UnityPlayer.sentMessages.clear();
        // Names the target of every reply, which is why the expected messages read
        // WX.OnResult(...).
        WXEntryActivity.setGameObjectName("WX", "OnResult");
        activity = Robolectric.buildActivity(WechatActivity.class).setup().get();
        activity.initSensor(activity, "wx-app");
        // The cast gives access to the app id that initSensor registered and to the requests sent
        // later.
        api = (WXAPIFactory.StandInApi) activity.wxapi;
    }

    private static void deliver(BaseResp resp) {
        Bundle extras = new Bundle();
        // The response is written the way the SDK reads it back, so WXEntryActivity receives it
        // through its launching intent.
        resp.toBundle(extras);
        Intent intent = new Intent().putExtras(extras);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
        assertTrue(entry.isFinishing());
    }

    private static SendAuth.Resp login(int errCode, String state, String code, String errStr) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.state = state;
        resp.code = code;
        resp.errStr = errStr;
        return resp;
    }

    @Test
    public void loginSendsAuthRequestAndRepliesReachUnity() {
        activity.Login("st1");
        assertEquals("wx-app", api.registeredAppId);
        SendAuth.Req req = (SendAuth.Req) api.sentRequests.get(0);
        assertEquals("snsapi_userinfo", req.scope);
        assertEquals("st1", req.state);

        deliver(login(0, "st1", "CODE", null));
        // A reply whose state is not the st1 of the login is reported as -1 instead of passing its
        // code on.
        deliver(login(0, "forged", "CODE", null));
        deliver(login(-2, "st1", null, null));
        deliver(login(-4, "st1", null, null));
        deliver(login(-1, "st1", null, "boom"));
        // Success sends state and code; -2 and -4 send the fixed texts 用户取消 and 用户拒绝; -1 sends its
        // errStr.
        assertEquals(List.of("WX.OnResult(st1,CODE)", "WX.OnResult(-1)", "WX.OnResult(用户取消)",
                "WX.OnResult(用户拒绝)", "WX.OnResult(boom)"), UnityPlayer.sentMessages);
    }

    @Test
    public void payRequestFromJsonAndItsReply() {
        activity.OnPayReq("{\"appId\":\"A\",\"nonceStr\":\"N\",\"package\":\"P\",\"timeStamp\":\"T\",\"paySign\":\"S\"}");
        // Without package, the field that becomes prepayId, no request is sent.
        activity.OnPayReq("{\"appId\":\"A\",\"nonceStr\":\"N\",\"timeStamp\":\"T\",\"paySign\":\"S\"}");
        assertEquals(1, api.sentRequests.size());
        PayReq req = (PayReq) api.sentRequests.get(0);
        // packageValue is the constant Sign=WXPay, not a value taken from the JSON.
        assertEquals(List.of("A", "P", "N", "T", "S", "Sign=WXPay"),
                List.of(req.appId, req.prepayId, req.nonceStr, req.timeStamp, req.sign, req.packageValue));

        PayResp resp = new PayResp();
        resp.errCode = -2;
        deliver(resp);
        // A pay reply forwards only its errCode.
        assertEquals(List.of("WX.OnResult(-2)"), UnityPlayer.sentMessages);
    }
}
