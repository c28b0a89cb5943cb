/*
 * Adds a two-phase commit flag, with get, set and has methods, to WebLogicJDBCDataSource.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebLogicJDBCTxDataSource extends WebLogicJDBCDataSource {
    boolean getTwoPhaseCommitEnabled() throws AttributeNotSetException;
    void setTwoPhaseCommitEnabled(boolean twoPhaseCommitEnabled);
    boolean hasTwoPhaseCommitEnabled();
}
