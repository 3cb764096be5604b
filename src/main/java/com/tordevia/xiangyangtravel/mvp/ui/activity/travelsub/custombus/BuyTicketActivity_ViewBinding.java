/*
 * Connects the custom-bus ticket purchase layout to BuyTicketActivity. It fills seventeen view
 * fields on the activity and sends clicks from six views to the activity's single onViewClicked
 * handler. Two views, the buy button and the ticket-select layout, are both stored in a field and
 * given a listener, so each is looked up once and then cast. The one-argument constructor binds
 * against the window's decor view, so it must run after the content view is set. unbind clears the
 * fields and listeners, and a second call throws.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.tordevia.xiangyangtravel.R;

/* 定制公交购票 */
public class BuyTicketActivity_ViewBinding implements Unbinder {
    private BuyTicketActivity target;

    /**
     * These six references exist only so unbind can detach each listener; the activity never sees
     * them.
     */
    private View titleBackView;
    private View toBuyView;
    private View layoutEndView;
    private View insuranceAgreementView;
    private View layoutStartView;
    private View layoutTicketSelectView;

    @UiThread
    public BuyTicketActivity_ViewBinding(BuyTicketActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyTicketActivity_ViewBinding(final BuyTicketActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Requesting MaterialCalendarView here means a layout that declares another widget under
        // this id fails at bind time.
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
        target.tvCustomStart = Utils.findRequiredViewAsType(source, R.id.tv_custom_start, "field 'tvCustomStart'", TextView.class);
        target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
        target.tvCustomEnd = Utils.findRequiredViewAsType(source, R.id.tv_custom_end, "field 'tvCustomEnd'", TextView.class);
        target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
        target.tvTicketNumber = Utils.findRequiredViewAsType(source, R.id.tv_ticket_number, "field 'tvTicketNumber'", TextView.class);
        target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price, "field 'tvTicketPrice'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.cbCustom = Utils.findRequiredViewAsType(source, R.id.cb_custom_insurance, "field 'cbCustom'", CheckBox.class);
        // The description names both the field and the method, so a missing-view error points to
        // both places that depend on this id.
        view = Utils.findRequiredView(source, R.id.btn_to_buy, "field 'btnToBuy' and method 'onViewClicked'");
        // castView checks the view found above against Button and stores it, avoiding a second
        // lookup of the same id.
        target.btnToBuy = Utils.castView(view, R.id.btn_to_buy, "field 'btnToBuy'", Button.class);
        toBuyView = view;
        // A second tap that arrives while the first click is still being dispatched is dropped, so
        // onViewClicked is not entered twice for one press of the buy button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCustomNumber = Utils.findRequiredViewAsType(source, R.id.tv_custom_number, "field 'tvCustomNumber'", TextView.class);
        target.tvUnablePrompt = Utils.findRequiredViewAsType(source, R.id.tv_unable_prompt, "field 'tvUnablePrompt'", TextView.class);
        // Only BuyLayout is clickable; its counterpart unBuyLayout, found by a separate id below,
        // is bound as a plain field.
        view = Utils.findRequiredView(source, R.id.layout_ticket_select, "field 'BuyLayout' and method 'onViewClicked'");
        target.BuyLayout = Utils.castView(view, R.id.layout_ticket_select, "field 'BuyLayout'", RelativeLayout.class);
        layoutTicketSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.unBuyLayout = Utils.findRequiredViewAsType(source, R.id.layout_not_select, "field 'unBuyLayout'", LinearLayout.class);
        target.tvSelectStart = Utils.findRequiredViewAsType(source, R.id.tv_select_start, "field 'tvSelectStart'", TextView.class);
        target.tvSelectEnd = Utils.findRequiredViewAsType(source, R.id.tv_select_end, "field 'tvSelectEnd'", TextView.class);
        // The back title, the start and end layouts and the insurance agreement text share
        // onViewClicked, which gets the clicked view and so can branch on its id.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_end, "method 'onViewClicked'");
        layoutEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_insurance_agreement, "method 'onViewClicked'");
        insuranceAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_start, "method 'onViewClicked'");
        layoutStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyTicketActivity target = this.target;
        // A null target means unbind already ran; throwing here keeps the listener fields, already
        // nulled, from being dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.calendarView = null;
        target.tvCustomStart = null;
        target.tvStartStation = null;
        target.tvCustomEnd = null;
        target.tvEndStation = null;
        target.tvTicketNumber = null;
        target.tvTicketPrice = null;
        target.tvTotalPrice = null;
        target.cbCustom = null;
        target.btnToBuy = null;
        target.tvCustomNumber = null;
        target.tvUnablePrompt = null;
        target.BuyLayout = null;
        target.unBuyLayout = null;
        target.tvSelectStart = null;
        target.tvSelectEnd = null;

        // Each anonymous listener holds target, so every one of the six must be detached or the
        // views would keep the activity reachable.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        toBuyView.setOnClickListener(null);
        toBuyView = null;
        layoutEndView.setOnClickListener(null);
        layoutEndView = null;
        insuranceAgreementView.setOnClickListener(null);
        insuranceAgreementView = null;
        layoutStartView.setOnClickListener(null);
        layoutStartView = null;
        layoutTicketSelectView.setOnClickListener(null);
        layoutTicketSelectView = null;
    }
}
