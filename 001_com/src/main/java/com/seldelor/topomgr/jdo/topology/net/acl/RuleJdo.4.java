package com.seldelor.topomgr.jdo.topology.net.acl;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.acl.Rule;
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
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO for the ACL Rule model. An existing row is found by GUID, or by the key pair ruleIndex plus
 * parent Acl. Persisting merges the model's values into that row or into a new one through the
 * JdoUpdateMap.
 */
public class RuleJdo extends BaseJdo implements PersistenceCapable, Rule 
{
	/**
	 * class logger
	 */
	private static Logger log_;
	
        /** Persist the rule through the source-token map overload, logging entry and exit. */
	public static RuleJdo persistJdo3(com.seldelor.platform.model.topology.net.acl.Rule obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException,MissingKeyException,GuidExistsException 
	{
	    log_.debug((new StringBuilder()).append("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.acl.Rule").append(", ").append("TopologyActionContext").append(", ").append("Map").toString());
	    RuleJdo returnValue = null;
	    // Only the argument order differs; persistence is done by the persistJdo overload that
	    // takes the source-token map.
	    returnValue = RuleJdo.persistJdo(obj, stknGuidMap, ctx);
	    log_.debug((new StringBuilder()).append("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.acl.Rule").append(", ").append("TopologyActionContext").append(", ").append("Map").toString());
	    return returnValue;
	}
	/**
	 * Persist the parent, then find the JDO for this object.  If it is found, update it
	 * with the object's values; if not, create a new JDO and update it.  The source token
	 * of the object is mapped to its GUID in stknGuidMap.
	 * 
	 * If the object existed in the database, its attrPrios value is passed on to
	 * updateJdoByObj() as attrPriosFromDb.
	 * 
	 * @param ctx
	 * @param obj
	 * @throws MissingKeyException
	 */
	public static RuleJdo persistJdo(Rule obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
	    //Persist the parent first.
		String attrPriosFromDb = null;
		// The parent goes first so its JDO can already be found when this rule's parent key is
		// resolved. A parent that cannot be read is only logged. A GUID conflict is rethrown.
		try {
			if (obj.hasParent())
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}
		
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		
		// Try to find an existing objects
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		
		RuleJdo jdo = null;
		if(existingJdo==null)
		{
			// A new row takes the top GUID computed from guidMap. Null means no key could be
			// derived, so nothing is created.
			Guid masterGuid = getTopGuid(guidMap, obj);
			
	        if (masterGuid == null) {
	        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
	            throw new MissingKeyException();
	        }

	        jdo = new RuleJdo(masterGuid,ctx);
	        
	        //Cache sourcetoken to guid
	        try
	        {
	        	// Objects with a source token map token to GUID. Objects without one share the
	        	// empty-string entry, whose value is a Set of GUIDs, so values in this map are
	        	// either Guid or Set.
	        	if(obj.hasSourceToken())
	        	{
	        		stknGuidMap.put(obj.getSourceToken(),masterGuid);
	        	}	
	        	else if (stknGuidMap.containsKey(""))
	        	{
	        		Set s = (Set)stknGuidMap.get("");
	        		s.add(masterGuid);
	        		stknGuidMap.remove("");
	        		stknGuidMap.put("", s);
	        	}
	        	else
	        	{
	        		Set s = new HashSet();
	        		s.add(masterGuid);
	        		stknGuidMap.put("", s);
	        	}
	        }catch(AttributeNotSetException ex) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
	        	//New objects need any required key updates to happen right away
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
			try 
			{
				// attrPriosFromDb is always null here; it is only read from an existing row.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
			}catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		} else {
			// Queue up a no-op in case no other attributes change
			//	However, if other update types change these, this update should not matter.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// this object already existed
			// get the attrPrios from it
			if ((existingJdo!=null)&&(existingJdo.hasAttrPrios()))
			{
				attrPriosFromDb=existingJdo.getAttrPrios();
				if (attrPriosFromDb!=null)
				{
					log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
				}
			}
			//Add the object guid to the existing objects map
			try
	        {
	        	if(obj.hasSourceToken())
	        	{
	        		stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
	        	}	
	        	else if (stknGuidMap.containsKey(""))
	        	{
	        		Set s = (Set)stknGuidMap.get("");
	        		s.add(existingJdo.getGuid());
	        		stknGuidMap.remove("");
	        		stknGuidMap.put("", s);
	        	}
	        	else
	        	{
	        		Set s = new HashSet();
	        		s.add(existingJdo.getGuid());
	        		stknGuidMap.put("", s);
	        	}
	        }catch(AttributeNotSetException ex) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// Persisting again revives a row that was marked deleted.
			if (existingJdo.getDeleted())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			// Stored priority only ever decreases. With stored 5, a request of 2 queues 2, while a
			// request of 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

			// There are three cases. The existing JDO is a RuleJdo or a subclass and is updated in
			// place. It is a superclass and is replaced by a RuleJdo. It is unrelated and only
			// logged, leaving jdo null.
			if (RuleJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// this is the common case - we can just update this one
				jdo = (RuleJdo) existingJdo;
				try 
				{
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
				}catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				
				// runId is queued only on the common path, and only when it differs.
				if(existingJdo.getRunId()!=ctx.getRequestContext().getRunId())
				{
					//Only set runId if current is different than existing.
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(RuleJdo.class)) {
				// a new class is a superclass of this one - we should morph up!
				log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
				try {
					// The replacement keeps the old GUID and pk so it stands for the same row.
					// Values are copied into it before it is morphed into place.
					jdo = new RuleJdo(existingJdo.getGuid(),ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					// A found JDO without a GUID or pk is reported as a missing key.
					throw new MissingKeyException();	// something is very wrong - we should have found SOMETHING!
				}
				// create a new JDO
				// morph it into place
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				// process like normal
				try 
				{
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
				}catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				// a different object is totally conflicting with this one
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "RuleJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		
    	RuleJdo objToReturn = null;
    	BaseJdo bjdo=null;
    	try 
    	{
    		 // The return value comes from a fresh lookup, not the local jdo, so it reflects the
    		 // update map after the updates above. A ClassCastException means the JDO holding this
    		 // GUID is not a RuleJdo.
    		 bjdo = findJdo(obj, guidMap, ctx, updateMap);

    		 objToReturn = (RuleJdo)bjdo;
    	}
    	catch(ClassCastException ex) 
    	{
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    		try {
    			bjdo.getGuid();
    			// The conflict is reported as GuidExistsException carrying the JDO found first,
    			// and it reaches the caller after logging.
    			throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
    		}catch(AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}catch(GuidExistsException iex) {
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
    			throw iex;
    		}
    	}
    	
		if (objToReturn == null || !(objToReturn instanceof RuleJdo)) {
			// This is run for the key-mismatch diagnostics that sameJdoTest logs. Its result is
			// not used, and null is still returned.
			findJdoTest(obj, ctx, updateMap);
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"RuleJdo"}));
    	}
    	return objToReturn;
	}
	
	/**
	 * Returns null when the model has no GUID or it cannot be read.
	 */
	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.net.acl.Rule obj, TopologyActionContext ctx) {
        try 
        {
        	if (!obj.hasGuid() || obj.getGuid() == null) 
        	{
        		return null;
        	}
	    	return RuleJdo.getJdoByGuid(obj.getGuid(), ctx);
	    } 
        catch (AttributeNotSetException ex) 
	    {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    	return null;
		}
    }
    
    public static BaseJdo getJdo(Rule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    	// find an existing Jdo in the database using the persistent keys from the object being evaluated
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
        	// Any failure while computing GUIDs from the naming rules yields null rather than an
        	// exception.
        	guidMap = namingUtil.computeGuidResults(obj, dependencyMap,ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master GUID but a top GUID means the object is simply not stored yet. Having neither
		// means its keys are missing.
		if (masterGuid == null) {
			masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				throw new MissingKeyException();
			} else
				return null;	// we really didn't find anything
		}
		try {
	        return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }
    
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        Connection conn = null;
        try {
        	// The alias lookup runs on the persistence manager's JDBC connection, so a GUID alias
        	// resolves to its master before querying.
        	conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
        	Guid g = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
        	if (g == null)
        	{
        		log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo not found : "+guid);
        		return null;
        	}
            return getJdoByGuidInternal(g, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
        finally
        {
        	// Close failures are logged, never thrown.
        	try{
        		conn.close();
        	}catch (Exception ex) {
				log_.error("Unexpected error", ex);
			}
        }
    }
	/**
	 * Query the database for the rule with the given master GUID in the context's version.
	 * 
	 * @param guid
	 * @return the JDO found, or null
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // The version is concatenated into the filter and the GUID is a bound parameter.
            // Version 3 gives "guid_ == param1 && version_ == 3".
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            
            BaseJdo s = (BaseJdo)runQuerySingle(filter, paramDecl, paramList, RuleJdo.class, ctx.getPersistenceManager());
            
            if (s!=null)
	        {
            	log_.debug("com.seldelor.platform.model.topology.net.acl.Rule found : "+guid);
            	return s;
	        }
	        else
	        {
	        	log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo not found - "+filter);
	        }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }
        return null;
    }

    public static BaseJdo findJdo(Rule obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    	// find an existing Jdo in the database using the persistent keys from the object being evaluated
		Guid guid = getTopGuid(guidMap, obj);
		// Without a top GUID no lookup is possible.
		if (guid == null) {
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		// first, check if the update map already has this JDO
		log_.debug("Looking for object "+obj+" with GUID "+guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
        	BaseJdo j = (BaseJdo)iter.next();
        	try {
	        	// Pending JDOs are matched by GUID whatever their class. persistJdo relies on this
	        	// to detect superclass or conflicting JDOs.
	        	if (j.getGuid().equals(guid)) {
	        		log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
	        		return j;
	        	}
        	} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
        }
        // not found; check database to see if we have this object
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master GUID means nothing to find in the database. This returns null, not an
		// exception.
		if (masterGuid==null)
			return null;
        return getJdoByGuidInternal(masterGuid, ctx);
    }
	
    /**
     * Given a particular object, try to find a particular JDO for it by its persistent keys,
     * first in the update map and then in the database.
     * 
     * @param obj
     * @param ctx
     * @param updateMap
     * @return the JDO found, or null
     * @throws MissingKeyException if a key of the object is missing
     */
    public static BaseJdo findJdo(Rule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    	// find an existing Jdo in the database using the persistent keys from the object being evaluated
    	boolean missingKey=false;
    	try {
    		BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
    		if (jdo != null)
    			return jdo;
    	} catch (MissingKeyException mkex) {
    		// The missing-key case is rethrown with the model class name.
    		missingKey=true;
    	}
    	
    	if (missingKey) {
    		throw new MissingKeyException("com.seldelor.platform.model.topology.net.acl.Rule");
    	}
    	return null;
    }
    
    public static BaseJdo findSpecificJdo(Rule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    	// first, check if the update map already has this JDO
    	Map objKeys = null;
    	try {
	        Set updatedJdos = updateMap.getJdos();
	    	// Keys are computed once per search because resolving the parent may itself search for
	    	// the Acl JDO.
	    	objKeys = getJdoKeys(obj, ctx, updateMap);
	        Iterator iter = updatedJdos.iterator();
	        while (iter.hasNext()) {
	        	BaseJdo j = (BaseJdo)iter.next();
	        	// Only RuleJdo entries can match by keys. Others are skipped.
	        	if (!(j instanceof RuleJdo))
	        		continue;
	        	RuleJdo tjdo = (RuleJdo)j;
	        	if (tjdo.sameJdo(obj, objKeys, ctx, updateMap)) {
	        		return j;
	        	}
	        }
	    	// not found; check database to see if we have this object
	    	BaseJdo jdo = getJdo(obj, ctx, updateMap);
	        if (jdo != null) {
	        	return jdo;
	        }
		} finally { 
	    	if (objKeys != null) {
	    		// The key map is local to this search and is cleared on every exit.
	    		objKeys.clear();
	    		objKeys = null;
	    	}
		}
		return null;
    }

    public static BaseJdo findJdoTest(Rule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    	// find an existing Jdo in the database using the persistent keys from the object being evaluated
    	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    	if (jdo != null)
    		return jdo;
    	return null;
    }
    
    public static BaseJdo findSpecificJdoTest(Rule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
    	// first, check if the update map already has this JDO
    	Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
        	BaseJdo j = (BaseJdo)iter.next();
        	// Pending entries are checked first, so objects queued in this transaction are found
        	// before the database.
        	if ((j instanceof Rule)&&(((RuleJdo)j).sameJdoTest(obj, ctx, updateMap))) {
        		return j;
        	}
        }
    	// not found; check database to see if we have this object
    	BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
        	return jdo;
        }
		return null;
    }

    public boolean sameJdo(Rule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    	boolean notSame = false;
    		if (!notSame) {
	    		// A match needs both ruleIndex and parentRule in objKeys, equal to the latest
	    		// values including pending updates. An absent key means no match.
	    		if (objKeys.get("ruleIndex") != null) {
	    			int objVal = ((Integer)objKeys.get("ruleIndex")).intValue();
	    			Integer jdoVal = (Integer)findLatestValue(this, "ruleIndex", jdoGetruleIndex_(this), updateMap);
	    			if ((jdoVal == null)||(jdoVal.intValue() != objVal)) {
	    				notSame = true;
	    			}
	    		} else {
	    			notSame = true;
	    		}
	    	} 
    		if (!notSame) {
	    		if (objKeys.get("parentRule") != null) {
	    			BaseJdo objVal = (BaseJdo)objKeys.get("parentRule");
	    			// The model key is named parentRule, but the pending-update field is named
	    			// parent.
	    			BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentRule_(this), updateMap);
	    			if (!jdoCompare(objVal, jdoVal)) {
	    				notSame = true;
	    			}
	    		} else {
	    			notSame = true;
	    		}
	    	} 
    	if (!notSame) {
    		return true;
    	}
    	return false;
    }

