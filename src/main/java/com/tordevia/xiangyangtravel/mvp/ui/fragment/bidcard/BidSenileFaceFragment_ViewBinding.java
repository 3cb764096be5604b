/*
 * Looks up the result row, the result text and the verification button of BidSenileFaceFragment,
 * and sends button taps to onViewClicked. unbind clears the fields and detaches the listener.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class BidSenileFaceFragment_ViewBinding implements Unbinder {
  private BidSenileFaceFragment target;

  /**
   * Keeps the button that carries the click listener, so unbind can remove the listener after the
   * fragment's field is cleared.
   */
  private View view7f0900b7;

  public BidSenileFaceFragment_ViewBinding(final BidSenileFaceFragment target, View source) {
    this.target = target;

    View view;
    target.rlFailure = Utils.findRequiredViewAsType(source, R.id.rl_failure, "field 'rlFailure'", RelativeLayout.class);
    target.tvFaceResult = Utils.findRequiredViewAsType(source, R.id.tv_face_result, "field 'tvFaceResult'", TextView.class);
    // findRequiredView throws if the ID is absent, and castView then checks that the view is a
    // Button. This single lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_face_auth, "field 'btnFaceAuth' and method 'onViewClicked'");
    target.btnFaceAuth = Utils.castView(view, R.id.btn_face_auth, "field 'btnFaceAuth'", Button.class);
    view7f0900b7 = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled on the
    // main thread, so a fast double tap starts only one token request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BidSenileFaceFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFailure = null;
    target.tvFaceResult = null;
    target.btnFaceAuth = null;

    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
