/*
 * Backs a photo report feature: load report types, load the protocol remark text, look up the
 * user's real name, and upload a photo with a PhotoUploadParam. View covers the form and
 * ProtocolView just the remark, and both are served by the one Model.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.PhotoProtocolEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.PhotoTypeListEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairRecordInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.PhotoUploadParam;

import io.reactivex.Observable;

import java.util.List;

public interface SnapShotContract {
    interface View extends IView {
        /**
         * Takes the ShotType list from inside PhotoTypeListEntity, not the wrapper itself.
         */
        void onPhotoType(List<PhotoTypeListEntity.ShotType> shotTypes);

        /**
         * Takes a plain name although realName emits a RepairRecordInfo, the same record type the
         * repair contract uses.
         */
        void getRealName(String name);

        void onSubmitSuccess();
    }

    interface ProtocolView extends IView {
        /**
         * Gets a String, while getUpRemark emits a PhotoProtocolEntity, so the remark is read out
         * of that entity first.
         */
        void onGetProtocol(String remark);
    }

    interface Model extends IModel {
        Observable<BaseJson<PhotoTypeListEntity>> getShotType();
        Observable<BaseJson<PhotoProtocolEntity>> getUpRemark();
        Observable<BaseJson<NobodyInfo>> safePhoto(PhotoUploadParam request);
        Observable<BaseJson<RepairRecordInfo>> realName();
    }
}
