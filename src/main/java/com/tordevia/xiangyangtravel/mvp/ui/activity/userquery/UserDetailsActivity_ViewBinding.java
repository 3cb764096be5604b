/*
 * Wires the activity's views: the constructor finds each required view by id in the source
 * hierarchy, casts it and assigns it to the activity's public fields. The six clickable views also
 * get a DebouncingOnClickListener that forwards to chick, and each is kept in its own field.
 * unbind clears the activity's view fields, removes those listeners and can run only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.CircleImageView;

public class UserDetailsActivity_ViewBinding implements Unbinder {
  private UserDetailsActivity target;

  /**
   * view2131296908 and the five similar fields below keep the clickable views so unbind can detach
   * their listeners after the target fields are cleared.
   */
  private View view2131296908;

  private View view2131296918;

  private View view2131296920;

  private View view2131296913;

  private View view2131296910;

  private View view2131296537;

  @UiThread
  public UserDetailsActivity_ViewBinding(UserDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDetailsActivity_ViewBinding(final UserDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout,
    // naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'chick'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    view2131296908 = view;
    // Debouncing drops a quick repeat tap, so a double tap does not run chick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chick(p0);
      }
    });
    // Non-clickable views are found and cast in one step, with no listener and no stored view
    // field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_photo, "field 'tvUserPhoto' and method 'chick'");
    target.tvUserPhoto = Utils.castView(view, R.id.tv_user_photo, "field 'tvUserPhoto'", CircleImageView.class);
    view2131296918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chick(p0);
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_user_sex, "field 'tvUserSex' and method 'chick'");
    target.tvUserSex = Utils.castView(view, R.id.tv_user_sex, "field 'tvUserSex'", TextView.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_bir, "field 'tvUserBir' and method 'chick'");
    target.tvUserBir = Utils.castView(view, R.id.tv_user_bir, "field 'tvUserBir'", TextView.class);
    view2131296913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tv_title_more' and method 'chick'");
    target.tv_title_more = Utils.castView(view, R.id.tv_title_more, "field 'tv_title_more'", TextView.class);
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_real_name, "field 'llRealName' and method 'chick'");
    target.llRealName = Utils.castView(view, R.id.ll_real_name, "field 'llRealName'", LinearLayout.class);
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chick(p0);
      }
    });
    target.tvUserRealName = Utils.findRequiredViewAsType(source, R.id.tv_user_real_name, "field 'tvUserRealName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.tvBack = null;
    target.title = null;
    target.tvUserPhoto = null;
    target.etUserName = null;
    target.tvUserSex = null;
    target.tvUserBir = null;
    target.tv_title_more = null;
    target.llRealName = null;
    target.tvUserRealName = null;

    // Removing each listener drops the anonymous class that holds the activity, so the released
    // views no longer keep it reachable.
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
  }
}
