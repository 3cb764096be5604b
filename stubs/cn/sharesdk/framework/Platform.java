// Stand-in for ShareSDK's share/sign-in platform, cn.sharesdk.framework.Platform (WeChat, QQ ...).
// These are hosts that can't be reached here; the app only meets the type in its
// PlatformActionListener callbacks.
package cn.sharesdk.framework;

public abstract class Platform {
}
