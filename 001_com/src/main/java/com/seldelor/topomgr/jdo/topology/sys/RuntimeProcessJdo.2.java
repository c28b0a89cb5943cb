package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.TcpPort;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a RuntimeProcess. Every attribute is read and written through its
 * jdoGet/jdoSet accessor, and a null stored value means the attribute is unset. Each getter throws
 * AttributeNotSetException on null, and each has method reports non-null. List-valued attributes
 * are held as Vectors and handed out as fresh arrays.
 */
public class RuntimeProcessJdo extends BaseJdo 
  implements PersistenceCapable, RuntimeProcess
{

    private static Logger log_;
  
    /**
     * This attribute specifies the windows services that were running
     * in this process.
     */
   public void setWindowsServices(WindowsService[] windowsServices) 
    {
        // Replaces the whole list, so earlier entries are dropped. The array must be non-null. Its
        // elements are added as given, so unlike addWindowsServices this keeps duplicates and
        // nulls. An empty array leaves the attribute set but empty.
        jdoSetwindowsServices_(this,new Vector());

        for(int i=0;i<windowsServices.length;i++) {
            jdoGetwindowsServices_(this).add(windowsServices[i]);
        }

    }

    public boolean hasWindowsServices() {
        return jdoGetwindowsServices_(this) != null;
    }

    /**
     * Lazily creates the list on first add. Duplicates are rejected by equals through contains, a
     * linear scan, and the return value tells whether the list changed.
     */
    public boolean addWindowsServices(WindowsService obj) {
        

        if(jdoGetwindowsServices_(this) == null) {
            jdoSetwindowsServices_(this,new Vector());
        }

        if(!(jdoGetwindowsServices_(this).contains(obj))) {
            jdoGetwindowsServices_(this).add(obj);
            return true;
        }

        return false;
    }

    /**
     * Returns false when obj is absent. A null list is first replaced by an empty one, so after
     * this call hasWindowsServices returns true even if nothing was ever added.
     */
    public boolean removeWindowsServices(WindowsService obj) {
       
        if(jdoGetwindowsServices_(this) == null) {
            jdoSetwindowsServices_(this,new Vector());
        }

        if(jdoGetwindowsServices_(this).contains(obj)) {
            jdoGetwindowsServices_(this).remove(obj);
            return true;
        }

        return false;
    }

    
    /**
     * This attribute specifies the current working directory used 
     * by this process.
     */
    public String getCWD() throws AttributeNotSetException
    {
        if (jdoGetCWD_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetCWD_(this);
    }

    public void setCWD(String cwd)
    {
        jdoSetCWD_(this, cwd);
    }

    public boolean hasCWD() {
        return jdoGetCWD_(this) != null;
    }

    
    /**
     * This attribute specifies the executable that was started in
     * this process.
     */
    public DataFile getExecutable() throws AttributeNotSetException
    {
        if (jdoGetexecutable_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetexecutable_(this);
    }

    public void setExecutable(DataFile executable)
    {
        // The cast means only DataFileJdo instances can be stored; any other DataFile
        // implementation throws ClassCastException. A null argument passes the cast and clears the
        // attribute.
        jdoSetexecutable_(this, (DataFileJdo)executable);
    }

    public boolean hasExecutable() 
    {
        return jdoGetexecutable_(this) != null;
    }

    
    /**
     * This attribute specifies the listening addresses of this process.
     */
    public BindAddress[] getListenPorts() throws AttributeNotSetException
    {
        if (jdoGetlistenPorts_(this) == null)
            throw new AttributeNotSetException();

        // Copies into a new array in the list's iteration order, so resizing or reordering the
        // returned array does not touch the stored list. An empty list yields a zero-length array,
        // which differs from unset and its exception.
        BindAddress[] result = new BindAddress[jdoGetlistenPorts_(this).size()];
        Iterator iter = jdoGetlistenPorts_(this).iterator();
        int i=0;
        while(iter.hasNext()) {
            result[i] = (BindAddress) iter.next();
            i++;
        }

        return result;
    }

    public void setListenPorts(BindAddress[] listenPorts)
    {
        // Replaces the whole list. The array must be non-null, and duplicates or nulls in it are
        // kept as given. An empty array makes hasListenPorts true and getListenPorts return a
        // zero-length array.
        jdoSetlistenPorts_(this,new Vector());

        for(int i=0;i<listenPorts.length;i++) {
            jdoGetlistenPorts_(this).add(listenPorts[i]);
        }

    }

    public boolean hasListenPorts() {
        return jdoGetlistenPorts_(this) != null;
    }

    /**
     * Lazily creates the list and rejects entries already present by equals. Returns true only
     * when the port was appended.
     */
    public boolean addListenPorts(BindAddress obj) {
      

        if(jdoGetlistenPorts_(this) == null) {
            jdoSetlistenPorts_(this,new Vector());
        }

        if(!(jdoGetlistenPorts_(this).contains(obj))) {
            jdoGetlistenPorts_(this).add(obj);
            return true;
        }

        return false;
    }

    /**
     * Same as removeWindowsServices: an unset list becomes an empty list, so hasListenPorts turns
     * true even when this returns false.
     */
    public boolean removeListenPorts(BindAddress obj) {
       
        if(jdoGetlistenPorts_(this) == null) {
            jdoSetlistenPorts_(this,new Vector());
        }

        if(jdoGetlistenPorts_(this).contains(obj)) {
            jdoGetlistenPorts_(this).remove(obj);
            return true;
        }

        return false;
    }

    
    /**
     * This attribute specifies the tcp ports of this process.
     */
    public TcpPort[] getTcpPorts() throws AttributeNotSetException
    {
        if (jdoGettcpPorts_(this) == null)
            throw new AttributeNotSetException();

        // Same copy-out rule as getListenPorts: new array, list order, zero length for an empty
        // but set list.
        TcpPort[] result = new TcpPort[jdoGettcpPorts_(this).size()];
        Iterator iter = jdoGettcpPorts_(this).iterator();
        int i=0;
        while(iter.hasNext()) {
            result[i] = (TcpPort) iter.next();
            i++;
        }

        return result;
    }

    public void setTcpPorts(TcpPort[] tcpPorts)
    {
        // Replaces the whole list. The array must be non-null, and duplicates or nulls in it are
        // kept as given.
        jdoSettcpPorts_(this,new Vector());

        for(int i=0;i<tcpPorts.length;i++) {
            jdoGettcpPorts_(this).add(tcpPorts[i]);
        }

    }

    public boolean hasTcpPorts() {
        return jdoGettcpPorts_(this) != null;
    }

    /**
     * Lazily creates the list and rejects entries already present by equals. Returns true only
     * when the port was appended.
     */
    public boolean addTcpPorts(TcpPort obj) {
      

        if(jdoGettcpPorts_(this) == null) {
            jdoSettcpPorts_(this,new Vector());
        }

        if(!(jdoGettcpPorts_(this).contains(obj))) {
            jdoGettcpPorts_(this).add(obj);
            return true;
        }

        return false;
    }

    /**
     * Same as removeWindowsServices: an unset list becomes an empty list, so hasTcpPorts turns
     * true even when this returns false.
     */
    public boolean removeTcpPorts(TcpPort obj) {
        

        if(jdoGettcpPorts_(this) == null) {
            jdoSettcpPorts_(this,new Vector());
        }

        if(jdoGettcpPorts_(this).contains(obj)) {
            jdoGettcpPorts_(this).remove(obj);
            return true;
        }

        return false;
    }

    
    /**
     * This attribute specifies the maximum number of file handles
     * used by this instance.
     */
    public int getFileDescriptorLimit() throws AttributeNotSetException
    {
        if (jdoGetfileDescriptorLimit_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetfileDescriptorLimit_(this).intValue();
    }

    public void setFileDescriptorLimit(int fileDescriptorLimit)
    {
        // The int is boxed for storage. This setter always leaves the attribute set, so it cannot
        // be used to clear it.
        jdoSetfileDescriptorLimit_(this, new Integer(fileDescriptorLimit));
    }

    public boolean hasFileDescriptorLimit() 
    {
        return jdoGetfileDescriptorLimit_(this) != null;
    }

    
    /**
     * This attribute specifies the process id of this process.
     */
    public long getPID() throws AttributeNotSetException
    {
        if (jdoGetPID_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetPID_(this).longValue();
    }

    public void setPID(long pid)
    {
        // The long is boxed for storage. A pid can be set here but never cleared through this
        // setter.
        jdoSetPID_(this, new Long(pid));
    }

    public boolean hasPID() 
    {
        return jdoGetPID_(this) != null;
    }

    
    /**
     * This attribute describes the roles of this process.
     */
    public Role[] getRoles() throws AttributeNotSetException
    {
        if (jdoGetroles_(this) == null)
            throw new AttributeNotSetException();

        // Same copy-out rule as getListenPorts: new array, list order, zero length for an empty
        // but set list.
        Role[] result = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i=0;
        while(iter.hasNext()) {
            result[i] = (Role) iter.next();
            i++;
        }

        return result;
    }

    public void setRoles(Role[] roles)
    {
        
        // Replaces the whole list. The array must be non-null, and duplicates or nulls in it are
        // kept as given.
        jdoSetroles_(this,new Vector());

        for(int i=0;i<roles.length;i++) {
            jdoGetroles_(this).add(roles[i]);
        }

    }

    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    }

    /**
     * Lazily creates the list and rejects entries already present by equals. Returns true only
     * when the role was appended.
     */
    public boolean addRoles(Role obj) {
  

        if(jdoGetroles_(this) == null) {
            jdoSetroles_(this,new Vector());
        }

        if(!(jdoGetroles_(this).contains(obj))) {
            jdoGetroles_(this).add(obj);
            return true;
        }

        return false;
    }

    /**
     * Same as removeWindowsServices: an unset list becomes an empty list, so hasRoles turns true
     * even when this returns false.
     */
    public boolean removeRoles(Role obj) {
        

        if(jdoGetroles_(this) == null) {
            jdoSetroles_(this,new Vector());
        }

        if(jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).remove(obj);
            return true;
        }

        return false;
    }

    
    public String getManagedSystemName() throws AttributeNotSetException
    {
        if (jdoGetmanagedSystemName_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmanagedSystemName_(this);
    }

    public void setManagedSystemName(String managedSystemName)
    {
        jdoSetmanagedSystemName_(this, managedSystemName);
    }

    public boolean hasManagedSystemName() 
    {
        return jdoGetmanagedSystemName_(this) != null;
    }

    
    /**
     * Object type of this object instance.
     */
    @Override
    public String getObjectType() throws AttributeNotSetException
    {
        if (jdoGetobjectType_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetobjectType_(this);
    }

    @Override
    public void setObjectType(String objectType)
    {
       jdoSetobjectType_(this, objectType);
    }

    @Override
    public boolean hasObjectType() 
    {
        return jdoGetobjectType_(this) != null;
    }
    
    /**
     * This attribute contains serialized extended attributes.
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException
    {
        if (jdoGetextendedAttributes_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetextendedAttributes_(this);
    }

    public void setExtendedAttributes(byte[] extendedAttributes)
    {
        jdoSetextendedAttributes_(this, extendedAttributes);
    }

    public boolean hasExtendedAttributes() 
    {
        return jdoGetextendedAttributes_(this) != null;
    }

    
    /**
     * This attribute describes the bidi flag associated with an object.
     */
    public int getBidiFlag() throws AttributeNotSetException
    {
        if (jdoGetbidiFlag_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetbidiFlag_(this).intValue();
    }

    public void setBidiFlag(int bidiFlag)
    {
        // Boxed for storage; once set through this method the flag cannot be cleared by it.
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    public boolean hasBidiFlag() 
    {
        return jdoGetbidiFlag_(this) != null;
    }

   
    /**
     * This attribute describes the Description associated with an object.
     */
    public String getDescription() throws AttributeNotSetException
    {
        if (jdoGetdescription_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdescription_(this);
    }

    public void setDescription(String description)
    {
        jdoSetdescription_(this, description);
    }

    public boolean hasDescription() 
    {
        return jdoGetdescription_(this) != null;
    }

    
    /**
     * This attribute specifies the guid of the topology source.
     */
    @Override
    public Guid getCmdbSource() throws AttributeNotSetException
    {
        if (jdoGetcmdbSource_(this) == null)
            throw new AttributeNotSetException();

        // The stored form is a string, so it is parsed on every call and a new Guid is returned
        // each time. An unparseable value is logged and reported as unset, which callers cannot
        // tell apart from a null value.
        try {
            return new Guid(jdoGetcmdbSource_(this));
        }
        catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }

    @Override
    public void setCmdbSource(Guid guid)
    {
        // guid must be non-null because its string form is what gets stored. Passing null fails
        // here and does not clear the attribute.
        jdoSetcmdbSource_(this, guid.toString());
    }

    public boolean hasCmdbSource() 
    {
        return jdoGetcmdbSource_(this) != null;
    }

    
    /**
     * This attribute specifies the unique id of an object.
     */
    @Override
    public Guid getGuid() throws AttributeNotSetException
    {
        if (jdoGetguid_(this) == null)
            throw new AttributeNotSetException();

        // Same parse-on-read rule as getCmdbSource: a malformed stored string is logged and
        // surfaces as AttributeNotSetException.
        try {
            return new Guid(jdoGetguid_(this));
        }
        catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    public void setGuid(Guid guid)
    {
        // guid must be non-null; only its string form is persisted and getGuid parses it back.
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid() 
    {
        return jdoGetguid_(this) != null;
    }

    
    /**
     * This attribute specifies the CDM source of this object.
     */
    @Override
    public String getCDMSource() throws AttributeNotSetException
    {
        if (jdoGetCDMSource_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetCDMSource_(this);
    }

    @Override
    public void setCDMSource(String cdmSource)
    {
        jdoSetCDMSource_(this, cdmSource);
    }

    public boolean hasCDMSource() 
    {
        return jdoGetCDMSource_(this) != null;
    }

   
    /**
     * This attribute specifies the admin state of the object.
     */
    public int getAdminState() throws AttributeNotSetException
    {
        if (jdoGetadminState_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetadminState_(this).intValue();
    }

    public void setAdminState(int adminState)
    {
        // Boxed for storage; once set through this method the state cannot be cleared by it.
        jdoSetadminState_(this, new Integer(adminState));
    }

    public boolean hasAdminState() 
    {
        return jdoGetadminState_(this) != null;
    }

   
    /**
     * This attribute is a string identifying the source managed 
     * system where this object has been discovered from.
     */
    public String getSourceToken() throws AttributeNotSetException
    {
        if (jdoGetsourceToken_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String sourceToken)
    {
        jdoSetsourceToken_(this, sourceToken);
    }

    public boolean hasSourceToken() 
    {
        return jdoGetsourceToken_(this) != null;
    }

    
    /**
     * This attribute contains the context ip address of 
     * this entity. 
     */
    public String getContextIp() throws AttributeNotSetException
    {
        if (jdoGetcontextIp_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetcontextIp_(this);
    }

    public void setContextIp(String contextIp)
    {
        jdoSetcontextIp_(this, contextIp);
    }

    public boolean hasContextIp() 
    {
        return jdoGetcontextIp_(this) != null;
    }

    
    /**
     * This attribute specifies the label of this object.
     */
    @Override
    public String getLabel() throws AttributeNotSetException
    {
        if (jdoGetlabel_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetlabel_(this);
    }

    @Override
    public void setLabel(String label)
    {
        jdoSetlabel_(this, label);
    }

    @Override
    public boolean hasLabel() 
    {
        return jdoGetlabel_(this) != null;
    }

    
    /**
     * This attribute describes the bidi format associated with an 
     * object.
     */
    public String getBidiFormat() throws AttributeNotSetException
    {
        if (jdoGetbidiFormat_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String bidiFormat)
    {
        jdoSetbidiFormat_(this, bidiFormat);
    }

    public boolean hasBidiFormat() 
    {
        return jdoGetbidiFormat_(this) != null;
    }

    
    /**
     * Returns a Collection of the instances for the context's version.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Uses the context's persistence manager and version, so only instances of that version
        // are returned. excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(RuntimeProcessJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Returns a Collection of the instances for the context's version
     * matching the request's runId.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Narrows getAll to the run id of the context's request, so the context must carry a
        // request context.
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAllWithRunId(RuntimeProcessJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }


    /**
     * Performs garbage collection on instances of this class for the
     * context's version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Garbage collection is scoped to this class and the context's version.
        gcJdo(RuntimeProcessJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a name-to-value map of every attribute that is set, keyed by the attribute name.
     * Primitive attributes are boxed and list attributes appear as arrays. Unset attributes are
     * left out rather than mapped to null.
     */
    @Override
    public Map getAllAttributes()
    {
        Map attributes = new HashMap(13);
        // deleted and version are always included, boxed from their primitive values.
        attributes.put("deleted",new Boolean(getDeleted()));
        attributes.put("version",new Long(getVersion()));
        // Each attribute gets its own try block. A getter that throws is logged and that key is
        // omitted, while the remaining attributes are still collected.
        try {
            if (hasFileSystemMappings()) {
              attributes.put("fileSystemMappings",getFileSystemMappings());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasCmdLine()) {
              attributes.put("cmdLine",getCmdLine());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasUser()) {
              attributes.put("user",getUser());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasConnections()) {
              attributes.put("connections",getConnections());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasCommand()) {
              attributes.put("command",getCommand());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasUID()) {
              attributes.put("UID",new Integer(getUID()));
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasPPID()) {
              attributes.put("PPID",new Long(getPPID()));
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasUnattached()) {
              attributes.put("unattached",new Boolean(getUnattached()));
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasPorts()) {
              attributes.put("ports",getPorts());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasEnv()) {
              attributes.put("env",getEnv());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasParent()) {
              attributes.put("parent",getParent());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasWindowsServices()) {
              attributes.put("windowsServices",getWindowsServices());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasCWD()) {
              attributes.put("CWD",getCWD());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasExecutable()) {
              attributes.put("executable",getExecutable());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasListenPorts()) {
              attributes.put("listenPorts",getListenPorts());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasTcpPorts()) {
              attributes.put("tcpPorts",getTcpPorts());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasFileDescriptorLimit()) {
              attributes.put("fileDescriptorLimit",new Integer(getFileDescriptorLimit()));
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasPID()) {
              attributes.put("PID",new Long(getPID()));
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasRoles()) {
              attributes.put("roles",getRoles());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasManagedSystemName()) {
              attributes.put("managedSystemName",getManagedSystemName());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasObjectType()) {
              attributes.put("objectType",getObjectType());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasDisplayName()) {
              attributes.put("displayName",getDisplayName());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasExtendedAttributes()) {
              attributes.put("extendedAttributes",getExtendedAttributes());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasBidiFlag()) {
              attributes.put("bidiFlag",new Integer(getBidiFlag()));
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        // lastModifiedBy, createdBy and lastModifiedTime are put without a has check, so these
        // keys are present in every returned map.
        attributes.put("lastModifiedBy",getLastModifiedBy());
        try {
            if (hasDescription()) {
              attributes.put("description",getDescription());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            // hasCmdbSource only checks for a stored string, so getCmdbSource can still throw here
            // when the string does not parse. The key is then logged and skipped.
            if (hasCmdbSource()) {
              attributes.put("cmdbSource",getCmdbSource());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        attributes.put("createdBy",getCreatedBy());
        try {
            // As with cmdbSource, a stored guid that fails to parse passes hasGuid, throws in
            // getGuid, and is logged and left out of the map.
            if (hasGuid()) {
              attributes.put("guid",getGuid());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasCDMSource()) {
              attributes.put("CDMSource",getCDMSource());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasAdminState()) {
              attributes.put("adminState",new Integer(getAdminState()));
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasSourceToken()) {
              attributes.put("sourceToken",getSourceToken());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasContextIp()) {
              attributes.put("contextIp",getContextIp());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasLabel()) {
              attributes.put("label",getLabel());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasBidiFormat()) {
              attributes.put("bidiFormat",getBidiFormat());
            }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        attributes.put("lastModifiedTime",new Long(getLastModifiedTime()));
        return attributes;
    }
  
}
