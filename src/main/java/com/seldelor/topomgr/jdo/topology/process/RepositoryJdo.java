package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.process.Repository;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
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
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Serves both as the Repository model interface seen by callers and as the PersistenceCapable
 * record the persistence manager stores, so a loaded instance can be handed out directly as a
 * Repository; the inherited helpers called below, such as constructPk, purifyString,
 * runQuerySingle, findLatestValue and updatePersistentStore, are not defined in this class.
 */
public class RepositoryJdo extends BaseJdo implements PersistenceCapable, Repository 
{
    private static Logger log_ = LogFactory.getLogger(RepositoryJdo.class);

    /**
     * Fully qualified name of the Repository model interface; getClassName returns it, and
     * updateJdoByObj passes it to the BiDi normalization as the class context of each attribute it
     * normalizes.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.Repository";
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Data version this record belongs to; the constructor folds it into pk_, and every lookup
     * query in this class filters on it.
     */
    public long version_;

    /**
     * Primary key, built by constructPk from the GUID and version; it is the only field copied to
     * and from RepositoryJdoKey (local field 20), and its getter reads the raw field without
     * consulting the state manager.
     */
    public String pk_;

    /**
     * Soft-delete flag: delete() only sets it, and persistJdo queues it back to false when the
     * same object arrives again in a later request.
     */
    public boolean deleted_;

    /**
     * Run identifier of the request that last wrote this record; persistJdo queues a new value
     * only when it differs from the current request's run id, and getAllWithRunId selects on it.
     */
    public long runId_;

    /**
     * Request priority; for an existing record persistJdo only ever replaces it with a numerically
     * smaller value.
     */
    public int priority_;

    public String createdBy_;

    /**
     * Boxed so it can hold null; copyJdo, the compare methods and getAllAttributes work on the
     * Long object itself, while getLastModifiedTime unboxes it.
     */
    public Long lastModifiedTime_;

    public String lastModifiedBy_;

    /**
     * Cached display name; getDisplayName fills it from generateDisplayName on the first read that
     * finds it null.
     */
    public String displayName_;

    /**
     * Record of which data source set which attribute; updateJdoByObj reads it back through
     * apc_.parseDataSourceInfo and rebuilds it through apc_.buildAttrPrioString at the end. Both
     * constructors clear it before setAttrPrioCache runs.
     */
    public String attrPrios_;

    /**
     * The identifying attribute: sameJdo, sameJdoTest, getJdoKeys and similarJdo match records on
     * it alone, and generateDisplayName builds the display name from it.
     */
    public String URI_;

    /**
     * List of linked DocumentJdo records; updateJdoByObj replaces it through a JdoArrayUpdate tied
     * to the Federates relation, and the compare methods cast its elements to DocumentJdo.
     */
    public List documents_;

    /**
     * List of linked RoleJdo records, replaced through a JdoArrayUpdate tied to the ControlsAccess
     * relation and compared element by element like documents.
     */
    public List roles_;

    public String managedSystemName_;

    public String objectType_;

    /**
     * Opaque byte payload; updateJdoByObj queues a clone of the incoming array, and only
     * compareJdoForMerge compares it, by content.
     */
    public byte[] extendedAttributes_;

    /**
     * Boxed so an unset flag is null; updateJdoByObj overwrites the incoming object's flag with 3
     * before queuing it, so any write of this field from that method stores 3.
     */
    public Integer bidiFlag_;

    public String description_;

    public String cmdbSource_;

    /**
     * GUID kept in its string form; getGuid parses it back into a Guid on each call and treats a
     * malformed string like an unset one.
     */
    public String guid_;

    public String CDMSource_;

    public Integer adminState_;

    public String sourceToken_;

    public String contextIp_;

    public String label_;

    /**
     * Format name steering BiDi normalization; in updateJdoByObj this stored value takes
     * precedence over the incoming object's format and over the request's format.
     */
    public String bidiFormat_;

    /**
     * Builds a fresh record for the given GUID in the context's version, stamping run id,
     * priority, creator and time from the request and session contexts. Any exception during these
     * steps is logged and not rethrown, so the caller still receives the instance with only the
     * fields set before the failing step.
     */
    public RepositoryJdo(Guid guid, TopologyActionContext ctx)
    {
        super();
        attrPrios_ = null;

        try
        {
            //set the primary key
            if( guid == null )
            {
                // A null GUID means the object has none yet, so a new unique id is generated and
                // wrapped as a Guid.
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }           
            else
            {
                this.setGuid(guid);
            }
            // Must follow setGuid: constructPk reads getGuid, which throws
            // AttributeNotSetException while guid_ is still null.
            this.setPk(constructPk(this.getGuid(),ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            // Run id and priority come from the request context, so a new record carries the run
            // and priority of the request that created it.
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            // New records start not deleted, so gc and soft-delete logic see them as live.
            this.setDeleted(false);

            // Only a session flagged as a regular user is recorded by name; a missing session or a
            // non-regular one is recorded as "system".
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            else
                this.setCreatedBy("system");

            // A new record's last modifier starts out equal to its creator.
            this.setLastModifiedBy(this.getCreatedBy());

            // Epoch milliseconds from the system clock, boxed into the Long field by
            // setLastModifiedTime.
            this.setLastModifiedTime(System.currentTimeMillis());

            //updates the attrPrioCache
            setAttrPrioCache();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),e);
        }       
    }
    
    /**
     * Leaves GUID, key and version unset; jdoNewInstance uses it, and so does the prototype handed
     * to registerClass, where the state manager supplies the field values instead of a context.
     */
    public RepositoryJdo()
    {
        super();
        attrPrios_ = null;

        //updates the attrPrioCache
        setAttrPrioCache();
    }

    
    /**
     * The version, key, deleted, run id and priority getters and setters go straight through the
     * static jdo accessors, which use the raw field when no state manager is attached and
     * otherwise delegate to it.
     */
    public long getVersion()
    {
        return jdoGetversion_(this);
    }

    
    public void setVersion(long a)
    {
        jdoSetversion_(this, a);
    }

    
    public String getPk()
    {
        return jdoGetpk_(this);
    }

    
    public void setPk(String a)
    {
        jdoSetpk_(this, a);
    }

    
    public boolean getDeleted()
    {
        return jdoGetdeleted_(this);
    }

    
    public void setDeleted(boolean a)
    {
        jdoSetdeleted_(this, a);
    }

     /**
      * Marks only this record; nothing that references it is touched and no GUID is recorded
      * anywhere.
      */
     public void delete()
    {
        jdoSetdeleted_(this, true);
    }

    /**
     * Variant that also reports this record's GUID in removedGuidSet, for callers collecting
     * everything removed in one pass.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException
    {
        jdoSetdeleted_(this, true);
        // The flag is already set when getGuid runs, so an unset or malformed GUID leaves the
        // record marked deleted while AttributeNotSetException propagates and the set stays
        // unchanged.
        removedGuidSet.add(this.getGuid());
        log_.debug("added "+this.getGuid().toString()+"to removedGuidSet.");
    }


    /**
     * Clears only the deleted flag; restoreJdo relies on this alone.
     */
    public void undelete()
    {
        jdoSetdeleted_(this, false);
    }

    public long getRunId()
    {
        return jdoGetrunId_(this);
    }

    public void setRunId(long a)
    {
        jdoSetrunId_(this, a);
    }

    public int getPriority()
    {
        return jdoGetpriority_(this);
    }

    public void setPriority(int a)
    {
        jdoSetpriority_(this, a);
    }
    
    public String getCreatedBy()
    {
        return jdoGetcreatedBy_(this);
    }
    
    public long getLastModifiedTime()
    {
        return jdoGetlastModifiedTime_(this);
    }
    
    public String getLastModifiedBy()
    {
        return jdoGetlastModifiedBy_(this);
    }
    
    public void setCreatedBy(String a)
    {
        jdoSetcreatedBy_(this, a);
     } 

    public void setLastModifiedTime(long a)
    {   
        Long b = new Long(a);
        jdoSetlastModifiedTime_(this,b);
    }
    
    public void setLastModifiedBy(String a)
    {
        jdoSetlastModifiedBy_(this, a);
    }

    /**
     * Unlike the other getters, a missing display name is generated on demand rather than
     * reported: generateDisplayName derives it from URI, the raw accessor stores it, and, when the
     * record is attached to a persistence manager, updatePersistentObjectJdoName also receives the
     * GUID and the new name.
     */
    public String getDisplayName() throws AttributeNotSetException
    {
        //displayname only cares if we've returned the jdoGetdisplayName_ successfully
        //if an attribute throws AttrNotSet, then we'll catch it and then generate the class specific displayname.

        if(!this.hasDisplayName())
        {
            try
            {
                jdoSetdisplayName_(this,this.generateDisplayName());
                // A record with no state manager has no persistence manager, in which case the
                // generated name is only assigned to the field.
                if(this.jdoGetPersistenceManager() != null)
                {
                    updatePersistentObjectJdoName(this.jdoGetPersistenceManager(),this.getGuid(),this.jdoGetdisplayName_(this));
                }
            }
            catch(Exception e)
            {
            	log_.error("Unable to set displayname to the generated displayname:  "+e);
            	e.printStackTrace();
            	// Any failure, including a URI that is unset or empty, reaches the caller as
            	// AttributeNotSetException; the original exception is only logged.
            	throw new AttributeNotSetException();
            }
            
        }
        return jdoGetdisplayName_(this);
    }

    public void setDisplayName(String a)
    {
        jdoSetdisplayName_(this, a);
    }

    /**
     * Tests the stored field only and never triggers generation, which is why getAllAttributes
     * checks it before calling getDisplayName.
     */
    public boolean hasDisplayName()
    {
        
        return (jdoGetdisplayName_(this) != null);
    }
    
    public void setAttrPrios(String a)
    {
        jdoSetattrPrios_(this, a);
    }

    public String getAttrPrios()
    {
        return jdoGetattrPrios_(this);
    }

