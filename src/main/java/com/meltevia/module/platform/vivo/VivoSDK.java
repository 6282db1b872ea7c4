/*
 * Maps the numeric method codes that readMethod receives onto vivo union SDK calls and the VIVOAD
 * ad views, each code handing its data string on as an ad id, a media id or nothing. Setup runs as
 * a chain: a network and metadata check, then a privacy dialog, then login and ad manager init.
 * Login success leads to a real-name check, and a failed check opens a dialog that can retry
 * login. The static splashId and ADSDK fields are shared by the instance splash path and the
 * static SPLASH entry point.
 */
package com.meltevia.module.platform.vivo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.meltevia.layagame.modulebase.PlatformBase;
import com.meltevia.layagame.modulebase.Utils.ActivityStack;
import com.meltevia.layagame.modulebase.Utils.WindowHelper;
import com.meltevia.module.platform.vivo.VIVOAD.ModelView;
import com.meltevia.module.platform.vivo.VIVOAD.VivoBannerView1;
import com.meltevia.module.platform.vivo.VIVOAD.VivoIconView;
import com.meltevia.module.platform.vivo.VIVOAD.VivoInterstADView;
import com.meltevia.module.platform.vivo.VIVOAD.VivoManagerHolder;
import com.meltevia.module.platform.vivo.VIVOAD.VivoRewardVideoView;
import com.meltevia.module.platform.vivo.VIVOAD.VivoSplashView;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class VivoSDK extends PlatformBase {

    /**
     * Both splash entry points return without starting the splash activity while this is false.
     */
    public static boolean ADSDK;//SDK是否初始化成功
    /**
     * Written by code 4 before the splash launch, and reused later by the static SPLASH method.
     */
    public static String splashId="";//闪屏ID
    public static boolean afterSplash;

    /**
     * Wall-clock milliseconds of the latest reward video request, stamped before its load starts.
     */
    public static long LastVideoTime;

    String TAG="VIVO_SDK";
    @Override
    public void readMethod(int Method, String data) {
        // The base class sees every code first, and codes not in the switch get only that
        // handling.
        super.readMethod(Method,data);
        switch (Method){
            case -1:{//退出
                finishApp(data);
            }break;
            case 101:{//更多游戏
                moreGame();
            }break;
            case 1:{//初始化
                initSDK(data);
            }break;
            case 4:{//开屏广告
                // Stored first because SplashAD reads this static field, not its own parameter.
                splashId=data;
                SplashAD(data);
            }break;
            case 7:{//banner广告
                BannerAD(data);
            }break;
            case -7:{//关闭banner广告
                closeBanner(data);
            }break;
            case 6:    {//插屏广告  全屏视频广告
                InsertAD(data);
            }break;
            case 5:{//原生广告
                NativeAD(data);
            }break;
            case 8:{//激励视频广告
                RewardVideoAd(data);
            }break;
            case 9:{//Icon广告
                // The id is kept so that initADSDK can request the icon again once the ad SDK is
                // set up. An empty id makes ICONAD do nothing.
                iconID=data;
                ICONAD();
            }break;


        }
    }

    private void ICONAD() {
        // An empty id, the value until code 9 arrives, means no icon request.
        if(iconID.equals(""))return;
        new VivoIconView().loadAD(mactivity,iconID);
    }
    private String iconID="";


    //更多游戏
    private void moreGame() {
    }

    //结束应用
    private void finishApp(String data) {
        // vivo shows its own exit confirmation, and the app is torn down only in onExitConfirm.
        VivoUnionSDK.exit(mactivity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                ActivityStack.getScreenManager().clearAllActivity();
                mactivity.finish();
                // Activities are cleared and finished before System.exit ends the process.
                System.exit(0);
            }

            @Override
            public void onExitCancel() {

            }
        });
    }


    //激励视频广告
    private synchronized void RewardVideoAd(String id) {
        LastVideoTime=System.currentTimeMillis();
        // The request goes to the instance that getInstance returns for this activity, id and JS
        // callback.
        VivoRewardVideoView.getInstance(mactivity,id,m_JsCAll).loadAD();
    }

    //原生广告
    private synchronized void NativeAD(String id) {
        ModelView i = ModelView.getInstance();
        // A native ad that is still showing blocks a new load, so ads don't stack.
        if(i.IsShowing())return;
        i.loadNativeExpress(id,mactivity);
    }

    //插屏（全屏视频广告）
    private void InsertAD(String id) {
        new VivoInterstADView().loadvideoAD(mactivity,id,m_JsCAll);
    }

    //关闭banner广告
    private void closeBanner(String data) {
        // The data argument is ignored, and the banner instance is fetched with the same zero
        // arguments that BannerAD uses.
        VivoBannerView1.getInstance(mactivity,0,0).closeAD();
    }

    //banner广告
    private synchronized void BannerAD(String id) {
        VivoBannerView1 i =  VivoBannerView1.getInstance(mactivity, 0, 0);
        // Skips loading while a banner is on screen.
        if(i.isShowing())return;
        i.loadAD(id);

    }

    private void SplashAD(String id){
        // A null or empty id makes this do nothing.
        if(splashId!= null&&!splashId.equals("")) {
            if(!ADSDK)return;
            Intent i =new Intent(mactivity, VivoSplashView.class);
            // The splash activity gets the id under the "splashid" extra.
            i.putExtra("splashid",splashId);
            mactivity.startActivity(i);
        }
    }



    private void login() {
        VivoUnionSDK.login(mactivity);
        // A new account callback is registered on every call, and reLogin calls this again.
        VivoUnionSDK.registerAccountCallback(mactivity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String userName, String openId, String token) {
                //userName: 登录用户名
                //openId: 用户唯一标识
                Log.d(TAG, userName + "---" + openId);
                System.out.println("登录成功");
                //登录成功，获取实名信息
                addiction();
            }

            @Override
            public void onVivoAccountLogout(int code) {
                Log.d(TAG, "登录失败---状态码：" + code);
                // A logout closes every activity in the stack.
                ActivityStack.getScreenManager().clearAllActivity();
            }

            @Override
            public void onVivoAccountLoginCancel() {
                Log.d(TAG, "取消登录：");
                //关闭所有界面
                ActivityStack.getScreenManager().clearAllActivity();
            }
        });
    }

    //用户防沉迷信息
    private void addiction() {
        Log.d(TAG,"捕获用户信息");
        VivoUnionSDK.getRealNameInfo(mactivity, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoSucc(boolean isRealName, int age) {
                // Users already verified get no further action.
                if (!isRealName) {
                    Log.d(TAG, "getRealNameInfo: " + isRealName + "===" + age);
                    fillRealNameInfo();
                }
            }
            @Override
            public void onGetRealNameInfoFailed() {
                //1.未登录成功
                //2.未打开防沉迷添加接口，进⾏防沉迷添加接口的申请和添加 开关
                reLogin();
            }
        });
    }


    //防沉迷实名认证标识接口
    private void fillRealNameInfo() {

    }

    //提示登录弹框
    private void reLogin() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mactivity);
        dialog.setTitle("提示信息").setMessage("登录后方可进行游戏")
                .setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        login(); //重新尝试⽤户登录动作
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //关闭所有界面
                        ActivityStack.getScreenManager().clearAllActivity();
                    }
                }).setCancelable(false);
        dialog.show();
    }


    private void initSDK(String mediaId) {
        //判断网络
        if(!WindowHelper.NetOnline(mactivity))return;
        //检测配置
        String appId = WindowHelper.getMetaData(mactivity.getApplicationContext(), "vivo_app_id");
        // A missing vivo_app_id meta-data entry also stops setup quietly.
        if (appId.equals("")) return;
        AlertDialog.Builder dialog = new AlertDialog.Builder(mactivity);
        dialog.setTitle("提示信息").setMessage("为保障您正常使用我们的服务，维护游戏基础功能的正常运行，优化游戏产品性能，提升您的游戏体验并保障您的账号安全，我们会收集您的设备ID、设备名称、设备类型和版本、系统版本、软件安装列表、IP地址、MAC地址、应用ID、网络类型、DEVICEID等信息")
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Privacy consent is reported before login and ad setup, which both follow
                        // only on agreement.
                        VivoUnionSDK.onPrivacyAgreed(mactivity);
                        login();
                        initADSDK(mediaId);
                    }
                }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Refusing consent finishes the activity and ends the process.
                        mactivity.finish();
                        System.exit(0);
                    }
                }).setCancelable(false);
        dialog.show();
    }

    private void initADSDK(String mediaId) {
        VivoManagerHolder.init(mactivity.getApplication(),mediaId);
        // Runs the icon request again, so an icon id that arrived before setup is loaded now that
        // the manager exists.
        ICONAD();
    }

    /**
     * A static copy of SplashAD that launches from WindowHelper.MainAct, so it works without a
     * VivoSDK instance, under the same splashId and ADSDK guards.
     */
    public static void SPLASH() {
        if(splashId!= null&&!splashId.equals("")) {
            if(!ADSDK)return;
            Intent i =new Intent(WindowHelper.MainAct, VivoSplashView.class);
            i.putExtra("splashid",splashId);
            WindowHelper.MainAct.startActivity(i);
        }
    }
}
