/*
 * Pairs one application instance with one application definition as the two parts of a descriptor.
 */
package com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base;

public interface BaseAppDescriptor
{
    AppInstance getAppInstance();

    void setAppInstance( AppInstance value );

    AppDefinition getAppDefinition();

    void setAppDefinition( AppDefinition value );

}
