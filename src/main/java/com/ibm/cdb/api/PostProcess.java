package com.ibm.cdb.api;

import com.seldelor.proxy.api.client.ApiException;

/**
 * Work run after the API client is set up, as the "PostProcess" bean of api-setup.xml names it.
 */
public interface PostProcess {
    void postProcess() throws ApiException;
}
