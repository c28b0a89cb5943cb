package com.seldelor.topomgr.jdo.topology.app.web.iis;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebServer;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebService;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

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
	private static Logger log_ = LogFactory.getLogger(IIsWebServerJdo.class);

    /**
     * This is the name of the model interface, not of this Jdo class. getClassName returns the
     * same string.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.iis.IIsWebServer";

    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String attrPrios_;
    public String accessFlags_;
    public String appPoolId_;
    public String IIsParametersRaw_;
    public String name_;
    public String dirBrowseFlags_;
    public String rootPath_;
    public String appIsolation_;
    public List webVirtualDirs_;
    public String secureBindings_;
    public IIsWebServiceJdo parentIIsWebServer_;
    public String IIsPath_;
    /**
     * Optional values use wrapper types so that null can mean "not set". deleted_, priority_,
     * runId_ and version_ are primitives and always hold a value.
     */
    public Boolean dontLog_;
    public String serverBindings_;
    public IIsWebVirtualDirJdo root_;
    public List IIsParameters_;
    public Boolean contentIndexed_;
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    public byte[] extendedAttributes_;
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;

    /**
     * These statics describe the persistent fields to JDOImplHelper. Names, types and flags are
     * parallel arrays indexed by the same field number.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public String getClassName() {
        return "com.seldelor.platform.model.topology.app.web.iis.IIsWebServer";
    }

    /**
     * Creates a new <code>IIsWebServer</code> object. A new guid is
     * generated if <code>guid</code> is <code>null</code>; version, pk,
     * runId, priority and creator are taken from the context.
     */
    public IIsWebServerJdo(Guid guid, TopologyActionContext ctx) {
    	// attrPrios is cleared before setAttrPrioCache runs, so the cache is built from an unset
    	// attribute-priority field.
    	this.jdoSetattrPrios_(this,null);
        try {
            // A null guid means a fresh id is generated. A given guid is kept as is, so two
            // objects built from the same guid share it.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The pk is derived from the guid and the context version, so the guid must be set
            // before this line.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user in a session is recorded as creator. No session, or any other
            // user, is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // lastModifiedBy copies createdBy, so it must stay after the createdBy branch.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // setup attribute prio cache
            setAttrPrioCache();
        }
        catch (Exception ex) {
            // Any failure above is logged and swallowed. The constructor still returns, and the
            // fields after the failing step stay unset.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Creates an empty instance, as needed by the JDO framework.
     */
    public IIsWebServerJdo() {
    	// This constructor is also used for the prototype instance passed to
    	// JDOImplHelper.registerClass in the static block. It takes no context, so guid, pk and
    	// audit fields stay unset.
    	this.jdoSetattrPrios_(this,null);
        setAttrPrioCache();
    }

    /**
     * Answer the version of the object
     *
     * @return long version number
     */
    public long getVersion() {
        return this.jdoGetversion_(this);
    }

    /**
     * Set the version for the object
     *
     * @param version long new version number
     */
    public void setVersion(long version) {
        this.jdoSetversion_(this,version);
    }

    /**
     * Returns the pk for this object.
     */
    public String getPk() {
        return this.jdoGetpk_(this);
    }

    /**
     * Sets the pk for this object.
     *
     *
     */
    public void setPk(String pk) {
        this.jdoSetpk_(this,pk);
    }

    public boolean getDeleted() {
    	return this.jdoGetdeleted_(this);
    }

    public void setDeleted(boolean d) {
        this.jdoSetdeleted_(this,d);
    }

    public void delete() {
        this.jdoSetdeleted_(this,true);
    }

    public void delete(Set removedGuidSet)
    throws AttributeNotSetException
    {
        // The deleted flag is set before the guid is read, so it stays set even if getGuid throws
        // AttributeNotSetException.
        this.jdoSetdeleted_(this,true);

	// A null set throws here after the object is already marked deleted.
	removedGuidSet.add(getGuid());
	log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    public void undelete() {
        this.jdoSetdeleted_(this,false);
    }

    public long getRunId() {
    	return this.jdoGetrunId_(this);
    }

    public void setRunId(long id) {
        this.jdoSetrunId_(this,id);
    }

		public int getPriority() {
			return this.jdoGetpriority_(this);
		}

		public void setPriority(int priority) {
			this.jdoSetpriority_(this, priority);
		}

    public String getCreatedBy() {
        return this.jdoGetcreatedBy_(this);
    }

    public long getLastModifiedTime() {
    	// The full constructor always sets this value. The no-argument constructor does not.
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
	// The display name is generated lazily on first read and then stored, so later calls return
	// the stored value.
	if(!hasDisplayName()) {
	    try {
		jdoSetdisplayName_(this, generateDisplayName());
		// The generated name is written through to the persistence manager only when the object is
		// attached to one.
		if(this.jdoGetPersistenceManager() != null)
		{
			updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
		}

	    } catch (Exception ex) {
		// If the write-through fails after the name was stored in memory, this call throws. The
		// next call finds hasDisplayName true and returns the name without retrying the write.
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
        // Only null counts as unset. An empty string counts as set.
        boolean hasAttrPrios = false;
        if(this.jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }

    /**
     * Each getter of this kind throws AttributeNotSetException when the value is null. Callers use
     * the matching has method to test first.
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
        this.jdoSetaccessFlags_(this,accessFlags);
    }

    /**
     * <p>Checks if <code>accessFlags</code> attribute has been set.</p>
     */
	public boolean hasAccessFlags() {
    	return this.jdoGetaccessFlags_(this) != null;
    }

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
        this.jdoSetIIsParametersRaw_(this,iIsParametersRaw);
    }

    /**
     * <p>Checks if <code>iIsParametersRaw</code> attribute has been set.</p>
     */
	public boolean hasIIsParametersRaw() {
    	return this.jdoGetIIsParametersRaw_(this) != null;
    }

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
        this.jdoSetname_(this,name);
    }

    /**
     * <p>Checks if <code>name</code> attribute has been set.</p>
     */
	public boolean hasName() {
    	return this.jdoGetname_(this) != null;
    }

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
    	if (this.jdoGetwebVirtualDirs_(this) == null) {
            throw new AttributeNotSetException();
        }
        // This returns a new array in the list's iteration order. Changing the array does not
        // change the stored list.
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
        // The stored list is replaced, not merged. Unlike addWebVirtualDirs, duplicates in the
        // array are kept.
        this.jdoSetwebVirtualDirs_(this,new Vector());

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
	// The list is created on first add, so hasWebVirtualDirs becomes true after the first add.
	if (this.jdoGetwebVirtualDirs_(this) == null) {
	    this.jdoSetwebVirtualDirs_(this,new Vector());
	}
	// Duplicates are detected with equals. Adding an element already present leaves the list
	// unchanged and returns false.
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
	// Removing from an unset list still creates an empty one, so afterwards hasWebVirtualDirs
	// returns true even though nothing was removed.
	if (this.jdoGetwebVirtualDirs_(this) == null) {
	    this.jdoSetwebVirtualDirs_(this,new Vector());
	}
	if (this.jdoGetwebVirtualDirs_(this).contains(obj)) {
	    this.jdoGetwebVirtualDirs_(this).remove(obj);
	    return true;
	}
	else
	    return false;
    }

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
        this.jdoSetsecureBindings_(this,secureBindings);
    }

    /**
     * <p>Checks if <code>secureBindings</code> attribute has been set.</p>
     */
	public boolean hasSecureBindings() {
    	return this.jdoGetsecureBindings_(this) != null;
    }

		public IIsWebService getParent() throws AttributeNotSetException {
		    // A null parent counts as unset and throws AttributeNotSetException instead of
		    // returning null.
		    if(this.jdoGetparentIIsWebServer_(this) == null)
		    {
		    	throw new AttributeNotSetException();
		    }
			return this.jdoGetparentIIsWebServer_(this);
		}

		public void setParent(IIsWebService parent) {
		    // Any IIsWebService that is not an IIsWebServiceJdo fails this cast with
		    // ClassCastException. A null passes the cast and clears the parent.
		    this.jdoSetparentIIsWebServer_(this, (IIsWebServiceJdo) parent);

		}

	/**
	 * Each Class is looked up by name once and cached in these fields. The ternaries in the static
	 * block reuse the cached value after the first lookup.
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
			// The names are kept in ASCII order, with upper case before lower case and "Raw_"
			// before "_". Each index must match the same index in jdoFieldTypes and jdoFieldFlags.
			// A new field must go in at its sorted position in all three arrays.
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
			// There is one entry per name, in the same order. The four primitive fields use the
			// TYPE constants, and extendedAttributes_ is the byte array class "[B".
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

			// There are 40 entries, one for each name above, in the same order.
			jdoFieldFlags = new byte[]{21,21,10,21,21,21,21,21,21,21,21,21,21,21,21,21,21,21,21,21,26,21,21,21,21,21,21,21,26,24,21,10,21,26,21,21,21,21,21,10};
			// The class is registered with the three parallel arrays and a prototype built by the
			// no-argument constructor. jdoPersistenceCapableSuperclass is never assigned in this
			// class, so it is passed as null.
			JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$web$iis$IIsWebServerJdo == null ? class$Lcom$collation$topomgr$jdo$topology$app$web$iis$IIsWebServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo")
					: class$Lcom$collation$topomgr$jdo$topology$app$web$iis$IIsWebServerJdo,
					jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
					jdoPersistenceCapableSuperclass, new IIsWebServerJdo());
	}
	/**
	 * This fixed value keeps serialized instances compatible while it stays unchanged.
	 */
	private static final long serialVersionUID = 8388415901475273437L;

}
