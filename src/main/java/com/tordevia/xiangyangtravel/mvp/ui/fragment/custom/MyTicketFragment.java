/*
 * Shows the logged-in user's custom-bus tickets in one scrolling list, grouped into today, unused
 * and finished sections, each with a header row when it has tickets. A swipe refresh, becoming
 * visible again, or resuming while logged in asks the presenter for page 1; load-more raises the
 * page and asks again. The presenter answers through onMyTicketListSuccess or
 * onMyTicketListFailure. A page-1 answer rebuilds the whole list and records where each section
 * starts, so that child clicks can map an adapter position back to a ticket. Later pages only
 * append finished tickets. The two buttons open route buying or login.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.custom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerMyTicketListComponent;
import com.tordevia.xiangyangtravel.di.module.MyTicketListModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.CustomTicketInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.custombus.MyTicketInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.MyTicketContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.MyTicketListPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.AllRoutesActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.TicketInfoActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.travelsub.custom.MyTicketListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyTicketFragment extends BaseFragment<MyTicketListPresenter> implements BaseQuickAdapter.OnItemChildClickListener,
        MyTicketContract.View {

    @BindView(R.id.rv_my_ticket)
    RecyclerView rvMyTicket;
    @BindView(R.id.srl_my_ticket)
    SwipeRefreshLayout srlMyTicket;
    @BindView(R.id.rl_ticket_empty)
    RelativeLayout rlTicketEmpty;
    @BindView(R.id.rl_no_login)
    RelativeLayout rlNotLogin;

    private View view;

    RecyclerViewHelper mRecyclerViewHelper;
    /**
     * Page number sent to the presenter; 1 makes onMyTicketListSuccess rebuild everything, and any
     * higher value is handled as a load-more of finished tickets.
     */
    private int page;
    /**
     * Rows handed to the list helper: header rows with item type 1, mixed with the tickets of all
     * three sections.
     */
    List<CustomTicketInfo> allList;
    List<CustomTicketInfo> todayList;
    List<CustomTicketInfo> unusedList;
    List<CustomTicketInfo> finishList;
    /**
     * Adapter position of the first ticket in each section, so position minus offset is the index
     * into that section's list.
     */
    private int todayOffset;
    private int unusedOffset;
    private int finishOffset;
    /**
     * Lets setUserVisibleHint skip its very first visible call.
     */
    private boolean isFirstVisible = true;

    /**
     * 初始化 RecyclerViewHelper 便于上拉加载下拉刷新
     */
    private void initViewHelper() {
        allList = new ArrayList<>();
        // The page count of 20 matches the page size in every myTicketsList call. The adapter
        // starts with no data, and child-view clicks are routed to onItemChildClick.
        mRecyclerViewHelper = new RecyclerViewHelper.Builder<>()
                .setRecyclerView(rvMyTicket)
                .setPageCount(20)
                .setSwipeRefreshLayout(srlMyTicket)
                .setSwipeColorSchemeColors(Color.rgb(47, 233, 189))
                .setLayoutManager(new LinearLayoutManager(getActivity()))
                .setAdapter(new MyTicketListAdapter(null))
                .setRequestRefreshListener(() -> {
                    // 请求数据
                    if (mPresenter != null) {
                        // Resetting to 1 makes the success handler rebuild the list instead of
                        // appending.
                        page = 1;
                        mPresenter.myTicketsList(20, page, 0);
                    }
                })
                .setRequestLoadMoreListener(() -> {
                    // 请求数据
                    if (mPresenter != null) {
                        page += 1;
                        // Load-more passes 3 as the last argument where refreshes pass 0.
                        mPresenter.myTicketsList(20, page, 3);
                    }
                })
                .setOnItemChildClickListener(this)
                .build();
    }

    public void setData(Object data) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_ticket, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Offsets and page are reset before the helper is built, so a response arriving later
        // starts from a clean state.
        page = 1;
        todayOffset = 0;
        unusedOffset = 0;
        finishOffset = 0;
        initViewHelper();
    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick({R.id.btn_buy_ticket, R.id.btn_to_login})
    public void onViewClicked(View view) {
        Intent intent;
        // Only the two bound button ids start a screen; any other id returns without doing
        // anything.
        switch (view.getId()) {
            case R.id.btn_buy_ticket:
                intent = new Intent(getActivity(), AllRoutesActivity.class);
                break;
            case R.id.btn_to_login:
                intent = new Intent(getActivity(), GatewayActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //首次可见时不加载，之后每次可见且已登录时刷新列表

        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
            } else {
                // Login is judged here by a cached user being present, while onResume uses
                // LoginJudjeUtils.
                boolean bIsLogin = UserCacheImpl.getInstance().getUser(getActivity()) != null;
                if (bIsLogin && mPresenter != null) {
                    page = 1;
                    mPresenter.myTicketsList(20, page, 0);
                }
            }
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyTicketListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myTicketListModule(new MyTicketListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), TicketInfoActivity.class);
        CustomTicketInfo ticketInfo = null;
        // The clicked child view decides the section. Example: with 2 today tickets and 3 unused,
        // today's header is at 0 and its tickets at 1–2 (offset 1). The unused header is at 3 and
        // its tickets at 4–6 (offset 4), so a click at position 5 picks unusedList index 1.
        switch (view.getId()) {
            case R.id.btn_ticket_today:
                ticketInfo = todayList.get(position - todayOffset);
                break;
            case R.id.tv_ticket_unused:
                ticketInfo = unusedList.get(position - unusedOffset);
                ticketInfo.setRide(true);
                break;
            case R.id.btn_ticket_finish:
                ticketInfo = finishList.get(position - finishOffset);
                break;
            default:
                break;
        }
        // The chosen ticket goes to TicketInfoActivity as a serializable extra under this key.
        intent.putExtra("INTENT_SERIALIZABLE_ONE", ticketInfo);
        startActivity(intent);
    }

    @Override
    public void onMyTicketListSuccess(MyTicketInfo myTicketInfo) {
        // Page 1 rebuilds allList from scratch, section by section, keeping each offset in step
        // with the rows added so far.
        if (page == 1) {
            srlMyTicket.setRefreshing(false);
            allList.clear();
            todayList = myTicketInfo.getTodayTicketResp();
            if (null == todayList || todayList.isEmpty()) {
                todayList = new ArrayList<>();
                todayOffset = 0;
            } else {
                // Offset 1 because today's header row occupies position 0.
                todayOffset = 1;
                CustomTicketInfo itemTitle = new CustomTicketInfo();
                itemTitle.setItemType(1);
                itemTitle.setTitle(getResources().getString(R.string.txt_item_today_ticket));
                allList.add(itemTitle);
            }
            allList.addAll(todayList);

            unusedList = myTicketInfo.getRideTicketsResp();
            if (null == unusedList || unusedList.isEmpty()) {
                unusedList = new ArrayList<>();
                // With no unused tickets no header is added, so the offset is simply the row count
                // so far. A header pushes it one further in the else branch.
                unusedOffset = todayList.size() + todayOffset;
            } else {
                unusedOffset = todayList.size() + todayOffset + 1;
                CustomTicketInfo itemTitle = new CustomTicketInfo();
                itemTitle.setItemType(1);
                itemTitle.setTitle(getResources().getString(R.string.txt_item_unused_ticket));
                allList.add(itemTitle);
            }
            for (CustomTicketInfo ticketInfo : unusedList) {
                ticketInfo.setRide(true);
                allList.add(ticketInfo);
            }
            finishList = myTicketInfo.getCompleteTicketsResp();
            if (null == finishList || finishList.isEmpty()) {
                finishList = new ArrayList<>();
                // Same rule as for unused: the finished section starts after all earlier rows,
                // plus one when its header is added.
                finishOffset = unusedOffset + unusedList.size();
                if (mRecyclerViewHelper != null) {
                    // An empty finished section means nothing more to page, so load-more is turned
                    // off.
                    mRecyclerViewHelper.doRefreshedCanNotLoadMore(allList);
                }
            } else {
                finishOffset = unusedOffset + unusedList.size() + 1;
                CustomTicketInfo itemTitle = new CustomTicketInfo();
                itemTitle.setItemType(1);
                itemTitle.setTitle(getResources().getString(R.string.txt_item_finish_ticket));
                allList.add(itemTitle);
                allList.addAll(finishList);
                if (mRecyclerViewHelper != null) {
                    // Load-more stays on only when the finished section came back full (20 or
                    // more). Today's and unused tickets don't count toward this test.
                    if (finishList.size() >= 20) {
                        mRecyclerViewHelper.doRefreshed(allList);
                    } else {
                        mRecyclerViewHelper.doRefreshedCanNotLoadMore(allList);
                    }
                }
            }
            // The empty panel replaces the list only when all three sections are empty.
            if (todayList.isEmpty() && unusedList.isEmpty() && finishList.isEmpty()) {
                srlMyTicket.setVisibility(View.GONE);
                rlTicketEmpty.setVisibility(View.VISIBLE);
            } else {
                srlMyTicket.setVisibility(View.VISIBLE);
                rlTicketEmpty.setVisibility(View.GONE);
            }
        } else {
            // Later pages carry only finished tickets. They are appended to finishList so
            // finishOffset-based indices still reach them. A null answer is treated as an empty
            // page.
            List<CustomTicketInfo> completeTickets = myTicketInfo.getCompleteTicketsResp();
            if (null == completeTickets) {
                completeTickets = new ArrayList<>();
            }
            finishList.addAll(completeTickets);
            if (mRecyclerViewHelper != null) {
                mRecyclerViewHelper.doLoadMore(completeTickets);
            }
        }
    }


    @Override
    public void onMyTicketListFailure(String message) {
        // On failure the spinner stops, load-more is turned off without new data, and the message
        // is shown.
        srlMyTicket.setRefreshing(false);
        if (mRecyclerViewHelper != null) {
            mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
        }
        ToastUtil.showShort(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-checks login: logged in shows the list and reloads page 1, otherwise the
        // not-logged-in panel replaces the list.
        boolean bIsLogin = LoginJudjeUtils.isLogin(getActivity());
        if (bIsLogin) {
            srlMyTicket.setVisibility(View.VISIBLE);
            rlNotLogin.setVisibility(View.GONE);
            if (mPresenter != null) {
                page = 1;
                mPresenter.myTicketsList(20, page, 0);
            }
        } else {
            srlMyTicket.setVisibility(View.GONE);
            rlNotLogin.setVisibility(View.VISIBLE);
        }
    }
}
