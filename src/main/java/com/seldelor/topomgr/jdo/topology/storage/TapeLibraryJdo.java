/*
 * Persists tape library configuration items through JDO, adding the ansiT10Id, worldWideName,
 * SANAttached and tapeMediaChangers attributes as managed fields on top of ComputerSystemJdo.
 * Incoming model objects enter through persistJdo, which computes naming guids, can merge several
 * master records, and finds or creates the matching jdo, morphing a superclass record when needed.
 * It queues every attribute change in a JdoUpdateMap and only then applies that map to the store.
 * Lookup checks the pending update map before the database, first by ansiT10Id and worldWideName
 * and then by the inherited computer-system rules. Display names come from a chain of fallback
 * naming rules, and the jdo-prefixed members map absolute field numbers onto this class's four
 * local fields.
 */
package com.seldelor.topomgr.jdo.topology.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.storage.TapeLibrary;
import com.seldelor.platform.model.topology.storage.TapeMediaChanger;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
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
 * Each persistent field is reached only through the static jdoGet and jdoSet accessors further
 * down, so reads and writes pass through the attached state manager when one exists. The
 * model-facing getters turn a null field into AttributeNotSetException, while the matching
 * has-methods only report whether a value is present.
 */
public class TapeLibraryJdo extends ComputerSystemJdo implements TapeLibrary, PersistenceCapable {

    
    private static Logger log_ = LogFactory.getLogger(TapeLibraryJdo.class);

      /**
       * The model class name for this class.
       */

      public String getClassName() {
        // The same name is passed as the class name to BiDi normalisation in updateJdoByObj.
        return TapeLibraryJdo.OBJECT_CLASS_NAME;
      } 
    
