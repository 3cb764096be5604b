package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.xiangyangtravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface AboutUsContract {
    interface View extends c {
        /**
         * Takes the raw BaseJson rather than VersionUpdateInfo, so the view unpacks the payload
         * itself.
         */
        void checkUpdateSuccess(BaseJson result);

        void checkUpdateFail();
    }

    interface Model extends a_2 {
        Observable<BaseJson<VersionUpdateInfo>> checkUpdate();
    }
}
