package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for the WeChat open SDK (sign-in and pay are a service not here): a request to WeChat.
 */
public abstract class BaseReq {
    public abstract int getType();
}
