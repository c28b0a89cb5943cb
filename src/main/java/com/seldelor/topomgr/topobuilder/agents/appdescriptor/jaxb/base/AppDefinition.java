/*
 * Accessors for an application definition's name and description, as bound from XML.
 */
package com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base;

public interface AppDefinition
{
    String getDescription();

    void setDescription( String value );

    String getName();

    void setName( String value );

}
