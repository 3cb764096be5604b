/*
 * Holds either a general NFC view or a student recharge view, depending on which constructor was
 * used. It returns that view, and a supplied NFCModel as the contract's Model, to the factory
 * classes in this package.
 */
package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.NFCConstract;
import com.tordevia.xiangyangtravel.mvp.model.travel.NFCModel;

public class NFCModule {
    private NFCConstract.View view;
    /**
     * Each constructor sets only one of these two fields, and the other stays null; the provider
     * method for the unset view returns null.
     */
    private NFCConstract.StudentRechargeView studentRechargeView;

    /**
     * 构建NFCModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NFCModule(NFCConstract.StudentRechargeView view) {
        this.studentRechargeView = view;
    }

    public NFCModule(NFCConstract.View view) {
        this.view = view;
    }

    NFCConstract.View provideNFCView() {
        return view;
    }

    NFCConstract.Model provideNFCModel(NFCModel model) {
        return model;
    }

    NFCConstract.StudentRechargeView provideNFCStudentView() {
        return studentRechargeView;
    }


}
