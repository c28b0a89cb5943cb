package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.Management;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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
 * Persistence class for the Management model type. It declares no persistent fields of its own, so
 * all stored state and field numbering come from FunctionJdo.
 */
public class ManagementJdo extends FunctionJdo implements Management, PersistenceCapable {
	/**
	 * This class is the persistenceCapable Jdo class for class Management.
	 *  
	 */
	static private Logger log_ = LogFactory.getLogger( ManagementJdo.class );
	/**
	 * This is the model interface name, not this class's name. getClassName reports it, and the
	 * same literal is appended to the update map's class names.
	 */
	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.Management"; //$NON-NLS-1$
	/**
	 * Keep this fixed so serialized instances stay readable across builds of this class.
	 */
	private static final long serialVersionUID = -4930281396285453193L;
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
	/**
	 * Creates a Management Jdo and assigns the guid which is passed in.
	 * @param guid - a Guid
	 * @param ctx - a TopologyContext
	 * 
	 */
	public ManagementJdo( Guid guid,TopologyActionContext ctx) {
		// if the guid is not null, will use it. if it is null, will construct
		super();
		// Any failure below is only logged and never thrown, so the caller can get a partly
		// initialised object, for example one with a guid but no pk.
		try {
			if ( guid == null ) {
				// A null guid means a brand-new identity built from a fresh unique id.
				setGuid( constructGuid(IdGenerator.generateUniqueId() ));
			} else {
				setGuid( guid );
			}
			// The pk is built from the guid and the context version, so the same guid yields a
			// different pk in each version.
			setPk( constructPk( getGuid(), ctx.getVersion() ));
			setVersion( ctx.getVersion() );
			setRunId( ctx.getRequestContext().getRunId() );
			setPriority( ctx.getRequestContext().getPriority() ); // Used for priorization
			setDeleted(false);
			// The user name is recorded only for a regular user session. Without a session, or for
			// any other user, the creator is "system".
			if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system"); //$NON-NLS-1$
			}
			// On creation the last modifier is always the creator.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime( System.currentTimeMillis() );
			setAttrPrioCache ();
		} catch ( Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex ); //$NON-NLS-1$
		}
	}
	/**
	 * Creates a new empty ManagementJdo.
	 */
	public ManagementJdo( ) {
		// JDO registration and jdoNewInstance use this constructor, so it sets no identity,
		// version or audit fields.
		super();
        setAttrPrioCache ();
	}
	
	public static Collection getAll(TopologyActionContext ctx, boolean subclass) {
		PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
		return getAll( ManagementJdo.class, ctx.getVersion(), subclass, pm  );
	}
	
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean extent) {
		PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
		return getAllWithRunId( ManagementJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), extent, pm  );
	}
	
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo( ManagementJdo.class, ctx.getVersion(), ctx );
	}
	/**
	 * returns all the attributes of the BaseJdo in a Map,
	 * where each attribute is a key, value pair. The keys
	 * are not XPaths!
	 * @return a Map containing all of the attributes
	 */
	public Map getAllAttributes() {
		Map attributes = super.getAllAttributes();
		return attributes;
	}
	/**
	 * Generates a String to be used as the key attribute displayName
	 * in all objects of this type.
	 * @return String
	 * @throws AttributeNotSetException 
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		// The display name is the parent's display name, then ":", then the name. For example,
		// parent "hostA" and name "snmp" give "hostA:snmp". The result is cut to 192 characters by
		// purifyString.
		log_.debug("generateDisplayName() start");
		String name = ""; //$NON-NLS-1$
		String part = ""; //$NON-NLS-1$
		boolean attrNotSet = false;

		log_.debug("temporary hack");
		boolean disabled = false;

		disabled = false;
    	
		if( this.hasParent() ) {
			// The parent builds its own display name recursively, so a missing key anywhere up the
			// chain throws from here.
			part = "" + ((BaseJdo)getParent()).generateDisplayName(); //$NON-NLS-1$
		}else {
			attrNotSet = true;
		}
		if( !attrNotSet && part != null && !part.equals("") ) { //$NON-NLS-1$
			name += part;

			disabled = false;

			if( this.hasName() ) {
				part = "" + getName(); //$NON-NLS-1$
			}else {
				attrNotSet = true;
			}
			if( !attrNotSet && part != null && !part.equals("") ) { //$NON-NLS-1$
				name += ":" + part;
			} else {
				log_.debug("attribute name not set");
				// The parent is present but the name is not. The fallback rule adds the parent
				// part alone, so the result is the parent's display name with no ":" suffix.
				name = generateDisplayNameWithNamingRule0();
				if ( name == null || name.equals("") ) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException"); //$NON-NLS-1$
					throw new AttributeNotSetException("DisplayName cannot be generated."); //$NON-NLS-1$
				}
			}
		} else {
			log_.debug("attribute parent not set");
			// With no parent, attrNotSet stays true in the fallback rule for the name step as
			// well. The rule therefore returns an empty string, and the exception below is thrown.
			name = generateDisplayNameWithNamingRule0();
			if ( name == null || name.equals("") ) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException"); //$NON-NLS-1$
				throw new AttributeNotSetException("DisplayName cannot be generated."); //$NON-NLS-1$
			}
		}
    	
		return purifyString(name, 192);
	}
    /**
     * Generates a String to be used as the key attribute displayName
	 * in all objects of this type.
     * @return String
     * @throws AttributeNotSetException
     */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    	// The fallback rule adds each available part and logs the missing ones instead of failing.
    	// The caller decides whether an empty result is fatal.
    	log_.debug("generateDisplayNameWithNamingRule0() start");
    	
		String name = ""; //$NON-NLS-1$
		String part = ""; //$NON-NLS-1$
		boolean attrNotSet = false;

		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
    	
		if( this.hasParent() ) {
			part = "" + ((BaseJdo)getParent()).generateDisplayName(); //$NON-NLS-1$
		}else {
			attrNotSet = true;
		}
		if( !disabled ) {
			if( attrNotSet || part == null || part.equals("") ) { //$NON-NLS-1$
				log_.debug("attribute parent not set or null value");
				log_.info("unexpected error: cannot generate displayName");
			} else {
				name += part;
			}
		} else if(disabled && !disabledExist) {
			log_.debug("attribute parent is disabled and not set");
		} else if(disabled && disabledExist) {
		} else if(attrNotSet || part == null || part.equals("")) { //$NON-NLS-1$
		} else {
			name += part;
		} 
    		
		disabled = false;
		attrNotSet = false;

    	
		if( this.hasName() ) {
			part = "" + getName(); //$NON-NLS-1$
		}else {
			attrNotSet = true;
		}
		if( !disabled ) {
			if( attrNotSet || part == null || part.equals("") ) { //$NON-NLS-1$
				log_.debug("attribute name not set or null value");
				log_.info("unexpected error: cannot generate displayName");
			} else {
				name += ":" + part;
			}
		} else if(disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else if(disabled && disabledExist) {
		} else if(attrNotSet || part == null || part.equals("")) { //$NON-NLS-1$
		} else {
			name += ":" + part;
		} 
    	
		return name;
	}
	
    /**
	 * Persist the values of an Management into a Management Jdo, along with
	 * all referenced objects. Any transient object will attempt to be re-attached
	 * to its persistent version.
	 * 
	 * @param obj the Management to create a Jdo for
	 * @param ctx the contextual info about the transaction
	 * @return a ManagementJdo instance corresponding to the given Management.
	 * @throws MissingKeyException This exception is thrown when a Management containing
	 * no identifying information is encountered.
	 */
    public static ManagementJdo persistJdo(Management obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
    	// Starts a fresh source-token map, so tokens from this call are not visible to any other
    	// call.
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.Management, TopologyActionContext)"); //$NON-NLS-1$
    	ManagementJdo returnValue = null;

    	returnValue = persistJdo(obj, new HashMap(), ctx);

    	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.Management, TopologyActionContext)"); //$NON-NLS-1$
    	return(returnValue);		
    }

    /**
	 * Persist the values of an Management into a Management Jdo, along with
	 * all referenced objects. Any transient object will attempt to be re-attached
	 * to its persistent version.
	 * 
	 * @param obj the Management to create a Jdo for
	 * @param stknGuidMap the map of source tokens to guids
	 * @param ctx the contextual info about the transaction
	 * @return a ManagementJdo instance corresponding to the given Management.
	 * @throws MissingKeyException This exception is thrown when a Management containing
	 * no identifying information is encountered.
	 */
	public static ManagementJdo persistJdo(Management obj, Map stknGuidMap, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.Management, Map, TopologyActionContext)"); //$NON-NLS-1$

        // Resolves guids, optionally merges duplicate masters into one durable object, persists,
        // flushes the updates, and then writes guid aliases. The guid writes come after
        // updatePersistentStore so they follow the persisted objects.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
    	
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            if ( props.getReconciliationEnhancementsEnabled() ) {
                if ( props.getReconciliationMergeEnabled() ) {
                    // More than one master guid means the same object already exists under several
                    // identities and must be merged.
                    List masterGuids = getGuidMasters ( obj, guidMap );
                    if ( masterGuids != null && masterGuids.size() > 1 ) {
                        ArrayList masterJdos = new ArrayList();
                        for ( int i = 0; i < masterGuids.size(); i++ ) {
                            Guid aMasterGuid = (Guid) masterGuids.get(i);
                            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        }
                        // The durable object survives the merge. Its guid moves to the front of
                        // the object's guid list, so later lookups pick it as the top guid.
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                        if ( durableJdo != null ) {
                        masterJdos.remove(durableJdo);
                        GuidResult gResult = getGuidResult ( guidMap, obj );
                        List guids = gResult.getGuidList();
                        Guid durableGuid = durableJdo.getGuid();
                        guids.remove(durableGuid);
                        guids.add(0, durableGuid);
                        for ( int i = 0; i < masterJdos.size(); i++ ) {
                            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                            if ( transientJdo != null ) {
                                // Each other master is merged into the durable one through
                                // updateMap, so the merge is applied in the same flush as the
                                // object itself.
                                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                            }
                        }
                        }
                    }
                }
            }
            if ( props.getTopomgrGuidAliasing() ) {
                correlateGuids ( guidMap, ctx.getVersion() );
            }
            
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex ); //$NON-NLS-1$
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
        }
        // Pass in a new set of processed objects for this call
    	ManagementJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    	updatePersistentStore(updateMap, ctx, stknGuidMap);
    	
        // Write the GUIDs into DB
        log_.debug("Updating GUIDs");
    	if (props.getTopomgrGuidAliasing()) {
    		// The guid writes use the persistence manager's own JDBC connection. It is closed in
    		// the finally block even when updateGuids fails, and a close failure is only logged.
    		Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
    	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.Management, Map, TopologyActionContext)"); //$NON-NLS-1$
    	return(jdo);		
    }

    
    /**
	 * Persist the values of an Management into a Management Jdo, using the passed in
	 * update map.
	 * 
	 * 
	 * @param obj the Management to create a Jdo for
	 * @param guidMap the computed guid results for the object
	 * @param ctx the contextual info about the transaction
	 * @param processedGuidSet the objects already processed
	 * @param updateMap the map of pending Jdo updates
	 * @param stknGuidMap the map of source tokens to guids
	 * @return a ManagementJdo instance corresponding to the given Management.
	 * @throws MissingKeyException This exception is thrown when a Management containing
	 * no identifying information is encountered.
	 */
	public static ManagementJdo persistJdo(Management obj, List guidMap, TopologyActionContext ctx, Set processedGuidSet, JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {
		// Stays null for new objects. For an existing object it holds the stored attribute
		// priorities, which the update uses to decide which values may overwrite the stored ones.
		String attrPriosFromDb=null;
		try {
			// The parent is persisted first, so its jdo is already in updateMap when this object's
			// keys and guid are resolved. A missing parent attribute is logged and ignored, but a
			// guid clash is rethrown.
			if ( obj.hasParent() ) {
			persistOther(obj.getParent(), guidMap, ctx, processedGuidSet, updateMap, stknGuidMap);
          }
		}catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
        catch(GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
            throw ex;
        }
		ManagementJdo jdo = null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Search for existing object
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if ( existingJdo == null ) {
			// Create and copy new object
			Guid masterGuid = getTopGuid(guidMap, obj );
			if ( masterGuid == null ) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", //$NON-NLS-1$
						new Object[] { obj })); 
				throw new MissingKeyException();
			}
			jdo = new ManagementJdo(masterGuid, ctx);
            try {
            	if ( obj.hasSourceToken() ) {
            		// Objects with a source token map token to guid one-to-one. Objects without
            		// one are gathered under the "" key as a Set of guids, so that key's value has
            		// a different type from every other entry.
            		stknGuidMap.put(obj.getSourceToken(), masterGuid);
            	} else {
            		if ( stknGuidMap.containsKey("") ) { //$NON-NLS-1$
                		Set tokenGuids = (Set) stknGuidMap.get(""); //$NON-NLS-1$
                		tokenGuids.add(masterGuid);
                		stknGuidMap.remove(""); //$NON-NLS-1$
                		stknGuidMap.put("", tokenGuids); //$NON-NLS-1$
                	} else {
                		Set tokenGuids = new HashSet();
                		tokenGuids.add(masterGuid);
                		stknGuidMap.put("", tokenGuids); //$NON-NLS-1$
                	}
            	}
            } catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }
			// The new jdo is registered in updateMap before its attributes are copied, so lookups
			// made during the copy, such as those for child references, can find it.
			updateMap.add(jdo, new JdoNewUpdate(jdo) );
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try {
				jdo.updateJdoByObj (obj, guidMap, ctx, processedGuidSet, updateMap, stknGuidMap, attrPriosFromDb);
			}
            catch(GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
                throw ex;
            }
		} else {
			// Registering a no-op still puts the existing jdo into updateMap, so the final lookup
			// below finds it there.
			updateMap.add( existingJdo, new JdoNoOpUpdate(existingJdo) );
			//Prioritization
			if (existingJdo != null && existingJdo.hasAttrPrios())
			{
			  attrPriosFromDb=existingJdo.getAttrPrios();
			  if (attrPriosFromDb != null)
				  log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
			}//Prioritization
			try {
                if ( obj.hasSourceToken() ) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                	if ( stknGuidMap.containsKey("") ) { //$NON-NLS-1$
                		Set tokenGuids = (Set) stknGuidMap.get(""); //$NON-NLS-1$
                		tokenGuids.add(existingJdo.getGuid());
                		stknGuidMap.remove(""); //$NON-NLS-1$
                		stknGuidMap.put("", tokenGuids); //$NON-NLS-1$
                	} else {
                		Set tokenGuids = new HashSet();
                		tokenGuids.add(existingJdo.getGuid());
                		stknGuidMap.put("", tokenGuids); //$NON-NLS-1$
                	}
                }
            } catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }
			// Seeing the object again revives a soft-deleted row.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// A lower number takes precedence. The stored priority is only ever lowered, never
			// raised. For example, a request at priority 2 replaces a stored 5, but a request at 7
			// leaves it alone.
			if (ctx.getRequestContext().getPriority() <  existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			// Same type or a subclass: update the existing Jdo in place
			
			if ( ManagementJdo.class.isAssignableFrom( existingJdo.getClass() ) ) {
				try{
					((ManagementJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedGuidSet, updateMap, stknGuidMap, attrPriosFromDb);
				}
                catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
                    throw ex;
                }
				// The run id is refreshed so the object counts as seen in this run.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
				    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if ( existingJdo.getClass().isAssignableFrom( ManagementJdo.class ) ) {
				log_.debug("Need to morph - Object exists with super class " + 
						existingJdo.getClass()); //$NON-NLS-1$
				try {
					jdo = new ManagementJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch ( AttributeNotSetException ex ) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try {
					jdo.updateJdoByObj (obj, guidMap, ctx, processedGuidSet, updateMap, stknGuidMap, attrPriosFromDb);
				}
                catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
                    throw ex;
                }
			} else {
				// The guid belongs to an unrelated type. This is only logged here, and the final
				// lookup below turns it into a GuidExistsException.
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "ManagementJdo", existingJdo.getClass().getName()}));  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
				}
			}
		}
		ManagementJdo objToReturn = null;
		BaseJdo bjdo = null;
		
		// A ClassCastException here means the GUID is held by a Jdo of another type
        try {
            // The second lookup returns whichever instance updateMap now holds for the guid, so
            // the caller gets the object that will actually be written.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ManagementJdo) bjdo;
        } catch ( ClassCastException ex  ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch ( AttributeNotSetException iex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
			} catch(GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
				throw iex;
			}
          }
		if( objToReturn == null || !( objToReturn instanceof ManagementJdo ) ) {
            // Run only for its logging: the comparison methods it calls report each key that does
            // not match.
            findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ManagementJdo"} )); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return objToReturn;
	}

	/**
	 * Persist the values of an Management into a Management Jdo, along with
	 * all referenced objects. Any transient object will attempt to be re-attached
	 * to its persistent version.
	 * 
	 * @param obj the Management to create a Jdo for
	 * @param ctx the contextual info about the transaction
	 * @param stknGuidMap the map of source tokens to guids
	 * @return a ManagementJdo instance corresponding to the given Management.
	 * @throws MissingKeyException This exception is thrown when a Management containing
	 * no identifying information is encountered.
	 */
	public static ManagementJdo persistJdo3(Management obj, TopologyActionContext ctx, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {
		// Same as persistJdo with a caller-supplied token map. Only the argument order differs.
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.Management, TopologyActionContext, Map"); //$NON-NLS-1$
    	ManagementJdo returnValue = null;

    	returnValue = persistJdo(obj, stknGuidMap, ctx);
    	
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.Management, TopologyActionContext, Map"); //$NON-NLS-1$
		return(returnValue);
	} 

	/**
	 * Get a Jdo reference from the Database by the guid of the given object.
	 * @param obj The interface object to be translated.
	 * @param ctx The contextual info used for the Jdo identification.
	 * @return A Jdo or null if the object has no guid.
	 */
	public static BaseJdo getJdoByGuid( Management obj, TopologyActionContext ctx ) {
		try {
			// Returns null rather than throwing when the object carries no guid.
			if ( !obj.hasGuid() || obj.getGuid() == null )
				return null;
			
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch ( AttributeNotSetException ex ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
			return null;
		}
	}
	
	/**
	 * Get a Jdo reference from the Database by it's master guid.
	 * @param obj The interface object to be translated.
	 * @param ctx The contextual info used for the Jdo identification.
	 * @return A Jdo of the correct class, or null if no object with the same key was found.
	 * @throws a MissingKeyException if there is not sufficient information
	 * to generate a GUID for the input object.
	 */
	public static BaseJdo getJdo(Management obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex ); //$NON-NLS-1$
			return null;
		}
		// A top guid without a master guid means the object has a computable identity but is not
		// stored yet, so the result is null. Having neither guid means the object cannot be
		// identified, and MissingKeyException is thrown.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if ( masterGuid == null ) {
			Guid topGuid =  getTopGuid(guidMap, obj );
			if (topGuid == null) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex ); //$NON-NLS-1$
			return null;
		}
	}
	
	/**
	 * Get a Jdo reference, first from the update map and then from the Database.
	 * 
	 * Uses the Map to try to conserve guids for in-memory objects.
	 * @param obj The interface object to be translated.
	 * @param guidMap The computed guid results for the object.
	 * @param ctx The contextual info used for the Jdo identification.
	 * @return A Jdo of the correct class, or null if no object with the same key was found.
	 * @throws a MissingKeyException if there is not sufficient information
	 * to generate a GUID for the input object.
	 */
	public static BaseJdo findJdo(Management obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap  updateMap) throws MissingKeyException {
		// Pending jdos are matched on the top guid, while the database is searched by master guid
		// only.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", //$NON-NLS-1$
					new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid); //$NON-NLS-1$ //$NON-NLS-2$
		Set updatedJdos = updateMap.getJdos();
		for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if ( !j.getGuid().equals(guid) ) {
					continue;
				}
				log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid); //$NON-NLS-1$ //$NON-NLS-2$
				return j;
			} catch ( AttributeNotSetException ex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if ( masterGuid == null ) {
			return null;
		}
		
		return getJdoByGuidInternal(masterGuid, ctx);
	} 
	

	/*
	 * Tries to find the local instance of this object, matching on the unique identifier fields.
	 */
	public static BaseJdo findJdo(Management obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
		// MissingKeyException is rethrown only when both the Management-specific keys and the
		// inherited lookup lack keys. A failure of just one falls through to the other or to null.
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo (obj, ctx, updateMap);
			if ( jdo != null ) {
				return jdo;
			}
		} catch ( MissingKeyException mkex ) {
			missingKey = true;
		}
		try {
			return FunctionJdo.findJdo(obj, ctx, updateMap);
		} catch ( MissingKeyException mkex  ) {
			if ( missingKey ) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.sys.Management"); //$NON-NLS-1$
			} 
			return null;
		}
	}
	
	public static BaseJdo findSpecificJdo(Management obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			// Keys are resolved once and compared against every pending ManagementJdo. The map is
			// cleared in finally because it holds jdo references.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
				BaseJdo j = (BaseJdo)iter.next();
				if ( !(j instanceof ManagementJdo) ) {
					continue;
				}
				if ( ((ManagementJdo)j).sameJdo(obj, objKeys, ctx, updateMap) ) {
					return j;
				}
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if ( jdo != null ) {
				return jdo;
			}
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
	}
	
	public static BaseJdo findJdoTest(Management obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
		BaseJdo jdo = findSpecificJdoTest (obj, ctx, updateMap);
		if ( jdo != null ) {
			return jdo;
		}
		return FunctionJdo.findJdoTest(obj, ctx, updateMap);
	}
	
	public static BaseJdo findSpecificJdoTest(Management obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			BaseJdo j = (BaseJdo)iter.next();
			// The filter is the model interface, but the cast is to ManagementJdo, so this relies
			// on every pending Management being a ManagementJdo.
			if ( !(j instanceof Management) ) {
				continue;
			}
			if ( ((ManagementJdo)j).sameJdoTest(obj, ctx, updateMap) ) {
				return j;
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if ( jdo != null ) {
			return jdo;
		}
		return null;
	} 

	public static Map getJdoKeys( Management obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
		Map keys = new HashMap(13);
		try {
			if ( obj.hasParent() ) {
				// The parent is resolved to its jdo, not kept as a model object, so sameJdo can
				// compare jdo against jdo. A key that fails to resolve is left out of the map.
				keys.put("parentFunction",  ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap)); //$NON-NLS-1$
			}
		}
		catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.Management", "parent"} ),   //$NON-NLS-1$ //$NON-NLS-2$
					new Exception() );
		}
		catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);  //$NON-NLS-1$
		}
		try {
			if ( obj.hasName() ) {
				// The name is cut to the same 192 characters as stored values, so long names still
				// compare equal.
				keys.put("name", purifyString(obj.getName(), 192) ); //$NON-NLS-1$
			}
		}
		catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.Management", "name"} ), //$NON-NLS-1$ //$NON-NLS-2$
					new Exception() );
		}

		return keys;
	}

	/**
	 * Both keys must be present and must match the latest pending or stored value. A missing key
	 * counts as a mismatch, so incomplete keys never match.
	 */
	public boolean sameJdo(Management obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
		if ( !notSame ) {
			if ( objKeys.get("parentFunction") != null ) { //$NON-NLS-1$
				BaseJdo objVal = (BaseJdo) objKeys.get("parentFunction"); //$NON-NLS-1$
				BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", FunctionJdo.jdoGetparentFunction_(this), updateMap ); //$NON-NLS-1$
				if (!jdoCompare(objVal, jdoVal) ) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}		
		if ( !notSame ) {
			if ( objKeys.get("name") != null ) { //$NON-NLS-1$
				String objVal = (String)objKeys.get("name"); //$NON-NLS-1$
				String jdoVal = (String)findLatestValue( this, "name", FunctionJdo.jdoGetname_(this), updateMap ); //$NON-NLS-1$
				if (!stringCompare(objVal, jdoVal) ) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}		
		if ( !notSame ) {
			return true;
		}
		return false;
	} 

	/**
	 * Unlike sameJdo, an attribute that is absent on the incoming object is skipped rather than
	 * treated as a mismatch. Each mismatch is logged with a stack trace.
	 */
	public boolean sameJdoTest(Management obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;
		if ( !notSame ) {
			try {
				if ( obj.hasParent() ) {
					BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", FunctionJdo.jdoGetparentFunction_(this), updateMap ); //$NON-NLS-1$
					if (!jdoCompare(objVal, jdoVal) ) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
								new Object[] {"com.seldelor.platform.model.topology.sys.Management", jdoVal, objVal} ), //$NON-NLS-1$ //$NON-NLS-2$
								new Exception() );
					}
				}
			}
			catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.Management", "parent"} ),  //$NON-NLS-1$ //$NON-NLS-2$
						new Exception() );
				notSame = true;
			}
		}		
		try {
			if ( !notSame && obj.hasName() ) {
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String)findLatestValue( this, "name", FunctionJdo.jdoGetname_(this), updateMap ); //$NON-NLS-1$
				if (!stringCompare(objVal, jdoVal) ) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
							new Object[] {"com.seldelor.platform.model.topology.sys.Management", jdoVal, objVal} ), //$NON-NLS-1$ //$NON-NLS-2$
							new Exception() );
				}
			}
		}
		catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.Management", "name"} ), //$NON-NLS-1$ //$NON-NLS-2$
					new Exception() );
			notSame = true;
		}
		if ( !notSame ) {
			return true;
		}
		return false;
	} 

	/**
	 * Compares on name alone. A null name on either side means not similar.
	 */
	public boolean similarJdo(ManagementJdo obj) {
		if ( obj == null ) {
			return false;
		}
		boolean notSimilar = false;
		if ( !notSimilar ) {
			if ( FunctionJdo.jdoGetname_(this) != null && FunctionJdo.jdoGetname_(obj) != null ) {
				if (!FunctionJdo.jdoGetname_(this).equals( FunctionJdo.jdoGetname_(obj) ) ) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}		
		if ( !notSimilar ) {
			return true;
		}
		return false;
	}
	
	public void updateJdoByObj(Management obj, List guidMap, TopologyActionContext ctx, Set processedGuidSet, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
		Map attrsSetInDb = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.sys.Management"); //$NON-NLS-1$
        Guid mssGuid = ctx.getMssGuid();
        // -99999 marks an unknown data source when no attribute priority component is set.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
		// An object already processed in this call is skipped. This ends recursion through cyclic
		// references.
		if ( processedGuidSet.contains(obj) ) {
			return;
		}
		try {
			
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			if ( hasBidiFormat() ) {
				bidiFormat = getBidiFormat();
			}
			// Bidi flag 2 takes the object's format unless this jdo already has one. Flag 1
			// auto-detects a format. Flags 3 and 4 end the lookup with no transform. Any other
			// flag, or no flag, falls back to the request context's format.
			if ( obj.hasBidiFlag() ) {
				int bidiFlag = obj.getBidiFlag();
				if ( bidiFlag == 2 ) {
					endLookup = true;
					if ( bidiFormat == null && obj.hasBidiFormat() ) {
						bidiFormat = obj.getBidiFormat(); 
					}
				} else if ( bidiFlag == 1 ) {
					endLookup = true;
					if ( bidiFormat == null ) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat ( obj );
					}
				} else if ( bidiFlag == 3 || bidiFlag == 4 ) {
					endLookup = true;
					bidiTransform = false;
				}
			}
			if ( !endLookup ) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if ( ctxBidiFormat == null ) {
					bidiTransform = false;
				} else if ( bidiFormat == null ) {
					bidiFormat = ctxBidiFormat;
				}
			}
			
			// A format that fails verification is cleared rather than stored.
			if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}
			
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedGuidSet, updateMap, stknGuidMap, attrPriosFromDb);

		} catch ( Exception ex ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); //$NON-NLS-1$
			// Just pass any missing key or guid exists errors through.
			if ( ex instanceof MissingKeyException ) {
				throw (MissingKeyException)ex;
			} else if ( ex instanceof GuidExistsException ) {
				throw (GuidExistsException)ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); //$NON-NLS-1$
			}
		}

	}

	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);
		// Copying to another type is logged and skipped, though the inherited fields have already
		// been copied by then.
		if ( !(copyToJdo instanceof ManagementJdo) ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
			return;
		}
		ManagementJdo jdo = (ManagementJdo)copyToJdo;
		// None for this class.
	}
	
	public void removeJdoRefs( TopologyActionContext ctx ) {
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs( TopologyActionContext ctx ) {
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs( TopologyActionContext ctx, Set deletedGuidSet ) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, deletedGuidSet);
	}
	
	/**
	 * Restoring only clears the deleted flag.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean runQueries) {
		return compareJdo( other, includeDynamic, runQueries, new TwoDimensionalMap() );
	}

	public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean runQueries, TwoDimensionalMap refMap) {
		// A pair already in refMap is being compared higher up the call chain. Returning an empty
		// result stops infinite recursion through cyclic references.
		if ( refMap.get(this, other) != null ) {
			return new ObjectCompareResults( this, other );
		}
		ObjectCompareResults results = super.compareJdo(other, includeDynamic, runQueries, refMap );
		try {
			ManagementJdo obj = (ManagementJdo)other;
		} catch (Exception ex) {
			// no-op just return results
		}
		return results;
	}
	
	public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean runQueries) {
		return compareJdoForMerge( other, includeDynamic, runQueries, new TwoDimensionalMap() );
	}
	

	public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean runQueries, TwoDimensionalMap refMap) {
		if ( refMap.get(this, other) != null ) {
			return new ObjectCompareResults(this, other);
		}
		ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, runQueries, refMap);
		try {
			ManagementJdo obj = (ManagementJdo)other;
		} catch (Exception ex) {
			// no-op just return results
		}
		return results;
	}
	
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// True when any row with this guid exists at a non-zero version.
		String filter = "guid_ == guidParam && version_ != 0"; //$NON-NLS-1$
		String paramDecl = "java.lang.String guidParam"; //$NON-NLS-1$
		List paramList = new Vector();
		paramList.add( FunctionJdo.jdoGetguid_(this) );
		return runQuerySingle(filter, paramDecl , paramList, ManagementJdo.class, (PersistenceManager)ctx.getPersistenceManager(), true ) != null ? true : false;
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch(ClassNotFoundException e) {
			// A missing class becomes an Error, so a failure during static initialisation makes
			// this class unusable.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	static Class cachedFunctionJdoClass;
	static Class cachedManagementJdoClass;
	/**
	 * Read from FunctionJdo during class initialisation. Absolute field numbers at or above this
	 * count belong to this class.
	 */
	private static int jdoInheritedFieldCount	= FunctionJdo.jdoGetManagedFieldCount();
	private static Class jdoPersistenceCapableSuperclass = cachedFunctionJdoClass != null ? cachedFunctionJdoClass : (cachedFunctionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.FunctionJdo"));
	/**
	 * Empty arrays: this class adds no managed fields.
	 */
	private static String[] jdoFieldNames            = new String[] {};
	private static Class[]  jdoFieldTypes            = new Class[] {};
	private static byte[]   jdoFieldFlags            = new byte[] {};

	// Register this class and its field metadata with the JDO implementation
	static {
		// Registers the metadata with a prototype instance so the JDO runtime can create instances
		// without reflection. This relies on the no-argument constructor being cheap.
		JDOImplHelper.registerClass(cachedManagementJdoClass != null ? cachedManagementJdoClass : (cachedManagementJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.ManagementJdo")),	jdoFieldNames, jdoFieldTypes, jdoFieldFlags,  jdoPersistenceCapableSuperclass,
				new ManagementJdo());
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
		ManagementJdo jdo = new ManagementJdo();
		jdo.jdoStateManager = jdoStateManager;
		// The value 1 equals PersistenceCapable.LOAD_REQUIRED, so fields must be loaded through
		// the state manager before use.
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(oid);
		return jdo;
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		ManagementJdo jdo = new ManagementJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	protected static int jdoGetManagedFieldCount() {
		return 0 + FunctionJdo.jdoGetManagedFieldCount();
	}
	public void jdoReplaceField(int i) {
		// Field numbers are absolute across the hierarchy. Negative offsets go to FunctionJdo, and
		// since this class has no fields, any other number throws.
		int field_num = i - jdoInheritedFieldCount;
		if(field_num < 0) {
			super.jdoReplaceField(i);
		} else {
			switch(field_num) {
			default:
				throw new IllegalArgumentException();
			}
		}
	}
	public void jdoReplaceFields(int[] fieldNumbers) {
		for(int i = 0; i < fieldNumbers.length; ++i)
			jdoReplaceField(fieldNumbers[i]);
	}

	public void jdoProvideField(int i) {
		int field_num = i - jdoInheritedFieldCount;
		if(field_num < 0) {
			super.jdoProvideField(i);
		} else {
			switch(field_num) {
			default:
				throw new IllegalArgumentException();
			}
		}
	}
	public void jdoProvideFields(int[] fieldNumbers) {
		for(int i = 0; i < fieldNumbers.length; ++i)
			jdoProvideField(fieldNumbers[i]);
	}

	protected void jdoCopyField(ManagementJdo jdo, int i) {
		int field_num = i - jdoInheritedFieldCount;
		if(field_num < 0) {
			super.jdoCopyField(jdo, i);
		} else {
			switch(field_num) {
			default:
				throw new IllegalArgumentException();
			}
		}
	}
	public void jdoCopyFields(Object object, int[] fieldNumbers) {
		ManagementJdo jdo = (ManagementJdo)object;
		// Fields may only be copied between instances managed by the same, non-null state manager.
		if(jdo.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if(jdoStateManager == null)
			throw new IllegalStateException();
		for(int i = 0; i < fieldNumbers.length;++i)
			jdoCopyField(jdo, fieldNumbers[i]);
	}
	private void writeObject(ObjectOutputStream oos)
	throws IOException {
		// Loads every field through the state manager first, so default serialization writes
		// complete values.
		jdoPreSerialize();
		oos.defaultWriteObject();
	}
    private void readObject(ObjectInputStream ois)
    throws IOException, ClassNotFoundException {
    	ois.defaultReadObject();
    }
    
}
