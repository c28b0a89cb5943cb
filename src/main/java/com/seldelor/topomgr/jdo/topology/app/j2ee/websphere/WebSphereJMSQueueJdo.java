/*
 * Stores a JMS queue configuration item as a JDO-persistent record, adding a single queueNode
 * string to the fields inherited from WebSphereJMSDestinationJdo. The persistJdo entry points
 * compute guids through the naming utility and may merge duplicate stored masters or correlate
 * alias guids. They then walk the object graph parent-first, find or create the matching record,
 * queue each change in a JdoUpdateMap, and write the whole map only afterwards through
 * updatePersistentStore. Lookups scan the pending updateMap before the database and match on three
 * natural-key rules: domain and name, server and name, name and node. The JDO contract at the end
 * routes every queueNode_ read and write through the StateManager once a record is managed.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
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
 * Persistent field numbering continues from the superclass: queueNode_ is field number
 * jdoInheritedFieldCount + 0, so every switch below subtracts the inherited count first.
 */
public class WebSphereJMSQueueJdo extends WebSphereJMSDestinationJdo 
	implements WebSphereJMSQueue, PersistenceCapable {

  /**
   * One logger shared by all instances; the static methods use it too.
   */
  private static Logger log_ = LogFactory.getLogger(WebSphereJMSQueueJdo.class);
	
  /**
   * Returned by getClassName. It is appended to the updateMap's class-name list for attribute
   * prioritization and passed as the class argument to bidi normalization of queueNode.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue";

  /**
   * Persistent state for the queue node. Go through jdoGetqueueNode_ and jdoSetqueueNode_ rather
   * than the field, because a managed instance may not have loaded it yet and direct writes are
   * not reported to the StateManager.
   */
  public  String queueNode_;
  /**
   * Used by the bidi normalization in updateJdoByObj, so it yields the model interface name, not
   * this class's name.
   */
  public String getClassName(){
    return OBJECT_CLASS_NAME;
  }

    /** Constructor taking a Guid (generated if null) and an ActionContext;
     * the creator is taken from the session of the request.
     */
    public WebSphereJMSQueueJdo (Guid guid_param, TopologyActionContext ctx )
    {
	// Any exception from the context or setters is logged and not thrown, so the caller still gets
	// an instance even if later setters in this block did not run.
	try {
	    // A null guid means a new item; a fresh unique id is turned into a Guid.
	    if ( guid_param == null ) {
		setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
	    } else {
		setGuid( guid_param );
	    }
	    // The primary key is built from the guid just set and the context version, so setGuid has
	    // to come before this call.
	    setPk( constructPk( getGuid(), ctx.getVersion() ) );
	    setVersion( ctx.getVersion() );
	    setRunId( ctx.getRequestContext().getRunId() );
	    setPriority(ctx.getRequestContext().getPriority());
	    setDeleted(false);

	    // The user name is recorded only for a non-null session that reports a regular user; a
	    // missing session or any other user type records "system". lastModifiedBy then mirrors
	    // whichever value was chosen.
	    if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
		setCreatedBy(ctx.getSessionContext().getUserName());
	    } else { // Set created by as default system.
		setCreatedBy("system");
	    }
	    setLastModifiedBy(getCreatedBy());
	    setLastModifiedTime(System.currentTimeMillis());
	    // Called last in both constructors, after the fields it may read have been set.
	    setAttrPrioCache();
	} catch (Exception e) {
    e.printStackTrace();
    log_.error(TopomgrLocalizedMessages
        .getString("Jdo.E.0"), e); //$NON-NLS-1$
	}
    }
    
    /**
     * Bare instance for the JDO runtime: jdoNewInstance and the static registration use it. No
     * guid, key or version is set, because the StateManager supplies them.
     */
    public WebSphereJMSQueueJdo(){
        setAttrPrioCache();
    }
    
    
    /////////////////////////////////////////////////////////////////////
    // queueNode
    /////////////////////////////////////////////////////////////////////

    public  String getQueueNode() throws AttributeNotSetException {
	// Unset is signalled by an exception rather than null. Callers test hasQueueNode first, as
	// getAllAttributes and updateJdoByObj do.
	if (jdoGetqueueNode_(this) == null) {
	    throw new AttributeNotSetException();
	} else {
	    return jdoGetqueueNode_(this);
	}
    }
    
    /**
     * Goes through the JDO setter so a managed instance records the change for the next flush.
     */
    public  void setQueueNode( String queueNode_param ) {
	jdoSetqueueNode_(this, queueNode_param );
	
    }

    /**
     * The field is read through the JDO accessor, so on a managed instance this may trigger
     * loading.
     */
    public  boolean hasQueueNode() {
	return (jdoGetqueueNode_(this) != null);
    }

    /**
     * Delegates to the inherited generic query with this class and the context's version;
     * onlyMyVersion is passed through unchanged.
     */
    public static Collection getAll( TopologyActionContext ctx, boolean onlyMyVersion ) {
    PersistenceManager pm = ctx.getPersistenceManager();

	return getAll( WebSphereJMSQueueJdo.class, ctx.getVersion(), onlyMyVersion, pm );
    }

    /**
     * Same as getAll but also filtered by the run id of the current request.
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean onlyMyVersion ) {
    PersistenceManager pm = ctx.getPersistenceManager();

	return getAllWithRunId( WebSphereJMSQueueJdo.class, ctx.getVersion(), 
			ctx.getRequestContext().getRunId(), onlyMyVersion, pm );
    }


    /**
     * Delegates garbage collection for this class under the context's version to the inherited
     * implementation.
     */
    public static void gcJdo( TopologyActionContext ctx ) {
	gcJdo( WebSphereJMSQueueJdo.class, ctx.getVersion(), ctx );
    }

    /**
     * Extends the superclass map. The queueNode key is added only when the value is set, so
     * consumers see the key absent rather than mapped to null.
     */
    public Map getAllAttributes(){
	Map m = super.getAllAttributes();
	try {
	    if(hasQueueNode()){
		m.put("queueNode", getQueueNode());
	    }

	}
	catch(AttributeNotSetException e){
	    log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.1"), e); //$NON-NLS-1$		
	}
	return m;
    }

/**
 * Uses the JNDI name when it is set and non-empty; otherwise it falls back to the naming-rule
 * chain 0 to 4. Example: JNDIName "jms/OrdersQ" gives "jms/OrdersQ". With no JNDI name, a domain
 * display name "D1" and name "Q1" give "D1:Q1" through rule 0.
 */
public String generateDisplayName() throws AttributeNotSetException {
	log_.debug("generateDisplayName() start");
	String temp = ""; //$NON-NLS-1$
	String temp2 = ""; //$NON-NLS-1$
	boolean isAttrdisabledOrNotSet = false;
	log_.debug("temporary hack");
	boolean disabled = false;
	disabled = false; // disabling of attributes is currently not evaluated
	//check attribute is set
    if(hasJNDIName()) temp2+=getJNDIName(); else isAttrdisabledOrNotSet=true;
	
	// Both an unset attribute and an empty string send control to the naming rules.
	if (isAttrdisabledOrNotSet || (temp2==null)||temp2.equals("")) {  //$NON-NLS-1$
		log_.debug("attribute JNDIName not set"); //$NON-NLS-1$
		//use naming rule0
		temp = generateDisplayNameWithNamingRule0();
		// Rule 4 returns "" when nothing matches, so an exhausted chain ends here as
		// AttributeNotSetException instead of an empty display name.
		if (temp==null || temp.equals("")) { //$NON-NLS-1$
			log_.debug("name is null or empty str.  throw AttributeNotSetException"); //$NON-NLS-1$
			throw new AttributeNotSetException("DisplayName cannot be generated."); //$NON-NLS-1$
		}
	} else {
		//use current attribute
		temp+=temp2;
	}
	//purify string length
	temp = purifyString(temp, 192);
	// The result has passed through purifyString with limit 192, the same limit applied to names
	// and queueNode elsewhere in this class.
	return temp;
}

/**
 * Rule 0 is the domain's own display name, then ":" and the name. If either part is missing or
 * empty, rule 1's whole result is returned instead of the partial text.
 */
