/*
 * Stores one JSP container cell of the topology in a JDO store, with fourteen optional attributes
 * kept in boxed fields where null means unset. The three-argument persistJdo computes guids for
 * the incoming model object and then calls the six-argument persistJdo, which saves the parent
 * first, looks for an existing jdo and then creates, updates, morphs or replaces it. All changes
 * are queued in a JdoUpdateMap and written by updatePersistentStore only after the whole cascade
 * has been recorded. Identity lookups combine guid matching with key matching on parent, name and
 * managedSystemName. Every field access goes through static jdoGet/jdoSet methods that defer to
 * the JDO StateManager, and each field's number is the inherited field count plus its position in
 * the jdoFieldNames array.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;
import com.ibm.cdb.topomgr.GuidExistsException;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJSPContainer;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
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

/**
 * Class to manage the Object Oriented storage layer (JDO) for a topology
 * cell of type OracleAppJSPContainerJdo.
 * 
 */
public class OracleAppJSPContainerJdo extends SoftwareContainerJdo
        implements PersistenceCapable, OracleAppJSPContainer {
    /**
     * Fixed stream identifier, so instances written by writeObject can be read back by readObject
     * while this value stays the same.
     */
    private static final long serialVersionUID = 5034435401774761894L;

    /** Logging facility */
    private static Logger log_;

    /** The default name of this cell type. */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model"
            + ".topology.app.j2ee.oracleapp.OracleAppJSPContainer";
    static {
        // The logger is created once, when the class loads, and shared by all static and instance
        // methods below.
        log_ = LogFactory.getLogger(OracleAppJSPContainerJdo.class);
    }

    /**
     * Get the name of the most concrete cell class implemented by this JDO
     * object. Each JDO object corresponds directly to a concrete cell class.
     * 
     * @return Name of the most concrete cell class
     */
    public String getClassName() {
        // Returns the model interface name, not the name of this Jdo class, so callers that select
        // by concrete cell class see the cell type.
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor.
     * 
     * @param guid "Forced" guid, or null
     * @param ctx topology mgr call info
     */
    public OracleAppJSPContainerJdo(Guid guid, TopologyActionContext ctx) {
        // Any exception raised while the identity and audit fields are filled is logged under
        // Jdo.E.0 and swallowed, so this constructor never throws to its caller.
        try {
            // GUID must be assigned from "outside" in certain cases
            if (guid == null) {
                // Without a forced guid a new one is built from a generated id. The guid has to be
                // set before the next step, because constructPk reads it back through getGuid().
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else
                setGuid(guid);

            // Need to do this to establish extent correctly when object being
            // reconstituted
            setPk(constructPk(getGuid(), ctx.getVersion()));

            // Version, run id, priority and context IP are copied from the request, so a new jdo
            // starts with the same values the persist path later compares against, for example in
            // the priority check that decides whether attributes are overwritten.
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // Only a session marked as a regular user records its user name. A missing session, or
            // a session of any other kind, records the creator as "system".
            if (ctx.getSessionContext() != null
                    && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // At creation the last modifier is the same as the creator, and the modification time
            // is the current wall-clock time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /** Required empty constructor */
    public OracleAppJSPContainerJdo() {
    }

    /**
     * JDO Attribute
     * 
     * @JDO primary-key="false"
     */
    public String taglibLocation_;

    /**
     * Each attribute follows the same pattern. The getter throws AttributeNotSetException when the
     * stored value is null, and the has-method reports whether it is non-null, so callers check
     * hasX before getX. The value is read through the static jdoGet method, never from the field
     * directly, so a field that is not yet loaded is fetched from the StateManager.
     */
    public String getTaglibLocation() throws AttributeNotSetException {
        if (jdoGettaglibLocation_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGettaglibLocation_(this);
    }

    /**
     * The value is stored as given. Passing null clears the attribute, after which
     * hasTaglibLocation returns false and getTaglibLocation throws.
     */
    public void setTaglibLocation(String taglibLocation) {
        jdoSettaglibLocation_(this, taglibLocation);
    }

    public boolean hasTaglibLocation() {
        return (jdoGettaglibLocation_(this) != null);
    }

    /**
     * JDO Attribute
     * 
     * @JDO primary-key="false"
     */
    public Boolean xmlValidate_;

    /**
     * The null check is needed because the Boolean is unboxed on return, and unboxing a null would
     * raise NullPointerException instead of the AttributeNotSetException callers expect.
     */
    public boolean getXmlValidate() throws AttributeNotSetException {
        if (jdoGetxmlValidate_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGetxmlValidate_(this);
    }

    public void setXmlValidate(boolean xmlValidate) {
        // The primitive argument is boxed before it is stored, so this setter can never clear the
        // attribute. Only the jdoSet method or an incoming null can leave it unset.
        jdoSetxmlValidate_(this, new Boolean(xmlValidate));
    }

    public boolean hasXmlValidate() {
        return (jdoGetxmlValidate_(this) != null);
    }

    /**
     * JDO Attribute
     * 
     * @JDO primary-key="false"
     */
    public Boolean reduceTagCode_;

    public boolean getReduceTagCode() throws AttributeNotSetException {
        if (jdoGetreduceTagCode_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGetreduceTagCode_(this);
    }

    public void setReduceTagCode(boolean reduceTagCode) {
        jdoSetreduceTagCode_(this, new Boolean(reduceTagCode));
    }

    public boolean hasReduceTagCode() {
        return (jdoGetreduceTagCode_(this) != null);
    }

    /**
     * JDO Attribute
     * 
     * @JDO primary-key="false"
     */
    public Integer timeout_;

    /**
     * The timeout is kept as an Integer so that unset (null) can be told apart from a real value
     * such as 0, and it is unboxed only after the null check.
     */
    public int getTimeout() throws AttributeNotSetException {
        if (jdoGettimeout_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGettimeout_(this);
    }

    /**
     * The int is boxed into a new Integer before it goes through the mediated setter, in the same
     * way the Boolean attributes are boxed.
     */
    public void setTimeout(int timeout) {
        jdoSettimeout_(this, new Integer(timeout));
    }

    public boolean hasTimeout() {
        return (jdoGettimeout_(this) != null);
    }

    /**
     * JDO Attribute
     * 
     * @JDO primary-key="false"
     */
    public Boolean forgiveDupDirAttr_;

    public boolean getForgiveDupDirAttr() throws AttributeNotSetException {
        if (jdoGetforgiveDupDirAttr_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGetforgiveDupDirAttr_(this);
    }

    public void setForgiveDupDirAttr(boolean forgiveDupDirAttr) {
        jdoSetforgiveDupDirAttr_(this, new Boolean(forgiveDupDirAttr));
    }

    public boolean hasForgiveDupDirAttr() {
        return (jdoGetforgiveDupDirAttr_(this) != null);
    }

    /**
     * JDO Attribute
     * 
     * @JDO primary-key="false"
     */
    public Boolean staticTextInChars_;

    public boolean getStaticTextInChars() throws AttributeNotSetException {
        if (jdoGetstaticTextInChars_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGetstaticTextInChars_(this);
    }

    public void setStaticTextInChars(boolean staticTextInChars) {
        jdoSetstaticTextInChars_(this, new Boolean(staticTextInChars));
    }

    public boolean hasStaticTextInChars() {
        return (jdoGetstaticTextInChars_(this) != null);
    }

    /**
     * JDO Attribute
     * 
     * @JDO primary-key="false"
     */
    public String cacheTlds_;

    /**
     * cacheTlds is held as free text, not as a Boolean, so its getter returns the String as
     * stored, after purifyString and any BiDi transformation that updateJdoByObj applied.
     */
    public String getCacheTlds() throws AttributeNotSetException {
        if (jdoGetcacheTlds_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGetcacheTlds_(this);
    }

    public void setCacheTlds(String cacheTlds) {
        jdoSetcacheTlds_(this, cacheTlds);
    }

    public boolean hasCacheTlds() {
        return (jdoGetcacheTlds_(this) != null);
    }

    /**
     * JDO Attribute
     * 
     * @JDO primary-key="false"
     */
    public Boolean debug_;

    public boolean getDebug() throws AttributeNotSetException {
        if (jdoGetdebug_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGetdebug_(this);
    }

    public void setDebug(boolean debug) {
        jdoSetdebug_(this, new Boolean(debug));
    }

    public boolean hasDebug() {
        return (jdoGetdebug_(this) != null);
    }

    /**
     * JDO Attribute
     * 
     * @JDO primary-key="false"
     */
    public Boolean checkPrecompile_;

    public boolean getCheckPrecompile() throws AttributeNotSetException {
        if (jdoGetcheckPrecompile_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGetcheckPrecompile_(this);
    }

    public void setCheckPrecompile(boolean checkPrecompile) {
        jdoSetcheckPrecompile_(this, new Boolean(checkPrecompile));
    }

    public boolean hasCheckPrecompile() {
        return (jdoGetcheckPrecompile_(this) != null);
    }

    /**
     * JDO Attribute
     * 
     * @JDO primary-key="false"
     */
    public String extraImportList_;

    /**
     * extraImportList is stored as one String. Any splitting into separate entries is left to
     * callers.
     */
    public String getExtraImportList() throws AttributeNotSetException {
        if (jdoGetextraImportList_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGetextraImportList_(this);
    }

    public void setExtraImportList(String extraImportList) {
        jdoSetextraImportList_(this, extraImportList);
    }

    public boolean hasExtraImportList() {
        return (jdoGetextraImportList_(this) != null);
    }

    /**
     * JDO Attribute
     * 
     * @JDO primary-key="false"
     */
    public String runMode_;

    /**
     * runMode is a String attribute. Like the other strings it passes through purifyString with a
     * limit of 192 when it is copied in from a model object.
     */
    public String getRunMode() throws AttributeNotSetException {
        if (jdoGetrunMode_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGetrunMode_(this);
    }

    public void setRunMode(String runMode) {
        jdoSetrunMode_(this, runMode);
    }

    public boolean hasRunMode() {
        return (jdoGetrunMode_(this) != null);
    }

    /**
     * JDO Attribute
     * 
     * @JDO primary-key="false"
     */
    public Boolean emitDebugInfo_;

    public boolean getEmitDebugInfo() throws AttributeNotSetException {
        if (jdoGetemitDebugInfo_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGetemitDebugInfo_(this);
    }

    public void setEmitDebugInfo(boolean emitDebugInfo) {
        jdoSetemitDebugInfo_(this, new Boolean(emitDebugInfo));
    }

    public boolean hasEmitDebugInfo() {
        return (jdoGetemitDebugInfo_(this) != null);
    }

    /**
     * JDO Attribute
     * 
     * @JDO primary-key="false"
     */
    public String tagReuseDefault_;

    /**
     * tagReuseDefault is also a String attribute, limited to 192 characters on the way in by
     * updateJdoByObj.
     */
    public String getTagReuseDefault() throws AttributeNotSetException {
        if (jdoGettagReuseDefault_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGettagReuseDefault_(this);
    }

    public void setTagReuseDefault(String tagReuseDefault) {
        jdoSettagReuseDefault_(this, tagReuseDefault);
    }

    public boolean hasTagReuseDefault() {
        return (jdoGettagReuseDefault_(this) != null);
    }

    /**
     * JDO Attribute
     * 
     * @JDO primary-key="false"
     */
    public Boolean externalResource_;

    public boolean getExternalResource() throws AttributeNotSetException {
        if (jdoGetexternalResource_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGetexternalResource_(this);
    }

    public void setExternalResource(boolean externalResource) {
        jdoSetexternalResource_(this, new Boolean(externalResource));
    }

    public boolean hasExternalResource() {
        return (jdoGetexternalResource_(this) != null);
    }

    /** Required static field */
    private static int jdoInheritedFieldCount;

    /** Required static field */
    private static String[] jdoFieldNames;

    /** Required static field */
    private static Class[] jdoFieldTypes;

    /** Required static field */
    private static byte[] jdoFieldFlags;

    /** Required static field */
    private static Class jdoPersistenceCapableSuperclass;

    /** Registers this class and its persistent field metadata with JDO */
    static {
        // This class's managed fields are numbered after all inherited ones, so the superclass
        // count taken here is the base offset used by every jdoGet/jdoSet method and every field
        // switch below.
        jdoInheritedFieldCount = SoftwareContainerJdo
                .jdoGetManagedFieldCount();
        // The superclass recorded here is the one given to JDOImplHelper, and it matches the class
        // this type extends.
        jdoPersistenceCapableSuperclass = SoftwareContainerJdo.class;
        // Names are in alphabetical order, and each one's index in this array is the local offset
        // that the switch cases and the jdoInheritedFieldCount + n expressions use. Reordering or
        // adding a name means changing all of those places together.
        jdoFieldNames = (new String[] { "cacheTlds_", "checkPrecompile_",
                "debug_", "emitDebugInfo_", "externalResource_",
                "extraImportList_", "forgiveDupDirAttr_", "reduceTagCode_",
                "runMode_", "staticTextInChars_", "tagReuseDefault_",
                "taglibLocation_", "timeout_", "xmlValidate_" });
        // Types line up index by index with jdoFieldNames, for example index 12 is timeout_ with
        // Integer.class. A mismatch would register the wrong type for that field.
        jdoFieldTypes = (new Class[] { String.class, Boolean.class,
                Boolean.class, Boolean.class, Boolean.class, String.class,
                Boolean.class, Boolean.class, String.class, Boolean.class,
                String.class, String.class, Integer.class, Boolean.class });
        // One flag byte per field, in the same order as the names, so the array length must stay
        // equal to the field count.
        jdoFieldFlags = (new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21,
                21, 21, 21, 21 });
        // Registration passes a prototype built by the empty constructor, which is why that
        // constructor must exist and do nothing that depends on a request context.
        JDOImplHelper.registerClass(OracleAppJSPContainerJdo.class,
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                jdoPersistenceCapableSuperclass, new OracleAppJSPContainerJdo());
    }

    /**
     * Utility routine
     * 
     * @param ctx topology mgr call info
     * @param bincludeSubclasses select all objects of the class mentioned, or
     *        select just objects of that exact class
     * @return Collection of JDOXXX objects
     */
    public static Collection getAll(TopologyActionContext ctx,
            boolean bincludeSubclasses) {

        // Takes the persistence manager and version from the context and passes them, with this
        // class, to the inherited class-based query.
        PersistenceManager pm = ctx.getPersistenceManager();
        Collection result = getAll(OracleAppJSPContainerJdo.class, ctx
                .getVersion(), bincludeSubclasses, pm);

        return result;
    } // End getAll()

    /**
     * Utility routine
     * 
     * @param ctx topology mgr call info
     * @param bincludeSubclasses select all objects of the class mentioned, or
     *        select just objects of that exact class
     * @return Collection of JDOXXX objects
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean bincludeSubclasses) {

        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but also filters by the run id of the current request, so only objects
        // written or touched by that run are returned.
        Collection result = getAllWithRunId(
                OracleAppJSPContainerJdo.class, ctx.getVersion(), ctx.getRequestContext()
                        .getRunId(), bincludeSubclasses, pm);

        return result;
    } // End getAllWithRunId()

    /**
     * Utility routine
     * 
     * @param ctx topologyActionContext.
     */
    public static void gcJdo(TopologyActionContext ctx) {

        // Delegates garbage collection of this class's jdos at the context's version to the
        // inherited class-based routine.
        gcJdo(OracleAppJSPContainerJdo.class, ctx.getVersion(), ctx);
    } // End gcJdo()

    /**
     * Produce a Map of all attributes, schematizing their names. The map returns
     * each attribute in wrapped form.
     * 
     * @return Map of attrname -> attrval
     */
    public Map getAllAttributes() {
        // Starts from the superclass map and adds an entry only for attributes that are set, so an
        // unset attribute is absent from the map, not mapped to null. Boolean and int values are
        // put in boxed form under names without the trailing underscore.
        Map m = super.getAllAttributes();

        // Attributes
        try {
            // The has check runs before each get, so the catch only fires if the value becomes
            // null between the two reads. It logs Jdo.E.1 and the map is still returned without
            // that entry.
            if (hasTaglibLocation())
                m.put("taglibLocation", getTaglibLocation());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasXmlValidate())
                m.put("xmlValidate", new Boolean(getXmlValidate()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasReduceTagCode())
                m.put("reduceTagCode", new Boolean(getReduceTagCode()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            // The unboxed int from getTimeout is boxed again into an Integer, so callers always
            // get an Integer for this key.
            if (hasTimeout())
                m.put("timeout", new Integer(getTimeout()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasForgiveDupDirAttr())
                m.put("forgiveDupDirAttr", new Boolean(getForgiveDupDirAttr()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasStaticTextInChars())
                m.put("staticTextInChars", new Boolean(getStaticTextInChars()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCacheTlds())
                m.put("cacheTlds", getCacheTlds());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDebug())
                m.put("debug", new Boolean(getDebug()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            // Same guarded pattern as the others. Each attribute has its own try block, so a
            // failure on one does not stop the remaining entries from being added.
            if (hasCheckPrecompile())
                m
                        .put("checkPrecompile", new Boolean(
                                getCheckPrecompile()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasExtraImportList())
                m.put("extraImportList", getExtraImportList());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasRunMode())
                m.put("runMode", getRunMode());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasEmitDebugInfo())
                m.put("emitDebugInfo", new Boolean(getEmitDebugInfo()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasTagReuseDefault())
                m.put("tagReuseDefault", getTagReuseDefault());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasExternalResource())
                m.put("externalResource", new Boolean(getExternalResource()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // References
        return m;
    }

    /**
     * Form a reasonable display name for this cell. The name is formed by
     * concatenating attribute information from various attributes. Defaults are
     * provided for missing attributes at the discretion of the cell designer.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // Display names have a max length of 192
        String name = "";
        // The display name comes only from the cell's name, since both prefixes start out as empty
        // strings. An AttributeNotSetException from getName is not caught and reaches the caller.
        String str = "";

        // With getName() returning "jsp1", str becomes "jsp1" and name becomes "jsp1", so the
        // extra concatenations add nothing.
        str = name + this.getName();
        name = name + str;

        // purifyString caps the result at 192 characters, the same limit used for the string
        // attributes and identity keys in this class.
        return purifyString(name, 192);
    }

    /**
     * Persistence functionality for OracleAppJSPContainerJdo objects. Saves the
     * xml representation of the object into a JDO, processes the reference set
     * and performs necessary cascading saves, writes JDOs to the database.
     * 
     * @param obj OracleAppJSPContainer object
     * @param ctx topology mgr call info
     */
    public static OracleAppJSPContainerJdo persistJdo(OracleAppJSPContainer obj,
            TopologyActionContext ctx) throws GuidExistsException, AccessException,
            MissingKeyException {
        // The token map created here is discarded after the call. persistJdo2 is the variant that
        // returns it.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Persistence functionality for OracleAppJSPContainerJdo objects. Saves the
     * xml representation of the object into a JDO, processes the reference set
     * and performs necessary cascading saves, writes JDOs to the database.
     * 
     * @param obj OracleAppJSPContainer object
     * @param ctx topology mgr call info
     * @return Persitent version of the created/updated JDO object
     */
    public static OracleAppJSPContainerJdo persistJdo(OracleAppJSPContainer obj,
            Map stknGuidMap, TopologyActionContext ctx) throws GuidExistsException, AccessException,
            MissingKeyException {
        // The naming utility turns the model object's paths into the guid list that the whole
        // cascade below works from.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Use an initial size = 13
        HashMap dependencyMap = new HashMap(13);
        // Stays null until computeGuidResults succeeds. The catch below throws in that case, so
        // the cascade never sees a null list.
        List guidMap = null;

        try {
            // Guid results are computed once here and passed through the whole cascade. Any
            // failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

            // Is aliasing of guids enabled?
            if (Props.getTopomgrGuidAliasing() == true) {
                // Correlate new guids to existing guids. i.e. find
                // existing objects with no Guid, but that match different
                // paths of the object. Add aliases where needed.
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            // Any Throwable, including errors, is logged and turned into MissingKeyException, so
            // callers only see the checked exception types declared here.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The same localized message is used for the log entry and for the exception, so the
            // two can be matched up.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Update JDOs in map
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // A fresh processed set and JdoUpdateMap are created for each top-level call. Every
        // create, update, undelete and morph in the cascade is queued in updateMap and nothing is
        // written yet.
        OracleAppJSPContainerJdo jdo = persistJdo(obj, guidMap, ctx,
                new HashSet(), updateMap, stknGuidMap);

        // Update persistent store
        updatePersistentStore(updateMap, ctx);

        // Guid aliases are updated only after the persistent store has been written, so they point
        // at objects that now exist. correlateGuids ran earlier, before any jdo was looked up.
        log_.debug("Updating GUIDs");
        // Is aliasing of guids enabled?
        if (Props.getTopomgrGuidAliasing() == true) {
            // Update all aliases
            updateGuids(guidMap);
        }
        // The returned jdo is the one the cascade found in updateMap after updating. It may be
        // null if that last lookup did not give an instance of this class.
        log_.debug("Updating GUIDs - done");
        return jdo;
    }

    /**
     * Persistence functionality for OracleAppJSPContainerJdo objects. Saves the
     * xml representation of the object into a JDO, processes the reference set
     * and performs necessary cascading saves, writes JDOs to the database.
     * 
     * @param obj OracleAppJSPContainer object
     * @param guidMap Guid translation map of xml paths to guids
     * @param ctx topology mgr call info
     * @param processedObjs Set of objects that have already been processed
     * @param updateMap Map of jdos to jdo update helper objects
     * @param stknGuidMap Map of sourceToken to generated Jdo Guid
     * @return Persitent version of the created/updated JDO object
     */
    public static OracleAppJSPContainerJdo persistJdo(OracleAppJSPContainer obj,
            List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, AccessException,
            MissingKeyException {
        // First save parent
        try {
            // The parent is persisted first so it is already recorded in updateMap before this
            // object is matched, because the parent is one of the keys used to match this object.
            // If the parent cannot be read, Jdo.E.1 is logged and the object is saved without that
            // step.
            if (obj.hasParent())
                persistOther(obj.getParent(), guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        /*
         * JDO PERSISTENCE CODE
         */
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Looks first among jdos already queued in updateMap by top guid, then in the store by
        // master guid. A null result means no existing object was found, and a missing top guid
        // throws MissingKeyException.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // Get guid from guidMap that matches path to this object
            Guid masterGuid = getTopGuid(guidMap, obj);

            // A new jdo cannot be created without a top guid for its path, so the cascade stops
            // here with MissingKeyException after logging the object under Jdo.E.5.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            // The new jdo takes the top guid from the guid list as its forced guid, so its
            // identity matches what findJdo searched for.
            OracleAppJSPContainerJdo jdo = new OracleAppJSPContainerJdo(
                    masterGuid, ctx);

            // Update token map
            try {
                // An object with a source token maps that token to its guid. Objects without a
                // token collect their guids in one Set stored under the empty-string key, so
                // several untokened objects can share that single entry.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // For tokens which have no source token,
                    // appending the new guid.
                    if (stknGuidMap.containsKey("")) {
                        // The existing Set is changed in place and then put back under the same
                        // key. After this step the key holds the same Set with one more guid.
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The JdoNewUpdate is registered before updateJdoByObj runs, so the primitive updates
            // queued next belong to a jdo already marked new, and findJdo's updateMap scan can
            // find it by guid during the rest of the cascade.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID "
                    + masterGuid);
            // isUpdate is false, so attribute values are only queued in updateMap and not set on
            // the jdo yet. overwrite is true, because a new object has no earlier values to keep.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                    stknGuidMap, false, true);
        } else {
            // The no-op entry puts the existing jdo into updateMap's jdo set, so later lookups in
            // this cascade find it there without going back to the store.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Update token map
            try {
                if (obj.hasSourceToken()) {
                    // Same token rule as for new objects, except that the guid comes from the
                    // existing jdo rather than from the guid list.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    // For tokens which have no source token,
                    // appending the new guid.
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Lower numbers win. A deleted object is always overwritten. Otherwise, with a request
            // priority of 2 against a stored priority of 5, 2 <= 5 gives overwrite true, while a
            // request priority of 7 against 5 gives false, so only attributes that are still null
            // get filled.
            boolean overwrite = (existingJdo.getDeleted() || (ctx
                    .getRequestContext().getPriority() <= existingJdo
                    .getPriority()));

            // Writing to a deleted object brings it back by queueing deleted=false, and overwrite
            // was already forced to true above for this case.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "deleted", new Boolean(false)));
            }
            // The stored priority only moves down, and only on a strictly lower request value.
            // With an equal priority the object is overwritten but its priority is left as it is.
            if (ctx.getRequestContext().getPriority() < existingJdo
                    .getPriority()) {
                updateMap
                        .add(
                                existingJdo,
                                new JdoPrimitiveUpdate(
                                        existingJdo,
                                        "priority",
                                        new Integer(ctx.getRequestContext()
                                                .getPriority())));
            }

            // The existing jdo is this class or a subclass of it, so it is updated in place. Its
            // run id is refreshed afterwards only when it differs from the current request's run
            // id.
            if (OracleAppJSPContainerJdo.class.isAssignableFrom(existingJdo
                    .getClass())) {
                ((OracleAppJSPContainerJdo) existingJdo).updateJdoByObj(obj,
                        guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                        false, overwrite);
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                            existingJdo, "runId", new Long(ctx
                                    .getRequestContext().getRunId())));
            }
            //             Morph required??
            else if (existingJdo.getClass().isAssignableFrom(
                    OracleAppJSPContainerJdo.class)) {
                // Morph object
                log_.debug("Need to morph - Object exists with super class "
                        + existingJdo.getClass());
                OracleAppJSPContainerJdo jdo = null;

                try {
                    jdo = new OracleAppJSPContainerJdo(existingJdo.getGuid(),
                            ctx);
                    // Reusing the existing primary key keeps the morphed object on the same key
                    // instead of the one the constructor built from guid and version.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                            ex);
                    throw new MissingKeyException();
                }

                // Copy existing jdo into new jdo object
                existingJdo.copyJdo(jdo, updateMap);

                // morphJdo receives the old and new jdo and the update map. updateJdoByObj is
                // called after it, so model values are applied on top of the copied ones.
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                        stknGuidMap, false, overwrite);
            } else // Object exists with a different class hierarchy!
            {
                // The existing jdo's class is not related to this one. The old object is queued as
                // deleted and a fresh jdo with the same guid is built and filled from the model
                // object.
                log_.debug("Want class OracleAppJSPContainerJdo"
                        + ", got " + existingJdo.getClass().getName());
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "deleted", new Boolean(true)));

                try {
                    OracleAppJSPContainerJdo jdo = new OracleAppJSPContainerJdo(
                            existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                            updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                            ex);
                }
            }
        }

        // The object is looked up again after updating, so the caller gets the jdo as it now
        // stands in updateMap or the store, which after a morph or replacement is not the one
        // found earlier.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        OracleAppJSPContainerJdo objToReturn = (foundJdo instanceof OracleAppJSPContainerJdo) ? (OracleAppJSPContainerJdo) foundJdo : null;

        if (objToReturn == null
                || !(objToReturn instanceof OracleAppJSPContainerJdo)) {
            // findJdoTest is called only for the diagnostic logs that sameJdoTest writes on
            // mismatches. Its result is not used, and null is still returned.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.6",
                    new Object[] { "OracleAppJSPContainerJdo" }));
        }

        return objToReturn;
    }

    /**
     * Persistence functionality for OracleAppJSPContainerJdo objects. Saves the
     * xml representation of the object into a JDO with a token map, processes
     * the reference set and performs necessary cascading saves, writes JDOs to
     * the database.
     * 
     * @param obj OracleAppJSPContainer object
     * @param ctx topology mgr call info
     * @return stknGuidMap Map of SourceTokens to generated Jdo Guids
     */
    public static Map persistJdo2(OracleAppJSPContainer obj,
            TopologyActionContext ctx) throws GuidExistsException, AccessException,
            MissingKeyException {
        // Returns the source-token map that the cascade fills in, so callers can match their
        // tokens to the guids assigned or found.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * Retrieve jdo by guid of supplied object
     * 
     * @param obj OracleAppJSPContainer object
     * @param ctx topology mgr call info
     * @return Jdo object that represents the supplied object
     */
    public static BaseJdo getJdoByGuid(OracleAppJSPContainer obj,
            TopologyActionContext ctx) {
        try {
            // An object without a guid gives null without any lookup. Only an object that has a
            // guid reaches the guid-based fetch.
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;
            else
                return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Find JDO matching the hierarchy of supplied object
     * 
     * @param obj OracleAppJSPContainer object
     * @param ctx topology mgr call info
     * @param updateMap JdoUpdateMap updateMap.
     * @return Jdo object that represents the supplied object
     */
    public static BaseJdo getJdo(OracleAppJSPContainer obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Get naming utility to generate GUIDs
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Use an initial size = 13
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            // Guids are computed again here, separately from any cascade, so this method can also
            // be called on its own.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // A failure to compute guids gives null rather than an exception, so a caller cannot
            // tell it from "not stored".
            return null;
        }

        // When there is no master guid, a top guid decides the outcome: if a top guid exists the
        // result is null (not stored), and if there is none the object cannot be named and
        // MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null)
                throw new MissingKeyException();
            else
                return null;
        }

        try {
            // Any failure in the internal guid fetch is also logged and turned into null.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Find JDO corresponding to guidMap
     * 
     * @param obj OracleAppJSPContainer object
     * @param guidMap list of guids produced by the NamingUtility engine
     * @param ctx topology mgr call info
     * @param updateMap JdoUpdateMap updateMap.
     * @return Jdo object that represents the supplied object
     */
    public static BaseJdo findJdo(OracleAppJSPContainer obj, List guidMap,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Both the updateMap scan and the error below need the top guid, so an object without one
        // cannot be looked up at all.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // First lookup in updateMap
        Set updatedJdos = updateMap.getJdos();
        // Linear scan by guid equality over every jdo queued so far. A queued jdo whose guid
        // cannot be read is logged and skipped.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj
                            + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Since the Top path GUID was checked before, now check master
        // GUID. If the object exists, then there might be a mismatch between
        // master and top GUIDs. Just use the master GUID to check whether
        // the object exists.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // The store fallback uses the master guid even though the scan used the top guid. With no
        // master guid the result is null.
        if (masterGuid == null)
            return null;
        else
            return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Find JDO matching the hierarchy of supplied object
     * 
     * @param obj OracleAppJSPContainer object
     * @param ctx topology mgr call info
     * @param updateMap JdoUpdateMap updateMap.
     * @return Jdo object that represents the supplied object or null if no such
     *         object
     */
    public static BaseJdo findJdo(OracleAppJSPContainer obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Tries this class's key matching first and then the superclass lookup. missingKey
        // remembers whether the first attempt failed for lack of keys.
        BaseJdo jdo = null;
        boolean missingKey = false;

        // First call ourselves to see if we ccan find an object.
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        // If that didn't work, then look for superclasses!
        try {
            // If the specific search threw and the superclass also throws, the exception carries
            // this class's name. If only the superclass throws, the method returns null.
            return SoftwareContainerJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            // If we have a missing key here, and were missing keys
            // (i.e. thrown the exception) earlier, then real problem!
            if (missingKey)
                throw new MissingKeyException(OBJECT_CLASS_NAME);
        }
        // Reached only when the superclass threw while the specific search had not, for example
        // when the specific search found nothing and the superclass lacked keys.
        return null;
    }

    /**
     * Try to find special keys and retrieve jdo using them.
     * 
     * @param obj OracleAppJSPContainer object
     * @param ctx topology mgr call info
     * @param updateMap JdoUpdateMap updateMap.
     * @return Jdo object that represents the supplied object
     */
    public static BaseJdo findSpecificJdo(OracleAppJSPContainer obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Set updatedJdos = null;
        Map objKeys = null;

        try {
            // First lookup in updateMap for similar jdo
            updatedJdos = updateMap.getJdos();
            // The keys are computed once and shared by every candidate comparison in the loop,
            // which avoids repeated parent lookups.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only queued jdos of this class, or a subclass, are compared by key, and any
                // other class in updateMap is skipped.
                if (j instanceof OracleAppJSPContainerJdo) {
                    if (((OracleAppJSPContainerJdo) j).sameJdo(obj, objKeys,
                            ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // No jdo in update map, now lookup in persistence manager
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            // When nothing queued matches, the guid-based getJdo is tried. A MissingKeyException
            // from it passes through the finally block to the caller.
            if (jdo != null)
                return jdo;
        }

        finally {
            // The key map is cleared on every exit, including exceptions, so it keeps no
            // references to the jdos it held.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    /**
     * Find JDO matching the hierarchy of supplied object and lookup persistence
     * layer to see if one exists that satisfies this criteria
     * 
     * @param obj OracleAppJSPContainer object
     * @param ctx topology mgr call info
     * @param updateMap JdoUpdateMap updateMap.
     * @return Jdo object that represents the supplied object or null if no such
     *         object
     */
    public static BaseJdo findJdoTest(OracleAppJSPContainer obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Same order as findJdo, specific search first and then the superclass, but through the
        // logging Test matchers and without the combined missing-key check.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        // Now check superclass
        return SoftwareContainerJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * The queued jdos are matched with sameJdoTest, which logs each mismatch it finds, and then
     * the guid lookup is used as the fallback.
     */
    public static BaseJdo findSpecificJdoTest(OracleAppJSPContainer obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Compare this jdo with similar matching jdo in updateMap
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // Candidates are filtered on the model interface and then cast to this Jdo class
            // before sameJdoTest is called.
            if (j instanceof OracleAppJSPContainer
                    && ((OracleAppJSPContainerJdo) j)
                            .sameJdoTest(obj, ctx, updateMap))
                return j;
        }

        // Compare this jdo with lookup jdo in persistence manager
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }

    /**
     * Checks if this object and the specified jdo refer to the same object
     * instance. We use the "path" identity for this object - the assumption is
     * that if two objects refer to the same path, that they represent the same
     * instance.
     * 
     * @param obj OracleAppJSPContainer object
     * @param objKeys Object comprising keys to check
     * @param ctx topology mgr call info
     * @param updateMap JdoUpdateMap updateMap.
     * @return true if s/he and the specified jdo are equal; false otherwise
     */
    public boolean sameJdo(OracleAppJSPContainer obj, Map objKeys,
            TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Two rules in order: a match if both the parent and the name keys are present and equal,
        // otherwise a match if managedSystemName is present and equal. For example, an equal
        // parent, a different name and an equal managedSystemName still gives true through the
        // second rule.
        BaseJdo objVal = null, jdoVal = null;
        String strObjVal = null, strJdoVal = null;
        boolean notSame = false;

        if (notSame == false) {
            // A parent key that is missing or null fails the first rule. findLatestValue is given
            // updateMap and the stored reference, so a parent change queued in this cascade is
            // taken into account.
            if (objKeys.get("parentSoftwareContainer") != null) {
                objVal = (BaseJdo) objKeys.get("parentSoftwareContainer");
                jdoVal = (BaseJdo) findLatestValue(this, "parent",
                        jdoGetparentSoftwareContainer_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }

        if (notSame == false) {
            // Name is compared only after the parent matched. The key value was already cut to 192
            // characters by getJdoKeys.
            if (objKeys.get("name") != null) {
                strObjVal = (String) objKeys.get("name");
                strJdoVal = (String) findLatestValue(this, "name",
                        super.jdoGetname_(this), updateMap);

                if (!stringCompare(strObjVal, strJdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }

            if (notSame == false)
                return true;
        }

        // Resets the flag so that the managedSystemName rule is judged on its own, whatever the
        // first rule decided.
        notSame = false;

        if (notSame == false) {
            // A missing managedSystemName key fails this second rule, and the method then returns
            // false.
            if (objKeys.get("managedSystemName") != null) {
                strObjVal = (String) objKeys.get("managedSystemName");
                strJdoVal = (String) findLatestValue(this, "managedSystemName",
                        super.jdoGetmanagedSystemName_(this), updateMap);

                if (!stringCompare(strObjVal, strJdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }

            if (notSame == false)
                return true;
        }

        return false;
    }

    /**
     * Checks if this object and the specified jdo refer to the same object
     * instance. We use the "path" identity for this object - the assumption is
     * that if two objects refer to the same path, that they represent the same
     * instance.
     * 
     * @param obj OracleAppJSPContainer object
     * @param ctx topology mgr call info
     * @param updateMap JdoUpdateMap updateMap.
     * @return true if s/he and the specified jdo are equal; false otherwise
     */
    public boolean sameJdoTest(OracleAppJSPContainer obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Unlike sameJdo, an attribute missing on the model object does not count against a match.
        // An object with neither parent nor name returns true at the first return. Each mismatch
        // is logged under Jdo.E.8 together with a new Exception that records where it happened.
        BaseJdo objVal = null, jdoVal = null;
        String strObjVal = null, strJdoVal = null;
        boolean notSame = false;

        if (notSame == false) {
            // Of the various cases below, attempt to find the
            // first non-missing attribute
            try {
                if (obj.hasParent()) {
                    // The model's parent is resolved to a jdo through AppServerJdo.findJdo, and
                    // that result is compared with this jdo's current parent reference.
                    objVal = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                    jdoVal = (BaseJdo) findLatestValue(this, "parent",
                            jdoGetparentSoftwareContainer_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8", new Object[] { OBJECT_CLASS_NAME,
                                        jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,
                                "parent" }), new Exception());
                notSame = true;
            }
        }

        try {
            if (notSame == false && obj.hasName()) {
                strObjVal = obj.getName();
                // Cut to 192 characters so that it compares in the same form as the stored name
                // values.
                strObjVal = purifyString(strObjVal, 192);

                strJdoVal = (String) findLatestValue(this, "name",
                        super.jdoGetname_(this), updateMap);

                if (!stringCompare(strObjVal, strJdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] { OBJECT_CLASS_NAME,
                                    strJdoVal, strObjVal }), new Exception());
                }
            }

            if (notSame == false)
                return true;
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,
                            "name" }), new Exception());
            notSame = true;
        }

        // Resets the flag so that the managedSystemName check runs after a parent or name mismatch
        // and can still give a match.
        notSame = false;

        if (notSame == false) {
            // Of the various cases below, attempt to find the
            // first non-missing attribute
            try {
                // GUID check did not work, check hints
                if (obj.hasManagedSystemName()) {
                    strObjVal = obj.getManagedSystemName();
                    strObjVal = purifyString(strObjVal, 192);

                    strJdoVal = (String) findLatestValue(this,
                            "managedSystemName", super
                                    .jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(strObjVal, strJdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8", new Object[] { OBJECT_CLASS_NAME,
                                        strJdoVal, strObjVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }),
                        new Exception());
                notSame = true;
            }
        }

        // Reached when managedSystemName matched or was missing on the model object, so an object
        // with no hint left still counts as the same.
        if (notSame == false)
            return true;

        return false;
    }

    /**
     * Constructs a Map of hints that will aid in determining the identity of
     * this object.
     * 
     * @param obj OracleAppJSPContainer object
     * @param ctx topology mgr call info
     * @param updateMap JdoUpdateMap updateMap.
     * @return Map of hintName -> JDO objects/strings
     */
    public static Map getJdoKeys(OracleAppJSPContainer obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Builds up to three keys. A key is left out when its attribute is unset or cannot be
        // read. sameJdo treats a missing key and a null value the same way, so a parent lookup
        // that returns null also counts as missing.
        Map keys = new HashMap(13);

        // We use 2 criteria for comparison.
        // a. bidirectional relationships: If we can use a
        // bidirectional relationship here to find the identity of
        // this object, that is good, because it is available to us
        // immediately.
        try {
            // The parent is resolved to its jdo through AppServerJdo.findJdo, so the comparison
            // works on jdo identity and not on the model object.
            if (obj.hasParent())
                keys.put("parentSoftwareContainer", AppServerJdo.findJdo(
                        obj.getParent(), ctx, updateMap));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,
                            "parent" }), new Exception());
        } catch (MissingKeyException mkex) {
            // A parent that lacks keys is only logged. The method goes on and builds the name keys
            // without the parent.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        // b. hints: Use hints. i.e. heuristics that lead us to rule
        // out non matches. Use the stringCompare function to compare
        // using a non-null attribute.
        try {
            // Names are cut with purifyString to 192 characters so they compare in the same form
            // as stored values.
            if (obj.hasName())
                keys.put("name", purifyString(obj.getName(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,
                            "name" }), new Exception());
        }

        try {
            if (obj.hasManagedSystemName())
                keys.put("managedSystemName", purifyString(obj
                        .getManagedSystemName(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,
                            "managedSystemName" }), new Exception());
        }
        return keys;
    }

    /**
     * Compare two JDO objects to see if based on some "heuristic like" checking
     * if they refer to the same thing. Derived classes would generally use a
     * non-null key or one of the key's hint.
     * 
     * @param obj JDO Object to check similarity of
     * @return true if s/he and the specified JDO object are similar, could be
     *         equal, if for instance some object refers to a superclass
     */
    public boolean similarJdo(OracleAppJSPContainerJdo obj) {
        // Similar means both names are non-null and equal, or otherwise both managedSystemNames
        // are non-null and equal. For example, names null and "a" with managedSystemNames "h" and
        // "h" gives true through the second test, and a null argument gives false.
        if (obj == null)
            return false;

        // Are names the same?
        boolean notSimilar = false;

        if (notSimilar == false) {
            // A null name on either side counts as not similar instead of equal, so two unnamed
            // jdos do not match on name.
            if (super.jdoGetname_(this) == null
                    || super.jdoGetname_(obj) == null)
                notSimilar = true;
            else if (!super.jdoGetname_(this).equals(super.jdoGetname_(obj)))
                notSimilar = true;
        }

        if (notSimilar == false)
            return true;

        // Do the managedSystemNames match?
        notSimilar = false;

        if (notSimilar == false) {
            // The same null-means-no-match rule holds for managedSystemName, which is checked only
            // after the name test failed.
            if (super.jdoGetmanagedSystemName_(this) == null
                    || super.jdoGetmanagedSystemName_(obj) == null)
                notSimilar = true;
            else if (!super.jdoGetmanagedSystemName_(this).equals(
                    super.jdoGetmanagedSystemName_(obj)))
                notSimilar = true;
        }

        if (notSimilar == false)
            return true;
        return false;
    }

    /**
     * Update the JDO object based on the supplied object
     * 
     * @param obj OracleAppJSPContainer object
     * @param guidMap Guid translation map of xml paths to guids
     * @param ctx topology mgr call info
     * @param processedObjs Set of objects that have already been processed
     * @param updateMap Map of jdos to jdo update helper objects
     * @param stknGuidMap Map of sourceToken to generated Jdo Guid
     * @param isUpdate if true, also set the JDO fields immediately
     * @param overwrite if true, replace attribute values already set
     */
    public void updateJdoByObj(OracleAppJSPContainer obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap,
            boolean isUpdate, boolean overwrite) throws MissingKeyException {
        // Don't process the object again if it has already been processed
        if (processedObjs.contains(obj))
            return;

        // The processed check above only makes this method return early. Work runs inside one try
        // block, so any unexpected exception comes out as MissingKeyException, while failures on
        // single attributes are logged and skipped.
        try {
            // The BiDi format comes from this jdo if it has one, otherwise from the request, and
            // falls back to a fixed default when both are null.
            String bidiFormat = null;
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }

            if (bidiFormat == null)
                bidiFormat = "ILYNN";

            // The request's flag is read before the model object's flag is changed below, and the
            // per-attribute transformations check this saved value.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();

            // Now set the Bidi format of the object so that
            // EVERYONE has access to it.
            obj.setBidiFormat(bidiFormat);
            // The model object gets the chosen format and flag 3 before the superclass update
            // runs, so the superclass code and later passes see them. The transformations here
            // still use the flag saved above.
            obj.setBidiFlag(3); // <- for BiDi on next pass

            // Call superclass
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                    stknGuidMap, isUpdate, overwrite);

            /*
             * JDO PERSISTENCE CODE
             */
            try {
                // A value is copied only when the model has it and this jdo's value is null or
                // overwrite is true. For example, with stored "a", incoming "b" and overwrite
                // false, "a" is kept, and with overwrite true an update to "b" is queued.
                if (obj.hasTaglibLocation()
                        && (jdoGettaglibLocation_(this) == null || overwrite)) {
                    // The incoming string is cut to at most 192 characters before any BiDi step,
                    // so the transformation works on the stored form.
                    String strVal = purifyString(obj.getTaglibLocation(), 192);

                    // The BiDi transformation runs only when the model object has a format and the
                    // saved request flag is not 3.
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "taglibLocation");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
                                .getBidiFormat(), null);
                    }
                    // The change is queued in updateMap under the external attribute name, so it
                    // is written later by updatePersistentStore.
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "taglibLocation", strVal));

                    // Every call from persistJdo in this class passes isUpdate false, so on that
                    // path values reach the field only through updateMap.
                    if (isUpdate)
                        jdoSettaglibLocation_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasXmlValidate()
                        && (jdoGetxmlValidate_(this) == null || overwrite)) {
                    // Boolean attributes are boxed and queued as they are, with no cutting or BiDi
                    // step.
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "xmlValidate", new Boolean(obj.getXmlValidate())));

                    if (isUpdate)
                        jdoSetxmlValidate_(this, new Boolean(obj
                                .getXmlValidate()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasReduceTagCode()
                        && (jdoGetreduceTagCode_(this) == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "reduceTagCode", new Boolean(obj
                                    .getReduceTagCode())));

                    if (isUpdate)
                        jdoSetreduceTagCode_(this, new Boolean(obj
                                .getReduceTagCode()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasTimeout()
                        && (jdoGettimeout_(this) == null || overwrite)) {
                    // The int is boxed into an Integer for the queued update, and so is the direct
                    // set when isUpdate is true.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "timeout",
                            new Integer(obj.getTimeout())));

                    if (isUpdate)
                        jdoSettimeout_(this, new Integer(obj.getTimeout()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasForgiveDupDirAttr()
                        && (jdoGetforgiveDupDirAttr_(this) == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "forgiveDupDirAttr", new Boolean(obj
                                    .getForgiveDupDirAttr())));

                    if (isUpdate)
                        jdoSetforgiveDupDirAttr_(this, new Boolean(obj
                                .getForgiveDupDirAttr()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasStaticTextInChars()
                        && (jdoGetstaticTextInChars_(this) == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "staticTextInChars", new Boolean(obj
                                    .getStaticTextInChars())));

                    if (isUpdate)
                        jdoSetstaticTextInChars_(this, new Boolean(obj
                                .getStaticTextInChars()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasCacheTlds()
                        && (jdoGetcacheTlds_(this) == null || overwrite)) {
                    // Same string handling as taglibLocation: cut to 192, an optional BiDi
                    // transformation, and then queued.
                    String strVal = purifyString(obj.getCacheTlds(), 192);

                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "cacheTlds");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
                                .getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "cacheTlds",
                            strVal));

                    if (isUpdate)
                        jdoSetcacheTlds_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // The condition fits on one line, but the rule is the same: copy only if the model
                // has the value and the jdo's value is null or overwrite is true.
                if (obj.hasDebug() && (jdoGetdebug_(this) == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "debug",
                            new Boolean(obj.getDebug())));

                    if (isUpdate)
                        jdoSetdebug_(this, new Boolean(obj.getDebug()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasCheckPrecompile()
                        && (jdoGetcheckPrecompile_(this) == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "checkPrecompile", new Boolean(obj
                                    .getCheckPrecompile())));

                    if (isUpdate)
                        jdoSetcheckPrecompile_(this, new Boolean(obj
                                .getCheckPrecompile()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasExtraImportList()
                        && (jdoGetextraImportList_(this) == null || overwrite)) {
                    // The import list is cut as one String, so a long list keeps only its first
                    // 192 characters.
                    String strVal = purifyString(obj.getExtraImportList(), 192);

                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "extraImportList");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
                                .getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "extraImportList", strVal));

                    if (isUpdate)
                        jdoSetextraImportList_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasRunMode()
                        && (jdoGetrunMode_(this) == null || overwrite)) {
                    // runMode follows the string rule, so its BiDi step depends on the same saved
                    // request flag.
                    String strVal = purifyString(obj.getRunMode(), 192);

                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "runMode");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
                                .getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "runMode",
                            strVal));

                    if (isUpdate)
                        jdoSetrunMode_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasEmitDebugInfo()
                        && (jdoGetemitDebugInfo_(this) == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "emitDebugInfo", new Boolean(obj.getEmitDebugInfo())));

                    if (isUpdate)
                        jdoSetemitDebugInfo_(this, new Boolean(obj
                                .getEmitDebugInfo()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasTagReuseDefault()
                        && (jdoGettagReuseDefault_(this) == null || overwrite)) {
                    // tagReuseDefault is the last string attribute handled with purifyString and
                    // the optional BiDi step.
                    String strVal = purifyString(obj.getTagReuseDefault(), 192);

                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "tagReuseDefault");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj
                                .getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "tagReuseDefault",
                            strVal));

                    if (isUpdate)
                        jdoSettagReuseDefault_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasExternalResource()
                        && (jdoGetexternalResource_(this) == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "externalResource", new Boolean(obj
                                    .getExternalResource())));

                    if (isUpdate)
                        jdoSetexternalResource_(this, new Boolean(obj
                                .getExternalResource()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch (Exception ex) {
            // Both kinds of failure are logged first. An existing MissingKeyException is rethrown
            // as is, and any other exception becomes a new MissingKeyException with the Jdo.E.3
            // message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copy JDO.
     * <p>
     * Save Item criteria - 1. Set copyTo attribute to copyTo value
     * 
     * @param copyToJdo The JDO to copy attributes to.
     * @param updateMap JDO Update map to update
     * @JDO copyOperation="true"
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass copies the inherited fields first, so even a target of the wrong type has
        // already received those fields when this method returns early.
        super.copyJdo(copyToJdo, updateMap);

        // Check copyToJdo type
        if (!(copyToJdo instanceof OracleAppJSPContainerJdo)) {
            // A target that is not of this class gets no attributes of this class. The error is
            // logged and nothing is thrown.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        OracleAppJSPContainerJdo jdo = (OracleAppJSPContainerJdo) copyToJdo;

        // SAVE ITEMS
        try {
            // Only non-null values are copied, so a target keeps its own value where this jdo has
            // none. The writes go straight through jdoSet and bypass updateMap.
            if (jdoGettaglibLocation_(this) != null)
                jdoSettaglibLocation_(jdo, jdoGettaglibLocation_(this));
            if (jdoGetxmlValidate_(this) != null)
                jdoSetxmlValidate_(jdo, jdoGetxmlValidate_(this));
            if (jdoGetreduceTagCode_(this) != null)
                jdoSetreduceTagCode_(jdo, jdoGetreduceTagCode_(this));
            if (jdoGettimeout_(this) != null)
                jdoSettimeout_(jdo, jdoGettimeout_(this));
            if (jdoGetforgiveDupDirAttr_(this) != null)
                jdoSetforgiveDupDirAttr_(jdo, jdoGetforgiveDupDirAttr_(this));
            if (jdoGetstaticTextInChars_(this) != null)
                jdoSetstaticTextInChars_(jdo, jdoGetstaticTextInChars_(this));
            if (jdoGetcacheTlds_(this) != null)
                jdoSetcacheTlds_(jdo, jdoGetcacheTlds_(this));
            if (jdoGetdebug_(this) != null)
                jdoSetdebug_(jdo, jdoGetdebug_(this));
            if (jdoGetcheckPrecompile_(this) != null)
                jdoSetcheckPrecompile_(jdo, jdoGetcheckPrecompile_(this));
            if (jdoGetextraImportList_(this) != null)
                jdoSetextraImportList_(jdo, jdoGetextraImportList_(this));
            if (jdoGetrunMode_(this) != null)
                jdoSetrunMode_(jdo, jdoGetrunMode_(this));
            if (jdoGetemitDebugInfo_(this) != null)
                jdoSetemitDebugInfo_(jdo, jdoGetemitDebugInfo_(this));
            if (jdoGettagReuseDefault_(this) != null)
                jdoSettagReuseDefault_(jdo, jdoGettagReuseDefault_(this));
            if (jdoGetexternalResource_(this) != null)
                jdoSetexternalResource_(jdo, jdoGetexternalResource_(this));
        } catch (Exception ex) {
            // An exception part-way through leaves the fields copied so far in place. It is logged
            // under Jdo.E.12 and not rethrown.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    } // End copy()

    /**
     * Remove JDO references.
     * <p>
     * Save Item criteria - 1. Set copyTo attribute to copyTo value<br>
     * 2. Set copySubClass attribute to true
     * 
     * @param ctx topology mgr call info
     * @JDO copyOperation="true"
     * @JDO copyOperationSubClass="true"
     */

    public void removeJdoRefs(TopologyActionContext ctx) {
        // This class has no reference fields of its own, so removing references is left entirely
        // to the superclass.
        super.removeJdoRefs(ctx);
    } // End removeJdoRefs()

    /**
     * Remove JDO references.
     * <p>
     * Save Item criteria - 1. Set copyTo attribute to copyTo value<br>
     * 2. Set copySubClass attribute to true
     * 
     * @param ctx topology mgr call info
     * @param removedGuidSet Set of all guids removed from store
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
        // Like the single-argument form, this passes the set of removed guids on to the superclass
        // unchanged.
        super.removeJdoRefs(ctx, removedGuidSet);
    } // End removeJdoRefs()

    /**
     * Delete JDO references.
     * <p>
     * Save Item criteria - 1. Set copyTo attribute to copyTo value<br>
     * 2. Set copySubClass attribute to true
     * 
     * @param ctx topology mgr call info
     * @JDO copyOperation="true"
     * @JDO copyOperationSubClass="true"
     */

    public void deleteJdoRefs(TopologyActionContext ctx) {
        // Deleting references is also fully inherited, because the added attributes are all plain
        // values.
        super.deleteJdoRefs(ctx);
    } // End deleteJdoRefs()

    /**
     * Delete JDO references.
     * <p>
     * Save Item criteria - 1. Set copyTo attribute to copyTo value<br>
     * 2. Set copySubClass attribute to true
     * 
     * @param ctx topology mgr call info
     * @param removedGuidSet Set of all guids removed from store
     * @JDO copyOperation="true"
     * @JDO copyOperationSubClass="true"
     */

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
        // Passes the removed-guid set straight to the superclass.
        super.deleteJdoRefs(ctx, removedGuidSet);
    } // End deleteJdoRefs()

    /**
     * Restore JDO.
     * <p>
     * Save Item criteria - 1. Set copyTo attribute to copyTo value
     * 
     * @param ctx topology mgr call info
     * @JDO copyOperation="true"
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring clears the deleted state only. No attributes are reloaded or changed.
        undelete();
    } // End restoreJdo()

    /**
     * Compare all attributes of OracleAppJSPContainerJdo.
     * 
     * @param o Object that is being compared to `this'
     * @param includeDynamic if true, include dynamic attributes in the
     *        comparison
     * @param includeDeep if true, force a deep compare (don't just stop if
     *        guids match)
     * @return ObjectCompareResults containing results of compare
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
            boolean includeDeep) {
        // Starts with an empty pair map, so a top-level comparison never returns early.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare all attributes of OracleAppJSPContainerJdo
     * 
     * @param o Object that is being compared to `this'
     * @param includeDynamic if true, include dynamic attributes in the
     *        comparison
     * @param includeDeep if true, force a deep compare (don't just stop if
     *        guids match)
     * @param refMap TwoDimensionalMap of objects compared already
     * @return ObjectCompareResults containing results of compare
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {

        // Check if these objects have already been compared
        if (refMap.get(this, o) != null) {
            // A pair already in refMap gives empty results. This method only reads refMap and
            // never adds pairs itself; compareJdoForMerge is what records them.
            return new ObjectCompareResults(this, o);
        }

        // Inherited attributes are compared first, and this class adds nested results for its own
        // fields to the same object.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic,
                includeDeep, refMap);

        OracleAppJSPContainerJdo obj;
        try {
            // If the other object is not of this class, the cast fails and only the superclass
            // results are returned.
            obj = (OracleAppJSPContainerJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // Attributes
        if (jdoGettaglibLocation_(this) != null
                || jdoGettaglibLocation_(obj) != null) {
            // Handle nulls
            if (jdoGettaglibLocation_(this) == null)
                results.addNestedResults("taglibLocation",
                        new PrimitiveCompareResults(null,
                                jdoGettaglibLocation_(obj)));
            else if (jdoGettaglibLocation_(obj) == null)
                results.addNestedResults("taglibLocation",
                        new PrimitiveCompareResults(jdoGettaglibLocation_(this),
                                null));
            // Handle non-nulls
            else if (!jdoGettaglibLocation_(this).equals(
                    jdoGettaglibLocation_(obj))) {
                // A difference is recorded when exactly one side is null, or when both are set and
                // not equal. For example, "a" against null records ("a", null), while null against
                // null records nothing.
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee"
                        + ".oracleapp.OracleAppJSPContainerJdo"
                        + " - Diff = " + "taglibLocation");
                results.addNestedResults("taglibLocation",
                        new PrimitiveCompareResults(jdoGettaglibLocation_(this),
                                jdoGettaglibLocation_(obj)));
            }
        }

        // Boolean values are compared with equals, so TRUE against FALSE is recorded and two TRUE
        // values are not.
        if (jdoGetxmlValidate_(this) != null
                || jdoGetxmlValidate_(obj) != null) {
            // Handle nulls
            if (jdoGetxmlValidate_(this) == null)
                results.addNestedResults("xmlValidate",
                        new PrimitiveCompareResults(null,
                                jdoGetxmlValidate_(obj)));
            else if (jdoGetxmlValidate_(obj) == null)
                results.addNestedResults("xmlValidate",
                        new PrimitiveCompareResults(jdoGetxmlValidate_(this),
                                null));
            // Handle non-nulls
            else if (!jdoGetxmlValidate_(this).equals(jdoGetxmlValidate_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee"
                        + ".oracleapp.OracleAppJSPContainerJdo"
                        + " - Diff = " + "xmlValidate");
                results.addNestedResults("xmlValidate",
                        new PrimitiveCompareResults(jdoGetxmlValidate_(this),
                                jdoGetxmlValidate_(obj)));
            }
        }

        if (jdoGetreduceTagCode_(this) != null
                || jdoGetreduceTagCode_(obj) != null) {
            // Handle nulls
            if (jdoGetreduceTagCode_(this) == null)
                results.addNestedResults("reduceTagCode",
                        new PrimitiveCompareResults(null,
                                jdoGetreduceTagCode_(obj)));
            else if (jdoGetreduceTagCode_(obj) == null)
                results.addNestedResults("reduceTagCode",
                        new PrimitiveCompareResults(jdoGetreduceTagCode_(this),
                                null));
            // Handle non-nulls
            else if (!jdoGetreduceTagCode_(this).equals(
                    jdoGetreduceTagCode_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee"
                        + ".oracleapp.OracleAppJSPContainerJdo"
                        + " - Diff = " + "reduceTagCode");
                results.addNestedResults("reduceTagCode",
                        new PrimitiveCompareResults(jdoGetreduceTagCode_(this),
                                jdoGetreduceTagCode_(obj)));
            }
        }

        // Integer values are compared with equals on the boxed objects, so 30 against 30 is not a
        // difference even when the two are separate instances.
        if (jdoGettimeout_(this) != null || jdoGettimeout_(obj) != null) {
            // Handle nulls
            if (jdoGettimeout_(this) == null)
                results.addNestedResults("timeout",
                        new PrimitiveCompareResults(null,
                                jdoGettimeout_(obj)));
            else if (jdoGettimeout_(obj) == null)
                results.addNestedResults("timeout",
                        new PrimitiveCompareResults(jdoGettimeout_(this),
                                null));
            // Handle non-nulls
            else if (!jdoGettimeout_(this).equals(
                    jdoGettimeout_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee"
                        + ".oracleapp.OracleAppJSPContainerJdo"
                        + " - Diff = " + "timeout");
                results.addNestedResults("timeout",
                        new PrimitiveCompareResults(jdoGettimeout_(this),
                                jdoGettimeout_(obj)));
            }
        }

        if (jdoGetforgiveDupDirAttr_(this) != null
                || jdoGetforgiveDupDirAttr_(obj) != null) {
            // Handle nulls
            if (jdoGetforgiveDupDirAttr_(this) == null)
                results.addNestedResults("forgiveDupDirAttr",
                        new PrimitiveCompareResults(null,
                                jdoGetforgiveDupDirAttr_(obj)));
            else if (jdoGetforgiveDupDirAttr_(obj) == null)
                results.addNestedResults("forgiveDupDirAttr",
                        new PrimitiveCompareResults(jdoGetforgiveDupDirAttr_(this),
                                null));
            // Handle non-nulls
            else if (!jdoGetforgiveDupDirAttr_(this).equals(
                    jdoGetforgiveDupDirAttr_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee"
                        + ".oracleapp.OracleAppJSPContainerJdo"
                        + " - Diff = " + "forgiveDupDirAttr");
                results.addNestedResults("forgiveDupDirAttr",
                        new PrimitiveCompareResults(jdoGetforgiveDupDirAttr_(this),
                                jdoGetforgiveDupDirAttr_(obj)));
            }
        }

        if (jdoGetstaticTextInChars_(this) != null
                || jdoGetstaticTextInChars_(obj) != null) {
            // Handle nulls
            if (jdoGetstaticTextInChars_(this) == null)
                results.addNestedResults("staticTextInChars",
                        new PrimitiveCompareResults(null,
                                jdoGetstaticTextInChars_(obj)));
            else if (jdoGetstaticTextInChars_(obj) == null)
                results.addNestedResults("staticTextInChars",
                        new PrimitiveCompareResults(jdoGetstaticTextInChars_(this),
                                null));
            // Handle non-nulls
            else if (!jdoGetstaticTextInChars_(this).equals(
                    jdoGetstaticTextInChars_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee"
                        + ".oracleapp.OracleAppJSPContainerJdo"
                        + " - Diff = " + "staticTextInChars");
                results.addNestedResults("staticTextInChars",
                        new PrimitiveCompareResults(jdoGetstaticTextInChars_(this),
                                jdoGetstaticTextInChars_(obj)));
            }
        }

        // String attributes are compared exactly as stored, after the cutting and BiDi steps they
        // went through on the way in.
        if (jdoGetcacheTlds_(this) != null || jdoGetcacheTlds_(obj) != null) {
            // Handle nulls
            if (jdoGetcacheTlds_(this) == null)
                results.addNestedResults("cacheTlds",
                        new PrimitiveCompareResults(null,
                                jdoGetcacheTlds_(obj)));
            else if (jdoGetcacheTlds_(obj) == null)
                results.addNestedResults("cacheTlds",
                        new PrimitiveCompareResults(jdoGetcacheTlds_(this),
                                null));
            // Handle non-nulls
            else if (!jdoGetcacheTlds_(this).equals(
                    jdoGetcacheTlds_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee"
                        + ".oracleapp.OracleAppJSPContainerJdo"
                        + " - Diff = " + "cacheTlds");
                results.addNestedResults("cacheTlds",
                        new PrimitiveCompareResults(jdoGetcacheTlds_(this),
                                jdoGetcacheTlds_(obj)));
            }
        }

        if (jdoGetdebug_(this) != null || jdoGetdebug_(obj) != null) {
            // Handle nulls
            if (jdoGetdebug_(this) == null)
                results.addNestedResults("debug",
                        new PrimitiveCompareResults(null,
                                jdoGetdebug_(obj)));
            else if (jdoGetdebug_(obj) == null)
                results.addNestedResults("debug",
                        new PrimitiveCompareResults(jdoGetdebug_(this),
                                null));
            // Handle non-nulls
            else if (!jdoGetdebug_(this).equals(
                    jdoGetdebug_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee"
                        + ".oracleapp.OracleAppJSPContainerJdo"
                        + " - Diff = " + "debug");
                results.addNestedResults("debug",
                        new PrimitiveCompareResults(jdoGetdebug_(this),
                                jdoGetdebug_(obj)));
            }
        }

        if (jdoGetcheckPrecompile_(this) != null
                || jdoGetcheckPrecompile_(obj) != null) {
            // Handle nulls
            if (jdoGetcheckPrecompile_(this) == null)
                results.addNestedResults("checkPrecompile",
                        new PrimitiveCompareResults(null,
                                jdoGetcheckPrecompile_(obj)));
            else if (jdoGetcheckPrecompile_(obj) == null)
                results.addNestedResults("checkPrecompile",
                        new PrimitiveCompareResults(jdoGetcheckPrecompile_(this),
                                null));
            // Handle non-nulls
            else if (!jdoGetcheckPrecompile_(this).equals(
                    jdoGetcheckPrecompile_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee"
                        + ".oracleapp.OracleAppJSPContainerJdo"
                        + " - Diff = " + "checkPrecompile");
                results.addNestedResults("checkPrecompile",
                        new PrimitiveCompareResults(jdoGetcheckPrecompile_(this),
                                jdoGetcheckPrecompile_(obj)));
            }
        }

        if (jdoGetextraImportList_(this) != null
                || jdoGetextraImportList_(obj) != null) {
            // Handle nulls
            if (jdoGetextraImportList_(this) == null)
                results.addNestedResults("extraImportList",
                        new PrimitiveCompareResults(null,
                                jdoGetextraImportList_(obj)));
            else if (jdoGetextraImportList_(obj) == null)
                results.addNestedResults("extraImportList",
                        new PrimitiveCompareResults(jdoGetextraImportList_(this),
                                null));
            // Handle non-nulls
            else if (!jdoGetextraImportList_(this).equals(
                    jdoGetextraImportList_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee"
                        + ".oracleapp.OracleAppJSPContainerJdo"
                        + " - Diff = " + "extraImportList");
                results.addNestedResults("extraImportList",
                        new PrimitiveCompareResults(jdoGetextraImportList_(this),
                                jdoGetextraImportList_(obj)));
            }
        }

        // The runMode comparison follows the same null and equals rules as the other attributes.
        if (jdoGetrunMode_(this) != null || jdoGetrunMode_(obj) != null) {
            // Handle nulls
            if (jdoGetrunMode_(this) == null)
                results.addNestedResults("runMode",
                        new PrimitiveCompareResults(null,
                                jdoGetrunMode_(obj)));
            else if (jdoGetrunMode_(obj) == null)
                results.addNestedResults("runMode",
                        new PrimitiveCompareResults(jdoGetrunMode_(this),
                                null));
            // Handle non-nulls
            else if (!jdoGetrunMode_(this).equals(
                    jdoGetrunMode_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee"
                        + ".oracleapp.OracleAppJSPContainerJdo"
                        + " - Diff = " + "runMode");
                results.addNestedResults("runMode",
                        new PrimitiveCompareResults(jdoGetrunMode_(this),
                                jdoGetrunMode_(obj)));
            }
        }

        if (jdoGetemitDebugInfo_(this) != null
                || jdoGetemitDebugInfo_(obj) != null) {
            // Handle nulls
            if (jdoGetemitDebugInfo_(this) == null)
                results.addNestedResults("emitDebugInfo",
                        new PrimitiveCompareResults(null,
                                jdoGetemitDebugInfo_(obj)));
            else if (jdoGetemitDebugInfo_(obj) == null)
                results.addNestedResults("emitDebugInfo",
                        new PrimitiveCompareResults(jdoGetemitDebugInfo_(this),
                                null));
            // Handle non-nulls
            else if (!jdoGetemitDebugInfo_(this).equals(
                    jdoGetemitDebugInfo_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee"
                        + ".oracleapp.OracleAppJSPContainerJdo"
                        + " - Diff = " + "emitDebugInfo");
                results.addNestedResults("emitDebugInfo",
                        new PrimitiveCompareResults(jdoGetemitDebugInfo_(this),
                                jdoGetemitDebugInfo_(obj)));
            }
        }

        if (jdoGettagReuseDefault_(this) != null
                || jdoGettagReuseDefault_(obj) != null) {
            // Handle nulls
            if (jdoGettagReuseDefault_(this) == null)
                results.addNestedResults("tagReuseDefault",
                        new PrimitiveCompareResults(null,
                                jdoGettagReuseDefault_(obj)));
            else if (jdoGettagReuseDefault_(obj) == null)
                results.addNestedResults("tagReuseDefault",
                        new PrimitiveCompareResults(jdoGettagReuseDefault_(this),
                                null));
            // Handle non-nulls
            else if (!jdoGettagReuseDefault_(this).equals(
                    jdoGettagReuseDefault_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee"
                        + ".oracleapp.OracleAppJSPContainerJdo"
                        + " - Diff = " + "tagReuseDefault");
                results.addNestedResults("tagReuseDefault",
                        new PrimitiveCompareResults(jdoGettagReuseDefault_(this),
                                jdoGettagReuseDefault_(obj)));
            }
        }

        // externalResource is the last attribute compared, after which the combined results are
        // returned.
        if (jdoGetexternalResource_(this) != null
                || jdoGetexternalResource_(obj) != null) {
            // Handle nulls
            if (jdoGetexternalResource_(this) == null)
                results.addNestedResults("externalResource",
                        new PrimitiveCompareResults(null,
                                jdoGetexternalResource_(obj)));
            else if (jdoGetexternalResource_(obj) == null)
                results.addNestedResults("externalResource",
                        new PrimitiveCompareResults(jdoGetexternalResource_(this),
                                null));
            // Handle non-nulls
            else if (!jdoGetexternalResource_(this).equals(
                    jdoGetexternalResource_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee"
                        + ".oracleapp.OracleAppJSPContainerJdo"
                        + " - Diff = " + "externalResource");
                results.addNestedResults("externalResource",
                        new PrimitiveCompareResults(jdoGetexternalResource_(this),
                                jdoGetexternalResource_(obj)));
            }
        }

        return results;
    } // End compareJdo

    /**
     * Returns true if a version of this JDO other than version 0 exists for
     * the same GUID.
     * 
     * @return true if a versioned JDO was found
     * @param ctx TopologyActionContext.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Starts true and becomes false only when the query finds no match.
        boolean b = true;
        String queryString = null;
        String queryDecl = null;
        List listParam = null;

        // JDOQL filter: same guid, any version other than 0. The declaration binds guidParam as a
        // String in the query.
        queryString = "guid_ == guidParam && version_ != 0";
        queryDecl = "java.lang.String guidParam";
        listParam = new Vector();
        // The guid is read through jdoGetguid_, and its value is the one parameter the filter
        // declares.
        listParam.add(jdoGetguid_(this));

        // runQuerySingle gives null when no row matches. Any other result, whatever its version,
        // makes this return true.
        if (runQuerySingle(queryString, queryDecl, listParam,
                OracleAppJSPContainerJdo.class, ctx.getPersistenceManager(),
                true) == null) {
            b = false;
        }

        return b;
    }

    /** Required public constructor */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager,
            Object obj) {
        // The flag value 1 is above both shortcuts in the field accessors (<= 0 for reads, == 0
        // for writes), so every read and write on the new instance goes through the state manager.
        OracleAppJSPContainerJdo j = new OracleAppJSPContainerJdo();
        j.jdoStateManager = jdoStateManager;
        j.jdoFlags = (byte) 1;
        // The key fields are then filled from the given object id, so the new instance carries the
        // identity the state manager asked for.
        j.jdoCopyKeyFieldsFromObjectId(obj);
        return j;
    }

    /** Required public constructor */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        // Same as the two-argument form, but no key fields are copied.
        OracleAppJSPContainerJdo j = new OracleAppJSPContainerJdo();
        j.jdoStateManager = jdoStateManager;
        j.jdoFlags = (byte) 1;
        return j;
    }

    /** Required method */
    protected static int jdoGetManagedFieldCount() {
        // The 14 here must match the length of jdoFieldNames and the case count in each switch.
        return 14 + SoftwareContainerJdo.jdoGetManagedFieldCount();
    }

    /** Required method */
    public void jdoReplaceField(int index) {
        // Absolute field numbers are turned into local offsets. For example, if the superclass
        // manages 30 fields, index 35 gives 5, which is extraImportList_.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            // A negative offset belongs to an inherited field and is handled by the superclass.
            super.jdoReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // String fields are replaced through the String-specific callback, while Boolean and
            // Integer fields use the object callback and are then cast.
            this.cacheTlds_ = (String) this.jdoStateManager
                    .replacingStringField(this, index);
            return;
        case 1:
            this.checkPrecompile_ = (Boolean) this.jdoStateManager
                    .replacingObjectField(this, index);
            return;
        case 2:
            this.debug_ = (Boolean) this.jdoStateManager.replacingObjectField(
                    this, index);
            return;
        case 3:
            this.emitDebugInfo_ = (Boolean) this.jdoStateManager
                    .replacingObjectField(this, index);
            return;
        case 4:
            this.externalResource_ = (Boolean) this.jdoStateManager
                    .replacingObjectField(this, index);
            return;
        case 5:
            this.extraImportList_ = (String) this.jdoStateManager
                    .replacingStringField(this, index);
            return;
        case 6:
            this.forgiveDupDirAttr_ = (Boolean) this.jdoStateManager
                    .replacingObjectField(this, index);
            return;
        case 7:
            this.reduceTagCode_ = (Boolean) this.jdoStateManager
                    .replacingObjectField(this, index);
            return;
        case 8:
            this.runMode_ = (String) this.jdoStateManager.replacingStringField(
                    this, index);
            return;
        case 9:
            this.staticTextInChars_ = (Boolean) this.jdoStateManager
                    .replacingObjectField(this, index);
            return;
        case 10:
            this.tagReuseDefault_ = (String) this.jdoStateManager
                    .replacingStringField(this, index);
            return;
        case 11:
            this.taglibLocation_ = (String) this.jdoStateManager
                    .replacingStringField(this, index);
            return;
        case 12:
            this.timeout_ = (Integer) this.jdoStateManager.replacingObjectField(
                    this, index);
            return;
        case 13:
            this.xmlValidate_ = (Boolean) this.jdoStateManager
                    .replacingObjectField(this, index);
            return;
        }
        // An offset of 14 or more is not a field of this class or its superclasses, so it is
        // rejected.
        throw new IllegalArgumentException();
    }

    /** Required method */
    public void jdoReplaceFields(int[] fg) {
        for (int i = 0; i < fg.length; i++) {
            // Each number is handled on its own, in array order, through the single-field method,
            // so inherited numbers are passed to the superclass as well.
            jdoReplaceField(fg[i]);
        }
    }

    /** Required method */
    public void jdoProvideField(int index) {
        // Same offset rule as jdoReplaceField, except that the current field value is passed to
        // the state manager instead of being replaced.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            // String fields go to providedStringField and the others to providedObjectField, in
            // the same way the replace cases are split.
            this.jdoStateManager.providedStringField(this, index, this.cacheTlds_);
            return;
        case 1:
            this.jdoStateManager.providedObjectField(this, index,
                    this.checkPrecompile_);
            return;
        case 2:
            this.jdoStateManager.providedObjectField(this, index, this.debug_);
            return;
        case 3:
            this.jdoStateManager.providedObjectField(this, index,
                    this.emitDebugInfo_);
            return;
        case 4:
            this.jdoStateManager.providedObjectField(this, index,
                    this.externalResource_);
            return;
        case 5:
            this.jdoStateManager.providedStringField(this, index,
                    this.extraImportList_);
            return;
        case 6:
            this.jdoStateManager.providedObjectField(this, index,
                    this.forgiveDupDirAttr_);
            return;
        case 7:
            this.jdoStateManager.providedObjectField(this, index,
                    this.reduceTagCode_);
            return;
        case 8:
            this.jdoStateManager.providedStringField(this, index, this.runMode_);
            return;
        case 9:
            this.jdoStateManager.providedObjectField(this, index,
                    this.staticTextInChars_);
            return;
        case 10:
            this.jdoStateManager.providedStringField(this, index,
                    this.tagReuseDefault_);
            return;
        case 11:
            this.jdoStateManager.providedStringField(this, index,
                    this.taglibLocation_);
            return;
        case 12:
            this.jdoStateManager.providedObjectField(this, index, this.timeout_);
            return;
        case 13:
            this.jdoStateManager.providedObjectField(this, index,
                    this.xmlValidate_);
            return;
        }
        // An out-of-range local offset is rejected here too.
        throw new IllegalArgumentException();
    }

    /** Required method */
    public void jdoProvideFields(int[] s) {
        for (int i = 0; i < s.length; i++) {
            jdoProvideField(s[i]);
        }
    }

    /** Required method */
    protected void jdoCopyField(OracleAppJSPContainerJdo inst, int index) {
        // Copies one field from another instance directly and skips the accessors, using the same
        // offset translation as the other switches.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(inst, index);
            return;
        }
        switch (i) {
        case 0:
            this.cacheTlds_ = inst.cacheTlds_;
            return;
        case 1:
            this.checkPrecompile_ = inst.checkPrecompile_;
            return;
        case 2:
            this.debug_ = inst.debug_;
            return;
        case 3:
            this.emitDebugInfo_ = inst.emitDebugInfo_;
            return;
        case 4:
            this.externalResource_ = inst.externalResource_;
            return;
        case 5:
            this.extraImportList_ = inst.extraImportList_;
            return;
        case 6:
            this.forgiveDupDirAttr_ = inst.forgiveDupDirAttr_;
            return;
        case 7:
            this.reduceTagCode_ = inst.reduceTagCode_;
            return;
        case 8:
            this.runMode_ = inst.runMode_;
            return;
        case 9:
            this.staticTextInChars_ = inst.staticTextInChars_;
            return;
        case 10:
            this.tagReuseDefault_ = inst.tagReuseDefault_;
            return;
        case 11:
            this.taglibLocation_ = inst.taglibLocation_;
            return;
        case 12:
            this.timeout_ = inst.timeout_;
            return;
        case 13:
            this.xmlValidate_ = inst.xmlValidate_;
            return;
        }
        // An offset beyond this class's fields is rejected with IllegalArgumentException.
        throw new IllegalArgumentException();
    }

    /** Required method */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        // A source of any other class makes the cast throw ClassCastException before the checks
        // below run.
        OracleAppJSPContainerJdo inst = (OracleAppJSPContainerJdo) obj;
        // Both instances must share one state manager, and that manager must not be null.
        // Otherwise no fields are copied.
        if (inst.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (this.jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(inst, fieldNumbers[i]);
        }
    }

    /** Required method */
    public static final String jdoGetcacheTlds_(OracleAppJSPContainerJdo inst) {
        // Reads go straight to the field when the flag is 0 or less, when there is no state
        // manager, or when the field is already loaded. Otherwise the state manager supplies the
        // value and is given the current one.
        if (inst.jdoFlags <= 0)
            return inst.cacheTlds_;
        StateManager sm = inst.jdoStateManager;
        if (sm == null)
            return inst.cacheTlds_;
        // The offset 0 matches cacheTlds_'s position in jdoFieldNames, and the same number appears
        // in the setter and in case 0 of each switch.
        int f = jdoInheritedFieldCount + 0;
        if (sm.isLoaded(inst, f))
            return inst.cacheTlds_;
        return (String) sm.getStringField(inst, f, inst.cacheTlds_);
    }

    /** Required method */
    public static final void jdoSetcacheTlds_(OracleAppJSPContainerJdo inst,
            String val) {
        // Writes go straight to the field only when the flag is exactly 0 or there is no state
        // manager. A flag of -1 allows direct reads but still sends writes through the state
        // manager.
        if (inst.jdoFlags == 0) {
            inst.cacheTlds_ = val;
            return;
        }
        StateManager sm = inst.jdoStateManager;
        if (sm == null) {
            inst.cacheTlds_ = val;
            return;
        }
        // The state manager gets both the old and the new value, so it can record the change. The
        // field itself is set by the state manager, not here.
        sm.setStringField(inst, jdoInheritedFieldCount + 0, inst.cacheTlds_, val);
    }

    /** Required method */
    public static final Boolean jdoGetcheckPrecompile_(
            OracleAppJSPContainerJdo inst) {
        if (inst.jdoFlags <= 0)
            return inst.checkPrecompile_;
        StateManager sm = inst.jdoStateManager;
        if (sm == null)
            return inst.checkPrecompile_;
        // Offset 1 is checkPrecompile_, second in the alphabetical list.
        int f = jdoInheritedFieldCount + 1;
        if (sm.isLoaded(inst, f))
            return inst.checkPrecompile_;
        return (Boolean) sm.getObjectField(inst, f, inst.checkPrecompile_);
    }

    /** Required method */
    public static final void jdoSetcheckPrecompile_(
            OracleAppJSPContainerJdo inst, Boolean val) {
        if (inst.jdoFlags == 0) {
            inst.checkPrecompile_ = val;
            return;
        }
        StateManager sm = inst.jdoStateManager;
        if (sm == null) {
            inst.checkPrecompile_ = val;
            return;
        }
        // Boolean fields are written through setObjectField, while String fields use
        // setStringField.
        sm.setObjectField(inst, jdoInheritedFieldCount + 1, inst.checkPrecompile_,
                val);
    }

    /** Required method */
    public static final Boolean jdoGetdebug_(OracleAppJSPContainerJdo inst) {
        if (inst.jdoFlags <= 0)
            return inst.debug_;
        StateManager sm = inst.jdoStateManager;
        if (sm == null)
            return inst.debug_;
        // Offset 2 is debug_.
        int f = jdoInheritedFieldCount + 2;
        if (sm.isLoaded(inst, f))
            return inst.debug_;
        return (Boolean) sm.getObjectField(inst, f, inst.debug_);
    }

    /** Required method */
    public static final void jdoSetdebug_(OracleAppJSPContainerJdo inst,
            Boolean val) {
        if (inst.jdoFlags == 0) {
            inst.debug_ = val;
            return;
        }
        StateManager sm = inst.jdoStateManager;
        if (sm == null) {
            inst.debug_ = val;
            return;
        }
        sm.setObjectField(inst, jdoInheritedFieldCount + 2, inst.debug_, val);
    }

    /** Required method */
    public static final Boolean jdoGetemitDebugInfo_(
            OracleAppJSPContainerJdo inst) {
        if (inst.jdoFlags <= 0)
            return inst.emitDebugInfo_;
        StateManager sm = inst.jdoStateManager;
        if (sm == null)
            return inst.emitDebugInfo_;
        // Offset 3 is emitDebugInfo_.
        int f = jdoInheritedFieldCount + 3;
        if (sm.isLoaded(inst, f))
            return inst.emitDebugInfo_;
        return (Boolean) sm.getObjectField(inst, f, inst.emitDebugInfo_);
    }

    /** Required method */
    public static final void jdoSetemitDebugInfo_(
            OracleAppJSPContainerJdo inst, Boolean val) {
        if (inst.jdoFlags == 0) {
            inst.emitDebugInfo_ = val;
            return;
        }
        StateManager sm = inst.jdoStateManager;
        if (sm == null) {
            inst.emitDebugInfo_ = val;
            return;
        }
        sm.setObjectField(inst, jdoInheritedFieldCount + 3, inst.emitDebugInfo_,
                val);
    }

    /** Required method */
    public static final Boolean jdoGetexternalResource_(
            OracleAppJSPContainerJdo inst) {
        if (inst.jdoFlags <= 0)
            return inst.externalResource_;
        StateManager sm = inst.jdoStateManager;
        if (sm == null)
            return inst.externalResource_;
        // Offset 4 is externalResource_, the last Boolean before the first String in the list.
        int f = jdoInheritedFieldCount + 4;
        if (sm.isLoaded(inst, f))
            return inst.externalResource_;
        return (Boolean) sm.getObjectField(inst, f, inst.externalResource_);
    }

    /** Required method */
    public static final void jdoSetexternalResource_(
            OracleAppJSPContainerJdo inst, Boolean val) {
        if (inst.jdoFlags == 0) {
            inst.externalResource_ = val;
            return;
        }
        StateManager sm = inst.jdoStateManager;
        if (sm == null) {
            inst.externalResource_ = val;
            return;
        }
        sm.setObjectField(inst, jdoInheritedFieldCount + 4, inst.externalResource_,
                val);
    }

    /** Required method */
    public static final String jdoGetextraImportList_(
            OracleAppJSPContainerJdo inst) {
        if (inst.jdoFlags <= 0)
            return inst.extraImportList_;
        StateManager sm = inst.jdoStateManager;
        if (sm == null)
            return inst.extraImportList_;
        // Offset 5 is extraImportList_, read through the String-specific call.
        int f = jdoInheritedFieldCount + 5;
        if (sm.isLoaded(inst, f))
            return inst.extraImportList_;
        return (String) sm.getStringField(inst, f, inst.extraImportList_);
    }

    /** Required method */
    public static final void jdoSetextraImportList_(
            OracleAppJSPContainerJdo inst, String val) {
        if (inst.jdoFlags == 0) {
            inst.extraImportList_ = val;
            return;
        }
        StateManager sm = inst.jdoStateManager;
        if (sm == null) {
            inst.extraImportList_ = val;
            return;
        }
        sm.setStringField(inst, jdoInheritedFieldCount + 5, inst.extraImportList_,
                val);
    }

    /** Required method */
    public static final Boolean jdoGetforgiveDupDirAttr_(
            OracleAppJSPContainerJdo inst) {
        if (inst.jdoFlags <= 0)
            return inst.forgiveDupDirAttr_;
        StateManager sm = inst.jdoStateManager;
        if (sm == null)
            return inst.forgiveDupDirAttr_;
        // Offset 6 is forgiveDupDirAttr_.
        int f = jdoInheritedFieldCount + 6;
        if (sm.isLoaded(inst, f))
            return inst.forgiveDupDirAttr_;
        return (Boolean) sm.getObjectField(inst, f, inst.forgiveDupDirAttr_);
    }

    /** Required method */
    public static final void jdoSetforgiveDupDirAttr_(
            OracleAppJSPContainerJdo inst, Boolean val) {
        if (inst.jdoFlags == 0) {
            inst.forgiveDupDirAttr_ = val;
            return;
        }
        StateManager sm = inst.jdoStateManager;
        if (sm == null) {
            inst.forgiveDupDirAttr_ = val;
            return;
        }
        sm.setObjectField(inst, jdoInheritedFieldCount + 6, inst.forgiveDupDirAttr_,
                val);
    }

    /** Required method */
    public static final Boolean jdoGetreduceTagCode_(
            OracleAppJSPContainerJdo inst) {
        if (inst.jdoFlags <= 0)
            return inst.reduceTagCode_;
        StateManager sm = inst.jdoStateManager;
        if (sm == null)
            return inst.reduceTagCode_;
        // Offset 7 is reduceTagCode_.
        int f = jdoInheritedFieldCount + 7;
        if (sm.isLoaded(inst, f))
            return inst.reduceTagCode_;
        return (Boolean) sm.getObjectField(inst, f, inst.reduceTagCode_);
    }

    /** Required method */
    public static final void jdoSetreduceTagCode_(
            OracleAppJSPContainerJdo inst, Boolean val) {
        if (inst.jdoFlags == 0) {
            inst.reduceTagCode_ = val;
            return;
        }
        StateManager sm = inst.jdoStateManager;
        if (sm == null) {
            inst.reduceTagCode_ = val;
            return;
        }
        sm.setObjectField(inst, jdoInheritedFieldCount + 7, inst.reduceTagCode_,
                val);
    }

    /** Required method */
    public static final String jdoGetrunMode_(OracleAppJSPContainerJdo inst) {
        if (inst.jdoFlags <= 0)
            return inst.runMode_;
        StateManager sm = inst.jdoStateManager;
        if (sm == null)
            return inst.runMode_;
        // Offset 8 is runMode_.
        int f = jdoInheritedFieldCount + 8;
        if (sm.isLoaded(inst, f))
            return inst.runMode_;
        return (String) sm.getStringField(inst, f, inst.runMode_);
    }

    /** Required method */
    public static final void jdoSetrunMode_(OracleAppJSPContainerJdo inst,
            String val) {
        if (inst.jdoFlags == 0) {
            inst.runMode_ = val;
            return;
        }
        StateManager sm = inst.jdoStateManager;
        if (sm == null) {
            inst.runMode_ = val;
            return;
        }
        sm.setStringField(inst, jdoInheritedFieldCount + 8, inst.runMode_, val);
    }

    /** Required method */
    public static final Boolean jdoGetstaticTextInChars_(
            OracleAppJSPContainerJdo inst) {
        if (inst.jdoFlags <= 0)
            return inst.staticTextInChars_;
        StateManager sm = inst.jdoStateManager;
        if (sm == null)
            return inst.staticTextInChars_;
        // Offset 9 is staticTextInChars_.
        int f = jdoInheritedFieldCount + 9;
        if (sm.isLoaded(inst, f))
            return inst.staticTextInChars_;
        return (Boolean) sm.getObjectField(inst, f, inst.staticTextInChars_);
    }

    /** Required method */
    public static final void jdoSetstaticTextInChars_(
            OracleAppJSPContainerJdo inst, Boolean val) {
        if (inst.jdoFlags == 0) {
            inst.staticTextInChars_ = val;
            return;
        }
        StateManager sm = inst.jdoStateManager;
        if (sm == null) {
            inst.staticTextInChars_ = val;
            return;
        }
        sm.setObjectField(inst, jdoInheritedFieldCount + 9, inst.staticTextInChars_,
                val);
    }

    /** Required method */
    public static final String jdoGettagReuseDefault_(
            OracleAppJSPContainerJdo inst) {
        if (inst.jdoFlags <= 0)
            return inst.tagReuseDefault_;
        StateManager sm = inst.jdoStateManager;
        if (sm == null)
            return inst.tagReuseDefault_;
        // Offset 10 is tagReuseDefault_.
        int f = jdoInheritedFieldCount + 10;
        if (sm.isLoaded(inst, f))
            return inst.tagReuseDefault_;
        return (String) sm.getStringField(inst, f, inst.tagReuseDefault_);
    }

    /** Required method */
    public static final void jdoSettagReuseDefault_(
            OracleAppJSPContainerJdo inst, String val) {
        if (inst.jdoFlags == 0) {
            inst.tagReuseDefault_ = val;
            return;
        }
        StateManager sm = inst.jdoStateManager;
        if (sm == null) {
            inst.tagReuseDefault_ = val;
            return;
        }
        sm.setStringField(inst, jdoInheritedFieldCount + 10, inst.tagReuseDefault_,
                val);
    }

    /** Required method */
    public static final String jdoGettaglibLocation_(
            OracleAppJSPContainerJdo inst) {
        if (inst.jdoFlags <= 0)
            return inst.taglibLocation_;
        StateManager sm = inst.jdoStateManager;
        if (sm == null)
            return inst.taglibLocation_;
        // Offset 11 is taglibLocation_. Its name sorts after tagReuseDefault_ because uppercase
        // letters sort before lowercase ones.
        int f = jdoInheritedFieldCount + 11;
        if (sm.isLoaded(inst, f))
            return inst.taglibLocation_;
        return (String) sm.getStringField(inst, f, inst.taglibLocation_);
    }

    /** Required method */
    public static final void jdoSettaglibLocation_(
            OracleAppJSPContainerJdo inst, String val) {
        if (inst.jdoFlags == 0) {
            inst.taglibLocation_ = val;
            return;
        }
        StateManager sm = inst.jdoStateManager;
        if (sm == null) {
            inst.taglibLocation_ = val;
            return;
        }
        sm.setStringField(inst, jdoInheritedFieldCount + 11, inst.taglibLocation_,
                val);
    }

    /** Required method */
    public static final Integer jdoGettimeout_(OracleAppJSPContainerJdo inst) {
        if (inst.jdoFlags <= 0)
            return inst.timeout_;
        StateManager sm = inst.jdoStateManager;
        if (sm == null)
            return inst.timeout_;
        // Offset 12 is timeout_, the only Integer field, read through getObjectField.
        int f = jdoInheritedFieldCount + 12;
        if (sm.isLoaded(inst, f))
            return inst.timeout_;
        return (Integer) sm.getObjectField(inst, f, inst.timeout_);
    }

    /** Required method */
    public static final void jdoSettimeout_(OracleAppJSPContainerJdo inst,
            Integer val) {
        if (inst.jdoFlags == 0) {
            inst.timeout_ = val;
            return;
        }
        StateManager sm = inst.jdoStateManager;
        if (sm == null) {
            inst.timeout_ = val;
            return;
        }
        // timeout_ is passed to the state manager as an Integer object, in the same way as the
        // Boolean fields.
        sm.setObjectField(inst, jdoInheritedFieldCount + 12, inst.timeout_, val);
    }

    /** Required method */
    public static final Boolean jdoGetxmlValidate_(
            OracleAppJSPContainerJdo inst) {
        if (inst.jdoFlags <= 0)
            return inst.xmlValidate_;
        StateManager sm = inst.jdoStateManager;
        if (sm == null)
            return inst.xmlValidate_;
        // Offset 13 is xmlValidate_, the last local field, matching the count of 14 in
        // jdoGetManagedFieldCount.
        int f = jdoInheritedFieldCount + 13;
        if (sm.isLoaded(inst, f))
            return inst.xmlValidate_;
        return (Boolean) sm.getObjectField(inst, f, inst.xmlValidate_);
    }

    /** Required method */
    public static final void jdoSetxmlValidate_(
            OracleAppJSPContainerJdo inst, Boolean val) {
        if (inst.jdoFlags == 0) {
            inst.xmlValidate_ = val;
            return;
        }
        StateManager sm = inst.jdoStateManager;
        if (sm == null) {
            inst.xmlValidate_ = val;
            return;
        }
        sm.setObjectField(inst, jdoInheritedFieldCount + 13, inst.xmlValidate_,
                val);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize runs before the default field write, so the fields have been prepared
        // when they are serialized.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws java.io.IOException,
            ClassNotFoundException {
        // Reading uses the default mechanism only, with no extra steps.
        in.defaultReadObject();
    }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Each top-level merge comparison starts with its own empty pair map.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair already recorded gives empty results instead of comparing the two objects again.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // The merge result is exactly the result of compareJdo, run with the same pair map.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // The pair is recorded only after compareJdo returns, so a later check on the same two
        // objects with this map returns early.
        refMap.put(this, obj, results);
        return results;
    }
}
