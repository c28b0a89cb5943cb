package com.seldelor.proxy.api.server.composite;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.proxy.api.client.ApiException;

/**
 * <b>
 * Defines the Composite API interface that provides operations on a composite.
 * </b>
 * <p>
 * The Composite API lives inside the Collation platform.  It implements the
 * implementation API.
 * </p>
 *
 */
public interface CompositeApi 
{
    /**
     * Creates a Composite Object for the specified composite Xml Document.
     * 
     * @param _composite   A composite Xml Document file.
     * 
     * @return A composite object.
     * 
     * @throws ApiException if the creation of a composite fails.
	 * @see com.seldelor.platform.model.topology.process.Composite
     */
    Composite find(Composite _composite) throws ApiException;
    /**
     * Translates the given query (having composite.attrib) to query with dynamic attributes
     * 
     * @param _query the query to translate
     * 
     * @return query (modified)
     */
    public String translateQuery(String _query) throws ApiException;
    
    /**
     * Deletes an existing composite.
     * 
     * @param _composite   The composite to be deleted
     * 
     * @return True if successful.
	 * @see com.seldelor.platform.model.topology.process.Composite
     */
    boolean delete(Composite _composite) throws ApiException;
    
    /**
     * Updates an existing composite object.
     * 
     * @param _composite  The Composite object to be updated.
 	 * @return The GUID of the Composite, if the Object was updated sucessfully, 
 	 * otherwise returns null.	 
 	 * @see com.seldelor.platform.model.topology.process.Composite
     */
    Guid update(Composite _composite) throws ApiException;
    
    /**
     * Compares two composite objects.
     * 
     * @param _composite1, _composite2 the objects to be compared.
     * 
     * @return True if attributes of both objects match.
     * Returns false if the composites are of difference object type
     * 
	 * @see com.seldelor.platform.model.topology.process.Composite
     */
    boolean compare(Composite _composite1, Composite _composite2) throws ApiException;
}