      /**
       * Name of the model interface persisted by this Jdo.
       */
      static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.storage.TapeLibrary";

    
    /**
     * Builds a fresh jdo for a persist request. A null id makes it generate a new unique guid;
     * otherwise the given guid is kept. The primary key is built from that guid and the context
     * version, and the runId, priority and version come from the context.
     */
    public TapeLibraryJdo(Guid id, TopologyActionContext ctx) {
      try {
        // setup default values for identifier fields
        if (id == null) {
          this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
        } else {
          this.setGuid(id);
        }
        this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
        this.setVersion(ctx.getVersion());
        this.setRunId(ctx.getRequestContext().getRunId());
        this.setPriority(ctx.getRequestContext().getPriority());
        this.setDeleted(false);

        // created and lastModifiedBy
        if ((ctx.getSessionContext() != null) 
            && (ctx.getSessionContext().isRegularUser())) {
          // Reached only when a session exists and reports a regular user; a missing session or
          // any other kind of session falls to the system creator below.
          this.setCreatedBy(ctx.getSessionContext().getUserName());
        } else {
          this.setCreatedBy("system");
        }
        // lastModifiedBy starts equal to the creator, and the modification time is the wall-clock
        // time at construction.
        this.setLastModifiedBy(this.getCreatedBy());
        this.setLastModifiedTime(System.currentTimeMillis());

        // setAttrPrioCache also runs in the no-argument constructor, so instances that the JDO
        // runtime creates get it as well.
        this.setAttrPrioCache();

      } catch (Exception ex) {
        // Failures are printed and logged here instead of thrown, so the constructor returns an
        // instance even when an earlier setter threw; fields after the failing step then stay
        // unset.
        ex.printStackTrace();
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
    }
    
    /**
     * Constructor 
     */
    public TapeLibraryJdo() {
      // The JDO runtime uses this constructor through jdoNewInstance and the class registration
      // block, attaching a state manager afterwards. No guid, key or audit fields are set here.
      this.setAttrPrioCache();
    }


    /**
     * The field accessor runs twice, once for the null test and once for the result. A null stored
     * value becomes AttributeNotSetException, so callers either check hasAnsiT10Id first or handle
     * the exception.
     */
    public java.lang.String getAnsiT10Id() throws AttributeNotSetException {
        if (jdoGetansiT10Id_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetansiT10Id_(this);
    }

    
    /**
     * Passing null makes hasAnsiT10Id report false again.
     */
    public void setAnsiT10Id(java.lang.String ansiT10Id) { 
        jdoSetansiT10Id_(this, ansiT10Id);
    }
     
    public boolean hasAnsiT10Id() { 
        return (jdoGetansiT10Id_(this) != null); 
    }
    
    /**
     * Copies the stored list into a new array in iteration order, so changing the returned array
     * leaves the stored relation untouched. A stored empty list yields an empty array, while a
     * missing list throws AttributeNotSetException.
     */
    public com.seldelor.platform.model.topology.storage.TapeMediaChanger[] getTapeMediaChangers() throws AttributeNotSetException {
        if (jdoGettapeMediaChangers_(this) == null) {
            throw new AttributeNotSetException();
        }
        TapeMediaChanger[] result = new TapeMediaChanger[jdoGettapeMediaChangers_(this).size()];
        Iterator iter = jdoGettapeMediaChangers_(this).iterator();
        for (int i = 0; iter.hasNext(); ++i) {
            result[i] = ((TapeMediaChanger)iter.next());
        }
        return result;
    }
    
    /**
     * Replaces the stored list with a new Vector holding the given elements in order. Duplicates
     * and null elements are kept as given, unlike in addTapeMediaChangers.
     */
    public void setTapeMediaChangers(com.seldelor.platform.model.topology.storage.TapeMediaChanger[] tapeMediaChangers) { 
        jdoSettapeMediaChangers_(this, new Vector());
        for (int i = 0; i < tapeMediaChangers.length; ++i) {
            jdoGettapeMediaChangers_(this).add(tapeMediaChangers[i]);
        }
    }
     
    public boolean hasTapeMediaChangers() { 
        return (jdoGettapeMediaChangers_(this) != null); 
    }
    
                    /**
                     * Creates the list on first use and appends obj only when no element already
                     * equals it, returning whether the list changed; adding the same changer twice
                     * returns true and then false.
                     */
                    public boolean addTapeMediaChangers(com.seldelor.platform.model.topology.storage.TapeMediaChanger obj) {
                        if (jdoGettapeMediaChangers_(this) == null) {
                            jdoSettapeMediaChangers_(this, new Vector());
                        }
                        if (!jdoGettapeMediaChangers_(this).contains(obj)) {
                            jdoGettapeMediaChangers_(this).add(obj);
                            return true;
                        }
                        return false;
                    }
                    /**
                     * Returns true only when an equal element was present and one occurrence was
                     * removed. When no list exists, an empty one is stored first, so afterwards
                     * hasTapeMediaChangers reports true even though nothing was added.
                     */
                    public boolean removeTapeMediaChangers(com.seldelor.platform.model.topology.storage.TapeMediaChanger obj) {
                        if (jdoGettapeMediaChangers_(this) == null) {
                            jdoSettapeMediaChangers_(this, new Vector());
                        }
                        if (jdoGettapeMediaChangers_(this).contains(obj)) {
                            jdoGettapeMediaChangers_(this).remove(obj);
                            return true;
                        }
                        return false;
                    }
                    
    
    /**
     * Follows the same null-means-unset rule as getAnsiT10Id.
     */
    public java.lang.String getWorldWideName() throws AttributeNotSetException {
        if (jdoGetworldWideName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetworldWideName_(this);
    }
    
    public void setWorldWideName(java.lang.String worldWideName) { 
        jdoSetworldWideName_(this, worldWideName);
    }
     
    public boolean hasWorldWideName() { 
        return (jdoGetworldWideName_(this) != null); 
    }
    
    
    
    
        
    /**
     * The Boolean wrapper carries the unset state: null means not set, and only a stored Boolean
     * is unboxed.
     */
    public boolean getSANAttached() throws AttributeNotSetException {
        if (jdoGetSANAttached_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetSANAttached_(this).booleanValue();
    }
    
    
    /**
     * Always stores a Boolean, so this setter can never return the attribute to the unset state.
     */
    public void setSANAttached(boolean SANAttached) { 
        jdoSetSANAttached_(this, new Boolean(SANAttached));
    }
    

    

    
    public boolean hasSANAttached() { 
        return (jdoGetSANAttached_(this) != null); 
    }
    

    /**
     * Get all TapeLibrary instances from the database.
     *
     * @param ctx - The TopologyActionContext containing relevant context
     * @param excludeSubclass - indicator for deep or shallow search
     *
     * @return Collection - A collection of TapeLibrary instances; the collection will be empty
     *                      if no instances are found.
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass) {

      PersistenceManager pm = ctx.getPersistenceManager();
      // Passing TapeLibraryJdo.class scopes the shared query helper to this type, and the search
      // is limited to the version carried by ctx.
      return getAll(TapeLibraryJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Get all TapeLibrary instances from the database with a matching runId.
     *
     * @param ctx - The TopologyActionContext containing relevant context
     * @param excludeSubclass - indicator for deep or shallow search
     *
     * @return Collection - A collection of TapeLibrary instances; the collection will be empty
     *                      if no instances are found.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean excludeSubclass) {

      PersistenceManager pm = ctx.getPersistenceManager();
      // The context version and the request's runId both narrow the query.
      return getAllWithRunId(TapeLibraryJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collection method that deletes all non-live objects
     * with a runId less than the runId specified in the context.
     *
     * @param ctx - The TopologyActionContext containing relevant context
     *
     */
    public static void gcJdo(TopologyActionContext ctx) {
      // The class literal scopes collection to this type within the context's version.
      gcJdo(TapeLibraryJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Starts from the inherited attribute map and adds this class's attributes under their model
     * names, only when set. tapeMediaChangers is stored as the array copy from
     * getTapeMediaChangers and SANAttached as a Boolean. Each attribute has its own try block, so
     * one failure is logged without dropping the others.
     */
    public Map getAllAttributes() {
      Map attributes = super.getAllAttributes();
      try {
          if (this.hasAnsiT10Id()) {
              attributes.put("ansiT10Id", getAnsiT10Id());
          }
      } catch (AttributeNotSetException ex) {
          // this is not normally possible since we check before
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
          if (this.hasTapeMediaChangers()) {
              attributes.put("tapeMediaChangers", getTapeMediaChangers());
          }
      } catch (AttributeNotSetException ex) {
          // this is not normally possible since we check before
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
          if (this.hasWorldWideName()) {
              attributes.put("worldWideName", getWorldWideName());
          }
      } catch (AttributeNotSetException ex) {
          // this is not normally possible since we check before
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
       try {
          if (this.hasSANAttached()) {
              attributes.put("SANAttached", new Boolean(getSANAttached()));
          }
      } catch (AttributeNotSetException ex) {
        // this is not normally possible since we check before
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }return attributes; }
    /**
     * Uses the fully qualified domain name when it is set and non-empty; otherwise it walks the
     * naming rule chain from rule 0. It throws AttributeNotSetException if the chain ends with a
     * null or empty name. The result goes through purifyString with 192, the same argument used
     * for the key attributes elsewhere in this class. For example, an fqdn of lib1 wins outright,
     * and ansiT10Id is consulted only when fqdn is missing or empty.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        log_.debug("temporary hack");
        boolean disabled = false;
        /* fqdn */
        disabled = false;
        if(this.hasFqdn()) {
            str = "" + this.getFqdn();
        } else {
            attrNotSet = true;
        }
        // The empty-string test also rejects an fqdn whose string form is empty, sending it down
        // the rule chain like an unset one.
        if(!attrNotSet && (str!= null) && !str.equals("")) {
            name += str;
        } else {
            log_.debug("attribute fqdn not set");
            name = this.generateDisplayNameWithNamingRule0();
            /* test that the name is not empty */
            if(name==null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        return purifyString(name, 192);
    }
    /**
     * Rule 0: a set, non-empty ansiT10Id alone becomes the name; otherwise rule 1 decides, and its
     * result is returned unchanged. The disabled flags are fixed to false here, so only the
     * set-and-non-empty test matters.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        /* ansiT10Id */
        disabled = false;
        if(this.hasAnsiT10Id()) {
            str = "" + this.getAnsiT10Id();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
            log_.debug("attribute ansiT10Id is disabled and not set");
        } else {
            if((disabled && disabledExist) || attrNotSet || (str==null || str.equals(""))) {
                log_.debug("attribute ansiT10Id not set or null value");
                name = this.generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            name += str;
        }
        return name;
    } 
    /**
     * Rule 1: a set, non-empty worldWideName alone becomes the name; otherwise rule 2 decides.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        /* worldWideName */
        disabled = false;
        if(this.hasWorldWideName()) {
            str = "" + this.getWorldWideName();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
            log_.debug("attribute worldWideName is disabled and not set");
        } else {
            if((disabled && disabledExist) || attrNotSet || (str==null || str.equals(""))) {
                log_.debug("attribute worldWideName not set or null value");
                name = this.generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            }
            name += str;
        }
        return name;
    } 
    /**
     * Rule 2: a set, non-empty signature alone becomes the name; otherwise rule 3 decides.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        /* signature */
        disabled = false;
        if(this.hasSignature()) {
            str = "" + this.getSignature();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
            log_.debug("attribute signature is disabled and not set");
        } else {
            if((disabled && disabledExist) || attrNotSet || (str==null || str.equals(""))) {
                log_.debug("attribute signature not set or null value");
                name = this.generateDisplayNameWithNamingRule3();
                log_.debug("name2=" + name);
                return name;
            }
            name += str;
        }
        return name;
    } 
    /**
     * Rule 3 joins manufacturer, model and serial number with colons; for example, mfr, mdl and
     * sn1 give mfr:mdl:sn1. It applies only to objects without a VMID. A set VMID counts as
     * disabled but present and sends the name straight to rule 4, and any of the three parts being
     * missing or empty also hands over to rule 4.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        /* VM id is disabled here: when it is set, defer to the next naming rule */
        disabled = true;
        if(this.hasVMID()) {
            // Only the presence of the disabled VMID is checked; its value is never read.
            disabledExist  = true;
        }
        // With VMID absent, this branch only logs and leaves name empty, so assembly then starts
        // with manufacturer.
        if(disabled && !disabledExist) {
            log_.debug("attribute VMID is disabled and not set");
        } else {
            if((disabled && disabledExist) || attrNotSet || (str==null || str.equals(""))) {
                log_.debug("attribute VMID not set or null value");
                name = this.generateDisplayNameWithNamingRule4();
                log_.debug("name3=" + name);
                return name;
            }
            name += str;
        }
        /* manufacturer */
        disabled = false;
        if(this.hasManufacturer()) {
            str = "" + this.getManufacturer();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
            log_.debug("attribute manufacturer is disabled and not set");
        } else {
            if((disabled && disabledExist) || attrNotSet || (str==null || str.equals(""))) {
                log_.debug("attribute manufacturer not set or null value");
                name = this.generateDisplayNameWithNamingRule4();
                log_.debug("name3=" + name);
                return name;
            }
            name += str;
        }
        /* model */
        disabled = false;
        if(this.hasModel()) {
            str = "" + this.getModel();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
            log_.debug("attribute model is disabled and not set");
        } else {
            if((disabled && disabledExist) || attrNotSet || (str==null || str.equals(""))) {
                log_.debug("attribute model not set or null value");
                name = this.generateDisplayNameWithNamingRule4();
                log_.debug("name3=" + name);
                return name;
            }
            // Model and serial number carry a leading colon; manufacturer, the first part, does
            // not.
            name += ":" + str;
        }
        /* serial number */
        disabled = false;
        if(this.hasSerialNumber()) {
            str = "" + this.getSerialNumber();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
            log_.debug("attribute serialNumber is disabled and not set");
        } else {
            if((disabled && disabledExist) || attrNotSet || (str==null || str.equals(""))) {
                log_.debug("attribute serialNumber not set or null value");
                name = this.generateDisplayNameWithNamingRule4();
                log_.debug("name3=" + name);
                return name;
            }
            name += ":" + str;
        }
        return name;
    } 
    /**
     * Rule 4: a set, non-empty systemBoardUUID alone becomes the name; otherwise rule 5 decides.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        /* systemBoardUUID */
        disabled = false;
        if(this.hasSystemBoardUUID()) {
            str = "" + this.getSystemBoardUUID();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
            log_.debug("attribute systemBoardUUID is disabled and not set");
        } else {
            if((disabled && disabledExist) || attrNotSet || (str==null || str.equals(""))) {
                log_.debug("attribute systemBoardUUID not set or null value");
                name = this.generateDisplayNameWithNamingRule5();
                log_.debug("name4=" + name);
                return name;
            }
            name += str;
        }
        return name;
    } 
    /**
     * Rule 5: a set, non-empty primaryMACAddress alone becomes the name; otherwise rule 6 decides.
     */
    private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule5() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        /* primaryMACAddress */
        disabled = false;
        if(this.hasPrimaryMACAddress()) {
            str = "" + this.getPrimaryMACAddress();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
            log_.debug("attribute primaryMACAddress is disabled and not set");
        } else {
            if((disabled && disabledExist) || attrNotSet || (str==null || str.equals(""))) {
                log_.debug("attribute primaryMACAddress not set or null value");
                name = this.generateDisplayNameWithNamingRule6();
                log_.debug("name5=" + name);
                return name;
            }
            name += str;
        }
        return name;
    } 
    /**
     * Rule 6 combines the host system's own generated display name with this object's VMID; for
     * example, host name h1 and VMID v1 give h1:v1. Either part missing or empty sends the name to
     * rule 7.
     */
    private String generateDisplayNameWithNamingRule6() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule6() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        /* hostSystem */
        disabled = false;
        if(this.hasHostSystem()) {
            // The host's display name comes from its own rule chain, so an
            // AttributeNotSetException thrown there propagates out of this object's display name
            // generation as well.
            str = "" + ((BaseJdo)this.getHostSystem()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
            log_.debug("attribute hostSystem is disabled and not set");
        } else {
            if((disabled && disabledExist) || attrNotSet || (str==null || str.equals(""))) {
                log_.debug("attribute hostSystem not set or null value");
                name = this.generateDisplayNameWithNamingRule7();
                log_.debug("name6=" + name);
                return name;
            }
            name += str;
        }
        /* vm id */
        disabled = false;
        if(this.hasVMID()) {
            str = "" + this.getVMID();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
            log_.debug("attribute VMID is disabled and not set");
        } else {
            if((disabled && disabledExist) || attrNotSet || (str==null || str.equals(""))) {
                log_.debug("attribute VMID not set or null value");
                name = this.generateDisplayNameWithNamingRule7();
                log_.debug("name6=" + name);
                return name;
            }
            name += ":" + str;
        }
        return name;
    } 
    /**
     * Rule 7: a set, non-empty managedSystemName alone becomes the name; otherwise rule 8 decides.
     */
    private String generateDisplayNameWithNamingRule7() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule7() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        /* managedSystemName */
        disabled = false;
        if(this.hasManagedSystemName()) {
            str = "" + this.getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else {
            if((disabled && disabledExist) || attrNotSet || (str==null || str.equals(""))) {
                log_.debug("attribute managedSystemName not set or null value");
                name = this.generateDisplayNameWithNamingRule8();
                log_.debug("name7=" + name);
                return name;
            }
            name += str;
        }
        return name;
    } 
    /**
     * Rule 8 is the last rule and never hands over. It appends VMID, manufacturer, model and
     * serial number in that order, skipping each part that is missing or empty and logging the
     * gap. Every part after VMID carries its own leading colon, so all four set as v1, mfr, mdl
     * and sn1 give v1:mfr:mdl:sn1. With none set the result is empty, and generateDisplayName then
     * throws.
     */
    private String generateDisplayNameWithNamingRule8() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule8() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        /* vm id */
        disabled = false;
        if(this.hasVMID()) {
            str = "" + this.getVMID();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
            log_.debug("attribute VMID is disabled and not set");
        } else if((disabled && disabledExist) || attrNotSet || (str==null || str.equals(""))) {
            log_.debug("attribute VMID not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }
       /* manufacturer */
        disabled = false;
        // attrNotSet is cleared before each part because here a missing part only skips that part;
        // without the reset, a missing VMID would also mark manufacturer as missing.
        attrNotSet = false;
        if(this.hasManufacturer()) {
            str = "" + this.getManufacturer();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
            log_.debug("attribute manufacturer is disabled and not set");
        } else if((disabled && disabledExist) || attrNotSet || (str==null || str.equals(""))) {
            log_.debug("attribute manufacturer not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }
        /* model */
        disabled = false;
        attrNotSet = false;
        if(this.hasModel()) {
            str = "" + this.getModel();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
            log_.debug("attribute model is disabled and not set");
        } else if((disabled && disabledExist) || attrNotSet || (str==null || str.equals(""))) {
            log_.debug("attribute model not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }
        /* serial number */
        disabled = false;
        attrNotSet = false;
        if(this.hasSerialNumber()) {
            str = "" + this.getSerialNumber();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
            log_.debug("attribute serialNumber is disabled and not set");
        } else if((disabled && disabledExist) || attrNotSet || (str==null || str.equals(""))) {
            log_.debug("attribute serialNumber not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }
        return name;
    } 


    /**
     * Persist a TapeLibrary object in the Jdo store.
     * 
     * @param TapeLibrary obj
     * 
     * @param TopologyActionContext ctx
     * 
     *
     * @return TapeLibraryJdo 
     */
    public static TapeLibraryJdo persistJdo(TapeLibrary obj, TopologyActionContext ctx) 
                            throws AccessException, MissingKeyException, GuidExistsException {

      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.TapeLibrary, TopologyActionContext)");

      //create an empty map of source tokens to GUIDs
      Map stkn_guid_map = new HashMap();

      // Starts with an empty source-token map, so token-to-guid entries recorded during this call
      // stay inside it; callers who need them use persistJdo3 or the overload that takes a Map.
      TapeLibraryJdo returnValue = null;
      returnValue = persistJdo(obj, stkn_guid_map, ctx);

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.TapeLibrary, TopologyActionContext)");

      return returnValue;
    }

    /**
     * The steps run in a fixed order. First the naming results (guids) are computed. When enabled,
     * several master guids are merged into one durable master. Then guids are correlated, the
     * object graph is queued into updateMap, and the queued operations are applied. Guid aliases
     * are written last. Any failure in guid computation, merging or correlation is logged and
     * reported as a MissingKeyException, so nothing is persisted from a null or partial guidMap.
     */
    public static TapeLibraryJdo persistJdo(TapeLibrary obj, Map stkn_guid_map, TopologyActionContext ctx) 
                            throws AccessException, MissingKeyException, GuidExistsException {

      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.TapeLibrary, Map, TopologyActionContext)");

      // get naming utility
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

      // define guid map
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      JdoUpdateMap updateMap = new JdoUpdateMap();
      // compute naming results
      try {
        // guidMap receives the naming results for obj in the context version, and dependencyMap
        // serves as scratch space for that computation.
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        // Merging runs only when both the reconciliation enhancements switch and the merge switch
        // are on.
        if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
          List masterGuids = getGuidMasters(obj, guidMap);

          // With zero or one master guid there is nothing to merge.
          if(masterGuids != null && masterGuids.size() > 1) {
            // Get the jdo for each master guid
            ArrayList masterJdos = new ArrayList();
            for(int i=0; i < masterGuids.size(); i++) {
              Guid aMasterGuid = (Guid)masterGuids.get(i);
              // masterJdos keeps the same index order as masterGuids, and a lookup that finds
              // nothing adds null, which the merge loop skips.
              masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
            }

            //Determine the 'durable' master
            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            // When no durable master can be chosen, the merge step is skipped and persisting
            // continues with the unmerged guid results.
            if(durableJdo != null) {

            //Remove the durable from the master jdo list
            masterJdos.remove(durableJdo);

            //Get the Guid Result from the List
            GuidResult gResult = getGuidResult(guidMap, obj);
            List guids = gResult.getGuidList();

            //Shuffle the guids in the Guid Result so the guid of the durable master is first
            Guid durableGuid = durableJdo.getGuid();
            // List.remove drops the first occurrence and does nothing when the guid is absent, so
            // after the add the durable guid sits at index 0 without an extra copy ahead of it.
            guids.remove(durableGuid);
            guids.add(0, durableGuid);

            //For each of the non-durable masters we need to merge data from the transient
            //jdo into the durable jdo
            for(int i = 0; i < masterJdos.size(); i ++) {
              // Every remaining master is merged into the durable one. mergeCIs is given the same
              // updateMap that is applied by updatePersistentStore below, rather than a separate
              // one.
              BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
              if(transientJdo != null) {
                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
              }
            }
            }
          }
        }
      // Guid correlation runs only with guid aliasing enabled.
      if (props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap, ctx.getVersion());
      }
      } catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }        

      // A new processed-object set starts here, and the recursive overload checks it while walking
      // obj and its related objects; their queued changes all go into this one updateMap.
      TapeLibraryJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stkn_guid_map);
      
      //executes the operations that update the data in the data repository
      updatePersistentStore(updateMap, ctx, stkn_guid_map);
      
      log_.debug("Updating GUIDs");
      if (props.getTopomgrGuidAliasing()) {
        // The connection comes from the context's persistence manager and is closed in the finally
        // block even when updateGuids fails; a failure to close is logged, not rethrown.
        Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
        try {
          updateGuids(guidMap, conn);
        } finally {
          try {
            conn.close();
          } catch (Exception ignore) {
            log_.error("Unexpected error", ignore);
          }
        }
      }
      log_.debug("Updating GUIDs - done");


      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.TapeLibrary, Map, TopologyActionContext)");

      return jdo;
    }
    
    /**
     * Finds the jdo for obj or creates one under obj's top guid, queues updates of its attributes,
     * and returns the jdo that findJdo then resolves for obj. An existing record is handled by its
     * class: the same class or a subclass is updated in place, a superclass record is morphed into
     * a new TapeLibraryJdo with the same guid and key, and an unrelated class is only logged.
     * processedObjs, updateMap and stkn_guid_map are shared with every nested call of one persist
     * request.
     */
    public static TapeLibraryJdo persistJdo(TapeLibrary obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stkn_guid_map)                            
        throws AccessException, MissingKeyException, GuidExistsException {

      // Stays null for a new object; for an existing one it takes the stored attribute priority
      // string used by prioritization.
      String attrPriosFromDb = null;
      ctx.getAuditLog();
      ctx.getPersistenceManager();
      // findJdo looks first among the jdos already queued in updateMap and only then in the store.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);      
    
      if (existingJdo == null) {

        // Create a new jdo object
        Guid masterGuid = getTopGuid(guidMap, obj);
        // A missing top guid means the naming results give obj no identity, so nothing can be
        // created.
        if(masterGuid == null) {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
          throw new MissingKeyException();
        }

        TapeLibraryJdo jdo = new TapeLibraryJdo(masterGuid, ctx);
        try {
          // obj's source token is mapped to its guid. Objects without a token add their guid to
          // one set kept under a shared key, so every tokenless object in a request is recorded.
          if(obj.hasSourceToken()) {
            stkn_guid_map.put(obj.getSourceToken(), masterGuid);
          }
          else {
          if(stkn_guid_map.containsKey("")) {
              Set s = (Set)stkn_guid_map.get("");
              s.add(masterGuid);
              stkn_guid_map.remove("");
              stkn_guid_map.put("", s);
          }
          else {
            Set s = new HashSet();
              s.add(masterGuid);
              stkn_guid_map.put("", s);
          }
        }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        // Queuing the new jdo first lets later findJdo calls in the same request find it in
        // updateMap by guid instead of creating a second record.
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

        // Do an update on this object
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stkn_guid_map, attrPriosFromDb);
        } catch (GuidExistsException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            throw e;
        }
          
      } else {
          
        // Check to see if we should update this object or not
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
        // The no-op entry above registers the existing jdo in updateMap for the same reason. Its
        // stored attribute priorities then feed prioritization in updateJdoByObj.
        if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
            attrPriosFromDb = existingJdo.getAttrPrios();
            if (attrPriosFromDb != null)
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }

        try {
          if(obj.hasSourceToken()) {
            stkn_guid_map.put(obj.getSourceToken(),  existingJdo.getGuid());
          }
          else {
            if(stkn_guid_map.containsKey("")) {
              Set s = (Set)stkn_guid_map.get("");
              s.add(existingJdo.getGuid());
              stkn_guid_map.remove("");
              stkn_guid_map.put("", s);
            }
            else {
            Set s = new HashSet();
              s.add(existingJdo.getGuid());
              stkn_guid_map.put("", s);
            }
          }
          
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
          
          
        // A record that was marked deleted is revived by a queued update rather than by changing
        // the field immediately.
        if(existingJdo.getDeleted()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
        }
        // Smaller numbers rank higher: an incoming priority of 1 against a stored 3 queues
        // priority 1, while 5 against 3 leaves the stored value.
        if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
          // the message provider is higher priority
          // update priority field in original jdo
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", 
                  new Integer(ctx.getRequestContext().getPriority())));
        }
        // True for TapeLibraryJdo itself and for any subclass of it.
        if (TapeLibraryJdo.class.isAssignableFrom(existingJdo.getClass())) {
            // Do an update on this object
            try {
                ((TapeLibraryJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stkn_guid_map, attrPriosFromDb);
            } catch (GuidExistsException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                throw e;
            }
        
            // Set the run ID
            if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                // The runId update is queued only when the stored runId differs from the
                // request's.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
        } else if (existingJdo.getClass().isAssignableFrom(TapeLibraryJdo.class)) {
            // Reached when the stored record belongs to a superclass such as ComputerSystemJdo. A
            // new TapeLibraryJdo takes over its guid and primary key, the old record copies its
            // fields into it, and morphJdo receives both jdos and updateMap before the attribute
            // update runs on the new jdo.
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

            TapeLibraryJdo jdo;
            try {
                jdo = new TapeLibraryJdo(existingJdo.getGuid(), ctx);
                jdo.setPk(existingJdo.getPk());
            } catch (AttributeNotSetException ex1) {
                // This should never get called
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
                throw new MissingKeyException();
            }

            existingJdo.copyJdo(jdo, updateMap);
            morphJdo(existingJdo, jdo, updateMap);

            // Do an update on this object
            try {
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stkn_guid_map, attrPriosFromDb);
            } catch (GuidExistsException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                throw e;
            }
        } else {
            try {
                // An existing record of an unrelated class is left as it is; only an error is
                // logged, and no attribute update is queued for obj.
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                     new Object[] {existingJdo.getGuid().toString(),
                     TapeLibraryJdo.class.getSimpleName(),
                     existingJdo.getClass().getName()}));
            }
            catch (AttributeNotSetException ae) {
                //will never reach here
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
            }          
        }
      }

      TapeLibraryJdo objToReturn = null;
    
      BaseJdo bjdo = null;
      try {
          // The jdo is looked up again after all updates are queued, so a newly created or morphed
          // jdo is found through updateMap.
          bjdo = findJdo(obj, guidMap, ctx, updateMap);
          objToReturn = (TapeLibraryJdo) bjdo;
      } catch (ClassCastException ex) {
          // more than one object with this guid exist so throw exception
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // A ClassCastException means the guid resolved to a jdo of another class, and this is
          // reported as a GuidExistsException that carries the existing jdo.
          try {
              bjdo.getGuid();
              throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
          } catch (AttributeNotSetException ex2) {
              // this should never happen
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
          } catch (GuidExistsException ex3) {
              // this is the exception we want to be thrown
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex3);
              throw ex3;
          }
      }
      if (objToReturn == null || !(objToReturn instanceof TapeLibraryJdo)) {
          // When nothing of this class is found, the test lookup runs so that its matchers log
          // their mismatches, and null is returned to the caller.
          bjdo = findJdoTest(obj, ctx, updateMap);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {
              TapeLibraryJdo.class.getSimpleName()}));
      }
      return objToReturn;
    }

    /**
     * Behaves like persistJdo(obj, stkn_guid_map, ctx) with the map passed last; the caller's map
     * receives the token-to-guid entries recorded during persisting.
     */
    public static TapeLibraryJdo persistJdo3(TapeLibrary obj, TopologyActionContext ctx, Map stkn_guid_map) 
                            throws AccessException, MissingKeyException, GuidExistsException {

      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.storage.TapeLibrary, TopologyActionContext, Map");

      TapeLibraryJdo returnValue = null;
      returnValue = persistJdo(obj, stkn_guid_map, ctx);

      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.storage.TapeLibrary, TopologyActionContext, Map");

      return returnValue;
    }

    
        
      
    
    /**
     * Looks up only by the guid already carried on obj, without any naming computation; an object
     * without a guid yields null.
     */
    public static BaseJdo getJdoByGuid(TapeLibrary obj, TopologyActionContext ctx) {  
       
      try {
        // lookup objects by guid
        if ((!obj.hasGuid()) || (obj.getGuid() == null)) {
          // no match found since @guid is NULL
          return null;
        }
        return getJdoByGuid(obj.getGuid(), ctx);
      } catch (AttributeNotSetException ex) {
          // this is not normally possible since we check before
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      return null;
    }

    /**
     * Resolves obj through naming alone: it computes the guid results, takes the master guid and
     * loads that record. Null means no record can be found yet, while MissingKeyException means
     * obj does not even have a top guid. Errors while computing guids or loading are logged and
     * turned into null.
     */
    public static BaseJdo getJdo(TapeLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
                                 throws MissingKeyException {

        // get naming utility
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // define guid map
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // compute naming results
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // compute master guid
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A top guid without a master guid means obj is identifiable but has no stored master, so
        // there is nothing to load.
        if(masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if(topGuid == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
         
        // find jdo by master guid; any failure of the lookup yields null
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }

    /**
     * Identity is the top guid of obj's naming results. A jdo already queued in updateMap under
     * that guid takes precedence over the store, which keeps one request from creating two records
     * for the same guid. Only when none is queued is the master guid loaded from the store, and a
     * missing master guid yields null.
     */
    public static BaseJdo findJdo(TapeLibrary obj, List guidMap, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) throws MissingKeyException {  
      
      // compute master guid
      Guid guid = getTopGuid(guidMap, obj);
      if(guid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      log_.debug("Looking for object " + obj + " with GUID " + guid);

      // look through update map for jdo
      Set updatedJdos = updateMap.getJdos();
      for(Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
        BaseJdo j = (BaseJdo) iter.next();
        try {
          // A queued jdo without a guid is logged and skipped rather than ending the scan.
          if (j.getGuid().equals(guid)) {
            log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
            return j;
          }
        } catch (AttributeNotSetException ex) {
            // this is not normally possible since we check before
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }

      Guid masterGuid = getMasterGuid(guidMap, obj);
      if(masterGuid == null) {
        return null;
      }
         
      return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Tries the tape-library key rules first and then the inherited computer-system rules.
     * MissingKeyException is thrown only when both lookups report a missing key; for example, a
     * class-specific miss followed by an inherited lookup that returns null yields null.
     */
    public static BaseJdo findJdo(TapeLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
                                 throws MissingKeyException {

    // set when the class-specific lookup finds no key
    boolean missingKey = false;

    BaseJdo jdo;

    try {
        jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
    } catch (MissingKeyException mkex) {
        missingKey = true;
    }

    try {
        return ComputerSystemJdo.findJdo(obj, ctx, updateMap); 
    } catch (MissingKeyException mkex) {
        // no key found by either lookup, so throw missing key exception
        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.storage.TapeLibrary");
        }
        return null;
    }
    }

    /**
     * Checks the queued TapeLibraryJdo instances with sameJdo against the keys taken from obj,
     * then falls back to the naming-based getJdo. The key map is cleared in the finally block
     * whether a jdo was found, nothing matched or an exception left the method.
     */
    public static BaseJdo findSpecificJdo(TapeLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
                                  throws MissingKeyException {
    

      BaseJdo jdo;
      Map objKeys = null;

      try {
          
          // look through update map for jdo
          Set updatedJdos = updateMap.getJdos();
          objKeys = getJdoKeys(obj, ctx, updateMap);

          for(Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
              BaseJdo j = (BaseJdo) iter.next();
              if (j instanceof TapeLibraryJdo) {
                  if (((TapeLibraryJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                      return j;
              }
              }
          }
          // find by keys
          if ((jdo = getJdo(obj, ctx, updateMap)) != null) {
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

    /**
     * Test counterpart of findJdo: the class-specific test lookup runs first, then the inherited
     * test lookup, with no handling of MissingKeyException between them.
     */
    public static BaseJdo findJdoTest(TapeLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
                                  throws MissingKeyException {

    BaseJdo jdo;
    if ((jdo = findSpecificJdoTest(obj, ctx, updateMap)) != null) {
        return jdo;
    }
    return ComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
    }
    
    /**
     * Like findSpecificJdo, but matches queued jdos through sameJdoTest, which reads obj directly
     * instead of a prepared key map.
     */
    public static BaseJdo findSpecificJdoTest(TapeLibrary obj, TopologyActionContext ctx,
                                          JdoUpdateMap updateMap) throws MissingKeyException {
  

      // look through update map for jdo
      Set updatedJdos = updateMap.getJdos();
      for(Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
          BaseJdo j = (BaseJdo) iter.next();
          if (j instanceof TapeLibrary) {
              if (((TapeLibraryJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                  return j;
        }
      }
      }
      // find by keys
      BaseJdo jdo;
      if ((jdo = getJdo(obj, ctx, updateMap)) != null) {
          return jdo;
      }

      return null;
  }
    
    /**
     * Compares obj with this jdo by ansiT10Id and then by worldWideName. Each obj value goes
     * through purifyString and is checked against the latest value known to updateMap. A rule
     * fails only when the attribute is set on obj and differs or cannot be read, and each failure
     * is logged with a stack trace; an attribute not set on obj lets its rule pass. So false comes
     * back only when both attributes fail.
     */
    public boolean sameJdoTest(TapeLibrary obj, TopologyActionContext ctx,
                               JdoUpdateMap updateMap) 
                               throws MissingKeyException {

        /*
         * In general, the below code tests all binary dissimilarity cases, even
         * though some cases won't be executed. If a new binary dissimilarity
         * business rule is defined, the corresponding code needs to be added
         * below. For example, if two serverNic are dissimilar when their
         * common names differ, two_binary_dissimilar_business_rules won't be
         * executed, but will still be kept there.
         * If there is a need to define a similar jdo function for time dependent,
         * similarJdoByTime() need to be added based on this function.
         */
        //class-specific binary dissimilarity business rules
        boolean notSame = false;
        //end-of-class-specific decision logic
        if (!notSame) {
        try {
        if(obj.hasAnsiT10Id())
        {
            

            String objVal = purifyString(obj.getAnsiT10Id(), 192);
      
            //fetch the jdo value using findLatestValue() in the JdoUpdateMap
            String jdoVal = (String) findLatestValue(this, "ansiT10Id", jdoGetansiT10Id_(this), updateMap);

          // stringCompare decides equality, and a mismatch is logged with both values before the
          // next rule is tried.
          if(!stringCompare(objVal, jdoVal)) {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                 new Object[] {TapeLibraryJdo.OBJECT_CLASS_NAME,
                             jdoVal, objVal}), new Exception());
          }
        }
        } catch (AttributeNotSetException ex) {
            //will not reach here, since obj.hasAnsiT10Id() returns true
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
               new Object[] {TapeLibraryJdo.OBJECT_CLASS_NAME, "ansiT10Id"}),
               new Exception());
            notSame = true;
        }
        }
        if (!notSame) {
          return true;
        }
        notSame = false;
        if (!notSame) {
        try {
        if(obj.hasWorldWideName())
        {
            

            String objVal = purifyString(obj.getWorldWideName(), 192);
      
            //fetch the jdo value using findLatestValue() in the JdoUpdateMap
            String jdoVal = (String) findLatestValue(this, "worldWideName", jdoGetworldWideName_(this), updateMap);

          if(!stringCompare(objVal, jdoVal)) {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                 new Object[] {TapeLibraryJdo.OBJECT_CLASS_NAME,
                             jdoVal, objVal}), new Exception());
          }
        }
        } catch (AttributeNotSetException ex) {
            //will not reach here, since obj.hasWorldWideName() returns true
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
               new Object[] {TapeLibraryJdo.OBJECT_CLASS_NAME, "worldWideName"}),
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
     * findSpecificJdo uses this match. It returns true as soon as one key in objKeys equals this
     * jdo's latest value, trying ansiT10Id first and worldWideName second. A key missing from
     * objKeys fails its rule, so an object with neither key never matches. For example, objKeys
     * holding only worldWideName w1 matches a jdo whose latest worldWideName compares equal to w1.
     */
    public boolean sameJdo(TapeLibrary obj, Map objKeys, TopologyActionContext ctx,
                           JdoUpdateMap updateMap) {

        /*
         * In general, the below code tests all binary dissimilarity cases, even
         * though some cases won't be executed. If a new binary dissimilarity
         * business rule is defined, the corresponding code needs to be added
         * below. For example, if two serverNic are dissimilar when their
         * common names differ, two_binary_dissimilar_business_rules won't be
         * executed, but will still be kept there.
         * If there is a need to define a similar jdo function for time dependent,
         * similarJdoByTime() need to be added based on this function.
         */
        //class-specific binary dissimilarity business rules
        boolean notSame = false;
        //end-of-class-specific decision logic
        if (!notSame) {
          // objKeys values were already purified in getJdoKeys, so they are compared as they are.
          if (objKeys.get("ansiT10Id") != null) {
              String objVal = (String) objKeys.get("ansiT10Id");
              
              //fetch the jdo value using findLatestValue() in the JdoUpdateMap
              String jdoVal = (String) findLatestValue(this, "ansiT10Id", jdoGetansiT10Id_(this), updateMap);
            if(!stringCompare(objVal, jdoVal)) {
                notSame = true;
            }
        } else { //obj.hasAnsiT10Id() == false
            notSame = true;
        }
        }
        if (!notSame) {
          return true;
        }
        notSame = false;
        if (!notSame) {
          if (objKeys.get("worldWideName") != null) {
              String objVal = (String) objKeys.get("worldWideName");
              
              //fetch the jdo value using findLatestValue() in the JdoUpdateMap
              String jdoVal = (String) findLatestValue(this, "worldWideName", jdoGetworldWideName_(this), updateMap);
            if(!stringCompare(objVal, jdoVal)) {
                notSame = true;
            }
        } else { //obj.hasWorldWideName() == false
            notSame = true;
        }
        }
        if (!notSame) {
          return true;
        }
  
        return false;
    }

    public static Map getJdoKeys(TapeLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        
        /*
         * In general, this method will generate a map that caches strongly formed
         * keys of an object, with each key being the name of the corresponding
         * attribute, and value the attribute's value. This map allows NonNaming
         * business rules implemented in this class finding candidate jdos
         * quickly, without going through the whole list of jdos repeatedly.
         */
        //class-specific caching keys
        Map keys = new HashMap(13);
        //end of class-specific caching keys
        //class-specific caching key-value pair logic
        try {
          // Only set attributes get an entry, so sameJdo treats a missing entry as a failed rule.
          // The values are purified with the same arguments updateJdoByObj uses before queuing
          // them.
          if (obj.hasAnsiT10Id()) {
            keys.put("ansiT10Id", purifyString(obj.getAnsiT10Id(), 192));
          }
        } catch (AttributeNotSetException ex) {
          //will never reach here
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {TapeLibraryJdo.OBJECT_CLASS_NAME, "ansiT10Id"}),
            new Exception());
        }
        try {
          if (obj.hasWorldWideName()) {
            keys.put("worldWideName", purifyString(obj.getWorldWideName(), 192));
          }
        } catch (AttributeNotSetException ex) {
          //will never reach here
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {TapeLibraryJdo.OBJECT_CLASS_NAME, "worldWideName"}),
            new Exception());
        }
        //end of class-specific caching key-value pair logic
        return keys;
    }

 
    /**
     * Decides whether another TapeLibraryJdo describes the same device. It tries rule groups in
     * order and returns true at the first group whose every attribute is non-null on both jdos and
     * equal. The groups are: signature; VMID with serial number, manufacturer and model;
     * systemBoardUUID; primaryMACAddress; VMID with a similar host system; managedSystemName; and
     * VMID with serial number, manufacturer and model again. A null obj, or no passing group,
     * gives false.
     */
    public boolean similarJdo(TapeLibraryJdo obj) {

      /*
       * In general, the below code tests all similarity business rules, even
       * though some cases won't be executed. If a new similarity business rule
       * is defined, the corresponding code needs to be added below. For
       * example, if two serverNic are similar when their common names are
       * equal, two_similarity_business_rules won't be executed, but will still
       * be kept there.
       * If there is a need to define a similar jdo function for time dependent,
       * similarJdoByTime() need to be added based on this function.
       */
      if (obj == null) {
        return false;
      }
      boolean notSimilar = false;
      //class-specific similarity business rules
      if (!notSimilar) {
            if ( (this.jdoGetsignature_(this) != null) &&
                 (this.jdoGetsignature_(obj) != null) ) {
                    if(!this.jdoGetsignature_(this).equals(this.jdoGetsignature_(obj))) {
                        notSimilar = true;
                    }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;
        if (!notSimilar) {
            // Within a group, a failing attribute sets notSimilar and the group's later attributes
            // are skipped; the flag is reset only when the next group starts.
            if ( (this.jdoGetVMID_(this) != null) &&
                 (this.jdoGetVMID_(obj) != null) ) {
                    if(!this.jdoGetVMID_(this).equals(this.jdoGetVMID_(obj))) {
                        notSimilar = true;
                    }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if ( (this.jdoGetserialNumber_(this) != null) &&
                 (this.jdoGetserialNumber_(obj) != null) ) {
                    if(!this.jdoGetserialNumber_(this).equals(this.jdoGetserialNumber_(obj))) {
                        notSimilar = true;
                    }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if ( (this.jdoGetmanufacturer_(this) != null) &&
                 (this.jdoGetmanufacturer_(obj) != null) ) {
                    if(!this.jdoGetmanufacturer_(this).equals(this.jdoGetmanufacturer_(obj))) {
                        notSimilar = true;
                    }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if ( (this.jdoGetmodel_(this) != null) &&
                 (this.jdoGetmodel_(obj) != null) ) {
                    if(!this.jdoGetmodel_(this).equals(this.jdoGetmodel_(obj))) {
                        notSimilar = true;
                    }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
      notSimilar = false;
      if (!notSimilar) {
            if ( (this.jdoGetsystemBoardUUID_(this) != null) &&
                 (this.jdoGetsystemBoardUUID_(obj) != null) ) {
                    if(!this.jdoGetsystemBoardUUID_(this).equals(this.jdoGetsystemBoardUUID_(obj))) {
                        notSimilar = true;
                    }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
      notSimilar = false;
      if (!notSimilar) {
            if ( (this.jdoGetprimaryMACAddress_(this) != null) &&
                 (this.jdoGetprimaryMACAddress_(obj) != null) ) {
                    if(!this.jdoGetprimaryMACAddress_(this).equals(this.jdoGetprimaryMACAddress_(obj))) {
                        notSimilar = true;
                    }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
      notSimilar = false;
      if (!notSimilar) {
            if ( (this.jdoGetVMID_(this) != null) &&
                 (this.jdoGetVMID_(obj) != null) ) {
                    if(!this.jdoGetVMID_(this).equals(this.jdoGetVMID_(obj))) {
                        notSimilar = true;
                    }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if ( (this.jdoGethostSystem_(this) != null) &&
                 (this.jdoGethostSystem_(obj) != null) ) {
                    // The host systems are compared with their own similarJdo, so this rule
                    // recurses into the host's similarity rules.
                    if(!this.jdoGethostSystem_(this).similarJdo(this.jdoGethostSystem_(obj))) {
                        notSimilar = true;
                    }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
      notSimilar = false;
      if (!notSimilar) {
            if ( (this.jdoGetmanagedSystemName_(this) != null) &&
                 (this.jdoGetmanagedSystemName_(obj) != null) ) {
                    if(!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))) {
                        notSimilar = true;
                    }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
      notSimilar = false;
      if (!notSimilar) {
            if ( (this.jdoGetVMID_(this) != null) &&
                 (this.jdoGetVMID_(obj) != null) ) {
                    if(!this.jdoGetVMID_(this).equals(this.jdoGetVMID_(obj))) {
                        notSimilar = true;
                    }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if ( (this.jdoGetserialNumber_(this) != null) &&
                 (this.jdoGetserialNumber_(obj) != null) ) {
                    if(!this.jdoGetserialNumber_(this).equals(this.jdoGetserialNumber_(obj))) {
                        notSimilar = true;
                    }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if ( (this.jdoGetmanufacturer_(this) != null) &&
                 (this.jdoGetmanufacturer_(obj) != null) ) {
                    if(!this.jdoGetmanufacturer_(this).equals(this.jdoGetmanufacturer_(obj))) {
                        notSimilar = true;
                    }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if ( (this.jdoGetmodel_(this) != null) &&
                 (this.jdoGetmodel_(obj) != null) ) {
                    if(!this.jdoGetmodel_(this).equals(this.jdoGetmodel_(obj))) {
                        notSimilar = true;
                    }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
      //end-of-class-specific decision logic
      return false;
    }
    
    /**
     * Queues this class's attribute changes for obj into updateMap, lets the superclass queue the
     * inherited ones, and then persists each tape media changer and queues the relation. An
     * attribute is written only when it is set on obj and, if apc_ exists, prioritization lets the
     * incoming data source win. Each written attribute is recorded in attrsThatWereSet under its
     * lower-cased name with the data source id.
     */
    public void updateJdoByObj(TapeLibrary obj, List guidMap, TopologyActionContext ctx,
                               Set processedObjs, JdoUpdateMap updateMap, Map stkn_guid_map, String attrPriosFromDb) 
                               throws MissingKeyException, GuidExistsException { 

      //get Master Staging SystemGuid from the Context  
      Guid mssGuid = ctx.getMssGuid(); 
      
      // Keeps this value when apc_ is null, and in that case every set attribute is written.
      int incomingDataSourceId = -99999; //reset to correct starting value later
      HashMap attrsAndDataSourcesInDb = new HashMap();
      // apc_ turns the context's master staging system guid into the incoming data source id and
      // parses the stored priority string into per-attribute sources.
      if (apc_ != null) {
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }
      // get the in-memory attrs from the UpdateMap
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      //use the classNames list from the UpdateMap, and add this class's name
      //to the list.
      ArrayList classNames = updateMap.getClassNames();
      // The shared classNames list grows by one entry on every call, and each prioritization check
      // below receives it.
      classNames.add("com.seldelor.platform.model.topology.storage.TapeLibrary");
      
        //Skip objects that were already processed, so each object is processed only once
        if(processedObjs.contains(obj)) {
            return;
        }

        try {
            boolean endLookup = false;
            boolean bidiTransform = true;
            String bidiFormat = null;
            // BiDi handling settles two things: which format to use and whether to transform at
            // all. A format already stored on this jdo takes precedence.
            if(hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if(obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 ends the lookup and uses obj's own format if this jdo has none; flag 1
                // ends it and tries automatic detection; flags 3 and 4 end it and turn
                // transformation off.
                if(bidiFlag == 2) {
                    endLookup = true;
                    if(bidiFormat == null) {
                        if(obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                } else if(bidiFlag == 1) {
                    endLookup = true;
                    if(bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }                    
                } else if(bidiFlag == 3 
                  || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // Without a deciding flag, the request context decides. A missing context format turns
            // transformation off; otherwise the context format is used unless a stored one exists.
            // With no flag, no stored format and context format F, transformation runs with F.
            if(!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if(ctxBidiFormat == null) {
                    bidiTransform = false;
                } else {
                    if(bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            // The chosen format is written back to obj, and a missing or unverifiable format
            // clears obj's format instead.
            if(bidiFormat == null  || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(null);                    
            } else {
                obj.setBidiFormat(bidiFormat);                    
            }
            try {
                if (obj.hasAnsiT10Id()) {
                    // The purified value is BiDi-normalised only when transformation is on, using
                    // this attribute's name and the model class name.
                    String strVal = purifyString(obj.getAnsiT10Id(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of ansiT10Id");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
                            "ansiT10Id", getClassName(), bidiFormat);
                    }
                    //Prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      // checkPrioritization receives the incoming data source id, the parsed
                      // stored sources, the class list and the attribute name, and its answer
                      // alone decides whether the value is queued.
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ansiT10Id");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "ansiT10Id", strVal));
                        //Prioritization, put the attribute name into the map with its associated
                        //data source value that made it win.
                        String tmp = (String) "ansiT10Id";
                        // Names are lower-cased as keys, so ansiT10Id is recorded as ansit10id
                        // together with the winning data source id.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                  }
            } catch (AttributeNotSetException ex) {
                // this is not normally possible since we check before
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            } //finished with prioritization
            try {
                if (obj.hasWorldWideName()) {
                    String strVal = purifyString(obj.getWorldWideName(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of worldWideName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
                            "worldWideName", getClassName(), bidiFormat);
                    }
                    //Prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "worldWideName");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "worldWideName", strVal));
                        //Prioritization, put the attribute name into the map with its associated
                        //data source value that made it win.
                        String tmp = (String) "worldWideName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // this is not normally possible since we check before
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            } //finished with prioritization

            // update super object
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass update receives the same update map after this class's scalar
            // attributes and before the media changer relation, so the inherited attributes are
            // queued between them.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stkn_guid_map, attrPriosFromDb);

      
        try {
          if (obj.hasTapeMediaChangers()) {

              TapeMediaChanger[] array = obj.getTapeMediaChangers();
              List newSet = new Vector();
              if (array != null) {
                  for (int i = 0; i < array.length; ++i) {
                      if (array[i] != null) {
                        try {
                            // Each non-null changer is persisted recursively with the same guid
                            // results, processed set and update map, and the returned jdo joins
                            // the new relation list; a GuidExistsException there is logged and
                            // rethrown.
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stkn_guid_map);
                             newSet.add((TapeMediaChangerJdo) bj);
                        } catch (GuidExistsException e) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                            throw e;
                        }
                      } else {
                          // A null element is skipped with a warning rather than failing the whole
                          // library.
                          log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                             new Object[] {"com.seldelor.platform.model.topology.storage.TapeMediaChanger"}));
                      }
                  }
              }
              // The relation is queued as one array update holding exactly the changers persisted
              // from this obj, in obj's order, with Contains as the relation class.
              boolean shouldWrite = true;
              if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "tapeMediaChangers");
              }
              if (shouldWrite) {
                updateMap.add(this, new JdoArrayUpdate(this, "tapeMediaChangers",
                    newSet.toArray(new com.seldelor.platform.model.topology.storage.TapeMediaChanger[0]),
                    false, Contains.class, false));
                //Prioritization, put the attribute name into the map with its associated
                //data source value that made it win.
                String tmp = (String) "tapeMediaChangers";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
              }
          }
        } catch (AttributeNotSetException ex) {
                // this is not normally possible since we check before
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
            try {
                if (obj.hasSANAttached()) {
                    //Prioritization
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "SANAttached");
                    }
                    if (shouldWrite) {
                        // SANAttached has no string processing; its boolean is boxed and queued as
                        // it is.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "SANAttached", new Boolean(obj.getSANAttached())));
                        //Prioritization, put the attribute name into the map with its associated
                        //data source value that made it win.
                        String tmp = (String) "SANAttached";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // this is not normally possible since we check before
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            return;
        } catch (Exception ex) {
            // Any failure in the block is logged. MissingKeyException and GuidExistsException are
            // rethrown unchanged, and every other exception becomes a MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if(ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            if(ex instanceof GuidExistsException) // shouldn't get here!
                throw (GuidExistsException) ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); 
        }
    }
    /**
     * Copies the inherited fields through the superclass and then this class's four fields into
     * copyToJdo. A target of another class gets only the inherited fields plus an error log. Null
     * fields are not copied, so the target keeps its own values for them, and the media changer
     * list reference is handed over rather than its elements one by one.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) { 
        super.copyJdo(copyToJdo, updateMap);
  
        if (!(copyToJdo instanceof com.seldelor.topomgr.jdo.topology.storage.TapeLibraryJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        TapeLibraryJdo jdo = (TapeLibraryJdo) copyToJdo;
      
        try {  
            
            
            if (this.jdoGetansiT10Id_(this) != null) {
                jdoSetansiT10Id_(jdo, this.jdoGetansiT10Id_(this));
            }
            
            
              
             
            if (this.jdoGetworldWideName_(this) != null) {
                jdoSetworldWideName_(jdo, this.jdoGetworldWideName_(this));
            }
              
             
            if (this.jdoGettapeMediaChangers_(this) != null) {
                jdoSettapeMediaChangers_(jdo, this.jdoGettapeMediaChangers_(this));
            }
              
            
            
            if (this.jdoGetSANAttached_(this) != null) {
                jdoSetSANAttached_(jdo, this.jdoGetSANAttached_(this));
            }
              
         
        } catch (Exception ex) {
            // An exception while copying is logged, and the fields copied so far stay in place.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
    /**
     * The reference-handling methods delegate unchanged to the superclass; the tape media changer
     * relation gets no extra handling here.
     */
    public void removeJdoRefs(TopologyActionContext ctx) { 
        super.removeJdoRefs(ctx);
    }
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException { 
        super.removeJdoRefs(ctx, removedGuidSet);
    }  
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException { 
        super.deleteJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Restoring is delegated entirely to undelete, and ctx is not used.
     */
    public void restoreJdo(TopologyActionContext ctx) {
       undelete();
    }


    /**
     * Starts the comparison with a fresh refMap, so pairs are tracked only for the duration of
     * this one comparison.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
        boolean includeDeep) {
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareJdo(o, includeDynamic, includeDeep, refMap);
    }
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        // An entry for this pair in refMap ends the comparison immediately with a new result for
        // the pair and no further checks.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results =
            super.compareJdo(o, includeDynamic, includeDeep, refMap);
        TapeLibraryJdo obj;
        try {
            // When o is not a TapeLibraryJdo, only the inherited comparison is returned.
            obj = (TapeLibraryJdo) o;
        } catch (Exception e) {
            return results;
        }
        // A scalar difference is recorded when exactly one side is null, or when both are set and
        // unequal; two nulls record nothing.
        if (jdoGetansiT10Id_(this) != null || jdoGetansiT10Id_(obj) != null) {
            if (jdoGetansiT10Id_(this) == null) {
                results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(null, jdoGetansiT10Id_(obj)));
            }
            else if (jdoGetansiT10Id_(obj) == null) {
                results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(jdoGetansiT10Id_(this), null));
            }
            else if (!jdoGetansiT10Id_(this).equals(jdoGetansiT10Id_(obj))) {         
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.TapeLibraryJdo - Diff = ansiT10Id");
                results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(jdoGetansiT10Id_(this), jdoGetansiT10Id_(obj)));
            }
        }
        // Changers are paired by similarJdo rather than by position. With left {A, B} and right
        // {A2, C}, where only A is similar to A2, the A-to-A2 differences are recorded as a match
        // if there are any, B as left-only and C as right-only. Each left element takes the first
        // similar right element, and a right element counts as matched if any left element is
        // similar to it.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGettapeMediaChangers_(this);
        Collection right = jdoGettapeMediaChangers_(obj);
        if((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
          if(left != null) {
            Iterator leftIter = left.iterator();
            while(leftIter.hasNext()) {
              TapeMediaChangerJdo jdoLeft = (TapeMediaChangerJdo) leftIter.next();
              boolean matchFound = false;
              if(right != null) {
                Iterator rightIter = right.iterator();
                while(rightIter.hasNext()) {
                  TapeMediaChangerJdo jdoRight = (TapeMediaChangerJdo)rightIter.next();
                  if(jdoLeft.similarJdo(jdoRight)) {
                    // Matched pairs are compared deeply with the same refMap, and only non-empty
                    // results are recorded.
                    ObjectCompareResults matchResults = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                    if(!matchResults.isEmpty()) {
                      arrayCmp.addNestedResultsMatch(matchResults);
                    }
                    matchFound = true;
                    break;
                  }
                }
              }

              if(!matchFound) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.TapeLibraryJdo - Diff = tapeMediaChangers, left missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
              }
            }
          }
          if(right != null) {
            Iterator rightIter = right.iterator();
            while(rightIter.hasNext()) {
              TapeMediaChangerJdo jdoRight = (TapeMediaChangerJdo) rightIter.next();
              boolean matchFound = false;
              if(left != null) {
                Iterator leftIter = left.iterator();
                while(leftIter.hasNext()) {
                  TapeMediaChangerJdo jdoLeft = (TapeMediaChangerJdo)leftIter.next();
                  if(jdoRight.similarJdo(jdoLeft)) {
                    matchFound = true;
                    break;
                  }
                }
              }

              if(!matchFound) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.TapeLibraryJdo - Diff = tapeMediaChangers, right missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
              }
            }
          }
        }
        // The array result is attached only when it holds at least one entry.
        if(!arrayCmp.isEmpty()) {
          results.addNestedResults("tapeMediaChangers",arrayCmp);
        }
        if (jdoGetworldWideName_(this) != null || jdoGetworldWideName_(obj) != null) {
            if (jdoGetworldWideName_(this) == null) {
                results.addNestedResults("worldWideName", new PrimitiveCompareResults(null, jdoGetworldWideName_(obj)));
            }
            else if (jdoGetworldWideName_(obj) == null) {
                results.addNestedResults("worldWideName", new PrimitiveCompareResults(jdoGetworldWideName_(this), null));
            }
            else if (!jdoGetworldWideName_(this).equals(jdoGetworldWideName_(obj))) {         
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.TapeLibraryJdo - Diff = worldWideName");
                results.addNestedResults("worldWideName", new PrimitiveCompareResults(jdoGetworldWideName_(this), jdoGetworldWideName_(obj)));
            }
        }
        if (jdoGetSANAttached_(this) != null || jdoGetSANAttached_(obj) != null) {
            if (jdoGetSANAttached_(this) == null) {
                results.addNestedResults("SANAttached", new PrimitiveCompareResults(null, jdoGetSANAttached_(obj)));
            }
            else if (jdoGetSANAttached_(obj) == null) {
                results.addNestedResults("SANAttached", new PrimitiveCompareResults(jdoGetSANAttached_(this), null));
            }
            else if (!jdoGetSANAttached_(this).equals(jdoGetSANAttached_(obj))) {         
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.TapeLibraryJdo - Diff = SANAttached");
                results.addNestedResults("SANAttached", new PrimitiveCompareResults(jdoGetSANAttached_(this), jdoGetSANAttached_(obj)));
            }
        }
        return results;
    }
    /**
     * Starts the merge comparison with a fresh refMap, as compareJdo does for the plain
     * comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
    boolean includeDeep) {
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    }
    
    /**
     * Follows the compareJdo steps exactly, but uses compareJdoForMerge for the superclass part
     * and for matched changer pairs; the scalar and relation rules are the same.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
    boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        TapeLibraryJdo obj;
        try {
            obj = (TapeLibraryJdo) o;
        } catch (Exception e) {
            return results;
        }
        if (jdoGetansiT10Id_(this) != null || jdoGetansiT10Id_(obj) != null) {
            if (jdoGetansiT10Id_(this) == null) {
                results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(null, jdoGetansiT10Id_(obj)));
            }
            else if (jdoGetansiT10Id_(obj) == null) {
                results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(jdoGetansiT10Id_(this), null));
            }
            else if (!jdoGetansiT10Id_(this).equals(jdoGetansiT10Id_(obj))) {         
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.TapeLibraryJdo - Diff = ansiT10Id");
                results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(jdoGetansiT10Id_(this), jdoGetansiT10Id_(obj)));
            }
        }
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGettapeMediaChangers_(this);
        Collection right = jdoGettapeMediaChangers_(obj);
        if((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
          if(left != null) {
            Iterator leftIter = left.iterator();
            while(leftIter.hasNext()) {
              TapeMediaChangerJdo jdoLeft = (TapeMediaChangerJdo) leftIter.next();
              boolean matchFound = false;
              if(right != null) {
                Iterator rightIter = right.iterator();
                while(rightIter.hasNext()) {
                  TapeMediaChangerJdo jdoRight = (TapeMediaChangerJdo)rightIter.next();
                  if(jdoLeft.similarJdo(jdoRight)) {
                    ObjectCompareResults matchResults = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                    if(!matchResults.isEmpty()) {
                      arrayCmp.addNestedResultsMatch(matchResults);
                    }
                    matchFound = true;
                    break;
                  }
                }
              }

              if(!matchFound) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.TapeLibraryJdo - Diff = tapeMediaChangers, left missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
              }
            }
          }
          if(right != null) {
            Iterator rightIter = right.iterator();
            while(rightIter.hasNext()) {
              TapeMediaChangerJdo jdoRight = (TapeMediaChangerJdo) rightIter.next();
              boolean matchFound = false;
              if(left != null) {
                Iterator leftIter = left.iterator();
                while(leftIter.hasNext()) {
                  TapeMediaChangerJdo jdoLeft = (TapeMediaChangerJdo)leftIter.next();
                  if(jdoRight.similarJdo(jdoLeft)) {
                    matchFound = true;
                    break;
                  }
                }
              }

              if(!matchFound) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.TapeLibraryJdo - Diff = tapeMediaChangers, right missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
              }
            }
          }
        }
        if(!arrayCmp.isEmpty()) {
          results.addNestedResults("tapeMediaChangers",arrayCmp);
        }
        if (jdoGetworldWideName_(this) != null || jdoGetworldWideName_(obj) != null) {
            if (jdoGetworldWideName_(this) == null) {
                results.addNestedResults("worldWideName", new PrimitiveCompareResults(null, jdoGetworldWideName_(obj)));
            }
            else if (jdoGetworldWideName_(obj) == null) {
                results.addNestedResults("worldWideName", new PrimitiveCompareResults(jdoGetworldWideName_(this), null));
            }
            else if (!jdoGetworldWideName_(this).equals(jdoGetworldWideName_(obj))) {         
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.TapeLibraryJdo - Diff = worldWideName");
                results.addNestedResults("worldWideName", new PrimitiveCompareResults(jdoGetworldWideName_(this), jdoGetworldWideName_(obj)));
            }
        }
        if (jdoGetSANAttached_(this) != null || jdoGetSANAttached_(obj) != null) {
            if (jdoGetSANAttached_(this) == null) {
                results.addNestedResults("SANAttached", new PrimitiveCompareResults(null, jdoGetSANAttached_(obj)));
            }
            else if (jdoGetSANAttached_(obj) == null) {
                results.addNestedResults("SANAttached", new PrimitiveCompareResults(jdoGetSANAttached_(this), null));
            }
            else if (!jdoGetSANAttached_(this).equals(jdoGetSANAttached_(obj))) {         
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.TapeLibraryJdo - Diff = SANAttached");
                results.addNestedResults("SANAttached", new PrimitiveCompareResults(jdoGetSANAttached_(this), jdoGetSANAttached_(obj)));
            }
        }
        return results;
    }

    
    
    /*
     * In general, this method is used to check whether a versioned copy of this object already exists
     * in persistent storage.  Based on the outcome of this check, the persistManager may decide
     * whether or not to create the versioned copy.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        
      // The JDOQL filter matches records of this class with the same guid and a non-zero version,
      // and guidParam is bound to this jdo's guid; any single result means a versioned copy
      // exists.
      String filter = 
          "guid_ == guidParam" +
          " && version_ != 0";
      String paramDecl = 
          "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add(jdoGetguid_(this));
      return (runQuerySingle(filter, paramDecl, paramList, TapeLibraryJdo.class, ctx.getPersistenceManager(), true) != null);
    }
    
    
    
    /**
     * Holds the ansiT10Id attribute, with null meaning unset. Like the other three fields, it is
     * read and written through its static accessor so that an attached state manager sees each
     * access.
     */
    public String ansiT10Id_;
    
    /**
     * Holds the TapeMediaChanger elements of the relation; the model getter copies it into an
     * array.
     */
    public java.util.List tapeMediaChangers_;
    
    public String worldWideName_;
    
    /**
     * Null means the attribute is unset; only a stored Boolean counts as set.
     */
    public Boolean SANAttached_;

    private static final long serialVersionUID = 4948031252149699353L;
    
    /**
     * The number of managed fields declared by the superclass chain. Absolute field numbers at or
     * above it belong to this class, and the static block below sets it from ComputerSystemJdo.
     */
    private static int jdoInheritedFieldCount;
    
    static {
        jdoInheritedFieldCount = ComputerSystemJdo.jdoGetManagedFieldCount();
    }
    
    private static Class jdoPersistenceCapableSuperclass;
    
    /**
     * Class objects cached on first use through class$ by the static blocks below.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;
    
    static Class class$Lcom$collation$topomgr$jdo$topology$storage$TapeLibraryJdo;
    
    /**
     * The three arrays are parallel, and their positions are the local field indexes used by every
     * switch and accessor below: 0 SANAttached_, 1 ansiT10Id_, 2 tapeMediaChangers_, 3
     * worldWideName_. Changing the order or count means changing all of them together, along with
     * jdoGetManagedFieldCount.
     */
    private static String[] jdoFieldNames = {"SANAttached_","ansiT10Id_","tapeMediaChangers_","worldWideName_",};
    private static Class[] jdoFieldTypes = {Boolean.class,String.class,List.class,String.class,};
    private static byte[] jdoFieldFlags = {21,21,10,21,};
    
    static {
        // Resolves ComputerSystemJdo once, caches it, and records it as the persistence-capable
        // superclass used in registration.
        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo : (class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo"));
    }
    
    static {
        // Registers this class's field names, types, flags, superclass and a prototype instance
        // with JDOImplHelper when the class is initialised; the prototype comes from the
        // no-argument constructor.
        JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$topology$storage$TapeLibraryJdo != null ? class$Lcom$collation$topomgr$jdo$topology$storage$TapeLibraryJdo : (class$Lcom$collation$topomgr$jdo$topology$storage$TapeLibraryJdo = class$("com.seldelor.topomgr.jdo.topology.storage.TapeLibraryJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TapeLibraryJdo());
    }
    
    /**
     * Resolves a class by name and turns a missing class into NoClassDefFoundError, so the static
     * initialisers fail at once.
     */
    static Class class$(java.lang.String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Creates a managed instance for the state manager and sets jdoFlags to 1, so the accessors
     * below consult the manager for fields not yet loaded; the key fields are then filled from the
     * object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        TapeLibraryJdo result = new TapeLibraryJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    
    /**
     * Same as the other overload, but without an object id, so no key fields are copied.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        TapeLibraryJdo result = new TapeLibraryJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    
    /**
     * Must equal the superclass count plus the four entries of jdoFieldNames; for example, a
     * superclass count of 30 gives 34.
     */
    protected static int jdoGetManagedFieldCount() {
        return 4 + ComputerSystemJdo.jdoGetManagedFieldCount();
    }
    
    /**
     * Turns the absolute field number into a local index and replaces that field with the value
     * the state manager supplies. For example, with 30 inherited fields, field 32 gives local
     * index 2 and replaces tapeMediaChangers_. Negative local indexes go to the superclass, and
     * indexes above 3 throw IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int tmp_fieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (tmp_fieldNumber < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (tmp_fieldNumber) {
            case 0: 
                this.SANAttached_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 1: 
                this.ansiT10Id_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 2: 
                this.tapeMediaChangers_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 3: 
                this.worldWideName_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            default: throw new IllegalArgumentException();
        }
    }
    
    /**
     * Applies jdoReplaceField to each number in array order.
     */
    public void jdoReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            jdoReplaceField(fields[i]);
        }
    }
    
    /**
     * Works like jdoReplaceField in reverse, handing the current value of the numbered field to
     * the state manager with the same local index mapping.
     */
    public void jdoProvideField(int fieldNumber) {
        int tmp_fieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (tmp_fieldNumber < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (tmp_fieldNumber) {
            case 0: 
                jdoStateManager.providedObjectField(this, fieldNumber, this.SANAttached_);
                return;
            case 1: 
                jdoStateManager.providedStringField(this, fieldNumber, this.ansiT10Id_);
                return;
            case 2: 
                jdoStateManager.providedObjectField(this, fieldNumber, this.tapeMediaChangers_);
                return;
            case 3: 
                jdoStateManager.providedStringField(this, fieldNumber, this.worldWideName_);
                return;
            default: throw new IllegalArgumentException();
        }
    }
    
    public void jdoProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            jdoProvideField(fields[i]);
        }
    }
    
    /**
     * Copies one field value directly from obj with the same absolute-to-local mapping; for the
     * list field, only the reference is copied.
     */
    protected void jdoCopyField(TapeLibraryJdo obj, int fieldNumber) {
        int tmp_fieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (tmp_fieldNumber < 0) {
            super.jdoCopyField(obj, fieldNumber);
            return;
        }
        switch (tmp_fieldNumber) {
            case 0: 
                this.SANAttached_ = obj.SANAttached_;
                return;
            case 1: 
                this.ansiT10Id_ = obj.ansiT10Id_;
                return;
            case 2: 
                this.tapeMediaChangers_ = obj.tapeMediaChangers_;
                return;
            case 3: 
                this.worldWideName_ = obj.worldWideName_;
                return;
            default: throw new IllegalArgumentException();
        }
    }
    
    /**
     * Both instances must be attached to the same non-null state manager. A different manager
     * throws IllegalArgumentException, no manager on either side throws IllegalStateException, and
     * an obj that is not a TapeLibraryJdo fails the cast.
     */
    public void jdoCopyFields(java.lang.Object obj, int[] fields) {
        TapeLibraryJdo original = (TapeLibraryJdo)obj;
        if (original.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            jdoCopyField(original, fields[i]);
        }
    }
    
    /**
     * Reads the field directly when jdoFlags is zero or negative, when no state manager is
     * attached, or when the manager reports the field loaded. Otherwise the manager supplies the
     * value and is given the current field value as well.
     */
    public static final Boolean jdoGetSANAttached_(TapeLibraryJdo jdoObject) {
        if (jdoObject.jdoFlags <= 0) return jdoObject.SANAttached_;
        StateManager sm = jdoObject.jdoStateManager;
        if (sm == null) return jdoObject.SANAttached_;
        int fieldIndex = 0 + jdoInheritedFieldCount;
        if (sm.isLoaded(jdoObject, fieldIndex)) return jdoObject.SANAttached_;
        return (Boolean)sm.getObjectField(jdoObject, fieldIndex, jdoObject.SANAttached_);
    }
    
    /**
     * Writes directly only when jdoFlags is exactly zero or no state manager is attached;
     * otherwise the manager receives the old and new values and performs the change.
     */
    public static final void jdoSetSANAttached_(TapeLibraryJdo jdoObject, Boolean SANAttached_) {
        if (jdoObject.jdoFlags == 0) {
            jdoObject.SANAttached_ = SANAttached_;
            return;
        }
        StateManager sm = jdoObject.jdoStateManager;
        if (sm == null) {
            jdoObject.SANAttached_ = SANAttached_;
            return;
        }
        sm.setObjectField(jdoObject, 0 + jdoInheritedFieldCount, jdoObject.SANAttached_, SANAttached_);
    }
    
    /**
     * Applies the same read rule as the SANAttached_ accessor, at local index 1.
     */
    public static final String jdoGetansiT10Id_(TapeLibraryJdo jdoObject) {
        if (jdoObject.jdoFlags <= 0) return jdoObject.ansiT10Id_;
        StateManager sm = jdoObject.jdoStateManager;
        if (sm == null) return jdoObject.ansiT10Id_;
        int fieldIndex = 1 + jdoInheritedFieldCount;
        if (sm.isLoaded(jdoObject, fieldIndex)) return jdoObject.ansiT10Id_;
        return (String)sm.getStringField(jdoObject, fieldIndex, jdoObject.ansiT10Id_);
    }
    
    /**
     * Applies the same write rule as the SANAttached_ setter, at local index 1.
     */
    public static final void jdoSetansiT10Id_(TapeLibraryJdo jdoObject, String ansiT10Id_) {
        if (jdoObject.jdoFlags == 0) {
            jdoObject.ansiT10Id_ = ansiT10Id_;
            return;
        }
        StateManager sm = jdoObject.jdoStateManager;
        if (sm == null) {
            jdoObject.ansiT10Id_ = ansiT10Id_;
            return;
        }
        sm.setStringField(jdoObject, 1 + jdoInheritedFieldCount, jdoObject.ansiT10Id_, ansiT10Id_);
    }
    
    /**
     * Unlike the String and Boolean accessors, this one ignores jdoFlags: whenever a state manager
     * is attached, it asks whether local field 2 is loaded before reading.
     */
    public static final List jdoGettapeMediaChangers_(TapeLibraryJdo jdoObject) {
        if (jdoObject.jdoStateManager == null) return jdoObject.tapeMediaChangers_;
        StateManager sm = jdoObject.jdoStateManager;
        int fieldIndex = 2 + jdoInheritedFieldCount;
        if (sm.isLoaded(jdoObject, fieldIndex)) return jdoObject.tapeMediaChangers_;
        return (List)sm.getObjectField(jdoObject, fieldIndex, jdoObject.tapeMediaChangers_);
    }
    
    /**
     * Likewise routes every write to the state manager whenever one is attached, regardless of
     * jdoFlags.
     */
    public static final void jdoSettapeMediaChangers_(TapeLibraryJdo jdoObject, List tapeMediaChangers_) {
        if (jdoObject.jdoStateManager == null) {
            jdoObject.tapeMediaChangers_ = tapeMediaChangers_;
            return;
        }
        StateManager sm = jdoObject.jdoStateManager;
        sm.setObjectField(jdoObject, 2 + jdoInheritedFieldCount, jdoObject.tapeMediaChangers_, tapeMediaChangers_);
    }
    
    /**
     * Applies the same read rule as the SANAttached_ accessor, at local index 3.
     */
    public static final String jdoGetworldWideName_(TapeLibraryJdo jdoObject) {
        if (jdoObject.jdoFlags <= 0) return jdoObject.worldWideName_;
        StateManager sm = jdoObject.jdoStateManager;
        if (sm == null) return jdoObject.worldWideName_;
        int fieldIndex = 3 + jdoInheritedFieldCount;
        if (sm.isLoaded(jdoObject, fieldIndex)) return jdoObject.worldWideName_;
        return (String)sm.getStringField(jdoObject, fieldIndex, jdoObject.worldWideName_);
    }
    
    /**
     * Applies the same write rule as the SANAttached_ setter, at local index 3.
     */
    public static final void jdoSetworldWideName_(TapeLibraryJdo jdoObject, String worldWideName_) {
        if (jdoObject.jdoFlags == 0) {
            jdoObject.worldWideName_ = worldWideName_;
            return;
        }
        StateManager sm = jdoObject.jdoStateManager;
        if (sm == null) {
            jdoObject.worldWideName_ = worldWideName_;
            return;
        }
        sm.setStringField(jdoObject, 3 + jdoInheritedFieldCount, jdoObject.worldWideName_, worldWideName_);
    }
    
    /**
     * jdoPreSerialize runs before the default write, so the state manager can prepare this
     * instance's persistent fields before they are serialised.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }
    
    /**
     * Only default deserialisation happens and this method attaches no state manager; without one,
     * the accessors read the fields directly.
     */
    private void readObject(ObjectInputStream in) throws IOException, java.lang.ClassNotFoundException {
        in.defaultReadObject();
    }
}
