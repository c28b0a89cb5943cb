package com.seldelor.platform.model.discovery.template;

/**
 * File capture variant for configuration; adds nothing to FileCapture.
 */
public interface ConfigCapture extends FileCapture {
}
