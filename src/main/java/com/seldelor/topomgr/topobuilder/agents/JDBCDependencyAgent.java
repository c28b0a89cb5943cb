/*
 * Links application servers recorded in the current run to the database servers that their JDBC
 * resources point at, and records a transactional dependency for each match. run obtains a context
 * and passes it through three sequential passes over WebLogicServer, WebSphereServer and
 * JBossServer objects. For each JDBC-type resource, the host, port and (for URL-based Oracle
 * lookups) SID come from a parsed JDBC URL or from data source properties. The host is turned into
 * an IpAddress, and JDO queries against the topology store then locate the matching DatabaseServer
 * subtype. Each dependency is written in its own transaction on the context's persistence manager,
 * and failures are logged per resource so the remaining resources are still processed.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;
import com.seldelor.platform.model.topology.app.db.db2.Db2Server;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServer;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionFactory;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.util.InvalidURLException;
import com.seldelor.platform.util.JDBCDriverURLParser;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo;
import com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo;
import com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossServerJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.transaction.UserTransaction;

/**
 * Build agent with no instance state; every method works only on the TopologyActionContext passed
 * in, plus the shared static logger.
 */
public class JDBCDependencyAgent extends AgentBase implements TopologyBuildAgent {

    private static Logger log_ = LogFactory.getLogger(JDBCDependencyAgent.class);