private String generateDisplayNameWithNamingRule0  () throws AttributeNotSetException {

	// The referenced domain's generateDisplayName is called recursively, so its own rule chain
	// decides the prefix.
	log_.debug("generateDisplayNameWithNamingRule0() start"); //$NON-NLS-1$
	String temp = ""; //$NON-NLS-1$
	String temp2 = ""; //$NON-NLS-1$
	boolean isAttrdisabledOrNotSet = false;
	boolean disabled = false;
	boolean disabledExist = false;
	disabled = false; // disabling of attributes is currently not evaluated
	//check attribute is set
    if(hasDomain()) temp2+=((BaseJdo)getDomain()).generateDisplayName(); else isAttrdisabledOrNotSet=true;
	
	if (disabled&&!disabledExist) {
		log_.debug("attribute domain is disabled and not set"); //$NON-NLS-1$
		//do nothing
	} else if ( (disabled&&disabledExist) || isAttrdisabledOrNotSet ||(temp2==null)||temp2.equals("")) {  //$NON-NLS-1$
		log_.debug("attribute domain not set or null value"); //$NON-NLS-1$
		//use naming rule1
		temp = generateDisplayNameWithNamingRule1();
		log_.debug("name0="+temp); //$NON-NLS-1$
		return temp;
	} else {
		//use current attribute
		temp+=temp2;
	}
	//check attribute is set
	disabled = false;
    // temp2 is reassigned, not appended, so the domain text already in temp is not repeated.
    // isAttrdisabledOrNotSet is still false here because the domain check passed.
    if(hasName()) temp2=""+getName(); else isAttrdisabledOrNotSet=true;
	
	if (disabled&&!disabledExist) {
		log_.debug("attribute name is disabled and not set"); //$NON-NLS-1$
		//do nothing
	} else if ( (disabled&&disabledExist) || isAttrdisabledOrNotSet ||(temp2==null)||temp2.equals("")) {  //$NON-NLS-1$
		log_.debug("attribute name not set or null value"); //$NON-NLS-1$
		//use naming rule1
		temp = generateDisplayNameWithNamingRule1();
		log_.debug("name0="+temp); //$NON-NLS-1$
		return temp;
	} else {
		//use current attribute
		temp+=":"+temp2;
	}
	// Example: domain "D1" and name "Q1" give "D1:Q1".
	return temp;
}

/**
 * Rule 1 uses the server's display name, then ":" and the name. Either part missing hands over to
 * rule 2, whose result replaces any partial text.
 */
private String generateDisplayNameWithNamingRule1  () throws AttributeNotSetException {

	log_.debug("generateDisplayNameWithNamingRule1() start"); //$NON-NLS-1$
	String temp = ""; //$NON-NLS-1$
	String temp2 = ""; //$NON-NLS-1$
	boolean isAttrdisabledOrNotSet = false;
	boolean disabled = false;
	boolean disabledExist = false;
	disabled = false; // disabling of attributes is currently not evaluated
	//check attribute is set
    if(hasServer()) temp2+=((BaseJdo)getServer()).generateDisplayName(); else isAttrdisabledOrNotSet=true;
	
	if (disabled&&!disabledExist) {
		log_.debug("attribute server is disabled and not set"); //$NON-NLS-1$
		//do nothing
	} else if ( (disabled&&disabledExist) || isAttrdisabledOrNotSet ||(temp2==null)||temp2.equals("")) {  //$NON-NLS-1$
		log_.debug("attribute server not set or null value"); //$NON-NLS-1$
		//use naming rule2
		temp = generateDisplayNameWithNamingRule2();
		log_.debug("name1="+temp); //$NON-NLS-1$
		// The fallback result is returned as is; the server prefix built so far is dropped.
		return temp;
	} else {
		//use current attribute
		temp+=temp2;
	}
	//check attribute is set
	disabled = false;
    // Reached only when the server part succeeded, so a missing name still discards the server
    // text and defers to rule 2.
    if(hasName()) temp2=""+getName(); else isAttrdisabledOrNotSet=true;
	
	if (disabled&&!disabledExist) {
		log_.debug("attribute name is disabled and not set"); //$NON-NLS-1$
		//do nothing
	} else if ( (disabled&&disabledExist) || isAttrdisabledOrNotSet ||(temp2==null)||temp2.equals("")) {  //$NON-NLS-1$
		log_.debug("attribute name not set or null value"); //$NON-NLS-1$
		//use naming rule2
		temp = generateDisplayNameWithNamingRule2();
		log_.debug("name1="+temp); //$NON-NLS-1$
		return temp;
	} else {
		//use current attribute
		temp+=":"+temp2;
	}
	// Example: server display name "srv1" and name "Q1" give "srv1:Q1".
	return temp;
}

/**
 * Rule 2 uses the node's display name, then ":" and the name; either part missing hands over to
 * rule 3.
 */
private String generateDisplayNameWithNamingRule2  () throws AttributeNotSetException {

	log_.debug("generateDisplayNameWithNamingRule2() start"); //$NON-NLS-1$
	String temp = ""; //$NON-NLS-1$
	String temp2 = ""; //$NON-NLS-1$
	boolean isAttrdisabledOrNotSet = false;
	boolean disabled = false;
	boolean disabledExist = false;
	disabled = false; // disabling of attributes is currently not evaluated
	//check attribute is set
    if(hasNode()) temp2+=((BaseJdo)getNode()).generateDisplayName(); else isAttrdisabledOrNotSet=true;
	
	if (disabled&&!disabledExist) {
		log_.debug("attribute node is disabled and not set"); //$NON-NLS-1$
		//do nothing
	} else if ( (disabled&&disabledExist) || isAttrdisabledOrNotSet ||(temp2==null)||temp2.equals("")) {  //$NON-NLS-1$
		log_.debug("attribute node not set or null value"); //$NON-NLS-1$
		//use naming rule3
		temp = generateDisplayNameWithNamingRule3();
		log_.debug("name2="+temp); //$NON-NLS-1$
		return temp;
	} else {
		//use current attribute
		temp+=temp2;
	}
	//check attribute is set
	disabled = false;
    // As in the earlier rules, temp2 is replaced with the name so the node text stays only in
    // temp.
    if(hasName()) temp2=""+getName(); else isAttrdisabledOrNotSet=true;
	
	if (disabled&&!disabledExist) {
		log_.debug("attribute name is disabled and not set"); //$NON-NLS-1$
		//do nothing
	} else if ( (disabled&&disabledExist) || isAttrdisabledOrNotSet ||(temp2==null)||temp2.equals("")) {  //$NON-NLS-1$
		log_.debug("attribute name not set or null value"); //$NON-NLS-1$
		//use naming rule3
		temp = generateDisplayNameWithNamingRule3();
		log_.debug("name2="+temp); //$NON-NLS-1$
		return temp;
	} else {
		//use current attribute
		temp+=":"+temp2;
	}
	// Example: node display name "nodeA" and name "Q1" give "nodeA:Q1".
	return temp;
}

/**
 * Rule 3 is the managed system name alone, with no separator; if it is unset or empty, control
 * goes to rule 4.
 */
private String generateDisplayNameWithNamingRule3  () throws AttributeNotSetException {

	log_.debug("generateDisplayNameWithNamingRule3() start"); //$NON-NLS-1$
	String temp = ""; //$NON-NLS-1$
	String temp2 = ""; //$NON-NLS-1$
	boolean isAttrdisabledOrNotSet = false;
	boolean disabled = false;
	boolean disabledExist = false;
	disabled = false; // disabling of attributes is currently not evaluated
	//check attribute is set
    if(hasManagedSystemName()) temp2+=getManagedSystemName(); else isAttrdisabledOrNotSet=true;
	
	if (disabled&&!disabledExist) {
		log_.debug("attribute managedSystemName is disabled and not set"); //$NON-NLS-1$
		//do nothing
	} else if (isAttrdisabledOrNotSet ||(temp2==null)||temp2.equals("")) {  //$NON-NLS-1$
		log_.debug("attribute managedSystemName not set or null value"); //$NON-NLS-1$
		//use naming rule4
		temp = generateDisplayNameWithNamingRule4();
		log_.debug("name3="+temp); //$NON-NLS-1$
		return temp;
	} else {
		//use current attribute
		temp+=temp2;
	}
	return temp;
}

/**
 * Rule 4 ends the chain and checks the same attribute as rule 3. When it is missing it logs at
 * info level and returns "", which generateDisplayName turns into AttributeNotSetException.
 */
