/*
 * Stores one discovered SunFire computer system as a persistence-capable record, adding two
 * optional board counts to the attributes it inherits from ComputerSystemJdo. A model object
 * enters through persistJdo, which computes candidate GUIDs and, when enabled, merges duplicate
 * master records. It then finds a matching record in the pending JdoUpdateMap or the store, and
 * creates, morphs or updates one; every change is queued in the update map and written in a single
 * step. Matching and display naming both work through ordered rule groups of key attributes:
 * signature, VMID with manufacturer/model/serial, systemBoardUUID, primaryMACAddress, hostSystem
 * with VMID, and managedSystemName. The lower section mediates field reads and writes through a
 * JDO StateManager, placing its own field indexes after the superclass's managed fields.
 */
package com.seldelor.topomgr.jdo.topology.sys.sun;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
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

public class SunFireComputerSystemJdo extends ComputerSystemJdo implements PersistenceCapable, SunFireComputerSystem {
    private static Logger log_ = LogFactory.getLogger(SunFireComputerSystemJdo.class);

    /**
     * Fully qualified name of the model interface this record persists. getClassName returns it,
     * so callers see the model type rather than this JDO class name.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem";
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Boxed so that null means the count was never set; hasNumIOBoards and getNumIOBoards depend
     * on that. Reads and writes go through jdoGetnumIOBoards_ and jdoSetnumIOBoards_, so a state
     * manager can load and track the value.
     */
    public java.lang.Integer numIOBoards_;
    /**
     * Same null-means-unset rule as numIOBoards_, accessed through jdoGetnumSystemBoards_ and
     * jdoSetnumSystemBoards_ at the second local field index.
     */
    public java.lang.Integer numSystemBoards_;



