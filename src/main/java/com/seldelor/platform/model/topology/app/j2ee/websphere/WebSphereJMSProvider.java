/*
 * Models a JMS provider resource as four optional string attributes, each with a getter, a setter
 * and a presence test.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereJMSProvider extends WebSphereJ2EEResource {
    /**
     * Each getter declares AttributeNotSetException, and the matching has method is the check a
     * caller can make first to avoid it.
     */
    String getClasspath() throws AttributeNotSetException;
    void setClasspath(String classpath);
    boolean hasClasspath();
    String getExternalProviderURL() throws AttributeNotSetException;
    void setExternalProviderURL(String externalProviderURL);
    boolean hasExternalProviderURL();
    String getNativepath() throws AttributeNotSetException;
    void setNativepath(String nativepath);
    boolean hasNativepath();
    String getExternalInitialContextFactory() throws AttributeNotSetException;
    void setExternalInitialContextFactory(String externalInitialContextFactory);
    boolean hasExternalInitialContextFactory();
}
