/*
 * Persists a person record of the topology model and keeps its stored form in step with incoming
 * Person objects. The static persistJdo entry points compute GUID results for the incoming object
 * and, when enabled, merge several master records into one. They then look for an existing record
 * through queued updates, GUID lookups and naming-rule matching (getJdoKeys, sameJdo, findJdo),
 * and create a new record, update the found one, or turn a found parent-class record into a
 * PersonJdo. Changes are queued as updates in one shared JdoUpdateMap that the entry point hands
 * to updatePersistentStore, while stknGuidMap collects the GUID chosen for each source token. The
 * lower part implements PersistenceCapable, routing each field read and write through the JDO
 * state manager by an index offset by the inherited field count.
 */
package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Account;
import com.seldelor.platform.model.topology.process.Organization;
import com.seldelor.platform.model.topology.process.Person;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.AssignedTo;
import com.seldelor.platform.model.topology.relation.Fulfills;
import com.seldelor.platform.model.topology.relation.Supports;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * The persistent (JDO) form of a person in the organization.
 */
public class PersonJdo extends OrganizationalEntityJdo implements Person, PersistenceCapable
{
    /** Logger */
    private static Logger log_ = LogFactory.getLogger( PersonJdo.class );
    /**
     * Interface name returned by getClassName; updateJdoByObj appends it to the update map's
     * class-name list and passes it, through getClassName, to BiDi normalization, and sameJdoTest
     * and getJdoKeys put it into their log messages.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.Person";
    /**
     * Persistent fields, public but meant to be reached through the static jdoGet…/jdoSet… helpers
     * below, which consult the state manager once one is attached. A null value means the
     * attribute is unset; the has… methods test exactly that.
     */
    public String        firstName_;
    /**
     * Boxed so that null can mark an unset flag; getIsManager unboxes it only after checking for
     * null.
     */
    public Boolean       isManager_;
    /**
     * The three list fields hold related entities; the add and remove methods create a Vector on
     * first use, and updateJdoByObj replaces their content through a JdoArrayUpdate rather than
     * editing the list in place.
     */
    public List          role_;
    public List          account_;
    public List          organization_;
    public String        lastName_;
    public String        middleName_;
        
