package com.tordevia.xiangyangtravel.mvp.contract.travelsub;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.OnlineMallUrlEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface OnlineMallContract {
    /**
     * The view receives a plain String, while the model returns an OnlineMallUrlEntity.
     */
    interface View extends c{
        void onGetOnlineMallURL(String errorMessage);
    }
    interface Model extends a_2{
        Observable<BaseJson<OnlineMallUrlEntity>> getOnlineMallUrl();
    }
}
