/*
 * Binds CarLeaseActivity's layout views into the activity's fields and routes taps on six views to
 * its onViewClicked method, then undoes both in unbind. The one-argument constructor uses the
 * window's decor view as the lookup root and delegates to the two-argument one. That constructor
 * finds each view by id and fails at once if a view is missing or has the wrong type. The six
 * saved click-target views exist only so unbind can remove their listeners later. unbind may run
 * once; a second call throws.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.carlease;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class CarLeaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private CarLeaseActivity target;

  /**
   * Click-target views are kept so unbind can detach their listeners; tv_title_back and the three
   * layout_car_* views have no matching field on the activity, so these are the only references to
   * them.
   */
  private View viewTitleMore;

  private View viewLeaseReserve;

  private View viewTitleBack;

  private View viewCarType;

  private View viewCarSeat;

  private View viewCarBrand;

  public CarLeaseActivity_ViewBinding(CarLeaseActivity target) {
    // Looks views up under the decor view, so this must run after the activity's content view is
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CarLeaseActivity_ViewBinding(final CarLeaseActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, or a listener only.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_more, "field 'ivTitleMore' and method 'onViewClicked'");
    target.ivTitleMore = Utils.castView(view, R.id.iv_title_more, "field 'ivTitleMore'", ImageView.class);
    viewTitleMore = view;
    // The debouncing listener filters out rapid repeated taps, and every listener here forwards
    // the tapped view so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCarType = Utils.findRequiredViewAsType(source, R.id.iv_car_type, "field 'ivCarType'", ImageView.class);
    target.ivCarSeat = Utils.findRequiredViewAsType(source, R.id.iv_car_seat, "field 'ivCarSeat'", ImageView.class);
    target.ivCarBrand = Utils.findRequiredViewAsType(source, R.id.iv_car_brand, "field 'ivCarBrand'", ImageView.class);
    target.rlLeaseSift = Utils.findRequiredViewAsType(source, R.id.rl_lease_sift, "field 'rlLeaseSift'", RelativeLayout.class);
    target.rvLeaseList = Utils.findRequiredViewAsType(source, R.id.rv_lease_list, "field 'rvLeaseList'", RecyclerView.class);
    target.srlLeaseList = Utils.findRequiredViewAsType(source, R.id.srl_lease_list, "field 'srlLeaseList'", SwipeRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_lease_reserve, "field 'btnLeaseReserve' and method 'onViewClicked'");
    target.btnLeaseReserve = Utils.castView(view, R.id.btn_lease_reserve, "field 'btnLeaseReserve'", Button.class);
    viewLeaseReserve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is bound here; the activity keeps no field for this view or the three filter
    // layouts below.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_car_type, "method 'onViewClicked'");
    viewCarType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_car_seat, "method 'onViewClicked'");
    viewCarSeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_car_brand, "method 'onViewClicked'");
    viewCarBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first; any later unbind then sees null and
    // throws instead of touching released views.
    CarLeaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivTitleMore = null;
    target.ivCarType = null;
    target.ivCarSeat = null;
    target.ivCarBrand = null;
    target.rlLeaseSift = null;
    target.rvLeaseList = null;
    target.srlLeaseList = null;
    target.layoutEmpty = null;
    target.btnLeaseReserve = null;

    // Each anonymous listener captures the activity, so removing the listeners drops the views'
    // hold on it.
    viewTitleMore.setOnClickListener(null);
    viewTitleMore = null;
    viewLeaseReserve.setOnClickListener(null);
    viewLeaseReserve = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewCarType.setOnClickListener(null);
    viewCarType = null;
    viewCarSeat.setOnClickListener(null);
    viewCarSeat = null;
    viewCarBrand.setOnClickListener(null);
    viewCarBrand = null;
  }
}
