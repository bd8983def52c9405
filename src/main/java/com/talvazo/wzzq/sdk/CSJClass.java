/*
 * Bridges a Unity game to an ad SDK. Unity calls static methods to load reward-video, interstitial
 * and splash ads, and each SDK event becomes a small JSON object with an integer "state" that
 * UnityPlayer.UnitySendMessage sends to a named GameObject and method. initAdManager has to run
 * first, because it sets the target object, the log method and the shared TTAdNative that the
 * reward and splash loads use; loadInteractionAd rebuilds that shared object itself. Each load
 * stores its callback method name in a static field. UI work goes through one lazily created
 * main-thread Handler, and GetAdSlot turns a string map into the AdSlot every load uses.
 */
package com.talvazo.wzzq.sdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * All state is static, so one bridge serves the whole process. Callback names are replaced by
 * initAdManager and by each load call, and events from any earlier ad go to whatever name is
 * current when the event fires.
 */
public class CSJClass {

    //GameObject名称
    private static String _cbObjName = "CSJSDK_GameObject";
    //日志回调函数名
    private static String _logCbFucName = "";
    //开屏广告 回调函数名
    private static String _splashAdCbFucName = "";
    //插屏广告 回调函数名
    private static String _interactionFucName = "";
    //激励视频广告 回调函数名
    private static String _rewardVideoAdFucName = "";

    //开屏 插屏流 激励视频 广告管理对象 广告Native对象
    private static TTAdManager ttAdManager;
    /**
     * Set by initAdManager and replaced each time the loadInteractionAd runnable runs.
     * loadRewardVideoAd and loadSplashAd use whichever instance is current; before initAdManager
     * it is null, and the reward-video load then catches and logs the resulting exception.
     */
    private static TTAdNative ttAdNative;
    ////激励视频
    static TTRewardVideoAd mttRewardVideoAd;

