/*
 * Stores a SoftwareFix topology object through JDO, on top of SoftwareModificationJdo, and adds
 * one managed reference, controlSoftware_. A model object enters through persistJdo: the public
 * entry points work out its GUID list with the naming utility, may merge duplicate master objects
 * and alias GUIDs, and then the six-argument overload finds or creates the JDO. Every change is
 * queued in one shared JdoUpdateMap, which updatePersistentStore applies afterwards. Lookups
 * search that update map before the datastore, and match either by GUID or by three alternative
 * key sets (productName+manufacturerName+versionString, productId+manufacturerName,
 * managedSystemName); the same attributes feed the display-name rules. The static block and the
 * jdo* methods register controlSoftware_ with JDOImplHelper and send its reads and writes through
 * the StateManager whenever the instance is managed.
 */
package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.SoftwareFix;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.topology.sys.ControlSoftware;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ControlSoftwareJdo;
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

public class SoftwareFixJdo extends SoftwareModificationJdo implements PersistenceCapable, SoftwareFix
{
    private static final long serialVersionUID = -1852733847435313934L;
		/**
		 * The only persistent field this class adds. Code outside the jdo* accessors should read
		 * and write it through jdoGetcontrolSoftware_ and jdoSetcontrolSoftware_, so that the
		 * StateManager of a managed instance sees the access.
		 */
		public ControlSoftwareJdo controlSoftware_;

  private static Logger log_ = LogFactory.getLogger(SoftwareFixJdo.class);
   /**
    * Holds the same model interface name that getClassName returns, not the name of this JDO
    * class.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.SoftwareFix";
/**
 * Number of managed fields declared by the superclass chain. This class numbers its own fields
 * from this offset, so controlSoftware_ has the absolute field number jdoInheritedFieldCount + 0.
 */
private static int jdoInheritedFieldCount = 0;
	/**
	 * jdoFieldNames, jdoFieldTypes and jdoFieldFlags are parallel arrays with one entry per field
	 * declared here. Their index equals the absolute field number minus jdoInheritedFieldCount.
	 */
	private static String[] jdoFieldNames = null;
	private static Class[] jdoFieldTypes = null;
	private static byte[] jdoFieldFlags = null;
	private static Class jdoPersistenceCapableSuperclass = null;
	// cached Class objects, loaded on first use
	static Class softwareModificationJdoClass;
	static Class controlSoftwareJdoClass;
	static Class softwareFixJdoClass;
  /**
   * Returns the model interface name, so callers see the SoftwareFix type and not SoftwareFixJdo.
   */
  public String getClassName(){return "com.seldelor.platform.model.topology.app.SoftwareFix";}
    static {
		/*
		 * get the number of inherited fields
		 */
		jdoInheritedFieldCount = SoftwareModificationJdo
				.jdoGetManagedFieldCount();
		 /* get the superclass' PersistenceCapable class. this requires a
		 * lookup of the superclass using its fully qualified name.
		 */
		jdoPersistenceCapableSuperclass = (softwareModificationJdoClass != null) ? softwareModificationJdoClass
				: (softwareModificationJdoClass = jdoIfLoadClass("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo"));
		/*
		 * construct the arrays for this class
		 */
		jdoFieldNames = new String[] { "controlSoftware_" };
		// Types must be listed in the same order as jdoFieldNames, because
		// JDOImplHelper.registerClass pairs names, types and flags by index.
		jdoFieldTypes = new Class[] { (controlSoftwareJdoClass != null) ? controlSoftwareJdoClass
				: (controlSoftwareJdoClass = jdoIfLoadClass("com.seldelor.topomgr.jdo.topology.sys.ControlSoftwareJdo")) };
		// Holds one flag byte per field declared here, in the same order as the names.
		jdoFieldFlags = new byte[] { (byte) 26 };
		/*
		 * register the class with the JDO framework
		 */
		JDOImplHelper
				.registerClass((softwareFixJdoClass != null) ? softwareFixJdoClass
						: (softwareFixJdoClass = jdoIfLoadClass("com.seldelor.topomgr.jdo.topology.app.SoftwareFixJdo")),
						jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
						jdoPersistenceCapableSuperclass, new SoftwareFixJdo());
	}

