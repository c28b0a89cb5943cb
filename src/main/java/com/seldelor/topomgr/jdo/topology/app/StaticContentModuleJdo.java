package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.StaticContentModule;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * Represents a StaticContentModule object.
 */
public class StaticContentModuleJdo extends SoftwareModuleJdo 
		implements StaticContentModule, PersistenceCapable {
  
  private static Logger log_ = LogFactory.getLogger( StaticContentModuleJdo.class );
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.StaticContentModule";

  public LogicalContentJdo content_;

  public String getClassName() { return OBJECT_CLASS_NAME; }

    /**
     * General constructor.
     */
  public StaticContentModuleJdo( Guid guid, TopologyActionContext ctx ) {
    super();
    try {
        // set GUID, which is unique among instances
      if ( guid == null ) {
        // A null GUID means a new instance, so a fresh unique id is generated.
        setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
      } else {
        setGuid( guid );
      }
        // set PK, unique among versions of each instance
      setPk( constructPk( getGuid(), ctx.getVersion() ) );
        // set version
      setVersion( ctx.getVersion() );
        // set runId
      setRunId( ctx.getRequestContext().getRunId() );
        // set priority
      setPriority( ctx.getRequestContext().getPriority() );
        // our default of not deleted is new
      setDeleted( false );
        // set the actor of the change
      if ( ( ctx.getSessionContext() != null ) && 
           ( ctx.getSessionContext().isRegularUser() ) ) {
        // Only a regular user's name is recorded; a missing session or a non-regular user is
        // recorded as "system".
        setCreatedBy( ctx.getSessionContext().getUserName() );
      } else {
        setCreatedBy( "system" );
      } // end else
      // Must follow setCreatedBy, since it copies that value.
      setLastModifiedBy( getCreatedBy() );
      setLastModifiedTime( System.currentTimeMillis() );
       // set prios as JDO        
      setAttrPrioCache();
    } catch ( Exception e ) {
      // Failures are logged and swallowed, so the object may come back partly initialized.
      e.printStackTrace();
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0") , e );
    } // end try/catch block
  } // end general constructor

    /**
     * Default constructor.
     */
  public StaticContentModuleJdo() {
    super();
       // set prios as JDO        
    setAttrPrioCache();
  } // end default constructor

    /**
     *  Get the content; throws if it is not set.
     */
  public LogicalContent getContent() throws AttributeNotSetException {
     // Throws instead of returning null. Use hasContent to test without an exception.
     if ( ( jdoGetcontent_( this ) == null ) ) {
       throw new AttributeNotSetException();
     } // end if
     return jdoGetcontent_( this );
  } // end getContent

    /**
     *  Set the content.
     */
  public void setContent( LogicalContent content ) 
  {
    // The argument must be a LogicalContentJdo or null; null clears the reference.
    jdoSetcontent_( this, (LogicalContentJdo) content );
  } // end setContent

  public boolean hasContent() {
    return ( jdoGetcontent_( this ) != null );
  } // end hasContent

    /**
     * Get all StaticContentModuleJdo instances in database.
     * Only returns the current version of each instance.
     * @param ctx ActionContext identifying current version
     * @param excludeSubclass If true, only returns instances who's
     *  class is exactly this class.
     */
  public static Collection getAll( TopologyActionContext ctx,
                                   boolean excludeSubclass ) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll( StaticContentModuleJdo.class,
                   ctx.getVersion(),
                   excludeSubclass,
                   pm );
  } // end getAll

    /**
     * Get all StaticContentModuleJdo instances in database.
     * Only returns instances originated by the current run.
     * @param ctx ActionContext identifying current run
     * @param excludeSubclass If true, only returns instances who's
     *  class is exactly this class.
     */
  public static Collection getAllWithRunId( TopologyActionContext ctx,
                                            boolean excludeSubclass ) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId( StaticContentModuleJdo.class,
                            ctx.getVersion(),
                            ctx.getRequestContext().getRunId(),
                            excludeSubclass,
                            pm );
  } // end getAllWithRunId

    /**
     * Perform garbage collection of deleted StaticContentModuleJdo
     * instances for the current version.
     */
  public static void gcJdo( TopologyActionContext ctx ) {
    gcJdo( StaticContentModuleJdo.class,
           ctx.getVersion(),
           ctx
           );
  } // end gcJdo

    /**
     * override getAllAttributes to handle 'content'
     */
  public Map getAllAttributes(){
      //get attributes from the superclass
    Map m = super.getAllAttributes();
      //get attributes for non-collection members
    try {
      // Guarded by hasContent, so the catch below is not normally reached.
      if ( hasContent() ) m.put( "content", getContent() );
    } catch ( AttributeNotSetException e ) 
    {  
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1") , e );
    } // end try/catch block
    return m;
  } // end getAllAttributes


    /**
     * Create and return an attribute for displayName
     * by concatenation of other attributes' values and
     * identifiers.
     *   
     */
  public String generateDisplayName()
    throws AttributeNotSetException 
  {
	log_.debug("generateDisplayName() start");

	String name = "";
	String str = "";
	boolean attrNotSet = false;

		// name rule #0 : reference and collection

		log_.debug("temporary hack");
		boolean disabled = false;  // temperary set false
		boolean disabledExist = false;

		// attribute fileName
		disabled = false;  // temperary set false
		// A non-empty fileName alone becomes the display name; for example "index.html" gives
		// "index.html". Otherwise naming rule 0 is used, and an empty result from it throws
		// AttributeNotSetException.
		if( this.hasFileName() ) {
			str += this.getFileName();
		} else {
			attrNotSet = true;
		}
		if( disabled && !disabledExist ) {
			log_.debug("attribute fileName is disabled and not set");
		} else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
			// no fileName attribute, use naming rule #0
			log_.debug("attribute fileName not set");

			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		} else {
			name += str;
		}

    // The result is purified with the same 192 limit used for the key strings.
    return purifyString( name, 192 );
  } // end generateDisplayName

    //-----------------------------------
    // some util methods for generateDisplayName
    //-----------------------------------

	// name rule #0
  private String generateDisplayNameWithNamingRule0()
	throws AttributeNotSetException
  {
	log_.debug("generateDisplayNameWithNamingRule0() start");

	String name = "";
	String str = "";
	boolean attrNotSet = false;
	boolean disabled = false;
	boolean disabledExist = false;

		// reference rule
		disabled = false;  // temperary set false
		if( this.hasParent() ) {
			// The parent's own display name may throw AttributeNotSetException, which propagates
			// to the caller.
			str = "" + ((BaseJdo)this.getParent()).generateDisplayName();
		} else {
			attrNotSet = true;
		}

		if( disabled && !disabledExist ) {
			log_.debug("attribute parent is disabled and not set");
		} else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals("") ) {
			// use naming rule #1
			log_.debug("attribute parent not set or null value");

			name = this.generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		} else {
			// Builds parent, fileName and name joined by ":". For example "srv1", "a.html" and
			// "docs" give "srv1:a.html:docs". If any part is missing or empty, the partial name is
			// discarded and rule 1 is used instead.
			name += str;
		}

		// attribute fileName
		disabled = false;  // temperary set false
		if( this.hasFileName() ) {
			str = "" + this.getFileName();
		} else {
			attrNotSet = true;
		}

		if( disabled && !disabledExist ) {
			log_.debug("attribute fileName is disabled and not set");
		} else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals("") ) {
			// use naming rule #1
			log_.debug("attribute fileName not set or null value");

			name = this.generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		} else {
			name += ":" + str;
		}

		// attribute name
		disabled = false;  // temperary set false
		if( this.hasName() ) {
			str = "" + this.getName();
		} else {
			attrNotSet = true;
		}

		if( disabled && !disabledExist ) {
			log_.debug("attribute name is disabled and not set");
		} else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals("") ) {
			// use naming rule #1
			log_.debug("attribute name not set or null value");

			name = this.generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		} else {
			name += ":" + str;
		}

	return name;
  }

	// name rule #1
  private String generateDisplayNameWithNamingRule1()
	throws AttributeNotSetException
  {
	log_.debug("generateDisplayNameWithNamingRule1() start");

	String name = "";
	String str = "";
	boolean attrNotSet = false;
	boolean disabled = false;
	boolean disabledExist = false;

		// attribute managedSystemName
		disabled = false;  // temperary set false
		if( this.hasManagedSystemName() ) {
			// The last rule returns managedSystemName, or "" when it is absent or empty.
			// generateDisplayName then turns "" into AttributeNotSetException.
			str += this.getManagedSystemName();
		} else {
			attrNotSet = true;
		}

		if( disabled && !disabledExist ) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals("") ) {
			log_.debug("attribute managedSystemName not set or null value");

			// last naming rule; reaching here is an unexpected error
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += str;
		}

	return name;
  }


    /**
     * Put JDO for this object into the persistent store.
     * @return new or existing JDO
     */
  public static StaticContentModuleJdo persistJdo( StaticContentModule obj, TopologyActionContext ctx ) 
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.StaticContentModule, TopologyActionContext)" );
    StaticContentModuleJdo returnValue = null;
    // Starts with an empty source-token map for callers that do not need one back.
    returnValue = persistJdo( obj, new HashMap(), ctx );
    log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.StaticContentModule, TopologyActionContext)" );
    return returnValue;
  } // end persistJdo


    /**
     * Put JDO for this object into the persistent store.
	 * return new or existing JDO
     */
  public static StaticContentModuleJdo persistJdo( StaticContentModule obj, Map stknGuidMap, TopologyActionContext ctx ) 
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.StaticContentModule, Map, TopologyActionContext)" );

	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap( 13 );
	List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

	try {
	    // A failure while computing GUIDs or merging is logged and reported as MissingKeyException,
	    // so nothing below is persisted from a null or partial guidMap.
	    guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

            // Find the guid result to modify
            
            if (props.getReconciliationEnhancementsEnabled() 
            		&& props.getReconciliationMergeEnabled()) {
            	
				List masterGuids = getGuidMasters(obj, guidMap);
				// Merging applies only when more than one master record matches this object.
				if (masterGuids != null && masterGuids.size() > 1) {
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					masterJdos.remove(durableJdo);
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Removing the durable GUID before inserting it at position 0 keeps it in the
					// list exactly once, ahead of the others.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i); 
						if (transientJdo != null) {
	                    	// Every other master is folded into the durable one through updateMap,
	                    	// so nothing is written until updatePersistentStore runs.
	                    	MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
            }
            
            if ( props.getTopomgrGuidAliasing() ) 
            {
				correlateGuids( guidMap, ctx.getVersion() );				
            }
            
        } catch ( Throwable ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4") , ex );
            throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.4") );
        } // end try/catch block

    StaticContentModuleJdo jdo = persistJdo( obj, guidMap, ctx, 
                                             new HashSet(), updateMap, stknGuidMap );

    // All collected updates are written in one call after the recursive persist has filled
    // updateMap.
    updatePersistentStore( updateMap, ctx, stknGuidMap );

	log_.debug( "Updating GUIDs" );
    if ( props.getTopomgrGuidAliasing() ) 
    {
            // update guid table
        Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
        try {
            // The GUID table is updated only after the store has been written. The connection is
            // closed in finally, and a failure to close is only logged.
            updateGuids( guidMap, conn );
        } // end try
        finally {
            try {
                conn.close();                
            } catch ( Exception ex ) {
                log_.error( "Unexpected error" , ex );
            }
        } // end finally
    }
	log_.debug( "Updating GUIDs - done" );

    log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.StaticContentModule, Map, TopologyActionContext)" );
	return jdo;
  }

  public static StaticContentModuleJdo persistJdo( StaticContentModule obj, 
                                                   List guidMap, 
                                                   TopologyActionContext ctx,
                                                   Set processedObjs,
                                                   JdoUpdateMap updateMap,
                                                   Map stknGuidMap ) 
    throws AccessException, MissingKeyException, GuidExistsException
  {
	String attrPriosFromDb = null;

        // Put (potential) containers into persistent store first
	try {
	  // The parent is persisted first because the key of this object includes the parent's JDO,
	  // which findJdo and sameJdo look up.
	  if ( obj.hasParent() ) 
        persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
	} catch ( AttributeNotSetException ex ) {
	  log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1") , ex );
	} catch ( GuidExistsException ex ) {
            // rethrow up to the client
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1") , ex );
            // GuidExistsException is passed on to the caller; a missing parent attribute is only
            // logged and the persist continues.
            throw ex;
        } // end try/catch block

	ctx.getAuditLog();
	ctx.getPersistenceManager();
	BaseJdo existingJdo = (BaseJdo)findJdo( obj, guidMap, ctx, updateMap );

	if ( existingJdo == null ) {
        Guid masterGuid = getTopGuid( guidMap, obj );
        if (masterGuid == null) {
	      // A new JDO cannot be created without a top GUID, so a missing key aborts the persist
	      // here.
	      log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}) );
          throw new MissingKeyException();         
        }
		StaticContentModuleJdo jdo = new StaticContentModuleJdo(masterGuid, ctx);
		try {
		    //update source token map
		   if( obj.hasSourceToken() ){
		       stknGuidMap.put(obj.getSourceToken(), masterGuid);
		   } else {
                //objects without a source token are collected in a set under key ""
                if( stknGuidMap.containsKey( "" ) ){ 
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    // stknGuidMap maps each source token to a single Guid. Objects without a token
                    // are pooled in a Set under the key "", so readers of that key must expect a
                    // Set, not a Guid.
                    stknGuidMap.put("", s);
                 } // end else
            } // end else
		} catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		} // end try/catch block
        // The new JDO is registered in updateMap before its attributes are filled. findJdo scans
        // updateMap first, so a recursive persist that reaches this object again finds this
        // instance instead of creating a second one.
        updateMap.add( jdo, new JdoNewUpdate( jdo ) );
        
        log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );
		try {
            jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, 
                                stknGuidMap, attrPriosFromDb );
		} catch (GuidExistsException ex) {
			// Rethrow up to the client
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		} // end try/catch block
	} else {
        updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );
	    if (existingJdo != null && existingJdo.hasAttrPrios()) {
	        attrPriosFromDb = existingJdo.getAttrPrios();
	        if (attrPriosFromDb != null) {
				log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
	        }
	    }
	    
		try {
	        //update source token map
		    if( obj.hasSourceToken() ){
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
		    } else { 
                //objects without a source token are collected in a set under key ""
                if( stknGuidMap.containsKey( "" ) ){ 
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);                
                } // end else
            } // end else
		} catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		} // end try/catch block
		if ( existingJdo.getDeleted() ) {
		    // A previously deleted record that is seen again is marked not deleted.
		    updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( false ) ) );
		}
		// Priority is only ever lowered. A request with a smaller priority number replaces the
		// stored one, and a larger number leaves it unchanged.
		if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
        updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", 
                        new Integer( ctx.getRequestContext().getPriority() ) ) );
		}
		// The stored object is this class or a subclass, so it is updated in place and stamped
		// with the current runId.
		if ( StaticContentModuleJdo.class.isAssignableFrom( existingJdo.getClass() ) ) 
        {
			try {
                ((StaticContentModuleJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, 
                                                                      stknGuidMap, attrPriosFromDb );
			} catch (GuidExistsException ex) {
				// Rethrow up to the client
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			} // end try/catch block
			if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) 
            {
        updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", 
                        new Long( ctx.getRequestContext().getRunId() ) ) );
			}
		} else if ( existingJdo.getClass().isAssignableFrom( StaticContentModuleJdo.class ) ) {
		  log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );
		  StaticContentModuleJdo jdo = null;
          try {
              jdo = new StaticContentModuleJdo( existingJdo.getGuid(), ctx );
              jdo.setPk( existingJdo.getPk() );
      } catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           throw new MissingKeyException();
      } // end catch block
		  existingJdo.copyJdo( jdo, updateMap );
		  morphJdo( existingJdo, jdo, updateMap );
			try {
        jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, 
                            stknGuidMap, attrPriosFromDb );
			} catch (GuidExistsException ex) {
				// Rethrow up to the client
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			} // end try/catch block
		} else {
		  try {
			log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
					new Object[] {existingJdo.getGuid().toString(),
			                             "StaticContentModuleJdo",
			                             existingJdo.getClass().getName()} ) );
		  } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		  } // end try/catch block
		} // end else
	}
  
    StaticContentModuleJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
    	// Looks the object up again through updateMap, so the caller gets whatever instance
    	// updateMap now holds for the top GUID, including a morphed one.
    	bjdo = (BaseJdo)findJdo( obj, guidMap, ctx, updateMap );
    	objToReturn = (StaticContentModuleJdo)bjdo;
    }
	catch(ClassCastException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	  try {
	  	bjdo.getGuid();
        // A found object of another class is reported to the caller as a GUID conflict.
        throw new GuidExistsException( existingJdo.getGuid(), existingJdo);
	  }
	  catch (AttributeNotSetException iex) {
	  	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	  }
      catch (GuidExistsException iex) {
			// Rethrow up to the client
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			throw iex;
      }
    }
  // When nothing of this class was found, findJdoTest is run before the error is logged, and null
  // is returned.
  if ( !(objToReturn instanceof StaticContentModuleJdo)) {
  	findJdoTest( obj, ctx, updateMap );
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"StaticContentModuleJdo"}));
  }
  return objToReturn;
  } // end persistJdo
    

  public static StaticContentModuleJdo persistJdo3( StaticContentModule obj, 
                                                    TopologyActionContext ctx,
                                                    Map stknGuidMap ) 
    throws AccessException, MissingKeyException, GuidExistsException 
  {
    log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.StaticContentModule, TopologyActionContext, Map" );
    StaticContentModuleJdo returnValue = null;
    // Same as the three-argument persistJdo; only the parameter order differs.
    returnValue = persistJdo( obj, stknGuidMap, ctx  );
    log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.StaticContentModule, TopologyActionContext, Map" );
    return returnValue;
  } // end persistJdo3

    /**
     * Get Jdo via GUID
     */
  public static BaseJdo getJdoByGuid( StaticContentModule obj,
                                      TopologyActionContext ctx ) {
    try {
      // Returns null when the object carries no GUID.
      if ( obj.hasGuid() && obj.getGuid() != null ) {
        return getJdoByGuid( obj.getGuid(), ctx );
      } // end if
    } catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3") , ex );
    } // end try/catch block
    return null;
  } // end getJdoByGuid

    /**
     * Get JDO for this object.
     * @return JDO for this object or null if a JDO doesn't exist
     */
  public static BaseJdo getJdo( StaticContentModule obj, 
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap )
    throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap( 13 );
    List guidMap = null;
    
	try {
    	guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
	} catch ( Throwable ex ) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4") , ex );
      // A GUID computation failure yields null, not an exception.
      return null;
	} // end try/ catch block
    
    // No master GUID but a top GUID means the object is not stored yet, so null is returned. Only
    // when both are missing is the key considered absent.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null)
         throw new MissingKeyException(); 
      return null;
    }
      
    try {
      return getJdoByGuidInternal( masterGuid, ctx );
    } catch ( Throwable ex ) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4") , ex );
      return null;
    } // end try/ catch block
  } // end getJdo
    
  public static BaseJdo findJdo( StaticContentModule obj,
                                 List guidMap, 
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap )
    throws MissingKeyException
  {
    // A top GUID is required. Without one, MissingKeyException is thrown before any lookup.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}) );
      throw new MissingKeyException();
    }
    log_.debug( "Looking for object " + obj + " with GUID " + guid );

     // Pending JDOs in updateMap are checked before the database, so a record created earlier in
     // this request wins over the stored one.
     Set updatedJdos = updateMap.getJdos();
     Iterator iter = updatedJdos.iterator();
     while ( iter.hasNext() ) {
       BaseJdo j = (BaseJdo)iter.next();
       try {
       	if (j.getGuid().equals( guid )) {
         	log_.debug( "Found jdo " + j + " for object " + obj + 
                   " with GUID " + guid );
         	return j;
       	}
       } catch ( AttributeNotSetException ex ) {
         // An entry whose GUID cannot be read is logged and skipped.
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3") , ex );
       } // end catch block
     } // end while
     
     Guid masterGuid = getMasterGuid( guidMap, obj );
     if ( masterGuid == null ) {
       return null;
     } else {
       return getJdoByGuidInternal(masterGuid, ctx );
     } // end else
  } // end findJdo
    
  public static BaseJdo findJdo( StaticContentModule obj, 
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap )
    throws MissingKeyException
  {
    // Tries this class's keys first, then the superclass lookup. MissingKeyException is thrown
    // only when both lookups failed for a missing key. If only the superclass failed, null is
    // returned.
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
      if ( jdo != null ) return jdo;
    } catch ( MissingKeyException mkex ) 
    {
      missingKey = true;
    } // end catch block
    try {
      return SoftwareModuleJdo.findJdo( obj, ctx, updateMap );
    } catch ( MissingKeyException mkex ) {
      if ( missingKey ) {
        throw new MissingKeyException( "com.seldelor.platform.model.topology.app.StaticContentModule" );
      } // end if
      return null;
    } // end try/catch block
  } // end findJdo

    /**
     * Check updateMap and database to see if JDO exists.
     * @return JDO for this object or null if a JDO doesn't exist
     * @exception MissingKeyException If a key of create new JDO can't be found
     */
  public static BaseJdo findSpecificJdo( StaticContentModule obj,
                                     TopologyActionContext ctx,
                                     JdoUpdateMap updateMap )
    throws MissingKeyException
  {
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      // Keys are computed once for the whole scan and cleared in finally.
      objKeys = getJdoKeys( obj, ctx, updateMap );
      Iterator iter = updatedJdos.iterator();
      while ( iter.hasNext() ) 
      {
        BaseJdo j = (BaseJdo)iter.next();
        // Only pending JDOs of this class are compared; other pending JDOs are ignored.
        if ( ( ( j instanceof StaticContentModuleJdo ) ) && 
             ( ( (StaticContentModuleJdo)j ).sameJdo( obj,
                                          objKeys,
             ctx, updateMap ) ) ) 
        {
          return j;
        } // end if
      } // end while

     BaseJdo jdo = getJdo( obj, ctx, updateMap );
     if ( jdo != null ) return jdo;
       return null;

    } finally {
      if ( objKeys != null ) {
        objKeys.clear();
        objKeys = null;
      } // end if
    } // end finally
  } // end findSpecificJdo

    /**
     * Check updateMap and database to see if JDO exists.
     * @exception MissingKeyException If a key of create new JDO can't be found
     * @return JDO for this object or null if a JDO doesn't exist
     */
  public static BaseJdo findJdoTest( StaticContentModule obj,
                                     TopologyActionContext ctx,
                                     JdoUpdateMap updateMap )
    throws MissingKeyException
  {
    // The diagnostic twin of findJdo; it uses sameJdoTest and the superclass findJdoTest.
    BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
    if ( jdo != null ) return jdo;
    return SoftwareModuleJdo.findJdoTest( obj, ctx, updateMap );
 } // end findJdoTest
    

    /**
     * Check updateMap and database to see if JDO exists.
     * @exception MissingKeyException If a key of create new JDO can't be found
     * @return JDO for this object or null if a JDO doesn't exist
     */
  public static BaseJdo findSpecificJdoTest( StaticContentModule obj,
                                     TopologyActionContext ctx,
                                     JdoUpdateMap updateMap )
    throws MissingKeyException
  {
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while ( iter.hasNext() ) 
      {
        BaseJdo j = (BaseJdo)iter.next();
        if ( ( ( j instanceof StaticContentModule ) ) &&
             ( ( (StaticContentModuleJdo)j ).sameJdoTest( obj,
                                              ctx,
                                              updateMap ) ) ) 
        {
          return j;
        } // end if
      } // end while
      BaseJdo jdo = getJdo( obj, ctx, updateMap );
      if ( jdo != null ) return jdo;
        return null;
 } // end findSpecificJdoTest


    /**
     * Compare this JDO with another.
     * Comparison is done by key attributes and containment.
     * For containment, the other objects' JDOs are compared using same().
     * @return boolean same
     */
  public boolean sameJdo( StaticContentModule obj, 
                          Map objKeys,
                          TopologyActionContext ctx,
                          JdoUpdateMap updateMap ) {
    // Two alternative keys are checked. The first is parent, fileName and name, all present and
    // equal. The second is managedSystemName alone. Example: same parent and fileName but a
    // different name fails the first key and can still match on managedSystemName.
    boolean notSame = false;
    //Key = (SoftwareModule)parent, fileName, name
    if ( !notSame ) {
      if ( ( objKeys.get( "parentSoftwareModule" ) != null ) ) {
       BaseJdo objVal = (BaseJdo)objKeys.get( "parentSoftwareModule" );
       BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", jdoGetparentSoftwareModule_( this ), updateMap );
       if ( !jdoCompare( objVal, jdoVal ) ) {
         notSame = true;
       } // end if
      } else 
      { //key attr not set
        // For sameJdo, a key attribute missing from objKeys counts as a mismatch for that key.
        notSame = true;
      } // end else
    } // end if


    //not same yet?
    if ( ( !notSame ) ) {
     // nothing to compare?
	if ( ( objKeys.get( "fileName" ) != null ) ) {
	  String objVal = (String)objKeys.get( "fileName" );
        String jdoVal = (String)findLatestValue( this, "fileName", jdoGetfileName_( this ), updateMap );
        if ( !stringCompare( objVal, jdoVal ) ) {
          notSame = true;
        } // end if
      } else 
      { //key attr not set
        notSame = true;
      } // end else

    }


    //not same yet?
    if ( ( !notSame ) ) {
     // nothing to compare?
	if ( ( objKeys.get( "name" ) != null ) ) {
	  String objVal = (String)objKeys.get( "name" );
        String jdoVal = (String)findLatestValue( this, "name", jdoGetname_( this ), updateMap );
        if ( !stringCompare( objVal, jdoVal ) ) {
          notSame = true;
        } // end if
      } else 
      { //key attr not set
        notSame = true;
      } // end else

    }

    if ( !notSame ) {
      return true;
    }

    //Key = managedSystemName
    notSame = false;
    //not same yet?
    if ( ( !notSame ) ) {
     // nothing to compare?
	if ( ( objKeys.get( "managedSystemName" ) != null ) ) {
	  String objVal = (String)objKeys.get( "managedSystemName" );
        String jdoVal = (String)findLatestValue( this, "managedSystemName", jdoGetmanagedSystemName_( this ), updateMap );
        if ( !stringCompare( objVal, jdoVal ) ) {
          notSame = true;
        } // end if
      } else 
      { //key attr not set
        notSame = true;
      } // end else

    }


    if ( !notSame ) {
      return true;
    }
 return false;
  }

    /** 
     * Check updateMap and database to see if create new JDO
     * matches an existing JDO.
     * @param obj StkObject to create JDO from
     * @param updateMap key=JDO which will or has been added to database
     * @param ctx context from API call
     * @throws MissingKeyException if a reference or collection cannot be found
     * @return boolean true if this JDO same as that for obj param
     */
