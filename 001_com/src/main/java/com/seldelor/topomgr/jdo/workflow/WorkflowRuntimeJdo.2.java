package com.seldelor.topomgr.jdo.workflow;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.model.workflow.TaskRuntime;
import com.seldelor.platform.model.workflow.WorkflowRuntime;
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
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO-backed persistent form of a WorkflowRuntime. Each optional attribute is held as a nullable
 * object, so null means "not set". The getX methods throw AttributeNotSetException on null, hasX
 * reports whether a value is present, and setX stores it, boxing primitives.
 */
public class WorkflowRuntimeJdo
    extends BaseJdo
    implements WorkflowRuntime, PersistenceCapable
{

    private static Logger log_;

    /**
     * Removes obj from the start task list and returns true only if it was there. A null list is
     * first replaced by an empty Vector, so after this call startTasks is never null.
     */
    public boolean removeStartTasks(TaskRuntime obj)
    {
        boolean result = false;
        
        //if the vector is null, then we know the value cannot exist, until we
        //create a new vector
        if(jdoGetstartTasks_(this) == null)
        {
            // Creating the empty Vector here lets the contains() below run without a null check.
            // It also means even a failed remove leaves the attribute set.
            jdoSetstartTasks_(this, new Vector());
        }
        
        //if value exists in vector, then remove it, and set result to true.
        //otherwise, it cannot remove a value which is not in vector, so result is still 
        //false.
        if(jdoGetstartTasks_(this).contains(obj))
        {        
            // Vector.remove(Object) drops only the first equal element. If obj was added twice,
            // one copy stays and a second call is needed.
            jdoGetstartTasks_(this).remove(obj);
            result = true;
        }
        
        //return the result.
        return result;
    }
    
    /**
     * Getter pattern used for every optional attribute: null means unset and is reported by
     * exception rather than as a default such as 0. Callers should test hasX first, as
     * getAllAttributes does.
     */
    public long getAbortedTime()
        throws AttributeNotSetException
    {
        if ( jdoGetabortedTime_(this) == null )
            throw new AttributeNotSetException();
        return (long)jdoGetabortedTime_(this);
    }

    public void setAbortedTime(long a)
    {

        // The value is boxed so that null can stay reserved for "unset". Any call to
        // setAbortedTime, including with 0, makes hasAbortedTime true.
        jdoSetabortedTime_(this, new Long(a) );
    }

    public boolean hasAbortedTime()
    {
        return jdoGetabortedTime_(this) != null;
    }

    public long getCompletionTime()
        throws AttributeNotSetException
    {
        if ( jdoGetcompletionTime_(this) == null )
            throw new AttributeNotSetException();
        return (long)jdoGetcompletionTime_(this);
    }

    public void setCompletionTime(long a)
    {

        jdoSetcompletionTime_(this, new Long(a) );
    }

    public boolean hasCompletionTime()
    {
        return jdoGetcompletionTime_(this) != null;
    }

    public String getObjectType()
        throws AttributeNotSetException
    {
        if ( jdoGetobjectType_(this) == null )
            throw new AttributeNotSetException();
        return (String)jdoGetobjectType_(this);
    }

    public void setObjectType(String a)
    {

        jdoSetobjectType_(this, a );
    }

    public boolean hasObjectType()
    {
        return jdoGetobjectType_(this) != null;
    }

    public byte[] getExtendedAttributes()
        throws AttributeNotSetException
    {
        if ( jdoGetextendedAttributes_(this) == null )
            throw new AttributeNotSetException();
        return (byte[])jdoGetextendedAttributes_(this);
    }

    public void setExtendedAttributes(byte[] a)
    {

        jdoSetextendedAttributes_(this, a );
    }

    public boolean hasExtendedAttributes()
    {
        return jdoGetextendedAttributes_(this) != null;
    }

    public int getBidiFlag()
        throws AttributeNotSetException
    {
        if ( jdoGetbidiFlag_(this) == null )
            throw new AttributeNotSetException();
        return (int)jdoGetbidiFlag_(this);
    }

    public void setBidiFlag(int a)
    {

        jdoSetbidiFlag_(this, new Integer(a) );
    }

    public boolean hasBidiFlag()
    {
        return jdoGetbidiFlag_(this) != null;
    }

    public String getDescription()
        throws AttributeNotSetException
    {
        if ( jdoGetdescription_(this) == null )
            throw new AttributeNotSetException();
        return (String)jdoGetdescription_(this);
    }

    public void setDescription(String a)
    {

        jdoSetdescription_(this, a );
    }

    public boolean hasDescription()
    {
        return jdoGetdescription_(this) != null;
    }

    public Guid getCmdbSource()
        throws AttributeNotSetException
    {
        // cmdbSource is stored as a string and parsed into a Guid on each read. A stored string
        // that does not parse is logged and reported as unset. So hasCmdbSource can be true while
        // this getter still throws.
        if ( jdoGetcmdbSource_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        
        try
        {
            return new Guid(jdoGetcmdbSource_(this));
        }
        catch ( GuidFormatException ex )
        {
            log_.error( (String)TopomgrLocalizedMessages.
                getFormattedString("Jdo.E.2",new Object[] {jdoGetcmdbSource_(this)} ) );
            throw new AttributeNotSetException();
        }

    }

    public void setCmdbSource(Guid a)
    {
    
        // The Guid is kept in its string form. A null argument fails here with
        // NullPointerException rather than clearing the attribute.
        jdoSetcmdbSource_(this, a.toString() );
    }

    public boolean hasCmdbSource()
    {
        return jdoGetcmdbSource_(this) != null;
    }

    public Guid getGuid()
        throws AttributeNotSetException
    {
        if ( jdoGetguid_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        
        try
        {
            // Same parse-on-read rule as getCmdbSource: a malformed stored guid string surfaces as
            // AttributeNotSetException after being logged.
            return new Guid(jdoGetguid_(this));
        }
        catch ( GuidFormatException ex )
        {
            log_.error( (String) TopomgrLocalizedMessages
                .getFormattedString("Jdo.E.2",new Object[] {jdoGetguid_(this)} ) );
            throw new AttributeNotSetException();
        }

    }

    public void setGuid(Guid a)
    {
    
        // A null Guid throws NullPointerException here; there is no way to clear the guid through
        // this setter.
        jdoSetguid_(this, a.toString() );
    }

    public boolean hasGuid()
    {
        return jdoGetguid_(this) != null;
    }

    public String getCDMSource()
        throws AttributeNotSetException
    {
        if ( jdoGetCDMSource_(this) == null )
            throw new AttributeNotSetException();
        return (String)jdoGetCDMSource_(this);
    }

    public void setCDMSource(String a)
    {

        jdoSetCDMSource_(this, a );
    }

    public boolean hasCDMSource()
    {
        return jdoGetCDMSource_(this) != null;
    }

    public int getAdminState()
        throws AttributeNotSetException
    {
        if ( jdoGetadminState_(this) == null )
            throw new AttributeNotSetException();
        return (int)jdoGetadminState_(this);
    }

    public void setAdminState(int a)
    {

        jdoSetadminState_(this, new Integer(a) );
    }

    public boolean hasAdminState()
    {
        return jdoGetadminState_(this) != null;
    }

    public String getSourceToken()
        throws AttributeNotSetException
    {
        if ( jdoGetsourceToken_(this) == null )
            throw new AttributeNotSetException();
        return (String)jdoGetsourceToken_(this);
    }

    public void setSourceToken(String a)
    {

        jdoSetsourceToken_(this, a );
    }

    public boolean hasSourceToken()
    {
        return jdoGetsourceToken_(this) != null;
    }

    public String getContextIp()
        throws AttributeNotSetException
    {
        if ( jdoGetcontextIp_(this) == null )
            throw new AttributeNotSetException();
        return (String)jdoGetcontextIp_(this);
    }

    public void setContextIp(String a)
    {

        jdoSetcontextIp_(this, a );
    }

    public boolean hasContextIp()
    {
        return jdoGetcontextIp_(this) != null;
    }

    public String getLabel()
        throws AttributeNotSetException
    {
        if ( jdoGetlabel_(this) == null )
            throw new AttributeNotSetException();
        return (String)jdoGetlabel_(this);
    }

    public void setLabel(String a)
    {

        jdoSetlabel_(this, a );
    }

    public boolean hasLabel()
    {
        return jdoGetlabel_(this) != null;
    }

    public String getBidiFormat()
        throws AttributeNotSetException
    {
        if ( jdoGetbidiFormat_(this) == null )
            throw new AttributeNotSetException();
        return (String)jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String a)
    {

        jdoSetbidiFormat_(this, a );
    }

    public boolean hasBidiFormat()
    {
        return jdoGetbidiFormat_(this) != null;
    }



    /** 
     * Database utility routines.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(WorkflowRuntimeJdo.class,ctx.getVersion(),excludeSubclass,pm);
    }
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll but restricted to the run id taken from the request context, so
        // ctx.getRequestContext() must be non-null.
        return BaseJdo.getAllWithRunId(WorkflowRuntimeJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
    }    

    public static void gcJdo(TopologyActionContext ctx)
    {
        BaseJdo.gcJdo(WorkflowRuntimeJdo.class,ctx.getVersion(),ctx);
    }

    /**
     * Builds a name-to-value map of this object's attributes. Unset optional attributes are left
     * out as keys rather than stored with null values, so callers must use containsKey or a null
     * check. Primitive values are boxed.
     */
    public Map getAllAttributes()
    {
        
        Map m = new HashMap(13);
        
        // deleted, version, lastModifiedBy, createdBy and lastModifiedTime are written
        // unconditionally; every other entry is guarded by its hasX check.
        m.put("deleted", new Boolean(this.getDeleted()));
        m.put("version", new Long(this.getVersion()));
            try  
            {
                if(this.hasRuntimeId())
                    m.put("runtimeId", new Long(this.getRuntimeId()));
            }
            catch (AttributeNotSetException ex)
            {
                // Each attribute has its own try block, so one failing getter is logged and
                // skipped while the rest of the map is still filled in.
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasName())
                    m.put("name", this.getName());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasTaskCount())
                    m.put("taskCount", new Integer(this.getTaskCount()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasTransitions())
                    m.put("transitions", this.getTransitions());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasStartTime())
                    m.put("startTime", new Long(this.getStartTime()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasDueTime())
                    m.put("dueTime", new Long(this.getDueTime()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasErrorTime())
                    m.put("errorTime", new Long(this.getErrorTime()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasSimulation())
                    m.put("simulation", new Boolean(this.getSimulation()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasTasks())
                    m.put("tasks", this.getTasks());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasErrorCount())
                    m.put("errorCount", new Integer(this.getErrorCount()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasRollbackTime())
                    m.put("rollbackTime", new Long(this.getRollbackTime()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasStatus())
                    m.put("status", new Integer(this.getStatus()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasStartTasks())
                    m.put("startTasks", this.getStartTasks());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasAbortedTime())
                    m.put("abortedTime", new Long(this.getAbortedTime()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasCompletionTime())
                    m.put("completionTime", new Long(this.getCompletionTime()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasObjectType())
                    m.put("objectType", this.getObjectType());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasDisplayName())
                    m.put("displayName", this.getDisplayName());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasExtendedAttributes())
                    m.put("extendedAttributes", this.getExtendedAttributes());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasBidiFlag())
                    m.put("bidiFlag", new Integer(this.getBidiFlag()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            m.put("lastModifiedBy", this.getLastModifiedBy());
            
            try  
            {
                if(this.hasDescription())
                    m.put("description", this.getDescription());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                // Can throw despite hasCmdbSource being true when the stored string is not a valid
                // Guid. The catch below then leaves the key out.
                if(this.hasCmdbSource())
                    m.put("cmdbSource", this.getCmdbSource());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            m.put("createdBy", this.getCreatedBy());
            
            try  
            {
                // Like cmdbSource, a malformed stored guid makes getGuid throw here, and "guid" is
                // then missing from the map.
                if(this.hasGuid())
                    m.put("guid", this.getGuid());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasCDMSource())
                    m.put("CDMSource", this.getCDMSource());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasAdminState())
                    m.put("adminState", new Integer(this.getAdminState()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasSourceToken())
                    m.put("sourceToken", this.getSourceToken());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasContextIp())
                    m.put("contextIp", this.getContextIp());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasLabel())
                    m.put("label", this.getLabel());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasBidiFormat())
                    m.put("bidiFormat", this.getBidiFormat());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
          m.put("lastModifiedTime", new Long(this.getLastModifiedTime()));
          
        return m;
    }

    /**
     * Generate the displayName string.
     *
     * @exception AttributeNotSetException Exception when there is not enough information to
     * generate the displayName.
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        // Uses the name attribute when it is set and non-empty. Otherwise it falls back to naming
        // rule 0 (runtimeId). It throws only if both give an empty result.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        
        disabled = false;
        if ( hasName() )
        {
            str = str + getName();
        }
        else
        {
            attrNotSet = true;
        }
        
        
        // An empty name counts the same as an unset one and falls through to the naming rule.
        if ( !attrNotSet && str != null && !str.equals(""))
        {
            name = name + str;
        }
        else
        {
            log_.debug("attribute name not set");
    
            //first, try all naming rules first.
            name = generateDisplayNameWithNamingRule0();
            
            //if non of the naming rule generates a meaningful
            //displayname, then throw AttributeNotSetException.
            if(name == null || name.equals(""))
            {
                // Naming rule 0 returns "" rather than throwing when runtimeId is unset, so the
                // empty check here is what turns that case into an exception.
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }


        // Every successful path, whether from name or runtimeId, passes through purifyString with
        // the same limit.
        return purifyString(name, 192);
    }

    /**
     * Generate the displayName string according to the naming rule 0, and 
     * the naming rule attribute names.
     *
     * Naming rule:
     *     runtimeId
     *
     * @exception AttributeNotSetException throws when the attribute needed to generate display name is not set.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
   {
        // Returns the runtimeId as decimal text, or "" when runtimeId is unset. The empty string
        // signals failure to the caller instead of an exception.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if ( hasRuntimeId() )
        {
            // String concatenation of the long, e.g. runtimeId 42 gives "42". Once runtimeId is
            // set, str is never null or empty.
            str = str + getRuntimeId();
        }
        else
        {
            attrNotSet = true;
        }

        if ( disabled && !disabledExist )
        {
            log_.debug("attribute runtimeId is disabled and not set");
        }
        else if ( ( disabled && disabledExist ) || attrNotSet || str == null || str.equals("") )
        {
            log_.debug("attribute runtimeId not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name = name + str;
        }

        return name;
    }

    /**
     * Convenience overload: persists with a fresh, empty source-token-to-guid map.
     */
    public static WorkflowRuntimeJdo persistJdo(WorkflowRuntime obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.workflow.WorkflowRuntime, TopologyActionContext)");
        WorkflowRuntimeJdo returnValue = null;
        returnValue = WorkflowRuntimeJdo.persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.workflow.WorkflowRuntime, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Resolves guids for obj, optionally merges duplicate masters, then persists obj and applies
     * queued updates. With guid aliasing on, it finally rewrites guids over a raw JDBC connection.
     */
    public static WorkflowRuntimeJdo persistJdo(WorkflowRuntime obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.workflow.WorkflowRuntime, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            // guidMap stays null if this call throws; the persist below then receives null.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,ctx.getVersion());

            // Determine masters (if any)
            if ( ( props.getReconciliationEnhancementsEnabled() ) &&
                    ( props.getReconciliationMergeEnabled() ) )
            {
                // Merging happens only when more than one master guid matches obj. Zero or one
                // master needs no election.
                List masterGuids = WorkflowRuntimeJdo.getGuidMasters(obj, guidMap);

                // If duplicates exist
                if ( ( masterGuids != null ) && ( masterGuids.size() > 1 ) )
                {
                    // Get array of masters for durable election
                    ArrayList masterJdos = new ArrayList();
                    for ( int i = 0; i < masterGuids.size(); i++ )
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Position i of masterJdos matches position i of masterGuids. A lookup may
                        // yield null; the merge loop below skips such entries.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // Elect durable master and drop it from the list of masters to merge
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // After this line masterJdos holds only the masters to fold into the durable
                    // one. List.remove(Object) drops the first equal entry.
                    masterJdos.remove(durableJdo);

                    // Update the guid list with the durableMaster in position 0
                    GuidResult gResult = WorkflowRuntimeJdo.getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the durable guid to the front. For example, guids [A, B, C] with
                    // durable C become [A, B] and then [C, A, B]. If C was absent, it is simply
                    // inserted at position 0.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Merge durable with remaining matching CIs
                    for ( int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if ( transientJdo != null )
                        {
                            // Merge changes are collected in updateMap and are not written until
                            // updatePersistentStore runs after the persist.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                } // end if masterGuids
            } // end if merge enabled

            if ( props.getTopomgrGuidAliasing() )
            {
                // Correlation runs after any merge, so it sees the guid list with the durable
                // master first.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            // Any failure in guid computation, merging or correlation, including Errors, is only
            // logged. Persistence still continues with whatever guidMap and updateMap hold at this
            // point.
            log_.error((String)TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // Persists obj first; the queued merge updates are applied only afterwards.
        WorkflowRuntimeJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing())
        {
            // The connection comes directly from the Kodo persistence manager, which is why it
            // must be closed in the finally block below.
            Connection conn = (Connection)
                ((KodoPersistenceManager) ctx.getPersistenceManager())
                .getConnection();

            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    // A close failure is logged and not rethrown, so it cannot mask an exception
                    // from updateGuids or change the returned jdo.
                    conn.close();
                }
                catch (Exception ex)
                {
                    log_.error("Unexpected error",ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.workflow.WorkflowRuntime, Map, TopologyActionContext)");
        return jdo;
    }

}
