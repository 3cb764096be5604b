/*
 * Declares one abstract method that takes a BusQRcodeGuideModel and yields it as
 * BusQRcodeGuideContract.Model; the class has no state and no method bodies.
 */
package com.tordevia.xiangyangtravel.di.module.travel;

import com.tordevia.xiangyangtravel.mvp.contract.travel.BusQRcodeGuideContract;
import com.tordevia.xiangyangtravel.mvp.model.travel.BusQRcodeGuideModel;

public abstract class BusQRcodeGuideModule {

    abstract BusQRcodeGuideContract.Model bindBusQRcodeGuideActivity2Model(BusQRcodeGuideModel model);

}
