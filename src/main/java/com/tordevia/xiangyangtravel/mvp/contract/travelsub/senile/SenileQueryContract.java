/*
 * Defines the MVP contract for the senile card. Both sides extend BasePayContract, so they inherit
 * whatever it declares and add card operations on top: a lookup by CardQueryParam, an
 * authentication result lookup, an NFC-based lookup and a file-16 update command. The regular
 * query and face authentication callbacks must be implemented, while the NFC query and file-update
 * callbacks have empty defaults.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travelsub.senile;

import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.ApduBean;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.senile.SenileAuthInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.senile.SenileCardInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.NFCQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc.CardQueryParam;
import com.tordevia.xiangyangtravel.mvp.contract.base.BasePayContract;

import io.reactivex.Observable;

/**
 * 查询养老卡
 */
public interface SenileQueryContract {
    interface View extends BasePayContract.View {
        void onSenileQuerySuccess(SenileCardInfo senileCardInfo);

        void onFaceAuthSuccess(SenileAuthInfo senileAuthInfo);

        default void onNFCQuerySuccess(SenileCardInfo senileCardInfo) {
        }
        default void upFile16Success(ApduBean apduBean) {
        }
    }

    interface Model extends BasePayContract.Model {
        //查询养老卡信息
        Observable<BaseJson<SenileCardInfo>> senileCardQuery(CardQueryParam splice);
        /**
         * Takes the same CardQueryParam type as senileCardQuery. It yields a SenileAuthInfo, the
         * type that the View's onFaceAuthSuccess accepts.
         */
        Observable<BaseJson<SenileAuthInfo>> getAttestationResult(CardQueryParam param);

        //NFC查询
        Observable<BaseJson<SenileCardInfo>> senileCardQueryNfc(NFCQueryParam splice);

        // 生成生物特征指令
        Observable<BaseJson<ApduBean>> updateFile16(NFCQueryParam param);
    }
}
