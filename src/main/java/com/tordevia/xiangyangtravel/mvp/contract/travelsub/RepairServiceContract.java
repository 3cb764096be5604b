/*
 * Supports a repair service. The home View loads banners, repair types and service points, while
 * RecordsView covers point details, the real name lookup, placing an order, listing and opening
 * records, and rating a record. RecordsView methods are default no-ops so several screens can
 * share it, but View has no defaults. One Model holds the calls for both views.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairBannerInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairNetInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairRecordInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairTypeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.RepairOrderParam;

import io.reactivex.Observable;

import java.util.List;

public interface RepairServiceContract {
    interface View extends IView {
        void getBannerSuccess(List<RepairBannerInfo> banners);

        void getTypeSuccess(List<RepairTypeInfo> types);

        void getNetsSuccess(List<RepairNetInfo> nets);
    }

    interface RecordsView extends IView {
        default void getNetsSuccess(List<RepairNetInfo> nets) {
        }

        default void getNetSuccess(RepairNetInfo netInfo) {
        }

        default void getTypeSuccess(List<RepairTypeInfo> types) {
        }

        /**
         * Receives a bare name string although realName emits a RepairRecordInfo, so the name is
         * taken out of that record first.
         */
        default void getRealName(String name) {
        }

        /**
         * The order and evaluate calls emit NobodyInfo, so this and submitEvaluateSuccess take no
         * data.
         */
        default void submitApplySuccess() {
        }

        default void getRecordsSuccess(List<RepairRecordInfo> recordInfos) {
        }

        default void getRecordSuccess(RepairRecordInfo recordInfo) {
        }

        default void submitEvaluateSuccess() {
        }
    }

    interface Model extends IModel {
        Observable<BaseJson<List<RepairBannerInfo>>> banner();
        Observable<BaseJson<List<RepairNetInfo>>> nets();
        /**
         * Single point lookup by int id, the source for getNetSuccess.
         */
        Observable<BaseJson<RepairNetInfo>> net(int id);
        Observable<BaseJson<RepairRecordInfo>> realName();
        Observable<BaseJson<List<RepairTypeInfo>>> typeIcon();
        Observable<BaseJson<NobodyInfo>> order(RepairOrderParam param);
        /**
         * Paged by pageNum and pageSize, but getRecordsSuccess receives only the list, with no
         * page number to tell pages apart.
         */
        Observable<BaseJson<List<RepairRecordInfo>>> records(int pageNum, int pageSize);
        Observable<BaseJson<RepairRecordInfo>> record(int id);
        /**
         * Rates a record by its int id with a level string; this interface doesn't fix the allowed
         * level values.
         */
        Observable<BaseJson<NobodyInfo>> evaluate(int id, String level);
    }
}
