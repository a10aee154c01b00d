// Stand-in (dead code only): GMS measurement's set of loggers by level, named only by TypedHolder.logByType
// (a role nothing creates).
package dead;

import analytics.Logger;

public class LogConfig {
    public Logger generalLogger, verboseLogger, debugLogger, traceLogger, warnLogger, infoLogger, errorLogger, initLogger, defaultLogger;
}
