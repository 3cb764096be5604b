/*
 * Supplies either the View or the ProtocolView given to its constructor, plus an injected
 * SnapShotModel as the contract model, to the factories that call its provide methods.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.SnapShotContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.SnapShotModel;

public class SnapShotModule {
    //构造方法同样传入 View , 也可传入其他参数
    private SnapShotContract.View view;

    private SnapShotContract.ProtocolView proView;

    public SnapShotModule(SnapShotContract.View view) {
        this.view = view;
    }

    /**
     * Sets only proView and leaves view null, so the View factory throws for a module built here.
     * Likewise, the ProtocolView factory throws after the other constructor runs.
     */
    public SnapShotModule(SnapShotContract.ProtocolView view){
        this.proView = view;
    }

    /**
     * 构建 provideSnapShotView 并提供
     */
    SnapShotContract.View provideSnapShotView() {
        return this.view;
    }


    SnapShotContract.ProtocolView provideSnapShotProView() {
        return this.proView;
    }
    /**
     * 构建 provideSnapShotModel 并提供
     */
    SnapShotContract.Model provideSnapShotModel(SnapShotModel model) {
        return model;
    }


}
