/*
 * Declares two inject methods. DaggerUserAddressComponent implements both and gives each activity
 * the same cached presenter.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.address.AddressAddActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.address.AddressManagerActivity;

public interface UserAddressComponent {
    void inject(AddressAddActivity instance);
    void inject(AddressManagerActivity instance);
}
