package com.tordevia.xiangyangtravel.mvp.model.service.am;

/**
 * Description: 高德POI搜索模块(POI包含公交站点，公交线路，商圈)
 */
public interface AMPoiSearchService {
}
