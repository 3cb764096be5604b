/*
 * Stores the HCEContract.HCEView passed to the constructor and returns it from provideHCEInfoView;
 * provideHCEModel returns its HCEModel argument unchanged as HCEContract.Model.
 */
package com.tordevia.xiangyangtravel.di.module.travel;

import com.tordevia.xiangyangtravel.mvp.contract.travel.HCEContract;
import com.tordevia.xiangyangtravel.mvp.model.travel.HCEModel;

public class HCEModule {
    /**
     * Not reassigned after construction; a null here causes the view factory's check to throw.
     */
    private HCEContract.HCEView hceView;

    public HCEModule(HCEContract.HCEView hceView) {
        this.hceView = hceView;
    }

    HCEContract.HCEView provideHCEInfoView() {
        return hceView;
    }

    HCEContract.Model provideHCEModel(HCEModel hceModel) {
        return hceModel;
    }
}
