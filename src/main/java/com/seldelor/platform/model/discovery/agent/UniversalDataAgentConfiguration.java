/*
 * Read-only settings for a data agent: a file delimiter, local file name, match tag, parser class
 * and parameters, and XSL given inline or by file name, each with a has check.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;

public interface UniversalDataAgentConfiguration extends AgentConfiguration {
    String getFileDelimiter() throws AttributeNotSetException;
    String getLocalFileName() throws AttributeNotSetException;
    String getMatchTag() throws AttributeNotSetException;
    String getParserClassName() throws AttributeNotSetException;
    String getParserParameters() throws AttributeNotSetException;
    /**
     * getXSL and getXSLFileName are separate attributes with their own has checks; nothing here
     * makes one exclude the other.
     */
    String getXSL() throws AttributeNotSetException;
    String getXSLFileName() throws AttributeNotSetException;
    boolean hasFileDelimiter();
    boolean hasLocalFileName();
    boolean hasMatchTag();
    boolean hasParserClassName();
    boolean hasParserParameters();
    boolean hasXSL();
    boolean hasXSLFileName();
}
