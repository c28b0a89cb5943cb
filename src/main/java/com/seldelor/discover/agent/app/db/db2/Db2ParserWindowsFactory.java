package com.seldelor.discover.agent.app.db.db2;

/**
 * Factory class for obtaining the parser actions for the windows agent.
 */
public class Db2ParserWindowsFactory implements Db2ParserFactory {
  /**
   * Creates Db2ParserWindowsActions object
   * @return Db2ParserWindowsActions
   */
  public Db2ParserActions getDb2ParserActions() {
    // Each call returns a new actions object; nothing is shared between callers.
    return new Db2ParserWindowsActions();
  }

}
