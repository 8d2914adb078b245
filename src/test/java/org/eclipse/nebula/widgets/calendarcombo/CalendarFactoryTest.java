/*
 * Checks CalendarFactory through IDateFactory, with a fixed US locale so week rules don't follow
 * the machine. The helpers compare day, month and year as one string and cast to Calendar to read
 * the time of day. Several tests chain moves on one date that each change it, so their order
 * matters.
 */
package org.eclipse.nebula.widgets.calendarcombo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

public class CalendarFactoryTest {

	private final IDateFactory f = new CalendarFactory(Locale.US);

	private void assertDate(final int day, final int month, final int year, final Object date) {
		assertEquals(day + "/" + month + "/" + year, f.getDay(date) + "/" + f.getMonth(date) + "/" + f.getYear(date));
	}

	private static void assertMidnight(final Object date) {
		Calendar c = (Calendar) date;
		// None of the four fields is negative, so the sum is zero only at exactly midnight.
		assertEquals(0, c.get(Calendar.HOUR_OF_DAY) + c.get(Calendar.MINUTE) + c.get(Calendar.SECOND)
				+ c.get(Calendar.MILLISECOND));
	}

	private Calendar atHalfPastThree(final int day, final int month, final int year) {
		Calendar c = (Calendar) f.newDate(day, month, year);
		c.set(Calendar.HOUR, 3);
		c.set(Calendar.AM_PM, Calendar.PM);
		c.set(Calendar.MINUTE, 30);
		return c;
	}

	@Test
	public void firstDayOfWeekFollowsLocale() {
		assertEquals(Calendar.SUNDAY, f.getFirstDayOfWeek());
		assertEquals(Calendar.MONDAY, new CalendarFactory(Locale.FRANCE).getFirstDayOfWeek());
		Locale before = Locale.getDefault();
		try {
			Locale.setDefault(Locale.FRANCE);
			// A null locale falls back to the default, switched here and restored in finally so
			// later tests keep theirs.
			assertEquals(Calendar.MONDAY, new CalendarFactory(null).getFirstDayOfWeek());
		} finally {
			Locale.setDefault(before);
		}
	}

	@Test
	public void makesDatesAtMidnight() {
		Object date = f.newDate(29, 2, 2024);
		assertDate(29, 2, 2024, date);
		assertMidnight(date);
		assertMidnight(f.today());
	}

	@Test
	public void movesTheGivenDateAcrossMonthAndYearEnds() {
		Object date = f.newDate(31, 12, 2023);
		f.plusDay(date, 1);
		assertDate(1, 1, 2024, date);
		assertDate(31, 12, 2023, f.plusDay(date, -1));
		// date already holds 31/12/2023 from the step before, and 2024 is a leap year, so the
		// result is the 29th.
		assertDate(29, 2, 2024, f.plusMonth(date, 2));
		assertDate(29, 1, 2024, f.plusMonth(date, -1));
		assertDate(29, 1, 2023, f.plusYear(date, -1));
	}

	@Test
	public void setsParts() {
		Object date = f.newDate(29, 2, 2024);
		assertDate(15, 2, 2024, f.withDay(date, 15));
		assertDate(15, 1, 2024, f.withMonth(date, 1));
		assertDate(15, 1, 2020, f.withYear(date, 2020));
	}

	/**
	 * A one-argument clone is independent, so moving it leaves 29/2/2024 intact. The two-argument
	 * form carries the first date into the result: 29/2/2024 at midnight, not the given 1/1/2000
	 * at 15:30.
	 */
	@Test
	public void copies() {
		Object date = f.newDate(29, 2, 2024);
		f.plusDay(f.clone(date), 1);
		assertDate(29, 2, 2024, date);
		Object to = f.clone(date, atHalfPastThree(1, 1, 2000));
		assertDate(29, 2, 2024, to);
		assertMidnight(to);
	}

	@Test
	public void clearsToTheEpoch() {
		assertDate(1, 1, 1970, f.clear(f.newDate(29, 2, 2024)));
	}

	@Test
	public void comparesDays() {
		Object date = f.newDate(13, 3, 2024);
		assertTrue(f.equals(date, atHalfPastThree(13, 3, 2024)));
		assertFalse(f.equals(date, f.newDate(13, 4, 2024)));
		assertFalse(f.equals(date, f.newDate(13, 3, 2023)));
		assertTrue(f.equals(date, date));
		assertTrue(f.equals(null, null));
		assertFalse(f.equals(date, null));
		assertFalse(f.equals(null, date));
	}

	@Test
	public void setsTheDayOfWeekInTheWeekOfTheDateSet() {
		IDateFactory france = new CalendarFactory(Locale.FRANCE);
		Object date = france.newDate(13, 3, 2024);
		france.getDay(date);
		// French weeks start on Monday. 1/3/2024 is a Friday, so Monday of its week is 26
		// February.
		assertDate(26, 2, 2024, france.withDayOfWeek(france.withDay(date, 1), Calendar.MONDAY));
		assertDate(17, 3, 2024, france.withDayOfWeek(france.newDate(13, 3, 2024), Calendar.SUNDAY));
		// Wednesday 13/3/2024 gives Sunday 17/3 in a French week but 10/3 in a US week, which
		// starts on Sunday.
		assertDate(10, 3, 2024, f.withDayOfWeek(f.newDate(13, 3, 2024), Calendar.SUNDAY));
	}
}