private String generateDisplayNameWithNamingRule4  () throws AttributeNotSetException {

	log_.debug("generateDisplayNameWithNamingRule4() start"); //$NON-NLS-1$
	String temp = ""; //$NON-NLS-1$
	String temp2 = ""; //$NON-NLS-1$
	boolean isAttrdisabledOrNotSet = false;
	boolean disabled = false;
	boolean disabledExist = false;
	disabled = false; // disabling of attributes is currently not evaluated
	//check attribute is set
    if(hasManagedSystemName()) temp2+=getManagedSystemName(); else isAttrdisabledOrNotSet=true;
	
	if (disabled&&!disabledExist) {
		log_.debug("attribute managedSystemName is disabled and not set"); //$NON-NLS-1$
		//do nothing
	} else if ( (disabled&&disabledExist) || isAttrdisabledOrNotSet ||(temp2==null)||temp2.equals("")) {  //$NON-NLS-1$
		log_.debug("attribute managedSystemName not set or null value"); //$NON-NLS-1$
		//this is the last.
		log_.info("unexpected error: cannot generate displayName");
	} else {
		//use current attribute
		temp+=temp2;
	}
	return temp;
}
	
    
    /**
     * Convenience entry: a fresh source-token map is created and discarded, so the caller receives
     * only the persisted record.
     */
    public static WebSphereJMSQueueJdo persistJdo( WebSphereJMSQueue obj, 
                                                   TopologyActionContext ctx ) 
	throws AccessException,
    MissingKeyException,
    GuidExistsException
    {
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue, TopologyActionContext)");
    	
	WebSphereJMSQueueJdo returnValue = null;
	
	returnValue = persistJdo(obj, new HashMap(), ctx);
	
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue, TopologyActionContext)");
	
	return returnValue;
    }

    /**
     * Main entry. It computes the guid results, optionally merges several stored masters and
     * correlates aliases, then traverses the graph into a JdoUpdateMap. After that it writes the
     * map and finally records alias guids. Nothing reaches the store until the traversal has
     * finished filling updateMap.
     */
    public static  WebSphereJMSQueueJdo persistJdo( WebSphereJMSQueue obj, 
                                                    Map sourceTokenToReturnedGuidsMap, 
                                                    TopologyActionContext ctx ) 
                                                    throws AccessException,
                                                    MissingKeyException,
                                                    GuidExistsException
    {
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue, Map, TopologyActionContext)");

        // The dependency map is filled by computeGuidResults; its initial capacity of 13 matches
        // the other key maps in this class.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        //Object containing old and new set of Jdos
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try {
			// Guid results for the whole object graph, keyed per object and version; every later
			// lookup in the traversal reads this list.
			guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
			// Merging needs both the reconciliation-enhancement flag and the merge flag on;
			// otherwise duplicate masters are left as they are.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				List masterGuids = getGuidMasters(obj, guidMap);
				// More than one master guid means the incoming object resolves to several stored
				// records, which are merged into one.
				if ((masterGuids != null) && (masterGuids.size() > 1)) {
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// Inserting at index i keeps masterJdos aligned with masterGuids. An entry
						// may be null when a guid has no stored record; the merge loop skips null
						// entries.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					// The record picked by MergeUtility becomes the survivor; if none is picked,
					// no merge happens and guidMap is left unchanged.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// After this removal, masterJdos holds only the records to be merged into the
					// durable one.
					masterJdos.remove(durableJdo);
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// The durable guid is moved to the head of the object's guid list. Example:
					// [g2, g1, g3] with g1 durable becomes [g1, g2, g3].
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					// Each remaining record is merged into the durable one with depth 0, and the
					// resulting changes go into the same updateMap that the traversal uses.
					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null) {
					       MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}
            //check alias guids and correlate if alias guids exist
	       if (props.getTopomgrGuidAliasing()) {
              // Only with guid aliasing on; the same flag later controls updateGuids after the
              // write.
              correlateGuids(guidMap, ctx.getVersion());
	       }
        } catch (Throwable t) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.4"), t);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // The graph traversal starts with an empty visited set that is shared by all recursive
        // calls.
        WebSphereJMSQueueJdo myObj = WebSphereJMSQueueJdo.persistJdo( obj,
                guidMap, 
                ctx, 
                new HashSet(),
                updateMap,
                sourceTokenToReturnedGuidsMap) ;
        
        
        //Call actual update
        updatePersistentStore(updateMap, ctx,sourceTokenToReturnedGuidsMap);
        
        // Alias guids are written after updatePersistentStore, so the records they refer to
        // already exist.
        log_.debug("Updating GUIDs");
	       // The raw JDBC connection comes from the Kodo persistence manager, and the finally
	       // block closes it even when updateGuids throws. A failure to close is only logged.
	       if (props.getTopomgrGuidAliasing()) {
        Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
        try{
        updateGuids(guidMap, conn);
        }finally{
        	try{
        		conn.close();
        	}catch(Exception ex){
        		log_.error("Unexpected error", ex);
        	}
        }
	       }
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue, Map, TopologyActionContext)");
        // May be null when the traversal could not resolve the object; see the end of the
        // graph-traversal overload.
        return myObj;
    }
    
    //Method to implement graph traversal of CI objects
    public static  WebSphereJMSQueueJdo persistJdo( WebSphereJMSQueue obj, 
    		List guidMap, 
    		TopologyActionContext ctx , 
    		//CI objects already visited in this call
    		Set processedObjs, 
    		//Object containing old and new set of Jdos
    		JdoUpdateMap updateMap,
    		Map sourceTokenToReturnedGuidsMap) 
    		throws AccessException,
    		MissingKeyException,
    		GuidExistsException
    {
	// Stays null for a new record. For an existing record it holds the stored per-attribute
	// priorities, which updateJdoByObj parses to decide which attributes may be overwritten.
	String attrPriosFromDb = null;

	/** 
	 * Traverse the parent if it exists.
	 */
	try {
	    // The parent is persisted first so its record is already in updateMap when this object's
	    // references are resolved. An unset parent is logged and skipped, but GuidExistsException
	    // is passed on.
	    if ( obj.hasParent() )
	    {
		persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, sourceTokenToReturnedGuidsMap);
	    }
	    
	} catch ( AttributeNotSetException e )
	{
		log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.1"), e); //$NON-NLS-1$
	} catch (GuidExistsException geE) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geE);
	    throw geE;
	}

	ctx.getAuditLog();
	ctx.getPersistenceManager();
	
	// Scans the pending records by top guid first, then the database by master guid; null means no
	// record exists yet.
	BaseJdo jdo = findJdo(obj, guidMap, ctx, updateMap);
	// No record exists under this guid, so a new one is created with the top guid.
	if (jdo == null) // Insert A new Object
	{
	    Guid topGuid = getTopGuid(guidMap, obj);

	    // Without a top guid the object cannot be named, so the traversal stops with
	    // MissingKeyException.
	    if (topGuid == null) { // This is an error
		log_.error(TopomgrLocalizedMessages
			.getFormattedString("Jdo.E.5", 
				new Object[] { obj }));
		throw new MissingKeyException();
	    }			

	    WebSphereJMSQueueJdo newJdo = new WebSphereJMSQueueJdo(topGuid, ctx);
	    try {
	    	// Records which guid answered each source token. An object without a token adds its
	    	// guid to a shared set under the key "". Example: two tokenless queues g1 and g2 leave
	    	// {"": {g1, g2}}. The remove-then-put stores the same set again.
	    	if(obj.hasSourceToken()) {
	    		sourceTokenToReturnedGuidsMap.put(obj.getSourceToken(), topGuid);
	    	} else if (sourceTokenToReturnedGuidsMap.containsKey("")) {
    			Set s = (Set)sourceTokenToReturnedGuidsMap.get("");
    			s.add(topGuid);
    			sourceTokenToReturnedGuidsMap.remove("");
    			sourceTokenToReturnedGuidsMap.put("", s);
    		} else {
    			Set s = new HashSet();
    			s.add(topGuid);
    			sourceTokenToReturnedGuidsMap.put("", s);
    		}
	    } catch (AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages
	                .getString("Jdo.E.3"), ex);
	    }
	    // The new record is registered before its attributes are filled, so nested lookups made
	    // during updateJdoByObj already find it in updateMap.
	    updateMap.add(newJdo, new JdoNewUpdate(newJdo));
	    log_.debug("Adding object "+ newJdo +" to updateMap with GUID " + topGuid );
	    try {
		// attrPriosFromDb is still null on this path, so no stored priorities restrict the first
		// write.
		newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, sourceTokenToReturnedGuidsMap, attrPriosFromDb);
	    } catch (GuidExistsException geE) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geE);
		throw geE;
	    }	
	}
	else // Use the current object
	{
		// The existing record is entered with a no-op update so the updateMap scan in findJdo
		// returns it for the rest of this traversal.
		updateMap.add(jdo,new JdoNoOpUpdate(jdo));
		if (jdo!= null && jdo.hasAttrPrios()) {
			// The stored priority string is kept for updateJdoByObj.
			attrPriosFromDb = jdo.getAttrPrios();
			if (attrPriosFromDb != null)
				log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
		}
	    try {
	    	if(obj.hasSourceToken()) {
	    		sourceTokenToReturnedGuidsMap.put( obj.getSourceToken(), jdo.getGuid() );
	    	} else if (sourceTokenToReturnedGuidsMap.containsKey("")) {
    			Set s = (Set)sourceTokenToReturnedGuidsMap.get("");
    			s.add(jdo.getGuid());
    			sourceTokenToReturnedGuidsMap.remove("");
    			sourceTokenToReturnedGuidsMap.put("", s);
    		} else {
    			Set s = new HashSet();
    			s.add(jdo.getGuid());
    			sourceTokenToReturnedGuidsMap.put("", s);
    		}
	    } catch (AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages
	                .getString("Jdo.E.3"), ex);
	    }
	    
		// Receiving the item again undeletes a record that was marked deleted.
		if (jdo.getDeleted()) {
			updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "deleted",new Boolean(false)));
		}
	      // A smaller number wins. Example: stored 5 and request 3 queue an update to 3; a request
	      // of 7 leaves 5.
	      if(ctx.getRequestContext().getPriority()<jdo.getPriority()){
	            updateMap.add(jdo,new JdoPrimitiveUpdate(jdo,"priority", new Integer(ctx.getRequestContext().getPriority())));
	        }
	    // TODO:  Perhaps we should throw an error here if old object is deleted ... may only make sense if object has guid.

	    //The jdo is of this class or a subclass, so we can perform updates if required.
	    if (WebSphereJMSQueueJdo.class.isAssignableFrom(jdo.getClass()))
	    {
		// The record is of this class or a subclass, so the queue attributes can be updated in
		// place.
		try {
		    ((WebSphereJMSQueueJdo)jdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, sourceTokenToReturnedGuidsMap, attrPriosFromDb);
		} 
		catch(GuidExistsException geE) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geE);
		    throw geE;
		}
	    
		// The run id is refreshed after the attribute update, and only when it differs from the
		// current request.
		if (jdo.getRunId() != ctx.getRequestContext().getRunId()) {
		    updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "runId",new Long(ctx.getRequestContext().getRunId())));
		}
	    }	
	    else if (jdo.getClass().isAssignableFrom(WebSphereJMSQueueJdo.class)) {
	
		// The stored record has a superclass type. A record of this class is built with the same
		// guid and key, the inherited fields are copied over, and morphJdo swaps it in before the
		// attributes are applied.
		log_.debug("Need to morph - Object exists with super class "+ jdo.getClass());
		WebSphereJMSQueueJdo subClassJdo = null;
		try {
	            // Taking the old key keeps the morphed record on the same row identity instead of
	            // creating a new one.
	            subClassJdo = new WebSphereJMSQueueJdo(jdo.getGuid(), ctx);
	            subClassJdo.setPk(jdo.getPk());
		} catch (AttributeNotSetException e) {
		    log_.error(TopomgrLocalizedMessages
	                .getString("Jdo.E.3"), e);
		    throw new MissingKeyException();
		}
		// copyJdo must run before morphJdo so the replacement already carries every inherited
		// value.
		jdo.copyJdo(subClassJdo, updateMap);
		morphJdo(jdo, subClassJdo, updateMap);
	    	try {
	    		subClassJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, sourceTokenToReturnedGuidsMap, attrPriosFromDb);
	    	}
	    	catch(GuidExistsException geE) {
	    	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geE);
	    	    throw geE;		    
	    	}
	    }
	    else { // types do not match
	    	// The types are unrelated, so nothing is updated; only Jdo.E.19 is logged. The lookup
	    	// below then either fails the cast or yields null.
	    	try {
	    		log_.error(TopomgrLocalizedMessages
	    			.getFormattedString("Jdo.E.19", new Object[] { jdo.getGuid().toString(), "WebSphereJMSQueueJdo", jdo.getClass().getName()}));	    			
	    			} catch (AttributeNotSetException e) 
	    			{                        
	    				log_.error(TopomgrLocalizedMessages
	    					.getString("Jdo.E.3"), e);
	    				}
	    }
	}
	// A second lookup returns the record now in updateMap. After a morph this is the new subclass
	// record, not the superclass one found first.
	WebSphereJMSQueueJdo objToReturn = null;
	BaseJdo bjdo = null;
	try{
		bjdo = findJdo(obj, guidMap, ctx, updateMap);
		// A record of another type under this guid makes the cast fail, which is handled below.
		objToReturn = (WebSphereJMSQueueJdo) bjdo;
	}
	catch(ClassCastException e)
	{
		log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.3"), e); //$NON-NLS-1$
		// bjdo.getGuid() runs first, so an unset guid is logged instead; otherwise a
		// GuidExistsException carrying the first lookup's record is thrown to the caller.
		try
		{
			bjdo.getGuid();
			throw new GuidExistsException(jdo.getGuid(), jdo);
		} catch(AttributeNotSetException excp)
		{
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.3"), excp); //$NON-NLS-1$
		} catch(GuidExistsException eee) {
		    log_.error(TopomgrLocalizedMessages
			.getString("Jdo.E.3"), eee); //$NON-NLS-1$
                    throw eee;
		}
	}
	// When no usable record is found, findJdoTest is run only for its logging: it reports each
	// natural-key mismatch. Then null is returned.
	if (objToReturn == null || !(objToReturn instanceof WebSphereJMSQueueJdo))
	{
		//DEBUG
		findJdoTest(obj, ctx, updateMap);
		log_.error(TopomgrLocalizedMessages
				.getFormattedString("Jdo.E.6", new Object[] {"WebSphereJMSQueueJdo"})); //$NON-NLS-1$
	}
	return objToReturn;
    }

    /**
     * Same as persistJdo(obj, map, ctx) with the arguments in another order; the caller's map
     * receives the source-token results.
     */
    public static WebSphereJMSQueueJdo persistJdo3( WebSphereJMSQueue obj, 
                                                    TopologyActionContext ctx,
                                                    Map sourceTokenToReturnedGuidsMap ) 
	throws AccessException,
    MissingKeyException,
    GuidExistsException
    {
    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue, TopologyActionContext, Map");
    	
	WebSphereJMSQueueJdo returnValue = null;
	
	returnValue = persistJdo(obj, sourceTokenToReturnedGuidsMap, ctx);
	
	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue, TopologyActionContext, Map");
	
	return returnValue;
    }

    /**
     * finds if an object is present in data store
     */
    public static  BaseJdo getJdoByGuid( WebSphereJMSQueue obj, TopologyActionContext ctx )  
    {
	// Uses only the guid carried by the object itself. The natural keys are not consulted, and an
	// object without a guid yields null.
	try {
	    if ( obj.hasGuid() && (obj.getGuid() != null) ) {
		return getJdoByGuid( obj.getGuid(), ctx );
	    } 
	}catch(AttributeNotSetException e)
	{
		log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.3"), e); //$NON-NLS-1$
	}
	return null;
    }

    /** 
     * getJdo - figure out which jdo is reperentative of the object
     * This is almost identical to findJdo, but instead of returning a jdo that represents the object, it returns 
     * the master copy.
     */
    public static BaseJdo getJdo(WebSphereJMSQueue obj, TopologyActionContext ctx, 
    		JdoUpdateMap updateMap )
    throws MissingKeyException
    {
    	// Recomputes guid results for the object and loads the master record. If there is no
    	// master but a top guid exists, the object is simply not stored yet and null is returned.
    	// If neither exists, it throws MissingKeyException. A failure in guid computation or
    	// loading also yields null.
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
//    	Compute Guid Results
        try {
			guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
		} catch (Throwable t) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.4"), t);
			return null;
        }

    	// The master guid is the one stored records use, which may differ from the top guid once
    	// aliases were correlated.
    	Guid masterGuid = getMasterGuid(guidMap, obj);

	if (masterGuid == null) {
	    if (getTopGuid(guidMap, obj) == null) {
		throw new MissingKeyException();
	    }
	    return null;    
	} else {
	    try {
		return getJdoByGuidInternal(masterGuid, ctx);
	    } 
	    catch (Throwable t) {
		log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.4"), t); //$NON-NLS-1$
		return null;
	    }
	}
    }

    /**
     * Guid-based lookup used by the traversal. Pending records in updateMap are matched by
     * equality with the top guid; only if none matches is the master guid loaded from the
     * database.
     */
    public static  BaseJdo findJdo(WebSphereJMSQueue obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException
    {
    	Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages
    			.getFormattedString("Jdo.E.5", new Object[] { obj })); //$NON-NLS-1$
			throw new MissingKeyException();
		}
		log_.debug("Looking for object "+obj +" with GUID "+ guid );
    	//Look at newly created ones
		Set updatedJdos = updateMap.getJdos();
		// The scan is linear over all pending records of every type, so a hit may be of another
		// class; persistJdo handles that case.
		Iterator iter = updatedJdos.iterator();
    	while(iter.hasNext()) {
    		BaseJdo j = (BaseJdo)iter.next();
    		try{
    			// A pending record without a guid is logged and skipped; the scan goes on.
    			if (j.getGuid().equals(guid)) {
    				log_.debug("Found jdo "+j+" for object "+obj +" with GUID "+ guid );
    				return j;
    			}
    		}
    		catch ( AttributeNotSetException e )
    		{
    			log_.error(TopomgrLocalizedMessages
    				.getString("Jdo.E.3"), e); //$NON-NLS-1$
    		}
    	}    	
    	// Not in the newly created so look in DB
    	Guid masterGuid = getMasterGuid(guidMap, obj);
		// The top guid was checked above, so a missing master just means the object is not stored
		// yet.
		if (masterGuid == null) 
		{
		      return null;
		}
		return getJdoByGuidInternal(masterGuid, ctx);    	
    }

    /**
     * findJdo - figure out which jdo is reperentative of the object
     */
    public static  BaseJdo findJdo( WebSphereJMSQueue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException 
    { 	
	// Tries the class-specific natural-key search first, then the superclass search.
	// MissingKeyException is rethrown only when both searches throw; if only the superclass search
	// throws, null is returned.
	boolean missingKey = false;
    try
    {
    	BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
    	if(jdo != null)
    	{
    		return jdo;
    	}
    }
    catch(MissingKeyException mkex)
    {
    	missingKey = true;
    }
    //  Check Super classes also
	try
	{
		// A superclass match is returned even when the class-specific search threw
		// MissingKeyException.
		return WebSphereJMSDestinationJdo.findJdo(obj, ctx, updateMap);
	}
	catch(MissingKeyException mkex1)
	{
		if(missingKey)
		{
		    throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue"); //$NON-NLS-1$
		}
		else
		{
			return null;
		}
	}
    }

    /**
	 * findSpecificJdo deals only with this class
     */
    public static  BaseJdo findSpecificJdo(WebSphereJMSQueue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException {
    // Natural keys are resolved once per call. The finally block clears them on return or
    // exception, dropping the references to the resolved records.
    Map objKeys = null;
	try {
		//Look at newly created ones

        Set updatedJdos = updateMap.getJdos();
		objKeys = getJdoKeys(obj, ctx, updateMap);

		Iterator iter = updatedJdos.iterator();
		while(iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			// Check if there is a matching jdo for this object
				if ( j instanceof WebSphereJMSQueueJdo ) {
					// Only pending records of this class are compared with sameJdo; the first
					// match wins in the iteration order of the set.
					if ( ((WebSphereJMSQueueJdo)j).sameJdo(obj, objKeys, ctx, updateMap) ) {
						return j;
					}
				}
		}
	    //look in database
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		// Falls back to the database master found through guid computation.
		if (jdo != null) {
			return jdo;
		}

	    //  Otherwise return null
	    return null;
	}
	finally {
		// Cleared here because getJdoKeys builds a new map on every call.
		if (objKeys != null) {
			objKeys.clear();
			objKeys = null;
		}
	}
    }

    /**
     * Diagnostic twin of findJdo. sameJdoTest logs each field that differs. Unlike findJdo, a
     * MissingKeyException from either search is not caught here.
     */
    public static  BaseJdo findJdoTest( WebSphereJMSQueue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException 
    { 

    	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    	if(jdo != null)
    	{
    		return jdo;
    	}

    	//  Check Super classes also
    	return WebSphereJMSDestinationJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * findSpecificJdoTest deals only with this class
     */
    public static  BaseJdo findSpecificJdoTest(WebSphereJMSQueue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException {
    	//Look at newly created ones
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while(iter.hasNext()) {
		    BaseJdo j = (BaseJdo)iter.next();
		    // Check if there is a matching jdo for this object
			if ( j instanceof WebSphereJMSQueue ) {
			    // Uses sameJdoTest, which resolves references on demand and logs mismatches,
			    // instead of the precomputed key map.
			    if ( ((WebSphereJMSQueueJdo)j).sameJdoTest(obj, ctx, updateMap) ) {
				return j;
			    }
			}
		}
	    //look in database
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

	    //  Otherwise return null
	    return null;
    }
    
    /**
     * sameJdo -- Does this jdo represent the same ojbect as 
     * obj?, natural keys that qualify this object are obtained from objKeys.
     * The naming rules are tried in turn; the first one that matches wins.
     */
    public boolean sameJdo(WebSphereJMSQueue obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Rules are checked in order and any full match returns true. Example: keys {domain: D,
        // name: "Q1"} against a record with domain D and name "Q1" match on the first rule. With
        // no domain key, a matching server and name still match on the second rule.
        boolean notSame = false;

        // naming rule: domain and name
        if (!notSame) { // Objects are still same continue checking.
			if (objKeys.get("domain") != null) { //$NON-NLS-1$
				BaseJdo objVal = (BaseJdo)objKeys.get("domain"); //$NON-NLS-1$

			    //look for latest value
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap); //$NON-NLS-1$

				// References are compared as records with jdoCompare, not by display name.
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}

			} else {
				// A missing key fails the rule: absence is never a wildcard here.
				notSame = true;
			}
        }

        if (!notSame) { // Objects are still same continue checking.
			if (objKeys.get("name") != null) { //$NON-NLS-1$
				String objVal = (String)objKeys.get("name"); //$NON-NLS-1$

			    //look for latest value
				String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap); //$NON-NLS-1$

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}

			} else {
				notSame = true;
			}
        }

        if (!notSame) {
        	return true;
        }

        // naming rule: server and name
        notSame = false;

        // The flag was reset above, so the server rule is checked independently of the domain
        // result.
        if (!notSame) { // Objects are still same continue checking.
			if (objKeys.get("server") != null) { //$NON-NLS-1$
				BaseJdo objVal = (BaseJdo)objKeys.get("server"); //$NON-NLS-1$

			    //look for latest value
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap); //$NON-NLS-1$

				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}

			} else {
				notSame = true;
			}
        }

        if (!notSame) { // Objects are still same continue checking.
			if (objKeys.get("name") != null) { //$NON-NLS-1$
				String objVal = (String)objKeys.get("name"); //$NON-NLS-1$

			    //look for latest value
				String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap); //$NON-NLS-1$

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}

			} else {
				notSame = true;
			}
        }

        if (!notSame) {
        	return true;
        }

        // naming rule: name and node
        notSame = false;

        // Third rule: name and node, with the name checked first.
        if (!notSame) { // Objects are still same continue checking.
			if (objKeys.get("name") != null) { //$NON-NLS-1$
				String objVal = (String)objKeys.get("name"); //$NON-NLS-1$

			    //look for latest value
				String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap); //$NON-NLS-1$

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}

			} else {
				notSame = true;
			}
        }

        if (!notSame) { // Objects are still same continue checking.
			if (objKeys.get("node") != null) { //$NON-NLS-1$
				BaseJdo objVal = (BaseJdo)objKeys.get("node"); //$NON-NLS-1$

			    //look for latest value
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "node", WebSphereJ2EEResourceJdo.jdoGetnode_(this), updateMap); //$NON-NLS-1$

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
        // No rule matched fully.
        return false;
    }

    /**
     * sameJdoTest -- Does this jdo represent the same ojbect as 
     * obj? The naming rules are tried in turn; the first one that matches wins.
     */
    public boolean sameJdoTest(WebSphereJMSQueue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException
    {
        // Unlike sameJdo, an attribute that is unset on obj is skipped rather than failing the
        // rule, so a rule whose parts are all unset on obj matches. Each mismatch is logged as
        // Jdo.E.8 with a new Exception to capture a stack trace.
        boolean notSame = false;

        // naming rule: domain and name
        if (!notSame) {
			try {
				// The domain is resolved here through J2EEDomainJdo.findJdo instead of taken from
				// a precomputed key map.
				if (obj.hasDomain()) {
		            //look for obj val
					BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
		            //look for latest value
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap); //$NON-NLS-1$

					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
				        log_.error(TopomgrLocalizedMessages
				        	.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue",jdoVal,objVal}), new Exception()); //$NON-NLS-1$
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		        log_.error(TopomgrLocalizedMessages
			        	.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue","domain"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
				// A domain that cannot be read fails this rule, and the name check below is
				// skipped.
				notSame = true;
			}
        }
        //Naturalkey check of the component values
        try {
            if (!notSame) {
                if (obj.hasName()) {
		    //look for obj val
        	    String objVal = purifyString(obj.getName(), 192);
		    //look for latest jdo val
        	    String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap); //$NON-NLS-1$
		    // The incoming name is purified to 192 before comparing, matching how the stored name
		    // is written.
		    if (!stringCompare(objVal, jdoVal)) {
		        notSame = true;
		        log_.error(TopomgrLocalizedMessages
		        	.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue",jdoVal,objVal}), new Exception()); //$NON-NLS-1$
		    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages
                    .getString("Jdo.E.1"), ex); //$NON-NLS-1$            	
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue","name"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
            notSame = true;
        }

        if (!notSame) {
        	return true;
        }

        // naming rule: server and name
        notSame = false;

        if (!notSame) { // Objects are still same continue checking.

			try {
				// The server is resolved through J2EEServerJdo.findJdo against the same updateMap.
				if (obj.hasServer()) {
		            //look for obj val
					BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
		            //look for latest value
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap); //$NON-NLS-1$

					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
				        log_.error(TopomgrLocalizedMessages
				        	.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue",jdoVal,objVal}), new Exception()); //$NON-NLS-1$
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		        log_.error(TopomgrLocalizedMessages
			        	.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue","server"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
				notSame = true;
			}
        }
        //Naturalkey check of the component values
        try {
            if (!notSame) {
                if (obj.hasName()) {
		    //look for obj val
        	    String objVal = purifyString(obj.getName(), 192);
		    //look for latest jdo val
        	    String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap); //$NON-NLS-1$
		    if (!stringCompare(objVal, jdoVal)) {
		        notSame = true;
		        log_.error(TopomgrLocalizedMessages
		        	.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue",jdoVal,objVal}), new Exception()); //$NON-NLS-1$
		    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages
                    .getString("Jdo.E.1"), ex); //$NON-NLS-1$            	
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue","name"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
            notSame = true;
        }

        if (!notSame) {
        	return true;
        }

        // naming rule: name and node
        notSame = false;

        if (!notSame) { // Objects are still same continue checking.

			try {
				// The name is checked before the node in this rule, the reverse of the key-map
				// order.
				if (obj.hasName()) {
		            //look for obj val
					String objVal = purifyString(obj.getName(), 192);
		            //look for latest value
					String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap); //$NON-NLS-1$

					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
				        log_.error(TopomgrLocalizedMessages
				        	.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue",jdoVal,objVal}), new Exception()); //$NON-NLS-1$
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		        log_.error(TopomgrLocalizedMessages
			        	.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue","name"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
				notSame = true;
			} 
        }

        try {
            if (!notSame) {
                // The node is resolved through WebSphereNodeJdo.findJdo, so a pending node record
                // in updateMap can match.
                if (obj.hasNode()) {
		    //look for obj val
        	    BaseJdo objVal = WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap);
		    //look for latest jdo val
        	    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "node", WebSphereJ2EEResourceJdo.jdoGetnode_(this), updateMap); //$NON-NLS-1$
		    if (!jdoCompare(objVal, jdoVal)) {
		        notSame = true;
		        log_.error(TopomgrLocalizedMessages
		        	.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue",jdoVal,objVal}), new Exception()); //$NON-NLS-1$
		    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages
                    .getString("Jdo.E.1"), ex); //$NON-NLS-1$            	
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue","node"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
            notSame = true;
        }	

        if (!notSame) {
        	return true;
        }
        // No rule matched.
        return false;
    }
    
    /**
     * Builds the natural-key map for sameJdo. Domain, server and node are resolved to records
     * through their own finders, and the name is purified to 192. An unset attribute or a failed
     * resolution leaves its key absent. A finder returning null maps the key to null, which
     * sameJdo treats the same as absent.
     */
    public static Map getJdoKeys( WebSphereJMSQueue obj, 
    		TopologyActionContext ctx, 
    		JdoUpdateMap updateMap) {
    	Map keys = new HashMap(13);
    	//Reference key
        try {
            if (obj.hasDomain()) {
		keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap)); //$NON-NLS-1$
		}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages
                    .getString("Jdo.E.1"), ex); //$NON-NLS-1$            	
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue","domain"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages
      				.getString("Jdo.E.1"), mkex); //$NON-NLS-1$
        }
        //String rep of the Component fields
        try {
            if (obj.hasName()) {
		// The name is put again in the later blocks with the same purified value, so the map holds
		// one name entry.
		keys.put("name", purifyString(obj.getName(), 192)); //$NON-NLS-1$
		}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages
                    .getString("Jdo.E.1"), ex); //$NON-NLS-1$            	
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue","name"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
        }
        //Reference key
        try {
            if (obj.hasServer()) {
		keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap)); //$NON-NLS-1$
		}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages
                    .getString("Jdo.E.1"), ex); //$NON-NLS-1$            	
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue","server"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages
      				.getString("Jdo.E.1"), mkex); //$NON-NLS-1$
        }
        //String rep of the Component fields
        try {
            if (obj.hasName()) {
		keys.put("name", purifyString(obj.getName(), 192)); //$NON-NLS-1$
		}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages
                    .getString("Jdo.E.1"), ex); //$NON-NLS-1$            	
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue","name"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
        }
        //String rep of the Component fields
        try {
            if (obj.hasName()) {
		keys.put("name", purifyString(obj.getName(), 192)); //$NON-NLS-1$
		}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages
                    .getString("Jdo.E.1"), ex); //$NON-NLS-1$            	
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue","name"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
        }
        //Reference key
        try {
            if (obj.hasNode()) {
		// The node is resolved through WebSphereNodeJdo.findJdo; a MissingKeyException there only
		// logs and leaves node out.
		keys.put("node", WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap)); //$NON-NLS-1$
		}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages
                    .getString("Jdo.E.1"), ex); //$NON-NLS-1$            	
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue","node"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages
      				.getString("Jdo.E.1"), mkex); //$NON-NLS-1$
        }

        // The caller owns the map; findSpecificJdo clears it when done.
        return keys;
    }

    /**
     * similarJdo -- Do this jdo and obj have the same name?
     */
    public boolean similarJdo(WebSphereJMSQueueJdo obj)
    {
    	// A null argument is never similar.
    	if(obj == null)
    	{
    		return false;
    	}
        boolean notSimilar = false;

        if (!notSimilar) { // Objects are still same continue checking.
            // Both names must be present and equal. Example: "Q1" and "Q1" give true; "Q1" and
            // null give false, as do two nulls.
            if ( SoftwareResourceJdo.jdoGetname_(this) != null && SoftwareResourceJdo.jdoGetname_(obj) != null ) {
                if (!SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj))) {
                    notSimilar = true;
	        }
            } else {
	    // a missing name cannot be matched
	    notSimilar = true;
            }
        }

        return !notSimilar;
    }
    
    /**
     * updateJdoByObj -- Module to update fields to those found in obj
     * by calling super.updateJdoByOb()
     */
    public void updateJdoByObj(WebSphereJMSQueue obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, 
			Map sourceTokenToReturnedGuidsMap, String attrPriosFromDb) 
	throws MissingKeyException,
	GuidExistsException
    {
		//added for prio attrib. 
    	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    	// The list belongs to updateMap and grows with each call along the class hierarchy; the
    	// prioritizer reads it to check attributes per class.
    	ArrayList classNames = updateMap.getClassNames();	
    	classNames.add(OBJECT_CLASS_NAME);
    	// The data source id stays -99999 when no prioritizer apc_ is available; that value is
    	// then recorded against each written attribute.
    	Guid mssGuid = ctx.getMssGuid();
    	int incomingDataSourceId = -99999;
    	//if possible, get default CI responnsible dataSource attribute Prios 
    	HashMap attrsAndDataSourcesInDb = new HashMap();
    	if(apc_ != null) {	
	    	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	    	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    	}
	// Return early if obj was already handled in this traversal; the set is shared by all
	// recursive persistJdo calls. The class name has already been added to the updateMap list
	// before this check.
	if ( processedObjs.contains(obj))
	    return;

	try {
	    	/**
	    	 * a) if the bidi attrs are set in incoming data,then retain them,else retain the existing val in CDB
	    	 * b) if the incoming data has no auto-det val for the incoming data, then perform auto-det.
	    	 */
	    	//determine bidi format/flag value from one of the following sources: (1) bidi attrs in cdb, (2) bidi attrs from incoming data, (3) bidi data from MX request
	    	boolean perfBidiTransf = true;
	    	// The bidi format starts from the stored record's value, so a stored format takes
	    	// precedence over incoming ones in the branches below.
	    	String bidiFmt = null;
	    	boolean retainCdbVal = false;
	    	if(hasBidiFormat())
	    		bidiFmt = getBidiFormat();
	    	// Flag 2 keeps the stored format, falling back to the incoming one. Flag 1 keeps the
	    	// stored one, falling back to auto-detection. Flags 3 and 4 turn off transformation.
	    	// Example: no stored format, flag 2 and incoming "F" give "F".
	    	if(obj.hasBidiFlag()) {
	    		int flag = obj.getBidiFlag();
	    		if(flag == 2) {// retain CDB val, if not present take the incoming val
	    			retainCdbVal = true;
	    			if(bidiFmt == null && obj.hasBidiFormat())
	    				bidiFmt = obj.getBidiFormat();
	    		}
	    		else if(flag == 1) { // perform auto-det, if no auto-det values are present
	    			retainCdbVal = true;
	    			if(bidiFmt == null)
	    				bidiFmt = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	    		}
	    		else if(flag == 3 || flag == 4) { // no bidi transformation required
	    			retainCdbVal = true;
	    			perfBidiTransf = false;
	    		}
	    	}
	    	// With no flag or any other value, the request context's format is used, unless a
	    	// stored format already exists.
	    	if(!retainCdbVal){ // bidi attrs not set/null in incoming data; get from MX
	    		String mxBidiFmt = ctx.getRequestContext().getBidiFormat();
	    		// Without a request format nothing is transformed, and bidiFmt keeps the stored
	    		// value, possibly null.
	    		if(mxBidiFmt == null){
	    			// no MX bidi data; use whatever we have by default- nothing.
	    			// check if cdb has any val; if present that will be used.
	    			perfBidiTransf = false;
	    		}
	    		else if(bidiFmt == null){
	    			bidiFmt = mxBidiFmt;
	    		}
	    	}
	    	// The incoming object is changed: its format becomes the verified value or null, so
	    	// the superclass update sees the resolved format.
	    	if (bidiFmt != null && BiDiEngine.verifyBiDiFormatValue(bidiFmt))
	    		obj.setBidiFormat(bidiFmt);
	    	else // format is invalid or is not current; set it as null
	    		obj.setBidiFormat(null);
		// The superclass writes all inherited fields before the queue-specific field below.
		log_.debug("Prioritization: updateJdoByObj calling super update.");
	    /**
	     * By calling super.updateJdobyObj we are making sure that 
	     * all fields in this and which are inherited from the superclass
	     * are also updated
	     */
		super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, sourceTokenToReturnedGuidsMap, attrPriosFromDb);

        try {
            if (obj.hasQueueNode()) {
                // The value is purified to 192 before the optional bidi normalization, so
                // normalization works on the stored form.
                String strVal = purifyString(obj.getQueueNode(), 192);
                if(perfBidiTransf){
                	log_.debug("BiDi Transf of queueNode");
                	strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
													strVal, 
													"queueNode",
													getClassName(), 
													bidiFmt);
	    				}
		//added for prio attrib.
		    	boolean shouldWrite = true;
		    	// With a prioritizer, the incoming data source may write only if it is allowed to
		    	// overwrite the source recorded for this attribute; without one, the value is
		    	// always written.
		    	if(apc_ != null)
		    		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "queueNode");
		    	if ( shouldWrite ) {
		            updateMap.add(this, new JdoPrimitiveUpdate(this, "queueNode", strVal));	
		    	    // The attribute name is recorded in lower case against the data source id.
		    	    // Example: "queueNode" becomes "queuenode" mapped to -99999 when there is no
		    	    // prioritizer.
		    	    String tmp = "queueNode";
		    	    tmp = tmp.toLowerCase();
		    	    Integer tmpInt = new Integer(incomingDataSourceId);
		    	    attrsThatWereSet.put(tmp, tmpInt);
		    	}//end if
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
	} catch ( Exception e ) {
		// MissingKeyException and GuidExistsException pass through unchanged; any other exception
		// becomes MissingKeyException, so callers see only the two declared types.
		log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.10"), e); //$NON-NLS-1$
	    if ( e instanceof MissingKeyException )
	    {
	    	throw (MissingKeyException)e;
	    }
	    else if ( e instanceof GuidExistsException ) {
	        throw (GuidExistsException)e;
	    }
	    else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); //$NON-NLS-1$
	}
    }

    /**
     * Inherited fields are copied by the superclass first, then queueNode only if this record has
     * one. A target of another class is logged and gets only the inherited copy.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
	super.copyJdo(copyToJdo, updateMap);
	if (!(copyToJdo instanceof WebSphereJMSQueueJdo)) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
	    return;
	}
	WebSphereJMSQueueJdo jdo = (WebSphereJMSQueueJdo) copyToJdo;

        try {
            // A null source value leaves the target's queueNode untouched rather than clearing it.
            if (jdoGetqueueNode_(this) != null) {
		jdoSetqueueNode_(jdo, jdoGetqueueNode_(this));
		}
        } catch(Exception ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
	}
    }


    /**
     * This class has no references of its own, so the ref-removal and deletion hooks below only
     * delegate.
     */
    public void removeJdoRefs ( TopologyActionContext ctx )
    {
    	super.removeJdoRefs( ctx );
    }    

    public void removeJdoRefs( TopologyActionContext ctx, 
			       Set removedGuidSet ) 
	throws AttributeNotSetException {
    	super.removeJdoRefs(ctx, removedGuidSet);
    }    

    public void deleteJdoRefs ( TopologyActionContext ctx )
    {
    	super.deleteJdoRefs( ctx );
    }    

    public void deleteJdoRefs( TopologyActionContext ctx, 
			       Set removedGuidSet ) 
	throws AttributeNotSetException {
    	super.deleteJdoRefs(ctx, removedGuidSet);
    }    

    /**
     * Restoring clears the deleted mark through undelete.
     */
    public void restoreJdo( TopologyActionContext ctx ) {
		undelete();
    }

    /**
     * Starts a comparison with an empty pair map.
     */
    public ObjectCompareResults  compareJdo( BaseJdo obj, boolean SameArc,
            boolean SameRun )
    {
	return  compareJdo( obj, SameArc, SameRun, new TwoDimensionalMap() );
    }

    /**
     * A pair already in refMap returns empty results, which stops cycles in deep comparison. The
     * superclass compares the inherited fields; the result is returned unchanged when o is not of
     * this class.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this,o);
    	}

        ObjectCompareResults retCmr  = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        	 	
        WebSphereJMSQueueJdo obj = null;

	try {
	    obj = (WebSphereJMSQueueJdo)o;
	} catch ( Exception e ) {
	    return retCmr;
	}
        // queueNode appears in the results only when it differs. Example: "n1" against null adds
        // ("n1", null); "n1" against "n1" adds nothing.
        if (jdoGetqueueNode_(this) != null ||jdoGetqueueNode_(obj) != null ) {
            if (jdoGetqueueNode_(this) == null ) {
                retCmr.addNestedResults("queueNode", new PrimitiveCompareResults(null, jdoGetqueueNode_(obj)));
            } else if ( jdoGetqueueNode_(obj) == null ) {
                retCmr.addNestedResults("queueNode", new PrimitiveCompareResults(jdoGetqueueNode_(this), null));
            } else if ( !jdoGetqueueNode_(this).equals( jdoGetqueueNode_(obj) ) ) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSQueueJdo - Diff = queueNode");
                retCmr.addNestedResults("queueNode", new PrimitiveCompareResults(jdoGetqueueNode_(this), jdoGetqueueNode_(obj)));
            }
        }
        return retCmr;
    }
    
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Merge variant with the same queueNode rule, built on the superclass's compareJdoForMerge.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this,o);
		}

        ObjectCompareResults retCmr  = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        	 	
        WebSphereJMSQueueJdo obj = null;

	try {
	    obj = (WebSphereJMSQueueJdo)o;
	} catch ( Exception e ) {
	    return retCmr;
	}
        if (jdoGetqueueNode_(this) != null ||jdoGetqueueNode_(obj) != null ) {
            if (jdoGetqueueNode_(this) == null ) {
                retCmr.addNestedResults("queueNode", new PrimitiveCompareResults(null, jdoGetqueueNode_(obj)));
            } else if ( jdoGetqueueNode_(obj) == null ) {
                retCmr.addNestedResults("queueNode", new PrimitiveCompareResults(jdoGetqueueNode_(this), null));
            } else if ( !jdoGetqueueNode_(this).equals( jdoGetqueueNode_(obj) ) ) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSQueueJdo - Diff = queueNode");
                retCmr.addNestedResults("queueNode", new PrimitiveCompareResults(jdoGetqueueNode_(this), jdoGetqueueNode_(obj)));
            }
        }
        return retCmr;
    }

    /**
     * Runs a JDOQL query for a record of this class with the same guid and a non-zero version;
     * true when one is found.
     */
    public boolean versionedJdoExists( TopologyActionContext ctx) {

        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();

		paramList.add( SoftwareResourceJdo.jdoGetguid_(this) );
		return runQuerySingle( filter, paramDecl, paramList, WebSphereJMSQueueJdo.class, ctx.getPersistenceManager(), true ) != null;

    }
    
