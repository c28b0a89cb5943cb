/*
 * Backs each persisted object with a java.lang.reflect.Proxy whose handler keeps the object's
 * attributes in a local map and fetches the full set from the topology service once, on the first
 * cache miss. newInstance builds the proxy, the constructor seeds the map with guid, type and name
 * values, and invoke routes getters, setters and has-methods to that map while passing other
 * interface calls to the service. Two marker objects share the map with real values: NULL records
 * a known null and UNSET records a known absence, and checkNull turns them back into null or
 * AttributeNotSetException on the way out. setLocalMode and setService swap the service reference
 * that later fetches use.
 */
package com.seldelor.topomgr.proxy;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.topomgr.PersistentObject;
import com.seldelor.topomgr.context.TransactionContext;
import com.seldelor.topomgr.jini.TopologyManagerServiceInterface;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * This class is a Dynamic Proxy that handles calls to the JDO/Jini server. Each 
 * Proxy instance represents a persisted object in the database. ModelObject properties 
 * are retrieved from the server on demand and kept in a local cache that setter 
 * operations update.
 */
@SuppressWarnings({"unchecked", "deprecation", "RedundantTypeArguments"})
public class JdoJiniProxyFactory implements InvocationHandler, java.io.Serializable
{
    // Keeps the serialized form of the handler stable; the handler is serialized along with any
    // serialized proxy.
    static final long serialVersionUID = 94302L;

    private static Logger log_ = LogFactory.getLogger(JdoJiniProxyFactory.class);
    private static Logger simpleLog_ = LogFactory.getSimpleLogger(JdoJiniProxyFactory.class.getName());

    private TopologyManagerServiceInterface service_;
    private TransactionContext txCtx_;
    private Class                           cls_;
    private Guid                            guid_;
    // Maps attribute name to value, with NULL and UNSET standing in for null and not-set;
    // setAllAttributesInCache can replace the whole map.
    private HashMap<Object,Object>          propertyCache_ = new HashMap<Object,Object>();
    // Set once a full fetch from the service has been merged; after that getAllAttributes returns
    // propertyCache_ without another remote call.
    private boolean                         gotAll_ = false;
    // Reflective handle on ModelObject.getAllAttributes, shared by all handlers and filled by
    // init.
    private static Method                   getAll_;

    /**
     * Resolves ModelObject.getAllAttributes by reflection on first use.
     */ 
    private static void init() throws Exception
    {
        // Keeps repeated calls cheap, since invoke calls init on every method not declared by
        // Object.
        if (getAll_ != null) {
            return;
        }

        Class cls = Class.forName("com.seldelor.platform.model.ModelObject");
        // A null parameter array selects the no-argument method.
        getAll_ = cls.getMethod("getAllAttributes", null);
    }

    // Creates a proxy with nothing cached beyond guid, type, hardware type, name and deleted flag;
    // the class is loaded by name and its own class loader defines the proxy.
    public static Object newInstance(String clsName, String type, String hwType, Guid guid, String name,
                                     Boolean deleted, TransactionContext txCtx,
                                     TopologyManagerServiceInterface service) 
        throws InstantiationException
    {
        try {
            init();
            Class cls = Class.forName(clsName);
            // The proxy also implements PersistentObject, Serializable and ILocal, so calls
            // through those interfaces reach invoke too.
            return Proxy.newProxyInstance(cls.getClassLoader(),
                                          new Class[] { cls, PersistentObject.class, Serializable.class, ILocal.class },
                                          new JdoJiniProxyFactory(cls, type, hwType, guid, name, deleted, null,
                                                                  txCtx, service));
        }
        catch (Exception ex) {
            // Any failure, such as an unknown class name, is logged and reported as a bare
            // InstantiationException without the cause.
            log_.error(TopomgrLocalizedMessages.getString("JdoJiniProxyFactory.E.0"), ex);
        }
        throw new InstantiationException();
    }

