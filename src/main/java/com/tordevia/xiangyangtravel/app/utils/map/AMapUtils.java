/*
 * Turns an AMap BusPath into display text. lineNames collects the first bus line of each step and
 * feeds both the label layout and the arrow summary. The step details walk the same steps again,
 * adding walking legs and honouring a chosen line per step. Durations and distances are formatted
 * by the two helpers, which the details reuse for walking.
 */
package com.tordevia.xiangyangtravel.app.utils.map;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.model.entity.BusStepScheme;
import com.tordevia.xiangyangtravel.mvp.ui.widget.AutoNewLineLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交换乘方案的展示文字：用时、距离、乘坐线路与各步骤说明
 */
public class AMapUtils {

    /**
     * 秒转为“X小时Y分钟”
     */
    public static String formatDateTime(long seconds) {
        // Minutes are truncated and leftover seconds dropped: 3725 gives 1 hour and 2 minutes, and
        // 59 gives 0 minutes.
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        return hours > 0 ? hours + "小时" + minutes + "分钟" : minutes + "分钟";
    }

    /**
     * 米转为“N米”或“X.X公里”
     */
    public static String mToKm(float meters) {
        // Below 1000 the metres are truncated, so 999.9 shows as 999 m. Otherwise one decimal is
        // shown, e.g. 2340 gives 2.3 km.
        return meters < 1000 ? (int) meters + "米" : String.format("%.1f公里", meters / 1000);
    }

    /**
     * 方案中依次乘坐的线路，每条线路一个标签
     */
    public static AutoNewLineLayout busTurnByTurnView(Context context, BusPath busPath) {
        AutoNewLineLayout layout = new AutoNewLineLayout(context);
        for (String lineName : lineNames(busPath)) {
            TextView textView = new TextView(context);
            textView.setText(lineName);
            textView.setTextColor(context.getResources().getColor(R.color.text_black_3));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            // Padding is in pixels and gives only a right-hand gap between labels.
            textView.setPadding(0, 0, 20, 0);
            layout.addView(textView);
        }
        return layout;
    }

    /**
     * 方案概要，如“1路 → 3路”
     */
    public static String busTurnByTurnText(BusPath busPath) {
        return TextUtils.join(" → ", lineNames(busPath));
    }

    /**
     * 方案各步骤说明；schemes 给出每一步选用的线路序号(没有的按第一条)
     */
    public static String busTurnByTurnTextSinglePathDetails(BusPath busPath, List<BusStepScheme> schemes) {
        List<String> details = new ArrayList<>();
        List<BusStep> steps = busPath.getSteps();
        // A path without steps produces an empty string.
        for (int i = 0; steps != null && i < steps.size(); i++) {
            BusStep step = steps.get(i);
            // Walking legs of zero distance are left out.
            if (step.getWalk() != null && step.getWalk().getDistance() > 0) {
                details.add("步行" + mToKm(step.getWalk().getDistance()));
            }
            List<RouteBusLineItem> lines = step.getBusLines();
            if (lines != null && !lines.isEmpty()) {
                // Schemes are indexed by step position, walking-only steps included. A missing
                // entry, or an index past the step's lines (e.g. 2 with two lines), falls back to
                // the first line.
                int scheme = schemes != null && i < schemes.size() ? schemes.get(i).getScheme() : 0;
                RouteBusLineItem line = lines.get(scheme < lines.size() ? scheme : 0);
                details.add("乘坐" + line.getBusLineName() + "，经过" + line.getPassStationNum() + "站");
            }
        }
        return TextUtils.join("，", details);
    }

    /**
     * Always uses each step's first line, so the summary and labels can differ from a
     * scheme-chosen detail. Steps without buses are skipped.
     */
    private static List<String> lineNames(BusPath busPath) {
        List<String> names = new ArrayList<>();
        if (busPath.getSteps() != null) {
            for (BusStep step : busPath.getSteps()) {
                if (step.getBusLines() != null && !step.getBusLines().isEmpty()) {
                    names.add(step.getBusLines().get(0).getBusLineName());
                }
            }
        }
        return names;
    }
}
