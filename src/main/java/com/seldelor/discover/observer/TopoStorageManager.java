/*
 * Writes a discovery result to the topology database by walking it and persisting each ModelObject
 * it finds through a TopologyManager that is looked up on first use. storeRecursive dispatches on
 * type: ModelObjects, object arrays, Collections, files of serialized objects and, for classes
 * whose names do not start with java, bean properties whose type is ModelObject, array or
 * Collection. Within one store call each Java instance is persisted at most once, tracked by
 * identity hash codes in deduplicator_. A failed persist throws StorageException, usually after a
 * back-off sleep that grows with the attempt number.
 */
package com.seldelor.discover.observer;

import com.seldelor.discover.observer.messages.DiscoverObserverLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.context.TopologyRequestContext;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.OptionalDataException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;

/**
 * The TopoStorageManager stores Discovery Results as ModelObjects
 * in the topology database through the TopologyManager.
 */
public class TopoStorageManager implements StorageManager {

    private static final Logger LOG = 
        LogFactory.getLogger(TopoStorageManager.class);

    /**
     * Null until the first store; a failed lookup leaves it null, so the lookup is tried again on
     * later calls until it succeeds.
     */
    private TopologyManager mgr_;

    /**
     * Integer identity hash codes of ModelObjects persisted during the current store call.
     */
    private HashSet deduplicator_ = new HashSet();
    
    /**
     * Seeded with the current time; it only supplies the random part of the back-off.
     */
    private Random random_ = new Random(System.currentTimeMillis());
    
    /**
     * Sets three JNDI system properties for the whole JVM, pointing the initial context at
     * localhost on Props.getJndiPort(). This happens before any lookupTopologyManager call, which
     * runs later from storeRecursive.
     */
    public TopoStorageManager() {
        // JNDI settings used to look up the TopologyManager
        System.setProperty("java.naming.factory.initial", "org.jnp.interfaces.NamingContextFactory");
        System.setProperty("java.naming.provider.url", "localhost:" + Props.getJndiPort());
        System.setProperty("java.naming.factory.url.pkgs", "org.jboss.naming:org.jnp.interfaces");        
    }

    
    /**
     * Lookup the TopologyManager.
     */
    private void lookupTopologyManager() {
        try {
            // Any Throwable, errors included, leaves mgr_ null; storeRecursive then throws
            // StorageException.
            mgr_ = TopologyManagerFactory.getTopologyManager(true);
            LOG.debug("Looking up TopologyManager: " + mgr_);
        } catch (Throwable ex) {
            mgr_ = null;
        }
        
    }

    /**
     * Store object or collection of objects.
     * We expect the object to either be of ModelObject, Collection or an array
     */    
    public void store(Object o, long runid, String contextIp,int storageAttempts,int priority,int bidiFlag,String bidiFormat) throws StorageException {
        //Forget the objects stored by the previous call
        deduplicator_.clear();
        // Deduplication covers only this call and its recursion, so a retry of the same result
        // persists everything again.
        storeRecursive(o, runid, contextIp,storageAttempts,priority,bidiFlag,bidiFormat);
    }
    
