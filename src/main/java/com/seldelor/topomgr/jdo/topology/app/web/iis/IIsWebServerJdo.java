/*
 * Stores one IIS web server node of a topology as a JDO persistence-capable record, and turns
 * incoming model objects into queued database updates. Typed accessors wrap each nullable field
 * and treat null as unset: the has-methods test for it and the getters throw
 * AttributeNotSetException. The static persistJdo chain computes GUIDs for a model object, may
 * merge duplicate master records, and finds the matching record first among the JDOs pending in a
 * JdoUpdateMap and then in the database. updateJdoByObj then queues one update per attribute, and
 * the map is applied afterwards. compareJdo and compareJdoForMerge build nested difference trees,
 * using a TwoDimensionalMap of visited pairs to stop recursion. The lower half routes every field
 * read and write through the shared jdoStateManager and jdoFlags by field number, and those
 * numbers must match the order of jdoFieldNames.
 */
package com.seldelor.topomgr.jdo.topology.app.web.iis;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebServer;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebService;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.topology.app.web.iis.IIsParameter;
import com.seldelor.platform.model.topology.process.Role;
import java.util.HashMap;
import java.util.Map;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashSet;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import java.util.ArrayList;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Collection;
import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * <p><code>IIsWebServerJdo</code> implements the Jdo interface to the model
 * object <code>IIsWebServer</code>.</p>
 *
 * @see com.seldelor.platform.model.topology.app.web.iis.IIsWebServer
 *
 */
