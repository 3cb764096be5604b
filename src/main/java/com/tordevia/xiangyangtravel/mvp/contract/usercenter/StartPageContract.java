/*
 * Defines the MVP contract for the start page. The Model loads advertisements for an ad position
 * and client type, and also checks for a version update. The View, however, has only advertisement
 * callbacks.
 */
package com.tordevia.xiangyangtravel.mvp.contract.usercenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface StartPageContract {
    interface View extends IView {

        void getAdvertisementFail();

        void getAdvertisementSuccess(List<AdvertisementInfo> viewpagerList);

    }

    interface Model extends IModel {
        Observable<BaseJson<List<AdvertisementInfo>>> getViewPagerAdvertisement(String adPosition, String clientType);

        Observable<BaseJson<VersionUpdateInfo>> checkUpdate();
    }
}
