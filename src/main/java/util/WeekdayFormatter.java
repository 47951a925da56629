/*
 * Maps Calendar's day constants to English day names with a switch; the names are fixed and do not
 * follow the device locale.
 */
package util;

import java.util.Calendar;

/**
 * Names a Calendar weekday (SUNDAY=1 … SATURDAY=7) for the scheduling logs.
 */
public class WeekdayFormatter {

    public static String format(int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return "Sunday";
            case Calendar.MONDAY:
                return "Monday";
            case Calendar.TUESDAY:
                return "Tuesday";
            case Calendar.WEDNESDAY:
                return "Wednesday";
            case Calendar.THURSDAY:
                return "Thursday";
            case Calendar.FRIDAY:
                return "Friday";
            case Calendar.SATURDAY:
                return "Saturday";
            default:
                // Any value outside 1..7, such as 0 or 8, gives an empty string instead of
                // throwing.
                return "";
        }
    }
}
