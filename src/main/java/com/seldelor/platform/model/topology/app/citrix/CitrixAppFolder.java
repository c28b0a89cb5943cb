package com.seldelor.platform.model.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * CitrixFolder that also lists CitrixApplication members and references one CitrixFarm. The
 * inherited getFolders returns plain CitrixFolder, so child folders are not typed as app folders.
 */
public interface CitrixAppFolder extends CitrixFolder {
    CitrixApplication[] getApplications() throws AttributeNotSetException;
    void setApplications(CitrixApplication[] applications);
    boolean hasApplications();
    boolean addApplications(CitrixApplication obj);
    boolean removeApplications(CitrixApplication obj);
    CitrixFarm getFarm() throws AttributeNotSetException;
    void setFarm(CitrixFarm farm);
    boolean hasFarm();
}