    /**
     * The passes run in a fixed order on one context, and each pass catches its own exceptions, so
     * a failure in one never stops the next. The finally block releases the context on every path,
     * and any exception from the release is ignored. The tx argument is not read here.
     */
    public void run(UserTransaction tx, long runId, List auditLog) {

        TopologyActionContext ctx = null;

        try {
            ctx = getContext(runId, auditLog);

            weblogicJDBC(ctx);
            websphereJDBC(ctx);
            jbossJDBC(ctx);

        } finally {
            try {
                releaseContext(ctx);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Finds each WebLogicServer from this run and, for every WebLogicJDBCConnectionPool among its
     * resources, parses the pool URL, looks up the database server and records a dependency from
     * the server GUID to the database GUID.
     */
    void weblogicJDBC(TopologyActionContext ctx) {

        try {
            Collection wlsServers = WebLogicServerJdo.getAllWithRunId(ctx, false);
            Iterator iter = wlsServers.iterator();

            while (iter.hasNext()) {

                log_.debug("WebLogicServer found");

                WebLogicServer wls = (WebLogicServer) iter.next();

                // A server is skipped when its resources are null, empty or not set
                // (AttributeNotSetException), so the loop below always sees a non-empty array.
                com.seldelor.platform.model.topology.app.SoftwareResource[] resources = null;
                try {
                    resources = wls.getResources();
                    if (resources == null || resources.length == 0)
                        continue;
                    if (resources == null)
                        continue;
                } catch (AttributeNotSetException ex) {
                    continue;
                }

                for (int i = 0; i < resources.length; i++) {

                    // Other resource kinds on the server are ignored; one server can produce
                    // several dependencies, one per matching pool.
                    if (resources[i] instanceof WebLogicJDBCConnectionPool) {

                        log_.debug("WebLogicJDBCConnectionPool found");

                        WebLogicJDBCConnectionPool pool = (WebLogicJDBCConnectionPool) resources[i];

                        String url = pool.getURL();

                        JDBCDriverURLParser parser = null;
                        try {
                            // A URL the parser rejects skips only this pool; the next resource is
                            // still examined.
                            parser = new JDBCDriverURLParser(url);
                        } catch (InvalidURLException ex) {
                            log_.error(TopomgrTopobuilderLocalizedMessages
                                                       .getString("JDBCDependencyAgent.E.0"), ex);
                            continue;
                        }

                        log_.debug("JDBC URL Type = " + parser.getType());
                        log_.debug("JDBC URL Host = " + parser.getHost());
                        log_.debug("JDBC URL Port = " + parser.getPort());
                        log_.debug("JDBC URL SID = " + parser.getSID());

                        // The pool's context IP is passed along so that a host name in the URL can
                        // be resolved relative to that context when it is not a literal IP
                        // address.
                        DatabaseServer db = findWebLogicDatabaseServer(parser,
                                pool.getContextIp(), ctx);

                        if (db != null) {

                            // Each dependency gets its own begin/commit, so a failure on one pool
                            // rolls back only that write. A failure of the rollback itself is
                            // swallowed so that the original exception is the one logged.
                            ctx.getPersistenceManager().currentTransaction().begin();

                            try {
                                createTransactionalDependency(wls.getGuid(),
                                        db.getGuid(), ctx);
                                ctx.getPersistenceManager().currentTransaction().commit();
                            } catch (Exception ex) {
                                try {
                                    ctx.getPersistenceManager().currentTransaction().rollback();
                                } catch (Exception exr) {
                                }
                                log_.error(TopomgrTopobuilderLocalizedMessages
                                                   .getString("JDBCDependencyAgent.E.1"), ex);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Reached by exceptions outside the per-pool transaction, such as the server query, a
            // failed begin or an unchecked error during lookup; it ends the WebLogic pass, and run
            // then moves on to the WebSphere pass.
            log_.error(TopomgrTopobuilderLocalizedMessages.getString("JDBCDependencyAgent.E.1"), ex);
        }
    }

    /**
     * Same flow as the WebLogic pass, but the database is located from each
     * WebSphereJDBCDataSource's provider class and resource properties rather than from a URL
     * parsed here.
     */
    void websphereJDBC(TopologyActionContext ctx) {

        try {
            Collection wasServers = WebSphereServerJdo.getAllWithRunId(ctx, false);
            Iterator iter = wasServers.iterator();

            while (iter.hasNext()) {

                log_.debug("WebSphereServer found");

                WebSphereServer was = (WebSphereServer) iter.next();

                com.seldelor.platform.model.topology.app.SoftwareResource[] resources = null;
                try {
                    resources = was.getResources();
                    if (resources == null || resources.length == 0)
                        continue;
                    if (resources == null)
                        continue;
                } catch (AttributeNotSetException ex) {
                    continue;
                }

                for (int i = 0; i < resources.length; i++) {

                    if (resources[i] instanceof WebSphereJDBCDataSource) {

                        log_.debug("WebSphereJDBCDataSource found");

                        WebSphereJDBCDataSource ds = (WebSphereJDBCDataSource) resources[i];

                        // A null result, meaning the provider is unknown, a required property is
                        // missing or nothing matched, leaves this data source without a
                        // dependency.
                        DatabaseServer db = findWebSphereDatabaseServer(ds, ctx);

                        if (db != null) {
                            ctx.getPersistenceManager().currentTransaction().begin();
                            try {
                                createTransactionalDependency(was.getGuid(), db.getGuid(), ctx);
                                ctx.getPersistenceManager().currentTransaction().commit();
                            } catch (Exception ex) {
                                try {
                                    ctx.getPersistenceManager().currentTransaction().rollback();
                                } catch (Exception exr) {
                                }
                                log_.error(TopomgrTopobuilderLocalizedMessages
                                                   .getString("JDBCDependencyAgent.E.1"), ex);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            log_.error(TopomgrTopobuilderLocalizedMessages.getString("JDBCDependencyAgent.E.1"), ex);
        }
    }

    /**
     * Same flow as the WebLogic pass for JBossManagedConnectionFactory resources, whose connection
     * URL is parsed and resolved the same way.
     */
    void jbossJDBC(TopologyActionContext ctx) {

        try {
            log_.debug("Entered jbossJDBC()");
            Collection jbServers = JBossServerJdo.getAllWithRunId(ctx, false);
            Iterator iter = jbServers.iterator();

            while (iter.hasNext()) {
                log_.debug("jbossJDBC(): found servers");
                log_.debug("JBossServer found");

                JBossServer jbs = (JBossServer) iter.next();

                com.seldelor.platform.model.topology.app.SoftwareResource[] resources = null;
                try {
                    resources = jbs.getResources();
                    if (resources == null || resources.length == 0)
                        continue;
                    if (resources == null)
                        continue;
                } catch (AttributeNotSetException ex) {
                    continue;
                }

                for (int i = 0; i < resources.length; i++) {

                    if (resources[i] instanceof JBossManagedConnectionFactory) {

                        log_.debug("JBossManagedConnectionFactory found " + i);

                        JBossManagedConnectionFactory connFactory = (JBossManagedConnectionFactory) resources[i];

                        // The URL is optional on a connection factory; checking hasConnectionURL
                        // first avoids reading an unset attribute and skips only this factory.
                        if (!connFactory.hasConnectionURL()) {
                            log_.debug("jbossJDBC(): connectionURL not set for " + connFactory.getName());
                            continue;
                        }
                        String url = connFactory.getConnectionURL();
                        log_.debug("jbossJDBC(): connection url" + url);

                        JDBCDriverURLParser parser = null;
                        try {
                            parser = new JDBCDriverURLParser(url);
                        } catch (InvalidURLException ex) {
                            log_.error(TopomgrTopobuilderLocalizedMessages
                                               .getString("JDBCDependencyAgent.E.2"), ex);
                            continue;
                        }

                        log_.debug("JDBC URL Type = " + parser.getType());
                        log_.debug("JDBC URL Host = " + parser.getHost());
                        log_.debug("JDBC URL Port = " + parser.getPort());
                        log_.debug("JDBC URL SID = " + parser.getSID());

                        // findWebLogicDatabaseServer simply delegates to the generic URL lookup,
                        // so reusing it for JBoss URLs behaves the same as for WebLogic.
                        DatabaseServer db = findWebLogicDatabaseServer(parser, connFactory
                                .getContextIp(), ctx);

                        if (db != null) {

                            ctx.getPersistenceManager().currentTransaction().begin();

                            try {
                                createTransactionalDependency(jbs.getGuid(), db.getGuid(), ctx);
                                ctx.getPersistenceManager().currentTransaction().commit();
                            } catch (Exception ex) {
                                try {
                                    ctx.getPersistenceManager().currentTransaction().rollback();
                                } catch (Exception exr) {
                                }
                                log_.error(TopomgrTopobuilderLocalizedMessages
                                                   .getString("JDBCDependencyAgent.E.1"), ex);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            log_.error(TopomgrTopobuilderLocalizedMessages.getString("JDBCDependencyAgent.E.1"), ex);
        }
    }

    /**
     * Picks a vendor-specific lookup from the data source provider's implementation class name.
     * Any failure while reading the provider or class name is logged and yields null.
     */
    DatabaseServer findWebSphereDatabaseServer(WebSphereJDBCDataSource ds,
                                               TopologyActionContext ctx) {

        String implClass = null;
        try {
            implClass = ds.getProvider().getImplementationClassName();
        } catch (Exception ex) {
            log_.error(
                    TopomgrTopobuilderLocalizedMessages.getString("JDBCDependencyAgent.E.3"),
                    ex);
            return null;
        }

        // Substring checks run in this order and the first match wins. For example,
        // "oracle.jdbc.pool.OracleDataSource" fails the first two tests and contains
        // "oracle.jdbc", so it goes to findWebSphereOracle; a name matching none of the four
        // returns null after a debug message.
        if (implClass.indexOf(".ibm.") != -1) {
            return findWebSphereDB2(ds, ctx);
        } else if (implClass.indexOf("com.sybase") != -1) {
            return findWebSphereSybase(ds, ctx);
        } else if (implClass.indexOf("oracle.jdbc") != -1) {
            return findWebSphereOracle(ds, ctx);
        } else if (implClass.indexOf("sqlserver") != -1) {
            return findWebSphereSQLServer(ds, ctx);
        } else {
            log_
                    .debug("JDBCDependencyAgent.determineDatabaseServer - unknown data source provider : "
                                   + implClass);
            return null;
        }

    }

    /**
     * Oracle data sources carry a full JDBC URL in the "URL" resource property. That URL is parsed
     * and resolved with the same generic lookup the WebLogic and JBoss passes use.
     */
    DatabaseServer findWebSphereOracle(WebSphereJDBCDataSource ds,
                                       TopologyActionContext ctx) {

        // Null properties or any exception while reading them means no URL is available, so null
        // is returned without logging.
        WebSphereJ2EEResourceProperty[] props = null;
        try {
            props = ds.getResourceProperties();
            if (props == null)
                return null;
        } catch (Exception ex) {
            return null;
        }

        String url = null;
        // Every property is checked, so if "URL" appears more than once the last value wins. A
        // property whose name or value cannot be read is skipped silently.
        for (int i = 0; i < props.length; i++) {
            try {
                if (props[i].getName().equals("URL"))
                    url = props[i].getValue();
            } catch (Exception ex) {
            }
        }

        if (url == null)
            return null;

        JDBCDriverURLParser parser = null;
        try {
            parser = new JDBCDriverURLParser(url);
        } catch (InvalidURLException ex) {
            log_.error(TopomgrTopobuilderLocalizedMessages.getString("JDBCDependencyAgent.E.4"),
                    ex);
            return null;
        }

        log_.debug("JDBC URL Type = " + parser.getType());
        log_.debug("JDBC URL Host = " + parser.getHost());
        log_.debug("JDBC URL Port = " + parser.getPort());
        log_.debug("JDBC URL SID = " + parser.getSID());

        // Without the data source's context IP the host cannot be resolved consistently, so a
        // missing context IP is logged and ends the lookup.
        String ctxIp = null;
        try {
            ctxIp = ds.getContextIp();
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrTopobuilderLocalizedMessages.getString("JDBCDependencyAgent.E.5"));
            return null;
        }

        DatabaseServer orcl = findDatabaseServerByURL(parser, ctxIp, ctx);
        // The check only logs. Whatever the URL lookup found is returned unchanged, so a
        // non-Oracle server or null can come back if the URL names another database type or
        // nothing matched.
        if (!(orcl instanceof OracleInstance))
            log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString(
                    "JDBCDependencyAgent.E.6", new Object[]{orcl}));

        return orcl;
    }

    /**
     * Sybase data sources give host and port as separate "serverName" and "portNumber" properties.
     * Both are required, and the host is resolved before the Sybase search.
     */
    DatabaseServer findWebSphereSybase(WebSphereJDBCDataSource ds,
                                       TopologyActionContext ctx) {

        WebSphereJ2EEResourceProperty[] props = null;
        try {
            props = ds.getResourceProperties();
            if (props == null)
                return null;
        } catch (Exception ex) {
            return null;
        }

        String serverName = null;
        String portNumber = null;
        // The else-if means one property fills at most one of the two fields; for repeated names
        // the last occurrence wins.
        for (int i = 0; i < props.length; i++) {
            try {
                if (props[i].getName().equals("serverName"))
                    serverName = props[i].getValue();
                else if (props[i].getName().equals("portNumber"))
                    portNumber = props[i].getValue();
            } catch (Exception ex) {
            }
        }

        if (serverName == null || portNumber == null)
            return null;

        String ctxIp = null;
        try {
            ctxIp = ds.getContextIp();
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrTopobuilderLocalizedMessages.getString("JDBCDependencyAgent.E.5"));
            return null;
        }

        // serverName may be a dotted IP, used directly, or a host name resolved through a DNS
        // lookup in the data source's context.
        IpAddress targetIp = convertNameToIp(serverName, ctxIp, ctx);
        int port = Integer.parseInt(portNumber);

        return findSybaseServer(targetIp, port, ctx);
    }

    /**
     * Same property-based flow as findWebSphereSybase, but the match is searched among Db2Server
     * objects and a different message key is logged when the context IP is missing.
     */
    DatabaseServer findWebSphereDB2(WebSphereJDBCDataSource ds, TopologyActionContext ctx) {

        WebSphereJ2EEResourceProperty[] props = null;
        try {
            props = ds.getResourceProperties();
            if (props == null)
                return null;
        } catch (Exception ex) {
            return null;
        }

        String serverName = null;
        String portNumber = null;
        for (int i = 0; i < props.length; i++) {
            try {
                if (props[i].getName().equals("serverName"))
                    serverName = props[i].getValue();
                else if (props[i].getName().equals("portNumber"))
                    portNumber = props[i].getValue();
            } catch (Exception ex) {
            }
        }

        if (serverName == null || portNumber == null)
            return null;

        String ctxIp = null;
        try {
            ctxIp = ds.getContextIp();
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrTopobuilderLocalizedMessages.getString("JDBCDependencyAgent.E.7"));
            return null;
        }

        IpAddress targetIp = convertNameToIp(serverName, ctxIp, ctx);
        int port = Integer.parseInt(portNumber);

        return findDB2Server(targetIp, port, ctx);
    }

    /**
     * Same property-based flow as findWebSphereSybase, ending in the SqlServer search.
     */
    DatabaseServer findWebSphereSQLServer(WebSphereJDBCDataSource ds,
                                          TopologyActionContext ctx) {

        WebSphereJ2EEResourceProperty[] props = null;
        try {
            props = ds.getResourceProperties();
            if (props == null)
                return null;
        } catch (Exception ex) {
            return null;
        }

        String serverName = null;
        String portNumber = null;
        for (int i = 0; i < props.length; i++) {
            try {
                if (props[i].getName().equals("serverName"))
                    serverName = props[i].getValue();
                else if (props[i].getName().equals("portNumber"))
                    portNumber = props[i].getValue();
            } catch (Exception ex) {
            }
        }

        if (serverName == null || portNumber == null)
            return null;

        String ctxIp = null;
        try {
            ctxIp = ds.getContextIp();
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrTopobuilderLocalizedMessages.getString("JDBCDependencyAgent.E.8"));
            return null;
        }

        IpAddress targetIp = convertNameToIp(serverName, ctxIp, ctx);
        int port = Integer.parseInt(portNumber);

        return findSqlServer(targetIp, port, ctx);
    }

    /**
     * Thin wrapper kept as the entry point for URL-based lookups from the WebLogic and JBoss
     * passes.
     */
    DatabaseServer findWebLogicDatabaseServer(JDBCDriverURLParser parser,
                                              String contextIp, TopologyActionContext ctx) {
        return findDatabaseServerByURL(parser, contextIp, ctx);
    }

    /**
     * Resolves the URL host to an IpAddress, converts the port to an int and dispatches on the
     * driver type reported by the parser. Only the Oracle branch uses the SID; an unrecognised
     * type yields null without logging.
     */
    DatabaseServer findDatabaseServerByURL(JDBCDriverURLParser parser,
                                           String contextIp, TopologyActionContext ctx) {

        IpAddress targetIp = convertNameToIp(parser.getHost(), contextIp, ctx);
        // A host that cannot be resolved is logged together with the context IP that was used, and
        // no database search is attempted.
        if (targetIp == null) {
            log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString(
                    "JDBCDependencyAgent.E.9", new Object[]{parser.getHost(),
                            contextIp}));
            return null;
        }
        int port = Integer.parseInt(parser.getPort());

        if (parser.isOracle()) {
            return findOracleInstance(targetIp, port, parser.getSID(), ctx);
        } else if (parser.isSybase()) {
            return findSybaseServer(targetIp, port, ctx);
        } else if (parser.isDB2()) {
            return findDB2Server(targetIp, port, ctx);
        } else if (parser.isSqlServer()) {
            return findSqlServer(targetIp, port, ctx);
        } else {
            return null;
        }
    }

    /**
     * Returns an IpAddress for a host string. A valid dotted address becomes a new, unsaved
     * IpAddress model carrying that notation. Otherwise getDNSLookup is asked with the name and
     * context IP, and the IP of the returned lookup is used. No lookup, or any exception, gives
     * null after an error log.
     */
    IpAddress convertNameToIp(String name, String contextIp, TopologyActionContext ctx) {

        try {

            if (IpUtils.validateIp(name)) {
                IpAddress targetIp = (IpAddress) ModelFactory
                        .newInstance(IpAddress.class);
                targetIp.setDotNotation(name);
                return targetIp;
            } else {

                DNSLookup dns = getDNSLookup(name, contextIp, ctx);
                if (dns != null) {
                    IpAddress targetIp = dns.getIp();
                    return targetIp;
                } else {
                    log_.error(TopomgrTopobuilderLocalizedMessages.getFormattedString(
                            "JDBCDependencyAgent.E.10", new Object[]{name,
                                    contextIp}));
                    return null;
                }
            }
        } catch (Exception ex) {
            log_
                    .error(
                            TopomgrTopobuilderLocalizedMessages.getString("JDBCDependencyAgent.E.11"),
                            ex);
            return null;
        }
    }

    /**
     * Tries two JDOQL filters and returns the first SqlServer found. The target dot notation and
     * port are written directly into the filter text.
     */
    SqlServer findSqlServer(IpAddress ip, int port, TopologyActionContext ctx) {

        try {
            String query = "primarySAP_.ipAddress_.dotNotation_ == \"" + ip.getDotNotation()
                    + "\" && primarySAP_.portNumber_ == " + port;
            log_.debug("Query = " + query);

            BaseJdo[] results = runQuery(query, null, com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo.class, ctx);
            if (results != null && results.length > 0) {
                return (SqlServer) results[0];
            } else {
                query = "primarySAP_.ipAddress_.dotNotation_ == \"0.0.0.0\" && host_.ipInterfaces_.contains(ipif) && ipif.ipAddress_.dotNotation_ == \""
                        + ip.getDotNotation()
                        + "\" && primarySAP_.portNumber_ == " + port;
                log_.debug("Query = " + query);

                String varDecl = "com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo ipif";
                results = runQuery(query, varDecl, com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo.class, ctx);
                if (results != null && results.length > 0) {
                    return (SqlServer) results[0];
                }
            }
            return null;
        } catch (Exception ex) {
            log_
                    .error(
                            TopomgrTopobuilderLocalizedMessages.getString("JDBCDependencyAgent.E.12"),
                            ex);
            return null;
        }
    }

    /**
     * Same two-step search as findSqlServer, run against Db2ServerJdo: an exact IP and port on the
     * primary access point first, then a wildcard-bound server on a host with the target
     * interface.
     */
    Db2Server findDB2Server(IpAddress ip, int port, TopologyActionContext ctx) {

        try {
            String query = "primarySAP_.ipAddress_.dotNotation_ == \"" + ip.getDotNotation()
                    + "\" && primarySAP_.portNumber_ == " + port;
            log_.debug("Query = " + query);

            BaseJdo[] results = runQuery(query, null, com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo.class, ctx);
            if (results != null && results.length > 0) {
                return (Db2Server) results[0];
            } else {
                query = "primarySAP_.ipAddress_.dotNotation_ == \"0.0.0.0\" && host_.ipInterfaces_.contains(ipif) && ipif.ipAddress_.dotNotation_ == \""
                        + ip.getDotNotation()
                        + "\" && primarySAP_.portNumber_ == " + port;
                log_.debug("Query = " + query);

                String varDecl = "com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo ipif";
                results = runQuery(query, varDecl, com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo.class, ctx);
                if (results != null && results.length > 0) {
                    return (Db2Server) results[0];
                }
            }
            return null;
        } catch (Exception ex) {
            log_
                    .error(
                            TopomgrTopobuilderLocalizedMessages.getString("JDBCDependencyAgent.E.13"),
                            ex);
            return null;
        }
    }

    /**
     * Sybase servers are found in two steps instead of by primary access point. First the
     * ComputerSystem that owns an interface with the target IP is found; then a SybaseServer on
     * that host with any bind address on the port is looked for.
     */
    SybaseServer findSybaseServer(IpAddress ip, int port, TopologyActionContext ctx) {

        try {
            String query = "ipInterfaces_.contains(ipif) && ipif.ipAddress_.dotNotation_ == \""
                    + ip.getDotNotation()
                    + "\"";
            String varDecl = "com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo ipif";
            log_.debug("Query = " + query);

            BaseJdo[] results = runQuery(query, varDecl, com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.class, ctx);
            if (results == null || results.length == 0)
                return null;

            // When several systems share the IP, only the first result is searched, so a server on
            // another system with that IP is not found.
            BaseJdo cs = results[0];

            // The second filter checks only the port of the bind addresses, not their IP, so any
            // Sybase server on that host listening on the port matches.
            query = "host_.guid_ == \"" + cs.getGuid()
                    + "\" && bindAddresses_.contains(ba) && ba.portNumber_ == " + port;
            varDecl = "com.seldelor.topomgr.jdo.topology.net.BindAddressJdo ba";
            log_.debug("Query = " + query);

            results = runQuery(query, varDecl, SybaseServerJdo.class, ctx);
            if (results == null || results.length == 0)
                return null;

            return (SybaseServer) results[0];
        } catch (Exception ex) {
            log_
                    .error(
                            TopomgrTopobuilderLocalizedMessages.getString("JDBCDependencyAgent.E.14"),
                            ex);
            return null;
        }
    }

    /**
     * Searches the listener on the IP and port first and compares the SID against that listener's
     * instances case-insensitively, so "orcl" matches "ORCL". If there is no listener or no SID
     * match, the port-based instance search is the fallback.
     */
    OracleInstance findOracleInstance(IpAddress ip, int port, String sid,
                                      TopologyActionContext ctx) {

        try {
            OracleListener listener = findOracleListenerByPort(ip, port, ctx);
            if (listener != null) {
                OracleInstance[] insts = listener.getInstances();
                for (int i = 0; i < insts.length; i++) {
                    if (insts[i].getSID().toUpperCase().equals(sid.toUpperCase()))
                        return insts[i];
                }
            }
            return findOracleInstanceByPort(ip, port, sid, ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrTopobuilderLocalizedMessages.getString("JDBCDependencyAgent.E.15"),
                    ex);
            return null;
        }
    }

    OracleListener findOracleListenerByPort(IpAddress ip, int port,
                                            TopologyActionContext ctx) {

        try {
            String query = "bindAddresses_.contains(p) && p.ipAddress_.dotNotation_ == \""
                    + ip.getDotNotation()
                    + "\" && p.portNumber_ == " + port;
            String varDecl = "com.seldelor.topomgr.jdo.topology.net.BindAddressJdo p";
            log_.debug("Query = " + query);

            BaseJdo[] results = runQuery(query, varDecl, OracleListenerJdo.class, ctx);
            if (results != null && results.length > 0) {
                return (OracleListener) results[0];
            } else {
                query = "bindAddresses_.contains(p) && p.ipAddress_.dotNotation_ == \"0.0.0.0\" && parentOracleListener_.host_.ipInterfaces_.contains(ipif) && ipif.ipAddress_.dotNotation_ == \""
                        + ip.getDotNotation()
                        + "\" && p.portNumber_ == " + port;
                log_.debug("Query = " + query);

                // Both query variables are declared in one string, separated by a semicolon,
                // because the fallback filter uses the bind address and the interface together.
                varDecl = "com.seldelor.topomgr.jdo.topology.net.BindAddressJdo p; com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo ipif";
                results = runQuery(query, varDecl, OracleListenerJdo.class, ctx);
                if (results != null && results.length > 0) {
                    return (OracleListener) results[0];
                }

            }
            return null;
        } catch (Exception ex) {
            log_
                    .error(
                            TopomgrTopobuilderLocalizedMessages.getString("JDBCDependencyAgent.E.16"),
                            ex);
            return null;
        }
    }

    /**
     * Fallback Oracle search that bypasses listeners. It finds the first ComputerSystem with an
     * interface carrying the target IP, then the OracleInstance objects on that host whose port
     * equals the given one. The first whose SID matches case-insensitively is returned.
     */
    OracleInstance findOracleInstanceByPort(IpAddress ip, int port,
                                            String sid, TopologyActionContext ctx) {

        try {
            String query = "ipInterfaces_.contains(ipif) && ipif.ipAddress_.dotNotation_ == \""
                    + ip.getDotNotation()
                    + "\"";
            String varDecl = "com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo ipif";
            log_.debug("Query = " + query);

            BaseJdo[] results = runQuery(query, varDecl, com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.class, ctx);
            if (results == null || results.length == 0)
                return null;

            BaseJdo cs = results[0];

            // Host and port are filtered in the query, but the SID is compared in Java afterwards,
            // so several instances sharing a port are checked in result order.
            query = "parentOracleInstance_.host_.guid_ == \"" + cs.getGuid()
                    + "\" && port_ == " + port;
            log_.debug("Query = " + query);
            results = runQuery(query, null, OracleInstanceJdo.class, ctx);
            if (results == null || results.length == 0)
                return null;

            for (int i = 0; i < results.length; i++) {
                if (((OracleInstanceJdo) results[i]).getSID().toUpperCase().equals(sid.toUpperCase()))
                    return (OracleInstance) results[i];
            }

            return null;
        } catch (Exception ex) {
            log_
                    .error(
                            TopomgrTopobuilderLocalizedMessages.getString("JDBCDependencyAgent.E.16"),
                            ex);
            return null;
        }
    }

}
