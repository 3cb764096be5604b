/*
 * Binds a list of past ride orders into three row layouts, chosen by order state and rating flag:
 * open orders, ended but unrated orders, and rated orders. Each row has a toggle button that flips
 * that position's expanded flag in map_Isexpand and refreshes the list. Open rows can ask the
 * server for the order's vehicle state and then open CarTrackActivity. Unrated rows take a typed
 * note plus a good or bad rating, which is posted through SaveOrderRateHandler. Typed notes are
 * kept per position in mData_map so they survive view recycling, and a successful rating updates
 * the entity in place so the row moves to the rated layout.
 */
package com.tordevia.xiangyangtravel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.activity.CarTrackActivity;
import com.tordevia.xiangyangtravel.activity.HistoryOrderActivity;
import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.handler.GetOrderStateHandler;
import com.tordevia.xiangyangtravel.handler.SaveOrderRateHandler;
import com.tordevia.xiangyangtravel.model.HistoryOrderListEntity;
import com.tordevia.xiangyangtravel.utils.ConnectionDetector;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.tordevia.xiangyangtravel.utils.ToastUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({ "ResourceAsColor", "UseSparseArrays" })
public class HistoryOrderAdapter extends BaseAdapter  {
	private Context mContext;
	private List<HistoryOrderListEntity> historyOrderListEntities;
	// Position to expanded flag. getView unboxes this through equals, so every position it binds
	// needs an entry; the constructor and loaddate add them as false.
	SparseArray<Boolean> map_Isexpand;
	private static final String TAG = CityAdapter.class.getSimpleName();
	// The three row types. TYPE_COUNT must match the number of distinct values getItemViewType
	// returns, because ListView only hands a recycled convertView back to a row of the same type.
	private static final int TYPE_COMSUM = 0;
	private static final int TYPE_CHARGE = 1;
	private static final int TYPE_COMPLETE = 2;
	private static final int TYPE_COUNT = 3;
	private int currentType;
	private boolean isCarTrack;
	private boolean ifFirst = true;
	// Position to the note typed in that row's comment box, written by MyTextWatcher and read when
	// a row is rebound and when a rating is sent.
	private SparseArray<String> mData_map ;
	// Kept as a field because each TYPE_CHARGE bind reassigns it to the holder of the row being
	// drawn.
	ViewHolderRate1 holder1 = null;
	
	// Position whose comment box should hold focus after the next rebind; -1 means no row.
	private int touchedPosition = -1; 
	
	GetOrderStateHandler getOrderStateHandler=new GetOrderStateHandler(); 
	// noteStr, rate and orderposition hold the rating being sent. OrderRateOnclick sets them, and
	// saveOrderRateCallBack copies them when it is constructed.
	private String noteStr;

	private int rate;
	Integer orderposition;
	
	SaveOrderRateHandler saveHandler=new SaveOrderRateHandler();


	public HistoryOrderAdapter(Context pContext,
			List<HistoryOrderListEntity>buslineplan  ) {
		this.mContext = pContext;
		this.historyOrderListEntities = buslineplan;
		map_Isexpand = new SparseArray<Boolean>();
		for (int nPos = 0; nPos < buslineplan.size(); nPos++) {
            map_Isexpand.put(nPos, false);
        }
		mData_map=new SparseArray<String>();
		
	}


	
	@Override
	public int getViewTypeCount() {
		return TYPE_COUNT;
	}

	// Returning false for every position keeps the rows themselves from being clicked or selected,
	// so all interaction goes through the buttons and the text box inside each row.
	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public int getCount() {
		return historyOrderListEntities.size();
	}

