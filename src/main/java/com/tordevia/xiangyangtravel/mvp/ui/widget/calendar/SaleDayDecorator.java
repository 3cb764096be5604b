/*
 * Enables one sale day in the ticket calendar and marks it with a small dot. Only the single day
 * built from the three string parts is affected, undoing the blanket disabling from
 * DisabledDaysDecorator for that day alone.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.calendar;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;
import com.tordevia.xiangyangtravel.R;

/**
 * 购票日历：可购票的一天（年、月、日取自 "yyyy-MM-dd"，月从 1 起），可选并加圆点。
 */
public class SaleDayDecorator implements DayViewDecorator {
    private final Context mContext;
    private final CalendarDay mDay;

    public SaleDayDecorator(Context context, String year, String month, String day) {
        mContext = context;
        // Subtracting one turns the 1-based month into the index passed to CalendarDay.from, so
        // month "03" is stored as 2. A non-numeric part throws NumberFormatException here.
        mDay = CalendarDay.from(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return mDay.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(false);
        // The dot uses the same color resource as the selection background set by
        // SelectionDecorator.
        view.addSpan(new DotSpan(4, ContextCompat.getColor(mContext, R.color.color_dialog_text)));
    }
}
