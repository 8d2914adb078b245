/*
 * Adapts java.util.Calendar to IDateFactory, with every date passed and returned as an Object that
 * must be a Calendar. The plus, with, clear and two-argument clone methods change the given
 * Calendar in place and return that same instance, so callers keeping the original must first call
 * the one-argument clone. Months are 1-based here and mapped to Calendar's 0-based field. newDate
 * and today build midnight values in the stored locale.
 */
package org.eclipse.nebula.widgets.calendarcombo;

import java.util.Calendar;
import java.util.Locale;

public class CalendarFactory implements IDateFactory {

	private final Locale locale;

	/**
	 * Read once at construction from the locale's calendar, so later calls never recompute it.
	 */
	private final int firstDayOfWeek;

	public CalendarFactory() {
		this(null);
	}

	public CalendarFactory(final Locale locale) {
		// Fallback on default locale
		this.locale = locale != null ? locale : Locale.getDefault();
		// Must follow the locale assignment because today() reads the locale field.
		firstDayOfWeek = ((Calendar) today()).getFirstDayOfWeek();
	}

	@Override
	public Object plusDay(final Object date, final int day) {
		Calendar c = (Calendar) date;
		// Overflow carries into larger fields, so January 31 plus 1 day gives February 1.
		c.add(Calendar.DAY_OF_MONTH, day);
		return c;
	}

	@Override
	public Object plusMonth(final Object date, final int month) {
		Calendar c = (Calendar) date;
		c.add(Calendar.MONTH, month);
		return c;
	}

	@Override
	public Object plusYear(final Object date, final int year) {
		Calendar c = (Calendar) date;
		c.add(Calendar.YEAR, year);
		return c;
	}

	@Override
	public Object clear(final Object date) {
		Calendar c = (Calendar) date;
		c.clear();
		return c;
	}

	@Override
	public boolean equals(final Object date1, final Object date2) {
		// The same reference, including both null, counts as equal, while a single null is
		// unequal.
		if (date1 == date2) {
			return true;
		} else if (date1 == null || date2 == null) {
			return false;
		} else {
			return DateHelper.sameDate((Calendar) date1, (Calendar) date2);
		}
	}

	@Override
	public int getDay(final Object date) {
		Calendar c = (Calendar) date;
		return c.get(Calendar.DAY_OF_MONTH);
	}

	@Override
	public int getDayOfWeek(final Object date) {
		Calendar c = (Calendar) date;
		return c.get(Calendar.DAY_OF_WEEK);
	}

	@Override
	public int getMonth(final Object date) {
		Calendar c = (Calendar) date;
		// Calendar counts January as 0, so January is returned as 1.
		return c.get(Calendar.MONTH) + 1;
	}

	@Override
	public int getYear(final Object date) {
		Calendar c = (Calendar) date;
		return c.get(Calendar.YEAR);
	}

	@Override
	public Object newDate(final int day, final int month, final int year) {
		Calendar c = Calendar.getInstance(locale);
		c.set(Calendar.YEAR, year);
		// A 1-based month of 3 becomes field value 2, which is March.
		c.set(Calendar.MONTH, month - 1);
		c.set(Calendar.DAY_OF_MONTH, day);

		return toMidnight(c);
	}

	private static Calendar toMidnight(final Calendar c) {
		// Reset the time of day to midnight
		c.set(Calendar.HOUR, 0);
		// Set after HOUR, so it is the most recent hour field and wins when the time is resolved.
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);

		return c;
	}

	@Override
	public Object today() {
		return toMidnight(Calendar.getInstance(locale));
	}

	@Override
	public Object withDay(final Object date, final int day) {
		Calendar c = (Calendar) date;
		c.set(Calendar.DAY_OF_MONTH, day);

		return c;
	}

	@Override
	public Object withMonth(final Object date, final int month) {
		Calendar c = (Calendar) date;
		c.set(Calendar.MONTH, month - 1);

		return c;
	}

	@Override
	public Object withYear(final Object date, final int year) {
		Calendar c = (Calendar) date;
		c.set(Calendar.YEAR, year);

		return c;
	}

	@Override
	public Object withDayOfWeek(final Object date, final int dayOfWeek) {
		Calendar c = (Calendar) date;
		// Reading a field works out the date that was set, so the day of the week resolves
		// against its week and not a stale one.
		c.get(Calendar.DAY_OF_WEEK);
		c.set(Calendar.DAY_OF_WEEK, dayOfWeek);

		return c;
	}

	@Override
	public Object clone(final Object date) {
		Calendar c = (Calendar) date;

		// The only method that hands back a separate Calendar instead of the argument.
		return c.clone();
	}

	@Override
	public int getFirstDayOfWeek() {
		return firstDayOfWeek;
	}

	@Override
	public Object clone(final Object date1, final Object date2) {
		Calendar c1 = (Calendar) date1;
		Calendar c2 = (Calendar) date2;

		// Copies date1's year, month and day into date2, leaving date2's time zone and date1
		// unchanged.
		c2.set(Calendar.YEAR, c1.get(Calendar.YEAR));
		c2.set(Calendar.MONTH, c1.get(Calendar.MONTH));
		c2.set(Calendar.DAY_OF_MONTH, c1.get(Calendar.DAY_OF_MONTH));

		return toMidnight(c2);
	}

	public Locale getLocale() {
		return locale;
	}
}
