package org.eclipse.nebula.widgets.calendarcombo;

import java.util.Calendar;

public class DateHelper {

	// True when both fall on the same calendar day, whatever their time of day.
	public static boolean sameDate(final Calendar c1, final Calendar c2) {
		return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
				&& c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH);
	}
}
