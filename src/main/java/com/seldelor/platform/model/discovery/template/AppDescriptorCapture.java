/*
 * File capture variant for application descriptors; adds nothing to FileCapture.
 */
package com.seldelor.platform.model.discovery.template;

public interface AppDescriptorCapture extends FileCapture {
}
