/*
 * Returns a new Db2ParserLinuxActions on every call.
 */
package com.seldelor.discover.agent.app.db.db2;

public class Db2ParserLinuxFactory implements Db2ParserFactory {
	public Db2ParserActions getDb2ParserActions() {
		return new Db2ParserLinuxActions();
	}
}
