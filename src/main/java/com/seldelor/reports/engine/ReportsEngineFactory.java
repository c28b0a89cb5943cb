/*
 * Hands out a new ReportsEngine on each call; releaseEngine does nothing.
 */
package com.seldelor.reports.engine;

public class ReportsEngineFactory {

	public static ReportsEngine getEngine(){
		return new ReportsEngine();
	}

	public static void releaseEngine(ReportsEngine reportsEngine){
	}

}
