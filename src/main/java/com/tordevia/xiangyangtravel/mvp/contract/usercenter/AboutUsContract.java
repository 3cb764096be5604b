/*
 * Defines the MVP contract for the version update check. The Model returns a typed
 * VersionUpdateInfo, but checkUpdateSuccess receives the raw BaseJson, so the view gets the
 * untyped wrapper.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface AboutUsContract {
    interface View extends IView {
        void checkUpdateSuccess(BaseJson result);

        void checkUpdateFail();
    }

    interface Model extends IModel {
        Observable<BaseJson<VersionUpdateInfo>> checkUpdate();
    }
}
