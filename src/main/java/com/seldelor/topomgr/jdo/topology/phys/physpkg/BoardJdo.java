/*
 * Persists a Board model object as a JDO record and reads it back, adding attachementPointType,
 * boardType and lists of memory, disk drive and CPU JDOs to the fields inherited from CardJdo. A
 * store starts in persistJdo(Board, Map, ctx). It computes GUIDs through NamingUtility, may merge
 * several master records into one durable record, and then calls the List-based persistJdo. That
 * method finds or creates the JDO and has updateJdoByObj queue every attribute change in a shared
 * JdoUpdateMap, which is written to the store only at the end. Lookups try pending JDOs in the
 * update map before the persistence manager, matching on GUIDs or on natural and soft keys. The
 * remaining code builds display names from a chain of naming rules, diffs two JDOs, and supplies
 * the JDO field plumbing: own fields are numbered after CardJdo's, and the state manager sees
 * every access through the static jdoGet/jdoSet accessors.
 */
package com.seldelor.topomgr.jdo.topology.phys.physpkg;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.DiskDrive;
import com.seldelor.platform.model.topology.phys.physpkg.Board;
import com.seldelor.platform.model.topology.relation.PhysicallyContains;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.dev.DiskDriveJdo;
import com.seldelor.topomgr.jdo.topology.sys.CPUJdo;
import com.seldelor.topomgr.jdo.topology.sys.MemoryJdo;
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
 * JDO object to correspond to
 * com.seldelor.platform.model.topology.phys.physpkg.Board
 */
public class BoardJdo extends CardJdo implements Board, PersistenceCapable {

    /**
     * One logger is shared by every instance and by the static lookup and persist methods. All
     * error, warning and debug output from this class goes through it.
     */
    private static Logger log_ = LogFactory.getLogger(BoardJdo.class);

    /**
     * The name of the object class that this JDO class corresponds to.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.phys.physpkg.Board";

    /**
     * Persistent field with relative JDO number 0, taken from its position in jdoFieldNames. Code
     * outside the JDO plumbing reads and writes it through jdoGetattachementPointType_ and
     * jdoSetattachementPointType_, so that a managed instance loads it lazily and has its changes
     * tracked. A null value means the attribute is not set.
     */
    public String attachementPointType_;

    /**
     * Persistent list of MemoryJdo references with relative field number 4. It stays null until
     * setMemory, addMemory or removeMemory creates a Vector. Null is what hasMemory reports as
     * unset; an empty list counts as set.
     */
    public List memory_;

    /**
     * Persistent list of DiskDriveJdo references with relative field number 3. Its null and empty
     * rules are the same as for memory_.
     */
    public List diskdrives_;

    /**
     * Boxed so that null can mean "not set". getBoardType throws instead of returning a default,
     * and setBoardType boxes the int. Relative field number 1.
     */
    public Integer boardType_;

    /**
     * Persistent list of CPUJdo references with relative field number 2. Its null and empty rules
     * are the same as for memory_.
     */
    public List cpu_;

    /**
     * The name of the object class that this JDO class corresponds to.
     * 
     * @return the name of the object class that this JDO class corresponds to.
     */
    public String getClassName() {
        // Returns the model interface name rather than this JDO class's name. updateJdoByObj
        // passes this value to the BiDi normaliser as the class of each attribute it transforms.
        return OBJECT_CLASS_NAME;
    }

    /**
     * constructor
     * 
     * @param guid
     * @param ctx
     */
    public BoardJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            // A null guid gives the new record a freshly generated unique id. persistJdo passes
            // the top GUID from the naming rules when it creates a record, and the existing GUID
            // when it morphs one.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is built from the GUID and the context version, so the GUID must be
            // set first. The version, run id and priority are all taken from the same action
            // context.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // The creator is recorded as the session user name only when a session exists and
            // belongs to a regular user. Otherwise it is the literal "system". The last-modified
            // user then starts out equal to the creator.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            // Any exception in this block, for example from a null request context, is printed and
            // logged but not rethrown. The caller then gets an instance holding only the fields
            // that were set before the failure.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /*
     * No-argument constructor, also used by the JDO runtime to create new
     * instances.
     */
    public BoardJdo() {
        // The JDO runtime uses this constructor through jdoNewInstance, and the static initializer
        // uses it to build the prototype passed to JDOImplHelper.registerClass. It sets no GUID,
        // key or audit fields.
        super();
        setAttrPrioCache();
    }

    /**
     * Unset is signalled by an exception rather than a null return. Callers that cannot handle
     * AttributeNotSetException should test hasAttachementPointType() first, as getAllAttributes
     * does.
     */
    public String getAttachementPointType() throws AttributeNotSetException {
        if (jdoGetattachementPointType_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetattachementPointType_(this);
    }

    public void setAttachementPointType(String attachementPointType) {
        jdoSetattachementPointType_(this, attachementPointType);
    }

    public boolean hasAttachementPointType() {
        return jdoGetattachementPointType_(this) != null;
    }

    /**
     * Copies the current list, in iteration order, into a new array of the list's size. Changing
     * the returned array does not change the stored list, but the elements are the same objects. A
     * list holding [m1, m2] gives an array of length 2 with m1 at index 0.
     */
    public Memory[] getMemory() throws AttributeNotSetException {
        if (jdoGetmemory_(this) == null) {
            throw new AttributeNotSetException();
        }

        Memory[] r = new Memory[jdoGetmemory_(this).size()];
        Iterator iter = jdoGetmemory_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (Memory) iter.next();
            i++;
        }
        return r;
    }

    /**
     * Replaces the whole list with a new Vector and then appends each element. Duplicates and null
     * entries are kept as given. A null array throws NullPointerException after the field has
     * already been replaced with an empty Vector.
     */
    public void setMemory(Memory[] memory) {
        jdoSetmemory_(this, new Vector());
        for (int i = 0; i < memory.length; i++) {
            jdoGetmemory_(this).add(memory[i]);
        }
    }

    public boolean hasMemory() {
        return jdoGetmemory_(this) != null;
    }

