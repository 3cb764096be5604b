/*
 * Marks every day of the ticket calendar disabled. Decorators that match a single day and are
 * added later turn that day back on, so disabled is the default state.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * 购票日历：默认所有日期不可选，可购日期由 SaleDayDecorator 放开。
 */
public class DisabledDaysDecorator implements DayViewDecorator {
    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(true);
    }
}
