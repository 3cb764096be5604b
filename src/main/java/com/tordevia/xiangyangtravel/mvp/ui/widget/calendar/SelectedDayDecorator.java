/*
 * Recolors the text of one day: white while it is selected, black once it is deselected. The day
 * is also kept enabled. White text is chosen to stand out on the selection background drawn by
 * SelectionDecorator.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.calendar;

import android.content.Context;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.tordevia.xiangyangtravel.R;

/**
 * 购票日历：点选或取消的一天，选中时白字，取消时恢复黑字。后加的装饰覆盖先加的。
 */
public class SelectedDayDecorator implements DayViewDecorator {
    private final Context mContext;
    private final CalendarDay mDay;
    private final boolean mSelected;

    public SelectedDayDecorator(Context context, CalendarDay day, boolean selected) {
        mContext = context;
        mDay = day;
        mSelected = selected;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // CalendarDay equality compares year, month and day, so only that one cell matches. A null
        // day passed to the constructor makes this throw.
        return mDay.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Re-enabling here keeps the day clickable even though DisabledDaysDecorator disables
        // every day.
        view.setDaysDisabled(false);
        view.addSpan(new ForegroundColorSpan(mSelected ? ContextCompat.getColor(mContext, android.R.color.white)
                : ContextCompat.getColor(mContext, R.color.common_text_color_black)));
    }
}