	@Override
	public Object getItem(int position) {
		return historyOrderListEntities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// Ended orders (states 4, 5, 6, 8) are "not rated" or "rated" by isVali; all others are open orders
	@Override
	public int getItemViewType(int position) {
		String orderState = historyOrderListEntities.get(position).getOrderState();
		boolean isEnded = "4".equals(orderState) || "5".equals(orderState)
				|| "6".equals(orderState) || "8".equals(orderState);
		// Example: state "6" with isVali 0 gives TYPE_CHARGE, and with isVali 1 gives
		// TYPE_COMPLETE. State "2" gives TYPE_COMSUM. An ended state with any other isVali also
		// falls through to TYPE_COMSUM.
		if (isEnded && historyOrderListEntities.get(position).getIsVali() == 0) {
            return TYPE_CHARGE;
        } else if (isEnded && historyOrderListEntities.get(position).getIsVali() == 1) {
            return TYPE_COMPLETE;
        } else if ("4".equals(orderState) && "5".equals(orderState)
        		&& "6".equals(orderState) && "8".equals(orderState)) {
            return -1;
        }
        return TYPE_COMSUM;
	}
	// This adds collapsed flags after the last tracked position, so rows appended to the
	// list have an entry before getView reads them.
	public void loaddate() {
		// Example: with flags for positions 0 to 2 and a list of 5, only positions 3 and 4 get new
		// false flags. Existing flags, including expanded ones, are left alone.
		if(historyOrderListEntities!=null){
			for (int nPos = 0; nPos < historyOrderListEntities.size(); nPos++) {
				if (map_Isexpand != null && nPos >= map_Isexpand.size()) {
					map_Isexpand.put(nPos, false);
				}
			}
		}
	}
	@Override
	@SuppressLint("ViewHolder")
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		
		// Because getView and getItemViewType agree on the type, the getTag casts below always
		// find the holder class that matches the layout.
		currentType = getItemViewType(position);
		if (currentType == TYPE_COMSUM) {
			View cartrackView = null;
			final ViewHolderRate0 holder0;
			if (convertView == null) {
				cartrackView = LayoutInflater.from(mContext).inflate(
						R.layout.historyorder_item_first, null);
				holder0 = new ViewHolderRate0();
				holder0.iscomplete_iv =(ImageView) cartrackView.findViewById(R.id.iscomplete_iv);
				holder0.historyrecord_tv = (TextView) cartrackView.findViewById(R.id.historyrecord_tv);
				holder0.appointment_tv = (TextView) cartrackView.findViewById(R.id.appointment_tv);
				holder0.orderstate_tv = (TextView) cartrackView.findViewById(R.id.orderstate_tv);
				holder0.ordernumber_tv = (TextView) cartrackView.findViewById(R.id.ordernumber_tv);
				holder0.orderstate_btn = (Button) cartrackView.findViewById(R.id.orderstate_btn);
				holder0.cartrack_relative = (RelativeLayout) cartrackView.findViewById(R.id.cartrack_relative);
				holder0.cartrack_btn = (Button) cartrackView.findViewById(R.id.cartrack_btn);

				convertView = cartrackView;
				convertView.setTag(holder0);
			} else {
				cartrackView = convertView;
				holder0 = (ViewHolderRate0) cartrackView.getTag();
			}
			HistoryOrderListEntity historyOrderListEntity = null;
			historyOrderListEntity = historyOrderListEntities.get(position);
			if (historyOrderListEntity != null) {
				// Open-order row: "未完成" status text and icon.
				holder0.iscomplete_iv.setBackgroundResource(R.drawable.historyorder_notcompletement);
				holder0.historyrecord_tv.setText("未完成");
				// Until the first toggle click, every open row is forced expanded and its flag is
				// stored as true. Rows bound during that time therefore stay expanded afterwards
				// until they are toggled.
				if(ifFirst){
					holder0.cartrack_relative.setVisibility(View.VISIBLE);
					holder0.orderstate_btn.setBackgroundResource(R.drawable.icon_up);
					map_Isexpand.put(position, true);
				
				}
				
				
				holder0.ordernumber_tv.setText("订单号:"+ historyOrderListEntity.getOrderNo());
				holder0.appointment_tv.setText("预约时间:"+ historyOrderListEntity.getCallBgTime());
				
				String his_orderstateStr = historyOrderListEntity.getOrderState();
				// getOrderstate returns null for codes outside 1 to 8, which shows "未知" instead.
				String orderstateStr = getOrderstate(Integer.valueOf(his_orderstateStr));
				if (orderstateStr != null) {
					holder0.orderstate_tv.setText(orderstateStr);
				} else {
					holder0.orderstate_tv.setText("未知");
				}

			}
			
			if (map_Isexpand != null && map_Isexpand.get(position).equals(false)) {
				holder0.cartrack_relative.setVisibility(View.GONE);
				holder0.orderstate_btn.setBackgroundResource(R.drawable.icon_down);
			} else {
				holder0.cartrack_relative.setVisibility(View.VISIBLE);
				holder0.orderstate_btn.setBackgroundResource(R.drawable.icon_up);
			}
			// The button tags carry the row position, so the shared listener classes can find the
			// entity without holding a reference to the row.
			holder0.orderstate_btn.setOnClickListener(new DownIconOnclickListen());
			holder0.orderstate_btn.setTag(position);
			
			holder0.cartrack_btn.setOnClickListener(new TrackListen());
			holder0.cartrack_btn.setTag(position);
			
			
			
			
		} else if (currentType == TYPE_CHARGE) {
			View notFinishOrderView = null;
			if (convertView == null) {
				notFinishOrderView = LayoutInflater.from(mContext).inflate(
						R.layout.historyorder_item_second, null);
				
				holder1 = new ViewHolderRate1();
				holder1.iscomplete_iv = (ImageView) notFinishOrderView.findViewById(R.id.iscomplete_iv);
				holder1.historyrecord_tv = (TextView) notFinishOrderView.findViewById(R.id.historyrecord_tv);
				holder1.appointment_tv = (TextView) notFinishOrderView.findViewById(R.id.appointment_tv);
				holder1.time_drivecatch_tv = (TextView) notFinishOrderView.findViewById(R.id.time_drivecatch_tv);
				holder1.orderstate_tv = (TextView) notFinishOrderView.findViewById(R.id.orderstate_tv);
				holder1.ordernumber_tv = (TextView) notFinishOrderView.findViewById(R.id.ordernumber_tv);
				holder1.orderstate_btn = (Button) notFinishOrderView.findViewById(R.id.orderstate_btn);
				holder1.yes_btn = (Button) notFinishOrderView.findViewById(R.id.yes_btn);
				holder1.no_btn = (Button) notFinishOrderView.findViewById(R.id.no_btn);
				holder1.comment_relative=(RelativeLayout)notFinishOrderView.findViewById(R.id.comment_relative);
				holder1.comment_ev = (EditText) notFinishOrderView.findViewById(R.id.comment_ev);
				// The tag is set before the watcher is added, so afterTextChanged always reads a
				// position.
				holder1.comment_ev.setTag(position);
				 
				convertView = notFinishOrderView;
				 holder1.comment_ev.addTextChangedListener(new MyTextWatcher(holder1));
				convertView.setTag(holder1);
			} else {
				notFinishOrderView = convertView;
				holder1 = (ViewHolderRate1)notFinishOrderView.getTag();
				// The tag must change before setText. setText fires afterTextChanged, which saves
				// the restored text under the tag's position; reversing the order would store this
				// row's text under the row the view showed before.
				holder1.comment_ev.setTag(position);
				holder1.comment_ev.setText(mData_map.get(position));
			}
			
			holder1.no_btn.setTextColor(convertView.getResources().getColor(R.color.theme_title_color1));
			HistoryOrderListEntity historyOrderListEntity = null;
			historyOrderListEntity = historyOrderListEntities.get(position);
			if (historyOrderListEntity != null) {
				holder1.iscomplete_iv.setBackgroundResource(R.drawable.historyorder_notcomment);
				holder1.historyrecord_tv.setText("未评价");
				
				holder1.time_drivecatch_tv.setVisibility(View.VISIBLE);
				
				String his_orderstateStr = historyOrderListEntity.getOrderState();
				String orderstateStr = getOrderstate(Integer.valueOf(his_orderstateStr));
				if (orderstateStr != null) {
					holder1.orderstate_tv.setText(orderstateStr);
					// State 5 is the failed booking, so the driver-accept time row is hidden for
					// it.
					if(his_orderstateStr.equals("5")){
						holder1.time_drivecatch_tv.setVisibility(View.GONE);
					}
				} else {
					holder1.orderstate_tv.setText("未知");
				}
				
				
				
				holder1.ordernumber_tv.setText("订单号:"+ historyOrderListEntity.getOrderNo());
				holder1.appointment_tv.setText("预约时间:"+ historyOrderListEntity.getCallBgTime());
				holder1.time_drivecatch_tv.setText("司机接单时间:"+ historyOrderListEntity.getCallEdTime());
			}
			
			
			if (map_Isexpand != null && map_Isexpand.get(position).equals(true)) {
				holder1.comment_relative.setVisibility(View.VISIBLE);
				holder1.orderstate_btn.setBackgroundResource(R.drawable.icon_up);
			} else {
				holder1.comment_relative.setVisibility(View.GONE);
				holder1.orderstate_btn.setBackgroundResource(R.drawable.icon_down);
			}
			holder1.orderstate_btn.setOnClickListener(new DownIconOnclickListen());
			holder1.orderstate_btn.setTag(position);
			
			holder1.yes_btn.setOnClickListener(new OrderRateOnclick());
			holder1.yes_btn.setTag(position);
			holder1.no_btn.setOnClickListener(new OrderRateOnclick());
			holder1.no_btn.setTag(position);
			 // On ACTION_UP this records the row the user tapped. Returning false lets the
			 // EditText still handle the touch, so it still takes focus and opens the keyboard.
			 holder1.comment_ev.setOnTouchListener(new View.OnTouchListener() {
	                @Override
	                public boolean onTouch(View v, MotionEvent event) {
	                    if (event.getAction() == MotionEvent.ACTION_UP){
	                        touchedPosition = position;
	                    }
	                    return false;
	                }
	            });		
	            // notifyDataSetChanged rebinds recycled views. Only the row last tapped or toggled
	            // asks for focus, so the caret does not jump to whichever row reuses the view.
	            if (touchedPosition == position){
	                holder1.comment_ev.requestFocus();
	            }else {
	            	holder1.comment_ev.clearFocus();
	            }
			
			
		} else if (currentType == TYPE_COMPLETE) {
			View completeOrderView = null;
			final ViewHolderRate2 holder2;
			if (convertView == null) {
				completeOrderView = LayoutInflater.from(mContext).inflate(
						R.layout.historyorder_item_third, null);
				holder2 = new ViewHolderRate2();
				holder2.iscomplete_iv = (ImageView) completeOrderView.findViewById(R.id.iscomplete_iv);
				holder2.historyrecord_tv = (TextView) completeOrderView.findViewById(R.id.historyrecord_tv);
				holder2.appointment_tv = (TextView) completeOrderView.findViewById(R.id.appointment_tv);
				holder2.orderstate_tv = (TextView) completeOrderView.findViewById(R.id.orderstate_tv);
				holder2.time_drivecatch_tv = (TextView) completeOrderView.findViewById(R.id.time_drivecatch_tv);
				holder2.ordernumber_tv = (TextView) completeOrderView.findViewById(R.id.ordernumber_tv);
				holder2.orderstate_btn = (Button) completeOrderView.findViewById(R.id.orderstate_btn);
				holder2.complete_relative=(RelativeLayout)completeOrderView.findViewById(R.id.complete_relative);
				holder2.complete_tv = (TextView) completeOrderView.findViewById(R.id.complete_tv);

				convertView = completeOrderView;
				convertView.setTag(holder2);
			} else {
				completeOrderView = convertView;
				holder2 = (ViewHolderRate2) completeOrderView.getTag();
			}
			
			HistoryOrderListEntity historyOrderListEntity = null;
			historyOrderListEntity = historyOrderListEntities.get(position);
			if (historyOrderListEntity != null) {
				holder2.iscomplete_iv.setBackgroundResource(R.drawable.historyorder_havecomment);
				holder2.historyrecord_tv.setText("已评价");
				
				holder2.time_drivecatch_tv.setVisibility(View.VISIBLE);
				
				String his_orderstateStr = historyOrderListEntity.getOrderState();
				String orderstateStr = getOrderstate(Integer.valueOf(his_orderstateStr));
				if (orderstateStr != null) {
					holder2.orderstate_tv.setText(orderstateStr);
					if(his_orderstateStr.equals("5")){
						holder2.time_drivecatch_tv.setVisibility(View.GONE);
					}
				} else {
					holder2.orderstate_tv.setText("未知");
				}
				
				// A non-empty note is prefixed by the stored rate: 1 gives normal-coloured "好评", 2
				// gives red "差评". An empty or null note shows that the user has not rated yet.
				String noteStr=historyOrderListEntity.getNote();
				if(noteStr!=null&&noteStr.length()>0){
					Integer  rate = historyOrderListEntity.getRate();
					if(rate != null && rate == 1){
						holder2.complete_tv.setText("好评:"+noteStr);
						holder2.complete_tv.setTextColor(convertView.getResources().getColor(R.color.text_input));
					}else if(rate != null && rate == 2){
						holder2.complete_tv.setText("差评:"+noteStr);
						holder2.complete_tv.setTextColor(Color.RED);
					}
					
				}
				
				else{
					holder2.complete_tv.setText("用户暂未评价");
					holder2.complete_tv.setTextColor(convertView.getResources().getColor(R.color.text_input));
					
				}
			
				holder2.ordernumber_tv.setText("订单号:"+ historyOrderListEntity.getOrderNo());
				holder2.appointment_tv.setText("预约时间:"+ historyOrderListEntity.getCallBgTime());
				holder2.time_drivecatch_tv.setText("司机接单时间:"+ historyOrderListEntity.getCallEdTime());
				
			}
			// Rated rows are collapsed by default, since their flags start false and ifFirst only
			// affects open rows.
			if (map_Isexpand != null && map_Isexpand.get(position).equals(true)) {
				holder2.complete_relative.setVisibility(View.VISIBLE);
				holder2.orderstate_btn.setBackgroundResource(R.drawable.icon_up);
			} else {
				holder2.complete_relative.setVisibility(View.GONE);
				holder2.orderstate_btn.setBackgroundResource(R.drawable.icon_down);
			}
			holder2.orderstate_btn.setOnClickListener(new DownIconOnclickListen());
			holder2.orderstate_btn.setTag(position);
			
		}
		return convertView;
	}
	
	
	// Maps the numeric order state to its display text. Codes 4, 5, 6 and 8 are the ones
	// getItemViewType treats as ended.
	private String getOrderstate(int orderstate){
		String orderstateStr=null;
		switch (orderstate) {
		case 1:
			orderstateStr="订单状态:用户已预约,司机未接单";
			break;
		case 2:
			orderstateStr="订单状态:用户已预约,司机已接单";
			break;
		case 3:
			orderstateStr="订单状态:司机已打表";
			break;
		case 4:
			orderstateStr="订单状态:司机取消";
			break;
		case 5:
			orderstateStr="订单状态:预约失败";
			break;
		case 6:
			orderstateStr="订单状态:订单已完成";
			break;
		case 7:
			orderstateStr="订单状态:非打表运营已开始";
			break;
		case 8:
			orderstateStr="订单状态:非打表运营已完成";
			break;
		default:
			break;
		}
		return orderstateStr;
	}
	
