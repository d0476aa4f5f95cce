/*
 * Parses date text by trying a list of patterns, and formats dates with a pattern, using one
 * shared static locale. parseWithFormats tries every pattern in order, keeps each one that parses
 * with the date it gave, and lets pickMatchingDate choose among them. If no pattern parses, a
 * CodecException with code 202 is thrown. Each instance wraps a Calendar set when it is built, to
 * the current time or to a given epoch in milliseconds, and toString formats it with
 * FORMAT_QUINARY.
 */
package secure.net;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

public class DateTime {
	public static final String FORMAT_PRIMARY = DateStringDecoder.decode(19, 24, 1);
	public static final String FORMAT_SECONDARY = DateStringDecoder.decode(43, 26, 53);
	public static final String FORMAT_TERTIARY = DateStringDecoder.decode(69, 19, 55);
	public static final String FORMAT_QUATERNARY = DateStringDecoder.decode(88, 21, 92);
	public static final String FORMAT_QUINARY = DateStringDecoder.decode(0, 19, 13);
	public static final String FORMAT_SENARY = DateStringDecoder.decode(109, 20, 10);

	static {
		// Decoded but not used.
		DateStringDecoder.decode(129, 18, 85);
		DateStringDecoder.decode(147, 24, 91);
	}

	/**
	 * Order matters here: pickMatchingDate falls back to the earliest listed pattern that parsed,
	 * so earlier entries win when several succeed.
	 */
	public static final String[] FORMATS = new String[] {
		FORMAT_PRIMARY,
		FORMAT_SECONDARY,
		FORMAT_TERTIARY,
		FORMAT_QUATERNARY,
		FORMAT_QUINARY,
		DateStringDecoder.decode(171, 29, 100),
		DateStringDecoder.decode(200, 29, 8),
		DateStringDecoder.decode(229, 30, 19),
		DateStringDecoder.decode(259, 19, 79),
		DateStringDecoder.decode(278, 16, 27),
		DateStringDecoder.decode(294, 29, 75),
		DateStringDecoder.decode(323, 25, 79),
		DateStringDecoder.decode(348, 13, 76),
		DateStringDecoder.decode(361, 15, 121),
		DateStringDecoder.decode(376, 17, 30),
		DateStringDecoder.decode(393, 15, 52),
		DateStringDecoder.decode(408, 16, 100),
		DateStringDecoder.decode(424, 18, 127),
		DateStringDecoder.decode(442, 18, 41),
		FORMAT_SENARY
	};

	/**
	 * Static and shared, so changing it affects every later parse and format in all threads and
	 * instances.
	 */
	public static Locale locale = Locale.US;
	public Calendar calendar;

	public DateTime() {
		Date now = new Date();
		calendar = null;
		calendar = Calendar.getInstance();
		calendar.setTime(now);
	}

	// Prefers the last parsed format with the 3-character suffix when the text ends with "Z"
	// and the lengths line up; otherwise returns the first parsed date.
	public static Date pickMatchingDate(Vector<String> formats, Vector<Date> dates, String text) {
		// An empty list means no pattern parsed, and the null result makes parseWithFormats throw.
		if (formats.size() == 0) {
			return null;
		}
		else {
			// Scans from last to first, so among several qualifying patterns the latest-listed one
			// wins.
			for (int i = formats.size() - 1; i >= 0; --i) {
				String caseFormat = formats.get(i);
				if (caseFormat.endsWith(DateStringDecoder.decode(466, 3, 57)) && text.endsWith("Z")) {
					// Compares the pattern length without its 3-character suffix against the text
					// length without its trailing Z. For example, a 22-character pattern (19 after
					// trimming) matches a 20-character text (19 after trimming).
					String nocrt = caseFormat.substring(0, caseFormat.length() - 3);
					String text2 = text.substring(0, text.length() - 1);
					if (nocrt.length() == text2.length()) {
						return dates.get(i);
					}
				}
			}
		}
		// The two vectors are parallel, so index 0 is the date from the first pattern, in list
		// order, that parsed.
		return dates.get(0);
	}

	public static Date parseDate(String text) {
		return parseWithFormats(text, FORMATS);
	}

	@Override
	public String toString() {
		return formatDate(calendar.getTime(), FORMAT_QUINARY);
	}

	public DateTime(long epoch) {
		calendar = null;
		calendar = Calendar.getInstance();
		// The calendar's original zone is saved and restored after the time is set, so the
		// instance keeps the default zone. The instant comes from the epoch value alone.
		TimeZone tz = calendar.getTimeZone();
		calendar.setTimeZone(TimeZone.getTimeZone(DateStringDecoder.decode(545, 3, 116)));
		calendar.setTime(new Date(epoch));
		calendar.setTimeZone(tz);
	}

	public static Date parseWithFormats(String text, String[] formats) {
		try {
			Vector<String> caseFormats = new Vector<String>();
			Vector<Date> caseDates = new Vector<Date>();
			// DateFormat.parse may stop before the end of the text, so several patterns can
			// succeed on the same input. That is why every pattern is tried and not just the first
			// that works.
			for (int i = 0; i < formats.length; ++i) {
				Date date = null;
				try {
					String f = formats[i];
					SimpleDateFormat formatter = new SimpleDateFormat(f, locale);
					// Patterns ending in this suffix are parsed in a fixed time zone instead of
					// the default one.
					if (f.endsWith(DateStringDecoder.decode(460, 3, 53))) {
						formatter.setTimeZone(TimeZone.getTimeZone(DateStringDecoder.decode(463, 3, 111)));
					}
					date = formatter.parse(text);
				}
				catch (Exception ex) {
				}
				// Adding to both vectors together keeps the same index for a pattern and its date.
				if (date != null) {
					caseFormats.add(formats[i]);
					caseDates.add(date);
				}
			}
			Date findDate = pickMatchingDate(caseFormats, caseDates, text);
			if (findDate != null) {
				return findDate;
			}
		}
		catch (Exception ex3) {
		}
		// Reached when no pattern parsed or when any unexpected exception was swallowed above.
		throw new CodecException(202, DateStringDecoder.decode(469, 36, 38));
	}

	/**
	 * Any failure, from a bad pattern or from formatting, is turned into CodecException 202.
	 */
	public static String formatDate(Date date, String format) {
		try {
			SimpleDateFormat formatter = new SimpleDateFormat(format, locale);
			return formatter.format(date);
		}
		catch (Exception ex) {
		}
		throw new CodecException(202, DateStringDecoder.decode(505, 40, 110));
	}

	public String format(String format) {
		return formatDate(calendar.getTime(), format);
	}

}
