package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Generic factory for creating instances of model object interfaces and
 * managing attributes.
 */
public class ModelFactory implements InvocationHandler, Serializable {

    private static final Logger LOG = LogFactory.getLogger( ModelFactory.class );
    static final long serialVersionUID  = 94301;
    private static HashMap implClasses_ = new HashMap(); 
    private static boolean notInitialized_ = true;
    private static boolean implementationsAvailable_ = false;
    /**
     * This is a sentinel, not a real depth. It is never decremented, and the depth checks exclude
     * it explicitly because it is negative.
     */
    public static int DEPTH_INFINITE = -7;
    private static Method hashCodeMethod_;
    private static Method equalsMethod_;
    private static Method toStringMethod_;
    private static HashMap ignoreMap_;

    /**
     * These must be declared before the static block, because field initializers and static blocks
     * run in textual order.
     */
    static Class objectClass = loadClass("java.lang.Object");
    static Class serializableClass = loadClass("java.io.Serializable");

    static {
        try {
            hashCodeMethod_ = objectClass.getMethod("hashCode", (Class[])null);
            equalsMethod_ = objectClass.getMethod("equals",
                                                  new Class[] { objectClass });
            toStringMethod_ = objectClass.getMethod("toString", (Class[])null);
            // do not propagate deleted, version or cmdbSource attributes
            ignoreMap_ = new HashMap(3);
            // Only the keys matter here. The values are never read.
            ignoreMap_.put("deleted", "");
            ignoreMap_.put("version", "");
            ignoreMap_.put("cmdbSource", "");
        } catch (NoSuchMethodException e) {
            // A static initializer cannot throw a checked exception.
            throw new NoSuchMethodError(e.getMessage());
        }
    }
    private Map properties_ = new HashMap();
    /**
     * This marks a property that was set to null, as distinct from one never set. A getter throws
     * for a missing key but returns null for this marker. NullClass equality is by type, so a
     * deserialized marker still matches.
     */
    private static final NullClass NULL = new NullClass(); 

    private static void initialize() {
        try {
            Class.forName ("com.seldelor.platform.model.ModelObjectImpl");
            implementationsAvailable_ = true;
        } catch (ClassNotFoundException e) {
            LOG.info(PlatformUtilLocalizedMessages.getString("PLATFORM.UTIL.I.45"));
        }
        // This is cleared even when the class is missing, so the lookup runs only once. In that
        // case every instance is a proxy.
        notInitialized_ = false;
    }

    /**
     * Creates a dynamic instance of modelInterface.  modelInterface must
     * be a model object interface.
     *
     * @param modelInterface - interface for which to create dynamic instance
     * @param useProxy - if false, uses real implementation
     *    (derived from ModelObjectImpl), if true uses dynamic proxy (this
     *    class), note that if implementations are not available, a dynamic
     *    proxy will be returned regardless of useProxy flag
     */
    public static ModelObject newInstance (Class modelInterface, boolean useProxy) {

        // A CustomBindAddress request yields a BindAddress with port 0. A plain BindAddress gets
        // the path "(none)".
        if (modelInterface == loadClass("com.seldelor.platform.model.topology.net.CustomBindAddress")) {
            BindAddress ba = (BindAddress)newInstance1(loadClass("com.seldelor.platform.model.topology.net.BindAddress"), useProxy);
            ba.setPortNumber(0);
            return ba;
        } else if (modelInterface == loadClass("com.seldelor.platform.model.topology.net.BindAddress")) {
            BindAddress ba = (BindAddress)newInstance1(loadClass("com.seldelor.platform.model.topology.net.BindAddress"), useProxy);
            ba.setPath("(none)");
            return ba;
        }

        ModelObject instance =  newInstance1(modelInterface, useProxy);

        // set type attribute
        if (loadClass("com.seldelor.platform.model.topology.core.Relationship").isAssignableFrom(modelInterface)) {
            ((Relationship)instance).setType(modelInterface.getName());
        }
        return instance;
    }