	class DownIconOnclickListen implements android.view.View.OnClickListener{
	
		@Override
		public void onClick(View v) {
			// The first click on any toggle ends the forced expansion of open rows for the rest of
			// this adapter's life. Example: on the first draw rows 0 and 1 were forced true, and
			// clicking row 0 sets it to false while row 1 stays true.
			ifFirst = false;
		   int nPosition=(Integer) v.getTag();
		   // Recording the clicked row here also moves focus handling in getView to this row on
		   // the rebind.
		   touchedPosition = nPosition;
		   if (map_Isexpand.get(nPosition).equals(true)) {
			   map_Isexpand.put(nPosition, false);
		   }else{
			   map_Isexpand.put(nPosition, true); 
		   }
		   HistoryOrderAdapter.this.notifyDataSetChanged();
		}
		
	}	
	class TrackListen implements android.view.View.OnClickListener{
		
		@Override
		public void onClick(View v) {
			// Without a connection no request is made and only a toast is shown.
			if (ConnectionDetector.isConnection(mContext)) {
			   Integer nPosition=(Integer) v.getTag();
			   HistoryOrderListEntity historyOrderListEntity=historyOrderListEntities.get(nPosition);
			   String orderNo = String.valueOf(historyOrderListEntity.getOrderNo());
			   String userTel = PreferencesUtils.getString(mContext, "USER_NAME");
			   // Arguments are the fixed value 411 (the same value OrderRateOnclick passes as
			   // cityNo), the phone stored under "USER_NAME" in preferences, and the order number.
			   getOrderState(new Object[] {411,userTel,orderNo});
			}else{
				ToastUtils.show(mContext, R.string.no_network);
			}
		}
	}
	private void getOrderState(Object[] objects){
		getOrderStateHandler.getOrderState(mContext, new getOrderStateCallBack(),objects);
	}
	 class getOrderStateCallBack implements AppCallback<Object> {
			@Override
			public void call(Object result) {
				// A null or empty reply is ignored without any message to the user.
				if(result == null || result.toString().equals("")){
					return;
				}
				Object object = DataParse.parse(result);
				JSONArray data = null;
				// The parsed reply is only taken as an array when it is not "{}" and its text is
				// longer than 10 characters. Any other reply falls to the "no vehicle information"
				// toast.
				if(object != null &&  !object.equals("{}") && object.toString().length() > 10){
					data =(JSONArray) object;
				}
				System.out.print("---------------------getOrderState:  "+data);
				if(data != null){
				try {
					// Only the first array element is read. orderNo, busNo and orderState are
					// required; if any is missing, a JSONException skips the navigation entirely.
					JSONObject busline_jb=data.getJSONObject(0);
					String orderNo = busline_jb.getString("orderNo");
					int busNo=busline_jb.getInt("busNo");
					int orderState=busline_jb.getInt("orderState");
					
					String busCode;
					// Each optional vehicle field falls back to the "暂无信息" placeholder, so
					// CarTrackActivity always receives a string for it.
					if(busline_jb.has("busCode")){
						busCode= busline_jb.getString("busCode");
					}else{
						busCode="暂无信息";
					}
					
					String driverName;
					if(busline_jb.has("driverName")){
						driverName= busline_jb.getString("driverName");
					}else{
						driverName="暂无信息";
					}
					
					String busPlate;
					if(busline_jb.has("busPlate")){
						busPlate= busline_jb.getString("busPlate");
					}else{
						busPlate="暂无信息";
					}
					
					String busBrand;
					if(busline_jb.has("busBrand")){
						busBrand= busline_jb.getString("busBrand");
					}else{
						busBrand="暂无信息";
					}
					
					Intent intent = new Intent();
					intent.setClass(mContext,CarTrackActivity.class);
					intent.putExtra("orderNo", orderNo);
					intent.putExtra("busNo", busNo);
					intent.putExtra("orderState", orderState);
					intent.putExtra("busCode", busCode);
					intent.putExtra("driverName", driverName);
					intent.putExtra("busPlate", busPlate);
					intent.putExtra("busBrand", busBrand);
					mContext.startActivity(intent);
					// After CarTrackActivity is started, the history screen is closed through the
					// static HistoryOrderActivity.historyActivity reference, which must be set at
					// this point.
					HistoryOrderActivity.historyActivity.getActivity().finish();
				} catch (JSONException e) {
					e.printStackTrace();
				}
				}else{
					ToastUtils.show(mContext, "抱歉,没有该车辆信息");
				}
		 }
		 
	 }
	
	
	// The callback is built here, so its field copies capture orderposition, rate and noteStr at
	// this moment. Callers must set those fields before calling this.
	private void saveOrderRate(Object[] objects){
		saveHandler.saveOrderRate(mContext, new saveOrderRateCallBack(), objects);
	}
	
