/*
 * Lists the cities that CityDao returns, read once when the adapter is built. Each row shows the
 * city number and name, with "(测试)" added to test cities. The row whose number equals
 * AppUtil.getPreCityNo() gets a gray background.
 */
package com.tordevia.xiangyangtravel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.dao.helper.CityDao;
import com.tordevia.xiangyangtravel.model.CityEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.LogUtils;

import java.util.List;

public class CityAdapter extends BaseAdapter {

	private static final String TAG = CityAdapter.class.getSimpleName();
	private Context mContext;
	private List<CityEntity> mList;
	private CityDao cityDao = new CityDao();

	public CityAdapter(Context pContext) {
		this.mContext = pContext;
		// The list is loaded only here, so later changes to the city data appear only in a newly
		// built adapter.
		mList = cityDao.getCityList();
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored and a new row is inflated each time, so the gray highlight set
		// below never carries over to another city's row.
		View view = LayoutInflater.from(mContext).inflate(R.layout.city_item,
				null);
		if (view != null) {
			CityEntity city = mList.get(position);
			LogUtils.d(TAG, city.toString());
			TextView cityNoView = (TextView) view.findViewById(R.id.CityNo);
			TextView cityTitleView = (TextView) view
					.findViewById(R.id.CityTitle);
			cityNoView.setText(String.valueOf(city.getNo()));
			// Only an isTest value of 0 counts as a normal city; any other value adds the "(测试)"
			// suffix.
			if (city.getIsTest() == 0) {
				cityTitleView.setText(city.getCityName());
			} else {
				cityTitleView
						.setText(new StringBuilder(String.valueOf(city.getCityName())).append("(测试)").toString());
			}

			if (AppUtil.getPreCityNo() == city.getNo()) {
				view.setBackgroundColor(Color.GRAY);
			}
		}

		return view;
	}

}
