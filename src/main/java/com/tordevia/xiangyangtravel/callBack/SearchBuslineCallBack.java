/*
 * Handles the server's answer to a bus route search between two stations. DataParse turns the
 * response into a JSON array, and each element becomes a BuslineEntity: either a single direct
 * line or a two-leg trip with one transfer. Before the list is broadcast, the searched station
 * pair is stored through TransitHistoryDao if it is not there yet. The constructor captures the
 * context, station names and order flag that call later reads, so each instance serves one search.
 */
package com.tordevia.xiangyangtravel.callBack;

import android.content.Context;
import android.content.Intent;

import com.tordevia.xiangyangtravel.common.DataParse;
import com.tordevia.xiangyangtravel.dao.helper.TransitHistoryDao;
import com.tordevia.xiangyangtravel.handler.AppCallback;
import com.tordevia.xiangyangtravel.model.BuslineEntity;
import com.tordevia.xiangyangtravel.model.BusstopEntity;
import com.tordevia.xiangyangtravel.model.TransitHistoryEntity;
import com.tordevia.xiangyangtravel.utils.JsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 换乘方案，公交路线查询
 */
public class SearchBuslineCallBack implements AppCallback<Object> {

    /**
     * Turns a transit-plan response into BuslineEntity objects and broadcasts them with action
     * ACTION_SearchBusline, tagged with the order flag searched for. The start and end stations
     * given to the constructor are what gets written to transit history.
     */
    private TransitHistoryDao dao;
    /**
     * Built fresh on each parsed response and handed to the broadcast; direct entries and transfer
     * entries share this one list, in response order.
     */
    private List<BuslineEntity> allbusline_List;
    /**
     * Used only as the history key; call never compares them with the stations in the response.
     */
    String startstation, endstation;
    /**
     * Echoed unchanged on both the success and the no-plan broadcast, so the receiver can match
     * the reply to its request.
     */
    int orderFlag;

    Context context;
    /**
     * Does no work beyond storing arguments and creating the DAO; all parsing waits for call.
     */
    public SearchBuslineCallBack(Context context, String startstation, String endstation, int orderFlag){
        this.context = context;
        this.dao = new TransitHistoryDao();
        this.startstation=startstation;
        this.endstation=endstation;
        this.orderFlag=orderFlag;
    }