public boolean sameJdoTest( StaticContentModule obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap )
  throws MissingKeyException
{
  // Unlike sameJdo, an attribute that obj does not have is skipped rather than counted as a
  // mismatch. An obj with none of parent, fileName and name therefore matches on the first key.
  // Each mismatch is logged with a new Exception to capture the stack.
  boolean notSame = false;

  //Key = (SoftwareModule)parent, fileName, name
  //check against parent JDO
  if ( !notSame ) 
  {
    try {
        if ( obj.hasParent() ) 
        {
          BaseJdo objVal = (BaseJdo)AppServerJdo.findJdo( obj.getParent(), ctx, updateMap );
          BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", jdoGetparentSoftwareModule_( this ), updateMap );
          if ( !jdoCompare( objVal, jdoVal ) ) 
    {
      notSame = true;
      log_.error( TopomgrLocalizedMessages.getFormattedString
                  ("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.StaticContentModule", jdoVal, objVal} ),
                  new Exception() );
    } // end if
        } 
    } catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1") , ex );
      log_.error( TopomgrLocalizedMessages.getFormattedString
          ("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.StaticContentModule", "parent"} ), new Exception() );
      notSame = true;
    } // end try/catch block
  } // end if

  //not same yet?
  try {
    if ( ( !notSame ) && obj.hasFileName() ) {
      // nothing to compare?
      String objVal = purifyString( obj.getFileName(), 192 );
      String jdoVal = (String)findLatestValue( this, "fileName", jdoGetfileName_( this ), updateMap );
      if ( !stringCompare( objVal, jdoVal ) ) {
        notSame = true;
      log_.error( TopomgrLocalizedMessages.getFormattedString
              ("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.StaticContentModule", jdoVal, objVal} ),
            new Exception() );
      } // end if
    }
  } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1") , ex );
    log_.error( TopomgrLocalizedMessages.getFormattedString
        ("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.StaticContentModule", "fileName"} ), new Exception() );
    notSame = true;
  } // end try/catch block

  //not same yet?
  try {
    if ( ( !notSame ) && obj.hasName() ) {
      // nothing to compare?
      String objVal = purifyString( obj.getName(), 192 );
      String jdoVal = (String)findLatestValue( this, "name", jdoGetname_( this ), updateMap );
      if ( !stringCompare( objVal, jdoVal ) ) {
        notSame = true;
      log_.error( TopomgrLocalizedMessages.getFormattedString
              ("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.StaticContentModule", jdoVal, objVal} ),
            new Exception() );
      } // end if
    }
  } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1") , ex );
    log_.error( TopomgrLocalizedMessages.getFormattedString
        ("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.StaticContentModule", "name"} ), new Exception() );
    notSame = true;
  } // end try/catch block

  if ( !notSame ) {
    return true;
  }
  notSame = false;

  //not same yet?
  try {
    if ( ( !notSame ) && obj.hasManagedSystemName() ) {
      // nothing to compare?
      String objVal = purifyString( obj.getManagedSystemName(), 192 );
      String jdoVal = (String)findLatestValue( this, "managedSystemName", jdoGetmanagedSystemName_( this ), updateMap );
      if ( !stringCompare( objVal, jdoVal ) ) {
        notSame = true;
      log_.error( TopomgrLocalizedMessages.getFormattedString
              ("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.StaticContentModule", jdoVal, objVal} ),
            new Exception() );
      } // end if
    }
  } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1") , ex );
    log_.error( TopomgrLocalizedMessages.getFormattedString
        ("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.StaticContentModule", "managedSystemName"} ), new Exception() );
    notSame = true;
  } // end try/catch block


  if ( !notSame ) {
    return true;
  }
 return false;
}

    /*
     * Compute key and return in map
     */
  public static Map getJdoKeys( StaticContentModule obj, 
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap )
  {
	Map keys = new HashMap( 13 );

    //Key = (SoftwareModule)parent, fileName, name
    try {
      if ( obj.hasParent() ) 
      {
        // The parent key is the parent's JDO found through AppServerJdo.findJdo, stored under
        // "parentSoftwareModule". A parent that cannot be found leaves the key out.
        keys.put( "parentSoftwareModule", AppServerJdo.findJdo( obj.getParent(), ctx, updateMap ) );
      } 
    } catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1") , ex );
      log_.error( TopomgrLocalizedMessages.getFormattedString
          ("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.StaticContentModule", "parent"} ), new Exception() );
    } catch ( MissingKeyException mkex ) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1") , mkex );
    } // end try/catch block

    try {
      if ( obj.hasFileName() ) {
        // Every key string is purified with the same limit of 192 used in sameJdoTest and
        // generateDisplayName. Changing the limit in one place makes stored and incoming keys
        // compare differently.
        keys.put( "fileName", purifyString( obj.getFileName(), 192 ) );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1") , ex );
      log_.error( TopomgrLocalizedMessages.getFormattedString
          ("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.StaticContentModule", "fileName"} ), new Exception() );
    } // end try/catch block

    try {
      if ( obj.hasName() ) {
        keys.put( "name", purifyString( obj.getName(), 192 ) );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1") , ex );
      log_.error( TopomgrLocalizedMessages.getFormattedString
          ("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.StaticContentModule", "name"} ), new Exception() );
    } // end try/catch block

    try {
      if ( obj.hasManagedSystemName() ) {
        keys.put( "managedSystemName", purifyString( obj.getManagedSystemName(), 192 ) );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1") , ex );
      log_.error( TopomgrLocalizedMessages.getFormattedString
          ("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.StaticContentModule", "managedSystemName"} ), new Exception() );
    } // end try/catch block


    // Attributes that are not set are simply absent from the map; sameJdo reads absence as a
    // mismatch.
    return keys;
  } // end getJdoKeys

    /**
     * Compare this JDO with another.
     * Comparison is done by very specific key attribute.
     * @return boolean similar
     */
  public boolean similarJdo( StaticContentModuleJdo obj ) {
    // Only name is compared. Both names must be non-null and equal, and a null argument is never
    // similar.
    if ( obj == null ) return false;
    boolean notSimilar = false;
    if ( !notSimilar ) 
    {
      if ( ( ( jdoGetname_( this ) != null ) ) &&
             ( ( jdoGetname_( obj ) != null ) ) ) {
           if ( !( jdoGetname_( this ).equals( jdoGetname_( obj ) ) ) )
          {
              notSimilar = true;
          } // end if
      }
      else
      {
	 //key attribute missing -- not similar.
          notSimilar = true;
       }
    } // end if
   if ( !notSimilar ) 
   {
       return true;
   }
   return false;
  }

    /**
     * Update fields which can change AND references.
     * This method doesn't check to update the
     * fields that can't change (logical and physical keys).
     */
  public void updateJdoByObj( StaticContentModule obj, 
                              List guidMap, 
                              TopologyActionContext ctx,
                              Set processedObjs,
                              JdoUpdateMap updateMap, 
                              Map stknGuidMap,
                              String attrPriosFromDb ) 
    throws MissingKeyException, GuidExistsException {

    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();		
    ArrayList classNames = updateMap.getClassNames();
    // The class name is appended before the processed check, so it is recorded even when the
    // method returns early.
    classNames.add("com.seldelor.platform.model.topology.app.StaticContentModule");
    Guid mssGuid = ctx.getMssGuid();
	// Stays at -99999 when there is no prioritization component, and that value is what gets
	// recorded in attrsThatWereSet.
	int incomingDataSourceId = -99999;
	HashMap attrsAndDataSourcesInDb = new HashMap();
	if (apc_ != null) {
		incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
		attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	} // end if
	    
    //check to see if this object has already been processed.
    if ( processedObjs.contains( obj ) ) 
    { //return immediately
      return;
    } // end if

    try {

        //check the bidi values of the model object.
        String bidiFormat = null;
        boolean endLookup = false;
      boolean bidiTransform = true;
        // A bidi format already stored on this JDO always takes precedence over incoming values.
        if ( this.hasBidiFormat() ) 
      {
        bidiFormat = this.getBidiFormat();
        } // end if
        if ( obj.hasBidiFlag() )
      {
          int bidiFlag = obj.getBidiFlag();
          // Flag 2 takes the format carried by obj, flag 1 auto-detects one from obj, and flags 3
          // and 4 stop the lookup without choosing a format. Any other flag, or no flag, falls
          // back to the request context's format.
          if ( bidiFlag == 2 ) 
          {
            endLookup = true;
            if ( (bidiFormat == null) && obj.hasBidiFormat() ) 
            {
              bidiFormat = obj.getBidiFormat();
            } // end if
          } else if ( bidiFlag == 1 ) 
          {
            endLookup = true;
            if ( bidiFormat == null ) 
            {
              bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
            } // end if
          } else if ( (bidiFlag == 3) || (bidiFlag == 4) ) 
          {
            endLookup = true;
            bidiTransform = false;
          } // end else if
        }
        if ( !endLookup )
        {
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if ( ctxBidiFormat == null ) 
            {
            bidiTransform = false;
            } else if ( bidiFormat == null ) 
          {
            bidiFormat = ctxBidiFormat;
            } // end else if
        } // end if
        // The incoming model object is overwritten with the chosen format, or with null if the
        // format does not verify, before the superclass update reads it.
        if ( (bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue( bidiFormat )) ) 
        {
        obj.setBidiFormat( bidiFormat );
        } else 
        {
            obj.setBidiFormat( null );
        } // end else

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );

       try {
        if ( obj.hasContent()  ) {
          BaseJdo bj = null;
          try {
            // The content is persisted first so that its JDO can be referenced by the update
            // below.
            bj = (LogicalContentJdo)persistOther( obj.getContent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
          } catch ( GuidExistsException ex ) {
			// Rethrow up to the client
              log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1") , ex );
            throw ex;
          } // end try/catch block

			boolean shouldWrite = true;
			if (apc_ != null) {
				// Prioritization decides whether this data source may overwrite content. When it
				// may not, neither the reference nor attrsThatWereSet is changed.
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "content");
			}
			if (shouldWrite) {
          	updateMap.add( this, new JdoObjectUpdate( this, "content", bj, false, Contains.class, false) );
          	String tmp = "content";
          	tmp = tmp.toLowerCase();
          	Integer tmpInt = new Integer( incomingDataSourceId );
          	// attrsThatWereSet is keyed by lowercase attribute name and records the data source
          	// that set it.
          	attrsThatWereSet.put(tmp, tmpInt);
			}
         } // end if	
       } catch ( AttributeNotSetException ex ) {
           log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1") , ex );
       } // end try/catch block
    } catch ( Exception ex ) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10") , ex );
      // MissingKeyException and GuidExistsException pass through unchanged; any other failure is
      // reported as MissingKeyException.
      if ( ex instanceof MissingKeyException ) 
        {
          throw (MissingKeyException)ex;
        } // end if
        
      if( ex instanceof GuidExistsException )
      {
        throw (GuidExistsException)ex;
      }else      
      throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
    } // end try/catch block
  }


  public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {
    super.copyJdo( copyToJdo, updateMap );
    // The superclass fields are copied even when the target is not of this class; only content is
    // skipped.
    if ( !( copyToJdo instanceof StaticContentModuleJdo ) ) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    } // end if

    StaticContentModuleJdo jdo = (StaticContentModuleJdo)copyToJdo;
    try {
        // Copies only the content reference, not the content object, and only when it is set.
        if ( jdoGetcontent_( this ) != null ) {
	jdoSetcontent_( jdo, jdoGetcontent_( this ) );
    } // end if
    } catch ( Exception ex ) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.12") , ex );
    } // end try/catch block
  } // end copyJdo


    /**
     * Remove refs to other JDOs in updateMap.
     * This is called when deleting an object in the updateMap
     * without writing to DB.
     */
  public void removeJdoRefs( TopologyActionContext ctx ) {
    super.removeJdoRefs( ctx );
  } // end removeJdoRefs

    /**
     * Remove refs to other JDOs in updateMap.
     * This is called when deleting an object in the updateMap
     * without writing to DB.
     */
  public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
    throws AttributeNotSetException
  {
    super.removeJdoRefs( ctx, removedGuidSet );
  } // end removeJdoRefs

    /**
     * Remove refs to other JDOs - used to cascade delete.
     * This is called when deleting an object in the updateMap
     * but also when writing to DB.
     * @param ctx context from API call
     */
  public void deleteJdoRefs( TopologyActionContext ctx ) {
    super.deleteJdoRefs( ctx );
  } // end deleteJdoRefs

    /**
     * Remove refs to other JDOs in updateMap.
     * This is called when deleting an object in the updateMap
     * before writing to DB.
     */
  public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
    throws AttributeNotSetException
  {
    super.deleteJdoRefs( ctx, removedGuidSet );
  } // end deleteJdoRefs

    /**
     * Restore deleted flag.
     */
  public void restoreJdo( TopologyActionContext ctx ) {
    // Only clears the deleted flag; references removed earlier are not restored.
    undelete();
  } // end restoreJdo



    /**
     * Compare two versions of this object and return differences.
     * Returns any differences in attributes on this CI or its content.
     * @param o version of this CI to compare to
     * @param includeDynamic true if dynamic attributes are included
     * @param includeDeep true if nested attributes are included
     * @return results
     */
  public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep  ){
     return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap( ) );
  }

    /**
     * Compare two versions of this object and return differences.
     * Uses results map to handle dependencies.
     * Returns any differences in attributes on this CI or its content.
     * @param o version of this CI to compare to
     * @param includeDynamic true if dynamic attributes are included
     * @param includeDeep true if nested attributes are included
     * @return results
     */
  public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ){
      //in case of circular dependencies, assume result for entity is same as for similar entity
     if ( refMap.get( this, o ) != null ) {
        return new ObjectCompareResults ( this, o );
     }
     ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );
     StaticContentModuleJdo obj;
     try {
       // A version of another class yields only the superclass differences.
       obj = (StaticContentModuleJdo)o;
     }
     catch ( Exception ex ) {
         // if its not a StaticContentModuleJdo, it won't be same 
        return results;
     }


      //-------------------
      //compare LogicalContent references
      //-------------------
     //check for Containment
   if ( ( jdoGetcontent_( this ) == null ) && ( jdoGetcontent_( obj ) != null ) ) {
       log_.debug("com.seldelor.topomgr.jdo.topology.app.StaticContentModuleJdo - Diff = content");
     results.addNestedResults( "content", new ObjectCompareResults( null, jdoGetcontent_( obj ) ) );
   } else if ( ( jdoGetcontent_( this ) != null ) && ( jdoGetcontent_( obj ) == null ) ) {
       log_.debug("com.seldelor.topomgr.jdo.topology.app.StaticContentModuleJdo - Diff = content");
     results.addNestedResults( "content", new ObjectCompareResults( jdoGetcontent_( this ), null  ) );
   } else if ( ( jdoGetcontent_( this ) != null ) || ( jdoGetcontent_( obj ) != null ) ) {
       // Reached only when both sides have content; a nested result is added only when it is
       // non-empty.
       ObjectCompareResults r = jdoGetcontent_( this ).compareJdo( jdoGetcontent_( obj ), includeDynamic, includeDeep, refMap );
       if ( !r.isEmpty() ) 
		results.addNestedResults( "content", r );
        }//LogicalContent endif


    return results;
  }


  public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep  ){
     return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap( ) );
  }

  public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ){
      //in case of circular dependencies, assume result for entity is same as for similar entity
     if ( refMap.get( this, o ) != null ) {
        return new ObjectCompareResults ( this, o );
     }
     ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );
     StaticContentModuleJdo obj;
     try {
       obj = (StaticContentModuleJdo)o;
     }
     catch ( Exception ex ) {
         // if its not a StaticContentModuleJdo, it won't be same 
        return results;
     }


      //-------------------
      //compare LogicalContent references
      //-------------------
     //check for Containment
   if ( ( jdoGetcontent_( this ) == null ) && ( jdoGetcontent_( obj ) != null ) ) {
       log_.debug("com.seldelor.topomgr.jdo.topology.app.StaticContentModuleJdo - Diff = content");
     results.addNestedResults( "content", new ObjectCompareResults( null, jdoGetcontent_( obj ) ) );
   } else if ( ( jdoGetcontent_( this ) != null ) && ( jdoGetcontent_( obj ) == null ) ) {
       log_.debug("com.seldelor.topomgr.jdo.topology.app.StaticContentModuleJdo - Diff = content");
     results.addNestedResults( "content", new ObjectCompareResults( jdoGetcontent_( this ), null  ) );
   } else if ( ( jdoGetcontent_( this ) != null ) || ( jdoGetcontent_( obj ) != null ) ) {
       ObjectCompareResults r = jdoGetcontent_( this ).compareJdoForMerge( jdoGetcontent_( obj ), includeDynamic, includeDeep, refMap );
       if ( !r.isEmpty() ) 
		results.addNestedResults( "content", r );
        }//LogicalContent endif


    return results;
  }

    /*
     * Does versioned JDO exist?
     * @param ctx ActionContext to determine if version exists
     * @return boolean exists
     */
