/*
 * Shows products by category: a category list, plus a paged pull-to-refresh product list driven by
 * RecyclerViewHelper. On start it builds both lists and asks the presenter for categories. When
 * they arrive, the first category is selected and its page 1 is requested; tapping a category does
 * the same for that category. Refresh reloads page 1 and load-more asks for the next page.
 * onProductListView uses the shared page counter to choose between replacing rows and appending
 * them.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerIntegralComponent;
import com.tordevia.xiangyangtravel.di.module.user.UserIntegralModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralProductInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductCategoryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductIntegralInfo;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.AllProductsPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.integral.IntegralListAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.integral.ProductCategoryAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.recyclerview.RecyclerViewSpacesItemDecoration;

import java.util.HashMap;
import java.util.List;

public class AllPrductsActivity extends BaseActivity<AllProductsPresenter>
    implements BaseQuickAdapter.OnItemChildClickListener, UserIntegralContract.AllProductsView {

  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.rv_category)
  RecyclerView rvCategory;
  @BindView(R.id.rv_product)
  RecyclerView rvProduct;
  @BindView(R.id.srl_product_list)
  SwipeRefreshLayout srlProductList;

  ProductCategoryAdapter categoryAdapter;
  RecyclerViewHelper mRecyclerViewHelper;
  CommonProgressDialog mProgressDialog;

  /**
   * Zero means no category is selected yet. The refresh and load-more listeners do nothing until a
   * category sets it.
   */
  int selectSortId;
  /**
   * The page being requested, starting at 1. A new category or a refresh resets it to 1, and
   * load-more increments it before asking, so onProductListView can tell a first page from a later
   * one.
   */
  int page;

  /**
   * Holds the list last given to the category adapter. The click handler indexes it by adapter
   * position, so both must hold the same list.
   */
  List<ProductCategoryInfo> categoryInfos;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_all_prducts;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    title.setText("全部商品");
    // The page size of 20 here matches the 20 passed on every goodsList call.
    mRecyclerViewHelper =
        new RecyclerViewHelper.Builder<IntegralListAdapter>().setRecyclerView(rvProduct)
            .setPageCount(20)
            .setSwipeRefreshLayout(srlProductList)
            .setSwipeColorSchemeColors(0xff2fe9bd)
            .setLayoutManager(new LinearLayoutManager(this))
            .setAdapter(new IntegralListAdapter(this, null))
            .setRequestRefreshListener(() -> {
              if (mPresenter != null && selectSortId != 0) {
                page = 1;
                mPresenter.goodsList(selectSortId, page, 20);
              }
            })
            .setRequestLoadMoreListener(() -> {
              if (mPresenter != null && selectSortId != 0) {
                // Pre-increment: after page 1, the first load-more asks for page 2, and page still
                // holds 2 when the reply arrives.
                mPresenter.goodsList(selectSortId, ++page, 20);
              }
            })
            .setOnItemChildClickListener(this)
            .build();
    // Must run before allGoodsSort so that categoryAdapter exists when onProductCategoryView
    // delivers data.
    initGoodSort();
    if(mPresenter != null) {
      mPresenter.allGoodsSort();
    }
  }

  private void initGoodSort() {
    LinearLayoutManager manager = new LinearLayoutManager(this);
    rvCategory.setLayoutManager(manager);
    categoryAdapter = new ProductCategoryAdapter(this, null);
    rvCategory.setAdapter(categoryAdapter);
    HashMap<String, Integer> map = new HashMap<>();
    map.put("top_decoration", getResources().getDimensionPixelSize(R.dimen.qb_px_10));
    rvCategory.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
    categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
      selectSortId = categoryInfos.get(position).getGoodsSortId();
      categoryAdapter.setSelectPosition(position);
      if(mPresenter != null) {
        page = 1;
        mPresenter.goodsList(selectSortId, page, 20);
      }
    });
    HashMap<String, Integer> spaceSizeMap = new HashMap<>();
    spaceSizeMap.put("top_decoration", getResources().getDimensionPixelSize(R.dimen.qb_px_30));
    rvProduct.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceSizeMap));
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerIntegralComponent.builder()
        .appComponent(appComponent)
        .userIntegralModule(new UserIntegralModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void showMessage(String message) {
    ToastUtil.showShort(message);
    // Any message also gives the helper a null refresh result. This is the same call used when the
    // category list or a first page comes back empty.
    mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
  }


  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent(this, ProductInfoActivity.class);
    // Assumes the adapter's items are ProductIntegralInfo; the goods id travels under the
    // INTENT_STRING_ORDERINFO extra.
    intent.putExtra("INTENT_STRING_ORDERINFO",
        ((ProductIntegralInfo)adapter.getData().get(position)).getGoodsId());
    startActivity(intent);
  }

  @Override
  public void showLoading() {
    // Created on first use and reused for later loads.
    if(mProgressDialog == null) {
      mProgressDialog = new CommonProgressDialog(this);
    }
    mProgressDialog.show();
  }

  @Override
  public void hideLoading() {
    if(mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
  }

  @Override
  public void onProductCategoryView(List<ProductCategoryInfo> categoryInfos) {
    categoryAdapter.setNewData(categoryInfos);
    categoryAdapter.notifyDataSetChanged();
    this.categoryInfos = categoryInfos;
    // With no categories, no product request is made and the product list gets a null refresh
    // result.
    if(null != categoryInfos && !categoryInfos.isEmpty()) {
      selectSortId = categoryInfos.get(0).getGoodsSortId();
      if(mPresenter != null) {
        page = 1;
        mPresenter.goodsList(selectSortId, page, 20);
      }
    } else {
      mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
    }
  }

  @Override
  public void onProductListView(IntegralProductInfo info) {
    // Example: a non-empty list on page 1 replaces the rows, and on page 3 it appends them. An
    // empty list on any page, or null info on page 1, reaches the final call. Null info on page 2
    // or later gives the helper a null load-more result.
    if(null != info) {
      List<ProductIntegralInfo> list = info.getGoodsInfoList();
      if(!list.isEmpty()) {
        if(page == 1) {
          mRecyclerViewHelper.doRefreshed(list);
        } else {
          mRecyclerViewHelper.doLoadMore(list);
        }
        return;
      }
    } else {
      if(page != 1) {
        mRecyclerViewHelper.doLoadMore(null);
        return;
      }
    }
    mRecyclerViewHelper.doRefreshedCanNotLoadMore(null);
  }

  @OnClick(R.id.tv_title_back)
  public void onViewClicked() {
    finish();
  }
}
