package com.seldelor.platform.security.credential;

import java.io.Serializable;

/**
 * What a CredentialList holds: one secret a device is logged on to with (SimpleCredential,
 * SnmpCredential, HttpCredential).
 */
public interface Credential extends Serializable {
}
