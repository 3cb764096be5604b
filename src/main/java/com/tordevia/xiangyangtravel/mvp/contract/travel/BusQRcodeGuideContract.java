package com.tordevia.xiangyangtravel.mvp.contract.travel;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface BusQRcodeGuideContract {
    interface View extends c {
    }

    /**
     * The result is a raw BaseJson, so callers get no typed payload.
     */
    interface Model extends a_2 {

        /**
         * 开通乘车码
         */
        Observable<BaseJson> openQrCode();
    }
}