	  class saveOrderRateCallBack implements AppCallback<Object> {
			// The row, rate and note are copied when the request is sent, so a later click
			// cannot change which row this reply applies to.
			private final Integer mPosition = orderposition;
			private final int mRate = rate;
			private final String mNote = noteStr;

			@Override
			public void call(Object result) {
				
				// On a non-empty reply the entity is updated in place. Setting isVali to 1 makes
				// getItemViewType return TYPE_COMPLETE, so after notifyDataSetChanged the row
				// shows the rated layout with the sent note.
				if(result != null && !result.toString().equals("")){
					ToastUtils.show(mContext,"评价成功");
				HistoryOrderListEntity historyOrderListEntity=	historyOrderListEntities.get(mPosition);
				// Only rates 1 and 2 are ever sent, so any other value leaves the entity unchanged
				// apart from the success toast.
				if(mRate==1){
					historyOrderListEntity.setOrderResult(1);
					historyOrderListEntity.setIsVali(1);
					historyOrderListEntity.setRate(1);
					historyOrderListEntity.setNote(mNote);
					historyOrderListEntities.set(mPosition,historyOrderListEntity);
				}else if(mRate==2){
					historyOrderListEntity.setOrderResult(1);
					historyOrderListEntity.setIsVali(1);
					historyOrderListEntity.setRate(2);
					historyOrderListEntity.setNote(mNote);
					historyOrderListEntities.set(mPosition,historyOrderListEntity);
				}
				
				
				
				HistoryOrderAdapter.this.notifyDataSetChanged();
				}
			}
	
	  }
	  
