/*
 * Adds no members of its own, so it is a FileCapture under a separate type name.
 */
package com.seldelor.platform.model.discovery.template;

public interface ModuleCapture extends FileCapture {
}
