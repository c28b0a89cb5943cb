/*
 * Card subtype that adds no members, set apart from other cards only by its type.
 */
package com.seldelor.platform.model.topology.phys.physpkg;

public interface SystemBusCard extends Card {
}