    /**
     * Creates the list on first use and then adds obj only when contains(), which uses equals,
     * finds no equal element. The return value tells whether the list changed: adding m1 twice
     * returns true and then false.
     */
    public boolean addMemory(Memory obj) {
        if (jdoGetmemory_(this) == null) {
            jdoSetmemory_(this, new Vector());
        }

        if (!jdoGetmemory_(this).contains(obj)) {
            jdoGetmemory_(this).add(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * When the list is null it is first set to an empty Vector. After that call hasMemory() is
     * true even though nothing was removed. Only the first element equal to obj is removed.
     */
    public boolean removeMemory(Memory obj) {
        if (jdoGetmemory_(this) == null) {
            jdoSetmemory_(this, new Vector());
        }

        if (jdoGetmemory_(this).contains(obj)) {
            jdoGetmemory_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Follows the same copy-to-array rule as getMemory. Each element is cast to DiskDrive, so a
     * list holding another type fails with ClassCastException.
     */
    public DiskDrive[] getDiskdrives() throws AttributeNotSetException {
        if (jdoGetdiskdrives_(this) == null) {
            throw new AttributeNotSetException();
        }

        DiskDrive[] r = new DiskDrive[jdoGetdiskdrives_(this).size()];
        Iterator iter = jdoGetdiskdrives_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (DiskDrive) iter.next();
            i++;
        }
        return r;
    }

    /**
     * Replaces the disk drive list with a new Vector. Duplicates are kept, and a null array throws
     * after the field has already been reset.
     */
    public void setDiskdrives(DiskDrive[] diskdrives) {
        jdoSetdiskdrives_(this, new Vector());
        for (int i = 0; i < diskdrives.length; i++) {
            jdoGetdiskdrives_(this).add(diskdrives[i]);
        }
    }

    public boolean hasDiskdrives() {
        return jdoGetdiskdrives_(this) != null;
    }

    /**
     * Adds the disk drive only when no equal element is present, creating the list if needed.
     * Returns whether the list changed.
     */
    public boolean addDiskdrives(DiskDrive obj) {
        if (jdoGetdiskdrives_(this) == null) {
            jdoSetdiskdrives_(this, new Vector());
        }

        if (!jdoGetdiskdrives_(this).contains(obj)) {
            jdoGetdiskdrives_(this).add(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Like removeMemory, this creates an empty list when none exists, so hasDiskdrives() turns
     * true even when the call returns false.
     */
    public boolean removeDiskdrives(DiskDrive obj) {
        if (jdoGetdiskdrives_(this) == null) {
            jdoSetdiskdrives_(this, new Vector());
        }

        if (jdoGetdiskdrives_(this).contains(obj)) {
            jdoGetdiskdrives_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unboxes the stored Integer. A null field is reported as AttributeNotSetException rather than
     * as 0.
     */
    public int getBoardType() throws AttributeNotSetException {
        if (jdoGetboardType_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetboardType_(this).intValue();
    }

    /**
     * Boxes the value so that null stays free to mean "not set". A board type of 0 counts as set.
     */
    public void setBoardType(int boardType) {
        jdoSetboardType_(this, new Integer(boardType));
    }

    public boolean hasBoardType() {
        return jdoGetboardType_(this) != null;
    }

    /**
     * Copies the CPU list into a new array. The same null and casting rules apply as for
     * getMemory.
     */
    public CPU[] getCpu() throws AttributeNotSetException {
        if (jdoGetcpu_(this) == null) {
            throw new AttributeNotSetException();
        }

        CPU[] r = new CPU[jdoGetcpu_(this).size()];
        Iterator iter = jdoGetcpu_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (CPU) iter.next();
            i++;
        }
        return r;
    }

    /**
     * Replaces the CPU list wholesale. Duplicates are kept, and a null array throws after the
     * field has been reset.
     */
    public void setCpu(CPU[] cpu) {
        jdoSetcpu_(this, new Vector());
        for (int i = 0; i < cpu.length; i++) {
            jdoGetcpu_(this).add(cpu[i]);
        }
    }

    public boolean hasCpu() {
        return jdoGetcpu_(this) != null;
    }

    /**
     * Adds the CPU only when no equal element exists, creating the list on first use. Returns
     * false for a duplicate.
     */
    public boolean addCpu(CPU obj) {
        if (jdoGetcpu_(this) == null) {
            jdoSetcpu_(this, new Vector());
        }

        if (!jdoGetcpu_(this).contains(obj)) {
            jdoGetcpu_(this).add(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Creates an empty list when none exists, so hasCpu() turns true even if nothing was removed.
     * Returns whether an element was removed.
     */
    public boolean removeCpu(CPU obj) {
        if (jdoGetcpu_(this) == null) {
            jdoSetcpu_(this, new Vector());
        }

        if (jdoGetcpu_(this).contains(obj)) {
            jdoGetcpu_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }



    public static Collection getAll(TopologyActionContext ctx,
        boolean excludeSubclass) {
        // Delegates to the inherited query with this class and the context's version.
        // excludeSubclass is passed through unchanged, so whether subclass records are returned
        // depends on it.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(BoardJdo.class, ctx.getVersion(), excludeSubclass, pm);

    }

    public static Collection getAllWithRunId(TopologyActionContext ctx,
        boolean excludeSubclass) {
        // Same as getAll, but the query is also restricted to the run id of the current request.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(BoardJdo.class, ctx.getVersion(),
            ctx.getRequestContext().getRunId(), excludeSubclass, pm);

    }
    
    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates garbage collection of this class's records for the context's version to the
        // inherited helper.
        gcJdo(BoardJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns a map containing all attributes for the object. Attributes that
     * are not set are excluded from the map.
     * 
     * @return Map containing all attributes for the object.
     */
    public Map getAllAttributes() {
        // Starts from the superclass map, so inherited attributes come first and Board keys are
        // added to that same map. Each key is added only when its has* test passes, so the catch
        // blocks below only run if a getter disagrees with its has* method. Collections go in as
        // arrays copied by the getters, and boardType goes in as an Integer. A board with only
        // boardType 3 set adds just "boardType" -> 3.
        Map m = super.getAllAttributes();

        try {
            if (hasAttachementPointType()) {
                m.put("attachementPointType", getAttachementPointType());
            }
        } catch (AttributeNotSetException ex) {
            // This should not happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasMemory()) {
                m.put("memory", getMemory());
            }
        } catch (AttributeNotSetException ex) {
            // This should not happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDiskdrives()) {
                m.put("diskdrives", getDiskdrives());
            }
        } catch (AttributeNotSetException ex) {
            // This should not happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBoardType()) {
                m.put("boardType", new Integer(getBoardType()));
            }
        } catch (AttributeNotSetException ex) {
            // This should not happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCpu()) {
                m.put("cpu", getCpu());
            }
        } catch (AttributeNotSetException ex) {
            // This should not happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;

    }

    /**
     * This routine will generate a value for the displayName attribute from
     * name, manufacturer, model and serialNumber. If one of them is missing,
     * the naming rules are used instead.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // The preferred display name joins name, manufacturer, model and serialNumber with ":".
        // For name "slot", manufacturer "m", model "x" and serial "42" the result is
        // "slot:m:x:42". When any of the four is missing or empty, the whole name comes from the
        // naming-rule chain that starts at generateDisplayNameWithNamingRule0. The chain result is
        // never joined with the parts collected so far. An empty chain result raises
        // AttributeNotSetException.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = (attrNotSet || true);
        }
        // str is built by string concatenation and so is never null. This test rejects a name that
        // is either unset (attrNotSet) or empty.
        if (!attrNotSet && str != null && !str.equals("")) {
            name = name + str;

            disabled = false;
            if (hasManufacturer()) {
                str = "" + getManufacturer();
            } else {
                attrNotSet = (attrNotSet || true);
            }
            if (!attrNotSet && str != null && !str.equals("")) {
                name = name + ":" + str;
            } else {
                log_.debug("attribute manufacturer not set");
                // Falls back to the naming rules and discards the "name" prefix gathered so far.
                // Every branch of the chain returns a string, and only an empty one makes this
                // method throw.
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException(
                        "DisplayName cannot be generated.");
                }
                // The fallback result goes through the same purifyString(…, 192) step as the
                // normal result before it is returned.
                return purifyString(name, 192);
            }

            disabled = false;
            if (hasModel()) {
                str = "" + getModel();
            } else {
                attrNotSet = (attrNotSet || true);
            }
            if (!attrNotSet && str != null && !str.equals("")) {
                // Together with the name, manufacturer and model have now given three
                // ":"-separated parts. Only serialNumber is left.
                name = name + ":" + str;
            } else {
                log_.debug("attribute model not set");
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException(
                        "DisplayName cannot be generated.");
                }
                return purifyString(name, 192);
            }

            disabled = false;
            if (hasSerialNumber()) {
                str = "" + getSerialNumber();
            } else {
                attrNotSet = (attrNotSet || true);
            }
            if (!attrNotSet && str != null && !str.equals("")) {
                name = name + ":" + str;
            } else {
                log_.debug("attribute serialNumber not set");
                // Unlike the manufacturer and model branches, this branch does not return here. It
                // falls through to the purifyString call at the end of the method, which gives the
                // same result as an early return.
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException(
                        "DisplayName cannot be generated.");
                }
            }
        } else {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException(
                    "DisplayName cannot be generated.");
            }
        }
        // A successful result is either the full four-part name or a rule-chain name, and it
        // passes through purifyString with 192 in both cases.
        return purifyString(name, 192);

    }

    /*
     * <ri:NamingRule> <ri:Attributes> <ri:Attribute childElem="true"
     * elem="physicalPackage" type="attribute-element" /> <ri:Attribute
     * elem="name" type="attribute" /> <ri:Attribute elem="relativePosition"
     * type="attribute" /> </ri:Attributes> </ri:NamingRule>
     */

    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException {
        // Rule 0 builds "<physicalPackage display name>:<name>:<relativePosition>". With package
        // display name "frame1", name "slot" and position 3 it gives "frame1:slot:3". If any part
        // is missing or empty, the result of rule 1 is returned on its own, with no prefix.
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        // Asks the package JDO for its own display name, so one call can trigger the package's own
        // rule chain. getPhysicalPackage() must return a BaseJdo at run time or the cast fails. An
        // AttributeNotSetException from the package propagates out of this method.
        if (hasPhysicalPackage()) {
            str = ""
                + ((BaseJdo) getPhysicalPackage()).generateDisplayName();
        } else {
            attrNotSet = (attrNotSet || true);
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute physicalPackage is disabled and not set");
        } else {
            // Whether to fall back depends only on attrNotSet and on whether the part is empty.
            // attrNotSet, once set, stays true for later parts, but each failure returns at once,
            // so the flag never carries over.
            if ((disabled && disabledExist) || attrNotSet == true
                || str == null || str.equals("")) {
                log_
                    .debug("attribute physicalPackage not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            } else {
                name = name + str;
            }
        }

        disabled = false;
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = (attrNotSet || true);
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else {
            if ((disabled && disabledExist) || attrNotSet == true
                || str == null || str.equals("")) {
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            } else {
                name = name + ":" + str;
            }
        }

        disabled = false;
        if (hasRelativePosition()) {
            // The int position is turned into a string by concatenation. Position 0 therefore
            // gives "0", which is not empty and is accepted.
            str = "" + getRelativePosition();
        } else {
            attrNotSet = (attrNotSet || true);
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute relativePosition is disabled and not set");
        } else {
            if ((disabled && disabledExist) || attrNotSet == true
                || str == null || str.equals("")) {
                log_.debug("attribute relativePosition not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            } else {
                name = name + ":" + str;
            }
        }
        // Reached only when package, name and position were all present. The string has the form
        // "pkg:name:pos".
        return name;

    }

    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException {
        // Rule 1 uses managedSystemName alone as the display name. When it is missing or empty,
        // rule 2 decides.
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = (attrNotSet || true);
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else {
            if ((disabled && disabledExist) || attrNotSet == true
                || str == null || str.equals("")) {
                log_
                    .debug("attribute managedSystemName not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            } else {
                name = name + str;
            }
        }

        // Here name holds exactly the managedSystemName text, with no separators added.
        return name;

    }

    private String generateDisplayNameWithNamingRule2()
        throws AttributeNotSetException {
        // Rule 2 joins manufacturer, model and serialNumber with ":", for example "m:x:42". The
        // first missing or empty part hands the decision to rule 3, and rule 3's result is
        // returned unchanged.
        log_.debug("generateDisplayNameWithNamingRule2() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        // Manufacturer is the first part, so it is appended without a leading separator. Later
        // parts get a ":" prefix.
        if (hasManufacturer()) {
            str = "" + getManufacturer();
        } else {
            attrNotSet = (attrNotSet || true);
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute manufacturer is disabled and not set");
        } else {
            if ((disabled && disabledExist) || attrNotSet == true
                || str == null || str.equals("")) {
                log_.debug("attribute manufacturer not set or null value");
                name = generateDisplayNameWithNamingRule3();
                log_.debug("name2=" + name);
                return name;
            } else {
                name = name + str;
            }
        }

        disabled = false;
        if (hasModel()) {
            str = "" + getModel();
        } else {
            attrNotSet = (attrNotSet || true);
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute model is disabled and not set");
        } else {
            if ((disabled && disabledExist) || attrNotSet == true
                || str == null || str.equals("")) {
                log_.debug("attribute model not set or null value");
                name = generateDisplayNameWithNamingRule3();
                log_.debug("name2=" + name);
                return name;
            } else {
                name = name + ":" + str;
            }
        }

        disabled = false;
        if (hasSerialNumber()) {
            str = "" + getSerialNumber();
        } else {
            attrNotSet = (attrNotSet || true);
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute serialNumber is disabled and not set");
        } else {
            if ((disabled && disabledExist) || attrNotSet == true
                || str == null || str.equals("")) {
                log_.debug("attribute serialNumber not set or null value");
                name = generateDisplayNameWithNamingRule3();
                log_.debug("name2=" + name);
                return name;
            } else {
                name = name + ":" + str;
            }
        }
        // Only reached when all three parts were present.
        return name;

    }

    private String generateDisplayNameWithNamingRule3()
        throws AttributeNotSetException {
        // Rule 3 tests managedSystemName again. Rule 2 is only reached after rule 1 found
        // managedSystemName missing or empty, so on unchanged data this test fails as well and
        // control passes to rule 4.
        log_.debug("generateDisplayNameWithNamingRule3() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = (attrNotSet || true);
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else {
            if ((disabled && disabledExist) || attrNotSet == true
                || str == null || str.equals("")) {
                log_
                    .debug("attribute managedSystemName not set or null value");
                name = generateDisplayNameWithNamingRule4();
                log_.debug("name3=" + name);
                return name;
            } else {
                name = name + str;
            }
        }

        // Returns the managedSystemName when it is present.
        return name;

    }

    private String generateDisplayNameWithNamingRule4()
        throws AttributeNotSetException {
        // Rule 4 is the end of the chain. It uses systemBoardUUID, and when that is missing it
        // returns an empty string instead of throwing. generateDisplayName turns that empty string
        // into an AttributeNotSetException.
        log_.debug("generateDisplayNameWithNamingRule4() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasSystemBoardUUID()) {
            str = "" + getSystemBoardUUID();
        } else {
            attrNotSet = (attrNotSet || true);
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute systemBoardUUID is disabled and not set");
        } else {
            if ((disabled && disabledExist) || attrNotSet == true
                || str == null || str.equals("")) {
                log_.debug("attribute systemBoardUUID not set or null value");
                log_
                    .info("unexpected error: cannot generate displayName");
                // the empty name is returned to the caller
                return name;
            } else {
                name = name + str;
            }
        }

        // The UUID text is the whole display name in this case.
        return name;

    }

    /**
     * Persist obj with a new source token map.
     */
    public static BoardJdo persistJdo(Board obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        // Convenience entry that supplies a fresh HashMap as the source-token map. Token-to-GUID
        // entries collected during the call are used for the final store update and are then
        // dropped with the map.
        log_.debug("ENTRY: persistJDO("
            + "com.seldelor.platform.model.topology.phys.physpkg.Board"
            + ", " + "TopologyActionContext" + ")");
        BoardJdo returnValue = null;

        // All real work happens in the three-argument overload, which also writes the update map
        // to the store.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO("
            + "com.seldelor.platform.model.topology.phys.physpkg.Board"
            + ", " + "TopologyActionContext" + ")");

        return returnValue;
    }

    /**
     * Compute the GUIDs of obj, merge multiple masters if enabled, then
     * persist obj and write the collected updates.
     */
    public static BoardJdo persistJdo(Board obj, Map stknGuidMap,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO("
            + "com.seldelor.platform.model.topology.phys.physpkg.Board"
            + ", " + "Map, " + "TopologyActionContext" + ")");

        // The naming utility computes a GuidResult list covering obj and the objects it refers to.
        // Every later lookup in this call resolves GUIDs from that same list.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // The dependency map is only used as scratch space for computeGuidResults. The value 13 is
        // the HashMap's initial capacity.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // Initialize an update map, needed for reconciliation merges
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // The context version is passed so that GUIDs are resolved against the version being
            // written.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Handle reconciliation merges here
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
            	// Check if there are multiple masters involved.  If so, try to merge.
            	List masterGuids = getGuidMasters(obj, guidMap);
            	
            	// A merge happens only when the naming rules match two or more existing master
            	// records. With one master or none, persistence goes on against that record or
            	// creates a new one.
            	if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    ArrayList masterJdos = new ArrayList();
                    
                    for (int i = 0; i < masterGuids.size(); i++) {
                    	// Each master GUID is loaded directly through the persistence layer. A
                    	// GUID with no stored record adds a null entry at the same index.
                    	Guid aMasterGuid = (Guid) masterGuids.get(i);
                    	masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    
                    // From masterJdos, determine the durable Guid
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When no durable record can be chosen, no merge is done and the GUID list is
                    // left unchanged.
                    if (durableJdo != null) {
                    
                    // The remaining masters get merged into the durable one
                    masterJdos.remove(durableJdo);
                    
                    // The GuidResult for obj itself is fetched so that its GUID list can be
                    // reordered in place.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    
                    // Need to get the guid for the selected durableJdo in order to update the guidMap
                    Guid durableGuid = durableJdo.getGuid();
                    
                    // Remove the durable guid out of the list where it exists and add it to the top
                    guids.remove(durableGuid);
                    // If the durable GUID was not in the list, remove does nothing and the GUID is
                    // still inserted at index 0. The list grows by one in that case.
                    guids.add(0, durableGuid);
                    
                    // Merge object attributes
                    for (int i = 0; i < masterJdos.size(); i++) {
                    	BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                    	if (transientJdo != null) {
                    		// Each remaining, non-null master is merged into the durable record.
                    		// The changes are queued in the same updateMap and are written
                    		// together with this object's own updates.
                    		MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    	}
                    }
                    }
            	}
            }
            
            if (props.getTopomgrGuidAliasing()) {
                // With GUID aliasing on, the computed GUIDs are correlated against existing
                // aliases for this version before any lookup uses them.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Wrapping every Throwable here means callers only ever see MissingKeyException from
            // the GUID phase, including for runtime errors such as a NullPointerException.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A new, empty processed-object set is shared by the whole recursive walk over obj's
        // referenced objects. The same updateMap and stknGuidMap are passed down and filled in.
        BoardJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Write update map to persistent store
        updatePersistentStore(updateMap, ctx, stknGuidMap);
 
        // Reached only after updatePersistentStore returned, so the GUID table is updated only
        // after the object data has been written.
        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing()) {
            // Takes a JDBC connection from the Kodo persistence manager. It must be closed in the
            // finally block below so that it is released even when updateGuids throws.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager())
                .getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    // A failure to close is logged and swallowed, so it cannot hide an exception
                    // thrown by updateGuids.
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO("
            + "com.seldelor.platform.model.topology.phys.physpkg.Board"
            + ", " + "Map, " + "TopologyActionContext" + ")");
        // Can be null when the final lookup in the List-based persistJdo found no BoardJdo. That
        // method logs this case instead of throwing.
        return jdo;
    }

    /**
     * Create or update the JDO for obj and the objects it refers to. The JDO
     * is looked up by the GUIDs in guidMap; if none is found a new one is
     * created using the top GUID. An existing JDO of a superclass is morphed
     * into a BoardJdo.
     */
    public static BoardJdo persistJdo(Board obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        // Stays null for a new record. For an existing record it is filled from the stored
        // attribute priorities and handed to updateJdoByObj for the per-attribute write checks.
        String attrPriosFromDb = null;

        /* Process "other" objects first */
        try {
            // The parent is persisted before this object is looked up. A JDO created for it is
            // therefore already in updateMap when this object's own processing runs.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap,
                        ctx, processedObjs, updateMap, stknGuidMap);
            }

        } catch (AttributeNotSetException ex) {
            // This should NEVER happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            // GuidExistsException is rethrown, while a missing attribute on the parent is only
            // logged and persistence continues.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Tries pending JDOs in updateMap by top GUID first, then the stored record of the master
        // GUID. Throws MissingKeyException when no top GUID exists.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // If no JDO was found, need to create a new one
        if (existingJdo == null) {
            // A new record takes the top GUID. findJdo above has already thrown when that GUID is
            // null, so the check below only guards direct calls.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            // create new object using found guid
            BoardJdo jdo = new BoardJdo(masterGuid, ctx);

            // record the GUID for the object's source token
            try {
                if (obj.hasSourceToken()) {
                    // The source-token map holds mixed values: a token maps to one Guid, while
                    // objects without a token add their GUID to a Set kept under the key "". Two
                    // objects without a token, g1 and g2, leave "" -> {g1, g2}.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        // Removing and putting the same Set back under the same key leaves the map
                        // as it was. The add on the line above has already changed the Set in
                        // place.
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // Can't add NULL source tokens to map
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new JDO is registered before updateJdoByObj runs. findJdo calls made during the
            // recursion into referenced objects can then find it by GUID in updateMap instead of
            // searching the store, where it does not exist yet.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // Process self and other objects that depend on self
            try {
                // attrPriosFromDb is still null here, because a new record has no stored
                // priorities to respect.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // A no-op entry still puts the existing JDO into updateMap's JDO set. Later findJdo
            // calls in this run find it there before going to the store.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null) {
                if (existingJdo.hasAttrPrios()) {
                   // Stored attribute priorities are read here so that updateJdoByObj can decide,
                   // attribute by attribute, whether the incoming data source may overwrite them.
                   attrPriosFromDb = existingJdo.getAttrPrios();
                   if (attrPriosFromDb != null) {
                       log_.debug(
                               "Prioritization: attrPriosFromDb is: "
                               + attrPriosFromDb);
                   }
                }
            }
            // make sure the object is replaced in the SrcTokenMap
            try {
                if (obj.hasSourceToken()) {
                    // An existing record maps the token to its own GUID, which may differ from the
                    // top GUID computed for obj.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo
                        .getGuid());
                } else {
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
                // Can't add NULL source tokens to map
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // reverse any previous delete
            if (existingJdo.getDeleted()) {
                // Storing this object again reverses a soft delete. The deleted flag is queued to
                // be set to false rather than changed directly.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            /*
             * If the priority of this update is higher than previous updates
             * then update the JDO to reflect this.
             */
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // A lower number wins. With a stored priority of 5, an incoming 3 queues an update
                // to 3, while an incoming 7 leaves 5 in place.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            /*
             * If the found JDO is a BoardJdo (or a subclass of it), simply
             * re-run updateJdoByObj() on it.
             * 
             * If the found JDO is of a superclass of BoardJdo, "morph" it: a
             * new BoardJdo is created, the data of the old JDO is copied into
             * it and the references of other JDOs are moved to the new one.
             */
            if (BoardJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // simple cases
                try {
                    ((BoardJdo) existingJdo).updateJdoByObj(obj, guidMap,
                        ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // After a normal update the stored run id is queued to change only when it differs
                // from the current request's run id.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(BoardJdo.class)) {
                // more complex case
                log_.debug("Need to morph - Object exists with super class "
                    + existingJdo.getClass());

                // The morph target gets the same GUID and then the existing primary key. This
                // makes the new BoardJdo stand in for the same stored identity.
                BoardJdo jdo;

                // Call the proper constructor for this specific class
                try {
                    jdo = new BoardJdo(existingJdo.getGuid(), ctx);
                    // Overrides the key that the constructor built from GUID and version, so that
                    // a record stored under a different version keeps its original key.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // copy over the fields from existingJdo into jdo
                existingJdo.copyJdo(jdo, updateMap);

                // update the references of all referencing jdo objects
                morphJdo(existingJdo, jdo, updateMap);

                // use updateJdoByObj to populate the collections
                try {
                    // Runs after copyJdo and morphJdo, so the new JDO already holds the inherited
                    // data and incoming references before the Board attributes and collections are
                    // applied.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

							
            } else {
                // The third case is a stored record with this GUID whose class is neither a
                // superclass nor a subclass of BoardJdo. It is only logged, and no data is written
                // to it.
                try {
                    log_
                        .error(TopomgrLocalizedMessages
                            .getFormattedString(
                                "Jdo.E.19",
                                new Object[] { existingJdo.getGuid().toString(),
                                    "BoardJdo",
                                    existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // look the JDO up again; after a morph only the new JDO is complete
        BoardJdo objToReturn = null;

        // Looks the object up again because a morph creates a different JDO from the one found
        // first. The result is what the caller receives.
        BaseJdo bjdo = null;
        try {
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // This cast fails when the JDO found under the top GUID is not a BoardJdo, as in the
            // unrelated-class case above. The ClassCastException is then turned into a
            // GuidExistsException carrying the originally found JDO.
            objToReturn = (BoardJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // After a failed lookup, findJdoTest is run only for its logging of each key that did not
        // match. Its return value is discarded, and null goes back to the caller.
        if (objToReturn == null || !(objToReturn instanceof BoardJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.6", new Object[] { "BoardJdo" }));
        }

        return objToReturn;

    }

    /**
     * Persist obj using the given source token map.
     */
    public static BoardJdo persistJdo3(Board obj,
        TopologyActionContext ctx, Map stknGuidMap) throws AccessException,
        MissingKeyException, GuidExistsException {
        // Same behaviour as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different
        // order and extra entry and exit logging.
        log_
            .debug("ENTRY: persistJdo3("
                + "com.seldelor.platform.model.topology.phys.physpkg.Board"
                + ", " + "TopologyActionContext" + ", " + "Map");
        BoardJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3("
            + "com.seldelor.platform.model.topology.phys.physpkg.Board"
            + ", " + "TopologyActionContext" + ", " + "Map");

        return returnValue;
    }

    /**
     * Return a JDO object of this class that corresponds to the object obj. If
     * obj contains a GUID then the JDO for the object is returned if it exists
     * or null if it does not exist. If obj does not contain a GUID then null
     * is returned.
     */
    public static BaseJdo getJdoByGuid(Board obj, TopologyActionContext ctx) {
        BaseJdo jdo;

        try {
            // Uses only the GUID carried by obj itself, not the naming rules. An object without a
            // GUID gets null instead of an exception.
            if (!obj.hasGuid() || (obj.getGuid() == null)) {
                return null;
            } else {
                jdo = getJdoByGuid(obj.getGuid(), ctx);
                return jdo;
            }

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Obtain the JDO corresponding to the master GUID of the input Board
     * object, or null if there is none.
     * 
     * Throw a MissingKeyException if neither a master nor a top GUID can be
     * computed for the object.
     */
    public static BaseJdo getJdo(Board obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException {
        // Utilize naming rules to find keys for the JDO
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Computes the GUIDs afresh for each call, without the update map, so pending JDOs are not
        // considered here.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // A failure while computing GUIDs is logged and reported as "not found" (null), not as
            // MissingKeyException.
            return null;
        }

        // No master GUID together with a top GUID means the object is identifiable but has no
        // stored record, so null is returned. No top GUID at all means it cannot be identified, so
        // the method throws.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
        	if (getTopGuid(guidMap, obj) == null) {
        		throw new MissingKeyException();
        	}
        	
            return null;
        }

        try {
            // Any failure while loading the stored record is logged and treated as not found.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Find the JDO corresponding to the specified object and guidMap.
     * 
     * If no top GUID can be found we throw a MissingKeyException. The
     * updateMap is searched first for a JDO with the top GUID; if none is
     * there, the JDO of the master GUID is returned, or null if there is no
     * master GUID.
     */
    public static BaseJdo findJdo(Board obj, List guidMap,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // The top GUID is required for every lookup, both pending and stored. Without it the
        // object cannot be identified.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        // Check if the JDO is in the update map
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Pending JDOs from this run take precedence over stored ones. The first JDO whose GUID
        // equals the top GUID is returned whatever its class, which is why callers cast the result
        // themselves.
        Set updatedJdos = updateMap.getJdos();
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
                // A pending JDO whose GUID cannot be read is logged and skipped, and the scan goes
                // on.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // When the top GUID is not pending, the stored record is looked up by the master GUID.
        // That can be a different GUID from the top one.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
        	return null;
        }
        
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Wrapper around findSpecificJdo.
     * 
     * If a MissingKeyException occurs in both lookups, then we can not
     * guarantee uniqueness of the combined index to identify the JDO. In this
     * case a MissingKeyException is thrown.
     * <br>
     * If a non-null value is returned by the first lookup, that value is the 
     * value returned. Otherwise, the value returned from the parent class
     * lookup is returned, or null if that lookup throws.
     */
    public static BaseJdo findJdo(Board obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException {
    	// first check the native obj indexes if there are any
    	boolean missingKey = false;
    	// Results by case: a non-null match from findSpecificJdo is returned at once. Otherwise
    	// the CardJdo lookup decides. If it throws and findSpecificJdo also threw,
    	// MissingKeyException is thrown. If only it throws, null is returned.
    	try {
    		BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
    		if (jdo != null) {
    			return jdo;
    		}
    	} catch (MissingKeyException mkex) {
    		missingKey = true;
    	}
    	
        // see if the parent has this JDO branch
        try {
            // The CardJdo lookup is run whenever the Board-specific lookup finds nothing or
            // throws.
            return CardJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
            	throw new MissingKeyException("com.seldelor.platform.model.topology.phys.physpkg.Board");
            }
            
            return null;
        }
    }

    /**
     * Find the JDO corresponding to the specified object. The JDOs in the
     * updateMap are checked first by key; if none matches, getJdo() is used.
     * 
     * If no JDO exists then we return null.
     */
    public static BaseJdo findSpecificJdo(Board obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // The candidate keys are computed once and reused for every pending JDO. The finally block
        // empties the local key map on every exit, including when getJdo throws.
        Map objKeys = null;

        try {
            // Check if the JDO is in the update map
            Set updatedJdos = updateMap.getJdos();

            // get candidate keys for this object
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only pending BoardJdo instances, including subclasses, are compared by key.
                // Pending JDOs of other classes are ignored here.
                if (j instanceof BoardJdo) {
                    if (((BoardJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // When no pending JDO matches by key, the lookup falls back to naming-rule GUIDs and
            // the stored master record. getJdo's MissingKeyException passes through.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            } else {
                return null;
            }

        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Wrapper around findSpecificJdoTest.
     */
    public static BaseJdo findJdoTest(Board obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException {
        // The test variant follows the same order as findJdo, Board keys first and then CardJdo.
        // It does not turn exceptions into null.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        // see if the parent has this JDO branch
        return CardJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Find the JDO corresponding to the specified object, logging every key
     * that does not match. This method is for testing the JDO lookup method.
     */
    public static BaseJdo findSpecificJdoTest(Board obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Check if the JDO is in the update map
        Set updatedJdos = updateMap.getJdos();
        // The same scan as findSpecificJdo, except that it uses sameJdoTest, which reads keys
        // straight from obj and logs every mismatch.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof Board) {
                if (((BoardJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        // Falls back to the naming-rule lookup exactly as findSpecificJdo does.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        } else {
            return null;
        }
    }

    /**
     * Determine whether the input object matches this JDO, using the key
     * values in objKeys. A missing key is considered to be a non-match.
     * 
     * The natural keys (name, physicalPackage, relativePosition) are checked
     * first; if they do not all match, the soft key managedSystemName is
     * checked.
     */
    public boolean sameJdo(Board obj,
        Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // A true result comes from either of two tiers. Tier one needs name, physicalPackage and
        // relativePosition all present in objKeys and all equal to this JDO's latest values. Tier
        // two needs only managedSystemName. When names differ but both sides have
        // managedSystemName "ms1", the method returns true.
        boolean notSame = false;
        
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                // The JDO side is read through findLatestValue with the stored field and
                // updateMap. A value queued earlier in this run can then take part in matching
                // before it is written.
                String jdoVal = (String) findLatestValue(this,
                    "name", PhysicalPackageJdo.jdoGetname_(this), updateMap);
                
                if (!stringCompare(objVal, jdoVal)) {
                notSame = true;
                }
            } else {
                // A key missing from objKeys counts as a mismatch, even when the JDO's value is
                // null as well.
                notSame = true;
            }
        }

        if (!notSame) {
            // Relationship is a key
            if (objKeys.get("physicalPackage") != null) {
                // For this key objKeys holds the package JDO that getJdoKeys resolved, so packages
                // are compared as JDOs through jdoCompare rather than as model objects.
                BaseJdo objVal = (BaseJdo) objKeys
                    .get("physicalPackage");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(
                    this, "physicalPackage",
                    PhysicalFrameJdo.jdoGetphysicalPackage_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                	notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("relativePosition") != null) {
                Integer objVal = (Integer) objKeys.get("relativePosition");
                Integer jdoVal = (Integer) findLatestValue(this,
                    "relativePosition", PhysicalPackageJdo.jdoGetrelativePosition_(this), updateMap);
                // Compared with Integer.equals. A JDO without a stored position never matches.
                if (!(jdoVal != null && jdoVal.equals(objVal))) {
                	notSame = true;
                }
                
                
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
        	return true;
        }
        
        // Reset the notSame flag if it is set because the key search above
        // was unsuccessful
        notSame = false;
        
        // isSoftKey = true
        if (!notSame) {
            // The soft key is enough on its own. A match here returns true even though some
            // natural key differed above.
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this,
                    "managedSystemName", PhysicalPackageJdo.jdoGetmanagedSystemName_(this), updateMap);
                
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
        
        return false;
    }

    /**
     * Determine whether the input object matches this JDO, comparing the
     * attributes set in obj directly. Every mismatch is logged.
     * 
     * The natural keys (name, physicalPackage, relativePosition) are checked
     * first; if they do not all match, the soft key managedSystemName is
     * checked.
     */
    public boolean sameJdoTest(Board obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Unlike sameJdo, an attribute that obj does not have is skipped rather than treated as a
        // mismatch. An obj with none of the three natural keys set therefore matches every JDO.
        // Each mismatch is logged with a new Exception so that the log shows where the check was
        // called from.
        boolean notSame = false;

        // Primitive type key
        if (!notSame) {
            try {
                if (obj.hasName()) {
                    // obj's name is normalised with purifyString(…, 192), the same step getJdoKeys
                    // applies, before it is compared.
                    String objVal = purifyString((String) obj.getName(),
                        192);
                    String jdoVal = (String) findLatestValue(this, "name", PhysicalPackageJdo.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                    	notSame = true;
                        log_
                                .error(TopomgrLocalizedMessages
                                        .getFormattedString("Jdo.E.8",
                                                new Object[] {
                                                        "com.seldelor.platform.model.topology.phys.physpkg.Board",
                                                        jdoVal, objVal }),
                                        new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] {
                        "com.seldelor.platform.model.topology.phys.physpkg.Board", "name" }),
                    new Exception());
                notSame = true;
            }
        }

        // Relationship type key
        try {
            if (!notSame && obj.hasPhysicalPackage()) {
                // The package is resolved to its JDO through the update map. A MissingKeyException
                // from that lookup passes out of this method, since it is declared.
                BaseJdo objVal = PhysicalPackageJdo.findJdo(obj.getPhysicalPackage(),
                    ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "physicalPackage", PhysicalFrameJdo.jdoGetphysicalPackage_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                	notSame = true;
                    log_
                    .error(TopomgrLocalizedMessages
                            .getFormattedString("Jdo.E.8",
                                    new Object[] {
                                            "com.seldelor.platform.model.topology.phys.physpkg.Board",
                                            jdoVal, objVal }),
                            new Exception());
                }
            }

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.phys.physpkg.Board", "physicalPackage" }),
                new Exception());
            notSame = true;
        }
        // Primitive type key
        try {
            if (!notSame && obj.hasRelativePosition()) {
                int objVal = obj.getRelativePosition();
                Integer jdoVal = (Integer) findLatestValue(this, "relativePosition",
                    PhysicalPackageJdo.jdoGetrelativePosition_(this), updateMap);
                
                // The primitive int from obj is compared with the unboxed JDO value. A null JDO
                // value is a mismatch.
                if (!(jdoVal != null && jdoVal.intValue() == (objVal))) {
                	notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.Board",
                            jdoVal, new Integer(objVal) }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.phys.physpkg.Board", "relativePosition" }),
                new Exception());
            notSame = true;
        }

        if (!notSame) {
        	return true;
        }
        
        // Reset the notSame flag if it is set from checking natural keys
        notSame = false;

        // Primitive type key
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    // The soft-key tier follows the same skip-if-absent rule, so an obj without
                    // managedSystemName matches at this tier.
                    String objVal = purifyString(
                        (String) obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this,
                        "managedSystemName", PhysicalPackageJdo.jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                    	notSame = true;
                        log_
                                .error(TopomgrLocalizedMessages
                                        .getFormattedString("Jdo.E.8",
                                                new Object[] {
                                                        "com.seldelor.platform.model.topology.phys.physpkg.Board",
                                                        jdoVal, objVal }),
                                        new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] {
                        "com.seldelor.platform.model.topology.phys.physpkg.Board", "managedSystemName" }),
                    new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
        	return true;
        }
        
        return false;
    }


    /**
     * Collect the key values of obj that are used by sameJdo(). Only keys
     * whose attributes are set in obj are put into the map.
     */
    public static Map getJdoKeys(Board obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) {
        // The map is filled only with keys whose attributes are set on obj. sameJdo treats every
        // absent key as a mismatch.
        Map keys = new HashMap(13);

        // isNaturalKey = true
        try {
            if (obj.hasName()) {
            	// The name is normalised with purifyString(…, 192) so that it compares equal to
            	// the stored form.
            	keys.put("name", purifyString((String) obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            // This should never happen since natural keys require the
            // corresponding attributes to be set. however if it does happen,
            // print it but ignore it.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);                                                    
            log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {
                        "com.seldelor.platform.model.topology.phys.physpkg.Board",
                        "name" }), new Exception());
        }

        try {
            if (obj.hasPhysicalPackage()) {
                // The package is resolved to its JDO now, so that sameJdo can compare JDOs
                // directly. If findJdo returns null, the key is stored with a null value, which
                // sameJdo treats as absent.
                keys.put("physicalPackage", PhysicalPackageJdo.findJdo(obj.getPhysicalPackage(),
                    ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            // This should never happen since natural keys require the
            // corresponding attributes to be set. However if it does happen,
            // print it but ignore it.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);                                                    
            log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {
                        "com.seldelor.platform.model.topology.phys.physpkg.Board",
                        "physicalPackage" }), new Exception());
        } catch (MissingKeyException mkex) {
            // print it but ignore it
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);                                                    
        }

        try {
            if (obj.hasRelativePosition()) {
                // Boxed so that sameJdo can compare it with Integer.equals.
                keys.put("relativePosition", new Integer(obj.getRelativePosition()));
            }
        } catch (AttributeNotSetException ex) {
            // This should never happen since natural keys require the
            // corresponding attributes to be set. however if it does happen,
            // print it but ignore it.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);                                                    
            log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {
                        "com.seldelor.platform.model.topology.phys.physpkg.Board",
                        "relativePosition" }), new Exception());
        }

        // isSoftKey = true
        try {
            if (obj.hasManagedSystemName()) {
            	// The soft key gets the same purifyString(…, 192) normalisation as name.
            	keys.put("managedSystemName", purifyString((String) obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            // print it but ignore it
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {
                        "com.seldelor.platform.model.topology.phys.physpkg.Board",
                        "managedSystemName" }), new Exception());
        }

        return keys;
    }

    /**
     * Check if this JDO matches the specified JDO. They match if serialNumber,
     * manufacturer and model are equal, or if systemBoardUUID is equal, or if
     * managedSystemName is equal.
     * 
     * Generic usage: boolean sameObj = xxxJdo.similarJdo(obj);
     */
    public boolean similarJdo(BoardJdo obj) {
        // Tests three alternatives in order: serialNumber, manufacturer and model all equal; or
        // systemBoardUUID equal; or managedSystemName equal. A value that is null on either side
        // fails that alternative. compareJdo on list elements uses this to pair them. Two boards
        // with equal UUIDs but different serial numbers are similar.
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;
        if (!notSimilar) {
            // Fields are read through PhysicalPackageJdo's static accessors on both this and obj,
            // so the state manager can load them if needed.
            if ((PhysicalPackageJdo.jdoGetserialNumber_(this) != null)
                && (PhysicalPackageJdo.jdoGetserialNumber_(obj) != null)) {
                if (!PhysicalPackageJdo.jdoGetserialNumber_(this).equals(
                        PhysicalPackageJdo.jdoGetserialNumber_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if ((PhysicalPackageJdo.jdoGetmanufacturer_(this) != null)
                && (PhysicalPackageJdo.jdoGetmanufacturer_(obj) != null)) {
                if (!PhysicalPackageJdo.jdoGetmanufacturer_(this).equals(
                        PhysicalPackageJdo.jdoGetmanufacturer_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if ((PhysicalPackageJdo.jdoGetmodel_(this) != null) && (PhysicalPackageJdo.jdoGetmodel_(obj) != null)) {
                if (!PhysicalPackageJdo.jdoGetmodel_(this)
                        .equals(PhysicalPackageJdo.jdoGetmodel_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        // The flag is reset so that the UUID alternative is judged on its own, independent of the
        // first tier's result.
        notSimilar = false;
        if (!notSimilar) {
            if ((PhysicalPackageJdo.jdoGetsystemBoardUUID_(this) != null)
                && (PhysicalPackageJdo.jdoGetsystemBoardUUID_(obj) != null)) {
                if (!PhysicalPackageJdo.jdoGetsystemBoardUUID_(this).equals(
                        PhysicalPackageJdo.jdoGetsystemBoardUUID_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        // Last alternative. Only managedSystemName is compared.
        notSimilar = false;
        if (!notSimilar) {
            if ((PhysicalPackageJdo.jdoGetmanagedSystemName_(this) != null)
                && (PhysicalPackageJdo.jdoGetmanagedSystemName_(obj) != null)) {
                if (!PhysicalPackageJdo.jdoGetmanagedSystemName_(this).equals(
                        PhysicalPackageJdo.jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * Update the JDO with the attributes set in the input object obj. Objects
     * referenced by obj are persisted through persistOther(). Attribute
     * prioritization decides whether each attribute is written.
     * 
     * @param obj
     * @param guidMap
     * @param ctx
     * @param processedObjs
     *            objects that are not processed again
     * @param stknGuidMap
     * @param attrPriosFromDb
     */
    public void updateJdoByObj(Board obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException {
        // These two structures live in updateMap and are shared across the whole persist run.
        // classNames receives the Board interface name on every call, including when obj turns out
        // to be processed already, so it can hold duplicates.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.phys.physpkg.Board");
        Guid mssGuid = ctx.getMssGuid();
        // This value stays in place only when apc_ is null. In that case every write is allowed,
        // and this value is what gets recorded in attrsThatWereSet.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb  = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // if the object is processed already, return immediately
        // from this method.
        if (processedObjs.contains(obj)) {
            // Stops the recursion when obj has already been handled in this run, for example when
            // two parents reference the same memory object.
            return;
        }

        try {
            boolean endLookup = false;
            
            // BiDi format resolution. A format already stored on this JDO wins. Otherwise obj's
            // bidiFlag decides: 2 uses obj's own format, 1 auto-detects one, and 3 or 4 disable
            // the transform. With no flag or any other value the request context decides: a null
            // context format disables the transform, anything else supplies the format.
            String bidiFormat = null;
            boolean bidiTransform = true;
        
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
        
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    // Flag 2 uses obj's format only when no stored format was found and obj has
                    // one. Otherwise the stored format stays.
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                    bidiFormat = obj.getBidiFormat();
                }
            } else if (bidiFlag == 1) {
                endLookup = true;
                if (bidiFormat == null) {
                    bidiFormat = 
                    BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
            } else if (bidiFlag == 3 ||
                bidiFlag == 4) {
                endLookup = true;
                bidiTransform = false;
                }
            }
        
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
            } else {
                if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            }
        
        // sanity check
        if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
            // The resolved format is written back into the incoming obj, and an unverifiable one
            // is cleared to null. super.updateJdoByObj and the code below see obj in this changed
            // state.
            obj.setBidiFormat(bidiFormat);
        } else {
            obj.setBidiFormat(null);
        }

            log_
                    .debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are queued first, using the same maps, processed set and
            // priorities. After that the Board attributes below are added to the same updateMap.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                    stknGuidMap, attrPriosFromDb);

            // String attachementPointType_;
            try {
                // Each attribute follows the same steps: take the value from obj, normalise it,
                // ask apc_ whether this data source may overwrite, queue the update, and record
                // the lowercased attribute name with the data-source id. Here that name is
                // "attachementpointtype".
                if (obj.hasAttachementPointType()) {
                    // direct mapping for primitive types
                    String strVal = purifyString((String) obj
                        .getAttachementPointType(), 192);

                    // BiDi normalisation runs only when the resolution above left bidiTransform
                    // true. It runs after purifyString, on the already shortened value.
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of attachementPointType");
                        strVal = 
                        BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                        strVal, "attachementPointType", getClassName(), 
                        bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId,
                                attrsAndDataSourcesInDb,
                                classNames, "attachementPointType");
                    }
                    
                    if (shouldWrite) {
                        updateMap.add(this,
                            new JdoPrimitiveUpdate(this,
                                "attachementPointType", strVal));

                        String tmp = "attachementPointType";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        // attrsThatWereSet is shared through updateMap, so after the run it lists
                        // every attribute that was actually queued, with the data source that
                        // wrote it.
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);                                                    
            }

            // List memory_;
            try {
                if (obj.hasMemory()) {
                    // A null array with hasMemory true produces an empty newSet. The update below
                    // then queues an empty memory list rather than leaving the old one in place.
                    Memory[] array = obj.getMemory();
                    List newSet = new Vector();
                    if (array != null) {
                        list: for (int i = 0; i < array.length; i++) {
                            // Null elements are skipped with a warning, so the stored list can be
                            // shorter than the incoming array.
                            if (array[i] == null) {
                                log_
                                        .warning(TopomgrLocalizedMessages
                                                .getFormattedString(
                                                        "Jdo.W.15",
                                                        new Object[] { "com.seldelor.platform.model.topology.sys.Memory" }));
                                continue list;
                            }

                            try {
                                // Each element is persisted, or found, through the generic
                                // persistOther path before the reference list is built. The result
                                // must be a MemoryJdo or the cast fails, and the wrapping catch
                                // then reports it as MissingKeyException.
                                BaseJdo bj = persistOther(array[i], guidMap,
                                        ctx, processedObjs, updateMap,
                                        stknGuidMap);
                                newSet
                                        .add((MemoryJdo) bj);
                            } catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages
                                            .getString("Jdo.E.1"), ex);
                                    throw ex;
                            }
                        }
                    }

                    // The priority check comes after the elements have been persisted, so the
                    // memory JDOs themselves are stored even when writing this board's list is
                    // refused.
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId,
                                attrsAndDataSourcesInDb,
                                classNames, "memory");
                    }
                    
                    if (shouldWrite) {
                        // The whole memory list is replaced in one array update, tagged with the
                        // PhysicallyContains relation class, instead of being changed element by
                        // element.
                        updateMap.add(
                            this,
                            new JdoArrayUpdate(this, "memory", 
                            newSet.toArray(new Memory[0]), false, 
                            PhysicallyContains.class, false));

                        String tmp = "memory";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);                                                    
            }

            // List diskdrives_;
            try {
                if (obj.hasDiskdrives()) {
                    // Same steps as memory: persist each non-null element, collect the
                    // DiskDriveJdo results, then queue one array update if priorities allow.
                    DiskDrive[] array = obj.getDiskdrives();
                    List newSet = new Vector();
                    if (array != null) {
                        list: for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_
                                        .warning(TopomgrLocalizedMessages
                                                .getFormattedString(
                                                        "Jdo.W.15",
                                                        new Object[] { "com.seldelor.platform.model.topology.dev.DiskDrive" }));
                                continue list;
                            }

                            try {
                                BaseJdo bj = persistOther(array[i], guidMap,
                                        ctx, processedObjs, updateMap,
                                        stknGuidMap);
                                // The cast requires persistOther to return a DiskDriveJdo for each
                                // disk drive element.
                                newSet
                                        .add((DiskDriveJdo) bj);
                            } catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages
                                            .getString("Jdo.E.1"), ex);
                                    throw ex;
                            }
                        }
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId,
                                attrsAndDataSourcesInDb,
                                classNames, "diskdrives");
                    }

                    // The recorded name is "diskdrives", already lowercase.
                    if (shouldWrite) {
                        updateMap.add(
                            this,
                            new JdoArrayUpdate(this, "diskdrives", 
                            newSet.toArray(new DiskDrive[0]), false, 
                            PhysicallyContains.class, false));
                        
                        String tmp = "diskdrives";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);                                                    
            }

            // int boardType;
            try {
                // boardType is written as given. Unlike the string attribute it gets no purify or
                // BiDi step.
                if (obj.hasBoardType()) {
                    // direct mapping for primitive types

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId,
                                attrsAndDataSourcesInDb,
                                classNames, "boardType");
                    }
                    
                    if (shouldWrite) {
                        updateMap.add(this,
                            new JdoPrimitiveUpdate(this, "boardType",
                                    new Integer(obj.getBoardType())));

                        String tmp = "boardType";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);                                                    
            }

            // List cpu_;
            try {
                if (obj.hasCpu()) {
                    // Same steps as memory and disk drives, collecting CPUJdo results.
                    CPU[] array = obj.getCpu();
                    List newSet = new Vector();
                    if (array != null) {
                        list: for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_
                                        .warning(TopomgrLocalizedMessages
                                                .getFormattedString(
                                                        "Jdo.W.15",
                                                        new Object[] { "com.seldelor.platform.model.topology.sys.CPU" }));
                                continue list;
                            }

                            try {
                                BaseJdo bj = persistOther(array[i], guidMap,
                                        ctx, processedObjs, updateMap,
                                        stknGuidMap);
                                // The cast requires persistOther to return a CPUJdo for each CPU
                                // element.
                                newSet
                                        .add((CPUJdo) bj);
                            } catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages
                                            .getString("Jdo.E.1"), ex);
                                    throw ex;
                            }
                        }
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId,
                                attrsAndDataSourcesInDb,
                                classNames, "cpu");
                    }
                    
                    if (shouldWrite) {
                        updateMap.add(
                            this, 
                            new JdoArrayUpdate(this, "cpu", 
                            newSet.toArray(new CPU[0]), false, 
                            PhysicallyContains.class, false));

                        String tmp = "cpu";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);                                                    
            }
        } catch (Exception ex) {
            // Declared exceptions pass through unchanged. Any other exception, for example a
            // ClassCastException from the element casts above, reaches the caller as
            // MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            // rethrow the original exception if it is one of the declared ones
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages
                        .getString("Jdo.E.3"));
            }
        }

    }

    /*
     * Copy the state of self into the target JDO.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Inherited fields are copied first. A target that is not a BoardJdo then gets only those
        // fields and an error log entry.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof BoardJdo)) {
            // We should never get here
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        BoardJdo jdo = (BoardJdo) copyToJdo;
        
        try {
            // Only non-null fields are copied, so the target keeps its own value wherever this
            // JDO's attribute is unset. The list objects themselves are passed to the target's
            // setters.
            if (jdoGetattachementPointType_(this) != null) {
                jdoSetattachementPointType_(jdo, jdoGetattachementPointType_(this));
            }

            if (jdoGetmemory_(this) != null) {
                jdoSetmemory_(jdo, jdoGetmemory_(this));
            }

            if (jdoGetdiskdrives_(this) != null) {
                jdoSetdiskdrives_(jdo, jdoGetdiskdrives_(this));
            }

            if (jdoGetboardType_(this) != null) {
                jdoSetboardType_(jdo, jdoGetboardType_(this));
            }

            if (jdoGetcpu_(this) != null) {
                jdoSetcpu_(jdo, jdoGetcpu_(this));
            }

            
        } catch (Exception ex) {
            // A failure part way through is logged. Fields copied before it stay copied.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Remove the references held by this JDO.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        // Board adds no references of its own to remove, so removal is left entirely to the
        // superclass.
        super.removeJdoRefs(ctx);
    }

    /**
     * Remove the references held by this JDO, limited to the GUIDs in
     * removedGuidSet.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
        // Delegates the GUID-limited removal to the superclass.
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Delete the objects referenced by this JDO.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        // Delegates deletion of referenced objects to the superclass.
        super.deleteJdoRefs(ctx);
    }

    /**
     * Delete the objects referenced by this JDO, limited to the GUIDs in
     * removedGuidSet.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // Delegates GUID-limited deletion to the superclass.
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restore the object to the active state from the deleted state.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only calls the inherited undelete(). The context argument is not consulted.
        undelete();
    }

    /**
     * Compare the contents of this JDO with another one and return information
     * about the differences between the two.
     * 
     * Generic usage:
     * 
     * JdoExt a, b; ObjectCompareResults ocr; ocr = a.compareJdo(b);
     * 
     * Pairs that are already present in refMap are not compared again.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with an empty TwoDimensionalMap, which the recursive
        // overload passes down through nested list comparisons.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Check if jdos have already been compared
        if (refMap.get(this, o) != null) {
            // A pair already present in refMap yields an empty result for these two JDOs. This
            // stops endless recursion when the object graph has cycles.
            return (ObjectCompareResults) new ObjectCompareResults(this, o);
        }

        // The superclass compares the inherited attributes first. This method adds Board's
        // differences to the same result object.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        BoardJdo obj;

        try {
            // When o is not a BoardJdo, only the inherited comparison is returned.
            obj = (BoardJdo) o;
        } catch (Exception ex) {
            // they are not the same class
            // done here
            return results;
        }
          
        // A primitive attribute is reported when exactly one side is null, shown as null on that
        // side, or when both values are set and unequal. Two nulls count as equal.
        if ((jdoGetattachementPointType_(this) != null) || (jdoGetattachementPointType_(obj) != null)) {
            if (jdoGetattachementPointType_(this) == null) {
                results.addNestedResults("attachementPointType", new PrimitiveCompareResults(null, jdoGetattachementPointType_(obj)));
            } else if (jdoGetattachementPointType_(obj) == null) {
                results.addNestedResults("attachementPointType", new PrimitiveCompareResults(jdoGetattachementPointType_(this), null));
            } else if (!jdoGetattachementPointType_(this).equals(jdoGetattachementPointType_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo" + " - Diff = attachementPointType");
                results.addNestedResults("attachementPointType", new PrimitiveCompareResults(jdoGetattachementPointType_(this), jdoGetattachementPointType_(obj)));
            }
        }

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetmemory_(this);
        Collection right = jdoGetmemory_(obj);
        // Two lists that are null or empty are equal and produce no entry. A null list on one side
        // and an empty list on the other also count as equal.
        if ((left == null || left.size() == 0) && (right == null || right.size() == 0)) {
            // no differences, both are empty
        } else {
            MemoryJdo jdoLeft;
            MemoryJdo jdoRight;
            ObjectCompareResults r;
            // First pass: each left element is paired with the first right element it is
            // similarJdo to, and the pair is deep-compared. A non-empty difference is added as a
            // match entry. A left element with no similar partner is reported as present only on
            // the left.
            if (left != null) {
                Iterator iterLeft = left.iterator();
                while (iterLeft.hasNext()) {
                    jdoLeft = (MemoryJdo) iterLeft.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator iterRight = right.iterator();
                        while (iterRight.hasNext()) {
                            jdoRight = (MemoryJdo) iterRight
                                    .next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                // drill in for the deep compare
                                r = jdoLeft.compareJdo(jdoRight,
                                    includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo" + " - Diff = memory, left missing");
                        arrayCmp
                                .addNestedResultsLeft(new ObjectCompareResults(
                                        jdoLeft, null));
                    }
                }
            }
            // Second pass: any right element that is similar to no left element is reported as
            // present only on the right. With left {A, B} and right {A'}, where A is similar to
            // A', the result is a match A/A' and B only on the left.
            if (right != null) {
                Iterator iterRight = right.iterator();
                while (iterRight.hasNext()) {
                    jdoRight = (MemoryJdo) iterRight
                            .next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator iterLeft = left.iterator();
                        while (iterLeft.hasNext()) {
                            jdoLeft = (MemoryJdo) iterLeft
                                    .next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo" + " - Diff = memory, right missing");
                        arrayCmp
                                .addNestedResultsRight(new ObjectCompareResults(
                                        null, jdoRight));
                    }
                }
            }
        }

        // The memory entry is added only when the list comparison found something.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("memory", arrayCmp);
        }

        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        Collection left1 = jdoGetdiskdrives_(this);
        Collection right1 = jdoGetdiskdrives_(obj);
        // The disk drive list is diffed with the same two-pass pairing by similarJdo as memory.
        if ((left1 == null || left1.size() == 0) && (right1 == null || right1.size() == 0)) {
            // no differences, both are empty
        } else {
            DiskDriveJdo jdoLeft;
            DiskDriveJdo jdoRight;
            ObjectCompareResults r;
            if (left1 != null) {
                Iterator iterLeft = left1.iterator();
                while (iterLeft.hasNext()) {
                    jdoLeft = (DiskDriveJdo) iterLeft.next();
                    boolean matchFound = false;
                    if (right1 != null) {
                        Iterator iterRight = right1.iterator();
                        while (iterRight.hasNext()) {
                            jdoRight = (DiskDriveJdo) iterRight
                                    .next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                // drill in for the deep compare
                                r = jdoLeft.compareJdo(jdoRight,
                                    includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp1.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo" + " - Diff = diskdrives, left missing");
                        arrayCmp1
                                .addNestedResultsLeft(new ObjectCompareResults(
                                        jdoLeft, null));
                    }
                }
            }
            if (right1 != null) {
                Iterator iterRight = right1.iterator();
                while (iterRight.hasNext()) {
                    jdoRight = (DiskDriveJdo) iterRight
                            .next();
                    boolean matchFound = false;
                    if (left1 != null) {
                        Iterator iterLeft = left1.iterator();
                        while (iterLeft.hasNext()) {
                            jdoLeft = (DiskDriveJdo) iterLeft
                                    .next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo" + " - Diff = diskdrives, right missing");
                        arrayCmp1
                                .addNestedResultsRight(new ObjectCompareResults(
                                        null, jdoRight));
                    }
                }
            }
        }

        // Disk drive differences are attached under "diskdrives" only when there are some.
        if (!arrayCmp1.isEmpty()) {
            results.addNestedResults("diskdrives", arrayCmp1);
        }
          
        // boardType follows the same one-side-null and unequal rules as attachementPointType. The
        // boxed Integers are compared with equals.
        if ((jdoGetboardType_(this) != null) || (jdoGetboardType_(obj) != null)) {
            if (jdoGetboardType_(this) == null) {
                results.addNestedResults("boardType", new PrimitiveCompareResults(null, jdoGetboardType_(obj)));
            } else if (jdoGetboardType_(obj) == null) {
                results.addNestedResults("boardType", new PrimitiveCompareResults(jdoGetboardType_(this), null));
            } else if (!jdoGetboardType_(this).equals(jdoGetboardType_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo" + " - Diff = boardType");
                results.addNestedResults("boardType", new PrimitiveCompareResults(jdoGetboardType_(this), jdoGetboardType_(obj)));
            }
        }

        ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
        Collection left2 = jdoGetcpu_(this);
        Collection right2 = jdoGetcpu_(obj);
        // The CPU list is diffed with the same two-pass pairing as memory and disk drives.
        if ((left2 == null || left2.size() == 0) && (right2 == null || right2.size() == 0)) {
            // no differences, both are empty
        } else {
            CPUJdo jdoLeft;
            CPUJdo jdoRight;
            ObjectCompareResults r;
            if (left2 != null) {
                Iterator iterLeft = left2.iterator();
                while (iterLeft.hasNext()) {
                    jdoLeft = (CPUJdo) iterLeft.next();
                    boolean matchFound = false;
                    if (right2 != null) {
                        Iterator iterRight = right2.iterator();
                        while (iterRight.hasNext()) {
                            jdoRight = (CPUJdo) iterRight
                                    .next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                // drill in for the deep compare
                                r = jdoLeft.compareJdo(jdoRight,
                                    includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp2.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo" + " - Diff = cpu, left missing");
                        arrayCmp2
                                .addNestedResultsLeft(new ObjectCompareResults(
                                        jdoLeft, null));
                    }
                }
            }
            if (right2 != null) {
                Iterator iterRight = right2.iterator();
                while (iterRight.hasNext()) {
                    jdoRight = (CPUJdo) iterRight
                            .next();
                    boolean matchFound = false;
                    if (left2 != null) {
                        Iterator iterLeft = left2.iterator();
                        while (iterLeft.hasNext()) {
                            jdoLeft = (CPUJdo) iterLeft
                                    .next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo" + " - Diff = cpu, right missing");
                        arrayCmp2
                                .addNestedResultsRight(new ObjectCompareResults(
                                        null, jdoRight));
                    }
                }
            }
        }

        // CPU differences are attached under "cpu" only when there are some.
        if (!arrayCmp2.isEmpty()) {
            results.addNestedResults("cpu", arrayCmp2);
        }

        return results;
    }

    /**
     * Compare the contents of this JDO with another one for a merge and return
     * information about the differences between the two.
     * 
     * Pairs that are already present in refMap are not compared again.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // The merge comparison starts with its own empty reference map, like compareJdo.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
     
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Check if jdos have already been compared
        if (refMap.get(this, o) != null) {
            // A pair already compared yields an empty result, which stops cycles here as in
            // compareJdo.
            return (ObjectCompareResults) new ObjectCompareResults(this, o);
        }

        // Inherited attributes are compared through the superclass's merge variant rather than its
        // plain compare.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        BoardJdo obj;

        try {
            // A non-Board argument gets only the inherited merge comparison.
            obj = (BoardJdo) o;
        } catch (Exception ex) {
            // they are not the same class
            // done here
            return results;
        }
          
        // The primitive attribute rules are the same as in compareJdo.
        if ((jdoGetattachementPointType_(this) != null) || (jdoGetattachementPointType_(obj) != null)) {
            if (jdoGetattachementPointType_(this) == null) {
                results.addNestedResults("attachementPointType", new PrimitiveCompareResults(null, jdoGetattachementPointType_(obj)));
            } else if (jdoGetattachementPointType_(obj) == null) {
                results.addNestedResults("attachementPointType", new PrimitiveCompareResults(jdoGetattachementPointType_(this), null));
            } else if (!jdoGetattachementPointType_(this).equals(jdoGetattachementPointType_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo" + " - Diff = attachementPointType");
                results.addNestedResults("attachementPointType", new PrimitiveCompareResults(jdoGetattachementPointType_(this), jdoGetattachementPointType_(obj)));
            }
        }

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetmemory_(this);
        Collection right = jdoGetmemory_(obj);
        // Pairing and reporting are the same as in compareJdo. The only difference is that matched
        // pairs are deep-compared with compareJdoForMerge, so nested elements also use the merge
        // rules.
        if ((left == null || left.size() == 0) && (right == null || right.size() == 0)) {
            // no differences, both are empty
        } else {
            MemoryJdo jdoLeft;
            MemoryJdo jdoRight;
            ObjectCompareResults r;
            if (left != null) {
                Iterator iterLeft = left.iterator();
                while (iterLeft.hasNext()) {
                    jdoLeft = (MemoryJdo) iterLeft.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator iterRight = right.iterator();
                        while (iterRight.hasNext()) {
                            jdoRight = (MemoryJdo) iterRight
                                    .next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                // drill in for the deep compare
                                r = jdoLeft.compareJdoForMerge(jdoRight,
                                    includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo" + " - Diff = memory, left missing");
                        arrayCmp
                                .addNestedResultsLeft(new ObjectCompareResults(
                                        jdoLeft, null));
                    }
                }
            }
            // Right-only memory elements are found the same way as in compareJdo.
            if (right != null) {
                Iterator iterRight = right.iterator();
                while (iterRight.hasNext()) {
                    jdoRight = (MemoryJdo) iterRight
                            .next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator iterLeft = left.iterator();
                        while (iterLeft.hasNext()) {
                            jdoLeft = (MemoryJdo) iterLeft
                                    .next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo" + " - Diff = memory, right missing");
                        arrayCmp
                                .addNestedResultsRight(new ObjectCompareResults(
                                        null, jdoRight));
                    }
                }
            }
        }

        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("memory", arrayCmp);
        }

        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        Collection left1 = jdoGetdiskdrives_(this);
        Collection right1 = jdoGetdiskdrives_(obj);
        // Disk drives use the same two passes, with merge comparison for matched pairs.
        if ((left1 == null || left1.size() == 0) && (right1 == null || right1.size() == 0)) {
            // no differences, both are empty
        } else {
            DiskDriveJdo jdoLeft;
            DiskDriveJdo jdoRight;
            ObjectCompareResults r;
            if (left1 != null) {
                Iterator iterLeft = left1.iterator();
                while (iterLeft.hasNext()) {
                    jdoLeft = (DiskDriveJdo) iterLeft.next();
                    boolean matchFound = false;
                    if (right1 != null) {
                        Iterator iterRight = right1.iterator();
                        while (iterRight.hasNext()) {
                            jdoRight = (DiskDriveJdo) iterRight
                                    .next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                // drill in for the deep compare
                                r = jdoLeft.compareJdoForMerge(jdoRight,
                                    includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp1.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo" + " - Diff = diskdrives, left missing");
                        arrayCmp1
                                .addNestedResultsLeft(new ObjectCompareResults(
                                        jdoLeft, null));
                    }
                }
            }
            if (right1 != null) {
                Iterator iterRight = right1.iterator();
                while (iterRight.hasNext()) {
                    jdoRight = (DiskDriveJdo) iterRight
                            .next();
                    boolean matchFound = false;
                    if (left1 != null) {
                        Iterator iterLeft = left1.iterator();
                        while (iterLeft.hasNext()) {
                            jdoLeft = (DiskDriveJdo) iterLeft
                                    .next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo" + " - Diff = diskdrives, right missing");
                        arrayCmp1
                                .addNestedResultsRight(new ObjectCompareResults(
                                        null, jdoRight));
                    }
                }
            }
        }

        if (!arrayCmp1.isEmpty()) {
            results.addNestedResults("diskdrives", arrayCmp1);
        }
          
        // boardType is compared exactly as in compareJdo.
        if ((jdoGetboardType_(this) != null) || (jdoGetboardType_(obj) != null)) {
            if (jdoGetboardType_(this) == null) {
                results.addNestedResults("boardType", new PrimitiveCompareResults(null, jdoGetboardType_(obj)));
            } else if (jdoGetboardType_(obj) == null) {
                results.addNestedResults("boardType", new PrimitiveCompareResults(jdoGetboardType_(this), null));
            } else if (!jdoGetboardType_(this).equals(jdoGetboardType_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo" + " - Diff = boardType");
                results.addNestedResults("boardType", new PrimitiveCompareResults(jdoGetboardType_(this), jdoGetboardType_(obj)));
            }
        }

        ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
        Collection left2 = jdoGetcpu_(this);
        Collection right2 = jdoGetcpu_(obj);
        // CPUs use the same two passes, with merge comparison for matched pairs.
        if ((left2 == null || left2.size() == 0) && (right2 == null || right2.size() == 0)) {
            // no differences, both are empty
        } else {
            CPUJdo jdoLeft;
            CPUJdo jdoRight;
            ObjectCompareResults r;
            if (left2 != null) {
                Iterator iterLeft = left2.iterator();
                while (iterLeft.hasNext()) {
                    jdoLeft = (CPUJdo) iterLeft.next();
                    boolean matchFound = false;
                    if (right2 != null) {
                        Iterator iterRight = right2.iterator();
                        while (iterRight.hasNext()) {
                            jdoRight = (CPUJdo) iterRight
                                    .next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                // drill in for the deep compare
                                r = jdoLeft.compareJdoForMerge(jdoRight,
                                    includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp2.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo" + " - Diff = cpu, left missing");
                        arrayCmp2
                                .addNestedResultsLeft(new ObjectCompareResults(
                                        jdoLeft, null));
                    }
                }
            }
            if (right2 != null) {
                Iterator iterRight = right2.iterator();
                while (iterRight.hasNext()) {
                    jdoRight = (CPUJdo) iterRight
                            .next();
                    boolean matchFound = false;
                    if (left2 != null) {
                        Iterator iterLeft = left2.iterator();
                        while (iterLeft.hasNext()) {
                            jdoLeft = (CPUJdo) iterLeft
                                    .next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo" + " - Diff = cpu, right missing");
                        arrayCmp2
                                .addNestedResultsRight(new ObjectCompareResults(
                                        null, jdoRight));
                    }
                }
            }
        }

        if (!arrayCmp2.isEmpty()) {
            results.addNestedResults("cpu", arrayCmp2);
        }

        // Holds the inherited merge differences plus any Board attribute and list differences
        // found above.
        return results;
    }

    /**
     * Return true if a version of this object exists in the database that has
     * non-zero version number. Note that this call does not use the version
     * field of the passed in context.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Define the query filter to run
        String filter = "guid_ == guidParam && version_ != 0";
        // The JDOQL filter matches this JDO's GUID in any version other than 0. The version in ctx
        // plays no part.
        String paramDecl = "java.lang.String guidParam";

        // Run the Query
        List paramList = new Vector();
        // The parameter value is read through the managed accessor, so it is loaded if the
        // instance is hollow.
        paramList.add(PhysicalPackageJdo.jdoGetguid_(this));
        BaseJdo jdo = BoardJdo.runQuerySingle(filter,
            paramDecl, paramList, BoardJdo.class, ctx.getPersistenceManager(),
            true);

        // Any single matching record, BoardJdo or subclass, makes the result true.
        if (jdo != null) {
            return true;
        } else {
            return false;
        }

    }

    // Kodo generated specialization
    // ======================================================================
    // Static Class Fields
    // ======================================================================

    private static int jdoInheritedFieldCount;
    /**
     * This order fixes the relative field numbers used throughout the JDO plumbing: 0
     * attachementPointType_, 1 boardType_, 2 cpu_, 3 diskdrives_, 4 memory_. The switch statements
     * and accessors depend on it.
     */
    private static String[] jdoFieldNames;
    /**
     * Each type matches the field name at the same index: String, Integer, then List three times.
     */
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    /**
     * Set to CardJdo's class in the static initializer, so the JDO runtime knows where inherited
     * field numbers come from.
     */
    private static Class jdoPersistenceCapableSuperclass;

    // ======================================================================
    // Static Class Accessors
    // ======================================================================

    static Class class$Lcom$collation$topomgr$jdo$topology$phys$physpkg$CardJdo;
    /**
     * These Class fields are caches filled on first use in the static initializer, through class$.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$phys$physpkg$BoardJdo;

    /**
     * Loads a class by name and turns a missing class into NoClassDefFoundError. The static
     * initializer therefore fails at class-load time instead of continuing with a null Class.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // ======================================================================
    // Generated constructors.
    // ======================================================================

    public PersistenceCapable jdoNewInstance(StateManager sm,
            Object oid) {
        // The JDO runtime's factory for instances it manages. LOAD_REQUIRED makes the
        // flag-checking accessors consult the state manager instead of returning raw field values.
        // Key fields are then taken from the object id.
        BoardJdo result = new BoardJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Same as the overload above, but no key fields are copied, since no object id is given.
        BoardJdo result = new BoardJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        return result;
    }

    // ======================================================================
    // Static Class Initializer
    // ======================================================================

    protected static int jdoGetManagedFieldCount() {
        // Adds this class's 5 fields to CardJdo's count. The 5 must stay equal to the length of
        // jdoFieldNames and to the number of switch cases.
        return 5 + CardJdo.jdoGetManagedFieldCount();
    }

    static {
        // Own fields are numbered after all inherited ones. If CardJdo reports N managed fields,
        // boardType_ has absolute number N+1 and memory_ has N+4.
        BoardJdo.jdoInheritedFieldCount = CardJdo
                .jdoGetManagedFieldCount();
        BoardJdo.jdoPersistenceCapableSuperclass = (BoardJdo.class$Lcom$collation$topomgr$jdo$topology$phys$physpkg$CardJdo == null ? BoardJdo.class$Lcom$collation$topomgr$jdo$topology$phys$physpkg$CardJdo = BoardJdo
                .class$("com.seldelor.topomgr.jdo.topology.phys.physpkg.CardJdo")
                : BoardJdo.class$Lcom$collation$topomgr$jdo$topology$phys$physpkg$CardJdo);
        BoardJdo.jdoFieldNames = new String[] { "attachementPointType_",
            "boardType_", "cpu_", "diskdrives_", "memory_" };
        BoardJdo.jdoFieldTypes = new Class[] {
            (BoardJdo.class$Ljava$lang$String == null ? BoardJdo.class$Ljava$lang$String = BoardJdo
                    .class$("java.lang.String")
                    : BoardJdo.class$Ljava$lang$String),
            (BoardJdo.class$Ljava$lang$Integer == null ? BoardJdo.class$Ljava$lang$Integer = BoardJdo
                    .class$("java.lang.Integer")
                    : BoardJdo.class$Ljava$lang$Integer),
            (BoardJdo.class$Ljava$util$List == null ? BoardJdo.class$Ljava$util$List = BoardJdo
                    .class$("java.util.List")
                    : BoardJdo.class$Ljava$util$List),
            (BoardJdo.class$Ljava$util$List == null ? BoardJdo.class$Ljava$util$List = BoardJdo
                    .class$("java.util.List")
                    : BoardJdo.class$Ljava$util$List),
            (BoardJdo.class$Ljava$util$List == null ? BoardJdo.class$Ljava$util$List = BoardJdo
                    .class$("java.util.List")
                    : BoardJdo.class$Ljava$util$List) };
        // Per-field flags handed to the JDO registry. They sit index-aligned with jdoFieldNames.
        BoardJdo.jdoFieldFlags = new byte[] { 21, 21, 10,
            10, 10 };
        // Registers the field metadata and a prototype instance with JDOImplHelper. Building that
        // prototype runs the no-argument constructor while the class is being initialised.
        JDOImplHelper.registerClass(
            (BoardJdo.class$Lcom$collation$topomgr$jdo$topology$phys$physpkg$BoardJdo == null ? BoardJdo.class$Lcom$collation$topomgr$jdo$topology$phys$physpkg$BoardJdo = BoardJdo
                    .class$("com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo")
                    : BoardJdo.class$Lcom$collation$topomgr$jdo$topology$phys$physpkg$BoardJdo),
            BoardJdo.jdoFieldNames, BoardJdo.jdoFieldTypes,
            BoardJdo.jdoFieldFlags,
            BoardJdo.jdoPersistenceCapableSuperclass, new BoardJdo());
    }

    // ======================================================================
    // Instance Methods
    // ======================================================================

    public void jdoReplaceField(int fieldNumber) {
        // Converts the absolute field number into this class's relative one. Negative numbers
        // belong to a superclass and are passed up.
        int relativeField = fieldNumber - jdoInheritedFieldCount;
        if (relativeField < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }

        // Each case takes the new value for its field from the state manager. A number beyond this
        // class's five fields is rejected with IllegalArgumentException.
        switch (relativeField) {
        case 0:
            this.attachementPointType_ = (String) this.jdoStateManager
                    .replacingStringField(this, fieldNumber);
            break;
        case 1:
            this.boardType_ = (Integer) this.jdoStateManager.replacingObjectField(
                this, fieldNumber);
            break;
        case 2:
            this.cpu_ = (List) this.jdoStateManager.replacingObjectField(
                this, fieldNumber);
            break;
        case 3:
            this.diskdrives_ = (List) this.jdoStateManager.replacingObjectField(
                this, fieldNumber);
            break;
        case 4:
            this.memory_ = (List) this.jdoStateManager.replacingObjectField(this,
                fieldNumber);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Replaces the fields one by one in the order given.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int fieldNumber) {
        // The reverse of jdoReplaceField. Fields are handed to the state manager by the same
        // numbering.
        int relativeField = fieldNumber - jdoInheritedFieldCount;
        if (relativeField < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }

        // The case numbers must match jdoFieldNames order, or the wrong value would be handed over
        // for a field number.
        switch (relativeField) {
        case 0:
            this.jdoStateManager.providedStringField(this, fieldNumber,
                this.attachementPointType_);
            break;
        case 1:
            this.jdoStateManager.providedObjectField(this, fieldNumber,
                this.boardType_);
            break;
        case 2:
            this.jdoStateManager.providedObjectField(this, fieldNumber,
                this.cpu_);
            break;
        case 3:
            this.jdoStateManager.providedObjectField(this, fieldNumber,
                this.diskdrives_);
            break;
        case 4:
            this.jdoStateManager.providedObjectField(this, fieldNumber,
                this.memory_);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // Provides each listed field in the order given.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(BoardJdo other, int fieldNumber) {
        // Copies a single field from another instance of this class. Inherited field numbers are
        // passed to the superclass.
        int relativeField = fieldNumber - jdoInheritedFieldCount;
        if (relativeField < 0) {
            super.jdoCopyField(other, fieldNumber);
            return;
        }

        switch (relativeField) {
        case 0:
            // Plain field assignment without going through the state manager. For the list fields
            // both instances then refer to the same List object.
            this.attachementPointType_ = other.attachementPointType_;
            break;
        case 1:
            this.boardType_ = other.boardType_;
            break;
        case 2:
            this.cpu_ = other.cpu_;
            break;
        case 3:
            this.diskdrives_ = other.diskdrives_;
            break;
        case 4:
            this.memory_ = other.memory_;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object o, int[] fieldNumbers) {
        BoardJdo other = (BoardJdo) o;
        // Copying is only allowed between instances managed by the same, non-null state manager.
        // Otherwise IllegalArgumentException or IllegalStateException is thrown before any field
        // is touched.
        if (other.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }

        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }

        for (int i = 0; i < fieldNumbers.length; i++) {
            // Copies each requested field through jdoCopyField.
            jdoCopyField(other, fieldNumbers[i]);
        }
    }

    // ======================================================================
    // Kodo ManagedFieldAccessors
    // ======================================================================

    public static final String jdoGetattachementPointType_(BoardJdo p) {
        // Reading order: jdoFlags <= 0 or no state manager returns the raw field. Otherwise a
        // field the state manager reports as loaded is returned directly, and an unloaded one is
        // fetched through getStringField.
        if (p.jdoFlags <= 0) {
            return p.attachementPointType_;
        }

        StateManager sm = p.jdoStateManager;
        if (sm == null) {
            return p.attachementPointType_;
        }

        // The absolute field number is this class's base offset plus the relative index 0.
        int field = jdoInheritedFieldCount + 0;
        if (sm.isLoaded(p, field)) {
            return p.attachementPointType_;
        }

        return (String) sm.getStringField(p, field,
            p.attachementPointType_);
    }

    public static final void jdoSetattachementPointType_(BoardJdo p,
            String val) {
        // Only jdoFlags == 0 writes the field directly. Any other flag value routes the write
        // through the state manager when one is present, passing both the old and the new value.
        if (p.jdoFlags == 0) {
            p.attachementPointType_ = val;
            return;
        }

        StateManager sm = p.jdoStateManager;
        if (sm == null) {
            p.attachementPointType_ = val;
            return;
        }

        sm.setStringField(p, jdoInheritedFieldCount + 0,
            p.attachementPointType_, val);
    }

    public static final Integer jdoGetboardType_(BoardJdo p) {
        // Same lookup order as the attachementPointType_ getter, using relative field 1 and
        // getObjectField.
        if (p.jdoFlags <= 0) {
            return p.boardType_;
        }

        StateManager sm = p.jdoStateManager;
        if (sm == null) {
            return p.boardType_;
        }

        int field = jdoInheritedFieldCount + 1;
        if (sm.isLoaded(p, field)) {
            return p.boardType_;
        }

        return (Integer) sm.getObjectField(p, field,
            p.boardType_);
    }

    public static final void jdoSetboardType_(BoardJdo p, Integer val) {
        // Direct write when jdoFlags is 0 or no state manager is attached. Otherwise the change
        // goes through setObjectField for relative field 1.
        if (p.jdoFlags == 0) {
            p.boardType_ = val;
            return;
        }

        StateManager sm = p.jdoStateManager;
        if (sm == null) {
            p.boardType_ = val;
            return;
        }

        sm.setObjectField(p, jdoInheritedFieldCount + 1, p.boardType_,
            val);
    }

    public static final List jdoGetcpu_(BoardJdo p) {
        // The list accessors do not check jdoFlags. With a state manager present they always
        // consult isLoaded and may fetch the field.
        StateManager sm = p.jdoStateManager;
        if (sm == null) {
            return p.cpu_;
        }

        int field = jdoInheritedFieldCount + 2;
        if (sm.isLoaded(p, field)) {
            return p.cpu_;
        }

        // An unloaded CPU list is fetched through the state manager, with the current raw value
        // passed as the default.
        return (List) sm.getObjectField(p, field, p.cpu_);
    }

    public static final void jdoSetcpu_(BoardJdo p, List val) {
        // List writes go straight to the field only when no state manager is attached. Otherwise
        // the state manager receives the old and new list for relative field 2.
        if (p.jdoStateManager == null) {
            p.cpu_ = val;
            return;
        }

        p.jdoStateManager.setObjectField(p, jdoInheritedFieldCount + 2,
            p.cpu_, val);
    }

    public static final List jdoGetdiskdrives_(BoardJdo p) {
        // Same lookup as jdoGetcpu_, for relative field 3.
        StateManager sm = p.jdoStateManager;
        if (sm == null) {
            return p.diskdrives_;
        }

        int field = jdoInheritedFieldCount + 3;
        if (sm.isLoaded(p, field)) {
            return p.diskdrives_;
        }

        return (List) sm.getObjectField(p, field, p.diskdrives_);
    }

    public static final void jdoSetdiskdrives_(BoardJdo p, List val) {
        // Same routing as jdoSetcpu_, for relative field 3.
        if (p.jdoStateManager == null) {
            p.diskdrives_ = val;
            return;
        }

        p.jdoStateManager.setObjectField(p, jdoInheritedFieldCount + 3,
            p.diskdrives_, val);
    }

    public static final List jdoGetmemory_(BoardJdo p) {
        // Same lookup as jdoGetcpu_, for relative field 4.
        StateManager sm = p.jdoStateManager;
        if (sm == null) {
            return p.memory_;
        }

        int field = jdoInheritedFieldCount + 4;
        if (sm.isLoaded(p, field)) {
            return p.memory_;
        }

        return (List) sm.getObjectField(p, field, p.memory_);
    }

    public static final void jdoSetmemory_(BoardJdo p, List val) {
        // Same routing as jdoSetcpu_, for relative field 4.
        if (p.jdoStateManager == null) {
            p.memory_ = val;
            return;
        }

        p.jdoStateManager.setObjectField(p, jdoInheritedFieldCount + 4,
            p.memory_, val);
    }

    // ======================================================================
    // Serialization Methods
    // ======================================================================

    /**
     * Kodo generated specialization
     * Run the pre-serialize callback, then write the default fields.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        // The pre-serialize hook runs before the default field write, so that fields left unloaded
        // can be brought in before they are written.
        jdoPreSerialize();

        s.defaultWriteObject();
    }

    /**
     * Kodo generated specialization
     * Read the default fields.
     */
    private void readObject(ObjectInputStream s) throws IOException,
            ClassNotFoundException {
        // Restores the serialized fields with default deserialization and adds no extra steps.
        s.defaultReadObject();
    }

    /**
     * A fixed serial version keeps serialized instances compatible as long as the field layout
     * stays the same.
     */
    private static final long serialVersionUID = -6211358757616166510L;

}
