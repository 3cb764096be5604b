/*
 * Fetches the online mall URL entity through the model; the view has a single callback taking one
 * String.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.OnlineMallUrlEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface OnlineMallContract {
    interface View extends IView{
        void onGetOnlineMallURL(String errorMessage);
    }
    interface Model extends IModel{
        Observable<BaseJson<OnlineMallUrlEntity>> getOnlineMallUrl();
    }
}
