package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of ExchangeScheduleInterval. Each optional attribute is held as an object field
 * where null means not set, which is why every getter has a matching has method.
 */
public class ExchangeScheduleIntervalJdo extends BaseJdo implements ExchangeScheduleInterval, PersistenceCapable {
    
    private static Logger log_;
    
     /**
     * 
     * @return adminState
     * @throws AttributeNotSetException  if attribute not set.
     */
    public int getAdminState() throws AttributeNotSetException
    {     
        // A null field means the attribute was never set. The getter throws instead of returning
        // 0, so callers can tell an unset state from a stored 0.
        if ( jdoGetadminState_(this) == null ) {
            throw new AttributeNotSetException();     
        } 
        return jdoGetadminState_(this).intValue();
    }

   
      /**
     * @param int adminState
     */
    public void setAdminState(int adminState)
    {
        // The value is boxed so that null can keep meaning unset. Any int stored here makes
        // hasAdminState true.
        jdoSetadminState_(this, new Integer(adminState));
    }

    /**
    * 
    * @return boolean true if attribute adminState is set, otherwise false.
    */
    public boolean hasAdminState()
    {
        return (jdoGetadminState_(this) != null);
    }

     
     /**
     * 
     * @return sourceToken
     * @throws AttributeNotSetException  if attribute not set.
     */
    public String getSourceToken() throws AttributeNotSetException
    {     
        // Null means unset. An empty string counts as set.
        if ( jdoGetsourceToken_(this) == null ) {
            throw new AttributeNotSetException();     
        } 
        return jdoGetsourceToken_(this);
    }

   
      /**
     * @param String sourceToken
     */
    public void setSourceToken(String sourceToken)
    {
        // Passing null clears the attribute, so hasSourceToken returns false afterwards.
        jdoSetsourceToken_(this, sourceToken);
    }

    /**
    * 
    * @return boolean true if attribute sourceToken is set, otherwise false.
    */
    public boolean hasSourceToken()
    {
        return (jdoGetsourceToken_(this) != null);
    }

     
     /**
     * 
     * @return contextIp
     * @throws AttributeNotSetException  if attribute not set.
     */
    public String getContextIp() throws AttributeNotSetException
    {     
        if ( jdoGetcontextIp_(this) == null ) {
            throw new AttributeNotSetException();     
        } 
        return jdoGetcontextIp_(this);
    }

   
      /**
     * @param String contextIp
     */
    public void setContextIp(String contextIp)
    {
        // Passing null clears the attribute.
        jdoSetcontextIp_(this, contextIp);
    }

    /**
    * 
    * @return boolean true if attribute contextIp is set, otherwise false.
    */
    public boolean hasContextIp()
    {
        return (jdoGetcontextIp_(this) != null);
    }

     
     /**
     * 
     * @return label
     * @throws AttributeNotSetException  if attribute not set.
     */
    @Override
    public String getLabel() throws AttributeNotSetException
    {     
        if ( jdoGetlabel_(this) == null ) {
            throw new AttributeNotSetException();     
        } 
        return jdoGetlabel_(this);
    }

   
      /**
     * @param String label
     */
    @Override
    public void setLabel(String label)
    {
        // Passing null clears the attribute.
        jdoSetlabel_(this, label);
    }

    /**
    * 
    * @return boolean true if attribute label is set, otherwise false.
    */
    @Override
    public boolean hasLabel()
    {
        return (jdoGetlabel_(this) != null);
    }

     
     /**
     * 
     * @return bidiFormat
     * @throws AttributeNotSetException  if attribute not set.
     */
    public String getBidiFormat() throws AttributeNotSetException
    {     
        if ( jdoGetbidiFormat_(this) == null ) {
            throw new AttributeNotSetException();     
        } 
        return jdoGetbidiFormat_(this);
    }

   
      /**
     * @param String bidiFormat
     */
    public void setBidiFormat(String bidiFormat)
    {
        // Passing null clears the attribute.
        jdoSetbidiFormat_(this, bidiFormat);
    }

