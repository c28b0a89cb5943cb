package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ITSystem;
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
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistence wrapper for ITSystem. Display names fall back through naming rules 0, 1 and 2, and
 * persistJdo either creates a new stored object or updates the one found for the object's GUIDs.
 */
public class ITSystemJdo extends BaseJdo implements PersistenceCapable, ITSystem
{
	/**
         * Generate a displayName
         *
         * @return String generated displayName
         */
        public String generateDisplayName() throws AttributeNotSetException 
	{
                log_.debug("generateDisplayName() start");

                String name = "";
                String str = "";
                boolean  attrNotSet = false;

                /* 
                 * temporary hack
                 */
                log_.debug("temporary hack");
                boolean disabled = false;
                boolean disabledExist = false;

                disabled = false ;
        	if (hasName()) {
                        str = ""+getName();
                }
                else {
                        attrNotSet = true ;
                }
		// An unset or empty name starts the rule 0 chain. The exception is thrown only when every
		// rule yields an empty string.
		if (((disabled && !disabledExist) || attrNotSet || (str == null || str.equals("")))) {
			log_.debug("attribute name not set");
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		} else {
			name += str;
		}
                // Both the plain name and the fallback result pass through purifyString with 192.
                return purifyString(name, 192);
        }

        /**
         * Generate a displayName, with naming rule 0 
         * name
         *
         * @return String generated displayName
         */
        private String generateDisplayNameWithNamingRule0()  throws AttributeNotSetException
	{
                log_.debug("generateDisplayNameWithNamingRule0() start");

                String name = "";
                String str = "";
                boolean  attrNotSet = false;

                boolean disabled = false;
                boolean disabledExist = false;

                disabled = false ;
        	if (hasName()) {
                        str = ""+getName();
                }
                else {
                        attrNotSet = true ;
                }
		if ((disabled && !disabledExist)) {
			log_.debug("attribute name is disabled and not set");
		}
		else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			log_.debug("attribute name not set or null value");
			// Name is unset or empty here, so rule 1 decides the result.
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
		} else {
			name += str;
		}
                return name;
        }

        /**
         * Generate a displayName, with naming rule 1  
         * containingSystem+":"+name
         *
         * @return String generated displayName
         */
        private String generateDisplayNameWithNamingRule1()  throws AttributeNotSetException
	{
                log_.debug("generateDisplayNameWithNamingRule1() start");

                String name = "";
                String str = "";
                boolean  attrNotSet = false;

                boolean disabled = false;
                boolean disabledExist = false;

                disabled = false ;
        	if (hasContainingSystem()) {
                        // The containing system's own display name is used as the prefix, for
                        // example "hostA" and name "sys1" give "hostA:sys1". An
                        // AttributeNotSetException from the container propagates out of this rule.
                        str = ""+((BaseJdo) getContainingSystem()).generateDisplayName();
                }
                else {
                        attrNotSet = true ;
                }
		if ((disabled && !disabledExist)) {
			log_.debug("attribute containingSystem is disabled and not set");
		}
		else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			log_.debug("attribute containingSystem not set or null value");
			// If either part is missing, any prefix built so far is dropped and the rule 2 result
			// is returned alone.
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1="+name);
			return name;
		} else {
			name += str;
		}

		disabled = false ;
        	if (hasName()) {
                        str = ""+getName();
                }
                else {
                        attrNotSet = true ;
                }
		if ((disabled && !disabledExist)) {
			log_.debug("attribute name is disabled and not set");
		}
		else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			log_.debug("attribute name not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1="+name);
			return name;
		} else {
			name += ":";
			name += str;
		}
                return name;
        }

        /**
         * Generate a displayName, with naming rule 2
         * managedSystemName
         *
         * @return String generated displayName
         */
        private String generateDisplayNameWithNamingRule2()  throws AttributeNotSetException
	{
                log_.debug("generateDisplayNameWithNamingRule2() start");

                String name = "";
                String str = "";
                boolean  attrNotSet = false;

                boolean disabled = false;
                boolean disabledExist = false;

                disabled = false ;
        	if (hasManagedSystemName()) {
                        str = ""+getManagedSystemName();
                }
                else {
                        attrNotSet = true ;
                }
		if ((disabled && !disabledExist)) {
			log_.debug("attribute managedSystemName is disabled and not set");
		}
		else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += str;
		}
                return name;
        }

        /**
         * Persist the given object with a fresh source token map
         *
         * @return the persisted object
         **/
        public static ITSystemJdo persistJdo(ITSystem obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
                String loginfo = "ENTRY: persistJDO("+
                        "com.seldelor.platform.model.topology.sys.ITSystem, TopologyActionContext)";
                log_.debug(loginfo);

                ITSystemJdo returnValue = null;

        	 // Starts a fresh source token map for a single top-level persist.
        	 returnValue = persistJdo(obj, new HashMap(), ctx);

                loginfo = "EXIT:  persistJDO("+
                        "com.seldelor.platform.model.topology.sys.ITSystem, TopologyActionContext)";
                log_.debug(loginfo);

                return returnValue;
        }

        public static ITSystemJdo persistJdo(ITSystem obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
                String loginfo = "ENTRY: persistJDO("+
                        "com.seldelor.platform.model.topology.sys.ITSystem, Map, TopologyActionContext)";
                log_.debug(loginfo);


		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
                
		HashMap dependencyMap = new HashMap(13);
                List guidMap = null;

		JdoUpdateMap updateMap = new JdoUpdateMap();

                try {
                        // Any failure from GUID computation, merging or correlation is logged and
                        // swallowed, and persisting continues. If computeGuidResults itself
                        // throws, guidMap stays null.
                        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			// Merging runs only when both reconciliation flags are on.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
                	{
                        	List masterGuids = getGuidMasters(obj, guidMap);

                        	// More than one master GUID means the object matches several stored
                        	// objects. They are merged into one durable object before persisting.
                        	if (masterGuids != null && masterGuids.size() > 1)
                        	{
                                	ArrayList masterJdos = new ArrayList();
                                	for (int i = 0; i < masterGuids.size(); i++)
                                	{
                                        	Guid aMasterGuid = (Guid) masterGuids.get(i);
                                        	// Inserting at i keeps masterJdos aligned with
                                        	// masterGuids. An entry is null when the lookup finds
                                        	// nothing or fails, which is why nulls are skipped
                                        	// below.
                                        	masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                                	}
                                	BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                                	// durableJdo is the master the remaining objects are merged into.
                                	// Remove the durableJdo from the list.
                                	masterJdos.remove(durableJdo);

                                	// The durable GUID is moved to the head of the object's GUID
                                	// list, with one copy kept. For example, [g2, g1, g3] with
                                	// durable g1 becomes [g1, g2, g3].
                                	GuidResult gResult = getGuidResult(guidMap, obj);
                                	List guids = gResult.getGuidList();

                                	// We place the durable Guid in guidmap..
                                	Guid durableGuid = durableJdo.getGuid();
                                	guids.remove(durableGuid);
                                	guids.add(0, durableGuid);

                                	for (int i = 0; i < masterJdos.size(); i++)
                                	{
                                        	BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                                        	if (transientJdo != null)
                                        	{
                                                	// Merges are only queued in updateMap. They reach
                                                	// the store together with the object's own updates
                                                	// in updatePersistentStore.
                                                	MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                                        	}
                                	}
                        	}
			}

                        // With aliasing on, GUIDs are correlated before persisting and written
                        // through updateGuids only after the store update.
                        if (props.getTopomgrGuidAliasing()) {
                                correlateGuids(guidMap, ctx.getVersion());
                        }
                } catch (Throwable ex) {
			String erinfo = TopomgrLocalizedMessages.getString("Jdo.E.4");
                        log_.error(erinfo, ex);

                }


        	// Order matters: first build all updates with a fresh processed set, then apply them,
        	// then update GUID aliases.
        	ITSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
                updatePersistentStore(updateMap, ctx, stknGuidMap);

                log_.debug("Updating GUIDs");

                if (props.getTopomgrGuidAliasing()) {
                        Connection conn = 
                                (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
                        try {
                                updateGuids(guidMap, conn);
                        } finally {
                                try {
                                        // The connection is always closed, and a failure to close
                                        // is only logged.
                                        conn.close();
                                }
                                catch(Exception ex) {
                                        log_.error("Unexpected error", ex);
                                }
                        }
                }
                log_.debug("Updating GUIDs - done");


                loginfo = "EXIT:  persistJDO("+
                        "com.seldelor.platform.model.topology.sys.ITSystem, Map, TopologyActionContext)";
                log_.debug(loginfo);

                return jdo;
        }

        public static ITSystemJdo persistJdo(ITSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
               throws AccessException, MissingKeyException, GuidExistsException {

               String attrPriosFromDb = null;
               ctx.getAuditLog();
               ctx.getPersistenceManager();
               BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
               // With no stored match and no top GUID there is no key to create the object under,
               // so nothing is added to updateMap and MissingKeyException is thrown.
               if (existingJdo == null) {
                       Guid masterGuid = getTopGuid(guidMap, obj);
                       if (masterGuid == null) {
				String erStr = TopomgrLocalizedMessages.
                                        getFormattedString("Jdo.E.5", 
                                        new Object[] {obj});
                               log_.error(erStr);
                               throw new MissingKeyException();
                       }
                       ITSystemJdo jdo = new ITSystemJdo(masterGuid, ctx);
			// Record the guid under the object's source token ("" when it has none)
                        try {
                        	// stknGuidMap maps each source token to one Guid, and a later object
                        	// with the same token replaces the earlier Guid. Under the key "" it
                        	// holds a Set of every Guid without a token; for example, two
                        	// tokenless objects give "" -> {g1, g2}.
                        	if (obj.hasSourceToken()) {
                                	// add entry in stkn guid map...
                                	stknGuidMap.put(obj.getSourceToken(), masterGuid);
                        	}
                        	else {
                                	if (stknGuidMap.containsKey("")) {
                                        	// no stkn for currentGuid, but stkn for other guids...
                                        	Set s = (Set) stknGuidMap.get("");
                                        	s.add(masterGuid);
                                        	stknGuidMap.remove("");
                                        	stknGuidMap.put("", s);
                                	}
                                	else {
                                        	// 'first' stkn-empty guid...
                                        	Set s = new HashSet();
                                        	s.add(masterGuid);
                                        	stknGuidMap.put("", s);
                                	}
                        	}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
                       // Registered as new before updateJdoByObj runs, so the object is already in
                       // updateMap while its attributes and related objects are processed.
                       updateMap.add(jdo, new JdoNewUpdate(jdo));
                       log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
                      try {
                           jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                                                                   updateMap, stknGuidMap, attrPriosFromDb);
                       } catch (GuidExistsException ex) {

                               String errInfo = TopomgrLocalizedMessages.getString("Jdo.E.1");
                               log_.error(errInfo, ex);
                               throw ex;
                         }
               } else {
                       // A no-op entry keeps the existing object tracked in updateMap even when
                       // none of its attributes change.
                       updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
                       // attrPriosFromDb is taken only from an existing object; for a new one it
                       // stays null when passed to updateJdoByObj.
                       if (existingJdo != null && existingJdo.hasAttrPrios()) {
                       		attrPriosFromDb = existingJdo.getAttrPrios();
                       		if (attrPriosFromDb != null) {
                        		log_.debug("Prioritization: attrPriosFromDb is: "+ attrPriosFromDb);
				}
                       }
			try {
                        if (obj.hasSourceToken()) {
                                // add entry in stkn guid map...
                                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                        }
                        else {
                                if (stknGuidMap.containsKey("")) {
                                        // no stkn for currentGuid, but stkn for other guids...
                                        Set s = (Set) stknGuidMap.get("");
                                        s.add(existingJdo.getGuid());
                                        stknGuidMap.remove("");
                                        stknGuidMap.put("", s);
                                }
                                else {
                                        // 'first' stkn-empty guid...
                                        Set s = new HashSet();
                                        s.add(existingJdo.getGuid());
                                        stknGuidMap.put("", s);
                                }
                        }
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
                       // An object marked deleted that is persisted again is undeleted.
                       if (existingJdo.getDeleted()) {
                               	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
                                new Boolean(false)));
                       }

                       // Priority only moves to a lower number. For example, request 2 against
                       // stored 5 stores 2, while request 7 leaves 5.
                       if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())  {
                       		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                                 			new Integer(ctx.getRequestContext().getPriority())));
                       		}

                       // The stored object is not an ITSystemJdo. If its class is a superclass, it
                       // is morphed into a new ITSystemJdo that keeps the same guid and pk. Any
                       // other class only gets an error logged, and no attribute update is queued
                       // for it.
                       if (!ITSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
                               if (existingJdo.getClass().isAssignableFrom(ITSystemJdo.class)) {
                                       log_.debug(
                                       "Need to morph - Object exists with super class "
                                               + existingJdo.getClass());
                                       ITSystemJdo jdo;

                                       try {
                                               jdo = new ITSystemJdo(
                                                       existingJdo.getGuid(), ctx);
                                               jdo.setPk(
                                                     existingJdo.getPk());
                                       }
                                       catch (AttributeNotSetException ex) {
                                               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                                               throw new MissingKeyException();
                                       }

                                       existingJdo.copyJdo(jdo, updateMap);
                                       morphJdo(existingJdo, jdo, updateMap);
                                       try {
                                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                                                updateMap, stknGuidMap, attrPriosFromDb);
                                        } catch (GuidExistsException ex) {

                                               String errInfo = TopomgrLocalizedMessages.getString("Jdo.E.1");
                                               log_.error(errInfo, ex);
                                               throw ex;
                                        }
                               }
                               else {
				       try
                                       {
                                               String errInfo =
					       TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                       new Object[] {existingJdo.getGuid().toString(), "ITSystemJdo", existingJdo.getClass().getName()});

                                               log_.error(errInfo);
                                       }
                                       catch (AttributeNotSetException ex)
                                       {
                                               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

                                       }
                               }
                       } else {
                               	ITSystemJdo jdo = (ITSystemJdo) existingJdo;
                               	try {
                                       jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                                               updateMap, stknGuidMap, attrPriosFromDb);
                                } catch (GuidExistsException ex) {

                                       String errInfo = TopomgrLocalizedMessages.getString("Jdo.E.1");
                                       log_.error(errInfo, ex);
                                       throw ex;
                                      }
                               // runId is stamped only in this same-class branch, not after a
                               // morph.
                               if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                                       updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                                               new Long(ctx.getRequestContext().getRunId())));
                               }
                       }

               }

               ITSystemJdo objToReturn = null;
               BaseJdo bjdo = null ;
               try {
                       	// Look the object up again after all updates are queued. A stored object
                       	// of an unrelated class fails the cast here and is reported as a
                       	// GuidExistsException carrying the earlier found object.
                       	bjdo = findJdo(obj, guidMap, ctx, updateMap);
                       	objToReturn = (ITSystemJdo) bjdo ;
               	} catch (ClassCastException ex) {
                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        try {
                              bjdo.getGuid();
                              throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
                        }
                        catch(AttributeNotSetException iex) {
                             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                        }
                        catch(GuidExistsException iex) {
                             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                             throw iex;
                        }
               }

               // A missing result is only logged, so callers get null rather than an exception.
               if (objToReturn == null || !(objToReturn instanceof ITSystemJdo)) {
                       findJdoTest(obj, ctx, updateMap);
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                                                                               new Object[] { "ITSystemJdo"} ));
               }
               return objToReturn;
       }

       /**
        * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
        */
       public static ITSystemJdo persistJdo3(ITSystem obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
                String loginfo = "ENTRY: persistJdo3("+
                       "com.seldelor.platform.model.topology.sys.ITSystem, TopologyActionContext, Map";

                log_.debug(loginfo);
                ITSystemJdo returnValue = null;

        	 returnValue = persistJdo(obj, stknGuidMap, ctx);

                loginfo = "EXIT:  persistJdo3("+
                        "com.seldelor.platform.model.topology.sys.ITSystem, TopologyActionContext, Map";

               log_.debug(loginfo);
               return returnValue;
       }

       /**
        * Returns null when the object has no GUID or reading it fails.
        */
       public static BaseJdo getJdoByGuid(ITSystem obj, TopologyActionContext ctx)
       {
               try {
                       if (obj.hasGuid() && obj.getGuid() != null) {
                               return getJdoByGuid(obj.getGuid(), ctx);
                       } else {
                               return null;
                       }
               }
               catch (AttributeNotSetException ex) {
                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                       return null;
               }
       }

               /**
        * Look up the persisted object for the master GUID computed
        * from the given object.
        * <P>
        * Throws MissingKeyException when no GUID can be computed at all;
        * returns null when there is no master yet or on errors.
        *
        */
       public static BaseJdo getJdo(ITSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
               throws MissingKeyException {
               NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
                HashMap dependencyMap = new HashMap(13);
                List guidMap = null;

                try {
                        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
               } catch (Throwable ex) {
			       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                        return null;
                }

               // MissingKeyException only when no top GUID exists at all. A top GUID without a
               // master returns null.
               Guid masterGuid = getMasterGuid(guidMap, obj);

               if (masterGuid == null) {
                       if (getTopGuid(guidMap, obj) == null) {
                               throw new MissingKeyException();
                       } else {
                               return null;
                       }
               }

               try {
                       return getJdoByGuidInternal(masterGuid, ctx);
			} catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

        /**
         * The GUID is resolved to its master alias first, then the master is queried in the
         * context's version. Any exception gives null.
         */
        public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
                Connection conn = null;
                try {
                        conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
                        Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
                        if (master == null) {
                                String loginfo = "com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo not found : "+guid;
                                log_.debug(loginfo);
                                return null;
                        }
                        else {
                                return getJdoByGuidInternal(master, ctx);
                        }
                } catch (Exception ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
                        return null;
                } finally {
                        try {
                                conn.close();
                        }
                 catch(Exception ex) {
                        log_.error("Unexpected error", ex);
                }
        }
     }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
                // Matches only ITSystemJdo rows of the context's version. Only the GUID is passed
                // as a query parameter.
                String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
                List paramList = new Vector();
                paramList.add(guid.toString());

                String paramDecl = "java.lang.String param1";
               BaseJdo result = runQuerySingle(filter, paramDecl, paramList, ITSystemJdo.class, ctx.getPersistenceManager());
               if (result != null) {
                       String loginfo = "com.seldelor.platform.model.topology.sys.ITSystem found : "+guid;
                       log_.debug(loginfo);
                       return  result;
               }
               else {
                       String loginfo = "Unexpected error - com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo not found - "+filter;
                       log_.debug(loginfo);

                       return null;
                }
        } catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
                return null;
        }
}


	/**
	 * Logger for this class
	 */
	private static Logger log_;

}