    public boolean hasAttrPrios()
    {
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null)
        {
            hasAttrPrios = true;
        }
        else
        {
            hasAttrPrios = false;
        }
        return (hasAttrPrios);
    }
    
    /**
     * Getters of optional attributes share one rule: a null field raises AttributeNotSetException
     * instead of returning null, and the matching has* method is the non-throwing null test
     * callers check first.
     */
    public String getURI() throws AttributeNotSetException
    {
        if (jdoGetURI_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        return jdoGetURI_(this);
    }

    public void setURI(String a)
    {
        jdoSetURI_(this, a);
    }

    public boolean hasURI()
    {
        
        return (jdoGetURI_(this) != null);
    }


    /**
     * Copies the list into a new array in list order on each call, so changing the returned array
     * does not change the stored list; an empty list yields an empty array and a null list raises
     * AttributeNotSetException.
     */
    public Document[] getDocuments() throws AttributeNotSetException
    {
        if (jdoGetdocuments_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        Document[] r = new Document[jdoGetdocuments_(this).size()];
        Iterator iter = jdoGetdocuments_(this).iterator();
        int i = 0;
        while (iter.hasNext()) 
        {
            r[i] = (Document) iter.next();
            i++;
        }
        return r;    
    }

    
    /**
     * Replaces the list with a new Vector holding the array's elements in order, duplicates
     * included, unlike addDocuments; a null array raises NullPointerException at the length read,
     * after the empty Vector has already been installed.
     */
    public void setDocuments(Document[] a)
    {
        jdoSetdocuments_(this, new Vector());

        for(int i=0; i < a.length; i++) 
        {
            jdoGetdocuments_(this).add(a[i]);
        }
    }

    public boolean hasDocuments()
    {
        
        return (jdoGetdocuments_(this) != null);
    }

    /**
     * Adds a only when no equal element is present, returning true when added and false for a
     * duplicate; a missing list is created first, so the first add always succeeds.
     */
    public boolean addDocuments(Document a)
    {
        if (jdoGetdocuments_(this) == null)
        {
            jdoSetdocuments_(this, new Vector());
        }
        if (!jdoGetdocuments_(this).contains(a))
        {
            jdoGetdocuments_(this).add(a);
            return true;
        }
        return false;
    }

    /**
     * Removes the first element equal to a and reports whether one was found. A null list is first
     * replaced by an empty Vector, so after a failed removal hasDocuments returns true where it
     * returned false before.
     */
    public boolean removeDocuments(Document a)
    {
        if (jdoGetdocuments_(this) == null)
        {
            jdoSetdocuments_(this, new Vector());
        }
        if (jdoGetdocuments_(this).contains(a))
        {
            jdoGetdocuments_(this).remove(a);
            return true;
        }
        return false;
    }


    /**
     * Same array snapshot and null rule as getDocuments, applied to the roles list.
     */
    public Role[] getRoles() throws AttributeNotSetException
    {
        if (jdoGetroles_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) 
        {
            r[i] = (Role) iter.next();
            i++;
        }
        return r;    
    }

    
    /**
     * Same replacement rule as setDocuments, applied to roles, including the NullPointerException
     * on a null array.
     */
    public void setRoles(Role[] a)
    {
        jdoSetroles_(this, new Vector());

        for(int i=0; i < a.length; i++) 
        {
            jdoGetroles_(this).add(a[i]);
        }
    }

    public boolean hasRoles()
    {
        
        return (jdoGetroles_(this) != null);
    }

    /**
     * Same duplicate check and lazy list creation as addDocuments.
     */
    public boolean addRoles(Role a)
    {
        if (jdoGetroles_(this) == null)
        {
            jdoSetroles_(this, new Vector());
        }
        if (!jdoGetroles_(this).contains(a))
        {
            jdoGetroles_(this).add(a);
            return true;
        }
        return false;
    }

    /**
     * Same as removeDocuments, including installing an empty list when none exists.
     */
    public boolean removeRoles(Role a)
    {
        if (jdoGetroles_(this) == null)
        {
            jdoSetroles_(this, new Vector());
        }
        if (jdoGetroles_(this).contains(a))
        {
            jdoGetroles_(this).remove(a);
            return true;
        }
        return false;
    }


    public String getManagedSystemName() throws AttributeNotSetException
    {
        if (jdoGetmanagedSystemName_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    }

    public void setManagedSystemName(String a)
    {
        jdoSetmanagedSystemName_(this, a);
    }

    public boolean hasManagedSystemName()
    {
        
        return (jdoGetmanagedSystemName_(this) != null);
    }


    public String getObjectType() throws AttributeNotSetException
    {
        if (jdoGetobjectType_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }

    public void setObjectType(String a)
    {
        jdoSetobjectType_(this, a);
    }

    public boolean hasObjectType()
    {
        
        return (jdoGetobjectType_(this) != null);
    }


    public byte[] getExtendedAttributes() throws AttributeNotSetException
    {
        if (jdoGetextendedAttributes_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }

    
    public void setExtendedAttributes(byte[] a)
    {
        jdoSetextendedAttributes_(this, a);
     } 

    public boolean hasExtendedAttributes()
    {
        
        return (jdoGetextendedAttributes_(this) != null);
    }


    /**
     * The null check comes first because unboxing a null Integer would throw NullPointerException.
     */
    public int getBidiFlag() throws AttributeNotSetException
    {
        if (jdoGetbidiFlag_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this);
    }

    public void setBidiFlag(int a)
    {
        jdoSetbidiFlag_(this, new Integer(a));
    }

    public boolean hasBidiFlag()
    {
        
        return (jdoGetbidiFlag_(this) != null);
    }
    
    public String getDescription() throws AttributeNotSetException
    {
        if (jdoGetdescription_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }

    public void setDescription(String a)
    {
        jdoSetdescription_(this, a);
    }

    public boolean hasDescription()
    {
        
        return (jdoGetdescription_(this) != null);
    }


    /**
     * The source is stored as a string and parsed into a new Guid on each call; a string the Guid
     * constructor rejects is logged and reported as AttributeNotSetException, so callers cannot
     * tell a malformed value from a missing one.
     */
    public Guid getCmdbSource() throws AttributeNotSetException
    {
        if( jdoGetcmdbSource_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        try
        {
            return new Guid(jdoGetcmdbSource_(this));
        }
        catch(GuidFormatException e)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{jdoGetcmdbSource_(this)}));
        }     
        throw new AttributeNotSetException();
    }

    /**
     * Stores the Guid's string form; a null argument throws NullPointerException from toString
     * before anything is stored.
     */
    public void setCmdbSource(Guid a)
    {
        jdoSetcmdbSource_(this, a.toString());
     } 

    public boolean hasCmdbSource()
    {
        return (jdoGetcmdbSource_(this) != null);
    }


    /**
     * Same parsing rule as getCmdbSource, applied to the record's own GUID; findJdo and persistJdo
     * compare records through this value.
     */
    public Guid getGuid() throws AttributeNotSetException
    {
        if( jdoGetguid_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        try
        {
            return new Guid(jdoGetguid_(this));
        }
        catch(GuidFormatException e)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{jdoGetguid_(this)}));
        }  
        throw new AttributeNotSetException();
    }

    /**
     * Same string storage as setCmdbSource; the constructor calls it before it builds the primary
     * key.
     */
    public void setGuid(Guid a)
    {
        jdoSetguid_(this, a.toString());
    } 

    public boolean hasGuid()
    {
        return (jdoGetguid_(this) != null);
    }


    public String getCDMSource() throws AttributeNotSetException
    {
        if (jdoGetCDMSource_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }

    public void setCDMSource(String a)
    {
        jdoSetCDMSource_(this, a);
    }

    public boolean hasCDMSource()
    {
        return (jdoGetCDMSource_(this) != null);
    }


    /**
     * Null-checked before unboxing, like getBidiFlag.
     */
    public int getAdminState() throws AttributeNotSetException
    {
        if (jdoGetadminState_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this);
    }

    public void setAdminState(int a)
    {
        jdoSetadminState_(this, new Integer(a));
    }

    public boolean hasAdminState()
    {
        return (jdoGetadminState_(this) != null);
    }


    public String getSourceToken() throws AttributeNotSetException
    {
        if (jdoGetsourceToken_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String a)
    {
        jdoSetsourceToken_(this, a);
    }

    public boolean hasSourceToken()
    {
        return (jdoGetsourceToken_(this) != null);
    }


    public String getContextIp() throws AttributeNotSetException
    {
        if (jdoGetcontextIp_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }

    public void setContextIp(String a)
    {
        jdoSetcontextIp_(this, a);
    }

    public boolean hasContextIp()
    {
        return (jdoGetcontextIp_(this) != null);
    }


    public String getLabel() throws AttributeNotSetException
    {
        if (jdoGetlabel_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    public void setLabel(String a)
    {
        jdoSetlabel_(this, a);
    }

    public boolean hasLabel()
    {
        return (jdoGetlabel_(this) != null);
    }


    public String getBidiFormat() throws AttributeNotSetException
    {
        if (jdoGetbidiFormat_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String a)
    {
        jdoSetbidiFormat_(this, a);
    }

    public boolean hasBidiFormat()
    {
        
        return (jdoGetbidiFormat_(this) != null);
    }


    /**
     * Every RepositoryJdo in the context's version, fetched by BaseJdo.getAll with this class;
     * excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return (BaseJdo.getAll(RepositoryJdo.class,ctx.getVersion(),excludeSubclass,pm));
    }

    /**
     * Same as getAll but restricted to the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return (BaseJdo.getAllWithRunId(RepositoryJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm));
    }

    /**
     * Hands this class and the context's version to BaseJdo.gcJdo, together with the context
     * itself.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        BaseJdo.gcJdo(RepositoryJdo.class,ctx.getVersion(),ctx);
    }

    /**
     * Builds a name-to-value map of this record's attributes: deleted, version, lastModifiedBy,
     * createdBy and lastModifiedTime are always put, possibly with null values, while each
     * optional attribute is added only when its has* test passes. pk, runId, priority and
     * attrPrios are not included. Any getter failure is logged and that attribute is left out, so
     * one unreadable value, such as a malformed cmdbSource, never aborts the map.
     */
    public Map getAllAttributes()
    {
        Map m = new HashMap(13);
        m.put("deleted",new Boolean(getDeleted()));
        m.put("version",new Long(getVersion()));
        
        try
        {
            if(hasURI())
                m.put("URI",getURI());
        }
        catch(AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }        

        try
        {
            // Documents and roles are put as the array snapshots returned by getDocuments and
            // getRoles, not as the stored lists.
            if(hasDocuments())
                m.put("documents",getDocuments());
        }
        catch(AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }        

        try
        {
            if(hasRoles())
                m.put("roles",getRoles());
        }
        catch(AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }        

        try
        {
            if(hasManagedSystemName())
                m.put("managedSystemName",getManagedSystemName());
        }
        catch(AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }        

        try
        {
            if(hasObjectType())
                m.put("objectType",getObjectType());
        }
        catch(AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }        

        try
        {
            // Guarded by hasDisplayName, so getDisplayName here never reaches its generating
            // branch and building the map does not change the record.
            if(hasDisplayName())
                m.put("displayName",getDisplayName());
        }
        catch(AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }        

        try
        {
            if(hasExtendedAttributes())
                m.put("extendedAttributes",getExtendedAttributes());
        }
        catch(AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }        

        try
        {
            if(hasBidiFlag())
                m.put("bidiFlag",new Integer(getBidiFlag()));
        }
        catch(AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }        

        m.put("lastModifiedBy",getLastModifiedBy());

        try
        {
            if(hasDescription())
                m.put("description",getDescription());
        }
        catch(AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }        

        try
        {
            if(hasCmdbSource())
                m.put("cmdbSource",getCmdbSource());
        }
        catch(AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }        

        m.put("createdBy",getCreatedBy());

        try
        {
            if(hasGuid())
                m.put("guid",getGuid());
        }
        catch(AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }        

        try
        {
            if(hasCDMSource())
                m.put("CDMSource",getCDMSource());
        }
        catch(AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }        

        try
        {
            if(hasAdminState())
                m.put("adminState",new Integer(getAdminState()));
        }
        catch(AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }        

        try
        {
            if(hasSourceToken())
                m.put("sourceToken",getSourceToken());
        }
        catch(AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }        

        try
        {
            if(hasContextIp())
                m.put("contextIp",getContextIp());
        }
        catch(AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }        

        try
        {
            if(hasLabel())
                m.put("label",getLabel());
        }
        catch(AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }        

        try
        {
            if(hasBidiFormat())
                m.put("bidiFormat",getBidiFormat());
        }
        catch(AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        }        

        // Uses the raw Long from the accessor rather than the unboxing getter, so a null time is
        // put as null instead of throwing.
        m.put("lastModifiedTime",jdoGetlastModifiedTime_(this));

        return m;
    }

    /**
     * Derives the display name from URI. When URI is set and non-empty it becomes the name;
     * otherwise generateDisplayNameWithNamingRule0 is consulted, and because it checks the same
     * URI it returns nothing usable, so AttributeNotSetException is thrown. The result goes
     * through purifyString with 192 as its second argument, the same treatment getJdoKeys gives
     * URI.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");

        String name="";
        String str = ""; //temp holder

        //namingRule0:  String: URI 
        boolean attrNotSet=false;

        log_.debug("temporary hack");
        boolean disabled = false;

        disabled=false;
        if(hasURI())
        {
            str+=getURI();
        }
        else
        {
            attrNotSet = true;
        }
        // disabled is always false at this point, so the branch depends only on whether URI is
        // unset or empty.
        if(disabled || attrNotSet || str==null || str.equals(""))
        {
            log_.debug("attribute URI not set");

            name = generateDisplayNameWithNamingRule0();

            if(name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else
        {
            name+=str;
        }

        return purifyString(name,192);
    }

    /**
     * Repeats the URI check of generateDisplayName and returns URI when set and non-empty;
     * otherwise it logs and returns name at its initial value, which the caller then rejects. Both
     * disabled flags stay false, so the first branch below is never taken.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name="";
        String str = ""; //temp holder
        boolean attrNotSet=false;
        boolean disabled=false;
        boolean disabledExist=false;

        disabled=false;
        if(hasURI())
        {
            str+=getURI();
        }
        else
        {
            attrNotSet = true;
        }
        if(disabled && !disabledExist)
        {
            log_.debug("attribute URI is disabled and not set");
        }
        else if((disabled && disabledExist) || attrNotSet || str==null || str.equals(""))
        {
            log_.debug("attribute URI not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name+=str;
        }

        return name;
    }

    /**
     * Convenience entry point that starts a fresh source-token map, so the GUIDs recorded during
     * this call are not returned to the caller.
     */
    public static RepositoryJdo persistJdo(Repository obj, TopologyActionContext ctx)
             throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.Repository, TopologyActionContext)");

        RepositoryJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.Repository, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Full persist of one object graph: computes GUID results, optionally merges duplicate records
     * and correlates aliases, queues all changes through the list-based persistJdo, applies them
     * with updatePersistentStore, then updates alias GUIDs. stknGuidMap is filled as a side
     * effect, so a caller-supplied map shows which GUID each source token ended up with.
     */
    public static RepositoryJdo persistJdo(Repository obj, Map stknGuidMap, TopologyActionContext ctx)
             throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.Repository, Map, TopologyActionContext)");

        // Naming utility that turns the incoming object into GUID results; the same helper is used
        // by getJdo.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map required by computeGuidResults; this method does not read it again.
        HashMap dependencyMap = new HashMap(13);
        List guidMap= null;
        // Collects every pending change for this call, including those from merging and from
        // linked documents and roles, until updatePersistentStore receives it below.
        JdoUpdateMap updateMap = new JdoUpdateMap();
          
          try
          {
          // guidMap is a list of GuidResult entries; getTopGuid, getMasterGuid and getGuidResult
          // later pick this object's entry from it.
          guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
              
              // Duplicate merging runs only when both reconciliation switches in props are on.
              if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
              {
                  List masterGuids = getGuidMasters(obj, guidMap);
                  // More than one master GUID means several stored records answer to this object;
                  // with one or none, merging is skipped.
                  if((masterGuids != null) && (masterGuids.size() > 1) )
                  {
                      // if we found more than one jdo for this object, merge them
                      BaseJdo durableJdo;
                      BaseJdo transientJdo;
                      List masterJdos = new ArrayList();
                      for (int i = 0; i < masterGuids.size(); i++)
                      {
                          Guid aMasterGuid = (Guid)masterGuids.get(i);
                          // getJdoByGuidInternal returns null when no record matches or the query
                          // fails, so the list can hold nulls, which the merge loop skips.
                          masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        }
                      // MergeUtility picks the record that survives; a null choice leaves every
                      // record and the GUID list untouched.
                      durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
                      if (durableJdo != null) {
                      //pull the jdo out of list so we don't update it with itself
                      masterJdos.remove(durableJdo);
                      // update the guid map to use the durable guid
                      GuidResult gResult = getGuidResult(guidMap,obj);
                      // Moving the durable GUID to index 0 places it first in this object's GUID
                      // list. Example: a list [A, B] with durable record B becomes [B, A].
                      List guids = gResult.getGuidList();
                      Guid durableGuid = durableJdo.getGuid();
                      // remove deletes the first equal entry; if the durable GUID was not in the
                      // list, the list simply gains it at the front.
                      guids.remove(durableGuid);
                      guids.add(0, durableGuid);
                      for(int i=0;i<masterJdos.size();i++)
                      {
                          // Null entries stand for master GUIDs whose record could not be loaded.
                          transientJdo = (BaseJdo)masterJdos.get(i);
                          if (transientJdo != null)
                          {
                              // Each remaining record is folded into the durable one, with
                              // updateMap passed along so the merge's changes join the same batch.
                              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                          }
                      }
                      }
                  }
              }

              if (props.getTopomgrGuidAliasing()) {
                  // With aliasing on, correlateGuids adjusts guidMap for the context's version
                  // before any record is looked up with it.
                  correlateGuids(guidMap, ctx.getVersion());
              }
          }
          catch(Throwable e)
          {
              // Any failure in guid computation, merging or correlation is logged and reported as
              // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),e);
              throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
          }
      
      // Queues the changes for this object and, recursively, for its documents and roles;
      // processedObjs starts empty for each graph.
      RepositoryJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
      // Applies the changes queued in updateMap, passing stknGuidMap along.
      updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        // Alias GUIDs are updated only after the records are stored, over a JDBC connection taken
        // from the context's persistence manager.
        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    // Closed in finally so the connection is released even when updateGuids
                    // throws; a failure to close is only logged.
                    conn.close();
                }
                catch (Exception e) {
                    log_.error("Unexpected error",e);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.Repository, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Core of the persist path. It finds an existing record for obj or creates one, registers the
     * GUID in stknGuidMap, queues undelete, priority, run id and attribute updates, and handles
     * three type cases for an existing record: same class or subclass is updated in place, a
     * superclass record is morphed into a new RepositoryJdo, and any other class is only logged.
     * It then looks the record up again so the returned object is whatever updateMap now holds for
     * obj's GUID.
     */
    public static RepositoryJdo persistJdo(Repository obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
             throws AccessException, MissingKeyException, GuidExistsException {

        // Stays null for a new record, so updateJdoByObj receives null as the stored attribute
        // priorities.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks first among records already in updateMap, then in the store by master GUID; a
        // missing top GUID raises MissingKeyException right here.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        RepositoryJdo jdo;

        if (existingJdo == null)
        {
            // Not in this transaction; in persistent store or not in persistent store
            Guid masterGuid = getTopGuid(guidMap,obj);
            // Without a top GUID no record can be created, so the object is rejected as having no
            // key.
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            // The new record takes the top GUID as its own and derives its primary key from it.
            jdo = new RepositoryJdo(masterGuid, ctx);
            // Put this guid and sourceToken in a map for later use
            try {
                // With a source token, the token maps to the GUID, replacing any earlier entry for
                // the same token; without one, the GUID is added to a Set kept under the
                // empty-string key, which gathers every token-less object of the call.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                	// remove followed by put stores the same Set instance back under the same key,
                	// so the map ends up as if the GUID had only been added to the existing Set.
                	if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        // The first token-less object of the call creates the Set.
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Registering the record before updateJdoByObj runs puts it in updateMap.getJdos(), so
            // findJdo calls made while persisting linked documents and roles, and the final
            // findJdo below, can find it by GUID.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
            try
            {
                // GuidExistsException is logged and rethrown; the JdoNewUpdate added above stays
                // in updateMap.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch( GuidExistsException e )
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                throw e;
            }
        }
        else
        {
            // object exists in JDO
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // existingJdo is non-null in this branch; its stored attribute priorities are handed
            // to updateJdoByObj so prioritization can weigh incoming values against them.
            if(existingJdo != null && existingJdo.hasAttrPrios())
            {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb!=null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
            }

            // Put this guid and sourceToken in a map for later use
            try {
                // Same token bookkeeping as for a new record, but with the existing record's GUID.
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

            // Undelete the existing JDO if it is deleted
            if( existingJdo.getDeleted() )
            {
                // A soft-deleted record is revived through a queued update rather than a direct
                // write, so the change lands together with the others.
                JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false));
                updateMap.add(existingJdo, upd);
            }
            
            // Only a numerically smaller request priority is written. Example: existing 5 and
            // request 2 queue priority 2, while existing 5 and request 7 leave it at 5.
            if (ctx.getRequestContext().getPriority() <
                    existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            
            // True when the stored record is a RepositoryJdo or a subclass of it, so its own
            // updateJdoByObj can take the new values directly.
            if( RepositoryJdo.class.isAssignableFrom(existingJdo.getClass()) )
            {
                // same subclass or actual matches parent subclass
                try
                {

                    ((RepositoryJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                
                // Run id is queued after the attributes and only when it differs from the current
                // request's; the morph branch below does not queue it.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            }
            else if( existingJdo.getClass().isAssignableFrom(RepositoryJdo.class) )
            {
                // actual matches subclass 
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                try
                {
                    // The stored record's class is a superclass of RepositoryJdo, so a
                    // RepositoryJdo with the same GUID is built; the constructor derives its own
                    // pk from the context version, hence the pk is then overwritten with the
                    // existing one.
                    jdo = new RepositoryJdo(existingJdo.getGuid(), ctx);
                    // force the pk to be correct
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // A record whose GUID cannot be read cannot be morphed, so the call fails as a
                    // missing key.
                    throw new MissingKeyException();
                }
                // Copy to a new "correct" jdo instance
                existingJdo.copyJdo(jdo,updateMap);
                // The existing record's copyJdo has transferred its fields into the new instance;
                // morphJdo then receives the old record, the new one and updateMap.
                morphJdo(existingJdo, jdo, updateMap); 
                      
                try
                {
                    // The new values are applied to the replacement instance, not to the
                    // superclass record.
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
                try
                {
                    // A stored record of an unrelated class under this GUID is left unchanged;
                    // only the error is logged and the method goes on to the final lookup.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[]{existingJdo.getGuid().toString(),"RepositoryJdo",existingJdo.getClass().getName()}));
                }
                catch(AttributeNotSetException ex1)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
                }
            }
        }

        RepositoryJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looks the record up again so the caller receives whatever updateMap holds for obj's
            // GUID after all the work above; the cast fails when that record is not a
            // RepositoryJdo.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (RepositoryJdo)bjdo;
        } catch (ClassCastException rcex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), rcex);
            try {
                // Reached with a record of another class; its GUID is read first, and then a
                // GuidExistsException carrying the existing record's GUID and the record goes to
                // the caller.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                // GuidExistsException is logged once more here and passed on; an unreadable GUID
                // instead leaves objToReturn null.
                throw ex;
            }
        }
        
        // A null result is diagnosed with findJdoTest, whose key comparison logs every URI
        // mismatch it meets, before the error is logged; the method then returns null rather than
        // throwing.
        if (objToReturn == null || !(objToReturn instanceof RepositoryJdo)) {
            // findJdoTest's result is discarded; it runs only for the logging it does.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] {"RepositoryJdo"}));
        }
        
        return objToReturn;
        
    }
    
    /**
     * Same as the map-taking persistJdo, with the parameters in a different order.
     */
    public static RepositoryJdo persistJdo3(Repository obj, TopologyActionContext ctx, Map stknGuidMap)
             throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.Repository, TopologyActionContext, Map");

        RepositoryJdo returnValue = null;
        returnValue = persistJdo(obj,stknGuidMap,ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.Repository, TopologyActionContext, Map");
        return returnValue;
    }
    
    /**
     * Looks the stored record up by the object's own GUID rather than a computed one; an object
     * without a GUID, or one whose GUID getter fails, yields null.
     */
    public static BaseJdo getJdoByGuid(Repository obj, TopologyActionContext ctx)
    {
        try
        {        
            // hasGuid is tested first so getGuid is only called when a value exists.
            if(!obj.hasGuid() || obj.getGuid() == null)
            {
                return null;
            }
            // Goes through the alias-resolving lookup, so an alias GUID still reaches the stored
            // record.
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch(AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            return null;
        }
        
    }

    /**
     * Recomputes GUID results for obj and loads the record for its master GUID. A failure
     * computing GUIDs or querying returns null, a result with neither a master nor a top GUID
     * raises MissingKeyException, and with only a top GUID the null return means nothing is stored
     * for obj yet.
     */
    public static BaseJdo getJdo(Repository obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap=null;


        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch(Throwable e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            // A missing top GUID means obj cannot be identified at all, which is an error; a
            // missing master alone is an ordinary miss.
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            // no master guid found
            return null;
        }
        try
        {
            // getJdoByGuidInternal already turns query failures into null; this catch covers
            // anything thrown outside its own handler.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
        }
        return null;
            
    }

    /**
     * Resolves guid to its alias master for the context's version through GuidAliasing over a JDBC
     * connection from the persistence manager, then loads the record stored under that master. No
     * master, or any exception, yields null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        Connection conn = null;
        try
        {
            conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            // findMaster maps an alias to the GUID the record is stored under; a null answer ends
            // the lookup.
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if (master == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo not found : "+guid);
                return null;
            }

            return getJdoByGuidInternal(master, ctx);
            
        }
        catch(Exception e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),e);
            return null;
        }
        finally {
            try {
                // Runs on every exit; a close failure, including a NullPointerException when no
                // connection was obtained, is caught and logged.
                conn.close();
            } catch (Exception e) {
                log_.error("Unexpected error", e);
            }
        }
    }
    
    /**
     * Single-record JDOQL query on guid_ and version_; any exception is logged and turned into
     * null, so callers cannot tell a failed query from a missing record.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // The GUID goes in as the declared parameter param1, while the version number is
            // concatenated into the filter text. Example: version 3 gives "guid_ == param1 &&
            // version_ == 3".
            String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
        
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            
            // runQuerySingle is given RepositoryJdo.class as the candidate class and returns one
            // matching record or null.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, RepositoryJdo.class, ctx.getPersistenceManager());

            if(result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.process.Repository found : "+guid);
                return result;
            }
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.process.RepositoryJdo not found - "+filter);
            return null;
        }
        catch(Exception e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),e);
            return null;
        }
    }

    /**
     * GUID-based lookup: first any record already in updateMap, of any class, whose GUID equals
     * obj's top GUID, then the stored record for obj's master GUID. A null top GUID raises
     * MissingKeyException, and a null master GUID returns null.
     */
    public static BaseJdo findJdo(Repository obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
     throws MissingKeyException
    {

        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
          }

        log_.debug("Looking for object "+obj+" with GUID "+guid);
        
        // updateMap.getJdos() holds every record added to the map so far in this call, whatever
        // its class, which is why persistJdo must check the type of what comes back.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // Records whose GUID cannot be read are logged and skipped, so one bad entry does
                // not stop the scan.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // Only reached when nothing in updateMap carries the top GUID.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
          return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
    /**
     * Key-based lookup by URI; a MissingKeyException from the inner search is replaced by one
     * naming the Repository interface, and any other result is returned as is.
     */
    public static BaseJdo findJdo(Repository obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean missingKey = false;
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if(jdo != null)
            {
                return jdo;
            }
        }
        catch(MissingKeyException mkex)
        {
            // The flag defers the rethrow until after the try, so the replacement exception
            // carries the interface name instead of the inner message.
            missingKey = true;
        }      

        if(missingKey)
        {
            throw new MissingKeyException("com.seldelor.platform.model.topology.process.Repository");
        }
        return null;
    }

    /**
     * Tries the RepositoryJdo records already in updateMap that match obj's URI key through
     * sameJdo, then falls back to getJdo's GUID-based store lookup.
     */
    public static BaseJdo findSpecificJdo(Repository obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();

                if ((j instanceof RepositoryJdo) && ((RepositoryJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }

            // The fallback is GUID-based: getJdo recomputes GUID results and does not check URI,
            // so a record found here need not share obj's URI.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if(jdo != null)
            {
                return jdo;
            }

            return null;
        }
        finally
        {
            // The key map is built once before the scan and cleared here whichever way the method
            // exits; it is never handed to callers.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic lookup that persistJdo runs after failing to produce a result; it searches like
     * findSpecificJdo but compares through sameJdoTest, which logs each mismatch it finds.
     */
    public static BaseJdo findJdoTest(Repository obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo != null)
        {
            return jdo;
        }
     
        return null;  
    }

    public static BaseJdo findSpecificJdoTest(Repository obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            // Filters on the Repository interface before casting to RepositoryJdo for sameJdoTest.
            if ((j instanceof Repository) && ((RepositoryJdo)j).sameJdoTest(obj, ctx, updateMap))
            {
                return j;
            }
        }

        // Same GUID-based fallback as findSpecificJdo.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if(jdo != null)
        {
            return jdo;
        }
     
        return null;
    }

    // check by keys only
    public boolean sameJdo(Repository obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;
        if(!notSame)
        {
           // A record matches only when obj supplied a URI key equal, by stringCompare, to the
           // value findLatestValue returns for this record's URI given updateMap; without a URI
           // key nothing matches. Example: keys {URI: x} against a record whose latest URI is x
           // give true, and empty keys give false.
           if( objKeys.get("URI") != null ) 
            {
                String objVal = (String)objKeys.get("URI");
                String jdoVal = (String)findLatestValue(this, "URI", jdoGetURI_(this), updateMap);

                if( !stringCompare(objVal,jdoVal) )
                {
                    notSame=true;
                }
            }
            else
            {
                notSame=true;
            }
        }

        if(!notSame)
        {
            return true;
        }

        return false;
    }

    /**
     * Like sameJdo but reads URI from obj directly and logs each mismatch with a stack trace. An
     * obj without URI counts as a match here, and an unreadable URI counts as a mismatch.
     */
    public boolean sameJdoTest(Repository obj, TopologyActionContext ctx, JdoUpdateMap updateMap)  throws MissingKeyException
    {
        boolean notSame = false;
        if(!notSame)
        {
            try 
            {
                if( obj.hasURI() ) 
                {
                    // Purified with the same 192 argument getJdoKeys uses, so both lookups compare
                    // the same form of the incoming URI.
                    String objVal = purifyString(obj.getURI(),192);
                    String jdoVal = (String)findLatestValue(this, "URI", jdoGetURI_(this), updateMap);

                    if( !stringCompare(objVal,jdoVal) )
                    {
                        notSame=true;
                        // new Exception() is passed only so the log entry carries the current
                        // stack trace.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.process.Repository",jdoVal,objVal}),new Exception());
                    }
                }
            }
            catch(AttributeNotSetException e1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.process.Repository","URI"}),new Exception());
                // Marks the pair as different so the method returns false after logging.
                notSame=true;
            }
        }

        if(!notSame)
        {
            return true;
        }
        return false;
     }

    /**
     * Key map for sameJdo: holds "URI" with the purified value when obj has one and is empty
     * otherwise. An unreadable URI is logged and also leaves the map empty.
     */
    public static Map getJdoKeys(Repository obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    {
        Map keys = new HashMap(13);

        try 
        {
            if( obj.hasURI() ) 
            {
                // Purified with the same 192 argument updateJdoByObj uses when it writes URI, but
                // without BiDi normalization.
                keys.put("URI",purifyString(obj.getURI(),192));
            }
        }
        catch(AttributeNotSetException e1)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.process.Repository","URI"}),new Exception());
        }


        return keys;
    }


    /**
     * Two records are similar only when both have a non-null URI and the two are equal; a null
     * argument or a missing URI on either side gives false, so two records without URI are never
     * similar.
     */
    public boolean similarJdo(RepositoryJdo obj)
    { 
        if(obj==null)
        {
            return false;
        }
        
        boolean notSimilar = false;
        if(!notSimilar)
        {
            // Raw accessors are used on both sides, so pending updates in any JdoUpdateMap are not
            // consulted here.
            if( jdoGetURI_(this) != null && jdoGetURI_(obj) != null )
            {
                if( !jdoGetURI_(this).equals(jdoGetURI_(obj))) 
                {
                    notSimilar = true;
                }
            }
            else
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

    /**
     * Turns obj's attributes into queued updates on this record. It settles the BiDi format and
     * whether to transform, then for each attribute obj has it purifies and normalizes the value,
     * asks apc_ whether the incoming data source may overwrite it, queues the update, and records
     * the attribute's lowercase name with the incoming source id in attrsThatWereSet. Linked
     * documents and roles are persisted recursively before their lists are queued, and the
     * attribute priority string is rebuilt last. obj itself is modified: its BiDi format and flag
     * are overwritten.
     */
    public void updateJdoByObj(Repository obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
     {   
        // Both collections are taken from updateMap rather than created here, so what this call
        // adds to them stays visible after it returns.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // Appended on every call, before the processedObjs check, so an object reached twice adds
        // the class name twice.
        classNames.add("com.seldelor.platform.model.topology.process.Repository");
        
        Guid mssGuid = ctx.getMssGuid();
        // Stays -99999 when apc_ is null, and that value is then what attrsThatWereSet records for
        // each attribute written.
        int incomingDataSourceId = -99999;
        java.util.HashMap attrsAndDataSourcesInDb = new HashMap();
        
        // Without an apc_ every shouldWrite below stays true and the stored priorities are not
        // parsed.
        if (apc_ != null)
        {
            // Maps the context's mssGuid to the numeric source id used by every prioritization
            // check below.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // parseDataSourceInfo receives the stored string as passed in, which is null for a
            // record that was just created.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        
        // An object already handled in this graph returns at once, which keeps cycles through
        // documents or roles from recursing without end.
        if(processedObjs.contains(obj))
        {
            return;
        }   

              
        try
        {

            // bidiTransform starts true and is turned off only by flag 3 or 4 or by a missing
            // request format; endLookup records that obj's flag settled the lookup.
            String bidiFormat = null;
            boolean bidiTransform = true;
            boolean endLookup = false;
            if(hasBidiFormat())  //do not transform if not set in obj or in ctx 
	    {
	      bidiFormat = getBidiFormat();
	    }

	    if(obj.hasBidiFlag())
	    {
	      int bidiFlag = obj.getBidiFlag();
	      // Flag 2 takes obj's own format when none is stored on this record. Example: no stored
	      // format, flag 2 and obj format F give bidiFormat F with transformation on.
	      if(bidiFlag == 2)
	      {
		endLookup = true;
		if(bidiFormat == null)
		{
		  if(obj.hasBidiFormat())
		  {
		    bidiFormat = obj.getBidiFormat();
		  }
		}
	      }
	      else if(bidiFlag == 1)
	      {
		// Flag 1 asks BiDiEngine to detect a format from obj when none is stored on this record.
		endLookup = true;
		if(bidiFormat == null) //if it was not set before
		{
		  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
		}
	      }
	      else if(bidiFlag == 3 || bidiFlag == 4)
	      {
		// Flags 3 and 4 end the lookup and turn transformation off; a stored format is still kept
		// in bidiFormat.
		endLookup = true;
		bidiTransform = false;
	      }
	    }
	    


	    //get bidi data from ctx if we did not get valid bidi data from elsewhere
	    if(!endLookup)
	    {
	      // Reached when obj has no flag or a value other than 1 to 4; a null request format then
	      // disables transformation.
	      String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	      if(ctxBidiFormat == null)
	      {
		bidiTransform = false;
	      }
	      else
	      {
		if(bidiFormat == null) //from ctx, is ctxBidiFormat
		{
		  // A stored format still takes precedence over the request's; the request format only
		  // fills a gap.
		  bidiFormat = ctxBidiFormat;
		}
		//else use the BIDIFORMAT previously read above, but NOT the ctxBidiFormat if both ctx and local fields set.
	      }
	    }


	    //if bidiFormat is something correct, it will be used. not null.
	    if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
	    {
	      // obj's format is overwritten with the chosen one when BiDiEngine verifies it, so the
	      // bidiFormat attribute queued near the end reflects this decision.
	      obj.setBidiFormat(bidiFormat);
	    }
	    else
	    {
	      // An absent or unverified format clears obj's format rather than keeping a value
	      // BiDiEngine rejected.
	      obj.setBidiFormat(null);  
	    }



            String strVal = null;
            byte[] newByte = null;
            
            

            try 
            {
                if( obj.hasURI() ) 
                {
                    // String attributes are purified first, with 192 passed for the short ones,
                    // and only then BiDi-normalized when bidiTransform is on.
                    strVal = purifyString(obj.getURI(),192);
                    if(bidiTransform)
		    {
	                log_.debug("BiDi Transf of URI");
            		// Normalization receives the attribute name and this class's model name
            		// together with the chosen format.
            		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "URI", getClassName(), bidiFormat);
		    }
                    boolean shouldWrite = true;
            
                    // checkPrioritization receives the incoming source id, the stored
                    // per-attribute sources, the class names and the attribute name; a false
                    // answer leaves the stored value as it is and nothing is recorded.
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                               attrsAndDataSourcesInDb,
                                                               classNames,
                                                               "URI");
                    }
                    
                    if (shouldWrite)
                    {
                        // Queued into updateMap rather than assigned to the field, so the record
                        // keeps its old URI while this method runs.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "URI", strVal));

                        String tmp = "URI";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                       
                        // Keys are lowercased before recording. Example: "managedSystemName" is
                        // recorded as "managedsystemname" with the incoming source id as an
                        // Integer.
                        attrsThatWereSet.put(tmp,tmpInt);
                    
                    }
                }
            } 
            catch(AttributeNotSetException e1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            }
            
            // Marked processed after URI but before documents and roles, so when a linked document
            // or role leads back to obj the nested call stops at the processedObjs check.
            processedObjs.add(obj);

            try 
            {
                if( obj.hasDocuments() ) 
                {
                    Document[] array = obj.getDocuments();
                    List newSet = new Vector();
                    if (array != null)
                    {
                        for(int i=0; i<array.length; i++) 
                        {
                            // Null entries are logged and skipped, so the queued list can be
                            // shorter than the incoming array.
                            if( array[i] == null )
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[]{"com.seldelor.platform.model.topology.process.Document"}));
                                continue;
                            }
                            try 
                            {
                                // Each document is persisted, or matched to an existing record,
                                // through persistOther with the same guidMap, processedObjs,
                                // updateMap and stknGuidMap; this happens even when prioritization
                                // later refuses to write the list.
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                // persistOther is expected to return a DocumentJdo; any other type
                                // fails the cast with ClassCastException, which the outer handler
                                // turns into MissingKeyException.
                                newSet.add((DocumentJdo)bj);
                            } 
                            catch(GuidExistsException e)
                            {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                                throw e;
                            }
                        }                        
                    }

                    // Prioritization for the list is asked only after every entry has been
                    // persisted.
                    boolean shouldWrite = true;
            
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                               attrsAndDataSourcesInDb,
                                                               classNames,
                                                               "documents");
                    }
                    
                    if (shouldWrite)
                    {
                        // The whole list is queued as one JdoArrayUpdate tied to the Federates
                        // relation; an empty list is queued too when the array was empty or every
                        // entry was null.
                        updateMap.add(this, new JdoArrayUpdate(this, "documents", (Document[])newSet.toArray(new Document[0]), false, Federates.class, false));
        
                        String tmp = "documents";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                       
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } 
            catch(AttributeNotSetException e1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            }
            
            try 
            {
                if( obj.hasRoles() ) 
                {
                    Role[] array = obj.getRoles();
                    List newSet = new Vector();
                    if (array != null)
                    {
                        for(int i=0; i<array.length; i++) 
                        {
                            if( array[i] == null )
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
                                continue;
                            }
                            try 
                            {
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                // Same per-entry persisting, null skipping and cast rule as for
                                // documents, with RoleJdo.
                                newSet.add((RoleJdo)bj);
                            } 
                            catch(GuidExistsException e)
                            {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                                throw e;
                            }
                        }                        
                    }

                    boolean shouldWrite = true;
            
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                               attrsAndDataSourcesInDb,
                                                               classNames,
                                                               "roles");
                    }
                    
                    if (shouldWrite)
                    {
                        // Roles are queued against the ControlsAccess relation, and the last flag
                        // is true here where the documents update passes false.
                        updateMap.add(this, new JdoArrayUpdate(this, "roles", (Role[])newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
        
                        String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                       
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } 
            catch(AttributeNotSetException e1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            }
            
            try 
            {
                if( obj.hasManagedSystemName() ) 
                {
                    strVal = purifyString(obj.getManagedSystemName(),192);
                    if(bidiTransform)
		    {
	                log_.debug("BiDi Transf of managedSystemName");
            		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
		    }
                    boolean shouldWrite = true;
            
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                               attrsAndDataSourcesInDb,
                                                               classNames,
                                                               "managedSystemName");
                    }
                    
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
        
                        String tmp = "managedSystemName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                       
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } 
            catch(AttributeNotSetException e1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            }
            
            try 
            {
                if( obj.hasObjectType() ) 
                {
                    // objectType bypasses purifying, BiDi normalization and prioritization and is
                    // not recorded in attrsThatWereSet, so it is written whenever obj has one.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                }
            } 
            catch(AttributeNotSetException e1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            }
            
            try
            {
                // extendedAttributes is neither purified nor normalized.
                if(obj.hasExtendedAttributes())  
                {
                    boolean shouldWrite = true;
            
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                                                               attrsAndDataSourcesInDb, 
                                                               classNames, 
                                                               "extendedAttributes");
                    }
                    newByte = new byte[1];
                    if (shouldWrite)
                    {
                        // Cloned so later changes to obj's array cannot alter the queued value.
                        newByte = (byte [])obj.getExtendedAttributes().clone();
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));

                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                       
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            }
            catch(AttributeNotSetException e1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            }
            
            // The incoming flag is replaced by 3 before the write below, so the stored flag
            // becomes 3 whenever prioritization allows it, whatever value obj carried.
            obj.setBidiFlag(3);
            try
            {
                //obj.hasBidiFlag() is always true because value is changed to 3 above.
                if(obj.hasBidiFlag())  
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                                                               attrsAndDataSourcesInDb, 
                                                               classNames, 
                                                               "bidiFlag");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                       
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            }
            catch(AttributeNotSetException e1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            }
            
            try 
            {
                if( obj.hasDescription() ) 
                {
                    // description goes through purifyBlob, which takes no length argument, unlike
                    // the other string attributes.
                    strVal = purifyBlob(obj.getDescription());
                    if(bidiTransform)
		    {
	                log_.debug("BiDi Transf of description");
            		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
		    }
                    boolean shouldWrite = true;
            
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                               attrsAndDataSourcesInDb,
                                                               classNames,
                                                               "description");
                    }
                    
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
        
                        String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                       
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } 
            catch(AttributeNotSetException e1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            }
            
            try 
            {
                if( obj.hasCmdbSource() ) 
                {
                    boolean shouldWrite = true;
            
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                               attrsAndDataSourcesInDb,
                                                               classNames,
                                                               "cmdbSource");
                    }
                    
                    if (shouldWrite)
                    {
                        // cmdbSource is queued as a GUID update carrying the source's string form,
                        // not as a primitive update, and is neither purified nor normalized.
                        updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));

                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                       
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } 
            catch(AttributeNotSetException e1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            }
            
            try 
            {
                if( obj.hasCDMSource() ) 
                {
                    strVal = purifyString(obj.getCDMSource(),192);
                    if(bidiTransform)
		    {
	                log_.debug("BiDi Transf of CDMSource");
            		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
		    }
                    boolean shouldWrite = true;
            
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                               attrsAndDataSourcesInDb,
                                                               classNames,
                                                               "CDMSource");
                    }
                    
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
        
                        String tmp = "CDMSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                       
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } 
            catch(AttributeNotSetException e1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            }
            
            try
            {
                // adminState is written as a boxed Integer without any normalization.
                if( obj.hasAdminState() ) 
                {
                    boolean shouldWrite = true;
            
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                               attrsAndDataSourcesInDb,
                                                               classNames,
                                                               "adminState");
                    }
                    
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
        
                        String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                       
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } 
            catch(AttributeNotSetException e1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            }
            
            try 
            {
                if( obj.hasSourceToken() ) 
                {
                    // The stored token is purified and possibly normalized, while persistJdo keyed
                    // stknGuidMap on the raw token read from obj.
                    strVal = purifyString(obj.getSourceToken(),192);
                    if(bidiTransform)
		    {
	                log_.debug("BiDi Transf of sourceToken");
            		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
		    }
                    boolean shouldWrite = true;
            
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                               attrsAndDataSourcesInDb,
                                                               classNames,
                                                               "sourceToken");
                    }
                    
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
        
                        String tmp = "sourceToken";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                       
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } 
            catch(AttributeNotSetException e1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            }
            
            try 
            {
                if( obj.hasContextIp() ) 
                {
                    strVal = purifyString(obj.getContextIp(),192);
                    if(bidiTransform)
		    {
	                log_.debug("BiDi Transf of contextIp");
            		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
		    }
                    boolean shouldWrite = true;
            
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                               attrsAndDataSourcesInDb,
                                                               classNames,
                                                               "contextIp");
                    }
                    
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
        
                        String tmp = "contextIp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                       
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } 
            catch(AttributeNotSetException e1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            }
            
            try 
            {
                if( obj.hasLabel() ) 
                {
                    strVal = purifyString(obj.getLabel(),192);
                    if(bidiTransform)
		    {
	                log_.debug("BiDi Transf of label");
            		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
		    }
                    boolean shouldWrite = true;
            
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                               attrsAndDataSourcesInDb,
                                                               classNames,
                                                               "label");
                    }
                    
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
        
                        String tmp = "label";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                       
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } 
            catch(AttributeNotSetException e1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            }
            
            try 
            {
                if( obj.hasBidiFormat() ) 
                {
                    // The format string is normalized with itself as the format argument when
                    // transformation is on.
                    strVal = purifyString(obj.getBidiFormat(),192);
                    if(bidiTransform)
		    {
	                log_.debug("BiDi Transf of bidiFormat");
            		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
		    }
                    boolean shouldWrite = true;
            
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                               attrsAndDataSourcesInDb,
                                                               classNames,
                                                               "bidiFormat");
                    }
                    
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
            
                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                       
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } 
            catch(AttributeNotSetException e1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            }
            
            try 
            {   
                // The timestamp is queued only when the context asks for it; otherwise
                // lastModifiedTime keeps its stored value.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if( updateTimestamp )
                {
                    //set lastModifiedTime to be the current time
                    log_.info("Set lastModifiedTime to current time.");
                    // The time is read once and used for both the queued update and the recorded
                    // entry.
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));

                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    // Unlike the other entries this key is not lowercased, and its value is the
                    // time as a String rather than a source id.
                    attrsThatWereSet.put("lastModifiedTime",tmp);
                }
            }
            catch(Exception e1)
            {
                // A failure here is logged and the method goes on to the priority string.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            }

            try
            {
                // Runs last so attrsThatWereSet already holds every attribute written above when
                // the priority string is built; nothing is queued when either switch is off, apc_
                // is null or the builder returns null.
                if(recFeaturesEnabled && recAttrPrioEnabled)
                {
                    String attrPriosTmp = null;
                    if (apc_ != null)
                    {
                        // buildAttrPrioString combines the class names, the stored per-attribute
                        // sources, the attributes just set and the incoming source id.
                        attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
                    }
                        
                    if(attrPriosTmp != null)
                    {
                        // The new priority string is queued like any other attribute, so it joins
                        // the same batch as the values it describes.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
                    }
                }
            }
            catch(Exception e)
            {
                String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                errorMsg+=" attrPrios";
                log_.error(errorMsg, e);
            }


            return;
        }
        catch(Exception ex)
        {     
            // Anything not caught by the per-attribute handlers lands here: the two declared
            // exception types are rethrown unchanged and every other exception becomes a
            // MissingKeyException, while updates queued before the failure remain in updateMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
 
            if(ex instanceof MissingKeyException)
            {
                throw (MissingKeyException)ex;
            }
            else if(ex instanceof GuidExistsException)
            {
                throw (GuidExistsException)ex;
            }
          
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }   
    }

    /**
     * Copies each non-null attribute of this record straight into the target through the raw
     * accessors, bypassing updateMap, which is not used. version, pk, deleted, runId, priority and
     * attrPrios are not copied, and a target of another class only logs an error.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        if(!(copyToJdo instanceof RepositoryJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        RepositoryJdo jdo = (RepositoryJdo)copyToJdo;

        try
        {
            // Each attribute is copied only when set, so a value already on the target survives a
            // null on this side.
            if(jdoGetURI_(this) != null)
                jdoSetURI_(jdo,jdoGetURI_(this));

            // The same List reference is passed to the target's setter, as are the byte array and
            // boxed values below.
            if(jdoGetdocuments_(this) != null)
                jdoSetdocuments_(jdo,jdoGetdocuments_(this));

            if(jdoGetroles_(this) != null)
                jdoSetroles_(jdo,jdoGetroles_(this));

            if(jdoGetmanagedSystemName_(this) != null)
                jdoSetmanagedSystemName_(jdo,jdoGetmanagedSystemName_(this));

            if(jdoGetobjectType_(this) != null)
                jdoSetobjectType_(jdo,jdoGetobjectType_(this));

            if(jdoGetdisplayName_(this) != null)
                jdoSetdisplayName_(jdo,jdoGetdisplayName_(this));

            if(jdoGetextendedAttributes_(this) != null)
                jdoSetextendedAttributes_(jdo,jdoGetextendedAttributes_(this));

            if(jdoGetbidiFlag_(this) != null)
                jdoSetbidiFlag_(jdo,jdoGetbidiFlag_(this));

            if(jdoGetlastModifiedBy_(this) != null)
                jdoSetlastModifiedBy_(jdo,jdoGetlastModifiedBy_(this));

            if(jdoGetdescription_(this) != null)
                jdoSetdescription_(jdo,jdoGetdescription_(this));

            if(jdoGetcmdbSource_(this) != null)
                jdoSetcmdbSource_(jdo,jdoGetcmdbSource_(this));

            if(jdoGetcreatedBy_(this) != null)
                jdoSetcreatedBy_(jdo,jdoGetcreatedBy_(this));

            if(jdoGetguid_(this) != null)
                jdoSetguid_(jdo,jdoGetguid_(this));

            if(jdoGetCDMSource_(this) != null)
                jdoSetCDMSource_(jdo,jdoGetCDMSource_(this));

            if(jdoGetadminState_(this) != null)
                jdoSetadminState_(jdo,jdoGetadminState_(this));

            if(jdoGetsourceToken_(this) != null)
                jdoSetsourceToken_(jdo,jdoGetsourceToken_(this));

            if(jdoGetcontextIp_(this) != null)
                jdoSetcontextIp_(jdo,jdoGetcontextIp_(this));

            if(jdoGetlabel_(this) != null)
                jdoSetlabel_(jdo,jdoGetlabel_(this));

            if(jdoGetbidiFormat_(this) != null)
                jdoSetbidiFormat_(jdo,jdoGetbidiFormat_(this));

            if(jdoGetlastModifiedTime_(this) != null)
                jdoSetlastModifiedTime_(jdo,jdoGetlastModifiedTime_(this));

        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
        }
    }

    public void removeJdoRefs(TopologyActionContext ctx)
    {
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
    }

    /**
     * Restores only the deleted flag; no references are rebuilt.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        this.undelete();
    }

    /**
     * Starts a comparison with a fresh visited-pair map.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Compares this record with o attribute by attribute, adding a nested result under the
     * attribute name for each difference, and pairs linked documents and roles through similarJdo
     * to compare them recursively. refMap records each visited pair so a cycle through linked
     * records ends instead of recursing without end. Attributes not handled below, such as
     * objectType, displayName, CDMSource, contextIp and extendedAttributes, never produce a
     * difference here.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        // A pair already under comparison gets an empty result, which breaks the cycle.
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, (Object)o);   
        }

        ObjectCompareResults results = new ObjectCompareResults(this, (Object)o);
        // Registered before any recursion so nested comparisons of the same pair hit the check
        // above.
        refMap.put(this, o, results);
        RepositoryJdo obj;
        try
        {
            // An o of another class gets the empty result.
            obj = (RepositoryJdo)o;
        }
        catch(Exception e)
        {
            return results;
        }

        //URI
        if( jdoGetURI_(this) != null || jdoGetURI_(obj) != null)
        {
            // Each scalar attribute follows the same cases: both null adds nothing, one null
            // records the other side alone, and two non-null values are compared with equals and
            // recorded only when they differ.
            if( jdoGetURI_(this) == null )
            {
                results.addNestedResults("URI", new PrimitiveCompareResults(null,jdoGetURI_(obj)));
            }
            else if( jdoGetURI_(obj) == null )
            {
                results.addNestedResults("URI", new PrimitiveCompareResults(jdoGetURI_(this),null));
            }
            else if( !(jdoGetURI_(this).equals(jdoGetURI_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = URI");
                results.addNestedResults("URI", new PrimitiveCompareResults(jdoGetURI_(this),jdoGetURI_(obj)));
            }
        } 
        //end URI

        //documents
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // left is this record's list and right the other's, so results read from this record's
        // point of view.
        Collection left = jdoGetdocuments_(this);
        Collection right = jdoGetdocuments_(obj);
        
        // Skipped when both lists are null or empty.
        if((left != null && left.size()!=0) || (right != null && right.size()!=0))
        {
            if(left != null)
            {
                Iterator leftIter = left.iterator();
                while(leftIter.hasNext())
                {
                    DocumentJdo jdoLeft = (DocumentJdo)leftIter.next();
                    boolean matchFound = false;

                    if(right == null)
                    {
                    }
                    else
                    {
                        Iterator rightIter = right.iterator();
                        while(rightIter.hasNext())
                        {
                            DocumentJdo jdoRight = (DocumentJdo)rightIter.next();
                            // Each left document pairs with the first similar right one; their
                            // nested comparison is kept only when it found differences, and an
                            // unpaired left document is reported as present only on the left.
                            if(jdoLeft.similarJdo(jdoRight))
                            {
                                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) 
                                {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = documents, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            // Right documents are only checked for a similar partner here, not compared again, and
            // those without one are reported as present only on the right. Example: left {d1, d2}
            // and right {d2'} with d2 similar to d2' give d1 left-only, a nested comparison of d2
            // with d2', and nothing right-only.
            if(right != null)
            {
                Iterator rightIter = right.iterator();
                while(rightIter.hasNext())
                {
                    DocumentJdo jdoRight = (DocumentJdo)rightIter.next();
                    boolean matchFound = false;

                    if(left == null)
                    {
                    }
                    else
                    { 
                        Iterator leftIter = left.iterator();
                        while(leftIter.hasNext())
                        {
                            DocumentJdo jdoLeft = (DocumentJdo)leftIter.next();
                            if(jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = documents, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) 
        {
            results.addNestedResults("documents", arrayCmp);
        }
        //end documents

        //roles
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        // Roles are paired and reported exactly as documents are.
        Collection left1 = jdoGetroles_(this);
        Collection right1 = jdoGetroles_(obj);
        
        if((left1 != null && left1.size()!=0) || (right1 != null && right1.size()!=0))
        {
            if(left1 != null)
            {
                Iterator leftIter = left1.iterator();
                while(leftIter.hasNext())
                {
                    RoleJdo jdoLeft = (RoleJdo)leftIter.next();
                    boolean matchFound = false;

                    if(right1 == null)
                    {
                    }
                    else
                    {
                        Iterator rightIter = right1.iterator();
                        while(rightIter.hasNext())
                        {
                            RoleJdo jdoRight = (RoleJdo)rightIter.next();
                            if(jdoLeft.similarJdo(jdoRight))
                            {
                                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) 
                                {
                                    arrayCmp1.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = roles, left missing");
                        arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if(right1 != null)
            {
                Iterator rightIter = right1.iterator();
                while(rightIter.hasNext())
                {
                    RoleJdo jdoRight = (RoleJdo)rightIter.next();
                    boolean matchFound = false;

                    if(left1 == null)
                    {
                    }
                    else
                    { 
                        Iterator leftIter = left1.iterator();
                        while(leftIter.hasNext())
                        {
                            RoleJdo jdoLeft = (RoleJdo)leftIter.next();
                            if(jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = roles, right missing");
                        arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp1.isEmpty()) 
        {
            results.addNestedResults("roles", arrayCmp1);
        }
        //end roles

        //managedSystemName
        if( jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null)
        {
            // managedSystemName and the remaining scalar attributes below repeat the URI rules.
            if( jdoGetmanagedSystemName_(this) == null )
            {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(obj)));
            }
            else if( jdoGetmanagedSystemName_(obj) == null )
            {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
            }
            else if( !(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(obj)));
            }
        } 
        //end managedSystemName

        //bidiFlag
        if( jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null)
        {
            if( jdoGetbidiFlag_(this) == null )
            {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,jdoGetbidiFlag_(obj)));
            }
            else if( jdoGetbidiFlag_(obj) == null )
            {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
            }
            else if( !(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(obj)));
            }
        } 
        //end bidiFlag

        //lastModifiedBy
        if( jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null)
        {
            if( jdoGetlastModifiedBy_(this) == null )
            {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(obj)));
            }
            else if( jdoGetlastModifiedBy_(obj) == null )
            {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
            }
            else if( !(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(obj)));
            }
        } 
        //end lastModifiedBy

        //description
        if( jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null)
        {
            if( jdoGetdescription_(this) == null )
            {
                results.addNestedResults("description", new PrimitiveCompareResults(null,jdoGetdescription_(obj)));
            }
            else if( jdoGetdescription_(obj) == null )
            {
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),null));
            }
            else if( !(jdoGetdescription_(this).equals(jdoGetdescription_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(obj)));
            }
        } 
        //end description

        //cmdbSource
        if( jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null)
        {
            if( jdoGetcmdbSource_(this) == null )
            {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,jdoGetcmdbSource_(obj)));
            }
            else if( jdoGetcmdbSource_(obj) == null )
            {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
            }
            else if( !(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(obj)));
            }
        } 
        //end cmdbSource

        //createdBy
        if( jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null)
        {
            if( jdoGetcreatedBy_(this) == null )
            {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null,jdoGetcreatedBy_(obj)));
            }
            else if( jdoGetcreatedBy_(obj) == null )
            {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
            }
            else if( !(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(obj)));
            }
        } 
        //end createdBy

        //guid
        if( jdoGetguid_(this) != null || jdoGetguid_(obj) != null)
        {
            // GUIDs are compared in their stored string form.
            if( jdoGetguid_(this) == null )
            {
                results.addNestedResults("guid", new PrimitiveCompareResults(null,jdoGetguid_(obj)));
            }
            else if( jdoGetguid_(obj) == null )
            {
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),null));
            }
            else if( !(jdoGetguid_(this).equals(jdoGetguid_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(obj)));
            }
        } 
        //end guid

        //adminState
        if( jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null)
        {
            if( jdoGetadminState_(this) == null )
            {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null,jdoGetadminState_(obj)));
            }
            else if( jdoGetadminState_(obj) == null )
            {
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),null));
            }
            else if( !(jdoGetadminState_(this).equals(jdoGetadminState_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(obj)));
            }
        } 
        //end adminState

        //sourceToken
        if( jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null)
        {
            if( jdoGetsourceToken_(this) == null )
            {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,jdoGetsourceToken_(obj)));
            }
            else if( jdoGetsourceToken_(obj) == null )
            {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
            }
            else if( !(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(obj)));
            }
        } 
        //end sourceToken

        //label
        if( jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null)
        {
            if( jdoGetlabel_(this) == null )
            {
                results.addNestedResults("label", new PrimitiveCompareResults(null,jdoGetlabel_(obj)));
            }
            else if( jdoGetlabel_(obj) == null )
            {
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),null));
            }
            else if( !(jdoGetlabel_(this).equals(jdoGetlabel_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(obj)));
            }
        } 
        //end label

        //bidiFormat
        if( jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null)
        {
            if( jdoGetbidiFormat_(this) == null )
            {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,jdoGetbidiFormat_(obj)));
            }
            else if( jdoGetbidiFormat_(obj) == null )
            {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
            }
            else if( !(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(obj)));
            }
        } 
        //end bidiFormat

        //lastModifiedTime
        if( jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null)
        {
            // Compares the Long objects with equals, so equal times held in different objects
            // count as the same.
            if( jdoGetlastModifiedTime_(this) == null )
            {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(obj)));
            }
            else if( jdoGetlastModifiedTime_(obj) == null )
            {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
            }
            else if( !(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(obj)));
            }
        } 
        //end lastModifiedTime

         return results;   
    }

    /**
     * Merge variant started with a fresh visited-pair map.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Same rules as compareJdo with two differences: linked records are compared through
     * compareJdoForMerge, and extendedAttributes is compared as well.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, (Object)o);   
        }

        ObjectCompareResults results = new ObjectCompareResults(this, (Object)o);
        refMap.put(this, o, results);
        RepositoryJdo obj;
        try
        {
            obj = (RepositoryJdo)o;
        }
        catch(Exception e)
        {
            return results;
        }

        //URI
        if( jdoGetURI_(this) != null || jdoGetURI_(obj) != null)
        {
            if( jdoGetURI_(this) == null )
            {
                results.addNestedResults("URI", new PrimitiveCompareResults(null,jdoGetURI_(obj)));
            }
            else if( jdoGetURI_(obj) == null )
            {
                results.addNestedResults("URI", new PrimitiveCompareResults(jdoGetURI_(this),null));
            }
            else if( !(jdoGetURI_(this).equals(jdoGetURI_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = URI");
                results.addNestedResults("URI", new PrimitiveCompareResults(jdoGetURI_(this),jdoGetURI_(obj)));
            }
        } 
        //end URI

        //documents
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetdocuments_(this);
        Collection right = jdoGetdocuments_(obj);
        
        if((left != null && left.size()!=0) || (right != null && right.size()!=0))
        {
            if(left != null)
            {
                Iterator leftIter = left.iterator();
                while(leftIter.hasNext())
                {
                    DocumentJdo jdoLeft = (DocumentJdo)leftIter.next();
                    boolean matchFound = false;

                    if(right == null)
                    {
                    }
                    else
                    {
                        Iterator rightIter = right.iterator();
                        while(rightIter.hasNext())
                        {
                            DocumentJdo jdoRight = (DocumentJdo)rightIter.next();
                            if(jdoLeft.similarJdo(jdoRight))
                            {
                                // Recurses through the merge variant so nested records are
                                // compared under the merge rules too.
                                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) 
                                {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = documents, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if(right != null)
            {
                Iterator rightIter = right.iterator();
                while(rightIter.hasNext())
                {
                    DocumentJdo jdoRight = (DocumentJdo)rightIter.next();
                    boolean matchFound = false;

                    if(left == null)
                    {
                    }
                    else
                    { 
                        Iterator leftIter = left.iterator();
                        while(leftIter.hasNext())
                        {
                            DocumentJdo jdoLeft = (DocumentJdo)leftIter.next();
                            if(jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = documents, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) 
        {
            results.addNestedResults("documents", arrayCmp);
        }
        //end documents

        //roles
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        Collection left1 = jdoGetroles_(this);
        Collection right1 = jdoGetroles_(obj);
        
        if((left1 != null && left1.size()!=0) || (right1 != null && right1.size()!=0))
        {
            if(left1 != null)
            {
                Iterator leftIter = left1.iterator();
                while(leftIter.hasNext())
                {
                    RoleJdo jdoLeft = (RoleJdo)leftIter.next();
                    boolean matchFound = false;

                    if(right1 == null)
                    {
                    }
                    else
                    {
                        Iterator rightIter = right1.iterator();
                        while(rightIter.hasNext())
                        {
                            RoleJdo jdoRight = (RoleJdo)rightIter.next();
                            if(jdoLeft.similarJdo(jdoRight))
                            {
                                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) 
                                {
                                    arrayCmp1.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = roles, left missing");
                        arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if(right1 != null)
            {
                Iterator rightIter = right1.iterator();
                while(rightIter.hasNext())
                {
                    RoleJdo jdoRight = (RoleJdo)rightIter.next();
                    boolean matchFound = false;

                    if(left1 == null)
                    {
                    }
                    else
                    { 
                        Iterator leftIter = left1.iterator();
                        while(leftIter.hasNext())
                        {
                            RoleJdo jdoLeft = (RoleJdo)leftIter.next();
                            if(jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = roles, right missing");
                        arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp1.isEmpty()) 
        {
            results.addNestedResults("roles", arrayCmp1);
        }
        //end roles

        //managedSystemName
        if( jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null)
        {
            if( jdoGetmanagedSystemName_(this) == null )
            {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(obj)));
            }
            else if( jdoGetmanagedSystemName_(obj) == null )
            {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
            }
            else if( !(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(obj)));
            }
        } 
        //end managedSystemName

        //extendedAttributes
        if(jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(obj) != null)
        { 
            // Byte arrays are compared with Arrays.equals, that is by content, so two distinct
            // arrays holding the same bytes count as equal.
            if(jdoGetextendedAttributes_(this) == null)
            {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null,jdoGetextendedAttributes_(obj)));
            }
            else if(jdoGetextendedAttributes_(obj) == null)
            {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this),null));
            }
            else if(!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this),jdoGetextendedAttributes_(obj)));
            }
        }   
        //end extendedAttributes

        //bidiFlag
        if( jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null)
        {
            if( jdoGetbidiFlag_(this) == null )
            {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,jdoGetbidiFlag_(obj)));
            }
            else if( jdoGetbidiFlag_(obj) == null )
            {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
            }
            else if( !(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(obj)));
            }
        } 
        //end bidiFlag

        //lastModifiedBy
        if( jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null)
        {
            if( jdoGetlastModifiedBy_(this) == null )
            {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(obj)));
            }
            else if( jdoGetlastModifiedBy_(obj) == null )
            {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
            }
            else if( !(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(obj)));
            }
        } 
        //end lastModifiedBy

        //description
        if( jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null)
        {
            if( jdoGetdescription_(this) == null )
            {
                results.addNestedResults("description", new PrimitiveCompareResults(null,jdoGetdescription_(obj)));
            }
            else if( jdoGetdescription_(obj) == null )
            {
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),null));
            }
            else if( !(jdoGetdescription_(this).equals(jdoGetdescription_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(obj)));
            }
        } 
        //end description

        //cmdbSource
        if( jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null)
        {
            if( jdoGetcmdbSource_(this) == null )
            {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,jdoGetcmdbSource_(obj)));
            }
            else if( jdoGetcmdbSource_(obj) == null )
            {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
            }
            else if( !(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(obj)));
            }
        } 
        //end cmdbSource

        //createdBy
        if( jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null)
        {
            if( jdoGetcreatedBy_(this) == null )
            {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null,jdoGetcreatedBy_(obj)));
            }
            else if( jdoGetcreatedBy_(obj) == null )
            {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
            }
            else if( !(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(obj)));
            }
        } 
        //end createdBy

        //guid
        if( jdoGetguid_(this) != null || jdoGetguid_(obj) != null)
        {
            if( jdoGetguid_(this) == null )
            {
                results.addNestedResults("guid", new PrimitiveCompareResults(null,jdoGetguid_(obj)));
            }
            else if( jdoGetguid_(obj) == null )
            {
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),null));
            }
            else if( !(jdoGetguid_(this).equals(jdoGetguid_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(obj)));
            }
        } 
        //end guid

        //adminState
        if( jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null)
        {
            if( jdoGetadminState_(this) == null )
            {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null,jdoGetadminState_(obj)));
            }
            else if( jdoGetadminState_(obj) == null )
            {
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),null));
            }
            else if( !(jdoGetadminState_(this).equals(jdoGetadminState_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(obj)));
            }
        } 
        //end adminState

        //sourceToken
        if( jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null)
        {
            if( jdoGetsourceToken_(this) == null )
            {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,jdoGetsourceToken_(obj)));
            }
            else if( jdoGetsourceToken_(obj) == null )
            {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
            }
            else if( !(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(obj)));
            }
        } 
        //end sourceToken

        //label
        if( jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null)
        {
            if( jdoGetlabel_(this) == null )
            {
                results.addNestedResults("label", new PrimitiveCompareResults(null,jdoGetlabel_(obj)));
            }
            else if( jdoGetlabel_(obj) == null )
            {
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),null));
            }
            else if( !(jdoGetlabel_(this).equals(jdoGetlabel_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(obj)));
            }
        } 
        //end label

        //bidiFormat
        if( jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null)
        {
            if( jdoGetbidiFormat_(this) == null )
            {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,jdoGetbidiFormat_(obj)));
            }
            else if( jdoGetbidiFormat_(obj) == null )
            {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
            }
            else if( !(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(obj)));
            }
        } 
        //end bidiFormat

        //lastModifiedTime
        if( jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null)
        {
            if( jdoGetlastModifiedTime_(this) == null )
            {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(obj)));
            }
            else if( jdoGetlastModifiedTime_(obj) == null )
            {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
            }
            else if( !(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(obj)));
            }
        } 
        //end lastModifiedTime

         return results;   
    }

    
    /**
     * True when a record with this GUID exists with a version other than 0.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
       
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));

        return ( runQuerySingle(filter, paramDecl, paramList, RepositoryJdo.class, ctx.getPersistenceManager(), true) != null );
    }

    /**
     * Resolves a class by name for the static initializer, turning ClassNotFoundException into
     * NoClassDefFoundError so a class that cannot be found stops class initialization instead of
     * leaving a null type.
     */
    static Class _mappedClass$(String s) {
        try {
            return Class.forName(s);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    private static final long serialVersionUID = 9166890522101436683L;

    /**
     * Offset of this class's fields in the absolute field numbering; this class never assigns it,
     * so it stays 0 and absolute and local numbers coincide. Example: pk_ is field 20 either way.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Parallel metadata arrays indexed by local field number, in the order of jdoFieldNames.
     */
    private static java.lang.String[] jdoFieldNames;
    private static java.lang.Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    /**
     * Passed to registerClass; this class never assigns it, so it stays null.
     */
    private static java.lang.Class jdoPersistenceCapableSuperclass;

    /**
     * Transient, so a deserialized copy has no state manager and its accessors use the raw fields.
     */
    protected transient javax.jdo.spi.StateManager jdoStateManager;
    /**
     * Also transient; at 0 the accessors read and write the raw fields, while jdoNewInstance sets
     * it to 1 so reads of unloaded fields go through the state manager.
     */
    protected transient byte jdoFlags;

    /**
     * Lazily filled Class caches used while building jdoFieldTypes and registering the class.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$util$List;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$process$RepositoryJdo;

    static {
        // Field names sorted with upper-case names first; a name's position is the local field
        // number every switch and accessor below uses. Example: "URI_" is 1 and "version_" is 25.
        jdoFieldNames = new java.lang.String[] {
            "CDMSource_", "URI_", "adminState_", "attrPrios_", 
            "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", 
            "createdBy_", "deleted_", "description_", "displayName_", 
            "documents_", "extendedAttributes_", "guid_", "label_", 
            "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", 
            "pk_", "priority_", "roles_", "runId_", 
            "sourceToken_", "version_"
        };
        // Types in the same order as the names; each Class is loaded once and then reused from its
        // cache field.
        jdoFieldTypes = new java.lang.Class[] {
            ((class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = _mappedClass$("java.lang.String"))), 
            ((class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = _mappedClass$("java.lang.String"))), 
            ((class$Ljava$lang$Integer != null) ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = _mappedClass$("java.lang.Integer"))), 
            ((class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = _mappedClass$("java.lang.String"))), 
            ((class$Ljava$lang$Integer != null) ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = _mappedClass$("java.lang.Integer"))), 
            ((class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = _mappedClass$("java.lang.String"))), 
            ((class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = _mappedClass$("java.lang.String"))), 
            ((class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = _mappedClass$("java.lang.String"))), 
            ((class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = _mappedClass$("java.lang.String"))), 
            boolean.class, 
            ((class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = _mappedClass$("java.lang.String"))), 
            ((class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = _mappedClass$("java.lang.String"))), 
            ((class$Ljava$util$List != null) ? class$Ljava$util$List : (class$Ljava$util$List = _mappedClass$("java.util.List"))), 
            ((class$L$B != null) ? class$L$B : (class$L$B = _mappedClass$("[B"))), 
            ((class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = _mappedClass$("java.lang.String"))), 
            ((class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = _mappedClass$("java.lang.String"))), 
            ((class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = _mappedClass$("java.lang.String"))), 
            ((class$Ljava$lang$Long != null) ? class$Ljava$lang$Long : (class$Ljava$lang$Long = _mappedClass$("java.lang.Long"))), 
            ((class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = _mappedClass$("java.lang.String"))), 
            ((class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = _mappedClass$("java.lang.String"))), 
            ((class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = _mappedClass$("java.lang.String"))), 
            int.class, 
            ((class$Ljava$util$List != null) ? class$Ljava$util$List : (class$Ljava$util$List = _mappedClass$("java.util.List"))), 
            long.class, 
            ((class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = _mappedClass$("java.lang.String"))), 
            long.class
        };
        // One flag byte per field, in the same order; the values are handed to registerClass
        // unchanged.
        jdoFieldFlags = new byte[] {
            21, 21, 21, 21, 
            21, 21, 21, 21, 
            21, 21, 21, 21, 
            10, 26, 21, 21, 
            21, 21, 21, 21, 
            24, 21, 10, 21, 
            21, 21
        };
        // Registers the metadata with JDOImplHelper together with a prototype built by the no-arg
        // constructor, from which the JDO implementation can make new instances.
        javax.jdo.spi.JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$topology$process$RepositoryJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$process$RepositoryJdo : (class$Lcom$collation$topomgr$jdo$topology$process$RepositoryJdo = _mappedClass$("com.seldelor.topomgr.jdo.topology.process.RepositoryJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new com.seldelor.topomgr.jdo.topology.process.RepositoryJdo());
    }

    /**
     * New instance bound to sm with jdoFlags 1, so reads of its fields consult sm until they are
     * loaded.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
        com.seldelor.topomgr.jdo.topology.process.RepositoryJdo result = new com.seldelor.topomgr.jdo.topology.process.RepositoryJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Same as above, then the key field is set from the object id.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, java.lang.Object oid) {
        com.seldelor.topomgr.jdo.topology.process.RepositoryJdo result = new com.seldelor.topomgr.jdo.topology.process.RepositoryJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Matches the length of the three metadata arrays.
     */
    protected static int jdoGetManagedFieldCount() {
        return 26;
    }

    /**
     * Lets the state manager push a value into one field. The absolute number is turned into a
     * local one, and a negative result or one beyond 25 raises IllegalArgumentException.
     */
    public void jdoReplaceField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            throw new java.lang.IllegalArgumentException();
        }
        switch (i) {
            case 0:
                this.CDMSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
                break;
            case 1:
                this.URI_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
                break;
            case 2:
                this.adminState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
                break;
            case 3:
                this.attrPrios_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
                break;
            case 4:
                this.bidiFlag_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
                break;
            case 5:
                this.bidiFormat_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
                break;
            case 6:
                this.cmdbSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
                break;
            case 7:
                this.contextIp_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
                break;
            case 8:
                this.createdBy_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
                break;
            case 9:
                this.deleted_ = jdoStateManager.replacingBooleanField(this, index);
                break;
            case 10:
                this.description_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
                break;
            case 11:
                this.displayName_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
                break;
            case 12:
                this.documents_ = (java.util.List) jdoStateManager.replacingObjectField(this, index);
                break;
            case 13:
                this.extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, index);
                break;
            case 14:
                this.guid_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
                break;
            case 15:
                this.label_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
                break;
            case 16:
                this.lastModifiedBy_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
                break;
            case 17:
                this.lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
                break;
            case 18:
                this.managedSystemName_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
                break;
            case 19:
                this.objectType_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
                break;
            case 20:
                this.pk_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
                break;
            case 21:
                this.priority_ = jdoStateManager.replacingIntField(this, index);
                break;
            case 22:
                this.roles_ = (java.util.List) jdoStateManager.replacingObjectField(this, index);
                break;
            case 23:
                this.runId_ = jdoStateManager.replacingLongField(this, index);
                break;
            case 24:
                this.sourceToken_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
                break;
            case 25:
                this.version_ = jdoStateManager.replacingLongField(this, index);
                break;
            default:
                throw new java.lang.IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField to each number in order; an invalid number stops the loop with the
     * fields before it already replaced.
     */
    public void jdoReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoReplaceField(indices[i]);
        }
    }

    /**
     * Reverse direction: hands the current value of one field to the state manager, under the same
     * number checks.
     */
    public void jdoProvideField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            throw new java.lang.IllegalArgumentException();
        }
        switch (i) {
            case 0:
                jdoStateManager.providedStringField(this, index, this.CDMSource_);
                break;
            case 1:
                jdoStateManager.providedStringField(this, index, this.URI_);
                break;
            case 2:
                jdoStateManager.providedObjectField(this, index, this.adminState_);
                break;
            case 3:
                jdoStateManager.providedStringField(this, index, this.attrPrios_);
                break;
            case 4:
                jdoStateManager.providedObjectField(this, index, this.bidiFlag_);
                break;
            case 5:
                jdoStateManager.providedStringField(this, index, this.bidiFormat_);
                break;
            case 6:
                jdoStateManager.providedStringField(this, index, this.cmdbSource_);
                break;
            case 7:
                jdoStateManager.providedStringField(this, index, this.contextIp_);
                break;
            case 8:
                jdoStateManager.providedStringField(this, index, this.createdBy_);
                break;
            case 9:
                jdoStateManager.providedBooleanField(this, index, this.deleted_);
                break;
            case 10:
                jdoStateManager.providedStringField(this, index, this.description_);
                break;
            case 11:
                jdoStateManager.providedStringField(this, index, this.displayName_);
                break;
            case 12:
                jdoStateManager.providedObjectField(this, index, this.documents_);
                break;
            case 13:
                jdoStateManager.providedObjectField(this, index, this.extendedAttributes_);
                break;
            case 14:
                jdoStateManager.providedStringField(this, index, this.guid_);
                break;
            case 15:
                jdoStateManager.providedStringField(this, index, this.label_);
                break;
            case 16:
                jdoStateManager.providedStringField(this, index, this.lastModifiedBy_);
                break;
            case 17:
                jdoStateManager.providedObjectField(this, index, this.lastModifiedTime_);
                break;
            case 18:
                jdoStateManager.providedStringField(this, index, this.managedSystemName_);
                break;
            case 19:
                jdoStateManager.providedStringField(this, index, this.objectType_);
                break;
            case 20:
                jdoStateManager.providedStringField(this, index, this.pk_);
                break;
            case 21:
                jdoStateManager.providedIntField(this, index, this.priority_);
                break;
            case 22:
                jdoStateManager.providedObjectField(this, index, this.roles_);
                break;
            case 23:
                jdoStateManager.providedLongField(this, index, this.runId_);
                break;
            case 24:
                jdoStateManager.providedStringField(this, index, this.sourceToken_);
                break;
            case 25:
                jdoStateManager.providedLongField(this, index, this.version_);
                break;
            default:
                throw new java.lang.IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoProvideField(indices[i]);
        }
    }

    /**
     * Copies one field from another instance of this class by plain assignment, so lists and
     * arrays end up shared.
     */
    protected void jdoCopyField(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo other, int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            throw new java.lang.IllegalArgumentException();
        }
        switch (i) {
            case 0:
                this.CDMSource_ = other.CDMSource_;
                break;
            case 1:
                this.URI_ = other.URI_;
                break;
            case 2:
                this.adminState_ = other.adminState_;
                break;
            case 3:
                this.attrPrios_ = other.attrPrios_;
                break;
            case 4:
                this.bidiFlag_ = other.bidiFlag_;
                break;
            case 5:
                this.bidiFormat_ = other.bidiFormat_;
                break;
            case 6:
                this.cmdbSource_ = other.cmdbSource_;
                break;
            case 7:
                this.contextIp_ = other.contextIp_;
                break;
            case 8:
                this.createdBy_ = other.createdBy_;
                break;
            case 9:
                this.deleted_ = other.deleted_;
                break;
            case 10:
                this.description_ = other.description_;
                break;
            case 11:
                this.displayName_ = other.displayName_;
                break;
            case 12:
                this.documents_ = other.documents_;
                break;
            case 13:
                this.extendedAttributes_ = other.extendedAttributes_;
                break;
            case 14:
                this.guid_ = other.guid_;
                break;
            case 15:
                this.label_ = other.label_;
                break;
            case 16:
                this.lastModifiedBy_ = other.lastModifiedBy_;
                break;
            case 17:
                this.lastModifiedTime_ = other.lastModifiedTime_;
                break;
            case 18:
                this.managedSystemName_ = other.managedSystemName_;
                break;
            case 19:
                this.objectType_ = other.objectType_;
                break;
            case 20:
                this.pk_ = other.pk_;
                break;
            case 21:
                this.priority_ = other.priority_;
                break;
            case 22:
                this.roles_ = other.roles_;
                break;
            case 23:
                this.runId_ = other.runId_;
                break;
            case 24:
                this.sourceToken_ = other.sourceToken_;
                break;
            case 25:
                this.version_ = other.version_;
                break;
            default:
                throw new java.lang.IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same non-null state manager: a different manager raises
     * IllegalArgumentException, and a shared null raises IllegalStateException.
     */
    public void jdoCopyFields(java.lang.Object other, int[] indices) {
        com.seldelor.topomgr.jdo.topology.process.RepositoryJdo o = (com.seldelor.topomgr.jdo.topology.process.RepositoryJdo) other;
        if (o.jdoStateManager != this.jdoStateManager) {
            throw new java.lang.IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new java.lang.IllegalStateException();
        }
        for (int i = 0; i < indices.length; ++i) {
            jdoCopyField(o, indices[i]);
        }
    }

    /**
     * Null when no state manager is attached, which is how getDisplayName tells an unattached
     * record apart.
     */
    public javax.jdo.PersistenceManager jdoGetPersistenceManager() {
        if (this.jdoStateManager == null) {
            return null;
        }
        return (javax.jdo.PersistenceManager) this.jdoStateManager
            .getPersistenceManager(this);
    }

    /**
     * Like the other state queries below, answers null or false when no state manager is attached
     * and otherwise asks the manager.
     */
    public java.lang.Object jdoGetObjectId() {
        if (this.jdoStateManager == null) {
            return null;
        }
        return this.jdoStateManager.getObjectId(this);
    }

    public java.lang.Object jdoGetTransactionalObjectId() {
        if (this.jdoStateManager == null) {
            return null;
        }
        return this.jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isTransactional(this);
    }

    /**
     * Lets the state manager prepare the instance before default serialization; does nothing when
     * unattached.
     */
    public void jdoPreSerialize() {
        if (this.jdoStateManager == null) {
            return;
        }
        this.jdoStateManager.preSerialize(this);
    }

    /**
     * Marks a field dirty by name through the state manager; a no-op when unattached.
     */
    public void jdoMakeDirty(java.lang.String fieldName) {
        if (this.jdoStateManager == null) {
            return;
        }
        this.jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the state manager, which changes how the accessors below route reads
     * and writes.
     */
    public void jdoReplaceFlags() {
        if (this.jdoStateManager == null) {
            return;
        }
        this.jdoFlags = (byte) this.jdoStateManager.replacingFlags(this);
    }

    /**
     * Synchronized so concurrent replacements cannot interleave. An attached manager decides which
     * manager replaces it, while a first attachment is checked against
     * JDOPermission.SET_STATE_MANAGER when a SecurityManager is installed.
     */
    public synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager sm)
        throws java.lang.SecurityException {
        if  (this.jdoStateManager != null) {
            // The current manager's replacingStateManager returns the manager to keep.
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
        } else {
            java.lang.SecurityManager sec = java.lang.System.getSecurityManager();
            if (sec != null) {
                sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
            }
            this.jdoStateManager = sm;
        }
    }

    /**
     * Copies the key into oid from the field supplier, reading local field 20 (pk_) offset by the
     * inherited count.
     */
    public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fm, java.lang.Object oid) {
        com.seldelor.topomgr.jdo.topology.process.RepositoryJdoKey oidsup =
            (com.seldelor.topomgr.jdo.topology.process.RepositoryJdoKey)oid;
        oidsup.pk_ = fm.fetchStringField(20 + RepositoryJdo.jdoInheritedFieldCount);
    }

    /**
     * Copies pk_ straight into the RepositoryJdoKey; an oid of any other type fails the cast.
     */
    public void jdoCopyKeyFieldsToObjectId(java.lang.Object oid) {
        com.seldelor.topomgr.jdo.topology.process.RepositoryJdoKey o =
            (com.seldelor.topomgr.jdo.topology.process.RepositoryJdoKey)oid;
        o.pk_ = this.pk_;
    }

    /**
     * Reverse of the supplier variant: stores oid's pk_ into field 20 through the consumer.
     */
    public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fm, java.lang.Object oid) {
        com.seldelor.topomgr.jdo.topology.process.RepositoryJdoKey oidsup =
            (com.seldelor.topomgr.jdo.topology.process.RepositoryJdoKey)oid;
        fm.storeStringField(20 + RepositoryJdo.jdoInheritedFieldCount, oidsup.pk_);
    }

    /**
     * Used by jdoNewInstance(sm, oid) to set pk_ from the key.
     */
    public void jdoCopyKeyFieldsFromObjectId(java.lang.Object oid) {
        com.seldelor.topomgr.jdo.topology.process.RepositoryJdoKey o =
            (com.seldelor.topomgr.jdo.topology.process.RepositoryJdoKey)oid;
        this.pk_ = o.pk_;
    }

    /**
     * Key instance built from a key string.
     */
    public java.lang.Object jdoNewObjectIdInstance(java.lang.String key) {
        return new com.seldelor.topomgr.jdo.topology.process.RepositoryJdoKey(key);
    }

    public java.lang.Object jdoNewObjectIdInstance() {
        return new com.seldelor.topomgr.jdo.topology.process.RepositoryJdoKey();
    }

    /**
     * Read accessor pattern shared by most fields: jdoFlags of 0 or less, or no state manager,
     * returns the raw field; otherwise a loaded field is returned directly and an unloaded one is
     * fetched through the state manager, with the raw value passed in as the current one.
     */
    public static final java.lang.String jdoGetCDMSource_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 0;
        // isLoaded lets an already loaded field skip the state manager call.
        if (sm.isLoaded(objPC, field)) return objPC.CDMSource_;
        return (java.lang.String) sm.getStringField(objPC, field, objPC.CDMSource_);
    }

    /**
     * Write accessor pattern: jdoFlags exactly 0 or no state manager assigns the raw field;
     * otherwise the state manager receives the old and new values and makes the change. A negative
     * jdoFlags therefore reads directly but writes through the manager.
     */
    public static final void jdoSetCDMSource_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        sm.setStringField(objPC, RepositoryJdo.jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }
    public static final java.lang.String jdoGetURI_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.URI_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.URI_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 1;
        if (sm.isLoaded(objPC, field)) return objPC.URI_;
        return (java.lang.String) sm.getStringField(objPC, field, objPC.URI_);
    }

    public static final void jdoSetURI_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.URI_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.URI_ = val;
            return;
        }
        sm.setStringField(objPC, RepositoryJdo.jdoInheritedFieldCount + 1, objPC.URI_, val);
    }
    public static final java.lang.Integer jdoGetadminState_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 2;
        if (sm.isLoaded(objPC, field)) return objPC.adminState_;
        return (java.lang.Integer) sm.getObjectField(objPC, field, objPC.adminState_);
    }

    public static final void jdoSetadminState_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, RepositoryJdo.jdoInheritedFieldCount + 2, objPC.adminState_, val);
    }
    public static final java.lang.String jdoGetattrPrios_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.attrPrios_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.attrPrios_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 3;
        if (sm.isLoaded(objPC, field)) return objPC.attrPrios_;
        return (java.lang.String) sm.getStringField(objPC, field, objPC.attrPrios_);
    }

    public static final void jdoSetattrPrios_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.attrPrios_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.attrPrios_ = val;
            return;
        }
        sm.setStringField(objPC, RepositoryJdo.jdoInheritedFieldCount + 3, objPC.attrPrios_, val);
    }
    public static final java.lang.Integer jdoGetbidiFlag_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 4;
        if (sm.isLoaded(objPC, field)) return objPC.bidiFlag_;
        return (java.lang.Integer) sm.getObjectField(objPC, field, objPC.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, RepositoryJdo.jdoInheritedFieldCount + 4, objPC.bidiFlag_, val);
    }
    public static final java.lang.String jdoGetbidiFormat_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 5;
        if (sm.isLoaded(objPC, field)) return objPC.bidiFormat_;
        return (java.lang.String) sm.getStringField(objPC, field, objPC.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, RepositoryJdo.jdoInheritedFieldCount + 5, objPC.bidiFormat_, val);
    }
    public static final java.lang.String jdoGetcmdbSource_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 6;
        if (sm.isLoaded(objPC, field)) return objPC.cmdbSource_;
        return (java.lang.String) sm.getStringField(objPC, field, objPC.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, RepositoryJdo.jdoInheritedFieldCount + 6, objPC.cmdbSource_, val);
    }
    public static final java.lang.String jdoGetcontextIp_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 7;
        if (sm.isLoaded(objPC, field)) return objPC.contextIp_;
        return (java.lang.String) sm.getStringField(objPC, field, objPC.contextIp_);
    }

    public static final void jdoSetcontextIp_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, RepositoryJdo.jdoInheritedFieldCount + 7, objPC.contextIp_, val);
    }
    public static final java.lang.String jdoGetcreatedBy_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 8;
        if (sm.isLoaded(objPC, field)) return objPC.createdBy_;
        return (java.lang.String) sm.getStringField(objPC, field, objPC.createdBy_);
    }

    public static final void jdoSetcreatedBy_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, RepositoryJdo.jdoInheritedFieldCount + 8, objPC.createdBy_, val);
    }
    public static final boolean jdoGetdeleted_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 9;
        if (sm.isLoaded(objPC, field)) return objPC.deleted_;
        return (boolean) sm.getBooleanField(objPC, field, objPC.deleted_);
    }

    public static final void jdoSetdeleted_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, RepositoryJdo.jdoInheritedFieldCount + 9, objPC.deleted_, val);
    }
    public static final java.lang.String jdoGetdescription_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 10;
        if (sm.isLoaded(objPC, field)) return objPC.description_;
        return (java.lang.String) sm.getStringField(objPC, field, objPC.description_);
    }

    public static final void jdoSetdescription_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, RepositoryJdo.jdoInheritedFieldCount + 10, objPC.description_, val);
    }
    public static final java.lang.String jdoGetdisplayName_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 11;
        if (sm.isLoaded(objPC, field)) return objPC.displayName_;
        return (java.lang.String) sm.getStringField(objPC, field, objPC.displayName_);
    }

    public static final void jdoSetdisplayName_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, RepositoryJdo.jdoInheritedFieldCount + 11, objPC.displayName_, val);
    }
    /**
     * The documents, roles and extendedAttributes accessors skip the jdoFlags test and consult the
     * state manager whenever one is attached.
     */
    public static final java.util.List jdoGetdocuments_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.documents_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 12;
        if (sm.isLoaded(objPC, field)) return objPC.documents_;
        return (java.util.List) sm.getObjectField(objPC, field, objPC.documents_);
    }

    public static final void jdoSetdocuments_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, java.util.List val) {
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.documents_ = val;
            return;
        }
        sm.setObjectField(objPC, RepositoryJdo.jdoInheritedFieldCount + 12, objPC.documents_, val);
    }
    public static final byte[] jdoGetextendedAttributes_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.extendedAttributes_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 13;
        if (sm.isLoaded(objPC, field)) return objPC.extendedAttributes_;
        return (byte []) sm.getObjectField(objPC, field, objPC.extendedAttributes_);
    }

    public static final void jdoSetextendedAttributes_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, byte [] val) {
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.extendedAttributes_ = val;
            return;
        }
        sm.setObjectField(objPC, RepositoryJdo.jdoInheritedFieldCount + 13, objPC.extendedAttributes_, val);
    }
    public static final java.lang.String jdoGetguid_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 14;
        if (sm.isLoaded(objPC, field)) return objPC.guid_;
        return (java.lang.String) sm.getStringField(objPC, field, objPC.guid_);
    }

    public static final void jdoSetguid_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, RepositoryJdo.jdoInheritedFieldCount + 14, objPC.guid_, val);
    }
    public static final java.lang.String jdoGetlabel_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 15;
        if (sm.isLoaded(objPC, field)) return objPC.label_;
        return (java.lang.String) sm.getStringField(objPC, field, objPC.label_);
    }

    public static final void jdoSetlabel_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, RepositoryJdo.jdoInheritedFieldCount + 15, objPC.label_, val);
    }
    public static final java.lang.String jdoGetlastModifiedBy_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 16;
        if (sm.isLoaded(objPC, field)) return objPC.lastModifiedBy_;
        return (java.lang.String) sm.getStringField(objPC, field, objPC.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, RepositoryJdo.jdoInheritedFieldCount + 16, objPC.lastModifiedBy_, val);
    }
    public static final java.lang.Long jdoGetlastModifiedTime_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 17;
        if (sm.isLoaded(objPC, field)) return objPC.lastModifiedTime_;
        return (java.lang.Long) sm.getObjectField(objPC, field, objPC.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, java.lang.Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, RepositoryJdo.jdoInheritedFieldCount + 17, objPC.lastModifiedTime_, val);
    }
    public static final java.lang.String jdoGetmanagedSystemName_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 18;
        if (sm.isLoaded(objPC, field)) return objPC.managedSystemName_;
        return (java.lang.String) sm.getStringField(objPC, field, objPC.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, RepositoryJdo.jdoInheritedFieldCount + 18, objPC.managedSystemName_, val);
    }
    public static final java.lang.String jdoGetobjectType_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 19;
        if (sm.isLoaded(objPC, field)) return objPC.objectType_;
        return (java.lang.String) sm.getStringField(objPC, field, objPC.objectType_);
    }

    public static final void jdoSetobjectType_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, RepositoryJdo.jdoInheritedFieldCount + 19, objPC.objectType_, val);
    }
    /**
     * Reads the key field directly in every state.
     */
    public static final java.lang.String jdoGetpk_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        return objPC.pk_;
    }

    /**
     * Key writes depend only on whether a state manager is attached, not on jdoFlags.
     */
    public static final void jdoSetpk_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, java.lang.String val) {
        if (objPC.jdoStateManager == null) {
            objPC.pk_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, RepositoryJdo.jdoInheritedFieldCount + 20, objPC.pk_, val);
    }
    public static final int jdoGetpriority_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 21;
        if (sm.isLoaded(objPC, field)) return objPC.priority_;
        return (int) sm.getIntField(objPC, field, objPC.priority_);
    }

    public static final void jdoSetpriority_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, RepositoryJdo.jdoInheritedFieldCount + 21, objPC.priority_, val);
    }
    public static final java.util.List jdoGetroles_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.roles_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 22;
        if (sm.isLoaded(objPC, field)) return objPC.roles_;
        return (java.util.List) sm.getObjectField(objPC, field, objPC.roles_);
    }

    public static final void jdoSetroles_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, java.util.List val) {
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.roles_ = val;
            return;
        }
        sm.setObjectField(objPC, RepositoryJdo.jdoInheritedFieldCount + 22, objPC.roles_, val);
    }
    public static final long jdoGetrunId_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 23;
        if (sm.isLoaded(objPC, field)) return objPC.runId_;
        return (long) sm.getLongField(objPC, field, objPC.runId_);
    }

    public static final void jdoSetrunId_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, RepositoryJdo.jdoInheritedFieldCount + 23, objPC.runId_, val);
    }
    public static final java.lang.String jdoGetsourceToken_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 24;
        if (sm.isLoaded(objPC, field)) return objPC.sourceToken_;
        return (java.lang.String) sm.getStringField(objPC, field, objPC.sourceToken_);
    }

    public static final void jdoSetsourceToken_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, RepositoryJdo.jdoInheritedFieldCount + 24, objPC.sourceToken_, val);
    }
    public static final long jdoGetversion_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        // check whether field value is retrieved and/or must be retrieved
        int field = RepositoryJdo.jdoInheritedFieldCount + 25;
        if (sm.isLoaded(objPC, field)) return objPC.version_;
        return (long) sm.getLongField(objPC, field, objPC.version_);
    }

    public static final void jdoSetversion_(com.seldelor.topomgr.jdo.topology.process.RepositoryJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, RepositoryJdo.jdoInheritedFieldCount + 25, objPC.version_, val);
    }

    /**
     * Calls jdoPreSerialize first so the state manager can act before the fields are written; the
     * transient state manager and flags are not written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Default deserialization; the restored instance has no state manager and jdoFlags 0, so its
     * accessors work on the raw fields.
     */
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports the instance as not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Accepts any key object: a String is used as is and anything else through String.valueOf.
	 * Example: a Long 42 becomes "42", and null becomes "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
