/*
 * Shows combined search results under section headers, picking a row layout by item type: bus
 * lines, bus numbers, stations, addresses, custom places, history titles and history entries. The
 * constructor maps each type constant to a layout. convert then dispatches on the holder's view
 * type to a helper that sets that layout's text. History title rows also carry a clear button that
 * asks for confirmation and, on confirm, posts a clear-history message on the event bus under the
 * tag event_tag_search_all.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import android.app.Dialog;
import android.os.Message;
import android.view.View;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.config.EventBusTags;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CombinationBusLineStationAddress;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

import org.simple.eventbus.EventBus;

public class SearchAllAdapter extends BaseSectionMultiItemQuickAdapter<CombinationBusLineStationAddress, BaseViewHolder> {

    /**
     * These values are the view types registered in the constructor; an item must report one of
     * them to get a row layout.
     */
    public static final int ITEM_TYPE_BUS_LINE = 1;// 公交路线
    public static final int ITEM_TYPE_BUS_NUMBER = 6;// 公交车辆
    public static final int ITEM_TYPE_BUS_STATION = 2;// 公交站点
    public static final int ITEM_TYPE_ADDRESS = 3;// 地址
    public static final int ITEM_TYPE_HISTORY_TITLE = 4;// 历史标题
    public static final int ITEM_TYPE_HISTORY_TITLE_NEW = 14;// 历史标题
    public static final int ITEM_TYPE_HISTORY = 5;// 历史地址
    public static final int ITEM_TYPE_CUSTOM_SITE_SEARCH = 8;//自定义地标
    public static final int ITEM_TYPE_CUSTOM_ADDRESS = 7;//自定义地标

    public SearchAllAdapter() {
        // Header rows use section_search_all, and the adapter starts with null data.
        super(R.layout.section_search_all, null);

        addItemType(ITEM_TYPE_BUS_LINE, R.layout.item_search_all_bus_line);
        addItemType(ITEM_TYPE_BUS_STATION, R.layout.item_search_all_bus_station);
        addItemType(ITEM_TYPE_ADDRESS, R.layout.item_search_all_address);
        addItemType(ITEM_TYPE_HISTORY_TITLE, R.layout.item_search_all_history_title);
        addItemType(ITEM_TYPE_HISTORY_TITLE_NEW, R.layout.item_search_all_history_title_new);
        addItemType(ITEM_TYPE_HISTORY, R.layout.item_search_all_history);
        // Bus number rows reuse the bus line layout, so convertBusNumber writes into the same name
        // field.
        addItemType(ITEM_TYPE_BUS_NUMBER, R.layout.item_search_all_bus_line);
        // Both custom types reuse the address layout and share one case in convert.
        addItemType(ITEM_TYPE_CUSTOM_ADDRESS, R.layout.item_search_all_address);
        addItemType(ITEM_TYPE_CUSTOM_SITE_SEARCH, R.layout.item_search_all_address);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CombinationBusLineStationAddress item) {
        // Header items carry their section title in the header field.
        helper.setText(R.id.tv_section_search_all, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, CombinationBusLineStationAddress item) {
        // Any unregistered type reaches default, which sets no text.
        switch (helper.getItemViewType()) {
            case ITEM_TYPE_BUS_LINE:
                convertBusLine(helper, item);
                break;
            case ITEM_TYPE_BUS_STATION:
                convertBusStation(helper, item);
                break;
            case ITEM_TYPE_ADDRESS:
            case ITEM_TYPE_CUSTOM_ADDRESS:
            case ITEM_TYPE_CUSTOM_SITE_SEARCH:
                // Address and custom rows show only the station name, in the address layout's name field.
                helper.setText(R.id.tv_item_search_all_address_name, item.getStationName());
                break;
            case ITEM_TYPE_HISTORY_TITLE:
                // Both title types share convertHistoryTitle, so each of their layouts must
                // contain ll_search_all_clear_history.
                convertHistoryTitle(helper, item);
                break;
            case ITEM_TYPE_HISTORY_TITLE_NEW:
                convertHistoryTitle(helper, item);
                break;
            case ITEM_TYPE_HISTORY:
                convertHistory(helper, item);
                break;
            case ITEM_TYPE_BUS_NUMBER:
                convertBusNumber(helper, item);
                break;
            default:
                break;
        }
    }

    private void convertBusLine(BaseViewHolder helper, CombinationBusLineStationAddress item) {
        // Query sign "2" shows the line with its end stops. For example, line "10" from "North" to
        // "South" reads "10(North-South)". Any other sign, including null, shows the station name.
        helper.setText(R.id.tv_item_search_all_bus_line_name,
                "2".equals(item.getQuerySign())?item.getLineName() + "(" + item.getFirstStation() + "-" + item.getLastStation() + ")":item.getStationName());
    }
    private void convertBusNumber(BaseViewHolder helper, CombinationBusLineStationAddress item) {
        // The text comes from the nested info object, so bus number items must carry one.
        helper.setText(R.id.tv_item_search_all_bus_line_name,item.getInfo().getBusid());
    }
    private void convertBusStation(BaseViewHolder helper, CombinationBusLineStationAddress item) {
        // Same formatting as the bus line row, written into the station layout's name field.
        helper.setText(R.id.tv_item_search_all_bus_station_name,
                "2".equals(item.getQuerySign())?item.getLineName() + "(" + item.getFirstStation() + "-" + item.getLastStation() + ")":item.getStationName());
    }

    private void convertHistoryTitle(BaseViewHolder helper, CombinationBusLineStationAddress item) {
        // The listener is set again on each bind and replaces the one left on a recycled row.
        helper.getView(R.id.ll_search_all_clear_history).setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    DialogUtils.showTwoDialog(mContext, "确定要删除历史记录吗？", "确定", "取消",

                                                                                            new OnCloseListener() {
                                                                                                @Override
                                                                                                public void onClick(Dialog dialog, boolean confirm) {
                                                                                                    // Only a confirmation posts the event; the dialog is
                                                                                                    // dismissed either way.
                                                                                                    if (confirm) {
                                                                                                        Message message = new Message();
                                                                                                        // what identifies the action and the tag selects the
                                                                                                        // receivers; the message carries no other data.
                                                                                                        message.what = EventBusTags.SETTING_EVENT_SEARCH_ALL_HISTORY_CLEAR;
                                                                                                        EventBus.getDefault().post(message, "event_tag_search_all");
                                                                                                    }
                                                                                                    dialog.dismiss();
                                                                                                }
                                                                                            });
                                                                                }
                                                                            }
        );

    }

    private void convertHistory(BaseViewHolder helper, CombinationBusLineStationAddress item) {
        // History rows show only the stored history text.
        helper.setText(R.id.tv_item_search_all_history, item.getHistory());
    }
}
