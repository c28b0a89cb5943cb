/*
 * A Constraint subtype that adds no members and keeps its own type name.
 */
package com.seldelor.platform.model.provision.definition;

public interface ContainerConstraint extends Constraint {
}