    /**
     * Builds a new record for the context's version. A null guid gets a freshly generated unique
     * id. The primary key is derived from the guid and version, and run id and priority come from
     * the request context. Any exception during setup is logged and not rethrown, so the caller
     * can receive an object whose later fields were never set.
     */
    public SunFireComputerSystemJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // Must follow setGuid, because the primary key is built from getGuid() together with
            // the context version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session flagged as a regular user is recorded as creator; requests without a
            // session, or from non-regular users, are attributed to "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new record starts out as last modified by its creator at the moment of
            // construction.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache(); 
        } catch (Exception ex) {
           ex.printStackTrace();
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Used by jdoNewInstance and by the static registration below. It sets no guid, key, version
     * or run data; those come from the state manager or from later setters.
     */
    public SunFireComputerSystemJdo() {
        super();
        setAttrPrioCache(); 
    }

    /**
     * Throws AttributeNotSetException instead of returning a default when the stored value is
     * null, so callers that cannot handle the exception check hasNumIOBoards first.
     */
    public int getNumIOBoards()
            throws AttributeNotSetException {
        if (jdoGetnumIOBoards_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetnumIOBoards_(this).intValue();
    }

    /**
     * Boxes the int and writes through the JDO setter, so a managed instance reports the change to
     * its state manager instead of only changing the field.
     */
    public void setNumIOBoards(int numIOBoards) {
        jdoSetnumIOBoards_(this, new Integer((int) numIOBoards));
    }

    public boolean hasNumIOBoards() {
        return (jdoGetnumIOBoards_(this) != null);
    }

    /**
     * Same contract as getNumIOBoards: a null stored value raises AttributeNotSetException.
     */
    public int getNumSystemBoards()
            throws AttributeNotSetException {
        if (jdoGetnumSystemBoards_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetnumSystemBoards_(this).intValue();
    }

    public void setNumSystemBoards(int numSystemBoards) {
        jdoSetnumSystemBoards_(this, new Integer((int) numSystemBoards));
    }

    public boolean hasNumSystemBoards() {
        return (jdoGetnumSystemBoards_(this) != null);
    }



    /**
     * Returns every record of this class at the context's version; excludeSubclass is passed to
     * the inherited query to decide whether subclass records are included.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SunFireComputerSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but restricted to records carrying the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SunFireComputerSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Runs the inherited garbage collection for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(SunFireComputerSystemJdo.class, ctx.getVersion(), ctx);
    }



    /**
     * Extends the superclass attribute map with the two board counts, keyed by attribute name
     * without the trailing underscore. A count is added only when set, so the map never holds a
     * null count. The catch blocks only log, because each getter is guarded by its has check.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        try {
            if (hasNumIOBoards()) {
                m.put("numIOBoards", new Integer(getNumIOBoards()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasNumSystemBoards()) {
                m.put("numSystemBoards", new Integer(getNumSystemBoards()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    /**
     * Builds "name:manufacturer:model:serialNumber" and caps it with purifyString at 192
     * characters; for example name web01, manufacturer Sun, model V890 and serial 123 give
     * "web01:Sun:V890:123". When any of the four parts is unset or empty, the partial result is
     * thrown away and the naming rule chain starting at rule 0 supplies the whole name. If that
     * chain returns null or empty, AttributeNotSetException is thrown.
     */
    public String generateDisplayName() throws AttributeNotSetException {
    	log_.debug("generateDisplayName() start");
    	String name="";
    	String str="";
		boolean attrNotSet=false;
		boolean disabled;
		log_.debug("temporary hack");
		disabled=false;
		disabled=false;
		// The name attribute is tested first; when it is missing, none of the other three parts
		// are read.
		if(hasName()) {
			str=""+getName(); 
		} else {
			attrNotSet=true;
		}
		if(attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute name not set");
			name = generateDisplayNameWithNamingRule0();
			if(name==null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		} else {
			// From here on, each later part is appended with a ":" separator. Any missing part
			// replaces the partial name with the rule-chain result and returns early.
			name += str;
			disabled=false;
			if(hasManufacturer()) {
				str=""+getManufacturer(); 
			} else {
				attrNotSet=true;
			}
			if(attrNotSet || str==null || str.equals("")) {
				log_.debug("attribute manufacturer not set");
				name = generateDisplayNameWithNamingRule0();
				if(name==null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
				// The fallback name is capped at 192 characters the same way as the composed name.
				return purifyString(name, 192);
			} else {
				name += ":" + str;
			}
			disabled=false;
			if(hasModel()) {
				str=""+getModel(); 
			} else {
				attrNotSet=true;
			}
			if(attrNotSet || str==null || str.equals("")) {
				log_.debug("attribute model not set");
				name = generateDisplayNameWithNamingRule0();
				if(name==null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
				return purifyString(name, 192);
			} else {
				name += ":" + str;
			}
			disabled=false;
			if(hasSerialNumber()) {
				str=""+getSerialNumber(); 
			} else {
				attrNotSet=true;
			}
			// For the last part there is no early return; both branches fall through to the common
			// cap below.
			if(attrNotSet || str==null || str.equals("")) {
				log_.debug("attribute serialNumber not set");
				name = generateDisplayNameWithNamingRule0();
				if(name==null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			} else {
				name += ":" + str;
			}
		}
		// Every successful path ends in purifyString(name, 192), so the display name never exceeds
		// that limit.
		return purifyString(name, 192);
	}


    /**
     * Rule 0 names the system by its signature alone. Since disabled stays false here, the first
     * test never holds and the outcome depends only on whether the signature is set and non-empty;
     * otherwise rule 1 is tried and its result returned unchanged.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule0() start");
    	String name="";
    	String str="";
		boolean attrNotSet=false;
		boolean disabled;
		boolean disabledExist;
		disabled=false;
		disabledExist=false;
		disabled=false;		
		if(hasSignature()) {
			str=""+getSignature(); 
		} else {
			attrNotSet=true;
		}
		if(disabled && !disabledExist)
			log_.debug("attribute signature is disabled and not set");
		else if(disabled && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute signature not set or null value");
			name = generateDisplayNameWithNamingRule1();
		log_.debug("name0="+name);
			return name;
		} else {
			name+=str;
		}
		return name;
	}


    /**
     * Rule 1 treats VMID as a disabled attribute: it contributes nothing, and its presence makes
     * this rule give way. With no VMID, it builds "manufacturer:model:serialNumber"; for example
     * Sun, V890 and 123 give "Sun:V890:123". With a VMID, or with any of the three parts missing,
     * rule 2 supplies the name.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule1() start");
    	String name="";
    	String str="";
		boolean attrNotSet=false;
		boolean disabled;
		boolean disabledExist;
		disabled=false;
		disabledExist=false;
		// Marking VMID disabled reverses the usual test. If VMID is absent, disabledExist stays
		// false, so the first branch only logs and the rule continues. If VMID is present,
		// disabledExist is true and the second branch hands off to rule 2.
		disabled=true;		
		if(hasVMID()) {
			disabledExist=true;
		}
		if(disabled && !disabledExist)
			log_.debug("attribute VMID is disabled and not set");
		else if(disabled && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute VMID not set or null value");
			name = generateDisplayNameWithNamingRule2();
		log_.debug("name1="+name);
			return name;
		} else {
			name+=str;
		}
		// Manufacturer is appended without a separator, because name is still empty at this point;
		// the later parts add ":" in front.
		disabled=false;		
		if(hasManufacturer()) {
			str=""+getManufacturer(); 
		} else {
			attrNotSet=true;
		}
		if(disabled && !disabledExist)
			log_.debug("attribute manufacturer is disabled and not set");
		else if(disabled && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute manufacturer not set or null value");
			name = generateDisplayNameWithNamingRule2();
		log_.debug("name1="+name);
			return name;
		} else {
			name+=str;
		}
		disabled=false;		
		if(hasModel()) {
			str=""+getModel(); 
		} else {
			attrNotSet=true;
		}
		if(disabled && !disabledExist)
			log_.debug("attribute model is disabled and not set");
		else if(disabled && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute model not set or null value");
			name = generateDisplayNameWithNamingRule2();
		log_.debug("name1="+name);
			return name;
		} else {
			name+=":"+str;
		}
		disabled=false;		
		if(hasSerialNumber()) {
			str=""+getSerialNumber(); 
		} else {
			attrNotSet=true;
		}
		if(disabled && !disabledExist)
			log_.debug("attribute serialNumber is disabled and not set");
		else if(disabled && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute serialNumber not set or null value");
			name = generateDisplayNameWithNamingRule2();
		log_.debug("name1="+name);
			return name;
		} else {
			name+=":"+str;
		}
		return name;
	}


    /**
     * Rule 2 uses the system board UUID as the whole name, falling back to rule 3 when it is unset
     * or empty.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule2() start");
    	String name="";
    	String str="";
		boolean attrNotSet=false;
		boolean disabled;
		boolean disabledExist;
		disabled=false;
		disabledExist=false;
		disabled=false;		
		if(hasSystemBoardUUID()) {
			str=""+getSystemBoardUUID(); 
		} else {
			attrNotSet=true;
		}
		if(disabled && !disabledExist)
			log_.debug("attribute systemBoardUUID is disabled and not set");
		else if(disabled && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute systemBoardUUID not set or null value");
			name = generateDisplayNameWithNamingRule3();
		log_.debug("name2="+name);
			return name;
		} else {
			name+=str;
		}
		return name;
	}


    /**
     * Rule 3 uses the primary MAC address as the whole name, falling back to rule 4 when it is
     * unset or empty.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule3() start");
    	String name="";
    	String str="";
		boolean attrNotSet=false;
		boolean disabled;
		boolean disabledExist;
		disabled=false;
		disabledExist=false;
		disabled=false;		
		if(hasPrimaryMACAddress()) {
			str=""+getPrimaryMACAddress(); 
		} else {
			attrNotSet=true;
		}
		if(disabled && !disabledExist)
			log_.debug("attribute primaryMACAddress is disabled and not set");
		else if(disabled && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute primaryMACAddress not set or null value");
			name = generateDisplayNameWithNamingRule4();
		log_.debug("name3="+name);
			return name;
		} else {
			name+=str;
		}
		return name;
	}


    /**
     * Rule 4 names a hosted system as "hostDisplayName:VMID"; for example a host named host1 and
     * VMID vm7 give "host1:vm7". The host part comes from the host record's own
     * generateDisplayName, so an AttributeNotSetException from the host propagates out of this
     * chain. If the host or the VMID is missing, rule 5 supplies the name.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule4() start");
    	String name="";
    	String str="";
		boolean attrNotSet=false;
		boolean disabled;
		boolean disabledExist;
		disabled=false;
		disabledExist=false;
		disabled=false;		
		if(hasHostSystem()) {
			// The host is cast to BaseJdo to reach generateDisplayName, so the host system must be
			// a persistence record at this point.
			str=""+((BaseJdo)getHostSystem()).generateDisplayName(); 
		} else {
			attrNotSet=true;
		}
		if(disabled && !disabledExist)
			log_.debug("attribute hostSystem is disabled and not set");
		else if(disabled && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute hostSystem not set or null value");
			name = generateDisplayNameWithNamingRule5();
		log_.debug("name4="+name);
			return name;
		} else {
			name+=str;
		}
		disabled=false;		
		if(hasVMID()) {
			str=""+getVMID(); 
		} else {
			attrNotSet=true;
		}
		if(disabled && !disabledExist)
			log_.debug("attribute VMID is disabled and not set");
		else if(disabled && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute VMID not set or null value");
			name = generateDisplayNameWithNamingRule5();
		log_.debug("name4="+name);
			return name;
		} else {
			name+=":"+str;
		}
		return name;
	}


    /**
     * Rule 5 uses the managed system name as the whole name, falling back to rule 6 when it is
     * unset or empty.
     */
    private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule5() start");
    	String name="";
    	String str="";
		boolean attrNotSet=false;
		boolean disabled;
		boolean disabledExist;
		disabled=false;
		disabledExist=false;
		disabled=false;		
		if(hasManagedSystemName()) {
			str=""+getManagedSystemName(); 
		} else {
			attrNotSet=true;
		}
		if(disabled && !disabledExist)
			log_.debug("attribute managedSystemName is disabled and not set");
		else if(disabled && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute managedSystemName not set or null value");
			name = generateDisplayNameWithNamingRule6();
		log_.debug("name5="+name);
			return name;
		} else {
			name+=str;
		}
		return name;
	}


    /**
     * Rule 6 ends the chain and never delegates further. It joins VMID, manufacturer, model and
     * serialNumber, logging each missing part at info level and skipping it. For example, no VMID,
     * manufacturer Sun, model V890 and no serial give ":Sun:V890", since later parts always add a
     * leading ":". With nothing set it returns "", which makes generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule6() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule6() start");
    	String name="";
    	String str="";
		boolean attrNotSet=false;
		boolean disabled;
		boolean disabledExist;
		disabled=false;
		disabledExist=false;
		disabled=false;		
		if(hasVMID()) {
			str=""+getVMID(); 
		} else {
			attrNotSet=true;
		}
		if(disabled && !disabledExist)
			log_.debug("attribute VMID is disabled and not set");
		else if(disabled && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute VMID not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name+=str;
		}
		disabled=false;		
		// attrNotSet is reset before each part, so one missing attribute does not cause the parts
		// after it to be skipped.
		attrNotSet=false;
		if(hasManufacturer()) {
			str=""+getManufacturer(); 
		} else {
			attrNotSet=true;
		}
		if(disabled && !disabledExist)
			log_.debug("attribute manufacturer is disabled and not set");
		else if(disabled && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute manufacturer not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name+=":"+str;
		}
		disabled=false;		
		attrNotSet=false;
		if(hasModel()) {
			str=""+getModel(); 
		} else {
			attrNotSet=true;
		}
		if(disabled && !disabledExist)
			log_.debug("attribute model is disabled and not set");
		else if(disabled && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute model not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name+=":"+str;
		}
		disabled=false;		
		attrNotSet=false;
		if(hasSerialNumber()) {
			str=""+getSerialNumber(); 
		} else {
			attrNotSet=true;
		}
		if(disabled && !disabledExist)
			log_.debug("attribute serialNumber is disabled and not set");
		else if(disabled && disabledExist || attrNotSet || str==null || str.equals("")) {
			log_.debug("attribute serialNumber not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name+=":"+str;
		}
		return name;
	}



    
    /**
     * Convenience entry that supplies a fresh source-token map. The token-to-GUID entries
     * collected during the call are therefore not visible to the caller.
     */
    public static SunFireComputerSystemJdo persistJdo(com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem, TopologyActionContext)");
        SunFireComputerSystemJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem, TopologyActionContext)");
        return returnValue;
    }
    
    
    /**
     * Main entry for persisting a discovered object. It computes candidate GUIDs and, when
     * reconciliation merge is on, merges duplicate master records. It then builds all updates in
     * updateMap and writes them in one updatePersistentStore call. Any failure in guid
     * computation, merging or correlation is logged and reported as a MissingKeyException, so
     * nothing is persisted from a null or partial guidMap.
     */
    public static SunFireComputerSystemJdo persistJdo(com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Receives whatever dependent objects the naming utility records while computing GUIDs; it
        // is local to this call.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;        
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging only happens when both reconciliation switches are on; otherwise the
            // computed guidMap is used as it is.
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled()) {   
                List masterGuids = getGuidMasters(obj, guidMap);
                // More than one master GUID means several stored records describe this same
                // object, and those are merged. A single master needs no merge.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Inserting at index i keeps masterJdos parallel to masterGuids. A GUID
                        // with no stored record leaves a null entry, which the merge loop skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The durable record is taken out of the list, so the loop below merges only
                    // the other masters into it.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the durable GUID to the front of this object's candidate list so it is
                    // tried first; for example [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);                    
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {                           
                            // Merge changes are only queued in updateMap; they are written
                            // together with this object's own updates by the single
                            // updatePersistentStore call below.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, 
                                                  updateMap, 0, ctx);
                        }
                    }
                    }
                }
            } 
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion()); 
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // Builds all updates for the object in updateMap, starting with an empty processed set;
        // nothing reaches the store until the next line.
        SunFireComputerSystemJdo jdo =  persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // The only write of the queued creates, merges, morphs and attribute updates; stknGuidMap
        // is passed so the store step sees the token-to-GUID mapping gathered above.
        updatePersistentStore(updateMap, ctx, stknGuidMap);  
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // GUID aliases are written over a JDBC connection taken from the persistence manager
            // after the main store write. The connection is closed in finally, and a failure to
            // close is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection(); 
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem, Map, TopologyActionContext)");
        return jdo;
    }

    
    /**
     * Worker that finds or creates the record for obj and queues its updates without writing them.
     * There are three cases: no existing record (create under the top GUID), an existing record of
     * this class or a subclass (update in place), and a superclass record (morph into this class).
     * A record of an unrelated class ends in GuidExistsException through the final lookup below.
     */
    public static SunFireComputerSystemJdo persistJdo(com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Searches the pending updateMap by top GUID first, then the store by master GUID; it
        // throws MissingKeyException when no top GUID exists.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // The top candidate GUID becomes the identity of the new record; without one the
            // object cannot be keyed and MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid != null) {                        
                SunFireComputerSystemJdo jdo = new SunFireComputerSystemJdo(masterGuid, ctx);
                try {
                    // Objects with a source token map that token to their GUID. Objects without
                    // one collect their GUIDs in a set stored under the empty-string key.
                    if (obj.hasSourceToken()) {
                        stknGuidMap.put(obj.getSourceToken(), masterGuid);
                    } else {
                        if (stknGuidMap.containsKey("")) {
                            Set s = (Set)stknGuidMap.get("");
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
                // The create is queued before the attributes are applied, so attribute updates
                // attach to a record already in updateMap, and the closing findJdo scan of
                // updateMap finds it by GUID.
                updateMap.add(jdo, new JdoNewUpdate(jdo));
                log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;           
                }
            } else {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
        } else {
            // The no-op entry registers the existing record in updateMap so that in-transit
            // lookups during this run return it.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo)); 
            // Stored per-attribute data-source information is passed on so updateJdoByObj can
            // decide whether the incoming source may overwrite each attribute.
            if ( (existingJdo instanceof BaseJdo) &&
                 (( (BaseJdo) existingJdo).hasAttrPrios())) {
                attrPriosFromDb = ((BaseJdo) existingJdo).getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb) ;
                }
            }
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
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
           // Seeing the object again revives a soft-deleted record.
           if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
           // A numerically lower priority wins: stored 5 with incoming 3 is replaced by 3, while
           // incoming 7 leaves 5.
           if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            // Records of this class or a subclass are updated in place; the run id is then stamped
            // with the current run if it differs.
            if (SunFireComputerSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((SunFireComputerSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;           
                }
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(SunFireComputerSystemJdo.class)) {
                //Need to morph
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                SunFireComputerSystemJdo jdo;
                try {
                    // Construction gives the new instance a fresh primary key, which is
                    // immediately overwritten with the existing record's so that both refer to the
                    // same row.
                    jdo = new SunFireComputerSystemJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;           
                }            
            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "SunFireComputerSystemJdo",  existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        SunFireComputerSystemJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looks the object up again so the returned record is the one now present in
            // updateMap.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (SunFireComputerSystemJdo)bjdo;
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
                
        // A missing result is diagnosed by rerunning the key-based search with its mismatch
        // logging before the error is logged; null is then returned to the caller.
        if (objToReturn == null || !(objToReturn instanceof SunFireComputerSystemJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"SunFireComputerSystemJdo"}));
        }
        return objToReturn;
    }

    
    /**
     * Same as the two-argument persistJdo, using the caller's stknGuidMap with the arguments in a
     * different order, so the caller can read the collected source-token mappings afterwards.
     */
    public static SunFireComputerSystemJdo persistJdo3(com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem, TopologyActionContext, Map");
        SunFireComputerSystemJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem, TopologyActionContext, Map");
        return returnValue;
    }
    
        
    /**
     * Looks up the stored record by the GUID already carried on the model object; an object
     * without a GUID gives null.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }


    /**
     * Computes GUIDs and fetches the stored record under the master GUID. GUID or lookup errors
     * return null. With no master but a top GUID, null is returned, meaning there is nothing
     * stored yet; with neither, MissingKeyException is thrown.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid != null) {                        
            try {
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            }
        } else {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            }
        }
        return null;
    }
    
    
    /**
     * Matches by GUID only: first any record pending in updateMap whose GUID equals the top GUID,
     * whatever its class, then the stored record under the master GUID. A record whose GUID cannot
     * be read is logged and skipped.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        Guid guid = getTopGuid(guidMap, obj);
        if (guid != null) {              
            log_.debug("Looking for object " + obj + " with GUID " + guid);
            //Look through in-transit objs first
            Set updatedJdos = updateMap.getJdos();
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                try {
                    if (j.getGuid().equals(guid)) {
                        log_.debug("Found jdo " + j  +" for object " + obj + " with GUID " + guid); 
                        return j;
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
            
            Guid masterGuid = getMasterGuid(guidMap, obj);
            if (masterGuid != null) {                                     
                return getJdoByGuidInternal(masterGuid, ctx);
            } else {
                return null;
            }
       } else {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
    }


    /**
     * Key-based search that tries this class first and then the superclass. MissingKeyException is
     * raised only when both searches report missing keys. If only the first does, the superclass
     * result is returned; if only the second does, null is returned.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        boolean missingKey = false;
        try {
            //Try to find in-memory object first
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            //Try to find in-memory object of superclass
            return ComputerSystemJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem");
            else
                return null;
        }
    }    



    /**
     * Computes the match keys once, compares them with each pending record of this class through
     * sameJdo, and then falls back to getJdo. The key map is cleared on every exit, including
     * exceptions.
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        Map objKeys = null;
        try {
            //Look through in-transit objs first
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof SunFireComputerSystemJdo && ((SunFireComputerSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }


    /**
     * Diagnostic counterpart of findJdo: sameJdoTest logs every attribute mismatch it meets.
     * persistJdo calls it only after failing to produce a record.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        //Try to find in-memory object first
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        //Try to find in-memory object of superclass
        return ComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
    }    



    /**
     * Pending records are filtered by the model interface and then cast to this class, so the scan
     * expects every pending record implementing the interface to be an instance of this class.
     */
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        //Look through in-transit objs first
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem && ((SunFireComputerSystemJdo)j).sameJdoTest(obj, ctx, updateMap))
                return j;
        }
        
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }






    /**
     * Returns true when any rule group fully matches. Within a group, every key must be present in
     * objKeys and equal to this record's latest value, which findLatestValue derives from the
     * stored field and updateMap; a missing key fails the group. The groups in order are:
     * signature; VMID, serialNumber, manufacturer and model; systemBoardUUID; primaryMACAddress;
     * VMID and hostSystem; managedSystemName; VMID, serialNumber, manufacturer and model. For
     * example, keys lacking VMID but with a matching primaryMACAddress fail the second group and
     * match the fourth.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if(!notSame) {
            if(objKeys.get("signature") != null) {
                String objVal = (String)objKeys.get("signature");
                String jdoVal = (String)findLatestValue(this, "signature", ComputerSystemJdo.jdoGetsignature_(this), updateMap);
                if (!stringCompare(objVal,jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        if (!notSame) 
            return true;

        // Each group starts with notSame cleared, so a failure in an earlier group does not carry
        // over.
        notSame = false;
        if(!notSame) {
            if(objKeys.get("VMID") != null) {
                String objVal = (String)objKeys.get("VMID");
                String jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
                if (!stringCompare(objVal,jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        if(!notSame) {
            if(objKeys.get("serialNumber") != null) {
                String objVal = (String)objKeys.get("serialNumber");
                String jdoVal = (String)findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
                if (!stringCompare(objVal,jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        if(!notSame) {
            if(objKeys.get("manufacturer") != null) {
                String objVal = (String)objKeys.get("manufacturer");
                String jdoVal = (String)findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
                if (!stringCompare(objVal,jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        if(!notSame) {
            if(objKeys.get("model") != null) {
                String objVal = (String)objKeys.get("model");
                String jdoVal = (String)findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
                if (!stringCompare(objVal,jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        if (!notSame) 
            return true;

        notSame = false;
        if(!notSame) {
            if(objKeys.get("systemBoardUUID") != null) {
                String objVal = (String)objKeys.get("systemBoardUUID");
                String jdoVal = (String)findLatestValue(this, "systemBoardUUID", ComputerSystemJdo.jdoGetsystemBoardUUID_(this), updateMap);
                if (!stringCompare(objVal,jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        if (!notSame) 
            return true;

        notSame = false;
        if(!notSame) {
            if(objKeys.get("primaryMACAddress") != null) {
                String objVal = (String)objKeys.get("primaryMACAddress");
                String jdoVal = (String)findLatestValue(this, "primaryMACAddress", ComputerSystemJdo.jdoGetprimaryMACAddress_(this), updateMap);
                if (!stringCompare(objVal,jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        if (!notSame) 
            return true;

        notSame = false;
        if(!notSame) {
            if(objKeys.get("VMID") != null) {
                String objVal = (String)objKeys.get("VMID");
                String jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
                if (!stringCompare(objVal,jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        if(!notSame) {
            // The host key holds a resolved host record rather than a string, so it is compared as
            // records with jdoCompare.
            if(objKeys.get("hostSystem") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("hostSystem");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "hostSystem", ComputerSystemJdo.jdoGethostSystem_(this), updateMap);
                if (!jdoCompare(objVal,jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        if (!notSame) 
            return true;

        notSame = false;
        if(!notSame) {
            if(objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", ComputerSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal,jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        if (!notSame) 
            return true;

        notSame = false;
        if(!notSame) {
            if(objKeys.get("VMID") != null) {
                String objVal = (String)objKeys.get("VMID");
                String jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
                if (!stringCompare(objVal,jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        if(!notSame) {
            if(objKeys.get("serialNumber") != null) {
                String objVal = (String)objKeys.get("serialNumber");
                String jdoVal = (String)findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
                if (!stringCompare(objVal,jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        if(!notSame) {
            if(objKeys.get("manufacturer") != null) {
                String objVal = (String)objKeys.get("manufacturer");
                String jdoVal = (String)findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
                if (!stringCompare(objVal,jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        if(!notSame) {
            if(objKeys.get("model") != null) {
                String objVal = (String)objKeys.get("model");
                String jdoVal = (String)findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
                if (!stringCompare(objVal,jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        if (!notSame) 
            return true;

        return false;
    }


    /**
     * Checks the same rule groups as sameJdo, but reads the incoming object directly, with values
     * capped at 192 characters. An attribute the object lacks is skipped instead of failing its
     * group, so an object with no signature matches on the first group. Each mismatch is logged
     * with the stored and incoming values, and a read failure counts as a mismatch.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        boolean notSame = false;
        if(!notSame) {
            try {
                if (obj.hasSignature()) {
                    String objVal = purifyString(obj.getSignature(), 192);
                    String jdoVal = (String)findLatestValue(this, "signature", ComputerSystemJdo.jdoGetsignature_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "signature"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame) 
            return true;

        notSame = false;
        if(!notSame) {
            try {
                if (obj.hasVMID()) {
                    String objVal = purifyString(obj.getVMID(), 192);
                    String jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "VMID"}), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasSerialNumber()) {
                String objVal = purifyString(obj.getSerialNumber(), 192);
                String jdoVal = (String)findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "serialNumber"}), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasManufacturer()) {
                String objVal = purifyString(obj.getManufacturer(), 192);
                String jdoVal = (String)findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "manufacturer"}), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasModel()) {
                String objVal = purifyString(obj.getModel(), 192);
                String jdoVal = (String)findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "model"}), new Exception());
            notSame = true;
        }
        if (!notSame) 
            return true;

        notSame = false;
        if(!notSame) {
            try {
                if (obj.hasSystemBoardUUID()) {
                    String objVal = purifyString(obj.getSystemBoardUUID(), 192);
                    String jdoVal = (String)findLatestValue(this, "systemBoardUUID", ComputerSystemJdo.jdoGetsystemBoardUUID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "systemBoardUUID"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame) 
            return true;

        notSame = false;
        if(!notSame) {
            try {
                if (obj.hasPrimaryMACAddress()) {
                    String objVal = purifyString(obj.getPrimaryMACAddress(), 192);
                    String jdoVal = (String)findLatestValue(this, "primaryMACAddress", ComputerSystemJdo.jdoGetprimaryMACAddress_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "primaryMACAddress"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame) 
            return true;

        notSame = false;
        if(!notSame) {
            try {
                if (obj.hasVMID()) {
                    String objVal = purifyString(obj.getVMID(), 192);
                    String jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "VMID"}), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasHostSystem()) {
                BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "hostSystem", ComputerSystemJdo.jdoGethostSystem_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "hostSystem"}), new Exception());
            notSame = true;
        }
        if (!notSame) 
            return true;

        notSame = false;
        if(!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", ComputerSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "managedSystemName"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame) 
            return true;

        notSame = false;
        if(!notSame) {
            try {
                if (obj.hasVMID()) {
                    String objVal = purifyString(obj.getVMID(), 192);
                    String jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "VMID"}), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasSerialNumber()) {
                String objVal = purifyString(obj.getSerialNumber(), 192);
                String jdoVal = (String)findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "serialNumber"}), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasManufacturer()) {
                String objVal = purifyString(obj.getManufacturer(), 192);
                String jdoVal = (String)findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "manufacturer"}), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasModel()) {
                String objVal = purifyString(obj.getModel(), 192);
                String jdoVal = (String)findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "model"}), new Exception());
            notSame = true;
        }
        if (!notSame) 
            return true;
        return false;
    }


    /**
     * Collects the incoming object's matching keys, each string capped at 192 characters as in
     * sameJdoTest. VMID, serialNumber, manufacturer and model are put once per rule group that
     * uses them, writing the same value under the same key. Only attributes that are set get an
     * entry, which sameJdo treats as a failed group.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasSignature()) {
                keys.put("signature", purifyString(obj.getSignature(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "signature"}), new Exception());
        }
        try {
            if (obj.hasVMID()) {
                keys.put("VMID", purifyString(obj.getVMID(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "VMID"}), new Exception());
        }
        try {
            if (obj.hasSerialNumber()) {
                keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "serialNumber"}), new Exception());
        }
        try {
            if (obj.hasManufacturer()) {
                keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "manufacturer"}), new Exception());
        }
        try {
            if (obj.hasModel()) {
                keys.put("model", purifyString(obj.getModel(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "model"}), new Exception());
        }
        try {
            if (obj.hasSystemBoardUUID()) {
                keys.put("systemBoardUUID", purifyString(obj.getSystemBoardUUID(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "systemBoardUUID"}), new Exception());
        }
        try {
            if (obj.hasPrimaryMACAddress()) {
                keys.put("primaryMACAddress", purifyString(obj.getPrimaryMACAddress(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "primaryMACAddress"}), new Exception());
        }
        try {
            if (obj.hasVMID()) {
                keys.put("VMID", purifyString(obj.getVMID(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "VMID"}), new Exception());
        }
        try {
            if (obj.hasHostSystem()) {
                // The host system is resolved to its record through the superclass search. A null
                // result is stored as null and fails the host group in sameJdo, while
                // MissingKeyException only logs and leaves the key out.
                keys.put("hostSystem", ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "hostSystem"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "managedSystemName"}), new Exception());
        }
        try {
            if (obj.hasVMID()) {
                keys.put("VMID", purifyString(obj.getVMID(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "VMID"}), new Exception());
        }
        try {
            if (obj.hasSerialNumber()) {
                keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "serialNumber"}), new Exception());
        }
        try {
            if (obj.hasManufacturer()) {
                keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "manufacturer"}), new Exception());
        }
        try {
            if (obj.hasModel()) {
                keys.put("model", purifyString(obj.getModel(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", "model"}), new Exception());
        }
        return keys;
    }






    /**
     * Compares two records' stored fields with equals over the same rule groups as sameJdo, both
     * sides requiring non-null values. The host is compared recursively through the host record's
     * similarJdo. A null argument is never similar.
     */
    public boolean similarJdo(SunFireComputerSystemJdo obj) {
        if (obj == null)
            return false;
        boolean notSimilar = false;
        if(!notSimilar) {
            if(jdoGetsignature_(this) != null && jdoGetsignature_(obj) != null) {
                if (!jdoGetsignature_(this).equals(jdoGetsignature_(obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) 
            return true;

        notSimilar = false;
        if(!notSimilar) {
            if(jdoGetVMID_(this) != null && jdoGetVMID_(obj) != null) {
                if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if(!notSimilar) {
            if(jdoGetserialNumber_(this) != null && jdoGetserialNumber_(obj) != null) {
                if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if(!notSimilar) {
            if(jdoGetmanufacturer_(this) != null && jdoGetmanufacturer_(obj) != null) {
                if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if(!notSimilar) {
            if(jdoGetmodel_(this) != null && jdoGetmodel_(obj) != null) {
                if (!jdoGetmodel_(this).equals(jdoGetmodel_(obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) 
            return true;

        notSimilar = false;
        if(!notSimilar) {
            if(jdoGetsystemBoardUUID_(this) != null && jdoGetsystemBoardUUID_(obj) != null) {
                if (!jdoGetsystemBoardUUID_(this).equals(jdoGetsystemBoardUUID_(obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) 
            return true;

        notSimilar = false;
        if(!notSimilar) {
            if(jdoGetprimaryMACAddress_(this) != null && jdoGetprimaryMACAddress_(obj) != null) {
                if (!jdoGetprimaryMACAddress_(this).equals(jdoGetprimaryMACAddress_(obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) 
            return true;

        notSimilar = false;
        if(!notSimilar) {
            if(jdoGetVMID_(this) != null && jdoGetVMID_(obj) != null) {
                if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if(!notSimilar) {
            if(jdoGethostSystem_(this) != null && jdoGethostSystem_(obj) != null) {
                if (!jdoGethostSystem_(this).similarJdo(jdoGethostSystem_(obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) 
            return true;

        notSimilar = false;
        if(!notSimilar) {
            if(jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) 
            return true;

        notSimilar = false;
        if(!notSimilar) {
            if(jdoGetVMID_(this) != null && jdoGetVMID_(obj) != null) {
                if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if(!notSimilar) {
            if(jdoGetserialNumber_(this) != null && jdoGetserialNumber_(obj) != null) {
                if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if(!notSimilar) {
            if(jdoGetmanufacturer_(this) != null && jdoGetmanufacturer_(obj) != null) {
                if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if(!notSimilar) {
            if(jdoGetmodel_(this) != null && jdoGetmodel_(obj) != null) {
                if (!jdoGetmodel_(this).equals(jdoGetmodel_(obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) 
            return true;

        return false;
    }



    /**
     * Applies the incoming object's attributes to this record as queued updates. It settles the
     * bidi format first, lets the superclass apply the inherited attributes, and then adds the two
     * board counts. Each count is written only when prioritization allows the incoming data
     * source, and every count written is recorded in attrsThatWereSet under its lowercase name,
     * for example numioboards mapped to the source id.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException {

        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // Adds this class to updateMap's list of class names before prioritization is consulted;
        // this happens even when the object turns out to be already processed.
        classNames.add("com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem");

        Guid mssGuid = ctx.getMssGuid();
        // Used as the incoming source id when no prioritization component exists, in which case
        // every attribute is written.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) { 
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid); 
            attrsAndDataSourcesInDb=apc_.parseDataSourceInfo(attrPriosFromDb);
        }
            
        if (processedObjs.contains(obj))
            return;
        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            // Flag 2 keeps the record's format and otherwise takes the object's; flag 1 keeps the
            // record's and otherwise auto-detects; flags 3 and 4 stop the lookup and turn
            // transformation off. Any other flag, or none, falls through to the request context
            // below.
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    //if current bidiformat of Jdo is null
                    //check the bidiformat of the obj.
                    //if bidiformat of Jdo is not null, 
                    //use bidiformat of Jdo.
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    // need to attempt automatic detection of the bidiFormat.
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (((bidiFlag == 3) || (bidiFlag == 4))) { 
                    endLookup = true;
                    bidiTransform = false;
                } 

            } 
            // Without a decision from the flag, the request's bidi format fills the gap only when
            // the record has none. A request with no format disables transformation but keeps the
            // record's format.
            if (!endLookup) {
                // check current context
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                if (ctxBidiFormat == null) {
                    // no bidi processing
                    bidiTransform = false;
                } else if (bidiFormat==null) { // use the ctx version
                    bidiFormat = ctxBidiFormat;
                }
            }
            // Only a format that passes verification is written back onto the incoming object;
            // otherwise the object's format is cleared, so unverified values never travel further.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The inherited attributes are queued before this class's own board counts, and the
            // superclass sees the bidi format set just above.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            try  {
                if (obj.hasNumIOBoards()) {
                    boolean shouldWrite=true;
                    if (apc_ != null) { 
                        shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "numIOBoards");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "numIOBoards", new Integer(obj.getNumIOBoards())));
                        String tmp = "numIOBoards".toLowerCase();
                        Integer tmpInt=new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try  {
                if (obj.hasNumSystemBoards()) {
                    boolean shouldWrite=true;
                    if (apc_ != null) { 
                        shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "numSystemBoards");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "numSystemBoards", new Integer(obj.getNumSystemBoards())));
                        String tmp = "numSystemBoards".toLowerCase();
                        Integer tmpInt=new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }




    /**
     * Copies the inherited fields and then this class's board counts onto the target. The board
     * counts are skipped with an error log when the target is not of this class. A null count is
     * not copied, so the target keeps its own value, and the JDO setters let a managed target's
     * state manager see the change.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof SunFireComputerSystemJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        SunFireComputerSystemJdo jdo = (SunFireComputerSystemJdo)copyToJdo;
        try {
            if (jdoGetnumIOBoards_(this) != null)
                jdoSetnumIOBoards_(jdo, jdoGetnumIOBoards_(this)); 
            if (jdoGetnumSystemBoards_(this) != null)
                jdoSetnumSystemBoards_(jdo, jdoGetnumSystemBoards_(this)); 


        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
        throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
        throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring only clears the deleted state; the context is not used.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) { 
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Adds board-count differences to the inherited comparison. If refMap already holds an entry
     * for this pair, an empty result is returned instead of comparing again. When o is not of this
     * class, only the inherited results are returned. A count set on one side only, or unequal on
     * both, gives a nested result; for example 4 against 6 records the pair (4, 6).
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        } 
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        SunFireComputerSystemJdo obj;
        try {
            obj = (SunFireComputerSystemJdo)o;
        } catch (Exception ex) {
            return results;
        }

        if (jdoGetnumIOBoards_(this) != null || jdoGetnumIOBoards_(obj) != null) {
            if (jdoGetnumIOBoards_(this) == null) { results.addNestedResults("numIOBoards", new PrimitiveCompareResults(null, jdoGetnumIOBoards_(obj))); }
            else if (jdoGetnumIOBoards_(obj) == null) { results.addNestedResults("numIOBoards", new PrimitiveCompareResults(jdoGetnumIOBoards_(this), null)); }
            else if (!jdoGetnumIOBoards_(this).equals(jdoGetnumIOBoards_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SunFireComputerSystemJdo - Diff = numIOBoards");
                results.addNestedResults("numIOBoards", new PrimitiveCompareResults(jdoGetnumIOBoards_(this), jdoGetnumIOBoards_(obj)));
            }
        }
        if (jdoGetnumSystemBoards_(this) != null || jdoGetnumSystemBoards_(obj) != null) {
            if (jdoGetnumSystemBoards_(this) == null) { results.addNestedResults("numSystemBoards", new PrimitiveCompareResults(null, jdoGetnumSystemBoards_(obj))); }
            else if (jdoGetnumSystemBoards_(obj) == null) { results.addNestedResults("numSystemBoards", new PrimitiveCompareResults(jdoGetnumSystemBoards_(this), null)); }
            else if (!jdoGetnumSystemBoards_(this).equals(jdoGetnumSystemBoards_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SunFireComputerSystemJdo - Diff = numSystemBoards");
                results.addNestedResults("numSystemBoards", new PrimitiveCompareResults(jdoGetnumSystemBoards_(this), jdoGetnumSystemBoards_(obj)));
            }
        }
        return results;
    }


    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) { 
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Same per-field rules as compareJdo, built on the superclass's merge comparison instead of
     * its plain one.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        } 

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        SunFireComputerSystemJdo obj;
        try {
            obj = (SunFireComputerSystemJdo)o;
        } catch (Exception ex) {
            return results;
        }
        if (jdoGetnumIOBoards_(this) != null || jdoGetnumIOBoards_(obj) != null) {
            if (jdoGetnumIOBoards_(this) == null) { results.addNestedResults("numIOBoards", new PrimitiveCompareResults(null, jdoGetnumIOBoards_(obj))); }
            else if (jdoGetnumIOBoards_(obj) == null) { results.addNestedResults("numIOBoards", new PrimitiveCompareResults(jdoGetnumIOBoards_(this), null)); }
            else if (!jdoGetnumIOBoards_(this).equals(jdoGetnumIOBoards_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SunFireComputerSystemJdo - Diff = numIOBoards");
                results.addNestedResults("numIOBoards", new PrimitiveCompareResults(jdoGetnumIOBoards_(this), jdoGetnumIOBoards_(obj)));
            }
        }
        if (jdoGetnumSystemBoards_(this) != null || jdoGetnumSystemBoards_(obj) != null) {
            if (jdoGetnumSystemBoards_(this) == null) { results.addNestedResults("numSystemBoards", new PrimitiveCompareResults(null, jdoGetnumSystemBoards_(obj))); }
            else if (jdoGetnumSystemBoards_(obj) == null) { results.addNestedResults("numSystemBoards", new PrimitiveCompareResults(jdoGetnumSystemBoards_(this), null)); }
            else if (!jdoGetnumSystemBoards_(this).equals(jdoGetnumSystemBoards_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.sun.SunFireComputerSystemJdo - Diff = numSystemBoards");
                results.addNestedResults("numSystemBoards", new PrimitiveCompareResults(jdoGetnumSystemBoards_(this), jdoGetnumSystemBoards_(obj)));
            }
        }




        return results;
    }

    /**
     * Runs a single-result JDOQL query for a record of this class with the same GUID and a version
     * other than 0, and reports whether one exists.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        return (runQuerySingle(filter, paramDecl, paramList, SunFireComputerSystemJdo.class, ctx.getPersistenceManager(), true) != null);
    }







    private static final long serialVersionUID=3387160550055388553L;

    /*----------------------------------------------------------------

        MANAGED FIELDS

    ----------------------------------------------------------------*/

    static Class computerSystemJdoClass;
    /**
     * Class references filled lazily by loadClass the first time the ternary expressions below
     * need them.
     */
    static Class integerClass;
    static Class sunFireComputerSystemJdoClass;
    
    /**
     * Base for this class's absolute field indexes: numIOBoards_ is at base + 0 and
     * numSystemBoards_ at base + 1. If the superclass manages 40 fields, those are 40 and 41.
     */
    private static int jdoInheritedFieldCount = ComputerSystemJdo.jdoGetManagedFieldCount();
    /**
     * The order here defines the local indexes used by the switch statements and accessors below,
     * and it must stay aligned with jdoFieldTypes and jdoFieldFlags.
     */
    private static String[] jdoFieldNames = {"numIOBoards_", "numSystemBoards_"};
    private static Class[] jdoFieldTypes = {integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))};
    /**
     * One flag byte per managed field, in the same order as jdoFieldNames.
     */
    private static byte[] jdoFieldFlags = {
    21,
    21
    };
    private static Class jdoPersistenceCapableSuperclass;

    /*----------------------------------------------------------------

        CLASS REGISTRATION

    ----------------------------------------------------------------*/

    static {
        // Static initializers run in text order, so the field metadata above is already assigned
        // when this block registers the class. The no-arg instance passed in lets the JDO helper
        // create new instances through jdoNewInstance.
        jdoPersistenceCapableSuperclass = computerSystemJdoClass != null ? computerSystemJdoClass : (computerSystemJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo"));
        JDOImplHelper.registerClass(sunFireComputerSystemJdoClass != null ? sunFireComputerSystemJdoClass : (sunFireComputerSystemJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.sun.SunFireComputerSystemJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SunFireComputerSystemJdo());
    }

    /*----------------------------------------------------------------

        CLASS HELPER METHODS
    
    ----------------------------------------------------------------*/
    
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException cnfe) {
            // Turns a missing class into an Error, so a failed lookup during static initialization
            // stops the class from loading.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /*----------------------------------------------------------------

        INSTANCE CREATION
    
    ----------------------------------------------------------------*/    

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // Creates an instance owned by the given state manager and fills its key fields from the
        // object id. jdoFlags is set to 1, so the jdoGet accessors consult the state manager,
        // since they short-circuit only when the flags are 0 or less.
        SunFireComputerSystemJdo jdo = new SunFireComputerSystemJdo();
        jdo.jdoStateManager = sm;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    /**
     * Same as the variant above without an object id, so no key fields are copied.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        SunFireComputerSystemJdo jdo = new SunFireComputerSystemJdo();
        jdo.jdoStateManager = sm;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Own field count plus the superclass count; subclasses use this total as the base for their
     * own indexes.
     */
    protected static int jdoGetManagedFieldCount() {
        return jdoFieldNames.length + ComputerSystemJdo.jdoGetManagedFieldCount();
    }
    
    /**
     * Indexes below the inherited count belong to the superclass and are delegated. Otherwise the
     * local index picks the field to reload from the state manager; for example, with 40 inherited
     * fields, index 41 reloads numSystemBoards_. Indexes past this class's fields throw
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        }
        switch (i) {
            case 0:
                this.numIOBoards_ = (Integer)this.jdoStateManager.replacingObjectField(this, index);
                return;
            case 1:
                this.numSystemBoards_ = (Integer)this.jdoStateManager.replacingObjectField(this, index);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] indexes) {
        for (int i = 0; i < indexes.length; i++) {
            jdoReplaceField(indexes[i]);
        }
    }

    /**
     * Hands the current field value to the state manager, using the same index mapping as
     * jdoReplaceField.
     */
    public void jdoProvideField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch (i) {
            case 0:
                this.jdoStateManager.providedObjectField(this, index, this.numIOBoards_);
                return;
            case 1:
                this.jdoStateManager.providedObjectField(this, index, this.numSystemBoards_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] indexes) {
        for (int i = 0; i < indexes.length; i++) {
            jdoProvideField(indexes[i]);
        }
    }

    /**
     * Copies one field from another instance by absolute index, delegating inherited indexes to
     * the superclass.
     */
    protected void jdoCopyField(SunFireComputerSystemJdo other, int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(other, index);
            return;
        }
        switch (i) {
            case 0:
                this.numIOBoards_ = other.numIOBoards_;
                return;
            case 1:
                this.numSystemBoards_ = other.numSystemBoards_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    /**
     * Both instances must share the same state manager, and it must not be null; otherwise an
     * exception is thrown before any field is copied.
     */
    public void jdoCopyFields(Object other, int[] indexes) {
        SunFireComputerSystemJdo o = (SunFireComputerSystemJdo)other;
        if (o.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException();
        if (this.jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < indexes.length; i++) {
                jdoCopyField(o, indexes[i]);
        }
    }

    /*----------------------------------------------------------------
    
        GETTERS AND SETTERS
    
    ----------------------------------------------------------------*/    
    
    public final static Integer jdoGetnumIOBoards_(SunFireComputerSystemJdo that) {
        if (that.jdoFlags <= 0) return that.numIOBoards_;
        StateManager sm = that.jdoStateManager;
        if (sm == null) return that.numIOBoards_;
        int mags = jdoInheritedFieldCount + 0;
        if (sm.isLoaded(that, mags)) return that.numIOBoards_;
        return (Integer)sm.getObjectField(that, mags, that.numIOBoards_);
    }

    /**
     * Writes directly when flags are 0 or no state manager is attached; otherwise the state
     * manager receives both the old and new value at the absolute index, so the change is tracked.
     */
    public final static void jdoSetnumIOBoards_(SunFireComputerSystemJdo that, Integer value) {
        if (that.jdoFlags == 0) {
            that.numIOBoards_ = value;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.numIOBoards_ = value;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 0, that.numIOBoards_, value);
    }
    /**
     * Same read mediation as jdoGetnumIOBoards_, at absolute index base + 1.
     */
    public final static Integer jdoGetnumSystemBoards_(SunFireComputerSystemJdo that) {
        if (that.jdoFlags <= 0) return that.numSystemBoards_;
        StateManager sm = that.jdoStateManager;
        if (sm == null) return that.numSystemBoards_;
        int mags = jdoInheritedFieldCount + 1;
        if (sm.isLoaded(that, mags)) return that.numSystemBoards_;
        return (Integer)sm.getObjectField(that, mags, that.numSystemBoards_);
    }

    /**
     * Same write mediation as jdoSetnumIOBoards_, at absolute index base + 1.
     */
    public final static void jdoSetnumSystemBoards_(SunFireComputerSystemJdo that, Integer value) {
        if (that.jdoFlags == 0) {
            that.numSystemBoards_ = value;
            return;
        }
        StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.numSystemBoards_ = value;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 1, that.numSystemBoards_, value);
    }


    
    /*----------------------------------------------------------------
    
        JAVA SERIALIZATION METHODS
    
    ----------------------------------------------------------------*/    
    
    private void writeObject(ObjectOutputStream out)
    throws IOException
    {
        // jdoPreSerialize runs before the default field write, so the persistence hook sees the
        // object before any field is written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
}