    /**
     * 回调 json 数据至 Unity
     * @param cbFucName 回调函数
     * @param jsonData json数据
     */
    private static void UnityCallBack(String cbFucName,String jsonData){
        // Every event path ends here. The object name is the one initAdManager last set, or the
        // default above, and the JSON string is the single argument Unity receives.
        UnityPlayer.UnitySendMessage(_cbObjName, cbFucName, jsonData);
    }
    /**
     * 显示Toast信息
     * @param msg 显示的文本
     * @param isLongLength 是否长时间显示
     */
    public static void ShowToast(String msg,boolean isLongLength){
        // isLongLength false selects LENGTH_SHORT; true selects LENGTH_LONG. The toast is made on
        // the main looper, since Unity's thread has none.
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // UnityPlayer.currentActivity is read when the runnable runs on the main thread,
                // not when ShowToast was called.
                Toast.makeText(UnityPlayer.currentActivity, msg, !isLongLength?Toast.LENGTH_SHORT:Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * 获取AdSlot对象
     * @param adPrarms 广告参数
     * @return 返回AdSlot对象
     */
    public static AdSlot GetAdSlot(HashMap<String,String> adPrarms){
        // Builds the slot from string values. codeId, sizeX, sizeY, userID and orientation are
        // read every time, and a missing sizeX, sizeY or orientation makes Integer.parseInt(null)
        // throw NumberFormatException, which reaches the caller.
        AdSlot.Builder builder = new AdSlot.Builder();

        //广告id
        builder = builder.setCodeId(adPrarms.get("codeId"))
                .setImageAcceptedSize(Integer.parseInt(adPrarms.get("sizeX")), Integer.parseInt(adPrarms.get("sizeY")))
                //是否支持DeepLink
                .setSupportDeepLink(!"0".equals(adPrarms.get("supportDeepLink")))
                //用户id
                .setUserID(adPrarms.get("userID"))
                //期望视频的播放属性， 竖屏或横屏
                .setOrientation(Integer.parseInt(adPrarms.get("orientation")));
        //信息流 广告类型
        if (adPrarms.containsKey("nativeAdType")) {
            // Optional keys are applied only when present, but a present key whose value does not
            // parse as an int still throws.
            builder = builder.setNativeAdType(Integer.parseInt(adPrarms.get("nativeAdType")));
        }
        //请求广告的数量
        if (adPrarms.containsKey("adCount")) {
            // Omitting adCount leaves the builder's own default count.
            builder = builder.setAdCount(Integer.parseInt(adPrarms.get("adCount")));
        }

        //激励视频广告，后端给定的发放名称
        if (adPrarms.containsKey("rewardName")) {
            // rewardName and rewardAmount go together. A map with "rewardName":"coin" but no
            // rewardAmount throws NumberFormatException at the parse below.
            builder = builder.setRewardName(adPrarms.get("rewardName"))
                    //激励视频广告，后端给定的发放数量
                    .setRewardAmount(Integer.parseInt(adPrarms.get("rewardAmount")));
        }
        //扩展参数
        if(adPrarms.containsKey("mediaExtra"))
        {
            // mediaExtra is passed through as an unparsed string.
            builder = builder.setMediaExtra(adPrarms.get("mediaExtra"));
        }
        return builder.build();
    }
    /**
     * 日志回调事件
     * @param data 日志内容
     */
    public static void LogCallBack(String data){
        // Used both for SDK events and for the bridge's own diagnostics, such as load exceptions
        // and the empty-reward-ad case. It goes to the method name initAdManager set.
        UnityCallBack(_logCbFucName,data);
    }
    /**
     * 开屏广告回调
     * @param data json数据
     */
    public static void SplashAdCallBack(String data){
        // The target method is the name the last loadSplashAd call stored.
        UnityCallBack(_splashAdCbFucName,data);
    }
    /**
     * 插屏广告回调
     * @param data json数据
     */
    public static void InteractionCallBack(String data){
        // The target method is the name the last loadInteractionAd call stored. States follow that
        // method's own numbering, which differs from the reward-video table.
        UnityCallBack(_interactionFucName,data);
    }
    /**
     * 激励视频广告回调 state:0=加载失败回调 1=视频缓存完成 2=加载成功回调 3=激励视频广告展示 4=点击下载栏 5=点击激励视频广告的关闭按钮 6=激励视频视频播放完成的回调 7=激励视频播放出错 8=视频发放验证 9=onSkippedVideo
     * 10=下载空闲 11=下载中 12=下载暂停 13=下载失败 14=下载完成 15=安装完成
     * @param data json数据
     */
    public static void RewardVideoAdCallBack(String data){
        // Every payload has "state". Errors add msg and id (the SDK code), state 8 adds
        // rewardVerify, rewardAmount and rewardName, and the download states add byte counts,
        // fileName and appName.
        UnityCallBack(_rewardVideoAdFucName,data);
    }
    /**
     * 获取广告Manager 广告Native对象
     * @param cbObjName 回调对象
     * @param logCbFunName log回调函数名称
     */
    public static void initAdManager(String cbObjName,String logCbFunName){
        //unity 回调对象
        _cbObjName = cbObjName;
        //日志回调函数名
        _logCbFucName = logCbFunName;
        //获取ttAdManager
        ttAdManager = TTAdSdk.getAdManager();
        //创建
        ttAdNative = ttAdManager.createAdNative(UnityPlayer.currentActivity.getApplicationContext());
        // This native object is built from the application context. The first later
        // loadInteractionAd run replaces it with one built from the current activity, and that one
        // then serves reward and splash loads too.
        LogCallBack("get ttAdManager and ttAdNative success ");
    }
    /**
     * Package-private and created on first use by getMainHandler. It is bound to the main looper,
     * so everything posted through it runs on the UI thread.
     */
    static Handler mainHandler;

    //主线程Handler，首次使用时创建
    private static Handler getMainHandler(){
        // Creation is lazy and has no lock. If two threads raced here, each would get a Handler on
        // the same main looper, so the posted work would run the same way.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Only shows an ad that the load listener has stored. Unity can call this after it receives
     * state 2 from loadRewardVideoAd, because the field is assigned before that message is sent.
     */
    public static void showRewardVideoAd(){

        if(mttRewardVideoAd != null){
            // The null check runs on the caller's thread, but the show itself is posted to the
            // main looper and runs later. The reference is taken and cleared here, so each loaded
            // ad is shown at most once. A further call before the next successful load only logs
            // that the ad is null.
            final TTRewardVideoAd ad = mttRewardVideoAd;
            mttRewardVideoAd = null;
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    LogCallBack("开始播放本地视频广告 ");
                    // The local copy keeps the ad reachable after the field was cleared, and
                    // currentActivity is read when the runnable runs.
                    ad.showRewardVideoAd(UnityPlayer.currentActivity);
                }
            });
        }
        else{
            // Nothing is sent to the reward-video callback here, only to the log method.
            LogCallBack("本地 mttRewardVideoAd is null ");
        }
    }
    /**
     * 加载激励视频广告
     * @param cbFunName 回调函数名称
     * @param adPrarms 广告参数
     */
    public static void loadRewardVideoAd(String cbFunName,HashMap<String,String> adPrarms){
        // Stored before the load starts, so even an immediate onError goes to this method. It also
        // redirects events from any reward ad already loaded.
        _rewardVideoAdFucName = cbFunName;
        LogCallBack(" start loadRewardVideoAd : " );
        // This try only catches what is thrown synchronously, such as NumberFormatException from
        // GetAdSlot or a null ttAdNative. Exceptions inside the listener methods are handled
        // there.
        try {
            // Unlike the interstitial and splash loads, this call is made on the caller's thread
            // rather than posted to the main Handler.
            ttAdNative.loadRewardVideoAd(GetAdSlot(adPrarms), new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // Each handler builds its own JSON object. A JSONException is swallowed, so
                    // Unity then gets no message for that event.
                    try {
                        JSONObject jobj = new JSONObject();
                        // State 0 carries the SDK's message as msg and its numeric code as id.
                        jobj.put("state" ,0);
                        jobj.put("msg",message);
                        jobj.put("id",code);
                        RewardVideoAdCallBack(jobj.toString());

                    } catch (Exception e) {
                    }
                }

                @Override
                public void onRewardVideoCached() {
                    // State 1 carries no other fields.
                    try {
                        JSONObject jobj = new JSONObject();
                        jobj.put("state",1);
                        RewardVideoAdCallBack(jobj.toString());
                    } catch (Exception e) {

                    }
                }


                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // Assigned before the state-2 message, so showRewardVideoAd can find the ad as
                    // soon as Unity reacts. It also replaces any earlier ad that was never shown.
                    mttRewardVideoAd = ad;
                    try {
                        JSONObject jobj = new JSONObject();
                        jobj.put("state",2);
                        RewardVideoAdCallBack(jobj.toString());

                        //设置激励视频广告交互回调
                        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                try {
                                    JSONObject jobj2 = new JSONObject();
                                    jobj2.put("state",3);
                                    RewardVideoAdCallBack(jobj2.toString());
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                try {
                                    JSONObject jobj2 = new JSONObject();
                                    jobj2.put("state",4);
                                    RewardVideoAdCallBack(jobj2.toString());
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onAdClose() {
                                try {
                                    JSONObject jobj2 = new JSONObject();
                                    jobj2.put("state",5);
                                    RewardVideoAdCallBack(jobj2.toString());
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                                try {

                                    JSONObject jobj2 = new JSONObject();
                                    jobj2.put("state",6);
                                    RewardVideoAdCallBack(jobj2.toString());
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onVideoError() {
                                try {
                                    JSONObject jobj2 = new JSONObject();
                                    jobj2.put("state",7);
                                    RewardVideoAdCallBack(jobj2.toString());
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                                try {
                                    JSONObject jobj2 = new JSONObject();
                                    jobj2.put("state",8);
                                    // State 8 forwards the SDK's verification flag, amount and
                                    // name unchanged, so Unity decides whether to grant the
                                    // reward.
                                    jobj2.put("rewardVerify",rewardVerify);
                                    jobj2.put("rewardAmount",rewardAmount);
                                    jobj2.put("rewardName",rewardName);
                                    RewardVideoAdCallBack(jobj2.toString());
                                } catch (Exception e) {
                                }
                            }
                            @Override
                            public void onSkippedVideo() {
                                try {
                                    JSONObject jobj2 = new JSONObject();
                                    jobj2.put("state",9);
                                    RewardVideoAdCallBack(jobj2.toString());
                                } catch (Exception e) {
                                }
                            }
                        });
                        // Turns the download bar on for this ad. State 4 reports a click on the
                        // video bar.
                        ad.setShowDownLoadBar(true);
                        //设置激励视频下载回调
                        ad.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {
                                try {
                                    JSONObject jobj2 = new JSONObject();
                                    jobj2.put("state",10);
                                    RewardVideoAdCallBack(jobj2.toString());
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                try {
                                    JSONObject jobj2 = new JSONObject();
                                    jobj2.put("state",11);
                                    // The byte counts are sent as JSON numbers so Unity can
                                    // compute progress. For example, currBytes 512 of totalBytes
                                    // 2048 is 25%.
                                    jobj2.put("totalBytes",totalBytes);
                                    jobj2.put("currBytes",currBytes);
                                    jobj2.put("fileName",fileName);
                                    jobj2.put("appName",appName);
                                    RewardVideoAdCallBack(jobj2.toString());
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                                try {
                                    JSONObject jobj2 = new JSONObject();
                                    jobj2.put("state",12);
                                    jobj2.put("totalBytes",totalBytes);
                                    jobj2.put("currBytes",currBytes);
                                    jobj2.put("fileName",fileName);
                                    jobj2.put("appName",appName);
                                    RewardVideoAdCallBack(jobj2.toString());
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                try {
                                    JSONObject jobj2 = new JSONObject();
                                    jobj2.put("state",13);
                                    jobj2.put("totalBytes",totalBytes);
                                    jobj2.put("currBytes",currBytes);
                                    jobj2.put("fileName",fileName);
                                    jobj2.put("appName",appName);
                                    RewardVideoAdCallBack(jobj2.toString());
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                try {
                                    JSONObject jobj2 = new JSONObject();
                                    jobj2.put("state",14);
                                    jobj2.put("totalBytes",totalBytes);
                                    jobj2.put("fileName",fileName);
                                    jobj2.put("appName",appName);
                                    RewardVideoAdCallBack(jobj2.toString());
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                try {
                                    JSONObject jobj2 = new JSONObject();
                                    jobj2.put("state",15);
                                    jobj2.put("fileName",fileName);
                                    jobj2.put("appName",appName);
                                    RewardVideoAdCallBack(jobj2.toString());
                                } catch (Exception e) {
                                }
                            }
                        });
                    } catch (Exception e) {
                        // If setup fails here, state 2 has already been sent and the ad stays
                        // stored, so it can still be shown, possibly without these event
                        // callbacks.
                        LogCallBack("setRewardAdInteractionListener Error : " + e.toString() );
                    }
                }
            });
        } catch (Exception e) {
            // Reports synchronous failures, for example a bad parameter map, only to the log
            // method, not to the reward-video callback.
            LogCallBack("loadRewardVideoAd Error : " + e.toString());
        }

    }
    /**
     * 加载插屏广告
     * @param cbFunName 回调函数名称
     * @param adPrarms 广告参数
     */
    public static void loadInteractionAd(String cbFunName,HashMap<String,String> adPrarms){
        // Set on the calling thread, before the posted load runs.
        _interactionFucName= cbFunName;
        // The whole load runs on the main thread. It first rebuilds ttAdManager and ttAdNative
        // from the current activity, replacing the shared objects that the reward and splash loads
        // also use.
        getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    //获取ttAdManager
                    ttAdManager = TTAdSdk.getAdManager();
                    //创建
                    ttAdNative = ttAdManager.createAdNative(UnityPlayer.currentActivity);
                // Catches synchronous failures such as a bad parameter map; they are only logged.
                try {
                    ttAdNative.loadInteractionAd(GetAdSlot(adPrarms), new TTAdNative.InteractionAdListener() {
                        @Override
                        public void onError(int code, String message) {
                            // Errors are both logged and sent as state 0 with msg and id.
                            LogCallBack("Error : "+ message);
                            try {
                                JSONObject jobj = new JSONObject();
                                jobj.put("state",0);
                                jobj.put("msg",message);
                                jobj.put("id",code);
                                InteractionCallBack(jobj.toString());
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onInteractionAdLoad(TTInteractionAd ad) {
                            LogCallBack("onInteractionAdLoad : ");
                            // Read once, both to report it in state 1 and to decide below whether
                            // download events are wired up.
                            int interactionType = ad.getInteractionType();
                            try {
                                JSONObject jobj = new JSONObject();
                                jobj.put("state",1);
                                // State 1 carries the ad's interaction type under "type".
                                jobj.put("type",interactionType);
                                InteractionCallBack(jobj.toString());
                            } catch (Exception e) {
                            }
                            // States 2 (clicked), 3 (shown) and 4 (dismissed) go to the
                            // interstitial callback method.
                            ad.setAdInteractionListener(new TTInteractionAd.AdInteractionListener() {
                                @Override
                                public void onAdClicked() {
                                    try{
                                        JSONObject jobj = new JSONObject();
                                        jobj.put("state",2);
                                        InteractionCallBack(jobj.toString());
                                    }
                                    catch (Exception e){

                                    }
                                }

                                @Override
                                public void onAdShow() {
                                    try{
                                        JSONObject jobj = new JSONObject();
                                        jobj.put("state",3);
                                        InteractionCallBack(jobj.toString());
                                    }
                                    catch (Exception e){

                                    }
                                }

                                @Override
                                public void onAdDismiss() {
                                    try{
                                        JSONObject jobj = new JSONObject();
                                        jobj.put("state",4);
                                        InteractionCallBack(jobj.toString());
                                    }
                                    catch (Exception e){

                                    }
                                }
                            });
                            // Only interaction type 4 gets download events (states 5 to 10); any
                            // other type reports states 0 to 4 only.
                            if (interactionType == 4) {
                                ad.setDownloadListener(new TTAppDownloadListener() {
                                    @Override
                                    public void onIdle() {

                                        try{
                                            JSONObject jobj = new JSONObject();
                                            jobj.put("state",5);

                                            InteractionCallBack(jobj.toString());
                                        }
                                        catch (Exception e){

                                        }
                                    }

                                    @Override
                                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                        // State 6 carries the same fields as the reward-video
                                        // state 11: totalBytes, currBytes, fileName and appName.
                                        try{
                                            JSONObject jobj = new JSONObject();
                                            jobj.put("state",6);
                                            jobj.put("totalBytes",totalBytes);
                                            jobj.put("currBytes",currBytes);
                                            jobj.put("fileName",fileName);
                                            jobj.put("appName",appName);
                                            InteractionCallBack(jobj.toString());
                                        }
                                        catch (Exception e){

                                        }
                                    }

                                    @Override
                                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                                        try{
                                            JSONObject jobj = new JSONObject();
                                            jobj.put("state",7);
                                            jobj.put("totalBytes",totalBytes);
                                            jobj.put("currBytes",currBytes);
                                            jobj.put("fileName",fileName);
                                            jobj.put("appName",appName);
                                            InteractionCallBack(jobj.toString());
                                        }
                                        catch (Exception e){

                                        }
                                    }

                                    @Override
                                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                        try{
                                            JSONObject jobj = new JSONObject();
                                            jobj.put("state",8);
                                            jobj.put("totalBytes",totalBytes);
                                            jobj.put("currBytes",currBytes);
                                            jobj.put("fileName",fileName);
                                            jobj.put("appName",appName);
                                            InteractionCallBack(jobj.toString());
                                        }
                                        catch (Exception e){

                                        }
                                    }

                                    @Override
                                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                        try{
                                            JSONObject jobj = new JSONObject();
                                            jobj.put("state",9);
                                            jobj.put("totalBytes",totalBytes);
                                            jobj.put("fileName",fileName);
                                            jobj.put("appName",appName);
                                            InteractionCallBack(jobj.toString());
                                        }
                                        catch (Exception e){

                                        }
                                    }

                                    @Override
                                    public void onInstalled(String fileName, String appName) {
                                        // State 10 carries only the names.
                                        try{
                                            JSONObject jobj = new JSONObject();
                                            jobj.put("state",10);
                                            jobj.put("fileName",fileName);
                                            jobj.put("appName",appName);
                                            InteractionCallBack(jobj.toString());
                                        }
                                        catch (Exception e){

                                        }
                                    }
                                });
                            }
                            // The interstitial is shown as soon as it loads, with no separate show
                            // call. The listeners are set first so its show event is reported as
                            // state 3.
                            ad.showInteractionAd(UnityPlayer.currentActivity);
                        }
                    });
                } catch (Exception e) {
                    LogCallBack("Error : "+ e.toString());
                }
                }
            });

    }

    /**
     * 开屏广告
     * @param cbFunName 回调函数名字
     * @param adPrarms 参数键值对
     * @param timeOut 超时时间
     */
    public static void loadSplashAd(String cbFunName,HashMap<String,String> adPrarms,int timeOut){
        // Set before the post, so the name is in place when the runnable later loads.
        _splashAdCbFucName = cbFunName;
        // Posted to the main thread because a successful load adds a view to the activity.
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // timeOut is passed to the SDK's splash load as its third argument. This load uses
                // the shared ttAdNative as it is when the runnable runs.
                ttAdNative.loadSplashAd(GetAdSlot(adPrarms), new TTAdNative.SplashAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        try {
                            JSONObject jobj = new JSONObject();
                            jobj.put("state",0);
                            jobj.put("msg",message);
                            jobj.put("id",code);
                            SplashAdCallBack(jobj.toString());
                        } catch (Exception e) {
                        }
                    }
                    @Override
                    public void onTimeout() {
                        try {
                            JSONObject jobj = new JSONObject();
                            jobj.put("state",1);
                            SplashAdCallBack(jobj.toString());
                        } catch (Exception e) {
                        }
                    }
                    @Override
                    public void onSplashAdLoad(TTSplashAd ad) {
                        try {
                            JSONObject jobj = new JSONObject();
                            jobj.put("state",2);
                            SplashAdCallBack(jobj.toString());
                            // The splash view covers the game until the ad is skipped or its time
                            // is over.
                            final View splashView = ad.getSplashView();

                            //设置SplashView的交互监听器
                            ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                                @Override
                                public void onAdClicked(View view, int type) {
                                    try {
                                        JSONObject jobj = new JSONObject();
                                        jobj.put("state",3);
                                        jobj.put("id",type);
                                        SplashAdCallBack(jobj.toString());
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void onAdShow(View view, int type) {
                                    try {
                                        JSONObject jobj = new JSONObject();
                                        jobj.put("state",4);
                                        jobj.put("id",type);
                                        SplashAdCallBack(jobj.toString());
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void onAdSkip() {
                                    try {
                                        JSONObject jobj = new JSONObject();
                                        jobj.put("state",5);
                                        SplashAdCallBack(jobj.toString());
                                        ((ViewGroup) splashView.getParent()).removeView(splashView);
                                    } catch (Exception e) {

                                    }
                                }

                                @Override
                                public void onAdTimeOver() {
                                    try {
                                        JSONObject jobj = new JSONObject();
                                        jobj.put("state",6);
                                        SplashAdCallBack(jobj.toString());
                                        ((ViewGroup) splashView.getParent()).removeView(splashView);
                                    } catch (Exception e) {

                                    }
                                }
                            });
                            // Added over the activity's content at full size (MATCH_PARENT in both
                            // directions). The listener is set before this line so the show event
                            // is reported.
                            UnityPlayer.currentActivity.addContentView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                        } catch (Exception e) {
                        }
                    }
                }, timeOut);
            }
        });

    }
}
