package com.seldelor.topomgr.jdo.topology.meta;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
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
 * JDO-backed ObjectAttribute. Each field is read and written through the jdoGet/jdoSet accessors;
 * a null field means not set, so get methods throw AttributeNotSetException and has methods return
 * false.
 */
public class ObjectAttributeJdo extends BaseJdo implements ObjectAttribute, PersistenceCapable
{

	/**
	 log.
	 */
	private static Logger log_;

	/**
     * @return value
     */
    public Guid getCmdbSource() throws AttributeNotSetException

{
		// The GUID is stored as a string. A stored value that will not parse is logged and
		// reported as not set, so hasCmdbSource can be true while this getter throws.
		if (jdoGetcmdbSource_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		try {
			return new Guid(jdoGetcmdbSource_(this));
		} catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
                                                                   new Object[] { jdoGetcmdbSource_(this)}));
			throw new AttributeNotSetException();
		}
	}

    /**
     * @param cmdbSource value
     */
    public void setCmdbSource(Guid cmdbSource)

 {
		// Stores the string form; a null argument throws NullPointerException, so the value cannot
		// be cleared through this setter.
		jdoSetcmdbSource_(this, cmdbSource.toString());		
	}

    /**
     * @return hasvalue
     */
    public boolean hasCmdbSource()

{
		return jdoGetcmdbSource_(this) != null;
	}


    /**
     * @return value
     */
    public Guid getGuid() throws AttributeNotSetException

{
		// Same as getCmdbSource: a malformed stored GUID is logged and then reported as not set.
		if (jdoGetguid_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		try {
			return new Guid(jdoGetguid_(this));
		} catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
                                                                   new Object[] { jdoGetguid_(this)}));
			throw new AttributeNotSetException();
		}
	}

    /**
     * @param guid value
     */
    public void setGuid(Guid guid)

 {
		// A null argument throws NullPointerException, so the GUID cannot be cleared through this
		// setter.
		jdoSetguid_(this, guid.toString());		
	}

    /**
     * @return hasvalue
     */
    public boolean hasGuid()

{
		return jdoGetguid_(this) != null;
	}

    /**
     * @return value
     */
    public String getCDMSource() throws AttributeNotSetException

