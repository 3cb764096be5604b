/*
 * Declares the view callbacks and the data model for a card bid application flow. Each Model
 * method returns an RxJava Observable of a BaseJson-wrapped payload, and the view interfaces take
 * matching payload types: BidCardInfo from applyInfoSubmit, BidUserInfo from getApplyInfo and
 * List<BidRegionInfo> from getRegionInfo. The step screens share BidStepView, so every one of them
 * must handle getBidCardInfo, while the payment view builds on the base pay view instead.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid;

import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.BidAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.PostAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.PostTracesInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidCardInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidGradeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidRecordInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidRegionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidSchoolInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidUserInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard.BidCardParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.PostAddressParam;
import com.tordevia.xiangyangtravel.mvp.contract.base.BasePayContract;

import io.reactivex.Observable;

import java.util.List;

public interface CardBidContract {

    /**
     * Base for the step screens; onFaceTimeUsed has an empty default, so getBidCardInfo is the
     * only method an implementer must write.
     */
    interface BidStepView extends IView {
        void getBidCardInfo(BidCardInfo info);

        default void onFaceTimeUsed(String message) {
        }
    }

    /**
     * Implementers must supply getBidCardInfo from the parent as well as the grade and applicant
     * callbacks; getGradeInfo takes the BidGradeInfo payload of Model.getGradeInfo.
     */
    interface BidInfoView extends BidStepView {
        void getGradeInfo(BidGradeInfo info);

        void getBidUserInfo(BidUserInfo info);
    }

    /**
     * Extends the base pay view rather than BidStepView, so it does not inherit onFaceTimeUsed and
     * declares getBidCardInfo itself.
     */
    interface BidPayView extends BasePayContract.View {
        void getBidCardInfo(BidCardInfo info);

        void getBidUserInfo(BidUserInfo info);
    }

    /**
     * Its four default callbacks let a screen ignore refunds, renewals and mail tracking.
     * onRefundSuccess takes no argument, matching Model.applyRefund, whose raw BaseJson carries no
     * typed payload. onMailOrder takes the PostTracesInfo of queryExpress.
     */
    interface BidUploadView extends BidStepView {
        void getBidUserInfo(BidUserInfo info);

        default void onRefundSuccess() {
        }

        default void onRenewUpdate(String message) {
        }

        default void onMailOrder(PostTracesInfo info) {
        }
    }

    interface BidSchoolInfoView extends IView {
        void getRegionInfo(List<BidRegionInfo> list);

        void getSchoolInfo(BidSchoolInfo info);
    }

    interface RecordListView extends IView {
        void onRecordListSuccess(BidRecordInfo info);
    }

    interface BidAddressView extends IView {
        void getAddressInfo(BidAddressInfo info);

        void getPostAddressInfo(PostAddressInfo info);
    }

    /**
     * Also inherits every member of BasePayContract.Model, so an implementation must provide those
     * members as well; applyRecordingList takes an enrolment-year gradeId plus a UUID string.
     */
    interface Model extends BasePayContract.Model{
        /**
         * 查询二次竞标地区
         */
        Observable<BaseJson<List<BidRegionInfo>>> getRegionInfo();

        /**
         * 查询学校列表
         */
        Observable<BaseJson<BidSchoolInfo>> getSchoolInfo(String schoolName, String regionAbbr);

        /**
         * 获取申请人学生相关信息
         */
        Observable<BaseJson<BidUserInfo>> getApplyInfo(String idCard, int type);

        /**
         * 二次竞标申请信息提交
         */
        Observable<BaseJson<BidCardInfo>> applyInfoSubmit(BidCardParam param);

        /**
         * 查询申请进程记录
         * @param gradeId   入学年份
         */
        Observable<BaseJson<BidRecordInfo>> applyRecordingList(int gradeId, String UUID);

        /**
         * 获取入学年份
         */
        Observable<BaseJson<BidGradeInfo>> getGradeInfo(int checkType);

        /**
         * 根据县区id查询地区信息
         */
        Observable<BaseJson<BidAddressInfo>> getReceiverCityAreaInfo(int receiverCityAreaId);

        /**
         * 申请退款
         */
        Observable<BaseJson> applyRefund(String cardId);

        /**
         * 乘车卡续期更新
         */
        Observable<BaseJson<String>> renewUpdate(String idCardNo);

        /**
         * 邮寄单申请信息提交
         */
        Observable<BaseJson<PostAddressInfo>> receiverInfo(PostAddressParam param);

        /**
         * 快递单号查询 物流信息
         */
        Observable<BaseJson<PostTracesInfo>> queryExpress(String expressNo);
    }
}
