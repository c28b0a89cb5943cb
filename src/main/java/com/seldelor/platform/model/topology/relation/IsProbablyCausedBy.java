/*
 * Marker refinement of IsCausedBy that adds no members of its own.
 */
package com.seldelor.platform.model.topology.relation;

public interface IsProbablyCausedBy extends IsCausedBy {
}
