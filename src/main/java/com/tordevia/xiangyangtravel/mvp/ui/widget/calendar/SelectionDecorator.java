/*
 * Gives every day of the ticket calendar the same selection background, colored like the sale-day
 * dot. Because it matches all days, whichever day gets selected shows it.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.calendar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.tordevia.xiangyangtravel.R;

/**
 * 购票日历：选中日期的底色。
 */
public class SelectionDecorator implements DayViewDecorator {
    private final Context mContext;

    public SelectionDecorator(Context context) {
        mContext = context;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Only the selection drawable is set, so the enabled state and the text color stay under
        // the other decorators' control.
        view.setSelectionDrawable(new ColorDrawable(ContextCompat.getColor(mContext, R.color.color_dialog_text)));
    }
}
