package com.seldelor.platform.model.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * CitrixFolder listing CitrixServer members and referencing one CitrixFarm; it is shaped like
 * CitrixAppFolder but holds servers instead of applications.
 */
public interface CitrixServerFolder extends CitrixFolder {
    CitrixServer[] getServers() throws AttributeNotSetException;
    void setServers(CitrixServer[] servers);
    boolean hasServers();
    boolean addServers(CitrixServer obj);
    boolean removeServers(CitrixServer obj);
    CitrixFarm getFarm() throws AttributeNotSetException;
    void setFarm(CitrixFarm farm);
    boolean hasFarm();
}
