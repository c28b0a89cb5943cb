/*
 * Each session gets its own instance, while the views, adapters and domains it uses live in static
 * registries that every session shares. The constructor sets up the adapters and, once per
 * process, turns the users' saved filters into registered views. A query is first parsed against
 * the model classes, a snapshot of the registered views and the domains. getLocalQueryString
 * renders it through a depth-1 JDO view only when every node stays inside the topology.
 * getDataViewNonRMI builds the views other queries run on, and getAdapter and registerView hand
 * out RMI-exported stubs of in-process objects.
 */
package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.edm.parser.QueryException;
import com.seldelor.proxy.api.edm.parser.QueryParser;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.server.ApiLookup;
import com.seldelor.proxy.api.server.ApiServer;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.ExportException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The enterprise data model of one API session. The adapters, domains and views it reaches are
 * shared by the whole process: the adapters and domains that AdapterInit reads from
 * etc/cdm/adapters, and the views registered by name (static views and saved filters), which
 * queries name like model classes. A query that only the topology answers is translated into a
 * JDO filter; any other runs through the views of the data sources it names.
 */
public class ExternalDataManager implements EDMInterface
{
    private static final Logger log_ = LogFactory.getLogger(ExternalDataManager.class);

    /** The adapter of the topology's own data. */
    static final String LOCAL_ADAPTER = "JDOAdapter";

    /** view name -> view, in this process */
    private static final HashMap views_ = new HashMap();

    /**
     * Process-wide flag, claimed under the class lock before the read, so sessions constructed
     * alongside the first one skip reading instead of reading the filters twice.
     */
    private static boolean filtersRead_ = false;

    private final ApiServer api_;
    private final String sessionId_;

    public ExternalDataManager(ApiServer api, String sessionId) throws EDMException
    {
        api_ = api;
        sessionId_ = sessionId;
        AdapterInit.initAdapters();
        readSavedFilters();
    }

    private void readSavedFilters() throws EDMException
    {
        // With no server (api_ null) nothing is read and the flag stays unset, so a later session
        // with a server still reads the filters.
        synchronized (ExternalDataManager.class) {
            if (api_ == null || filtersRead_) {
                return;
            }
            filtersRead_ = true;
        }
        // read stays false when initSavedFilters throws or returns false; the finally block then
        // clears the flag so the next session retries, while any exception still reaches the
        // caller.
        boolean read = false;
        try {
            read = ((JDOAdapter) getLocalNonRMIAdapter()).initSavedFilters(this);
        } finally {
            if (!read) {
                synchronized (ExternalDataManager.class) {
                    filtersRead_ = false;
                }
            }
        }
    }

    ApiServer getServerApi()
    {
        return api_;
    }

    String getSessionId()
    {
        return sessionId_;
    }

    // ================= filters =================

    public void createFilter(String name, String query, String[] attributes) throws EDMException, RemoteException
    {
        createFilter(name, query, attributes, true);
    }

