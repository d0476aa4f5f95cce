package app.log;

/**
 * Enumeration used to control the debug output of the logger.
 */
public enum LoggerLevel {
	/**
	 * Declared in rising order, so ordinal comparisons rank levels; NONE sorts last.
	 */
	DEBUG,
	INFO,
	ERROR,
	NONE
}
