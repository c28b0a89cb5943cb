/*
 * A FileSystemContent subtype that adds no members to the inherited size, owner and permission
 * attributes.
 */
package com.seldelor.platform.model.topology.sys;

public interface Directory extends FileSystemContent {
}
