/*
 * Backs a driving school listing: page through car models, fetch one model's details by int id,
 * and submit a registration. View callbacks default to no-ops, so each screen overrides only what
 * it uses.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.driveschool.DriveSchoolEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.driveschool.DriveSchoolRegParam;

import io.reactivex.Observable;

import java.util.List;

public interface DriveSchoolContract {
    interface View extends IView {
        default void onReserveApply() {
        }

        default void onGetCarModelList(List<DriveSchoolEntity> carModelEntities, int pageNum) {
        }

        default void onGetCarModelDetails(DriveSchoolEntity entity) {
        }

        /**
         * Separate empty-list signal, so the view needn't infer emptiness from an empty list
         * argument.
         */
        default void onRecyclerEmptyView() {
        }
    }

    interface Model extends IModel {
        Observable<BaseJson<List<DriveSchoolEntity>>> getCarModelList(int pageNum, int pageSize);

        Observable<BaseJson<DriveSchoolEntity>> getCarModelDetails(int id);

        /**
         * The registration result is typed as Object, so no field of the reply can be read through
         * this type.
         */
        Observable<BaseJson<Object>> reserveApply(DriveSchoolRegParam param);
    }
}