    public boolean sameJdoTest(Rule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    	boolean notSame = false;
    		if (!notSame) {
	    		try {
	    			// Unlike sameJdo, an attribute the model lacks is skipped rather than treated
	    			// as a mismatch. Each mismatch is logged with a stack trace.
	    			if (obj.hasRuleIndex()) {
	    				int objVal = obj.getRuleIndex();
	    				Integer jdoVal = (Integer)findLatestValue(this, "ruleIndex", jdoGetruleIndex_(this), updateMap);
	    				if ((jdoVal == null)||(jdoVal.intValue() != objVal)) {
	    					notSame = true;
	    					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.acl.Rule", jdoVal, Integer.valueOf(objVal)}), (new Exception())); 
	    				}
	    			}
	    		} catch (AttributeNotSetException ex) {
	    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.acl.Rule", "ruleIndex"}), (new Exception())); 
	    			notSame = true;
	    		}
	    	} 
    		try {
	    		// Parent comparison happens only when ruleIndex matched.
	    		if (!notSame && obj.hasParent()) {
	    			BaseJdo objVal = AclJdo.findJdo(obj.getParent(), ctx, updateMap);
	    			BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentRule_(this), updateMap);
	    			if (!jdoCompare(objVal, jdoVal)) {
	    				notSame = true;
	    				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.acl.Rule", jdoVal, objVal}), (new Exception())); 
	    			}
	    		}
    		} catch (AttributeNotSetException ex) {
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.acl.Rule", "parent"}), (new Exception())); 
    			notSame = true;
    		}
    	if (!notSame) {
    		return true;
    	}
    	return false;
    }

    /** Get a map of potential primary keys of this JDO and the values of those keys. */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.net.acl.Rule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    	// Attributes that are absent or unreadable are left out of the map. sameJdo then reports
    	// no match.
    	Map keys = new HashMap(13);
    	try 
    	{
    		if (obj.hasRuleIndex()) {
    			keys.put("ruleIndex", new Integer(obj.getRuleIndex()));
    		}
    	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.acl.Rule", "ruleIndex"}), (new Exception())); 
		}
    	try
    	{
    		if (obj.hasParent()) {
    			// This may store null when the parent Acl has no JDO yet. sameJdo treats that like
    			// an absent key.
    			keys.put("parentRule", AclJdo.findJdo(obj.getParent(), ctx, updateMap));
    		}
    	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.acl.Rule", "parent"}), (new Exception())); 
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
    	
    	return keys;
    }
    	
    public boolean similarJdo(RuleJdo obj) {
        if (obj==null)
        	return false;
    	boolean notSimilar = false;
    		if (!notSimilar) {
	    		// Similarity compares ruleIndex only. Both values must be set, so two unset
	    		// indexes are not similar.
	    		if ((jdoGetruleIndex_(this)!= null) && (jdoGetruleIndex_(obj) != null))
	    		{
	    			if (!jdoGetruleIndex_(this).equals(jdoGetruleIndex_(obj)))
	    			{
	    				notSimilar = true;
	    			}
	    		} else {
	    			notSimilar = true;
	    		}
	    	} 
    	if (!notSimilar) {
    		return true;
    	}
    	return false;
    }
}
