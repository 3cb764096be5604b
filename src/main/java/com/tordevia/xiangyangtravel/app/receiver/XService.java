/*
 * Empty subclass of JPush's JCommonService; all behavior is inherited unchanged.
 */
package com.tordevia.xiangyangtravel.app.receiver;

import cn.jpush.android.service.JCommonService;

public class XService extends JCommonService {
}
