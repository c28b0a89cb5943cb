/*
 * DataFile that also carries the Topology interface and adds no members of its own.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.topology.sys.DataFile;

public interface CertificateFile extends DataFile, com.seldelor.platform.model.topology.Topology {
}
