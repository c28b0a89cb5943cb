/*
 * Marker subtype of MySAPJ2EEEngineInstance that adds no members.
 */
package com.seldelor.platform.model.topology.app.packagedapp.mysap.basis;

public interface MySAPJavaCentralSystem extends MySAPJ2EEEngineInstance {
}
