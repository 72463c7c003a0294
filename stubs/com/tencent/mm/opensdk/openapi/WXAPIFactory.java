package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the WeChat open SDK (sign-in and pay are a service not here). The API it makes
 * keeps the app id it registered and every request sent, and turns a reply carried in an
 * intent's extras into the response handed to onResp.
 */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi();
    }

    public static final class StandInApi implements IWXAPI {
        public String registeredAppId;
        public final List<BaseReq> sentRequests = new ArrayList<>();

        @Override
        public boolean registerApp(String appId) {
            this.registeredAppId = appId;
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            sentRequests.add(req);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || !extras.containsKey(BaseResp.KEY_TYPE)) {
                return false;
            }
            int type = extras.getInt(BaseResp.KEY_TYPE);
            BaseResp resp;
            if (type == SendAuth.TYPE) {
                resp = new SendAuth.Resp();
            } else if (type == PayReq.TYPE) {
                resp = new PayResp();
            } else {
                return false;
            }
            resp.fromBundle(extras);
            handler.onResp(resp);
            return true;
        }
    }
}
