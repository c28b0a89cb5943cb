/*
 * Empty J2EEResource subtype. Its simple name matches java.net.URL, so a file that uses both must
 * qualify one of them.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface URL extends J2EEResource {
}
