/*
 * Supplies the Db2ParserActions object used by one kind of parser.
 */
package com.seldelor.discover.agent.app.db.db2;

public interface Db2ParserFactory {
	public Db2ParserActions getDb2ParserActions();
}
