/*
 * Hands the driving-school view, set once in the constructor, to Dagger. It also returns the
 * injected DriveSchoolModel unchanged as DriveSchoolContract.Model, so consumers see only the
 * contract types.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.DriveSchoolContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.DriveSchoolModel;

public class DriveSchoolModule {

    private DriveSchoolContract.View view;


    public DriveSchoolModule(DriveSchoolContract.View view) {
        this.view = view;
    }

    DriveSchoolContract.View provideDriveSchoolView() {
        return this.view;
    }

    DriveSchoolContract.Model provideDriveSchoolModel(DriveSchoolModel model) {
        return model;
    }


}
