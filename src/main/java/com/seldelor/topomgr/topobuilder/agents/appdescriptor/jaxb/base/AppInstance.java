/*
 * Accessors for an application instance's name, version, URL and description, each a plain String
 * property bound from XML.
 */
package com.seldelor.topomgr.topobuilder.agents.appdescriptor.jaxb.base;

public interface AppInstance
{
    String getDescription();

    void setDescription( String value );

    String getVersion();

    void setVersion( String value );

    String getUrl();

    void setUrl( String value );

    String getName();

    void setName( String value );

}
