/*
 * Stand-in for the Kodo JDO implementation (kodo.*), which no registry serves: only the
 * members this project calls, handing on to DataNucleus 3.2.
 */
package kodo.runtime;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.jdo.Extent;

import javax.transaction.Status;
import javax.transaction.Synchronization;

import kodo.util.FatalUserException;

import org.datanucleus.ClassLoaderResolver;
import org.datanucleus.api.jdo.JDOPersistenceManager;
import org.datanucleus.api.jdo.JDOPersistenceManagerFactory;
import org.datanucleus.exceptions.ClassNotResolvedException;
import org.datanucleus.metadata.MetaDataManager;
import org.datanucleus.store.connection.ManagedConnection;

/**
 * DataNucleus's JDO persistence manager, which lends out its JDBC connection and takes part in
 * the completion of its own transactions: it registers itself as the transaction's
 * synchronization, so beforeCompletion and afterCompletion (and a subclass's overrides of them)
 * run at every commit and rollback.
 */
public class PersistenceManagerImpl extends JDOPersistenceManager
    implements KodoPersistenceManager, Synchronization {

    /** Factory, user name and password of the persistence manager being opened on this thread. */
    private static final ThreadLocal<Object[]> OPENING = new ThreadLocal<Object[]>();

    /**
     * Opens a persistence manager of the given class for the factory. The class needs a public
     * no-argument constructor.
     */
    public static PersistenceManagerImpl open(Class<? extends PersistenceManagerImpl> type,
        JDOPersistenceManagerFactory pmf, String userName, String password) {
        OPENING.set(new Object[] {pmf, userName, password});
        try {
            return type.getConstructor().newInstance();
        }
        catch (ReflectiveOperationException ex) {
            throw new FatalUserException("Cannot create persistence manager " + type.getName(), ex);
        }
        finally {
            OPENING.remove();
        }
    }

    /** Only through {@link #open}, which names the factory on this thread. */
    public PersistenceManagerImpl() {
        this(opening());
    }

    private PersistenceManagerImpl(Object[] args) {
        super((JDOPersistenceManagerFactory) args[0], (String) args[1], (String) args[2]);
        currentTransaction().setSynchronization(this);
    }

    private static Object[] opening() {
        Object[] args = OPENING.get();
        if (args == null)
            throw new FatalUserException("A persistence manager is opened by its factory");
        return args;
    }

    /**
     * The datastore connection, a java.sql.Connection (the transaction's while one is active); the
     * persistence manager stays usable while it is out, and closing it hands it back.
     */
    public Object getConnection() {
        final ManagedConnection mc = getExecutionContext().getStoreManager().getConnection(getExecutionContext());
        final Connection conn = (Connection) mc.getConnection();
        return Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class[] {Connection.class},
            new InvocationHandler() {
                private boolean closed_;

                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    if (method.getName().equals("close") && method.getParameterTypes().length == 0) {
                        if (!closed_)
                            mc.release();
                        closed_ = true;
                        return null;
                    }
                    try {
                        return method.invoke(conn, args);
                    }
                    catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                }
            });
    }

    /**
     * The extent of a persistent class. Kodo also took an interface that the persistent classes
     * implement: its extent is that of the one persistent class that implements it and whose
     * superclass does not.
     */
    public Extent getExtent(Class cls, boolean subclasses) {
        return super.getExtent(cls.isInterface() ? implementor(cls) : cls, subclasses);
    }

    /** The one topmost persistent class of the interface, else the interface itself. */
    private Class implementor(Class iface) {
        MetaDataManager mmgr = getExecutionContext().getMetaDataManager();
        ClassLoaderResolver clr = getExecutionContext().getClassLoaderResolver();
        List names;
        synchronized (mmgr) {
            names = new ArrayList(mmgr.getClassesWithMetaData());
        }
        Class found = null;
        for (Iterator i = names.iterator(); i.hasNext();) {
            Class cls;
            try {
                cls = clr.classForName((String) i.next());
            }
            catch (ClassNotResolvedException ex) {
                continue;
            }
            if (iface.isAssignableFrom(cls)
                && (cls.getSuperclass() == null || !iface.isAssignableFrom(cls.getSuperclass()))) {
                if (found != null)
                    return iface;
                found = cls;
            }
        }
        return (found == null) ? iface : found;
    }

    /** Writes the transaction's pending changes to the datastore before it completes. */
    public void beforeCompletion() {
        flush();
    }

    /**
     * After a transaction that did not commit, evicts the cached instances so that they are
     * read again from the datastore.
     */
    public void afterCompletion(int status) {
        if (status != Status.STATUS_COMMITTED)
            evictAll();
    }
}
