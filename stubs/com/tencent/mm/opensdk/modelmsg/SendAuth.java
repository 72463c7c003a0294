/*
 * Login request and reply types; the reply stores state and code in a Bundle alongside the base
 * error fields.
 */
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Stand-in for the WeChat open SDK (sign-in is a service not here): a login request and its reply.
 */
public final class SendAuth {
    public static final int TYPE = 1;

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }

    public static class Resp extends BaseResp {
        public static final String KEY_STATE = "wx_auth_state";
        public static final String KEY_CODE = "wx_auth_code";

        public String state;
        public String code;

        @Override
        public int getType() {
            return TYPE;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString(KEY_STATE, state);
            bundle.putString(KEY_CODE, code);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            state = bundle.getString(KEY_STATE);
            code = bundle.getString(KEY_CODE);
        }
    }
}
