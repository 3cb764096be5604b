/*
 * Model for the repair service screens, with the banner, net, nets, typeIcon, realName, order,
 * evaluate, record and records requests. Each method wraps its arguments in a request object and
 * has SignHelper compute a header and signature from that object with the injected Gson. It stores
 * the signature on the object and returns the CustomBusService call obtained from the repository
 * manager. No method keeps state between calls. mGson must be injected before any request, and
 * onDestroy clears it.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairBannerInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairNetInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairRecordInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairTypeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.BasePageParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.IndexParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.RepairOrderParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.RepairServiceParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RepairServiceContract;
import com.tordevia.xiangyangtravel.mvp.model.service.CustomBusService;

import io.reactivex.Observable;

import java.util.List;

/**
 * description 保修服务model实现类
 */

public class RepairServiceModel extends BaseModel implements RepairServiceContract.Model {

    /**
     * Injected by RepairServiceModel_Factory after construction; every request method reads it for
     * signing.
     */
    Gson mGson;
    Application mApplication;

    public RepairServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops only the two injected references; any request issued afterwards passes a null Gson to
     * SignHelper.
     */
    @Override
    public void onDestroy() {
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<RepairBannerInfo>>> banner() {
        // Carries no data of its own; it is built only so there is an object to sign and to hold
        // the signature.
        NoBodyParams noBodyParams = new NoBodyParams();
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, noBodyParams);
        noBodyParams.setSign(headerDataAndSign.getSign());
        // The Retrofit Observable is returned without subscribing, so nothing is sent until the
        // caller subscribes.
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).banner(headerDataAndSign.getHeader(), noBodyParams);
    }

    @Override
    public Observable<BaseJson<NobodyInfo>> evaluate(int id, String userEvaluate) {
        // evaluate(5, "good") sends id 5 and userEvaluate "good" together in one
        // RepairServiceParam, filled before SignHelper sees it.
        RepairServiceParam repairServiceParam = new RepairServiceParam();
        repairServiceParam.setId(id);
        repairServiceParam.setUserEvaluate(userEvaluate);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, repairServiceParam);
        repairServiceParam.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).evaluate(headerDataAndSign.getHeader(), repairServiceParam);

    }

    @Override
    public Observable<BaseJson<RepairNetInfo>> net(int id) {
        // net(id) wraps a single id in IndexParam; record(id) builds the same shape for its own
        // endpoint.
        IndexParam indexParam = new IndexParam();
        indexParam.setId(id);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, indexParam);
        indexParam.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).net(headerDataAndSign.getHeader(), indexParam);
    }

    @Override
    public Observable<BaseJson<List<RepairNetInfo>>> nets() {
        NoBodyParams noBodyParams = new NoBodyParams();
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, noBodyParams);
        noBodyParams.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).nets(headerDataAndSign.getHeader(), noBodyParams);
    }

    @Override
    public Observable<BaseJson<NobodyInfo>> order(RepairOrderParam repairOrderParam) {
        // The caller's RepairOrderParam is changed in place: its sign field is overwritten.
        // Reusing the same object for a second order re-signs it and replaces the earlier value.
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, repairOrderParam);
        repairOrderParam.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).order(headerDataAndSign.getHeader(), repairOrderParam);
    }

    @Override
    public Observable<BaseJson<RepairRecordInfo>> realName() {
        // realName takes no arguments and signs an empty NoBodyParams, the same as banner, nets
        // and typeIcon.
        NoBodyParams noBodyParams = new NoBodyParams();
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, noBodyParams);
        noBodyParams.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).realName(headerDataAndSign.getHeader(), noBodyParams);
    }

    @Override
    public Observable<BaseJson<RepairRecordInfo>> record(int id) {
        IndexParam indexParam = new IndexParam();
        indexParam.setId(id);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, indexParam);
        indexParam.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).record(headerDataAndSign.getHeader(), indexParam);
    }

    @Override
    public Observable<BaseJson<List<RepairRecordInfo>>> records(int page, int rows) {
        // page and rows are passed through unchanged, so records(1, 20) sends page 1 and rows 20,
        // and zero or negative values reach the request as given.
        BasePageParams basePageParams = new BasePageParams();
        basePageParams.setPage(page);
        basePageParams.setRows(rows);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, basePageParams);
        basePageParams.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).records(headerDataAndSign.getHeader(), basePageParams);
    }

    @Override
    public Observable<BaseJson<List<RepairTypeInfo>>> typeIcon() {
        NoBodyParams noBodyParams = new NoBodyParams();
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, noBodyParams);
        noBodyParams.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).typeIcon(headerDataAndSign.getHeader(), noBodyParams);
    }
}
