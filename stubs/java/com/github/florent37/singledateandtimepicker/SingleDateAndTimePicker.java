// Stand-in for SingleDateAndTimePicker (com.github.florent37:singledateandtimepicker), which Maven
// Central does not serve: a text view that holds and shows one date and time, starting at now.
// The minute is kept on the step (setStepMinutes), and the date never goes below the minimum date
// or, with setMustBeOnFuture(true), below the present. setDate picks another date.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class SingleDateAndTimePicker extends TextView {
    private Date date = new Date();
    private Date minDate;
    private boolean mustBeOnFuture;
    private int stepMinutes = 5;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        update();
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
        update();
    }

    public Date getMinDate() {
        return minDate;
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
        update();
    }

    public void setMustBeOnFuture(boolean mustBeOnFuture) {
        this.mustBeOnFuture = mustBeOnFuture;
        update();
    }

    public void setStepMinutes(int stepMinutes) {
        this.stepMinutes = Math.max(1, stepMinutes);
        update();
    }

    private void update() {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.MINUTE, c.get(Calendar.MINUTE) / stepMinutes * stepMinutes);
        Date d = c.getTime();
        if (minDate != null && d.before(minDate)) d = minDate;
        Date now = new Date();
        if (mustBeOnFuture && d.before(now)) d = now;
        date = d;
        setText(DateFormat.format("EEE d MMM yyyy  HH:mm", d));
    }
}
