/*
 * The main screen's contract covers an update check, a service hotline list and a list of disabled
 * functions. Each Model request has a matching View callback. None of the View methods has a
 * default body, so every implementer must handle all three results.
 */
package com.tordevia.xiangyangtravel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CustomSerHotLineInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 展示 {@link MainContract} 契约类,对应方法实现MVP分层解耦模式
 *
  * ================================================
 */
public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示加载
    // 复写IView
    interface View extends IView {
        /**
         * Receives the whole BaseJson rather than an unwrapped body, unlike the other two
         * callbacks.
         */
        void checkUpdateSuccess(BaseJson<VersionUpdateInfo> result);


        /**
         * 获取呼叫服务专线列表成功
         */
        void onCSHListSuccess(List<CustomSerHotLineInfo> body);

        /**
         * Takes the same List<String> that getDisableFunctions wraps in BaseJson.
         */
        void onDisableFunctions(List<String> result);

    }

    //如果不需要和Model交互,就无需定义
    // 复写IModel
    interface Model extends IModel {
        Observable<BaseJson<VersionUpdateInfo>> checkUpdate();// 检查更新


        /**
         * 获取呼叫服务专线列表
         */
        Observable<BaseJson<List<CustomSerHotLineInfo>>> getCSHList();

        Observable<BaseJson<List<String>>> getDisableFunctions();
    }
}
