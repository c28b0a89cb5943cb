/*
 * Models a WebServer that owns an array of IIsWebServer entries and an array of IIsParameter
 * entries, plus an image path, a run-as string and a raw text form of the parameters.
 */
package com.seldelor.platform.model.topology.app.web.iis;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebServer;

public interface IIsWebService extends WebServer {
    String getImagePath() throws AttributeNotSetException;
    void setImagePath(String imagePath);
    boolean hasImagePath();
    IIsWebServer[] getWebServers() throws AttributeNotSetException;
    void setWebServers(IIsWebServer[] webServers);
    boolean hasWebServers();
    boolean addWebServers(IIsWebServer obj);
    boolean removeWebServers(IIsWebServer obj);
    IIsParameter[] getIIsParameters() throws AttributeNotSetException;
    void setIIsParameters(IIsParameter[] iisParameters);
    boolean hasIIsParameters();
    boolean addIIsParameters(IIsParameter obj);
    boolean removeIIsParameters(IIsParameter obj);
    String getRunAs() throws AttributeNotSetException;
    void setRunAs(String runAs);
    boolean hasRunAs();
    /**
     * The raw parameter string and the IIsParameter array are separate attributes, and nothing
     * here keeps them in step.
     */
    String getIIsParametersRaw() throws AttributeNotSetException;
    void setIIsParametersRaw(String iisParametersRaw);
    boolean hasIIsParametersRaw();
}
