/*
 * Serves a car rental search: load type and seat filters, load brand filters, query cars with a
 * CarRequeryParam, and reserve one with a CarLeaseParam. All View callbacks are default no-ops, so
 * filter, list and reserve screens can share one interface. The reserve call's result is a plain
 * String inside BaseJson.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.carrent.CarBrandTypeEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.carrent.CarLeaseEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.carrent.CarSelectEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.carrent.CarLeaseParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.carrent.CarRequeryParam;

import io.reactivex.Observable;

import java.util.List;

public interface CarLeaseContract {
    interface View extends IView {
        default void onGetCarTypeSeatFilter(CarSelectEntity entity){}

        /**
         * The position argument has no counterpart in getCarBrandFilter, which takes only
         * isSelected, so it comes from the caller's own state.
         */
        default void onGetCarBrandFilter(CarBrandTypeEntity entity, int position){}

        default void onGetCarInfoList(List<CarLeaseEntity> entities, int pageNum){}

        default void onReserveApply(){}

        /**
         * The only failure callback here, and it carries just the message text.
         */
        default void onGetCarInfoFailure(String message){}

    }

    interface Model extends IModel {
        Observable<BaseJson<CarSelectEntity>> getCarTypeSeatFilter();
        Observable<BaseJson<CarBrandTypeEntity>> getCarBrandFilter(int isSelected);
        Observable<BaseJson<List<CarLeaseEntity>>> getCarInfoList(CarRequeryParam param);
        Observable<BaseJson<String>> reserveCar(CarLeaseParam param);
    }
}
