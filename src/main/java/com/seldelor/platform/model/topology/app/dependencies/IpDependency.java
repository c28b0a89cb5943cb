/*
 * Marks IP dependencies as a kind of TransactionalDependency and adds no members.
 */
package com.seldelor.platform.model.topology.app.dependencies;

public interface IpDependency extends TransactionalDependency {
}
