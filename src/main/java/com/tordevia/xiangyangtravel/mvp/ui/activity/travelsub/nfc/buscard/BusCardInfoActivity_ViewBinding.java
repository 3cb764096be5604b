/*
 * Connects BusCardInfoActivity's annotated fields and click handler to the views of its layout.
 * The constructor finds each view by id under the root and fails through Utils when one is missing
 * or has the wrong type, naming the quoted field in the message. The back and recharge views get
 * debounced listeners that both call onViewClicked. unbind may run only once: it nulls every field
 * and detaches both listeners, and a second call throws.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.buscard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class BusCardInfoActivity_ViewBinding implements Unbinder {
  private BusCardInfoActivity target;

  /**
   * Keeps the recharge row view so that unbind can remove its listener.
   */
  private View view2131297076;

  /**
   * Keeps the back title view so that unbind can remove its listener.
   */
  private View view2131298291;

  public BusCardInfoActivity_ViewBinding(BusCardInfoActivity target) {
    // Given only an activity, the window's decor view is the root searched for ids, so the content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BusCardInfoActivity_ViewBinding(final BusCardInfoActivity target, View source) {
    this.target = target;

    View view;
    // Both clickable views are fetched untyped first, so the same reference serves for the cast,
    // the stored field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'mTvTitleBack' and method 'onViewClicked'");
    target.mTvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'mTvTitleBack'", TextView.class);
    view2131298291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.mTvBusCardBalance = Utils.findRequiredViewAsType(source, R.id.tv_bus_card_balance, "field 'mTvBusCardBalance'", TextView.class);
    target.mTvBusCardCardNum = Utils.findRequiredViewAsType(source, R.id.tv_bus_card_card_num, "field 'mTvBusCardCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bus_card_go_recharge, "field 'mLlBusCardGoRecharge' and method 'onViewClicked'");
    target.mLlBusCardGoRecharge = Utils.castView(view, R.id.ll_bus_card_go_recharge, "field 'mLlBusCardGoRecharge'", LinearLayout.class);
    view2131297076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvBusCardTradeRecords = Utils.findRequiredViewAsType(source, R.id.rv_bus_card_trade_records, "field 'mRvBusCardTradeRecords'", RecyclerView.class);
    target.ivBgPic = Utils.findRequiredViewAsType(source, R.id.iv_bg_pic, "field 'ivBgPic'", ImageView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardSex = Utils.findRequiredViewAsType(source, R.id.tv_card_sex, "field 'tvCardSex'", TextView.class);
    target.tvCardBirth = Utils.findRequiredViewAsType(source, R.id.tv_card_birth, "field 'tvCardBirth'", TextView.class);
    target.tvCardMake = Utils.findRequiredViewAsType(source, R.id.tv_card_make, "field 'tvCardMake'", TextView.class);
    target.rlStudent = Utils.findRequiredViewAsType(source, R.id.rl_student, "field 'rlStudent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BusCardInfoActivity target = this.target;
    // Clearing target right after this check makes a repeated unbind throw here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleBack = null;
    target.mTvTitle = null;
    target.mTvBusCardBalance = null;
    target.mTvBusCardCardNum = null;
    target.mLlBusCardGoRecharge = null;
    target.mRvBusCardTradeRecords = null;
    target.ivBgPic = null;
    target.tvCardName = null;
    target.tvCardSex = null;
    target.tvCardBirth = null;
    target.tvCardMake = null;
    target.rlStudent = null;

    // Detaching the listeners drops their references to the target activity.
    view2131298291.setOnClickListener(null);
    view2131298291 = null;
    view2131297076.setOnClickListener(null);
    view2131297076 = null;
  }
}