/* Start of JDO generated code*/
static Class destinationJdoClass;
/**
 * Class objects are looked up on first use by classForName and cached in these fields.
 */
static Class stringClass;
static Class queueJdoClass;

/**
 * A missing class is turned into NoClassDefFoundError, an Error, so static initialization fails
 * instead of going on without the class.
 */
static Class classForName(String s) {
    try { return Class.forName(s); } 
    catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }}

/**
 * Creates an instance for the runtime through the bare constructor, attaches the given
 * StateManager, sets the flags, and copies key fields from the object id.
 */
public PersistenceCapable jdoNewInstance(StateManager sm, Object id) {
	WebSphereJMSQueueJdo result = new WebSphereJMSQueueJdo();
	result.jdoStateManager = sm;
	result.jdoFlags = 1;
	result.jdoCopyKeyFieldsFromObjectId(id);
	return (PersistenceCapable)result;
}

public PersistenceCapable jdoNewInstance(StateManager sm) {
	WebSphereJMSQueueJdo result = new WebSphereJMSQueueJdo();
	result.jdoStateManager = sm;
	result.jdoFlags = 1;
	return (PersistenceCapable)result;
}

/**
 * Metadata passed to JDOImplHelper; position i in each array describes local field i.
 */
private static String[] jdoFieldNames;
private static Class[] jdoFieldTypes;
private static byte[] jdoFieldFlags;
private static Class jdoPersistenceCapableSuperclass ;
private static int jdoInheritedFieldCount;

