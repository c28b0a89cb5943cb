/*
 * Stand-in for the Kodo JDO implementation (kodo.*), which no registry serves: only the
 * members this project calls, handing on to DataNucleus 3.2.
 */
package kodo.jdbc.runtime;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jdo.PersistenceManagerFactory;

import kodo.jdbc.sql.DBDictionary;
import kodo.runtime.PersistenceManagerImpl;
import kodo.util.FatalUserException;

import org.datanucleus.api.jdo.JDOPersistenceManager;
import org.datanucleus.api.jdo.JDOPersistenceManagerFactory;
import org.datanucleus.util.JavaUtils;

/**
 * DataNucleus's JDO factory over a JDBC datastore, whose persistence managers are
 * {@link PersistenceManagerImpl}s (or the subclass named by kodo.PersistenceManagerImpl).
 * JDOHelper hands it the settings: the javax.jdo.option.* ones go on as they are, and the
 * kodo.* ones that DataNucleus has a setting for are turned into that setting. The others
 * (kodo.LicenseKey, kodo.RemoteCommitProvider, kodo.Log, kodo.LockManager,
 * kodo.WriteLockLevel, kodo.LockTimeout, a kodo.DataCache class, the dictionary's
 * StoreCharsAsNumbers and JoinSyntax) have no counterpart and are not read. Names are unquoted
 * lower case, as the schema scripts write them.
 */
public class JDBCPersistenceManagerFactory extends JDOPersistenceManagerFactory {

    private static final String PM_CLASS = "kodo.PersistenceManagerImpl";

    /** "Name(Key=value, Key2=\"value\")", or the bracketed part alone. */
    private static final Pattern PLUGIN = Pattern.compile("\\s*([^(\\s]*)\\s*(?:\\((.*)\\))?\\s*");
    private static final Pattern PLUGIN_PROP =
        Pattern.compile("\\s*(\\w+)\\s*=\\s*(\"[^\"]*\"|[^,]*)\\s*(?:,|$)");
    private static final Pattern LENGTH = Pattern.compile("\\((\\d+)\\)");

    private final Class<? extends PersistenceManagerImpl> pmClass_;

    /*
     * DataNucleus 3.2 reads java.version as "1.<minor>" once and keeps it; "17.0.x" reads as
     * minor 0, below the "1.3" that its type mappings ask for, and it then maps no type at all.
     * It is given the old form of the version for that one reading.
     */
    static {
        String version = System.getProperty("java.version");
        if (!version.startsWith("1.")) {
            System.setProperty("java.version", "1.8");
            try {
                JavaUtils.getJREMajorVersion();
            }
            finally {
                System.setProperty("java.version", version);
            }
        }
    }

    public static PersistenceManagerFactory getPersistenceManagerFactory(Map props) {
        return createPersistenceManagerFactory(toDataNucleus(props));
    }

    public static PersistenceManagerFactory getPersistenceManagerFactory(Properties props) {
        return getPersistenceManagerFactory((Map) props);
    }

    /** Takes settings already given in DataNucleus's terms. */
    public JDBCPersistenceManagerFactory(Map props) {
        super(props);
        Object name = props.get(PM_CLASS);
        pmClass_ = (name == null) ? PersistenceManagerImpl.class
            : newClass(name.toString()).asSubclass(PersistenceManagerImpl.class);
    }

    protected JDOPersistenceManager newPM(JDOPersistenceManagerFactory pmf, String userName,
        String password) {
        return PersistenceManagerImpl.open(pmClass_, pmf, userName, password);
    }

    /** The given settings plus the DataNucleus settings for the kodo.* ones. */
    static Map toDataNucleus(Map props) {
        Map dn = new HashMap();
        if (props instanceof Properties) {
            Properties p = (Properties) props;
            for (Iterator i = p.stringPropertyNames().iterator(); i.hasNext();) {
                String key = (String) i.next();
                dn.put(key, p.getProperty(key));
            }
        }
        else
            dn.putAll(props);

        String maxActive = pluginProps(dn.get("kodo.ConnectionFactoryProperties")).get("MaxActive");
        if (maxActive != null) {
            dn.put("datanucleus.connectionPoolingType", "dbcp-builtin");
            dn.put("datanucleus.connectionPool.maxActive", maxActive);
        }
        String tm = pluginProps(dn.get("kodo.ManagedRuntime")).get("TransactionManagerName");
        if (tm != null) {
            dn.put("datanucleus.jtaLocator", "custom_jndi");
            dn.put("datanucleus.jtaJndiLocation", tm);
        }
        copy(dn, "kodo.jdbc.TransactionIsolation", "javax.jdo.option.TransactionIsolationLevel");
        copy(dn, "kodo.jdbc.Schemas", "datanucleus.mapping.Schema");
        dn.put("datanucleus.identifier.case", "LowerCase");
        copy(dn, "kodo.QueryCache", "datanucleus.query.results.cached");
        // Kodo flushes before a query by default, so that it finds the transaction's new objects
        dn.put("datanucleus.query.flushBeforeExecution", "true");
        if (dn.containsKey("kodo.ReadLockLevel"))
            dn.put("datanucleus.SerializeRead", String.valueOf("write".equals(dn.get("kodo.ReadLockLevel"))));
        if ("".equals(dn.get("kodo.DataCache")))
            dn.put("datanucleus.cache.level2.type", "none");

        Object dict = dn.get("kodo.jdbc.DBDictionary");
        if (dict != null) {
            DBDictionary dictionary = (DBDictionary) newInstance(pluginName(dict));
            Matcher m = LENGTH.matcher(dictionary.varcharTypeName);
            if (m.find())
                dn.put("datanucleus.rdbms.stringDefaultLength", m.group(1));
            String batchLimit = pluginProps(dict).get("BatchLimit");
            if (batchLimit != null)
                dn.put("datanucleus.rdbms.statementBatchLimit", batchLimit);
        }
        return dn;
    }

    private static void copy(Map dn, String from, String to) {
        if (dn.containsKey(from))
            dn.put(to, dn.get(from));
    }

    private static String pluginName(Object plugin) {
        Matcher m = PLUGIN.matcher(plugin.toString());
        if (!m.matches() || m.group(1).length() == 0)
            throw new FatalUserException("No class named in " + plugin);
        return m.group(1);
    }

    /** The Key=value pairs of a plugin string; quotes around a value are dropped. */
    private static Map<String, String> pluginProps(Object plugin) {
        Map<String, String> props = new HashMap<String, String>();
        if (plugin == null)
            return props;
        String s = plugin.toString();
        Matcher m = PLUGIN.matcher(s);
        if (m.matches() && m.group(2) != null)
            s = m.group(2);
        Matcher p = PLUGIN_PROP.matcher(s);
        while (p.find()) {
            String v = p.group(2).trim();
            if (v.length() > 1 && v.startsWith("\"") && v.endsWith("\""))
                v = v.substring(1, v.length() - 1);
            props.put(p.group(1), v);
        }
        return props;
    }

    private static Class newClass(String name) {
        try {
            return Class.forName(name, true, Thread.currentThread().getContextClassLoader());
        }
        catch (ClassNotFoundException ex) {
            throw new FatalUserException("Class not found: " + name, ex);
        }
    }

    private static Object newInstance(String name) {
        try {
            return newClass(name).getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException ex) {
            throw new FatalUserException("Cannot create " + name, ex);
        }
    }
}
