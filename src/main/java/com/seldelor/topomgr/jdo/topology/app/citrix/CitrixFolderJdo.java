/*
 * Maps a folder topology object onto a JDO-persisted record that holds a distinguished name, a
 * folder name, a list of child folders and a parent folder. It also reconciles incoming objects
 * with what is already stored. persistJdo computes GUIDs, can merge duplicate master records and
 * alias GUIDs, and then walks the object graph. In that walk the parent goes in first, the object
 * is matched by GUID in the pending JdoUpdateMap or in the store, and updateJdoByObj queues
 * attribute updates that updatePersistentStore applies at the end. Lookups run through findJdo,
 * findSpecificJdo and getJdo, which match on the active and name keys. compareJdo and
 * compareJdoForMerge report attribute differences, and the jdo-prefixed members route every field
 * access through the JDO state manager once one is attached.
 */
package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixFolder;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.CollectionJdo;
import com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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

public class CitrixFolderJdo extends HomogeneousCollectionJdo
    implements PersistenceCapable, CitrixFolder
{
    private static Logger log_ = LogFactory.getLogger(CitrixFolderJdo.class);
    /**
     * Model class name returned by getClassName. updateJdoByObj appends it to the update map's
     * class-name list and passes it to the BiDi normalization of each string attribute.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.citrix.CitrixFolder";

    /**
     * Persistent fields. Outside the JDO plumbing below, the code reads and writes them only
     * through the static jdoGet and jdoSet accessors, so an attached state manager can load and
     * track them.
     */
    public String folderDN_;
    /**
     * Child folders, held as a Vector whenever setFolders, addFolders or removeFolders create the
     * list; of these, only addFolders keeps duplicates out.
     */
    public java.util.List folders_;
    public String folderName_;
    public CitrixFolderJdo parentCitrixFolder_;
    /**
     * Class objects cached by the null-check ternaries in the static arrays and in the static
     * initializer, so each name is loaded through loadClass once and reused on later references.
     */
    static Class homogeneousCollectionJdoClass;
    static Class stringClass;
    static Class listClass;
    static Class citrixFolderJdoClass;
    /**
     * Number of managed fields declared by the superclass chain; this class's field numbers start
     * here. folderDN_ is field jdoInheritedFieldCount + 0 and parentCitrixFolder_ is
     * jdoInheritedFieldCount + 3. For example, with 20 inherited fields they are 20 and 23.
     */
    private static int jdoInheritedFieldCount = HomogeneousCollectionJdo.jdoGetManagedFieldCount();
    /**
     * The four managed field names in their relative-index order. jdoFieldTypes, jdoFieldFlags and
     * every switch in jdoReplaceField, jdoProvideField and jdoCopyField use the same order, so a
     * new field must take the same position in all of them.
     */
    private static String jdoFieldNames[] = {
        "folderDN_",
        "folderName_",
        "folders_",
        "parentCitrixFolder_"
            ,
    };
    private static Class jdoFieldTypes[] = {
        (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),
        (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),
        (listClass != null) ? listClass : (listClass = loadClass("java.util.List")),
        (citrixFolderJdoClass != null) ? citrixFolderJdoClass : (citrixFolderJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFolderJdo"))
            ,
    };
    /**
     * One flag entry per managed field, in jdoFieldNames order, handed to
     * JDOImplHelper.registerClass together with the names and types.
     */
    private static byte jdoFieldFlags[] = {
        21,
        21,
        10,
        26
            ,
    };
    /**
     * Superclass reported to JDO at registration, so that field numbers below
     * jdoInheritedFieldCount resolve to it.
     */
    private static Class jdoPersistenceCapableSuperclass = homogeneousCollectionJdoClass != null ? homogeneousCollectionJdoClass : (homogeneousCollectionJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo"));
    private static final long serialVersionUID = 7769011449041741043L;

    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    // constructors

    /**
     * Constructor.
     * @param objId GUID of the new object, or null to generate one
     */
    public CitrixFolderJdo(Guid objId, TopologyActionContext ctx)
    {
        // Every step runs inside one try block. A failure is printed and logged, not thrown, so
        // the caller still receives the object with only the steps before the failure applied.
        try
        {
            // A null objId gets a freshly generated unique id wrapped by constructGuid. The
            // primary key then combines the GUID with the context version, so the same GUID in
            // another version yields another key.
            if(objId == null)
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                this.setGuid(objId);
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            // Version, run id and priority are taken from the context, so the new Jdo belongs to
            // the caller's version and run from the start.
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // Only a session of a regular user is credited by name; a missing or non-regular
            // session records "system". The last-modified user starts equal to the creator.
            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            else
                this.setCreatedBy("system");
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            //For prioritization of attributes
            this.setAttrPrioCache();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Constructor.
     */
    public CitrixFolderJdo()
    {
	// No-arg constructor, used by jdoNewInstance and by the class registration. It sets no GUID,
	// key, version or audit fields; the state manager fills persistent fields afterwards.
	super();
	//For prioritization of attributes
	this.setAttrPrioCache();	
    }

    // methods for folderDN attribute

    public String getFolderDN()
        throws AttributeNotSetException
        {
        // A null field and an unset attribute are the same here: a null value throws
        // AttributeNotSetException, so callers test hasFolderDN first.
        if(jdoGetfolderDN_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetfolderDN_(this);
        }

    public void setFolderDN(String folderDN)
        {
        jdoSetfolderDN_(this, folderDN);
}
    public boolean hasFolderDN()
    {
        return jdoGetfolderDN_(this) != null;
    }

    // methods for folders attribute

    public CitrixFolder[] getFolders()
        throws AttributeNotSetException
        {
        // Copies the list into a new array in list order. Each element is cast to CitrixFolder, so
        // the list may hold only folder objects. Changing the returned array does not change the
        // list.
        if(jdoGetfolders_(this) == null)
            throw new AttributeNotSetException();
        CitrixFolder[] result = 
            new CitrixFolder[jdoGetfolders_(this).size()];
        java.util.Iterator iter = jdoGetfolders_(this).iterator();
        int i = 0;
        while (iter.hasNext())
        {
            result[i] = (CitrixFolder)iter.next();
            ++i;
        }
        return result;
        }

    public void setFolders(CitrixFolder[] folders)
        {
        // Replaces the list with a new Vector holding the array elements in order. Unlike
        // addFolders there is no duplicate check, so an array [a, a] stores a twice.
        jdoSetfolders_(this, 
            new java.util.Vector());
        for(int i=0; i< folders.length; i++)
        {
            jdoGetfolders_(this).add(folders[i]);
        }
}
    public boolean hasFolders()
    {
        return jdoGetfolders_(this) != null;
    }

    public boolean addFolders(CitrixFolder obj)
    {
        // A missing list is created first. Duplicates are detected with contains, so element
        // equality decides. The result is true only when the element was appended.
        if(jdoGetfolders_(this) == null)
            jdoSetfolders_(this, new java.util.Vector());
        if(!jdoGetfolders_(this).contains(obj))
        {
            jdoGetfolders_(this).add(obj);
            return true;
        }
        return false;
    }

    public boolean removeFolders(CitrixFolder obj)
    {
        // Removal also creates an empty list when none exists, so after a call on an unset
        // attribute hasFolders returns true. Only the first equal element is removed, and true
        // reports that one was.
        if(jdoGetfolders_(this) == null)
            jdoSetfolders_(this, new java.util.Vector());
        if(jdoGetfolders_(this).contains(obj))
        {
            jdoGetfolders_(this).remove(obj);
            return true;
        }
        return false;
    }


    // methods for folderName attribute

    public String getFolderName()
        throws AttributeNotSetException
        {
        if(jdoGetfolderName_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetfolderName_(this);
        }

    public void setFolderName(String folderName)
        {
        jdoSetfolderName_(this, folderName);
}
    public boolean hasFolderName()
    {
        return jdoGetfolderName_(this) != null;
    }

    // methods for parent attribute

    public CitrixFolder getParent()
        throws AttributeNotSetException
        {
        if(jdoGetparentCitrixFolder_(this) == null)
            throw new AttributeNotSetException();
        return (CitrixFolder) jdoGetparentCitrixFolder_(this);
        }

    public void setParent(CitrixFolder parent)
        {
        // The cast means only CitrixFolderJdo instances can be stored as parent; any other
        // CitrixFolder implementation raises ClassCastException.
        jdoSetparentCitrixFolder_(this, (CitrixFolderJdo)parent);
}

    public boolean hasParent()
    {
        return jdoGetparentCitrixFolder_(this) != null;
    }


    // static methods
    public static java.util.Collection getAll(
        TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Delegates to the inherited query with this class and the context version;
        // excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(
        CitrixFolderJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static java.util.Collection getAllWithRunId(
        TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same query as getAll, further restricted to the run id of the current request.
        return getAllWithRunId(
        CitrixFolderJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx)
    {
        // Runs the inherited cleanup for this class in the context version.
        gcJdo(CitrixFolderJdo.class, ctx.getVersion(), ctx);
    }

    public Map getAllAttributes()
    {
        // Starts from the superclass map and adds folderDN, folders, folderName and parent only
        // when each is set; folders goes in as the array from getFolders, not as the list. Because
        // of the has-checks, a catch block is reached only if a getter throws anyway.
        Map attributes = super.getAllAttributes();    
        try
        {
            if(this.hasFolderDN())
            {
                attributes.put("folderDN", getFolderDN()); 
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(this.hasFolders())
            {
                attributes.put("folders", getFolders()); 
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(this.hasFolderName())
            {
                attributes.put("folderName", getFolderName()); 
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(this.hasParent())
            {
                attributes.put("parent", getParent()); 
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return attributes;
    }


    // generate display name 
    public java.lang.String generateDisplayName()
        throws
            AttributeNotSetException
    {
        // The folder DN alone becomes the display name when it is set and non-empty; otherwise
        // generateDisplayNameWithNamingRule0 builds the name from the name attribute. For example,
        // folderDN "cn=a" gives "cn=a" whatever the name is, while an unset DN with name "Apps"
        // gives "Apps". An empty result throws AttributeNotSetException.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;


			log_.debug("temporary hack");

        // disabled is false after both assignments, so the block below always runs.
        boolean disabled = false;
		 disabled = false;

        if (!disabled) {
        if (this.hasFolderDN()) {
           str = str + this.getFolderDN();
        } else {
           attrNotSet = true;
        }
        // A DN that is set but empty falls back to the name rule as well.
        if (attrNotSet || str == null || (str.equals(""))) {
          log_.debug("attribute folderDN not set");
	  name = generateDisplayNameWithNamingRule0();
        } else {
          name = name + str;
        }

        // Only the fallback can leave name empty, because a non-empty DN is used as it stands.
        if (name == null || name.equals("")) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
	}
        // The chosen text passes through purifyString with the same 192 used for the string
        // attributes in updateJdoByObj.
        return purifyString(name, 192);
    }
    /**
     * Builds the fallback name from the name attribute. Name "Apps" returns "Apps". An unset or
     * empty name is logged and returns an empty string, which makes generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule0() 
	throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
		 disabled = false;
        boolean disabledExist = false;
        if (!disabled) {
        if (this.hasName()) {
           str = str + this.getName();
        } else {
           attrNotSet = true;
        }
        if (disabled && !disabledExist) {
          log_.debug("attribute name is disabled and not set");
        } else {
	if ( (disabled && disabledExist) ||attrNotSet || str == null || (str.equals("")) ) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
          } else {
            name = name + str;
          }
        }
		}

        // the active attribute is disabled for naming
        disabled = true;
        // With disabled now true, this second block only logs. An unset active takes the first
        // branch, and a set one satisfies disabled && disabledExist, so name is never extended
        // with ":" here.
        if (this.hasActive()) {
           disabledExist = true;
        }
        if (disabled && !disabledExist) {
          log_.debug("attribute active is disabled and not set");
        } else {
	if ( (disabled && disabledExist) ||attrNotSet || str == null || (str.equals("")) ) {
            log_.debug("attribute active not set or null value");
            log_.info("unexpected error: cannot generate displayName");
          } else {
            name = name + ":" + str;
          }
        }
        return name;
    }

    /**
    * Add a new CitrixFolder as a topology object in the the database
    * @param obj CitrixFolder topology object
    */
    public static CitrixFolderJdo persistJdo(CitrixFolder obj, TopologyActionContext ctx)
    throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
	// Starts a fresh source-token map, so tokens resolved during this call are not visible to the
	// caller; use the Map overload to share one map across calls.
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixFolder, TopologyActionContext)");
	CitrixFolderJdo returnValue = null;
	returnValue = persistJdo(obj, new HashMap(), ctx);
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixFolder, TopologyActionContext)");
	return returnValue;
    }

    /**
    * Add a new CitrixFolder as a topology object in the the database
    * @param obj CitrixFolder topology object
	 * @param stknGuidMap If the incoming object uses source_token 
	 * and the Jdo uses GUID then the map aliases the source_token to the GUID.
	 * References from the incoming API to the jdo topology (via source_token) 
	 * need source_token mapped to GUID.
    */
     public static CitrixFolderJdo persistJdo(CitrixFolder obj, Map stknGuidMap, TopologyActionContext ctx)
    throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixFolder, Map, TopologyActionContext)");
    // The dependency map is filled by computeGuidResults and not read again here. guidMap holds
    // the GuidResult list that every later lookup in this call uses.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    java.util.HashMap dependencyMap = new java.util.HashMap(13);
    java.util.List guidMap = null;
	 JdoUpdateMap updateMap = new JdoUpdateMap();

    // Any failure in guid computation, merging or correlation is logged and
    // reported as a MissingKeyException, so nothing is persisted from a null or
    // partial guidMap.
    try
    {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      // A merge happens only when both reconciliation switches are on and more than one master
      // GUID matches. Then each master's Jdo is loaded, MergeUtility picks one as durable, and the
      // others are merged into it through updateMap.
      if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) 
      {
			List masterGuids = getGuidMasters(obj, guidMap);
			BaseJdo durableJdo;
			if(masterGuids != null && masterGuids.size() > 1) 
			{
				ArrayList  masterJdos = new ArrayList();
				for(int i=0; i<masterGuids.size(); i++) 
				{
					Guid aMasterGuid = (Guid)masterGuids.get(i);
					// An entry may be null when a master GUID has no loadable Jdo; the merge loop
					// below skips null entries.
					masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
				}
				//Determine the durable master Jdo and merge the other masters into it,
				//then put its GUID first in the GUID list.
				durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
				if(durableJdo !=null) {
				// Removing the durable Jdo from the list leaves only the Jdos that will be merged
				// into it.
				masterJdos.remove(durableJdo);

				// The durable GUID is moved to the front of the GUID list of this object's
				// GuidResult. For example, [A, B, C] with B durable becomes [B, A, C], and A's and
				// C's Jdos are then merged into B.
				GuidResult gResult = getGuidResult(guidMap, obj);
				List guids = gResult.getGuidList();
				Guid durableGuid = durableJdo.getGuid();
				guids.remove(durableGuid);
				guids.add(0, durableGuid);
				for(int i=0; i<masterJdos.size(); i++) 
				{
					BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
					if(transientJdo !=null) 
					{
						MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
					}
				}
				}
			}
      }
	    // Alias correlation runs inside the try, so its failures are reported like GUID failures.
	    // The alias table itself is written only after persisting, further below.
	    if(props.getTopomgrGuidAliasing())
            correlateGuids(guidMap, ctx.getVersion());

    }
    catch (Throwable ex)
    {
        // Any throwable, including runtime errors, ends the call here as MissingKeyException.
        // updateMap is local to this call, so merge updates queued above are dropped unapplied and
        // nothing from this call is written.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // The whole reachable graph is matched and queued into updateMap first, with a new processed
    // set. Only then does a single updatePersistentStore call write all queued updates.
    CitrixFolderJdo jdo = persistJdo(obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap);
	 updatePersistentStore(updateMap, ctx,stknGuidMap);

            // update the guid aliases table if alias tracking enabled
            log_.debug("Updating GUIDs");
            if (props.getTopomgrGuidAliasing())
            {
                // The connection comes from the Kodo persistence manager and is closed in finally
                // even when updateGuids fails. A failure while closing is only logged, so it does
                // not replace an updateGuids exception.
                Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
                try
                {
                    updateGuids(guidMap, conn);
                }
                finally
                {
                    try
                    {
                        conn.close();
                    }
                    catch (Exception ex)
                    {
                        log_.error("Unexpected error", ex);
                    }
                }
            }
            log_.debug("Updating GUIDs - done");
        
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixFolder, Map, TopologyActionContext)");
    return(jdo);
    }

     /**
      * Matches one object against pending and stored records and queues its updates, recursing
      * into the parent and child folders through persistOther. guidMap comes from
      * computeGuidResults. processedObjs and updateMap are shared by the whole recursion, and
      * stknGuidMap collects the GUID chosen for each source token.
      */
     public static CitrixFolderJdo persistJdo(CitrixFolder obj, List guidMap, TopologyActionContext ctx,
        java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
        //For prioritization of attributes
        String attrPriosFromDb = null;

        // Persist the parent object first.
        try
        {
            // The parent is persisted before this object, so the parent lookup at the end of
            // updateJdoByObj can find its Jdo in updateMap. An unset parent is logged and skipped;
            // a GUID clash is rethrown.
            if (obj.hasParent())
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		  catch (GuidExistsException ex)
		  {
			  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			  throw ex;
		  }

       ctx.getAuditLog();
       ctx.getPersistenceManager();

        // findJdo checks the pending updateMap by top GUID and then the store by master GUID. A
        // null result means the object is new.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx,updateMap);
        if (existingJdo == null)
        {
            // We have to determine which GUID we're going to use for this new object.
            // We must use the "top" or "master" GUID to ensure that everybody involved in
            // this transaction is working with the same object.
            Guid masterGuid = getTopGuid(guidMap, obj);

            // Without a top GUID no new record can be keyed, so the object is rejected.
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            CitrixFolderJdo jdo = new CitrixFolderJdo(masterGuid, ctx);

            try
            {
                // An object with a source token maps that token to the chosen GUID. An object
                // without one adds its GUID to a single shared set kept under one fixed key of the
                // same map, and the entry is replaced with the enlarged set.
                if(obj.hasSourceToken())
                {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
					 else
		  			 {
			 			if(stknGuidMap.containsKey(""))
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
                        			stknGuidMap.put( "", s);
						}
					}
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // the new Jdo is persisted together with all updates in the JdoUpdateMap
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo  + " to updateMap with GUID " + masterGuid);

            try
            {
               // Runs after the JdoNewUpdate is queued, so attribute processing and child lookups
               // already find the new Jdo in updateMap.
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            // A no-op update registers the existing Jdo in updateMap, so later lookups during this
            // run find it there instead of querying the store again.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // The following lines of code are used to fetch the attrPriosFromDb cached within
            // the BaseJdo object. This will be further used in the 
            // COMMON code for prioritization of attributes with multi-source integration.

                if(existingJdo != null && existingJdo.hasAttrPrios()){
                    // Stored attribute priorities are handed to updateJdoByObj, where
                    // checkPrioritization uses them to decide whether each incoming attribute may
                    // overwrite.
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }

            try
            {
                // Source tokens are recorded against the existing GUID exactly as in the
                // new-object branch.
                if (obj.hasSourceToken()) 
                {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
					 else
		  			 {
			 			if(stknGuidMap.containsKey(""))	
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
							stknGuidMap.put("",s);
						}
					}
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A matched record that was marked deleted is revived by queuing deleted=false, not by
            // creating a second record.
            if (existingJdo.getDeleted())
            {
                // Undelete the resurrected object
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // A smaller priority number replaces the stored one and a larger one is ignored.
            // Request priority 2 over stored 5 queues 2; request 7 keeps 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

           // Three cases by class. If the stored Jdo is this class or a subclass, it is updated in
           // place. If it is a superclass instance, it is morphed into a new CitrixFolderJdo with
           // the same GUID and key. If it is unrelated, only an error is logged and the record is
           // left unchanged.
           if (CitrixFolderJdo.class.isAssignableFrom(existingJdo.getClass())){
                try
                {
                    ((CitrixFolderJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // Only the in-place path refreshes the run id here; in the morph path the new
                // Jdo's constructor already took it from the context.
                if(existingJdo.getRunId()!=ctx.getRequestContext().getRunId()){
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(CitrixFolderJdo.class))
            {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                CitrixFolderJdo jdo = null;
                try
                {
                    //replacing with new jdo
                    jdo = new CitrixFolderJdo(existingJdo.getGuid(), ctx);
                    // The new Jdo keeps the old primary key instead of the key its constructor
                    // built from GUID and version.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Existing values are copied onto the new Jdo before morphJdo queues the
                // replacement, so the morphed record keeps the earlier attributes and only then
                // receives this object's attributes.
                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);

                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                // something is seriously wrong
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "CitrixFolderJdo", 
                        existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        CitrixFolderJdo objToReturn = null;
	BaseJdo bjdo = null;
        try
        {
            // The object is looked up again, so the caller gets whichever Jdo now holds its top
            // GUID in updateMap. This covers the new, updated and morphed cases alike.
            bjdo = findJdo(obj, guidMap, ctx,updateMap);
            objToReturn = (CitrixFolderJdo)bjdo;
        }
        catch (java.lang.ClassCastException ex)
        {
            // A Jdo of another class holding this GUID is reported as GuidExistsException, built
            // from existingJdo and its GUID.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // A null result is not thrown. findJdoTest repeats the lookup with logging of each
        // mismatch, an error is logged, and null is returned to the caller.
        if (objToReturn == null || !(objToReturn instanceof CitrixFolderJdo))
        {
           findJdoTest(obj, ctx, updateMap); 
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                new Object[] {"CitrixFolderJdo"}));
        }
        return objToReturn;
    }

    /*
     * Add a new CitrixFolder as a topology object in the the database,
     * using the given source token map.
     * @param obj CitrixFolder topology object
     */

    public static CitrixFolderJdo persistJdo3(CitrixFolder obj, TopologyActionContext ctx, Map stknGuidMap)
    throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
	// Same as persistJdo(obj, stknGuidMap, ctx), with the map moved to the last parameter.
	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixFolder, TopologyActionContext, Map");
	CitrixFolderJdo returnValue = null;
	returnValue = persistJdo(obj, stknGuidMap, ctx);
	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixFolder, TopologyActionContext, Map");
	return returnValue;
    }

    /**
    * Retrieve an existing CitrixFolder from the database by GUID
    * @param obj CitrixFolder with key
    * @return CitrixFolderJdo jdo object or NULL if not found
   */
   public static BaseJdo getJdoByGuid(CitrixFolder obj, TopologyActionContext ctx)
   {
       try
       {
           // A missing or null GUID returns null without a query; only a set GUID reaches the
           // store lookup.
           if (!obj.hasGuid() || obj.getGuid() == null)
           {
               return null;
           }
           else
           {
               return getJdoByGuid(obj.getGuid(), ctx);
           }
       }
       catch (AttributeNotSetException ex)
       {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           return null;
       }
   }

    
    /**
     * Outputs topology object as a Jdo (persistance enabled)
     * @param obj CitrixFolder
     * @param ctx TopologyActionContext associated with current execution
     * @return CitrixFolderJdo
     * @throws MissingKeyException
   */
    public static BaseJdo getJdo(CitrixFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
	// Computes GUIDs afresh and searches only the store, not updateMap. A failure in computation
	// or lookup is logged and returns null.
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	java.util.HashMap dependencyMap = new java.util.HashMap(13);
	java.util.List guidMap = null;

   // Errors while computing GUIDs are logged and no Jdo is returned.
    try
    {
             guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch(Throwable t)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
        return null;
    }

	Guid masterGuid = getMasterGuid(guidMap, obj);

	// A top GUID without a master GUID means no stored match yet, so the result is null. Without a
	// top GUID as well, the object lacks the keys to be identified, which throws
	// MissingKeyException.
	if (null == masterGuid)
	{
		if (null == getTopGuid(guidMap, obj))
			throw new MissingKeyException();
		else
			return null;
	}

	try{return getJdoByGuidInternal(masterGuid, ctx);}
        // Errors during the lookup are logged and no Jdo is returned.
        catch (Throwable t)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }
    }

    /**
     * Scans the pending Jdos in updateMap for one whose GUID equals the top GUID, then falls back
     * to the store through the master GUID. Pending Jdos without a GUID are logged and skipped,
     * and a missing top GUID throws MissingKeyException.
     */
    public static BaseJdo findJdo(CitrixFolder obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
        if(guid == null)
        {
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj  + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j  + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (null == masterGuid)
            return null;
        else
            return getJdoByGuidInternal(masterGuid, ctx);
    }

/**
 * Tries the key search for this class, then the superclass search. MissingKeyException escapes
 * only when both searches lack keys. A key failure here is covered when the superclass search
 * succeeds, and a superclass key failure after a clean miss here returns null.
 */
public static BaseJdo findJdo(CitrixFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
{
    boolean missingKey = false;
    
     try
    {
        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null) return jdo;
    }
    catch (MissingKeyException mkex)
    {
        missingKey = true;
    }

    try
    {
        return HomogeneousCollectionJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex)
    {
        if (missingKey)
        {
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.citrix.CitrixFolder");
        }
        else
        {
            return null;
        }
        
    }
}

/**
 * Matches pending CitrixFolderJdo instances on the active and name keys from getJdoKeys, then asks
 * getJdo for a stored record. The key map is cleared in finally, whether the search returns or
 * throws.
 */
public static BaseJdo findSpecificJdo(CitrixFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
{
    Map objKeys = null;
    try
    {
        // check updateMap for an object with same keys before checking database
        Set updatedJdos = updateMap.getJdos();
        objKeys = getJdoKeys(obj, ctx, updateMap);
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
        {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof CitrixFolderJdo)
            {
                if (((CitrixFolderJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        // go on to other BaseJdo objects
        return null;
    }
    finally
    {
        if (objKeys != null)
        {
            objKeys.clear();
            objKeys=null;
        }
    }
}


    /**
     * Diagnostic counterpart of findJdo, used when persisting fails to produce a Jdo; mismatches
     * are logged through sameJdoTest. Unlike findJdo, a MissingKeyException from either search
     * propagates.
     */
    public static BaseJdo findJdoTest(CitrixFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return HomogeneousCollectionJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(CitrixFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // check updateMap for an object with same keys before checking database
        Set updatedJdos = updateMap.getJdos();

        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
        {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof CitrixFolder)
            {
                if (((CitrixFolderJdo)j).sameJdoTest(obj, ctx, updateMap))
                    return j;
            }
        }
        // Falls back to the same store lookup as findSpecificJdo.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo; 
        }
        return null;
    }


    /*
     * Determine whether this Jdo has the same keys as the supplied object
     */
    public boolean sameJdo(CitrixFolder obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Both keys are required: a missing active or name in objKeys counts as a mismatch, and
        // later checks are skipped once one fails. The stored side comes from findLatestValue,
        // given the field and updateMap. For example, objKeys {active=true, name="Apps"} matches a
        // Jdo with active true and name "Apps", while objKeys holding only the name never matches.
        boolean notSame = false;
        if (!notSame)
        {
            if (objKeys.get("active") != null)
            {
                Boolean objVal = (Boolean)objKeys.get("active");
                Boolean jdoVal = (Boolean)findLatestValue(this, "active", CollectionJdo.jdoGetactive_(this), updateMap);
                if (jdoVal == null || !(jdoVal.equals(objVal)))
                    notSame = true;
            }
            else
                notSame = true;
        }

        if (!notSame)
        {
            if (objKeys.get("name") != null)
            {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", CollectionJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }

        if (!notSame)
            return true;
        else
            return false;
    }

    public boolean sameJdoTest(CitrixFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Looser than sameJdo: an attribute unset on obj is not compared. Only a set attribute
        // that differs, or a getter that fails, counts as a mismatch. Each mismatch logs the
        // stored and incoming values with a new Exception to carry a stack trace.
        boolean notSame = false;
        if (!notSame)
        {
            try 
            {
                if (obj.hasActive())
                {
                    boolean objVal = obj.getActive();
                    Boolean jdoVal = (Boolean)findLatestValue(this, "active", CollectionJdo.jdoGetactive_(this), updateMap);
                    if (jdoVal == null || jdoVal.booleanValue() != objVal)
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                            new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixFolder", jdoVal, new Boolean(objVal)}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                    new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixFolder", "active"}), new Exception());
                notSame = true;
            }
        }
        try
        {
            if (!notSame && obj.hasName())
            {
                // The incoming name is purified with 192 before comparing, as getJdoKeys does for
                // sameJdo.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", CollectionJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                        new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixFolder", jdoVal, objVal}), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                 new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixFolder", "name"}), new Exception());
            notSame = true;
        }

        if (!notSame)
            return true;
        else
            return false;
    }

    /**
     * Collects the identifying keys for sameJdo: active as a Boolean and name after purifyString
     * with 192. An unset attribute is left out of the map, which makes sameJdo report no match.
     */
    public static Map getJdoKeys(CitrixFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
        try 
        { 
            if (obj.hasActive())
                keys.put("active", new Boolean(obj.getActive()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixFolder", "active"}), new Exception());
        }
        try
        {
            if (obj.hasName())
            {
                String objVal = purifyString(obj.getName(), 192);
                keys.put("name", objVal);
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                 new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixFolder", "name"}), new Exception());
         }

        return keys;
    }

       /*
     * For performance efficiency, determine if two similar jdo objects are keyed by the same physical element.
     */
    public boolean similarJdo(CitrixFolderJdo obj)
    {
        // Uses the raw fields of both Jdos, not pending updates from updateMap. Both must have
        // non-null, equal active and name values, so two folders without a name never pair up. A
        // null argument is not similar.
        if (obj == null)
            return false;
        boolean notSimilar = false;
        if (!notSimilar)
        {
            if (CollectionJdo.jdoGetactive_(this) != null && CollectionJdo.jdoGetactive_(obj) != null)
            {
                if (!CollectionJdo.jdoGetactive_(this).equals(CollectionJdo.jdoGetactive_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }

        if (!notSimilar)
        {
            if (CollectionJdo.jdoGetname_(this) != null && CollectionJdo.jdoGetname_(obj) != null)
            {
                if (!CollectionJdo.jdoGetname_(this).equals(CollectionJdo.jdoGetname_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }

        if (!notSimilar)
            return true;
        else
            return false;
    }
     /*
     * Copy values from CitrixFolder API object into CitrixFolderJdo
     * @param obj CitrixFolder
     * @param attrPriosFromDb String
     */
           
    public void updateJdoByObj(CitrixFolder obj, List guidMap, TopologyActionContext ctx,
                               Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {

        /* add the information of datasourceid and attributename to a map */
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

        /* add the ontology class information to the list */
        ArrayList classNames = updateMap.getClassNames();
        // Records this model class in the update map's class list, which every checkPrioritization
        // call below receives.
        classNames.add(OBJECT_CLASS_NAME);

        /* To get the datasource id */
        Guid mssGuid = ctx.getMssGuid();
        // The data source id stays -99999 and the stored-priority map stays empty unless apc_ is
        // set. With apc_ set, the id is derived from the context's mss GUID and attrPriosFromDb is
        // parsed.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        if(apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        // Returns before any attribute is queued when obj is already in processedObjs.
        if(processedObjs.contains(obj))
        	return;

        try
        {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // Format resolution: a format stored on this Jdo wins. Flag 2 falls back to the
            // object's own format and flag 1 to automatic detection, while flags 3 and 4 turn
            // transformation off. With no flag or another value, the request context decides: a
            // missing context format disables transformation, otherwise it fills a missing Jdo
            // format.
            if(hasBidiFormat())			//if Jdo object has BiDiFormat property, set it
                    bidiFormat = getBidiFormat();

            if(obj.hasBidiFlag())		//if XMAPI object has BiDiFlag property, get it
            {
                int bidiFlag = obj.getBidiFlag();
    
                if(bidiFlag == 2)		//CUSTOM format
                {
                    endLookup = true;
                    if(bidiFormat == null && obj.hasBidiFormat())
                        //if custom format and Jdo property are null, get XMAPI format
                        bidiFormat = obj.getBidiFormat();
                }
                else if(bidiFlag == 1)	//AUTO-detect format
                {
                    endLookup = true;
                    if(bidiFormat == null)
                        //if auto and Jdo property are null, parse xmapi object for format
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
            	else if(bidiFlag == 3 || bidiFlag == 4)	//LOGICAL or VISUAL format
            	{
            		endLookup = true;
                    bidiTransform = false;
                }
            }

            if(!endLookup)
            {
                //get format from the request context
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if(ctxBidiFormat == null)
                {
                    //Not using BiDi functionality
                    bidiTransform = false;
                }
                else if(bidiFormat == null)
                {
                    //if BiDi functionality was specified and we don't have a format from the object
                    //use the context format
                    bidiFormat = ctxBidiFormat;
                }
	    }
            // The object's format is overwritten with the resolved one when that passes
            // verification and cleared otherwise, so later steps see only a verified format or
            // null.
            if (bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                   obj.setBidiFormat(bidiFormat);
            else 
                obj.setBidiFormat(null);
                   
            // build the attributes

                //process field folderDN_
                try
                {
                    // Each string attribute takes the same path: purify with 192, normalize when
                    // transformation is on, ask checkPrioritization when apc_ is set, then queue a
                    // JdoPrimitiveUpdate. The lowercased attribute name is recorded with the
                    // incoming id, for example "folderdn" mapped to that data source id.
                    if(obj.hasFolderDN())
                    {
                        String strVal = obj.getFolderDN();	//Bidi Handle
			strVal = purifyString(strVal, 192);

                if(bidiTransform)	//Bidi BDXD>LD
                {
                    log_.debug("BiDi Transf of folderDN" );
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "folderDN", getClassName(), bidiFormat);
                } 
                //When writing values to the jdo, validate prioritization to overwrite if needed
                boolean shouldWrite = true;
                // shouldWrite stays true without apc_, so every set attribute is then written.
                if(apc_ != null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "folderDN");
                }
                if(shouldWrite) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "folderDN", strVal)); //Bidi
                    String tmp = "folderDN";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
                    }
                }

                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Superclass attributes are processed between folderDN and folders, using the same
            // updateMap, processed set and stored priorities.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

                //process field folders_
                try
                {
                    // Each non-null element is persisted recursively through persistOther and its
                    // Jdo added in array order; null elements are warned about and skipped, so
                    // [f1, null, f2] yields two entries. The whole list is queued as one
                    // JdoArrayUpdate tagged with MemberOf.
                    if(obj.hasFolders())
                    {
                        CitrixFolder[] array = obj.getFolders();
                        java.util.List newSet = new java.util.Vector();
                        // A null or empty array still reaches the prioritization check and, if
                        // allowed, queues an update with an empty array.
                        if(array != null)
                        {
                            for (int i=0;i< array.length;i++)
                            {
                                if (array[i] == null)
                                {
                                    // dereferencing null collection object; 
                                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
                                        new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixFolder"}));
                                }
                                else
                                {
                                    try
                                    {
					BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                        // The cast expects persistOther to return a
                                        // CitrixFolderJdo for a folder element; any other Jdo
                                        // raises ClassCastException, which the outer catch turns
                                        // into MissingKeyException.
                                        newSet.add((CitrixFolderJdo)bj);
                                    }
                                    catch (GuidExistsException ex)
                                    {
                                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                        throw ex;
                                    }
                                }
                            }
                        }
                //When writing values to the jdo, validate prioritization to overwrite if needed
                boolean shouldWrite = true;
                if(apc_ != null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "folders");
                }
                if(shouldWrite) {
                    updateMap.add(this, new JdoArrayUpdate(this, "folders", (CitrixFolder[])newSet.toArray(new CitrixFolder[0]), false, MemberOf.class, false));
                    String tmp = "folders";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
                    }
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }

                //process field folderName_
                try
                {
                    // folderName follows the same path as folderDN, after the superclass and
                    // folders, and is recorded as "foldername".
                    if(obj.hasFolderName())
                    {
                        String strVal = obj.getFolderName();	//Bidi Handle
					strVal = purifyString(strVal, 192);

                if(bidiTransform)		// not logical, do BDXD>LD
                {
                    log_.debug("BiDi Transf of folderName");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "folderName", getClassName(), bidiFormat);
                }

                //When writing values to the jdo, validate prioritization to overwrite if needed
                boolean shouldWrite = true;
                if(apc_ != null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "folderName");
                }
                if(shouldWrite) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "folderName", strVal)); //Bidi
                    String tmp = "folderName";
                    tmp = tmp.toLowerCase();
                    java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
                    }
                }

                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }

                try
                {
                    // The parent is looked up by GUID and is normally found as the Jdo queued when
                    // persistJdo handled the parent first. With no match no parent update is
                    // queued. A found parent is linked through JdoParentUpdate without a
                    // prioritization check.
                    if(obj.hasParent())
                    {
                        CitrixFolderJdo parentJdo = (CitrixFolderJdo)findJdo(obj.getParent(), guidMap, ctx,updateMap);
                        if (parentJdo != null)
                        {
                            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                        }

                    }
                }

                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }

        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException keep their type. Every other exception,
            // including a ClassCastException, is logged and rethrown as MissingKeyException.
            if (ex instanceof MissingKeyException)
            {
                throw(MissingKeyException)ex;
            }
            else if (ex instanceof GuidExistsException)
            {
                throw(GuidExistsException)ex;
            }
            else
            {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

       /*
     * Copy a CitrixFolderJdo object to a copy to (move).
     * @param copyToJdo BaseJdo - the new destination jdo object
     * @param updateMap the jdo update map to keep track of jdo updates
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // The superclass copies its fields first, even when the target is of another class. Then
        // only non-null folder fields are copied, so a null here leaves the target's value in
        // place. Errors are logged, not thrown.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof CitrixFolderJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        CitrixFolderJdo jdo = (CitrixFolderJdo)copyToJdo;
        try
        {
            if(jdoGetfolderDN_(this) != null)
            {
                jdoSetfolderDN_(jdo, jdoGetfolderDN_(this));
            }
            if(jdoGetfolders_(this) != null)
            {
                jdoSetfolders_(jdo, jdoGetfolders_(this));
            }
            if(jdoGetfolderName_(this) != null)
            {
                jdoSetfolderName_(jdo, jdoGetfolderName_(this));
            }
            if(jdoGetparentCitrixFolder_(this) != null)
            {
                jdoSetparentCitrixFolder_(jdo, jdoGetparentCitrixFolder_(this));
            }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * These overrides only delegate to the superclass; the folder and parent references get no
     * extra handling here.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }
    public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidSet) throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, deletedGuidSet);
    }

    /**
     * Undeletes this object.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Delegates to undelete; the context argument is not used.
        undelete();
    }


    /**
     * Compare one CitrixFolder Jdo object to another.  
     *
     * @param o The object to compare against.  The object must be the same type as the originating object.
     * @param includeDynamic Flag to indicate whether dynamic attributes should participate in the comparison.  True to compare dynamic attributes.
     * @param includeDeep Flag to indicate whether a deep compare should be performed or just a shallow compare.  Note, that some attributes may not be included in a shallow compare.  If the value of the attribute defers into referenced class(es), then a deep compare is a recursive compare on those objects and their attributes.  Otherwise, the attributes are normalized and compared directly.
     * @return The recursive compare results for this object.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts a fresh reference map for each top-level comparison.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare one CitrixFolder Jdo object to another.  
     *
     * @param o The object to compare against.  The object must be the same type as the originating object.
     * @param includeDynamic Flag to indicate whether dynamic attributes should participate in the comparison.  True to compare dynamic attributes.
     * @param includeDeep Flag to indicate whether a deep compare should be performed or just a shallow compare.  Note, that some attributes may not be included in a shallow compare.  If the value of the attribute defers into referenced class(es), then a deep compare is a recursive compare on those objects and their attributes.  Otherwise, the attributes are normalized and compared directly.
     * @param refMap A two-dimensional map of accessed referenced object keyed by the two objects.
     * @return The recursive compare results for this object.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        // A pair already in refMap returns a bare result for the two objects without comparing
        // again, which ends recursion through references already visited. Superclass attributes
        // are compared first, and if o is not a CitrixFolderJdo only those results are returned.
        if(refMap.get(this, o)!=null)
        {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results;
        results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        CitrixFolderJdo obj;
        try
        {
            obj = (CitrixFolderJdo)o;
        }
        catch(Exception ex)
        {
            return results;
        }

        // If one side is null, its difference is recorded against the other side's value; two
        // non-null values differ by equals, and two nulls record nothing.
        if (jdoGetfolderDN_(this) != null || jdoGetfolderDN_(obj) != null)
        {
            if (jdoGetfolderDN_(this) == null)
            {
                results.addNestedResults("folderDN",
                    new PrimitiveCompareResults(null, jdoGetfolderDN_(obj)));
            }
            else if(jdoGetfolderDN_(obj) == null)
            {
                results.addNestedResults("folderDN",
                    new PrimitiveCompareResults(jdoGetfolderDN_(this), null));
            }
            else if(!jdoGetfolderDN_(this).equals(jdoGetfolderDN_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFolderJdo - Diff = folderDN");
                results.addNestedResults("folderDN",
                    new PrimitiveCompareResults(jdoGetfolderDN_(this), jdoGetfolderDN_(obj)));
            }
        }

        // start collection folders
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // Children are paired by similarJdo on active and name, not by position. Each left child
        // takes the first similar right child and is compared recursively, and non-empty results
        // are added as matches. A left child without a partner is recorded as left only, while the
        // right pass only looks for partners. For example, left [a] and right [a, b] by name
        // compare a recursively and record b as right only.
        Collection left = jdoGetfolders_(this);
        Collection right = jdoGetfolders_(obj);
        boolean matchFound = false;
        if((left != null && left.size() != 0)  || (right != null && right.size() != 0))
        {
            if(left != null)
            {
                // check contents of this
                for (Iterator leftIter = left.iterator(); leftIter.hasNext(); )
                {
                    CitrixFolderJdo jdoLeft = (CitrixFolderJdo)leftIter.next();
                    matchFound = false;

                    if(right != null)
                    {
                        for (Iterator rightIter = right.iterator(); rightIter.hasNext(); )
                        {
                            CitrixFolderJdo jdoRight = (CitrixFolderJdo)rightIter.next();
                            if(jdoLeft.similarJdo(jdoRight))
                            {
                                matchFound = true;
                                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if(!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch(r);
                                break;
                            }
                        }
                    }
                    if(!matchFound)
                    {
                        // diff
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFolderJdo - Diff = folders, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if(right != null)
            {
                // check contents of obj
                for (Iterator rightIter = right.iterator(); rightIter.hasNext(); )
                {
                    CitrixFolderJdo jdoRight = (CitrixFolderJdo)rightIter.next();
                    matchFound = false;
                    if(left != null)
                    {
                        for (Iterator lefIter = left.iterator(); lefIter.hasNext(); )
                        {
                            CitrixFolderJdo jdoLeft = (CitrixFolderJdo)lefIter.next();
                            if(jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound)
                    {
                        // diff
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFolderJdo - Diff = folders, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("folders", arrayCmp);
        }


        // folderName is compared with the same null and equals rules as folderDN.
        if (jdoGetfolderName_(this) != null || jdoGetfolderName_(obj) != null)
        {
            if (jdoGetfolderName_(this) == null)
            {
                results.addNestedResults("folderName",
                    new PrimitiveCompareResults(null, jdoGetfolderName_(obj)));
            }
            else if(jdoGetfolderName_(obj) == null)
            {
                results.addNestedResults("folderName",
                    new PrimitiveCompareResults(jdoGetfolderName_(this), null));
            }
            else if(!jdoGetfolderName_(this).equals(jdoGetfolderName_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFolderJdo - Diff = folderName");
                results.addNestedResults("folderName",
                    new PrimitiveCompareResults(jdoGetfolderName_(this), jdoGetfolderName_(obj)));
            }
        }


        // The parent reference takes no part in this comparison.
        return results;
    }




    /**
     * Compare one CitrixFolder Jdo object to another.  
     *
     * @param o The object to compare against.  The object must be the same type as the originating object.
     * @param includeDynamic Flag to indicate whether dynamic attributes should participate in the comparison.  True to compare dynamic attributes.
     * @param includeDeep Flag to indicate whether a deep compare should be performed or just a shallow compare.  Note, that some attributes may not be included in a shallow compare.  If the value of the attribute defers into referenced class(es), then a deep compare is a recursive compare on those objects and their attributes.  Otherwise, the attributes are normalized and compared directly.
     * @return The recursive compare results for this object.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare one CitrixFolder Jdo object to another.  
     *
     * @param o The object to compare against.  The object must be the same type as the originating object.
     * @param includeDynamic Flag to indicate whether dynamic attributes should participate in the comparison.  True to compare dynamic attributes.
     * @param includeDeep Flag to indicate whether a deep compare should be performed or just a shallow compare.  Note, that some attributes may not be included in a shallow compare.  If the value of the attribute defers into referenced class(es), then a deep compare is a recursive compare on those objects and their attributes.  Otherwise, the attributes are normalized and compared directly.
     * @param refMap A two-dimensional map of accessed referenced object keyed by the two objects.
     * @return The recursive compare results for this object.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        // Same comparison as compareJdo, except that the superclass part uses
        // super.compareJdoForMerge and matched child folders recurse through compareJdoForMerge.
        if(refMap.get(this, o)!=null)
        {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results;
        results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        CitrixFolderJdo obj;
        try
        {
            obj = (CitrixFolderJdo)o;
        }
        catch(Exception ex)
        {
            return results;
        }

        if (jdoGetfolderDN_(this) != null || jdoGetfolderDN_(obj) != null)
        {
            if (jdoGetfolderDN_(this) == null)
            {
                results.addNestedResults("folderDN",
                    new PrimitiveCompareResults(null, jdoGetfolderDN_(obj)));
            }
            else if(jdoGetfolderDN_(obj) == null)
            {
                results.addNestedResults("folderDN",
                    new PrimitiveCompareResults(jdoGetfolderDN_(this), null));
            }
            else if(!jdoGetfolderDN_(this).equals(jdoGetfolderDN_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFolderJdo - Diff = folderDN");
                results.addNestedResults("folderDN",
                    new PrimitiveCompareResults(jdoGetfolderDN_(this), jdoGetfolderDN_(obj)));
            }
        }

        // start collection folders
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetfolders_(this);
        Collection right = jdoGetfolders_(obj);
        boolean matchFound = false;
        if((left != null && left.size() != 0)  || (right != null && right.size() != 0))
        {
            if(left != null)
            {
                // check contents of this
                for (Iterator leftIter = left.iterator(); leftIter.hasNext(); )
                {
                    CitrixFolderJdo jdoLeft = (CitrixFolderJdo)leftIter.next();
                    matchFound = false;

                    if(right != null)
                    {
                        for (Iterator rightIter = right.iterator(); rightIter.hasNext(); )
                        {
                            CitrixFolderJdo jdoRight = (CitrixFolderJdo)rightIter.next();
                            if(jdoLeft.similarJdo(jdoRight))
                            {
                                matchFound = true;
                                // Recursion stays in the merge variant for matched children.
                                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if(!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch(r);
                                break;
                            }
                        }
                    }
                    if(!matchFound)
                    {
                        // diff
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFolderJdo - Diff = folders, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if(right != null)
            {
                // check contents of obj
                for (Iterator rightIter = right.iterator(); rightIter.hasNext(); )
                {
                    CitrixFolderJdo jdoRight = (CitrixFolderJdo)rightIter.next();
                    matchFound = false;
                    if(left != null)
                    {
                        for (Iterator lefIter = left.iterator(); lefIter.hasNext(); )
                        {
                            CitrixFolderJdo jdoLeft = (CitrixFolderJdo)lefIter.next();
                            if(jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound)
                    {
                        // diff
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFolderJdo - Diff = folders, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("folders", arrayCmp);
        }


        if (jdoGetfolderName_(this) != null || jdoGetfolderName_(obj) != null)
        {
            if (jdoGetfolderName_(this) == null)
            {
                results.addNestedResults("folderName",
                    new PrimitiveCompareResults(null, jdoGetfolderName_(obj)));
            }
            else if(jdoGetfolderName_(obj) == null)
            {
                results.addNestedResults("folderName",
                    new PrimitiveCompareResults(jdoGetfolderName_(this), null));
            }
            else if(!jdoGetfolderName_(this).equals(jdoGetfolderName_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFolderJdo - Diff = folderName");
                results.addNestedResults("folderName",
                    new PrimitiveCompareResults(jdoGetfolderName_(this), jdoGetfolderName_(obj)));
            }
        }


        return results;
    }



    /**
     * Checks whether a Jdo with this GUID exists in a non-zero version.
     *
     * @param ctx The TopologyActionContext
     * @return true if such a Jdo exists, false otherwise.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // JDOQL filter: the GUID parameter must match and version_ must be non-zero.
        // runQuerySingle returning non-null means such a record exists.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(CollectionJdo.jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, CitrixFolderJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    // generates the jdo persistence-capable methods
    static Class loadClass(String className)
    {
        // A missing class becomes NoClassDefFoundError, an Error, so a failure during static
        // initialization stops class loading instead of leaving a null Class in the caches.
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId)
    {
        // The no-arg constructor skips GUID and version setup; the state manager fills the fields
        // afterwards. jdoFlags is set to 1 before the instance is handed over, and this overload
        // also copies key fields from objectId.
        CitrixFolderJdo jdo = new CitrixFolderJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        CitrixFolderJdo jdo = new CitrixFolderJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // This class's four fields plus the inherited count; the four must match the length of
        // jdoFieldNames.
        return 4 + HomogeneousCollectionJdo.jdoGetManagedFieldCount() ;
    }

    public void jdoReplaceField(int fieldNumber)
    {
        // Field numbers below jdoInheritedFieldCount belong to the superclass and are delegated;
        // this class handles relative indexes 0 to 3 in jdoFieldNames order. For example, with 20
        // inherited fields, field 22 is relative index 2, folders_, and field 24 throws
        // IllegalArgumentException.
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if(relativeIndex < 0)
        {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (relativeIndex)
        {
            case 0:
            folderDN_ = jdoStateManager.replacingStringField(this, fieldNumber);
            return;

            case 1:
            folderName_ = jdoStateManager.replacingStringField(this, fieldNumber);
            return;

            case 2:
            folders_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber);
            return;

            case 3:
            parentCitrixFolder_ = (CitrixFolderJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int fieldNumbers[])
    {
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);

    }

    public void jdoProvideField(int fieldNumber)
    {
        // Mirror of jdoReplaceField: uses the same numbering to hand the current value of the
        // field to the state manager.
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if(relativeIndex < 0)
        {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (relativeIndex)
        {
            case 0:
            jdoStateManager.providedStringField(this, fieldNumber, folderDN_);
            return;

            case 1:
            jdoStateManager.providedStringField(this, fieldNumber, folderName_);
            return;

            case 2:
            jdoStateManager.providedObjectField(this, fieldNumber, folders_);
            return;

            case 3:
            jdoStateManager.providedObjectField(this, fieldNumber, parentCitrixFolder_);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int fieldNumbers[])
    {
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);

    }

    protected void jdoCopyField(CitrixFolderJdo jdo, int fieldNumber)
    {
        // Copies one field from jdo using the same numbering; jdoCopyFields calls it after its
        // state-manager checks.
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if(relativeIndex < 0)
        {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }
        switch (relativeIndex)
        {
            case 0:
            folderDN_ = jdo.folderDN_;
            return;

            case 1:
            folderName_ = jdo.folderName_;
            return;

            case 2:
            folders_ = jdo.folders_;
            return;

            case 3:
            parentCitrixFolder_ = jdo.parentCitrixFolder_;
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object other, int fieldNumbers[])
    {
        // Both instances must share the same non-null state manager, otherwise
        // IllegalArgumentException or IllegalStateException is thrown; the cast fails for objects
        // of other classes.
        CitrixFolderJdo jdo = (CitrixFolderJdo)other;
        if(jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(jdo, fieldNumbers[i]);

    }

    public static final String jdoGetfolderDN_(CitrixFolderJdo jdo)
    {
        // Reads go straight to the field when jdoFlags is zero or below, when no state manager is
        // attached, or when the field is already loaded. Otherwise the state manager supplies the
        // value, given the current one.
        if(jdo.jdoFlags <= 0)
            return jdo.folderDN_;
        if(jdo.jdoStateManager == null)
            return jdo.folderDN_;
        int i = jdoInheritedFieldCount + 0;
        if(jdo.jdoStateManager.isLoaded(jdo, i))
            return jdo.folderDN_;
        else
            return jdo.jdoStateManager.getStringField(jdo, i, jdo.folderDN_);
    }

    public static final void jdoSetfolderDN_(CitrixFolderJdo jdo, String folderDN_)
    {
        // Writes go straight to the field when jdoFlags is 0 or no state manager is attached.
        // Otherwise the state manager receives the field number with the old and new values and
        // performs the change.
        if(jdo.jdoFlags == 0)
        {
            jdo.folderDN_ = folderDN_;
            return;
        }
        if(jdo.jdoStateManager == null)
        {
            jdo.folderDN_ = folderDN_;
            return;
        }
        else
        {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.folderDN_, folderDN_);
            return;
        }
    }

    public static final String jdoGetfolderName_(CitrixFolderJdo jdo)
    {
        if(jdo.jdoFlags <= 0)
            return jdo.folderName_;
        if(jdo.jdoStateManager == null)
            return jdo.folderName_;
        int i = jdoInheritedFieldCount + 1;
        if(jdo.jdoStateManager.isLoaded(jdo, i))
            return jdo.folderName_;
        else
            return jdo.jdoStateManager.getStringField(jdo, i, jdo.folderName_);
    }

    public static final void jdoSetfolderName_(CitrixFolderJdo jdo, String folderName_)
    {
        if(jdo.jdoFlags == 0)
        {
            jdo.folderName_ = folderName_;
            return;
        }
        if(jdo.jdoStateManager == null)
        {
            jdo.folderName_ = folderName_;
            return;
        }
        else
        {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.folderName_, folderName_);
            return;
        }
    }

    /**
     * Unlike the string accessors, the folders_ and parentCitrixFolder_ accessors ignore jdoFlags:
     * whenever a state manager is attached, the loaded check and the state manager decide.
     */
    public static final List jdoGetfolders_(CitrixFolderJdo jdo)
    {
        if(jdo.jdoStateManager == null)
            return jdo.folders_;
        int i = jdoInheritedFieldCount + 2;
        if(jdo.jdoStateManager.isLoaded(jdo, i))
            return jdo.folders_;
        else
            return (List)jdo.jdoStateManager.getObjectField(jdo, i, jdo.folders_);
    }

    public static final void jdoSetfolders_(CitrixFolderJdo jdo, List folders_)
    {
        if(jdo.jdoStateManager == null)
        {
            jdo.folders_ = folders_;
            return;
        }
        else
        {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.folders_, folders_);
            return;
        }
    }

    public static final CitrixFolderJdo jdoGetparentCitrixFolder_(CitrixFolderJdo jdo)
    {
        if(jdo.jdoStateManager == null)
            return jdo.parentCitrixFolder_;
        int i = jdoInheritedFieldCount + 3;
        if(jdo.jdoStateManager.isLoaded(jdo, i))
            return jdo.parentCitrixFolder_;
        else
            return (CitrixFolderJdo)jdo.jdoStateManager.getObjectField(jdo, i, jdo.parentCitrixFolder_);
    }

    public static final void jdoSetparentCitrixFolder_(CitrixFolderJdo jdo, CitrixFolderJdo parentCitrixFolder_)
    {
        if(jdo.jdoStateManager == null)
        {
            jdo.parentCitrixFolder_ = parentCitrixFolder_;
            return;
        }
        else
        {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo.parentCitrixFolder_, parentCitrixFolder_);
            return;
        }
    }

    static 
    {
        // Registers the class metadata with JDO. It sits last because static initializers run in
        // textual order, so the arrays it passes are already filled; the instance passed along
        // uses the no-arg constructor.
        JDOImplHelper.registerClass(citrixFolderJdoClass != null ? citrixFolderJdoClass : (citrixFolderJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFolderJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new CitrixFolderJdo());
    }

    private void writeObject(ObjectOutputStream stream)
    throws IOException
    {
        // jdoPreSerialize runs before default field writing, so the instance is prepared before
        // its fields are written.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
    }
}
