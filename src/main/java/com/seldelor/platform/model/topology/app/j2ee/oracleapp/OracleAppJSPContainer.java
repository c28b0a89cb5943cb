/*
 * Holds JSP settings for a SoftwareContainer as fourteen optional attributes: eight boolean flags,
 * five strings and one int timeout. Every attribute has a getter declaring
 * AttributeNotSetException, a setter and a has method, and no attribute links to another model
 * object, so the settings can be filled in any order.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareContainer;

public interface OracleAppJSPContainer extends SoftwareContainer {
    String getTaglibLocation() throws AttributeNotSetException;
    void setTaglibLocation(String taglibLocation);
    boolean hasTaglibLocation();
    /**
     * Boolean getters return primitives, so an unset flag can't be shown as null; the matching has
     * method is the check.
     */
    boolean getXmlValidate() throws AttributeNotSetException;
    void setXmlValidate(boolean xmlValidate);
    boolean hasXmlValidate();
    boolean getReduceTagCode() throws AttributeNotSetException;
    void setReduceTagCode(boolean reduceTagCode);
    boolean hasReduceTagCode();
    /**
     * Primitive int; its unit is not declared by this interface.
     */
    int getTimeout() throws AttributeNotSetException;
    void setTimeout(int timeout);
    boolean hasTimeout();
    boolean getForgiveDupDirAttr() throws AttributeNotSetException;
    void setForgiveDupDirAttr(boolean forgiveDupDirAttr);
    boolean hasForgiveDupDirAttr();
    boolean getStaticTextInChars() throws AttributeNotSetException;
    void setStaticTextInChars(boolean staticTextInChars);
    boolean hasStaticTextInChars();
    /**
     * The cache setting is a string, not a boolean, so more than two values can be stored.
     */
    String getCacheTlds() throws AttributeNotSetException;
    void setCacheTlds(String cacheTlds);
    boolean hasCacheTlds();
    boolean getDebug() throws AttributeNotSetException;
    void setDebug(boolean debug);
    boolean hasDebug();
    boolean getCheckPrecompile() throws AttributeNotSetException;
    void setCheckPrecompile(boolean checkPrecompile);
    boolean hasCheckPrecompile();
    String getExtraImportList() throws AttributeNotSetException;
    void setExtraImportList(String extraImportList);
    boolean hasExtraImportList();
    /**
     * Run mode is free text; no allowed values are declared here.
     */
    String getRunMode() throws AttributeNotSetException;
    void setRunMode(String runMode);
    boolean hasRunMode();
    boolean getEmitDebugInfo() throws AttributeNotSetException;
    void setEmitDebugInfo(boolean emitDebugInfo);
    boolean hasEmitDebugInfo();
    String getTagReuseDefault() throws AttributeNotSetException;
    void setTagReuseDefault(String tagReuseDefault);
    boolean hasTagReuseDefault();
    boolean getExternalResource() throws AttributeNotSetException;
    void setExternalResource(boolean externalResource);
    boolean hasExternalResource();
}
