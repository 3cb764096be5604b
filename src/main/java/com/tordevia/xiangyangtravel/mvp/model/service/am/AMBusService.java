package com.tordevia.xiangyangtravel.mvp.model.service.am;

/**
 * Description: 高德公交模块(线路||站点)
 */
public interface AMBusService {
}
