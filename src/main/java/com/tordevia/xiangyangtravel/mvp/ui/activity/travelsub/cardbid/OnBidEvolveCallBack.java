/*
 * Callback that gives a listener the number of the next step.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid;

public interface OnBidEvolveCallBack {

  void onNext(int nextStep);
}
