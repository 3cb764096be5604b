/*
 * Binds UserDetailsActivity's views by id and connects their clicks, and unbind undoes both. The
 * constructor finds each view in source and casts it into the matching activity field. For the six
 * clickable views it also keeps the view and attaches a listener that forwards to chick. After
 * unbind, a second call throws.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.CircleImageView;

/**
 * Provides unbinding from Butter Knife.
 */
public class UserDetailsActivity_ViewBinding implements Unbinder {
  private UserDetailsActivity target;

  private View viewTitleBack;

  private View viewRealName;

  private View viewUserPhoto;

  private View viewUserSex;

  private View viewUserBir;

  private View viewTitleMore;

  public UserDetailsActivity_ViewBinding(UserDetailsActivity target) {
    // With only the activity given, views are searched from its window's decor view, the root of
    // the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public UserDetailsActivity_ViewBinding(final UserDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBack' and method 'chick'");
    target.tvBack = Utils.castView(view, R.id.tv_title_back, "field 'tvBack'", TextView.class);
    viewTitleBack = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has handled
    // the first one, so a quick double tap reaches chick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept in a field
    // here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_photo, "field 'tvUserPhoto' and method 'chick'");
    target.tvUserPhoto = Utils.castView(view, R.id.tv_user_photo, "field 'tvUserPhoto'", CircleImageView.class);
    viewUserPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chick(p0);
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_user_sex, "field 'tvUserSex' and method 'chick'");
    target.tvUserSex = Utils.castView(view, R.id.tv_user_sex, "field 'tvUserSex'", TextView.class);
    viewUserSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_bir, "field 'tvUserBir' and method 'chick'");
    target.tvUserBir = Utils.castView(view, R.id.tv_user_bir, "field 'tvUserBir'", TextView.class);
    viewUserBir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tv_title_more' and method 'chick'");
    target.tv_title_more = Utils.castView(view, R.id.tv_title_more, "field 'tv_title_more'", TextView.class);
    viewTitleMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_real_name, "field 'llRealName' and method 'chick'");
    target.llRealName = Utils.castView(view, R.id.ll_real_name, "field 'llRealName'", LinearLayout.class);
    viewRealName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chick(p0);
      }
    });
    target.tvUserRealName = Utils.findRequiredViewAsType(source, R.id.tv_user_real_name, "field 'tvUserRealName'", TextView.class);
  }

  @Override
  public void unbind() {
    UserDetailsActivity target = this.target;
    // A second unbind fails here, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer point at the layout.
    target.tvBack = null;
    target.title = null;
    target.tvUserPhoto = null;
    target.etUserName = null;
    target.tvUserSex = null;
    target.tvUserBir = null;
    target.tv_title_more = null;
    target.llRealName = null;
    target.tvUserRealName = null;

    // The views were kept in this class only so their listeners can be removed here; those
    // listeners point back to the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewUserPhoto.setOnClickListener(null);
    viewUserPhoto = null;
    viewUserSex.setOnClickListener(null);
    viewUserSex = null;
    viewUserBir.setOnClickListener(null);
    viewUserBir = null;
    viewTitleMore.setOnClickListener(null);
    viewTitleMore = null;
    viewRealName.setOnClickListener(null);
    viewRealName = null;
  }
}
