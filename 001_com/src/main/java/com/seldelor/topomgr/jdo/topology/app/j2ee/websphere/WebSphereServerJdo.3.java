package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class WebSphereServerJdo extends J2EEServerJdo implements WebSphereServer, PersistenceCapable {
	private static Logger log_;

	public static WebSphereServerJdo persistJdo(WebSphereServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException 
	{
		String attrPriosFromDb = null;

		/* To persist the obj's parent */
		try {
			// The parent is persisted before this object. A parent attribute that is not set is
			// only logged, but a GuidExistsException aborts the whole persist.
			if ( obj.hasParent() ) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		} catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			throw ex;
		}
		/* end parent */

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		// No match in the update map or the store means a new jdo is built under the top GUID.
		// Without a top GUID the object cannot be keyed, so MissingKeyException is thrown.
		if ( existingJdo == null ) {
			Guid masterGuid = getTopGuid(guidMap, obj);
			if ( masterGuid == null ) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
			WebSphereServerJdo jdo = new WebSphereServerJdo(masterGuid, ctx);

			try {
				if (obj.hasSourceToken() )
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				else
				{
					// Objects without a source token share the "" key, whose value is a Set of
					// GUIDs; every other key maps one source token to a single Guid.
					if ( stknGuidMap.containsKey("") )
					{
						Set s = (Set) stknGuidMap.get("");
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
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
			
			// The new jdo is registered in the update map before its attributes are filled in, so
			// lookups made while filling them can already find it by GUID.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				throw ex;
			}//catch
		} // if
		else {
			// jdo already exists, no op
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// Attribute priorities stored with the existing jdo are passed to updateJdoByObj; for
			// a new jdo they stay null.
			if (existingJdo!=null && existingJdo.hasAttrPrios()) {
				{
					attrPriosFromDb = existingJdo.getAttrPrios();
				}
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
			try {
				if (obj.hasSourceToken() )
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				else
				{
					// Same "" bookkeeping as for a new jdo, using the existing GUID.
					if ( stknGuidMap.containsKey("") )
					{
						Set s = (Set) stknGuidMap.get("");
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
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
			// Finding a deleted object again clears its deleted flag.
			if ( existingJdo.getDeleted() ) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// Stored priority only moves down. For example, a request at 2 against stored 5 sets
			// it to 2, while a request at 7 leaves 5.
			if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			// Three cases follow. If the stored jdo is this class or a subclass, it is updated in
			// place. If it is a superclass, it is replaced by a WebSphereServerJdo. If it is an
			// unrelated class, the mismatch is only logged and nothing is updated.
			if (WebSphereServerJdo.class.isAssignableFrom(existingJdo.getClass())){
				try {
					((WebSphereServerJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
				}//catch
				// The run id is stamped only in the in-place branch.
				if(existingJdo.getRunId()!=ctx.getRequestContext().getRunId()) {
				  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(WebSphereServerJdo.class)){
				/*
				 *	Here, we take an existing object that is a superclass of WebSphereServerJdo,
				 *	remove it, and create an object of the correct type.
				 */
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass()); 
				WebSphereServerJdo jdo;
				try {
					// The replacement keeps the old GUID and primary key, so the stored identity
					// carries over to the new type.
					jdo = new WebSphereServerJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
					throw new MissingKeyException();
				}

				// copy existing values to new jdo
				existingJdo.copyJdo(jdo, updateMap);
				// create a delete update (deletes existingJdo from db)
				morphJdo(existingJdo, jdo, updateMap);
				
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
				}//catch
			} else {
				try
				{
				   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[] {existingJdo.getGuid().toString(),"WebSphereServerJdo",existingJdo.getClass().getName()}));
				
				}
				 catch (AttributeNotSetException ex) {
				   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}
			}
		}

		WebSphereServerJdo objToReturn = null;
		BaseJdo bjdo = null;
		try
		{
			// The object is looked up again after all updates are queued. The cast fails when the
			// match is not a WebSphereServerJdo, for example when an unrelated class was left in
			// place above.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (WebSphereServerJdo) bjdo;
		}
		catch (ClassCastException ex)
		{
		    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
			   	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);

			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
				throw iex;
			}
		}
		if ( objToReturn == null || ! (objToReturn instanceof WebSphereServerJdo) ) {
			// The result is discarded. sameJdoTest logs every key that differs, which records why
			// no match was found before the summary error.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebSphereServerJdo"}));
		}
		return objToReturn;
	}
	
        public static WebSphereServerJdo persistJdo3(WebSphereServer obj, TopologyActionContext ctx, Map stknGuidMap) 
		throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer, TopologyActionContext, Map");

		WebSphereServerJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer, TopologyActionContext, Map");

		return returnValue;
	}
	
	public static BaseJdo getJdoByGuid(WebSphereServer obj, TopologyActionContext ctx) {
		try {
			// Returns null when the object has no GUID or reading it fails.
			if (obj.hasGuid() && obj.getGuid() !=null) {
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		} catch (AttributeNotSetException ex) {
		    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
		}
		return null;
	}
	
	public static BaseJdo getJdo(WebSphereServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// Any failure while computing the GUID results is logged and reported as "not found".
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
		    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
		// get the key from KeyResult
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// With no master GUID there are two cases. If there is also no top GUID, the object cannot
		// be keyed and MissingKeyException is thrown. Otherwise there is nothing stored to look
		// up, and null is returned.
		if ( masterGuid == null ) {
			// if getTopGuid is null throw MissingKeyException
			if ( getTopGuid(guidMap, obj) == null ) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
		}
		return null;
	}
	
	public static BaseJdo findJdo(WebSphereServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// obtain obj's top guid
		Guid guid = getTopGuid(guidMap, obj);
		// Matching is by top GUID. The pending update map is searched before the store, so a jdo
		// created earlier in this request wins over the stored one.
		if ( guid == null ) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// check updateMap for guid
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while ( iter.hasNext() ) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if ( j.getGuid().equals(guid) ) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// Without a master GUID the store is not queried.
		if (masterGuid == null) { return null; }
		// get the key from KeyResult
		return getJdoByGuidInternal(masterGuid, ctx);
	}
   
   //Version 2: so that it calls all of the super class find methods too

   public static BaseJdo findJdo(WebSphereServer obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException
   {
      // The specific lookup runs first, then the superclass lookup. MissingKeyException escapes
      // only if both report a missing key; one missing key alone gives null.
      boolean missingKey = false;

      // check specific objects
      try
      {
         BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

         if (jdo != null) return jdo;
         
      }
      catch (MissingKeyException mkex)
      {
         missingKey = true;
      }
      

      // now call superclass
      try
      {
         return J2EEServerJdo.findJdo(obj, ctx, updateMap);
      }
      catch (MissingKeyException mkex)
      {
         if (missingKey) // originally a missing key - throw exception
            throw new MissingKeyException(
                "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer");
         else
            return null;
      }
   }


   public static BaseJdo findSpecificJdo(WebSphereServer obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
   {
      

      // The computed keys are cleared in the finally block, so the map never outlives this call.
      Map objKeys = null;

      try
      {
         Set updatedJdos = updateMap.getJdos();

         // start by checking if we had something

         objKeys = getJdoKeys(obj, ctx, updateMap);

         Iterator iter = updatedJdos.iterator();

         while (iter.hasNext())
         {
            BaseJdo j = (BaseJdo) iter.next();

            // Within the pending updates, only jdos of this class are compared by key values. If
            // none match, lookup falls back to the stored object by GUID.
            if (j instanceof WebSphereServerJdo)
               if (((WebSphereServerJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
               {
                  // return the same jdo if objects are "close" to each other
                  return j;
               }
         }

         // did not find in update map
         // try find by key values (as we have computed them)

         BaseJdo jdo = getJdo(obj, ctx, updateMap);

         if (jdo != null) return jdo;

         // at this point we really didn't find anyone

         return null;

      } finally
      {
        if (objKeys!=null) { objKeys.clear(); objKeys=null; }	 
      }
   }

   //Intended to be used only for testing
   public static BaseJdo findJdoTest(WebSphereServer obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
   {
      // check specific objects
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

      if (jdo != null) return jdo;

      // now call superclass
      return J2EEServerJdo.findJdoTest(obj, ctx, updateMap);
   }


   public static BaseJdo findSpecificJdoTest(WebSphereServer obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
   {
      Set updatedJdos = updateMap.getJdos();

      Iterator iter = updatedJdos.iterator();

      while (iter.hasNext())
      {
         BaseJdo j = (BaseJdo) iter.next();

         if (j instanceof WebSphereServer)
            if (((WebSphereServerJdo) j).sameJdoTest(obj, ctx, updateMap))
            {
               // return the same jdo if objects are "close" to each other
               return j;
            }
      }

      // did not find in update map
      // try find by key values (as we have computed them)

      BaseJdo jdo = getJdo(obj, ctx, updateMap);

      if (jdo != null) return jdo;

      // at this point we really didn't find anyone

      return null;

   }


   /**
    * Two alternative keys are checked. The first is name and node together. The second is
    * addressSpace alone. A key absent from objKeys, including a node stored as null, counts as a
    * mismatch. For example, equal addressSpace alone matches even when name differs.
    */
   public boolean sameJdo(WebSphereServer obj, Map objKeys,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      boolean notSame = false;

      if (!notSame)
      {
			if (objKeys.get("name")!= null) {
				String objVal = (String) objKeys.get("name");
				String jdoVal = (String) findLatestValue(this, "name", AppServerJdo.jdoGetname_(this), updateMap);
				if ( !stringCompare( objVal, jdoVal ) )
            {	notSame = true;		}
         }
         else 
         {
            notSame = true;
         }
      }
      if (!notSame)
      {
			if (objKeys.get("node")!= null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("node");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "node", jdoGetnode_(this), updateMap);
				if ( !jdoCompare( objVal, jdoVal ) ) {
					notSame = true;
				}
         }
         else 
         {
            notSame = true;
         }
      }
      if (!notSame)
      {  return true;   }
      
// Additional alternate key
      notSame = false;
      if (!notSame)
      {
			if (objKeys.get("addressSpace")!= null) {
				String objVal = (String) objKeys.get("addressSpace");
				String jdoVal = (String) findLatestValue(this, "addressSpace", jdoGetaddressSpace_(this), updateMap);
				if ( !stringCompare( objVal, jdoVal ) )
            {	notSame = true;		}
         }
         else 
         {
            notSame = true;
         }
      }
      if (!notSame)
      {  return true;   }
      

      return false;
   }


	/**
	 * Unlike sameJdo, an attribute that is not set on obj is skipped rather than counted as a
	 * mismatch. An obj with neither name nor node therefore matches on the first key. An attribute
	 * that fails to read counts as a mismatch.
	 */
	public boolean sameJdoTest(WebSphereServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean notSame = false;

		if ( !notSame ) { 
			try {	
				if ( obj.hasName() ) {
					// Values are purified to 192 characters, as in getJdoKeys, so both lookups
					// compare the same strings.
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String) findLatestValue(this, "name", AppServerJdo.jdoGetname_(this), updateMap);
					if ( !stringCompare( objVal, jdoVal ) ) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", "name"}), new Exception());
				notSame = true;
			}
		}
		if ( !notSame ) { 
			try {	
				if ( obj.hasNode() ) {
					// Compare composites with Find or Create, and then Compare
					BaseJdo objVal = WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "node", jdoGetnode_(this), updateMap);
					if ( !jdoCompare( objVal, jdoVal ) ) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", "node"}), new Exception());
				notSame = true;
			}
		}
		if ( !notSame ) { return true; }
		

			
      
    notSame = false;
      if ( !notSame ) { 
			try {	
				if ( obj.hasAddressSpace() ) {
					String objVal = purifyString(obj.getAddressSpace(), 192);
					String jdoVal = (String) findLatestValue(this, "addressSpace", jdoGetaddressSpace_(this), updateMap);
					if ( !stringCompare( objVal, jdoVal ) ) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", "addressSpace"}), new Exception());
				notSame = true;
			}
		}
		if ( !notSame ) { return true; }
		
      return false;
	}
   
      
	public static Map getJdoKeys(WebSphereServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// A key is left out when its attribute is not set or cannot be read. The node entry is
		// whatever WebSphereNodeJdo.findJdo returns, which may be null. A MissingKeyException for
		// the node is logged and the other keys are still collected.
		Map keys = new HashMap(13);
		try {
			if ( obj.hasName() )
				keys.put("name", purifyString(obj.getName(), 192));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", "name"}), new Exception());
		}
		try {
			if ( obj.hasNode() )
				keys.put("node", WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", "node"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);

		}
		try {
			if ( obj.hasAddressSpace() )
				keys.put("addressSpace", purifyString(obj.getAddressSpace(), 192));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", "addressSpace"}), new Exception());
		}
		
		return keys;
	}


	/**
	 * Similarity uses two alternative keys. The first is primarySAP together with keyName. The
	 * second is managedSystemName alone. A null on either side counts as not similar, and a null
	 * argument is never similar.
	 */
	public boolean similarJdo(WebSphereServerJdo obj) {
		if (obj == null) { return false; }
		boolean notSimilar = false;
		if ( !notSimilar ) {
			if ( AppServerJdo.jdoGetprimarySAP_(this) != null && AppServerJdo.jdoGetprimarySAP_(obj) != null ) {
				// primarySAP is compared by its own similarJdo, not by equals.
				if ( !AppServerJdo.jdoGetprimarySAP_(this).similarJdo( AppServerJdo.jdoGetprimarySAP_(obj) ) ) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		}
		if (!notSimilar ) {
			if ( AppServerJdo.jdoGetkeyName_(this) != null && AppServerJdo.jdoGetkeyName_(obj) != null ) {
				if ( !AppServerJdo.jdoGetkeyName_(this).equals( AppServerJdo.jdoGetkeyName_(obj) ) ) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		}
		if ( !notSimilar ) { return true; }
		
		notSimilar = false;
		if ( !notSimilar ) {
			if ( AppServerJdo.jdoGetmanagedSystemName_(this) != null && AppServerJdo.jdoGetmanagedSystemName_(obj) != null ) {
				if ( !AppServerJdo.jdoGetmanagedSystemName_(this).equals( AppServerJdo.jdoGetmanagedSystemName_(obj) ) ) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		}
		if ( !notSimilar ) { return true; }
		
		return false;
	}

}
