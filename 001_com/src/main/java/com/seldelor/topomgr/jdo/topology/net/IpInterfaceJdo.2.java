package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class IpInterfaceJdo extends BaseJdo implements PersistenceCapable, IpInterface {

    /** Logger shared by all instances of this persistent object. */
    private static Logger log_;
    
    public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this, contextIp);
    }
    
    public boolean hasContextIp() {
        // Only null counts as unset. An empty string is reported as present.
        return jdoGetcontextIp_(this) == null ? false : true;
    }
    
    /**
     * @exception com.seldelor.platform.model.AttributeNotSetException
     *            if this attribute is not set.
     */
    @Override
    public String getLabel() throws AttributeNotSetException {
        // Throws rather than returning null, so callers check hasLabel first, as getAllAttributes
        // does.
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }
    
    @Override
    public void setLabel(String label) {
        jdoSetlabel_(this, label);
    }
    
    @Override
    public boolean hasLabel() {
        return jdoGetlabel_(this) == null ? false : true;
    }
    
    /**
     * @exception com.seldelor.platform.model.AttributeNotSetException
     *            if this attribute is not set.
     */
    public String getBidiFormat() throws AttributeNotSetException {
        if( jdoGetbidiFormat_( this ) == null ){
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_( this );
    }
    
    public void setBidiFormat( String bidiFormat ){
        jdoSetbidiFormat_( this, bidiFormat );
    }
    
    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_( this ) == null ? false : true;
    }
        
    /**
     * Returns all objects of this type in the database 
     *  as a Collection
     * @param ctx
     * @param excludeSubclass Whether we should return objects of
     * any subclass of this one.
     * @return all objects of this type
     */    
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(IpInterfaceJdo.class, ctx.getVersion(),
        	      excludeSubclass, pm);
    }

    /**
     * <p> Returns all objects of this class that match the version and run ID
     * </p >
     * @param ctx The TopologyActionContext object for this operation
     * @param excludeSubclass Whether we should return objects of
     * any subclass of this one.
     * @return a collection of all instances of this class that match the version and run ID  
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){        
        PersistenceManager pm = ctx.getPersistenceManager();
        // Selects by both the context's version and the request's run ID.
        return getAllWithRunId(
                IpInterfaceJdo.class,
                ctx.getVersion(), 
                ctx.getRequestContext().getRunId(), 
                excludeSubclass, 
                pm);        
    }

    /**
     * Performs garbage collection of objects of this class
     *  for the version of the given context.
     * @param ctx
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(IpInterfaceJdo.class,
                ctx.getVersion(),
                ctx);
    } 

    @Override
    public Map getAllAttributes() {
        // Every optional attribute is added only when its has* check is true. A failing getter is
        // logged and its key is left out, so the map never fails as a whole. deleted, version,
        // lastModifiedBy, createdBy and lastModifiedTime are always put.
        Map attributes = new HashMap(13);
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
            if (hasL2Interface())
                attributes.put("l2Interface", getL2Interface());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasIpAddress())
                attributes.put("ipAddress", getIpAddress());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPortList())
                attributes.put("portList", getPortList());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasStatus())
                attributes.put("status", new Integer(getStatus()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasIpNetwork())
                attributes.put("ipNetwork", getIpNetwork());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParent())
                attributes.put("parent", getParent());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRoles())
                attributes.put("roles", getRoles());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName())
                attributes.put("managedSystemName", getManagedSystemName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasObjectType())
                attributes.put("objectType", getObjectType());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDisplayName())
                attributes.put("displayName", getDisplayName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasExtendedAttributes())
                attributes.put("extendedAttributes", getExtendedAttributes());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if( hasBidiFlag() ){
                attributes.put("bidiFlag", new Integer( getBidiFlag() ) );
            }
        } catch( AttributeNotSetException e ){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        attributes.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasDescription())
                attributes.put("description", getDescription());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCmdbSource())
                attributes.put("cmdbSource", getCmdbSource());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasGuid())
                attributes.put("guid", getGuid());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource())
                attributes.put("CDMSource", getCDMSource());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState())
                attributes.put("adminState", new Integer(getAdminState()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSourceToken())
                attributes.put("sourceToken", getSourceToken());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp())
                attributes.put("contextIp", getContextIp());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel())
                attributes.put("label", getLabel());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat())
                attributes.put("bidiFormat", getBidiFormat());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
        return attributes;
    }
    
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        //start generating DisplayName and return the display name
    	if (log_.isDebugEnabled()) {
    		log_.debug("generateDisplayName() start");
    	}

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        
       if (log_.isDebugEnabled()) {
    	   log_.debug("temporary hack");
       }
        
        // Preferred name is the IP address's own display name. If that is empty or the attribute
        // is unset, naming rule 0 is tried, and if that also yields nothing,
        // AttributeNotSetException is thrown.
        if (hasIpAddress()){
            str = "" + ((BaseJdo)getIpAddress()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (attrNotSet || str == null || str.equals("")){
            if (log_.isDebugEnabled()) {
            	log_.debug("attribute ipAddress not set");
            }
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")){
                if (log_.isDebugEnabled()) {
                	log_.debug("name is null or empty str.  throw AttributeNotSetException");
                }
                throw new AttributeNotSetException ("DisplayName cannot be generated.");
            }
        } else {
            name = name + str;
        }

        // Names from either path pass through purifyString with 192 as its argument before being
        // returned.
        name = purifyString( name, 192 );
        return name;

    }
    
    /**
     * Helper method
     * to compute display name by using naming rule0
     * @return displayName
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    	if (log_.isDebugEnabled()) {
    		log_.debug("generateDisplayNameWithNamingRule0() start");
    	}
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        if (hasParent()){
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled == true && disabledExist == false){
            if (log_.isDebugEnabled()) {
            	log_.debug("attribute parent is disabled and not set");
            }
        } else if (disabled == true && disabledExist == true || attrNotSet || str == null || str.equals("")){
            if (log_.isDebugEnabled()) {
            	log_.debug("attribute parent not set or null value");
            }
            name = generateDisplayNameWithNamingRule1();
            if (log_.isDebugEnabled()) {
            	log_.debug("name0=" + name);
            }
            return name;
        } else {
            name = name + str;
        }
        
        disabled = false;
        
        if (hasIpAddress()){
            str = "" + ((BaseJdo)getIpAddress()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled == true && disabledExist == false){
            if (log_.isDebugEnabled()) {
            	log_.debug("attribute ipAddress is disabled and not set");
            }
        } else if (disabled == true && disabledExist == true || attrNotSet || str == null || str.equals("")){
            if (log_.isDebugEnabled()) {
            	log_.debug("attribute ipAddress not set or null value");
            }
            name = generateDisplayNameWithNamingRule1();
            if (log_.isDebugEnabled()) {
            	log_.debug("name0=" + name);
            }
            return name;
        } else {
            name = name + ":" + str;
        }

        return name;
    }
    
    /**
     * Helper method
     * to compute display name by using naming rule1
     * @return displayName
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    	if (log_.isDebugEnabled()) {
    		log_.debug("generateDisplayNameWithNamingRule1() start");
    	}
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;

        // Rule 1 uses managedSystemName as it stands. If it is unset or empty, the result is "",
        // and generateDisplayName then throws.
        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled == true && disabledExist == false){
            if (log_.isDebugEnabled()) {
            	log_.debug("attribute managedSystemName is disabled and not set");
            }
        } else if (disabled == true && disabledExist == true || attrNotSet || str == null || str.equals("")){
            if (log_.isDebugEnabled()) {
            	log_.debug("attribute managedSystemName not set or null value");
            }
            if (log_.isInfoEnabled()) {
                log_.info("unexpected error: cannot generate displayName");
            }
        } else {
            name = name + str;
        }

        return name;
    }

    /**
     * This is the static call for persisting Jdo objects
     * Returns the object stored in that time, even if
     * it was not returned as an object by the persistence
     * engine.
     * @param obj
     * @param ctx
     * @return Object element saved to the persistent storage
     */
    public static IpInterfaceJdo persistJdo(IpInterface obj,
            TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {

        if(log_.isDebugEnabled()){
            log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.IpInterface, TopologyActionContext)");
        }
        IpInterfaceJdo returnValue = null;

        // A fresh source-token map is used here, so the token-to-GUID entries recorded during this
        // call are not returned. Callers that need them use the overload that takes the map.
        returnValue = (IpInterfaceJdo) persistJdo(obj, new HashMap(), ctx);
        if(log_.isDebugEnabled()){
            log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.IpInterface, TopologyActionContext)");
        }
        return returnValue;
    }
    /**
     * Returns the object stored in that time, even if it was not returned as an object by the persistence engine.
     *
     * @param obj
     * @param stknGuidMap
     * @param ctx
     * @return Object element saved to the persistent storage
     * @exception GuidExistsException
     * @exception com.ibm.cdb.topomgr.MissingKeyException
     */
    public static IpInterfaceJdo persistJdo(IpInterface obj,
            Map stknGuidMap,
            TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {

        if ( log_.isDebugEnabled() ) {
            log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.IpInterface, Map, TopologyActionContext)");
        }

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13); // To check dependent objects.
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // BEGIN: Reconciliation Enhancements
            // When several master CIs match this object, pick the durable one
            // and merge the others into it.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    // NOTE: these are the like masterJdos that exist in the database;
                    // they are transient only in relation to the one deemed durable.
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // Only the durable master is dropped from the list; each remaining master is
                    // merged into it, and the merge work goes into updateMap. Entries can be null
                    // when a master could not be loaded, which is why the loop checks.
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();

                    // rearrange guids list (to easily get the durable guid at pos 0)
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable GUID is moved to the front of the object's GUID list, so
                    // position 0 names the master that survives the merge.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }
            // END: Reconciliation Enhancements


            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch(Throwable ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // The object graph is first collected into updateMap and only then written by
        // updatePersistentStore. GUID aliasing is updated after that, on the persistence manager's
        // JDBC connection.
        IpInterfaceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        if (log_.isDebugEnabled()) {
            log_.debug("Updating GUIDs");
        }
        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection)((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try{
                updateGuids(guidMap, conn);
            }finally{
            try{
                conn.close();
            }catch(Exception ex){
            	if( log_.isErrorEnabled() ){
            		log_.error("Unexpected error",ex);
            	}
            }
            }
        }
        if (log_.isDebugEnabled()) {
            log_.debug("Updating GUIDs - done");
        }

        if ( log_.isDebugEnabled() ) {
            log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.IpInterface, Map, TopologyActionContext)");
        }

        return jdo;
    }

    public static IpInterfaceJdo persistJdo(IpInterface obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {

		BaseJdo existingJdo;
        String attrPriosFromDb = null;
		
		try{
			
		// The parent is persisted before this interface so that it is already known to updateMap
		// and processedObjs when this object refers to it. A missing parent attribute is only
		// logged, while GuidExistsException is passed on.
		if (obj.hasParent()){
            persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		}
        }
		catch(AttributeNotSetException ex){
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}catch(GuidExistsException ex){
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
			throw ex;
		}
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A new object needs a top GUID from guidMap. Without one, nothing is created and
            // MissingKeyException is thrown.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                        new Object[] {obj }));
                throw new MissingKeyException();
            }

            IpInterfaceJdo jdo = new IpInterfaceJdo(
                    masterGuid,
                    ctx);
			try{
				if (obj.hasSourceToken()){
				    stknGuidMap.put(((IpInterface)obj).getSourceToken(),masterGuid);
				}else{
				   	// Objects without a source token are all collected under the empty-string key
				   	// as a Set of GUIDs. Objects with a token map token to a single Guid, so
				   	// values in stknGuidMap are either Guid or Set.
				   	if (stknGuidMap.containsKey(new String(""))){
						Set guidSet = (Set)(stknGuidMap.get(""));
						guidSet.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("",guidSet);
					} else {
						Set guidSet = new HashSet();
						guidSet.add(masterGuid);
						stknGuidMap.put("",guidSet);
					}    
				}	
			}catch(AttributeNotSetException ex){
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
			}
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

		
            try{
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }catch(GuidExistsException ex){
            	log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
            	throw ex;
            }
        } else { // Object exists! 
            // Update pending, or at worst no-op.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null) {
                // Stored attribute priorities are passed to updateJdoByObj only for an existing
                // object. A new object always gets null.
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }
            }
			try{
            if (obj.hasSourceToken()){
                stknGuidMap.put(((IpInterface)obj).getSourceToken(),existingJdo.getGuid());
            }else{
                if (stknGuidMap.containsKey(new String(""))){
					Set guidSet = (Set)(stknGuidMap.get(""));
					guidSet.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("",guidSet);
                } else {
					Set guidSet = new HashSet();
					guidSet.add(existingJdo.getGuid());
					stknGuidMap.put("",guidSet);
				}
            }
			}catch(AttributeNotSetException ex){
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
			}


            // Finding the object again revives it if it was marked deleted.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo,
                                "deleted", new Boolean(false)));
            } 
            // The stored priority is only ever lowered: a numerically smaller request priority
            // replaces the stored one, and a larger one leaves it. For example, a request priority
            // of 2 replaces a stored 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo,
                                "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Same class or a subclass: the stored object is updated in place, and its runId is
            // set to the current run so that run-ID queries find it.
            if (IpInterfaceJdo.class.isAssignableFrom(existingJdo.getClass())) {
	    	try{
                ((IpInterfaceJdo)existingJdo).updateJdoByObj(
                        obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, attrPriosFromDb);
	    	}catch(GuidExistsException ex){
	    		log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
	    		throw ex;
	    	}
                if (existingJdo.getRunId()!=ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo,
                                    "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(IpInterfaceJdo.class)) {
                // The stored object is an instance of a superclass, so a new IpInterfaceJdo is
                // built with the same GUID and primary key, the old state is copied into it and
                // the old object is morphed. The order matters: the key must be set before copyJdo
                // and morphJdo run.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                IpInterfaceJdo jdo;
                try{
                jdo = new IpInterfaceJdo(existingJdo.getGuid(), ctx);
                jdo.setPk(existingJdo.getPk());
                }catch(AttributeNotSetException ex){
                	log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
				throw new MissingKeyException();
                }

                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
				try{
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, attrPriosFromDb);
				}catch(GuidExistsException ex){
					log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
					throw ex;
				}
    
            } else { 
				// An object of an unrelated class already holds this GUID; it is neither updated
				// nor replaced, only logged.
				try{
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.19",
                        new Object[] {existingJdo.getGuid().toString(), 
                                "IpInterfaceJdo", // class name
                                existingJdo.getClass().getName()}));
                }catch(AttributeNotSetException ex){
                	log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
                }
    
            }
        }

        IpInterfaceJdo objToReturn = null;
        BaseJdo bjdo = null;
		try{
        // The object is looked up again after all updates are queued, so the returned instance is
        // whatever findJdo now resolves: the new, updated or morphed object. A stored object of an
        // unrelated class makes the cast fail.
        bjdo = findJdo(obj, guidMap, ctx, updateMap);
		objToReturn =   (IpInterfaceJdo)bjdo;
      }catch(ClassCastException ex){
		// bjdo.getGuid() is called only so that a missing GUID surfaces as
		// AttributeNotSetException, which is logged and swallowed; otherwise a GuidExistsException
		// carrying the existing object's GUID is thrown to the caller.
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
		try{
            bjdo.getGuid();
        	throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
		}catch(AttributeNotSetException iex){
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
		}catch(GuidExistsException iex){
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
		throw iex;
		}

	  }

		// When nothing of this class can be resolved, the failure is only logged and the method
		// returns null rather than throwing.
		if( objToReturn == null ||
						       ! (objToReturn instanceof IpInterfaceJdo)){
		findJdoTest(obj, ctx, updateMap);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
				    new Object[] {"IpInterfaceJdo" }));
        }	 
        return objToReturn;
    }

}