	  class OrderRateOnclick implements android.view.View.OnClickListener{

		  
		    @Override
			public void onClick(View v) {
				// Passed as the first request argument, ahead of the order number, rate and note.
				int cityNo = 411;
				// orderposition, noteStr and rate are kept in fields, and saveOrderRateCallBack
				// copies them when the request is sent.
				orderposition=(Integer) v.getTag();
			  HistoryOrderListEntity historyOrderListEntity=	historyOrderListEntities.get(orderposition);
			  String orderNo = String.valueOf(historyOrderListEntity.getOrderNo());
			  noteStr = mData_map.get(orderposition);
			  
			 
				Object[] objs=null;
				switch (v.getId()) {
				case R.id.yes_btn:
					// With nothing typed, the note defaults by button: "满意" for yes and "不满意" for
					// no. Example: an empty box on row 2 with no_btn sends {411, orderNo, 2,
					// "不满意"}.
					if(noteStr == null || (noteStr !=null && noteStr.length()==0)){
						noteStr="满意";
					}
					rate=1;
					 objs = new Object[]{cityNo,orderNo,Integer.valueOf(rate),noteStr};
					saveOrderRate(objs);
					 break;
				case R.id.no_btn:
					if(noteStr == null || ( noteStr !=null && noteStr.length()==0)){
						 noteStr="不满意";
					}
					rate=2;
					 objs = new Object[]{cityNo,orderNo,Integer.valueOf(rate),noteStr};
					saveOrderRate(objs);
					 break;

				default:
					break;
				}
			  
		  }
	  }
	
	
	  // Cached views for the open-order layout, including the track button area that the toggle
	  // shows or hides.
	  class ViewHolderRate0 {
		  private ImageView iscomplete_iv;
		  private TextView historyrecord_tv;
		  private TextView appointment_tv;
		  private TextView orderstate_tv;
		  private TextView ordernumber_tv;
		  private Button orderstate_btn;
		  private RelativeLayout cartrack_relative;
		  private Button cartrack_btn;
	  }
	  
