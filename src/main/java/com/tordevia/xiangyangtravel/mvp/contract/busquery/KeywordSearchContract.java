/*
 * Holds only a View callback for AMap POI results. The Model declares no methods, so the search is
 * not requested through this contract's model.
 */
package com.tordevia.xiangyangtravel.mvp.contract.busquery;

import com.amap.api.services.core.PoiItem;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * ================================================
 * 展示 {@link KeywordSearchContract} 契约类,对应方法实现MVP分层解耦模式
 *
 *
 * ================================================
 */
public interface KeywordSearchContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示加载
    // 复写IView
    interface View extends IView {


        void poiSearchSuccess(List<PoiItem> poiItemList, boolean isHistory);
    }

    //如果不需要和Model交互,就无需定义
    // 复写IModel
    interface Model extends IModel {
    }
}