    /**
     * Registers a view under the filter's name over the query's root class narrowed by the
     * query, and when save is set keeps the query for the user.
     */
    void createFilter(String name, String query, String[] attributes, boolean save) throws EDMException, RemoteException
    {
        // A null, empty or all-blank name is rejected before the query is parsed.
        if (name == null || name.trim().length() == 0) {
            throw new EDMException(ProxyApiLocalizedMessages.getString("ExternalDataManager.E.0"));
        }
        // Queries name views like model classes, so a filter may not take the name of a registered
        // view or of a model class.
        if (getNonRMIDataView(name) != null || isModelObject(name)) {
            throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("ExternalDataManager.E.1", new Object[]{name}));
        }
        // Parsing comes first, so a bad query throws before anything is saved or registered.
        String root = parseQuery(query).getRoot();
        JDOAdapter jdo = (JDOAdapter) getLocalNonRMIAdapter();
        // A depth-1 local view over the root class with the given attributes is cloned under the
        // filter's name and then narrowed by the query text.
        AbstractView view = (AbstractView) ((AbstractView) jdo.createLocalNonRMIView(root, 1, attributes)).newClone(name);
        view.setQuery(query);
        // The write happens before registration, so if saving throws, no view is registered under
        // the name.
        if (save) {
            jdo.writeDataFilter(this, name, root, query, attributes);
        }
        registerNonRMIView(view);
        log_.debug("created filter: " + name + ", " + query);
    }

    public String[] getAllFilters(String user) throws EDMException, RemoteException
    {
        return ((JDOAdapter) getLocalNonRMIAdapter()).getAllFilters(this, user);
    }

    public String getFilterQuery(String name) throws EDMException, RemoteException
    {
        return ((JDOAdapter) getLocalNonRMIAdapter()).getFilterQuery(this, name);
    }

    public void dropFilter(String name) throws EDMException, RemoteException
    {
        ((JDOAdapter) getLocalNonRMIAdapter()).dropFilterQuery(this, name);
    }

    // ================= adapters, views, domains =================

    public DataAdapter getAdapter(String id) throws EDMException, RemoteException
    {
        if (LOCAL_ADAPTER.equals(id)) {
            // The local adapter is fetched through getLocalNonRMIAdapter so that it is made on
            // first use when no definition registered it.
            return (DataAdapter) export(getLocalNonRMIAdapter());
        }
        return (DataAdapter) export(DataAdapterFactory.getAdapter(id));
    }

    public String[] getAllViewNames()
    {
        // The names are copied under the lock, so the caller gets a snapshot that later
        // registrations do not change.
        synchronized (views_) {
            return (String[]) views_.keySet().toArray(new String[views_.size()]);
        }
    }

    public String[] getDomainNames()
    {
        HashMap map = DomainFactory.getMap();
        return (String[]) map.keySet().toArray(new String[map.size()]);
    }

    public DataView getDataViewNonRMI(String root, String[] domains) throws EDMException, RemoteException
    {
        // A registered view wins over a model class of the same name; a model class gets a fresh
        // depth-1 view on each call, and any other name gives null.
        if (domains == null || domains.length == 0) {
            DataView view = getNonRMIDataView(root);
            if (view == null && isModelObject(root)) {
                view = ((JDOAdapter) getLocalNonRMIAdapter()).createLocalNonRMIView(root, 1, null);
            }
            return view;
        }
        // one view per domain, chained in the order the domains are named
        JDOAdapter jdo = (JDOAdapter) getLocalNonRMIAdapter();
        AbstractView first = null;
        AbstractView last = null;
        // For domains {"east", "w.*"}, where the pattern matches west1 and west2, the chain is
        // east, then the west views; the order between west1 and west2 follows HashMap iteration.
        // A name matching no domain throws, dropping any views already made.
        for (int i = 0; i < domains.length; i++) {
            List dds = DomainFactory.match(domains[i]);
            if (dds.isEmpty()) {
                throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("ExternalDataManager.E.2", new Object[]{domains[i]}));
            }
            for (int j = 0; j < dds.size(); j++) {
                DomainDefinition dd = (DomainDefinition) dds.get(j);
                AbstractView view = (AbstractView) jdo.createNonRMIDataView(dd.getName(), root, null, dd);
                if (first == null) {
                    first = view;
                } else {
                    last.setNext(view);
                }
                last = view;
            }
        }
        return first;
    }

    // ================= queries =================

    public boolean getLocalQueryString(String query, StringBuffer qbuf, StringBuffer varDecl, StringBuffer rootBuf,
        ArrayList domains) throws EDMException, RemoteException
    {
        QueryStmt qs = parseQuery(query);
        String root = qs.getRoot();
        // The root and the domains are filled in before the local test, so the caller gets them
        // even when false is returned.
        rootBuf.append(root);
        String[] doms = qs.getDomains();
        for (int i = 0; doms != null && i < doms.length; i++) {
            domains.add(doms[i]);
        }
        QueryFilter where = qs.getWhere_clause();
        // The query is not local when it names a domain, when its root is a view rather than a
        // model class, or when its filter reaches outside the topology.
        if (!domains.isEmpty() || !isModelObject(root) || !isLocal(where)) {
            log_.debug("not a local query: " + query);
            return false;
        }
        JDOView view = (JDOView) ((JDOAdapter) getLocalNonRMIAdapter()).createLocalNonRMIView(root, 1, null);
        // The query and the variable declarations are rendered from one context built on the local
        // filter, the query first.
        QueryFilter local = view.getLocalFilter(where);
        QueryContext qc = new QueryContext(local);
        qbuf.append(view.genQuery(qc, local));
        varDecl.append(view.genVarDecl(qc));
        log_.debug("local query of " + root + ": " + qbuf + ", " + varDecl);
        return true;
    }

    /** True when every class the filter names is a model class and no node is limited to domains. */
    private static boolean isLocal(QueryFilter filt) throws EDMException
    {
        // A missing subtree or a literal needs no data source, and a variable without a class name
        // counts as local.
        if (filt == null || filt instanceof QueryLiteral) {
            return true;
        }
        if (filt.getDomains() != null && filt.getDomains().length > 0) {
            return false;
        }
        if (filt instanceof QueryVar) {
            String name = ((QueryVar) filt).getClassName();
            return name == null || isModelObject(name);
        }
        // A binary node is local only when both sides are, e.g. a.x = 1 AND b.y = 2 needs both a
        // and b to be model classes.
        return isLocal(filt.getLeft()) && isLocal(filt.getRight());
    }

    /** Parses a query against the model classes, the registered views and the domains. */
    static QueryStmt parseQuery(String query) throws EDMException
    {
        HashMap viewMap;
        synchronized (views_) {
            // The view map is copied so the parser runs without holding the views_ lock.
            viewMap = new HashMap(views_);
        }
        try {
            return new QueryParser(ApiLookup.getMap(), viewMap, DomainFactory.getMap()).parse(query);
        } catch (QueryException ex) {
            // The parser's error is wrapped with the query text it failed on.
            throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("ExternalDataManager.E.3", new Object[]{query, ex.getMessage()}), ex);
        }
    }

    static boolean isModelObject(String name)
    {
        if (name == null) {
            return false;
        }
        try {
            // A name that cannot be looked up or loaded counts as no model class rather than an
            // error.
            return ModelObject.class.isAssignableFrom(ApiLookup.lookup(name));
        } catch (ClassNotFoundException ex) {
            return false;
        } catch (LinkageError ex) {
            return false;
        }
    }

    /** The topology's own adapter, made on first use when no definition names it. */
    static DataAdapter getLocalNonRMIAdapter() throws EDMException
    {
        // Locking DataAdapterFactory.class takes the same monitor as the factory's static
        // synchronized methods, making check-and-register one step so two callers never make two
        // local adapters.
        synchronized (DataAdapterFactory.class) {
            if (!DataAdapterFactory.hasAdapter(LOCAL_ADAPTER)) {
                try {
                    DataAdapterFactory.registerAdapter(new JDOAdapter(LOCAL_ADAPTER));
                } catch (RemoteException ex) {
                    throw new EDMException(ex.getMessage(), ex);
                }
            }
        }
        // Looked up again after the lock is released, so an adapter registered under the same name
        // by AdapterInit is the one returned.
        return DataAdapterFactory.getAdapter(LOCAL_ADAPTER);
    }

    static DataView getNonRMIDataView(String name)
    {
        synchronized (views_) {
            return (DataView) views_.get(name);
        }
    }

    private static void registerNonRMIView(DataView view) throws RemoteException
    {
        synchronized (views_) {
            // A view registered under an existing name replaces the earlier view.
            views_.put(view.getName(), view);
        }
    }

    /** Registers the view under its name and gives it exported for remote callers. */
    static DataView registerView(DataView view) throws RemoteException
    {
        registerNonRMIView(view);
        return (DataView) export(view);
    }

    static void unRegisterView(DataView view) throws RemoteException
    {
        synchronized (views_) {
            // Removal happens only when the name still maps to this very instance, so a view that
            // has since replaced it under the same name stays registered.
            if (views_.get(view.getName()) == view) {
                views_.remove(view.getName());
            }
        }
    }

    private static Remote export(Remote obj) throws RemoteException
    {
        try {
            // Port 0 lets RMI choose the port.
            return UnicastRemoteObject.exportObject(obj, 0);
        } catch (ExportException ex) {
            // already exported
            return RemoteObject.toStub(obj);
        }
    }
}
