/*
 * Binds the views of OneWayRecordsActivity through ButterKnife: the constructor looks up seven
 * required views by id and assigns them to the activity's fields, then gives four clickable views
 * listeners that all forward to the activity's single onViewClicked handler. The click views are
 * also kept here so that unbind can detach their listeners. The target field is shared state
 * between the two phases. It is set when binding and cleared on the first unbind, so each binding
 * instance can be unbound only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class OneWayRecordsActivity_ViewBinding implements Unbinder {
    /**
     * Serves as the unbind guard: it is non-null from construction until the first unbind, and
     * null after it.
     */
    private OneWayRecordsActivity target;
    /**
     * These four click views are kept only so that unbind can remove the listeners attached to
     * them.
     */
    private View viewTitleBack;
    private View viewGivenTicket;
    private View viewTicketStatus;
    private View viewExchangeCode;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, or every required lookup below fails.
     */
    public OneWayRecordsActivity_ViewBinding(OneWayRecordsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OneWayRecordsActivity_ViewBinding(final OneWayRecordsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has a different class,
        // and the quoted description names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvTotalTicket = Utils.findRequiredViewAsType(source, R.id.tv_total_ticket, "field 'tvTotalTicket'", TextView.class);
        target.tvGivenTicket = Utils.findRequiredViewAsType(source, R.id.tv_given_ticket, "field 'tvGivenTicket'", TextView.class);
        target.tvTicketStatus = Utils.findRequiredViewAsType(source, R.id.tv_ticket_status, "field 'tvTicketStatus'", TextView.class);
        target.rvTicketRecord = Utils.findRequiredViewAsType(source, R.id.rv_ticket_record, "field 'rvTicketRecord'", RecyclerView.class);
        target.srlTicketRecord = Utils.findRequiredViewAsType(source, R.id.srl_ticket_record, "field 'srlTicketRecord'", SwipeRefreshLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        // All four click targets forward to the same onViewClicked, passing the view that was
        // tapped.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        viewTitleBack = view;
        // DebouncingOnClickListener ignores further taps that arrive before the current click has
        // finished being handled, which stops a double tap from firing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_given_ticket, "method 'onViewClicked'");
        viewGivenTicket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ticket_status, "method 'onViewClicked'");
        viewTicketStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exchange_code, "method 'onViewClicked'");
        viewExchangeCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled first, so a second unbind call hits the null
        // check and throws.
        OneWayRecordsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the bound fields drops the activity's references to the view hierarchy.
        target.title = null;
        target.tvTotalTicket = null;
        target.tvGivenTicket = null;
        target.tvTicketStatus = null;
        target.rvTicketRecord = null;
        target.srlTicketRecord = null;
        target.llContent = null;

        // Each anonymous listener captures target, so removing the listeners breaks the views'
        // hold on the activity.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewGivenTicket.setOnClickListener(null);
        viewGivenTicket = null;
        viewTicketStatus.setOnClickListener(null);
        viewTicketStatus = null;
        viewExchangeCode.setOnClickListener(null);
        viewExchangeCode = null;
    }
}
