package com.seldelor.proxy.viewmgr.meta.mapping;

import java.util.List;

/**
 * Ties a container type to its module mappings. The returned list is raw, so callers cast its
 * elements.
 */
public interface ContainerModuleMapping 
{
   /**
    * Ref: setContainerType
    */
   String getContainerType() ;
    
   /**
    * Set the container type of this mapping
    * @param containerType the container type
    */
    void setContainerType(final String containerType);
    
    /**
     * Get the module mapping
     * @return List
     */
    public List getModuleMapping();
}
// end of file