    /**
     * Also used as the class argument of BiDi normalization for each string attribute in
     * updateJdoByObj.
     */
    public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
	/**
     * @param guid set this object's GUID to this GUID.  If this is null, then a Topomgr style
     *      GUID is generated
     * @param ctx the request context of this call
     */
    public PersonJdo(Guid guid, TopologyActionContext ctx)
    {
        super();
        // Each step below reads from ctx; any exception is printed, logged and swallowed, so a
        // caller can receive an instance whose GUID, key or audit fields were only partly set.
        try {
            // A null guid gets a freshly generated id wrapped by constructGuid; persistJdo passes
            // the top GUID of the computed results here, and the morph path passes the existing
            // record's GUID.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // constructPk receives the GUID together with the context version; the GUID must
            // already be set because it is read back here through getGuid.
            setPk( constructPk( getGuid(), ctx.getVersion() ) );
            setVersion( ctx.getVersion() );
            // Run id and priority come from the request context; persistJdo compares both against
            // an existing record to decide whether to queue runId and priority updates.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted( false );
            // A user's name is recorded as creator only when a session context exists and reports
            // a regular user; every other caller, including one without a session, is recorded as
            // "system".
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
	            setCreatedBy( ctx.getSessionContext().getUserName() );
            } else {
            	setCreatedBy("system");
            }
	        // Creation counts as the first modification, so creator and last modifier start equal,
	        // and the timestamp is taken in milliseconds from the system clock.
	        setLastModifiedBy( getCreatedBy() );
	        setLastModifiedTime( System.currentTimeMillis() );
	        // Both constructors end with setAttrPrioCache, including the no-argument one that JDO
	        // and the static registration use.
	        setAttrPrioCache();
        } catch (Exception ex) {
        	ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
        }
    } // constructor
    /**
     * This public constructor is ONLY meant to be used by JDO.  It should NOT be used by Topomgr
     * client code.
     */
    public PersonJdo() {
        // Leaves GUID, key and audit fields unset; jdoNewInstance fills the identity from the
        // object id and the state manager loads the remaining fields.
        super();
        setAttrPrioCache();
    }
    public String getFirstName()
       throws AttributeNotSetException
    {
        // Unset means a null field; callers that cannot handle the exception test hasFirstName
        // first, as getAllAttributes does.
        if ( jdoGetfirstName_(this) == null ) throw new AttributeNotSetException();
        return jdoGetfirstName_(this);
    }
    public void setFirstName( String firstName )
    {
        jdoSetfirstName_(this, firstName);
    }
    public boolean hasFirstName()
    {
        return ( jdoGetfirstName_(this) != null );
    }
    public boolean getIsManager()
       throws AttributeNotSetException
    {
        if ( jdoGetisManager_(this) == null ) throw new AttributeNotSetException();
        // The null check above ensures the Boolean is set before it is unboxed to the primitive
        // return value.
        return jdoGetisManager_(this);
    }
    public void setIsManager( boolean isManager )
    {
        // Stored boxed; passing false still marks the attribute as set, because hasIsManager only
        // checks for null.
        jdoSetisManager_(this, new Boolean( isManager ));
    }
    public boolean hasIsManager()
    {
        return ( jdoGetisManager_(this) != null );
    }
    public Role[] getRole()
       throws AttributeNotSetException
    {
        // Returns a new array holding the list's elements in iteration order; for a list of two
        // roles the array has length 2, and changing the array does not change the stored list.
        if ( jdoGetrole_(this) == null ) throw new AttributeNotSetException();
        Role[] roles = new Role[jdoGetrole_(this).size()];

        Iterator iter = jdoGetrole_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            roles[ i ] = (Role) iter.next();
            ++i;
        }
        return roles;
    }
    public void setRole( Role[] role )
    {
        // Replaces the whole list with a new Vector before copying, so roles from earlier calls
        // are dropped; an empty array leaves an empty but set list, and a null array throws
        // NullPointerException after the field was already replaced.
        jdoSetrole_(this, new Vector());
        for ( int i = 0; i < role.length; i++ ) {
            jdoGetrole_(this).add( role[ i ] );
        }
    }
    public boolean hasRole()
    {
        return ( jdoGetrole_(this) != null );
    }
    public boolean addRole( Role obj )
    {
        // A missing list is created first, so the first add on a new instance also makes hasRole
        // return true.
        if ( jdoGetrole_(this) == null ) jdoSetrole_(this, new Vector());
        // Duplicates are judged by equals through contains; adding the same role twice returns
        // true and then false, and the role is stored once.
        if ( jdoGetrole_(this).contains( obj )) return false;
        jdoGetrole_(this).add( obj );
        return true;
    }
    public boolean removeRole( Role obj )
    {
        // Even a remove creates the empty list, so after removeRole on an unset field hasRole
        // returns true and getRole returns an empty array instead of throwing.
        if ( jdoGetrole_(this) == null ) jdoSetrole_(this, new Vector());
        if ( jdoGetrole_(this).contains( obj ) == false ) return false;
        jdoGetrole_(this).remove( obj );
        return true;
    }
    public Account[] getAccount()
       throws AttributeNotSetException
    {
        // Same contract as getRole: throws when unset, otherwise copies the list into a fresh
        // array in list order.
        if ( jdoGetaccount_(this) == null ) throw new AttributeNotSetException();
        Account[] accounts = new Account[jdoGetaccount_(this).size()];

        Iterator iter = jdoGetaccount_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            accounts[ i ] = (Account) iter.next();
            ++i;
        }
        return accounts;
    }
    public void setAccount( Account[] account )
    {
        // Replaces the list wholesale like setRole, so accounts from earlier calls are dropped.
        jdoSetaccount_(this, new Vector());
        for ( int i = 0; i < account.length; i++ ) {
            jdoGetaccount_(this).add( account[ i ] );
        }
    }
    public boolean hasAccount()
    {
        return ( jdoGetaccount_(this) != null );
    }
    public boolean addAccount( Account obj )
    {
        // Same lazy creation and equals-based duplicate check as addRole; returns false when the
        // account is already present.
        if ( jdoGetaccount_(this) == null ) jdoSetaccount_(this, new Vector());
        if ( jdoGetaccount_(this).contains( obj )) return false;
        jdoGetaccount_(this).add( obj );
        return true;
    }
    public boolean removeAccount( Account obj )
    {
        // Creates the list even when nothing is removed, so hasAccount is true afterwards.
        if ( jdoGetaccount_(this) == null ) jdoSetaccount_(this, new Vector());
        if ( jdoGetaccount_(this).contains( obj ) == false ) return false;
        jdoGetaccount_(this).remove( obj );
        return true;
    }
    public Organization[] getOrganization()
       throws AttributeNotSetException
    {
        // Same contract as getRole, copying organizations into a fresh array.
        if ( jdoGetorganization_(this) == null ) throw new AttributeNotSetException();
        Organization[] organizations = new Organization[jdoGetorganization_(this).size()];

        Iterator iter = jdoGetorganization_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            organizations[ i ] = (Organization) iter.next();
            ++i;
        }
        return organizations;
    }
    public void setOrganization( Organization[] organization )
    {
        // Replaces the list wholesale; an empty array leaves an empty but set list.
        jdoSetorganization_(this, new Vector());
        for ( int i = 0; i < organization.length; i++ ) {
            jdoGetorganization_(this).add( organization[ i ] );
        }
    }
    public boolean hasOrganization()
    {
        return ( jdoGetorganization_(this) != null );
    }
    public boolean addOrganization( Organization obj )
    {
        // Returns false for an organization already present by equals, true after adding a new
        // one.
        if ( jdoGetorganization_(this) == null ) jdoSetorganization_(this, new Vector());
        if ( jdoGetorganization_(this).contains( obj )) return false;
        jdoGetorganization_(this).add( obj );
        return true;
    }
    public boolean removeOrganization( Organization obj )
    {
        // The list is created before the membership test, so a remove on an unset field still
        // marks the attribute as set.
        if ( jdoGetorganization_(this) == null ) jdoSetorganization_(this, new Vector());
        if ( jdoGetorganization_(this).contains( obj ) == false ) return false;
        jdoGetorganization_(this).remove( obj );
        return true;
    }
    public String getLastName()
       throws AttributeNotSetException
    {
        // Same null-means-unset contract as getFirstName.
        if ( jdoGetlastName_(this) == null ) throw new AttributeNotSetException();
        return jdoGetlastName_(this);
    }
    public void setLastName( String lastName )
    {
        jdoSetlastName_(this, lastName);
    }
    public boolean hasLastName()
    {
        return ( jdoGetlastName_(this) != null );
    }
    public String getMiddleName()
       throws AttributeNotSetException
    {
        // Same null-means-unset contract as getFirstName.
        if ( jdoGetmiddleName_(this) == null ) throw new AttributeNotSetException();
        return jdoGetmiddleName_(this);
    }
    public void setMiddleName( String middleName )
    {
        jdoSetmiddleName_(this, middleName);
    }
    public boolean hasMiddleName()
    {
        return ( jdoGetmiddleName_(this) != null );
    }
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
    {
        // Delegates to the shared getAll helper for PersonJdo at the context's version, passing
        // excludeSubclass through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(PersonJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
    {
        // Same query as getAll, additionally restricted by the run id of the current request.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(PersonJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), 
                excludeSubclass, pm);
    }
    public static void gcJdo( TopologyActionContext ctx )
    {
        // Runs the shared gcJdo helper for this class at the context version.
        gcJdo(PersonJdo.class, ctx.getVersion(), ctx);
    }
    /**
     * Returns all attributes as a Map. Only attributes set with non-null values are 
     * in this map.
     * Note: this is overridden to add PersonJdo specific Attributes. 
     * @return attributes as Map
     */
    public Map getAllAttributes() {
    	// Starts from the parent's map, so Person entries are added on top of the inherited ones
    	// under keys without the trailing underscore, e.g. the firstName_ field appears as
    	// "firstName".
    	Map attrs = super.getAllAttributes();
    	
    	try {
			if ( hasFirstName() ) {
			    attrs.put( "firstName", getFirstName() ); 
			}
		} catch (AttributeNotSetException ex) {
			// not expected, the attribute was checked with has...() first
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
    	try {
			if ( hasIsManager() ) {
			    // Boxed again because getIsManager returns a primitive boolean.
			    attrs.put( "isManager", new Boolean(getIsManager()) ); 
			}
		} catch (AttributeNotSetException ex) {
			// not expected, the attribute was checked with has...() first
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
    	try {
			if ( hasRole() ) {
			    // List attributes go into the map as the arrays getRole, getAccount and
			    // getOrganization build, not as the stored lists.
			    attrs.put( "role", getRole() ); 
			}
		} catch (AttributeNotSetException ex) {
			// not expected, the attribute was checked with has...() first
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
    	try {
			if ( hasAccount() ) {
			    attrs.put( "account", getAccount() ); 
			}
		} catch (AttributeNotSetException ex) {
			// not expected, the attribute was checked with has...() first
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
    	try {
			if ( hasOrganization() ) {
			    attrs.put( "organization", getOrganization() ); 
			}
		} catch (AttributeNotSetException ex) {
			// not expected, the attribute was checked with has...() first
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
    	try {
			if ( hasLastName() ) {
			    attrs.put( "lastName", getLastName() ); 
			}
		} catch (AttributeNotSetException ex) {
			// not expected, the attribute was checked with has...() first
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
    	try {
			if ( hasMiddleName() ) {
			    attrs.put( "middleName", getMiddleName() ); 
			}
		} catch (AttributeNotSetException ex) {
			// not expected, the attribute was checked with has...() first
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

    	return attrs;
    }
    public String generateDisplayName() throws AttributeNotSetException {
         log_.debug("generateDisplayName() start");
        String name = "", str ="";
        boolean attrNotSet = false, disabled = false;
        log_.debug("temporary hack");
        disabled = false;
        // A non-empty entity name is the whole display name; otherwise naming rule 0 is tried,
        // which falls through to rule 1 and then rule 2.
        if( hasEntityName() ) {
           str = (getEntityName() +"");
        } else {
              attrNotSet = true;
        }
        if( attrNotSet || str == null || str.equals("") ) {
               log_.debug("attribute entityName not set");
                name = generateDisplayNameWithNamingRule0();
              // An empty result from the rule chain is an error for the caller; rule 2 returns an
              // empty string when manager, managing entity and entity name are all missing.
              if ( name == null || name.equals("") ) {
                  log_.debug("name is null or empty str.  throw AttributeNotSetException");
                  throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
             }
        } else { 
             name += str ;
        }
         // The result of either branch goes through purifyString with 192, the same argument used
         // for the stored string attributes in updateJdoByObj; with entity name "Bob" the input
         // here is "Bob".
         return purifyString(name, 192);
    }
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
         log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "", str = "";
        boolean attrNotSet = false, disabled = false, disabledExist = false;
        disabled = false;
        // Rule 0: a non-empty global name is the display name; an absent or empty one hands over
        // to rule 1, whose result is returned as is.
        if( hasGlobalName() ) {
              str = (getGlobalName()+"");
        } else {
              attrNotSet = true;
        }
        if( (disabled && disabledExist == false) ) {
               log_.debug("attribute globalName is disabled and not set");
        } else if( (disabled && disabledExist || attrNotSet || str == null || str.equals("")) ) {
              log_.debug("attribute globalName not set or null value");
               name = generateDisplayNameWithNamingRule1();
              log_.debug("name0="+ name);
                return name;
         } else name += str;
        return name;
    }
     private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
         log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "", str="";
        boolean attrNotSet = false, disabled = false, disabledExist = false;
        disabled = false;
        // Rule 1 starts with the managing entity's own display name, computed through
        // BaseJdo.generateDisplayName; an AttributeNotSetException from that call propagates out
        // of this method.
        if( hasManagingEntity() ) {
             str = (((BaseJdo)getManagingEntity()).generateDisplayName() +"");
        } else {
             attrNotSet = true;
        }
        if( (disabled && disabledExist == false) ) {
             log_.debug("attribute managingEntity is disabled and not set");
        } else if( (disabled && disabledExist || attrNotSet || str == null || str.equals(""))) {
             log_.debug("attribute managingEntity not set or null value");
              name = generateDisplayNameWithNamingRule2();
             log_.debug("name1="+ name);
                return name;
       } else  name += str;
         disabled = false;
        // Rule 1 needs both parts: with managing entity "Sales" and entity name "Bob" the name is
        // "Sales:Bob", while a missing entity name discards the prefix and the result of rule 2 is
        // returned instead.
        if( hasEntityName() ) {
            str = (getEntityName()+"");
        } else {
             attrNotSet = true;
        }
        if( (disabled && disabledExist == false) ) {
             log_.debug("attribute entityName is disabled and not set");
        } else if( (disabled && disabledExist || attrNotSet || str == null || str.equals("")) ) {
             log_.debug("attribute entityName not set or null value");
               name = generateDisplayNameWithNamingRule2();
              log_.debug("name1="+ name);
                return name;
        } else name += ":" + str;
       return name;
  }
   private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
       log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "", str ="";
        boolean attrNotSet = false, disabled = false, disabledExist = false;
        disabled = false;
        // Rule 2 never fails by itself: each missing part is logged and skipped, and present parts
        // are joined with ":". Manager "Ann", managing entity "Sales" and entity "Bob" give
        // "Ann:Sales:Bob"; without a manager the result is ":Sales:Bob", and with only the entity
        // name it is ":Bob".
        if( hasManager() ) {
            str = (((BaseJdo)getManager()).generateDisplayName() +"");
        } else {
            attrNotSet = true;
        }
        if( (disabled && disabledExist == false) ) {
           log_.debug("attribute manager is disabled and not set");
        } else if( (disabled && disabledExist || attrNotSet || str == null || str.equals("")) ) {
           log_.debug("attribute manager not set or null value");
            log_.info("unexpected error: cannot generate displayName");
       } else name += str;
       disabled = false;
        // attrNotSet is reset before each part so one missing part does not mark the next one as
        // missing.
        attrNotSet = false;
        if( hasManagingEntity() ) {
      	    str = (((BaseJdo)getManagingEntity()).generateDisplayName() +"");
        } else {
            attrNotSet = true;
        }
        if( (disabled && disabledExist == false) ) {
            log_.debug("attribute managingEntity is disabled and not set");
        } else if( (disabled && disabledExist || attrNotSet || str == null || str.equals("")) ) {
            log_.debug("attribute managingEntity not set or null value");
            log_.info("unexpected error: cannot generate displayName");
       } else name += ":" + str;
       disabled = false;
       attrNotSet = false;
       if( hasEntityName() ) {
            str = (getEntityName()+"");
      	} else {
            attrNotSet = true;
       }
       if( (disabled && disabledExist == false) ) {
           log_.debug("attribute entityName is disabled and not set");
       } else if( (disabled && disabledExist || attrNotSet || str == null || str.equals("")) ) {
           log_.debug("attribute entityName not set or null value");
          log_.info("unexpected error: cannot generate displayName");
      } else name+= ":" + str;
       return name;
    }
     public static PersonJdo persistJdo( Person obj, TopologyActionContext ctx )
     throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.Person, TopologyActionContext)");
        PersonJdo returnValue = null;
         // Starts with an empty source-token map; callers that need to see which GUID each token
         // received use the form that takes the map.
         returnValue = persistJdo(obj, new HashMap(), ctx);
         log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.Person, TopologyActionContext)");
         return returnValue;
    }
    /**
     * Persists the incoming object, merging master objects and aliasing GUIDs when enabled.
     * @param obj the incoming object
     * @param stknGuidMap map of source tokens to GUIDs, filled while persisting
     * @param ctx the request context of this call
     * @return the persisted PersonJdo
     */
    public static PersonJdo persistJdo( Person obj, Map stknGuidMap, TopologyActionContext ctx )
    throws AccessException, MissingKeyException, GuidExistsException
   {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.Person, Map, TopologyActionContext)");
        PersonJdo returnValue = null;
        // Create the mapping of GUIDs using GuidResult(s) found in the ctx
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map handed to computeGuidResults together with the object and the context
        // version.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null; //unless this changes, we will end up passing in NULL to persistJdo
        // Collects every planned change, from merging and from persisting the object graph, so
        // they reach updatePersistentStore together below.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
            //if ENH && MERGE flags are both true, perform merge logic
            if(props.getReconciliationEnhancementsEnabled()){
	            // Merging runs only when both the reconciliation-enhancements and the
	            // reconciliation-merge properties are on.
	            if (props.getReconciliationMergeEnabled()) {
	                //test if NAMING/Matching Rules have produced >1 MASTER GUID:
	                List masterGuids = getGuidMasters( obj, guidMap );
	                // More than one master GUID means the naming rules resolved the incoming
	                // object to several stored master records; they are collapsed into one before
	                // the object is persisted.
	                if (masterGuids != null && masterGuids.size() > 1) {
	                    ArrayList masterJdos = new ArrayList();
	                    for (int i = 0; i < masterGuids.size(); i++) {
	                        Guid aMasterGuid = (Guid)masterGuids.get( i );
	                        // Each master GUID is loaded in list order; a GUID without a stored
	                        // record adds null at its position, which the merge loop skips.
	                        masterJdos.add( i, (BaseJdo)getJdoByGuidInternal( aMasterGuid, ctx ) );
	                    }
	                    //Select MASTER JDO
	                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos );
	                    // With no durable choice nothing is merged, and the GUID list keeps its
	                    // computed order.
	                    if (durableJdo != null) {
	                    //remove from local list
	                    masterJdos.remove( durableJdo );
	                    //put the durable Master GUID first in the GUID list
	                    GuidResult gResult = getGuidResult( guidMap, obj );
	                    List guids = gResult.getGuidList();
	                    Guid durableGuid = durableJdo.getGuid();
	                    // Moves the durable GUID to the front of the object's GuidResult list:
	                    // [G2, G1, G3] with durable G1 becomes [G2, G3] after the remove and [G1,
	                    // G2, G3] after the insert.
	                    guids.remove( durableGuid );
	                    guids.add( 0, durableGuid );

	                    //merge the other masters into the durable one
	                    for (int i = 0; i < masterJdos.size(); i++) {
	                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
	                        if (transientJdo == null) {
	                            continue;
	                        }
	                        // Merge changes go into the same updateMap as the later persist, so
	                        // they are applied in the same updatePersistentStore call.
	                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
	                    }
	                    }
	                }
	            }
            }
            // Aliasing is checked again after persisting, where updateGuids writes to the database
            // through a JDBC connection.
            if (props.getTopomgrGuidAliasing()) {
             //Let's make a few modifications to the guidMap in case we have encountered any "sameJdo" producing master guids
             correlateGuids( guidMap, ctx.getVersion() );
           }
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged
            // and reported as a MissingKeyException, so nothing is persisted
            // from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Only a message key goes into the new exception; the cause is logged just above and
            // not chained.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // Runs the object-graph persist with a fresh processed set; if it throws AccessException,
        // MissingKeyException or GuidExistsException, updatePersistentStore is skipped and nothing
        // queued is handed on here.
        returnValue = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Queued updates are handed over before updateGuids runs, and the stknGuidMap filled by
        // the persist goes along with them.
        updatePersistentStore( updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
        	// Borrows the JDBC connection from the Kodo persistence manager; the finally block
        	// closes it even when updateGuids throws, and a failing close is only logged.
        	Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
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
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.Person, Map, TopologyActionContext)");
        return returnValue;
   }
    public static PersonJdo persistJdo3( Person obj, TopologyActionContext ctx, Map stknGuidMap )
    throws AccessException, MissingKeyException, GuidExistsException
   {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.Person, TopologyActionContext, Map");
        PersonJdo returnValue = null;
        // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.Person, TopologyActionContext, Map");
        return returnValue;
   }
    /**
     * Creates a new PersonJdo for the incoming object or updates the existing one,
     * recording the planned changes in the update map.
     * @param obj the incoming object
     * @param guidMap the computed GUID results of the object
     * @param ctx the request context of this call
     * @param processedObjs the objects already processed
     * @param updateMap the planned updates
     * @param stknGuidMap map of source tokens to GUIDs
     * @return the PersonJdo found for the object after the update
     */
    public static PersonJdo persistJdo( Person obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )
   throws AccessException, MissingKeyException, GuidExistsException
   {
        // Stays null for a new record; for an existing record it is filled from the stored
        // attribute priorities and passed to updateJdoByObj.
        String attrPriosFromDb = null; // We only pass this down
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo checks the queued updates for the top GUID before asking the store by master
        // GUID, so an object met twice in one request finds the instance registered the first
        // time.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // A new record takes the top GUID of the computed results; without one there is no
            // identity to create it with, and the call fails.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            PersonJdo jdo = new PersonJdo(masterGuid, ctx);
                try {
                // Source-token bookkeeping: a token maps to the chosen GUID, a repeated token
                // overwriting the earlier entry; objects without a token are gathered into one Set
                // under the empty-string key, so two token-less persons leave a Set of their two
                // GUIDs there.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else { // this object had no source token, put in special Guid
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
                // Registering the new instance before updateJdoByObj lets lookups made while
                // updating related objects find it among the queued jdos.
                updateMap.add( jdo, new JdoNewUpdate(jdo));
                log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                    // Attribute values are not set on jdo directly; updateJdoByObj queues them on
                    // updateMap.
                    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
            } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
            }
        } else {
            // A no-op entry makes the existing record part of updateMap, so later lookups in this
            // request, including the final findJdo below, see it among the queued jdos.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
              // Stored attribute priorities are read only when the record has them; updateJdoByObj
              // parses them to decide per attribute whether the incoming source may write.
              if ( (existingJdo != null) && ((BaseJdo)existingJdo).hasAttrPrios()){
	              attrPriosFromDb = ((BaseJdo)existingJdo).getAttrPrios();
	              if(attrPriosFromDb != null){
	                  log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
	              }
            }
            try {
                // Same source-token bookkeeping as for a new record, using the existing record's
                // GUID.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else { // this object had no source token, put in special Guid
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                    }
                }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            // A record matched while marked deleted is revived by queuing deleted=false.
            if (existingJdo.getDeleted()) {
                updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
            }
            // A smaller priority value replaces the stored one: a request with priority 2 on a
            // record with priority 5 queues 2, while a request with 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
            // Three cases by runtime class: a PersonJdo or subclass is updated in place; a parent
            // type of PersonJdo is replaced by a new PersonJdo; any other class only gets an error
            // logged.
            if (PersonJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // The existing object is a PersonJdo (or a subclass), update it
                try {
                    ((PersonJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is refreshed only on the in-place path; new and replacement records
                // take it from the constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(PersonJdo.class)) {
                // The existing object is of a super class, morph it into a PersonJdo
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                PersonJdo jdo;
                try {
                    // The replacement carries the existing record's GUID and primary key; an
                    // AttributeNotSetException while reading them is reported as a missing key.
                    jdo = new PersonJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk( existingJdo.getPk() );
                } catch (AttributeNotSetException ae) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
                    throw new MissingKeyException();
                }
                // The old record's attributes are copied onto the new one and morphJdo is given
                // both records and updateMap before updateJdoByObj queues the incoming values.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                // Update the new object
                try {
                    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                try {
                    // Nothing is updated for an unrelated class; the method still goes on to the
                    // final lookup and can return null.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "PersonJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ae) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
                }
            }
        } // if existingPtr == null...
        PersonJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looks the object up again with the same findJdo used above, now that the record is
            // registered in updateMap; a result that is not a PersonJdo raises ClassCastException.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = ((PersonJdo)bjdo);
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                // A non-PersonJdo result is reported as a GuidExistsException for the record found
                // first.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
       // no PersonJdo found: run the logging lookup to report the mismatch
       if ( (objToReturn == null) || (!(objToReturn instanceof PersonJdo)) ) {
           // findJdoTest repeats the search with mismatch logging, only to explain in the log why
           // no PersonJdo was found; its result is discarded and null is returned.
           findJdoTest(obj, ctx, updateMap);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"PersonJdo"}));
       } 
       return objToReturn;
   }
    public static BaseJdo getJdoByGuid( Person obj, TopologyActionContext ctx )
    {
	try {
	    // An object without a GUID gives null rather than an exception; otherwise the lookup uses
	    // the object's own GUID, not the computed naming results.
	    if ( obj.hasGuid() == false || obj.getGuid() == null ) return null;
	    return getJdoByGuid( obj.getGuid(), ctx );
	} catch (AttributeNotSetException ae) {
            // since we just did hasGUID, this code is not reachable
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
	    return null;
	}
    }
    /**
     * Retrieve the master jdo of any object.
     * @return the master jdo, or null if there is none
     * @throws MissingKeyException if no top GUID can be computed for the object
     */
    public static BaseJdo getJdo( Person obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
        // Create the mapping of GUIDs using GuidResult(s) found in the ctx
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Any failure while computing GUID results yields null, so callers see no match rather
            // than an error.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
        } catch (Throwable ex) {
            // Errors from the NamingUtility are only logged
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // Only a master GUID leads to a store lookup; without one, a top GUID still shows the
        // object has keys and the result is null, while no top GUID at all is a
        // MissingKeyException.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap,obj);
            if (topGuid == null)
                throw new MissingKeyException();
            else
                return null;
        }
        try {
    		// Lookup failures are logged and reported as no match.
    		return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        	return null;
    	}
    }
    /**
     * Looks the object up by its top GUID in the planned updates, then by its master GUID.
     * @param obj the incoming object
     * @param guidMap the computed GUID results of the object
     * @param ctx the request context
     * @param updateMap the planned updates
     * @return the found jdo or null
     */
    public static BaseJdo findJdo(Person obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
            // Without a top GUID the object cannot be identified, so this fails before any search.
            Guid guid = getTopGuid(guidMap, obj);
            if (guid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            log_.debug("Looking for object " + obj + " with GUID " + guid);
        //OK, so if the object is now getting created, just look at the other updates we are planning on doing in
        // order to find a similar Jdo.
        Set updatedJdos = updateMap.getJdos();
        // Queued jdos are matched by equality of their GUID with the top GUID; the first match in
        // the Set's iteration order wins, and a jdo whose GUID cannot be read is logged and
        // skipped.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                    if (j.getGuid().equals(guid)) {
                        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                        return j;
                    }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // Outside the queue, only a master GUID is looked up in the store; otherwise the result is
        // null and persistJdo creates a new record.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
            return null; //not a master or root Guid. 
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
    /**
     * Find a specific shared Jdo in this same hierarchy if it exists
     * Note: this includes superclasses as well
     * @param obj the incoming object
     * @return BaseJdo
     */
    public static BaseJdo findJdo(Person obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo;
        // Records whether the Person-level search lacked keys; a MissingKeyException escapes only
        // when the parent-level search also lacks them.
        boolean missingKey = false;
        // First check the current table of this type
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        } 
        // Now hunt up the chain looking for matches
        try {
            // The parent-level result is returned as is, null included; if the Person level threw
            // but the parent level did not, the key failure is ignored.
            jdo = OrganizationalEntityJdo.findJdo(obj, ctx, updateMap);
            return jdo;
        } catch (MissingKeyException mkex) {
                if (missingKey)
                    throw new MissingKeyException("com.seldelor.platform.model.topology.process.Person");
        } 
        return null; 
    }
    /**
     * Just look for a similar specific Jdo
     * @param obj the incoming object
     * @return BaseJdo
     */
    public static BaseJdo findSpecificJdo(Person obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        //OK, so if the object is now getting created, just look at the other updates we are planning on doing in
        // order to find a similar Jdo.
        // Optimization - store up the keys so we only retrieve them once:
        Map objKeys = null;
        try {
	        Set updatedJdos = updateMap.getJdos();
	    	// Keys are built once from the incoming object, including lookups of its managing
	    	// entity and manager, and reused for each queued PersonJdo tested.
	    	objKeys = getJdoKeys(obj, ctx, updateMap);
	        Iterator iter = updatedJdos.iterator();
	        while (iter.hasNext()) {
	            BaseJdo j = (BaseJdo)iter.next();
	            // Only PersonJdo instances are tested; the first that satisfies sameJdo in the
	            // Set's iteration order wins.
	            if ((j instanceof PersonJdo) && (((PersonJdo)j).sameJdo(obj, objKeys, ctx, updateMap )))
	                return j;
	        }
	        // With no match among queued updates, the stored master record found by getJdo is the
	        // fallback.
	        BaseJdo jdo = getJdo(obj, ctx, updateMap);
	        if (jdo != null) {
	            return jdo;
	        } else {
	            return null;
	        }
        } finally {
            // The key map holds references to related jdos; it is cleared whichever way the method
            // returns, including by exception.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    /**
     * Find a specific shared Jdo in this same hierarchy if it exists
     * Note: this includes superclasses as well
     * This is a version of findJdo that logs the mismatches it finds
     *@see #findJdo(Person, TopologyActionContext, JdoUpdateMap)
     * @param obj the incoming object
     * @return BaseJdo
     */
    public static BaseJdo findJdoTest(Person obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo;
        // First check the current table of this type
            jdo = findSpecificJdoTest(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
 
        // Now hunt up the chain looking for matches
        jdo = OrganizationalEntityJdo.findJdoTest(obj, ctx, updateMap);
        return jdo; 
    }
    public static BaseJdo findSpecificJdoTest(Person obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        //OK, so if the object is now getting created, just look at the other updates we are planning on doing in
        // order to find a similar Jdo.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            // Candidates are tested with sameJdoTest, which reads keys from the incoming object
            // for each candidate and logs each mismatch.
            if (j instanceof Person) {
                if (((PersonJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        } else {
            return null;
        }
    }
    /**
     * Verify that the incoming object is the same as this object.
     * @param obj the incoming object
     * @param objKeys the keys of the incoming object, as built by getJdoKeys
     * @param ctx the request context
     * @param updateMap the planned updates
     * @return whether this object and the incoming object represents the same actual object
     */
    public  boolean sameJdo( Person obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
        boolean notSame = false;
	// Naming Rule 0
	if ( notSame == false ) {
	    // Rule 0: global names must both be present and equal; a match ends the check with true.
	    if (( objKeys.get("globalName") == null )) {
		notSame = true;
	    } else {
                String objVal = (String)objKeys.get("globalName");
                    // The stored side is the value findLatestValue returns for this jdo's field
                    // given updateMap, and the pair is compared with stringCompare.
                    String jdoVal = ((String) findLatestValue( this, "globalName", OrganizationalEntityJdo.jdoGetglobalName_(this), updateMap));
                    if (stringCompare(objVal, jdoVal) == false)
                        notSame = true;
	    }
	}
	if ( notSame == false ) return true;
	// Each rule starts with a clean flag, so failing one rule does not block the next.
	notSame = false;
	// Naming Rule 1
	if ( notSame == false ) {
	    // Rule 1 needs entityName and managingEntity both to match. For example, an incoming
	    // object without a global name, with entity name "Bob" and a managing entity resolving to
	    // the same jdo as this one, fails rule 0 and passes here.
	    if (( objKeys.get("entityName") == null )) {
		notSame = true;
	    } else {
                String objVal = (String)objKeys.get("entityName");
                    String jdoVal = ((String) findLatestValue( this, "entityName", OrganizationalEntityJdo.jdoGetentityName_(this), updateMap));
                    if (stringCompare(objVal, jdoVal) == false)
                        notSame = true;
	    }
	}
	if ( notSame == false ) {
	    if (( objKeys.get("managingEntity") == null )) {
		notSame = true;
	    } else {
                // The incoming side is already a jdo: getJdoKeys resolved it through
                // OrganizationalEntityJdo.findJdo, so the two are compared with jdoCompare.
                BaseJdo objVal = (BaseJdo)objKeys.get("managingEntity");
                    BaseJdo jdoVal = ((BaseJdo)findLatestValue( this, "managingEntity", OrganizationalEntityJdo.jdoGetmanagingEntity_(this), updateMap));
                    if (jdoCompare(objVal, jdoVal) == false)
                        notSame = true;
	    }
	}
	if ( notSame == false ) return true;
	notSame = false;
	// Naming Rule 2
	if ( notSame == false ) {
	    // Rule 2 requires entityName, managingEntity and manager to match together.
	    if (( objKeys.get("entityName") == null )) {
		notSame = true;
	    } else {
                String objVal = (String)objKeys.get("entityName");
                    String jdoVal = ((String) findLatestValue( this, "entityName", OrganizationalEntityJdo.jdoGetentityName_(this), updateMap));
                    if (stringCompare(objVal, jdoVal) == false)
                        notSame = true;
	    }
	}
	if ( notSame == false ) {
	    if (( objKeys.get("managingEntity") == null )) {
		notSame = true;
	    } else {
                BaseJdo objVal = (BaseJdo)objKeys.get("managingEntity");
                    BaseJdo jdoVal = ((BaseJdo)findLatestValue( this, "managingEntity", OrganizationalEntityJdo.jdoGetmanagingEntity_(this), updateMap));
                    if (jdoCompare(objVal, jdoVal) == false)
                        notSame = true;
	    }
	}
	if ( notSame == false ) {
	    if (( objKeys.get("manager") == null )) {
		notSame = true;
	    } else {
                BaseJdo objVal = (BaseJdo)objKeys.get("manager");
                    BaseJdo jdoVal = ((BaseJdo)findLatestValue( this, "manager", OrganizationalEntityJdo.jdoGetmanager_(this), updateMap));
                    if (jdoCompare(objVal, jdoVal) == false)
                        notSame = true;
	    }
	}
	if ( notSame == false ) return true;
	return false;
    }
    /**
     * Verify that the incoming object is the same as this object, logging every mismatch.
     * @param obj the incoming object
     * @param ctx the request context
     * @param updateMap the planned updates
     * @return whether this object and the incoming object represents the same actual object
     */
   public boolean sameJdoTest( Person obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) 
   throws MissingKeyException {
        boolean notSame = false;
        // Naming Rule 0
        if ( notSame == false ) {
           try {
              // Unlike sameJdo, values are read straight from the incoming object on each call,
              // and an attribute it lacks does not fail the rule; only a mismatch or a read
              // failure does.
              if ( obj.hasGlobalName() ) {
                            String objVal = purifyString(obj.getGlobalName(), 192);
                            String jdoVal = ((String) findLatestValue( this, "globalName", OrganizationalEntityJdo.jdoGetglobalName_(this), updateMap));
                            if (stringCompare(objVal, jdoVal) == false) {
                                notSame = true;
                                // Each mismatch is logged at error level with a new Exception, so
                                // the log shows the calling stack.
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,
                                     jdoVal, objVal}), new Exception());
                           }
              } 
        } catch (AttributeNotSetException ex) {
            // not expected, the attribute was checked with has...() first
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,
                                        "globalName"}), new Exception());
              // A failed read counts as a mismatch for this rule.
              notSame = true;
         }
     }
        if (notSame == false )
            return true;
        notSame = false;
        // Naming Rule 1
        if ( notSame == false ) {
           try {
              if ( obj.hasEntityName() ) {
                            String objVal = purifyString(obj.getEntityName(), 192);
                            String jdoVal = ((String) findLatestValue( this, "entityName", OrganizationalEntityJdo.jdoGetentityName_(this), updateMap));
                            if (stringCompare(objVal, jdoVal) == false) {
                                notSame = true;
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,
                                     jdoVal, objVal}), new Exception());
                           }
              } 
        } catch (AttributeNotSetException ex) {
            // not expected, the attribute was checked with has...() first
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,
                                        "entityName"}), new Exception());
              notSame = true;
         }
     }
        try {
              // The managing entity is checked only while the entity name still matches, through
              // the notSame guard.
              if (notSame == false && obj.hasManagingEntity() ) {
                            // The incoming managing entity is resolved to a jdo on each call; a
                            // MissingKeyException from that lookup escapes this method.
                            BaseJdo objVal = OrganizationalEntityJdo.findJdo(obj.getManagingEntity(), ctx, updateMap);
                            BaseJdo jdoVal = ((BaseJdo)findLatestValue( this, "managingEntity", OrganizationalEntityJdo.jdoGetmanagingEntity_(this), updateMap));
                            if (jdoCompare(objVal, jdoVal) == false) {
                                notSame = true;
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,
                                     jdoVal, objVal}), new Exception());
                           }
              } 
        } catch (AttributeNotSetException ex) {
            // not expected, the attribute was checked with has...() first
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,
                                        "managingEntity"}), new Exception());
              notSame = true;
         }
        if (notSame == false )
            return true;
        notSame = false;
        // Naming Rule 2
        if ( notSame == false ) {
           try {
              if ( obj.hasEntityName() ) {
                            String objVal = purifyString(obj.getEntityName(), 192);
                            String jdoVal = ((String) findLatestValue( this, "entityName", OrganizationalEntityJdo.jdoGetentityName_(this), updateMap));
                            if (stringCompare(objVal, jdoVal) == false) {
                                notSame = true;
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,
                                     jdoVal, objVal}), new Exception());
                           }
              } 
        } catch (AttributeNotSetException ex) {
            // not expected, the attribute was checked with has...() first
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,
                                        "entityName"}), new Exception());
              notSame = true;
         }
     }
        try {
              if (notSame == false && obj.hasManagingEntity() ) {
                            BaseJdo objVal = OrganizationalEntityJdo.findJdo(obj.getManagingEntity(), ctx, updateMap);
                            BaseJdo jdoVal = ((BaseJdo)findLatestValue( this, "managingEntity", OrganizationalEntityJdo.jdoGetmanagingEntity_(this), updateMap));
                            if (jdoCompare(objVal, jdoVal) == false) {
                                notSame = true;
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,
                                     jdoVal, objVal}), new Exception());
                           }
              } 
        } catch (AttributeNotSetException ex) {
            // not expected, the attribute was checked with has...() first
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,
                                        "managingEntity"}), new Exception());
              notSame = true;
         }
        try {
              // Manager is compared last in rule 2, only while entityName and managingEntity still
              // match.
              if (notSame == false && obj.hasManager() ) {
                            BaseJdo objVal = OrganizationalEntityJdo.findJdo(obj.getManager(), ctx, updateMap);
                            BaseJdo jdoVal = ((BaseJdo)findLatestValue( this, "manager", OrganizationalEntityJdo.jdoGetmanager_(this), updateMap));
                            if (jdoCompare(objVal, jdoVal) == false) {
                                notSame = true;
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,
                                     jdoVal, objVal}), new Exception());
                           }
              } 
        } catch (AttributeNotSetException ex) {
            // not expected, the attribute was checked with has...() first
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,
                                        "manager"}), new Exception());
              notSame = true;
         }
        if (notSame == false )
            return true;
        return false;
    }
    /**
     * getJdoKeys - Keys are used for Identity (uniqueness) comparisons
     * @return the object keys as a Map
     */
    public static Map getJdoKeys( Person obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
        // Keys are added only for attributes the object has; a missing key makes each sameJdo rule
        // that uses it fail.
        Map keys = new HashMap(13);
	try {
	    // Strings go through purifyString with 192, as in updateJdoByObj, before being stored as
	    // keys.
	    if ( obj.hasGlobalName() ) keys.put("globalName", purifyString(obj.getGlobalName(), 192));
	} catch (AttributeNotSetException ex) {
            // not expected, the attribute was checked with has...() first
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,
                        "globalName"}), new Exception());
        }
	try {
	    if ( obj.hasEntityName() ) keys.put("entityName", purifyString(obj.getEntityName(), 192));
	} catch (AttributeNotSetException ex) {
            // not expected, the attribute was checked with has...() first
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,
                        "entityName"}), new Exception());
        }
	try {
	    // Related entities are resolved to jdos so sameJdo can compare them with jdoCompare; a
	    // MissingKeyException during the lookup is logged and leaves the key out.
	    if ( obj.hasManagingEntity() ) keys.put("managingEntity", OrganizationalEntityJdo.findJdo(obj.getManagingEntity(), ctx, updateMap));
	} catch (AttributeNotSetException ex) {
            // not expected, the attribute was checked with has...() first
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,
                        "managingEntity"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
	try {
	    // Rule 2's entity name and managing entity go under the same keys as rule 1's; only
	    // manager is new.
	    if ( obj.hasEntityName() ) keys.put("entityName", purifyString(obj.getEntityName(), 192));
	} catch (AttributeNotSetException ex) {
            // not expected, the attribute was checked with has...() first
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,
                        "entityName"}), new Exception());
        }
	try {
	    if ( obj.hasManagingEntity() ) keys.put("managingEntity", OrganizationalEntityJdo.findJdo(obj.getManagingEntity(), ctx, updateMap));
	} catch (AttributeNotSetException ex) {
            // not expected, the attribute was checked with has...() first
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,
                        "managingEntity"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
	try {
	    if ( obj.hasManager() ) keys.put("manager", OrganizationalEntityJdo.findJdo(obj.getManager(), ctx, updateMap));
	} catch (AttributeNotSetException ex) {
            // not expected, the attribute was checked with has...() first
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME,
                        "manager"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        return keys;
    }
    /**
     * Verify that the incoming object is similar to this object by one of the naming rules.
     * An attribute that is null in either object makes that rule fail.
     * @param obj the incoming object
     * @return whether this object and the incoming object are related
     */
    public boolean similarJdo(PersonJdo obj) {
        // Compares two stored jdos by their raw fields, with equals for strings and recursive
        // similarJdo for related entities, without consulting any update map.
        if (obj == null)
            return false;
          boolean notSimilar = false;
	// BaseObject Rule 0
	if ( notSimilar == false ) {
	    // Rule 0 passes when both global names are set and equal.
	    if (( OrganizationalEntityJdo.jdoGetglobalName_(this) == null ) || ( OrganizationalEntityJdo.jdoGetglobalName_(obj) == null )) {
		notSimilar = true;
	    } else {
		if (!OrganizationalEntityJdo.jdoGetglobalName_(this).equals(OrganizationalEntityJdo.jdoGetglobalName_(obj))) {
		    notSimilar = true;
		}
	    }
	}
	if ( notSimilar == false ) return true;
	notSimilar = false;
	// BaseObject Rule 1
	if ( notSimilar == false ) {
	    if (( OrganizationalEntityJdo.jdoGetentityName_(this) == null ) || ( OrganizationalEntityJdo.jdoGetentityName_(obj) == null )) {
		notSimilar = true;
	    } else {
		if (!OrganizationalEntityJdo.jdoGetentityName_(this).equals(OrganizationalEntityJdo.jdoGetentityName_(obj))) {
		    notSimilar = true;
		}
	    }
	}
	if ( notSimilar == false ) {
	    if (( OrganizationalEntityJdo.jdoGetmanagingEntity_(this) == null ) || ( OrganizationalEntityJdo.jdoGetmanagingEntity_(obj) == null )) {
		notSimilar = true;
	    } else {
		// Managing entities are matched recursively with their own similarJdo, not by identity.
		if (!OrganizationalEntityJdo.jdoGetmanagingEntity_(this).similarJdo(OrganizationalEntityJdo.jdoGetmanagingEntity_(obj))) {
		    notSimilar = true;
		}
	    }
	}
	if ( notSimilar == false ) return true;
	notSimilar = false;
	// BaseObject Rule 2
	if ( notSimilar == false ) {
	    if (( OrganizationalEntityJdo.jdoGetentityName_(this) == null ) || ( OrganizationalEntityJdo.jdoGetentityName_(obj) == null )) {
		notSimilar = true;
	    } else {
		if (!OrganizationalEntityJdo.jdoGetentityName_(this).equals(OrganizationalEntityJdo.jdoGetentityName_(obj))) {
		    notSimilar = true;
		}
	    }
	}
	if ( notSimilar == false ) {
	    if (( OrganizationalEntityJdo.jdoGetmanagingEntity_(this) == null ) || ( OrganizationalEntityJdo.jdoGetmanagingEntity_(obj) == null )) {
		notSimilar = true;
	    } else {
		if (!OrganizationalEntityJdo.jdoGetmanagingEntity_(this).similarJdo(OrganizationalEntityJdo.jdoGetmanagingEntity_(obj))) {
		    notSimilar = true;
		}
	    }
	}
	if ( notSimilar == false ) {
	    if (( OrganizationalEntityJdo.jdoGetmanager_(this) == null ) || ( OrganizationalEntityJdo.jdoGetmanager_(obj) == null )) {
		notSimilar = true;
	    } else {
		if (!OrganizationalEntityJdo.jdoGetmanager_(this).similarJdo(OrganizationalEntityJdo.jdoGetmanager_(obj))) {
		    notSimilar = true;
		}
	    }
	}
	if ( notSimilar == false ) return true;
        return false;
    }
    /**
     * updateJdoByObj: update method used to populate a JDO
     * @param obj the incoming object
     * @param guidMap the computed GUID results of the object
     * @param ctx the request context of this call
     * @param processedObjs the objects already processed
     * @param updateMap The JdoUpdateMap object that will be updated
     * @param stknGuidMap map of source tokens to GUIDs
     * @param attrPriosFromDb string of attribute priorities from the database
     * @see com.seldelor.platform.model.topology.process.Person
     */
    public void updateJdoByObj( Person obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb )
    throws MissingKeyException, GuidExistsException
    {
        // Shared across the whole update: attrsThatWereSet and classNames live on updateMap, so
        // entries from the parent class and nested objects accumulate in the same structures.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // Add this class name to the list
        classNames.add(OBJECT_CLASS_NAME);
        // The incoming source is identified by the context's mss GUID; without apc_ the id stays
        // -99999, the stored priority map stays empty and every set attribute is written.
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if(apc_!=null){
        	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        	// Stored priorities are parsed once here and consulted for each attribute below.
        	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
        }
        // An object already in processedObjs is skipped, although this class name was already
        // appended to classNames above.
        if ( processedObjs.contains( obj )) return;
        try {
          String bidiFormat = null; //BiDiFormat of Person object
          boolean endLookup = false, bidiTransform = true;
          // BiDi format precedence: the stored record's format first, then one chosen according to
          // the object's bidiFlag, then the request context's.
          if( this.hasBidiFormat() ) {
          bidiFormat = getBidiFormat();
      }
          if ( obj.hasBidiFlag()) {
             int bidiFlag = obj.getBidiFlag(); 
             // Flag 2 takes the object's own format when the record has none; flag 1 auto-detects
             // one; flags 3 and 4 turn transformation off. Each of these ends the lookup, so the
             // context is not consulted. With flag 1 or 2 and no format found, transformation
             // stays on and normalization receives a null format.
             if ( bidiFlag == 2) {
                         endLookup = true;                  
                        if ( ( bidiFormat == null) && ( obj.hasBidiFormat() ))
                              bidiFormat = obj.getBidiFormat();
              } else if( bidiFlag == 1) {
                      endLookup = true;
                      if( bidiFormat == null ) bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj);
              }  else if ( bidiFlag == 3 || bidiFlag == 4 ) { 
                 endLookup = true;
                 bidiTransform = false;
             }
             
        }
          // Without a recognized flag the request context decides: no context format disables
          // transformation, otherwise it is used when no stored format exists. A record without a
          // format and a context format "X" give format "X" with transformation on.
          if ( endLookup == false ) {
              String  ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
              if( ctxBidiFormat == null ) bidiTransform = false;
              else if( bidiFormat == null ) bidiFormat =  ctxBidiFormat;
          }
          // The chosen format is written back to the incoming object only if BiDiEngine accepts
          // it, otherwise cleared, before the parent update runs.
          if( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) )
              obj.setBidiFormat( bidiFormat );
          else obj.setBidiFormat( null);             
            log_.debug("Prioritization: updateJdoByObj calling super update.");
             // Parent attributes are queued first, inside the same try block, so their exceptions
             // go through the same rethrow and wrapping at the end.
             super.updateJdoByObj( (Person) obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            try {
                if ( obj.hasFirstName() ) {
                    // Each string is purified with 192 before optional BiDi normalization by
                    // attribute and class name.
                    String strVal = purifyString(obj.getFirstName(), 192);
                    if ( bidiTransform ) {
            		log_.debug("BiDi Transf of firstName");
            		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(  strVal , "firstName", getClassName(), bidiFormat);
            	    }
                    boolean shouldWrite = true;
                    // With apc_ present, checkPrioritization decides from the incoming source, the
                    // stored sources and the class-name chain whether this source may write
                    // firstName.
                    if(apc_!=null){
	                    // We need to see if we have priority
	                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "firstName");
                    }
                    if(shouldWrite){
	                    // The write is queued, and the attribute's lowercased name records the
	                    // writing source: "firstName" is stored as "firstname" with the incoming
	                    // data source id.
	                    updateMap.add(this, new JdoPrimitiveUpdate(this,"firstName",strVal));
		            	String tmp = "firstName";
		            	tmp = tmp.toLowerCase();
		            	Integer tmpInt = new Integer(incomingDataSourceId);
		            	attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } catch (AttributeNotSetException ae) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
            }
            try {
                // The flag goes through prioritization like the strings, without purifying or BiDi
                // handling.
                if ( obj.hasIsManager() ) {
                    boolean shouldWrite = true;
                    if(apc_!=null){
	                    // We need to see if we have priority 
	                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "isManager");
                    }
                    if(shouldWrite){
	                    updateMap.add(this, new JdoPrimitiveUpdate(this,"isManager",new Boolean(obj.getIsManager())));
		            	String tmp = "isManager";
		            	tmp = tmp.toLowerCase();
		            	Integer tmpInt = new Integer(incomingDataSourceId);
		            	attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } catch (AttributeNotSetException ae) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
            }
            try {
                if (obj.hasRole() ) {
                    // Each non-null role is persisted or matched through persistOther; null
                    // entries are warned about and skipped, so an array of three with one null
                    // yields two jdos.
                    Role[] array = obj.getRole();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i=0; i<array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
                         } else {
                             try {
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                // persistOther's result is cast to RoleJdo; a different type
                                // raises ClassCastException, which the outer catch turns into a
                                // MissingKeyException.
                                newSet.add((RoleJdo)bj); //newSet is of jdos, not objects
                            } catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                         }
                        } 
                    } 
                    boolean shouldWrite = true;
                    if(apc_!=null){
	                    // We need to see if we have priority
	                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "role");
                    }
                    if(shouldWrite){
                        // The whole list is replaced by one JdoArrayUpdate carrying the Fulfills
                        // relation class; the roles were already passed to persistOther before
                        // prioritization was checked.
                        updateMap.add( this, new JdoArrayUpdate(this,"role", newSet.toArray(new Role[0]), false, Fulfills.class, false)); 
		            	String tmp = "role";
		            	tmp = tmp.toLowerCase();
		            	Integer tmpInt = new Integer(incomingDataSourceId);
		            	attrsThatWereSet.put(tmp,tmpInt);
                    }
                } 
            } catch (AttributeNotSetException ae) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
            }
            try {
                // Accounts follow the same persist-then-prioritize sequence as roles.
                if (obj.hasAccount() ) {
                    Account[] array = obj.getAccount();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i=0; i<array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Account"}));
                         } else {
                             try {
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add((AccountJdo)bj); //newSet is of jdos, not objects
                            } catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                         }
                        } 
                    } 
                    boolean shouldWrite = true;
                    if(apc_!=null){
	                    // We need to see if we have priority
	                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "account");
                    }
                    if(shouldWrite){
                        // Account array updates carry the Supports relation class.
                        updateMap.add( this, new JdoArrayUpdate(this,"account", newSet.toArray(new Account[0]), false, Supports.class, false)); 
		            	String tmp = "account";
		            	tmp = tmp.toLowerCase();
		            	Integer tmpInt = new Integer(incomingDataSourceId);
		            	attrsThatWereSet.put(tmp,tmpInt);
                    }
                } 
            } catch (AttributeNotSetException ae) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
            }
            try {
                // Organizations follow the same persist-then-prioritize sequence as roles.
                if (obj.hasOrganization() ) {
                    Organization[] array = obj.getOrganization();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i=0; i<array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Organization"}));
                         } else {
                             try {
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add((OrganizationJdo)bj); //newSet is of jdos, not objects
                            } catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                         }
                        } 
                    } 
                    boolean shouldWrite = true;
                    if(apc_!=null){
	                    // We need to see if we have priority
	                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "organization");
                    }
                    if(shouldWrite){
                        // Organization array updates carry the AssignedTo relation class.
                        updateMap.add( this, new JdoArrayUpdate(this,"organization", newSet.toArray(new Organization[0]), false, AssignedTo.class, false)); 
		            	String tmp = "organization";
		            	tmp = tmp.toLowerCase();
		            	Integer tmpInt = new Integer(incomingDataSourceId);
		            	attrsThatWereSet.put(tmp,tmpInt);
                    }
                } 
            } catch (AttributeNotSetException ae) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
            }
            try {
                // Handled like firstName: purified, optionally normalized, then written only with
                // priority.
                if ( obj.hasLastName() ) {
                    String strVal = purifyString(obj.getLastName(), 192);
                    if ( bidiTransform ) {
            		log_.debug("BiDi Transf of lastName");
            		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(  strVal , "lastName", getClassName(), bidiFormat);
            	    }
                    boolean shouldWrite = true;
                    if(apc_!=null){
	                    // We need to see if we have priority
	                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastName");
                    }
                    if(shouldWrite){
	                    updateMap.add(this, new JdoPrimitiveUpdate(this,"lastName",strVal));
		            	String tmp = "lastName";
		            	tmp = tmp.toLowerCase();
		            	Integer tmpInt = new Integer(incomingDataSourceId);
		            	attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } catch (AttributeNotSetException ae) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
            }
            try {
                // Handled like firstName: purified, optionally normalized, then written only with
                // priority.
                if ( obj.hasMiddleName() ) {
                    String strVal = purifyString(obj.getMiddleName(), 192);
                    if ( bidiTransform ) {
            		log_.debug("BiDi Transf of middleName");
            		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(  strVal , "middleName", getClassName(), bidiFormat);
            	    }
                    boolean shouldWrite = true;
                    if(apc_!=null){
	                    // We need to see if we have priority
	                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "middleName");
                    }
                    if(shouldWrite){
	                    updateMap.add(this, new JdoPrimitiveUpdate(this,"middleName",strVal));
		            	String tmp = "middleName";
		            	tmp = tmp.toLowerCase();
		            	Integer tmpInt = new Integer(incomingDataSourceId);
		            	attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } catch (AttributeNotSetException ae) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ae);
            }
        } catch (Exception ex) {
            // Key and GUID exceptions are rethrown as they are; any other failure, including
            // runtime errors, becomes a MissingKeyException that keeps only a message key.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Rethrow the known exceptions, wrap any other one
            if (ex instanceof MissingKeyException) 
                throw (MissingKeyException)ex;
            else if (ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
        return;
    }
    /**
     * This method copies all attributes from this object into a different object.
     */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        // Parent attributes are copied first; a target that is not a PersonJdo gets only those,
        // and an error is logged.
        super.copyJdo( copyToJdo, updateMap );
        if ( (copyToJdo instanceof PersonJdo) == false ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        PersonJdo jdo = (PersonJdo) copyToJdo;
        try {
            // Only set fields are copied, so values already on the target remain where this object
            // has none; the writes go through the jdoSet helpers, not through updateMap.
            if ( jdoGetfirstName_(this) != null ) {
                jdoSetfirstName_(jdo, jdoGetfirstName_(this));
            }
            if ( jdoGetisManager_(this) != null ) {
                jdoSetisManager_(jdo, jdoGetisManager_(this));
            }
            if ( jdoGetrole_(this) != null ) {
                jdoSetrole_(jdo, jdoGetrole_(this));
            }
            if ( jdoGetaccount_(this) != null ) {
                jdoSetaccount_(jdo, jdoGetaccount_(this));
            }
            if ( jdoGetorganization_(this) != null ) {
                jdoSetorganization_(jdo, jdoGetorganization_(this));
            }
            if ( jdoGetlastName_(this) != null ) {
                jdoSetlastName_(jdo, jdoGetlastName_(this));
            }
            if ( jdoGetmiddleName_(this) != null ) {
                jdoSetmiddleName_(jdo, jdoGetmiddleName_(this));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
        return;
    }
    /**
     * This method removes all references from this object's Jdo to other Jdos.
     */
    public void removeJdoRefs( TopologyActionContext ctx )
    {
        // Person adds no reference handling of its own; all work is done by the parent class.
        super.removeJdoRefs( ctx );
    }
    /**
     * This method removes all references that are to Jdos in the passed in Set from
     * this object's Jdo to other Jdos.
     */
    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
    throws AttributeNotSetException
    {
        super.removeJdoRefs( ctx, removedGuidSet );
    }
    /**
     * This method deletes all references from this object's Jdo to other Jdos.
     */
    public void deleteJdoRefs( TopologyActionContext ctx )
    {
        super.deleteJdoRefs( ctx );
    }
    /**
     * This method deletes all references that are to Jdos in the passed in Set from
     * this object's Jdo to other Jdos.
     */
    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
    throws AttributeNotSetException
    {
        super.deleteJdoRefs( ctx, removedGuidSet );
    }
    /**
     * This method restores this Jdo by undeleting it.
     */
    public void restoreJdo( TopologyActionContext ctx )
    {
        // Restoring means undeleting this record; ctx is not used.
        super.undelete();
    }
    /**
     * This method compares this Jdo to another Jdo.  It returns an ObjectCompareResults bean
     * item that indicates whether or not these two objects are the same.  Any differences will be
     * reflected in the ObjectCompareResults result.
     * @param other the BaseJdo to compare this Jdo to
     * @param includeDynamic indicate whether or not to include dynamically computed fields, like
     *   creation and modification timestamps, in the comparison
     * @param includeDeep indicate whether or not to compare nested objects as well
     * @return ObjectCompareResults the results of the comparison
     */
    public ObjectCompareResults compareJdo( BaseJdo other, boolean includeDynamic, boolean includeDeep )
    {
        // A fresh TwoDimensionalMap starts the tracking of already compared pairs for this
        // comparison.
        return compareJdo( other, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }
    /**
     * This method compares this Jdo to another Jdo.  It returns an ObjectCompareResults bean
     * item that indicates whether or not these two objects are the same.  Any differences will be
     * reflected in the ObjectCompareResults result.
     * @param other the BaseJdo to compare this Jdo to
     * @param includeDynamic indicate whether or not to include dynamically computed fields, like
     *   creation and modification timestamps, in the comparison
     * @param includeDeep indicate whether or not to compare nested objects as well
     * @param refMap a Map of the already compared referenced objects in this hierarchy
     * @return ObjectCompareResults the results of the comparison
     */
    public ObjectCompareResults compareJdo( BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        // A pair already recorded in refMap returns a bare result for the pair without comparing
        // again, which stops cycles through references.
        if (refMap.get( this, other ) != null)
            return new ObjectCompareResults(this, other);
        ObjectCompareResults results = super.compareJdo( other, includeDynamic, includeDeep, refMap );
        PersonJdo obj; 
        // Parent fields are compared first; if other is not a PersonJdo the cast fails and only
        // the parent's results are returned.
        try {
             obj = (PersonJdo) other;
        } catch (Exception ex) {
             return results;
        }
        // An attribute records a difference when exactly one side is set, or both are set and
        // unequal; two unset values count as equal. The list fields are not compared here, only in
        // compareJdoForMerge.
        if ( (jdoGetfirstName_(this) != null) || (jdoGetfirstName_(obj) != null) ) {
            if ( jdoGetfirstName_(this) == null ) {
                results.addNestedResults("firstName", new PrimitiveCompareResults(null, jdoGetfirstName_(obj)));
            } else if ( jdoGetfirstName_(obj) == null ) {
                results.addNestedResults("firstName", new PrimitiveCompareResults(jdoGetfirstName_(this), null));
            } else if ( jdoGetfirstName_(this).equals( jdoGetfirstName_(obj) )) {
                // No difference, don't store anything
            } else {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.PersonJdo" + " - " + "Diff = " + "firstName");
                results.addNestedResults("firstName", new PrimitiveCompareResults(jdoGetfirstName_(this), jdoGetfirstName_(obj)));
            }
        }
        if ( (jdoGetisManager_(this) != null) || (jdoGetisManager_(obj) != null) ) {
            if ( jdoGetisManager_(this) == null ) {
                results.addNestedResults("isManager", new PrimitiveCompareResults(null, jdoGetisManager_(obj)));
            } else if ( jdoGetisManager_(obj) == null ) {
                results.addNestedResults("isManager", new PrimitiveCompareResults(jdoGetisManager_(this), null));
            } else if ( jdoGetisManager_(this).equals( jdoGetisManager_(obj) )) {
                // No difference, don't store anything
            } else {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.PersonJdo" + " - " + "Diff = " + "isManager");
                results.addNestedResults("isManager", new PrimitiveCompareResults(jdoGetisManager_(this), jdoGetisManager_(obj)));
            }
        }
        if ( (jdoGetlastName_(this) != null) || (jdoGetlastName_(obj) != null) ) {
            if ( jdoGetlastName_(this) == null ) {
                results.addNestedResults("lastName", new PrimitiveCompareResults(null, jdoGetlastName_(obj)));
            } else if ( jdoGetlastName_(obj) == null ) {
                results.addNestedResults("lastName", new PrimitiveCompareResults(jdoGetlastName_(this), null));
            } else if ( jdoGetlastName_(this).equals( jdoGetlastName_(obj) )) {
                // No difference, don't store anything
            } else {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.PersonJdo" + " - " + "Diff = " + "lastName");
                results.addNestedResults("lastName", new PrimitiveCompareResults(jdoGetlastName_(this), jdoGetlastName_(obj)));
            }
        }
        if ( (jdoGetmiddleName_(this) != null) || (jdoGetmiddleName_(obj) != null) ) {
            if ( jdoGetmiddleName_(this) == null ) {
                results.addNestedResults("middleName", new PrimitiveCompareResults(null, jdoGetmiddleName_(obj)));
            } else if ( jdoGetmiddleName_(obj) == null ) {
                results.addNestedResults("middleName", new PrimitiveCompareResults(jdoGetmiddleName_(this), null));
            } else if ( jdoGetmiddleName_(this).equals( jdoGetmiddleName_(obj) )) {
                // No difference, don't store anything
            } else {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.PersonJdo" + " - " + "Diff = " + "middleName");
                results.addNestedResults("middleName", new PrimitiveCompareResults(jdoGetmiddleName_(this), jdoGetmiddleName_(obj)));
            }
        }
        return results;
    }
    /**
     * This method compares this Jdo to another Jdo.  It returns an ObjectCompareResults bean
     * item that indicates whether or not these two objects are the same.  Any differences will be
     * reflected in the ObjectCompareResults result.
     * @param other the BaseJdo to compare this Jdo to
     * @param includeDynamic indicate whether or not to include dynamically computed fields, like
     *   creation and modification timestamps, in the comparison
     * @param includeDeep indicate whether or not to compare nested objects as well
     * @return ObjectCompareResults the results of the comparison
     */
    public ObjectCompareResults compareJdoForMerge( BaseJdo other, boolean includeDynamic, boolean includeDeep )
    {
        // A fresh TwoDimensionalMap starts the tracking of already compared pairs for this merge
        // comparison.
        return compareJdoForMerge( other, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }
    /**
     * This method compares this Jdo to another Jdo.  It returns an ObjectCompareResults bean
     * item that indicates whether or not these two objects are the same.  Any differences will be
     * reflected in the ObjectCompareResults result.
     * @param other the BaseJdo to compare this Jdo to
     * @param includeDynamic indicate whether or not to include dynamically computed fields, like
     *   creation and modification timestamps, in the comparison
     * @param includeDeep indicate whether or not to compare nested objects as well
     * @param refMap a Map of the already compared referenced objects in this hierarchy
     * @return ObjectCompareResults the results of the comparison
     */
    public ObjectCompareResults compareJdoForMerge( BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        if (refMap.get( this, other ) != null)
            return new ObjectCompareResults(this, other);
        // Parent fields are compared first, and a non-PersonJdo other returns only those results.
        ObjectCompareResults results = super.compareJdoForMerge( other, includeDynamic, includeDeep, refMap );
        PersonJdo obj; 
        try {
             obj = (PersonJdo) other;
        } catch (Exception ex) {
             return results;
        }
        if ( (jdoGetfirstName_(this) != null) || (jdoGetfirstName_(obj) != null) ) {
            if ( jdoGetfirstName_(this) == null ) {
                results.addNestedResults("firstName", new PrimitiveCompareResults(null, jdoGetfirstName_(obj)));
            } else if ( jdoGetfirstName_(obj) == null ) {
                results.addNestedResults("firstName", new PrimitiveCompareResults(jdoGetfirstName_(this), null));
            } else if ( jdoGetfirstName_(this).equals( jdoGetfirstName_(obj) )) {
                // No difference, don't store anything
            } else {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.PersonJdo" + " - " + "Diff = " + "firstName");
                results.addNestedResults("firstName", new PrimitiveCompareResults(jdoGetfirstName_(this), jdoGetfirstName_(obj)));
            }
        }
        if ( (jdoGetisManager_(this) != null) || (jdoGetisManager_(obj) != null) ) {
            if ( jdoGetisManager_(this) == null ) {
                results.addNestedResults("isManager", new PrimitiveCompareResults(null, jdoGetisManager_(obj)));
            } else if ( jdoGetisManager_(obj) == null ) {
                results.addNestedResults("isManager", new PrimitiveCompareResults(jdoGetisManager_(this), null));
            } else if ( jdoGetisManager_(this).equals( jdoGetisManager_(obj) )) {
                // No difference, don't store anything
            } else {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.PersonJdo" + " - " + "Diff = " + "isManager");
                results.addNestedResults("isManager", new PrimitiveCompareResults(jdoGetisManager_(this), jdoGetisManager_(obj)));
            }
        }
        //begin Iterator iter for nested object role
        ArrayCompareResults arrayCmp = null;
        // Role lists are compared element by element: when one side is null or empty, every
        // element of the other side is reported alone; otherwise elements are paired by
        // similarJdo.
        arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetrole_(this);
        Collection right = jdoGetrole_(obj);
        if ( ((left == null) || (left.size() == 0)) && (right != null) && (right.size() > 0) ) {
            // No left elements
            Iterator iter2 = right.iterator();
            while (iter2.hasNext()) {
                RoleJdo j2 = (RoleJdo) iter2.next();
                log_.debug("com.seldelor.topomgr.jdo.topology.process.PersonJdo" + " - " + "Diff = role, right missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, j2));
            }
        } else if ( ((right == null) || (right.size() == 0)) && (left != null) && (left.size() > 0) ) {
            // No right elements
            Iterator iter1 = left.iterator();
            while (iter1.hasNext()) {
                RoleJdo j1 = (RoleJdo) iter1.next();
                log_.debug("com.seldelor.topomgr.jdo.topology.process.PersonJdo" + " - " + "Diff = role, left missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(j1, null));
            }
        } else if ((left != null) && (right != null))  {
            // Each left role is paired with the first similar right role and their differences are
            // added as a match. Left {A, B} and right {B', C}, with B similar to B', compare B
            // with B', report A alone on the left and C alone on the right.
            Iterator iter1 = left.iterator();
            while (iter1.hasNext()) {
                RoleJdo j1 = (RoleJdo) iter1.next();
                boolean matchFound = false;
                Iterator iter2 = right.iterator();
                while (iter2.hasNext()) {
                    RoleJdo j2 = (RoleJdo) iter2.next();
                    if (j1.similarJdo(j2)) {
                        matchFound = true;
                        // compare cIs
                        ObjectCompareResults r = j1.compareJdoForMerge(j2, includeDynamic, includeDeep, refMap);
                        if (r.isEmpty() == false) {
                            // differences were found, add them in
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        // Once found, break
                        break;
                    }
                }
                if (matchFound == false) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.process.PersonJdo" + " - " + "Diff = role, left missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(j1, null));
                }
            }
            // The second pass only looks for right elements without a similar left partner; it
            // does not compare pairs again.
            Iterator iter2 = right.iterator();
            while (iter2.hasNext()) {
                RoleJdo j2 = (RoleJdo) iter2.next();
                boolean matchFound = false;
                iter1 = left.iterator();
                while (iter1.hasNext()) {
                    RoleJdo j1 = (RoleJdo) iter1.next();
                    if (j2.similarJdo(j1)) {
                        matchFound = true;
                        break;
                    }
                }
                if (matchFound == false) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.process.PersonJdo" + " - " + "Diff = role, right missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, j2));
                }
            }
        }
        // The list entry is added to the results only when something differed.
        if (arrayCmp.isEmpty() == false) {
            results.addNestedResults("role", arrayCmp);
        }
        //end Iterator iter for nested object role
        //begin Iterator iter for nested object account
        arrayCmp = null;
        // Same pairing scheme for accounts, with AccountJdo elements.
        arrayCmp = new ArrayCompareResults();
        left = jdoGetaccount_(this);
        right = jdoGetaccount_(obj);
        if ( ((left == null) || (left.size() == 0)) && (right != null) && (right.size() > 0) ) {
            // No left elements
            Iterator iter2 = right.iterator();
            while (iter2.hasNext()) {
                AccountJdo j2 = (AccountJdo) iter2.next();
                log_.debug("com.seldelor.topomgr.jdo.topology.process.PersonJdo" + " - " + "Diff = account, right missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, j2));
            }
        } else if ( ((right == null) || (right.size() == 0)) && (left != null) && (left.size() > 0) ) {
            // No right elements
            Iterator iter1 = left.iterator();
            while (iter1.hasNext()) {
                AccountJdo j1 = (AccountJdo) iter1.next();
                log_.debug("com.seldelor.topomgr.jdo.topology.process.PersonJdo" + " - " + "Diff = account, left missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(j1, null));
            }
        } else if ((left != null) && (right != null))  {
            Iterator iter1 = left.iterator();
            while (iter1.hasNext()) {
                AccountJdo j1 = (AccountJdo) iter1.next();
                boolean matchFound = false;
                Iterator iter2 = right.iterator();
                while (iter2.hasNext()) {
                    AccountJdo j2 = (AccountJdo) iter2.next();
                    if (j1.similarJdo(j2)) {
                        matchFound = true;
                        // compare cIs
                        ObjectCompareResults r = j1.compareJdoForMerge(j2, includeDynamic, includeDeep, refMap);
                        if (r.isEmpty() == false) {
                            // differences were found, add them in
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        // Once found, break
                        break;
                    }
                }
                if (matchFound == false) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.process.PersonJdo" + " - " + "Diff = account, left missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(j1, null));
                }
            }
            Iterator iter2 = right.iterator();
            while (iter2.hasNext()) {
                AccountJdo j2 = (AccountJdo) iter2.next();
                boolean matchFound = false;
                iter1 = left.iterator();
                while (iter1.hasNext()) {
                    AccountJdo j1 = (AccountJdo) iter1.next();
                    if (j2.similarJdo(j1)) {
                        matchFound = true;
                        break;
                    }
                }
                if (matchFound == false) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.process.PersonJdo" + " - " + "Diff = account, right missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, j2));
                }
            }
        }
        if (arrayCmp.isEmpty() == false) {
            results.addNestedResults("account", arrayCmp);
        }
        //end Iterator iter for nested object account
        //begin Iterator iter for nested object organization
        arrayCmp = null;
        // Same pairing scheme for organizations, with OrganizationJdo elements.
        arrayCmp = new ArrayCompareResults();
        left = jdoGetorganization_(this);
        right = jdoGetorganization_(obj);
        if ( ((left == null) || (left.size() == 0)) && (right != null) && (right.size() > 0) ) {
            // No left elements
            Iterator iter2 = right.iterator();
            while (iter2.hasNext()) {
                OrganizationJdo j2 = (OrganizationJdo) iter2.next();
                log_.debug("com.seldelor.topomgr.jdo.topology.process.PersonJdo" + " - " + "Diff = organization, right missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, j2));
            }
        } else if ( ((right == null) || (right.size() == 0)) && (left != null) && (left.size() > 0) ) {
            // No right elements
            Iterator iter1 = left.iterator();
            while (iter1.hasNext()) {
                OrganizationJdo j1 = (OrganizationJdo) iter1.next();
                log_.debug("com.seldelor.topomgr.jdo.topology.process.PersonJdo" + " - " + "Diff = organization, left missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(j1, null));
            }
        } else if ((left != null) && (right != null))  {
            Iterator iter1 = left.iterator();
            while (iter1.hasNext()) {
                OrganizationJdo j1 = (OrganizationJdo) iter1.next();
                boolean matchFound = false;
                Iterator iter2 = right.iterator();
                while (iter2.hasNext()) {
                    OrganizationJdo j2 = (OrganizationJdo) iter2.next();
                    if (j1.similarJdo(j2)) {
                        matchFound = true;
                        // compare cIs
                        ObjectCompareResults r = j1.compareJdoForMerge(j2, includeDynamic, includeDeep, refMap);
                        if (r.isEmpty() == false) {
                            // differences were found, add them in
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        // Once found, break
                        break;
                    }
                }
                if (matchFound == false) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.process.PersonJdo" + " - " + "Diff = organization, left missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(j1, null));
                }
            }
            Iterator iter2 = right.iterator();
            while (iter2.hasNext()) {
                OrganizationJdo j2 = (OrganizationJdo) iter2.next();
                boolean matchFound = false;
                iter1 = left.iterator();
                while (iter1.hasNext()) {
                    OrganizationJdo j1 = (OrganizationJdo) iter1.next();
                    if (j2.similarJdo(j1)) {
                        matchFound = true;
                        break;
                    }
                }
                if (matchFound == false) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.process.PersonJdo" + " - " + "Diff = organization, right missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, j2));
                }
            }
        }
        if (arrayCmp.isEmpty() == false) {
            results.addNestedResults("organization", arrayCmp);
        }
        //end Iterator iter for nested object organization
        if ( (jdoGetlastName_(this) != null) || (jdoGetlastName_(obj) != null) ) {
            if ( jdoGetlastName_(this) == null ) {
                results.addNestedResults("lastName", new PrimitiveCompareResults(null, jdoGetlastName_(obj)));
            } else if ( jdoGetlastName_(obj) == null ) {
                results.addNestedResults("lastName", new PrimitiveCompareResults(jdoGetlastName_(this), null));
            } else if ( jdoGetlastName_(this).equals( jdoGetlastName_(obj) )) {
                // No difference, don't store anything
            } else {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.PersonJdo" + " - " + "Diff = " + "lastName");
                results.addNestedResults("lastName", new PrimitiveCompareResults(jdoGetlastName_(this), jdoGetlastName_(obj)));
            }
        }
        if ( (jdoGetmiddleName_(this) != null) || (jdoGetmiddleName_(obj) != null) ) {
            if ( jdoGetmiddleName_(this) == null ) {
                results.addNestedResults("middleName", new PrimitiveCompareResults(null, jdoGetmiddleName_(obj)));
            } else if ( jdoGetmiddleName_(obj) == null ) {
                results.addNestedResults("middleName", new PrimitiveCompareResults(jdoGetmiddleName_(this), null));
            } else if ( jdoGetmiddleName_(this).equals( jdoGetmiddleName_(obj) )) {
                // No difference, don't store anything
            } else {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.PersonJdo" + " - " + "Diff = " + "middleName");
                results.addNestedResults("middleName", new PrimitiveCompareResults(jdoGetmiddleName_(this), jdoGetmiddleName_(obj)));
            }
        }
        return results;
    }
    /**
     * This method checks to see if the Jdo exists in multiple/persisted versions
     * @param ctx the request of this call
     * @return whether the same Jdo exists in the object's persisted state
     */
    public boolean versionedJdoExists( TopologyActionContext ctx )
    {
        // JDOQL filter: a stored row with this GUID and a version other than 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add( OrganizationalEntityJdo.jdoGetguid_(this) );
        // Any non-null result counts as a versioned copy existing.
        Object j = runQuerySingle( filter, paramDecl, paramList, PersonJdo.class, ctx.getPersistenceManager(), true );
        return (j != null);
    }
    
     /**
     * Class methods implemented for Kodo's use.
     */
    /**
     * create a new instance of the associated PersistenceCapable class.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        // The state manager is attached directly and LOAD_REQUIRED is set, so field accessors go
        // to the state manager until it changes the flags; key fields come from the given object
        // id.
        PersonJdo result = new PersonJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        // Same as above, without an object id to copy key fields from.
        PersonJdo result = new PersonJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        return result;
    }
    protected static int jdoGetManagedFieldCount()
    {
        // Seven own fields on top of the parent's count; this must match the length of
        // jdoFieldNames and the cases in the switch statements below.
        return 7 + OrganizationalEntityJdo.jdoGetManagedFieldCount();
    }
    public void jdoReplaceField(int index)
    {
        // Field numbers are absolute across the hierarchy: with, say, 10 inherited fields, index
        // 13 becomes 3 and selects lastName_, while index 4 becomes negative and is handed back to
        // the parent with its original value.
        index -= jdoInheritedFieldCount;
        if (index < 0)
        {
            super.jdoReplaceField(index + jdoInheritedFieldCount);
            return;
        }
        // Cases follow the order of jdoFieldNames, which is alphabetical rather than the order in
        // which the fields are declared.
        switch (index)
        {
            case 0:
                // replacingObjectField serves the Lists and the Boolean, replacingStringField the
                // Strings; the absolute field number is passed back to the state manager.
                account_ = ((List) (jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount)));
                break;
            case 1:
                firstName_ = ((String) (jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount)));
                break;
            case 2:
                isManager_ = ((Boolean) (jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount)));
                break;
            case 3:
                lastName_ = ((String) (jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount)));
                break;
            case 4:
                middleName_ = ((String) (jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount)));
                break;
            case 5:
                organization_ = ((List) (jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount)));
                break;
            case 6:
                role_ = ((List) (jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount)));
                break;
            default:
                // An index past the seven own fields is rejected.
                throw new IllegalArgumentException();
        }
    }
    public void jdoReplaceFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++)
            jdoReplaceField(fields[i]);
    }
    public void jdoProvideField(int index)
    {
        // Same split as jdoReplaceField, handing the current field value to the state manager.
        index -= jdoInheritedFieldCount;
        if (index < 0)
        {
            super.jdoProvideField(index + jdoInheritedFieldCount);
            return;
        }
        switch (index)
        {
            case 0:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, account_);
                break;
            case 1:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, firstName_);
                break;
            case 2:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, isManager_);
                break;
            case 3:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, lastName_);
                break;
            case 4:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, middleName_);
                break;
            case 5:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, organization_);
                break;
            case 6:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, role_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    public void jdoProvideFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++)
            jdoProvideField(fields[i]);
    }
    protected void jdoCopyField(PersonJdo other, int index)
    {
        index -= jdoInheritedFieldCount;
        if (index < 0)
        {
            super.jdoCopyField(other, index + jdoInheritedFieldCount);
            return;
        }
        switch (index)
        {
            case 0:
                account_ = other.account_;
                break;
            case 1:
                firstName_ = other.firstName_;
                break;
            case 2:
                isManager_ = other.isManager_;
                break;
            case 3:
                lastName_ = other.lastName_;
                break;
            case 4:
                middleName_ = other.middleName_;
                break;
            case 5:
                organization_ = other.organization_;
                break;
            case 6:
                role_ = other.role_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    public void jdoCopyFields(Object obj, int[] fields)
    {
        PersonJdo other = (PersonJdo) obj;
        // Copying is allowed only between instances managed by the same, non-null state manager.
        if (other.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++)
            jdoCopyField(other, fields[i]);
    }
    /**
     * List accessors read the field directly when no state manager is attached or the field is
     * already loaded; otherwise they return what the state manager's getObjectField supplies.
     */
    public static final List jdoGetaccount_(PersonJdo obj)
    {
        if (obj.jdoStateManager == null)
            return obj.account_;
        int fieldNumber = 0 + jdoInheritedFieldCount;
        if (obj.jdoStateManager.isLoaded(obj, fieldNumber))
            return obj.account_;
        return (List) obj.jdoStateManager.getObjectField(obj, fieldNumber, obj.account_);
    }
    /**
     * Without a state manager the field is set directly; otherwise the state manager receives the
     * field number with the old and the new value.
     */
    public static final void jdoSetaccount_(PersonJdo obj, List val)
    {
        if (obj.jdoStateManager == null)
        {
            obj.account_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 0, obj.account_, val);
    }
    public static final String jdoGetfirstName_(PersonJdo obj)
    {
        // String and Boolean getters also read the field directly when jdoFlags is zero or
        // negative, which under JDO means READ_WRITE_OK or READ_OK, skipping the isLoaded check.
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null)
            return obj.firstName_;
        int fieldNumber = 1 + jdoInheritedFieldCount;
        if (obj.jdoStateManager.isLoaded(obj, fieldNumber))
            return obj.firstName_;
        return (String) obj.jdoStateManager.getStringField(obj, fieldNumber, obj.firstName_);
    }
    public static final void jdoSetfirstName_(PersonJdo obj, String val)
    {
        // Writes skip the state manager only when jdoFlags is 0, READ_WRITE_OK; in a read-only
        // state the write still goes through setStringField.
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null)
        {
            obj.firstName_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 1, obj.firstName_, val);
    }
    public static final Boolean jdoGetisManager_(PersonJdo obj)
    {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null)
            return obj.isManager_;
        int fieldNumber = 2 + jdoInheritedFieldCount;
        if (obj.jdoStateManager.isLoaded(obj, fieldNumber))
            return obj.isManager_;
        return (Boolean) obj.jdoStateManager.getObjectField(obj, fieldNumber, obj.isManager_);
    }
    public static final void jdoSetisManager_(PersonJdo obj, Boolean val)
    {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null)
        {
            obj.isManager_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 2, obj.isManager_, val);
    }
    public static final String jdoGetlastName_(PersonJdo obj)
    {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null)
            return obj.lastName_;
        int fieldNumber = 3 + jdoInheritedFieldCount;
        if (obj.jdoStateManager.isLoaded(obj, fieldNumber))
            return obj.lastName_;
        return (String) obj.jdoStateManager.getStringField(obj, fieldNumber, obj.lastName_);
    }
    public static final void jdoSetlastName_(PersonJdo obj, String val)
    {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null)
        {
            obj.lastName_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 3, obj.lastName_, val);
    }
    public static final String jdoGetmiddleName_(PersonJdo obj)
    {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null)
            return obj.middleName_;
        int fieldNumber = 4 + jdoInheritedFieldCount;
        if (obj.jdoStateManager.isLoaded(obj, fieldNumber))
            return obj.middleName_;
        return (String) obj.jdoStateManager.getStringField(obj, fieldNumber, obj.middleName_);
    }
    public static final void jdoSetmiddleName_(PersonJdo obj, String val)
    {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null)
        {
            obj.middleName_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 4, obj.middleName_, val);
    }
    public static final List jdoGetorganization_(PersonJdo obj)
    {
        if (obj.jdoStateManager == null)
            return obj.organization_;
        int fieldNumber = 5 + jdoInheritedFieldCount;
        if (obj.jdoStateManager.isLoaded(obj, fieldNumber))
            return obj.organization_;
        return (List) obj.jdoStateManager.getObjectField(obj, fieldNumber, obj.organization_);
    }
    public static final void jdoSetorganization_(PersonJdo obj, List val)
    {
        if (obj.jdoStateManager == null)
        {
            obj.organization_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 5, obj.organization_, val);
    }
    public static final List jdoGetrole_(PersonJdo obj)
    {
        if (obj.jdoStateManager == null)
            return obj.role_;
        int fieldNumber = 6 + jdoInheritedFieldCount;
        if (obj.jdoStateManager.isLoaded(obj, fieldNumber))
            return obj.role_;
        return (List) obj.jdoStateManager.getObjectField(obj, fieldNumber, obj.role_);
    }
    public static final void jdoSetrole_(PersonJdo obj, List val)
    {
        if (obj.jdoStateManager == null)
        {
            obj.role_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 6, obj.role_, val);
    }
    /**
     * Class objects cached on first use by the conditional expressions below, each filled through
     * class$.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$process$PersonJdo;
    static Class class$Ljava$util$List;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Boolean;
    static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
    /**
     * Set from the parent's field count in the static block below; every field number in this
     * class is offset by it.
     */
    private static int jdoInheritedFieldCount = 0;
    /**
     * Alphabetical field names; position i here is relative field number i in the switch
     * statements and accessors.
     */
    private static String[] jdoFieldNames = { "account_", "firstName_", "isManager_", "lastName_", "middleName_", "organization_", "role_" };
    /**
     * Types in the same order as jdoFieldNames: List, String, Boolean, String, String, List, List.
     * Each Class is resolved once and cached in the static fields above.
     */
    private static Class[] jdoFieldTypes = new Class[] { ((class$Ljava$util$List != null) ? class$Ljava$util$List : (class$Ljava$util$List = PersonJdo.class$("java.util.List"))), ((class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = PersonJdo.class$("java.lang.String"))), ((class$Ljava$lang$Boolean != null) ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = PersonJdo.class$("java.lang.Boolean"))), ((class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = PersonJdo.class$("java.lang.String"))), ((class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = PersonJdo.class$("java.lang.String"))), ((class$Ljava$util$List != null) ? class$Ljava$util$List : (class$Ljava$util$List = PersonJdo.class$("java.util.List"))), ((class$Ljava$util$List != null) ? class$Ljava$util$List : (class$Ljava$util$List = PersonJdo.class$("java.util.List"))) };
    /**
     * One flag byte per field, in the same order as jdoFieldNames.
     */
    private static byte[] jdoFieldFlags = new byte[] { 10, 21, 21, 21, 21, 10, 10 };
    /**
     * The parent class, resolved by name and declared to JDO as this class's persistence-capable
     * superclass.
     */
    private static Class jdoPersistenceCapableSuperclass = (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo : (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = PersonJdo.class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"));
    // Reflection Helper method to get field class objects from their associated type names
    static Class class$(String typeName)
    {
        try
        {
            // A class that cannot be found becomes NoClassDefFoundError, which stops static
            // initialization of PersonJdo.
            return Class.forName(typeName);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    // Registers this class with the JDO implementation
    static
    {
        // Runs after the static field initializers above, so the name, type and flag arrays exist
        // at registration; moved above them, it would register null arrays. The inherited count is
        // taken first because every field number depends on it.
        PersonJdo.jdoInheritedFieldCount = OrganizationalEntityJdo.jdoGetManagedFieldCount();
        // Registers the metadata with a prototype built by the no-argument constructor, which
        // JDOImplHelper can later use to create new instances.
        JDOImplHelper.registerClass(((class$Lcom$collation$topomgr$jdo$topology$process$PersonJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$process$PersonJdo : (class$Lcom$collation$topomgr$jdo$topology$process$PersonJdo = PersonJdo.class$("com.seldelor.topomgr.jdo.topology.process.PersonJdo"))), PersonJdo.jdoFieldNames, PersonJdo.jdoFieldTypes, PersonJdo.jdoFieldFlags, PersonJdo.jdoPersistenceCapableSuperclass, new PersonJdo());
    }
    private void writeObject (ObjectOutputStream s) throws IOException {
        // jdoPreSerialize runs before the default field serialization so the managed state is
        // prepared first; readObject only restores the fields.
        jdoPreSerialize ();
        s.defaultWriteObject ();
    }
    private void readObject (ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject ();
    }
    private static final long serialVersionUID = -4676184659340353030L;

}
