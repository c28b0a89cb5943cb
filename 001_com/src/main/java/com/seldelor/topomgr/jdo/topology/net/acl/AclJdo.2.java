package com.seldelor.topomgr.jdo.topology.net.acl;

/**
 * Persistent Jdo data for Acl <p>
 */
public class AclJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.net.acl.Acl {
    private static com.seldelor.platform.logger.Logger log_;
    /**
     * scalar methods 
     */
    public void setCmdbSource(com.seldelor.platform.model.Guid cmdbSource) {
        // setter for Acl.cmdbSource



        jdoSetcmdbSource_(this,cmdbSource.toString());
    }
    


    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    }
    
    /**
     * The GUID is stored as a string. A stored value that fails to parse is logged with its raw
     * text and reported as AttributeNotSetException, so hasGuid() can return true while getGuid()
     * still throws.
     */
    public com.seldelor.platform.model.Guid getGuid() throws com.seldelor.platform.model.AttributeNotSetException {
        if( jdoGetguid_(this) == null ) throw new com.seldelor.platform.model.AttributeNotSetException();
        try {
            return new com.seldelor.platform.model.Guid(jdoGetguid_(this));
        } catch(com.seldelor.platform.model.GuidFormatException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }
    public void setGuid(com.seldelor.platform.model.Guid guid) {
        // guid.toString() is called directly, so a null argument throws NullPointerException
        // instead of clearing the field.
        jdoSetguid_(this,guid.toString());
    }
    
    public boolean hasGuid() {
        return jdoGetguid_(this) != null;
    }
    
    public String getCDMSource() throws com.seldelor.platform.model.AttributeNotSetException {
        if( jdoGetCDMSource_(this) == null ) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetCDMSource_(this);
    }
    public void setCDMSource(String CDMSource) {
        jdoSetCDMSource_(this,CDMSource);
    }
    

    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }
    

    
    public int getAdminState() throws com.seldelor.platform.model.AttributeNotSetException {



        if( jdoGetadminState_(this) == null ) throw new com.seldelor.platform.model.AttributeNotSetException();
        // The value is stored as an Integer. The null check above keeps unboxing from throwing
        // NullPointerException.
        return jdoGetadminState_(this).intValue();
    }
    public void setAdminState(int adminState) {
        // The int is boxed because the persistent field is an Integer, which lets null mean "not
        // set".
        jdoSetadminState_(this,new Integer(adminState));
    }
    
    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }
    public String getSourceToken() throws com.seldelor.platform.model.AttributeNotSetException {



        if( jdoGetsourceToken_(this) == null ) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetsourceToken_(this);
    }
    public void setSourceToken(String sourceToken) {
        jdoSetsourceToken_(this,sourceToken);
    }
    
    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }
    public String getContextIp() throws com.seldelor.platform.model.AttributeNotSetException {



        if( jdoGetcontextIp_(this) == null ) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetcontextIp_(this);
    }
    public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this,contextIp);
    }
    
    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }
    
    /* Label identifier: used by naming utility to auto-generate displayName */
    public String getLabel() throws com.seldelor.platform.model.AttributeNotSetException {
        if( jdoGetlabel_(this) == null ) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetlabel_(this);
    }
    public void setLabel(String label) {
        jdoSetlabel_(this,label);
    }
    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }
    


    public String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException {



        if( jdoGetbidiFormat_(this) == null ) throw new com.seldelor.platform.model.AttributeNotSetException();
        return jdoGetbidiFormat_(this);
    }
    public void setBidiFormat(String bidiFormat) {
        jdoSetbidiFormat_(this,bidiFormat);
    }
    
    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }


    
    public static java.util.Collection getAll(com.ibm.cdb.topomgr.context.TopologyActionContext context, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pMgr_ = context.getPersistenceManager();
        // Reads the version and persistence manager from the context. excludeSubclass is passed
        // through unchanged.
        return getAll(AclJdo.class,context.getVersion(),excludeSubclass,pMgr_);
    }
    
    
    public static java.util.Collection getAllWithRunId(com.ibm.cdb.topomgr.context.TopologyActionContext context, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pMgr_ = context.getPersistenceManager();
        // Like getAll, but also restricted to the run id of the current request.
        return getAllWithRunId(AclJdo.class,context.getVersion(),context.getRequestContext().getRunId(),excludeSubclass,pMgr_);
    }
    
    
        
    public static void gcJdo(com.ibm.cdb.topomgr.context.TopologyActionContext actionContext) {
        // Collection is done for AclJdo at the context's version.
        gcJdo(AclJdo.class,actionContext.getVersion(), actionContext);
    }
    /**
     * Optional attributes are added only when their has...() check is true. A getter that still
     * throws is logged and its key is left out. The keys deleted, version, lastModifiedBy,
     * createdBy and lastModifiedTime are always present.
     */
    public java.util.Map getAllAttributes() {



        java.util.Map values = new java.util.HashMap(13);
        values.put("deleted", new Boolean(getDeleted()));
        values.put("version", new Long(getVersion()));
        try {
            if( hasAclIndex() ) values.put("aclIndex", new Integer(getAclIndex()));
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasRules() ) values.put("rules", getRules());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasOutputL2Intf() ) values.put("outputL2Intf", getOutputL2Intf());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasParent() ) values.put("parent", getParent());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasL2Intf() ) values.put("l2Intf", getL2Intf());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasName() ) values.put("name", getName());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasInputL2Intf() ) values.put("inputL2Intf", getInputL2Intf());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasAclStatus() ) values.put("aclStatus", getAclStatus());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasAclName() ) values.put("aclName", getAclName());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasRoles() ) values.put("roles", getRoles());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasManagedSystemName() ) values.put("managedSystemName", getManagedSystemName());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasObjectType() ) values.put("objectType", getObjectType());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasDisplayName() ) values.put("displayName", getDisplayName());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasExtendedAttributes() ) values.put("extendedAttributes", getExtendedAttributes());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasBidiFlag() ) values.put("bidiFlag", new Integer(getBidiFlag()));
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        values.put("lastModifiedBy", getLastModifiedBy());
        try {
            if( hasDescription() ) values.put("description", getDescription());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasCmdbSource() ) values.put("cmdbSource", getCmdbSource());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        values.put("createdBy", getCreatedBy());
        try {
            // A malformed stored GUID makes getGuid() throw even though hasGuid() was true. The
            // exception is logged and the "guid" key is left out of the map.
            if( hasGuid() ) values.put("guid", getGuid());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasCDMSource() ) values.put("CDMSource", getCDMSource());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasAdminState() ) values.put("adminState", new Integer(getAdminState()));
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasSourceToken() ) values.put("sourceToken", getSourceToken());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        try {
            if( hasContextIp() ) values.put("contextIp", getContextIp());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        
        /* add Label identifier: used by naming utility to auto-generate displayName */
        try {
            if( hasLabel() ) values.put("label", getLabel());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        


        try {
            if( hasBidiFormat() ) values.put("bidiFormat", getBidiFormat());
        } catch(com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }
        values.put("lastModifiedTime", new Long(getLastModifiedTime()));
        return values;
    }


    /**
     * Uses aclName when it is set and not empty. Otherwise it falls back to naming rule 0. For
     * example, a parent named "sw1" and an aclIndex of 101 give "sw1:101". If the fallback is
     * empty as well, AttributeNotSetException is thrown.
     */
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String result = "";
        String strTemp = "";
        String paraName = null;
        boolean aNS = false;     // aNS = attribute Not Set    
        log_.debug("temporary hack");
        boolean hackBool = false;
   
        // Facility turned off with the following.
        hackBool = false;
   
        paraName = "aclName";
        if( hasAclName() ) {
            strTemp = strTemp + getAclName();
        } else {
            aNS = true;
        }
        if( aNS ) {
            log_.debug("attribute " + paraName + " not set");
            result = result + generateDisplayNameWithNamingRule0();
            if ( (result == null) || ( result.equals("") == true ) ){
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            // An aclName that is set but equals "" is treated like an unset one and also falls
            // back to rule 0.
            if ( (strTemp == null) || ( strTemp.equals("") == true ) ){
                log_.debug("attribute " + paraName + " not set");
                result = result + generateDisplayNameWithNamingRule0();
                if ( (result == null) || ( result.equals("") == true ) ){
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
            else {
                result = result + strTemp;
            }
        }
        // Both the aclName result and the fallback result pass through purifyString with the limit
        // 192.
        return purifyString(result, 192);
    }
    private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String result = "";
        String strTemp = "";
        String paraName = null;
        boolean aNS = false;     // aNS = attribute Not Set    
        boolean hackBool = false;
        boolean hackBool2 = false;
   
        // Facility turned off with the following.
        hackBool = false;
   
        paraName = "parent";
        if( hasParent() ) {
            // The parent's display name is built recursively. Any AttributeNotSetException it
            // throws is not caught and propagates out of both display-name methods. The cast fails
            // if the parent is not a BaseJdo.
            strTemp = strTemp + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getParent()).generateDisplayName();
        } else {
            aNS = true;
        }
        // hackBool is always false at this point, so this branch is never taken and the else
        // always runs.
        if (hackBool && hackBool2 == false)
        {
            // attribute parent is disabled by hack and not set
            log_.debug("attribute " + paraName + " is disabled and not set");
        }
        else
        {
            // When the parent is missing or its name is empty, only log entries are written and
            // result stays unchanged.
            if( ( (hackBool && hackBool2)  || (aNS) ) || ( strTemp == null) || ( strTemp.equals("") == true ))
            {
                // attribute parent not set or null value
                log_.debug("attribute " + paraName + " not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            } 
            else
                result = result + strTemp;
        }
        strTemp = "";
   
        // Facility turned off with the following.
        hackBool = false;
   
        paraName = "aclIndex";
        if( hasAclIndex() ) {
            strTemp = strTemp + getAclIndex();
        } else {
            aNS = true;
        }
        if (hackBool && hackBool2 == false)
        {
            // attribute aclIndex is disabled by hack and not set
            log_.debug("attribute " + paraName + " is disabled and not set");
        }
        else
        {
            if( ( (hackBool && hackBool2)  || (aNS) ) || ( strTemp == null) || ( strTemp.equals("") == true ))
            {
                // attribute aclIndex not set or null value
                log_.debug("attribute " + paraName + " not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            } 
            else
                result = result + ":" + strTemp;
        }
        return result;
    }
    static public AclJdo persistJdo(com.seldelor.platform.model.topology.net.acl.Acl src, com.ibm.cdb.topomgr.context.TopologyActionContext context)
		   throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.acl.Acl, TopologyActionContext)");
        AclJdo pdo = null;

        //Now, pass it along
        pdo = persistJdo(src,new java.util.HashMap(), context);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.acl.Acl, TopologyActionContext)");
        return pdo;
    }
    
    static public AclJdo persistJdo(com.seldelor.platform.model.topology.net.acl.Acl src, java.util.Map stknGuidMap, com.ibm.cdb.topomgr.context.TopologyActionContext context)
		   throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.acl.Acl, Map, TopologyActionContext)");

        com.seldelor.platform.model.util.NamingUtility util = com.ibm.cdb.topomgr.util.NamingUtilityHelper.getNamingUtility();

        java.util.HashMap hm = new java.util.HashMap(13);
        java.util.List glist = null; 
        com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updMap = new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();
        try {
            // compute the guids for the object
            glist = util.computeGuidResults(src,hm,context.getVersion());

            // Attempt to identify any detected master CIs.
            // If more than one was detected take appropriate action.
            if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled())) {
                java.util.List masterGuidList = getGuidMasters(src, glist);
                // Reconciliation runs only when more than one master GUID is found. With zero or
                // one master, or a null list, nothing is merged.
                if ((masterGuidList != null) && (masterGuidList.size() > 1)) {
                    // Proceed to perform reconciliation on these master CIs.
                    // Final result: one durable master with the others merged into it.

                    java.util.ArrayList masterJdoList = new java.util.ArrayList();
                    for (int pvIndx=0; pvIndx<masterGuidList.size(); pvIndx++) {
                        com.seldelor.platform.model.Guid mGuid =
                            (com.seldelor.platform.model.Guid)masterGuidList.get(pvIndx);
                        com.ibm.cdb.topomgr.jdo.BaseJdo bJdo = getJdoByGuidInternal(mGuid, context);
                        // Adding at pvIndx keeps masterJdoList in the same order as
                        // masterGuidList.
                        masterJdoList.add(pvIndx, bJdo);
                    }
                    com.ibm.cdb.topomgr.jdo.BaseJdo durableJdo =
                        com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdoList);
                    // remove(Object) takes out the first element equal to the durable master.
                    // Every entry left in masterJdoList is merged into it below.
                    masterJdoList.remove(durableJdo); // remaining to be merged

                    com.seldelor.platform.model.util.GuidResult gResult = getGuidResult(glist, src);
                    java.util.List guidResultList = gResult.getGuidList();
                    // Find the durable guid, add to front.
                    com.seldelor.platform.model.Guid dGuid = durableJdo.getGuid();
                    // List.remove(Object) drops only the first matching entry, and the add puts
                    // the durable GUID back at index 0. The durable GUID ends up first in the list
                    // and appears there only once, even if it was not in the list before.
                    guidResultList.remove(dGuid);
                    guidResultList.add(0, dGuid);

                    // MERGE ALL OTHER to durable.

                    // Now separate the master CI merges (for each master CI detected).
                    for (int igrp=0; igrp<masterJdoList.size(); igrp++) {
                        com.ibm.cdb.topomgr.jdo.BaseJdo bJdo = (com.ibm.cdb.topomgr.jdo.BaseJdo)masterJdoList.get(igrp);
                        // Null entries in the master list are skipped rather than merged.
                        if (bJdo != null) {
                            // Merges are only recorded in updMap here. They are written to the
                            // store by updatePersistentStore, which runs after the object itself
                            // is persisted.
                            com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs(durableJdo, bJdo,
                                                                             updMap, 0, context);
                        }
                    }
                }
            }

            // GUID aliasing works in two phases behind the same property. GUIDs are correlated
            // here, before persisting, and marked as official by updateGuids after persisting.
            if (props.getTopomgrGuidAliasing() == true) {
                correlateGuids(glist, context.getVersion());
            }
        } catch(Throwable t) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"),t);
        }

        //Now, pass it along
        AclJdo val = persistJdo(src,glist, context, new java.util.HashSet(), updMap, stknGuidMap);

        // Push the merges out to the persistent store.
        updatePersistentStore(updMap, context, stknGuidMap);

        // Now, tag the GUIDs as the official ones.
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing() == true) {
            // The connection comes from the Kodo persistence manager. It is closed in the finally
            // block even if updateGuids throws. A failure while closing is logged and not
            // rethrown.
            java.sql.Connection pmConn =
                (java.sql.Connection) ((kodo.runtime.KodoPersistenceManager) context.getPersistenceManager()).getConnection();
            try {
                updateGuids(glist, pmConn);
            } finally {
                try {
                    pmConn.close();
                } catch(Exception e2) {
                    log_.error("Unexpected error",e2);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.acl.Acl, Map, TopologyActionContext)");
        return val;
    }
    


}
