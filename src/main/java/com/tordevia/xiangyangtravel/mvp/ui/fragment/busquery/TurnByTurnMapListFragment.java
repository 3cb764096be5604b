/*
 * Builds a vertical list of text rows for one bus route: the start name, then for each BusStep a
 * walking row (if it has walking distance) and a bus-line row (if it has bus lines), then the end
 * name. Each step gets a BusStepScheme that records the step index and which of its bus lines is
 * chosen. Tapping a bus-line row moves that step to its next alternative line and posts the whole
 * scheme list over EventBus, tagged with the index set by setBusPathIndex. That index is read when
 * the message is posted, so it should be set before the user can tap.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.busquery;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.config.EventBusTags;
import com.tordevia.xiangyangtravel.app.utils.map.AMapUtils;
import com.tordevia.xiangyangtravel.mvp.model.entity.BusStepScheme;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个换乘方案的逐步说明：起点、各步骤、终点。某步有多条可乘线路时，点击该步换乘下一条，
 * 选择结果(每步一个 BusStepScheme)经 EventBus 发给地图页重绘路线
 */
public class TurnByTurnMapListFragment extends Fragment {
    private static final String KEY_STEPS = "key_bus_steps";
    private static final String KEY_START = "key_start_name";
    private static final String KEY_END = "key_end_name";
    /**
     * Index of this route among the route results; it is sent as arg1 so the receiver knows which
     * path the schemes belong to.
     */
    private int mBusPathIndex;
    /**
     * One entry per step, in step order; the same list object is posted in every message.
     */
    private final List<BusStepScheme> mSchemes = new ArrayList<>();

    public static TurnByTurnMapListFragment newInstance(ArrayList<BusStep> busSteps, String startName, String endName) {
        TurnByTurnMapListFragment fragment = new TurnByTurnMapListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_STEPS, busSteps);
        args.putString(KEY_START, startName);
        args.putString(KEY_END, endName);
        fragment.setArguments(args);
        return fragment;
    }

    public void setBusPathIndex(int busPathIndex) {
        mBusPathIndex = busPathIndex;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_turn_by_turn_map_list, container, false);
        LinearLayout stepsLayout = view.findViewById(R.id.ll_turn_by_turn_steps);
        // The steps and names come from the arguments written by newInstance; requireArguments
        // throws if the fragment was created without arguments.
        ArrayList<BusStep> steps = requireArguments().getParcelableArrayList(KEY_STEPS);
        addText(stepsLayout, requireArguments().getString(KEY_START));
        // Cleared because onCreateView runs again when the view is recreated, and the schemes
        // would otherwise be added a second time.
        mSchemes.clear();
        // A null step list leaves only the start and end rows.
        for (int i = 0; steps != null && i < steps.size(); i++) {
            BusStepScheme scheme = new BusStepScheme();
            scheme.setStep(i);
            mSchemes.add(scheme);
            BusStep step = steps.get(i);
            // A walk row appears only for a positive distance, which is formatted by
            // AMapUtils.mToKm.
            if (step.getWalk() != null && step.getWalk().getDistance() > 0) {
                addText(stepsLayout, "步行" + AMapUtils.mToKm(step.getWalk().getDistance()));
            }
            List<RouteBusLineItem> lines = step.getBusLines();
            if (lines != null && !lines.isEmpty()) {
                // The row first shows the step's first bus line.
                TextView lineText = addText(stepsLayout, lineText(lines, 0));
                lineText.setOnClickListener(v -> {
                    // The chosen index wraps round. From index 2 of 3 lines, (2 + 1) % 3 gives 0.
                    // With one line the index stays 0, but a message is still posted.
                    scheme.setScheme((scheme.getScheme() + 1) % lines.size());
                    lineText.setText(lineText(lines, scheme.getScheme()));
                    Message message = new Message();
                    // The message carries the choose-scheme tag in what, the path index in arg1
                    // and the scheme list in obj, and is posted under EVENT_TAG_ROUTE_PLANING.
                    message.what = EventBusTags.SETTING_EVENT_TAG_ROUTE_PLANING_CHOOSE_SCHEME;
                    message.arg1 = mBusPathIndex;
                    message.obj = mSchemes;
                    EventBus.getDefault().post(message, EventBusTags.EVENT_TAG_ROUTE_PLANING);
                });
            }
        }
        addText(stepsLayout, requireArguments().getString(KEY_END));
        return view;
    }

    private static String lineText(List<RouteBusLineItem> lines, int scheme) {
        // scheme must be a valid index into lines. The text gives the line name and the number of
        // stations passed; with more than one line it adds a 1-based counter, e.g. (2/3) for index
        // 1 of 3.
        RouteBusLineItem line = lines.get(scheme);
        return "乘坐" + line.getBusLineName() + "，经过" + line.getPassStationNum() + "站"
                + (lines.size() > 1 ? "（" + (scheme + 1) + "/" + lines.size() + "）" : "");
    }

    /**
     * Appends a TextView padded 30 px at the sides and 20 px top and bottom, and returns it so the
     * caller can attach a click handler.
     */
    private TextView addText(LinearLayout layout, String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setPadding(30, 20, 30, 20);
        layout.addView(textView);
        return textView;
    }
}
