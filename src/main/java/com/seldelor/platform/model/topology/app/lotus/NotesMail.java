package com.seldelor.platform.model.topology.app.lotus;

/**
 * Types a DominoDatabase as a mail database without adding any members.
 */
public interface NotesMail extends DominoDatabase {
}
