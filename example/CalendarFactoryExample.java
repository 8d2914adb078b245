import org.eclipse.nebula.widgets.calendarcombo.CalendarFactory;
import org.eclipse.nebula.widgets.calendarcombo.IDateFactory;

// Does what a date-picking control does with the factory: java -cp target/classes
// example/CalendarFactoryExample.java <day> <month> <year>
public class CalendarFactoryExample {

	static final IDateFactory f = new CalendarFactory();

	public static void main(final String[] args) {
		Object date = f.newDate(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
		System.out.println("date:               " + text(date));
		// Each move changes the date it is given, so it works on a clone.
		System.out.println("next day:           " + text(f.plusDay(f.clone(date), 1)));
		System.out.println("next month:         " + text(f.plusMonth(f.clone(date), 1)));
		System.out.println("next year:          " + text(f.plusYear(f.clone(date), 1)));
		System.out.println("first day of week:  " + text(f.withDayOfWeek(f.clone(date), f.getFirstDayOfWeek())));
		System.out.println("today:              " + (f.equals(date, f.today()) ? "yes" : "no"));
	}

	static String text(final Object date) {
		return f.getDay(date) + "/" + f.getMonth(date) + "/" + f.getYear(date);
	}
}
