/*
 * Types a DominoDatabase as an application without adding any members.
 */
package com.seldelor.platform.model.topology.app.lotus;

public interface DominoApplication extends DominoDatabase {
}