static {
	// The inherited count must be known before registration, because field numbers here are
	// offsets past it.
	jdoInheritedFieldCount = WebSphereJMSDestinationJdo.jdoGetManagedFieldCount ();

	jdoPersistenceCapableSuperclass =  destinationJdoClass != null?destinationJdoClass:(destinationJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSDestinationJdo"));

	jdoFieldNames = new String[] { "queueNode_" };
	jdoFieldTypes = new Class[] {  stringClass != null?stringClass:(stringClass = classForName("java.lang.String")) };
	jdoFieldFlags = new byte[] { 21 };
	// Registers this class with its single field and its superclass; the prototype instance is
	// what jdoNewInstance is called on.
	JDOImplHelper.registerClass(queueJdoClass != null?queueJdoClass:(queueJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSQueueJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereJMSQueueJdo());}

/**
 * Local count 1 plus the superclass count: the total number of managed fields at this level.
 */
protected static int jdoGetManagedFieldCount() {
		return 1 + WebSphereJMSDestinationJdo.jdoGetManagedFieldCount();
}

/**
 * Field numbers below the inherited count go to the superclass. Example: with N inherited fields,
 * N is queueNode_, N-1 goes up to the superclass, and N+1 throws IllegalArgumentException.
 */
public void jdoReplaceField(int fieldNo) {
	int localIndex = fieldNo - jdoInheritedFieldCount;
	if (localIndex < 0) {
		super.jdoReplaceField(fieldNo);
		return;
	}
	switch(localIndex) {
		case 0:
			// The StateManager supplies the value to store, for example after a load or a refresh.
			queueNode_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNo);
			break;
		default:
			throw new IllegalArgumentException();
	}
}

public void jdoReplaceFields(int[] fieldNos) {
	for (int i = 0; i < fieldNos.length; i++) {
		jdoReplaceField(fieldNos[i]);
	}
}

public void jdoProvideField(int fieldNo) {
	int localIndex = fieldNo - jdoInheritedFieldCount;
	if (localIndex < 0) {
		super.jdoProvideField(fieldNo);
		return;
	}
	switch(localIndex) {
		case 0:
			// Hands the current value to the StateManager, for example when it writes the record.
			jdoStateManager.providedStringField(this, fieldNo, queueNode_);
			break;
		default:
			throw new IllegalArgumentException();
	}
}

public void jdoProvideFields(int[] fieldNos) {
	for (int i = 0; i < fieldNos.length; i++) {
		jdoProvideField(fieldNos[i]);
	}
}

/**
 * Copies between two instances field by field with the same inherited-count offset.
 */
protected void jdoCopyField(WebSphereJMSQueueJdo obj, int fieldNo) {
	int localIndex = fieldNo - jdoInheritedFieldCount;
	if (localIndex < 0) {
	   super.jdoCopyField(obj, fieldNo);
	   return;
	}
	switch(localIndex) {
		case 0:
			this.queueNode_ = obj.queueNode_;
			break;
		default:
			throw new IllegalArgumentException();
	}
}

/**
 * Both instances must share one non-null StateManager; a mismatch throws IllegalArgumentException,
 * and a null one throws IllegalStateException.
 */
public void jdoCopyFields(Object other, int[] fieldNos) {
	WebSphereJMSQueueJdo obj = (WebSphereJMSQueueJdo)other;
	if (obj.jdoStateManager != jdoStateManager)
		throw new IllegalArgumentException();
	if (jdoStateManager == null) throw new IllegalStateException();
	// for each field number, copy the field from other to this
	for (int i = 0; i < fieldNos.length; i++) {
		jdoCopyField(obj, fieldNos[i]);
	}
}

/**
 * Returns the raw field when the flags are not positive, when there is no StateManager, or when
 * the field is loaded. Otherwise the StateManager provides the value, which allows lazy loading.
 */
public static final String jdoGetqueueNode_(WebSphereJMSQueueJdo jdojdo_param){
        if (jdojdo_param.jdoFlags <= 0)  return jdojdo_param.queueNode_;
        StateManager sm = jdojdo_param.jdoStateManager;
        if (sm == null)  return jdojdo_param.queueNode_;
        if (sm.isLoaded(jdojdo_param, jdoInheritedFieldCount + 0))  return jdojdo_param.queueNode_;
        return (java.lang.String) sm.getStringField(jdojdo_param, jdoInheritedFieldCount + 0, jdojdo_param.queueNode_);
}
/**
 * Writes the field directly when the flags are zero or there is no StateManager. Otherwise the
 * StateManager receives the old and new values and applies the change.
 */
public static final void jdoSetqueueNode_(WebSphereJMSQueueJdo jdojdo_param, String queueNode_param_){
        if (jdojdo_param.jdoFlags == 0)  {
                jdojdo_param.queueNode_ = (java.lang.String)queueNode_param_;
                return;
        }
        StateManager sm = jdojdo_param.jdoStateManager;
        if (sm == null)  {
                jdojdo_param.queueNode_ = (java.lang.String)queueNode_param_;
                return;
        }
        sm.setStringField(jdojdo_param, jdoInheritedFieldCount + 0, jdojdo_param.queueNode_, (java.lang.String)queueNode_param_);
				}

/**
 * jdoPreSerialize runs before default serialization of the fields.
 */
private void writeObject(ObjectOutputStream oos) throws IOException {
		jdoPreSerialize();oos.defaultWriteObject();}


/**
 * Deserialization uses only the default mechanism; no StateManager is attached.
 */
private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {

		ois.defaultReadObject();
}

/* End of JDO generated code*/
private static final long serialVersionUID = -2523022418593226755L;
 
}
