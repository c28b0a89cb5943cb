package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO-backed SoftwarePatch. Each attribute lives in a nullable field, and null means unset.
 * Getters throw AttributeNotSetException on null, and has* methods only test for null.
 */
public class SoftwarePatchJdo extends BaseJdo implements PersistenceCapable, SoftwarePatch  {

    private static Logger log_;

    @Override
    public void setCmdbSource(Guid guid) {
// The Guid is stored in string form, so a null guid fails here with a NullPointerException.
jdoSetcmdbSource_(this, guid.toString());
    }  
    
     @Override
     public Guid getCmdbSource()
    	throws com.seldelor.platform.model.AttributeNotSetException {
    	
    	if (jdoGetcmdbSource_(this) == null) {
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
    	}
		try {
			// A stored string that is not a valid Guid is logged and reported as unset, so callers
			// cannot tell a malformed value from a missing one.
			return new Guid(jdoGetcmdbSource_(this));
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetcmdbSource_(this) } ));
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
    	
    } 
    
	/**
	 * This is true for any stored string, including one that getCmdbSource rejects. In that case
	 * getAllAttributes logs Jdo.E.1 and leaves cmdbSource out.
	 */
	public boolean hasCmdbSource() {
		return jdoGetcmdbSource_(this) != null;
	}

    public void setGuid(com.seldelor.platform.model.Guid guid) {
jdoSetguid_(this, guid.toString());
    }
  
     @Override
     public com.seldelor.platform.model.Guid getGuid()
    	throws com.seldelor.platform.model.AttributeNotSetException {
    	
    	if (jdoGetguid_(this) == null) {
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
    	}
		// Parsing follows the same rule as getCmdbSource: a malformed stored value is logged and
		// reported as unset.
		try {
			return new Guid(jdoGetguid_(this));
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this) } ));
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
    	
    } 
    
	public boolean hasGuid() {
		return jdoGetguid_(this) != null;
	}

    @Override
    public void setCDMSource(String cdmSource) {
jdoSetCDMSource_(this, cdmSource);
    }  
    
     @Override
     public String getCDMSource()
    	throws com.seldelor.platform.model.AttributeNotSetException {
    	
    	if (jdoGetCDMSource_(this) == null) {
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
    	}

 		return jdoGetCDMSource_(this);
     } 
    
	public boolean hasCDMSource() {
		return jdoGetCDMSource_(this) != null;
	}

    public void setAdminState(int adminState) {
// The value is boxed so that null can stand for unset. getAdminState unboxes only after its null
// check.
jdoSetadminState_(this, new Integer(adminState));
    }  
    
     public int getAdminState()
    	throws com.seldelor.platform.model.AttributeNotSetException {
    	
    	if (jdoGetadminState_(this) == null) {
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
    	}

 		return jdoGetadminState_(this).intValue();
     } 
    
	public boolean hasAdminState() {
		return jdoGetadminState_(this) != null;
	}

    public void setSourceToken(String sourceToken) {
jdoSetsourceToken_(this, sourceToken);
    }  
    
     public String getSourceToken()
    	throws com.seldelor.platform.model.AttributeNotSetException {
    	
    	if (jdoGetsourceToken_(this) == null) {
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
    	}

 		return jdoGetsourceToken_(this);
     } 
    
	public boolean hasSourceToken() {
		return jdoGetsourceToken_(this) != null;
	}

    public void setContextIp(String contextIp) {
jdoSetcontextIp_(this, contextIp);
    }  
    
     public String getContextIp()
    	throws com.seldelor.platform.model.AttributeNotSetException {
    	
    	if (jdoGetcontextIp_(this) == null) {
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
    	}

 		return jdoGetcontextIp_(this);
     } 
    
	public boolean hasContextIp() {
		return jdoGetcontextIp_(this) != null;
	}

    @Override
    public void setLabel(String label) {
jdoSetlabel_(this, label);
    }  
    
     @Override
     public String getLabel()
    	throws com.seldelor.platform.model.AttributeNotSetException {
    	
    	if (jdoGetlabel_(this) == null) {
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
    	}

 		return jdoGetlabel_(this);
     } 
    
	@Override
	public boolean hasLabel() {
		return jdoGetlabel_(this) != null;
	}

    public void setBidiFormat(String bidiFormat) {
jdoSetbidiFormat_(this, bidiFormat);
    }  
    
     public String getBidiFormat()
    	throws com.seldelor.platform.model.AttributeNotSetException {
    	
    	if (jdoGetbidiFormat_(this) == null) {
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
    	}

 		return jdoGetbidiFormat_(this);
     } 
    
	public boolean hasBidiFormat() {
		return jdoGetbidiFormat_(this) != null;
	}

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    	PersistenceManager pm = ctx.getPersistenceManager();
    	return getAll(SoftwarePatchJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
  
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    	PersistenceManager pm = ctx.getPersistenceManager();
    	// Like getAll, but also restricted to the run id of the current request context.
    	return getAllWithRunId(SoftwarePatchJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
    	gcJdo(SoftwarePatchJdo.class, ctx.getVersion(), ctx);
    }

    @Override
    public Map getAllAttributes() {
        // Each optional attribute is read inside its own try, so a failing getter drops only that
        // key and logs Jdo.E.1. The rest of the map is still built. Unset attributes are absent as
        // keys, not mapped to null.
        Map attributes = new HashMap(13);
        
        // deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always put, with no
        // has* check.
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
        	if (hasName()) {
                attributes.put("name", getName());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasObsoletes()) {
                attributes.put("obsoletes", getObsoletes());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasRequires()) {
                attributes.put("requires", getRequires());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasIncompatibles()) {
                attributes.put("incompatibles", getIncompatibles());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasSoftwareComponents()) {
                attributes.put("softwareComponents", getSoftwareComponents());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasRoles()) {
                attributes.put("roles", getRoles());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasObjectType()) {
                attributes.put("objectType", getObjectType());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasDisplayName()) {
                attributes.put("displayName", getDisplayName());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasExtendedAttributes()) {
                attributes.put("extendedAttributes", getExtendedAttributes());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasBidiFlag()) {
                // Primitive values are boxed because the map holds objects.
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedBy", getLastModifiedBy());
        try {
        	if (hasDescription()) {
                attributes.put("description", getDescription());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasCmdbSource()) {
                attributes.put("cmdbSource", getCmdbSource());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("createdBy", getCreatedBy());
        try {
        	if (hasGuid()) {
                attributes.put("guid", getGuid());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasContextIp()) {
                attributes.put("contextIp", getContextIp());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasLabel()) {
                attributes.put("label", getLabel());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        	if (hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
        return attributes;
    }

    @Override
    public String generateDisplayName() throws AttributeNotSetException {
    	// Order: a non-empty name, then rule 0, then rule 1 (managedSystemName). If every rule
    	// yields null or "", AttributeNotSetException is thrown.
    	log_.debug("generateDisplayName() start");
       

		String name = "";
		

		/*
		 * Use the name attribute if set, otherwise fall back to
		 * generateDisplayNameWithNamingRule0.
		 */
		
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		
    	log_.debug("temporary hack");
		disabled = false;
	
		if (hasName()) {
			str +=getName();
		}
		else {
			attrNotSet = true;
		}
	
		// An unset name and an empty name both fall through to the rule chain.
		if ((!attrNotSet) && (str != null) && (!str.equals(""))) {
			name += str;
	
		}
		else {
			log_.debug("attribute name not set");	
			/*
			 * Try the next method in the list...
			 */
			
			name  = generateDisplayNameWithNamingRule0();
			// The rule methods return "" instead of throwing when nothing is usable, so failure is
			// detected here.
			if ((name == null) || (name.equals(""))) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");	
            	throw new AttributeNotSetException("DisplayName cannot be generated.");
			}			
		}

		// Both paths, the direct name and the rule chain, go through purifyString with 192.
		return purifyString(name, 192);
		
    }
    
    
	/**
	 * Rule 0 tries name again. When name is unset, null or empty, it delegates to rule 1.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		
		String name = "";
		
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		
		// disabled is always false here, so only the else branch below runs. Keep this in mind
		// before editing the disabled branches.
		disabled = false;
	
	
	
		if (hasName()) {
			str +=getName();
		}
		else {
			attrNotSet = true;
		}
	
		if (disabled) {
			if (!disabledExist) {
				log_.debug("attribute name is disabled and not set");	
				/* 
				 * the attribute is disabled and does not exist in the target object,
				 * so it is ignored
				 */				
			}
			else {
				/*
				 * the attribute is disabled but exists in the target object
				 * try to use the next rule for displayName
				 */
				log_.debug("attribute name not set or null value");	
				name  = generateDisplayNameWithNamingRule1();		
				log_.debug("name0=" + name);					
			}
		}
		else {
			if (attrNotSet) {			
				/* 	
				 * the attribute is enabled but not set
				 * try to use the next rule for displayName
				 */
				log_.debug("attribute name not set or null value");	
				name  = generateDisplayNameWithNamingRule1();	
				log_.debug("name0=" + name);						
			}
			else {
				if (str == null) {
					/*
					 * the attribute value is null
					 * try to use the next rule for displayName
					 */
					log_.debug("attribute name not set or null value");						
					name  = generateDisplayNameWithNamingRule1();	
					log_.debug("name0=" + name);					
				}
				else {
					if (str.equals("")) {
						/*
						 * the attribute value is empty str
						 * try to use the next rule for displayName
						 */
						log_.debug("attribute name not set or null value");						
						name  = generateDisplayNameWithNamingRule1();	
						log_.debug("name0=" + name);					
					}
					else {
						name += str;
					}
				}
			}
		}
		return name;
		
		
	}
    
    
	/**
	 * Last rule: managedSystemName. There is no further fallback, so an unusable value only logs
	 * and returns "".
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
	
		String name = "";
		
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		
		// As in rule 0, disabled stays false, so only the else branch runs.
		disabled = false;
	
	
	
		if (hasManagedSystemName()) {
			str +=getManagedSystemName();
		}
		else {
			attrNotSet = true;
		}
	
		if (disabled) {
			if (!disabledExist) {
				log_.debug("attribute managedSystemName is disabled and not set");	
				/* 
				 * the attribute is disabled and does not exist in the target object,
				 * so it is ignored
				 */				
			}
			else {
				/*
				 * the attribute is disabled but exists in the target object;
				 * this is the last rule, so no displayName can be generated
				 */
				log_.debug("attribute managedSystemName not set or null value");	
				log_.info("unexpected error: cannot generate displayName");
			}
		}
		else {
			if (attrNotSet) {			
				/* 	
				 * the attribute is enabled but not set;
				 * this is the last rule, so no displayName can be generated
				 */
				log_.debug("attribute managedSystemName not set or null value");	
				log_.info("unexpected error: cannot generate displayName");					
			}
			else {
				if (str == null) {
					/*
					 * the attribute value is null;
					 * this is the last rule, so no displayName can be generated
					 */
					log_.debug("attribute managedSystemName not set or null value");					
					log_.info("unexpected error: cannot generate displayName");					
				}
				else {
					if (str.equals("")) {
						/*
						 * the attribute value is empty str;
						 * this is the last rule, so no displayName can be generated
						 */
						log_.debug("attribute managedSystemName not set or null value");					
						log_.info("unexpected error: cannot generate displayName");					
					}
					else {
						name += str;
					}
				}
			}
		}
		// "" tells generateDisplayName that no display name could be built.
		return name;
		
		
	}

	/**
	 * Helper method that calls the persistJdo method in this class with an
	 * empty mapping of source tokens to Guids.
	 * 
	 * @param obj
	 * @param ctx
	 * @return the persisted JDO
	 */
	public static SoftwarePatchJdo persistJdo(SoftwarePatch obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		// A fresh empty map means no source-token references are available for resolving GUIDs.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.SoftwarePatch, TopologyActionContext)");
		SoftwarePatchJdo returnValue = null;

		returnValue = persistJdo(obj, new HashMap(), ctx);
		 
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.SoftwarePatch, TopologyActionContext)");
		
		return returnValue;
	}

	/**
	 * Persists the JDO.
	 * 
	 * @param obj The root of the graph structure to be persisted (possibly to be merged).
	 * @param stknGuidMap A map of source tokens, context ips and GUIDs indicating the reference
	 * 	graph of stored JDOs upon which GUID ids will be resolved.
	 * @return the persisted JDO
	 */
	public static SoftwarePatchJdo persistJdo(SoftwarePatch obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.SoftwarePatch, Map, TopologyActionContext)");
		
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// dependencyMap is filled by computeGuidResults and not read again in this method.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null; 
		JdoUpdateMap updateMap = new JdoUpdateMap();

		// Any Throwable from GUID computation, merging or correlation is logged as Jdo.E.4 and
		// swallowed. Persistence below still runs. If computeGuidResults itself failed, guidMap is
		// still null when passed on.
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			/*
			 * Search for master GUIDs
			 */
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				// Merging happens only when both reconciliation enhancements and reconciliation
				// merge are enabled.
				List masterGuids = getGuidMasters(obj, guidMap);
				// A single master GUID needs no merge. Only two or more stored masters are
				// combined into one durable object.
				if (masterGuids!=null && masterGuids.size()>1) {  // merge case
					ArrayList masterJdos = new ArrayList();
					for (int i=0; i<masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// Entries keep the same index as masterGuids. A lookup that finds nothing
						// adds null, which the merge loop skips.
						BaseJdo jdo = SoftwarePatchJdo.getJdoByGuidInternal(aMasterGuid, ctx);
						masterJdos.add(i, jdo);
	                }
	                
	                
	                // One master is chosen to survive. Removing it from masterJdos keeps it from
	                // being merged into itself. remove(Object) drops only its first occurrence.
	                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
	                /*
	                 * remove the durable jdo from masterJdos
	                 */
	                masterJdos.remove(durableJdo);
		
					GuidResult gResult = getGuidResult(guidMap, obj);
				    List guids = gResult.getGuidList();

                    /*
                     * Reorganize the guids list so that the durable object's GUID
                     * is the first member in the list.
                     */
                    com.seldelor.platform.model.Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting at 0 puts the durable GUID first and stops it
                    // appearing twice in the list. If it was not in the list, it is simply added
                    // at the front.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    
                    // go through the remaining masterJdos and merge each
	                for (int i=0; i<masterJdos.size(); i++) {
	                	BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
	                	if (transientJdo != null) {
	                		// Changes made by merging are collected in updateMap, not written
	                		// directly. updatePersistentStore applies them after the type-specific
	                		// JDO is rebuilt.
	                		MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
	                	}
					}
					
				}
	
			}

	
			if (props.getTopomgrGuidAliasing()) {
				// GUID aliasing is done in two phases under the same flag. Correlation happens
				// here, before persistence, and the GUID rows are written after it, below.
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable excp) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), excp);
		}		

		/*
		 * Reconstruct type specific JDO
		 */
		SoftwarePatchJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		/*
		 * Update data that was changed from the merge
		 */
		updatePersistentStore(updateMap, ctx, stknGuidMap);		

		/*
		 * Store the guid results
		 */
		
		log_.debug("Updating GUIDs");
		// This runs only after the object and the merge updates have been persisted, so the stored
		// GUIDs match what was just written.
		if (props.getTopomgrGuidAliasing()) {
			// The raw JDBC connection comes from the Kodo persistence manager and is closed in
			// finally, even when updateGuids throws.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				try {
					// A failure while closing is logged rather than thrown, so it cannot replace
					// an exception from updateGuids.
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.SoftwarePatch, Map, TopologyActionContext)");
		
		return jdo;
	}

}
