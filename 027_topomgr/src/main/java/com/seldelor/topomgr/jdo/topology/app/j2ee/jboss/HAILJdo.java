/*
 * Maps the HAIL model object onto a persistable JDO record and writes it into the topology store.
 * persistJdo computes the object's GUIDs and persists the parent first. It then finds an existing
 * record through findJdo, which checks queued entries in the JdoUpdateMap before the store, and
 * either builds a new record or updates, morphs or replaces the found one. updateJdoByObj queues
 * one JdoPrimitiveUpdate per changed attribute, and updatePersistentStore writes the whole map at
 * the end, so every lookup during the recursion must consult the map. The other methods read
 * attributes back, match a model object to a record by key attributes, and compare two records
 * field by field.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;

/**
 * Record type for HAIL that adds eleven attributes to the invocation-layer record it extends. It
 * also reads inherited fields such as parentJBossInvocationLayer_, name_, managedSystemName_ and
 * guid_ when matching and querying.
 */
public class HAILJdo
    extends com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossInvocationLayerJdo
    implements HAIL
{
    private static Logger log_ = LogFactory.getLogger(
        com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo.class);

    /**
     * Model class name, the same string getClassName returns; used in error messages and as the
     * MissingKeyException message when no finder can resolve the object.
     */
    static final String OBJECT_CLASS_NAME =  "com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL"; 
        
    /**
     * Attribute: Master Node
     */

    public Boolean masterNode_;

    /**
     * Attribute: State String
     */

    public String stateString_;

    /**
     * Attribute: Buffer Size
     */

    public Integer bufferSize_;

    /**
     * Attribute: Connection Factory JNDI Ref
     */

    public String connectionFactoryJNDIRef_;

    /**
     * Attribute: Server Port
     */

    public Integer serverPort_;

    /**
     * Attribute: Client Socket Factory
     */

    public String clientSocketFactory_;

    /**
     * Attribute: Ping Period
     */

    public Long pingPeriod_;

    /**
     * Attribute: Server Address
     */

    public String serverAddress_;

    /**
     * Attribute: XA Connection Factory JNDI Ref
     */

    public String XAConnectionFactoryJNDIRef_;

    /**
     * Attribute: Chunk Size
     */

    public Integer chunkSize_;

    /**
     * Attribute: Enable TCP No Delay
     */

    public Boolean enableTcpNoDelay_;


    /**
     * Returns the model interface name rather than this record class name, matching
     * OBJECT_CLASS_NAME.
     */
    public java.lang.String getClassName()
    {
        return "com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL";
    }


    /**
     * Builds a fresh record stamped with the context's version, run id, priority and context IP,
     * marked not deleted and attributed to a creator. Any exception is logged and swallowed, so a
     * half-initialised record can come back; callers such as persistJdo go on using it without
     * checking.
     */
    public HAILJdo(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // A null guid means the caller has no identity for the object yet, so a new unique id
            // is generated; the morph and replace paths pass the existing GUID so the new record
            // keeps the old identity.
            if (guid == null)
            {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);  
            }

            // The primary key is built from the GUID together with the context version, so the
            // same GUID in two versions yields two distinct keys.
            setPk(constructPk(getGuid(), ctx.getVersion()));  

            setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            
            // Only a session that reports a regular user is recorded by name; a missing session or
            // a non-regular user is recorded as "system".
            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                this.setCreatedBy("system");
            }
            
            // A new record is counted as last modified by its creator at construction time, in
            // milliseconds since the epoch.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch (java.lang.Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }


    public HAILJdo()
    {
        // default constructor
    }


    /**
     * Every getter follows the same rule: an unset field throws AttributeNotSetException instead
     * of returning a default, so callers must test the matching has method first, as
     * getAllAttributes and updateJdoByObj do.
     */
    public boolean getMasterNode()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (this.masterNode_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        return this.masterNode_.booleanValue();
    }


    public void setMasterNode(boolean value)
    {
        // Every setter wraps the primitive, so after any call, even with false or 0, the attribute
        // counts as set.
        this.masterNode_ = new java.lang.Boolean(value);
    }


    /**
     * Tells an unset attribute apart from a stored false or zero, which the primitive getter
     * cannot do.
     */
    public boolean hasMasterNode()
    {
        return this.masterNode_ != null;
    }


    public java.lang.String getStateString()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (this.stateString_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return this.stateString_;
    }


    /**
     * String setters store the value as given; only updateJdoByObj passes strings through
     * purifyString with limit 192 and the optional BiDi transformation.
     */
    public void setStateString(java.lang.String value)
    {
        this.stateString_ = value;
    }


    public boolean hasStateString()
    {
        return this.stateString_ != null;
    }


    public int getBufferSize()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (this.bufferSize_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        return this.bufferSize_.intValue();
    }


    public void setBufferSize(int value)
    {
        this.bufferSize_ = new java.lang.Integer(value);
    }


    public boolean hasBufferSize()
    {
        return this.bufferSize_ != null;
    }


    public java.lang.String getConnectionFactoryJNDIRef()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (this.connectionFactoryJNDIRef_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return this.connectionFactoryJNDIRef_;
    }


    public void setConnectionFactoryJNDIRef(java.lang.String value)
    {
        this.connectionFactoryJNDIRef_ = value;
    }


    public boolean hasConnectionFactoryJNDIRef()
    {
        return this.connectionFactoryJNDIRef_ != null;
    }


    public int getServerPort()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (this.serverPort_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        return this.serverPort_.intValue();
    }


    public void setServerPort(int value)
    {
        this.serverPort_ = new java.lang.Integer(value);
    }


    public boolean hasServerPort()
    {
        return this.serverPort_ != null;
    }


    public java.lang.String getClientSocketFactory()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (this.clientSocketFactory_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return this.clientSocketFactory_;
    }


    public void setClientSocketFactory(java.lang.String value)
    {
        this.clientSocketFactory_ = value;
    }


    public boolean hasClientSocketFactory()
    {
        return this.clientSocketFactory_ != null;
    }


    /**
     * Ping period is the only long-valued attribute; its wrapper is a Long and it is compared and
     * copied as such.
     */
    public long getPingPeriod()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (this.pingPeriod_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        return this.pingPeriod_.longValue();
    }


    public void setPingPeriod(long value)
    {
        this.pingPeriod_ = new java.lang.Long(value);
    }


    public boolean hasPingPeriod()
    {
        return this.pingPeriod_ != null;
    }


    public java.lang.String getServerAddress()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (this.serverAddress_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return this.serverAddress_;
    }


    public void setServerAddress(java.lang.String value)
    {
        this.serverAddress_ = value;
    }


    public boolean hasServerAddress()
    {
        return this.serverAddress_ != null;
    }


    public java.lang.String getXAConnectionFactoryJNDIRef()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (this.XAConnectionFactoryJNDIRef_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return this.XAConnectionFactoryJNDIRef_;
    }


    public void setXAConnectionFactoryJNDIRef(java.lang.String value)
    {
        this.XAConnectionFactoryJNDIRef_ = value;
    }


    public boolean hasXAConnectionFactoryJNDIRef()
    {
        return this.XAConnectionFactoryJNDIRef_ != null;
    }


    public int getChunkSize()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (this.chunkSize_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        return this.chunkSize_.intValue();
    }


    public void setChunkSize(int value)
    {
        this.chunkSize_ = new java.lang.Integer(value);
    }


    public boolean hasChunkSize()
    {
        return this.chunkSize_ != null;
    }


    public boolean getEnableTcpNoDelay()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (this.enableTcpNoDelay_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        return this.enableTcpNoDelay_.booleanValue();
    }


    public void setEnableTcpNoDelay(boolean value)
    {
        this.enableTcpNoDelay_ = new java.lang.Boolean(value);
    }


    public boolean hasEnableTcpNoDelay()
    {
        return this.enableTcpNoDelay_ != null;
    }

    /**
     * Returns every stored record of this class for the context's version; with excludeSubclass
     * true, subclass records are left out.
     */
    public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager(); 
        return com.ibm.cdb.topomgr.jdo.BaseJdo.getAll(HAILJdo.class, 
                                                 ctx.getVersion(), 
                                                 excludeSubclass,
                                                 pm);
    }


    /**
     * Same as getAll but narrowed to records carrying the request's current run id.
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager(); 
        return com.ibm.cdb.topomgr.jdo.BaseJdo.getAllWithRunId(HAILJdo.class, 
                                                          ctx.getVersion(), 
                                                          ctx.getRequestContext().getRunId(),
                                                          excludeSubclass,
                                                          pm);
    }


    /**
     * Delegates garbage collection of this class's records for the context version to the
     * inherited gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(HAILJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Starts from the superclass map and adds only the attributes that are set, under the same
     * field names used for the queued updates, so an unset attribute is absent from the map rather
     * than mapped to null.
     */
    public java.util.Map getAllAttributes()
    {
        java.util.Map m = super.getAllAttributes();
        
        try
        {
            // The has check ensures the getter cannot throw here, so the catch blocks below are
            // reached only if a getter and its has method disagree.
            if (hasMasterNode())
            {
                m.put("masterNode", new java.lang.Boolean(getMasterNode()));
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (hasStateString())
            {
                m.put("stateString", getStateString());
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (hasBufferSize())
            {
                m.put("bufferSize", new java.lang.Integer(getBufferSize()));
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (hasConnectionFactoryJNDIRef())
            {
                m.put("connectionFactoryJNDIRef", getConnectionFactoryJNDIRef());
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (hasServerPort())
            {
                m.put("serverPort", new java.lang.Integer(getServerPort()));
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (hasClientSocketFactory())
            {
                m.put("clientSocketFactory", getClientSocketFactory());
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (hasPingPeriod())
            {
                m.put("pingPeriod", new java.lang.Long(getPingPeriod()));
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (hasServerAddress())
            {
                m.put("serverAddress", getServerAddress());
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (hasXAConnectionFactoryJNDIRef())
            {
                m.put("XAConnectionFactoryJNDIRef", getXAConnectionFactoryJNDIRef());
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (hasChunkSize())
            {
                m.put("chunkSize", new java.lang.Integer(getChunkSize()));
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (hasEnableTcpNoDelay())
            {
                m.put("enableTcpNoDelay", new java.lang.Boolean(getEnableTcpNoDelay()));
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }


    public java.lang.String generateDisplayName()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        java.lang.String name = "";
    
        java.lang.String suffix = "";
    
        return purifyString(name, 192);
    }
    
    
    /**
     * Persist the object to the persistent store.
     */
    public static HAILJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL obj,
                                                      TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException
    {
        // Convenience entry with a fresh source-token map; the token-to-GUID results it collects
        // are discarded, whereas persistJdo2 returns them.
        return persistJdo(obj, new java.util.HashMap(), ctx);
    }
    

    public static HAILJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL obj,
                                                           java.util.Map stknGuidMap,
                                                           TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException
    {


        // Top-level persist: compute GUIDs, recursively build the whole update map, write it in
        // one step, then update GUID aliases. The write must come after the recursion so that
        // parents and children queued during it are saved together.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility(); 

        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        try {
                // computeGuidResults fills guidMap with the GUID results for the object and its
                // dependencies; dependencyMap is a scratch map used only by this call.
                guidMap = namingUtil.computeGuidResults(obj, dependencyMap); 

			// GUID aliasing is optional and controlled by a property; when on, GUIDs are
			// correlated before lookups so that findJdo sees the correlated values.
			if(Props.getTopomgrGuidAliasing())
	       		correlateGuids(guidMap);
        }catch(Throwable ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // One update map collects every new record and attribute change made by the recursive
        // call, including those for the parent and children.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // A new empty processed set is passed in; updateJdoByObj returns early for any object
        // already in that set.
        HAILJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,
                stknGuidMap);
        // All queued updates reach the persistent store here, after the recursion has finished.
        updatePersistentStore(updateMap, ctx);


		log_.debug("Updating GUIDs");
		// Aliases are updated only after the store write, and only under the same property that
		// controlled correlateGuids above.
		if(Props.getTopomgrGuidAliasing())
	        updateGuids(guidMap);
		log_.debug("Updating GUIDs - done");

        return jdo;
    }
    
    
    /**
     * Recursive helper method
     */
    public static HAILJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL obj,
                                                      List guidMap,
                                                      TopologyActionContext ctx,
                                                      Set processedObjs, 
                                                      JdoUpdateMap updateMap,
                                                      Map stknGuidMap)
        throws java.rmi.AccessException, MissingKeyException
    {
        // Persist the parent first
        try
        {
            // The parent is handled first so that its record is already queued in updateMap when
            // this object's key attributes, which include the parent, are resolved.
            if (obj.hasParent())
            {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs,
                    updateMap, stknGuidMap);
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        ctx.getAuditLog();
        
        ctx.getPersistenceManager();
        
        // This lookup uses the GUID list: updateMap entries are searched by top GUID before the
        // store is queried by master GUID.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        HAILJdo replacementJdo = null;

        // No queued or stored record matches, so a new record is created under the top GUID with
        // overwrite true, letting every set attribute be written.
        if (existingJdo == null)
        {
            /**
               Object does not yet exist.
               Construct an object for it and update the object from the
               passed in obj.
            */
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID the object cannot be given an identity, so the failure is logged
            // with the object and surfaced as MissingKeyException.
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]
                    {
                        obj
                    }));
                throw new MissingKeyException();
            }

            HAILJdo jdo = new HAILJdo(masterGuid, ctx);
            try {
                // stknGuidMap maps each source token to the record's GUID. Objects without a token
                // have their GUID added to a Set stored under the empty-string key, so that map
                // holds values of two types: Guid under a token and Set under the empty string.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),
                        masterGuid);
                }
                else if(stknGuidMap.containsKey("")){
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("" , s );
                }
                else{
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("" , s );
                }
              
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // Queuing a JdoNewUpdate marks the record for insertion; later findJdo calls in the
            // same persist call find it in updateMap by GUID.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
            // updateNow is false, so attributes are only queued and the record's own fields stay
            // unset until the update map is applied.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                false, true);
        }
        else
        {
            // A no-op update is queued so the found record is in updateMap and later lookups by
            // GUID return it, even if none of its attributes change.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),
                        existingJdo.getGuid());
                }
                else if(stknGuidMap.containsKey("")){
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("" , s );
                }
                else{
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("" , s );
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            

            // Lower numbers win: overwrite is granted when the stored record is deleted or when
            // the request's priority is at most the stored one. Example: request 3 against stored
            // 7 gives overwrite true; request 7 against stored 3 gives overwrite false, so only
            // unset attributes are filled; equal values of 5 give overwrite true.
            boolean overwrite = false;
            if (existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority())
            {
                overwrite = true;
            }
            // A deleted record that is persisted again is revived by queuing deleted=false rather
            // than by creating a new record.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Priority is lowered only on a strictly better request. With request 3 against stored
            // 7, priority becomes 3; with equal values nothing is queued.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }       
                        
            // If the exact type of HAIL is not known, check the possible subclass types
            // and construct the correct jdo type if necessary
            if (HAILJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                ((HAILJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                    updateMap, stknGuidMap, false, overwrite);
                
                // The run id is refreshed only when it differs, marking the record as seen in this
                // run; the morph and replace branches below do not queue it.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "runId", 
                            new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(HAILJdo.class))
            {
                // Existing object is of a super class - morph it into a HAILJdo
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // The stored record is an instance of a superclass, so a new HAILJdo is built with
                // the same GUID and the same primary key, taking over the stored identity.
                HAILJdo jdo;
                try
                {
                    jdo = new HAILJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Failing to read the GUID or key of the existing record aborts the whole
                    // persist with MissingKeyException, since no replacement can be built without
                    // them.
                    throw new MissingKeyException();
                }
                
                // copyJdo copies the superclass data the stored record holds into the new record,
                // along with any HAIL attributes set on the source, before morphJdo swaps the two
                // in the update map.
                existingJdo.copyJdo(jdo, updateMap);
                
                morphJdo(existingJdo, jdo, updateMap);
                
                // Attributes from obj are applied after the copy, so with overwrite true they
                // replace the copied values; with overwrite false the copied values are kept.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                    false, overwrite);
            }
            else
            {
                // There is an object of a different class, not directly
                // related to HAILJdo.
                // Mark the existing one as deleted and create a new one
                // with the same guid.
                log_.debug("Want class HAILJdo, got " + existingJdo.getClass().getName());
                // An unrelated class under the same GUID is marked deleted, and a new HAILJdo with
                // that GUID is created in its place.
                updateMap.add(existingJdo, 
                    new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                    
                try
                {
                    HAILJdo jdo = new HAILJdo(existingJdo.getGuid(), ctx);
                    // The replacement is remembered because the GUID lookup below could return the
                    // deleted record of the other class instead.
                    replacementJdo = jdo;
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, false, overwrite);
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }        

        // A replacement record is returned directly. Otherwise the record is looked up again,
        // which now finds the queued entry in updateMap by GUID. This way every branch returns
        // the instance that will actually be written.
        BaseJdo foundJdo = (replacementJdo != null) ? replacementJdo : findJdo(obj, guidMap, ctx, updateMap);
        // Anything that is not a HAILJdo, including null, turns into a null result.
        HAILJdo objToReturn = (foundJdo instanceof HAILJdo) ? (HAILJdo) foundJdo : null;

        if (objToReturn == null || !(objToReturn instanceof HAILJdo))
        {
            // findJdoTest is called only for its logging side effects: it walks the same matching
            // with error messages for each key mismatch before the general error is logged.
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]
                {
                    "HAILJdo"
                }));
        }

        return objToReturn;
    }
    

    /**
     * Runs a full persist and returns the source-token map it filled: token to Guid for objects
     * with a token, and the empty-string key to a Set of Guids for the others.
     */
    public static java.util.Map persistJdo2(com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL obj,
                                                      TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException
    {
        java.util.Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }


    /**
     * Looks up the stored record by the model object's own GUID, bypassing GUID computation; an
     * object with no GUID or a null GUID gives null.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL obj, 
                                       TopologyActionContext ctx)
    {
        try
        {
            if (!obj.hasGuid() || (obj.getGuid() == null))
            {
                return null;
            }
            
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        
        return null;
    }


    /**
     * Looks up the persisted JDO for the object by its master GUID.
     */
     
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL obj, 
                                 TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Computes the GUIDs and loads the stored record by master GUID. It reads only the store;
        // queued updates are not consulted, although updateMap is accepted.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility(); 
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        try {
            // Any failure computing GUIDs is logged and reported as null, meaning not found,
            // rather than as an exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap); 
        }catch(Throwable ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master GUID: if a top GUID exists the method returns null without querying the store;
        // if neither exists the object has no identity, and MissingKeyException is thrown.
        if (masterGuid == null)
        {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null)
            {
                throw new MissingKeyException();
            }
            return null;
        }
        
        // Store errors during the GUID lookup are also logged and reported as null.
        try {
            return getJdoByGuidInternal(masterGuid , ctx);   
        }catch(Throwable ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }
    

    /**
     * Lookup by precomputed GUIDs, used by persistJdo. updateMap is searched first by top GUID, so
     * records queued earlier in the same persist call are found before anything is written; only
     * then is the store queried by master GUID.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL obj, 
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // A missing top GUID is an error even when the record might exist in the store, since the
        // queued-record search depends on it.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]
                {
                    obj
                }));
            throw new MissingKeyException();
        }
            
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            try
            {
                // A record whose GUID cannot be read is logged and skipped, and the search goes on
                // with the next queued record.
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        // A top GUID without a master GUID means no store lookup is possible, so null is returned
        // and the caller creates a new record.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }


    /**
     * Key-based lookup: the HAIL-specific matcher runs first, then the superclass finder.
     * MissingKeyException escapes only when both fail with it. If the specific one threw and the
     * superclass finds a record, that record is returned; if the specific one found nothing and
     * the superclass throws, the result is null.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean missingKey = false;
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            // The exception is only remembered, so the superclass finder still gets a chance
            // before a missing-key failure is reported.
            missingKey = true;
        }

        try
        {
            return JBossInvocationLayerJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
            {
                // The exception is rethrown with this class's model name so the failing type can
                // be seen.
                throw new MissingKeyException(
                    OBJECT_CLASS_NAME);
            }
            else
            {
                return null;
            }
        }
    }


    /**
     * Matches obj against queued HAILJdo records by key attributes, then falls back to the store
     * by master GUID through getJdo. The key map is built once and compared against each queued
     * record.
     */
    public static BaseJdo findSpecificJdo( com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL obj,
                                           TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            // Key values are resolved before the loop; resolving the parent key may itself look up
            // records in updateMap or the store.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for(Iterator iter = updatedJdos.iterator(); iter.hasNext();)
            {
                BaseJdo j = (BaseJdo) iter.next();
                // Only HAILJdo records take part; queued records of other classes are never
                // matched here.
                if (j instanceof HAILJdo)
                {
                    if( ((HAILJdo)j).sameJdo(obj,objKeys,ctx,updateMap) )  
                    {
                        return j;
                    }
                }
            }


            // Get the master object from the persistent store
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            // A store hit is returned even if its key attributes differ from obj, since getJdo
            // matches by GUID alone.
            if (jdo != null)
            {
                return jdo;
            }
        }
        finally
        {
            // The key map is cleared in finally so it is emptied on every exit path, including an
            // exception from getJdo.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }   
        
        return null;
    }


    /**
     * Same search order as findJdo, but through the matchers that log every key mismatch;
     * persistJdo calls it only to produce diagnostics when a lookup fails.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        
        return JBossInvocationLayerJdo.findJdoTest(obj, ctx, updateMap);
    }


    /**
     * Queued records are tested with sameJdoTest, which resolves keys from obj on each comparison
     * instead of from a prebuilt key map.
     */
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL obj,
                                              TopologyActionContext ctx,
                                              JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        for(Iterator iter = updatedJdos.iterator(); iter.hasNext();)
        {
            BaseJdo j = (BaseJdo) iter.next();
            // The filter tests the model interface, but the match call needs the record class, so
            // the record is cast to HAILJdo.
            if (j instanceof HAIL)
            {
                if( ((HAILJdo)j).sameJdoTest(obj,ctx,updateMap) )  
                {
                    return j;
                }
            }
        }


        // Get the master object from the persistent store
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        
        return null;
    }


    /**
     * Two alternative key groups decide a match. Group one needs parent, connectionFactoryJNDIRef
     * and name all present in objKeys and equal to the record's values. Failing that, group two
     * needs managedSystemName present and equal. Example: same parent and JNDI ref but different
     * names fail group one, yet equal managed system names still give true.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL obj, 
                           Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        if( !notSame )
        {
            // A key absent from objKeys, because obj lacked the attribute or resolving it failed,
            // counts as a mismatch, so that group can never match.
            if(objKeys.get("parentJBossInvocationLayer") != null)
            {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentJBossInvocationLayer");
                // The record's side is read through findLatestValue, given the field name, the
                // current field value and updateMap, so values queued in this persist call can be
                // compared before they are written.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(
                    this, "parent", parentJBossInvocationLayer_, updateMap);
                if( !jdoCompare(objVal,jdoVal) )
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if( !notSame )
        {
            if(objKeys.get("connectionFactoryJNDIRef") != null)
            {
                String objVal = (String) objKeys.get("connectionFactoryJNDIRef");
                String jdoVal = (String) findLatestValue(this, 
                    "connectionFactoryJNDIRef",
                    connectionFactoryJNDIRef_, updateMap);
                if( !stringCompare(objVal,jdoVal) )
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if( !notSame )
        {
            if(objKeys.get("name") != null)
            {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, 
                    "name",
                    name_, updateMap);
                if( !stringCompare(objVal,jdoVal) )
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        // All three keys of group one agree, so the second group is not checked.
        if( !notSame )
        {
            return true;
        }

        // The flag is reset so that a failure in group one does not carry over into group two.
        notSame = false;

        if( !notSame )
        {
            if(objKeys.get("managedSystemName") != null)
            {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, 
                    "managedSystemName",
                    managedSystemName_, updateMap);
                if( !stringCompare(objVal,jdoVal) )
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if( !notSame )
        {
            return true;
        }

        return false;
    }


    /**
     * Diagnostic variant of sameJdo with the same two key groups. Here an attribute that obj lacks
     * is skipped rather than failing the group, and each mismatch or unreadable attribute is
     * logged with a stack trace from a new Exception. Because of the skipping, an obj with no keys
     * set at all matches any record.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL obj, 
                               TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;

        if( !notSame )
        {
            try
            {
                if(obj.hasParent())
                {
                    // The parent key is resolved here through J2EEDomainJdo.findJdo, the same
                    // finder getJdoKeys uses, and compared as a record.
                    BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(
                        this, "parent", parentJBossInvocationLayer_, updateMap);
                    if( !jdoCompare(objVal,jdoVal) )
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                            new Object[]
                            {
                                OBJECT_CLASS_NAME, jdoVal, objVal
                            }), new Exception());
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]
                    {
                        OBJECT_CLASS_NAME, "parent"
                    }), new Exception());
                notSame = true;
            }
        }
        try
        {
            if( !notSame && obj.hasConnectionFactoryJNDIRef())
            {
                // Strings from obj pass through purifyString with limit 192 before comparing, as
                // they do in getJdoKeys and updateJdoByObj.
                String objVal = purifyString(obj.getConnectionFactoryJNDIRef(), 192);
                String jdoVal = (String) findLatestValue(this, 
                    "connectionFactoryJNDIRef",
                    connectionFactoryJNDIRef_, updateMap);
                if( !stringCompare(objVal,jdoVal) )
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                        new Object[]
                        {
                            OBJECT_CLASS_NAME, jdoVal, objVal
                        }), new Exception());
                }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[]
                {
                    OBJECT_CLASS_NAME, "connectionFactoryJNDIRef"
                }), new Exception());
            notSame = true;
        }
        try
        {
            if( !notSame && obj.hasName())
            {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, 
                    "name",
                    name_, updateMap);
                if( !stringCompare(objVal,jdoVal) )
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                        new Object[]
                        {
                            OBJECT_CLASS_NAME, jdoVal, objVal
                        }), new Exception());
                }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[]
                {
                    OBJECT_CLASS_NAME, "name"
                }), new Exception());
            notSame = true;
        }
        if( !notSame )
        {
            return true;
        }

        // The flag is reset for group two, so managedSystemName alone can still produce a match
        // after group one failed.
        notSame = false;

        if( !notSame )
        {
            try
            {
                if(obj.hasManagedSystemName())
                {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, 
                        "managedSystemName",
                        managedSystemName_, updateMap);
                    if( !stringCompare(objVal,jdoVal) )
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                            new Object[]
                            {
                                OBJECT_CLASS_NAME, jdoVal, objVal
                            }), new Exception());
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]
                    {
                        OBJECT_CLASS_NAME, "managedSystemName"
                    }), new Exception());
                notSame = true;
            }
        }
        if( !notSame )
        {
            return true;
        }

        return false;
    }


    /**
     * Builds the key map that sameJdo compares against: the parent's resolved record and the
     * purified values of connectionFactoryJNDIRef, name and managedSystemName, each limited to 192
     * by purifyString. A key is added only when obj has it and it resolves without error; a failed
     * key is logged and left out, which sameJdo then treats as a mismatch.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL obj, 
                                 TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
       Map keys = new HashMap(13);
       try
       {

            if(obj.hasParent())
            {
                // The parent key holds a record, not a model object; it can be null when the
                // parent has no record yet, and sameJdo then treats it like a missing key.
                keys.put("parentJBossInvocationLayer", J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
       }
       catch (com.seldelor.platform.model.AttributeNotSetException ex)
       {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[]
                {
                    OBJECT_CLASS_NAME, "parent"
                }), new Exception());
       }
       catch (MissingKeyException mkex)
       {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
       }
       try
       {

            if(obj.hasConnectionFactoryJNDIRef())
            {
                keys.put("connectionFactoryJNDIRef", purifyString(obj.getConnectionFactoryJNDIRef(), 192));
            }
       }
       catch (com.seldelor.platform.model.AttributeNotSetException ex)
       {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[]
                {
                    OBJECT_CLASS_NAME, "connectionFactoryJNDIRef"
                }), new Exception());
       }
       try
       {

            if(obj.hasName())
            {
                keys.put("name", purifyString(obj.getName(), 192));
            }
       }
       catch (com.seldelor.platform.model.AttributeNotSetException ex)
       {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[]
                {
                    OBJECT_CLASS_NAME, "name"
                }), new Exception());
       }
       try
       {

            if(obj.hasManagedSystemName())
            {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
       }
       catch (com.seldelor.platform.model.AttributeNotSetException ex)
       {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[]
                {
                    OBJECT_CLASS_NAME, "managedSystemName"
                }), new Exception());
       }

       return keys;
    }


    /**
     * Record-to-record version of the key match, comparing fields directly with equals and no
     * parent check. Group one needs connectionFactoryJNDIRef and name both non-null on both
     * records and equal; otherwise managedSystemName must be non-null on both and equal. A null
     * argument gives false.
     */
    public boolean similarJdo(HAILJdo obj)
    {
        if( obj == null )
            return false;

        boolean notSimilar = false;

        if( !notSimilar )
        {
            if(connectionFactoryJNDIRef_ != null && 
                obj.connectionFactoryJNDIRef_ != null)
            {
                if( !connectionFactoryJNDIRef_.equals(obj.connectionFactoryJNDIRef_) )
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        if( !notSimilar )
        {
            // A null on either side fails the group even when both are null, so two records with
            // no name never count as similar by group one.
            if(name_ != null && 
                obj.name_ != null)
            {
                if( !name_.equals(obj.name_) )
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        if( !notSimilar )
        {
            return true;
        }

        notSimilar = false;

        if( !notSimilar )
        {
            if(managedSystemName_ != null && 
                obj.managedSystemName_ != null)
            {
                if( !managedSystemName_.equals(obj.managedSystemName_) )
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        if( !notSimilar )
        {
            return true;
        }

        return false;
    }


    /**
     * Update the JDO with data from the specified object.  This may involve
     * updating child objects recursively.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL obj,
                               List guidMap, 
                               TopologyActionContext ctx, 
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               boolean updateNow,
                               boolean overwrite)
        throws MissingKeyException
    {
        // Resolve loops
        if (processedObjs.contains(obj))
        {
            // An object already in processedObjs has been applied in this persist call, so a
            // second pass would queue duplicate updates; this check also ends cycles through
            // object references.
            return;
        }

        try
        {
            String bidiFormat = null;
            // The BiDi format comes from the record itself if set, else from the request, else
            // from a fixed default string, so obj always receives a non-null format below.
            if( hasBidiFormat() )
            {
                bidiFormat = getBidiFormat();
            }
            else
            {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }

            if( bidiFormat == null )
            {
                bidiFormat = "ILYNN";
            }

            // The request's flag is read before obj's flag is set to 3 on the next lines; the
            // string attributes below test this saved request value, not obj's flag.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            // Superclass attributes are applied before the HAIL ones, with the same processed set,
            // update map and overwrite decision.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                stknGuidMap, updateNow, overwrite);

            try
            {
                // Example: a stored masterNode of false with overwrite false stays false even when
                // obj says true; with overwrite true a new update to true is queued.
                if (obj.hasMasterNode() && (this.masterNode_ == null || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "masterNode", new Boolean(obj.getMasterNode())));
                    // updateNow is false on every call in this document, so persistJdo never sets
                    // fields here and the values reach the record only through the queued updates.
                    if (updateNow)
                    {
                        this.masterNode_ = new java.lang.Boolean(obj.getMasterNode());
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasStateString() && (this.stateString_ == null || overwrite))
                {
                    // String attributes are passed through purifyString with limit 192 before any
                    // BiDi transformation, so the value compared in getJdoKeys and sameJdoTest is
                    // the purified one before transformation.
                    String strVal = purifyString(obj.getStateString(), 192);
                    // The BiDi transformation runs only when obj has a format and the saved
                    // request flag is not 3; with flag 3 the purified string is stored unchanged.
                    if( obj.hasBidiFormat() 
                        && bidiFlag != 3 )
                    {
                        log_.debug("BiDi Transf ofstateString");
                        strVal = 
                            BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    // The queued value is the final, possibly transformed string, which is also
                    // what updateNow would assign to the field.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "stateString", strVal));
                    if (updateNow)
                    {
                        this.stateString_ = strVal;
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasBufferSize() && (this.bufferSize_ == null || overwrite))
                {
                    // Numeric and boolean attributes are queued as new wrapper objects holding
                    // obj's value and are never purified or transformed.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bufferSize", new Integer(obj.getBufferSize())));
                    if (updateNow)
                    {
                        this.bufferSize_ = new java.lang.Integer(obj.getBufferSize());
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasConnectionFactoryJNDIRef() && (this.connectionFactoryJNDIRef_ == null || overwrite))
                {
                    String strVal = purifyString(obj.getConnectionFactoryJNDIRef(), 192);
                    if( obj.hasBidiFormat() 
                        && bidiFlag != 3 )
                    {
                        log_.debug("BiDi Transf ofconnectionFactoryJNDIRef");
                        strVal = 
                            BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "connectionFactoryJNDIRef", strVal));
                    if (updateNow)
                    {
                        this.connectionFactoryJNDIRef_ = strVal;
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasServerPort() && (this.serverPort_ == null || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "serverPort", new Integer(obj.getServerPort())));
                    if (updateNow)
                    {
                        this.serverPort_ = new java.lang.Integer(obj.getServerPort());
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasClientSocketFactory() && (this.clientSocketFactory_ == null || overwrite))
                {
                    String strVal = purifyString(obj.getClientSocketFactory(), 192);
                    if( obj.hasBidiFormat() 
                        && bidiFlag != 3 )
                    {
                        log_.debug("BiDi Transf ofclientSocketFactory");
                        strVal = 
                            BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "clientSocketFactory", strVal));
                    if (updateNow)
                    {
                        this.clientSocketFactory_ = strVal;
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasPingPeriod() && (this.pingPeriod_ == null || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "pingPeriod", new Long(obj.getPingPeriod())));
                    if (updateNow)
                    {
                        this.pingPeriod_ = new java.lang.Long(obj.getPingPeriod());
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasServerAddress() && (this.serverAddress_ == null || overwrite))
                {
                    String strVal = purifyString(obj.getServerAddress(), 192);
                    if( obj.hasBidiFormat() 
                        && bidiFlag != 3 )
                    {
                        log_.debug("BiDi Transf ofserverAddress");
                        strVal = 
                            BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "serverAddress", strVal));
                    if (updateNow)
                    {
                        this.serverAddress_ = strVal;
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasXAConnectionFactoryJNDIRef() && (this.XAConnectionFactoryJNDIRef_ == null || overwrite))
                {
                    String strVal = purifyString(obj.getXAConnectionFactoryJNDIRef(), 192);
                    if( obj.hasBidiFormat() 
                        && bidiFlag != 3 )
                    {
                        log_.debug("BiDi Transf ofXAConnectionFactoryJNDIRef");
                        strVal = 
                            BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "XAConnectionFactoryJNDIRef", strVal));
                    if (updateNow)
                    {
                        this.XAConnectionFactoryJNDIRef_ = strVal;
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasChunkSize() && (this.chunkSize_ == null || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "chunkSize", new Integer(obj.getChunkSize())));
                    if (updateNow)
                    {
                        this.chunkSize_ = new java.lang.Integer(obj.getChunkSize());
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasEnableTcpNoDelay() && (this.enableTcpNoDelay_ == null || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "enableTcpNoDelay", new Boolean(obj.getEnableTcpNoDelay())));
                    if (updateNow)
                    {
                        this.enableTcpNoDelay_ = new java.lang.Boolean(obj.getEnableTcpNoDelay());
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        catch (java.lang.Exception ex)
        {
            // Unexpected errors, including runtime ones from the BiDi engine or the superclass
            // update, are logged and rethrown as MissingKeyException; one that already is a
            // MissingKeyException keeps its own message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException) ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }


    /**
     * Copy the JDO data to the object passed in.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Copy the super class data first
        super.copyJdo(copyToJdo, updateMap);
        
        // A target of another class still receives the superclass data copied above; only the HAIL
        // fields are skipped, with an error logged.
        if (! (copyToJdo instanceof HAILJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        HAILJdo jdo = (HAILJdo) copyToJdo;
        
        try
        {
            // Now only copy over the data set for this sub-class
            if (this.masterNode_ != null)
            {
                jdo.masterNode_ = this.masterNode_;
            }
            if (this.stateString_ != null)
            {
                jdo.stateString_ = this.stateString_;
            }
            if (this.bufferSize_ != null)
            {
                jdo.bufferSize_ = this.bufferSize_;
            }
            if (this.connectionFactoryJNDIRef_ != null)
            {
                jdo.connectionFactoryJNDIRef_ = this.connectionFactoryJNDIRef_;
            }
            if (this.serverPort_ != null)
            {
                jdo.serverPort_ = this.serverPort_;
            }
            if (this.clientSocketFactory_ != null)
            {
                jdo.clientSocketFactory_ = this.clientSocketFactory_;
            }
            if (this.pingPeriod_ != null)
            {
                jdo.pingPeriod_ = this.pingPeriod_;
            }
            if (this.serverAddress_ != null)
            {
                jdo.serverAddress_ = this.serverAddress_;
            }
            if (this.XAConnectionFactoryJNDIRef_ != null)
            {
                jdo.XAConnectionFactoryJNDIRef_ = this.XAConnectionFactoryJNDIRef_;
            }
            if (this.chunkSize_ != null)
            {
                jdo.chunkSize_ = this.chunkSize_;
            }
            if (this.enableTcpNoDelay_ != null)
            {
                jdo.enableTcpNoDelay_ = this.enableTcpNoDelay_;
            }
        }
        catch (java.lang.Exception ex)
        {
            // Any exception while copying is logged and swallowed, leaving the target with
            // whatever fields were copied before it.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }


    /**
     * HAIL adds no reference fields of its own, so removing references is left entirely to the
     * superclass.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }


    /**
     * Delegates to the superclass together with the set of removed GUIDs; no HAIL-specific
     * reference is cleared.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {

        super.removeJdoRefs(ctx, removedGuidSet);
    }


    /**
     * As with removal, deleting references is handled by the superclass alone.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {

        super.deleteJdoRefs(ctx);
    }


    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {

        super.deleteJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Restoring only clears the deleted state through undelete; no attributes are reloaded.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }


    /**
     * Starts a comparison with an empty pair map, which the overload below consults before
     * comparing.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }
    
    
    /**
     * Field-by-field comparison with another record, added as nested results on top of the
     * superclass comparison. An attribute unset on both sides is skipped; one unset on either side
     * is reported with null on that side; differing values are reported with both values.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, 
        boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        // When refMap already holds an entry for this pair, an empty result object for the pair is
        // returned and no field is compared.
        if(refMap.get(this,o) != null)
            return new com.seldelor.comparison.ObjectCompareResults(this,o);

        com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);    
    
        com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo obj;
        try {
            // If o is not a HAILJdo the cast fails and only the superclass results are returned.
            obj = (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo) o;
        } catch(java.lang.Exception ex) {
            return results;
		}
    
        // Example: this bufferSize 4096 and other unset yields a bufferSize result of (4096,
        // null); both 4096 yields no entry at all.
        if(masterNode_ != null
            || obj.masterNode_ != null)
        {
            if(this.masterNode_ == null)
            {
                results.addNestedResults("masterNode", new com.seldelor.comparison.PrimitiveCompareResults(null,obj.masterNode_));
            }
            else if(obj.masterNode_ == null)
            {
                results.addNestedResults("masterNode", new com.seldelor.comparison.PrimitiveCompareResults(masterNode_,null));
            }
            else if( !this.masterNode_.equals(obj.masterNode_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = masterNode");
                results.addNestedResults("masterNode", new com.seldelor.comparison.PrimitiveCompareResults(masterNode_,obj.masterNode_));
            }
        }
        
    
        if(stateString_ != null
            || obj.stateString_ != null)
        {
            if(this.stateString_ == null)
            {
                results.addNestedResults("stateString", new com.seldelor.comparison.PrimitiveCompareResults(null,obj.stateString_));
            }
            else if(obj.stateString_ == null)
            {
                results.addNestedResults("stateString", new com.seldelor.comparison.PrimitiveCompareResults(stateString_,null));
            }
            else if( !this.stateString_.equals(obj.stateString_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = stateString");
                results.addNestedResults("stateString", new com.seldelor.comparison.PrimitiveCompareResults(stateString_,obj.stateString_));
            }
        }
        
    
        if(bufferSize_ != null
            || obj.bufferSize_ != null)
        {
            if(this.bufferSize_ == null)
            {
                results.addNestedResults("bufferSize", new com.seldelor.comparison.PrimitiveCompareResults(null,obj.bufferSize_));
            }
            else if(obj.bufferSize_ == null)
            {
                results.addNestedResults("bufferSize", new com.seldelor.comparison.PrimitiveCompareResults(bufferSize_,null));
            }
            else if( !this.bufferSize_.equals(obj.bufferSize_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = bufferSize");
                results.addNestedResults("bufferSize", new com.seldelor.comparison.PrimitiveCompareResults(bufferSize_,obj.bufferSize_));
            }
        }
        
    
        if(connectionFactoryJNDIRef_ != null
            || obj.connectionFactoryJNDIRef_ != null)
        {
            if(this.connectionFactoryJNDIRef_ == null)
            {
                results.addNestedResults("connectionFactoryJNDIRef", new com.seldelor.comparison.PrimitiveCompareResults(null,obj.connectionFactoryJNDIRef_));
            }
            else if(obj.connectionFactoryJNDIRef_ == null)
            {
                results.addNestedResults("connectionFactoryJNDIRef", new com.seldelor.comparison.PrimitiveCompareResults(connectionFactoryJNDIRef_,null));
            }
            else if( !this.connectionFactoryJNDIRef_.equals(obj.connectionFactoryJNDIRef_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = connectionFactoryJNDIRef");
                results.addNestedResults("connectionFactoryJNDIRef", new com.seldelor.comparison.PrimitiveCompareResults(connectionFactoryJNDIRef_,obj.connectionFactoryJNDIRef_));
            }
        }
        
    
        if(serverPort_ != null
            || obj.serverPort_ != null)
        {
            if(this.serverPort_ == null)
            {
                results.addNestedResults("serverPort", new com.seldelor.comparison.PrimitiveCompareResults(null,obj.serverPort_));
            }
            else if(obj.serverPort_ == null)
            {
                results.addNestedResults("serverPort", new com.seldelor.comparison.PrimitiveCompareResults(serverPort_,null));
            }
            else if( !this.serverPort_.equals(obj.serverPort_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = serverPort");
                results.addNestedResults("serverPort", new com.seldelor.comparison.PrimitiveCompareResults(serverPort_,obj.serverPort_));
            }
        }
        
    
        if(clientSocketFactory_ != null
            || obj.clientSocketFactory_ != null)
        {
            if(this.clientSocketFactory_ == null)
            {
                results.addNestedResults("clientSocketFactory", new com.seldelor.comparison.PrimitiveCompareResults(null,obj.clientSocketFactory_));
            }
            else if(obj.clientSocketFactory_ == null)
            {
                results.addNestedResults("clientSocketFactory", new com.seldelor.comparison.PrimitiveCompareResults(clientSocketFactory_,null));
            }
            else if( !this.clientSocketFactory_.equals(obj.clientSocketFactory_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = clientSocketFactory");
                results.addNestedResults("clientSocketFactory", new com.seldelor.comparison.PrimitiveCompareResults(clientSocketFactory_,obj.clientSocketFactory_));
            }
        }
        
    
        if(pingPeriod_ != null
            || obj.pingPeriod_ != null)
        {
            if(this.pingPeriod_ == null)
            {
                results.addNestedResults("pingPeriod", new com.seldelor.comparison.PrimitiveCompareResults(null,obj.pingPeriod_));
            }
            else if(obj.pingPeriod_ == null)
            {
                results.addNestedResults("pingPeriod", new com.seldelor.comparison.PrimitiveCompareResults(pingPeriod_,null));
            }
            else if( !this.pingPeriod_.equals(obj.pingPeriod_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = pingPeriod");
                results.addNestedResults("pingPeriod", new com.seldelor.comparison.PrimitiveCompareResults(pingPeriod_,obj.pingPeriod_));
            }
        }
        
    
        if(serverAddress_ != null
            || obj.serverAddress_ != null)
        {
            if(this.serverAddress_ == null)
            {
                results.addNestedResults("serverAddress", new com.seldelor.comparison.PrimitiveCompareResults(null,obj.serverAddress_));
            }
            else if(obj.serverAddress_ == null)
            {
                results.addNestedResults("serverAddress", new com.seldelor.comparison.PrimitiveCompareResults(serverAddress_,null));
            }
            else if( !this.serverAddress_.equals(obj.serverAddress_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = serverAddress");
                results.addNestedResults("serverAddress", new com.seldelor.comparison.PrimitiveCompareResults(serverAddress_,obj.serverAddress_));
            }
        }
        
    
        if(XAConnectionFactoryJNDIRef_ != null
            || obj.XAConnectionFactoryJNDIRef_ != null)
        {
            if(this.XAConnectionFactoryJNDIRef_ == null)
            {
                results.addNestedResults("XAConnectionFactoryJNDIRef", new com.seldelor.comparison.PrimitiveCompareResults(null,obj.XAConnectionFactoryJNDIRef_));
            }
            else if(obj.XAConnectionFactoryJNDIRef_ == null)
            {
                results.addNestedResults("XAConnectionFactoryJNDIRef", new com.seldelor.comparison.PrimitiveCompareResults(XAConnectionFactoryJNDIRef_,null));
            }
            else if( !this.XAConnectionFactoryJNDIRef_.equals(obj.XAConnectionFactoryJNDIRef_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = XAConnectionFactoryJNDIRef");
                results.addNestedResults("XAConnectionFactoryJNDIRef", new com.seldelor.comparison.PrimitiveCompareResults(XAConnectionFactoryJNDIRef_,obj.XAConnectionFactoryJNDIRef_));
            }
        }
        
    
        if(chunkSize_ != null
            || obj.chunkSize_ != null)
        {
            if(this.chunkSize_ == null)
            {
                results.addNestedResults("chunkSize", new com.seldelor.comparison.PrimitiveCompareResults(null,obj.chunkSize_));
            }
            else if(obj.chunkSize_ == null)
            {
                results.addNestedResults("chunkSize", new com.seldelor.comparison.PrimitiveCompareResults(chunkSize_,null));
            }
            else if( !this.chunkSize_.equals(obj.chunkSize_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = chunkSize");
                results.addNestedResults("chunkSize", new com.seldelor.comparison.PrimitiveCompareResults(chunkSize_,obj.chunkSize_));
            }
        }
        
    
        if(enableTcpNoDelay_ != null
            || obj.enableTcpNoDelay_ != null)
        {
            if(this.enableTcpNoDelay_ == null)
            {
                results.addNestedResults("enableTcpNoDelay", new com.seldelor.comparison.PrimitiveCompareResults(null,obj.enableTcpNoDelay_));
            }
            else if(obj.enableTcpNoDelay_ == null)
            {
                results.addNestedResults("enableTcpNoDelay", new com.seldelor.comparison.PrimitiveCompareResults(enableTcpNoDelay_,null));
            }
            else if( !this.enableTcpNoDelay_.equals(obj.enableTcpNoDelay_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo - Diff = enableTcpNoDelay");
                results.addNestedResults("enableTcpNoDelay", new com.seldelor.comparison.PrimitiveCompareResults(enableTcpNoDelay_,obj.enableTcpNoDelay_));
            }
        }
        
    
        // The results hold superclass differences plus one nested entry for each HAIL attribute
        // that differs.
        return results;
    }

	/**
	 * Tells whether a record with this GUID exists in any version other than 0, checked by a JDOQL
	 * query against the store for this class.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// The filter matches the stored guid_ to the parameter and excludes version 0, so a record
		// that exists only at version 0 gives false.
		String filter = "guid_ == guidParam && version_ != 0";

		String paramDecl = "java.lang.String guidParam";

		List paramList = new Vector();

		
		// The record's own GUID is the only query parameter, bound to guidParam in the declaration
		// above.
		paramList.add(guid_);

		
		// runQuerySingle returns a single match or null, and the answer is simply whether a match
		// came back.
		BaseJdo jdo = runQuerySingle(filter, paramDecl, paramList, HAILJdo.class, 
               ctx.getPersistenceManager(), true);
		return (jdo != null);
	}
}