    // Same as the overload above, but attrValues is merged into the cache after the seeded values.
    public static Object newInstance(String clsName, String type, String hwType, Guid guid, String name,
                                     Boolean deleted, Map attrValues, TransactionContext txCtx,
                                     TopologyManagerServiceInterface service) 
        throws InstantiationException
    {
        try {
            init();
            Class cls = Class.forName(clsName);
            return Proxy.newProxyInstance(cls.getClassLoader(),
                                          new Class[] { cls, PersistentObject.class, Serializable.class, ILocal.class },
                                          new JdoJiniProxyFactory(cls, type, hwType, guid, name, deleted, attrValues,
                                                                  txCtx, service));
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("JdoJiniProxyFactory.E.0"), ex);
        }
        throw new InstantiationException();
    }
    /**
     * Default constructor.
     *
     */
    public JdoJiniProxyFactory()
    {
    }

    /**
     * Create a JDO Jini Proxy. The known attributes are put into the propertyCache_
     * so that the remaining ones can be fetched later with getAllAttributes().
     *
     * @param guid the guid key of the object for getting its attributes from the server
     */
    public JdoJiniProxyFactory(Class cls, String type, String hwType, Guid guid, String name,
                               Boolean deleted, Map attrValues,
                               TransactionContext txCtx,
                               TopologyManagerServiceInterface service)
    {
        // service_ serves later fetches and pass-through calls, and txCtx_ is sent with each
        // fetch.
        service_ = service;
        txCtx_ = txCtx;
        cls_ = cls;
        guid_ = guid;
        // guid is kept both as the field, which hashing and equality use, and as a cached
        // attribute, so getGuid never needs the server.
        setAttribute("guid", guid);
        if (type != null) {
            setAttribute("objectType", type);
        } else {
            // A null type stores UNSET instead of leaving the key out; because the key is present,
            // getObjectType throws AttributeNotSetException from the cache rather than fetching,
            // unless attrValues supplies the value.
            setAttribute("objectType", UNSET);
        }
        // A null hwType leaves "type" out of the cache, so the first getType fetches from the
        // service.
        if (hwType != null) setAttribute("type", hwType);
        if (name != null) {
            setAttribute("displayName", name);
        } else {
            setAttribute("displayName", UNSET);
        }
        if (deleted != null) {
            setAttribute("deleted", deleted);
        } else {
            setAttribute("deleted", UNSET);
        }
        // Runs last and fills only keys that are absent or UNSET, so real seeded values take
        // precedence; for example a null name seeds displayName as UNSET and an attrValues entry
        // for displayName then replaces it.
        if (attrValues != null) updateAttributesInCache(attrValues);
    }

    /**
     * This is the Proxy handler, invokations on the Proxy come here first. Getters,
     * setters and has-methods work on the local attribute cache, which is filled from
     * the remote service when needed. Other methods are simply passed through to the
     * service.
     *
     * @param proxy the proxy invoking this method
     * @param method the method to invoke
     * @param args the arguments
     */
    @SuppressWarnings({"AccessStaticViaInstance", "ConstantConditions"})
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
        // Object methods are handled before init and the service: equals and hashCode compare
        // guid_, and anything else, such as toString, runs on this handler, so a proxy prints its
        // attribute map.
        if (method.getDeclaringClass()==Object.class) {
            // Handle methods in Object
            if (method.getName().equals("equals"))
                return new Boolean(objEquals(args[0]));
            else if (method.getName().equals("hashCode"))
                return new Integer((int) objHashCode());
            else
                return method.invoke(this, args);
        }

        try {
            init();

            String methodName = method.getName();
            // Exact names are tested before the get and set prefixes because
            // getAllAttributesInCache, getAllAttributes, setAllAttributesInCache, setLocalMode and
            // setService would otherwise be treated as property accessors.
            if (methodName.equals("getAllAttributesInCache")) {
                return getAllAttributesInCache();
            }
            else if (methodName.equals("setAllAttributesInCache")) {
                setAllAttributesInCache((Map)args[0]);
                return null;
            }
            else if (methodName.equals("getAllAttributes")) {
                // UNSET entries are dropped from the copy returned to callers, but NULL markers
                // remain in it.
                return removeUNSETs(getAllAttributes());
            }
            else if (methodName.startsWith("get")) {
                String propertyName = getNameFromMethod(methodName);
                // Any other getter, whatever its declared return type, is answered from the cache;
                // for example getDisplayName reads key displayName.
                return getAttribute(propertyName);
            }
            else if (methodName.equals("setLocalMode")) {
                setLocalMode();
                return null;
            }
            else if (methodName.equals("setService")) {
                setService((TopologyManagerServiceInterface)args[0]);
                return null;
            }
            else if (methodName.equals("unsetAttribute")) {
                setLocalMode();
                return null;
            }
            else if (methodName.startsWith("set")) {
                String propertyName = getNameFromMethod(methodName);
                // Setters change only the cache; nothing is sent to the service, and a null
                // argument is stored as NULL.
                setAttribute(propertyName, args[0]);
                
                return null;
            }
            else if (methodName.startsWith("has")) {
                String propertyName = getNameFromMethod(methodName);
                // has-methods report false for UNSET or a missing value and true for a value
                // stored as NULL.
                return new Boolean(hasAttribute(propertyName));
            }
            else {
                // Remaining methods are invoked on service_, which must implement the interface
                // that declares the method, or Method.invoke throws IllegalArgumentException.
                return method.invoke(service_, args);
            }
        }
        catch (AttributeNotSetException a) {
            // Passed up unchanged and without the error log the general handler writes.
            throw a;
        }
        catch (InvocationTargetException i) {
            // Only the service pass-through produces this; its cause is rethrown wrapped in a
            // plain Exception.
            Throwable th = i.getCause();
            throw new Exception(th);
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("JdoJiniProxyFactory.E.1"), ex);
            throw ex;
        }
    }

    // From here on only the cache can answer; a lookup that misses it needs a service again, which
    // setService can supply while txCtx_ stays null.
    private void setLocalMode()
    {
        log_.info(TopomgrLocalizedMessages.getString("JdoJiniProxyFactory.I.2"));
        service_ = null;
        txCtx_ = null;
    }

    private void setService(TopologyManagerServiceInterface service) 
    {
        service_ = service;
    }
    
    // Widened to long here and cast back to int in invoke, which leaves the guid's hash unchanged.
    private long objHashCode()
    {
        return guid_.hashCode();
    }

    // Equal only when the other object is a ModelObject whose guid equals guid_; another proxy
    // answers hasGuid and getGuid from its own cache.
    private boolean objEquals(Object obj)
    {
        if (obj==null) return false;
        // Check equality by guids
        if (!ModelObject.class.isAssignableFrom(obj.getClass())) return false;
        try {
            ModelObject mo = (ModelObject) obj;
            if (!mo.hasGuid()) return false;
            Guid objGuid = mo.getGuid();
            return guid_.equals(objGuid);
        }
        catch (Exception ex) {
            // A failure while reading the other object's guid counts as not equal.
            log_.error(TopomgrLocalizedMessages.getString("JdoJiniProxyFactory.E.3"), ex);
            return false;
        }
    }

    // On a miss the full attribute set is fetched, and a name the server lacks is stored as UNSET
    // so later checks stay local.
    private boolean hasAttribute(String propertyName) throws Exception
    {
        if (!hasAttributeInCache(propertyName)) {
            getAllAttributes();
            if (!hasAttributeInCache(propertyName))
                setAttributeInCache(propertyName, UNSET);
        }
        
        Object val = getAttributeInCacheRaw(propertyName);
        // A stored NULL counts as present: an attribute the server reported as null gives true,
        // while UNSET gives false.
        return (val != null && !UNSET.equals(val));
    }

    // A cache hit returns at once, even when the entry is UNSET, in which case checkNull throws;
    // only a missing key leads to the remote fetch.
    private Object getAttribute(String propertyName) 
        throws AttributeNotSetException, Exception
    {
        if (hasAttributeInCache(propertyName))
            return getAttributeInCache(propertyName);

        getAllAttributes();
        // A name still missing after the fetch becomes UNSET, so the call below throws
        // AttributeNotSetException and a repeat call does not fetch again.
        if (!hasAttributeInCache(propertyName))
            setAttributeInCache(propertyName, UNSET);

        return getAttributeInCache(propertyName);
    }

    private Map getAllAttributes() throws Exception
    {
        // After the first successful fetch the live cache is returned, whereas the first call
        // returns the merged server map.
        if (gotAll_) return propertyCache_;
        try {
             // A failure here leaves gotAll_ false, so the next miss retries the fetch.
             Map attributes = service_.getAllObjectAttributes(cls_, guid_, txCtx_);
             {
                // Every cached entry, UNSET markers and values from setters included, is copied
                // over the server's values, so local entries win.
                attributes = overwriteFromCache(attributes);

                // Adds the keys known only to the server; keys already cached keep their values
                // because overwriteFromCache made both maps agree on them.
                updateAttributesInCache(attributes);

                gotAll_ = true;
                return attributes;
            }
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    private Map getAllAttributesInCache()
    {
        // Returns the live map, markers included, not a copy.
        return propertyCache_;
    }

    private void setAllAttributesInCache(Map attributesMap)
    {
        // Adopts the caller's map itself, which must be a HashMap or the cast fails; gotAll_ is
        // left as it is.
        propertyCache_ = (HashMap)attributesMap;
    }

    private Map removeUNSETs(Map attributes)
    {
        Map newMap = new HashMap<Object,Object>(13);
        Iterator iter = attributes.keySet().iterator();
        while (iter.hasNext()) {
            Object key = iter.next();
            // UNSET matches by class, so markers that came through serialization are dropped too.
            if (UNSET.equals(attributes.get(key)))
                continue;
            newMap.put(key, attributes.get(key));
        }

        return newMap;
    }

    private void updateAttributesInCache(Map attributes)
    {
        // Keys must be Strings; each entry goes through setAttributeInCacheIfNotSet, so it never
        // overwrites a real or NULL value already cached.
        Iterator iter = attributes.keySet().iterator();
        while (iter.hasNext()) {
            String name = (String)iter.next();
            setAttributeInCacheIfNotSet(name, attributes.get(name));
        }
    }

    private void setAttribute(String propertyName, Object value)
    {
        setAttributeInCache(propertyName, value);
    }

    private void unsetAttribute(String propertyName)
    {
        setAttributeInCache(propertyName, UNSET);
    }

    private boolean hasAttributeInCache(String propertyName)
    {
        return propertyCache_.containsKey(propertyName);
    }

    private Object getAttributeInCache(String propertyName) throws AttributeNotSetException
    {
        return checkNull(getAttributeInCacheRaw(propertyName));
    }

    private Object getAttributeInCacheRaw(String propertyName)
    {
        return propertyCache_.get(propertyName);
    }

    private void setAttributeInCache(String propertyName, Object value)
    {
        // Storing NULL instead of null lets a null read from the map mean that the key is absent.
        if (value == null)
            value = NULL;

        propertyCache_.put(propertyName, value);
    }

    private void setAttributeInCacheIfNotSet(String propertyName, Object value)
    {
        if (value == null)
            value = NULL;
        Object obj = getAttributeInCacheRaw(propertyName);
        // Only an absent key or an UNSET marker is replaced; a cached NULL is a known value and
        // stays.
        if (obj == null || UNSET.equals(obj))
            setAttributeInCache(propertyName, value);
    }

    private Map overwriteFromCache(Map attributes)
    {
        Iterator iter = propertyCache_.keySet().iterator();
        while (iter.hasNext()) {
            Object k = iter.next();
            attributes.put(k, propertyCache_.get(k));
        }

        return attributes;
    }

    // Maps cache contents back to caller values: absent or UNSET throws AttributeNotSetException,
    // NULL becomes null, and anything else is returned as is.
    private Object checkNull(Object obj) throws AttributeNotSetException
    {
        if (obj == null || UNSET.equals(obj))
            throw new AttributeNotSetException();

        if (NULL.equals(obj))
            return null;

        return obj;
    }

    public String toString()
    {
        return propertyCache_.toString();
    }

    public void finalize()
    {
        propertyCache_.clear();
        propertyCache_= null;
    }

    // Strips the three-letter get, set or has prefix and lower-cases the first letter unless the
    // second is upper case: getDisplayName gives displayName, getX gives x, and getIPAddress keeps
    // IPAddress.
    private String getNameFromMethod(String methodName)
    {
        String propertyName = methodName.substring(3);
        if (propertyName.length() < 2 || !Character.isUpperCase(propertyName.charAt(1)))
            propertyName = toLowerFirst(propertyName);
        return propertyName;
    }

    private String toLowerFirst(String s)
    {
            final String first = s.substring(0, 1);
            final String rest = s.substring(1);
            return first.toLowerCase(Locale.ENGLISH) + rest;
    }    

    // Marker for an attribute whose value is known to be null, as opposed to one that is missing.
    private static final NullClass NULL = new NullClass();
    static private class NullClass implements Serializable {
        static final long serialVersionUID = 943021L;
        /**
         * Equality by class rather than identity lets a deserialized marker still match the static
         * instance.
         */
        public boolean equals(Object obj) {
            return obj instanceof NullClass;
        }
    }

    // Marker for an attribute known not to be set; checkNull turns it into
    // AttributeNotSetException.
    private static final UnsetClass UNSET = new UnsetClass();
    static private class UnsetClass implements Serializable {
        static final long serialVersionUID = 943022L;
        public boolean equals(Object obj) {
            return obj instanceof UnsetClass;
        }
    }

}
