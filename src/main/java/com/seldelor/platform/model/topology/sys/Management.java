package com.seldelor.platform.model.topology.sys;

/**
 * A Function subtype that declares no members of its own.
 */
public interface Management extends Function {
}