    private static ModelObject newInstance1 (Class modelInterface, boolean useProxy) {

        // if ok to use real implementation
        if (!useProxy) {
            if (notInitialized_) {
                initialize();
            }
            
            if (implementationsAvailable_) {
                try {

                    Class impl = (Class)implClasses_.get(modelInterface);

                    if (impl == null) {
                        // The implementation class name is the interface name plus "Impl", e.g.
                        // com.x.Foo gives com.x.FooImpl. Lookups are cached per interface.
                        String implName = modelInterface.getName()+"Impl";
                        impl = Class.forName(implName);
                        implClasses_.put(modelInterface, impl);
                    }
                    return (ModelObject)impl.newInstance();
                } catch (ClassNotFoundException e) {                    

                    LOG.warning (PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.W.46", new Object[] { modelInterface }));

                } catch (InstantiationException e) {
                   
                    LOG.warning (PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.W.47", new Object[] { modelInterface }));

                } catch (IllegalAccessException e) {
                   
                    LOG.warning (PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.W.48", new Object[] { modelInterface }));

                }
            }
        }
        // This is the fallback after any failure above. The proxy also implements Serializable,
        // and this handler is Serializable too.
        return (ModelObject)Proxy.newProxyInstance(modelInterface.getClassLoader(), 
                                                   new Class[] { modelInterface,
                                                                 serializableClass },
                                                   new ModelFactory());
    }
        
    /**
     * Creates a dynamic instance of modelInterface. Classloader must be able to 
     * load modelInterface. 
     *
     * @param modelInterface - interface for which to create dynamic instance
     */
    public static ModelObject newInstance(Class modelInterface) {
        return newInstance (modelInterface, false);
    }
    
    public static Object newInstance(Object modelObject) {
        return newInstance(modelObject, DEPTH_INFINITE, null, null);
    }

    public static Object newInstance(Object modelObject, int depth, HashMap map) {
        return newInstance(modelObject, depth, map, null);
    }

    /**
     * Creates a dynamic instance of modelObject, and copies the contents.
     * Classloader must be able to
     * load modelInterface.
     *
     * @param modelObject - instance to clone
     * @param depth - number of levels to descend. Level 0 implies only copy GUID for 
     * modelObject, level 1 implies copy attributes for modeObject, and GUIDS for referenced objects, etc. 
     * Set to DEPTH_INFINITE to copy an object along with all dependencies.
     */
    public static Object newInstance(Object modelObject, int depth) {
        return newInstance(modelObject, depth, null, null);
    }

    /**
     * Creates a dynamic instance of modelObject, and copies the contents.
     * Classloader must be able to
     * load modelInterface.  guidMap is used to determine if one model object
     * has already been created, to prevent endless recursion of multi-dimensional references.
     *
     * @param modelObject - instance to clone
     * @param depth - number of levels to descend. Level 0 implies only copy GUID for
     * modelObject, level 1 implies copy attributes for modeObject, and GUIDS for referenced objects, etc.
     * @param guidMap - map used to keep track of already copied objects, to eliminate fanout when
     * using infinite depth.
     * @param depthMap - map of the depth at which each object in guidMap was copied
     */
    public static Object newInstance(Object modelObject, int depth, HashMap guidMap, HashMap depthMap) {
        Class modelInterface = InterfaceIntrospector.getModelObjectInterface(modelObject);
        // An object without a model interface is returned as it is, not copied.
        if (modelInterface == null) {
            LOG.error (PlatformUtilLocalizedMessages.getString("PLATFORM.UTIL.E.49"));
            return modelObject;
        }
        if(guidMap == null) { 
           guidMap = new HashMap(1000);
        }
        if(depthMap == null) {
           depthMap = new HashMap(1000);
        }
        Object key = modelObject;
        // A cached clone is reused only if it was copied at least as deep as now asked. Otherwise
        // it is cloned again and its entry is overwritten. DEPTH_INFINITE ranks above every
        // finite depth.
        Integer cachedDepth = (Integer)depthMap.get(key);
        if(guidMap.containsKey(key) && cachedDepth != null
           && (cachedDepth.intValue() == DEPTH_INFINITE
               || (depth != DEPTH_INFINITE && cachedDepth.intValue() >= depth))) {
           return (ModelObject)guidMap.get(key);
        } else {
           Object clonedObject = newInstance(modelInterface);
           // The clone is registered before its attributes are copied, so a reference cycle that
           // leads back to this object gets this same clone instead of recursing without end.
           guidMap.put(key, clonedObject);
           depthMap.put(key, new Integer(depth)); 
           copyModelObjectAttributes(modelObject, clonedObject, depth, guidMap, depthMap);
           LOG.debug("Created clone for " + modelInterface.getName());
           return clonedObject;
        }
        
    }
             
    /**
     * Creates a dynamic instance of modelInterface from a map of attribute name/value pairs.
     * Classloader must be able to load modelInterface. 
     *
     * @param modelInterface - interface for which to create dynamic instance
     * @param attrValueMap - map of attribute name/value pairs with which to initialize object 
     */
    public static Object newInstance(Class modelInterface, Map attrValueMap) 
        throws Exception {

        
        if (notInitialized_) {
            initialize();
        }
        // This always returns a proxy, even when real implementations are available.
        return  Proxy.newProxyInstance(modelInterface.getClassLoader(), 
                                       new Class[] { modelInterface,
                                                     serializableClass},
                                       new ModelFactory(attrValueMap));
    }

    /**
     * Constructs an instance of ModelFactory with no attribute/value pairs
     */
    public ModelFactory () {
    }

    /**
     * Constructs an instance of ModelFactory with specified attribute/value pairs
     * @param attrValueMap - map of attribute name/value pairs with which to initialize object
     */
    public ModelFactory(Map attrValueMap) {
                
        if (attrValueMap != null) {
            // The caller's map becomes the live property store. Setters on the proxy write
            // straight into it. A null map leaves an empty store.
            properties_ = attrValueMap;
        }
    }

    public Object invoke(Object obj, Method method, Object[] args) 
        throws Throwable {

        // For hashCode and equals, proxies use identity, so two proxies with equal properties are
        // never equal. toString renders the property map.
        if (method.getDeclaringClass() == objectClass) {
            Class declaringClass = method.getDeclaringClass();
            if (declaringClass == objectClass) {
                if (method.equals(hashCodeMethod_)) {
                    return proxyHashCode(obj);
                } else if (method.equals(equalsMethod_)) {
                    return proxyEquals(obj, args[0]);
                } else if (method.equals(toStringMethod_)) {
                    return propertiesToString();
                } else {
                    return method.invoke(this, args);
                }
            }
        }

        String methodName = method.getName();

        if (methodName.equals("getAllAttributes")) {
            // This returns a new map with explicitly nulled properties left out, so changes to the
            // result do not reach this proxy.
            return stripNullValues(properties_);
        }
        
        // if "get" method
        if (methodName.startsWith("get")) {
            String propertyName = toLowerFirst(methodName.substring(3));
            Object returnVal = properties_.get(propertyName);

            // if property is not set, throw an exception
            if (returnVal == null) {
                // Asking for a property that was never set is an error, not a null.
                throw new AttributeNotSetException(obj.getClass().getName()+"."+ methodName);
            }

            // if the property was set to null, com.seldelor.platform.util.ModelFactory.NULL
            // is in the properties_ map.  Return null for get<Property> method
            if (NULL.equals(returnVal)) {
                return null;
            }

            return returnVal;

        }
        // if "set" method
        else if (methodName.startsWith("set")) {
            String propertyName = toLowerFirst(methodName.substring(3));

            // if a null value is added, add a com.seldelor.platform.util.ModelFactory.NULL as value
            if (args[0] == null) {
                // Storing the marker instead of null makes the getter return null rather than
                // throw. It also makes the has method report true for this property.
                properties_.put(propertyName, NULL);                
            } else {
                properties_.put(propertyName, args[0]);
            }
            return null;
        }
        // if "has" method
        else if (methodName.startsWith("has")) {
            String propertyName = toLowerFirst(methodName.substring(3));
            // This is true for a property explicitly set to null, because the stored marker is not
            // null.
            return properties_.get(propertyName) != null;
        } else {
            return method.invoke(this, args);
        }
    }
    
    private String propertiesToString() {
        StringBuffer result = new StringBuffer("{");
        Set keys = properties_.keySet();
        Iterator keyIter = keys.iterator();
        boolean separator = false;
        
        while (keyIter.hasNext()) {
            String name = (String)keyIter.next();
            Object val = properties_.get(name);
            if (separator)
               result.append( ";");
            else
               separator = true;
            
            result.append( name);
            result.append( "=");

            // Arrays and model objects print only their interface name, which keeps toString from
            // walking into referenced objects or cycles. For example: {guid=...;displayName=x}.
            if (val != null && val.getClass().isArray()) {                
                result.append( InterfaceIntrospector.getModelObjectInterface(val.getClass().getComponentType()));
                result.append( "[]");
            }
            else if (val instanceof ModelObject) {
                result.append( InterfaceIntrospector.getModelObjectInterface(val.getClass()));
             }
            else
               result.append( val);
        }
        result.append( "}");
        return result.toString();
    }
    
    Map stripNullValues(Map m) {
        Map newMap = new HashMap(13);
        Iterator iter = m.keySet().iterator();
        while (iter.hasNext()){
            Object k = iter.next();
            if (! NULL.equals(m.get(k))) {
                newMap.put(k,m.get(k));
            }
        }
        return newMap;
    }
    
    private Integer proxyHashCode(Object proxy) {
        return new Integer(System.identityHashCode(proxy));
    }

    private Boolean proxyEquals(Object proxy, Object other) {
        return (proxy == other ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * Only the first letter is lowercased, and only when the second letter is lowercase: "Guid"
     * gives "guid", but "URL" stays "URL". The name must be at least two characters long, or
     * substring(1,2) throws.
     */
    private String toLowerFirst(String s) {

        char[] chars = s.toString().substring(1,2).toCharArray();

        if (Character.isLowerCase(chars[0])) {
            s =  s.substring (0,1).toLowerCase(Locale.ENGLISH) +
                s.substring (1);
        }       
        return s;
    }
    
    private static void copyModelObjectAttributes(Object from, 
                                                  Object to,
                                                  int depth,
                                                  HashMap guidMap,
                                                  HashMap depthMap) {                     
        // At a finite depth of zero or below, only the GUID is copied. A failure here is logged
        // and the clone is left without attributes.
        if (depth <= 0 && depth != DEPTH_INFINITE && from instanceof ModelObject) {
            try {
                //  at depth 0 we just need GUID
                Method getter = from.getClass().getMethod("getGuid");
                Object value = getter.invoke(from, (Object []) null);
                Method setter = to.getClass().getMethod("setGuid", new Class[] { loadClass("com.seldelor.platform.model.Guid") });
                setter.invoke(to, new Object[] {value});
            } catch (Exception e) {
                LOG.debug("Skipping guid attribute: " + e);                
            }
            return;

        }
        Map map = null;
        try {
            map = ((ModelObject)from).getAllAttributes();
        } catch (Exception e) {
            LOG.debug("didn't get all attribs for: " + from, e);
        }
        // if all attributes is a valid map with attributes and "to" object 
        // isn't a proxy (can't modify fields in a proxy), then access fields directly
        if (map != null && map.keySet().size() > 1 &&
                !(to instanceof Proxy)) {
            if (depth != DEPTH_INFINITE) {
                // Depth is decremented once here, so referenced objects are copied one level
                // shallower than this object.
                depth--;
            }
            Iterator iter = map.keySet().iterator();
            HashMap newAllAttribs = new HashMap(map.keySet().size());
            while (iter.hasNext()) {
                String key = (String)iter.next();
                Object value = map.get(key);
                Object hack = null;
                try {
                    // do not propagate deleted, version or cmdbSource attributes
                    if (ignoreMap_.containsKey(key)) {
                        continue;
                    }
                    if (value instanceof ModelObject) {
                        value = newInstance((ModelObject) value, depth, guidMap, depthMap);
                    }
                    if (value != null && 
                        value.getClass().isArray() &&
                        loadClass("com.seldelor.platform.model.ModelObject").isAssignableFrom(value.getClass().getComponentType())) {
                        int length = Array.getLength(value);
                        Object newvalue = Array.newInstance(value.getClass().getComponentType(), length);
                        for (int m=0; m<length; m++) {
                            Object clone =  newInstance((ModelObject) Array.get(value, m), depth, guidMap, depthMap);
                            hack = clone;
                            Array.set(newvalue, m, clone );
                        }
                        value = newvalue;
                    }
                    String attr1 = key + "_";
                    String attr2 = key + "Defined_";
                    // Each attribute is stored in a pair of fields, e.g. key "displayName" writes
                    // "displayName_" and sets "displayNameDefined_" to TRUE.
                    Field f = to.getClass().getDeclaredField(attr1);
                    f.setAccessible(true);
                    f.set(to, value);
                    f = to.getClass().getDeclaredField(attr2);
                    f.setAccessible(true);
                    f.set(to, Boolean.TRUE);
                    newAllAttribs.put(key, value);
                } catch (Exception e) {                    
                    // A failing attribute is only logged. The copy goes on with the remaining
                    // keys.
                    LOG.debug("Skipping attribute " + key + ", " + e);
                    if (e.getCause() != null) {
                        LOG.debug("Skipping attribute cause: " + e.getCause());
                    }
                }
            }
            // also copy DisplayName, CreatedBy, LastModifiedBy and LastModifiedTime
            String[] extraFields = { "DisplayName", "CreatedBy", "LastModifiedBy",
                                     "LastModifiedTime" };
            Method meths[] = new Method[extraFields.length];
           
            for (int i=0; i<extraFields.length; i++) {
                try {
                    String attr1 = "get" + extraFields[i];
                    meths[i] = from.getClass().getMethod(attr1, (Class[])null);
                } catch (Exception e) {
                    LOG.debug("field missing: get"+extraFields[i] + ", " + e, e);
                }
            }
            oldAttributeCopy(from, to, meths, depth == DEPTH_INFINITE ? depth : depth + 1, guidMap, depthMap);


            if (newAllAttribs.size() > 0) {
                try {
                    // The clone's getAllAttributes map is replaced with only the values copied
                    // above. Ignored keys and attributes that failed are left out.
                    Field f = to.getClass().getDeclaredField("allAttributes_");
                    f.setAccessible(true);
                    f.set(to, newAllAttribs);
                } catch (Exception e) {
                    LOG.debug("unable to set allAttributes: " + e, e);
                }
            }            
            return;
        }

        Method methods[] = from.getClass().getMethods();
        oldAttributeCopy(from, to, methods, depth, guidMap, depthMap);
        
    }
    private static void oldAttributeCopy(Object from, 
                                         Object to, 
                                         Method methods[],
                                         int depth,
                                         HashMap guidMap,
                                         HashMap depthMap) {
        if (depth <= 0 && depth != DEPTH_INFINITE && from instanceof ModelObject) {
            try {
                //  at depth 0 we just need GUID
                Method getter = from.getClass().getMethod("getGuid");
                Object value = getter.invoke(from, (Object []) null);
                Method setter = to.getClass().getMethod("setGuid", new Class[] { loadClass("com.seldelor.platform.model.Guid") });
                setter.invoke(to, new Object[] {value});
            } catch (Exception e) {
                LOG.debug("Skipping guid attribute: " + e);                
            }
            return;

        }

        if (depth != DEPTH_INFINITE) {
            depth--;
        }
        for (int i=0; i<methods.length; i++) {
            if (!methods[i].getName().startsWith("get")) {
                continue;
            }
            // only copy getters declared by model object types
            if (!loadClass("com.seldelor.platform.model.ModelObject").isAssignableFrom(methods[i].getDeclaringClass())) {
                continue;
            }
            String attribute = methods[i].getName().substring(3);
            String setter = "set" + attribute;
            String getter = "get" + attribute;
            String hasser = "has" + attribute;

            // Unlike toLowerFirst, the first letter is always lowercased here: "getURL" gives the
            // key "uRL".
            String key = attribute.substring(0,1).toLowerCase(Locale.ENGLISH) + attribute.substring(1);

            // do not propagate deleted, version or cmdbSource attributes
            if (ignoreMap_.containsKey(key)) {
                continue;
            }
            try {
                try {
                    Method hasMeth = from.getClass().getMethod(hasser, (Class[])null);
                    if (hasMeth.getReturnType() == boolean.class) {
                        // An attribute whose has method returns false is not copied. This avoids
                        // calling a getter that would throw for an unset value.
                        if (! ((Boolean)hasMeth.invoke(from, (Object [])null)).booleanValue()) {
                            continue;
                        }
                    }
                } catch (Exception e) {
                    // has method not defined, not a problem
                }
                Method getMeth = methods[i];

                Method setMeth = null; 
                try {
                    // The setter must take exactly the getter's return type. If it does not, the
                    // copy falls back to writing the fields directly.
                    setMeth = to.getClass().getMethod(setter, new Class[] { getMeth.getReturnType() } );
                } catch (Exception e) {
                    // no access to setter
                }
                Object value = getMeth.invoke(from, (Object []) null);
            
                if (value instanceof ModelObject) {
                   value = newInstance(value, depth, guidMap, depthMap);                   
                }
                // check if value is an array, if so then recursively copy each ModelObject in the 
                // array.

                if ((value != null) && value.getClass().isArray() && (loadClass("com.seldelor.platform.model.ModelObject").isAssignableFrom(value.getClass().getComponentType()))) {
                    int length = Array.getLength(value);
                    Object newvalue = Array.newInstance(value.getClass().getComponentType(), length);
                    for (int m=0; m<length; m++){
                        Object clone =  newInstance(Array.get(value, m), depth, guidMap, depthMap);
                        Array.set(newvalue, m, clone );
                    }
                    value = newvalue;
                } 
                if (setMeth != null) {
                    setMeth.invoke(to, new Object[] { value });
                } else if (attribute.indexOf("AllAttributes") != -1) {
                    // allAttributes is not copied here
                } else {
                    // no setter, try to access the member fields

                    Field[] fields = to.getClass().getDeclaredFields();
                    String attr1 = key + "_";
                    String attr2 = key + "Defined_";
                    int setCount = 0;

                    // The scan stops once both the value field and its Defined_ flag have been
                    // set.
                    for (int ii=fields.length-1; ii>=0 && setCount<2; ii--) {
                        if (fields[ii].getName().equals(attr1)) {
                            fields[ii].setAccessible(true);
                            fields[ii].set(to, value);
                            setCount++;
                        }
                        if (fields[ii].getName().equals(attr2)) {
                            fields[ii].setAccessible(true);
                            fields[ii].set(to, Boolean.TRUE);
                            setCount++;
                        }
                    }
                    if (setCount != 2) {                        
                        LOG.debug("Unable to set attribute: " + attr1);
                    }
                }
            } catch (Exception e) {
                // skip that attribute
                if ((e.getCause() != null) && (!(e.getCause() instanceof AttributeNotSetException))) {
                   LOG.debug("Skipping attribute: " + e);
                   LOG.debug("Skipping attribute cause: " + e.getCause());                    
                }
            }
        }
    }

 static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }catch(ClassNotFoundException e) {
            // The checked exception becomes an Error, with its cause kept, so this can run in
            // static initializers.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    private static class NullClass implements Serializable {
        public boolean equals(Object obj) {
            return obj instanceof NullClass;
        }

       
    }
}