    /**
     * Null or empty-string results fall through every branch, so no broadcast of either kind is
     * sent.
     */
    public void call(Object result){
        if(result != null && !result.toString().equals("")) {
            //解析
            JSONArray data = null;
            // The parsed value must be a JSONArray to be used; it is cast below without an
            // instanceof check.
            Object object = DataParse.parse(result);
            // A string form of 10 characters or fewer counts as no data. For example "[]" (2
            // characters) or "{}" leaves data null, so the no-plan broadcast is sent instead.
            if( object != null && !object.equals("{}") && object.toString().length()>10){
                data = (JSONArray) object;
            }
            System.out.print("---------------------getTransitPolicyNew:  "+data);
            if (data != null) {
              try {
                    //获取换乘方案数据
                  allbusline_List = new ArrayList<BuslineEntity>();

                  int datasize=data.length();
                  // Each element is decoded alone; the first missing required key throws, the loop
                  // stops, and the catch below only prints the trace, so no broadcast is sent for
                  // that response.
                  for(int Indexdata=0;Indexdata<datasize;Indexdata++){
                      JSONObject busline_jb = data.getJSONObject(Indexdata);

                      {
                          int flagInt= 1;
                          // getInt throws if "flag" is absent, so the starting value 1 is never
                          // used. Elements whose flag is neither 1 nor 2 are skipped without being
                          // added.
                          flagInt = busline_jb.getInt("flag");
                          BuslineEntity buslineEntity = new BuslineEntity();
                          // Flag 1 is a direct ride: only the unprefixed keys are read, and the
                          // entity keeps its default transfer fields.
                          if(flagInt ==1){
                              int buslineNoInt= 0;
                              String buslineNameStr="";
                              int buslineUpdown=0;
                              buslineNoInt = busline_jb.getInt("no");
                              buslineNameStr = busline_jb.getString("name");
                              buslineUpdown = busline_jb.getInt("upDown");
                              buslineEntity.setNo(buslineNoInt);
                              buslineEntity.setName(buslineNameStr);
                              buslineEntity.setUpDown(buslineUpdown);
                              buslineEntity.setStartSerial(busline_jb.getInt("startSerial"));
                              buslineEntity.setStartBusstop(busline_jb.getString("startBusstop"));
                              buslineEntity.setStartBusstopNo(busline_jb.getInt("startBusstopNo"));
                              buslineEntity.setEndSerial(busline_jb.getInt("endSerial"));
                              buslineEntity.setEndBusstop(busline_jb.getString("endBusstop"));
                              buslineEntity.setEndBusstopNo(busline_jb.getInt("endBusstopNo"));
                              buslineEntity.setStopNum(busline_jb.getInt("stopNum"));
                              buslineEntity.setFromBusStop(busline_jb.getString("fromBusStop"));
                              buslineEntity.setToBusStop(busline_jb.getString("toBusStop"));
                              buslineEntity.setUptime(busline_jb.getString("uptime"));
                              buslineEntity.setDowntime(busline_jb.getString("downtime"));


                              // Stops are serialized to a JSON string rather than kept as objects,
                              // so the receiver must parse busStopArray back into BusstopEntity
                              // items.
                              List<BusstopEntity> direct_busStopList = new ArrayList<BusstopEntity>();
                              JSONArray direct_Array = busline_jb.getJSONArray("busStopArray");
                              int size_directArray = direct_Array.length();
                              for (int i_direc_busStopArray = 0; i_direc_busStopArray < size_directArray; i_direc_busStopArray++) {
                                  BusstopEntity busstopEntity = new BusstopEntity();
                                  JSONObject jsonObject2 = direct_Array.getJSONObject(i_direc_busStopArray);
                                  busstopEntity.setBusstopNo(jsonObject2.getInt("busstopNo"));
                                  busstopEntity.setBusstopSerial(jsonObject2.getInt("busstopSerial"));
                                  busstopEntity.setBusstopName(jsonObject2.getString("busstopName"));
                                  busstopEntity.setBusstopLat(jsonObject2.getString("busstopLat"));
                                  busstopEntity.setBusstopLng(jsonObject2.getString("busstopLng"));
                                  // The stop objects in the response do not carry line data, so
                                  // each stop is stamped with the number, name and direction of
                                  // the line that owns it.
                                  busstopEntity.setBuslineNo(buslineNoInt);
                                  busstopEntity.setBuslineName(buslineNameStr);
                                  busstopEntity.setUpDown(buslineUpdown);
                                  direct_busStopList.add(busstopEntity);
                              }
                              //转换busrouce为jsonString
                              String jsonStr = JsonUtil.toJson(direct_busStopList);
                              // If serialization returns null, busStopArray is left unset while
                              // the entity is still added to the list.
                              if (jsonStr != null) {
                                  buslineEntity.setBusStopArray(jsonStr);
                              }
                              // Only timeDis and stopDis are optional; every other key read above
                              // is required and aborts the whole response when missing.
                              if(busline_jb.has("timeDis"))
                                  buslineEntity.setTimeDis(busline_jb.getInt("timeDis"));
                              if(busline_jb.has("stopDis"))
                                  buslineEntity.setStopDis(busline_jb.getInt("stopDis"));
                              // False marks an entry with no transfer leg; receivers can branch on
                              // isplan rather than on which transit fields are filled.
                              buslineEntity.setIsplan(false);
                              allbusline_List.add(buslineEntity);


                          }else if(flagInt ==2){
                              // Flag 2 is a trip with one transfer. The first leg is read with the
                              // same unprefixed keys as flag 1, and the second leg comes from the
                              // keys prefixed with "e".
                              int buslineNoInt= 0;
                              String buslineNameStr="";
                              int buslineUpdown=0;
                              buslineNoInt = busline_jb.getInt("no");
                              buslineNameStr = busline_jb.getString("name");
                              buslineUpdown = busline_jb.getInt("upDown");
                              buslineEntity.setNo(buslineNoInt);
                              buslineEntity.setName(buslineNameStr);
                              buslineEntity.setUpDown(buslineUpdown);
                              buslineEntity.setStartSerial(busline_jb.getInt("startSerial"));
                              buslineEntity.setStartBusstop(busline_jb.getString("startBusstop"));
                              buslineEntity.setStartBusstopNo(busline_jb.getInt("startBusstopNo"));
                              buslineEntity.setEndSerial(busline_jb.getInt("endSerial"));
                              buslineEntity.setEndBusstop(busline_jb.getString("endBusstop"));
                              buslineEntity.setEndBusstopNo(busline_jb.getInt("endBusstopNo"));
                              buslineEntity.setStopNum(busline_jb.getInt("stopNum"));
                              buslineEntity.setFromBusStop(busline_jb.getString("fromBusStop"));
                              buslineEntity.setToBusStop(busline_jb.getString("toBusStop"));
                              buslineEntity.setUptime(busline_jb.getString("uptime"));
                              buslineEntity.setDowntime(busline_jb.getString("downtime"));

                              List<BusstopEntity> direct_busStopList = new ArrayList<BusstopEntity>();
                              JSONArray direct_Array = busline_jb.getJSONArray("busStopArray");
                              int size_directArray = direct_Array.length();
                              for (int i_direc_busStopArray = 0; i_direc_busStopArray < size_directArray; i_direc_busStopArray++) {
                                  BusstopEntity busstopEntity = new BusstopEntity();
                                  JSONObject jsonObject2 = direct_Array.getJSONObject(i_direc_busStopArray);
                                  busstopEntity.setBusstopNo(jsonObject2.getInt("busstopNo"));
                                  busstopEntity.setBusstopSerial(jsonObject2.getInt("busstopSerial"));
                                  busstopEntity.setBusstopName(jsonObject2.getString("busstopName"));
                                  busstopEntity.setBusstopLat(jsonObject2.getString("busstopLat"));
                                  busstopEntity.setBusstopLng(jsonObject2.getString("busstopLng"));
                                  busstopEntity.setBuslineNo(buslineNoInt);
                                  busstopEntity.setBuslineName(buslineNameStr);
                                  busstopEntity.setUpDown(buslineUpdown);
                                  direct_busStopList.add(busstopEntity);
                              }
                              //转换busrouce为jsonString
                              String jsonStr = JsonUtil.toJson(direct_busStopList);
                              if (jsonStr != null) {
                                  buslineEntity.setBusStopArray(jsonStr);
                              }
                              if(busline_jb.has("timeDis"))
                                  buslineEntity.setTimeDis(busline_jb.getInt("timeDis"));
                              if(busline_jb.has("stopDis"))
                                  buslineEntity.setStopDis(busline_jb.getInt("stopDis"));

                              //换乘的公交路线数据
                              buslineEntity.setBusstopName_transit(busline_jb.getString("endBusstop"));
                              // The second leg's boarding stop comes from "estartBusstop", which
                              // can differ from the first leg's alighting stop when the transfer
                              // involves walking between stops.
                              buslineEntity.setEndbusstopName_transit(busline_jb.getString("estartBusstop"));


                              // These values are kept in locals because the loop below stamps them
                              // on every second-leg stop, as the first-leg loop does with the
                              // first line.
                              int end_buslineNoInt = busline_jb.getInt("eno");
                              String end_buslineNameStr = busline_jb.getString("ename");
                              int end_buslineUpdown = busline_jb.getInt("eupDown");
                              buslineEntity.setNo_transit(end_buslineNoInt);
                              buslineEntity.setName_transit(end_buslineNameStr);
                              buslineEntity.setUpDown_transit(end_buslineUpdown);
                              buslineEntity.setEndSerial_transit(busline_jb.getInt("eendSerial"));
                              buslineEntity.setEndBusstop_transit(busline_jb.getString("eendBusstop"));
                              buslineEntity.setEndBusstopNo_transit(busline_jb.getInt("eendBusstopNo"));
                              buslineEntity.setStopNum_transit(busline_jb.getInt("estopNum"));
                              buslineEntity.setFromBusStop_transit(busline_jb.getString("efromBusStop"));
                              buslineEntity.setToBusStop_transit(busline_jb.getString("etoBusStop"));
                              buslineEntity.setUptime_transit(busline_jb.getString("euptime"));
                              buslineEntity.setDowntime_transit(busline_jb.getString("edowntime"));


                              // The second leg's stops go to a separate list and a separate JSON
                              // string (busStopArray_transit), so the two legs' stops never mix.
                              List<BusstopEntity> end_busStopList = new ArrayList<BusstopEntity>();
                              JSONArray end_Array = busline_jb.getJSONArray("ebusStopArray");
                              int size_endArray = end_Array.length();
                              for (int i_endArray = 0; i_endArray < size_endArray; i_endArray++) {
                                  BusstopEntity endbusstopEntity = new BusstopEntity();
                                  JSONObject end_jb = end_Array.getJSONObject(i_endArray);
                                  endbusstopEntity.setBusstopNo(end_jb.getInt("busstopNo"));
                                  endbusstopEntity.setBusstopSerial(end_jb.getInt("busstopSerial"));
                                  endbusstopEntity.setBusstopName(end_jb.getString("busstopName"));
                                  endbusstopEntity.setBusstopLat(end_jb.getString("busstopLat"));
                                  endbusstopEntity.setBusstopLng(end_jb.getString("busstopLng"));
                                  endbusstopEntity.setBuslineNo(end_buslineNoInt);
                                  endbusstopEntity.setBuslineName(end_buslineNameStr);
                                  endbusstopEntity.setUpDown(end_buslineUpdown);
                                  end_busStopList.add(endbusstopEntity);
                              }
                              //转换busrouce为jsonString
                              String end_jsonStr = JsonUtil.toJson(end_busStopList);
                              if (end_jsonStr != null) {
                                  buslineEntity.setBusStopArray_transit(end_jsonStr);
                              }
                              if(busline_jb.has("etimeDis"))
                                  buslineEntity.setTimeDis_transit(busline_jb.getInt("etimeDis"));
                              if(busline_jb.has("estopDis"))
                                  buslineEntity.setStopDis_transit(busline_jb.getInt("estopDis"));
                              // True marks a two-leg plan, whose *_transit fields are filled.
                              buslineEntity.setIsplan(true);

                              allbusline_List.add(buslineEntity);
                          }
                      }
                  }
//                    直接广播
                    TransitHistoryEntity transitHistoryEntity = new TransitHistoryEntity();
                    transitHistoryEntity.setStartstation(startstation);
                transitHistoryEntity.setEndstation(endstation);
                // Looks up how many history rows match this start and end pair; a null count skips
                // saving.
                Integer count = dao.getTransitHistoryNum(transitHistoryEntity);
                    // Saves only on a first search of the pair, with count 1; repeat searches
                    // leave the existing row and its count unchanged.
                    if(count != null && count == 0){
                        transitHistoryEntity.setCount(1);
                        dao.saveTransitHistory(transitHistoryEntity);
                    }
                    Intent newintent = new Intent();
                    // The list goes into the Intent as a Serializable extra, so the receiver gets
                    // a separate deserialized list rather than this field.
                    newintent.putExtra("KEY_SearchBusline",(Serializable) allbusline_List);
                    newintent.setAction("ACTION_SearchBusline");
                    newintent.putExtra("orderFlag", orderFlag);
                    context.sendBroadcast(newintent);

                } catch (Exception e) {
                    // Parse and DAO errors end here after the stack trace is printed, with nothing
                    // broadcast.
                    e.printStackTrace();
                }
            }else{
                // Same action as the success broadcast, but it carries a "result" message instead
                // of "KEY_SearchBusline"; receivers tell the two apart by which extra is present.
                Intent intent;
                intent = new Intent();
                intent.setAction("ACTION_SearchBusline");
                String str = "没有换乘方案";
                intent.putExtra("result", str);
                intent.putExtra("orderFlag", orderFlag);
                context.sendBroadcast(intent);
            }
        }
    }

}
