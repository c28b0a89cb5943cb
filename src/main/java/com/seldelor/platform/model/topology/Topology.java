package com.seldelor.platform.model.topology;

import com.seldelor.platform.model.ModelObject;

/**
 * The common type of the topology model objects that a jdo hands on together in one array, such
 * as the certificate files and roles of WebLogicSSLSettingsJdo's array updates.
 */
public interface Topology extends ModelObject {
}