public boolean versionedJdoExists( TopologyActionContext ctx ) {
			// True when any row with this GUID has a version other than 0.
			String filter = "guid_ == guidParam && version_ != 0";
  String paramDecl = "java.lang.String guidParam";
  List paramList = new Vector();
  paramList.add( jdoGetguid_(this) );
    return ( runQuerySingle( filter, paramDecl, paramList,
                      StaticContentModuleJdo.class,
                      ctx.getPersistenceManager(), 
                      true ) != null );
  } // end versionedJdoExists


private static Class jdoPersistenceCapableSuperclass; 
static Class softwareModuleJdoClass; 
static Class logicalContentJdoClass; 
static Class staticContentModuleJdoClass;

static Class classForName(String className) {
  try {
    return Class.forName(className);
  } catch (ClassNotFoundException e) {
    // Turns the checked exception into an error, so a missing class fails static initialization
    // instead of leaving a null Class.
    throw new NoClassDefFoundError(e.getMessage());
  }
}

/**
 * Field indices for this class start right after the superclass's managed fields. If the
 * superclass manages 40 fields, content_ has absolute index 40 and relative index 0. Static
 * initializers run in textual order, so this count must stay above the static block that registers
 * the class.
 */
static private int jdoInheritedFieldCount = SoftwareModuleJdo.jdoGetManagedFieldCount();
private static String[] jdoFieldNames = {"content_"};
private static Class[] jdoFieldTypes = {logicalContentJdoClass != null ? logicalContentJdoClass : (logicalContentJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo"))};
private static byte[] jdoFieldFlags = {26};

static {
  StaticContentModuleJdo.jdoPersistenceCapableSuperclass = (StaticContentModuleJdo.softwareModuleJdoClass != null ? StaticContentModuleJdo.softwareModuleJdoClass : (StaticContentModuleJdo.softwareModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo")));
  // Registers the field names, types and flags with the JDO helper, together with a prototype
  // instance. That instance is built through the default constructor, so setAttrPrioCache runs
  // during class initialization.
  JDOImplHelper.registerClass(StaticContentModuleJdo.staticContentModuleJdoClass != null ? StaticContentModuleJdo.staticContentModuleJdoClass : (StaticContentModuleJdo.staticContentModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.StaticContentModuleJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new com.seldelor.topomgr.jdo.topology.app.StaticContentModuleJdo());
}

public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
  com.seldelor.topomgr.jdo.topology.app.StaticContentModuleJdo result = new com.seldelor.topomgr.jdo.topology.app.StaticContentModuleJdo();
  result.jdoStateManager = sm;
  result.jdoFlags = 1;
  // Fills the key fields of the new instance from the object id supplied by the persistence layer.
  result.jdoCopyKeyFieldsFromObjectId(oid);
  return result;
}

public PersistenceCapable jdoNewInstance(StateManager sm) {
  com.seldelor.topomgr.jdo.topology.app.StaticContentModuleJdo result = new com.seldelor.topomgr.jdo.topology.app.StaticContentModuleJdo();
  result.jdoStateManager = sm;
  result.jdoFlags = 1;
  return result;
}

/**
 * Must equal the inherited count plus the length of jdoFieldNames (1 here); the replace, provide
 * and copy switches depend on that count.
 */
protected static int jdoGetManagedFieldCount() {
  return 1 + SoftwareModuleJdo.jdoGetManagedFieldCount();
}


public void jdoReplaceField(int index) {
  // Converts the absolute index to this class's relative index. A negative result belongs to a
  // superclass field and is handed up the chain.
  int i = index - jdoInheritedFieldCount;
  if (i < 0) {
    super.jdoReplaceField(index);
    return;
  }
  switch (i) {
    case 0: 
      content_ = (LogicalContentJdo)jdoStateManager.replacingObjectField(this, index);
      return;
  }
  // Any relative index other than 0 is out of range, because this class manages only content_.
  throw new IllegalArgumentException();
}


public void jdoReplaceFields(int[] fields) {
  for (int i = 0; i < fields.length; i++) {
    jdoReplaceField(fields[i]);
  }
}


public void jdoProvideField(int index) {
  int i = index - jdoInheritedFieldCount;
  if (i < 0) {
    super.jdoProvideField(index);
    return;
  }
  switch (i) {
    case 0: 
      jdoStateManager.providedObjectField(this, index, content_);
      return;
  }
  throw new IllegalArgumentException();
}



public void jdoProvideFields(int[] fields) {
  for (int i = 0; i < fields.length; i++) {
    jdoProvideField(fields[i]);
  }
}


protected void jdoCopyField(StaticContentModuleJdo obj, int index) {
  int i = index - jdoInheritedFieldCount;
  if (i < 0) {
    super.jdoCopyField(obj, index);
    return;
  }
  switch (i) {
    case 0: 
      this.content_ = obj.content_;
      return;
  }
  throw new IllegalArgumentException();
}


public void jdoCopyFields(Object other, int[] fields) {
  StaticContentModuleJdo o = (StaticContentModuleJdo)other;
  // Both instances must share one state manager, and that manager must not be null. Otherwise
  // fields could be copied between unrelated persistence contexts.
  if (jdoStateManager != o.jdoStateManager) {
    throw new IllegalArgumentException();
  }
  if (jdoStateManager == null)
    throw new IllegalStateException();
  for (int i = 0; i < fields.length; i++) {
    jdoCopyField(o, fields[i]);
  }
}

/* For use by nested Copy classes as getter/setter referent */

public static final LogicalContentJdo jdoGetcontent_(StaticContentModuleJdo o){
  int field = 0 + jdoInheritedFieldCount;
  // A transient instance has no state manager, so the field is read directly. A loaded field is
  // also read directly; otherwise the state manager fetches it.
  if (o.jdoStateManager == null) return o.content_;
  if (o.jdoStateManager.isLoaded(o, field)) return o.content_;
  return (LogicalContentJdo)o.jdoStateManager.getObjectField(o, field, o.content_);
}

public static final void jdoSetcontent_(StaticContentModuleJdo o, LogicalContentJdo v){
  // Without a state manager the field is assigned directly. With one, the change goes through
  // setObjectField so the old and new values are both seen for persistence.
  if (o.jdoStateManager == null) { o.content_ = v; return; }
  int field = 0 + jdoInheritedFieldCount;
  o.jdoStateManager.setObjectField(o, field, o.content_, v);
}

  
    //---------------------------------------------------------------------------
    //JDO external serializable support
  private static final long serialVersionUID = 5144951163992194612L;
  
  private void writeObject( ObjectOutputStream s )
  throws IOException {
    // Gives the state manager a chance to prepare persistent fields before default serialization
    // writes them.
    this.jdoPreSerialize();
    s.defaultWriteObject();
  }
  
  private void readObject(ObjectInputStream s)
  throws IOException, ClassNotFoundException {
    // Call default method.
    s.defaultReadObject();
  }
  
  
} // StaticContentModuleJdo
