package com.seldelor.platform.model.discovery.template;

/**
 * Computer system template type; adds nothing to Template.
 */
public interface ComputerSystemTemplate extends Template {
}
