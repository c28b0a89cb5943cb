/*
 * Marks a WebModule as a CGI script; it declares no members.
 */
package com.seldelor.platform.model.topology.app.web;

public interface CGIScript extends WebModule {
}
