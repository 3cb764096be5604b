/*
 * Holds the HCECityContract.View passed to the constructor for provideHCECityView to return, and
 * lets provideHCECityModel return its HCECityModel argument unchanged as the contract Model.
 */
package com.tordevia.xiangyangtravel.di.module.travel;

import com.tordevia.xiangyangtravel.mvp.contract.travel.HCECityContract;
import com.tordevia.xiangyangtravel.mvp.model.travel.HCECityModel;

public class HCECityModule {
    /**
     * Not reassigned after construction; if it is null, the view factory's null check throws on
     * lookup.
     */
    private HCECityContract.View hceView;

    public HCECityModule(HCECityContract.View hceView) {
        this.hceView = hceView;
    }

    HCECityContract.View provideHCECityView() {
        return hceView;
    }

    HCECityContract.Model provideHCECityModel(HCECityModel hceCityModel) {
        return hceCityModel;
    }
}
