/*
 * Supports a bus advertising feature: submit an application, page through ads, and open one ad by
 * string id. Every View callback is a default no-op, so a screen implements only the results it
 * shows.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.busadv.BusAdvEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.busadv.AdvSubmitParam;

import io.reactivex.Observable;

import java.util.List;

public interface BusAdvContract {
    interface View extends IView {
        default void onPutApplySuccess() {
        }

        /**
         * Returns pageNum with the list so the view knows which page these entities belong to.
         */
        default void onGetAdvListSuccess(List<BusAdvEntity> entities, int pageNum) {
        }

        default void onGetAdvDetailSuccess(BusAdvEntity entity) {
        }

        default void onRecyclerEmptyView() {
        }
    }

    interface Model extends IModel {
        /**
         * The submit result is a String inside BaseJson rather than a typed entity.
         */
        Observable<BaseJson<String>> adPutApply(AdvSubmitParam param);

        Observable<BaseJson<List<BusAdvEntity>>> getAdList(int pageNum, int pageSize);

        Observable<BaseJson<BusAdvEntity>> getAdDetails(String id);
    }
}
