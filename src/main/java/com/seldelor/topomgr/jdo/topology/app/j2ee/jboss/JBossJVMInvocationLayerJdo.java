package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJVMInvocationLayer;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
* JBossJVMInvocationLayerJdo is the JDO representation of the
* JBossJVMInvocationLayer class.
*/
public class JBossJVMInvocationLayerJdo extends JBossILJdo implements JBossJVMInvocationLayer, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(JBossJVMInvocationLayerJdo.class);

    /**
     * The model interface name. It is recorded in the updateMap class names and used in
     * key-mismatch messages.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJVMInvocationLayer";
    @Override
    public String getClassName() { return OBJECT_CLASS_NAME; }

    /**
     * Builds a new jdo for the context version. A null guid gets a freshly generated one, and the
     * pk is derived from the guid plus the version. Any exception is logged and swallowed, so the
     * object is returned even if only part of it was set.
     */
    public JBossJVMInvocationLayerJdo(Guid guid, TopologyActionContext actionContext ) {

        try {
            if (guid == null) {
                this.setGuid( constructGuid( IdGenerator.generateUniqueId() ));
            } else {
                this.setGuid( guid );
            }

            this.setPk( constructPk( this.getGuid(), actionContext.getVersion() ) );
            this.setVersion( actionContext.getVersion() );
            this.setRunId( actionContext.getRequestContext().getRunId() );
            this.setPriority( actionContext.getRequestContext().getPriority() );
            this.setDeleted( false );

            // Only a session marked as a regular user records its user name. No session, or a
            // non-regular one, records "system".
            if (actionContext.getSessionContext() != null && actionContext.getSessionContext().isRegularUser()) {
                this.setCreatedBy(actionContext.getSessionContext().getUserName());
            } else {
                //data that comes from admin/system user, or machine user
                this.setCreatedBy( "system" );
            }
            // A new jdo starts with last-modified equal to created, by the same user, at
            // construction time.
            this.setLastModifiedBy( this.getCreatedBy() );
            this.setLastModifiedTime( System.currentTimeMillis() );

            this.setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

	/**
	 * Used by JDO registration and jdoNewInstance. It sets only the attribute priority cache, not
	 * guid, pk or version.
	 */
	public JBossJVMInvocationLayerJdo() {
		this.setAttrPrioCache();
	}

    /**
     * Returns jdos stored under the context version. excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext actionContext, boolean excludeSubclass) {
        PersistenceManager pm = actionContext.getPersistenceManager();
        return getAll( JBossJVMInvocationLayerJdo.class, actionContext.getVersion(), excludeSubclass, pm );
    }

    /**
     * Like getAll, but limited to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext actionContext, boolean excludeSubclass) {
        PersistenceManager pm = actionContext.getPersistenceManager();
        return getAllWithRunId ( JBossJVMInvocationLayerJdo.class, actionContext.getVersion(), actionContext.getRequestContext().getRunId(), excludeSubclass, pm );
    }

    /**
     * Garbage collection is scoped to this class and the context version.
     */
    public static void gcJdo(TopologyActionContext actionContext) {
        gcJdo( JBossJVMInvocationLayerJdo.class, actionContext.getVersion(), actionContext );
    }


    /**
     * Returns all of the JBossJVMInvocationLayer attributes.
     * @see com.seldelor.platform.model.AttributedObject#getAllAttributes
     */
    @Override
    public Map getAllAttributes() {
        // This class adds no attributes of its own, so the map is the superclass map.
        Map m = super.getAllAttributes();

        return m;
    }    
    
	/**
	* Generates the display name of the Object. The naming rules are currently
	* not applied, so the result is always an empty string.
	*
	* @see com.seldelor.platform.model.BaseObject.generateDisplayName
	**/
	@Override
	public String generateDisplayName() throws AttributeNotSetException {
		this.log_.debug("generateDisplayName() start");
			
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		
		this.log_.debug("temporary hack");
		
		return purifyString(name, 192);
	}

	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		this.log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		// check if the attribute name can be used for generating name0
		disabled = false;
		if (this.hasName()) {
			value = ""+this.getName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			this.log_.debug("attribute name is disabled and not set");
			
		} else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
			this.log_.debug("attribute name not set or null value");
			
		name = generateDisplayNameWithNamingRule1();
			this.log_.debug("name0="+name);
		return name;
			
		} else {
			// found something to add
			name += value;
		}
		

		// check if the attribute connectionFactoryJNDIRef can be used for generating name0
		disabled = false;
		if (this.hasConnectionFactoryJNDIRef()) {
			value = ""+this.getConnectionFactoryJNDIRef();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			this.log_.debug("attribute connectionFactoryJNDIRef is disabled and not set");
			
		} else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
			this.log_.debug("attribute connectionFactoryJNDIRef not set or null value");
			
		name = generateDisplayNameWithNamingRule1();
			this.log_.debug("name0="+name);
		return name;
			
		} else {
			// found something to add
			name += (":") + value;
		}
		

		// check if the attribute parent can be used for generating name0
		disabled = false;
		if (this.hasParent()) {
			// get the displayName for the parent
			value = ""+((BaseJdo) this.getParent()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			this.log_.debug("attribute parent is disabled and not set");
			
		} else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
			this.log_.debug("attribute parent not set or null value");
			
		name = generateDisplayNameWithNamingRule1();
			this.log_.debug("name0="+name);
		return name;
			
		} else {
			// found something to add
			name += (":")+value;
		}
		
		
		return name;
	}

	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		this.log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		// check if the attribute managedSystemName can be used for generating
		disabled = false;
		if (this.hasManagedSystemName()) {
			value = ""+this.getManagedSystemName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			this.log_.debug("attribute managedSystemName is disabled and not set");
			
		} else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
			this.log_.debug("attribute managedSystemName not set or null value");
			
			this.log_.info("unexpected error: cannot generate displayName");
			
		} else {
			// found something to add
			name += value;
		}
		
		return name;
	}

	/**
	 * Persists the JBossJVMInvocationLayer object to the persistent store.
	 *
	 * @param obj the JBossJVMInvocationLayer object to be persisted.
	 * @param ctx the TopologyActionContext object.
	 * @return The persistence capable JBossJVMInvocationLayerJDO object.
	 */
	public static JBossJVMInvocationLayerJdo persistJdo(JBossJVMInvocationLayer obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJVMInvocationLayer, TopologyActionContext)");
		JBossJVMInvocationLayerJdo returnValue = null;

		// Starts with an empty source token map, so tokens seen in this call are not shared with
		// other calls.
		returnValue =
			persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJVMInvocationLayer, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Persists the JBossJVMInvocationLayer object to the persistent store.
	 *
	 * @param obj the JBossJVMInvocationLayer object to be persisted.
	 * @param ctx the TopologyActionContext object.
	 * @param stknGuidMap STKN to Guid mapping
	 * @return The persistence capable JBossJVMInvocationLayerJDO object.
	 */
	public static JBossJVMInvocationLayerJdo persistJdo(JBossJVMInvocationLayer obj, 
			Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException  {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJVMInvocationLayer, Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		HashMap dependencyMap = new HashMap(13);

		List guidMap = null;

		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			// merge of multiple master CIs
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

				// Runs only when both reconciliation flags are on and obj maps to more than one
				// master GUID. Index i in masterJdos matches index i in masterGuids until the
				// durable jdo is removed.
				List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids != null && masterGuids.size() > 1 ) {

					ArrayList masterJdos = new ArrayList(); //masterGuids and masterJdos share the same indexes

					//locate all existing jdos for these guids
					for (int i = 0; i < masterGuids.size(); i++) {

						Guid aMasterGuid = (Guid)masterGuids.get(i);

						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));

					}

					//determine which jdo will be the durable master...
					BaseJdo durableJdo = 	MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {

					// remove the durableJdo from masterJdos. Now masterJdos holds the list
					// of transient masters which will get merged with the durable master
					masterJdos.remove(durableJdo);

					// now update guidMap (and guidList) so that the durableJdo guid
					// is the first one.  This will cause all the jdo operations to happen
					// on the durable master
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();

					//remove the masterGuid from the list and add it back as the first one
					Guid durableGuid = durableJdo.getGuid();
					// The durable GUID goes to index 0 of the GUID list, so every later lookup
					// through guidMap lands on the durable master. For example, [g1, g2, g3] with
					// durable g2 becomes [g2, g1, g3].
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					for (int i = 0; i < masterJdos.size(); i++) {

						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

						// A master GUID with no stored jdo leaves a null entry. It is skipped, not
						// merged.
						if (transientJdo != null)
						{
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}

					}
					
					}
				}
			}
			
			if (props.getTopomgrGuidAliasing())
				correlateGuids(guidMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		//put everything in the map
		JBossJVMInvocationLayerJdo jdo =
			persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// All queued updates are written before GUID aliases are updated, so aliasing sees the
		// merged result.
		updatePersistentStore(updateMap, ctx, stknGuidMap );

		//now update the guids since the GUID may have changed as a result of a merge
		log_.debug("Updating GUIDs");

		if (props.getTopomgrGuidAliasing()) {
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			// The connection comes from the persistence manager and is closed here on every path.
			// A close failure is logged and not rethrown.
			try {
				updateGuids(guidMap, conn);
			} finally {
            	try {
                	conn.close();
            	} catch (Exception ex) {
                	log_.error("Unexpected error", ex);
            	}
        	}
		}

		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJVMInvocationLayer, Map, TopologyActionContext)");
		return jdo;
	}

	/**
	 * Persists the JBossJVMInvocationLayer object to the persistent store.
	 *
	 * @param obj the JBossJVMInvocationLayer object to be persisted.
	 * @param guidMap, guidList info (obj to be persisted and all its composite associations) 
	 * @param ctx the TopologyActionContext object.
	 * @param processedObjs processed objects
	 * @param updateMap hash map of jdo - attributes
	 * @param stknGuidMap STKN to Guid mapping
	 * @return The persistence capable JBossJVMInvocationLayerJDO object.
	 */
	public static JBossJVMInvocationLayerJdo persistJdo(JBossJVMInvocationLayer obj, 
		List guidMap, TopologyActionContext ctx, Set processedObjs,
		JdoUpdateMap updateMap, Map stknGuidMap )
		throws AccessException, MissingKeyException, GuidExistsException {

		String attrPriosFromDb = null;

		// iterate through each of the references of this object that are composite
		// and, if non null, perform a persist on each of them.
		try {
			// The composite parent is persisted first, into the same updateMap and processedObjs.
			// This lets this object's key lookups and reference updates resolve it there.
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
			// should never happen, but just in case, log it and don't throw exception
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}

		ctx.getAuditLog();

		ctx.getPersistenceManager();

		// Check the cache, then the persistent store for an existing object
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		JBossJVMInvocationLayerJdo jdo = null;
		if (existingJdo == null) {
			// Need to make a new object and set the attributes
			Guid masterGuid = getTopGuid(guidMap, obj);	
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}

			jdo = new JBossJVMInvocationLayerJdo(masterGuid, ctx);

			//Stkn mapping
			try {
				// With a source token, the token maps to this GUID, and a repeated token
				// overwrites the earlier GUID. Without one, the GUID joins a single Set kept under
				// the empty-string key, so every tokenless object in the request shares that
				// entry.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(),
									masterGuid);
				}
				else if(stknGuidMap.containsKey("")) {
                       		Set s = (Set)stknGuidMap.get("");
               		        s.add(masterGuid);
					stknGuidMap.remove("");
        	               	stknGuidMap.put("", s);
        	        }
                	else {
                       		Set s = new HashSet();
                       		s.add(masterGuid);
                       		stknGuidMap.put("", s);
			}
			} catch (AttributeNotSetException ex) {
				// should never happen, but just in case, log it and don't throw exception
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// Queued before updateJdoByObj, so references that come back to this object find it in
			// the updateMap rather than creating a second one.
			updateMap.add(jdo, new JdoNewUpdate(jdo));

			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			//Now update Jdo refs
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
					attrPriosFromDb);

			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
			// don't add it to the persistent store yet, wait for the commit
			
		} else {
			// The no-op update registers the existing jdo in the updateMap so the lookup after
			// this branch, and lookups by other objects in the request, find it there.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb  = (String) existingJdo.getAttrPrios();
        		if (attrPriosFromDb != null){
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}
			}

			
			try {
			//Stkn Mapping for updation cases
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(),
							existingJdo.getGuid());
				}
				else if(stknGuidMap.containsKey("")) {
						Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
				 }
                        	 else {
					Set s = new HashSet();
					s.add(existingJdo.getGuid());
					stknGuidMap.put("", s);
                       		}
                	} catch (AttributeNotSetException ex) {
				// should never happen, but just in case, log it and don't throw exception
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			

			// always undelete...
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			//if the priority of the request is higher, set the priority in the JDO to this priority 
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			//if the existing object is the right class
			if (JBossJVMInvocationLayerJdo.class.isAssignableFrom( existingJdo.getClass() )) {
				// cast
				jdo = (JBossJVMInvocationLayerJdo) existingJdo;

				//Now update other refs
				try {
					((JBossJVMInvocationLayerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
						stknGuidMap, attrPriosFromDb );
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// The run id is written only when it differs, so an unchanged jdo gets no extra
				// update entry.
				if (jdo.getRunId() != ctx.getRequestContext().getRunId()) {
					// record the run id of the current request
					updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom( JBossJVMInvocationLayerJdo.class )) {
				// the existing object is a superclass of current class, morph class and update
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				try {
					// The new instance keeps the existing GUID. Its pk, built from the GUID and
					// the current version, is replaced with the stored pk so the morphed jdo keeps
					// the stored identity.
					jdo = new JBossJVMInvocationLayerJdo(existingJdo.getGuid(), ctx);
					jdo.setPk( existingJdo.getPk() );
				} catch (AttributeNotSetException ex) {
					// this should never happen if the real key is set on the object
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				// morphing!!!
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);

				//Now update the refs
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
						attrPriosFromDb );
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString(
                	"Jdo.E.19", new Object[] {
                    existingJdo.getGuid().toString(), "JBossJVMInvocationLayerJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					// should never happen, but just in case, log it and don't throw exception
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		JBossJVMInvocationLayerJdo objToReturn = null; //eventual return value
		BaseJdo bjdo = null;
		try {
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (JBossJVMInvocationLayerJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				// should never happen
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}
			catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		
		if (objToReturn == null || !((objToReturn instanceof JBossJVMInvocationLayerJdo))) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.6", new Object[] { "JBossJVMInvocationLayerJdo" }));
		}

		return objToReturn;
	}

	/**
	 * Persists the JBossJVMInvocationLayer object to the persistent store.
	 *
	 * @param obj the JBossJVMInvocationLayer object to be persisted.
	 * @param ctx the ActionContext object.
     * @param stknGuidMap STKN to GUID map
	 * @return The persistence capable JBossJVMInvocationLayerJDO object.
	 */
	public static JBossJVMInvocationLayerJdo persistJdo3(JBossJVMInvocationLayer obj, TopologyActionContext ctx,
        Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		// Same as persistJdo with a source token map, under another name.
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJVMInvocationLayer, TopologyActionContext, Map");
		JBossJVMInvocationLayerJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJVMInvocationLayer, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * Retrieves the JBossJVMInvocationLayer JDO object with the GUID of the given object.
	 *
	 * @param obj the JBossJVMInvocationLayer object represented by the JBossJVMInvocationLayer JDO.
	 * @param ctx the ActionContext object.
	 * @return The persistence capable JBossJVMInvocationLayerJDO object with the specified GUID.
	 * null if not exists.
	 */
	public static BaseJdo getJdoByGuid(JBossJVMInvocationLayer obj, TopologyActionContext ctx) {
		// A GUID that is unset or null returns null without any lookup.
		try {
			if (obj.hasGuid() && obj.getGuid() != null) {
				return getJdoByGuid(obj.getGuid(), ctx);
			} else {
				return null;
			}
		} catch (AttributeNotSetException ex) {
			// this should never happen
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	public static BaseJdo getJdo(JBossJVMInvocationLayer obj, TopologyActionContext ctx,
		JdoUpdateMap updateMap) throws MissingKeyException {

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		HashMap dependencyMap = new HashMap(13);

		List guidMap = null;

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		// get the best guid for this object
		Guid masterGuid = getMasterGuid(guidMap, obj);
		//null if not exists
		if (masterGuid == null) {
			// if masterGuid is null then the top guid should be null, otherwise throw a MissingKeyException
			if (getTopGuid(guidMap, obj) == null) {
				// exception, unknown PK
				throw new MissingKeyException();
			}
			return null;
		}

		try {
			return (BaseJdo) getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * Returns the JBossJVMInvocationLayerJdo that matches the object. It first looks in the updateMap for a jdo
	 * with the object's top GUID, then looks up the jdo with the master GUID.
	 *
	 * @param ctx TopologyActionContext
	 * @return the matching BaseJdo or null -- null if not found.
	 * @throws MissingKeyException if the object has no top GUID
	 */
	public static BaseJdo findJdo(JBossJVMInvocationLayer obj, List guidMap, 
			TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		Guid guid = getTopGuid(guidMap, obj);	
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		Set updatedJdos = updateMap.getJdos();

		// check if the object exists in the updateMap
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();

			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}

		return (BaseJdo)getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Returns the JBossJVMInvocationLayerJdo that matches the object, first by the specific key attributes
	 * of this class, then as a JBossILJdo.
	 *
	 * @param ctx TopologyActionContext
	 * @return the matching BaseJdo or null -- null if not found.
	 * @throws MissingKeyException if any key attributes are not set in obj
	 */
	public static BaseJdo findJdo(JBossJVMInvocationLayer obj, TopologyActionContext ctx,
		JdoUpdateMap updateMap) throws MissingKeyException {

		boolean missingKey = false;

		//first check for a specific type of jdo and then check for a JBossILJdo
		try
		{	
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap); //this could be null
			if (jdo != null) return jdo;
		}
		catch (MissingKeyException mkex)
		{
			missingKey = true;
		}
		
		
		try
		{	
			return JBossILJdo.findJdo(obj, ctx, updateMap);
		}
		catch (MissingKeyException mkex)
		{// rethrow only if the specific lookup was missing keys as well

			if (missingKey) throw new MissingKeyException(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJVMInvocationLayer.class.getName());
		}

		return null;
	}

	/**
	 * The updateMap is searched before the store, so an object queued earlier in this same
	 * transaction is found even though it is not yet written.
	 */
	public static BaseJdo findSpecificJdo(JBossJVMInvocationLayer obj, TopologyActionContext ctx,
		JdoUpdateMap updateMap) throws MissingKeyException {

		Map objKeys = null;

		try {

			Set updatedJdos = updateMap.getJdos();

			objKeys = getJdoKeys(obj, ctx, updateMap);

			// check if the object exists in the updateMap
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo j = (BaseJdo) iter.next();
				if (j instanceof JBossJVMInvocationLayerJdo && ((JBossJVMInvocationLayerJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) return jdo;
		}
		finally {
			// clean up

			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
	}

	/**
	 * Returns the JBossJVMInvocationLayerJdo that matches the object, first by the specific key attributes
	 * of this class, then as a JBossILJdo.
	 *
	 * @param ctx TopologyActionContext
	 * @return the matching BaseJdo or null -- null if not found.
	 * @throws MissingKeyException if any key attributes are not set in obj
	 */
	public static BaseJdo findJdoTest(JBossJVMInvocationLayer obj, TopologyActionContext ctx,
				JdoUpdateMap updateMap)
		throws MissingKeyException
	{
				
            // Used here only on the failure path of persistJdo, after no jdo of this class was
            // found. It repeats the lookup through sameJdoTest, which logs each key that differs.
            BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        
		return JBossILJdo.findJdoTest(obj, ctx, updateMap);
	}

	public static BaseJdo findSpecificJdoTest(JBossJVMInvocationLayer obj, TopologyActionContext ctx,
		JdoUpdateMap updateMap) throws MissingKeyException {

		Set updatedJdos = updateMap.getJdos();

		// check if the object exists in the updateMap
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();

			if (j instanceof JBossJVMInvocationLayer && ((JBossJVMInvocationLayerJdo) j).sameJdoTest(obj, ctx, updateMap)) {

				return j;
			}
		}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) return jdo;

		return null;
	}


	/**
	 * Matching runs in two tiers. First, connectionFactoryJNDIRef, name and parent must all be
	 * present in objKeys and all equal this jdo's latest values. If any one is missing or differs,
	 * the result rests on managedSystemName alone. A key absent from objKeys counts as a mismatch,
	 * never as a match.
	 */
	public boolean sameJdo(JBossJVMInvocationLayer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		String objVal;
		String jdoVal;

		boolean notSame = false; //assume it's the same object

		if (!notSame)
		{
			//check the attribute
			if  (objKeys.get("connectionFactoryJNDIRef") != null)
			{
				objVal = (String) objKeys.get("connectionFactoryJNDIRef");
				//compare with this object's value;

				//find latest value.
            	jdoVal  = (String) findLatestValue(this, "connectionFactoryJNDIRef",
				 JBossInvocationLayerJdo.jdoGetconnectionFactoryJNDIRef_(this), updateMap);

				notSame = !stringCompare(objVal, jdoVal);
			}
			else notSame = true;

		}

		if (!notSame)
		{
			//check the attribute
			if  (objKeys.get("name") != null)
			{
				objVal = (String) objKeys.get("name");
				//compare with this object's value;

				//find latest value.
            	jdoVal  = (String) findLatestValue(this, "name",
				 JBossInvocationLayerJdo.jdoGetname_(this), updateMap);

				notSame = !stringCompare(objVal, jdoVal);
			}
			else notSame = true;

		}

		if (!notSame)
		{
			//check the attribute
			if  (objKeys.get("parentJBossInvocationLayer") != null)
			{
				BaseJdo objJdoVal;
				objJdoVal = (BaseJdo) objKeys.get("parentJBossInvocationLayer");
				//compare with this object's value;

				//find latest value.
            	BaseJdo jdoJdoVal  = (BaseJdo) findLatestValue(this, "parent",
				 JBossInvocationLayerJdo.jdoGetparentJBossInvocationLayer_(this), updateMap);

				notSame = !jdoCompare(objJdoVal, jdoJdoVal);
			}
			else notSame = true;

		}

		if (!notSame)
		{
			//this is it
			return true;
		}

		// Reset so the managedSystemName tier is tried on its own, whatever the first tier found.
		notSame = false;
		
		if (!notSame)
		{
			//check the attribute
			if  (objKeys.get("managedSystemName") != null)
			{
				objVal = (String) objKeys.get("managedSystemName");
				//compare with this object's value;

				//find latest value.
            	jdoVal  = (String) findLatestValue(this, "managedSystemName",
				 JBossInvocationLayerJdo.jdoGetmanagedSystemName_(this), updateMap);

				notSame = !stringCompare(objVal, jdoVal);
			}
			else notSame = true;

		}

		if (!notSame)
		{
			//this is it
			return true;
		}

		return false;
	}

    /**
     * Same two tiers as sameJdo, but it reads obj directly. An attribute that obj does not set is
     * skipped, not counted as a mismatch. So an obj with none of connectionFactoryJNDIRef, name
     * and parent set returns true at the first tier.
     */
    public boolean sameJdoTest(JBossJVMInvocationLayer obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException {
    
		String objVal;
		String jdoVal;

        boolean notSame = false; //assume it's the same object

		if (!notSame)
		{
            try
            {
                //check the attribute
                if  (obj.hasConnectionFactoryJNDIRef())
                {
                    objVal = purifyString(obj.getConnectionFactoryJNDIRef(), 192);
                    //compare with this object's value;

                    //find latest value.
                    jdoVal  = (String) findLatestValue(this, "connectionFactoryJNDIRef",
                     JBossInvocationLayerJdo.jdoGetconnectionFactoryJNDIRef_(this), updateMap);

                    notSame = !stringCompare(objVal, jdoVal);
					if (notSame) log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8", new Object[] {
						OBJECT_CLASS_NAME, jdoVal, objVal}),
						new Exception() );
                }
            }
            catch (AttributeNotSetException ex)
            {
                // this should never happen
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {
					OBJECT_CLASS_NAME, "connectionFactoryJNDIRef"}),
					new Exception() );
                //switch the result to not same
                notSame = true;
            }

		}

		try
		{
                if (!notSame && obj.hasName())
                {
                    objVal = purifyString(obj.getName(), 192);
                    //compare with this object's value;

                    //find latest value.
                    jdoVal  = (String) findLatestValue(this, "name",
                     JBossInvocationLayerJdo.jdoGetname_(this), updateMap);

                    notSame = !stringCompare(objVal, jdoVal);
					if (notSame) log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8", new Object[] {
						OBJECT_CLASS_NAME, jdoVal, objVal}),
						new Exception() );
                }
		}
		catch (AttributeNotSetException ex) {
			// this should never happen
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {
					OBJECT_CLASS_NAME, "name"}),
					new Exception() );
			//switch the result to not same
			notSame = true;
		}

		try
		{
                if (!notSame && obj.hasParent())
                {
                    BaseJdo objJdoVal = J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap);
                    //compare with this object's value;

                    //find latest value.
                    BaseJdo jdoJdoVal  = (BaseJdo) findLatestValue(this, "parent",
                     JBossInvocationLayerJdo.jdoGetparentJBossInvocationLayer_(this), updateMap);

                    notSame = !jdoCompare(objJdoVal, jdoJdoVal);
					if (notSame) log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8", new Object[] {
						OBJECT_CLASS_NAME, jdoJdoVal, objJdoVal}),
						new Exception() );
                }
		}
		catch (AttributeNotSetException ex) {
			// this should never happen
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {
					OBJECT_CLASS_NAME, "parent"}),
					new Exception() );
			//switch the result to not same
			notSame = true;
		} 

		if (!notSame)
		{
			//this is it
			return true;
		}

		// Reset so managedSystemName gets its own chance. As above, an unset managedSystemName
		// leaves notSame false and returns true.
		notSame = false;
		
		if (!notSame)
		{
            try
            {
                //check the attribute
                if  (obj.hasManagedSystemName())
                {
                    objVal = purifyString(obj.getManagedSystemName(), 192);
                    //compare with this object's value;

                    //find latest value.
                    jdoVal  = (String) findLatestValue(this, "managedSystemName",
                     JBossInvocationLayerJdo.jdoGetmanagedSystemName_(this), updateMap);

                    notSame = !stringCompare(objVal, jdoVal);
					if (notSame) log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8", new Object[] {
						OBJECT_CLASS_NAME, jdoVal, objVal}),
						new Exception() );
                }
            }
            catch (AttributeNotSetException ex)
            {
                // this should never happen
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {
					OBJECT_CLASS_NAME, "managedSystemName"}),
					new Exception() );
                //switch the result to not same
                notSame = true;
            }

		}

		if (!notSame)
		{
			//this is it
			return true;
		}

		return false;
	}

    
	/**
	 * Builds the key map that sameJdo reads. It holds only attributes obj has set, with strings
	 * passed through purifyString at 192, as sameJdoTest does. Parent is stored as its resolved
	 * J2EEDomainJdo, not as the model object. If that lookup throws MissingKeyException, no parent
	 * key is stored, and sameJdo then fails the first tier.
	 */
	public static Map getJdoKeys( JBossJVMInvocationLayer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
	
		HashMap keys = new HashMap(13);

        try
        {
            if (obj.hasConnectionFactoryJNDIRef())
            {
                keys.put ("connectionFactoryJNDIRef", purifyString(obj.getConnectionFactoryJNDIRef(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // this should never happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {
					OBJECT_CLASS_NAME, "connectionFactoryJNDIRef"}),
					new Exception() );
        }

		try
		{
            if (obj.hasName())
            {
                keys.put ("name", purifyString(obj.getName(), 192));
            }
		}
		catch (AttributeNotSetException ex) {
			// this should never happen
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {
					OBJECT_CLASS_NAME, "name"}),
					new Exception() );
		}

		try
		{
            if (obj.hasParent())
            {
                        keys.put ("parentJBossInvocationLayer",
                        J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
		}
		catch (AttributeNotSetException ex) {
			// this should never happen
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {
					OBJECT_CLASS_NAME, "parent"}),
					new Exception() );
		} 
		catch (MissingKeyException mkex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		try
		{
            if (obj.hasManagedSystemName())
            {
                keys.put ("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // this should never happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {
					OBJECT_CLASS_NAME, "managedSystemName"}),
					new Exception() );
        }

		return keys;
	}

	/**
	 * Same tiers as sameJdo, but the first tier compares only connectionFactoryJNDIRef and name,
	 * not parent. A null value on either side is not similar, so two jdos with null names never
	 * match in that tier.
	 */
	public boolean similarJdo(JBossJVMInvocationLayerJdo obj) {
		if (obj == null) {
			return false;
		}

		//return true if all the keys match
		boolean notSimilar = false; //assume it's the same object
		
		if (!notSimilar)
		{
			//checking to see if the attr is null...
			if (JBossInvocationLayerJdo.jdoGetconnectionFactoryJNDIRef_(this) == null 
				|| JBossInvocationLayerJdo.jdoGetconnectionFactoryJNDIRef_(obj) == null)
			{ //if either of them is null it's not similar
				notSimilar = true;	
			}
			else
			{
				//compare with this object's value;
				notSimilar = !JBossInvocationLayerJdo.jdoGetconnectionFactoryJNDIRef_(this).equals(JBossInvocationLayerJdo.jdoGetconnectionFactoryJNDIRef_(obj));
			}

		}

		
		if (!notSimilar)
		{
			//checking to see if the attr is null...
			if (JBossInvocationLayerJdo.jdoGetname_(this) == null 
				|| JBossInvocationLayerJdo.jdoGetname_(obj) == null)
			{ //if either of them is null it's not similar
				notSimilar = true;	
			}
			else
			{
				//compare with this object's value;
				notSimilar = !JBossInvocationLayerJdo.jdoGetname_(this).equals(JBossInvocationLayerJdo.jdoGetname_(obj));
			}

		}

		
		if (!notSimilar)
		{
			//this is it
			return true;
		}

		notSimilar = false;
		
		if (!notSimilar)
		{
			//checking to see if the attr is null...
			if (JBossInvocationLayerJdo.jdoGetmanagedSystemName_(this) == null 
				|| JBossInvocationLayerJdo.jdoGetmanagedSystemName_(obj) == null)
			{ //if either of them is null it's not similar
				notSimilar = true;	
			}
			else
			{
				//compare with this object's value;
				notSimilar = !JBossInvocationLayerJdo.jdoGetmanagedSystemName_(this).equals(JBossInvocationLayerJdo.jdoGetmanagedSystemName_(obj));
			}

		}

		
		if (!notSimilar)
		{
			//this is it
			return true;
		}

		return false;
	}	
	
    /**
     * Updates the BaseJdo by the values in the object.
     *
     * @param obj the Interface object instance.
     * @param guidMap the GUID map generated by the naming utilities
     * @param ctx the actionContext object to be used by the refs to call changeReference()
     * @param processedObjs processed objects
     * @param updateMap JdoUpdateMap
     */
    public void updateJdoByObj(JBossJVMInvocationLayer obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
        String attrPriosFromDb)
        throws com.ibm.cdb.topomgr.MissingKeyException, GuidExistsException {

	    // Registers this class name with the updateMap on every call, even when obj was already
	    // processed and the method returns early.
	    JBossJVMInvocationLayerJdo jdo = this;

	    updateMap.getAttrsThatWereSet();
            ArrayList classNames = updateMap.getClassNames();
            classNames.add(OBJECT_CLASS_NAME);

            //Data Source Priority Mgmt
            Guid mssGuid = ctx.getMssGuid();
            int incomingDataSourceId = -99999;
			HashMap attrsAndDataSourcesInDb = new HashMap();
            if (apc_ != null) {
            	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
				attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
			}

		/* skip this subdag because we have already processed it */
		if (processedObjs.contains(obj)) {
			return;
		}

        try {
        
            //figure out which bidi format to use
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            if (jdo.hasBidiFormat())
                bidiFormat = (String) jdo.getBidiFormat();
                
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                
                if (bidiFlag == 2) 
                {
                    //overwrite any previous bidi format
                    endLookup = true;
                            
                    if (bidiFormat == null && obj.hasBidiFormat())
                        bidiFormat = obj.getBidiFormat();
                }
                else if (bidiFlag == 1)   
                {
                    endLookup = true;

                    if (bidiFormat == null)
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                else if (bidiFlag == 3 || bidiFlag == 4)
                {
                    endLookup = true;
                    bidiTransform = false;
                }
             }
                
             if (!endLookup)
             {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                
                //if there isn't a bidiFormat in the context, then abort
                if (ctxBidiFormat == null)
                    bidiTransform = false;
                else if (bidiFormat == null) //set bidiformat only if one hasn't been set yet
                    bidiFormat = ctxBidiFormat;
                 
             }
              
             // This changes the incoming obj. A format that fails verification is cleared to null
             // before the super update sees it.
             if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                obj.setBidiFormat(bidiFormat);
             else
                obj.setBidiFormat(null);
            
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			
        
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                attrPriosFromDb);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) throw (MissingKeyException) ex;
            if (ex instanceof GuidExistsException) throw (GuidExistsException) ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }



    /**
    * Copy this BaseJdo object to the BaseJdo object.
    *
    */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// The superclass copy runs first, so a target of the wrong class has already received the
		// inherited fields when this logs and returns.
		super.copyJdo(copyToJdo, updateMap);

		if (!(copyToJdo instanceof JBossJVMInvocationLayerJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		JBossJVMInvocationLayerJdo jdo = (JBossJVMInvocationLayerJdo) copyToJdo;
	}

    /**
     * For the remove operation, the Jdo references of the BaseJdo are removed.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

    /**
     * For the remove operation, the Jdo references of the BaseJdo are removed.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
		super.removeJdoRefs(ctx, removedGuidSet);
	}

    /**
     * For the delete operation, the Jdo references of the BaseJdo are deleted.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

    /**
     * For the delete operation, the Jdo references of the BaseJdo are deleted.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

    /**
     * For the undelete operation, the BaseJdo is undeleted.
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx) {
		// Only clears the deleted state. It does not call the superclass or restore references.
		undelete();
	}
    
    /**
     * compares this object to o
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
        

    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
		TwoDimensionalMap refMap) {

		// A pair already recorded in refMap gets a new result object without being compared again,
		// which stops recursion when references form a cycle.
		if (refMap.get(this, o) != null) {
    		return new ObjectCompareResults(this, o);
		}
        
		//fallback to BaseJdo
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

	try {
		JBossJVMInvocationLayerJdo obj = (JBossJVMInvocationLayerJdo) o;

		return results;
	} catch (Exception ex) {
                return results;
	}
    }
    
    /**
     * compares this object to o for a merge
     */
    @Override
    public  ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    
    @Override
    public  ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
		TwoDimensionalMap refMap) {

		// Same refMap check as compareJdo, for the merge comparison.
		if (refMap.get(this, o) != null) {
    		return new ObjectCompareResults(this, o);
		}

		//fallback to BaseJdo
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
     
    try {
        JBossJVMInvocationLayerJdo obj = (JBossJVMInvocationLayerJdo) o;

        return results;
    } catch (Exception ex) {
                   return results;
    }
    }

	/**
	 * True when runQuerySingle finds a jdo of this class with the same guid and a version other
	 * than 0.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";

		List paramList = new Vector();
		paramList.add(JBossInvocationLayerJdo.jdoGetguid_(this));

		return runQuerySingle(filter, paramDecl, paramList,
			JBossJVMInvocationLayerJdo.class, ctx.getPersistenceManager(), true) != null;
	}

	// JDO enhancement support

	private static
	Class jbossILJdoClass =
		class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo");
	/**
	 * Changing this value stops earlier serialized instances from being read back.
	 */
	private static final long serialVersionUID = -5916971523407628581L;
	/**
	 * Number of managed fields declared by the superclasses. Indices below it belong to JBossILJdo
	 * and up, and indices at or above it belong to this class.
	 */
	private static int jdoInheritedFieldCount;

	static {
		jdoInheritedFieldCount = JBossILJdo.jdoGetManagedFieldCount();
	}

	private static
	Class jbossJVMInvocationLayerJdoClass =
		class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJVMInvocationLayerJdo");
	private static Class jdoPersistenceCapableSuperclass = jbossILJdoClass != null ? jbossILJdoClass : (jbossILJdoClass = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo"));
	/**
	 * This class adds no managed fields, so these arrays are empty and every field index is
	 * inherited.
	 */
	private static String[]	jdoFieldNames = {};
	private static Class[] jdoFieldTypes = {};
	private static byte[] jdoFieldFlags = {};

	static {
		// Registration creates one instance through the no-arg constructor while the class is
		// initializing.
		JDOImplHelper.registerClass(jbossJVMInvocationLayerJdoClass != null ? jbossJVMInvocationLayerJdoClass : (jbossJVMInvocationLayerJdoClass = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJVMInvocationLayerJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new JBossJVMInvocationLayerJdo());
	}

	/**
	 * A missing class turns into NoClassDefFoundError, so a failure here fails the class
	 * initialization instead of leaving a null Class.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	public PersistenceCapable jdoNewInstance(StateManager stateManager) {
		JBossJVMInvocationLayerJdo jbossjvminvocationlayerjdo = new JBossJVMInvocationLayerJdo();
		jbossjvminvocationlayerjdo.jdoStateManager = stateManager;
		jbossjvminvocationlayerjdo.jdoFlags = 1;
		return jbossjvminvocationlayerjdo;
	}

	public PersistenceCapable jdoNewInstance(StateManager stateManager, Object obj) {
		JBossJVMInvocationLayerJdo jbossjvminvocationlayerjdo = new JBossJVMInvocationLayerJdo();
		jbossjvminvocationlayerjdo.jdoStateManager = stateManager;
		jbossjvminvocationlayerjdo.jdoFlags = 1;
		jbossjvminvocationlayerjdo.jdoCopyKeyFieldsFromObjectId(obj);
		return jbossjvminvocationlayerjdo;
	}

	/**
	 * Adds 0 for this class, so the count equals the superclass count.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 0 + JBossILJdo.jdoGetManagedFieldCount();
	}


	/**
	 * With no fields of its own, an index below the inherited count goes to the superclass and any
	 * other index throws. For example, with 20 inherited fields, 0 to 19 are delegated and 20
	 * throws IllegalArgumentException.
	 */
	public void jdoReplaceField(int i) {
		if(i-jdoInheritedFieldCount < 0){
			super.jdoReplaceField(i);
			return;
		}
		switch (i-jdoInheritedFieldCount){
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] is) {
		for (int i = 0; i < is.length; i++)
			jdoReplaceField(is[i]);
	}
	
	/**
	 * Same rule as jdoReplaceField: only inherited indices are valid.
	 */
	public void jdoProvideField(int i) {
		if(i-jdoInheritedFieldCount < 0){
			super.jdoProvideField(i);
			return;
		}
		switch (i-jdoInheritedFieldCount){
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] is) {
		for (int i = 0; i < is.length; i++)
			jdoProvideField(is[i]);
	}

	/**
	 * Same rule as jdoReplaceField: only inherited indices are valid.
	 */
	protected void jdoCopyField(JBossJVMInvocationLayerJdo jbossjvminvocationlayerjdo, int i) {
		if(i-jdoInheritedFieldCount < 0){
			super.jdoCopyField(jbossjvminvocationlayerjdo, i);
			return;
		}
		switch (i-jdoInheritedFieldCount){
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Both objects must share one state manager, and it must not be null; otherwise nothing is
	 * copied.
	 */
	public void jdoCopyFields(Object obj, int[] is) {
		JBossJVMInvocationLayerJdo jbossjvminvocationlayerjdo = (JBossJVMInvocationLayerJdo) obj;
		if (jbossjvminvocationlayerjdo.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < is.length; i++)
			jdoCopyField(jbossjvminvocationlayerjdo, is[i]);
	}

	/**
	 * jdoPreSerialize runs before the default write, so the JDO hook acts before the fields are
	 * written.
	 */
	private void writeObject(ObjectOutputStream objectoutputstream)
		throws IOException
	{
		jdoPreSerialize();
		objectoutputstream.defaultWriteObject();
	}

	private void readObject(ObjectInputStream objectinputstream)
		throws IOException, ClassNotFoundException
	{
		objectinputstream.defaultReadObject();
	}

}
