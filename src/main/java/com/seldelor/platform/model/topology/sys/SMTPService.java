package com.seldelor.platform.model.topology.sys;

/**
 * A Service subtype that declares no members of its own.
 */
public interface SMTPService extends Service {
}
