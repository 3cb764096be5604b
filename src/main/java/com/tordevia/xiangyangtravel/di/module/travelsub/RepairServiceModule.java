/*
 * Supplies a RepairServiceContract view and Model: each constructor stores only its own view type,
 * and provideModel returns the injected RepairServiceModel unchanged.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RepairServiceContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.RepairServiceModel;

public class RepairServiceModule {

    /**
     * Null unless the RecordsView constructor was used, so the matching factory then throws
     * NullPointerException; view below behaves the same way for the other constructor.
     */
    private RepairServiceContract.RecordsView recordsView;
    private RepairServiceContract.View view;

    public RepairServiceModule(RepairServiceContract.RecordsView recordsView){
        this.recordsView = recordsView;
    }

    public RepairServiceModule(RepairServiceContract.View view){
        this.view = view;
    }

    RepairServiceContract.RecordsView provideRecordsView(){
        return this.recordsView;
    }

    RepairServiceContract.View provideView(){
        return this.view;
    }

    RepairServiceContract.Model provideModel(RepairServiceModel model){
        return model;
    }
}
