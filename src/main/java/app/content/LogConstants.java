/*
 * Holds a fixed default log level of zero.
 */
package app.content;

import java.util.logging.Logger;

public abstract class LogConstants {

	public static final int DEFAULT_LEVEL;

	static {
		DEFAULT_LEVEL = 0;
		Logger.getLogger(LogConstants.class.getName());
	}
}
