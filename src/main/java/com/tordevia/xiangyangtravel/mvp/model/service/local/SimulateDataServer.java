/*
 * Builds lists of sample entities in memory, with no I/O and no shared state between calls. One
 * static method returns a single mixed list of route entries and station entries, each group led
 * by a section-title bean. The other returns nearby-station entries. Both take a size and derive
 * every text field from the loop index.
 */
package com.tordevia.xiangyangtravel.mvp.model.service.local;

import com.tordevia.xiangyangtravel.mvp.model.entity.CollectionInfo;
import com.tordevia.xiangyangtravel.mvp.model.entity.NearByStationInfo;

import java.util.ArrayList;
import java.util.List;

public class SimulateDataServer {

    /**
     * 获取我的组合
     */
    public static List<CollectionInfo.CollectionCombinationBean> getCollectionCombinationData(int size) {
        // The result is a header bean titled 线路, then size/2 route items of type 1, then a header
        // titled 站点, then size/2 station items of type 2.
        List<CollectionInfo.CollectionCombinationBean> mCombinationBeans = new ArrayList<>();

        mCombinationBeans.add(new CollectionInfo.CollectionCombinationBean(true, "线路"));
        // Integer division: size 5 gives 2 items per section, so 6 entries in all; size 0 or 1
        // still yields the two headers.
        for (int i = 0; i < size/2; i++) {
            CollectionInfo.CollectionCombinationBean mBean = new CollectionInfo.CollectionCombinationBean();
            mBean.setItemType(1);
            mBean.setLineName("线路：" + i);
            mBean.setStartStation("文慧桥北" + i);
            mBean.setLastStation("文慧桥南" + i);
            mBean.setStartTime("09:00--" + i);
            mBean.setEndTime("23:00--" + i);
            // The price is the index plus 2, so item 0 reads 票价：2元.
            mBean.setPrice("票价：" + (i+2) + "元");
            mCombinationBeans.add(mBean);
        }

        mCombinationBeans.add(new CollectionInfo.CollectionCombinationBean(true, "站点"));
        for (int i = 0; i < size/2; i++) {
            CollectionInfo.CollectionCombinationBean mBean = new CollectionInfo.CollectionCombinationBean();
            mBean.setItemType(2);
            mBean.setStationName("站点：" + i);
            // Distance is the index plus 342 as text, so item 0 gets "342".
            mBean.setDistance(String.valueOf(i+342));
            mBean.setLineListName("456路,231路,2323423路,632路,392路,693路,asdfasdf路,asdfjhjhhhahsdf路,432路");
            mCombinationBeans.add(mBean);
        }

        return mCombinationBeans;
    }



    /**
     * 获取附近站点
     */
    public static List<NearByStationInfo> getNearByStationData (int size) {
        List<NearByStationInfo> mStations = new ArrayList<>();
        // Makes exactly size entries; a size of 0 or less returns an empty list.
        for (int i = 0; i < size; i++) {
            NearByStationInfo mStation = new NearByStationInfo();
            // Names count from 1, so i = 0 gives 第1站 with distance "282", and every station shares
            // the same three line names.
            mStation.setStationName("第" + (i+1) + "站");
            mStation.setDistance(String.valueOf(i+282));
            mStation.setLines(new String[] {"304路", "20路", "403路"});
            mStations.add(mStation);
        }
        return mStations;
    }
}
