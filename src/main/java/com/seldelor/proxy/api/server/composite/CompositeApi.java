package com.seldelor.proxy.api.server.composite;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Composite;

/** This interface contains public methods used by client to perform composite operations.
*
*/

public interface CompositeApi {

    /**
     * Used to find a composite.
     * @param  comp_query
     * @return
     * @throws ApiException
     */
    Composite find(Composite comp_query) throws com.seldelor.proxy.api.client.ApiException;
	/**
	 * Rewrites each "Composite.root" in a composite query to the root class name of the named
	 * composite, so the query can run against that class.
	 */
	String translateQuery(String comp_query) throws com.seldelor.proxy.api.client.ApiException;
	/**
	 * Deletes a composite
	 * @param Composite
	 */
	boolean delete(Composite composite) throws com.seldelor.proxy.api.client.ApiException;
	/**
	 * Used to update a Composite.
	 * @param Composite
	 */
	Guid update(Composite composite) throws com.seldelor.proxy.api.client.ApiException;
	/**
	 * Used to compare two Composites.
	 * @param  Composite
	 * @param  Composite
	 * @return boolean
	 * @throws ApiException
	 */
	boolean compare(Composite _composite1, Composite _composite2) throws com.seldelor.proxy.api.client.ApiException;
}
