/*
 * Types a DominoDatabase as a library without adding any members.
 */
package com.seldelor.platform.model.topology.app.lotus;

public interface DominoLibrary extends DominoDatabase {
}