{
		if (jdoGetCDMSource_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return (String)jdoGetCDMSource_(this);
	}

    /**
     * @param cdmSource value
     */
    public void setCDMSource(String cdmSource)

 {
		jdoSetCDMSource_(this, cdmSource);		
	}

    /**
     * @return hasvalue
     */
    public boolean hasCDMSource()

{
		return jdoGetCDMSource_(this) != null;
	}

	/**
     * @return value
     */
    public int getAdminState() throws AttributeNotSetException

{
		if (jdoGetadminState_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		// Stored boxed, so the cast assumes only setAdminState, which stores an Integer, wrote
		// this field.
		return ((Integer)jdoGetadminState_(this)).intValue();
	}

    /**
     * @param adminState value
     */
    public void setAdminState(int adminState)

 {
		jdoSetadminState_(this, new Integer(adminState));		
	}

    /**
     * @return hasvalue
     */
    public boolean hasAdminState()

{
		return jdoGetadminState_(this) != null;
	}
	
	/**
     * @return value
     */
    public String getSourceToken() throws AttributeNotSetException

{
		if (jdoGetsourceToken_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return (String)jdoGetsourceToken_(this);
	}

    /**
     * @param sourceToken value
     */
    public void setSourceToken(String sourceToken)

 {
		jdoSetsourceToken_(this, sourceToken);		
	}

    /**
     * @return hasvalue
     */
    public boolean hasSourceToken()

{
		return jdoGetsourceToken_(this) != null;
	}
	
	/**
     * @return value
     */
    public String getContextIp() throws AttributeNotSetException

{
		if (jdoGetcontextIp_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return (String)jdoGetcontextIp_(this);
	}

    /**
     * @param contextIp value
     */
    public void setContextIp(String contextIp)

 {
		jdoSetcontextIp_(this, contextIp);		
	}

    /**
     * @return hasvalue
     */
    public boolean hasContextIp()

{
		return jdoGetcontextIp_(this) != null;
	}

    /**
     * @return value
     */
    public String getLabel() throws AttributeNotSetException

{
		if (jdoGetlabel_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return (String)jdoGetlabel_(this);
	}

    /**
     * @param label value
     */
    public void setLabel(String label)

 {
		jdoSetlabel_(this, label);		
	}

    /**
     * @return hasvalue
     */
    public boolean hasLabel()

{
		return jdoGetlabel_(this) != null;
	}

    /**
     * @return value
     */
    public String getBidiFormat() throws AttributeNotSetException

{
		if (jdoGetbidiFormat_(this) == null) {
			throw new AttributeNotSetException();
		}
		
		return (String)jdoGetbidiFormat_(this);
	}

    /**
     * @param bidiFormat value
     */
    public void setBidiFormat(String bidiFormat)

 {
		jdoSetbidiFormat_(this, bidiFormat);		
	}

    /**
     * @return hasvalue
     */
    public boolean hasBidiFormat()

{
		return jdoGetbidiFormat_(this) != null;
	}

	
	/**
     * getAll()
     */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
		PersistenceManager pm = ctx.getPersistenceManager();
			
		// Limits the query to the context's version; excludeSubclass is passed through unchanged.
		return BaseJdo.getAll( ObjectAttributeJdo.class, ctx.getVersion(),excludeSubclass, pm );
	}

	/**
     * getAllWithRunId()
     */
	public static Collection getAllWithRunId(TopologyActionContext ctx,boolean excludeSubclass)
    {
		PersistenceManager pm = ctx.getPersistenceManager();  

		// Also limits the results to the run id of the current request.
		return BaseJdo.getAllWithRunId( ObjectAttributeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass,pm );
	}

	/**
     * gcJdo()
     */
	public static void gcJdo(TopologyActionContext ctx)
	{					
		BaseJdo.gcJdo( ObjectAttributeJdo.class, ctx.getVersion(),ctx );
	}

    /**
     * getAllAttributes()
     */
    public Map getAllAttributes()
    {
        // More than 13 keys can be added, so the map resizes as it fills. Optional attributes
        // appear only when set; a getter that throws is logged and its key omitted, and the map is
        // still returned.
        Map m = new HashMap( 13 );

        // These base fields, and lastModifiedBy, createdBy and lastModifiedTime, are added without
        // a has-check; primitives are boxed.
        m.put( "deleted", new Boolean(getDeleted()));
        m.put( "version", new Long(getVersion()));
        

        try {
            if (hasColumn()) {
                m.put( "column", getColumn());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasLength()) {
                m.put( "length", new Integer(getLength()));
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasName()) {
                m.put( "name", getName());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasEnumType()) {
                m.put( "enumType", getEnumType());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasReverseRelationship()) {
                m.put( "reverseRelationship", new Boolean(getReverseRelationship()));
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasRelationshipType()) {
                m.put( "relationshipType", getRelationshipType());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasTimestampType()) {
                m.put( "timestampType", new Boolean(getTimestampType()));
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasBlob()) {
                m.put( "blob", new Boolean(getBlob()));
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasDisplayString()) {
                m.put( "displayString", getDisplayString());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasType()) {
                m.put( "type", getType());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasTable()) {
                m.put( "table", getTable());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasContained()) {
                m.put( "contained", new Boolean(getContained()));
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasParent()) {
                m.put( "parent", getParent());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasArrayType()) {
                m.put( "arrayType", new Boolean(getArrayType()));
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasQualifierString()) {
                m.put( "qualifierString", getQualifierString());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasObjectType()) {
                m.put( "objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasDisplayName())
                m.put( "displayName", getDisplayName());
        } catch(AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasExtendedAttributes()) {
                m.put( "extendedAttributes", getExtendedAttributes());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasBidiFlag()) {
                m.put( "bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        m.put( "lastModifiedBy", getLastModifiedBy());

        try {
            if (hasDescription()) {
                m.put( "description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        // A malformed stored GUID makes hasCmdbSource true but getCmdbSource throw, so the key is
        // omitted and the error is logged twice, once by the getter and once here.
        try {
            if (hasCmdbSource()) {
                m.put( "cmdbSource", getCmdbSource());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        m.put( "createdBy", getCreatedBy());

        try {
            // Same case as cmdbSource: a malformed stored GUID leaves the key out.
            if (hasGuid()) {
                m.put( "guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasCDMSource()) {
                m.put( "CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasAdminState()) {
                m.put( "adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasSourceToken()) {
                m.put( "sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasContextIp()) {
                m.put( "contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasLabel()) {
                m.put( "label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if (hasBidiFormat()) {
                m.put( "bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        m.put( "lastModifiedTime", new Long(getLastModifiedTime()));

        return m;
    }


	/**
     * generateDisplayName()
     */
    public String generateDisplayName() throws AttributeNotSetException {
		// The name is built from no attribute, so every instance gets the same result.
		log_.debug("generateDisplayName() start");
		String name = "";
		String guidStr = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean customize_rule0_active = false;

		// no naming rule is active, so an empty name is purified
		return (purifyString(name, 192) );
    }

    /**
     * Joins the parent's display name and this attribute's name with a colon. Example: parent
     * "Host" and name "ip" give "Host:ip". A parent or name that is missing or empty is logged and
     * left out.
     */
    private String generateDisplayNameWithNamingRule0()
	throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String attrStrVal = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		// handle attribute parent
		disabled = false;
		if(hasParent()){
			// Recurses through the parent chain, since the parent builds its own display name the
			// same way.
			attrStrVal = "" + ((BaseJdo)getParent()).generateDisplayName();
		}
		else
			attrNotSet = true;
			
		if (disabled && !disabledExist){
			log_.debug("attribute parent is disabled and not set");
		}
		else if((disabled && disabledExist)||  attrNotSet || attrStrVal == null || attrStrVal.equals("")){
			log_.debug("attribute parent not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
			name += attrStrVal;
		
		// handle attribute name
		disabled = false;
		if(hasName()) {
			attrStrVal = "" + getName();
		}
		else{
			attrNotSet = true;
		}
		
		if (disabled && !disabledExist){
			log_.debug("attribute name is disabled and not set");
		}
		else if((disabled && disabledExist)||  attrNotSet || attrStrVal == null || attrStrVal.equals("")){
			log_.debug("attribute name not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else {
			name  += ":" + attrStrVal;
		}
		return name;
	}

	/**
     * persistJdo
     */
	public static ObjectAttributeJdo persistJdo( com.seldelor.platform.model.topology.meta.ObjectAttribute obj, TopologyActionContext ctx )
	throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.meta.ObjectAttribute, TopologyActionContext)" );	
		ObjectAttributeJdo returnValue = null;
		// Delegates with an empty source-token map, so no earlier GUIDs are reused.
		returnValue=persistJdo( obj, new HashMap(), ctx);
		log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.meta.ObjectAttribute, TopologyActionContext)" );	

		return returnValue;
	}

	/**
     * persistJdo
     */
	public static ObjectAttributeJdo persistJdo( com.seldelor.platform.model.topology.meta.ObjectAttribute obj, Map stknGuidMap, TopologyActionContext ctx )
	throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.meta.ObjectAttribute, Map, TopologyActionContext)" );	

		ObjectAttributeJdo jdo = null;
		NamingUtility namingUtil;

		namingUtil= NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap =  new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		// Compute GUID's
		try
		{
		  	// A new dependencyMap is used on every call, so nothing carries over between persist
		  	// calls.
		  	guidMap =namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());

		  	/* CI Merge rule*/
		 	if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
		 	{
				List masterGuids = getGuidMasters(obj,guidMap);
				// Several master GUIDs for one object lead to one durable record chosen by
				// MergeUtility, into which the others are merged; zero or one master skips the
				// merge.
				if (masterGuids != null && masterGuids.size() > 1) {
			 		ArrayList masterJdos = new ArrayList();
					BaseJdo durableJdo = null;
					for ( int i=0; i < masterGuids.size(); i++ )
					{
			 			 Guid aMasterGuid = (Guid) masterGuids.get(i);
						 // add(i, ...) keeps masterJdos index-aligned with masterGuids; an entry
						 // may be null, and the merge loop skips nulls.
						 masterJdos.add(i, (BaseJdo) getJdoByGuidInternal(aMasterGuid,ctx));
					}
			 		durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					// The durable record is removed so it is never merged into itself.
					masterJdos.remove(durableJdo);
		     			GuidResult gResult=(GuidResult)getGuidResult(guidMap,obj);
					List guids= gResult.getGuidList();
			 		Guid durableGuid = durableJdo.getGuid();
			 		// Removing the durable GUID before inserting it at index 0 keeps it in the
			 		// list once, at the front. Example: [g2, g1, g3] with durable g1 becomes [g1,
			 		// g2, g3].
			 		guids.remove(durableGuid);
			 		guids.add(0, durableGuid);
					BaseJdo transientJdo=null;
					for(int i=0;i<masterJdos.size();i++){
			 			transientJdo= (BaseJdo) masterJdos.get(i);
						// The merge only records changes in updateMap; nothing is written until
						// updatePersistentStore.
						if (transientJdo != null)
		 	 				MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0,ctx);	
					}
		    	}
		 	}

		  
		  	if (props.getTopomgrGuidAliasing()) {
			  	     correlateGuids(guidMap, ctx.getVersion());
		  	}
		}
		catch ( Throwable ex) {
		    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
	  	}

		// If computing, merging or correlating GUIDs throws anything, the error is only logged and
		// persisting still runs here, with guidMap left null when computeGuidResults itself
		// failed.
		jdo = persistJdo (obj, guidMap, ctx,new HashSet(),updateMap,stknGuidMap);

		// Merges queued in updateMap by mergeCIs are only written here, so this call has to come
		// after both the merge loop and the recursive persistJdo.
		updatePersistentStore(updateMap,ctx,stknGuidMap);

		log_.debug("Updating GUIDs");
		// GUID updates run after the store update and only under the same aliasing flag that ran
		// correlateGuids, so both steps see one guidMap.
		if (props.getTopomgrGuidAliasing()) {
 			// Needs a Kodo persistence manager; any other implementation fails this cast with a
 			// ClassCastException.
 			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

 			try {
		 		updateGuids( guidMap,conn);
			} finally {
		         try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
			}
		}
		log_.debug("Updating GUIDs - done");
		
		log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.meta.ObjectAttribute, Map, TopologyActionContext)" );	
		

		return( jdo );
	}

}