	// constructors
 /**
     * Constructs a new SoftwareFixJdo object with the given GUID, or a new
     * GUID if none is given
     */
 public SoftwareFixJdo(Guid guid, TopologyActionContext ctx)  {
    // Failures in the setup below are printed and logged but not rethrown, so the constructor
    // still returns an instance whose guid, pk or audit fields may be unset. A null guid is
    // replaced by a fresh one built from IdGenerator. The guid must be set before the pk, because
    // constructPk reads getGuid() and pairs it with ctx.getVersion(); that same version is also
    // stored in the version field.
    try {
      //generic code to initialize guid or a default guid


        if(guid == null)
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
        else
            setGuid(guid);



      // typical generic code to set up pk



       setPk(constructPk(getGuid(), ctx.getVersion()));



      // generic code to initialize the version
      setVersion(ctx.getVersion());

      // generic code to set the runId and priority
      setRunId(ctx.getRequestContext().getRunId());
      // runId and priority come from the request context, and the six-argument persistJdo later
      // compares them against the incoming request.
      setPriority(ctx.getRequestContext().getPriority());

      //generic code before we initialize any attributes

      setDeleted(false);

      // createdBy is the session's user name only when a session context exists and belongs to a
      // regular user; otherwise the literal "system" is recorded.
      if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy( ctx.getSessionContext().getUserName() );
      }
      else
        setCreatedBy("system");

      setLastModifiedBy(getCreatedBy());

      // The creation time is stored as milliseconds since the epoch.
      setLastModifiedTime( System.currentTimeMillis() );

      setAttrPrioCache();

    } catch(Exception baseEx) {
      baseEx.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), baseEx);
    }

  }
  /**
    * Constructs a new SoftwareFixJdo object without initializing its
    * identity attributes.
    */
   public SoftwareFixJdo() {
     // Used by jdoNewInstance and by the registration in the static block. Guid, pk, version and
     // the audit fields are left unset, and the caller or the StateManager fills them.
     setAttrPrioCache();
   }

  // Relationship accessors

  /**
   * Returns an attribute with the name of controlSoftware
   */
  public ControlSoftware getControlSoftware()
      throws AttributeNotSetException
    {
      // An unset relation throws instead of returning null, so callers that treat it as optional
      // should ask hasControlSoftware first. Reading through jdoGetcontrolSoftware_ lets a managed
      // instance load the field on demand.
      if( jdoGetcontrolSoftware_(this) == null ) {
        throw new AttributeNotSetException();
      }
      return (ControlSoftware) jdoGetcontrolSoftware_(this);
    }


   /**
     * Sets an attribute with the name of controlSoftware on this object.
     */
    public void setControlSoftware(ControlSoftware controlSoftware)
    {
        // The argument must be a ControlSoftwareJdo, or the cast throws ClassCastException. A null
        // argument passes the cast and clears the relation.
        jdoSetcontrolSoftware_(this, (ControlSoftwareJdo) controlSoftware);
    }

    /**
   * Checks to see if the attribute controlSoftware has been set.
   * @return true if controlSoftware has been set. For a to-one relationship
   * attribute, returns true if the attribute with name
   * controlSoftware is not null.
   */
  public boolean hasControlSoftware()
  {
    // Reads through the same accessor as getControlSoftware, so the check and the getter always
    // agree.
    return ( jdoGetcontrolSoftware_(this) != null);
  }



	/**
   * get All SoftwareFix object in the database
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    Collection coll = null;
    PersistenceManager pm = ctx.getPersistenceManager();

    // Delegates to the inherited generic query with this class and the context's version;
    // excludeSubclass is passed through unchanged.
    coll = getAll(SoftwareFixJdo.class, ctx.getVersion(), excludeSubclass, pm);
    return coll;
  }

	/**
   * get All SoftwareFix object in the database with the ctx's runId
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    Collection coll = null;
    PersistenceManager pm = ctx.getPersistenceManager();

    // Same query as getAll, further restricted to the runId of the current request.
    coll = getAllWithRunId(SoftwareFixJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),excludeSubclass, pm);
    return coll;
  }

	/**
   * GC against SoftwareFix objects in the database
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    // Runs the inherited collection step for this class and version; the selection rules belong to
    // the superclass.
    gcJdo(SoftwareFixJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Returns a java map of all attributes and their values.
   *
   * @return map of all the attributes with their values. If no attributes are
   * set on this object, an empty map is returned.
   */
  public Map getAllAttributes()
  {
    // get attributes of super classes
    Map m = super.getAllAttributes();

    // get all attributes of relationship attributes
    // include only those that are defined on this class.

    try
    {
      //controlSoftware
      if(this.hasControlSoftware())
        m.put("controlSoftware", getControlSoftware());
    }
    catch(AttributeNotSetException ex)
    {
      // should not come here
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // The map holds the superclass attributes plus a controlSoftware entry only when the relation
    // is set. Its value is the related JDO object, not a plain model object.
    return m;
  }

 /**
  * Generates the displayName for this object following one of the naming
  * strategies that are defined for this class in the topology data model.
  * The naming strategies should be ordered from most-preferable to
  * least-preferable and the first naming strategy where all key attributes
  * in the strategy are set should be used to generate the display name.
  * <p>
  * Note: key attribute that has a specific value prefix or suffix that is
  * associated with it should have the same prefix or suffix as part of the
  * display name.
  * <p>
  * Note: a key attribute that is not marked as "isString" should used the
  * toString method to get the string representation of its value.
  *
  * @exception AttributeNotSetException is thrown if none of the naming
  * strategies have all key attribute set.
  */
 public String generateDisplayName()
    throws AttributeNotSetException
  {
    // Builds manufacturerName:productName:versionString, for example "mfr" + ":" + "prod" + ":" +
    // "1.0" gives "mfr:prod:1.0", and passes it through purifyString(name, 192). At the first
    // attribute that is unset or empty it discards the partial name and asks naming rule 0, which
    // chains on to rules 1 and 2. Because of the ""+value concatenation, an attribute that is set
    // but null becomes the text "null" and passes the emptiness test.
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean isDisabled = false;

      isDisabled = false;
      // First step: the manufacturerName value starts the name.
      if( hasManufacturerName() ) {
        str = ""+getManufacturerName();
      } else {
        attrNotSet = true;
      }
      if( attrNotSet || (str == null || str.equals("")) ) {
        log_.debug("attribute manufacturerName not set");
        name = generateDisplayNameWithNamingRule0();
        // A fallback result that is null or empty means no naming rule produced anything, so the
        // method gives up with AttributeNotSetException.
        if( name == null || name.equals("") ) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
        else {
          // The fallback name goes through the same purifyString(…, 192) call as the primary name.
          return purifyString(name, 192);
        }
      }
        name += str;



      isDisabled = false;
      // Second step: productName is appended after a ":" separator.
      if( hasProductName() ) {
        str = ""+getProductName();
      } else {
        attrNotSet = true;
      }
      if( attrNotSet || (str == null || str.equals("")) ) {
        log_.debug("attribute productName not set");
        name = generateDisplayNameWithNamingRule0();
        if( name == null || name.equals("") ) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
        else {
          return purifyString(name, 192);
        }
      }
      else {
        name += (":"+str);
      }



      isDisabled = false;
      // Third step: versionString is appended after a ":" separator.
      if( hasVersionString() ) {
        str = ""+getVersionString();
      } else {
        attrNotSet = true;
      }
      // Unlike the first two steps, the fallback here is not returned at once. The rule 0 result
      // replaces name and falls through to the purifyString call at the end.
      if( attrNotSet || (str == null || str.equals("")) ) {
        log_.debug("attribute versionString not set");
        name = generateDisplayNameWithNamingRule0();
        if( name == null || name.equals("") ) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
      }
      else {
        name += (":"+str);
      }


// Example: with versionString unset, rule 0 fails on the same attribute, and rule 1 with
// manufacturerName "mfr" and productId "p1" yields "mfr:p1", which is purified and returned here.
return purifyString(name, 192);
  }

  /**
   * Rule 0 rebuilds manufacturerName:productName:versionString from scratch. At the first
   * attribute that is unset or empty it returns whatever rule 1 produces. Whether the attribute is
   * set and non-empty decides which branch runs.
   */
  private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name0 = "";
    String str = "";
    boolean attrNotSet = false;


    boolean isDisabled = false;
    boolean isDisabledAllowed = false;

    isDisabled = false;
      if( hasManufacturerName() ) {
        str = ""+getManufacturerName();
      } else {
        attrNotSet = true;
      }
      if( isDisabled==true && isDisabledAllowed==false ) {
        log_.debug("attribute manufacturerName is disabled and not set");
      }
      else if( (isDisabled==true && isDisabledAllowed==true) || ( attrNotSet || (str == null || str.equals("")) )) {
        log_.debug("attribute manufacturerName not set or null value");
        // Rule 1's result is returned unchanged, even when it is empty; generateDisplayName turns
        // an empty result into AttributeNotSetException.
        name0 = generateDisplayNameWithNamingRule1();
        log_.debug("name0="+name0);
        return name0;
      }
      else {
        name0 += str;
      }



      isDisabled = false;
      if( hasProductName() ) {
        str = ""+getProductName();
      } else {
        attrNotSet = true;
      }
      if( isDisabled==true && isDisabledAllowed==false ) {
        log_.debug("attribute productName is disabled and not set");
      }
      else if( (isDisabled==true && isDisabledAllowed==true) || ( attrNotSet || (str == null || str.equals("")) )) {
        log_.debug("attribute productName not set or null value");
        name0 = generateDisplayNameWithNamingRule1();
        log_.debug("name0="+name0);
        return name0;
      }
      else {
        // Separators match those in generateDisplayName, so rule 0 reproduces the primary name
        // whenever all three attributes are set.
        name0 += (":"+str);
      }



      isDisabled = false;
      if( hasVersionString() ) {
        str = ""+getVersionString();
      } else {
        attrNotSet = true;
      }
      if( isDisabled==true && isDisabledAllowed==false ) {
        log_.debug("attribute versionString is disabled and not set");
      }
      else if( (isDisabled==true && isDisabledAllowed==true) || ( attrNotSet || (str == null || str.equals("")) )) {
        log_.debug("attribute versionString not set or null value");
        name0 = generateDisplayNameWithNamingRule1();
        log_.debug("name0="+name0);
        return name0;
      }
      else {
        name0 += (":"+str);
      }




return name0;
  }

  /**
   * Rule 1 keys on manufacturerName and productId, giving for example "mfr:p1". It hands over to
   * rule 2 at the first attribute that is unset or empty.
   */
  private String generateDisplayNameWithNamingRule1()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name1 = "";
    String str = "";
    boolean attrNotSet = false;


    boolean isDisabled = false;
    boolean isDisabledAllowed = false;

    isDisabled = false;
      if( hasManufacturerName() ) {
        str = ""+getManufacturerName();
      } else {
        attrNotSet = true;
      }
      if( isDisabled==true && isDisabledAllowed==false ) {
        log_.debug("attribute manufacturerName is disabled and not set");
      }
      else if( (isDisabled==true && isDisabledAllowed==true) || ( attrNotSet || (str == null || str.equals("")) )) {
        log_.debug("attribute manufacturerName not set or null value");
        name1 = generateDisplayNameWithNamingRule2();
        log_.debug("name1="+name1);
        return name1;
      }
      else {
        name1 += str;
      }



      isDisabled = false;
      // productId takes the place of productName and versionString in this rule.
      if( hasProductId() ) {
        str = ""+getProductId();
      } else {
        attrNotSet = true;
      }
      if( isDisabled==true && isDisabledAllowed==false ) {
        log_.debug("attribute productId is disabled and not set");
      }
      else if( (isDisabled==true && isDisabledAllowed==true) || ( attrNotSet || (str == null || str.equals("")) )) {
        log_.debug("attribute productId not set or null value");
        name1 = generateDisplayNameWithNamingRule2();
        log_.debug("name1="+name1);
        return name1;
      }
      else {
        name1 += (":"+str);
      }




