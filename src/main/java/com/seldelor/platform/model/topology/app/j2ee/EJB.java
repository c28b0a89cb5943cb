/*
 * Types enterprise beans as J2EEComponent, so they carry a J2EEModule parent.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface EJB extends J2EEComponent {
}
