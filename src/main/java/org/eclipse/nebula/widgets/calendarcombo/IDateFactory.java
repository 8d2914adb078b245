/*
 * Dates travel as plain Object values, so a control using this interface never names the concrete
 * date type; each implementation both makes its dates and reads them back. Months are numbered
 * from 1, as the tests build 29/2/2024 from month 2.
 */
package org.eclipse.nebula.widgets.calendarcombo;

// The dates a date-picking control makes, reads, moves, sets, compares and copies.
public interface IDateFactory {

	/**
	 * A negative count moves back. The tests show CalendarFactory moving the date it is passed as
	 * well as returning it, so callers keep the original only by cloning first. Month moves cut
	 * the day to the month's end: 31/12/2023 plus two months gives 29/2/2024.
	 */
	Object plusDay(final Object date, final int day);

	Object plusMonth(final Object date, final int month);

	Object plusYear(final Object date, final int year);

	Object clear(final Object date);

	boolean equals(final Object date1, final Object date2);

	int getDay(final Object date);

	int getDayOfWeek(final Object date);

	int getMonth(final Object date);

	int getYear(final Object date);

	Object newDate(final int day, final int month, final int year);

	Object today();

	Object withDay(final Object date, final int day);

	Object withMonth(final Object date, final int month);

	Object withYear(final Object date, final int year);

	Object withDayOfWeek(final Object date, final int dayOfWeek);

	Object clone(final Object date);

	int getFirstDayOfWeek();

	Object clone(final Object date1, final Object date2);
}