return name1;
  }

  /**
   * Rule 2 is the last in the chain and uses managedSystemName alone. When that is unset or empty
   * it logs at info level and returns "", which leaves the callers to throw.
   */
  private String generateDisplayNameWithNamingRule2()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name2 = "";
    String str = "";
    boolean attrNotSet = false;


    boolean isDisabled = false;
    boolean isDisabledAllowed = false;

    isDisabled = false;
      if( hasManagedSystemName() ) {
        str = ""+getManagedSystemName();
      } else {
        attrNotSet = true;
      }
      if( isDisabled==true && isDisabledAllowed==false ) {
        log_.debug("attribute managedSystemName is disabled and not set");
      }
      else if( (isDisabled==true && isDisabledAllowed==true) || ( attrNotSet || (str == null || str.equals("")) )) {
        log_.debug("attribute managedSystemName not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else {
        name2 += str;
      }



return name2;
  }

   // -------------------------------------------------------------------
  // Persistence methods (i.e. persist, getJdo, etc ...)
  /**
   * persistJdo
   *
   * @exception MissingKeyException
   * @exception GuidExistsException
   * @exception AccessException
   */
  public static SoftwareFixJdo persistJdo(SoftwareFix obj, TopologyActionContext ctx)
		throws AccessException,
    MissingKeyException,
    GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.SoftwareFix, TopologyActionContext)");
    SoftwareFixJdo returnValue = null;

    // Starts with a fresh source-token map, so this overload's caller never sees the token-to-GUID
    // entries; persistJdo3 passes a caller-owned map instead.
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.SoftwareFix, TopologyActionContext)");
    return returnValue;
  }

    /**
   * persistJdo
   *
   * @exception MissingKeyException
   * @exception GuidExistsException
   * @exception AccessException
   */
  public static SoftwareFixJdo persistJdo(SoftwareFix obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException,
    MissingKeyException,
    GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.SoftwareFix, Map, TopologyActionContext)");
    // dependencyMap is a scratch map handed to computeGuidResults.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    // This one update map collects the merge updates below and every change queued by the
    // six-argument persistJdo, so updatePersistentStore applies them together.
    JdoUpdateMap updateMap = new JdoUpdateMap();

      // gets the list of GUIDs starting from top-most master down to the bottom-most
      try
      {
        // The list runs from the top-most master GUID down. Any failure in guid computation,
        // merging or correlation is logged and reported as a MissingKeyException, so nothing is
        // persisted from a null or partial guidMap.
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

        // Check for merge enhancements configuration
        if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
        {
          // Merging runs only when both configuration switches are on and more than one master
          // GUID is found. With a single master there is nothing to merge.
          List masterGuids = getGuidMasters(obj, guidMap);
          if((masterGuids != null) && (masterGuids.size() > 1))
          {
            ArrayList masterJdos = new ArrayList();
            for(int i=0; i<masterGuids.size(); i++)
            {
              Guid aMasterGuid = (Guid)masterGuids.get(i);
              // Each master is loaded from the datastore by its GUID. A master that is not found
              // is added as null, and the merge loop below skips such entries.
              masterJdos.add(i, (BaseJdo) getJdoByGuidInternal(aMasterGuid, ctx));
            }
            // MergeUtility picks the surviving master. If it returns null, no merge happens and
            // the GUID list keeps its order.
            BaseJdo durableJdo = (BaseJdo) MergeUtility.determineDurableMasterJdo(masterJdos);
            if(durableJdo != null) {
            // the remaining masters are transient
            masterJdos.remove(durableJdo);

            // adjust guid result list
                GuidResult gResult = getGuidResult(guidMap, obj);
                // Moves the durable master's GUID to the front of this object's GUID list; for
                // example, [g2, g1] with durable g1 becomes [g1, g2]. remove drops only the first
                // equal entry before the re-insert at index 0.
                List guids = gResult.getGuidList();
                Guid durableGuid = durableJdo.getGuid();
                guids.remove(durableGuid);
                guids.add(0, durableGuid);

            // merge transient master objects with durable master object

                for(int i=0; i<masterJdos.size(); i++)
                {
                  BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

                  if(transientJdo != null)
                    MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                }
            }
          }
        }

        // With aliasing on, GUIDs are correlated before anything is persisted. The same guidMap is
        // written back by updateGuids after the store update below.
        if(props.getTopomgrGuidAliasing() == true)
        {
          correlateGuids(guidMap, ctx.getVersion());
        }
      } catch(Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        // The original Throwable is only logged, and the new MissingKeyException carries the
        // message text but no cause.
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }


      // Each top-level call starts with an empty processedObjs set that is shared by every nested
      // persist call in this run.
      SoftwareFixJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
      // Changes are written only after every update has been queued. The alias GUID updates run
      // after this and depend on rows that now exist.
      updatePersistentStore(updateMap, ctx, stknGuidMap);

      // do GUID updates
      log_.debug("Updating GUIDs");
      if(props.getTopomgrGuidAliasing() == true)
      {
        // The JDBC connection comes from the Kodo persistence manager and is closed in the finally
        // block. A failure on close is logged and does not replace the result or an exception from
        // updateGuids.
        Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

        try {
          updateGuids(guidMap, conn);
        } finally {
          try { conn.close(); } catch(Exception ex) { log_.error("Unexpected error", ex); }
        }
      }
      log_.debug("Updating GUIDs - done");
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.SoftwareFix, Map, TopologyActionContext)");
      return jdo;
  }


  /**
   * persistJdo
   *
   * @exception MissingKeyException
   * @exception GuidExistsException
   * @exception AccessException
   */
  public static SoftwareFixJdo persistJdo(SoftwareFix obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException,
    MissingKeyException,
    GuidExistsException
  {
    // Stays null for a newly created JDO. For an existing one it holds the attribute priorities
    // already recorded in the store, which updateJdoByObj uses to decide which attributes may be
    // overwritten.
    String attrPriosFromDb = null;

    ctx.getAuditLog();
    ctx.getPersistenceManager();
    SoftwareFixJdo jdo = null;
    // Looks first in updateMap by the top GUID, then in the datastore by the master GUID. A null
    // result means this object has to be created.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);


    // If new, create
    if(existingJdo == null)
    {
      // A new object takes the top GUID of the list. Without one it cannot be identified, so
      // MissingKeyException is thrown.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if(masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      jdo = new SoftwareFixJdo(masterGuid, ctx);

      try
      {
        // stknGuidMap holds two kinds of value: a source token maps to a single Guid, while every
        // object without a token adds its GUID to a Set stored under the "" key. Readers of the
        // map must handle both value types.
        if(obj.hasSourceToken() == true)
        {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else
        {
          if(stknGuidMap.containsKey(""))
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
        }
      } catch(AttributeNotSetException ex) {
        // A failure to read the source token is only logged; persisting continues without a token
        // entry.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // The new JDO is registered before it is filled in, so that findJdo at the end of this
      // method, and any nested lookup by GUID, finds it in updateMap instead of missing it in the
      // datastore.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

        try
        {
          // attrPriosFromDb is still null here, so this new object has no stored priorities to
          // respect.
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch(GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
    }
    else
    {
      /*
       * update it
       */

      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      if(existingJdo != null && existingJdo.hasAttrPrios())
      {
        attrPriosFromDb = existingJdo.getAttrPrios();
        if(attrPriosFromDb != null)
        {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }
      try
      {if(obj.hasSourceToken() == true)
        {
          stknGuidMap.put(obj.getSourceToken(), ((BaseJdo)existingJdo).getGuid());
        }
        else
        {
          if(stknGuidMap.containsKey(""))
          {
            Set s = (Set)stknGuidMap.get("");
            s.add(((BaseJdo)existingJdo).getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else
          {
            Set s = new HashSet();
            s.add(((BaseJdo)existingJdo).getGuid());
            stknGuidMap.put("", s);
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      if(existingJdo.getDeleted() == true)
      {
        // A soft-deleted object that is seen again is undeleted through a queued update rather
        // than by changing the field directly.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // Priority only moves to smaller numbers. For example, a request priority of 3 against a
      // stored 5 queues 3, while a request priority of 7 leaves 5 in place.
      if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // check if an existing JDO could be updated
      if(SoftwareFixJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        // The existing JDO is this class or a subclass, so it is updated in place.
        try
        {
          ((SoftwareFixJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch(GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

        // update runId
        if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
        {
          // runId is rewritten only when it differs, which avoids queuing a no-op update.
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if(existingJdo.getClass().isAssignableFrom(SoftwareFixJdo.class) )
      {
        // The existing JDO is a superclass instance, so a new SoftwareFixJdo is built with the
        // same GUID and pk. The old object's fields are copied into it, a morph is queued, and the
        // incoming attributes are then applied to the new object.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        // need to morph

        try
        {
          // create new object and fill it in
          jdo = new SoftwareFixJdo(existingJdo.getGuid(), ctx);
          // set PK
          jdo.setPk( existingJdo.getPk() );
        } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // A missing GUID or pk on the stored object makes the morph impossible and is reported
          // as a missing key.
          throw new MissingKeyException();
        }


        // Dispatches to the runtime class of existingJdo, so only the fields that class knows
        // about are copied.
        existingJdo.copyJdo(jdo, updateMap);

        // put on morph list to morph object
        morphJdo(existingJdo, jdo, updateMap);

        try
        {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch(GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

      }
      else
      {
        try
        {
          // The stored JDO belongs to an unrelated class. The conflict is only logged, nothing is
          // queued for it, and the final lookup below decides the return value.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(),
                                        "SoftwareFixJdo", existingJdo.getClass().getName()}));
        } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    SoftwareFixJdo objToReturn = null;
    BaseJdo bjdo = null;
    try
    {
      // Looks the object up again so the returned JDO is the one now registered in updateMap. If
      // it is not a SoftwareFixJdo, the cast fails and the handler below reports the GUID
      // conflict.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (SoftwareFixJdo)bjdo;
    } catch(ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        bjdo.getGuid();

        // Throws GuidExistsException built from existingJdo. If reading a GUID fails first, the
        // exception is only logged, and the method goes on and returns null.
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch(AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch(GuidExistsException iex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }

    }
    if(objToReturn == null || !(objToReturn instanceof SoftwareFixJdo))
    {
      // Runs the logging lookup for diagnosis: sameJdoTest logs every key mismatch. Its result is
      // discarded, and null is returned.
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"SoftwareFixJdo"}));
    }
    return objToReturn;
  }

  /**
   * persistJdo
   *
   * @exception MissingKeyException
   * @exception GuidExistsException
   * @exception AccessException
   */
  public static SoftwareFixJdo persistJdo3(SoftwareFix obj, TopologyActionContext ctx, Map stknGuidMap)
		throws AccessException,
    MissingKeyException,
    GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.SoftwareFix, TopologyActionContext, Map");
    SoftwareFixJdo returnValue = null;

    // Same as the two-argument entry point, but fills the caller's stknGuidMap, so the caller can
    // read the token-to-GUID entries afterwards. Note the different argument order.
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.SoftwareFix, TopologyActionContext, Map");

    return returnValue;
  }

   // -------------------------------------------------------------------
  // getJdoByGuid methods (i.e. getJdoByGuid, etc ...)
  /** 
    * Returns SoftwareFixJdo jdo object by the given guid
    */
  public static BaseJdo getJdoByGuid(SoftwareFix obj, TopologyActionContext ctx)
  {
    try
    {
    // An object without a GUID returns null without touching the datastore. A failure to read the
    // GUID is logged and also returns null.
    if(!obj.hasGuid() || obj.getGuid() == null)
      return null;
    return getJdoByGuid(obj.getGuid(), ctx);
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }
  
  /**
   * Returns jdo object by the given com.seldelor.platform.model.topology.app.SoftwareFix
   */
   public static BaseJdo getJdo(SoftwareFix obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    // Looks only in the datastore; updateMap is not searched by this method.
    try
    {
      // gets the list of GUIDs starting from top-most master down to the bottom-most
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      // A failure to work out the GUIDs is logged and turned into a null result rather than an
      // exception.
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    // No master GUID together with no top GUID means the object has no usable key, so
    // MissingKeyException is thrown. A top GUID without a master GUID just means not found, so
    // null is returned.
    if(masterGuid == null) {
      if(getTopGuid(guidMap, obj) == null)
      {
        throw new MissingKeyException();
      }
      return null;
    }

    BaseJdo baseJdo = null;
    try {
      // Datastore failures are logged and reported as not found (null).
      baseJdo = getJdoByGuidInternal(masterGuid, ctx);
    } catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    return baseJdo;
  }
  
  /**
   * Returns SoftwareFixJdo jdo object by the given com.seldelor.platform.model.topology.app.SoftwareFix
   */
  public static BaseJdo findJdo(SoftwareFix obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
  {
    // The top GUID is required even for a pure lookup; without it MissingKeyException is thrown.
    Guid guid = getTopGuid(guidMap, obj);
    if(guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // first check in updateMap
    Set updatedJdos = updateMap.getJdos();
    // A linear scan of every JDO already queued in this run, compared by GUID equality. A JDO
    // whose GUID cannot be read is logged and skipped.
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();

      try
      {
        if(j.getGuid().equals(guid))
        {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // then check in datastore
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // The update map matches on the top GUID, while the datastore is searched by master GUID;
    // without a master GUID the lookup ends with null.
    if(masterGuid == null)
      return null;

    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Returns jdo object by the given com.seldelor.platform.model.topology.app.SoftwareFix
   */
  public static BaseJdo findJdo(SoftwareFix obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
  {
		// Tries the SoftwareFix-specific match first, then the superclass lookup.
		// MissingKeyException is raised only when both lookups lack keys: specific throws and
		// superclass throws gives an exception, specific throws and superclass finds nothing gives
		// null.
		boolean missingKey = false;

    // first try searching for the specific object
    try
    {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if(jdo != null)
        return jdo;
    } catch(MissingKeyException mkex) {
			missingKey = true;
		}

    // then try searching for a superclass
   	try
   	{
   		return SoftwareModificationJdo.findJdo(obj, ctx, updateMap);
   	} catch(MissingKeyException mkex) {
			if(missingKey == true)
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.SoftwareFix");
			else
				return null;
		}
  }
  
  /**
   * Returns jdo object by the given com.seldelor.platform.model.topology.app.SoftwareFix
   */
  public static BaseJdo findSpecificJdo(SoftwareFix obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
  {
    Map objKeys = null;

    try
    {
      // first check if the specific object is in the list of new objects
      Set updatedJdos = updateMap.getJdos();
      // The object's keys are computed once and reused for every queued candidate.
      objKeys = getJdoKeys(obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext())
      {
        BaseJdo j = (BaseJdo)iter.next();

        // Only queued SoftwareFixJdo instances are candidates, and they are matched by the
        // alternative key sets in sameJdo, not by GUID.
        if(j instanceof SoftwareFixJdo && ((SoftwareFixJdo)j).sameJdo(obj, objKeys, ctx, updateMap) == true)
          return j;
      }

      // see if the object is in the datastore
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if(jdo != null)
        return jdo;

      return null;
    } finally {
      // release memory
      if(objKeys != null)
      {
        // The key map is cleared in finally, so it is released on every return path and on
        // exceptions.
        objKeys.clear();
        objKeys = null;
      }
    }
  }
  
  /**
   * Returns jdo object by the given com.seldelor.platform.model.topology.app.SoftwareFix
   */
  public static BaseJdo findJdoTest(SoftwareFix obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
  {
    // Same search order as findJdo, but through the logging test variants. MissingKeyException
    // from the specific lookup propagates directly instead of falling through to the superclass.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

    if(jdo != null)
      return jdo;

    return SoftwareModificationJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(SoftwareFix obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
  {
    // first check if the specific object is in the list of new objects
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();

      // Uses sameJdoTest, which logs every key mismatch it finds.
      if(j instanceof SoftwareFix && ((SoftwareFixJdo)j).sameJdoTest(obj, ctx, updateMap) == true)
        return j;
    }

    // see if the object is in the datastore
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if(jdo != null)
      return jdo;

    return null;
  }

  // checks if the attributes in the obj is the same as the attributes in the JDO
  public boolean sameJdo(SoftwareFix obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
      // Returns true as soon as one key set fully matches. A key absent from objKeys fails its
      // whole set. Stored values are read through findLatestValue, so updates already pending in
      // updateMap count. Example: objKeys with productId "p1" and manufacturerName "m", against a
      // JDO whose productName differs but whose productId and manufacturerName match, fails the
      // first set and passes the second.
      boolean notSame = false;


          // check if all key attributes in obj is the same as the
          // all key attributes in the JDO
          // The three and clauses have been grouped into n disjuncts.
          notSame = false;

          if(!notSame)
          {
            if(objKeys.get("productName") != null)
            {
              String objVal = (String)objKeys.get("productName");
              // Compares the incoming key against the latest value for this JDO, including a
              // pending update in this batch.
              String jdoVal = (String)findLatestValue(this, "productName", jdoGetproductName_(this), updateMap);
              if(!stringCompare(objVal, jdoVal))
                notSame = true;
            }
            else
      			{
      				notSame = true;
      			}
          }

          if(!notSame)
          {
            if(objKeys.get("manufacturerName") != null)
            {
              String objVal = (String)objKeys.get("manufacturerName");
              String jdoVal = (String)findLatestValue(this, "manufacturerName", jdoGetmanufacturerName_(this), updateMap);
              if(!stringCompare(objVal, jdoVal))
                notSame = true;
            }
            else
      			{
      				notSame = true;
      			}
          }

          if(!notSame)
          {
            if(objKeys.get("versionString") != null)
            {
              String objVal = (String)objKeys.get("versionString");
              String jdoVal = (String)findLatestValue(this, "versionString", jdoGetversionString_(this), updateMap);
              if(!stringCompare(objVal, jdoVal))
                notSame = true;
            }
            else
      			{
      				notSame = true;
      			}
          }

          if(!notSame)
    	{
    		return true;
    	}

          // The flag is reset so that a failure in the previous key set does not carry into the
          // next one.
          notSame = false;

          if(!notSame)
          {
            if(objKeys.get("productId") != null)
            {
              String objVal = (String)objKeys.get("productId");
              String jdoVal = (String)findLatestValue(this, "productId", jdoGetproductId_(this), updateMap);
              if(!stringCompare(objVal, jdoVal))
                notSame = true;
            }
            else
      			{
      				notSame = true;
      			}
          }

          if(!notSame)
          {
            if(objKeys.get("manufacturerName") != null)
            {
              String objVal = (String)objKeys.get("manufacturerName");
              String jdoVal = (String)findLatestValue(this, "manufacturerName", jdoGetmanufacturerName_(this), updateMap);
              if(!stringCompare(objVal, jdoVal))
                notSame = true;
            }
            else
      			{
      				notSame = true;
      			}
          }

          if(!notSame)
    	{
    		return true;
    	}

          notSame = false;

          if(!notSame)
          {
            if(objKeys.get("managedSystemName") != null)
            {
              String objVal = (String)objKeys.get("managedSystemName");
              String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
              if(!stringCompare(objVal, jdoVal))
                notSame = true;
            }
            else
      			{
      				notSame = true;
      			}
          }

          if(!notSame)
    	{
    		return true;
    	}

    // Reached only when none of the three key sets matched.
    return false;
  }
  
  public boolean sameJdoTest(SoftwareFix obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
      // Unlike sameJdo, an attribute that is unset on obj is skipped rather than failing its set,
      // so an object with none of a set's attributes set matches through that set. Incoming values
      // go through purifyString(…, 192) as in getJdoKeys, so both comparison paths see the same
      // form.
      boolean notSame = false;


          // check if all key attributes in obj is the same as the
          // all key attributes in the JDO
          // The three and clauses have been grouped into n disjuncts.
          notSame = false;

          if(!notSame)
          {
            try
            {
              if(obj.hasProductName() == true)
              {
                String objVal = purifyString(obj.getProductName(), 192);
                String jdoVal = (String)findLatestValue(this, "productName", jdoGetproductName_(this), updateMap);
                if(!stringCompare(objVal, jdoVal))
                {
                  notSame = true;
                  // new Exception() is created only to attach a stack trace to the log entry; it
                  // is never thrown.
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareFix", jdoVal, objVal}), new Exception());
                }
              }
            } catch(AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareFix", "productName"}), new Exception());
              // A read failure counts as a mismatch for this key set.
              notSame = true;
            }
          }

          try
          {
            if(!notSame && obj.hasManufacturerName() == true)
            {
              String objVal = purifyString(obj.getManufacturerName(), 192);
              String jdoVal = (String)findLatestValue(this, "manufacturerName", jdoGetmanufacturerName_(this), updateMap);
              if(!stringCompare(objVal, jdoVal))
              {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareFix", jdoVal, objVal}), new Exception());
              }
            }
          } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareFix", "manufacturerName"}), new Exception());
            notSame = true;
          }

          try
          {
            if(!notSame && obj.hasVersionString() == true)
            {
              String objVal = purifyString(obj.getVersionString(), 192);
              String jdoVal = (String)findLatestValue(this, "versionString", jdoGetversionString_(this), updateMap);
              if(!stringCompare(objVal, jdoVal))
              {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareFix", jdoVal, objVal}), new Exception());
              }
            }
          } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareFix", "versionString"}), new Exception());
            notSame = true;
          }

          if(!notSame)
    	{
    		return true;
    	}

          notSame = false;

          if(!notSame)
          {
            try
            {
              if(obj.hasProductId() == true)
              {
                String objVal = purifyString(obj.getProductId(), 192);
                String jdoVal = (String)findLatestValue(this, "productId", jdoGetproductId_(this), updateMap);
                if(!stringCompare(objVal, jdoVal))
                {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareFix", jdoVal, objVal}), new Exception());
                }
              }
            } catch(AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareFix", "productId"}), new Exception());
              notSame = true;
            }
          }

          try
          {
            if(!notSame && obj.hasManufacturerName() == true)
            {
              String objVal = purifyString(obj.getManufacturerName(), 192);
              String jdoVal = (String)findLatestValue(this, "manufacturerName", jdoGetmanufacturerName_(this), updateMap);
              if(!stringCompare(objVal, jdoVal))
              {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareFix", jdoVal, objVal}), new Exception());
              }
            }
          } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareFix", "manufacturerName"}), new Exception());
            notSame = true;
          }

          if(!notSame)
    	{
    		return true;
    	}

          notSame = false;

          if(!notSame)
          {
            try
            {
              if(obj.hasManagedSystemName() == true)
              {
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                if(!stringCompare(objVal, jdoVal))
                {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareFix", jdoVal, objVal}), new Exception());
                }
              }
            } catch(AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareFix", "managedSystemName"}), new Exception());
              notSame = true;
            }
          }

          if(!notSame)
    	{
    		return true;
    	}

    return false;
  }
  
  /**
   * Given an object, finds its keys
   */
  public static Map getJdoKeys(SoftwareFix obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Only attributes that are set are added, keyed by attribute name with purified values.
    // Missing keys are what make sameJdo reject a key set. A read failure is logged and the key is
    // left out.
    Map keys = new HashMap(13);

          try
          {
            if(obj.hasProductName() == true)
            {
              keys.put("productName", purifyString(obj.getProductName(), 192));
            }
          } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareFix", "productName"}), new Exception());
          }

          try
          {
            if(obj.hasManufacturerName() == true)
            {
              keys.put("manufacturerName", purifyString(obj.getManufacturerName(), 192));
            }
          } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareFix", "manufacturerName"}), new Exception());
          }

          try
          {
            if(obj.hasVersionString() == true)
            {
              keys.put("versionString", purifyString(obj.getVersionString(), 192));
            }
          } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareFix", "versionString"}), new Exception());
          }

          try
          {
            if(obj.hasProductId() == true)
            {
              keys.put("productId", purifyString(obj.getProductId(), 192));
            }
          } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareFix", "productId"}), new Exception());
          }

          try
          {
            if(obj.hasManufacturerName() == true)
            {
              keys.put("manufacturerName", purifyString(obj.getManufacturerName(), 192));
            }
          } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareFix", "manufacturerName"}), new Exception());
          }

          try
          {
            if(obj.hasManagedSystemName() == true)
            {
              keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
          } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareFix", "managedSystemName"}), new Exception());
          }

      return keys;
  }

  /**
   * Generic merge method
   * @return true if all key attributes are the same; false otherwise
   */
  public boolean similarJdo(SoftwareFixJdo obj)
  {
    // Compares the raw stored fields of two JDOs directly, without updateMap or purifyString. A
    // null value on either side fails that key set. Returns true if any of the three key sets is
    // equal on both objects.
    if(obj == null)
    {
      return false;
    }
    boolean notSimilar = false;

          // Compare unique string attributes
          if(!notSimilar)
          {
            if(jdoGetproductName_(this) == null || jdoGetproductName_(obj) == null)
            {
              notSimilar = true;
            }
            else if(!jdoGetproductName_(this).equals(jdoGetproductName_(obj)))
            {
              notSimilar = true;
            }
          }

          if(!notSimilar)
          {
            if(jdoGetmanufacturerName_(this) == null || jdoGetmanufacturerName_(obj) == null)
            {
              notSimilar = true;
            }
            else if(!jdoGetmanufacturerName_(this).equals(jdoGetmanufacturerName_(obj)))
            {
              notSimilar = true;
            }
          }

          if(!notSimilar)
          {
            if(jdoGetversionString_(this) == null || jdoGetversionString_(obj) == null)
            {
              notSimilar = true;
            }
            else if(!jdoGetversionString_(this).equals(jdoGetversionString_(obj)))
            {
              notSimilar = true;
            }
          }

          if(!notSimilar)
    	{
    		return true;
    	}

          // The second key set, productId with manufacturerName, is checked only after the first
          // set failed.
          notSimilar = false;

          // Compare unique string attributes
          if(!notSimilar)
          {
            if(jdoGetproductId_(this) == null || jdoGetproductId_(obj) == null)
            {
              notSimilar = true;
            }
            else if(!jdoGetproductId_(this).equals(jdoGetproductId_(obj)))
            {
              notSimilar = true;
            }
          }

          if(!notSimilar)
          {
            if(jdoGetmanufacturerName_(this) == null || jdoGetmanufacturerName_(obj) == null)
            {
              notSimilar = true;
            }
            else if(!jdoGetmanufacturerName_(this).equals(jdoGetmanufacturerName_(obj)))
            {
              notSimilar = true;
            }
          }

          if(!notSimilar)
    	{
    		return true;
    	}

          // The last key set is managedSystemName alone.
          notSimilar = false;

          // Compare unique string attributes
          if(!notSimilar)
          {
            if(jdoGetmanagedSystemName_(this) == null || jdoGetmanagedSystemName_(obj) == null)
            {
              notSimilar = true;
            }
            else if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
            {
              notSimilar = true;
            }
          }

          if(!notSimilar)
    	{
    		return true;
    	}

    return false;
  }

  // -------------------------------------------------------------------
  // Deep copy method
  /**
   * Updates the specified SoftwareFixJdo using and all of the data in the
   * passed object.  Does recursively for non-reuse objects.
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#updateJdoByObj()
   */
  public	void updateJdoByObj(SoftwareFix obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
	    // put together a list of attribute names and dataSourceIds
	    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
	    // The class name is added to the update map's shared list, which is the same list passed
	    // to the prioritization check for controlSoftware below.
	    ArrayList classNames = updateMap.getClassNames();
	    classNames.add( "com.seldelor.platform.model.topology.app.SoftwareFix" );

	    Guid mssGuid = ctx.getMssGuid();
	    // This value is kept when apc_ is null; otherwise it is replaced by the data source id
	    // mapped from the context's mss GUID.
	    int incomingDataSourceId = -99999;
	    HashMap attrsAndDataSourcesInDb = new HashMap();

	    if( apc_ != null ) { // Prioritization is turned on
	      // The stored priority string is parsed into attribute-to-data-source entries. For a new
	      // object attrPriosFromDb is null.
	      incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );

	      // parse the data sources recorded in the db
	      attrsAndDataSourcesInDb =
		apc_.parseDataSourceInfo( attrPriosFromDb );
	    }

    // A model object already in processedObjs returns here with no changes; the prioritization
    // setup above has still run.
    if(processedObjs.contains(obj))
      return;

    try
    {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // FIRST, check existing JDO
      if(hasBidiFormat())
      {
        // The JDO's stored format wins over everything below, because each later step only fills
        // bidiFormat while it is still null. Example: stored format X and an object flag of 2 with
        // its own format Y keep X.
        bidiFormat = getBidiFormat();
      }

      // SECOND, check obj bidiFlag (overrides)
      if(obj.hasBidiFlag() == true)
      {
        int bidiFlag = obj.getBidiFlag();
        if(bidiFlag == 2)
        {
          // take the object's own bidiFormat
          endLookup = true;
          if(bidiFormat == null && obj.hasBidiFormat())
          {
            bidiFormat = obj.getBidiFormat();
          }
        }
        else if(bidiFlag == 1)
        {
          // detect the bidiFormat automatically
          endLookup = true;

          if(bidiFormat == null)
          {
            // Automatic detection runs only when no stored format exists.
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if(bidiFlag == 3 || bidiFlag == 4)
        {
          // Flags 3 and 4 stop the lookup without choosing a format, so only a stored format can
          // survive.
          endLookup = true;
          bidiTransform = false;
        }
      }

      // THIRD, check request context (lowest precedence)
      if(!endLookup)
      {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        // The context is consulted only when the object's flag did not decide. A null context
        // format leaves any stored format in place.
        if(ctxBidiFormat == null)
        {
          bidiTransform = false;
        }
        else if(bidiFormat == null)
        {
          bidiFormat = ctxBidiFormat;
        }
      }

      // The chosen format is written onto the incoming model object, not the JDO, so the caller's
      // object is changed. A null or invalid format clears it.
      if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
      {
        obj.setBidiFormat(bidiFormat);
      }
      else
      {
        obj.setBidiFormat(null);
      }



          log_.debug("Prioritization: updateJdoByObj calling super update.");
          // The superclass applies the inherited attributes first, receiving obj with the
          // bidiFormat set above.
          super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );

          // process contained CIs
          //controlSoftware
          try
          {
            if(obj.hasControlSoftware())
            {
            			BaseJdo bj = null;

                  try
                  {
                  	// see if an existing JDO is referenced by the obj
                  	bj = (ControlSoftwareJdo) persistOther(obj.getControlSoftware(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  } catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                  }

                  boolean shouldWrite = true;

                  if( apc_ != null ) {

                    // When apc_ is set, the stored data sources for this attribute decide whether
                    // the incoming data source may overwrite the relation.
                    shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                        attrsAndDataSourcesInDb,
                                        classNames, "controlSoftware" );
                  }
                  // The reference is not set directly; it is queued as a JdoObjectUpdate tagged
                  // with the InstalledOn relation class.
                  if( shouldWrite ) {
                    // Add a JdoObjectUpdate to the updateMap
                    updateMap.add(this, new JdoObjectUpdate(this, "controlSoftware", bj, false, InstalledOn.class, false));
                    // Add information about the update for the attrPriosCache
                    String tmp = "controlSoftware";
                    // The attribute is recorded in lower case with the incoming data source id in
                    // the update map's shared attrsThatWereSet map.
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer( incomingDataSourceId );
                    attrsThatWereSet.put( tmp, tmpInt );
                  }
            }
          } catch(AttributeNotSetException ex) {
			// An unreadable relation is logged and skipped, and the remaining update is kept.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }      } catch(Exception ex) {
        // MissingKeyException and GuidExistsException are rethrown unchanged. Any other exception
        // becomes a MissingKeyException without its cause, after being logged.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
        if((Object)ex instanceof MissingKeyException)
        	throw (MissingKeyException)(Object)ex;
        else if((Object)ex instanceof GuidExistsException)
        	throw (GuidExistsException)(Object)ex;
        else
        	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    return;
  }

  /**
   * This method first calls super class' copyJdo method and then copies its own
   * class' attributes (including relationships)
   * @param  copyToJdo  the target jdo
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // Superclass fields are copied first, so a target of the wrong class still receives them
    // before the class check returns.
    super.copyJdo(copyToJdo, updateMap);

    if( !(copyToJdo instanceof SoftwareFixJdo) )
	    {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	      return;
	    }

	    SoftwareFixJdo jdo = (SoftwareFixJdo)copyToJdo;

    try {
	    // copy attributes
        //controlSoftware
        if( (jdoGetcontrolSoftware_(this) != null) ) {
          // Only a non-null reference is copied, so the target keeps its own value when this one
          // is null. The write goes straight through the accessor, not through updateMap.
          jdoSetcontrolSoftware_(jdo, jdoGetcontrolSoftware_(this));
        }

    } catch(Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  // -------------------------------------------------------------------
  /**
   * Cleans up references to jdo objects. Always call super.removeJdoRefs().
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
    // Adds nothing to the superclass step; controlSoftware_ is not touched here.
    super.removeJdoRefs(ctx);
  }

  /**
   * Cleans up references to JDO objects. Always call super.removeJdoRefs().
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set deletedList)
    throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, deletedList);
  }

  /** 
   * Removes references to the current object.
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
      super.deleteJdoRefs(ctx);
  }

  /** 
   * Removes references to the current object.
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set deletedList)
    throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, deletedList);

  }

  /** 
   * This method sets the deleted attribute to false
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    // Undeletes directly on this object rather than through a queued update.
    this.undelete();
  }

  // -------------------------------------------------------------------
  // Misc functionality
 
    
  /**
   * Compare the given JDO to this
   * @return the differences between the two JDOs
   */
	public ObjectCompareResults compareJdo(BaseJdo other,
			boolean includeDynamic, boolean includeDeep) {
		// Each top-level comparison starts with an empty TwoDimensionalMap of pairs already seen.
		return compareJdo(other, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

  public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // A pair already present in refMap returns a result object for the pair without comparing it
    // again.
    if (refMap.get(this, other) != null){
      return new ObjectCompareResults(this, other);
    }

    ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);
    SoftwareFixJdo obj;
    try
    {
      // When other is not a SoftwareFixJdo, only the superclass differences are returned.
      obj = (SoftwareFixJdo)other;
    } catch(Exception ex) {
      return results;
    }

          // controlSoftware
        if ((jdoGetcontrolSoftware_(this) == null) && (jdoGetcontrolSoftware_(obj) != null )){
          log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareFixJdo" +  " - Diff = " + "controlSoftware");
          results.addNestedResults("controlSoftware", new ObjectCompareResults(null, jdoGetcontrolSoftware_(obj)));
        }
        else if ((jdoGetcontrolSoftware_(this) != null) && (jdoGetcontrolSoftware_(obj) == null )){
          log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareFixJdo" +  " - Diff = " + "controlSoftware");
          results.addNestedResults("controlSoftware", new ObjectCompareResults(jdoGetcontrolSoftware_(this), null));
        }
        else if ((jdoGetcontrolSoftware_(this) != null) || (jdoGetcontrolSoftware_(obj) != null)){
          // Both references are non-null here, since the first two branches handle exactly one
          // null. The comparison recurses into ControlSoftwareJdo with the same refMap, and the
          // nested result is added only if it holds differences. Two null references add nothing.
          ObjectCompareResults r = ( (ControlSoftwareJdo)jdoGetcontrolSoftware_(this) ).compareJdo( (ControlSoftwareJdo)jdoGetcontrolSoftware_(obj), includeDynamic, includeDeep, refMap );
          if (!r.isEmpty()){
            results.addNestedResults("controlSoftware", r);
          }
        }
    return results;
  }

  /** 
   * Compared the JDO with another Jdo that was brought in via a MergeRule.  The incoming JDO might not be of identical classes however.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  

  public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, other) != null){
      return new ObjectCompareResults(this, other);
    }

    // Same structure as compareJdo, but delegates to the merge variant at every level.
    ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
    SoftwareFixJdo obj;
    try
    {
      obj = (SoftwareFixJdo)other;
    } catch(Exception ex) {
      return results;
    }

        // controlSoftware
        if ((jdoGetcontrolSoftware_(this) == null) && (jdoGetcontrolSoftware_(obj) != null )){
          log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareFixJdo" +  " - Diff = " + "controlSoftware");
          results.addNestedResults("controlSoftware", new ObjectCompareResults(null, jdoGetcontrolSoftware_(obj)));
        }
        else if ((jdoGetcontrolSoftware_(this) != null) && (jdoGetcontrolSoftware_(obj) == null )){
          log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareFixJdo" +  " - Diff = " + "controlSoftware");
          results.addNestedResults("controlSoftware", new ObjectCompareResults(jdoGetcontrolSoftware_(this), null));
        }
        else if ((jdoGetcontrolSoftware_(this) != null) || (jdoGetcontrolSoftware_(obj) != null)){
          ObjectCompareResults r = ( (ControlSoftwareJdo)jdoGetcontrolSoftware_(this) ).compareJdoForMerge( (ControlSoftwareJdo)jdoGetcontrolSoftware_(obj), includeDynamic, includeDeep, refMap );
          if (!r.isEmpty()){
            results.addNestedResults("controlSoftware", r);
          }
        }
    return results;
  }

  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // The JDOQL filter selects a row with this GUID and a non-zero version. For example, when only
    // a version 0 row exists, runQuerySingle finds nothing and the method returns false.
    String filter = "guid_ == guidParam" + " && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));
		Object versionedJdo = runQuerySingle(
				filter, paramDecl, paramList, SoftwareFixJdo.class, ctx
						.getPersistenceManager(), true);
		if (versionedJdo == null)
			return false;
		else
			return true;
	}

  /**
   * A missing class becomes NoClassDefFoundError. Thrown from the static block, it makes
   * initialization of this class fail.
   */
  static Class jdoIfLoadClass(String className) {
		Class aClass = null;
		try {
			aClass = Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		return aClass;
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager,
			Object oid) {
		// Builds a fresh instance attached to the given StateManager and copies the key fields
		// from oid into it.
		SoftwareFixJdo jdo = new SoftwareFixJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(oid);
		return jdo;
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		// Same as the overload above, but leaves the key fields unset.
		SoftwareFixJdo jdo = new SoftwareFixJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	protected static int jdoGetManagedFieldCount() {
		// Example: if the superclass chain reports n fields, this returns n + 1, and
		// controlSoftware_ is field number n.
		return 1 + SoftwareModificationJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int i) {
		// Field numbers below the inherited count belong to the superclass. The offset 0 is this
		// class's only field, and any other offset throws IllegalArgumentException. Example: with
		// an inherited count of n, field n maps to offset 0.
		int indice = i - SoftwareFixJdo.jdoInheritedFieldCount;
		if (indice < 0) {
			super.jdoReplaceField(i);
			return;
		}
		switch (indice) {
		case 0:
			// The StateManager supplies the new value for the field.
			this.controlSoftware_ = (ControlSoftwareJdo) this.jdoStateManager
					.replacingObjectField((SoftwareFixJdo) this, i);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Applies each field number in array order; an empty array does nothing.
	 */
	public void jdoReplaceFields(int[] fieldNumbers) {
		int i = 0;
		while (i < fieldNumbers.length) {
			this.jdoReplaceField(fieldNumbers[i]);
			i++;
		}
	}

	public void jdoProvideField(int i) {
		int indice = i - SoftwareFixJdo.jdoInheritedFieldCount;
		if (indice < 0) {
			super.jdoProvideField(i);
			return;
		}
		switch (indice) {
		case 0:
			// Hands the current raw field value to the StateManager.
			this.jdoStateManager.providedObjectField(
					(SoftwareFixJdo) this, i, this.controlSoftware_);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fieldNumbers) {
		int i = 0;
		while (i < fieldNumbers.length) {
			this.jdoProvideField(fieldNumbers[i]);
			i++;
		}
	}

	protected void jdoCopyField(SoftwareFixJdo obj, int i) {
		int indice = i - SoftwareFixJdo.jdoInheritedFieldCount;
		if (indice < 0) {
			super.jdoCopyField(obj, i);
			return;
		}
		switch (indice) {
		case 0:
			// Copies the reference itself, so both instances point to the same ControlSoftwareJdo.
			this.controlSoftware_ = obj.controlSoftware_;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object obj, int[] fieldNumbers) {
		SoftwareFixJdo other = (SoftwareFixJdo) obj;
		// Both instances must share the same non-null StateManager. A mismatch throws
		// IllegalArgumentException first; two null managers pass that check and then throw
		// IllegalStateException.
		if (other.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.jdoStateManager == null) {
			throw new IllegalStateException();
		}
		int i = 0;
		while (i < fieldNumbers.length) {
			this.jdoCopyField(other, fieldNumbers[i]);
			i++;
		}
	}

	public static final ControlSoftwareJdo jdoGetcontrolSoftware_(
			SoftwareFixJdo obj) {
		// An unmanaged instance reads the raw field. A managed one returns the raw field only when
		// the StateManager reports it loaded, and otherwise lets getObjectField supply the value.
		if (obj.jdoStateManager == null) {
			return obj.controlSoftware_;
		}
		int i = SoftwareFixJdo.jdoInheritedFieldCount
				+ 0;
		// if not loaded yet, fetch the field through the state manager
		if (obj.jdoStateManager.isLoaded((SoftwareFixJdo) obj, i)) {
			return obj.controlSoftware_;
		}
		return (ControlSoftwareJdo) obj.jdoStateManager
				.getObjectField(
						(SoftwareFixJdo) obj, i,
						obj.controlSoftware_);
	}

	public static final void jdoSetcontrolSoftware_(
			SoftwareFixJdo obj, ControlSoftwareJdo val) {
		// An unmanaged instance is written directly. A managed one passes both the old and the new
		// value to the StateManager.
		if (obj.jdoStateManager == null) {
			obj.controlSoftware_ = val;
			return;
		}
		obj.jdoStateManager
				.setObjectField(
						(SoftwareFixJdo) obj,
						SoftwareFixJdo.jdoInheritedFieldCount
								+ 0,
						obj.controlSoftware_, val);
	}





  //Default Serialization/Deserialization
  private void writeObject(ObjectOutputStream out)
			throws IOException {
		// jdoPreSerialize runs before the default field write so the persistence layer can prepare
		// the instance.
		jdoPreSerialize();
		out.defaultWriteObject();
	}
	private void readObject(ObjectInputStream in)
			throws IOException, ClassNotFoundException {
		// Reading does no JDO work; the object comes back with whatever defaultReadObject
		// restores.
		in.defaultReadObject();
	}


}