    /**
     * Stores object recursively to use the introspection and callgraph to retrieve the relevent objects
     */    
    public void storeRecursive(Object o, long runid, String contextIp,int storageAttempts,int priority,int bidiFlag,String bidiFormat) throws StorageException {
        // A null at top level, or as an array or Collection element, is logged and skipped.
        if (o == null) {
            LOG.info(DiscoverObserverLocalizedMessages.getString("TopoStorageManager.I.0"));
            return;
        }
        
        LOG.debug("Storing object: " + InterMessageUtils.getMessage(o.toString(), Locale.ENGLISH) + " of class:" + o.getClass().getName());

        
        if (mgr_ == null) {
            lookupTopologyManager();
            if (mgr_ == null) {
                LOG.error(DiscoverObserverLocalizedMessages.getString("TopoStorageManager.E.0"));
                throw new StorageException();
            }
        }
                
        if (o instanceof ModelObject) {
            persistModelObject((ModelObject) o, runid, contextIp,storageAttempts,priority,bidiFlag,bidiFormat);
            return;
        } 

        // Each element of an object array goes back through storeRecursive; a primitive array such
        // as int[] cannot be cast to Object[].
        if (o.getClass().isArray()) {
            LOG.info(DiscoverObserverLocalizedMessages.getString("TopoStorageManager.I.1"));
            
            // Arrays of primitive types are skipped
            if (o.getClass().getComponentType().isPrimitive()) {
                return;
            }
            
            Object[] arr = (Object[]) o;
            for (int i = 0; i < arr.length; i++) {
                storeRecursive(arr[i], runid, contextIp, storageAttempts,priority,bidiFlag,bidiFormat);                
            }            
            return;
        }
        
        if (o instanceof Collection) {
            LOG.info(DiscoverObserverLocalizedMessages.getString("TopoStorageManager.I.2"));
            Iterator i = ((Collection) o).iterator();
            while (i.hasNext()) {
                Object e = i.next();                        
                storeRecursive(e, runid, contextIp, storageAttempts,priority,bidiFlag,bidiFormat);                
            }
            return;
        }
        
        // A File is read as a stream of serialized objects, each stored as if passed to this
        // method.
        if (o instanceof File) {
            LOG.info(DiscoverObserverLocalizedMessages.getString("TopoStorageManager.I.3"));            
            storeFromFile((File) o, runid, contextIp,storageAttempts,priority,bidiFlag,bidiFormat);
            return;
        }        
        
        // Not an array or collection  --so there may be calls to collections held internal to the object
        LOG.info(DiscoverObserverLocalizedMessages.getString("TopoStorageManager.I.4"));

        // Matches java.lang.String, java.util.Date and javax types alike; their properties are
        // never introspected.
        if (o.getClass().getName().startsWith("java")) {
            LOG.debug("Ignoring system class: " + o.getClass());
            return;
        }

        try {
            // Only ModelObject-typed properties are persisted and array or Collection-typed ones
            // walked; properties of other types, including nested beans, are not followed.
            BeanInfo info = Introspector.getBeanInfo(o.getClass());
            PropertyDescriptor attribs[] = info.getPropertyDescriptors();
            for (int i = 0; i < attribs.length; i++) {
               //Introspect on the individual attributes 
               PropertyDescriptor attrib =  attribs[i];
               Class propertyType = attrib.getPropertyType();
               
               if (ModelObject.class.isAssignableFrom(propertyType)) {
                    LOG.info(DiscoverObserverLocalizedMessages.getFormattedString("TopoStorageManager.I.5", new Object[]{propertyType.getName()}));
                    
                    Method read = attrib.getReadMethod();
                    if (read == null) {
                        LOG.warning(DiscoverObserverLocalizedMessages.getFormattedString("TopoStorageManager.W.0", new Object[]{propertyType.getName()}));
                        continue;
                    }
                    
                    // The getter is invoked with a null argument array, which reflection treats as
                    // no arguments.
                    ModelObject result = (ModelObject) read.invoke(o, null);

                    if (result == null) {
                        continue;
                    }
                    persistModelObject(result, runid, contextIp, storageAttempts,priority,bidiFlag,bidiFormat);
                    
               }
               
               // Array and Collection properties go back through storeRecursive, so their elements
               // get the same dispatch, including nested arrays and Files.
               if (propertyType.isArray()   
                   || Collection.class.isAssignableFrom(propertyType)) {                       
                       LOG.info(DiscoverObserverLocalizedMessages.getFormattedString("TopoStorageManager.I.6", new Object[]{propertyType.getName()}));
                       
                        Method read = attrib.getReadMethod();
                        if (read == null) {
                            LOG.warning(DiscoverObserverLocalizedMessages.getFormattedString("TopoStorageManager.W.0", new Object[]{propertyType.getName()}));
                        } else {
                            Object result = read.invoke(o, null);
                            if (result != null) {
                                storeRecursive(result, runid, contextIp, storageAttempts,priority,bidiFlag,bidiFormat);
                            }
                        }
               }   

               
            } 
        } catch (StorageException e) {
            // StorageException from nested calls passes through unchanged; introspection and
            // reflection failures are logged and replaced by a bare StorageException.
            throw e;
        } catch (Exception ex) {
            LOG.error(DiscoverObserverLocalizedMessages.getString("TopoStorageManager.E.2"),ex);
            throw new StorageException();
        }
    }
    
