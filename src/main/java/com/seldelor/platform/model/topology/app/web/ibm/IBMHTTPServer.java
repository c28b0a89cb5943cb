/*
 * An ApacheServer subtype that declares no members of its own.
 */
package com.seldelor.platform.model.topology.app.web.ibm;

import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;

public interface IBMHTTPServer extends ApacheServer {
}
