/*
 * A static map links each of two parser classes to a factory, and getDb2ParserActions asks the
 * matching factory for an actions object; an unmapped class leaves the factory null and the call
 * fails.
 */
package com.seldelor.discover.agent.app.db.db2;

import java.util.HashMap;
import java.util.Map;

public class Db2ParserActionsFactory {
	private static Map factoryMap_;
	
	static {
		factoryMap_ = new HashMap();
		// maps each parser class to the factory for its actions
		factoryMap_.put(Db2WindowsParser.class, new Db2ParserWindowsFactory());
		factoryMap_.put(Db2Parser.class, new Db2ParserLinuxFactory());


	}
	public static Db2ParserActions getDb2ParserActions(Class clazz) {
		Db2ParserFactory factory = (Db2ParserFactory)factoryMap_.get(clazz);
		return factory.getDb2ParserActions();
	}
}