    /**
    * 
    * @return boolean true if attribute bidiFormat is set, otherwise false.
    */
    public boolean hasBidiFormat()
    {
        return (jdoGetbidiFormat_(this) != null);
    }

    /**
     * Returns every stored object of this class for the context's version. With excludeSubclass
     * true, instances of subclasses are not included.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ExchangeScheduleIntervalJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but only objects tied to the run id of the context's request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(ExchangeScheduleIntervalJdo.class, ctx.getVersion(), ctx
                .getRequestContext().getRunId(), excludeSubclass, pm);

    }

    // -------------------------------- gc ------------------------------------------
    public static void gcJdo(TopologyActionContext ctx) {
        // Garbage-collects stored objects of this class for the context's version.
        gcJdo(ExchangeScheduleIntervalJdo.class, ctx.getVersion(), ctx);
    }

    // -------------------------- getAllAttributes ---------------------------------
    @Override
    public Map getAllAttributes() {
        // Optional attributes are added only when set, so a missing key means the attribute is
        // unset and not null. deleted, version, lastModifiedBy, createdBy and lastModifiedTime are
        // always present.
        Map attributes = new HashMap(13);
        attributes.put("deleted",
                new Boolean(this.getDeleted()));
        attributes.put("version",
                new Long(this.getVersion()));

        // attribute publicFolder
        try {
            if (this.hasPublicFolder()) {
                attributes.put("publicFolder", this.getPublicFolder());
            }
        } catch (AttributeNotSetException e) {
            // The has check comes before each get, so this handler runs only if the two disagree.
            // The attribute is then left out of the map and the remaining attributes are still
            // collected.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute endHour
        try {
            if (this.hasEndHour()) {
                attributes.put("endHour", new Integer(this.getEndHour()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute startTimeZone
        try {
            if (this.hasStartTimeZone()) {
                attributes.put("startTimeZone", new Integer(this.getStartTimeZone()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute endTimeZone
        try {
            if (this.hasEndTimeZone()) {
                attributes.put("endTimeZone", new Integer(this.getEndTimeZone()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute startHour
        try {
            if (this.hasStartHour()) {
                attributes.put("startHour", new Integer(this.getStartHour()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute endMinute
        try {
            if (this.hasEndMinute()) {
                attributes.put("endMinute", new Integer(this.getEndMinute()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute endDayOfWeek
        try {
            if (this.hasEndDayOfWeek()) {
                attributes.put("endDayOfWeek", new Integer(this.getEndDayOfWeek()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute startDayOfWeek
        try {
            if (this.hasStartDayOfWeek()) {
                attributes.put("startDayOfWeek", new Integer(this.getStartDayOfWeek()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute startMinute
        try {
            if (this.hasStartMinute()) {
                attributes.put("startMinute", new Integer(this.getStartMinute()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute roles
        try {
            if (this.hasRoles()) {
                attributes.put("roles", this.getRoles());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute managedSystemName
        try {
            if (this.hasManagedSystemName()) {
                attributes.put("managedSystemName", this.getManagedSystemName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute objectType
        try {
            if (this.hasObjectType()) {
                attributes.put("objectType", this.getObjectType());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute displayName
        try {
            if (this.hasDisplayName()) {
                attributes.put("displayName", this.getDisplayName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute extendedAttributes
        try {
            if (this.hasExtendedAttributes()) {
                attributes.put("extendedAttributes", this.getExtendedAttributes());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute bidiFlag
        try {
            if (this.hasBidiFlag()) {
                attributes.put("bidiFlag", new Integer(this.getBidiFlag()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute lastModifiedBy
        attributes.put("lastModifiedBy", this.getLastModifiedBy());

        // attribute description
        try {
            if (this.hasDescription()) {
                attributes.put("description", this.getDescription());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute cmdbSource
        try {
            if (this.hasCmdbSource()) {
                attributes.put("cmdbSource", this.getCmdbSource());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute createdBy
        attributes.put("createdBy", this.getCreatedBy());

        // attribute guid
        try {
            if (this.hasGuid()) {
                attributes.put("guid", this.getGuid());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute CDMSource
        try {
            if (this.hasCDMSource()) {
                attributes.put("CDMSource", this.getCDMSource());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute adminState
        try {
            if (this.hasAdminState()) {
                attributes.put("adminState", new Integer(this.getAdminState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
   
        // attribute sourceToken
        try {
            if (this.hasSourceToken()) {
                attributes.put("sourceToken", this.getSourceToken());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
   
        // attribute contextIp
        try {
            if (this.hasContextIp()) {
                attributes.put("contextIp", this.getContextIp());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
   
        // attribute label
        try {
            if (this.hasLabel()) {
                attributes.put("label", this.getLabel());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
   
        // attribute bidiFormat
        try {
            if (this.hasBidiFormat()) {
                attributes.put("bidiFormat", this.getBidiFormat());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
   
        // attribute lastModifiedTime
        attributes.put("lastModifiedTime", new Long(this.getLastModifiedTime()));

        return attributes;
    } // getAllAttributes
    
    @Override
    public String generateDisplayName() throws AttributeNotSetException {

    	log_.debug("generateDisplayName() start");

    	String returnVal = "";
    	String attrVal = "";
    	boolean attrNotSet = false;

    	log_.debug("temporary hack");
    	boolean disabled = false;
    	return purifyString(returnVal, 192);
    	
    } // generateDisplayName

    /**
     * Builds a name from the public folder, then the start day, hour, minute and zone, then the
     * same four end fields, in that fixed order.
     */
    private String generateDisplayNameWithNamingRule0()throws AttributeNotSetException {

    	log_.debug("generateDisplayNameWithNamingRule0() start");

    	String returnVal = "";
    	String attrVal = "";
    	boolean attrNotSet = false;
    	boolean disabled = false;
    	boolean listenAttr = false;
    	
		// attrNotSet is never cleared between attributes. Once one attribute is missing, that
		// attribute and every later one are left out of the name.
		disabled = false;
		if( this.hasPublicFolder() ) {
			attrVal = "" + ((BaseJdo)this.getPublicFolder()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if( disabled && !listenAttr  ) {
			log_.debug("attribute publicFolder is disabled and not set");
		} else if( (disabled && listenAttr) || attrNotSet || attrVal == null || attrVal.equals("") ) {
			// With no folder, attrNotSet is set here, so every later attribute is skipped too and
			// the result is "". A folder whose name is "" leaves attrNotSet false, so the result
			// starts with ":".
			log_.debug("attribute publicFolder not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			// The folder's own display name comes first and later values are each prefixed with
			// ":". Folder "PF", start day 2, hour 9, minute 30, zone 0, end day 6, hour 17, minute
			// 0, zone 0 gives "PF:2:9:30:0:6:17:0:0".
			returnVal += attrVal;
		}
		disabled = false;
        if( this.hasStartDayOfWeek() ) {
        	attrVal = "" + this.getStartDayOfWeek();
        } else {
            attrNotSet = true;
        }
        if( disabled && !listenAttr  ) {
            log_.debug("attribute startDayOfWeek is disabled and not set");
        } else if( (disabled && listenAttr) || attrNotSet || attrVal == null || attrVal.equals("") ) {
            log_.debug("attribute startDayOfWeek not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            returnVal += ":" + attrVal;
        }
		disabled = false;
		if( this.hasStartHour() ) {
			attrVal = "" + this.getStartHour();
		} else {
			attrNotSet = true;
		}
		if( disabled && !listenAttr  ) {
			log_.debug("attribute startHour is disabled and not set");
		} else if( (disabled && listenAttr) || attrNotSet || attrVal == null || attrVal.equals("") ) {
			log_.debug("attribute startHour not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			returnVal += ":" + attrVal;
		}
		disabled = false;
		if( this.hasStartMinute() ) {
			attrVal = "" + this.getStartMinute();
		} else {
			attrNotSet = true;
		}
		if( disabled && !listenAttr  ) {
			log_.debug("attribute startMinute is disabled and not set");
		} else if( (disabled && listenAttr) || attrNotSet || attrVal == null || attrVal.equals("") ) {
			log_.debug("attribute startMinute not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			returnVal += ":" + attrVal;
		}
		disabled = false;
		if( this.hasStartTimeZone() ) {
			attrVal = "" + this.getStartTimeZone();
		} else {
			attrNotSet = true;
		}
		if( disabled && !listenAttr  ) {
			log_.debug("attribute startTimeZone is disabled and not set");
		} else if( (disabled && listenAttr) || attrNotSet || attrVal == null || attrVal.equals("") ) {
			log_.debug("attribute startTimeZone not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			returnVal += ":" + attrVal;
		}
		disabled = false;
		if( this.hasEndDayOfWeek() ) {
			attrVal = "" + this.getEndDayOfWeek();
		} else {
			attrNotSet = true;
		}
		if( disabled && !listenAttr  ) {
			log_.debug("attribute endDayOfWeek is disabled and not set");
		} else if( (disabled && listenAttr) || attrNotSet || attrVal == null || attrVal.equals("") ) {
			log_.debug("attribute endDayOfWeek not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			returnVal += ":" + attrVal;
		}
		disabled = false;
		if( this.hasEndHour() ) {
			attrVal = "" + this.getEndHour();
		} else {
			attrNotSet = true;
		}
		if( disabled && !listenAttr  ) {
			log_.debug("attribute endHour is disabled and not set");
		} else if( (disabled && listenAttr) || attrNotSet || attrVal == null || attrVal.equals("") ) {
			log_.debug("attribute endHour not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			returnVal += ":" + attrVal;
		}
		disabled = false;
		if( this.hasEndMinute() ) {
			attrVal = "" + this.getEndMinute();
		} else {
			attrNotSet = true;
		}
		if( disabled && !listenAttr  ) {
			log_.debug("attribute endMinute is disabled and not set");
		} else if( (disabled && listenAttr) || attrNotSet || attrVal == null || attrVal.equals("") ) {
			log_.debug("attribute endMinute not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			returnVal += ":" + attrVal;
		}
		disabled = false;
		if( this.hasEndTimeZone() ) {
			attrVal = "" + this.getEndTimeZone();
		} else {
			attrNotSet = true;
		}
		if( disabled && !listenAttr  ) {
			log_.debug("attribute endTimeZone is disabled and not set");
		} else if( (disabled && listenAttr) || attrNotSet || attrVal == null || attrVal.equals("") ) {
			log_.debug("attribute endTimeZone not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			returnVal += ":" + attrVal;
		}
		
    	return returnVal;
    	
    } // generateDisplayNameWithNamingRule0


    // ----------------------------- Persist helpers ---------------------------------------
    /**
     * Create a new JDO based on the data in the ExchangeScheduleInterval interface.
     * 
     * @param obj   An object that implements the ExchangeScheduleInterval interface.
     * @param ctx   The persistence context.
     * @return the persisted JDO
     * @throws AccessException if we don't have permission to persist this object.
     * @throws MissingKeyException if we are missing a natural key required for JDO persistence mapping.
     * @throws GuidExistsException if the guid is already being used by a different
     *                             topology object.
     */
    public static ExchangeScheduleIntervalJdo persistJdo(ExchangeScheduleInterval obj,
                                          TopologyActionContext ctx)
            throws AccessException, MissingKeyException,
                   GuidExistsException {
        log_.debug("ENTRY: persistJDO("
                    + "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval"
                        + ", " + "TopologyActionContext" + ")");

        // Placeholder for the return value
        ExchangeScheduleIntervalJdo returnValue = null;
        
        // Delegates with a fresh empty source-token map, so no token-to-guid entries are shared
        // with other persist calls.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO("
                    + "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval"
                        + ", " + "TopologyActionContext" + ")");
        return returnValue;
    }

    /**
     * Create a new JDO based on the data in the ExchangeScheduleInterval interface.
     * 
     * @param obj   An object that implements the ExchangeScheduleInterval interface.
     * @param stknGuidMap Map of source tokens for this topology update.
     * @param ctx   The persistence context.
     * @return the persisted JDO
     * @throws AccessException if we don't have permission to persist this object.
     * @throws MissingKeyException if we are missing a natural key required for JDO persistence mapping.
     * @throws GuidExistsException if the guid is already being used by a different
     *                             topology object.
     */
    public static ExchangeScheduleIntervalJdo persistJdo(ExchangeScheduleInterval obj,
                                          Map stknGuidMap,
                                          TopologyActionContext ctx)
            throws AccessException, MissingKeyException,
                   GuidExistsException {
        log_.debug("ENTRY: persistJDO("
                    + "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval"
                        + ", " + "Map"
                        + ", " + "TopologyActionContext" + ")");

        // Placeholder for the return value
        ExchangeScheduleIntervalJdo returnValue = null;

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
         
        // Compute the GUIDs for the object.  Also initialize the dependencies.
        List guidMap = null;
        HashMap dependencyMap = new HashMap(13);

        // Collects the JDOs touched during this update; they are written out once
        // the persistence algorithm has finished.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any failure while computing guids, merging or correlating is logged and persistence goes
        // on. If computeGuidResults itself threw, guidMap is still null when it reaches the
        // recursive persist.
        try {
            // Fills dependencyMap as a side effect and returns the guid results for this object
            // for the context's version.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion()); 

            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                // More than one master means the incoming object's guids resolve to several stored
                // objects. With zero or one master there is nothing to merge, so this block is
                // skipped.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // multiple masters implies multiple incoming guids
                    // 1. gather all the masters and co-masters of the incoming multi-CI
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // 2. elect one master and the rest a co-masters; merge data
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);

                    // The durable master is taken out of the list so the merge loop below never
                    // merges it into itself. Every remaining entry is merged into it.
                    masterJdos.remove(durableJdo);

                    // move the durable master to the first position in the guid list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Remove first, then insert at index 0, so the durable guid appears exactly
                    // once and comes first in this object's guid list. For example, [g2, g1, g3]
                    // with durable g1 becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // now merge all comasters to this node
                    for (int i=0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        // A master guid with no stored object gives a null entry; it is skipped
                        // rather than merged.
                        if (transientJdo != null) {
                            // Merged changes go into updateMap and are written only by
                            // updatePersistentStore below, so this block must run before that
                            // call.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }

            // Guid correlation happens before the object is persisted, and the matching
            // updateGuids call runs only after the store has been updated. Both are governed by
            // the same aliasing flag.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable t) {
            // Unexpected error...log the exception, but continue
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
        }


        // Recursively persist this entity.
        returnValue = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Write the collected changes to the database.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        // Now, remember all the GUID keys we used to persist this object.
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection is taken from the Kodo persistence manager and closed in the finally
            // block even if updateGuids throws.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {

                // A failure while closing is logged and not rethrown, so it cannot hide an
                // exception from updateGuids or fail an otherwise completed persist.
                try {
                    conn.close();
                } catch (Exception e) {
                    log_.error("Unexpected error", e);
                }
            }
        }

        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO("
                    + "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval"
                        + ", " + "Map"
                        + ", " + "TopologyActionContext" + ")");
        return returnValue;
    }

}
