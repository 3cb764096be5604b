package com.tordevia.xiangyangtravel.mvp.contract.travelsub;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.LostFoundListEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface LostFoundContract {
    interface LostFoundView extends c {
        /**
         * Both methods are abstract, so every implementer must handle paged results and the empty
         * state.
         */
        void getLostListSuccess(int pageNum,List<LostFoundListEntity.LostFoundEntity> lists);
        void onRecyclerEmptyView();
    }

    interface Model extends a_2 {
        Observable<BaseJson<LostFoundListEntity>> lostFindBack(int pageNum, int pageSize, String serialNumber);
    }
}
