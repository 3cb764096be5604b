/*
 * Ties MyTicketFragment's annotated fields and its onViewClicked handler to views in the inflated
 * layout. The constructor looks up four views by id and assigns them to the fragment. It then
 * wires the buy and login buttons to onViewClicked through debouncing listeners. unbind undoes all
 * of this, so it must come after construction and only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.custom;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class MyTicketFragment_ViewBinding implements Unbinder {
    private MyTicketFragment target;

    /**
     * The two button views are kept so unbind can detach their listeners.
     */
    private View buyTicketView;
    private View toLoginView;

    public MyTicketFragment_ViewBinding(final MyTicketFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails when the id is absent from the layout. The string names the
        // field or method in that error.
        target.rvMyTicket = Utils.findRequiredViewAsType(source, R.id.rv_my_ticket, "field 'rvMyTicket'", RecyclerView.class);
        target.srlMyTicket = Utils.findRequiredViewAsType(source, R.id.srl_my_ticket, "field 'srlMyTicket'", SwipeRefreshLayout.class);
        target.rlTicketEmpty = Utils.findRequiredViewAsType(source, R.id.rl_ticket_empty, "field 'rlTicketEmpty'", RelativeLayout.class);
        target.rlNotLogin = Utils.findRequiredViewAsType(source, R.id.rl_no_login, "field 'rlNotLogin'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_buy_ticket, "method 'onViewClicked'");
        buyTicketView = view;
        // Debouncing keeps rapid repeat taps from reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_to_login, "method 'onViewClicked'");
        toLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MyTicketFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMyTicket = null;
        target.srlMyTicket = null;
        target.rlTicketEmpty = null;
        target.rlNotLogin = null;

        buyTicketView.setOnClickListener(null);
        buyTicketView = null;
        toLoginView.setOnClickListener(null);
        toLoginView = null;
    }
}