    /**
     * Stores each object as soon as it is read, so objects already persisted stay persisted if a
     * later read fails.
     */
    private void storeFromFile(File file, long runid, String contextIp,int storageAttempts,int priority,int bidiFlag,String bidiFormat) throws StorageException {
        try {
            FileInputStream fis = new FileInputStream(file);
            try {
            ObjectInputStream ois = new ObjectInputStream(fis);
            for (;;) {
                try {
                    Object o = ois.readObject();
                    storeRecursive(o, runid, contextIp, storageAttempts,priority,bidiFlag,bidiFormat);
                } catch (OptionalDataException ex) {
                    // Without eof the exception means primitive data was found; it is ignored and
                    // reading continues.
                    if (ex.eof) {
                        // File ended in the middle of an entry.  This should not
                        // happen but it shouldn't hold us up
                        break;
                    }
                } catch (EOFException ex) {
                    // EOFException is the normal end of a stream of serialized objects.
                    break;
                }
            }
            ois.close();
            } finally {
                fis.close();
            }
            return;
        } catch (FileNotFoundException e) {
            LOG.error(e);
            throw new StorageException(DiscoverObserverLocalizedMessages.getFormattedString("TopoStorageManager.E.3", new Object[] {file}));
        } catch (IOException e) {
            LOG.error(e);
            throw new StorageException(DiscoverObserverLocalizedMessages.getFormattedString("TopoStorageManager.E.4", new Object[]{file}));
        } catch (ClassNotFoundException e) {
            LOG.error(e);
            throw new StorageException(DiscoverObserverLocalizedMessages.getFormattedString("TopoStorageManager.E.5", new Object[] {file}));
        }        
    }
    
    private void persistModelObject(ModelObject o, long runid, String contextIp,int storageAttempt,int priority,int bidiFlag,String bidiFormat)
        throws StorageException {
            
        // Deduplicate  - We don't want equals but only if we have already
        // stored the identical object in that batch.  ModelObject equals
        // is used to identify the object for update, so two separately
        // constructed objects with overlapping keys compare equal.  The identity
        // hashcode, however, is unique to the Java object in a single VM.
        int hashCode = System.identityHashCode(o);
        // Skips a second persist of the same instance within one store call, e.g. a ModelObject
        // reachable through two properties of one result.
        if (deduplicator_.contains(new Integer(hashCode))) {
            LOG.debug("Already stored ModelObject: " + o);
            return;
        }
       
        try {
            LOG.debug("Storing ModelObject: " + InterMessageUtils.getMessage(o.toString(), Locale.ENGLISH) + " of class:" + o.getClass().getName());
            
            // runid, contextIp and priority travel in the request context, while the bidi values
            // are set on the object itself before it is persisted.
            TopologyRequestContext ctx = new TopologyRequestContext(runid,contextIp,priority);
            
            o.setBidiFlag(bidiFlag);
            o.setBidiFormat(bidiFormat);
            
            mgr_.persistObject(o, ctx);
            LOG.debug("Stored");
            
            // Added only after persistObject returns, so an instance whose persist failed is not
            // recorded.
            deduplicator_.add(new Integer(System.identityHashCode(o)));
        } catch (Exception ex) {
            //Back off before the failure is reported, growing with the storage attempt
            if(!(ex instanceof MissingKeyException)){
                try {
                    // Sleeps storageAttempt × (base + random draw below delta) seconds; e.g. base
                    // 5, a draw of 3 and attempt 2 give 2 × 8 × 1000 = 16000 ms. The delta must be
                    // positive, as Random.nextInt rejects a bound of zero or less.
                    int rtime =random_.nextInt(Props.getTopoPumpBackoffDelta());
                    
                    LOG.error(DiscoverObserverLocalizedMessages.getFormattedString("TopoStorageManager.E.8",new Object[]{new Integer(storageAttempt)}));
                    LOG.error(DiscoverObserverLocalizedMessages.getFormattedString("TopoStorageManager.E.9",new Object[]{new Integer(rtime)}));
                    long time = Props.getTopoPumpBackoffBase() + rtime;
                    LOG.error(DiscoverObserverLocalizedMessages.getFormattedString("TopoStorageManager.E.10",new Object[]{new Long(time)}));
                    // TopoPump's counter is 1 on the first store, so even the first failure waits
                    // the full base plus random time.
                    time = storageAttempt * time * 1000;
                    LOG.error(DiscoverObserverLocalizedMessages.getFormattedString("TopoStorageManager.E.11",new Object[]{new Long(time)}));
                    
                    // Called from TopoPump, this sleep runs under its pump timer; an interrupt
                    // ends it early and is only logged, and the StorageException below is still
                    // thrown.
                    Thread.sleep(time);
                }catch(InterruptedException iex){
                    LOG.error(DiscoverObserverLocalizedMessages.getString("TopoStorageManager.E.12"),iex);
                }
            }
            
            LOG.error(DiscoverObserverLocalizedMessages.getString("TopoStorageManager.E.7"), ex);
            // The original exception is kept as the cause.
            throw new StorageException(ex);
        }
    }
}
