/*
 * Pages through lost-and-found entries filtered by a serial number string, and hands the inner
 * entity list of each page to the view.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.LostFoundListEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface LostFoundContract {
    interface LostFoundView extends IView {
        /**
         * Neither view method has a default, so every implementer must define both.
         */
        void getLostListSuccess(int pageNum,List<LostFoundListEntity.LostFoundEntity> lists);
        void onRecyclerEmptyView();
    }

    interface Model extends IModel {
        Observable<BaseJson<LostFoundListEntity>> lostFindBack(int pageNum, int pageSize, String serialNumber);
    }
}
