package com.seldelor.platform.model.topology.app.lotus;

/**
 * Types a DominoDatabase as another database kind, adding no members.
 */
public interface OtherDatabase extends DominoDatabase {
}
