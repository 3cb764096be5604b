// Stand-in for ShareSDK's entry point, cn.sharesdk.framework.ShareSDK: hands out the platform to
// share through (its share is answered onCancel, there being no share host here).
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform();
    }
}
