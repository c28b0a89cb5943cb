/*
 * Wraps a named platform Logger and passes every call through to it, adding two kinds of debug
 * calls. The debug overloads that take a level are dropped unless the shared static debugLevel is
 * at least that level. The older debug overloads without a level are always logged, with the text
 * "deprecated log " in front.
 */
package com.seldelor.discover.anchor;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

/**
 *
 * Class wrapper for the platform logger.
 * 
 * This class exists to allow customization of logging output from
 * the Discovery Anchor process.
 *
 */
public class AnchorLog implements Logger{
	/**
	 * Static, so one setting applies to every AnchorLog instance. The default of 1 lets only
	 * level-1 debug calls through.
	 */
	private static int debugLevel=1;
	private Logger log_;
	
	public AnchorLog(String name){
		log_ = LogFactory.getLogger(name);
	}

    /**
     * Sets the debugLevel, capped at 3.
     */
    public static void setDebugLevel(int level) {
        // There is an upper cap but no lower bound. For example, 5 is stored as 3, and 0
        // suppresses every level-gated debug call that uses level 1 or higher.
        debugLevel = level;
        if (level > 3) {
        	debugLevel = 3;
        }
    }
        
	/*
	 * Debug Logging
	 */
	public void debug(String msg) {
		log_.debug("deprecated log "+msg);
	}
	public void debug(Throwable t) {
		log_.debug("deprecated log ", t);
	}
	public void debug(String msg, Throwable t) {
		log_.debug("deprecated log "+msg, t);
	}
	public void debug(int level, String msg) {
	    // A message is logged when its level is at or below debugLevel. With debugLevel 2,
	    // debug(1, …) and debug(2, …) are logged, and debug(3, …) is dropped.
	    if (debugLevel >= level) {
	    	log_.debug(msg);
	    }
	}
	public void debug(int level, String msg, Throwable t) {
	  if (debugLevel >= level) {
	    	log_.debug(msg,t);
	    }
	}
		
	/*
	 * Info Logging
	 */
	public void info(String msg) {
		log_.info(msg);
	}
	public void info(String msg, Throwable t) {
		log_.info(msg, t);
	}

	/*
	 * Warning Logging
	 */
	public void warning(String msg) {
		log_.warning(msg);
	}
	public void info(Throwable t) {
		log_.info(t);
	}
	public void warning(String msg, Throwable t) {
		log_.warning(msg, t);
	}
	public void warning(Throwable t) {
		log_.warning(t);
	}
	/*
	 * Error Logging
	 */
	public void error(String msg) {
		log_.error(msg);
	}
	public void error(Throwable t) {
		log_.error(t);
	}
	public void error(String msg, Throwable t) {
		log_.error(msg, t);
	}

	
	/*
	 * Fatal Logging
	 */
	public void fatal(String msg) {
		log_.fatal(msg);
	}
	public void fatal(String msg, Throwable t) {
		log_.fatal(msg, t);
	}	
	public void fatal(Throwable t) {
		log_.fatal(t);
	}
	
	/*
	 * Trace Logging
	 */
	public void trace(String msg) {
		log_.trace(msg);
	}
	public void trace(String msg, Throwable t) {
		log_.trace(msg, t);
	}	
	public void trace(Throwable t) {
		log_.trace(t);
	}
}
