/*
 * Plays both outside parties around the WeChat bridge: it calls WechatActivity as Unity would,
 * then packs WeChat's replies into intents for WXEntryActivity and prints the messages UnityPlayer
 * recorded. It ends by listing a temporary folder and showing a toast through PluginActivity.
 */
package examples;

import android.content.Intent;
import android.os.Bundle;

import com.JALRAZO.VRPlayer.wechat.WechatActivity;
import com.JALRAZO.VRPlayer.wxapi.WXEntryActivity;
import com.normetra.uactivity.PluginActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Does Unity's part and WeChat's part: calls the WeChat plug-in, hands WeChat's replies to
 * WXEntryActivity and prints what reached Unity; then lists a folder and shows a toast.
 * Run: mvn -B -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    /**
     * Writes the response into Bundle extras with BaseResp.toBundle and launches WXEntryActivity
     * with them; only create is driven, so the activity is never started or resumed.
     */
    private static void reply(BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtras(extras)).create();
    }

    @Test
    public void run() throws Exception {
        WechatActivity wechat = Robolectric.buildActivity(WechatActivity.class).setup().get();
        // Set before either reply below is delivered; sentMessages is printed only after both
        // replies.
        WXEntryActivity.setGameObjectName("WeChatManager", "OnWeChatResult");
        wechat.initSensor(wechat, "wx0123456789");
        wechat.Login("state-42");
        wechat.OnPayReq("{\"appId\":\"wx0123456789\",\"nonceStr\":\"n1\",\"package\":\"prepay-1\",\"timeStamp\":\"1700000000\",\"paySign\":\"sig\"}");
        // This second pay request carries only appId, without nonceStr, package, timeStamp and
        // paySign.
        wechat.OnPayReq("{\"appId\":\"wx0123456789\"}");

        SendAuth.Resp login = new SendAuth.Resp();
        // Uses the same state that was passed to Login above.
        login.state = "state-42";
        login.code = "auth-code";
        reply(login);
        PayResp pay = new PayResp();
        pay.errCode = -2;
        reply(pay);
        System.out.println("Unity received: " + UnityPlayer.sentMessages);

        // Unlike a TemporaryFolder rule, createTempDirectory leaves the folder in place after the
        // run.
        File dir = Files.createTempDirectory("unity-data").toFile();
        new File(dir, "save.json").createNewFile();
        // LICENSE has no dot, so the listing gives it an empty name, as PluginActivityTest expects
        // for such files.
        new File(dir, "LICENSE").createNewFile();
        new File(dir, "levels").mkdir();
        PluginActivity plugin = Robolectric.buildActivity(PluginActivity.class).setup().get();
        System.out.println("Files: " + Arrays.toString(plugin.getAllDataFileName(dir.getPath())));
        plugin.ShowToast("Game saved");
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }
}