public class IIsWebServerJdo
extends BaseJdo
implements IIsWebServer, PersistenceCapable {
	/**
	 * Shared by all instances. Most methods here log a failure through it and carry on rather than
	 * throw, so an error-level entry is often the only trace that an attribute was skipped or a
	 * lookup failed.
	 */
	private static Logger log_ = LogFactory.getLogger(IIsWebServerJdo.class);

    /**
     * Same text that getClassName returns; the two must stay identical if the model interface is
     * renamed.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.iis.IIsWebServer";

    /**
     * Persistent state starts here. Each public field is listed in jdoFieldNames and is normally
     * reached through its static jdoGet/jdoSet helper, so that a managed instance reports loads
     * and changes to its state manager. Writing one of these fields directly on a managed instance
     * bypasses that tracking.
     */
    public long version_;
    /**
     * Primary key, built by constructPk from the guid and the context version in the main
     * constructor. It is the only field copied into and out of IIsWebServerJdoKey object ids.
     */
    public String pk_;
    /**
     * Soft-delete flag. delete and undelete only flip it, and persistJdo queues it back to false
     * when an existing record is matched again.
     */
    public boolean deleted_;
    /**
     * Identifier of the request run that last touched the record. persistJdo queues an update
     * whenever the stored value differs from the request context's run id.
     */
    public long runId_;
    /**
     * persistJdo keeps the smaller of the stored number and the request's number, so this value
     * can only go down through that path.
     */
    public int priority_;
    public String createdBy_;
    /**
     * Boxed so that null can mean unset. getLastModifiedTime unboxes it and therefore needs a
     * value, which the context constructor always supplies.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Cached display name. getDisplayName fills it on first use from generateDisplayName when it
     * is null, and then keeps returning the stored value.
     */
    public String displayName_;
    /**
     * Serialized attribute-to-data-source priorities. persistJdo takes a snapshot of it before any
     * update is queued, and updateJdoByObj rebuilds it through apc_.buildAttrPrioString at the
     * end.
     */
    public String attrPrios_;
    public String accessFlags_;
    public String appPoolId_;
    /**
     * Raw text form of the IIS parameters. updateJdoByObj cleans incoming values with purifyBlob
     * rather than the purifyString call with 192 applied to most other strings here.
     */
    public String IIsParametersRaw_;
    /**
     * Key attribute. Together with the parent it identifies a record in sameJdo, similarJdo pairs
     * records by it, and the display-name rules read it first.
     */
    public String name_;
    public String dirBrowseFlags_;
    public String rootPath_;
    public String appIsolation_;
    /**
     * Child virtual directories. Null means never set; setWebVirtualDirs and the add and remove
     * methods install a Vector.
     */
    public List webVirtualDirs_;
    public String secureBindings_;
    /**
     * Holds the IIsWebServiceJdo parent. getJdoKeys and sameJdo use the map key
     * "parentIIsWebServer" for it, and getParent returns it.
     */
    public IIsWebServiceJdo parentIIsWebServer_;
    public String IIsPath_;
    /**
     * Boxed Boolean so that null can mean unset, as for contentIndexed_. The primitive setters
     * always store a value and so can never make it unset again.
     */
    public Boolean dontLog_;
    public String serverBindings_;
    /**
     * Single root virtual directory object, separate from the rootPath_ string. Both compare
     * methods descend into it recursively.
     */
    public IIsWebVirtualDirJdo root_;
    /**
     * Child IIsParameterJdo objects, with the same null and Vector conventions as webVirtualDirs_.
     */
    public List IIsParameters_;
    public Boolean contentIndexed_;
    /**
     * RoleJdo objects. updateJdoByObj links them through the ControlsAccess relation, unlike the
     * Contains relation used for the directory and parameter lists.
     */
    public List roles_;
    /**
     * Second identity key in sameJdo and similarJdo, and the source of naming rule 1 when
     * name-based naming cannot produce anything.
     */
    public String managedSystemName_;
    public String objectType_;
    /**
     * Byte array. compareJdoForMerge compares it by content with Arrays.equals; compareJdo leaves
     * it out.
     */
    public byte[] extendedAttributes_;
    /**
     * Boxed BiDi flag. updateJdoByObj always queues the value 3 for it, whatever the incoming
     * object carried.
     */
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    /**
     * Guid kept as text. getGuid parses it on each call, and getJdoByGuidInternal and
     * versionedJdoExists query this field with a String parameter.
     */
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    /**
     * Name of a BiDi format. A value already stored on this record has first claim in
     * updateJdoByObj's choice of format, ahead of the incoming object and the request.
     */
    public String bidiFormat_;

    /**
     * Offset added to every local field index. It is private and never assigned in this class, so
     * it stays 0 and absolute field numbers equal local indexes; for example pk_ is field 29.
     */
    private static int jdoInheritedFieldCount;
    /**
     * The names, types and flags arrays are parallel: position i in each describes the same field,
     * and i is also the case number in every switch and the constant in every jdoGet/jdoSet helper
     * below.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    /**
     * Never assigned, so registerClass receives null as the persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Null for a transient instance; every jdoGet and jdoSet helper then reads or writes the field
     * directly. Being transient, it is not written by Java serialization.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Read-access state checked by the helpers: getters use the field directly when it is zero or
     * negative, setters only when it is exactly zero. jdoNewInstance sets it to 1, which makes
     * reads consult the state manager.
     */
    protected transient byte jdoFlags;

    /**
     * Model interface name, passed as the class argument to every BiDi normalization call in
     * updateJdoByObj.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.app.web.iis.IIsWebServer";
    }

    /**
     * Creates a new <code>IIsWebServer</code> object. A new guid is
     * generated if <code>guid</code> is <code>null</code>; version, pk,
     * runId, priority and creator are taken from the context.
     */
    public IIsWebServerJdo(Guid guid, TopologyActionContext ctx) {
    	// Clears attrPrios_ first so a freshly built record carries no priority string from
    	// anywhere else.
    	this.jdoSetattrPrios_(this,null);
        try {
            // A null guid means a brand-new identity: a unique id is generated and wrapped by
            // constructGuid.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The pk is derived from the guid just stored, so setGuid must run before this line;
            // getGuid would otherwise throw AttributeNotSetException here.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session that reports a regular user names the creator; a missing session, or
            // any other kind of session, records "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new record starts with its last modifier equal to its creator.
            setLastModifiedBy(getCreatedBy());
            // Stamped with the wall-clock milliseconds at construction, so lastModifiedTime_ is
            // never null for objects built through this constructor.
            setLastModifiedTime(System.currentTimeMillis());
            // setup attribute prio cache
            setAttrPrioCache();
        }
        catch (Exception ex) {
            // Any failure is printed and logged but not rethrown, so the caller gets an object
            // filled only up to the failing step. For example a null ctx leaves the guid set but
            // pk, version, run id and creator unset.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Creates an empty instance, as needed by the JDO framework.
     */
    public IIsWebServerJdo() {
    	// Used by jdoNewInstance and by the class registration in the static block. It sets no
    	// guid, pk or timestamps, so lastModifiedTime_ stays null until the state manager supplies
    	// it.
    	this.jdoSetattrPrios_(this,null);
        setAttrPrioCache();
    }

    /**
     * Answer the version of the object
     *
     * @return long version number
     */
    public long getVersion() {
        // Goes through jdoGetversion_, so on a managed instance an unloaded version is fetched by
        // the state manager.
        return this.jdoGetversion_(this);
    }

    /**
     * Set the version for the object
     *
     * @param version long new version number
     */
    public void setVersion(long version) {
        // On a managed instance with jdoFlags other than 0 the change is routed through
        // setLongField so it is tracked.
        this.jdoSetversion_(this,version);
    }

    /**
     * Returns the pk for this object.
     */
    public String getPk() {
        // Reads pk_ as it stands: jdoGetpk_ never consults the state manager.
        return this.jdoGetpk_(this);
    }

    /**
     * Sets the pk for this object.
     *
     *
     */
    public void setPk(String pk) {
        // On a managed instance the new pk always passes through setStringField, even when
        // jdoFlags is zero.
        this.jdoSetpk_(this,pk);
    }

    /**
     * Reports the soft-delete flag only; a deleted record still exists in the store.
     */
    public boolean getDeleted() {
    	return this.jdoGetdeleted_(this);
    }

    public void setDeleted(boolean d) {
        this.jdoSetdeleted_(this,d);
    }

    /**
     * Soft delete: the record is kept and flagged, and restoreJdo or undelete reverses it.
     */
    public void delete() {
        this.jdoSetdeleted_(this,true);
    }

    /**
     * Variant that also reports this record's guid, so a caller can gather every guid removed in
     * one operation.
     */
    public void delete(Set removedGuidSet)
    throws AttributeNotSetException
    {
        // The flag is set before the guid is read, so if getGuid throws below the record stays
        // flagged but nothing is added to the set.
        this.jdoSetdeleted_(this,true);

	removedGuidSet.add(getGuid());
	log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Clears the soft-delete flag; restoreJdo calls it.
     */
    public void undelete() {
        this.jdoSetdeleted_(this,false);
    }

    /**
     * persistJdo compares this value with the request's run id and queues an update when they
     * differ.
     */
    public long getRunId() {
    	return this.jdoGetrunId_(this);
    }

    public void setRunId(long id) {
        this.jdoSetrunId_(this,id);
    }

		/**
		 * persistJdo reads this to keep the smaller of the stored and requested priorities.
		 */
		public int getPriority() {
			return this.jdoGetpriority_(this);
		}

		public void setPriority(int priority) {
			this.jdoSetpriority_(this, priority);
		}

    public String getCreatedBy() {
        return this.jdoGetcreatedBy_(this);
    }

    /**
     * Unboxes the stored Long, so it throws NullPointerException when no time is stored, as on an
     * instance built by the no-argument constructor and not yet loaded.
     */
    public long getLastModifiedTime() {
    	return this.jdoGetlastModifiedTime_(this).longValue();
    }

    public String getLastModifiedBy() {
        return this.jdoGetlastModifiedBy_(this);
    }


    /**
     * Sets the creator's  name for this object
     *
     */
    public void setCreatedBy(String createdBy) {
        this.jdoSetcreatedBy_(this,createdBy);
    }


    /**
     * Sets the last modified time for this object.
     *
     * @param lastModifiedTime long time in milliseconds
     *
     */
    public void setLastModifiedTime(long lastModifiedTime) {
    	// Boxes into a Long because the persistent field is the wrapper type.
    	this.jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }

    /**
     * Sets the name of the last modifier of this object.
     *
     */
    public void setLastModifiedBy(String lastModifiedBy) {
        this.jdoSetlastModifiedBy_(this,lastModifiedBy);
    }

    /**
     * Get the display name for the object, generating it if it has not
     * been set.
     *
     * @return String object's display name
     * @exception AttributeNotSetException displayName could not be generated
     */
    public String getDisplayName() throws AttributeNotSetException
    {
	// Lazy: a null stored name is generated and stored and, when the instance is attached to a
	// persistence manager, also pushed through updatePersistentObjectJdoName; later calls return
	// the stored value without generating again.
	if(!hasDisplayName()) {
	    try {
		jdoSetdisplayName_(this, generateDisplayName());
		// A transient instance only gets the field set; nothing is pushed to the store.
		if(this.jdoGetPersistenceManager() != null)
		{
			updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
		}

	    } catch (Exception ex) {
		// Any failure, including a generation failure, becomes a plain AttributeNotSetException
		// without the cause, so the log line is the only record of why.
		log_.error("Unable to set displayname to the generated displayname:  " + ex);
		ex.printStackTrace();
		throw new AttributeNotSetException();
	    }
	}
        return jdoGetdisplayName_(this);
    }


    /**
     * Set the human-readable name for this object.
     *
     * @param displayName String name for this object
     */
    public void setDisplayName(String displayName) {
        this.jdoSetdisplayName_(this,displayName);
    }

    /**
     * Checks if the display name for this object has been set.
     */
    public boolean hasDisplayName() {
        // An empty string counts as present; only null is missing. getAllAttributes relies on this
        // check so that it never triggers generation.
        return this.jdoGetdisplayName_(this) != null;
    }

    /**
     * Set set the attribute prio field of this object
     *
     * @param attrPrios String
     */
    public void setAttrPrios(String attrPrios) {
        this.jdoSetattrPrios_(this,attrPrios);
    }

    /**
     * Get the attribute prio field of this object
     *
     * @return String
     */
    public String getAttrPrios() {
        return this.jdoGetattrPrios_(this);
    }

    /**
     * check if attribute prio field is set
     *
     * @return boolean true if attr prio is set
     */
    public boolean hasAttrPrios() {
        // persistJdo calls this through BaseJdo on whatever record it found before reading the
        // stored priorities.
        boolean hasAttrPrios = false;
        if(this.jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }

    /**
     * Null in the field means unset and raises AttributeNotSetException; callers check
     * hasAccessFlags first, as getAllAttributes does.
     */
    public String getAccessFlags()
			throws AttributeNotSetException {
    	if (this.jdoGetaccessFlags_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetaccessFlags_(this);
    }
    /**
     * <p>Sets <code>accessFlags</code> attribute.</p>
     */

    public void setAccessFlags(String accessFlags) {
        // Passing null unsets the attribute again, so hasAccessFlags returns false afterwards.
        this.jdoSetaccessFlags_(this,accessFlags);
    }

    /**
     * <p>Checks if <code>accessFlags</code> attribute has been set.</p>
     */
	public boolean hasAccessFlags() {
    	return this.jdoGetaccessFlags_(this) != null;
    }

    /**
     * Incoming values reach this field through updateJdoByObj after purifyString with 192,
     * optional BiDi normalization and the prioritization check.
     */
    public String getAppPoolId()
			throws AttributeNotSetException {
    	if (this.jdoGetappPoolId_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetappPoolId_(this);
    }
    /**
     * <p>Sets <code>appPoolId</code> attribute.</p>
     */

    public void setAppPoolId(String appPoolId) {
        this.jdoSetappPoolId_(this,appPoolId);
    }

    /**
     * <p>Checks if <code>appPoolId</code> attribute has been set.</p>
     */
	public boolean hasAppPoolId() {
    	return this.jdoGetappPoolId_(this) != null;
    }

    /**
     * The stored text can be long, because on input purifyBlob is applied rather than the
     * 192-bound purifyString.
     */
    public String getIIsParametersRaw()
			throws AttributeNotSetException {
    	if (this.jdoGetIIsParametersRaw_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetIIsParametersRaw_(this);
    }
    /**
     * <p>Sets <code>iIsParametersRaw</code> attribute.</p>
     */

    public void setIIsParametersRaw(String iIsParametersRaw) {
        // The parameter name differs only in case from the field; null unsets the attribute.
        this.jdoSetIIsParametersRaw_(this,iIsParametersRaw);
    }

    /**
     * <p>Checks if <code>iIsParametersRaw</code> attribute has been set.</p>
     */
	public boolean hasIIsParametersRaw() {
    	return this.jdoGetIIsParametersRaw_(this) != null;
    }

    /**
     * Read by the naming rules and by key matching; when it is unset, generateDisplayName falls
     * back to its other rules.
     */
    public String getName()
			throws AttributeNotSetException {
    	if (this.jdoGetname_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetname_(this);
    }
    /**
     * <p>Sets <code>name</code> attribute.</p>
     */

    public void setName(String name) {
        // Changing the name does not refresh a display name already generated and stored, because
        // getDisplayName only generates when the stored one is null.
        this.jdoSetname_(this,name);
    }

    /**
     * <p>Checks if <code>name</code> attribute has been set.</p>
     */
	public boolean hasName() {
    	return this.jdoGetname_(this) != null;
    }

    /**
     * Treated as opaque text: nothing in this class parses it, only presence and equality matter.
     */
    public String getDirBrowseFlags()
			throws AttributeNotSetException {
    	if (this.jdoGetdirBrowseFlags_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetdirBrowseFlags_(this);
    }
    /**
     * <p>Sets <code>dirBrowseFlags</code> attribute.</p>
     */

    public void setDirBrowseFlags(String dirBrowseFlags) {
        this.jdoSetdirBrowseFlags_(this,dirBrowseFlags);
    }

    /**
     * <p>Checks if <code>dirBrowseFlags</code> attribute has been set.</p>
     */
	public boolean hasDirBrowseFlags() {
    	return this.jdoGetdirBrowseFlags_(this) != null;
    }

    /**
     * rootPath_ is a plain string, independent of the root_ directory object; setting one does not
     * touch the other.
     */
    public String getRootPath()
			throws AttributeNotSetException {
    	if (this.jdoGetrootPath_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetrootPath_(this);
    }
    /**
     * <p>Sets <code>rootPath</code> attribute.</p>
     */

    public void setRootPath(String rootPath) {
        this.jdoSetrootPath_(this,rootPath);
    }

    /**
     * <p>Checks if <code>rootPath</code> attribute has been set.</p>
     */
	public boolean hasRootPath() {
    	return this.jdoGetrootPath_(this) != null;
    }

    /**
     * Opaque string like its neighbours; stored through the same purify, normalize and prioritize
     * path in updateJdoByObj.
     */
    public String getAppIsolation()
			throws AttributeNotSetException {
    	if (this.jdoGetappIsolation_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetappIsolation_(this);
    }
    /**
     * <p>Sets <code>appIsolation</code> attribute.</p>
     */

    public void setAppIsolation(String appIsolation) {
        this.jdoSetappIsolation_(this,appIsolation);
    }

    /**
     * <p>Checks if <code>appIsolation</code> attribute has been set.</p>
     */
	public boolean hasAppIsolation() {
    	return this.jdoGetappIsolation_(this) != null;
    }

    /**
     * <p>Answers back <code>IIsWebVirtualDir</code> attribute of this object.</p>
     *
     * @return IIsWebVirtualDir[] the web dirs
     */

    public IIsWebVirtualDir[] getWebVirtualDirs()
			throws AttributeNotSetException {
    	// Checked before copying: an unset list throws, while a set but empty list yields a
    	// zero-length array.
    	if (this.jdoGetwebVirtualDirs_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Sized from the list, then filled in iterator order; for example a list of two
        // directories gives r[0] and r[1] in list order. Each call builds a fresh array.
        IIsWebVirtualDir[] r =
            new IIsWebVirtualDir[this.jdoGetwebVirtualDirs_(this).size()];

        Iterator iter = this.jdoGetwebVirtualDirs_(this).iterator();
        for (int i = 0; iter.hasNext(); i++)
            r[i] = (IIsWebVirtualDir) iter.next();

        return r;
    }
    /**
     * <p>Sets <code>IIsWebVirtualDir</code> attribute of this object.</p>
     *
     * @param webVirtualDirs the web dirs
     */

    public void setWebVirtualDirs(IIsWebVirtualDir[] webVirtualDirs) {
        // Replaces any previous list with a new Vector. A null argument throws
        // NullPointerException after the old list has already been replaced by the empty one.
        this.jdoSetwebVirtualDirs_(this,new Vector());

        // Duplicates in the argument are kept, unlike addWebVirtualDirs, which refuses an element
        // already present.
        for (int i=0; i < webVirtualDirs.length; i++)
            this.jdoGetwebVirtualDirs_(this).add(webVirtualDirs[i]);
    }

    /**
     * <p>Checks if <code>IIsWebVirtualDir</code> attribute has been set.</p>
     *
     */

	public boolean hasWebVirtualDirs() {
	    return this.jdoGetwebVirtualDirs_(this) != null;
	}

    /**
     * <p>Adds a obj as a new child of this parent object.</p>
     *
     * @param obj the web dir to add
     * @return boolean true if obj was added
     */
    public boolean addWebVirtualDirs(IIsWebVirtualDir obj) {
	// Creates the list on first add, so a record that never had directories can gain one.
	if (this.jdoGetwebVirtualDirs_(this) == null) {
	    this.jdoSetwebVirtualDirs_(this,new Vector());
	}
	// Membership uses the elements' equals: adding the same directory twice returns true and then
	// false, and only one copy is kept.
	if (!(this.jdoGetwebVirtualDirs_(this).contains(obj))) {
	    this.jdoGetwebVirtualDirs_(this).add(obj);
	    return true;
	}
	else
	    return false;
    }

    /**
     * <p>Removes a obj as a child of this parent object.</p>
     *
     * @param obj the web dir to remove
     * @return boolean true if obj was removed
     */
    public boolean removeWebVirtualDirs(IIsWebVirtualDir obj) {
	// Even a removal installs an empty Vector when the list is unset, so afterwards
	// hasWebVirtualDirs returns true.
	if (this.jdoGetwebVirtualDirs_(this) == null) {
	    this.jdoSetwebVirtualDirs_(this,new Vector());
	}
	// Removes the first element equal to obj and reports whether one existed.
	if (this.jdoGetwebVirtualDirs_(this).contains(obj)) {
	    this.jdoGetwebVirtualDirs_(this).remove(obj);
	    return true;
	}
	else
	    return false;
    }

    /**
     * Opaque binding text; stored after purifyString with 192 and BiDi normalization, and compared
     * by equality in both compare methods.
     */
    public String getSecureBindings()
			throws AttributeNotSetException {
    	if (this.jdoGetsecureBindings_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetsecureBindings_(this);
    }
    /**
     * <p>Sets <code>secureBindings</code> attribute.</p>
     */

    public void setSecureBindings(String secureBindings) {
        // Null unsets the attribute.
        this.jdoSetsecureBindings_(this,secureBindings);
    }

    /**
     * <p>Checks if <code>secureBindings</code> attribute has been set.</p>
     */
	public boolean hasSecureBindings() {
    	return this.jdoGetsecureBindings_(this) != null;
    }

		/**
		 * Returns the parent web service record; an unset parent raises AttributeNotSetException.
		 */
		public IIsWebService getParent() throws AttributeNotSetException {
		    if(this.jdoGetparentIIsWebServer_(this) == null)
		    {
		    	throw new AttributeNotSetException();
		    }
			return this.jdoGetparentIIsWebServer_(this);
		}

		public void setParent(IIsWebService parent) {
		    // The cast requires the IIsWebServiceJdo implementation; any other IIsWebService
		    // throws ClassCastException, while null clears the parent.
		    this.jdoSetparentIIsWebServer_(this, (IIsWebServiceJdo) parent);

		}

	/**
	 * Class objects resolved by class$ on first use inside the static block and cached here; each
	 * stays null until its first lookup.
	 */
	static Class class$Ljava$lang$String;
	static Class class$Ljava$util$List;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$lang$Boolean;
	static Class class$L$B;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$web$iis$IIsWebServiceJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$web$iis$IIsWebVirtualDirJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$web$iis$IIsWebServerJdo;
	static {
			// Field names in ascending String order, where capitals sort before lower case, so
			// IIsParametersRaw_ precedes IIsParameters_ and rootPath_ precedes root_. A name's
			// position is its local field number, for example pk_ is 29 and webVirtualDirs_ is 39,
			// and it must match the switch cases and helper constants below.
			jdoFieldNames = new String[] {"CDMSource_", "IIsParametersRaw_",
					"IIsParameters_", "IIsPath_", "accessFlags_",
					"adminState_", "appIsolation_", "appPoolId_",
					"attrPrios_", "bidiFlag_", "bidiFormat_", "cmdbSource_",
					"contentIndexed_", "contextIp_", "createdBy_", "deleted_",
					"description_", "dirBrowseFlags_", "displayName_",
					"dontLog_", "extendedAttributes_", "guid_", "label_",
					"lastModifiedBy_", "lastModifiedTime_",
					"managedSystemName_", "name_", "objectType_",
					"parentIIsWebServer_", "pk_", "priority_", "roles_",
					"rootPath_", "root_", "runId_", "secureBindings_",
					"serverBindings_", "sourceToken_", "version_",
					"webVirtualDirs_"};
			// Declared types in the same order as the names. Primitive fields use Boolean.TYPE,
			// Integer.TYPE and Long.TYPE, for example position 15 (deleted_) is boolean, 30
			// (priority_) is int, and 34 (runId_) and 38 (version_) are long.
			jdoFieldTypes = new Class[] {
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Ljava$util$List == null ? class$Ljava$util$List = class$("java.util.List")
							: class$Ljava$util$List),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Ljava$lang$Integer == null ? class$Ljava$lang$Integer = class$("java.lang.Integer")
							: class$Ljava$lang$Integer),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Ljava$lang$Integer == null ? class$Ljava$lang$Integer = class$("java.lang.Integer")
							: class$Ljava$lang$Integer),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Ljava$lang$Boolean == null ? class$Ljava$lang$Boolean = class$("java.lang.Boolean")
							: class$Ljava$lang$Boolean),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					Boolean.TYPE,
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Ljava$lang$Boolean == null ? class$Ljava$lang$Boolean = class$("java.lang.Boolean")
							: class$Ljava$lang$Boolean),
					(class$L$B == null ? class$L$B = class$("[B")
							: class$L$B),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Ljava$lang$Long == null ? class$Ljava$lang$Long = class$("java.lang.Long")
							: class$Ljava$lang$Long),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Lcom$collation$topomgr$jdo$topology$app$web$iis$IIsWebServiceJdo == null ? class$Lcom$collation$topomgr$jdo$topology$app$web$iis$IIsWebServiceJdo = class$("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServiceJdo")
							: class$Lcom$collation$topomgr$jdo$topology$app$web$iis$IIsWebServiceJdo),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					Integer.TYPE,
					(class$Ljava$util$List == null ? class$Ljava$util$List = class$("java.util.List")
							: class$Ljava$util$List),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Lcom$collation$topomgr$jdo$topology$app$web$iis$IIsWebVirtualDirJdo == null ? class$Lcom$collation$topomgr$jdo$topology$app$web$iis$IIsWebVirtualDirJdo = class$("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebVirtualDirJdo")
							: class$Lcom$collation$topomgr$jdo$topology$app$web$iis$IIsWebVirtualDirJdo),
					Long.TYPE,
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					(class$Ljava$lang$String == null ? class$Ljava$lang$String = class$("java.lang.String")
							: class$Ljava$lang$String),
					Long.TYPE,
					(class$Ljava$util$List == null ? class$Ljava$util$List = class$("java.util.List")
							: class$Ljava$util$List)};

			// One flag byte per field, in the same order as the names; the values are handed to
			// JDOImplHelper unchanged and must gain an entry whenever a field is added.
			jdoFieldFlags = new byte[]{21,21,10,21,21,21,21,21,21,21,21,21,21,21,21,21,21,21,21,21,26,21,21,21,21,21,21,21,26,24,21,10,21,26,21,21,21,21,21,10};
			// Registers the metadata with the JDO runtime during class initialisation, handing
			// over a sample instance built by the no-argument constructor, so that constructor's
			// setAttrPrioCache call runs at class-load time.
			JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$web$iis$IIsWebServerJdo == null ? class$Lcom$collation$topomgr$jdo$topology$app$web$iis$IIsWebServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo")
					: class$Lcom$collation$topomgr$jdo$topology$app$web$iis$IIsWebServerJdo,
					jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
					jdoPersistenceCapableSuperclass, new IIsWebServerJdo());
	}
	/**
	 * Fixed serialization id; Java deserialization rejects a stream whose class carries a
	 * different id.
	 */
	private static final long serialVersionUID = 8388415901475273437L;

  // Parent accessors
  
  public boolean hasParent()
  {
    // Tests the raw parent field; getAllAttributes and naming rule 0 call it before getParent.
    return jdoGetparentIIsWebServer_(this) != null;
  }

  // Attribute accessors

  public String getIIsPath() throws AttributeNotSetException
  {
    // IIS path text; like the other optional strings it is purified with 192 and BiDi-normalized
    // on input.
    if (jdoGetIIsPath_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetIIsPath_(this);
  }

  public void setIIsPath(String IIsPath)
  {
    // Null unsets the path.
    jdoSetIIsPath_(this, IIsPath);
  }

  public boolean hasIIsPath()
  {
    return jdoGetIIsPath_(this) != null;
  }

  /**
   * Unboxes the stored Boolean only after the null check, so an unset value gives
   * AttributeNotSetException rather than NullPointerException.
   */
  public boolean getDontLog() throws AttributeNotSetException
  {
    if (jdoGetdontLog_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetdontLog_(this).booleanValue();
  }

  public void setDontLog(boolean dontLog)
  {
    // The primitive parameter always stores a non-null Boolean, so this setter cannot make the
    // attribute unset.
    jdoSetdontLog_(this, new Boolean(dontLog));
  }

  public boolean hasDontLog()
  {
    return jdoGetdontLog_(this) != null;
  }

  /**
   * Stored and compared like secureBindings: purified with 192, BiDi-normalized, then checked
   * against prioritization.
   */
  public String getServerBindings() throws AttributeNotSetException
  {
    if (jdoGetserverBindings_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetserverBindings_(this);
  }

  public void setServerBindings(String serverBindings)
  {
    jdoSetserverBindings_(this, serverBindings);
  }

  public boolean hasServerBindings()
  {
    return jdoGetserverBindings_(this) != null;
  }

  /**
   * Returns the root directory JDO itself rather than a copy.
   */
  public IIsWebVirtualDir getRoot() throws AttributeNotSetException
  {
    if (jdoGetroot_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetroot_(this);
  }

  public void setRoot(IIsWebVirtualDir root)
  {
    // The cast requires IIsWebVirtualDirJdo; another implementation throws ClassCastException, and
    // null clears the root.
    jdoSetroot_(this, (IIsWebVirtualDirJdo) root);
  }

  public boolean hasRoot()
  {
    return jdoGetroot_(this) != null;
  }

  /**
   * Same contract as getWebVirtualDirs: unset throws, an empty list gives a zero-length array, and
   * each call builds a fresh array.
   */
  public IIsParameter[] getIIsParameters() throws AttributeNotSetException
  {
    if (jdoGetIIsParameters_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    // Sized once before iterating; the running index i places each element in iterator order.
    IIsParameter[] ret = new IIsParameter[jdoGetIIsParameters_(this).size()];
    Iterator iter = jdoGetIIsParameters_(this).iterator();
    int i = 0;
    while (iter.hasNext())
    {
      ret[i] = (IIsParameter) iter.next();
      i++;
    }
    return ret;
  }

  /**
   * Replaces the list wholesale with a new Vector; duplicates in the argument are kept and a null
   * argument throws NullPointerException.
   */
  public void setIIsParameters(IIsParameter[] IIsParameters)
  {
    jdoSetIIsParameters_(this, new Vector());
    for (int i = 0; i < IIsParameters.length; i++)
    {
      jdoGetIIsParameters_(this).add(IIsParameters[i]);
    }
  }

  public boolean hasIIsParameters()
  {
    return jdoGetIIsParameters_(this) != null;
  }

  /**
   * Creates the list on first use and rejects an element already present by equals, returning
   * false.
   */
  public boolean addIIsParameters(IIsParameter obj)
  {
    if (jdoGetIIsParameters_(this) == null)
    {
      jdoSetIIsParameters_(this, new Vector());
    }
    if (!jdoGetIIsParameters_(this).contains(obj))
    {
      jdoGetIIsParameters_(this).add(obj);
      return true;
    }
    return false;
  }

  public boolean removeIIsParameters(IIsParameter obj)
  {
    // A removal on an unset list still installs an empty Vector, so hasIIsParameters becomes true.
    if (jdoGetIIsParameters_(this) == null)
    {
      jdoSetIIsParameters_(this, new Vector());
    }
    if (jdoGetIIsParameters_(this).contains(obj))
    {
      jdoGetIIsParameters_(this).remove(obj);
      return true;
    }
    return false;
  }

  /**
   * Unset throws; a stored Boolean is unboxed.
   */
  public boolean getContentIndexed() throws AttributeNotSetException
  {
    if (jdoGetcontentIndexed_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetcontentIndexed_(this).booleanValue();
  }

  public void setContentIndexed(boolean contentIndexed)
  {
    // Always stores a value, so contentIndexed cannot be cleared through this setter.
    jdoSetcontentIndexed_(this, new Boolean(contentIndexed));
  }

  public boolean hasContentIndexed()
  {
    return jdoGetcontentIndexed_(this) != null;
  }

  /**
   * Same array-copy contract as the other list getters.
   */
  public Role[] getRoles() throws AttributeNotSetException
  {
    if (jdoGetroles_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    Role[] ret = new Role[jdoGetroles_(this).size()];
    Iterator iter = jdoGetroles_(this).iterator();
    int i = 0;
    while (iter.hasNext())
    {
      ret[i] = (Role) iter.next();
      i++;
    }
    return ret;
  }

  /**
   * The parameter roles_ is the incoming array, not the field; the field is replaced by a new
   * Vector filled in argument order.
   */
  public void setRoles(Role[] roles_)
  {
    jdoSetroles_(this, new Vector());
    for (int i = 0; i < roles_.length; i++)
    {
      jdoGetroles_(this).add(roles_[i]);
    }
  }

  public boolean hasRoles()
  {
    return jdoGetroles_(this) != null;
  }

  /**
   * Adds only roles not already present by equals, creating the list on first use.
   */
  public boolean addRoles(Role obj)
  {
    if (jdoGetroles_(this) == null)
    {
      jdoSetroles_(this, new Vector());
    }
    if (!jdoGetroles_(this).contains(obj))
    {
      jdoGetroles_(this).add(obj);
      return true;
    }
    return false;
  }

  public boolean removeRoles(Role obj)
  {
    // Installs an empty list when unset before checking membership, so removing an absent role
    // still marks roles as set.
    if (jdoGetroles_(this) == null)
    {
      jdoSetroles_(this, new Vector());
    }
    if (jdoGetroles_(this).contains(obj))
    {
      jdoGetroles_(this).remove(obj);
      return true;
    }
    return false;
  }

  /**
   * Second identity key and last-resort display-name source; purified with 192 wherever it is
   * compared or stored.
   */
  public String getManagedSystemName() throws AttributeNotSetException
  {
    if (jdoGetmanagedSystemName_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetmanagedSystemName_(this);
  }

  public void setManagedSystemName(String managedSystemName)
  {
    jdoSetmanagedSystemName_(this, managedSystemName);
  }

  public boolean hasManagedSystemName()
  {
    return jdoGetmanagedSystemName_(this) != null;
  }

  /**
   * updateJdoByObj stores incoming object types exactly as given: no purifying, no BiDi
   * normalization and no prioritization.
   */
  @Override
  public String getObjectType() throws AttributeNotSetException
  {
    if (jdoGetobjectType_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetobjectType_(this);
  }

  @Override
  public void setObjectType(String objectType)
  {
    jdoSetobjectType_(this, objectType);
  }

  @Override
  public boolean hasObjectType()
  {
    return jdoGetobjectType_(this) != null;
  }

  /**
   * No copy is made here; updateJdoByObj clones the incoming array instead.
   */
  public byte[] getExtendedAttributes() throws AttributeNotSetException
  {
    if (jdoGetextendedAttributes_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetextendedAttributes_(this);
  }

  public void setExtendedAttributes(byte[] extendedAttributes)
  {
    jdoSetextendedAttributes_(this, extendedAttributes);
  }

  public boolean hasExtendedAttributes()
  {
    return jdoGetextendedAttributes_(this) != null;
  }

  /**
   * Unboxes the stored Integer; after any updateJdoByObj on this record the stored value is 3.
   */
  public int getBidiFlag() throws AttributeNotSetException
  {
    if (jdoGetbidiFlag_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetbidiFlag_(this).intValue();
  }

  public void setBidiFlag(int bidiFlag)
  {
    jdoSetbidiFlag_(this, new Integer(bidiFlag));
  }

  public boolean hasBidiFlag()
  {
    return jdoGetbidiFlag_(this) != null;
  }

  /**
   * updateJdoByObj applies purifyBlob to descriptions, not the 192-bound purifyString, so long
   * text is kept.
   */
  public String getDescription() throws AttributeNotSetException
  {
    if (jdoGetdescription_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetdescription_(this);
  }

  public void setDescription(String description)
  {
    jdoSetdescription_(this, description);
  }

  public boolean hasDescription()
  {
    return jdoGetdescription_(this) != null;
  }

  /**
   * Rebuilds a Guid from the stored string on each call.
   */
  @Override
  public Guid getCmdbSource() throws AttributeNotSetException
  {
    if (jdoGetcmdbSource_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    try
    {
      // A stored string that does not parse is logged with message Jdo.E.2 and reported as unset,
      // so hasCmdbSource can be true while this getter throws.
      return new Guid(jdoGetcmdbSource_(this));
    }
    catch (com.seldelor.platform.model.GuidFormatException e)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
      throw new AttributeNotSetException();
    }
  }

  @Override
  public void setCmdbSource(Guid cmdbSource)
  {
    // Stores the Guid's string form; a null argument throws NullPointerException from toString.
    jdoSetcmdbSource_(this, cmdbSource.toString());
  }

  public boolean hasCmdbSource()
  {
    return jdoGetcmdbSource_(this) != null;
  }

  /**
   * Same parsing as getCmdbSource; callers such as findJdo catch the resulting exception and skip
   * the record.
   */
  @Override
  public Guid getGuid() throws AttributeNotSetException
  {
    if (jdoGetguid_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    try
    {
      return new Guid(jdoGetguid_(this));
    }
    catch (com.seldelor.platform.model.GuidFormatException e)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
      throw new AttributeNotSetException();
    }
  }

  public void setGuid(Guid guid)
  {
    // Stored as text; getJdoByGuidInternal and versionedJdoExists compare guid_ with a String
    // query parameter. A null argument throws NullPointerException.
    jdoSetguid_(this, guid.toString());
  }

  public boolean hasGuid()
  {
    return jdoGetguid_(this) != null;
  }

  /**
   * Purified with 192 and BiDi-normalized on input, like label and contextIp.
   */
  @Override
  public String getCDMSource() throws AttributeNotSetException
  {
    if (jdoGetCDMSource_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetCDMSource_(this);
  }

  @Override
  public void setCDMSource(String CDMSource)
  {
    jdoSetCDMSource_(this, CDMSource);
  }

  public boolean hasCDMSource()
  {
    return jdoGetCDMSource_(this) != null;
  }

  /**
   * Boxed Integer; unset throws, otherwise the value is unboxed.
   */
  public int getAdminState() throws AttributeNotSetException
  {
    if (jdoGetadminState_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetadminState_(this).intValue();
  }

  public void setAdminState(int adminState)
  {
    jdoSetadminState_(this, new Integer(adminState));
  }

  public boolean hasAdminState()
  {
    return jdoGetadminState_(this) != null;
  }

  /**
   * The source token also keys stknGuidMap in persistJdo, where it is mapped to this record's
   * guid.
   */
  public String getSourceToken() throws AttributeNotSetException
  {
    if (jdoGetsourceToken_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetsourceToken_(this);
  }

  public void setSourceToken(String sourceToken)
  {
    jdoSetsourceToken_(this, sourceToken);
  }

  public boolean hasSourceToken()
  {
    return jdoGetsourceToken_(this) != null;
  }

  /**
   * Opaque address-like text; only presence and equality are used here.
   */
  public String getContextIp() throws AttributeNotSetException
  {
    if (jdoGetcontextIp_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetcontextIp_(this);
  }

  public void setContextIp(String contextIp)
  {
    jdoSetcontextIp_(this, contextIp);
  }

  public boolean hasContextIp()
  {
    return jdoGetcontextIp_(this) != null;
  }

  /**
   * Same null-means-unset convention as the other optional strings.
   */
  @Override
  public String getLabel() throws AttributeNotSetException
  {
    if (jdoGetlabel_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetlabel_(this);
  }

  @Override
  public void setLabel(String label)
  {
    jdoSetlabel_(this, label);
  }

  @Override
  public boolean hasLabel()
  {
    return jdoGetlabel_(this) != null;
  }

  /**
   * The format stored on this record; updateJdoByObj prefers it over the incoming object's and the
   * request's formats.
   */
  public String getBidiFormat() throws AttributeNotSetException
  {
    if (jdoGetbidiFormat_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return jdoGetbidiFormat_(this);
  }

  public void setBidiFormat(String bidiFormat)
  {
    jdoSetbidiFormat_(this, bidiFormat);
  }

  public boolean hasBidiFormat()
  {
    return jdoGetbidiFormat_(this) != null;
  }

  /**
   * Returns every record of this class at the context's version; excludeSubclass is passed on
   * unchanged.
   */
  public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(IIsWebServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Like getAll, but also restricted to the request's run id.
   */
  public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(IIsWebServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Delegates cleanup of this class's records at the context version to the shared gcJdo.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(IIsWebServerJdo.class, ctx.getVersion(), ctx);
  }

  @Override
  public Map getAllAttributes()
  {
    // Builds a name-to-value map of this record. deleted, version, lastModifiedBy, createdBy and
    // lastModifiedTime are always put, possibly with null values; every other attribute appears
    // only when set. 13 is only the initial capacity.
    Map attrs = new HashMap(13);
    // Check for deleted
    attrs.put("deleted", new Boolean(getDeleted()));
    // Check for version
    attrs.put("version", new Long(getVersion()));
    // Check for optional attribute: accessFlags
    try
    {
      // Each optional attribute is guarded by its has-method, so the getter's
      // AttributeNotSetException is not expected; if it happens anyway the entry is left out and
      // the error logged.
      if (hasAccessFlags())
      {
        attrs.put("accessFlags", getAccessFlags());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: appPoolId
    try
    {
      if (hasAppPoolId())
      {
        attrs.put("appPoolId", getAppPoolId());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: IIsParametersRaw
    try
    {
      if (hasIIsParametersRaw())
      {
        // Map keys follow the attribute names exactly, including capitals such as
        // IIsParametersRaw, IIsPath and CDMSource.
        attrs.put("IIsParametersRaw", getIIsParametersRaw());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: name
    try
    {
      if (hasName())
      {
        attrs.put("name", getName());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: dirBrowseFlags
    try
    {
      if (hasDirBrowseFlags())
      {
        attrs.put("dirBrowseFlags", getDirBrowseFlags());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: rootPath
    try
    {
      if (hasRootPath())
      {
        attrs.put("rootPath", getRootPath());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: appIsolation
    try
    {
      if (hasAppIsolation())
      {
        attrs.put("appIsolation", getAppIsolation());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: webVirtualDirs
    try
    {
      if (hasWebVirtualDirs())
      {
        // Array-valued attributes go into the map as the fresh arrays their getters build, not as
        // the backing lists.
        attrs.put("webVirtualDirs", getWebVirtualDirs());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: secureBindings
    try
    {
      if (hasSecureBindings())
      {
        attrs.put("secureBindings", getSecureBindings());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for Reference: parent
    try
    {
      if (hasParent())
      {
        // The parent value is the parent JDO object itself, not its guid.
        attrs.put("parent", getParent());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: IIsPath
    try
    {
      if (hasIIsPath())
      {
        attrs.put("IIsPath", getIIsPath());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: dontLog
    try
    {
      if (hasDontLog())
      {
        // Boolean attributes are boxed again for the map.
        attrs.put("dontLog", new Boolean(getDontLog()));
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: serverBindings
    try
    {
      if (hasServerBindings())
      {
        attrs.put("serverBindings", getServerBindings());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for Reference: root
    try
    {
      if (hasRoot())
      {
        // The root is stored as the directory object, like the parent.
        attrs.put("root", getRoot());
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: IIsParameters
    try
    {
      if (hasIIsParameters())
      {
          IIsParameter[] IIsParameters = getIIsParameters();
          attrs.put("IIsParameters", IIsParameters);
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for contentIndexed
    try
    {
      if (hasContentIndexed())
      {
        attrs.put("contentIndexed", new Boolean(getContentIndexed()));
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for optional attribute: roles
    try
    {
      if (hasRoles())
      {
          Role[] roles_ = getRoles();
          attrs.put("roles", roles_);
      }
    }
    catch (AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for managedSystemName
    try
    {
      if ( hasManagedSystemName() )
      {
        attrs.put("managedSystemName", getManagedSystemName());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for objectType
    try
    {
      if ( hasObjectType() )
      {
        attrs.put("objectType", getObjectType());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for displayName
    try
    {
      if ( hasDisplayName() )
      {
        // hasDisplayName was checked first, so getDisplayName returns the stored name and never
        // generates one here.
        attrs.put("displayName", getDisplayName());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for extendedAttributes
    try
    {
      if ( hasExtendedAttributes() )
      {
        // The stored byte array is put into the map without copying.
        attrs.put("extendedAttributes", getExtendedAttributes());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for bidiFlag
    try
    {
      if ( hasBidiFlag() )
      {
        // Integer attributes are boxed again for the map.
        attrs.put("bidiFlag", new Integer(getBidiFlag()));
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for lastModifiedBy
    attrs.put("lastModifiedBy", getLastModifiedBy());
    // Check for description
    try
    {
      if ( hasDescription() )
      {
        attrs.put("description", getDescription());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for cmdbSource
    try
    {
      if ( hasCmdbSource() )
      {
        // cmdbSource and guid are the entries whose getters can still throw after the has-check
        // passes, when the stored text is not a valid Guid; the entry is then left out.
        attrs.put("cmdbSource", getCmdbSource());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for createdBy
    attrs.put("createdBy", getCreatedBy());
    // Check for guid
    try
    {
      if ( hasGuid() )
      {
        attrs.put("guid", getGuid());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for CDMSource
    try
    {
      if ( hasCDMSource() )
      {
        attrs.put("CDMSource", getCDMSource());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for adminState
    try
    {
      if ( hasAdminState() )
      {
        attrs.put("adminState", new Integer(getAdminState()));
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for sourceToken
    try
    {
      if ( hasSourceToken() )
      {
        attrs.put("sourceToken", getSourceToken());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for contextIp
    try
    {
      if ( hasContextIp() )
      {
        attrs.put("contextIp", getContextIp());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for label
    try
    {
      if ( hasLabel() )
      {
        attrs.put("label", getLabel());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for bidiFormat
    try
    {
      if ( hasBidiFormat() )
      {
        attrs.put("bidiFormat", getBidiFormat());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    // Check for lastModifiedTime
    attrs.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
    // Return map
    return attrs;
  }

    /**
     * Generates the display name of this object
     */
    public String generateDisplayName() throws AttributeNotSetException {

        // Prefers the name attribute; when it is unset or empty, naming rule 0 and then rule 1 are
        // tried. For name "site1" the result is "site1" after purifyString with 192.
        log_.debug("generateDisplayName() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;

        // attribute name
        disabled = false;
        // getName cannot throw here because hasName was checked; appending to the empty value
        // leaves the name unchanged.
        if (hasName()) {
            value += getName();
        } else {
            attrNotSet = true;
        }

        // An empty name is handled exactly like an unset one.
        if (attrNotSet || value == null || value.equals("")) {

            log_.debug("attribute name not set");

            // Fall back to the parent based naming rule
            name = generateDisplayNameWithNamingRule0();
            // The rule chain returns an empty string when no rule can produce a name, which ends
            // generation with an exception here.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += value;
        }

        // The final name passes through purifyString with the bound 192, the same bound used for
        // key strings.
        String dispName = purifyString(name, 192);
        return dispName;
    }

    // Naming rule 0: parent display name and name, separated by ':'
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        // Joins the parent's generated display name and this record's name with ':', for example
        // parent "svc1" and name "site1" give "svc1:site1"; a missing or empty part hands the
        // decision to rule 1.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        // attribute parent
        disabled = false;
        if (hasParent()) {
            // The parent's name is generated afresh through its own generateDisplayName rather
            // than read from its stored display name; an exception there propagates out of this
            // method.
            value = "" + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {

            log_.debug("attribute parent is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {

            log_.debug("attribute parent not set or null value");

            // Missing or empty parent part: rule 1's result is returned as is.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name = name + value;
        }


        // attribute name
        disabled = false;
        if (hasName()) {
            value = "" + getName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {

            log_.debug("attribute name is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {

            log_.debug("attribute name not set or null value");

            // Missing or empty name: rule 1 decides, and the parent part built so far is
            // discarded.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name = name + ":" + value;
        }

        return name;
    }

    // Naming rule 1: managedSystemName
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        // Uses managedSystemName alone; for "hostA" it returns "hostA". When the attribute is
        // unset or empty it logs at info level and returns an empty string.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        // attribute managedSystemName
        disabled = false;
        if (hasManagedSystemName()) {
            value += getManagedSystemName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {

            log_.debug("attribute managedSystemName is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {

            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
            // Returns the empty initial name, which generateDisplayName turns into an exception.
            return name;
        } else {
            name = name + value;
        }

        return name;
    }

    // ==============================================================
    // Persistence methods
    // ==============================================================
    /**
     * Persists the object and its parent to the database.
     * 
     * @param obj The object to persist.
     * @param ctx The context of this operation.
     * @return The JDO representation of the persisted object.
     * @throws AccessException Thrown if the access is denied.
     * @throws MissingKeyException Thrown if required model elements are
     * not set.
     * @throws GuidExistsException Thrown if an object with this GUID already
     * exists.
     */
    public static IIsWebServerJdo persistJdo(
            com.seldelor.platform.model.topology.app.web.iis.IIsWebServer obj,
            TopologyActionContext ctx)
            throws AccessException,
            MissingKeyException, GuidExistsException {

        // Entry point without a token map: a fresh HashMap is created, so the source tokens
        // gathered during this persist are dropped afterwards.
        log_.debug("ENTRY: "
                + "persistJDO(com.seldelor.platform.model.topology.app.web.iis.IIsWebServer, TopologyActionContext)");

        IIsWebServerJdo returnValue = null; // IIsWebServerJdo
        returnValue = IIsWebServerJdo.persistJdo(obj, new java.util.HashMap(), ctx);

        log_.debug("EXIT:  "
                + "persistJDO(com.seldelor.platform.model.topology.app.web.iis.IIsWebServer, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Persists the object and its parent to the database.
     * 
     * @param obj The object to persist.
     * @param stknGuidMap A map of the source tokens to their GUIDs.
     * @param ctx The context of this operation.
     * @return The JDO representation of the persisted object.
     * @throws AccessException Thrown if the access is denied.
     * @throws MissingKeyException Thrown if required model elements are
     * not set.
     * @throws GuidExistsException Thrown if an object with this GUID already
     * exists.
     */
    public static IIsWebServerJdo persistJdo(
            com.seldelor.platform.model.topology.app.web.iis.IIsWebServer obj,
            java.util.Map stknGuidMap,
            TopologyActionContext ctx)
            throws AccessException,
            MissingKeyException, GuidExistsException {

        // Full persist in a fixed order: compute guids, optionally merge duplicate masters,
        // optionally correlate aliases, persist the object graph into one JdoUpdateMap, apply that
        // map, then write alias guids. Nothing reaches the store until updatePersistentStore runs.
        log_.debug("ENTRY: "
                + "persistJDO(com.seldelor.platform.model.topology.app.web.iis.IIsWebServer, Map, TopologyActionContext)");

        // Compute the natural keys for this object
        NamingUtility namingUtil =
                NamingUtilityHelper.getNamingUtility();

        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;

        // Create a JDO update map to track all the updates done here
        JdoUpdateMap updateMap = new JdoUpdateMap();


        // Compute the GUIDs for this object
        try {
            // guidMap is the List from which getGuidResult, getTopGuid and getMasterGuid later
            // pick this object's identifiers.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            /*
             * If there is more than one guid master, merge the other master JDOs
             * into the durable one.
             */

            if (props.getReconciliationEnhancementsEnabled()
                    && props.getReconciliationMergeEnabled()) {
                // Merging runs only when both reconciliation settings are on and the object has
                // more than one master guid.
                java.util.List masterGuids = getGuidMasters(obj, guidMap);

                if ((masterGuids != null) && (masterGuids.size() > 1)) {

                    // Get the JDOs associated with the guid masters
                    java.util.ArrayList masterJdos = new java.util.ArrayList();
                    // masterJdos keeps the order of masterGuids: index i holds the record for guid
                    // i.
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Each master is looked up by guid without alias resolution; a master with
                        // no stored record leaves null at its index.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // Merge the other JDOs into the durable JDO
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // Removed so the durable record is not merged into itself below.
                    masterJdos.remove(durableJdo);

                    // Move the durable GUID to the front of the GUID list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    java.util.List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the durable guid to the front of this object's guid list, for example
                    // [g2, g1] with durable g1 becomes [g1, g2].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                        // Null entries, masters without a stored record, are skipped.
                        if (transientJdo != null) {
                            // Each other master's data is merged into the durable record, and the
                            // resulting changes are collected in the same updateMap that the
                            // persist below fills.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // With guid aliasing enabled, correlateGuids relates the computed guids at the context
            // version before anything is persisted.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Persist the object.

        IIsWebServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,
                stknGuidMap);

        // Apply the collected updates
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // Update the aliased GUIDs
        log_.debug("Updating GUIDs");
        // After the updates are applied, alias guids are written over a JDBC connection taken from
        // the Kodo persistence manager; it is closed in finally, and a failure to close is only
        // logged.
        if (props.getTopomgrGuidAliasing()) {
            java.sql.Connection conn =
                    (java.sql.Connection) ((KodoPersistenceManager)
                    ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    // Just log the error.
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  "
                + "persistJDO(com.seldelor.platform.model.topology.app.web.iis.IIsWebServer, Map, TopologyActionContext)");
        // The record found or created for obj; it can be null when the final lookup in the inner
        // persistJdo failed.
        return jdo;
    }

    /**
     * Persist the specified object, including any parents or inherited
     * classes.
     * @param obj The object to persist, must not be null.
     * @param guidMap The map of all the GUIDs for this object.
     * @param ctx the context of this operation.
     * @param processedObjs The set of objects that have already been processed
     * in this transaction.
     * @param updateMap The updates that are required for this persist.
     * @param stknGuidMap A map of the source tokens to their GUIDs.
     * @return The JDO representation of this object.
     * @throws AccessException thrown when the access is denied.
     * @throws GuidExistsException Thrown if the GUID exists with another
     * class.
     */
    public static IIsWebServerJdo persistJdo(
            com.seldelor.platform.model.topology.app.web.iis.IIsWebServer obj,
            List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {

        // Stays null for a newly created record, so prioritization then sees no earlier data
        // sources.
        String attrPriosFromDb = null;

        // Persist the parent
        try {
            // The parent goes first so that updateJdoByObj's later lookup of the parent JDO finds
            // it among the pending updates.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap,
                        stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            // An unreadable parent is logged and the server is persisted without it; a
            // GuidExistsException from the parent aborts the whole persist.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }


        // Find or create the jdo
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo checks the JDOs already pending in updateMap by guid before querying the
        // database.
        BaseJdo jdo = findJdo(obj, guidMap, ctx, updateMap);
        if (jdo == null) {
            // We need to create the top level JDO
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            IIsWebServerJdo newJdo = new IIsWebServerJdo(masterGuid, ctx);

            // Add the stkn to the stkn map.
            try {
                // stknGuidMap maps a source token to the record's guid. Objects without a token
                // are gathered under the empty-string key, whose value is a Set of guids rather
                // than one Guid, so two token-less servers give one entry holding both guids.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        java.util.Set guidSet = (java.util.Set) stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        java.util.Set guidSet = new java.util.HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // A token that cannot be read is logged and does not stop the persist.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Registered in updateMap before updateJdoByObj runs, so recursive lookups during the
            // update and the final findJdo below find this new record.
            updateMap.add(newJdo, new JdoNewUpdate(newJdo));
            log_.debug("Adding object " + newJdo + " to updateMap with GUID " + masterGuid);
            try {
                newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                        stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // A no-op entry still registers the existing record in updateMap, so the lookups that
            // follow find it there.
            updateMap.add(jdo, new JdoNoOpUpdate(jdo));
            //Get the Attribute Priority value prior to the jdo getting modified.

            if (jdo != null && jdo.hasAttrPrios()) {
                // updateJdoByObj weighs incoming data sources against this snapshot when deciding
                // which attributes to overwrite.
                attrPriosFromDb = jdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            // Add the stkn to the stkn map.
            try {
                if (obj.hasSourceToken()) {
                    // Same token bookkeeping as for a new record, using the existing record's
                    // guid.
                    stknGuidMap.put(obj.getSourceToken(), jdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        java.util.Set guidSet = (java.util.Set) stknGuidMap.get("");
                        guidSet.add(jdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        java.util.Set guidSet = new java.util.HashSet();
                        guidSet.add(jdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Mark the object as not deleted.
            if (jdo.getDeleted()) {
                // Matching the object again revives a soft-deleted record, through a queued update
                // rather than a direct write.
                updateMap.add(jdo, new JdoPrimitiveUpdate(
                        jdo, "deleted", new Boolean(false)));
            }

            // Adjust priority
            if (ctx.getRequestContext().getPriority()
                    < jdo.getPriority()) {
                // Keeps the smaller number: stored 5 with a request of 2 queues 2, while a request
                // of 7 leaves 5 in place.
                updateMap.add(jdo, new JdoPrimitiveUpdate(jdo,
                        "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Update the CIs if the JDO can hold the object
            if ((IIsWebServerJdo.class).isAssignableFrom(jdo.getClass())) {
                try {
                    ((IIsWebServerJdo) jdo).updateJdoByObj(
                            obj, guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // Ensure the runId starts up with the correct value
                if ((jdo).getRunId() != ctx.getRequestContext().getRunId()) {
                    // Queues the request's run id when it differs from the stored one.
                    updateMap.add(jdo, new JdoPrimitiveUpdate(
                            jdo, "runId", new Long(
                            ctx.getRequestContext().getRunId())));
                }
            } else if (jdo.getClass().isAssignableFrom((IIsWebServerJdo.class))) {
                // Need to morph the object now that we know it's real class
                log_.debug("Need to morph - Object exists with super class "
                        + jdo.getClass());

                // Create a JDO with the correct class
                IIsWebServerJdo newJdo;
                try {
                    newJdo = new IIsWebServerJdo(jdo.getGuid(), ctx);
                    // Keeps the old record's pk rather than the one the constructor built from the
                    // guid and the context version.
                    newJdo.setPk(jdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Update the new JDO from the old JDO
                jdo.copyJdo(newJdo, updateMap);
                // Update the map table with the new JDO so the old JDO is morphed
                morphJdo(jdo, newJdo, updateMap);
                // Now update the new JDO from the data object fields
                try {
                    newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // They're heterogeneous.
                try {
                    // Unrelated classes share this guid: nothing is updated, only logged, and the
                    // cast after the next lookup then fails.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
                            jdo.getGuid().toString(),
                            "IIsWebServerJdo",
                            jdo.getClass().getName()
                        }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        IIsWebServerJdo objToReturn = null;
        BaseJdo bjdo = null;

        try {
            // Looks the record up again so that a morphed replacement is returned instead of the
            // record found above.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (IIsWebServerJdo) bjdo;
        } catch (ClassCastException ex) {

            // The JDO found for this GUID is of another class
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // A record of another class under this guid is reported as GuidExistsException
            // carrying the guid and the record found first.
            try {
                bjdo.getGuid();
                throw new GuidExistsException(jdo.getGuid(), jdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        if (objToReturn == null || !(objToReturn instanceof IIsWebServerJdo)) {
            // findJdoTest repeats the search with sameJdoTest, which logs which key attribute did
            // not match; its result is not returned and null goes back to the caller.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"IIsWebServerJdo"}));
        }

        return objToReturn;
    }

    // ==============================================================
    public static IIsWebServerJdo persistJdo3(
            com.seldelor.platform.model.topology.app.web.iis.IIsWebServer obj,
            TopologyActionContext ctx,
            java.util.Map stknGuidMap)
            throws AccessException,
            MissingKeyException, GuidExistsException {

        // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order; the
        // caller's token map receives this persist's tokens.
        log_.debug("ENTRY: "
                + "persistJdo3(com.seldelor.platform.model.topology.app.web.iis.IIsWebServer, TopologyActionContext, Map");

        IIsWebServerJdo returnValue = null; // IIsWebServerJdo
        returnValue = IIsWebServerJdo.persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  "
                + "persistJdo3(com.seldelor.platform.model.topology.app.web.iis.IIsWebServer, TopologyActionContext, Map");
        return returnValue;
    }
    // ==============================================================

    /**
     * Returns the JDO for the given object.  Returns null if no JDO
     * is found.
     * @param obj The object for which to return a JDO.
     * @param ctx the context of this operation.
     * @return The Jdo for the object.
     */
    public static BaseJdo getJdoByGuid(
            com.seldelor.platform.model.topology.app.web.iis.IIsWebServer obj,
            TopologyActionContext ctx) {
        try {

            // An object without a guid yields null; no guid is computed for it here.
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            Guid guid = obj.getGuid();
            // Resolves aliases through the guid overload below.
            return getJdoByGuid(guid, ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Returns the JDO for the given object.  Returns null if no JDO
     * is found.
     * @param obj The object for which to return a JDO.
     * @param ctx the context of this operation.
     * @param updateMap The updates that are required for this persist.
     * @return The JDO for the object.
     * @throws MissingKeyException If no GUID can be computed for the object.
     */
    public static BaseJdo getJdo(
            com.seldelor.platform.model.topology.app.web.iis.IIsWebServer obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Compute the natural keys for this object
        NamingUtility namingUtil =
                NamingUtilityHelper.getNamingUtility();
        
        // Computes guids for obj without storing anything; any failure there yields null rather
        // than an exception.
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            // If exception occurs, return null
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // No master guid but a top guid means the object has an identity yet no stored record, so
        // null is returned; without even a top guid the key is missing and MissingKeyException is
        // thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }

        try {
            // Query errors are also reported as null.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            // If exception occurs, return null
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Returns the JDO for the specified guid.  Returns null if no JDO
     * is found.
     * @param guid The guid for which to return a JDO.
     * @param ctx The context of this operation.
     * @return The JDO for the specified guid.  Returns null if no JDO
     * is found.
     */
    public static BaseJdo getJdoByGuid(
            Guid guid,
            TopologyActionContext ctx) {

        java.sql.Connection conn = null;
        try {
            // Resolves the guid to its alias master at the context version over a JDBC connection,
            // then loads that record; an unknown guid or any exception gives null.
            conn = (java.sql.Connection)
                    ((KodoPersistenceManager)
                    ctx.getPersistenceManager()).getConnection();
            Guid master = GuidAliasing.findMaster(
                    guid,
                    ctx.getVersion(),
                    conn);

            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo not found "
                                + ": " + guid);
                return null;
            }

            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            // If exception occurs, return null
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        } finally {
            try {
                // The connection is closed on every path; close errors are only logged.
                conn.close();
            } catch (Exception ex) {
                // Just log the error.
                log_.error("Unexpected error", ex);
            }
        }
    }

    /**
     * Internal worker for getJdoByGuid().  Leaves the GUID as is and does
     * not do any GUID reconciliation to stitch together GUIDs.
     * @param guid The guid for which to return a JDO.
     * @param ctx The context of this operation.
     * @return The JDO for the specified guid.  Returns null if no JDO
     * is found.
     */
    protected static BaseJdo getJdoByGuidInternal(
            Guid guid,
            TopologyActionContext ctx) {
        try {
            // The version is written into the filter text while the guid is bound as param1, so
            // version 3 gives "guid_ == param1 && version_ == 3".
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            String paramDecl = "java.lang.String param1";
            java.util.List paramList = new java.util.Vector();
            paramList.add(guid.toString());

            // Queries this class only and expects at most one match.
            BaseJdo result = runQuerySingle(
                    filter,
                    paramDecl,
                    paramList,
                    IIsWebServerJdo.class,
                    ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.web.iis.IIsWebServer found : "
                                + guid);
                return result;
            } else {
                // A miss is logged at debug level and falls through to return null.
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo not found "
                                + "- " + filter);
            }

        } catch (Exception ex) {
            // Unexpected exception.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }

        return null;
    }

    /**
     * Returns the jdo with the given GUID for the given object in the given
     * transaction.  If the JDO is not in the given transaction and no
     * corresponding JDO exists in the database, then return null.
     * @param obj The object for which to return a JDO.
     * @param guidMap The map used to manage all the GUIDs for this object.
     * @param ctx The context of this operation.
     * @param updateMap an update map.
     * @return The jdo with the given GUID for the given object in the given
     * transaction.  If the JDO is not in the given transaction and no
     * corresponding JDO exists in the database, then return null.
     * @throws MissingKeyException If no GUID can be computed for the object.
     */
    public static BaseJdo findJdo(
            com.seldelor.platform.model.topology.app.web.iis.IIsWebServer obj,
            java.util.List guidMap,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException {
        //
        // Get the GUID for this object
        //
        Guid guid = getTopGuid(guidMap, obj);
        // Without a top guid the object cannot be located at all, so this throws instead of
        // returning null.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        //
        // First check our in-memory updates to see if we have a JDO with
        // this GUID
        //
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Pending JDOs of any class are matched by guid first, so an object persisted earlier in
        // the same operation is found before it reaches the database.
        java.util.Set updatedJdos = updateMap.getJdos();
        java.util.Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                // A pending JDO whose guid cannot be read is logged and skipped.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj
                                + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                // Skip this jdo.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        //
        // Get the latest database version of the Jdo
        //
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A missing master guid means nothing is stored yet; the database is queried only with the
        // master guid.
        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

  /**
   * Key-based lookup that needs no precomputed guid list: pending JDOs are tested with sameJdo and
   * the database is then searched through getJdo. A missing key is rethrown as MissingKeyException
   * naming the model class, and no match gives null.
   */
  static public BaseJdo findJdo(IIsWebServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    boolean missingKey = false;

    // Search list of updated/created jdos for a match
    try
    {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) { return jdo; }
    }
    catch (MissingKeyException mkex) { missingKey = true; }

    if (missingKey)
    {
      throw new MissingKeyException("com.seldelor.platform.model.topology.app.web.iis.IIsWebServer");
    }
    else
    {
      return null;
    }
  }

  /**
   *
   * finds a jdo based on input attributes and those of jdos in the map
   */
  static public BaseJdo findSpecificJdo(IIsWebServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Builds the key map once, tests it against each pending IIsWebServerJdo, and falls back to
    // getJdo when none matches.
    Map objKeys = null;
    try {

      Set updatedJdos = updateMap.getJdos();

      objKeys = getJdoKeys(obj, ctx, updateMap);
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
      {
        BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof IIsWebServerJdo && ((IIsWebServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
        {
          return j;
        }
      }

      // Search existing jdos for a match
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) return jdo;
    }
    finally
    {
      // The key map is cleared on every exit path, including when getJdo throws
      // MissingKeyException.
      if (objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }


    return null;
  }

  /**
   * Diagnostic twin of findJdo: the same search with sameJdoTest, which logs each mismatching key;
   * persistJdo calls it only after a failed lookup.
   */
  static public BaseJdo findJdoTest(IIsWebServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Search list of updated/created jdos for a match
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) { return jdo; }

    return null;
  }

  /**
   *
   * finds a jdo based on input attributes and those of jdos in the map
   */
  static public BaseJdo findSpecificJdoTest(IIsWebServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();

    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
    {
      BaseJdo j = (BaseJdo)iter.next();

      // Pending JDOs implementing IIsWebServer are compared with sameJdoTest, which resolves the
      // incoming keys itself.
      if (j instanceof IIsWebServer && ((IIsWebServerJdo)j).sameJdoTest(obj, ctx, updateMap))
      {
        return j;
      }
    }

    // Search existing jdos for a match
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) return jdo;

    return null;
  }

  /*
  ** Determine if two JDOs are the same (based on keys)
  */
  public boolean sameJdo(IIsWebServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Compare each key attribute of the entity to this JDO
    //parentIIsWebServer     name     managedSystemName
    boolean notSame = false;
    // Two alternative identities: parent plus name, or managedSystemName alone. Matching parent
    // and name return true without looking further; a different parent with an equal
    // managedSystemName still returns true. A key absent from objKeys, or stored there as null,
    // counts as a mismatch.
    if (objKeys.get("parentIIsWebServer") != null)
    {
      BaseJdo objVal = (BaseJdo) objKeys.get("parentIIsWebServer");

      // The stored side comes from findLatestValue, given this record, the attribute name, the
      // current field and updateMap.
      BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentIIsWebServer_(this), updateMap);
      if (!jdoCompare(objVal, jdoVal)) notSame = true;
    }
    else
    {
      notSame = true;
    }
    // The name test runs only when the parent matched.
    if (!notSame)
    {
      if (objKeys.get("name") != null)
      {
        String objVal = (String) objKeys.get("name");

        String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) notSame = true;
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame) return true;

    // Reset for the second identity, so a failed first identity does not block a match on
    // managedSystemName.
    notSame = false;
    if (!notSame)
    {
      if (objKeys.get("managedSystemName") != null)
      {
        String objVal = (String) objKeys.get("managedSystemName");

        String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) notSame = true;
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame) return true;

    return false;
  }

  /*
  ** Determine if the entity and this JDO are the same (based on keys)
  */
  public boolean sameJdoTest(IIsWebServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Compare each key attribute of the entity to this JDO
    //parentIIsWebServer     name     managedSystemName

    // Only attributes that are set in the entity are compared
    boolean notSame = false;
    try
    {
      // Only attributes set on obj are compared; a parent that cannot be resolved marks a
      // mismatch, and every mismatch is logged with Jdo.E.8 or Jdo.E.9 and a fresh Exception for
      // its stack trace.
      if (!notSame && obj.hasParent())
      {
        BaseJdo objVal = IIsWebServiceJdo.findJdo(obj.getParent(), ctx, updateMap);

        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentIIsWebServer_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebServer", jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebServer", "parent"}), new Exception());
      notSame = true;
    }


    try
    {
      if (!notSame && obj.hasName())
      {
        // Incoming strings are purified with 192 before comparing, matching the form in which they
        // are stored.
        String objVal = purifyString(obj.getName(), 192);

        String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebServer", jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebServer", "name"}), new Exception());
      notSame = true;
    }

    // First identity decided. When neither parent nor name is set on obj nothing was compared, and
    // this returns true.
    if (!notSame) return true;

    // Second identity, managedSystemName alone, tried afresh.
    notSame = false;
    try
    {
      if (!notSame && obj.hasManagedSystemName())
      {
        String objVal = purifyString(obj.getManagedSystemName(), 192);

        String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebServer", jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebServer", "managedSystemName"}), new Exception());
      notSame = true;
    }

    if (!notSame) return true;


    return false;
  }

  /*
  ** Construct a map of keys: foreign jdo objects and purified strings
  */
  static public Map getJdoKeys(IIsWebServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Keys hold resolved objects and stored forms: the parent as the IIsWebServiceJdo found by key
    // lookup, the strings after purifyString with 192. Unset attributes are simply absent.
    Map keys = new HashMap(13);
    try
    {
      if (obj.hasParent())
      {
        // The parent lookup may return null; that null is stored and sameJdo later treats it as a
        // missing key.
        keys.put("parentIIsWebServer", IIsWebServiceJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebServer", "parent"}), new Exception());
    }
    catch (MissingKeyException mkex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex); }

    try
    {
      if (obj.hasName())
      {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebServer", "name"}), new Exception());
    }

    try
    {
      if (obj.hasManagedSystemName())
      {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebServer", "managedSystemName"}), new Exception());
    }

    return keys;
  }

  /**
   * Looser match used when pairing list elements in the compare methods: equal raw names, or
   * failing that equal raw managedSystemNames, with no purifying. Names "a" and "a" match; names
   * "a" and "b" match only if both managedSystemNames are set and equal. A null argument gives
   * false.
   */
  public boolean similarJdo(IIsWebServerJdo obj)
  {
    //name     managedSystemName
    if (obj == null) return false;

    boolean notSimilar = false;
    if (!notSimilar)
    {
      if (jdoGetname_(this) != null && jdoGetname_(obj) != null)
      {
        if (!jdoGetname_(this).equals(jdoGetname_(obj))) notSimilar = true;
      }
      else
      {
        notSimilar = true;
      }
    }
    if (!notSimilar) return true;

    // Reset so a failed name test does not block the managedSystemName test.
    notSimilar = false;
    if (!notSimilar)
    {
      if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null)
      {
        if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) notSimilar = true;
      }
      else
      {
        notSimilar = true;
      }
    }
    if (!notSimilar) return true;

    return false;
  }

/**
     * Copies the attributes that are set on the IIsWebServer object into
	 * update actions on this JDO, applying BiDi transformation and data
	 * source prioritization.
     *
	 * @param  obj 			object containing new 
     * attribute information
	 * @param  guidMap 		A GUID Map used for looking up JDO's for
	 * the ModelObject attribute with the specified GUID
     * @param	ctx			A TopologyActionContext containing user credentials
     * as well as some request specific information
	 * @param  processedObjs A set containing the objects that
     * have already been updated.
     * @param	updateMap   A JdoUpdateMap where Jdo update actions are stored.
	 * @param  stknGuidMap A GUID Map used for looking up JDO's for
	 * the ModeObject attribute with the specified stkn.
	 * @param	attrPriosFromDb	attribute priority information stored in the
	 * repository, such as the contributing data sources
     * @exception MissingKeyException
     * @exception GuidExistsException
     */
    public void updateJdoByObj(IIsWebServer obj, List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap,
                String attrPriosFromDb)
          throws MissingKeyException, GuidExistsException {
        // attrsThatWereSet lives in updateMap and is shared by the whole persist: each accepted
        // attribute adds its lower-cased name mapped to the incoming data source id, and
        // buildAttrPrioString reads it at the end.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The model class name is appended before the processedObjs check, so it is added even
        // when this call returns early; prioritization receives the whole accumulated list.
        classNames.add("com.seldelor.platform.model.topology.app.web.iis.IIsWebServer");
        Guid mssGuid = ctx.getMssGuid();
        // -99999 remains the data source id when apc_ is null; prioritization is then skipped and
        // every set attribute is queued.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            // mssGuid from the context is turned into a data source id, and the priorities stored
            // before this persist are parsed into attrsAndDataSourcesInDb.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = 
               apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Returns at once for an object already handled in this persist, which stops cycles
        // between related objects.
        if (processedObjs.contains(obj)) return;

        try {
		String bidiFormat = null;
		boolean endLookup = false;
		boolean bidiTransform = true;
            
		// BiDi format choice: this record's stored format first. Then by the incoming flag, 2
		// takes the incoming format, 1 attempts automatic detection, and 3 or 4 switch
		// normalization off; with no flag or any other value the request's format is used, and
		// without one normalization is off.
		if(hasBidiFormat())
			bidiFormat = getBidiFormat();
		if(obj.hasBidiFlag()) {
			int bidiFlag = obj.getBidiFlag();
			// For example flag 2, no stored format and incoming format "F" give format "F" with
			// normalization on.
			if(bidiFlag == 2) {
				endLookup = true;
				if(bidiFormat == null &&
                obj.hasBidiFormat()) {
					bidiFormat = obj.getBidiFormat();
				}
			} else if(bidiFlag == 1) {
				endLookup = true;
				if(bidiFormat == null) {
					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				}
			}else if(bidiFlag == 3 || bidiFlag == 4) {
				// Flags 3 and 4 end the lookup and disable normalization for every attribute
				// below.
				endLookup = true;
				bidiTransform = false;
			}
		}
		// Reached only when no recognised flag ended the lookup; a request without a format turns
		// normalization off even when a stored format exists.
		if(!endLookup) {
			String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
			if(ctxBidiFormat == null) 
				bidiTransform = false;
			else if(bidiFormat == null)
				bidiFormat = ctxBidiFormat;
		}
		// The chosen format is written back onto the incoming object, or null when it fails
		// verification, so the caller's object is changed and the bidiFormat attribute queued
		// below follows this choice.
		if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
			obj.setBidiFormat(bidiFormat);
		else
			obj.setBidiFormat(null);

		// Property parent has java type com.seldelor.platform.model.topology.app.web.iis.IIsWebService
        try {
		// The parent JDO is found through the guid list, which works because persistJdo persisted
		// the parent first; when none is found no parent update is queued.
		if (obj.hasParent()) {
			IIsWebServiceJdo newJdo = (IIsWebServiceJdo) 
				IIsWebServiceJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
			if (newJdo != null) {
				 updateMap.add(this, new JdoParentUpdate(this, 
							 "parent", newJdo, null, false));
			}
		}
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property name  has java type java.lang.String
        try {
        // Pattern for string attributes: purifyString with 192, optional BiDi normalization, a
        // prioritization check against the data sources already recorded, then a queued
        // JdoPrimitiveUpdate and an attrsThatWereSet entry. With incoming source id 4 this adds
        // "name" mapped to 4.
        if (obj.hasName()) {
        	String strVal = obj.getName();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of name");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "name");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));        
				String tmpAttrName = "name";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property managedSystemName  has java type java.lang.String
        try {
        if (obj.hasManagedSystemName()) {
        	// The second key attribute, handled before processedObjs is updated, like name.
        	String strVal = obj.getManagedSystemName();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of managedSystemName");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "managedSystemName");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));        
				String tmpAttrName = "managedSystemName";
				// Lower-cased key: "managedSystemName" is recorded as "managedsystemname".
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

		// The object is marked processed after its key attributes but before any child is
		// persisted, so a child whose persist leads back here returns early instead of recursing.
		processedObjs.add(obj);
		// Property accessFlags  has java type java.lang.String
        try {
        if (obj.hasAccessFlags()) {
        	// From here on the attributes follow the same purify, normalize, prioritize and record
        	// steps unless noted.
        	String strVal = obj.getAccessFlags();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of accessFlags");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "accessFlags", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "accessFlags");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "accessFlags", strVal));        
				String tmpAttrName = "accessFlags";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property appPoolId  has java type java.lang.String
        try {
        if (obj.hasAppPoolId()) {
        	String strVal = obj.getAppPoolId();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of appPoolId");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "appPoolId", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "appPoolId");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "appPoolId", strVal));        
				String tmpAttrName = "appPoolId";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property IIsParametersRaw  has java type java.lang.String
        try {
        if (obj.hasIIsParametersRaw()) {
        	String strVal = obj.getIIsParametersRaw();
			// purifyBlob instead of the 192-bound purifyString, so long raw parameter text is
			// kept.
			strVal = purifyBlob(strVal);
			if(bidiTransform) {
				log_.debug("BiDi Transf of IIsParametersRaw");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "IIsParametersRaw", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "IIsParametersRaw");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "IIsParametersRaw", strVal));        
				String tmpAttrName = "IIsParametersRaw";
				// Lower-casing turns "IIsParametersRaw" into "iisparametersraw" in
				// attrsThatWereSet.
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property dirBrowseFlags  has java type java.lang.String
        try {
        if (obj.hasDirBrowseFlags()) {
        	String strVal = obj.getDirBrowseFlags();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of dirBrowseFlags");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "dirBrowseFlags", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "dirBrowseFlags");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "dirBrowseFlags", strVal));        
				String tmpAttrName = "dirBrowseFlags";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property rootPath  has java type java.lang.String
        try {
        if (obj.hasRootPath()) {
        	String strVal = obj.getRootPath();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of rootPath");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "rootPath", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "rootPath");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "rootPath", strVal));        
				String tmpAttrName = "rootPath";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property appIsolation  has java type java.lang.String
        try {
        if (obj.hasAppIsolation()) {
        	String strVal = obj.getAppIsolation();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of appIsolation");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "appIsolation", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "appIsolation");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "appIsolation", strVal));        
				String tmpAttrName = "appIsolation";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property webVirtualDirs of array type IIsWebVirtualDir[] declared in IIsWebServer
        try {
        if (obj.hasWebVirtualDirs()) {
			// Each non-null directory is persisted first through persistOther, which returns its
			// JDO; null elements are logged with Jdo.W.15 and left out of the new list.
			IIsWebVirtualDir[]  array = obj.getWebVirtualDirs();        
			List newSet = new Vector();
			if(array != null) { 
       			for (int i=0; i<array.length; i++) { 
						if (array[i] == null) {
						log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir"}));
						} else {
                        try {
                           // A GuidExistsException from a child aborts this update and reaches the
                           // caller through the outer catch.
                           BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                           newSet.add((IIsWebVirtualDirJdo) bj);
                        }  catch(GuidExistsException e)  {
                              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                        throw e;
						}
                     }
				}
			}
            // Prioritization is checked after the children are persisted, so the children are
            // stored even when the list update itself is refused.
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "webVirtualDirs");
            }
            if (doIt == true) {
				// The whole list is replaced by the newly persisted directories, linked through
				// the Contains relation.
				updateMap.add(this,
					new JdoArrayUpdate(this, "webVirtualDirs", newSet.toArray(new IIsWebVirtualDir[0]), 
						false, Contains.class,
					false));
				String tmpAttrName = "webVirtualDirs";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }

		}
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property secureBindings  has java type java.lang.String
        try {
        if (obj.hasSecureBindings()) {
        	String strVal = obj.getSecureBindings();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of secureBindings");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "secureBindings", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "secureBindings");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "secureBindings", strVal));        
				String tmpAttrName = "secureBindings";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property IIsPath  has java type java.lang.String
        try {
        if (obj.hasIIsPath()) {
        	String strVal = obj.getIIsPath();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of IIsPath");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "IIsPath", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "IIsPath");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "IIsPath", strVal));        
				String tmpAttrName = "IIsPath";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property dontLog  has java type boolean
        try {
        // Boolean attributes skip purifying and BiDi normalization; the value is boxed for the
        // update.
        if (obj.hasDontLog()) {
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "dontLog");
            }
            if (doIt == true) {
				updateMap.add(this,new JdoPrimitiveUpdate(this, "dontLog", new Boolean(obj.getDontLog())));
				String tmpAttrName = "dontLog";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

		// Property serverBindings  has java type java.lang.String
        try {
        if (obj.hasServerBindings()) {
        	String strVal = obj.getServerBindings();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of serverBindings");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "serverBindings", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "serverBindings");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "serverBindings", strVal));        
				String tmpAttrName = "serverBindings";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property root has java type com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir
        try {
        if (obj.hasRoot()) {
        BaseJdo bj = null;
		try {
			// The root directory is persisted through persistOther before the prioritization
			// check, as the list children are.
			bj = (IIsWebVirtualDirJdo)persistOther(obj.getRoot(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		} catch(GuidExistsException ee) {
         	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
			throw ee;
		}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "root");
            }
            if (doIt == true) {
				// A single-object update linked through Contains.
				updateMap.add(this,
					new JdoObjectUpdate(this, "root", bj,  
									false, Contains.class,
				false));                        
				// The local variable name differs, but the lower-cased key "root" follows the same
				// convention.
				String tmpAttrccId = "root";
				tmpAttrccId = tmpAttrccId.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrccId, tmpInt);
			}
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property IIsParameters of array type IIsParameter[] declared in IIsWebServer
        try {
        // Same list handling as webVirtualDirs, for IIsParameter children.
        if (obj.hasIIsParameters()) {
			IIsParameter[]  array = obj.getIIsParameters();        
			List newSet = new Vector();
			if(array != null) { 
       			for (int i=0; i<array.length; i++) { 
						if (array[i] == null) {
						log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsParameter"}));
						} else {
                        try {
                           BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                           newSet.add((IIsParameterJdo) bj);
                        }  catch(GuidExistsException e)  {
                              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                        throw e;
						}
                     }
				}
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "IIsParameters");
            }
            if (doIt == true) {
				updateMap.add(this,
					new JdoArrayUpdate(this, "IIsParameters", newSet.toArray(new IIsParameter[0]), 
						false, Contains.class,
					false));
				String tmpAttrName = "IIsParameters";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }

		}
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
			// Property ContentIndexed  has java type boolean
        try {
        if (obj.hasContentIndexed()) {
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "contentIndexed");
            }
            if (doIt == true) {
				updateMap.add(this,new JdoPrimitiveUpdate(this, "contentIndexed", new Boolean(obj.getContentIndexed())));
				String tmpAttrName = "contentIndexed";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property roles of array type Role[]
        try {
        // Roles follow the list pattern but are linked through ControlsAccess and pass true as the
        // last JdoArrayUpdate argument, where the Contains lists pass false.
        if (obj.hasRoles()) {
			Role[]  array = obj.getRoles();        
			List newSet = new Vector();
			if(array != null) { 
       			for (int i=0; i<array.length; i++) { 
						if (array[i] == null) {
						log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
						} else {
                        try {
                           BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                           newSet.add((RoleJdo) bj);
                        }  catch(GuidExistsException e)  {
                              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                        throw e;
						}
                     }
				}
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "roles");
            }
            if (doIt == true) {
				updateMap.add(this,
					new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), 
						false, ControlsAccess.class,
						true));
				String tmpAttrName = "roles";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }

		}
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property objectType  has java type java.lang.String
        try {
        // objectType is queued unconditionally: no purifying, no prioritization and no
        // attrsThatWereSet entry, so it never appears in the rebuilt attrPrios.
        if (obj.hasObjectType()) {
			updateMap.add(this, 
			new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property extendedAttributes  has java type byte[]
        try {
        if (obj.hasExtendedAttributes()) {
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "extendedAttributes");
            }
            byte[] newByte = new byte[1];
            if (doIt == true) {
			// The incoming array is cloned, so later changes to the caller's array do not reach
			// the queued update.
			newByte =  (byte[])obj.getExtendedAttributes().clone();
			updateMap.add(this,new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
				String tmpAttrName = "extendedAttributes";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
			// Property bidiFlag 
        	// The stored flag is always 3, the value that disables BiDi transformation
		obj.setBidiFlag(3); 
        try {
        // The flag was just set on the incoming object, so this check passes and the update is
        // queued whenever prioritization allows; the caller's object keeps the value 3 afterwards.
        if (obj.hasBidiFlag()) {
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "bidiFlag");
            }
            if (doIt == true) {
				updateMap.add(this,new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
				String tmpAttrName = "bidiFlag";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property description  has java type java.lang.String
        try {
        if (obj.hasDescription()) {
        	String strVal = obj.getDescription();
			// purifyBlob, as for the raw parameters, so long descriptions are kept.
			strVal = purifyBlob(strVal);
			if(bidiTransform) {
				log_.debug("BiDi Transf of description");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "description");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));        
				String tmpAttrName = "description";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
			// Property cmdbSource
        try {
        if (obj.hasCmdbSource()) {
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "cmdbSource");
            }
            if (doIt == true) {
			// cmdbSource is queued as a guid update of its string form.
			updateMap.add(this,new JdoGuidUpdate(this,"cmdbSource", obj.getCmdbSource().toString(),null, 
								false));
				String tmpAttrName = "cmdbSource";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property CDMSource  has java type java.lang.String
        try {
        if (obj.hasCDMSource()) {
        	String strVal = obj.getCDMSource();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of CDMSource");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "CDMSource");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));        
				String tmpAttrName = "CDMSource";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		try {
         	// Integer attributes skip purifying and are boxed for the update.
         	if (obj.hasAdminState()) {
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "adminState");
            }
            if (doIt == true) {
				updateMap.add(this, 
					new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
				String tmpAttrName = "adminState";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
		} catch(AttributeNotSetException e) {
			 // if a value cannot be extracted from the Object, we will not
			 // attempt to update that attribute.
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		// Property sourceToken  has java type java.lang.String
        try {
        if (obj.hasSourceToken()) {
        	// persistJdo keyed stknGuidMap with the raw token; the value stored here is the
        	// purified and normalized form.
        	String strVal = obj.getSourceToken();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of sourceToken");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "sourceToken");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));        
				String tmpAttrName = "sourceToken";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property contextIp  has java type java.lang.String
        try {
        if (obj.hasContextIp()) {
        	String strVal = obj.getContextIp();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of contextIp");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "contextIp");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));        
				String tmpAttrName = "contextIp";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
		// Property label  has java type java.lang.String
        try {
        if (obj.hasLabel()) {
        	String strVal = obj.getLabel();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of label");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "label");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));        
				String tmpAttrName = "label";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        // Property bidiFormat  has java type java.lang.String
        try {
        if (obj.hasBidiFormat()) {
        	// The incoming format here is the one written back onto obj near the start of this
        	// method.
        	String strVal = obj.getBidiFormat();
			strVal = purifyString(strVal, 192);
			if(bidiTransform) {
				log_.debug("BiDi Transf of bidiFormat");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(),bidiFormat);
			}
            boolean doIt = true;
            if (apc_ != null) {
                doIt = apc_.checkPrioritization(incomingDataSourceId,
                attrsAndDataSourcesInDb,classNames, "bidiFormat");
            }
            if (doIt == true) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));        
				String tmpAttrName = "bidiFormat";
				tmpAttrName = tmpAttrName.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmpAttrName, tmpInt);
		    }
        }
        } catch(AttributeNotSetException e) {
             // if a value cannot be extracted from the Object, we will not
             // attempt to update that attribute.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        //Timestamp update. If ctx.getUpdateTimestamp = true, set lastModifiedTime
		//with current timestamp.
        try {
            // The timestamp is stored only when the context asks for it. Its attrsThatWereSet
            // entry maps "lastModifiedTime", not lower-cased, to the time as text, so 12345
            // becomes "12345", unlike the Integer source ids of other entries.
            boolean updTimeStamp = ctx.getUpdateTimestamp();
            if (updTimeStamp == true) {
                log_.info("Set lastModifiedTime to current time.");
                long now = System.currentTimeMillis();
                updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", now));        
                Long tmpVal = new Long(now);
                String tmpAttrName = tmpVal.toString();
                attrsThatWereSet.put("lastModifiedTime", tmpAttrName);
            }
        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
		// attrPrios is rebuilt only when both reconciliation settings are on; it combines the
		// class names, the earlier data sources, the attributes set in this persist and the
		// incoming source id.
		if ((recFeaturesEnabled==true) && (recAttrPrioEnabled==true)==true) {
            String attrPriosTmp = null;
            if (apc_ != null) {
                attrPriosTmp = 
                apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb,
                                        attrsThatWereSet, incomingDataSourceId);
            }
			// A null result leaves the stored priorities unchanged.
			if (attrPriosTmp != null) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, 
														   "attrPrios", attrPriosTmp));
            }
		}
        } catch(Exception e) {
            // A failure here loses only the priority string; the attribute updates already queued
            // remain.
            String errorMessage = TopomgrLocalizedMessages.getString("Jdo.E.1");
            errorMessage += " attrPrios";
            log_.error(errorMessage, e);
        }
        }  catch (Exception e) {
            // Outer handler: MissingKeyException and GuidExistsException pass through unchanged,
            // and any other exception becomes a MissingKeyException with message Jdo.E.3.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
            if (e instanceof MissingKeyException) {
                throw (MissingKeyException) e;
            }
            else if (e instanceof GuidExistsException) {
                throw (GuidExistsException) e;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

  /** Copies every attribute that is set on this object onto the given jdo, which must be of the same type */
  @Override
  public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {
    // Copies onto a record of this class only; any other target is logged with Jdo.E.11 and left
    // untouched.
    if (!(copyToJdo instanceof IIsWebServerJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    IIsWebServerJdo jdo = (IIsWebServerJdo)copyToJdo;

    //copy IIs web server attributes
    try {
      // The parent passes through checkForMorphTarget, so the copy refers to the parent's
      // replacement if that parent was itself morphed in this update.
      if (jdoGetparentIIsWebServer_(this) != null) jdoSetparentIIsWebServer_(jdo, (IIsWebServiceJdo)updateMap.checkForMorphTarget( jdoGetparentIIsWebServer_(this) ));
      // Only non-null values are copied, so the target keeps its own value wherever this record
      // has none. pk, version, runId, priority, deleted and attrPrios are absent from this list
      // and keep the target's values.
      if (jdoGetname_(this) != null) jdoSetname_(jdo, jdoGetname_(this));
      if (jdoGetmanagedSystemName_(this) != null) jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
      if (jdoGetaccessFlags_(this) != null) jdoSetaccessFlags_(jdo, jdoGetaccessFlags_(this));
      if (jdoGetappPoolId_(this) != null) jdoSetappPoolId_(jdo, jdoGetappPoolId_(this));
      if (jdoGetIIsParametersRaw_(this) != null) jdoSetIIsParametersRaw_(jdo, jdoGetIIsParametersRaw_(this));
      if (jdoGetdirBrowseFlags_(this) != null) jdoSetdirBrowseFlags_(jdo, jdoGetdirBrowseFlags_(this));
      if (jdoGetrootPath_(this) != null) jdoSetrootPath_(jdo, jdoGetrootPath_(this));
      if (jdoGetappIsolation_(this) != null) jdoSetappIsolation_(jdo, jdoGetappIsolation_(this));
      if (jdoGetwebVirtualDirs_(this) != null) jdoSetwebVirtualDirs_(jdo, jdoGetwebVirtualDirs_(this));
      if (jdoGetsecureBindings_(this) != null) jdoSetsecureBindings_(jdo, jdoGetsecureBindings_(this));
      if (jdoGetIIsPath_(this) != null) jdoSetIIsPath_(jdo, jdoGetIIsPath_(this));
      if (jdoGetdontLog_(this) != null) jdoSetdontLog_(jdo, jdoGetdontLog_(this));
      if (jdoGetserverBindings_(this) != null) jdoSetserverBindings_(jdo, jdoGetserverBindings_(this));
      if (jdoGetroot_(this) != null) jdoSetroot_(jdo, jdoGetroot_(this));
      if (jdoGetIIsParameters_(this) != null) jdoSetIIsParameters_(jdo, jdoGetIIsParameters_(this));
      if (jdoGetcontentIndexed_(this) != null) jdoSetcontentIndexed_(jdo, jdoGetcontentIndexed_(this));
      if (jdoGetroles_(this) != null) jdoSetroles_(jdo, jdoGetroles_(this));


      //copy all basic attributes
      if (jdoGetobjectType_(this) != null) jdoSetobjectType_(jdo, jdoGetobjectType_(this));
      if (jdoGetdisplayName_(this) != null) jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
      if (jdoGetextendedAttributes_(this) != null) jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
      if (jdoGetbidiFlag_(this) != null) jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
      if (jdoGetlastModifiedBy_(this) != null) jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
      if (jdoGetdescription_(this) != null) jdoSetdescription_(jdo, jdoGetdescription_(this));
      if (jdoGetcmdbSource_(this) != null) jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
      if (jdoGetcreatedBy_(this) != null) jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
      // The guid is copied too, so both records carry the same identity.
      if (jdoGetguid_(this) != null) jdoSetguid_(jdo, jdoGetguid_(this));
      if (jdoGetCDMSource_(this) != null) jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
      if (jdoGetadminState_(this) != null) jdoSetadminState_(jdo, jdoGetadminState_(this));
      if (jdoGetsourceToken_(this) != null) jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
      if (jdoGetcontextIp_(this) != null) jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
      if (jdoGetlabel_(this) != null) jdoSetlabel_(jdo, jdoGetlabel_(this));
      if (jdoGetbidiFormat_(this) != null) jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
      if (jdoGetlastModifiedTime_(this) != null) jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));

    } catch( Exception ex ) {
      // An exception stops the copy part-way; fields already copied stay on the target.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  /**
   * Reference removal and deletion, with or without a removed-guid set, do nothing for this class.
   */
  @Override
  public void removeJdoRefs( TopologyActionContext ctx ) {}

  // ***********************************************
  // ***** Checkpoint/Rollback ability methods *****
  // ***********************************************
  @Override
  public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {}
  
  @Override
  public void deleteJdoRefs( TopologyActionContext ctx ) {}
  
  @Override
  public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {}

  @Override
  public void restoreJdo( TopologyActionContext ctx ) {
    // Restoring reverses only the soft-delete flag.
    undelete();
  }

  @Override
  public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
    // Starts a fresh visited-pair map for a top-level comparison.
    return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }

    /**
     * Compares this record with another field by field into a nested result. parent, objectType,
     * displayName, extendedAttributes, CDMSource, contextIp and bookkeeping fields such as pk and
     * version are not compared; compareRefs and compareRecur are only passed on to nested
     * comparisons.
     */
    public ObjectCompareResults compareJdo( BaseJdo jdo, boolean compareRefs, boolean compareRecur, TwoDimensionalMap referredToResults )
    {
        // A pair already visited returns an empty result instead of comparing again, which ends
        // recursion when records refer to each other.
        if ( referredToResults.get( this, jdo ) != null )
        {
            return(new ObjectCompareResults( this, jdo ));
        }

        ObjectCompareResults ocr = new ObjectCompareResults( this, jdo );
        // Registered before any nested comparison, so a cycle back to this pair hits the check
        // above.
        referredToResults.put( this, jdo, ocr );
        IIsWebServerJdo obj;
        
        try
        {
        	// A record of another class gives a result with no nested entries rather than an
        	// error.
        	obj = (IIsWebServerJdo)jdo;
        }
        catch (Exception ex)
        {
        	return(ocr);	//The compare jdo is not the same type as this
        }

        // Rule for every scalar below: both null adds nothing, one null adds an entry with null on
        // that side, two unequal values add an entry; only the unequal case is logged.
        if ( jdoGetaccessFlags_(this) != null || jdoGetaccessFlags_(obj) != null )
        {
            if ( jdoGetaccessFlags_(this) == null )
            {
                ocr.addNestedResults( "accessFlags", new PrimitiveCompareResults( null, jdoGetaccessFlags_(obj) ) );
            }
            else if ( jdoGetaccessFlags_(obj) == null )
            {
                ocr.addNestedResults( "accessFlags", new PrimitiveCompareResults( jdoGetaccessFlags_(this), null ) );
            }
            else
                if ( ! jdoGetaccessFlags_(this).equals( jdoGetaccessFlags_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = accessFlags" );
                    ocr.addNestedResults( "accessFlags", new PrimitiveCompareResults( jdoGetaccessFlags_(this), jdoGetaccessFlags_(obj) ) );
                }
        }

        if ( jdoGetappPoolId_(this) != null || jdoGetappPoolId_(obj) != null )
        {
            if ( jdoGetappPoolId_(this) == null )
            {
                ocr.addNestedResults( "appPoolId", new PrimitiveCompareResults( null, jdoGetappPoolId_(obj) ) );
            }
            else if ( jdoGetappPoolId_(obj) == null )
            {
                ocr.addNestedResults( "appPoolId", new PrimitiveCompareResults( jdoGetappPoolId_(this), null ) );
            }
            else
                if ( ! jdoGetappPoolId_(this).equals( jdoGetappPoolId_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = appPoolId" );
                    ocr.addNestedResults( "appPoolId", new PrimitiveCompareResults( jdoGetappPoolId_(this), jdoGetappPoolId_(obj) ) );
                }
        }

        if ( jdoGetIIsParametersRaw_(this) != null || jdoGetIIsParametersRaw_(obj) != null )
        {
            if ( jdoGetIIsParametersRaw_(this) == null )
            {
                ocr.addNestedResults( "IIsParametersRaw", new PrimitiveCompareResults( null, jdoGetIIsParametersRaw_(obj) ) );
            }
            else if ( jdoGetIIsParametersRaw_(obj) == null )
            {
                ocr.addNestedResults( "IIsParametersRaw", new PrimitiveCompareResults( jdoGetIIsParametersRaw_(this), null ) );
            }
            else
                if ( ! jdoGetIIsParametersRaw_(this).equals( jdoGetIIsParametersRaw_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = IIsParametersRaw" );
                    ocr.addNestedResults( "IIsParametersRaw", new PrimitiveCompareResults( jdoGetIIsParametersRaw_(this), jdoGetIIsParametersRaw_(obj) ) );
                }
        }

        if ( jdoGetname_(this) != null || jdoGetname_(obj) != null )
        {
            if ( jdoGetname_(this) == null )
            {
                ocr.addNestedResults( "name", new PrimitiveCompareResults( null, jdoGetname_(obj) ) );
            }
            else if ( jdoGetname_(obj) == null )
            {
                ocr.addNestedResults( "name", new PrimitiveCompareResults( jdoGetname_(this), null ) );
            }
            else
                if ( ! jdoGetname_(this).equals( jdoGetname_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = name" );
                    ocr.addNestedResults( "name", new PrimitiveCompareResults( jdoGetname_(this), jdoGetname_(obj) ) );
                }
        }

        if ( jdoGetdirBrowseFlags_(this) != null || jdoGetdirBrowseFlags_(obj) != null )
        {
            if ( jdoGetdirBrowseFlags_(this) == null )
            {
                ocr.addNestedResults( "dirBrowseFlags", new PrimitiveCompareResults( null, jdoGetdirBrowseFlags_(obj) ) );
            }
            else if ( jdoGetdirBrowseFlags_(obj) == null )
            {
                ocr.addNestedResults( "dirBrowseFlags", new PrimitiveCompareResults( jdoGetdirBrowseFlags_(this), null ) );
            }
            else
                if ( ! jdoGetdirBrowseFlags_(this).equals( jdoGetdirBrowseFlags_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = dirBrowseFlags" );
                    ocr.addNestedResults( "dirBrowseFlags", new PrimitiveCompareResults( jdoGetdirBrowseFlags_(this), jdoGetdirBrowseFlags_(obj) ) );
                }
        }

        if ( jdoGetrootPath_(this) != null || jdoGetrootPath_(obj) != null )
        {
            if ( jdoGetrootPath_(this) == null )
            {
                ocr.addNestedResults( "rootPath", new PrimitiveCompareResults( null, jdoGetrootPath_(obj) ) );
            }
            else if ( jdoGetrootPath_(obj) == null )
            {
                ocr.addNestedResults( "rootPath", new PrimitiveCompareResults( jdoGetrootPath_(this), null ) );
            }
            else
                if ( ! jdoGetrootPath_(this).equals( jdoGetrootPath_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = rootPath" );
                    ocr.addNestedResults( "rootPath", new PrimitiveCompareResults( jdoGetrootPath_(this), jdoGetrootPath_(obj) ) );
                }
        }

        if ( jdoGetappIsolation_(this) != null || jdoGetappIsolation_(obj) != null )
        {
            if ( jdoGetappIsolation_(this) == null )
            {
                ocr.addNestedResults( "appIsolation", new PrimitiveCompareResults( null, jdoGetappIsolation_(obj) ) );
            }
            else if ( jdoGetappIsolation_(obj) == null )
            {
                ocr.addNestedResults( "appIsolation", new PrimitiveCompareResults( jdoGetappIsolation_(this), null ) );
            }
            else
                if ( ! jdoGetappIsolation_(this).equals( jdoGetappIsolation_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = appIsolation" );
                    ocr.addNestedResults( "appIsolation", new PrimitiveCompareResults( jdoGetappIsolation_(this), jdoGetappIsolation_(obj) ) );
                }
        }

        //Processing a List/Collection
        ArrayCompareResults acr = new ArrayCompareResults();
        // List rule: elements are paired by similarJdo, not equals. The left pass compares each
        // paired element recursively and adds unpaired ones as left-only; the right pass adds only
        // unpaired elements, as right-only. Left {A, B} and right {A', C}, with A similar to A',
        // give a match for A, left-only B and right-only C.
        Collection left = jdoGetwebVirtualDirs_(this);
        Collection right = jdoGetwebVirtualDirs_(obj);
    
        // A null list and an empty list are treated alike; nothing is compared when both are
        // empty.
        if ((left != null && left.size() != 0) ||
            (right != null && right.size() != 0))
        {
            if (left != null)
            {   
                Iterator itF = left.iterator();
                while(itF.hasNext())
                {
                    IIsWebVirtualDirJdo jdoE = (IIsWebVirtualDirJdo)itF.next();
                    boolean found = false;
                    if (right != null)
                    {
                        Iterator itS = right.iterator();
                        while(itS.hasNext())
                        {
                            IIsWebVirtualDirJdo jdoC = (IIsWebVirtualDirJdo)itS.next();
                            if (jdoE.similarJdo(jdoC))
                            {
                                ObjectCompareResults ocrc = jdoE.compareJdo(jdoC, compareRefs, compareRecur, referredToResults);
                                if (! ocrc.isEmpty())
                                    acr.addNestedResultsMatch(ocrc);
                                found = true;
                                // Only the first similar element on the right is used for each
                                // left element.
                                break;
                            }
                        }
                    }
                    if (!found)
                    {
                    	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = webVirtualDirs, left missing" );
                        acr.addNestedResultsLeft(new ObjectCompareResults(jdoE, null));
                    }
                }
            }
    
            if (right != null)
            {
                Iterator itS = right.iterator();
                while(itS.hasNext())
                {
                    IIsWebVirtualDirJdo jdoC = (IIsWebVirtualDirJdo)itS.next();
                    boolean found = false;
                    if (left != null)
                    {
                        Iterator itF = left.iterator();
                        while(itF.hasNext())
                        {
                            IIsWebVirtualDirJdo jdoE = (IIsWebVirtualDirJdo)itF.next();
                            if (jdoC.similarJdo(jdoE))
                            {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found)
                    {
                    	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = webVirtualDirs, right missing" );
                        acr.addNestedResultsRight(new ObjectCompareResults(null, jdoC));
                    }
                }
            }
        }
    
        // The list entry is added only when some difference was found.
        if (!acr.isEmpty())
            ocr.addNestedResults("webVirtualDirs", acr);

        if ( jdoGetsecureBindings_(this) != null || jdoGetsecureBindings_(obj) != null )
        {
            if ( jdoGetsecureBindings_(this) == null )
            {
                ocr.addNestedResults( "secureBindings", new PrimitiveCompareResults( null, jdoGetsecureBindings_(obj) ) );
            }
            else if ( jdoGetsecureBindings_(obj) == null )
            {
                ocr.addNestedResults( "secureBindings", new PrimitiveCompareResults( jdoGetsecureBindings_(this), null ) );
            }
            else
                if ( ! jdoGetsecureBindings_(this).equals( jdoGetsecureBindings_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = secureBindings" );
                    ocr.addNestedResults( "secureBindings", new PrimitiveCompareResults( jdoGetsecureBindings_(this), jdoGetsecureBindings_(obj) ) );
                }
        }

        if ( jdoGetIIsPath_(this) != null || jdoGetIIsPath_(obj) != null )
        {
            if ( jdoGetIIsPath_(this) == null )
            {
                ocr.addNestedResults( "IIsPath", new PrimitiveCompareResults( null, jdoGetIIsPath_(obj) ) );
            }
            else if ( jdoGetIIsPath_(obj) == null )
            {
                ocr.addNestedResults( "IIsPath", new PrimitiveCompareResults( jdoGetIIsPath_(this), null ) );
            }
            else
                if ( ! jdoGetIIsPath_(this).equals( jdoGetIIsPath_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = IIsPath" );
                    ocr.addNestedResults( "IIsPath", new PrimitiveCompareResults( jdoGetIIsPath_(this), jdoGetIIsPath_(obj) ) );
                }
        }

        if ( jdoGetdontLog_(this) != null || jdoGetdontLog_(obj) != null )
        {
            if ( jdoGetdontLog_(this) == null )
            {
                ocr.addNestedResults( "dontLog", new PrimitiveCompareResults( null, jdoGetdontLog_(obj) ) );
            }
            else if ( jdoGetdontLog_(obj) == null )
            {
                ocr.addNestedResults( "dontLog", new PrimitiveCompareResults( jdoGetdontLog_(this), null ) );
            }
            else
                if ( ! jdoGetdontLog_(this).equals( jdoGetdontLog_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = dontLog" );
                    ocr.addNestedResults( "dontLog", new PrimitiveCompareResults( jdoGetdontLog_(this), jdoGetdontLog_(obj) ) );
                }
        }

        if ( jdoGetserverBindings_(this) != null || jdoGetserverBindings_(obj) != null )
        {
            if ( jdoGetserverBindings_(this) == null )
            {
                ocr.addNestedResults( "serverBindings", new PrimitiveCompareResults( null, jdoGetserverBindings_(obj) ) );
            }
            else if ( jdoGetserverBindings_(obj) == null )
            {
                ocr.addNestedResults( "serverBindings", new PrimitiveCompareResults( jdoGetserverBindings_(this), null ) );
            }
            else
                if ( ! jdoGetserverBindings_(this).equals( jdoGetserverBindings_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = serverBindings" );
                    ocr.addNestedResults( "serverBindings", new PrimitiveCompareResults( jdoGetserverBindings_(this), jdoGetserverBindings_(obj) ) );
                }
        }

        // Reference rule for root: one side missing is reported as an object result with null on
        // that side; both present are compared recursively with the same visited map.
        if ( jdoGetroot_(this) == null && jdoGetroot_(obj) != null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = root" );
            ocr.addNestedResults( "root", new ObjectCompareResults( null, jdoGetroot_(obj) ) );
        }
        else if ( jdoGetroot_(this) != null && jdoGetroot_(obj) == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = root" );
            ocr.addNestedResults( "root", new ObjectCompareResults( jdoGetroot_(this), null ) );
        }
        else if ( jdoGetroot_(this) != null || jdoGetroot_(obj) != null )
        {
            // Reached only with both roots present, since the one-null cases were handled above.
            ObjectCompareResults r = (jdoGetroot_(this)).compareJdo( jdoGetroot_(obj), compareRefs, compareRecur, referredToResults );

            if ( ! r.isEmpty() )
            {
                ocr.addNestedResults( "root", r );
            }
        }

        //Processing a List/Collection
        ArrayCompareResults acr1 = new ArrayCompareResults();
        // Parameter lists follow the same pairing rule as the directories.
        Collection left1 = jdoGetIIsParameters_(this);
        Collection right1 = jdoGetIIsParameters_(obj);
    
        if ((left1 != null && left1.size() != 0) ||
            (right1 != null && right1.size() != 0))
        {
            if (left1 != null)
            {   
                Iterator itF1 = left1.iterator();
                while(itF1.hasNext())
                {
                    IIsParameterJdo jdoE1 = (IIsParameterJdo)itF1.next();
                    boolean found1 = false;
                    if (right1 != null)
                    {
                        Iterator itS1 = right1.iterator();
                        while(itS1.hasNext())
                        {
                            IIsParameterJdo jdoC1 = (IIsParameterJdo)itS1.next();
                            if (jdoE1.similarJdo(jdoC1))
                            {
                                ObjectCompareResults ocrc = jdoE1.compareJdo(jdoC1, compareRefs, compareRecur, referredToResults);
                                if (! ocrc.isEmpty())
                                    acr1.addNestedResultsMatch(ocrc);
                                found1 = true;
                                break;
                            }
                        }
                    }
                    if (!found1)
                    {
                    	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = IIsParameters, left missing" );
                        acr1.addNestedResultsLeft(new ObjectCompareResults(jdoE1, null));
                    }
                }
            }
    
            if (right1 != null)
            {
                Iterator itS1 = right1.iterator();
                while(itS1.hasNext())
                {
                    IIsParameterJdo jdoC1 = (IIsParameterJdo)itS1.next();
                    boolean found1 = false;
                    if (left1 != null)
                    {
                        Iterator itF1 = left1.iterator();
                        while(itF1.hasNext())
                        {
                            IIsParameterJdo jdoE1 = (IIsParameterJdo)itF1.next();
                            if (jdoC1.similarJdo(jdoE1))
                            {
                                found1 = true;
                                break;
                            }
                        }
                    }
                    if (!found1)
                    {
                    	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = IIsParameters, right missing" );
                        acr1.addNestedResultsRight(new ObjectCompareResults(null, jdoC1));
                    }
                }
            }
        }
    
        if (!acr1.isEmpty())
            ocr.addNestedResults("IIsParameters", acr1);

        if ( jdoGetcontentIndexed_(this) != null || jdoGetcontentIndexed_(obj) != null )
        {
            if ( jdoGetcontentIndexed_(this) == null )
            {
                ocr.addNestedResults( "contentIndexed", new PrimitiveCompareResults( null, jdoGetcontentIndexed_(obj) ) );
            }
            else if ( jdoGetcontentIndexed_(obj) == null )
            {
                ocr.addNestedResults( "contentIndexed", new PrimitiveCompareResults( jdoGetcontentIndexed_(this), null ) );
            }
            else
                if ( ! jdoGetcontentIndexed_(this).equals( jdoGetcontentIndexed_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = contentIndexed" );
                    ocr.addNestedResults( "contentIndexed", new PrimitiveCompareResults( jdoGetcontentIndexed_(this), jdoGetcontentIndexed_(obj) ) );
                }
        }

        //Processing a List/Collection
        ArrayCompareResults acr2 = new ArrayCompareResults();
        // Roles likewise, paired through RoleJdo.similarJdo.
        Collection left2 = jdoGetroles_(this);
        Collection right2 = jdoGetroles_(obj);
    
        if ((left2 != null && left2.size() != 0) ||
            (right2 != null && right2.size() != 0))
        {
            if (left2 != null)
            {   
                Iterator itF2 = left2.iterator();
                while(itF2.hasNext())
                {
                    RoleJdo jdoE2 = (RoleJdo)itF2.next();
                    boolean found2 = false;
                    if (right2 != null)
                    {
                        Iterator itS2 = right2.iterator();
                        while(itS2.hasNext())
                        {
                            RoleJdo jdoC2 = (RoleJdo)itS2.next();
                            if (jdoE2.similarJdo(jdoC2))
                            {
                                ObjectCompareResults ocrc = jdoE2.compareJdo(jdoC2, compareRefs, compareRecur, referredToResults);
                                if (! ocrc.isEmpty())
                                    acr2.addNestedResultsMatch(ocrc);
                                found2 = true;
                                break;
                            }
                        }
                    }
                    if (!found2)
                    {
                    	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = roles, left missing" );
                        acr2.addNestedResultsLeft(new ObjectCompareResults(jdoE2, null));
                    }
                }
            }
    
            if (right2 != null)
            {
                Iterator itS2 = right2.iterator();
                while(itS2.hasNext())
                {
                    RoleJdo jdoC2 = (RoleJdo)itS2.next();
                    boolean found2 = false;
                    if (left2 != null)
                    {
                        Iterator itF2 = left2.iterator();
                        while(itF2.hasNext())
                        {
                            RoleJdo jdoE2 = (RoleJdo)itF2.next();
                            if (jdoC2.similarJdo(jdoE2))
                            {
                                found2 = true;
                                break;
                            }
                        }
                    }
                    if (!found2)
                    {
                    	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = roles, right missing" );
                        acr2.addNestedResultsRight(new ObjectCompareResults(null, jdoC2));
                    }
                }
            }
        }
    
        if (!acr2.isEmpty())
            ocr.addNestedResults("roles", acr2);

        // managedSystemName is compared here with the scalar rule, after the lists.
        if ( jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null )
        {
            if ( jdoGetmanagedSystemName_(this) == null )
            {
                ocr.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, jdoGetmanagedSystemName_(obj) ) );
            }
            else if ( jdoGetmanagedSystemName_(obj) == null )
            {
                ocr.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_(this), null ) );
            }
            else
                if ( ! jdoGetmanagedSystemName_(this).equals( jdoGetmanagedSystemName_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = managedSystemName" );
                    ocr.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj) ) );
                }
        }

        if ( jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null )
        {
            if ( jdoGetbidiFlag_(this) == null )
            {
                ocr.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, jdoGetbidiFlag_(obj) ) );
            }
            else if ( jdoGetbidiFlag_(obj) == null )
            {
                ocr.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), null ) );
            }
            else
                if ( ! jdoGetbidiFlag_(this).equals( jdoGetbidiFlag_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = bidiFlag" );
                    ocr.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj) ) );
                }
        }

        if ( jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null )
        {
            if ( jdoGetlastModifiedBy_(this) == null )
            {
                ocr.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, jdoGetlastModifiedBy_(obj) ) );
            }
            else if ( jdoGetlastModifiedBy_(obj) == null )
            {
                ocr.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), null ) );
            }
            else
                if ( ! jdoGetlastModifiedBy_(this).equals( jdoGetlastModifiedBy_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = lastModifiedBy" );
                    ocr.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj) ) );
                }
        }

        if ( jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null )
        {
            if ( jdoGetdescription_(this) == null )
            {
                ocr.addNestedResults( "description", new PrimitiveCompareResults( null, jdoGetdescription_(obj) ) );
            }
            else if ( jdoGetdescription_(obj) == null )
            {
                ocr.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), null ) );
            }
            else
                if ( ! jdoGetdescription_(this).equals( jdoGetdescription_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = description" );
                    ocr.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), jdoGetdescription_(obj) ) );
                }
        }

        if ( jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null )
        {
            if ( jdoGetcmdbSource_(this) == null )
            {
                ocr.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, jdoGetcmdbSource_(obj) ) );
            }
            else if ( jdoGetcmdbSource_(obj) == null )
            {
                ocr.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), null ) );
            }
            else
                if ( ! jdoGetcmdbSource_(this).equals( jdoGetcmdbSource_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = cmdbSource" );
                    ocr.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj) ) );
                }
        }

        if ( jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null )
        {
            if ( jdoGetcreatedBy_(this) == null )
            {
                ocr.addNestedResults( "createdBy", new PrimitiveCompareResults( null, jdoGetcreatedBy_(obj) ) );
            }
            else if ( jdoGetcreatedBy_(obj) == null )
            {
                ocr.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), null ) );
            }
            else
                if ( ! jdoGetcreatedBy_(this).equals( jdoGetcreatedBy_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = createdBy" );
                    ocr.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj) ) );
                }
        }

        // The guid is included, so two records with different set guids always differ at least
        // here.
        if ( jdoGetguid_(this) != null || jdoGetguid_(obj) != null )
        {
            if ( jdoGetguid_(this) == null )
            {
                ocr.addNestedResults( "guid", new PrimitiveCompareResults( null, jdoGetguid_(obj) ) );
            }
            else if ( jdoGetguid_(obj) == null )
            {
                ocr.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), null ) );
            }
            else
                if ( ! jdoGetguid_(this).equals( jdoGetguid_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = guid" );
                    ocr.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), jdoGetguid_(obj) ) );
                }
        }

        if ( jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null )
        {
            if ( jdoGetadminState_(this) == null )
            {
                ocr.addNestedResults( "adminState", new PrimitiveCompareResults( null, jdoGetadminState_(obj) ) );
            }
            else if ( jdoGetadminState_(obj) == null )
            {
                ocr.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), null ) );
            }
            else
                if ( ! jdoGetadminState_(this).equals( jdoGetadminState_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = adminState" );
                    ocr.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), jdoGetadminState_(obj) ) );
                }
        }

        if ( jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null )
        {
            if ( jdoGetsourceToken_(this) == null )
            {
                ocr.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, jdoGetsourceToken_(obj) ) );
            }
            else if ( jdoGetsourceToken_(obj) == null )
            {
                ocr.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), null ) );
            }
            else
                if ( ! jdoGetsourceToken_(this).equals( jdoGetsourceToken_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = sourceToken" );
                    ocr.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), jdoGetsourceToken_(obj) ) );
                }
        }

        if ( jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null )
        {
            if ( jdoGetlabel_(this) == null )
            {
                ocr.addNestedResults( "label", new PrimitiveCompareResults( null, jdoGetlabel_(obj) ) );
            }
            else if ( jdoGetlabel_(obj) == null )
            {
                ocr.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), null ) );
            }
            else
                if ( ! jdoGetlabel_(this).equals( jdoGetlabel_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = label" );
                    ocr.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), jdoGetlabel_(obj) ) );
                }
        }

        if ( jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null )
        {
            if ( jdoGetbidiFormat_(this) == null )
            {
                ocr.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, jdoGetbidiFormat_(obj) ) );
            }
            else if ( jdoGetbidiFormat_(obj) == null )
            {
                ocr.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), null ) );
            }
            else
                if ( ! jdoGetbidiFormat_(this).equals( jdoGetbidiFormat_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = bidiFormat" );
                    ocr.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj) ) );
                }
        }

        // lastModifiedTime also counts, so otherwise equal records touched at different times
        // still differ.
        if ( jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null )
        {
            if ( jdoGetlastModifiedTime_(this) == null )
            {
                ocr.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, jdoGetlastModifiedTime_(obj) ) );
            }
            else if ( jdoGetlastModifiedTime_(obj) == null )
            {
                ocr.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), null ) );
            }
            else
                if ( ! jdoGetlastModifiedTime_(this).equals( jdoGetlastModifiedTime_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = lastModifiedTime" );
                    ocr.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj) ) );
                }
        }

        return(ocr);
    }

    @Override
    public ObjectCompareResults compareJdoForMerge( BaseJdo jdo, boolean compareRefs, boolean compareRecur )
    {
        // Fresh visited-pair map for a top-level merge comparison.
        TwoDimensionalMap tdm = new TwoDimensionalMap();
        return(compareJdoForMerge( jdo, compareRefs, compareRecur, tdm ));
    }

    /**
     * Compare two objects for merging
     * @param obj
     */
	public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		// check if already compared
		if (refMap.get(this,obj)!=null){
			// Merge comparison with the same cycle guard and null rules as compareJdo; it differs
			// in recursing through compareJdoForMerge and in also comparing extendedAttributes by
			// content.
			return new ObjectCompareResults(this, obj);
		}
		ObjectCompareResults outer =  new ObjectCompareResults(this, obj);
		refMap.put(this, obj, outer);

		// check object type
		IIsWebServerJdo objCast;
		try {
			// A record of another class gives an empty result.
			objCast = (IIsWebServerJdo)obj;
		} catch (Exception e) {
			return outer;
		}

    	// check attribute - accessFlags
   		if (jdoGetaccessFlags_(this)!=null || jdoGetaccessFlags_(objCast)!=null){
   			// Scalars follow the same null and equality rule as in compareJdo.
   			if (jdoGetaccessFlags_(this)==null){
   				outer.addNestedResults("accessFlags", new PrimitiveCompareResults(null, jdoGetaccessFlags_(objCast)));
   			}
   			else if (jdoGetaccessFlags_(objCast)==null){
   				outer.addNestedResults("accessFlags", new PrimitiveCompareResults(jdoGetaccessFlags_(this), null));
   			}
   			else if (!jdoGetaccessFlags_(this).equals(jdoGetaccessFlags_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = accessFlags");
   				outer.addNestedResults("accessFlags", new PrimitiveCompareResults(jdoGetaccessFlags_(this), jdoGetaccessFlags_(objCast)));
   			}
   		}
    	// check attribute - appPoolId
   		if (jdoGetappPoolId_(this)!=null || jdoGetappPoolId_(objCast)!=null){
   			if (jdoGetappPoolId_(this)==null){
   				outer.addNestedResults("appPoolId", new PrimitiveCompareResults(null, jdoGetappPoolId_(objCast)));
   			}
   			else if (jdoGetappPoolId_(objCast)==null){
   				outer.addNestedResults("appPoolId", new PrimitiveCompareResults(jdoGetappPoolId_(this), null));
   			}
   			else if (!jdoGetappPoolId_(this).equals(jdoGetappPoolId_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = appPoolId");
   				outer.addNestedResults("appPoolId", new PrimitiveCompareResults(jdoGetappPoolId_(this), jdoGetappPoolId_(objCast)));
   			}
   		}
    	// check attribute - IIsParametersRaw
   		if (jdoGetIIsParametersRaw_(this)!=null || jdoGetIIsParametersRaw_(objCast)!=null){
   			if (jdoGetIIsParametersRaw_(this)==null){
   				outer.addNestedResults("IIsParametersRaw", new PrimitiveCompareResults(null, jdoGetIIsParametersRaw_(objCast)));
   			}
   			else if (jdoGetIIsParametersRaw_(objCast)==null){
   				outer.addNestedResults("IIsParametersRaw", new PrimitiveCompareResults(jdoGetIIsParametersRaw_(this), null));
   			}
   			else if (!jdoGetIIsParametersRaw_(this).equals(jdoGetIIsParametersRaw_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = IIsParametersRaw");
   				outer.addNestedResults("IIsParametersRaw", new PrimitiveCompareResults(jdoGetIIsParametersRaw_(this), jdoGetIIsParametersRaw_(objCast)));
   			}
   		}
    	// check attribute - name
   		if (jdoGetname_(this)!=null || jdoGetname_(objCast)!=null){
   			if (jdoGetname_(this)==null){
   				outer.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(objCast)));
   			}
   			else if (jdoGetname_(objCast)==null){
   				outer.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
   			}
   			else if (!jdoGetname_(this).equals(jdoGetname_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = name");
   				outer.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(objCast)));
   			}
   		}
    	// check attribute - dirBrowseFlags
   		if (jdoGetdirBrowseFlags_(this)!=null || jdoGetdirBrowseFlags_(objCast)!=null){
   			if (jdoGetdirBrowseFlags_(this)==null){
   				outer.addNestedResults("dirBrowseFlags", new PrimitiveCompareResults(null, jdoGetdirBrowseFlags_(objCast)));
   			}
   			else if (jdoGetdirBrowseFlags_(objCast)==null){
   				outer.addNestedResults("dirBrowseFlags", new PrimitiveCompareResults(jdoGetdirBrowseFlags_(this), null));
   			}
   			else if (!jdoGetdirBrowseFlags_(this).equals(jdoGetdirBrowseFlags_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = dirBrowseFlags");
   				outer.addNestedResults("dirBrowseFlags", new PrimitiveCompareResults(jdoGetdirBrowseFlags_(this), jdoGetdirBrowseFlags_(objCast)));
   			}
   		}
    	// check attribute - rootPath
   		if (jdoGetrootPath_(this)!=null || jdoGetrootPath_(objCast)!=null){
   			if (jdoGetrootPath_(this)==null){
   				outer.addNestedResults("rootPath", new PrimitiveCompareResults(null, jdoGetrootPath_(objCast)));
   			}
   			else if (jdoGetrootPath_(objCast)==null){
   				outer.addNestedResults("rootPath", new PrimitiveCompareResults(jdoGetrootPath_(this), null));
   			}
   			else if (!jdoGetrootPath_(this).equals(jdoGetrootPath_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = rootPath");
   				outer.addNestedResults("rootPath", new PrimitiveCompareResults(jdoGetrootPath_(this), jdoGetrootPath_(objCast)));
   			}
   		}
    	// check attribute - appIsolation
   		if (jdoGetappIsolation_(this)!=null || jdoGetappIsolation_(objCast)!=null){
   			if (jdoGetappIsolation_(this)==null){
   				outer.addNestedResults("appIsolation", new PrimitiveCompareResults(null, jdoGetappIsolation_(objCast)));
   			}
   			else if (jdoGetappIsolation_(objCast)==null){
   				outer.addNestedResults("appIsolation", new PrimitiveCompareResults(jdoGetappIsolation_(this), null));
   			}
   			else if (!jdoGetappIsolation_(this).equals(jdoGetappIsolation_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = appIsolation");
   				outer.addNestedResults("appIsolation", new PrimitiveCompareResults(jdoGetappIsolation_(this), jdoGetappIsolation_(objCast)));
   			}
   		}
    	// check relation - webVirtualDirs
   		ArrayCompareResults firstWebVirtualDirs_webVirtualDirs = new ArrayCompareResults();
    	Collection secondWebVirtualDirs_webVirtualDirs_web = jdoGetwebVirtualDirs_(this);
  		Collection secondWebVirtualDirs_webVirtualDirs_object = jdoGetwebVirtualDirs_(objCast);
  		// Same emptiness test as compareJdo: a null list counts as empty.
  		if (!(secondWebVirtualDirs_webVirtualDirs_web==null||secondWebVirtualDirs_webVirtualDirs_web.size()==0) || !(secondWebVirtualDirs_webVirtualDirs_object==null||secondWebVirtualDirs_webVirtualDirs_object.size()==0)){
  			if (secondWebVirtualDirs_webVirtualDirs_web !=null){
  				Iterator secondWebVirtualDirs_webVirtualDirs_web_iter = secondWebVirtualDirs_webVirtualDirs_web.iterator();
  				while (secondWebVirtualDirs_webVirtualDirs_web_iter.hasNext()){
  					IIsWebVirtualDirJdo secondWebVirtualDirs_webVirtualDirs_web_e = (IIsWebVirtualDirJdo)secondWebVirtualDirs_webVirtualDirs_web_iter.next();
  					boolean sameObjectFound=false;
  					if (secondWebVirtualDirs_webVirtualDirs_object !=null){
  						Iterator secondWebVirtualDirs_webVirtualDirs_object_iter = secondWebVirtualDirs_webVirtualDirs_object.iterator();
  						while (secondWebVirtualDirs_webVirtualDirs_object_iter.hasNext()){
  							IIsWebVirtualDirJdo secondWebVirtualDirs_webVirtualDirs_object_e = (IIsWebVirtualDirJdo)secondWebVirtualDirs_webVirtualDirs_object_iter.next();
  							// Elements are paired by similarJdo through BaseJdo and compared
  							// recursively with compareJdoForMerge, sharing refMap.
  							if (((BaseJdo)secondWebVirtualDirs_webVirtualDirs_web_e).similarJdo((BaseJdo)secondWebVirtualDirs_webVirtualDirs_object_e)){
  								sameObjectFound=true;
  								ObjectCompareResults r = secondWebVirtualDirs_webVirtualDirs_web_e.compareJdoForMerge((BaseJdo)secondWebVirtualDirs_webVirtualDirs_object_e, includeDynamic, includeDeep, refMap);
  								if (!r.isEmpty()){
  									firstWebVirtualDirs_webVirtualDirs.addNestedResultsMatch(r);
  								}
  								break;
  							}
  						}
  					}
  					if (!sameObjectFound){
  						log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = webVirtualDirs, left missing");
  						firstWebVirtualDirs_webVirtualDirs.addNestedResultsLeft(new ObjectCompareResults(secondWebVirtualDirs_webVirtualDirs_web_e, null));
  					}
  				}
  			}
  			if (secondWebVirtualDirs_webVirtualDirs_object !=null){
  				Iterator secondWebVirtualDirs_webVirtualDirs_object_iter = secondWebVirtualDirs_webVirtualDirs_object.iterator();
  				while (secondWebVirtualDirs_webVirtualDirs_object_iter.hasNext()){
  					IIsWebVirtualDirJdo secondWebVirtualDirs_webVirtualDirs_object_e = (IIsWebVirtualDirJdo)secondWebVirtualDirs_webVirtualDirs_object_iter.next();
  					boolean sameObjectFound=false;
  					if (secondWebVirtualDirs_webVirtualDirs_web !=null){
  						Iterator secondWebVirtualDirs_webVirtualDirs_web_iter = secondWebVirtualDirs_webVirtualDirs_web.iterator();
  						while (secondWebVirtualDirs_webVirtualDirs_web_iter.hasNext()){
  							IIsWebVirtualDirJdo secondWebVirtualDirs_webVirtualDirs_web_e = (IIsWebVirtualDirJdo)secondWebVirtualDirs_webVirtualDirs_web_iter.next();
  							// The right pass records only elements with no similar partner on the
  							// left.
  							if (((BaseJdo)secondWebVirtualDirs_webVirtualDirs_object_e).similarJdo((BaseJdo)secondWebVirtualDirs_webVirtualDirs_web_e)){
  								sameObjectFound=true;
  								break;
  							}
  						}
  					}
  					if (!sameObjectFound){
  						log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = webVirtualDirs, right missing");
  						firstWebVirtualDirs_webVirtualDirs.addNestedResultsRight(new ObjectCompareResults(null, secondWebVirtualDirs_webVirtualDirs_object_e));
  					}
  				}
  			}
  		}
  		if (!firstWebVirtualDirs_webVirtualDirs.isEmpty()){
  			outer.addNestedResults("webVirtualDirs", firstWebVirtualDirs_webVirtualDirs);
  		}
    	// check attribute - secureBindings
   		if (jdoGetsecureBindings_(this)!=null || jdoGetsecureBindings_(objCast)!=null){
   			if (jdoGetsecureBindings_(this)==null){
   				outer.addNestedResults("secureBindings", new PrimitiveCompareResults(null, jdoGetsecureBindings_(objCast)));
   			}
   			else if (jdoGetsecureBindings_(objCast)==null){
   				outer.addNestedResults("secureBindings", new PrimitiveCompareResults(jdoGetsecureBindings_(this), null));
   			}
   			else if (!jdoGetsecureBindings_(this).equals(jdoGetsecureBindings_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = secureBindings");
   				outer.addNestedResults("secureBindings", new PrimitiveCompareResults(jdoGetsecureBindings_(this), jdoGetsecureBindings_(objCast)));
   			}
   		}
    	// check attribute - IIsPath
   		if (jdoGetIIsPath_(this)!=null || jdoGetIIsPath_(objCast)!=null){
   			if (jdoGetIIsPath_(this)==null){
   				outer.addNestedResults("IIsPath", new PrimitiveCompareResults(null, jdoGetIIsPath_(objCast)));
   			}
   			else if (jdoGetIIsPath_(objCast)==null){
   				outer.addNestedResults("IIsPath", new PrimitiveCompareResults(jdoGetIIsPath_(this), null));
   			}
   			else if (!jdoGetIIsPath_(this).equals(jdoGetIIsPath_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = IIsPath");
   				outer.addNestedResults("IIsPath", new PrimitiveCompareResults(jdoGetIIsPath_(this), jdoGetIIsPath_(objCast)));
   			}
   		}
    	// check attribute - dontLog
   		if (jdoGetdontLog_(this)!=null || jdoGetdontLog_(objCast)!=null){
   			if (jdoGetdontLog_(this)==null){
   				outer.addNestedResults("dontLog", new PrimitiveCompareResults(null, jdoGetdontLog_(objCast)));
   			}
   			else if (jdoGetdontLog_(objCast)==null){
   				outer.addNestedResults("dontLog", new PrimitiveCompareResults(jdoGetdontLog_(this), null));
   			}
   			else if (!jdoGetdontLog_(this).equals(jdoGetdontLog_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = dontLog");
   				outer.addNestedResults("dontLog", new PrimitiveCompareResults(jdoGetdontLog_(this), jdoGetdontLog_(objCast)));
   			}
   		}
    	// check attribute - serverBindings
   		if (jdoGetserverBindings_(this)!=null || jdoGetserverBindings_(objCast)!=null){
   			if (jdoGetserverBindings_(this)==null){
   				outer.addNestedResults("serverBindings", new PrimitiveCompareResults(null, jdoGetserverBindings_(objCast)));
   			}
   			else if (jdoGetserverBindings_(objCast)==null){
   				outer.addNestedResults("serverBindings", new PrimitiveCompareResults(jdoGetserverBindings_(this), null));
   			}
   			else if (!jdoGetserverBindings_(this).equals(jdoGetserverBindings_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = serverBindings");
   				outer.addNestedResults("serverBindings", new PrimitiveCompareResults(jdoGetserverBindings_(this), jdoGetserverBindings_(objCast)));
   			}
   		}
    	// check relation - root
    	if (jdoGetroot_(this)==null && jdoGetroot_(objCast)!=null){
			log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = root");
    		outer.addNestedResults("root", new ObjectCompareResults(null, jdoGetroot_(objCast)));
    	}
    	else if (jdoGetroot_(this)!=null && jdoGetroot_(objCast)==null){
			log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = root");
    		outer.addNestedResults("root", new ObjectCompareResults(jdoGetroot_(this), null));
    	}
    	else if (!(jdoGetroot_(this)==null && jdoGetroot_(objCast)==null)){
    		// Both roots present: recursive merge comparison.
    		ObjectCompareResults r = jdoGetroot_(this).compareJdoForMerge(jdoGetroot_(objCast), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()){
				outer.addNestedResults("root", r);
			}
    	}
    	// check relation - IIsParameters
   		ArrayCompareResults firstIIsParameters_IIsParameters = new ArrayCompareResults();
    	Collection secondIIsParameters_IIsParameters_web = jdoGetIIsParameters_(this);
  		Collection secondIIsParameters_IIsParameters_object = jdoGetIIsParameters_(objCast);
  		if (!(secondIIsParameters_IIsParameters_web==null||secondIIsParameters_IIsParameters_web.size()==0) || !(secondIIsParameters_IIsParameters_object==null||secondIIsParameters_IIsParameters_object.size()==0)){
  			if (secondIIsParameters_IIsParameters_web !=null){
  				Iterator secondIIsParameters_IIsParameters_web_iter = secondIIsParameters_IIsParameters_web.iterator();
  				while (secondIIsParameters_IIsParameters_web_iter.hasNext()){
  					IIsParameterJdo secondIIsParameters_IIsParameters_web_e = (IIsParameterJdo)secondIIsParameters_IIsParameters_web_iter.next();
  					boolean sameObjectFound=false;
  					if (secondIIsParameters_IIsParameters_object !=null){
  						Iterator secondIIsParameters_IIsParameters_object_iter = secondIIsParameters_IIsParameters_object.iterator();
  						while (secondIIsParameters_IIsParameters_object_iter.hasNext()){
  							IIsParameterJdo secondIIsParameters_IIsParameters_object_e = (IIsParameterJdo)secondIIsParameters_IIsParameters_object_iter.next();
  							if (((BaseJdo)secondIIsParameters_IIsParameters_web_e).similarJdo((BaseJdo)secondIIsParameters_IIsParameters_object_e)){
  								sameObjectFound=true;
  								ObjectCompareResults r = secondIIsParameters_IIsParameters_web_e.compareJdoForMerge((BaseJdo)secondIIsParameters_IIsParameters_object_e, includeDynamic, includeDeep, refMap);
  								if (!r.isEmpty()){
  									firstIIsParameters_IIsParameters.addNestedResultsMatch(r);
  								}
  								break;
  							}
  						}
  					}
  					if (!sameObjectFound){
  						log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = IIsParameters, left missing");
  						firstIIsParameters_IIsParameters.addNestedResultsLeft(new ObjectCompareResults(secondIIsParameters_IIsParameters_web_e, null));
  					}
  				}
  			}
  			if (secondIIsParameters_IIsParameters_object !=null){
  				Iterator secondIIsParameters_IIsParameters_object_iter = secondIIsParameters_IIsParameters_object.iterator();
  				while (secondIIsParameters_IIsParameters_object_iter.hasNext()){
  					IIsParameterJdo secondIIsParameters_IIsParameters_object_e = (IIsParameterJdo)secondIIsParameters_IIsParameters_object_iter.next();
  					boolean sameObjectFound=false;
  					if (secondIIsParameters_IIsParameters_web !=null){
  						Iterator secondIIsParameters_IIsParameters_web_iter = secondIIsParameters_IIsParameters_web.iterator();
  						while (secondIIsParameters_IIsParameters_web_iter.hasNext()){
  							IIsParameterJdo secondIIsParameters_IIsParameters_web_e = (IIsParameterJdo)secondIIsParameters_IIsParameters_web_iter.next();
  							if (((BaseJdo)secondIIsParameters_IIsParameters_object_e).similarJdo((BaseJdo)secondIIsParameters_IIsParameters_web_e)){
  								sameObjectFound=true;
  								break;
  							}
  						}
  					}
  					if (!sameObjectFound){
  						log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = IIsParameters, right missing");
  						firstIIsParameters_IIsParameters.addNestedResultsRight(new ObjectCompareResults(null, secondIIsParameters_IIsParameters_object_e));
  					}
  				}
  			}
  		}
  		if (!firstIIsParameters_IIsParameters.isEmpty()){
  			outer.addNestedResults("IIsParameters", firstIIsParameters_IIsParameters);
  		}
    	// check attribute - contentIndexed
   		if (jdoGetcontentIndexed_(this)!=null || jdoGetcontentIndexed_(objCast)!=null){
   			if (jdoGetcontentIndexed_(this)==null){
   				outer.addNestedResults("contentIndexed", new PrimitiveCompareResults(null, jdoGetcontentIndexed_(objCast)));
   			}
   			else if (jdoGetcontentIndexed_(objCast)==null){
   				outer.addNestedResults("contentIndexed", new PrimitiveCompareResults(jdoGetcontentIndexed_(this), null));
   			}
   			else if (!jdoGetcontentIndexed_(this).equals(jdoGetcontentIndexed_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = contentIndexed");
   				outer.addNestedResults("contentIndexed", new PrimitiveCompareResults(jdoGetcontentIndexed_(this), jdoGetcontentIndexed_(objCast)));
   			}
   		}
    	// check relation - roles
   		ArrayCompareResults firstRoles_roles = new ArrayCompareResults();
    	Collection secondRoles_roles_web = jdoGetroles_(this);
  		Collection secondRoles_roles_object = jdoGetroles_(objCast);
  		if (!(secondRoles_roles_web==null||secondRoles_roles_web.size()==0) || !(secondRoles_roles_object==null||secondRoles_roles_object.size()==0)){
  			if (secondRoles_roles_web !=null){
  				Iterator secondRoles_roles_web_iter = secondRoles_roles_web.iterator();
  				while (secondRoles_roles_web_iter.hasNext()){
  					RoleJdo secondRoles_roles_web_e = (RoleJdo)secondRoles_roles_web_iter.next();
  					boolean sameObjectFound=false;
  					if (secondRoles_roles_object !=null){
  						Iterator secondRoles_roles_object_iter = secondRoles_roles_object.iterator();
  						while (secondRoles_roles_object_iter.hasNext()){
  							RoleJdo secondRoles_roles_object_e = (RoleJdo)secondRoles_roles_object_iter.next();
  							if (((BaseJdo)secondRoles_roles_web_e).similarJdo((BaseJdo)secondRoles_roles_object_e)){
  								sameObjectFound=true;
  								ObjectCompareResults r = secondRoles_roles_web_e.compareJdoForMerge((BaseJdo)secondRoles_roles_object_e, includeDynamic, includeDeep, refMap);
  								if (!r.isEmpty()){
  									firstRoles_roles.addNestedResultsMatch(r);
  								}
  								break;
  							}
  						}
  					}
  					if (!sameObjectFound){
  						log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = roles, left missing");
  						firstRoles_roles.addNestedResultsLeft(new ObjectCompareResults(secondRoles_roles_web_e, null));
  					}
  				}
  			}
  			if (secondRoles_roles_object !=null){
  				Iterator secondRoles_roles_object_iter = secondRoles_roles_object.iterator();
  				while (secondRoles_roles_object_iter.hasNext()){
  					RoleJdo secondRoles_roles_object_e = (RoleJdo)secondRoles_roles_object_iter.next();
  					boolean sameObjectFound=false;
  					if (secondRoles_roles_web !=null){
  						Iterator secondRoles_roles_web_iter = secondRoles_roles_web.iterator();
  						while (secondRoles_roles_web_iter.hasNext()){
  							RoleJdo secondRoles_roles_web_e = (RoleJdo)secondRoles_roles_web_iter.next();
  							if (((BaseJdo)secondRoles_roles_object_e).similarJdo((BaseJdo)secondRoles_roles_web_e)){
  								sameObjectFound=true;
  								break;
  							}
  						}
  					}
  					if (!sameObjectFound){
  						log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = roles, right missing");
  						firstRoles_roles.addNestedResultsRight(new ObjectCompareResults(null, secondRoles_roles_object_e));
  					}
  				}
  			}
  		}
  		if (!firstRoles_roles.isEmpty()){
  			outer.addNestedResults("roles", firstRoles_roles);
  		}
    	// check attribute - managedSystemName
   		if (jdoGetmanagedSystemName_(this)!=null || jdoGetmanagedSystemName_(objCast)!=null){
   			if (jdoGetmanagedSystemName_(this)==null){
   				outer.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(objCast)));
   			}
   			else if (jdoGetmanagedSystemName_(objCast)==null){
   				outer.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
   			}
   			else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = managedSystemName");
   				outer.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(objCast)));
   			}
   		}
    	// check attribute - extendedAttributes
   		if (jdoGetextendedAttributes_(this)!=null || jdoGetextendedAttributes_(objCast)!=null){
   			if (jdoGetextendedAttributes_(this)==null){
   				outer.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(objCast)));
   			}
   			else if (jdoGetextendedAttributes_(objCast)==null){
   				outer.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
   			}
   			else if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = extendedAttributes");
   				outer.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(objCast)));
   			}
   		}
		// check remaining attributes
   		if (jdoGetbidiFlag_(this)!=null || jdoGetbidiFlag_(objCast)!=null){
   			if (jdoGetbidiFlag_(this)==null){
   				outer.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(objCast)));
   			}
   			else if (jdoGetbidiFlag_(objCast)==null){
   				outer.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
   			}
   			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = bidiFlag");
   				outer.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(objCast)));
   			}
   		}
   		if (jdoGetlastModifiedBy_(this)!=null || jdoGetlastModifiedBy_(objCast)!=null){
   			if (jdoGetlastModifiedBy_(this)==null){
   				outer.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(objCast)));
   			}
   			else if (jdoGetlastModifiedBy_(objCast)==null){
   				outer.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
   			}
   			else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = lastModifiedBy");
   				outer.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(objCast)));
   			}
   		}
   		if (jdoGetdescription_(this)!=null || jdoGetdescription_(objCast)!=null){
   			if (jdoGetdescription_(this)==null){
   				outer.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(objCast)));
   			}
   			else if (jdoGetdescription_(objCast)==null){
   				outer.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
   			}
   			else if (!jdoGetdescription_(this).equals(jdoGetdescription_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = description");
   				outer.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(objCast)));
   			}
   		}
   		if (jdoGetcmdbSource_(this)!=null || jdoGetcmdbSource_(objCast)!=null){
   			if (jdoGetcmdbSource_(this)==null){
   				outer.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(objCast)));
   			}
   			else if (jdoGetcmdbSource_(objCast)==null){
   				outer.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
   			}
   			else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = cmdbSource");
   				outer.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(objCast)));
   			}
   		}
   		if (jdoGetcreatedBy_(this)!=null || jdoGetcreatedBy_(objCast)!=null){
   			if (jdoGetcreatedBy_(this)==null){
   				outer.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(objCast)));
   			}
   			else if (jdoGetcreatedBy_(objCast)==null){
   				outer.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
   			}
   			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = createdBy");
   				outer.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(objCast)));
   			}
   		}
   		if (jdoGetguid_(this)!=null || jdoGetguid_(objCast)!=null){
   			if (jdoGetguid_(this)==null){
   				outer.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(objCast)));
   			}
   			else if (jdoGetguid_(objCast)==null){
   				outer.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
   			}
   			else if (!jdoGetguid_(this).equals(jdoGetguid_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = guid");
   				outer.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(objCast)));
   			}
   		}
   		if (jdoGetadminState_(this)!=null || jdoGetadminState_(objCast)!=null){
   			if (jdoGetadminState_(this)==null){
   				outer.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(objCast)));
   			}
   			else if (jdoGetadminState_(objCast)==null){
   				outer.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
   			}
   			else if (!jdoGetadminState_(this).equals(jdoGetadminState_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = adminState");
   				outer.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(objCast)));
   			}
   		}
   		if (jdoGetsourceToken_(this)!=null || jdoGetsourceToken_(objCast)!=null){
   			if (jdoGetsourceToken_(this)==null){
   				outer.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(objCast)));
   			}
   			else if (jdoGetsourceToken_(objCast)==null){
   				outer.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
   			}
   			else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = sourceToken");
   				outer.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(objCast)));
   			}
   		}
   		if (jdoGetlabel_(this)!=null || jdoGetlabel_(objCast)!=null){
   			if (jdoGetlabel_(this)==null){
   				outer.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(objCast)));
   			}
   			else if (jdoGetlabel_(objCast)==null){
   				outer.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
   			}
   			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = label");
   				outer.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(objCast)));
   			}
   		}
   		if (jdoGetbidiFormat_(this)!=null || jdoGetbidiFormat_(objCast)!=null){
   			if (jdoGetbidiFormat_(this)==null){
   				outer.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(objCast)));
   			}
   			else if (jdoGetbidiFormat_(objCast)==null){
   				outer.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
   			}
   			else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = bidiFormat");
   				outer.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(objCast)));
   			}
   		}
   		if (jdoGetlastModifiedTime_(this)!=null || jdoGetlastModifiedTime_(objCast)!=null){
   			if (jdoGetlastModifiedTime_(this)==null){
   				outer.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(objCast)));
   			}
   			else if (jdoGetlastModifiedTime_(objCast)==null){
   				outer.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
   			}
   			else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(objCast))){
   				log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = lastModifiedTime");
   				outer.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(objCast)));
   			}
   		}

		return outer;
	}

	/** 
	 * Checks whether a versioned persistent object with this object's guid exists.
	 * @return true if such an object exists, false if not  
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext topoMgrContext) {
		// True when any record of this class has this record's guid at a non-zero version; a guid
		// stored only at version 0 gives false. The extra true argument is passed to
		// runQuerySingle unchanged.
		String queryText = "guid_ == guidParam && version_ != 0";
		String declarationText = "java.lang.String guidParam";
		List parameters = new Vector();
		// Uses the raw guid string, so no Guid parsing can fail here.
		parameters.add(jdoGetguid_(this));
		return (BaseJdo.runQuerySingle(queryText, declarationText, parameters, IIsWebServerJdo.class, topoMgrContext.getPersistenceManager(),true) != null);
	}

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    	// Called by the JDO runtime to make a managed instance for an object id: the state manager
    	// is attached, jdoFlags is set to 1 so reads consult it, and the pk is taken from the id.
    	IIsWebServerJdo result = new IIsWebServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
    	// Same without an id; the pk stays unset until the state manager supplies it.
    	IIsWebServerJdo result = new IIsWebServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
    	// 40 equals the length of jdoFieldNames and must change with that array.
    	return 40;
    }

    public void jdoReplaceField(int fieldNumber) {
        // Switches on the local index; absolute field 29 with an inherited count of 0 selects pk_.
        // Each case asks the state manager for the new value with the typed method that matches
        // the field's declared type.
        switch (fieldNumber - jdoInheritedFieldCount) {
            case 0:
            	CDMSource_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 1:
            	IIsParametersRaw_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 2:
            	IIsParameters_ = (List) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;
            case 3:
            	IIsPath_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 4:
            	accessFlags_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 5:
            	adminState_ = (Integer) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;
            case 6:
            	appIsolation_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 7:
            	appPoolId_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 8:
            	attrPrios_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 9:
            	bidiFlag_ = (Integer) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;
            case 10:
            	bidiFormat_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 11:
            	cmdbSource_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 12:
            	contentIndexed_ = (Boolean) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;
            case 13:
            	contextIp_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 14:
            	createdBy_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 15:
            	// Primitive fields use the typed boolean, int and long methods; boxed, list and
            	// object fields use replacingObjectField and are cast back.
            	deleted_ = (boolean) this.jdoStateManager.replacingBooleanField(
                    this, fieldNumber);
                return;
            case 16:
            	description_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 17:
            	dirBrowseFlags_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 18:
            	displayName_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 19:
            	dontLog_ = (Boolean) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;
            case 20:
            	extendedAttributes_ = (byte[]) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;
            case 21:
            	guid_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 22:
            	label_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 23:
            	lastModifiedBy_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 24:
            	lastModifiedTime_ = (Long) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;
            case 25:
            	managedSystemName_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 26:
            	name_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 27:
            	objectType_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 28:
            	parentIIsWebServer_ = (IIsWebServiceJdo) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;
            case 29:
            	pk_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 30:
            	priority_ = (int) this.jdoStateManager.replacingIntField(
                    this, fieldNumber);
                return;
            case 31:
            	roles_ = (List) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;
            case 32:
            	rootPath_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 33:
            	root_ = (IIsWebVirtualDirJdo) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;
            case 34:
            	runId_ = (long) this.jdoStateManager.replacingLongField(
                    this, fieldNumber);
                return;
            case 35:
            	secureBindings_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 36:
            	serverBindings_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 37:
            	sourceToken_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 38:
            	version_ = (long) this.jdoStateManager.replacingLongField(
                    this, fieldNumber);
                return;
            case 39:
            	webVirtualDirs_ = (List) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;

            default:
                // Numbers outside 0 to 39 after the offset are rejected.
                throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField to each number in the given order.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int fieldNumber) {
        // Reverse of jdoReplaceField: hands the current value of one field to the state manager,
        // chosen by the same local index.
        switch (fieldNumber - jdoInheritedFieldCount) {
            case 0:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.CDMSource_);                        
                return;
            case 1:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.IIsParametersRaw_);                        
                return;
            case 2:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.IIsParameters_);                        
                return;
            case 3:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.IIsPath_);                        
                return;
            case 4:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.accessFlags_);                        
                return;
            case 5:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.adminState_);                        
                return;
            case 6:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.appIsolation_);                        
                return;
            case 7:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.appPoolId_);                        
                return;
            case 8:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.attrPrios_);                        
                return;
            case 9:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.bidiFlag_);                        
                return;
            case 10:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.bidiFormat_);                        
                return;
            case 11:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.cmdbSource_);                        
                return;
            case 12:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.contentIndexed_);                        
                return;
            case 13:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.contextIp_);                        
                return;
            case 14:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.createdBy_);                        
                return;
            case 15:
            	this.jdoStateManager.providedBooleanField(this, fieldNumber,
                    this.deleted_);                        
                return;
            case 16:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.description_);                        
                return;
            case 17:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.dirBrowseFlags_);                        
                return;
            case 18:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.displayName_);                        
                return;
            case 19:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.dontLog_);                        
                return;
            case 20:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.extendedAttributes_);                        
                return;
            case 21:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.guid_);                        
                return;
            case 22:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.label_);                        
                return;
            case 23:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.lastModifiedBy_);                        
                return;
            case 24:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.lastModifiedTime_);                        
                return;
            case 25:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.managedSystemName_);                        
                return;
            case 26:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.name_);                        
                return;
            case 27:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.objectType_);                        
                return;
            case 28:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.parentIIsWebServer_);                        
                return;
            case 29:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.pk_);                        
                return;
            case 30:
            	this.jdoStateManager.providedIntField(this, fieldNumber,
                    this.priority_);                        
                return;
            case 31:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.roles_);                        
                return;
            case 32:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.rootPath_);                        
                return;
            case 33:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.root_);                        
                return;
            case 34:
            	this.jdoStateManager.providedLongField(this, fieldNumber,
                    this.runId_);                        
                return;
            case 35:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.secureBindings_);                        
                return;
            case 36:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.serverBindings_);                        
                return;
            case 37:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.sourceToken_);                        
                return;
            case 38:
            	this.jdoStateManager.providedLongField(this, fieldNumber,
                    this.version_);                        
                return;
            case 39:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.webVirtualDirs_);                        
                return;
	
			
            default:
                // Unknown field numbers are rejected as in jdoReplaceField.
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(IIsWebServerJdo obj, int fieldNumber) {
        // Copies one field from another instance of this class by local index; jdoCopyFields calls
        // it only after checking both share a state manager.
        switch (fieldNumber - jdoInheritedFieldCount) {
            case 0:
            	this.CDMSource_ = obj.CDMSource_;
                return;
            case 1:
            	this.IIsParametersRaw_ = obj.IIsParametersRaw_;
                return;
            case 2:
            	this.IIsParameters_ = obj.IIsParameters_;
                return;
            case 3:
            	this.IIsPath_ = obj.IIsPath_;
                return;
            case 4:
            	this.accessFlags_ = obj.accessFlags_;
                return;
            case 5:
            	this.adminState_ = obj.adminState_;
                return;
            case 6:
            	this.appIsolation_ = obj.appIsolation_;
                return;
            case 7:
            	this.appPoolId_ = obj.appPoolId_;
                return;
            case 8:
            	this.attrPrios_ = obj.attrPrios_;
                return;
            case 9:
            	this.bidiFlag_ = obj.bidiFlag_;
                return;
            case 10:
            	this.bidiFormat_ = obj.bidiFormat_;
                return;
            case 11:
            	this.cmdbSource_ = obj.cmdbSource_;
                return;
            case 12:
            	this.contentIndexed_ = obj.contentIndexed_;
                return;
            case 13:
            	this.contextIp_ = obj.contextIp_;
                return;
            case 14:
            	this.createdBy_ = obj.createdBy_;
                return;
            case 15:
            	this.deleted_ = obj.deleted_;
                return;
            case 16:
            	this.description_ = obj.description_;
                return;
            case 17:
            	this.dirBrowseFlags_ = obj.dirBrowseFlags_;
                return;
            case 18:
            	this.displayName_ = obj.displayName_;
                return;
            case 19:
            	this.dontLog_ = obj.dontLog_;
                return;
            case 20:
            	this.extendedAttributes_ = obj.extendedAttributes_;
                return;
            case 21:
            	this.guid_ = obj.guid_;
                return;
            case 22:
            	this.label_ = obj.label_;
                return;
            case 23:
            	this.lastModifiedBy_ = obj.lastModifiedBy_;
                return;
            case 24:
            	this.lastModifiedTime_ = obj.lastModifiedTime_;
                return;
            case 25:
            	this.managedSystemName_ = obj.managedSystemName_;
                return;
            case 26:
            	this.name_ = obj.name_;
                return;
            case 27:
            	this.objectType_ = obj.objectType_;
                return;
            case 28:
            	this.parentIIsWebServer_ = obj.parentIIsWebServer_;
                return;
            case 29:
            	this.pk_ = obj.pk_;
                return;
            case 30:
            	this.priority_ = obj.priority_;
                return;
            case 31:
            	this.roles_ = obj.roles_;
                return;
            case 32:
            	this.rootPath_ = obj.rootPath_;
                return;
            case 33:
            	this.root_ = obj.root_;
                return;
            case 34:
            	this.runId_ = obj.runId_;
                return;
            case 35:
            	this.secureBindings_ = obj.secureBindings_;
                return;
            case 36:
            	this.serverBindings_ = obj.serverBindings_;
                return;
            case 37:
            	this.sourceToken_ = obj.sourceToken_;
                return;
            case 38:
            	this.version_ = obj.version_;
                return;
            case 39:
            	this.webVirtualDirs_ = obj.webVirtualDirs_;
                return;

            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
    	// A source of another class fails here with ClassCastException.
    	IIsWebServerJdo other =
            (IIsWebServerJdo) obj;
        // Both instances must share one state manager; a different one raises
        // IllegalArgumentException, and an unmanaged pair IllegalStateException.
        if (other.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            this.jdoCopyField(other, fieldNumbers[i]);
        }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // A transient instance has no persistence manager.
        if (this.jdoStateManager == null) return null;
        return this.jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (this.jdoStateManager == null) return null;
        return this.jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (this.jdoStateManager == null) return null;
        return this.jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        // These lifecycle queries report false for a transient instance and otherwise defer to the
        // state manager.
        if (this.jdoStateManager == null) return false;
        return this.jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (this.jdoStateManager == null) return false;
        return this.jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (this.jdoStateManager == null) return false;
        return this.jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (this.jdoStateManager == null) return false;
        return this.jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (this.jdoStateManager == null) return false;
        return this.jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        // Lets the state manager prepare before writeObject serializes the fields; does nothing
        // when transient.
        if (this.jdoStateManager == null) return;
        this.jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (this.jdoStateManager == null) return;
        // Marks a field as changed by name; ignored when transient.
        this.jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (this.jdoStateManager == null) return;
        // The state manager supplies the new jdoFlags value that the getters and setters test.
        this.jdoFlags = this.jdoStateManager.replacingFlags(this);
    }

    public synchronized void jdoReplaceStateManager(StateManager sm)
                                             throws SecurityException {
        // A managed instance lets its current manager approve the replacement; an unmanaged one
        // requires JDOPermission.SET_STATE_MANAGER when a SecurityManager is installed.
        if (this.jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(
                this, sm);
        } else {
            SecurityManager security;
            if ((security = System.getSecurityManager()) != null) {
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            }
            this.jdoStateManager = sm;
        }

    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs,
                                           Object oid) {
    	IIsWebServerJdoKey o =
    		(IIsWebServerJdoKey) oid;
        // pk_ is field 29 plus the inherited count, the only key field.
        o.pk_ = fs.fetchStringField(29 +
                                   IIsWebServerJdo.jdoInheritedFieldCount);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
    	IIsWebServerJdoKey o =
    		(IIsWebServerJdoKey) oid;
        // Copies pk_ into the object id directly, without the state manager.
        o.pk_ = this.pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc,
                                             Object oid) {
    	IIsWebServerJdoKey o =
    		(IIsWebServerJdoKey) oid;
        // Hands the id's pk to the consumer under the pk field number.
        fc.storeStringField(29 +
                            IIsWebServerJdo.jdoInheritedFieldCount, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
    	IIsWebServerJdoKey o =
    		(IIsWebServerJdoKey) oid;
        // jdoNewInstance(sm, oid) relies on this to set the key of a new managed instance.
        this.pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String s) {
    	// Builds an id from its string form through IIsWebServerJdoKey's String constructor.
    	return new IIsWebServerJdoKey(s);
    }

    public Object jdoNewObjectIdInstance() {
    	return new IIsWebServerJdoKey();
    }

	public static final java.lang.String jdoGetCDMSource_(IIsWebServerJdo obj) {
		// Field 0. Reads use the field directly when jdoFlags is zero or negative or the instance
		// is unmanaged; otherwise an unloaded field is fetched with getStringField, which also
		// receives the current value.
		if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.CDMSource_;
		int managedFieldNo = 0 + jdoInheritedFieldCount;
		if (obj.jdoStateManager.isLoaded(obj, managedFieldNo)) return obj.CDMSource_;
		return (java.lang.String) obj.jdoStateManager.getStringField(obj, managedFieldNo, obj.CDMSource_);
	}
	
	public static final void jdoSetCDMSource_(IIsWebServerJdo obj, java.lang.String val) {
		// Writes go straight to the field only when jdoFlags is 0 or the instance is unmanaged;
		// otherwise setStringField receives the old and new values so the change is tracked.
		if (obj.jdoFlags == 0) {
			obj.CDMSource_ = val;
		 				return;
		}
		if (obj.jdoStateManager == null) {
			obj.CDMSource_ = val;
		 				return;
		}
		int managedFieldNo = 0 + jdoInheritedFieldCount;
		obj.jdoStateManager.setStringField(obj, managedFieldNo, obj.CDMSource_, val);
	}

    public static final String jdoGetIIsParametersRaw_(IIsWebServerJdo jdo) {
        // Field 1, IIsParametersRaw_, with the same read rule.
        if(jdo.jdoFlags <= 0) return jdo.IIsParametersRaw_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.IIsParametersRaw_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 1))
            return jdo.IIsParametersRaw_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 1, jdo.IIsParametersRaw_);
    }

    public static final void jdoSetIIsParametersRaw_(IIsWebServerJdo jdo, String s) {
        // Field 1 writer.
        if(jdo.jdoFlags == 0)
        {
            jdo.IIsParametersRaw_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.IIsParametersRaw_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.IIsParametersRaw_, s);
            return;
        }
    }

    public static final List jdoGetIIsParameters_(IIsWebServerJdo jdo) {
        // Field 2. Unlike the string getters, list and object fields skip the jdoFlags test and
        // ask the state manager whenever one is attached and the field is not loaded.
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.IIsParameters_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 2))
            return jdo.IIsParameters_;
        else
            return (List)statemanager.getObjectField(jdo, jdoInheritedFieldCount + 2, jdo.IIsParameters_);
    }

    public static final void jdoSetIIsParameters_(IIsWebServerJdo jdo, List list) {
        // Field 2 writer; with a state manager every write goes through setObjectField, whatever
        // jdoFlags holds.
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.IIsParameters_ = list;
        else
        {
            statemanager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.IIsParameters_, list);
            return;
        }
    }

    public static final String jdoGetIIsPath_(IIsWebServerJdo jdo) {
        // Field 3, IIsPath_.
        if(jdo.jdoFlags <= 0) return jdo.IIsPath_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.IIsPath_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 3))
            return jdo.IIsPath_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 3, jdo.IIsPath_);
    }

    public static final void jdoSetIIsPath_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.IIsPath_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.IIsPath_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.IIsPath_, s);
            return;
        }
    }

    public static final String jdoGetaccessFlags_(IIsWebServerJdo jdo) {
        // Field 4, accessFlags_.
        if(jdo.jdoFlags <= 0) return jdo.accessFlags_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.accessFlags_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 4))
            return jdo.accessFlags_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 4, jdo.accessFlags_);
    }

    public static final void jdoSetaccessFlags_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.accessFlags_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.accessFlags_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.accessFlags_, s);
            return;
        }
    }

    public static final Integer jdoGetadminState_(IIsWebServerJdo jdo) {
        // Field 5; Integer values travel through the object methods of the state manager.
        if(jdo.jdoFlags <= 0) return jdo.adminState_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.adminState_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 5))
            return jdo.adminState_;
        else
            return (Integer)statemanager.getObjectField(jdo, jdoInheritedFieldCount + 5, jdo.adminState_);
    }

    public static final void jdoSetadminState_(IIsWebServerJdo jdo, Integer integer) {
        if(jdo.jdoFlags == 0)
        {
            jdo.adminState_ = integer;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.adminState_ = integer;
        else
        {
            statemanager.setObjectField(jdo, jdoInheritedFieldCount + 5, jdo.adminState_, integer);
            return;
        }
    }

    public static final String jdoGetappIsolation_(IIsWebServerJdo jdo) {
        // Field 6, appIsolation_.
        if(jdo.jdoFlags <= 0) return jdo.appIsolation_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.appIsolation_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 6))
            return jdo.appIsolation_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 6, jdo.appIsolation_);
    }

    public static final void jdoSetappIsolation_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.appIsolation_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.appIsolation_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 6, jdo.appIsolation_, s);
            return;
        }
    }

    public static final String jdoGetappPoolId_(IIsWebServerJdo jdo) {
        // Field 7, appPoolId_.
        if(jdo.jdoFlags <= 0) return jdo.appPoolId_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.appPoolId_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 7))
            return jdo.appPoolId_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 7, jdo.appPoolId_);
    }

    public static final void jdoSetappPoolId_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.appPoolId_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.appPoolId_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.appPoolId_, s);
            return;
        }
    }

    public static final String jdoGetattrPrios_(IIsWebServerJdo jdo) {
        // Field 8, attrPrios_; the constructors call the matching setter first.
        if(jdo.jdoFlags <= 0) return jdo.attrPrios_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.attrPrios_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 8))
            return jdo.attrPrios_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 8, jdo.attrPrios_);
    }

    public static final void jdoSetattrPrios_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.attrPrios_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.attrPrios_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.attrPrios_, s);
            return;
        }
    }

    public static final Integer jdoGetbidiFlag_(IIsWebServerJdo jdo) {
        // Field 9, the boxed bidiFlag_.
        if(jdo.jdoFlags <= 0) return jdo.bidiFlag_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.bidiFlag_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 9))
            return jdo.bidiFlag_;
        else
            return (Integer)statemanager.getObjectField(jdo, jdoInheritedFieldCount + 9, jdo.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(IIsWebServerJdo jdo, Integer integer) {
        if(jdo.jdoFlags == 0)
        {
            jdo.bidiFlag_ = integer;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.bidiFlag_ = integer;
        else
        {
            statemanager.setObjectField(jdo, jdoInheritedFieldCount + 9, jdo.bidiFlag_, integer);
            return;
        }
    }

    public static final String jdoGetbidiFormat_(IIsWebServerJdo jdo) {
        // Field 10, bidiFormat_.
        if(jdo.jdoFlags <= 0) return jdo.bidiFormat_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.bidiFormat_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 10))
            return jdo.bidiFormat_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 10, jdo.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.bidiFormat_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.bidiFormat_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.bidiFormat_, s);
            return;
        }
    }

    public static final String jdoGetcmdbSource_(IIsWebServerJdo jdo) {
        // Field 11, cmdbSource_, stored as text.
        if(jdo.jdoFlags <= 0) return jdo.cmdbSource_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.cmdbSource_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 11))
            return jdo.cmdbSource_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 11, jdo.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.cmdbSource_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.cmdbSource_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 11, jdo.cmdbSource_, s);
            return;
        }
    }

    public static final Boolean jdoGetcontentIndexed_(IIsWebServerJdo jdo) {
        // Field 12, the boxed contentIndexed_.
        if(jdo.jdoFlags <= 0) return jdo.contentIndexed_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.contentIndexed_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 12))
            return jdo.contentIndexed_;
        else
            return (Boolean)statemanager.getObjectField(jdo, jdoInheritedFieldCount + 12, jdo.contentIndexed_);
    }

    public static final void jdoSetcontentIndexed_(IIsWebServerJdo jdo, Boolean value) {
        if(jdo.jdoFlags == 0)
        {
            jdo.contentIndexed_ = value;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.contentIndexed_ = value;
        else
        {
            statemanager.setObjectField(jdo, jdoInheritedFieldCount + 12, jdo.contentIndexed_, value);
            return;
        }
    }

    public static final String jdoGetcontextIp_(IIsWebServerJdo jdo) {
        // Field 13, contextIp_.
        if(jdo.jdoFlags <= 0) return jdo.contextIp_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.contextIp_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 13))
            return jdo.contextIp_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 13, jdo.contextIp_);
    }

    public static final void jdoSetcontextIp_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.contextIp_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.contextIp_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 13, jdo.contextIp_, s);
            return;
        }
    }

    public static final String jdoGetcreatedBy_(IIsWebServerJdo jdo) {
        // Field 14, createdBy_.
        if(jdo.jdoFlags <= 0) return jdo.createdBy_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.createdBy_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 14))
            return jdo.createdBy_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 14, jdo.createdBy_);
    }

    public static final void jdoSetcreatedBy_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.createdBy_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.createdBy_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 14, jdo.createdBy_, s);
            return;
        }
    }

    public static final boolean jdoGetdeleted_(IIsWebServerJdo jdo) {
        // Field 15; the primitive boolean uses getBooleanField and setBooleanField.
        if(jdo.jdoFlags <= 0) return jdo.deleted_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.deleted_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 15))
            return jdo.deleted_;
        else
            return statemanager.getBooleanField(jdo, jdoInheritedFieldCount + 15, jdo.deleted_);
    }

    public static final void jdoSetdeleted_(IIsWebServerJdo jdo, boolean flag) {
        if(jdo.jdoFlags == 0)
        {
            jdo.deleted_ = flag;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.deleted_ = flag;
        else
        {
            statemanager.setBooleanField(jdo, jdoInheritedFieldCount + 15, jdo.deleted_, flag);
            return;
        }
    }

    public static final String jdoGetdescription_(IIsWebServerJdo jdo) {
        // Field 16, description_.
        if(jdo.jdoFlags <= 0) return jdo.description_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.description_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 16))
            return jdo.description_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 16, jdo.description_);
    }

    public static final void jdoSetdescription_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.description_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.description_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 16, jdo.description_, s);
            return;
        }
    }

    public static final String jdoGetdirBrowseFlags_(IIsWebServerJdo jdo) {
        // Field 17, dirBrowseFlags_.
        if(jdo.jdoFlags <= 0) return jdo.dirBrowseFlags_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.dirBrowseFlags_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 17))
            return jdo.dirBrowseFlags_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 17, jdo.dirBrowseFlags_);
    }

    public static final void jdoSetdirBrowseFlags_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.dirBrowseFlags_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.dirBrowseFlags_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 17, jdo.dirBrowseFlags_, s);
            return;
        }
    }

    public static final String jdoGetdisplayName_(IIsWebServerJdo jdo) {
        // Field 18, displayName_; getDisplayName reads and writes it through this pair.
        if(jdo.jdoFlags <= 0) return jdo.displayName_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.displayName_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 18))
            return jdo.displayName_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 18, jdo.displayName_);
    }

    public static final void jdoSetdisplayName_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.displayName_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.displayName_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 18, jdo.displayName_, s);
            return;
        }
    }

    public static final Boolean jdoGetdontLog_(IIsWebServerJdo jdo) {
        // Field 19, the boxed dontLog_.
        if(jdo.jdoFlags <= 0) return jdo.dontLog_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.dontLog_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 19))
            return jdo.dontLog_;
        else
            return (Boolean)statemanager.getObjectField(jdo, jdoInheritedFieldCount + 19, jdo.dontLog_);
    }

    public static final void jdoSetdontLog_(IIsWebServerJdo jdo, Boolean value) {
        if(jdo.jdoFlags == 0)
        {
            jdo.dontLog_ = value;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.dontLog_ = value;
        else
        {
            statemanager.setObjectField(jdo, jdoInheritedFieldCount + 19, jdo.dontLog_, value);
            return;
        }
    }

  public static final List jdoGetwebVirtualDirs_(IIsWebServerJdo jdo) {
    // Field 39, the last; like the other list fields, no jdoFlags test.
    if (jdo.jdoStateManager == null) {
      return jdo.webVirtualDirs_;
    }
    if (jdo.jdoStateManager.isLoaded(jdo,
        jdoInheritedFieldCount + 39)) {
      return jdo.webVirtualDirs_;
    }
    return (List) jdo.jdoStateManager.getObjectField(jdo,
        jdoInheritedFieldCount + 39,
        jdo.webVirtualDirs_);
  }

  public static final void jdoSetwebVirtualDirs_(IIsWebServerJdo jdo,
      List webVirtualDirs) {
    // With a state manager the list always goes through setObjectField.
    if (jdo.jdoStateManager == null) {
      jdo.webVirtualDirs_ = webVirtualDirs;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo,
        jdoInheritedFieldCount + 39,
        jdo.webVirtualDirs_,
        webVirtualDirs);
  }

  public static final long jdoGetversion_(IIsWebServerJdo jdo) {
    // Field 38; long values use getLongField.
    if (jdo.jdoFlags <= 0) {
      return jdo.version_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.version_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 38)) {
      return jdo.version_;
    }
    return stateManager.getLongField(jdo,
        jdoInheritedFieldCount + 38,
        jdo.version_);
  }

  public static final void jdoSetversion_(IIsWebServerJdo jdo, long version) {
    // Field 38 writer, through setLongField when managed and jdoFlags is not 0.
    if (jdo.jdoFlags == 0) {
      jdo.version_ = version;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.version_ = version;
      return;
    }
    stateManager.setLongField(jdo,
        jdoInheritedFieldCount + 38,
        jdo.version_,
        version);
  }

  public static final String jdoGetsourceToken_(IIsWebServerJdo jdo) {
    // Field 37, sourceToken_.
    if (jdo.jdoFlags <= 0) {
      return jdo.sourceToken_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.sourceToken_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 37)) {
      return jdo.sourceToken_;
    }
    return stateManager.getStringField(jdo,
        jdoInheritedFieldCount + 37,
        jdo.sourceToken_);
  }

  public static final void jdoSetsourceToken_(IIsWebServerJdo jdo,
      String sourceToken) {
    if (jdo.jdoFlags == 0) {
      jdo.sourceToken_ = sourceToken;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.sourceToken_ = sourceToken;
      return;
    }
    stateManager.setStringField(jdo,
        jdoInheritedFieldCount + 37,
        jdo.sourceToken_,
        sourceToken);
  }

  public static final String jdoGetserverBindings_(IIsWebServerJdo jdo) {
    // Field 36, serverBindings_.
    if (jdo.jdoFlags <= 0) {
      return jdo.serverBindings_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.serverBindings_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 36)) {
      return jdo.serverBindings_;
    }
    return stateManager.getStringField(jdo,
        jdoInheritedFieldCount + 36,
        jdo.serverBindings_);
  }

  public static final void jdoSetserverBindings_(IIsWebServerJdo jdo,
      String serverBindings) {
    if (jdo.jdoFlags == 0) {
      jdo.serverBindings_ = serverBindings;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.serverBindings_ = serverBindings;
      return;
    }
    stateManager.setStringField(jdo,
        jdoInheritedFieldCount + 36,
        jdo.serverBindings_,
        serverBindings);
  }

  public static final String jdoGetsecureBindings_(IIsWebServerJdo jdo) {
    // Field 35, secureBindings_.
    if (jdo.jdoFlags <= 0) {
      return jdo.secureBindings_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.secureBindings_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 35)) {
      return jdo.secureBindings_;
    }
    return stateManager.getStringField(jdo,
        jdoInheritedFieldCount + 35,
        jdo.secureBindings_);
  }

  public static final void jdoSetsecureBindings_(IIsWebServerJdo jdo,
      String secureBindings) {
    if (jdo.jdoFlags == 0) {
      jdo.secureBindings_ = secureBindings;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.secureBindings_ = secureBindings;
      return;
    }
    stateManager.setStringField(jdo,
        jdoInheritedFieldCount + 35,
        jdo.secureBindings_,
        secureBindings);
  }

  public static final long jdoGetrunId_(IIsWebServerJdo jdo) {
    // Field 34, the long runId_.
    if (jdo.jdoFlags <= 0) {
      return jdo.runId_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.runId_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 34)) {
      return jdo.runId_;
    }
    return stateManager.getLongField(jdo,
        jdoInheritedFieldCount + 34,
        jdo.runId_);
  }

  public static final void jdoSetrunId_(IIsWebServerJdo jdo, long runId) {
    if (jdo.jdoFlags == 0) {
      jdo.runId_ = runId;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.runId_ = runId;
      return;
    }
    stateManager.setLongField(jdo,
        jdoInheritedFieldCount + 34,
        jdo.runId_,
        runId);
  }

  public static final IIsWebVirtualDirJdo jdoGetroot_(IIsWebServerJdo jdo) {
    // Field 33, root_; object fields skip the jdoFlags test.
    if (jdo.jdoStateManager == null) {
      return jdo.root_;
    }
    if (jdo.jdoStateManager.isLoaded(jdo,
        jdoInheritedFieldCount + 33)) {
      return jdo.root_;
    }
    return (IIsWebVirtualDirJdo) jdo.jdoStateManager.getObjectField(jdo,
        jdoInheritedFieldCount + 33,
        jdo.root_);
  }

  public static final void jdoSetroot_(IIsWebServerJdo jdo,
      IIsWebVirtualDirJdo root) {
    if (jdo.jdoStateManager == null) {
      jdo.root_ = root;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo,
        jdoInheritedFieldCount + 33,
        jdo.root_,
        root);
  }

  public static final String jdoGetrootPath_(IIsWebServerJdo jdo) {
    // Field 32, rootPath_.
    if (jdo.jdoFlags <= 0) {
      return jdo.rootPath_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.rootPath_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 32)) {
      return jdo.rootPath_;
    }
    return stateManager.getStringField(jdo,
        jdoInheritedFieldCount + 32,
        jdo.rootPath_);
  }

  public static final void jdoSetrootPath_(IIsWebServerJdo jdo, String rootPath) {
    if (jdo.jdoFlags == 0) {
      jdo.rootPath_ = rootPath;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.rootPath_ = rootPath;
      return;
    }
    stateManager.setStringField(jdo,
        jdoInheritedFieldCount + 32,
        jdo.rootPath_,
        rootPath);
  }

  public static final List jdoGetroles_(IIsWebServerJdo jdo) {
    // Field 31, roles_; no jdoFlags test.
    if (jdo.jdoStateManager == null) {
      return jdo.roles_;
    }
    if (jdo.jdoStateManager.isLoaded(jdo,
        jdoInheritedFieldCount + 31)) {
      return jdo.roles_;
    }
    return (List) jdo.jdoStateManager.getObjectField(jdo,
        jdoInheritedFieldCount + 31,
        jdo.roles_);
  }

  public static final void jdoSetroles_(IIsWebServerJdo jdo, List roles) {
    if (jdo.jdoStateManager == null) {
      jdo.roles_ = roles;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo,
        jdoInheritedFieldCount + 31,
        jdo.roles_,
        roles);
  }

  public static final int jdoGetpriority_(IIsWebServerJdo jdo) {
    // Field 30, the int priority_.
    if (jdo.jdoFlags <= 0) {
      return jdo.priority_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.priority_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 30)) {
      return jdo.priority_;
    }
    return stateManager.getIntField(jdo,
        jdoInheritedFieldCount + 30,
        jdo.priority_);
  }

  public static final void jdoSetpriority_(IIsWebServerJdo jdo, int priority) {
    if (jdo.jdoFlags == 0) {
      jdo.priority_ = priority;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.priority_ = priority;
      return;
    }
    stateManager.setIntField(jdo,
        jdoInheritedFieldCount + 30,
        jdo.priority_,
        priority);
  }

  public static final String jdoGetpk_(IIsWebServerJdo jdo) {
    // Field 29 is returned as it stands, even on an unloaded managed instance, since the state
    // manager is never consulted.
    return jdo.pk_;
  }

  public static final void jdoSetpk_(IIsWebServerJdo jdo, String pk) {
    // Field 29 writer; skips the jdoFlags test and goes through the state manager whenever one is
    // attached.
    if (jdo.jdoStateManager == null) {
      jdo.pk_ = pk;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo,
        jdoInheritedFieldCount + 29,
        jdo.pk_,
        pk);
  }

  public static final IIsWebServiceJdo jdoGetparentIIsWebServer_(IIsWebServerJdo jdo) {
    // Field 28, the parent web service; no jdoFlags test.
    if (jdo.jdoStateManager == null) {
      return jdo.parentIIsWebServer_;
    }
    if (jdo.jdoStateManager.isLoaded(jdo,
        jdoInheritedFieldCount + 28)) {
      return jdo.parentIIsWebServer_;
    }
    return (IIsWebServiceJdo) jdo.jdoStateManager.getObjectField(jdo,
        jdoInheritedFieldCount + 28,
        jdo.parentIIsWebServer_);
  }

  public static final void jdoSetparentIIsWebServer_(IIsWebServerJdo jdo,
      IIsWebServiceJdo parentIIsWebServer) {
    if (jdo.jdoStateManager == null) {
      jdo.parentIIsWebServer_ = parentIIsWebServer;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo,
        jdoInheritedFieldCount + 28,
        jdo.parentIIsWebServer_,
        parentIIsWebServer);
  }

  public static final String jdoGetobjectType_(IIsWebServerJdo jdo) {
    // Field 27, objectType_.
    if (jdo.jdoFlags <= 0) {
      return jdo.objectType_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.objectType_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 27)) {
      return jdo.objectType_;
    }
    return stateManager.getStringField(jdo,
        jdoInheritedFieldCount + 27,
        jdo.objectType_);
  }

  public static final void jdoSetobjectType_(IIsWebServerJdo jdo, String objectType) {
    if (jdo.jdoFlags == 0) {
      jdo.objectType_ = objectType;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.objectType_ = objectType;
      return;
    }
    stateManager.setStringField(jdo,
        jdoInheritedFieldCount + 27,
        jdo.objectType_,
        objectType);
  }

  public static final String jdoGetname_(IIsWebServerJdo jdo) {
    // Field 26, name_.
    if (jdo.jdoFlags <= 0) {
      return jdo.name_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.name_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 26)) {
      return jdo.name_;
    }
    return stateManager.getStringField(jdo,
        jdoInheritedFieldCount + 26,
        jdo.name_);
  }

  public static final void jdoSetname_(IIsWebServerJdo jdo, String name) {
    if (jdo.jdoFlags == 0) {
      jdo.name_ = name;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.name_ = name;
      return;
    }
    stateManager.setStringField(jdo,
        jdoInheritedFieldCount + 26,
        jdo.name_,
        name);
  }

  public static final String jdoGetmanagedSystemName_(IIsWebServerJdo jdo) {
    // Field 25, managedSystemName_.
    if (jdo.jdoFlags <= 0) {
      return jdo.managedSystemName_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.managedSystemName_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 25)) {
      return jdo.managedSystemName_;
    }
    return stateManager.getStringField(jdo,
        jdoInheritedFieldCount + 25,
        jdo.managedSystemName_);
  }

  public static final void jdoSetmanagedSystemName_(IIsWebServerJdo jdo,
      String managedSystemName) {
    if (jdo.jdoFlags == 0) {
      jdo.managedSystemName_ = managedSystemName;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.managedSystemName_ = managedSystemName;
      return;
    }
    stateManager.setStringField(jdo,
        jdoInheritedFieldCount + 25,
        jdo.managedSystemName_,
        managedSystemName);
  }

  public static final Long jdoGetlastModifiedTime_(IIsWebServerJdo jdo) {
    // Field 24, the boxed lastModifiedTime_, fetched through getObjectField.
    if (jdo.jdoFlags <= 0) {
      return jdo.lastModifiedTime_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.lastModifiedTime_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 24)) {
      return jdo.lastModifiedTime_;
    }
    return (Long) stateManager.getObjectField(jdo,
        jdoInheritedFieldCount + 24,
        jdo.lastModifiedTime_);
  }

  public static final void jdoSetlastModifiedTime_(IIsWebServerJdo jdo,
      Long lastModifiedTime) {
    if (jdo.jdoFlags == 0) {
      jdo.lastModifiedTime_ = lastModifiedTime;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.lastModifiedTime_ = lastModifiedTime;
      return;
    }
    stateManager.setObjectField(jdo,
        jdoInheritedFieldCount + 24,
        jdo.lastModifiedTime_,
        lastModifiedTime);
  }

  public static final String jdoGetlastModifiedBy_(IIsWebServerJdo jdo) {
    // Field 23, lastModifiedBy_.
    if (jdo.jdoFlags <= 0) {
      return jdo.lastModifiedBy_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.lastModifiedBy_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 23)) {
      return jdo.lastModifiedBy_;
    }
    return stateManager.getStringField(jdo,
        jdoInheritedFieldCount + 23,
        jdo.lastModifiedBy_);
  }

  public static final void jdoSetlastModifiedBy_(IIsWebServerJdo jdo,
      String lastModifiedBy) {
    if (jdo.jdoFlags == 0) {
      jdo.lastModifiedBy_ = lastModifiedBy;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.lastModifiedBy_ = lastModifiedBy;
      return;
    }
    stateManager.setStringField(jdo,
        jdoInheritedFieldCount + 23,
        jdo.lastModifiedBy_,
        lastModifiedBy);
  }

  public static final String jdoGetlabel_(IIsWebServerJdo jdo) {
    // Field 22, label_.
    if (jdo.jdoFlags <= 0) {
      return jdo.label_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.label_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 22)) {
      return jdo.label_;
    }
    return stateManager.getStringField(jdo,
        jdoInheritedFieldCount + 22,
        jdo.label_);
  }

  public static final void jdoSetlabel_(IIsWebServerJdo jdo, String label) {
    if (jdo.jdoFlags == 0) {
      jdo.label_ = label;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.label_ = label;
      return;
    }
    stateManager.setStringField(jdo,
        jdoInheritedFieldCount + 22,
        jdo.label_,
        label);
  }

  public static final String jdoGetguid_(IIsWebServerJdo jdo) {
    // Field 21, guid_ as text.
    if (jdo.jdoFlags <= 0) {
      return jdo.guid_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.guid_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 21)) {
      return jdo.guid_;
    }
    return stateManager.getStringField(jdo,
        jdoInheritedFieldCount + 21,
        jdo.guid_);
  }

  public static final void jdoSetguid_(IIsWebServerJdo jdo, String guid) {
    if (jdo.jdoFlags == 0) {
      jdo.guid_ = guid;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.guid_ = guid;
      return;
    }
    stateManager.setStringField(jdo,
        jdoInheritedFieldCount + 21,
        jdo.guid_,
        guid);
  }

  public static final byte[] jdoGetextendedAttributes_(IIsWebServerJdo jdo) {
    // Field 20, the byte array; like other object fields, no jdoFlags test.
    if (jdo.jdoStateManager == null) {
      return jdo.extendedAttributes_;
    }
    if (jdo.jdoStateManager.isLoaded(jdo,
        jdoInheritedFieldCount + 20)) {
      return jdo.extendedAttributes_;
    }
    return ((byte[]) jdo.jdoStateManager.getObjectField(jdo,
        jdoInheritedFieldCount + 20,
        jdo.extendedAttributes_));
  }

  public static final void jdoSetextendedAttributes_(IIsWebServerJdo jdo,
      byte[] extendedAttributes) {
    if (jdo.jdoStateManager == null) {
      jdo.extendedAttributes_ = extendedAttributes;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo,
        jdoInheritedFieldCount + 20,
        jdo.extendedAttributes_,
        extendedAttributes);
  }

  private void writeObject(ObjectOutputStream stream) throws IOException {
    // jdoPreSerialize runs first so the state manager can prepare the instance. jdoStateManager
    // and jdoFlags are transient, so the deserialized copy is unmanaged and its helpers use the
    // fields directly.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream)
      throws IOException, ClassNotFoundException {
    // Plain default deserialization; the restored instance has no state manager.
    stream.defaultReadObject();
  }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances of this class are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-String ids are converted with String.valueOf before building the key, so the Integer 7
	 * becomes "7" and null becomes "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    static Class class$(String className) {
        // Loads a class by name for the cached Class fields; a missing class surfaces as
        // NoClassDefFoundError carrying the original message.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
