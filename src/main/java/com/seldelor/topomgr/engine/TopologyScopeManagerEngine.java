/*
 * Reads and writes named discovery scopes through a storage engine bound to one topology version
 * and session. Callers must call init() once to get the security-manager proxy, then init(version,
 * sessionCtx) before use, which binds the version and fetches topoStorage_. Writes first pass
 * authorizeModify, then persist through topoStorage_, notify registered listeners and, for
 * setScope and deleteScope, rewrite the scope file from storage via ScopeMap. When storage holds
 * no scopes, getScopeSets seeds it from that file. uninit drops the session, storage and security
 * manager so the pool can reuse or discard the engine.
 */
package com.seldelor.topomgr.engine;

import com.seldelor.platform.ip.IpCompositeSet;
import com.seldelor.platform.ip.IpSetToScope;
import com.seldelor.platform.ip.ScopeMap;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;
import com.seldelor.securitymgr.client.AccessPermission;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.TopologyScopeManager;
import com.seldelor.topomgr.context.TopologyRequestContext;
import com.seldelor.topomgr.events.ScopeModifiedEvent;
import com.seldelor.topomgr.events.TopologyScopeEventListener;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.engine.TopologyManagerEngineFactory;
import com.seldelor.topomgr.proxy.SecurityManagerProxyFactory;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class TopologyScopeManagerEngine implements TopologyScopeManager, TopoEngine
{
    private static Logger log_ = LogFactory.getLogger(TopologyScopeManagerEngine.class);

    /**
     * Only version 0 is writable; readOnly() is true for any other value.
     */
    private long version_;
    private SessionContext sessionCtx_ = null;

    private com.seldelor.securitymgr.client.SecurityManager securityMgr_ = null;

    private TopologyManagerEngine topoStorage_;

    public TopologyScopeManagerEngine()
    {
    }

    /**
     * The null check makes this idempotent for a pooled engine. If the proxy lookup fails, the
     * error is only logged and securityMgr_ stays null, so a later init() tries again.
     */
    public void init()
    {
        try
        {
            if (securityMgr_ == null)
            {
                log_.debug("TopologyScopeManagerEngine get SecurityManager");
                securityMgr_ = (com.seldelor.securitymgr.client.SecurityManager) SecurityManagerProxyFactory.newInstance();
            }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("TopologyScopeManagerEngine.E.0"), ex);
        }
    }

    /**
     * Scope operations dereference topoStorage_, so this must run before any of them; a pooled
     * engine gets it again on each checkout.
     */
    public void init(final long version, final SessionContext sessionCtx)
    {
        version_ = version;
        sessionCtx_ = sessionCtx;

        topoStorage_ = TopologyManagerEngineFactory.getEngine(version, sessionCtx, 0);
    }

    /**
     * Clearing securityMgr_ as well means a reused engine must get init() again before
     * authorizeModify can work.
     */
    public void uninit()
    {
        sessionCtx_ = null;
        topoStorage_ = null;
        securityMgr_ = null;
    }

    /**
     * For example, version 0 gives false and version 7 gives true, which makes authorizeModify
     * refuse every change.
     */
    boolean readOnly()
    {
        return (version_ != 0);
    }

    /**
     * Looks up by example: a new Scope carrying only the name is passed to storage, which returns
     * the stored object. If that fails, getScopeSets seeds storage from the scope file when it is
     * empty, then the lookup is retried once. A second failure becomes a RemoteException.
     */
    public synchronized Scope getScope(String scopeName) throws RemoteException
    {
        log_.debug("TopologyScopeManagerEngine.getScope(" + scopeName + "): begin");
        Scope scope = (Scope) ModelFactory.newInstance(Scope.class, true);
        scope.setName(scopeName);

        try
        {
            scope = (Scope) topoStorage_.getObject(scope, false);
        }
        catch (Exception e1)
        {
            try
            {
                log_.error(TopomgrLocalizedMessages.getString("TopologyScopeManagerEngine.E.10"), e1);

                // Called for its seeding side effect only; the returned names are discarded.
                getScopeSets();
                scope = (Scope) topoStorage_.getObject(scope, false);
            }
            catch (Exception e2)
            {
                log_
                        .error(
                                TopomgrLocalizedMessages.getFormattedString("TopologyScopeManagerEngine.E.1", new Object[]
                                { scopeName }), e2);
                throw new RemoteException(StringUtils.toString(e2));
            }
        }

        log_.debug("TopologyScopeManagerEngine.getScope(" + scopeName + "): returning " + scope);

        return scope;
    }

    /**
     * Converts the IP set into a Scope and stores it without rewriting the scope file.
     */
    private void createScope(final String scopeName, final IpCompositeSet ipSet) throws Exception
    {
        Scope scope = IpSetToScope.convert(scopeName, ipSet);
        // Store new scope
        persistScope(scope, false);
        log_.debug("createScope: created " + scopeName + " => " + ipSet);
    }

    /**
     * Returns a Set of scope-name strings, not Scope objects. A storage read failure is logged and
     * treated like an empty result, so the file fallback runs.
     */
    public synchronized Collection getScopeSets() throws AuthorizationException, RemoteException
    {
        log_.debug("TopologyScopeManagerEngine.getScopeSets(): begin");

        Collection scopes = null;
        try
        {
            scopes = topoStorage_.getAllObjects(Scope.class, false, true, true);
        }
        catch (Exception e)
        {
            log_.error(TopomgrLocalizedMessages.getString("TopologyScopeManagerEngine.E.2"), e);
        }

        Set scopeNames;

        if (scopes != null && scopes.size() > 0)
        {
            scopeNames = new HashSet(scopes.size());

            for (Iterator it = scopes.iterator(); it.hasNext();)
            {
                Scope scope = (Scope) it.next();
                String scopeName;
                try
                {
                    scopeName = scope.getName();
                }
                catch (Exception e)
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyScopeManagerEngine.E.3", new Object[]
                    { scope }), e);
                    // A scope whose name cannot be read is skipped rather than aborting the whole
                    // listing.
                    continue;
                }
                scopeNames.add(scopeName);
            }
        }
        else
        {
            // Storage is empty, so the scope file is the source. Each scope is persisted with
            // updateFile false so the file is not rewritten from itself. Any exception from
            // persistScope, including a refusal, is logged, and the name is still returned.
            Scope[] scopeArray = ScopeMap.readScopes();

            scopeNames = new HashSet(scopeArray.length);

            for (int i = 0; i < scopeArray.length; i++)
            {
                Scope scope = scopeArray[i];
                String scopeName;
                try
                {
                    scopeName = scope.getName();
                }
                catch (Exception e)
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyScopeManagerEngine.E.3", new Object[]
                    { scope }), e);
                    continue;
                }

                try
                {
                    persistScope(scope, false);
                }
                catch (Exception e)
                {
                    log_.error(TopomgrLocalizedMessages.getString("TopologyScopeManagerEngine.E.9"), e);
                }

                scopeNames.add(scopeName);
            }
        }

        log_.debug("TopologyScopeManagerEngine.getScopeSets(): returning " + scopeNames);
        return scopeNames;
    }

    /**
     * Overwrites the scope file with everything currently in storage. Errors are only logged, so a
     * failed file write never fails the calling operation.
     */
    private void doUpdateFile()
    {
        try
        {
            // Update scope file with any new scope updates
            Collection scopes = topoStorage_.getAllObjects(Scope.class, false, true, true);
            Scope[] scopeArray = (Scope[]) scopes.toArray(new Scope[0]);
            ScopeMap.writeScopes(scopeArray);
        }
        catch (Exception e)
        {
            log_.error(TopomgrLocalizedMessages.getString("TopologyScopeManagerEngine.E.11"), e);
        }
    }

    /**
     * Unlike persistScope calls made while seeding, this also rewrites the scope file after the
     * store succeeds.
     */
    public void setScope(Scope scope) throws AuthorizationException, InvalidParameterException, RemoteException
    {
        persistScope(scope, true);
    }

    /**
     * Modify rights on the topology and the live version, which setScope and deleteScope both need.
     */
    private void authorizeModify() throws AuthorizationException, RemoteException
    {
        try
        {
            // A session timeout and a permission denial both surface as AuthorizationException,
            // but with different message keys, E.5 and E.6.
            securityMgr_.authorize(sessionCtx_, "topology", new AccessPermission("modify"));
        }
        catch (SessionTimeoutException ste)
        {
            log_.debug("TopologyScopeManagerEngine.setScope() - session timed out");
            throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyScopeManagerEngine.E.5");
        }
        catch (AuthorizationException ae)
        {
            log_.debug("TopologyScopeManagerEngine.setScope() - authorization failed");
            throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyScopeManagerEngine.E.6");
        }

        // Checked after the permission call, so a read-only version is refused even for a caller
        // who holds modify rights.
        if (readOnly())
            throw new AuthorizationException(TopomgrLocalizedMessages.class, "TopologyScopeManagerEngine.E.7");
    }

    /**
     * authorizeModify runs outside the try, so its AuthorizationException reaches the caller
     * unwrapped. Failures from storage, listeners or the file step become RemoteException.
     * Listeners are notified only after the object was persisted.
     */
    private void persistScope(Scope scope, boolean updateFile) throws AuthorizationException, InvalidParameterException, RemoteException
    {
        authorizeModify();

        try
        {
            topoStorage_.persistObject(scope, false, new TopologyRequestContext(0, null, 0));
            sendScopeModifiedEvent(version_);

            if (updateFile)
                doUpdateFile();

        }
        catch (Exception e)
        {
            log_.error(TopomgrLocalizedMessages.getString("TopologyScopeManagerEngine.E.9"), e);
            throw new RemoteException(StringUtils.toString(e));
        }
    }

    public synchronized void deleteScope(String scopeSetName) throws AuthorizationException, RemoteException
    {
        String msg = "deleteScope(" + scopeSetName + "): ";
        log_.debug(msg + "begin");
        // Authorization comes before the lookup, so an unauthorized caller learns nothing about
        // whether the scope exists.
        authorizeModify();
        try
        {
            Scope scope = getScope(scopeSetName);
            log_.debug(msg + "scope = " + scope);

            // Shared by the whole recursive walk, so an element reachable twice, or through a
            // cycle, is removed only once.
            Set deleted = new HashSet();
            log_.debug(msg + "about to call deleteScope");
            deleteScope(deleted, "", scope);
            log_.debug(msg + "did call deleteScope");
            sendScopeModifiedEvent(version_);
            log_.debug(msg + "before doUpdateFile");
            doUpdateFile();
            log_.debug(msg + "after doUpdateFile");
        }
        catch (RemoteException e)
        {
            log_
                    .error(
                            TopomgrLocalizedMessages.getFormattedString("TopologyScopeManagerEngine.E.16", new Object[]
                            { msg }), e);
            throw e;
        }
        catch (Throwable e)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyScopeManagerEngine.E.12", new Object[]
            { scopeSetName }), e);
            throw new RemoteException(StringUtils.toString(e));
        }
    }

    /**
     * Depth-first removal: every element and its excludes are removed before the scope itself.
     * Each level adds four spaces to indent, so the debug log shows the tree shape. If getElements
     * throws, the scope is treated as having no elements.
     */
    private synchronized void deleteScope(Set deleted, String indent, Scope scope)
    {
        String msg = indent + "deleteScope(" + scope + ")";
        log_.debug(msg);
        indent += "    ";

        if (deleted.contains(scope))
        {
            log_.debug(msg + ": already deleted");
            return;
        }
        // The scope is marked before recursing, so a path leading back to it returns at the
        // contains check instead of looping.
        deleted.add(scope);

        ScopeElement[] elements = null;
        try
        {
            elements = scope.getElements();
        }
        catch (Exception e)
        {
            // Ignore
        }

        if (elements != null)
        {
            for (int i = 0; i < elements.length; i++)
            {
                log_.debug(msg + ": deleting element #" + i);
                deleteScopeElement(deleted, indent, elements[i]);
            }
        }

        log_.debug(msg + ": deleting self");
        try
        {
            topoStorage_.removeObject(scope);
        }
        catch (Exception e)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyScopeManagerEngine.E.13", new Object[]
            { indent, scope }), e);
            // Aborts the rest of the walk; the public deleteScope turns this into a
            // RemoteException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same pattern as the scope helper: excludes are removed recursively first, then the element
     * itself. A failed getExcludes counts as no excludes.
     */
    private void deleteScopeElement(Set deleted, String indent, ScopeElement element)
    {
        String msg = indent + "deleteScopeElement(" + element + ")";
        log_.debug(msg);
        indent += "    ";

        if (deleted.contains(element))
        {
            log_.debug(msg + ": already deleted");
            return;
        }
        deleted.add(element);

        ScopeElement[] excludes = null;
        try
        {
            excludes = element.getExcludes();
        }
        catch (Exception e)
        {
            // ignore;
        }

        if (excludes != null)
        {
            for (int i = 0; i < excludes.length; i++)
            {
                log_.debug(msg + ": deleting exclude #" + i);
                deleteScopeElement(deleted, indent, excludes[i]);
            }
        }

        log_.debug(msg + ": deleting self");
        try
        {
            topoStorage_.removeObject(element);
        }
        catch (Exception e)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyScopeManagerEngine.E.14", new Object[]
            { indent, element }), e);
            throw new RuntimeException(e);
        }
    }

    public synchronized void renameScope(String oldScopeName, String newScopeName) throws AuthorizationException,
            InvalidParameterException, RemoteException
    {
        // Renaming is not supported; every call fails with this exception.
        throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyScopeManagerEngine.E.15"));
    }

    /**
     * CopyOnWriteArraySet lets sendScopeModifiedEvent iterate a snapshot while other threads
     * register listeners. Adding the same listener twice keeps only one copy.
     */
    Set eventListeners_ = new CopyOnWriteArraySet();

    /**
     * @see com.seldelor.topomgr.TopologyScopeManager#registerEventListener(com.seldelor.topomgr.events.TopologyScopeEventListener)
     */
    public void registerEventListener(TopologyScopeEventListener listener) throws RemoteException
    {
        eventListeners_.add(listener);
    }

    /**
     * The event carries the engine's bound version. A listener that throws stops later listeners;
     * the exception then reaches persistScope's or deleteScope's catch block and becomes a
     * RemoteException.
     */
    protected void sendScopeModifiedEvent(long version)
    {
        ScopeModifiedEvent ev = new ScopeModifiedEvent(version);
        Iterator iter = eventListeners_.iterator();
        while (iter.hasNext())
        {
            ((TopologyScopeEventListener) iter.next()).onScopeModified(ev);
        }
    }

}
