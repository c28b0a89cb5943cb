/*
 * Maps a software-module topology object onto a persistent JDO record and merges incoming model
 * objects into the store. persistJdo computes GUIDs through the naming utility and finds an
 * existing record through findJdo, looking first among JDOs queued in a JdoUpdateMap and then in
 * the store at the context's version. It then creates, reuses, morphs or replaces that record and
 * calls updateJdoByObj, which queues per-attribute updates and persists related objects through
 * persistOther. Queued changes reach the store only when updatePersistentStore runs at the end of
 * the top-level persistJdo. The remaining helpers match records by GUID or by key attributes, and
 * compareJdo builds a field-by-field diff between two records.
 */
package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Advertises;
import com.seldelor.platform.model.topology.relation.DeployedTo;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.Performs;
import com.seldelor.platform.model.topology.relation.Realizes;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.DataFileJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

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
import javax.jdo.spi.PersistenceCapable;

/*
* SoftwareModuleJdo
*
* SoftwareModuleJdo persistent object implements the SoftwareModule object
* and defines and supports its persistence.
*/
public class SoftwareModuleJdo extends BaseJdo
    implements com.seldelor.platform.model.topology.app.SoftwareModule
{
    /**
     * Fully qualified model interface name. getClassName returns it, and the context-only findJdo
     * passes it to MissingKeyException so that the failure names the model type rather than the
     * JDO class.
     */
    static final String OBJECT_CLASS_NAME =
                "com.seldelor.platform.model.topology.app.SoftwareModule";

    private static Logger log_ = LogFactory.getLogger(SoftwareModuleJdo.class);

    public String getClassName() { return OBJECT_CLASS_NAME; }

    // attributes for library use
    public long version_;
    /**
     * Primary key string. The constructor builds it with constructPk from the chosen GUID and the
     * context version. The morph path in persistJdo then overwrites it with the existing record's
     * key, so the replacement instance carries the same key value as the record it replaces.
     */
    public String pk_;
    /**
     * Soft-delete flag. delete, undelete and restoreJdo only flip it. persistJdo always lets a
     * request overwrite a deleted record, and it queues a deleted=false update when an object
     * matching that record arrives again.
     */
    public boolean deleted_;
    /**
     * Run id of the request that last touched the record. The constructor sets it from the request
     * context, and persistJdo queues a new value when an existing record is seen under a different
     * run.
     */
    public long runId_;
    /**
     * Priority of the source whose values the record holds; lower numbers take precedence.
     * persistJdo lowers it when a request with a smaller number arrives, and it lets any request
     * whose number is less than or equal to it overwrite attributes that are already set.
     */
    public int priority_;
    /**
     * Kept as a string and parsed into a new Guid on every getCmdbSource call. Only setCmdbSource
     * writes it, and copyJdo does not carry it to a morph target.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed timestamp in milliseconds. getLastModifiedTime unboxes it without a null check, and
     * the constructor always sets it from System.currentTimeMillis.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;


    // object attributes
    public String  displayName_;
    public String fileName_;
    public String name_;
    /**
     * Link to the owning application server. The field is typed as the JDO class, so setParent
     * casts whatever AppServer it receives, and a non-JDO implementation makes that cast throw
     * ClassCastException.
     */
    public AppServerJdo parentSoftwareModule_;
    /**
     * Link to the data file realized by this module. setFile casts its argument to DataFileJdo the
     * same way setParent casts the parent.
     */
    public DataFileJdo file_;
    public String managedSystemName_;
    /**
     * The constructor seeds this from the request's context IP. updateJdoByObj replaces it with
     * obj's value only when obj has one and either the field is unset or overwrite is true.
     */
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Boxed so that null means unset. updateJdoByObj stores the flag that obj carries after the
     * method has written 3 onto obj, not the flag of the request.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * GUID in string form. getGuid parses it on each call and setGuid stores toString, so the
     * JDOQL filter in getJdoByGuidInternal matches on the string value.
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;
    /**
     * The three relation lists hold JDO instances: InterfaceJdo, ServiceAccessPointJdo and
     * ActivityJdo, as the casts in updateJdoByObj and compareJdo show. A null list means unset,
     * which the has methods and getAllAttributes treat differently from an empty list.
     */
    public List advertisedInterfaces_;
    public List SAPs_;
    public List activities_;
    public Long lastLifecycleStateTime_;
    public Long lastAuditTime_;
    public Integer lifecycleState_;
    /**
     * Link to the owning organizational entity. setPrimaryOwner casts its argument to
     * OrganizationalEntityJdo, and updateJdoByObj links it with an Owns relation.
     */
    public OrganizationalEntityJdo  primaryOwner_;
    public String assetID_;
    public String assetTag_;
    public String CICategory_;
    public Integer lastAuditState_;


    /**
     * Creates a fresh record for newGuid, or for a newly generated GUID when newGuid is null. The
     * record is stamped with the context's version, run id, priority and context IP and marked not
     * deleted. Any exception is logged and swallowed, so the caller still receives an instance
     * that holds whatever fields were set before the failure.
     */
    public SoftwareModuleJdo(com.seldelor.platform.model.Guid newGuid,
                         TopologyActionContext ctx)
    {
        try
        {
        	if (newGuid == null)
    	        setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else           
        	   setGuid(newGuid); // This is for pre-known guid (for Morphs).
 
            // The key is derived only after the GUID has been set. If this step ran first, getGuid
            // would throw AttributeNotSetException and the catch block below would end the
            // initialisation early.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());

            setDeleted(false);

            // Only a session of a regular user records its user name. A missing session or a
            // non-regular one records system instead, and lastModifiedBy then copies whichever
            // value was chosen.
            if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }

            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception ex)
        {
            // Failures are only logged here. Nothing is rethrown, so callers receive the partly
            // initialised instance instead of an exception.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument constructor that leaves every field unset, including the boxed lastModifiedTime_
     * that getLastModifiedTime unboxes.
     */
    public SoftwareModuleJdo()
    {
    }

    // library methods
    public long getVersion()
    {
        return version_;
    }

    public void setVersion(long version)
    {
        version_ = version;
    }

    public String getPk()
    {
        return pk_;
    }

    public void setPk(String pk)
    {
        pk_ = pk;
    }

    public boolean getDeleted()
    {
        return deleted_;
    }

    public void setDeleted(boolean deleted)
    {
        deleted_ = deleted;
    }

    public void delete()
    {
       deleted_ = true;
    }

    /**
     * Marks the record deleted and adds its GUID to the caller's set, which must be non-null.
     * deleted_ is set before getGuid runs, so when no GUID is present the record is still flagged
     * but is never added to the set.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException
    {
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }


    public void undelete()
    {
       deleted_ = false;
    }

    public long getRunId()
    {
        return runId_;
    }

    public void setRunId(long id)
    {
        runId_ = id;
    }

    public int getPriority()
    {
        return priority_;
    }

    public void setPriority(int priority)
    {
        priority_ = priority;
    }

    /**
     * Returns null when no source is recorded. Otherwise it parses the stored string into a new
     * Guid each time, logging and rethrowing GuidFormatException when the string does not parse.
     */
    public com.seldelor.platform.model.Guid getCmdbSource()
                throws com.seldelor.platform.model.GuidFormatException
    {
        if (cmdbSource_ == null)
        {
            return null;
        }

        try
        {
            return new com.seldelor.platform.model.Guid(cmdbSource_);
        }
        catch (com.seldelor.platform.model.GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                            new Object[] {cmdbSource_}));
            throw ex;
        }
    }

    /**
     * Stores the Guid's string form. A null argument throws NullPointerException at the toString
     * call.
     */
    public void setCmdbSource(com.seldelor.platform.model.Guid g)
    {
        cmdbSource_ = g.toString();
    }

    public String getCreatedBy()
    {
        return createdBy_;
    }

    public long getLastModifiedTime()
    {
        return lastModifiedTime_.longValue();
    }

    public String getLastModifiedBy()
    {
        return lastModifiedBy_;
    }

    public void setCreatedBy(String createdBy)
    {
        createdBy_ = createdBy;
    }

    public void setLastModifiedTime(long time)
    {
        lastModifiedTime_ = new Long(time);
    }

    public void setLastModifiedBy(String lastModifiedBy)
    {
        lastModifiedBy_ = lastModifiedBy;
    }



    // object-specific methods
    public String getDisplayName() throws AttributeNotSetException
    {
        // Unlike the other getters, this one does not throw for a missing value while a file name
        // exists. It builds the name with generateDisplayName, caches it in displayName_ and, when
        // the instance has a persistence manager, pushes the new name through
        // updatePersistentObjectJdoName. Without a file name, generateDisplayName throws
        // AttributeNotSetException, which propagates to the caller.
        if (!hasDisplayName())
        {
            // generate auto display name
            displayName_ = generateDisplayName();
            // By the JDO contract, jdoGetPersistenceManager returns null for a transient instance.
            // Such an instance only updates its own field and makes no call to the persistence
            // layer.
            if( ((PersistenceCapable) this).jdoGetPersistenceManager() != null )
			{
				updatePersistentObjectJdoName( ((PersistenceCapable) this).jdoGetPersistenceManager(),
					this.getGuid(),	displayName_ );
			}
        }
        return displayName_;
    }

    public void setDisplayName(String displayName)
    {
        displayName_ = displayName;
    }

    public boolean hasDisplayName()
    {
        return (displayName_ != null);
    }

    public String getFileName()
                   throws AttributeNotSetException
    {
        // Every scalar getter below follows this shape. A null field means unset and raises
        // AttributeNotSetException, so callers test the matching has method first, as
        // getAllAttributes does.
        if (fileName_ == null)
        {
            throw new AttributeNotSetException();
        }

        return fileName_;
    }

    public void setFileName(String fileName)
    {
        fileName_ = fileName;
    }

    public boolean hasFileName()
    {
        return (fileName_ != null);
    }

    public String getName()
                   throws AttributeNotSetException
    {
        if (name_ == null)
        {
            throw new AttributeNotSetException();
        }

        return name_;
    }

    public void setName(String name)
    {
        name_ = name;
    }

    public boolean hasName()
    {
        return (name_ != null);
    }

    /**
     * Returns the owning application server JDO, and throws AttributeNotSetException when no
     * parent is linked.
     */
    public com.seldelor.platform.model.topology.app.AppServer getParent()
                   throws AttributeNotSetException
    {
        if (parentSoftwareModule_ == null)
        {
            throw new AttributeNotSetException();
        }

        return parentSoftwareModule_;
    }

    public void setParent(com.seldelor.platform.model.topology.app.AppServer parentSoftwareModule)
    {
        parentSoftwareModule_ = (AppServerJdo)parentSoftwareModule;
    }

    public boolean hasParent()
    {
        return (parentSoftwareModule_ != null);
    }

    public com.seldelor.platform.model.topology.sys.DataFile getFile()
                   throws AttributeNotSetException
    {
        if (file_ == null)
        {
            throw new AttributeNotSetException();
        }

        return file_;
    }

    public void setFile(com.seldelor.platform.model.topology.sys.DataFile file)
    {
        file_ = (DataFileJdo)file;
    }

    public boolean hasFile()
    {
        return (file_ != null);
    }

    public String getManagedSystemName()
                   throws AttributeNotSetException
    {
        if (managedSystemName_ == null)
        {
            throw new AttributeNotSetException();
        }

        return managedSystemName_;
    }

    public void setManagedSystemName(String managedSystemName)
    {
        managedSystemName_ = managedSystemName;
    }

    public boolean hasManagedSystemName()
    {
        return (managedSystemName_ != null);
    }

    public String getContextIp()
                   throws AttributeNotSetException
    {
        if (contextIp_ == null)
        {
            throw new AttributeNotSetException();
        }

        return contextIp_;
    }

    public void setContextIp(String contextIp)
    {
        contextIp_ = contextIp;
    }

    public boolean hasContextIp()
    {
        return (contextIp_ != null);
    }

    public String getObjectType()
                   throws AttributeNotSetException
    {
        if (objectType_ == null)
        {
            throw new AttributeNotSetException();
        }

        return objectType_;
    }

    public void setObjectType(String objectType)
    {
        objectType_ = objectType;
    }

    public boolean hasObjectType()
    {
        return (objectType_ != null);
    }

    public String getBidiFormat()
                   throws AttributeNotSetException
    {
        if (bidiFormat_ == null)
        {
            throw new AttributeNotSetException();
        }

        return bidiFormat_;
    }

    public void setBidiFormat(String bidiFormat)
    {
        bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat()
    {
        return (bidiFormat_ != null);
    }

    public String getCDMSource()
                   throws AttributeNotSetException
    {
        if (CDMSource_ == null)
        {
            throw new AttributeNotSetException();
        }

        return CDMSource_;
    }

    public void setCDMSource(String CDMSource)
    {
        CDMSource_ = CDMSource;
    }

    public boolean hasCDMSource()
    {
        return (CDMSource_ != null);
    }

    public String getLabel()
                   throws AttributeNotSetException
    {
        if (label_ == null)
        {
            throw new AttributeNotSetException();
        }

        return label_;
    }

    public void setLabel(String label)
    {
        label_ = label;
    }

    public boolean hasLabel()
    {
        return (label_ != null);
    }

    /**
     * Boxed Integer fields such as this one are unwrapped on return. The setters box a new
     * Integer, so compareJdo compares these fields with Integer.equals rather than by identity.
     */
    public int getBidiFlag()
                   throws AttributeNotSetException
    {
        if (bidiFlag_ == null)
        {
            throw new AttributeNotSetException();
        }

        return bidiFlag_.intValue();
    }

    public void setBidiFlag(int bidiFlag)
    {
        bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag()
    {
        return (bidiFlag_ != null);
    }

    public String getDescription()
                   throws AttributeNotSetException
    {
        if (description_ == null)
        {
            throw new AttributeNotSetException();
        }

        return description_;
    }

    public void setDescription(String description)
    {
        description_ = description;
    }

    public boolean hasDescription()
    {
        return (description_ != null);
    }

    /**
     * Parses the stored string on each call. A value that does not parse is logged and then
     * reported as AttributeNotSetException, the same exception that signals a missing GUID.
     */
    public com.seldelor.platform.model.Guid getGuid()
                   throws AttributeNotSetException
    {
        if (guid_ == null)
        {
            throw new AttributeNotSetException();
        }

        try
        {
            return new com.seldelor.platform.model.Guid(guid_);
        }
        catch (com.seldelor.platform.model.GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                            new Object[] {guid_}));
            throw new AttributeNotSetException();
        }
    }

    public void setGuid(com.seldelor.platform.model.Guid guid)
    {
        guid_ = guid.toString();
    }

    public boolean hasGuid()
    {
        return (guid_ != null);
    }

    public int getAdminState()
                   throws AttributeNotSetException
    {
        if (adminState_ == null)
        {
            throw new AttributeNotSetException();
        }

        return adminState_.intValue();
    }

    public void setAdminState(int adminState)
    {
        adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState()
    {
        return (adminState_ != null);
    }

    public String getSourceToken()
                   throws AttributeNotSetException
    {
        if (sourceToken_ == null)
        {
            throw new AttributeNotSetException();
        }

        return sourceToken_;
    }

    public void setSourceToken(String sourceToken)
    {
        sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken()
    {
        return (sourceToken_ != null);
    }
    /**
     * Copies the list into a new array in list order. Changing the returned array does not change
     * the stored list, but the elements are the same objects. For example, a two-element list
     * yields an array of length 2 and an empty list yields an empty array, while an unset list
     * throws.
     */
    public com.seldelor.platform.model.topology.process.Interface[] getAdvertisedInterfaces()
        throws AttributeNotSetException
    {
        if (advertisedInterfaces_ == null)
        {
            throw new AttributeNotSetException();
        }

        com.seldelor.platform.model.topology.process.Interface[] r = new com.seldelor.platform.model.topology.process.Interface[advertisedInterfaces_.size()];
        java.util.Iterator iter = advertisedInterfaces_.iterator();
        int i = 0;
        while (iter.hasNext())
        {
            r[i] = (com.seldelor.platform.model.topology.process.Interface)iter.next();
            i++;
        }
        return r;
    }

    /**
     * Replaces any previous list with a new Vector that holds the array's elements in order,
     * duplicates and nulls included. Unlike addAdvertisedInterfaces, no contains check is made.
     */
    public void setAdvertisedInterfaces(com.seldelor.platform.model.topology.process.Interface[] adv)
    {
        advertisedInterfaces_ = new Vector();
        for (int i = 0; i < adv.length; i++)
        {
            advertisedInterfaces_.add(adv[i]);

        }
    }

    public boolean hasAdvertisedInterfaces()
    {
        return (advertisedInterfaces_ != null);
    }

    /**
     * Creates the list on first use, then appends o only when no equal element is already present,
     * returning true if it was added. Adding the same interface twice returns true and then false,
     * and leaves a single entry.
     */
    public boolean addAdvertisedInterfaces(com.seldelor.platform.model.topology.process.Interface o)
    {
        if (advertisedInterfaces_ == null)
        {
            advertisedInterfaces_ = new Vector();
        }
        if (!advertisedInterfaces_.contains(o))
        {
            advertisedInterfaces_.add(o);
            return true;
        }
        return false;
    }

    /**
     * Removes o when it is present and reports whether it did. On an unset list it first installs
     * an empty Vector, so after the call hasAdvertisedInterfaces returns true even though nothing
     * was removed.
     */
    public boolean removeAdvertisedInterfaces(com.seldelor.platform.model.topology.process.Interface o)
    {
        if (advertisedInterfaces_ == null)
        {
            advertisedInterfaces_ = new Vector();
        }
        if (advertisedInterfaces_.contains(o))
        {
            advertisedInterfaces_.remove(o);
            return true;
        }
        return false;
    }
    /**
     * Same array-copy behaviour as getAdvertisedInterfaces, applied to service access points.
     */
    public com.seldelor.platform.model.topology.sys.ServiceAccessPoint[] getSAPs()
        throws AttributeNotSetException
    {
        if (SAPs_ == null)
        {
            throw new AttributeNotSetException();
        }

        com.seldelor.platform.model.topology.sys.ServiceAccessPoint[] r = new com.seldelor.platform.model.topology.sys.ServiceAccessPoint[SAPs_.size()];
        java.util.Iterator iter = SAPs_.iterator();
        int i = 0;
        while (iter.hasNext())
        {
            r[i] = (com.seldelor.platform.model.topology.sys.ServiceAccessPoint)iter.next();
            i++;
        }
        return r;
    }

    public void setSAPs(com.seldelor.platform.model.topology.sys.ServiceAccessPoint[] adv)
    {
        SAPs_ = new Vector();
        for (int i = 0; i < adv.length; i++)
        {
            SAPs_.add(adv[i]);

        }
    }

    public boolean hasSAPs()
    {
        return (SAPs_ != null);
    }

    /**
     * Same lazy creation and duplicate check as addAdvertisedInterfaces, based on contains and
     * therefore on equals.
     */
    public boolean addSAPs(com.seldelor.platform.model.topology.sys.ServiceAccessPoint o)
    {
        if (SAPs_ == null)
        {
            SAPs_ = new Vector();
        }
        if (!SAPs_.contains(o))
        {
            SAPs_.add(o);
            return true;
        }
        return false;
    }

    /**
     * As with removeAdvertisedInterfaces, calling this on an unset list leaves an empty list
     * behind, so hasSAPs turns true.
     */
    public boolean removeSAPs(com.seldelor.platform.model.topology.sys.ServiceAccessPoint o)
    {
        if (SAPs_ == null)
        {
            SAPs_ = new Vector();
        }
        if (SAPs_.contains(o))
        {
            SAPs_.remove(o);
            return true;
        }
        return false;
    }
    /**
     * Same array-copy behaviour as getAdvertisedInterfaces, applied to activities.
     */
    public com.seldelor.platform.model.topology.process.Activity[] getActivities()
        throws AttributeNotSetException
    {
        if (activities_ == null)
        {
            throw new AttributeNotSetException();
        }

        com.seldelor.platform.model.topology.process.Activity[] r = new com.seldelor.platform.model.topology.process.Activity[activities_.size()];
        java.util.Iterator iter = activities_.iterator();
        int i = 0;
        while (iter.hasNext())
        {
            r[i] = (com.seldelor.platform.model.topology.process.Activity)iter.next();
            i++;
        }
        return r;
    }

    public void setActivities(com.seldelor.platform.model.topology.process.Activity[] adv)
    {
        activities_ = new Vector();
        for (int i = 0; i < adv.length; i++)
        {
            activities_.add(adv[i]);

        }
    }

    public boolean hasActivities()
    {
        return (activities_ != null);
    }

    /**
     * Duplicate-checked append, as for the other relation lists; it returns false when an equal
     * activity is already present.
     */
    public boolean addActivities(com.seldelor.platform.model.topology.process.Activity o)
    {
        if (activities_ == null)
        {
            activities_ = new Vector();
        }
        if (!activities_.contains(o))
        {
            activities_.add(o);
            return true;
        }
        return false;
    }

    public boolean removeActivities(com.seldelor.platform.model.topology.process.Activity o)
    {
        if (activities_ == null)
        {
            activities_ = new Vector();
        }
        if (activities_.contains(o))
        {
            activities_.remove(o);
            return true;
        }
        return false;
    }
    public long getLastLifecycleStateTime()
                   throws AttributeNotSetException
    {
        if (lastLifecycleStateTime_ == null)
        {
            throw new AttributeNotSetException();
        }

        return lastLifecycleStateTime_.longValue();
    }

    public void setLastLifecycleStateTime(long lastLifecycleStateTime)
    {
        lastLifecycleStateTime_ = new Long(lastLifecycleStateTime);
    }

    public boolean hasLastLifecycleStateTime()
    {
        return (lastLifecycleStateTime_ != null);
    }

    public long getLastAuditTime()
                   throws AttributeNotSetException
    {
        if (lastAuditTime_ == null)
        {
            throw new AttributeNotSetException();
        }

        return lastAuditTime_.longValue();
    }

    public void setLastAuditTime(long lastAuditTime)
    {
        lastAuditTime_ = new Long(lastAuditTime);
    }

    public boolean hasLastAuditTime()
    {
        return (lastAuditTime_ != null);
    }

    public int getLifecycleState()
                   throws AttributeNotSetException
    {
        if (lifecycleState_ == null)
        {
            throw new AttributeNotSetException();
        }

        return lifecycleState_.intValue();
    }

    public void setLifecycleState(int lifecycleState)
    {
        lifecycleState_ = new Integer(lifecycleState);
    }

    public boolean hasLifecycleState()
    {
        return (lifecycleState_ != null);
    }

    /**
     * Returns the owning organizational entity, and throws AttributeNotSetException when none is
     * linked.
     */
    public com.seldelor.platform.model.topology.process.OrganizationalEntity getPrimaryOwner()
                   throws AttributeNotSetException
    {
        if (primaryOwner_ == null)
        {
            throw new AttributeNotSetException();
        }

        return primaryOwner_;
    }

    public void setPrimaryOwner(com.seldelor.platform.model.topology.process.OrganizationalEntity primaryOwner)
    {
        primaryOwner_ = (OrganizationalEntityJdo)primaryOwner;
    }

    public boolean hasPrimaryOwner()
    {
        return (primaryOwner_ != null);
    }

    public String getAssetID()
                   throws AttributeNotSetException
    {
        if (assetID_ == null)
        {
            throw new AttributeNotSetException();
        }

        return assetID_;
    }

    public void setAssetID(String assetID)
    {
        assetID_ = assetID;
    }

    public boolean hasAssetID()
    {
        return (assetID_ != null);
    }

    public String getAssetTag()
                   throws AttributeNotSetException
    {
        if (assetTag_ == null)
        {
            throw new AttributeNotSetException();
        }

        return assetTag_;
    }

    public void setAssetTag(String assetTag)
    {
        assetTag_ = assetTag;
    }

    public boolean hasAssetTag()
    {
        return (assetTag_ != null);
    }

    public String getCICategory()
                   throws AttributeNotSetException
    {
        if (CICategory_ == null)
        {
            throw new AttributeNotSetException();
        }

        return CICategory_;
    }

    public void setCICategory(String CICategory)
    {
        CICategory_ = CICategory;
    }

    public boolean hasCICategory()
    {
        return (CICategory_ != null);
    }

    public int getLastAuditState()
                   throws AttributeNotSetException
    {
        if (lastAuditState_ == null)
        {
            throw new AttributeNotSetException();
        }

        return lastAuditState_.intValue();
    }

    public void setLastAuditState(int lastAuditState)
    {
        lastAuditState_ = new Integer(lastAuditState);
    }

    public boolean hasLastAuditState()
    {
        return (lastAuditState_ != null);
    }


    /**
     * Delegates to the inherited getAll for this class at the context's version, using the
     * context's persistence manager. excludeSubClass is passed through unchanged.
     */
    static public Collection getAll(TopologyActionContext ctx,boolean excludeSubClass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SoftwareModuleJdo.class,
                      ctx.getVersion(), excludeSubClass, pm);
    }

    /**
     * Same as getAll, but additionally passes the current request's run id to the inherited query.
     */
    static public Collection getAllWithRunId(TopologyActionContext ctx,boolean excludeSubClass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SoftwareModuleJdo.class,
                      ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubClass, pm);
    }

    /**
     * Hands this class and the context version to the inherited gcJdo.
     */
    static public void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(SoftwareModuleJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * Builds a map from attribute name to value. deleted, version, cmdbSource, createdBy,
     * lastModifiedTime and lastModifiedBy are added unconditionally, except that cmdbSource is
     * left out when its string fails to parse. Every other attribute is added only when its has
     * method reports it set. Primitive values are boxed, and the list attributes are stored as the
     * arrays their getters return.
     */
    public Map getAllAttributes()
    {
        Map m = new HashMap(13);

        // always include attributes for a non-null object
        m.put("deleted", new Boolean(this.getDeleted()));
        m.put("version", new Long(this.getVersion()));

        try
        {
            // getCmdbSource returns null when no source is recorded, so in that case the key is
            // present with a null value.
            m.put("cmdbSource",this.getCmdbSource());
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }

        // add those attributes that have values set
        try
        {
            if (this.hasFileName())
            {
                // Each optional attribute sits in its own try block guarded by its has method, so
                // a failure on one attribute is logged and the remaining attributes are still
                // collected.
                m.put("fileName", this.getFileName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasName())
            {
                m.put("name", this.getName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasParent())
            {
                m.put("parent", this.getParent());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasFile())
            {
                m.put("file", this.getFile());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasManagedSystemName())
            {
                m.put("managedSystemName", this.getManagedSystemName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasContextIp())
            {
                m.put("contextIp", this.getContextIp());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // createdBy is added even when it is null, unlike the guarded attributes around it.
        m.put("createdBy", this.getCreatedBy());

        try
        {
            if (this.hasObjectType())
            {
                m.put("objectType", this.getObjectType());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasBidiFormat())
            {
                m.put("bidiFormat", this.getBidiFormat());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasCDMSource())
            {
                m.put("CDMSource", this.getCDMSource());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasLabel())
            {
                m.put("label", this.getLabel());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasBidiFlag())
            {
                m.put("bidiFlag", new Integer(this.getBidiFlag()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasDescription())
            {
                m.put("description", this.getDescription());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasGuid())
            {
                m.put("guid", this.getGuid());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasAdminState())
            {
                m.put("adminState", new Integer(this.getAdminState()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("lastModifiedTime", new Long(this.getLastModifiedTime()));

        try
        {
            if (this.hasSourceToken())
            {
                m.put("sourceToken", this.getSourceToken());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            // hasDisplayName guards this call, so getDisplayName here never generates a name and
            // never triggers the persistence-manager rename.
            if (this.hasDisplayName())
            {
                m.put("displayName", this.getDisplayName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("lastModifiedBy",this.getLastModifiedBy());

        try
        {
            if (this.hasAdvertisedInterfaces())
            {
                // The getter returns a fresh array, so the map holds a snapshot of the list's
                // elements at this moment rather than the live list.
                m.put("advertisedInterfaces",this.getAdvertisedInterfaces());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasSAPs())
            {
                m.put("SAPs",this.getSAPs());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasActivities())
            {
                m.put("activities",this.getActivities());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasLastLifecycleStateTime())
            {
                m.put("lastLifecycleStateTime",new Long(this.getLastLifecycleStateTime()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasLastAuditTime())
            {
                m.put("lastAuditTime",new Long(this.getLastAuditTime()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasLifecycleState())
            {
                m.put("lifecycleState",new Integer(this.getLifecycleState()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasPrimaryOwner())
            {
                m.put("primaryOwner",this.getPrimaryOwner());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasAssetID())
            {
                m.put("assetID",this.getAssetID());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasAssetTag())
            {
                m.put("assetTag",this.getAssetTag());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasCICategory())
            {
                m.put("CICategory",this.getCICategory());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasLastAuditState())
            {
                m.put("lastAuditState",new Integer(this.getLastAuditState()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // should not come here since this
            // is protected by has API
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        return m;
    }

    /**
     * Builds the display name from the file name alone and passes it to purifyString with 192, the
     * same argument that updateJdoByObj applies to stored string attributes. Throws
     * AttributeNotSetException when fileName_ is null, and getDisplayName propagates it.
     */
    public String generateDisplayName()
            throws AttributeNotSetException
    {
        String name = "";
        String str = "";
        // the display name is built from the file name
        
	str += this.getFileName();
        name += str;

        
        return purifyString(name, 192);

    }


    /**
     * Entry point that supplies a fresh token map. The map is discarded after the call; use
     * persistJdo2 to see the assignments from source token to GUID.
     */
    public static com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo persistJdo(com.seldelor.platform.model.topology.app.SoftwareModule obj,
            TopologyActionContext ctx) throws AccessException, MissingKeyException
    {
        // stknGuidMap maps source tokens to guids
        Map stknGuidMap = new HashMap();
        return SoftwareModuleJdo.persistJdo(obj, stknGuidMap, ctx);
    }

    /**
     * Top-level persist. It computes the GUID results for obj and its dependencies, optionally
     * correlates aliases, runs the recursive persistJdo against a new JdoUpdateMap, and then
     * writes every queued update with updatePersistentStore. GUID alias records are updated only
     * after the store write.
     */
    public static com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo persistJdo(com.seldelor.platform.model.topology.app.SoftwareModule obj,
            Map stknGuidMap,
            TopologyActionContext ctx) throws AccessException, MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // A failure in this try block is caught as Throwable and logged, and it leaves guidMap
            // null. The recursive call below still runs with that null value.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // Alias correlation runs here, before the recursive call performs any lookup with
            // guidMap.
            if (Props.getTopomgrGuidAliasing())
            	SoftwareModuleJdo.correlateGuids(guidMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        JdoUpdateMap updateMap = new JdoUpdateMap();
        SoftwareModuleJdo jdo = SoftwareModuleJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing queued in updateMap reaches the store before this call. The recursive persist
        // only records updates.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) 
        	SoftwareModuleJdo.updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");


        return jdo;
    }

    /**
     * Recursive step, also reached when related objects are persisted. processedObjs keeps a model
     * object from being merged twice, updateMap collects pending changes for the whole graph, and
     * stknGuidMap receives each object's GUID. It returns the JDO that represents obj, or null
     * when the final lookup fails.
     */
    public static com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo persistJdo(com.seldelor.platform.model.topology.app.SoftwareModule obj,
        List guidMap,
	TopologyActionContext ctx,
	Set processedObjs,
	JdoUpdateMap updateMap,
	Map stknGuidMap)
            throws AccessException, MissingKeyException
    {

   try 
    {
        // The parent application server is persisted first, so it has a JDO, either queued or
        // stored, before updateJdoByObj links this module to it. A parent that cannot be read is
        // logged and skipped.
        if (obj.hasParent())
        {
           persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        }
    } 
    catch (AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }


    ctx.getAuditLog();
    ctx.getPersistenceManager();
        // Looks first among the JDOs already queued in updateMap and then in the store by master
        // GUID. It throws MissingKeyException when guidMap has no top GUID for obj.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) // Object not already exists in the model
        {
            // Lookup Guid stored in the GuidMap for the current object.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                        new Object[] { obj }));
                throw new MissingKeyException();
            }

            // The new record takes its GUID from guidMap instead of a generated one, so later
            // lookups by that GUID find this record.
            SoftwareModuleJdo jdo = new SoftwareModuleJdo(masterGuid, ctx);
            try
            {
                if (obj.hasSourceToken())
                {
                    // A source token maps to a single Guid. Objects without a token accumulate in
                    // a Set under the empty key, so the values in stknGuidMap are of two types and
                    // readers must check which one they have.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                // objects without a source token are collected under the empty key
                else if (stknGuidMap.containsKey(""))
                {
                    // Adds this GUID to the shared Set that is already stored under the empty key.
                    Set s = (Set) stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else
                {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // JdoNewUpdate marks the record for insertion. It is queued before updateJdoByObj adds
            // attribute updates for the same JDO.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // A new record is updated with overwrite true and updateNow false, so its fields get
            // values only through the queued updates.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        }
        else
        {
            // A no-op entry places the existing record in updateMap, so the first pass of findJdo
            // finds it in later lookups during the same persist.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try
            {
                if (obj.hasSourceToken())
                {
                    // The existing record's GUID is recorded here rather than the top GUID from
                    // guidMap, so an aliased object reports the GUID of the stored record.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else if (stknGuidMap.containsKey(""))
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
                    stknGuidMap.put("", s);
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Lower priority numbers take precedence. For an existing priority of 5, a request
            // with priority 3 gives overwrite true and queues priority 3; a request with 5 gives
            // overwrite true with no priority change; a request with 7 gives overwrite false, so
            // only attributes that are still unset get filled. A deleted record is always
            // overwritten.
            boolean overwrite = existingJdo.getDeleted()
                    || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
            if (existingJdo.getDeleted())
            {
                // A record that was deleted is revived by queuing deleted=false; no second record
                // is created.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Priority only ever decreases here: a request with a smaller number claims the
            // record.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases by class. If the existing JDO is this class or a subclass, it is updated
            // in place. If it is a superclass, it is morphed into this class. If it is unrelated,
            // it is deleted and a fresh record with the same GUID is built.
            if (SoftwareModuleJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                ((SoftwareModuleJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, false, overwrite);
                // runId is queued only when it differs, so an unchanged run adds no update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(SoftwareModuleJdo.class))
            {
                // existing object is of a super class - morph it into this class
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                SoftwareModuleJdo jdo;
                try
                {
                    // The replacement reuses both the GUID and the primary key of the existing
                    // record. If the GUID cannot be read, the morph is abandoned with
                    // MissingKeyException.
                    jdo = new SoftwareModuleJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // The existing record's copyJdo fills the new instance first, morphJdo then
                // receives both instances, and finally updateJdoByObj applies obj on top according
                // to the overwrite decision.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            else
            {
                log_.debug("Want class SoftwareModuleJdo, got " + existingJdo.getClass().getName());
                // The record of the unrelated class is queued for deletion, and a new
                // SoftwareModuleJdo with the same GUID receives obj's attributes.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                try
                {
                    SoftwareModuleJdo jdo = new SoftwareModuleJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                    // The deleted object still holds this guid in the update map, so the
                    // replacement is returned directly.
                    return jdo;
                }
                catch (AttributeNotSetException ex)
                {
                    // When the GUID cannot be read, the error is logged and control falls through
                    // to the final lookup below.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Runs findJdo again, so the instance returned is the one registered in updateMap for this
        // GUID. On failure, findJdoTest runs only for its logging of key mismatches, and null is
        // returned.
        SoftwareModuleJdo objToReturn = (SoftwareModuleJdo) findJdo(obj, guidMap, ctx, updateMap);
        if (objToReturn == null || !(objToReturn instanceof SoftwareModuleJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] { "SoftwareModuleJdo" }));
        }

        return objToReturn;
    }

	/**
	 * Persists obj as the two-argument persistJdo does, but returns the token map. The map holds
	 * source token to Guid, a Set of Guids under the empty key for objects without a token, and
	 * whatever entries were added to the same map while related objects were persisted.
	 */
	public static Map persistJdo2(com.seldelor.platform.model.topology.app.SoftwareModule obj, 
							TopologyActionContext ctx)
		  throws java.rmi.AccessException, MissingKeyException
    {  

        Map stknGuidMap = new HashMap();
	SoftwareModuleJdo.persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;

	
    }	

	/**
	 * Looks up obj's own GUID, if it has one, through alias resolution and the store. Returns null
	 * when obj has no GUID or the GUID cannot be read.
	 */
	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.SoftwareModule obj, TopologyActionContext ctx)
    {
        try
        {
            if (!obj.hasGuid() ||
                obj.getGuid() == null)
            {
                return null;
            }

            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }


    /**
     * Store-only lookup by computed GUID that ignores the queued JDOs in updateMap. A null master
     * GUID with a top GUID present means the object is not stored yet and yields null; with no
     * GUID at all it throws MissingKeyException. Failures while naming or querying are logged and
     * give null.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.SoftwareModule obj,
                                                                TopologyActionContext ctx,
                                                                JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // Lookup Guid stored in the GuidMap for the current object.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) != null) {
                return null;
            } else {
                throw new MissingKeyException();
            }
        }

	try {
        	return getJdoByGuidInternal(masterGuid, ctx);
	} catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
	}
    }

	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.Guid guid,
					            TopologyActionContext ctx)
    {
        try {
		// The GUID is resolved to its alias master before the query, so an aliased GUID finds the
		// master's record. A GUID with no master returns null without any query.
		Guid master = GuidAliasing.findMaster(guid);
		if (master == null) {
            		log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo not found : " + guid);
	                return null;
		}
		return getJdoByGuidInternal(master, ctx);
	} catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
	}
    	}
	
	
	/**
	 * Runs a single-result JDOQL query on guid_ and version_. The version number is concatenated
	 * into the filter text, while the GUID string is bound as param1, so only records stored at
	 * the context's version match. Returns null when nothing matches or when any exception occurs.
	 */
	protected static BaseJdo getJdoByGuidInternal(com.seldelor.platform.model.Guid guid, 
    			TopologyActionContext ctx) 
	{
        try {
            String filter = "guid_ == param1 && version_ == " +
                                               ctx.getVersion();
            List paramList = new Vector();
            paramList.add((guid.toString()));
            String paramDecl = "java.lang.String param1";
            BaseJdo result = (BaseJdo)
                    runQuerySingle(filter, paramDecl, paramList,
                        com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.SoftwareModule found : " +
guid);
                return result;
            }
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo not found - " + filter);
	        return null;
	} catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
	}
    	}

    /**
     * Two-stage lookup by GUID: first a linear scan of the JDOs already queued in updateMap,
     * matched on the top GUID from guidMap, then a store query on the master GUID. Throws
     * MissingKeyException when guidMap has no top GUID for obj, and returns null when there is no
     * master GUID, meaning nothing is stored yet.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.SoftwareModule obj,
                                                                 List guidMap,
                                                                 TopologyActionContext ctx,
                                                                 JdoUpdateMap updateMap)
            throws MissingKeyException
    {
	// Lookup Guid stored in the GuidMap for the current object.
	Guid guid = getTopGuid(guidMap, obj);
	if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                           new Object[] {obj}));
            throw new MissingKeyException();
	}
	
	log_.debug("Looking for object " + obj + " with GUID " + guid);

			// Check the jdos already queued in the update map first;
			// they are not yet persisted.
			
			Set updatedJdos = updateMap.getJdos();
			// The scan visits every queued JDO of any class, so its cost grows with the size of
			// the update set.
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				try {
					// A queued JDO whose GUID cannot be read is logged and skipped; the scan
					// continues with the next one.
					if (j.getGuid().equals(guid)) {
						log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
						return j;
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}

	// Not in the update map - look it up in the store
	Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
                return null;
        } else
        {
                return getJdoByGuidInternal(masterGuid, ctx);
	}
    }

        /**
         * Lookup by key attributes without a precomputed guidMap. A MissingKeyException from
         * findSpecificJdo is replaced by one that carries OBJECT_CLASS_NAME; otherwise the found
         * JDO or null is returned.
         */
        public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.SoftwareModule obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException
    {
    boolean missingKey = false;
	try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
        	return jdo;
            }

	}catch (MissingKeyException mkex)
	{
            missingKey = true;
	}

        if (missingKey)
        {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
        }
        return null;
    }

    /**
     * Looks for a matching jdo by its key attributes, first in the update map,
     * then in the persistent store.
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.SoftwareModule obj,
                                                                 TopologyActionContext ctx,
                                                                 JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        		Map objKeys = null;
			try {
        		Set updatedJdos = updateMap.getJdos();

        		// The keys are computed once and then reused for every queued candidate in the
        		// loop below.
        		objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				// Only queued instances of this class are candidates, and sameJdo compares each
				// one against obj's purified key values.
				if (j instanceof SoftwareModuleJdo && ((SoftwareModuleJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}
       
        		// When no queued JDO matches on keys, the method falls back to the GUID-based
        		// store lookup in getJdo.
        		BaseJdo jdo = getJdo(obj, ctx, updateMap);
        		if (jdo != null) {
                		return jdo;
        		} else {
        	        	return null;
        		}
			} finally {
		        	// The key map is cleared on every exit, including when getJdo throws
		        	// MissingKeyException.
		        	if (objKeys != null) {
			        	objKeys.clear();
			        	objKeys = null;
		        	}
			}
    }

   /**
    * Diagnostic counterpart of findJdo, called from persistJdo when its final lookup fails. The
    * sameJdoTest calls it leads to log every key mismatch together with a stack trace.
    */
   public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.SoftwareModule obj,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap) throws MissingKeyException
   {
       BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

       if (jdo != null)
       {
           return jdo;
       }

       return null;
   }
    /**
     * Like findSpecificJdo, but logs every key attribute that does not match.
     */
       public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.SoftwareModule obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
                    throws MissingKeyException
       {
           Set updatedJdos = updateMap.getJdos();

           Iterator iter = updatedJdos.iterator();
           while (iter.hasNext()) {
               BaseJdo j = (BaseJdo)iter.next();
               if (j instanceof com.seldelor.platform.model.topology.app.SoftwareModule &&
                   ((SoftwareModuleJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                   return j;
               }
           }

           // As in findSpecificJdo, the store lookup by GUID runs when no queued JDO matches.
           BaseJdo jdo = getJdo(obj, ctx, updateMap);
           if (jdo != null) {
                   return jdo;
           } else {
                   return null;
           }
       }

   /**
    * Decides whether this JDO represents obj using two alternative keys. Either fileName, parent
    * and name must all be present in objKeys and match, or managedSystemName alone must be present
    * and match. A key missing from objKeys fails its set. For example, keys with fileName and
    * parent but no name fail the first set, yet a matching managedSystemName still gives true.
    */
   public boolean sameJdo(com.seldelor.platform.model.topology.app.SoftwareModule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {



	boolean notSame = false;


	        // fileName
        if (!notSame) {
	        // fileName
	            if (objKeys.get("fileName") != null) {
        	        String objVal = (String) objKeys.get("fileName");
        	        // The JDO side is read through findLatestValue, which is given the update map
        	        // and the current field value.
        	        String jdoVal = (String) (findLatestValue(this, "fileName", fileName_, updateMap));
        	        if (!stringCompare(objVal, jdoVal))
                	    notSame = true;
	        } else {
        	        notSame = true;
	        }
        }
        if (!notSame) {
	        // parentSoftwareModule
	        if (objKeys.get("parentSoftwareModule") != null) {
			BaseJdo objVal = (BaseJdo) objKeys.get("parentSoftwareModule");
	                // Parents are compared as JDOs with jdoCompare. objKeys holds the AppServerJdo
	                // resolved in getJdoKeys; a null value there fails this set.
	                BaseJdo jdoVal = (BaseJdo) (findLatestValue(this, "parent", parentSoftwareModule_, updateMap));
	                if (!jdoCompare(objVal, jdoVal))
		                notSame = true;
	        } else {
	                notSame = true;
	        }
	}
        if (!notSame) {
	        // name
            if (objKeys.get("name") != null) {
		    String objVal = (String) objKeys.get("name");
		    String jdoVal = (String) (findLatestValue(this, "name", name_, updateMap));
		    if (!stringCompare(objVal, jdoVal))
                	    notSame = true;
	        } else {
        	        notSame = true;
	        }
        }
        if (!notSame) {
            return true;
        }

        // The first key set failed, so the flag is reset and the alternative key is tried on its
        // own.
        notSame = false;

        // managedSystemName
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) (findLatestValue(this, "managedSystemName", managedSystemName_, updateMap));
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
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
    * Diagnostic version of sameJdo that reads obj directly. An attribute that obj lacks is skipped
    * rather than failing its set, so an obj with only a matching name passes the first set. A
    * mismatch or an unreadable attribute fails the set and is logged with a new Exception so that
    * the stack is captured.
    */
   public boolean sameJdoTest(com.seldelor.platform.model.topology.app.SoftwareModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {


	boolean notSame = false;


	// fileName
	    if (!notSame) {
		        // fileName
        try {
            if (obj.hasFileName()) {
                String objVal = purifyString(obj.getFileName(),192);
                String jdoVal = (String) findLatestValue(this, "fileName", fileName_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModule", jdoVal, objVal }),
                                    new Exception());

                    }
		            }
        	        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "fileName"}), new Exception());
                        notSame = true;
		    }
                }
    try {
            if (!notSame && obj.hasParent()) {
                // The parent is resolved through AppServerJdo.findJdo. A MissingKeyException from
                // that call leaves this method, because only AttributeNotSetException is caught
                // here.
                BaseJdo objVal = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) (findLatestValue(this, "parent", parentSoftwareModule_, updateMap));

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                        new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModule",
                        jdoVal, objVal }),
                         new Exception());


                }
                }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "parent"}), new Exception());
            notSame = true;
        }
	        // name
        try {
            if (!notSame && obj.hasName()) {
                String objVal = purifyString(obj.getName(),192);
                String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModule", jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "name"}), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }
        // As in sameJdo, managedSystemName alone is tried after the first key set fails.
        notSame = false;

        // managedSystemName
        try {
            if (!notSame && obj.hasManagedSystemName()) {
                String objVal = purifyString(obj.getManagedSystemName(),192);
                String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModule", jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "managedSystemName"}), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }

        return false;
   }

  /**
   * Collects obj's key attributes in the same form that updateJdoByObj stores: strings passed
   * through purifyString with 192, and the parent as its resolved AppServerJdo. Attributes that
   * obj lacks are left out, and failures are logged and skipped, so sameJdo treats the
   * corresponding key set as unmatched.
   */
  public static Map getJdoKeys(com.seldelor.platform.model.topology.app.SoftwareModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

     Map keys = new HashMap(13);


	        // fileName
	        try {
	                if (obj.hasFileName()) {
        	                keys.put("fileName", purifyString(obj.getFileName(),192));
	                }
	        } catch (AttributeNotSetException ex) {
        	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "fileName"}), new Exception());
	        }
	        // parentSoftwareModule
	        try {
	                if (obj.hasParent()) {
			        // A parent lookup that throws MissingKeyException leaves the key absent. A
			        // lookup that returns null stores a null value, which sameJdo treats the same
			        // way as an absent key.
			        keys.put("parentSoftwareModule", AppServerJdo.findJdo((obj.getParent()), ctx, updateMap));
	                }
	        } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "parent"}), new Exception());
	        } catch ( MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
	        }
	        // name
	        try {
	                if (obj.hasName()) {
        	                keys.put("name", purifyString(obj.getName(),192));
	                }
	        } catch (AttributeNotSetException ex) {
        	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "name"}), new Exception());
	        }

	// managedSystemName
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModule", "managedSystemName"}), new Exception());
        }

	return keys;
  }

    // We are not looking for any relationships here
    public boolean similarJdo(SoftwareModuleJdo obj) {


        // Loose match that ignores relationships: two records are similar only when both names are
        // set and equal. For example, a and a match, while a and null do not, and neither do two
        // null names. A null argument returns false.
        if (obj == null) {
            return false;
        }


        boolean notSimilar = false;

        // name
        if (!notSimilar) {
            if (this.name_ != null && obj.name_ != null) {
                    if (!this.name_.equals(obj.name_))
                notSimilar = true;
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
     * Queues updates that bring this JDO in line with obj. Each attribute that obj has is
     * purified, possibly bidi-transformed, and queued when this JDO's value is unset or overwrite
     * is true; objectType is queued whenever obj has one. Related objects are persisted through
     * persistOther regardless of overwrite. Fields change at once only when updateNow is true, and
     * any exception not caught for a single attribute ends the method with MissingKeyException.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.SoftwareModule obj,
                           List guidMap,
                           TopologyActionContext ctx,
                           Set processedObjs,
                           JdoUpdateMap updateMap,
                           Map stknGuidMap,
                           boolean updateNow,
                           boolean overwrite)
            throws MissingKeyException
    {

	   // A model object already in processedObjs is skipped, so each object is merged at most once
	   // per pass.
	   if (processedObjs.contains(obj)) return;

    try
    {

        // Set bidi flags on model object - at this point they are ALWAYS original

        String bidiFormat = null;
        // The bidi format written onto obj is this JDO's stored format if it has one, otherwise
        // the request's format, otherwise the fixed default below.
        if (hasBidiFormat())
            bidiFormat = getBidiFormat();
        else bidiFormat = ctx.getRequestContext().getBidiFormat();

        if (bidiFormat == null)
            bidiFormat = "ILYNN";

        // The request's flag decides below whether strings are transformed, not obj's flag. A
        // value of 3 skips BiDiEngine; any other value transforms each string attribute when obj
        // has a bidi format, and obj is given one just below.
        int  bidiFlag = ctx.getRequestContext().getBidiFlag();

        // obj itself is modified: its bidi format and flag are overwritten before its attributes
        // are read, so the stored bidiFormat and bidiFlag come from these values rather than from
        // the ones the caller set.
        obj.setBidiFormat(bidiFormat);
        // 3 marks the values as original (not transformed)
        obj.setBidiFlag(3);


       try {
                if (obj.hasParent()) {

                        com.seldelor.topomgr.jdo.topology.app.AppServerJdo parentJdo =
                                (AppServerJdo)AppServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                        // A parent that does not resolve to a JDO queues nothing for the parent
                        // link.
                        if (parentJdo != null) {
                                // JdoParentUpdate is queued whenever the parent resolves, even
                                // when overwrite is false. Only the field assignment and the
                                // update of the parent's module list depend on overwrite.
                                updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                                                if (parentSoftwareModule_ == null || overwrite) {
                                 if (updateNow) {
                                    log_.debug("Updating Now parentSoftwareModule");
                                                           parentSoftwareModule_ = parentJdo;
                                 }
                                                            // Adds this module to the parent's modules list with
                                                            // a DeployedTo relation. Each module already in that
                                                            // list is then added to updateMap with a no-op,
                                                            // which places it in the same update set.
                                                            updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "modules", this,  DeployedTo.class, true));
                                                            List xl = parentJdo.modules_;
                                                            if (xl != null) {
                                                                Iterator xlIter = xl.iterator();
                                                                while (xlIter.hasNext()) {
                                                                        BaseJdo xlJdo = (BaseJdo) xlIter.next();
                                                                        updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                                                                }
                         }
                                        }
                        }
                }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            // String attributes follow one pattern: purifyString with 192, an optional bidi
            // transformation, then a JdoPrimitiveUpdate. For example, a fileName that is already
            // set with overwrite false is left alone, while an unset fileName is queued whatever
            // overwrite is.
            if (obj.hasFileName() && ((fileName_ == null)||overwrite))
            {
                String strVal = purifyString(obj.getFileName(),192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                    log_.debug("BiDi Transf of" + "fileName");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                updateMap.add(this,
					    new JdoPrimitiveUpdate(this, "fileName", strVal));
		        if (updateNow)
		        {
                            fileName_ = strVal;
                        }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (obj.hasName() && ((name_ == null)||overwrite))
            {
                String strVal = purifyString(obj.getName(),192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                    log_.debug("BiDi Transf of" + "name");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                updateMap.add(this,
					    new JdoPrimitiveUpdate(this, "name", strVal));
		        if (updateNow)
		        {
                            name_ = strVal;
                        }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (obj.hasManagedSystemName() && ((managedSystemName_ == null)||overwrite))
            {
                String strVal = purifyString(obj.getManagedSystemName(),192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                    log_.debug("BiDi Transf of" + "managedSystemName");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                updateMap.add(this,
					    new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
		        if (updateNow)
		        {
                            managedSystemName_ = strVal;
                        }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        // obj is marked processed after its key attributes are queued and before related objects
        // are persisted, so a related object that leads back to obj within this pass does not
        // merge it again.
        processedObjs.add(obj);
        try {
                if (obj.hasFile()) {
                        com.seldelor.platform.model.topology.sys.DataFile objVal = (com.seldelor.platform.model.topology.sys.DataFile)obj.getFile();
                        // The data file is persisted even when the link itself is not updated. The
                        // cast requires persistOther to return a DataFileJdo for it.
                        BaseJdo bj = (DataFileJdo)persistOther(objVal, guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                                        if (file_ == null || overwrite) {
                                        // The file link is queued with a Realizes relation, and
                                        // only when file_ is unset or overwrite is true.
                                        updateMap.add(this, new JdoObjectUpdate(this, "file", bj, false,Realizes.class, true));
                                            if (updateNow) {
                                            file_ = (DataFileJdo)bj;
                                            }
                                        }
                }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (obj.hasContextIp() && ((contextIp_ == null)||overwrite))
            {
                String strVal = purifyString(obj.getContextIp(),192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                    log_.debug("BiDi Transf of" + "contextIp");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                updateMap.add(this,
					    new JdoPrimitiveUpdate(this, "contextIp", strVal));
		        if (updateNow)
		        {
                            contextIp_ = strVal;
                        }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        // read-only attribute objectType
        try
        {
            // objectType ignores both overwrite and the current value and is queued whenever obj
            // has one. An unreadable value is silently ignored, unlike the other attributes.
            if (obj.hasObjectType())
            {
        updateMap.add(this,
					    new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
		if (updateNow)
		{
		    objectType_ = obj.getObjectType();
        }
    }
}
catch (AttributeNotSetException ex)
{
    // ignored
}

        try
        {
            // obj received its bidi format at the start of this method, so the value stored here
            // is that one, not the caller's original.
            if (obj.hasBidiFormat() && ((bidiFormat_ == null)||overwrite))
            {
                String strVal = purifyString(obj.getBidiFormat(),192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                    log_.debug("BiDi Transf of" + "bidiFormat");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                updateMap.add(this,
					    new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
		        if (updateNow)
		        {
                            bidiFormat_ = strVal;
                        }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (obj.hasCDMSource() && ((CDMSource_ == null)||overwrite))
            {
                String strVal = purifyString(obj.getCDMSource(),192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                    log_.debug("BiDi Transf of" + "CDMSource");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                updateMap.add(this,
					    new JdoPrimitiveUpdate(this, "CDMSource", strVal));
		        if (updateNow)
		        {
                    CDMSource_ = strVal;
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (obj.hasLabel() && ((label_ == null)||overwrite))
            {
                String strVal = purifyString(obj.getLabel(),192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                    log_.debug("BiDi Transf of" + "label");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                updateMap.add(this,
					    new JdoPrimitiveUpdate(this, "label", strVal));
		        if (updateNow)
		        {
                            label_ = strVal;
                        }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            // obj.getBidiFlag reads the value written onto obj at the top of this method, so the
            // stored flag is 3 and not the request's flag.
            if (obj.hasBidiFlag() && ((bidiFlag_ == null)||overwrite))
            {
                updateMap.add(this,
					    new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
		        if (updateNow)
		        {
                            bidiFlag_ = new Integer(obj.getBidiFlag());
                        }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (obj.hasDescription() && ((description_ == null)||overwrite))
            {
                // description goes through purifyBlob instead of purifyString, so the 192 argument
                // used for the other strings is not applied to it.
                String strVal = purifyBlob(obj.getDescription());
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                    log_.debug("BiDi Transf of" + "description");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                updateMap.add(this,
					    new JdoPrimitiveUpdate(this, "description", strVal));
		        if (updateNow)
		        {
                            description_ = strVal;
                        }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if (obj.hasAdminState() && ((adminState_ == null)||overwrite))
            {
                updateMap.add(this,
					    new JdoPrimitiveUpdate(this, "adminState",
                            new Integer(obj.getAdminState())));
		        if (updateNow)
		        {
                            adminState_ = new Integer(obj.getAdminState());
                        }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (obj.hasSourceToken() && ((sourceToken_ == null)||overwrite))
            {
                String strVal = purifyString(obj.getSourceToken(),192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                    log_.debug("BiDi Transf of" + "sourceToken");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                updateMap.add(this,
					    new JdoPrimitiveUpdate(this, "sourceToken", strVal));
		        if (updateNow)
		        {
                            sourceToken_ = strVal;
                        }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (obj.hasAdvertisedInterfaces())
            {
                com.seldelor.platform.model.topology.process.Interface[] array = obj.getAdvertisedInterfaces();
                // Each non-null element is persisted and its JDO collected; null elements are
                // logged with a warning and dropped. For example, three interfaces of which one is
                // null give one warning and a list of two. With updateNow true, the field is
                // replaced by this new list.
                List newSet = new Vector();
                if (array != null)
                {
                    for (int i = 0; i < array.length; i++)
                    {
                        if (array[i] == null)
                        {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
					      new Object[] {"com.seldelor.platform.model.topology.process.Interface"}));
                        }
                        else
                        {
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                            newSet.add((com.seldelor.topomgr.jdo.topology.process.InterfaceJdo)bj); 
                        }
                    }
                }
                // persistOther has already run for every element, but the link is replaced only
                // when the current list is unset or overwrite is true.
                if (advertisedInterfaces_ == null || overwrite)
                {
                                    // The array update carries the Advertises relation class, and
                                    // the cast in the loop above requires persistOther to return
                                    // InterfaceJdo instances.
                                    updateMap.add(this, new JdoArrayUpdate(this, "advertisedInterfaces", newSet.toArray(new com.seldelor.platform.model.topology.process.Interface[0]),false, Advertises.class, false));
                                    if (updateNow)
                                    {
                                        log_.debug("Updating Now advertisedInterfaces");
                                        advertisedInterfaces_ = newSet;
                                    }

                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (obj.hasSAPs())
            {
                com.seldelor.platform.model.topology.sys.ServiceAccessPoint[] array = obj.getSAPs();
                List newSet = new Vector();
                if (array != null)
                {
                    for (int i = 0; i < array.length; i++)
                    {
                        if (array[i] == null)
                        {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
					      new Object[] {"com.seldelor.platform.model.topology.sys.ServiceAccessPoint"}));
                        }
                        else
                        {
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                            newSet.add((com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo)bj); 
                        }
                    }
                }
                if (SAPs_ == null || overwrite)
                {
                                    // Same handling as for advertisedInterfaces, with AccessedVia
                                    // as the relation class.
                                    updateMap.add(this, new JdoArrayUpdate(this, "SAPs", newSet.toArray(new com.seldelor.platform.model.topology.sys.ServiceAccessPoint[0]),false, AccessedVia.class, false));
                                    if (updateNow)
                                    {
                                        log_.debug("Updating Now SAPs");
                                        SAPs_ = newSet;
                                    }

                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (obj.hasActivities())
            {
                com.seldelor.platform.model.topology.process.Activity[] array = obj.getActivities();
                List newSet = new Vector();
                if (array != null)
                {
                    for (int i = 0; i < array.length; i++)
                    {
                        if (array[i] == null)
                        {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
					      new Object[] {"com.seldelor.platform.model.topology.process.Activity"}));
                        }
                        else
                        {
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                            newSet.add((com.seldelor.topomgr.jdo.topology.process.ActivityJdo)bj); 
                        }
                    }
                }
                if (activities_ == null || overwrite)
                {
                                    // Same handling as for advertisedInterfaces, with Performs as
                                    // the relation class.
                                    updateMap.add(this, new JdoArrayUpdate(this, "activities", newSet.toArray(new com.seldelor.platform.model.topology.process.Activity[0]),false, Performs.class, false));
                                    if (updateNow)
                                    {
                                        log_.debug("Updating Now activities");
                                        activities_ = newSet;
                                    }

                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (obj.hasLastLifecycleStateTime() && ((lastLifecycleStateTime_ == null)||overwrite))
            {
                updateMap.add(this,
					    new JdoPrimitiveUpdate(this, "lastLifecycleStateTime",
                            new Long(obj.getLastLifecycleStateTime())));
		        if (updateNow)
		        {
                            lastLifecycleStateTime_ = new Long(obj.getLastLifecycleStateTime());
                        }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (obj.hasLastAuditTime() && ((lastAuditTime_ == null)||overwrite))
            {
                updateMap.add(this,
					    new JdoPrimitiveUpdate(this, "lastAuditTime",
                            new Long(obj.getLastAuditTime())));
		        if (updateNow)
		        {
                            lastAuditTime_ = new Long(obj.getLastAuditTime());
                        }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (obj.hasLifecycleState() && ((lifecycleState_ == null)||overwrite))
            {
                updateMap.add(this,
					    new JdoPrimitiveUpdate(this, "lifecycleState",
                            new Integer(obj.getLifecycleState())));
		        if (updateNow)
		        {
                            lifecycleState_ = new Integer(obj.getLifecycleState());
                        }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (obj.hasPrimaryOwner())
            {
      		    com.seldelor.platform.model.topology.process.OrganizationalEntity objVal = (com.seldelor.platform.model.topology.process.OrganizationalEntity)obj.getPrimaryOwner();
		        // The owner is persisted first, and it is linked with an Owns relation only when
		        // the field is unset or overwrite is true.
		        BaseJdo bj = (OrganizationalEntityJdo)persistOther(objVal, guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                                if (primaryOwner_ == null || overwrite) {
                                updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, Owns.class,false));
                if (updateNow)
                {
                    primaryOwner_ = (OrganizationalEntityJdo)bj;
                }
                    }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (obj.hasAssetID() && ((assetID_ == null)||overwrite))
            {
                String strVal = purifyString(obj.getAssetID(),192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                    log_.debug("BiDi Transf of" + "assetID");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                updateMap.add(this,
					    new JdoPrimitiveUpdate(this, "assetID", strVal));
		        if (updateNow)
		        {
                            assetID_ = strVal;
                        }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (obj.hasAssetTag() && ((assetTag_ == null)||overwrite))
            {
                String strVal = purifyString(obj.getAssetTag(),192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                    log_.debug("BiDi Transf of" + "assetTag");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                updateMap.add(this,
					    new JdoPrimitiveUpdate(this, "assetTag", strVal));
		        if (updateNow)
		        {
                            assetTag_ = strVal;
                        }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (obj.hasCICategory() && ((CICategory_ == null)||overwrite))
            {
                String strVal = purifyString(obj.getCICategory(),192);
                if (obj.hasBidiFormat() && bidiFlag != 3)
                {
                    log_.debug("BiDi Transf of" + "CICategory");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
                updateMap.add(this,
					    new JdoPrimitiveUpdate(this, "CICategory", strVal));
		        if (updateNow)
		        {
                            CICategory_ = strVal;
                        }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (obj.hasLastAuditState() && ((lastAuditState_ == null)||overwrite))
            {
                updateMap.add(this,
					    new JdoPrimitiveUpdate(this, "lastAuditState",
                            new Integer(obj.getLastAuditState())));
		        if (updateNow)
		        {
                            lastAuditState_ = new Integer(obj.getLastAuditState());
                        }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        return;
    }
    catch (Exception ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

        // A MissingKeyException from a nested persist propagates unchanged; any other exception is
        // converted into one, so callers deal with a single checked type.
        if (ex instanceof MissingKeyException)
        {
            throw (MissingKeyException)ex;
        }
        else
        {
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
}

    /**
     * Copies every non-null attribute of this record onto copyToJdo. Fields that are null here
     * leave the target's values alone. version, pk, deleted, runId, priority and cmdbSource are
     * not copied, so the target keeps the values from its own construction. Lists and related JDOs
     * are shared by reference, not cloned.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // A target of another class is rejected with a logged error, and nothing is copied.
        if (!(copyToJdo instanceof SoftwareModuleJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        SoftwareModuleJdo jdo = (SoftwareModuleJdo)copyToJdo;
        try
        {
        if (this.parentSoftwareModule_ != null)
        {
            // The parent reference goes through updateMap.checkForMorphTarget before assignment,
            // unlike file_ and primaryOwner_, which are copied directly.
            jdo.parentSoftwareModule_ =
                         (AppServerJdo)
                         updateMap.checkForMorphTarget(this.parentSoftwareModule_);
        }
            if (fileName_ != null)
                jdo.fileName_ = this.fileName_;
            if (name_ != null)
                jdo.name_ = this.name_;
            if (managedSystemName_ != null)
                jdo.managedSystemName_ = this.managedSystemName_;
        if (this.file_ != null)
        {
            jdo.file_ = this.file_;
        }
            if (contextIp_ != null)
                jdo.contextIp_ = this.contextIp_;

            if (createdBy_ != null)
                jdo.createdBy_ = this.createdBy_;


            if (objectType_ != null)
                jdo.objectType_ = this.objectType_;
            if (bidiFormat_ != null)
                jdo.bidiFormat_ = this.bidiFormat_;
            if (CDMSource_ != null)
                jdo.CDMSource_ = this.CDMSource_;
            if (label_ != null)
                jdo.label_ = this.label_;
            if (bidiFlag_ != null)
                jdo.bidiFlag_ = this.bidiFlag_;
            if (description_ != null)
                jdo.description_ = this.description_;
            if (guid_ != null)
                jdo.guid_ = this.guid_;
            if (adminState_ != null)
                jdo.adminState_ = this.adminState_;

            if (lastModifiedTime_ != null)
                jdo.lastModifiedTime_ = this.lastModifiedTime_;

            if (sourceToken_ != null)
                jdo.sourceToken_ = this.sourceToken_;

            if (displayName_ != null)
                jdo.displayName_ = this.displayName_;

            if (lastModifiedBy_ != null)
                jdo.lastModifiedBy_ = this.lastModifiedBy_;

                if (advertisedInterfaces_ != null)
                    jdo.advertisedInterfaces_ = this.advertisedInterfaces_;
                if (SAPs_ != null)
                    jdo.SAPs_ = this.SAPs_;
                if (activities_ != null)
                    jdo.activities_ = this.activities_;
            if (lastLifecycleStateTime_ != null)
                jdo.lastLifecycleStateTime_ = this.lastLifecycleStateTime_;
            if (lastAuditTime_ != null)
                jdo.lastAuditTime_ = this.lastAuditTime_;
            if (lifecycleState_ != null)
                jdo.lifecycleState_ = this.lifecycleState_;
        if (this.primaryOwner_ != null)
        {
            jdo.primaryOwner_ = this.primaryOwner_;
        }
            if (assetID_ != null)
                jdo.assetID_ = this.assetID_;
            if (assetTag_ != null)
                jdo.assetTag_ = this.assetTag_;
            if (CICategory_ != null)
                jdo.CICategory_ = this.CICategory_;
            if (lastAuditState_ != null)
                jdo.lastAuditState_ = this.lastAuditState_;

        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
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
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
    }
    
    
    /**
     * Restoring only clears the deleted flag; no attributes or references change.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
        return;
    }




//Utility Methods
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts a comparison with an empty visited-pair map.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Field-by-field diff against o, recursing into file_, primaryOwner_ and the three lists. Each
     * (this, o) pair is recorded in refMap before any recursion, so a pair met again returns an
     * empty result instead of looping. When o is not a SoftwareModuleJdo, the empty result is
     * returned. includeDynamic and includeDeep are only passed on to nested comparisons.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    if (refMap.get(this,o) != null)
    {
                    return new ObjectCompareResults(this, o);
    }
    // Registering the results before recursion is what ends cycles between records that refer to
    // each other.
    ObjectCompareResults results = new ObjectCompareResults(this, o);
    refMap.put(this, o, results);
    SoftwareModuleJdo obj;
    try
    {
        obj = (SoftwareModuleJdo)o;
    }
        catch (Exception ex)
        {
                return results;
        }

        // Scalar fields use a three-way test. If one side is null, the pair is recorded with null
        // on that side; if both are set and unequal, both values are recorded; if they are equal
        // or both null, nothing is recorded. For example, a.war against null gives (a.war, null),
        // and a.war against b.war gives (a.war, b.war).
        if (fileName_ != null || obj.fileName_ != null) {
                if (fileName_ == null)
                {
            results.addNestedResults("fileName", new PrimitiveCompareResults(null, obj.fileName_));
                }
                else if (obj.fileName_ == null)
                {
                        results.addNestedResults("fileName", new PrimitiveCompareResults(fileName_, null));
                }
                else if (!fileName_.equals(obj.fileName_))
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = fileName");
            results.addNestedResults("fileName", new PrimitiveCompareResults(fileName_, obj.fileName_));
                }

        }


        if (name_ != null || obj.name_ != null) {
                if (name_ == null)
                {
            results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
                }
                else if (obj.name_ == null)
                {
                        results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
                }
                else if (!name_.equals(obj.name_))
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = name");
            results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
                }

        }


        // For related JDOs, presence on only one side is reported as ObjectCompareResults with
        // null on the missing side. When both sides exist, the nested comparison is added only if
        // it found differences.
        if (file_ == null && obj.file_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = file");
            results.addNestedResults("file", new ObjectCompareResults(null, obj.file_));
        }
        else if (file_ != null && obj.file_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = file");
            results.addNestedResults("file", new ObjectCompareResults(file_, null));
        }
        else if (file_ != null || obj.file_ != null) {
            ObjectCompareResults r = file_.compareJdo(obj.file_, includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
            {
                results.addNestedResults("file", r);
            }
        }

        // contextIp, objectType, CDMSource, displayName and the parent link have no comparison
        // block, so differences in them never appear in the results.
        if (managedSystemName_ != null || obj.managedSystemName_ != null) {
                if (managedSystemName_ == null)
                {
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
                }
                else if (obj.managedSystemName_ == null)
                {
                        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
                }
                else if (!managedSystemName_.equals(obj.managedSystemName_))
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = managedSystemName");
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
                }

        }


            if (createdBy_ != null || obj.createdBy_ != null) {
                if (createdBy_ == null)
                {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
                }
                else if (obj.createdBy_ == null)
                {
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
                }
                else if (!createdBy_.equals(obj.createdBy_))
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = createdBy");
            results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
                }

            }



            if (bidiFormat_ != null || obj.bidiFormat_ != null) {
                if (bidiFormat_ == null)
                {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
                }
                else if (obj.bidiFormat_ == null)
                {
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
                }
                else if (!bidiFormat_.equals(obj.bidiFormat_))
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = bidiFormat");
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
                }

            }

            if (label_ != null || obj.label_ != null) {
                if (label_ == null)
                {
            results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
                }
                else if (obj.label_ == null)
                {
                        results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
                }
                else if (!label_.equals(obj.label_))
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = label");
            results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
                }

            }

            if (bidiFlag_ != null || obj.bidiFlag_ != null) {
                if (bidiFlag_ == null)
                {
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
                }
                else if (obj.bidiFlag_ == null)
                {
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
                }
                else if (!bidiFlag_.equals(obj.bidiFlag_))
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = bidiFlag");
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
                }

            }

            if (description_ != null || obj.description_ != null) {
                if (description_ == null)
                {
            results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
                }
                else if (obj.description_ == null)
                {
                        results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
                }
                else if (!description_.equals(obj.description_))
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = description");
            results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
                }

            }

            if (guid_ != null || obj.guid_ != null) {
                if (guid_ == null)
                {
            results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
                }
                else if (obj.guid_ == null)
                {
                        results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
                }
                else if (!guid_.equals(obj.guid_))
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = guid");
            results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
                }

            }

            if (adminState_ != null || obj.adminState_ != null) {
                if (adminState_ == null)
                {
            results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
                }
                else if (obj.adminState_ == null)
                {
                        results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
                }
                else if (!adminState_.equals(obj.adminState_))
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = adminState");
            results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
                }

            }

            if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
                if (lastModifiedTime_ == null)
                {
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
                }
                else if (obj.lastModifiedTime_ == null)
                {
                        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
                }
                else if (!lastModifiedTime_.equals(obj.lastModifiedTime_))
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = lastModifiedTime");
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
                }

            }


            if (sourceToken_ != null || obj.sourceToken_ != null) {
                if (sourceToken_ == null)
                {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
                }
                else if (obj.sourceToken_ == null)
                {
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
                }
                else if (!sourceToken_.equals(obj.sourceToken_))
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = sourceToken");
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
                }

            }




            if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
                if (lastModifiedBy_ == null)
                {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
                }
                else if (obj.lastModifiedBy_ == null)
                {
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
                }
                else if (!lastModifiedBy_.equals(obj.lastModifiedBy_))
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
                }

            }

        // Lists are compared by pairing elements with the element type's similarJdo. The left pass
        // deep-compares each left element with the first similar right element and records left
        // elements that have no partner. The right pass only records right elements with no
        // similar left one. For example, left {A, B} and right {B2, C} with B similar to B2 give a
        // match entry if B and B2 differ, a left entry for A and a right entry for C.
        com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
        java.util.Collection left = advertisedInterfaces_;
        java.util.Collection right = obj.advertisedInterfaces_;
        // Two lists that are both null or empty skip the comparison, so null and empty compare as
        // equal here.
        if ((left != null && left.size() != 0) ||
                (right != null && right.size() != 0) )
        {
            if (left != null)
            {
            java.util.Iterator leftIter = left.iterator();
            while (leftIter.hasNext())
            {
                com.seldelor.topomgr.jdo.topology.process.InterfaceJdo jdoLeft = (com.seldelor.topomgr.jdo.topology.process.InterfaceJdo)leftIter.next();
                boolean matchFound = false;
                if (right != null)
                {
                    java.util.Iterator rightIter = right.iterator();
                    while (rightIter.hasNext())
                    {
                        com.seldelor.topomgr.jdo.topology.process.InterfaceJdo jdoRight = (com.seldelor.topomgr.jdo.topology.process.InterfaceJdo)rightIter.next();
                        if (jdoLeft.similarJdo(jdoRight))
                        {
                            ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            matchFound = true;
                            // Only the first similar right element is used; later similar ones are
                            // never compared with this left element.
                            break;
                        }
                    }
                }
                if (!matchFound)
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = advertisedInterfaces, left missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
            }
            }

            if (right != null)
            {
            java.util.Iterator rightIter = right.iterator();
            while (rightIter.hasNext())
            {
                com.seldelor.topomgr.jdo.topology.process.InterfaceJdo jdoRight = (com.seldelor.topomgr.jdo.topology.process.InterfaceJdo)rightIter.next();
                boolean matchFound = false;
                if (left != null)
                {
                    java.util.Iterator leftIter = left.iterator();
                    while (leftIter.hasNext())
                    {
                        com.seldelor.topomgr.jdo.topology.process.InterfaceJdo jdoLeft = (com.seldelor.topomgr.jdo.topology.process.InterfaceJdo)leftIter.next();
                        if (jdoRight.similarJdo(jdoLeft))
                        {
                            matchFound = true;
                            break;
                        }
                    }
                }
                if (!matchFound)
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = advertisedInterfaces, right missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
            }
            }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("advertisedInterfaces", arrayCmp);
        }

        // Same pairing for service access points, collected in its own result under the SAPs key.
        com.seldelor.comparison.ArrayCompareResults arrayCmp1 = new com.seldelor.comparison.ArrayCompareResults();
        java.util.Collection left1 = SAPs_;
        java.util.Collection right1 = obj.SAPs_;
        if ((left1 != null && left1.size() != 0) ||
                (right1 != null && right1.size() != 0) )
        {
            if (left1 != null)
            {
            java.util.Iterator leftIter = left1.iterator();
            while (leftIter.hasNext())
            {
                com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo jdoLeft = (com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo)leftIter.next();
                boolean matchFound = false;
                if (right1 != null)
                {
                    java.util.Iterator rightIter = right1.iterator();
                    while (rightIter.hasNext())
                    {
                        com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo jdoRight = (com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo)rightIter.next();
                        if (jdoLeft.similarJdo(jdoRight))
                        {
                            ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                            if (!r.isEmpty()) {
                                arrayCmp1.addNestedResultsMatch(r);
                            }
                            matchFound = true;
                            break;
                        }
                    }
                }
                if (!matchFound)
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = SAPs, left missing");
                    arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
            }
            }

            if (right1 != null)
            {
            java.util.Iterator rightIter = right1.iterator();
            while (rightIter.hasNext())
            {
                com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo jdoRight = (com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo)rightIter.next();
                boolean matchFound = false;
                if (left1 != null)
                {
                    java.util.Iterator leftIter = left1.iterator();
                    while (leftIter.hasNext())
                    {
                        com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo jdoLeft = (com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo)leftIter.next();
                        if (jdoRight.similarJdo(jdoLeft))
                        {
                            matchFound = true;
                            break;
                        }
                    }
                }
                if (!matchFound)
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = SAPs, right missing");
                    arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
            }
            }
        }
        if (!arrayCmp1.isEmpty()) {
            results.addNestedResults("SAPs", arrayCmp1);
        }

        // Same pairing for activities, collected in its own result under the activities key.
        com.seldelor.comparison.ArrayCompareResults arrayCmp2 = new com.seldelor.comparison.ArrayCompareResults();
        java.util.Collection left2 = activities_;
        java.util.Collection right2 = obj.activities_;
        if ((left2 != null && left2.size() != 0) ||
                (right2 != null && right2.size() != 0) )
        {
            if (left2 != null)
            {
            java.util.Iterator leftIter = left2.iterator();
            while (leftIter.hasNext())
            {
                com.seldelor.topomgr.jdo.topology.process.ActivityJdo jdoLeft = (com.seldelor.topomgr.jdo.topology.process.ActivityJdo)leftIter.next();
                boolean matchFound = false;
                if (right2 != null)
                {
                    java.util.Iterator rightIter = right2.iterator();
                    while (rightIter.hasNext())
                    {
                        com.seldelor.topomgr.jdo.topology.process.ActivityJdo jdoRight = (com.seldelor.topomgr.jdo.topology.process.ActivityJdo)rightIter.next();
                        if (jdoLeft.similarJdo(jdoRight))
                        {
                            ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                            if (!r.isEmpty()) {
                                arrayCmp2.addNestedResultsMatch(r);
                            }
                            matchFound = true;
                            break;
                        }
                    }
                }
                if (!matchFound)
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = activities, left missing");
                    arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
            }
            }

            if (right2 != null)
            {
            java.util.Iterator rightIter = right2.iterator();
            while (rightIter.hasNext())
            {
                com.seldelor.topomgr.jdo.topology.process.ActivityJdo jdoRight = (com.seldelor.topomgr.jdo.topology.process.ActivityJdo)rightIter.next();
                boolean matchFound = false;
                if (left2 != null)
                {
                    java.util.Iterator leftIter = left2.iterator();
                    while (leftIter.hasNext())
                    {
                        com.seldelor.topomgr.jdo.topology.process.ActivityJdo jdoLeft = (com.seldelor.topomgr.jdo.topology.process.ActivityJdo)leftIter.next();
                        if (jdoRight.similarJdo(jdoLeft))
                        {
                            matchFound = true;
                            break;
                        }
                    }
                }
                if (!matchFound)
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = activities, right missing");
                    arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
            }
            }
        }
        if (!arrayCmp2.isEmpty()) {
            results.addNestedResults("activities", arrayCmp2);
        }

            if (lastLifecycleStateTime_ != null || obj.lastLifecycleStateTime_ != null) {
                if (lastLifecycleStateTime_ == null)
                {
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, obj.lastLifecycleStateTime_));
                }
                else if (obj.lastLifecycleStateTime_ == null)
                {
                        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(lastLifecycleStateTime_, null));
                }
                else if (!lastLifecycleStateTime_.equals(obj.lastLifecycleStateTime_))
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = lastLifecycleStateTime");
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(lastLifecycleStateTime_, obj.lastLifecycleStateTime_));
                }

            }

            if (lastAuditTime_ != null || obj.lastAuditTime_ != null) {
                if (lastAuditTime_ == null)
                {
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, obj.lastAuditTime_));
                }
                else if (obj.lastAuditTime_ == null)
                {
                        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTime_, null));
                }
                else if (!lastAuditTime_.equals(obj.lastAuditTime_))
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = lastAuditTime");
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTime_, obj.lastAuditTime_));
                }

            }

            if (lifecycleState_ != null || obj.lifecycleState_ != null) {
                if (lifecycleState_ == null)
                {
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, obj.lifecycleState_));
                }
                else if (obj.lifecycleState_ == null)
                {
                        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleState_, null));
                }
                else if (!lifecycleState_.equals(obj.lifecycleState_))
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = lifecycleState");
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleState_, obj.lifecycleState_));
                }

            }


        // primaryOwner uses the same null handling and conditional nested comparison as file.
        if (primaryOwner_ == null && obj.primaryOwner_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, obj.primaryOwner_));
        }
        else if (primaryOwner_ != null && obj.primaryOwner_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(primaryOwner_, null));
        }
        else if (primaryOwner_ != null || obj.primaryOwner_ != null) {
            ObjectCompareResults r = primaryOwner_.compareJdo(obj.primaryOwner_, includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("primaryOwner", r);
            }
        }

            if (assetID_ != null || obj.assetID_ != null) {
                if (assetID_ == null)
                {
            results.addNestedResults("assetID", new PrimitiveCompareResults(null, obj.assetID_));
                }
                else if (obj.assetID_ == null)
                {
                        results.addNestedResults("assetID", new PrimitiveCompareResults(assetID_, null));
                }
                else if (!assetID_.equals(obj.assetID_))
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = assetID");
            results.addNestedResults("assetID", new PrimitiveCompareResults(assetID_, obj.assetID_));
                }

            }

            if (assetTag_ != null || obj.assetTag_ != null) {
                if (assetTag_ == null)
                {
            results.addNestedResults("assetTag", new PrimitiveCompareResults(null, obj.assetTag_));
                }
                else if (obj.assetTag_ == null)
                {
                        results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTag_, null));
                }
                else if (!assetTag_.equals(obj.assetTag_))
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = assetTag");
            results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTag_, obj.assetTag_));
                }

            }

            if (CICategory_ != null || obj.CICategory_ != null) {
                if (CICategory_ == null)
                {
            results.addNestedResults("CICategory", new PrimitiveCompareResults(null, obj.CICategory_));
                }
                else if (obj.CICategory_ == null)
                {
                        results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategory_, null));
                }
                else if (!CICategory_.equals(obj.CICategory_))
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = CICategory");
            results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategory_, obj.CICategory_));
                }

            }

            if (lastAuditState_ != null || obj.lastAuditState_ != null) {
                if (lastAuditState_ == null)
                {
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, obj.lastAuditState_));
                }
                else if (obj.lastAuditState_ == null)
                {
                        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditState_, null));
                }
                else if (!lastAuditState_.equals(obj.lastAuditState_))
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo - Diff = lastAuditState");
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditState_, obj.lastAuditState_));
                }

            }

    return results;
    }

    /**
     * Queries for a record with this GUID at any version other than 0 and reports whether one was
     * found. The record's own row counts as well unless its version is 0. The GUID string is bound
     * as a query parameter.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);
        return (runQuerySingle(
                filter, paramDecl, paramList,
                com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo.class,
                ctx.getPersistenceManager(), true) != null);
    }

} // End of SoftwareModuleJdo...