	  // Cached views for the unrated layout. comment_ev's tag holds the position the view
	  // currently shows.
	  class ViewHolderRate1 {
		  private ImageView iscomplete_iv;
		  private TextView historyrecord_tv;
		  private TextView appointment_tv;
		  private TextView time_drivecatch_tv;
		  private TextView orderstate_tv;
		  private TextView ordernumber_tv;
		  private Button orderstate_btn;
		  private Button yes_btn;
		  private Button no_btn;
		  private RelativeLayout comment_relative;
		  private EditText comment_ev;
	  }
	  
	  
	  // One watcher is attached per inflated view and stays with it through recycling.
	  class MyTextWatcher implements TextWatcher {
	        
	        private ViewHolderRate1 mHolder;
	        
	        public MyTextWatcher(ViewHolderRate1 holder) {
	            mHolder = holder;
	        }
	        @Override
	        public void onTextChanged(CharSequence s, int start, int before, int count) {
	            
	        }
	        
	        @Override
	        public void beforeTextChanged(CharSequence s, int start,
	                int count, int after) {
	            
	        }
	        
	        @Override
	        public void afterTextChanged(Editable s) {
	            // Reading the tag when the text changes, rather than capturing a position at
	            // creation, sends text to whichever row the recycled view shows now.
	            int position = (Integer) mHolder.comment_ev.getTag();
	            mData_map.put(position, s.toString());
	           
	        }
	    }
	  
	  // Cached views for the rated layout; complete_tv shows the rating note.
	  class ViewHolderRate2 {
		  private ImageView iscomplete_iv;
		  private TextView historyrecord_tv;
		  private TextView appointment_tv;
		  private TextView orderstate_tv;
		  private TextView time_drivecatch_tv;
		  private TextView ordernumber_tv;
		  private Button orderstate_btn;
		  private RelativeLayout complete_relative;
		  private TextView complete_tv;

	  }
}
