/*
 * Builds tree and graph views from view meta-data into display models and keeps a shared view
 * cache filled. A request first checks the caller's access through the view's referring component,
 * then loads the meta-data. Views with access control enabled are built under the caller's own
 * session context and are never cached. Other views are built under a null context and are either
 * looked up in the cache (behaviour 2) or rebuilt, swapped into the cache and announced with a
 * ViewInvalidatedEvent (behaviour 1). Trees are built by a recursive walk over static and dynamic
 * node meta-data, while graphs run one finder per node group and then per link group. A static
 * lock object and a static reader counter are shared by all instances, and every ServerMediator
 * created here is finalized in a finally block.
 */
package com.seldelor.proxy.viewmgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModelImpl;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeNode;
import com.seldelor.proxy.viewmgr.data.TreeNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.events.ViewInvalidatedEvent;
import com.seldelor.proxy.viewmgr.exception.ViewCacheException;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.exception.ViewManagerException;
import com.seldelor.proxy.viewmgr.finder.ClassTypeFilterNodeFinderImpl;
import com.seldelor.proxy.viewmgr.finder.CustomLinkFinderImpl;
import com.seldelor.proxy.viewmgr.finder.CustomNodeFinderImpl;
import com.seldelor.proxy.viewmgr.finder.SimpleLinkFinderImpl;
import com.seldelor.proxy.viewmgr.finder.SimpleNodeFinderImpl;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.ClassTypeFilterNodeFinder;
import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import com.seldelor.proxy.viewmgr.meta.CustomNodeFinder;
import com.seldelor.proxy.viewmgr.meta.DynamicNode;
import com.seldelor.proxy.viewmgr.meta.GraphType;
import com.seldelor.proxy.viewmgr.meta.GraphViewMeta;
import com.seldelor.proxy.viewmgr.meta.LinkGroup;
import com.seldelor.proxy.viewmgr.meta.NestedDynamicNode;
import com.seldelor.proxy.viewmgr.meta.NodeContext;
import com.seldelor.proxy.viewmgr.meta.NodeFinder;
import com.seldelor.proxy.viewmgr.meta.NodeGroup;
import com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder;
import com.seldelor.proxy.viewmgr.meta.SimpleNodeFinder;
import com.seldelor.proxy.viewmgr.meta.StaticNode;
import com.seldelor.proxy.viewmgr.meta.TreeNode;
import com.seldelor.proxy.viewmgr.meta.TreeViewMeta;
import com.seldelor.proxy.viewmgr.meta.ViewMeta;
import com.seldelor.securitymgr.client.AccessPermission;
import com.seldelor.securitymgr.client.SessionContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
* This class is responsible for reading views into memory without depending on the GUI.
* It stores view components in the display specific data structure and calls the ViewCache
* class to cache views. ViewReader also checks for security and model specific access control.
*
*/
public class ViewReader
  {
     //tracks the number of concurrent readers
    private static int numConcurrentClients_ = 0;
    /**
     * Shared by every instance because it is static; all messages from this class go through it.
     */
    private static Logger log_ = LogFactory.getLogger ("com.seldelor.proxy.viewmgr.ViewReader");
    /**
     * In this class only the cache lookups and the remove-then-persist swap of behaviour 1
     * synchronize on this, so a lookup cannot run between the removal of an old view and the
     * storing of its replacement. The persistView call of behaviour 2 runs outside it.
     */
    private static Integer cacheAccessor_ = new Integer (1); //lock object for cache access

  /**
   * Defaults the cache behaviour to 2, which returns a cached tree when one exists and reads and
   * caches the tree otherwise.
   */
  public TopologyTreeModel getTreeView (ViewManagerImpl viewManagerImpl, SessionContext securityContext, String viewName, long version, ViewComponent referringComponent)
    throws ViewDefinitionException, ViewLoaderException
    {
     return getTreeView (viewManagerImpl, securityContext, viewName, version, referringComponent, 2);
    }

    /**
     * With behaviour 2 a cached copy is used when one exists. With behaviour 1 the tree is always
     * rebuilt, replaces the cached copy and clients are notified. Any other value is rejected.
     * Views with access control enabled skip all of this and are built fresh for every call.
     */
    public TopologyTreeModel getTreeView (ViewManagerImpl viewManagerImpl, SessionContext securityContext, String viewName, long version, ViewComponent referringComponent, int cacheUpdateBehavior)
    throws ViewDefinitionException, ViewLoaderException
    {
        // The descriptor is the key for every cache call below and the payload of the invalidation
        // event, so two requests share a cache entry only if their descriptors match.
        ViewDescriptor viewDesc = new ViewDescriptor (viewName, version, referringComponent, 1);
        log_.debug ("getTreeView("+ viewDesc + ", cacheUpdateBehavior=" + cacheUpdateBehavior + " ) called");

        // check user access privileges first
        checkUserAccessPrivileges (securityContext, viewDesc);

        TopologyTreeModel requestedTree = null; //will be null in case of access control or cache failure

        ServerMediator mediator_ = null;

        // Loaded only after the access check, so a caller who is refused access to the referring
        // component fails before any meta-data is read.
        ViewMeta vm = ViewMetaLoader.getViewMeta (viewDesc.getViewName(), 1);

        // cache usage supported only for view with enableAccessControl = false
        if (vm.isEnableAccessControl())
          {
         log_.debug ("getTreeView(" + viewDesc + "), enableAccessControl=" + vm.isEnableAccessControl() + ", not adding to cache");
         // The tree is built under the caller's own context, so its contents may differ from one
         // caller to another. For that reason it is returned directly and is neither read from nor
         // written to the cache that all callers share.
         mediator_ = new ServerMediator (securityContext); //use the given context if access control
         try
           {
            // Exceptions from readTreeView reach the caller unchanged in this branch, unlike in
            // the cached branches, which wrap general failures.
            requestedTree = readTreeView (mediator_, viewDesc, vm);
            return requestedTree; //no caching
           }
         finally
           {
            // Cleanup exceptions are swallowed, so a failing finalize can never replace the
            // returned tree or the exception already leaving the try block.
            try { mediator_.finalize(); } catch (Exception ignore) {}
            mediator_ = null;
           }
          } //done with access control

         log_.debug ("getTreeView("+ viewDesc + "), enableAccessControl=" + vm.isEnableAccessControl() + ", adding to cache");

        // if a new request - get from cache, otherwise read from topoMgr
         if (cacheUpdateBehavior == 2)
           {
          // The cast relies on the descriptor's kind: entries stored under a tree descriptor come
          // from persistView calls in this method.
          synchronized (cacheAccessor_) { requestedTree = (TopologyTreeModel) ViewCache.lookupView (viewDesc); }
            // Null means the view is not in the cache. In that case it is read and stored, and
            // later calls with an equal descriptor take the cached copy.
            if (requestedTree == null) 
          {
              log_.debug ("getTreeView() - view not found in cache, reading it from Topo Mgr");
              try 
             {
                  // Marked before the read for the same reason as in behaviour 1. Both catch
                  // blocks below take the view off the list again on failure.
                  ViewCache.updateInProcessViewList (viewDesc);
                  // Building under the null context means the cached tree does not depend on which
                  // caller happened to ask for it first.
                  mediator_ = new ServerMediator (null); // always use super-user context when building view objects
                  requestedTree = readTreeView (mediator_, viewDesc, vm);
               log_.debug ("getTreeView() - requesting view addition to cache");
                  // Stored under the same descriptor used for the lookup above, so the next
                  // behaviour 2 call finds it.
                  ViewCache.persistView (requestedTree, viewDesc);
                  ViewCache.printObjectAssociation();
             } catch (ViewCacheException vce)
             {
               // A cache failure is only logged as a warning and the method goes on to return
               // requestedTree. If the exception arose before readTreeView returned, that value is
               // still null.
               ViewCache.removeFromInProcessViewList (viewDesc);
                 log_.warning (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.W.0", new Object[] {vce.getMessage()}));
             } catch (Exception ex)
             {
               ViewCache.removeFromInProcessViewList (viewDesc);
                 // Every other failure is rethrown as a ViewLoaderException carrying only the
                 // original message. In this path even a ViewDefinitionException from readTreeView
                 // reaches the caller as a ViewLoaderException.
                 log_.error (ProxyViewmgrLocalizedMessages.getString ("ViewReader.E.1"), ex);
                 ex.printStackTrace();
                 throw new ViewLoaderException (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.E.2", new Object[] {ex.getMessage()}));
             } finally 
             {
                 // mediator_ is still null if marking the view failed before it was constructed.
                 // The resulting NullPointerException is swallowed by the empty catch.
                 try { mediator_.finalize(); } catch (Exception ignore) {}
                 mediator_ = null;
             }
          } //done with loading the view (if it's not in cache)
         log_.debug ("getTreeView() - returning tree view "+ viewDesc);
         // Either the cached tree or the freshly read one, stored above.
         return requestedTree;
        }
            else if (cacheUpdateBehavior == 1) 
         {
           log_.debug ("getTreeView() - building view");
             try
             {
               // Unlike behaviour 2 there is no lookup first, so an existing cache entry never
               // short-circuits the rebuild.
               mediator_ = new ServerMediator (null); // always use super-user context when building view objects
               // Behaviour 1 rebuilds even when a cached copy exists. The view is marked as in
               // process while it is read, as in behaviour 2, so a change told during the read
               // drops the rebuilt view instead of caching a view read before the change.
               ViewCache.updateInProcessViewList (viewDesc);
               requestedTree = readTreeView (mediator_, viewDesc, vm);
            log_.debug ("getTreeView() - replacing existing "+ viewDesc.getViewName() + " view in cache");
               // The in-process mark, the old entry and the new entry are all changed while
               // holding the same lock as the behaviour 2 lookup. Such a lookup therefore sees
               // either the old tree or the new one, never the gap between them.
               synchronized (cacheAccessor_)
               {
                  // remove existing one from the cache and add to the cache
                  ViewCache.removeFromInProcessViewList (viewDesc);
                  ViewCache.removeViewFromCache (viewDesc);
                  ViewCache.persistView (requestedTree, viewDesc);
               }
               ViewCache.printObjectAssociation();
             } catch (Exception ex)
                 {
                  // Any failure, including a ViewCacheException, is rethrown here, whereas
                  // behaviour 2 only logs cache failures. The event below is not published when
                  // the rebuild fails.
                  ViewCache.removeFromInProcessViewList (viewDesc);
                  log_.error (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.E.3", new Object[] {ex}));
                    throw new ViewLoaderException (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.E.4", new Object[] {ex.getMessage()}));
                 } finally
                 {
                    // mediator_ is non-null here because it is created first in the try block.
                    try { mediator_.finalize(); } catch (Exception ignore) {}
                    mediator_ = null;
                 }

             // publish ViewInvalidatedEvent to let client know a view is updated or added to cache
             List views = new ArrayList (1);
             // A one-element list, since only this descriptor changed.
             views.add (viewDesc);
             ViewInvalidatedEvent viEvent = new ViewInvalidatedEvent (views);
          log_.debug ("getTreeView() notifying client about updated view "+ viewDesc);
             // Any exception from publishing is swallowed, so the rebuilt and cached tree is
             // returned even when clients could not be notified.
             try
             { viewManagerImpl.publishEvent (viEvent); }
             catch (Exception ex) {}

          log_.debug ("getTreeView() - returning tree view "+ viewDesc);
             return requestedTree;
         } //done updating the cache

         else
          {
           // Reached for any value other than 1 or 2, for example 0. This check comes after the
           // access-control branch, so an access-controlled view accepts any value, 0 included.
           log_.error (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.E.5", new Object[] {new Integer (cacheUpdateBehavior)}));
           throw new ViewLoaderException (ProxyViewmgrLocalizedMessages.getString ("ViewReader.E.6"));
          }
    }

    /**
     * Nothing is checked when the descriptor has no referring component. Otherwise the referring
     * object is fetched under the caller's context and the result is discarded: only an exception
     * from the fetch counts as a refusal, and a null result passes.
     */
    private void checkUserAccessPrivileges (SessionContext securityContext, ViewDescriptor viewDesc)
    throws ViewLoaderException
    {
      try
            {
          Guid referringViewComponentId = null;

             if (viewDesc.getReferringComponent() != null)
               {
                log_.debug ("checkUserAccessPrivileges(" + viewDesc + ") - checking for referring object access permission");
                   // The id is taken from the descriptor rather than from the component itself, so
                   // it is the same value the finders use later as the fallback root id.
                   referringViewComponentId = viewDesc.getReferringComponentId();
                getObjectById (securityContext, referringViewComponentId); //to check access
                   return;
               }
           else { log_.debug ("checkUserAccessPrivileges(" + viewDesc + ") - no referring object"); }

            }
      catch (Exception ex)
            {
                // The cause is logged here but not kept in the thrown exception, which carries a
                // fixed message.
                log_.error (ProxyViewmgrLocalizedMessages.getString ("ViewReader.E.37"), ex);
                 throw new ViewLoaderException (ProxyViewmgrLocalizedMessages.getString ("ViewReader.E.38"));
            }
    }

    /**
     * Defaults the cache behaviour to 2, as getTreeView does.
     */
    public TopologyGraphModel getGraphView (ViewManagerImpl viewManagerImpl, SessionContext securityContext, String viewName, long version, ViewComponent referringComponent)
    throws ViewDefinitionException, ViewLoaderException
    {
     return getGraphView (viewManagerImpl, securityContext, viewName, version, referringComponent, 2);
    }

    /**
     * Mirrors getTreeView. In the access-controlled branch, the definition and loader exceptions
     * pass through while any other exception is wrapped. In behaviour 1 only ViewManagerException
     * is caught around publishing.
     */
    public TopologyGraphModel getGraphView (ViewManagerImpl viewManagerImpl, SessionContext securityContext, String viewName, long version, ViewComponent referringViewComponent, int cacheUpdateBehavior)
    throws ViewDefinitionException, ViewLoaderException
    {
        // The descriptor is built the same way as for trees except for its last argument, so a
        // tree and a graph request with the same name, version and referring component get
        // separate descriptors.
        ViewDescriptor viewDesc = new ViewDescriptor (viewName, version, referringViewComponent, 2);
        log_.debug ("getGraphView("+ viewDesc + ", cacheUpdateBehavior=" + cacheUpdateBehavior + " ) called");

        // check user access privileges first
        checkUserAccessPrivileges (securityContext, viewDesc);

        TopologyGraphModel requestedGraph = null; //will be null in case of access control or cache failure
        ServerMediator mediator_ = null;
        // The second argument here differs from the one getTreeView passes.
        ViewMeta vm = ViewMetaLoader.getViewMeta (viewDesc.getViewName(), 2);

        // cache usage supported only for view with enableAccessControl = false
        if (vm.isEnableAccessControl())
         {
          try
             {
                 log_.debug ("getGraphView("+ viewDesc + "), enableAccessControl=" + vm.isEnableAccessControl() + ", not adding to cache");
              // As for trees, a graph built under the caller's context is returned without
              // touching the cache.
              mediator_ = new ServerMediator (securityContext); // use the provided context for access control
                  requestedGraph = readGraphView (mediator_, viewDesc, vm);
               return requestedGraph; //always return the built view, no caching
             }
          catch (ViewDefinitionException ex)
             {
                 // Rethrown as they are so that the general catch below does not wrap them into a
                 // new ViewLoaderException.
                 throw ex;
             }
          catch (ViewLoaderException ex)
             {
                 throw ex;
             }
          catch (Exception ex)
             {
                 // Covers anything else readGraphView can throw, since it declares Exception, such
                 // as failures inside the finders.
                 log_.error (ProxyViewmgrLocalizedMessages.getString ("ViewReader.E.39"), ex);
                 throw new ViewLoaderException (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.E.40", new Object[] {ex.getMessage()}));
             } finally 
                  {
                   // mediator_ is null only if construction itself failed; the resulting exception
                   // is swallowed here.
                   try { mediator_.finalize(); } catch (Exception ignore) {}
                   mediator_ = null;
                  }
         }  //done with enableAccessControl view

        log_.debug ("getGraphView("+ viewDesc + "), enableAccessControl=" + vm.isEnableAccessControl() + ", adding to cache");
         // if a new request - first try to get it from cache, if not - read it
         if (cacheUpdateBehavior == 2)
          {
              // Cast to the graph model; entries under a graph descriptor are stored by
              // persistView calls in this method.
              synchronized (cacheAccessor_) {requestedGraph = (TopologyGraphModel) ViewCache.lookupView (viewDesc);}

              if (requestedGraph == null) 
              {
                  // view not found in cache, read it from Topo Mgr
                  log_.debug ("getGraphView() - view not found in cache, reading it from Topo Mgr");

                  try 
                  {
                      // Marked before the read and taken off the list again by either catch block
                      // on failure.
                      ViewCache.updateInProcessViewList (viewDesc);
                      mediator_ = new ServerMediator (null); // always use super-user context when building view objects
                      requestedGraph = readGraphView (mediator_, viewDesc, vm);
                      log_.debug ("getGraphView() - addding view to cache");
                      ViewCache.persistView (requestedGraph, viewDesc);
                      ViewCache.printObjectAssociation();
                  } catch (ViewCacheException vce)
                  {
                      // A cache failure only produces a warning, and the method goes on to return
                      // requestedGraph. That value is null if the exception came before
                      // readGraphView returned.
                      ViewCache.removeFromInProcessViewList (viewDesc);
                      log_.warning (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.W.7", new Object[] {vce.getMessage()}));
                  } catch (Exception ex)
                  {
                      ViewCache.removeFromInProcessViewList (viewDesc);
                      log_.error (ProxyViewmgrLocalizedMessages.getString ("ViewReader.E.8"), ex);
                      ex.printStackTrace();
                      // Here too a ViewDefinitionException from readGraphView reaches the caller
                      // wrapped in a ViewLoaderException.
                      throw new ViewLoaderException (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.E.9", new Object[] {ex.getMessage()}));
                  } finally 
                  {
                      // mediator_ is null if marking the view failed before the mediator was
                      // created; the exception from finalize is then swallowed.
                      try { mediator_.finalize(); } catch (Exception ignore) {}
                      mediator_ = null;
                  }
              } //done with loading the view when not in cache
              log_.debug ("getGraphView() - returning graph view "+ viewDesc);
              return requestedGraph;
          }
              else if (cacheUpdateBehavior == 1)
              {
                  log_.debug ("getGraphView() - building view");

                  try
                  {
                      // Behaviour 1 rebuilds even when a cached copy exists, marked as in
                      // process while it is read, as the tree view is.
                      mediator_ = new ServerMediator (null); // always use super-user context when building view objects
                      ViewCache.updateInProcessViewList (viewDesc);
                      requestedGraph = readGraphView (mediator_, viewDesc, vm);
                      log_.debug ("getGraphView() - replacing existing "+ viewDesc.getViewName() + " view in cache");
                      // The same lock as the lookup in behaviour 2, so a lookup sees either the
                      // old graph or the new one.
                      synchronized (cacheAccessor_)
                      {
                          // remove existing one from the cache and add the new one
                          ViewCache.removeFromInProcessViewList (viewDesc);
                          ViewCache.removeViewFromCache (viewDesc);
                          ViewCache.persistView (requestedGraph, viewDesc);
                      }
                      ViewCache.printObjectAssociation();
                  } catch (Exception ex)
                  {
                      // The in-process mark is cleared before wrapping, so a failed rebuild does
                      // not leave the view marked.
                      ViewCache.removeFromInProcessViewList (viewDesc);
                      {
                          log_.error (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.E.10", new Object[] {ex}));
                          throw new ViewLoaderException (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.E.11", new Object[] {ex.getMessage()}));
                      }
                  } finally
                  {
                      try { mediator_.finalize(); } catch (Exception ignore) {}
                      mediator_ = null;
                  }

                  // publish ViewInvalidatedEvent to let client know a view is updated or added to cache
                  List views = new ArrayList (1);
                  views.add (viewDesc);
                  ViewInvalidatedEvent viEvent = new ViewInvalidatedEvent (views);
                  // Only ViewManagerException is caught and logged. Any other exception from
                  // publishEvent leaves the method even though the cache already holds the new
                  // graph.
                  try 
                  {
                      log_.debug ("getGraphView() notifying client about updated view "+ viewDesc);
                      viewManagerImpl.publishEvent (viEvent); 
                  }
                      catch (ViewManagerException ignore) 
                      {
                          log_.warning (ProxyViewmgrLocalizedMessages.getString ("ViewReader.W.12"));
                      }
                      log_.debug ("getGraphView() - returning graph view "+ viewDesc);
                      return requestedGraph;
                  }
                  else
                  {
                      // Reached for any value other than 1 or 2, and only for views without access
                      // control.
                      log_.error (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.E.13", new Object[] {new Integer (cacheUpdateBehavior)}));
                      throw new ViewLoaderException (ProxyViewmgrLocalizedMessages.getString ("ViewReader.E.14"));
                  }

    }


    /**
    * Builds a tree view from its view meta-data; no cache checking done.
    */
    private TopologyTreeModel readTreeView (ServerMediator mediator_, ViewDescriptor viewDesc, ViewMeta vm)
    throws ViewDefinitionException, ViewLoaderException
    {
        // Called only after a cache miss, for a rebuild, or for an access-controlled view; the
        // mediator's context decides what the finders may see.
        log_.debug ("readTreeView("+ mediator_ + ", " + viewDesc + ")");

        TreeViewMeta tvm = vm.getTreeViewMeta();
        // A view definition with no tree section cannot produce a tree and is reported as a
        // definition error with the view name.
        if (tvm == null)
          {
           log_.error (ProxyViewmgrLocalizedMessages.getString ("ViewReader.E.15"));
           throw new ViewDefinitionException (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.E.16", new Object[] {viewDesc.getViewName()}));
          }

        String rootNodeName = tvm.getRootNodeName();
        // The name is trimmed first, so a root name made only of blanks, such as "  ", is rejected
        // just like a null name.
        if ((rootNodeName == null) || rootNodeName.trim().equals (""))
          {
           log_.error (ProxyViewmgrLocalizedMessages.getString ("ViewReader.E.17"));
           throw new ViewDefinitionException (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.E.18", new Object[] {viewDesc.getViewName()}));
          }

        // set action parameters for root node if any
        TreeNodeComponent userObj = new TreeNodeComponent (null, rootNodeName,
                                                           1,
                                                           null, null,
                                                           2, viewDesc);
        // The root component shows its name as its display key, as every static node built by
        // addTreeNodeChildren does.
        userObj.setKeyDisplayName (true);
        // Group actions from the tree meta-data are attached to the root, so they apply at the top
        // of the tree.
        userObj.setActions (ViewManagerUtil.buildGroupActions (tvm.getGroupAction()));

        TopologyTreeNode root = new TopologyTreeNode (userObj);
        TopologyTreeModel treeView = new TopologyTreeModel (root);
        log_.debug ("readTreeView() initialized tree data structure");
        // The cache flag from the meta-data is copied into the model, so it travels with the tree
        // to whoever receives it.
        treeView.setIsEnableCache (vm.isEnableCache());
        log_.debug ("readTreeView() - enable cache setting: " + vm.isEnableCache());

        // This private static counter is raised before the node walk and lowered after it. In this
        // class it is used only for the debug log.
        numConcurrentClients_++;
        log_.debug ("readTreeView() - concurrent clients: " + numConcurrentClients_);

        // Each top-level tree node in the meta-data becomes a child of the root, in list order,
        // together with its own subtree.
        List treeNodes = tvm.getTreeNode();
        Iterator it = treeNodes.iterator();
        TreeNode childNodeMeta;
        while (it.hasNext())
          {
           // add all tree nodes (may have children themselves)
           childNodeMeta = (TreeNode) it.next();
           addTreeNodeChildren (mediator_, root, childNodeMeta, viewDesc);
          }

        log_.debug ("readTreeView() returning tree: *******************\n" + treeView +"\n*******************");
        numConcurrentClients_--;
        return treeView;
    }


    // this method is called recursively for tree view
    private void addTreeNodeChildren (ServerMediator mediator_, TopologyTreeNode rootNode, TreeNode childNodeMeta, ViewDescriptor viewDesc)
    throws ViewLoaderException, ViewDefinitionException
    {
        // Builds the component for one meta-data node and attaches it under the parent. Its static
        // children are then added recursively, followed by its dynamic children. As a result,
        // static children always come before dynamic children under the same node.
        log_.debug ("addTreeNodeChildren(root node="+rootNode+", child node="+ childNodeMeta.getNodeName() + " ) called");
        TopologyTreeNode childNode;

        TreeNode tn;

        // add this node first
        TreeNodeComponent userObj = new TreeNodeComponent (null, childNodeMeta.getNodeName(),
                                                           1,
                                                           null, null,
                                                           2, viewDesc);
        userObj.setKeyDisplayName (true); // make sure display name of node is part of the user object
        // A node id is set only when the meta-data gives one; otherwise the component keeps
        // whatever its constructor set.
        if (childNodeMeta.getNodeId() != null)
          {
           log_.debug ("addTreeNodeChildren() setting node id ="+ childNodeMeta.getNodeId());
           userObj.setNodeId (childNodeMeta.getNodeId());
          }

        NodeContext nctx = childNodeMeta.getNodeContext();
        // Only the FULL_APPLICATION context leads to a setNodeContext call; any other context, or
        // none at all, leaves the component as constructed.
        if ((nctx != null) && nctx.equals (NodeContext.FULL_APPLICATION))
          {
           userObj.setNodeContext (2);
          }
        
        // Each node gets the actions of its own group action meta-data, not those of its parent.
        userObj.setActions (ViewManagerUtil.buildGroupActions (childNodeMeta.getGroupAction()));

        childNode = new TopologyTreeNode (userObj);
        // Attached to its parent before its children are added, so the recursive calls below can
        // hang their nodes on childNode.
        rootNode.add (childNode);

        List staticNodes = childNodeMeta.getStaticNode();
        Iterator it;
        StaticNode sn;
        // A null list means no static children; an empty list has the same effect.
        if (staticNodes != null)
          {
           it = staticNodes.iterator();
           while (it.hasNext())
         {
             sn = (StaticNode) it.next();
             // Each static node wraps a full TreeNode, so the recursion depth follows the nesting
             // in the view definition.
             tn = sn.getTreeNode();
             log_.debug ("addTreeNodeChildren() read meta-data for a static tree node "+ tn.getNodeName() +", adding it");
             addTreeNodeChildren (mediator_, childNode, tn, viewDesc); //recursively add this tree node children
         }
          }

        List dynamicNodes = childNodeMeta.getDynamicNode();
        DynamicNode dn;
        if (dynamicNodes != null)
          {
           it = dynamicNodes.iterator();
           while (it.hasNext())
        {
          dn = (DynamicNode) it.next();
                log_.debug ("addTreeNodeChildren() read meta-data for a dynamic node, adding it");
          // Dynamic nodes are expanded under childNode by querying finders, so their count depends
          // on the topology rather than on the meta-data.
          addDynamicNodeChildren (mediator_, childNode, dn, viewDesc);
        }
          }
    }


    //invoked for each node finder inside of DynamicNode element in the view definition
    private void addDynamicNodeChildren (ServerMediator mediator_, TopologyTreeNode rootNode, DynamicNode dynNodeMeta, ViewDescriptor viewDesc)
    throws ViewLoaderException, ViewDefinitionException
    {
     // Adds the nodes found by one dynamic node's finder under rootNode. Only the first finder
     // present is used, checked in the order simple, class type filter, custom. Nested dynamic
     // nodes are expanded under each node the simple finder produces.
     log_.debug ("addDynamicNodeChildren(root node="+ rootNode + ", referring component="+ viewDesc.getReferringComponent() + " ) called");
     NodeFinder nf;
     SimpleNodeFinder snf;
     ClassTypeFilterNodeFinder ctfnf;
     CustomNodeFinder cnf;
     Object oChildNode;
     Guid rootComponentId = null;
     // The cast below assumes every tree node built in this class holds a TreeNodeComponent; any
     // other user object would throw a ClassCastException.
     Object rootUserObject = rootNode.getUserObject();

     if (rootUserObject != null)
       {
        TreeNodeComponent tnc = (TreeNodeComponent) rootUserObject;
        rootComponentId = tnc.getGuid();
       }
     //when root has no id, the referring component is used as the root
     if ((rootComponentId == null) && (viewDesc.getReferringComponent() != null))
       {
        // For example, a parent whose component has no guid, in a view opened from a component, is
        // queried with that component's id.
        rootComponentId = viewDesc.getReferringComponentId();
       }

     // first process node finder
     nf = dynNodeMeta.getNodeFinder();
     // Without a node finder, the dynamic node adds nothing and no error is raised.
     if (nf != null)
       {
        snf = nf.getSimpleNodeFinder();
        ctfnf = nf.getClassTypeFilterNodeFinder();
        cnf = nf.getCustomNodeFinder();

        // read the appropriate finder, simple, class type filter or custom
        if (snf != null)  //if simple find
          {
           log_.debug ("Read meta-data for simple node finder for target class "+ snf.getTargetClassName());
           try
         {
           Profiler prof = new Profiler();
           prof.init (3);
           // The simple finder is queried with the id of the object under which it adds nodes (a
           // nested node's object), else with the referring component's id.
           Collection c = SimpleNodeFinderImpl.queryTopoMgr (mediator_, viewDesc.getVersion(), snf, rootComponentId);
           // Only the simple finder receives rootComponentId; the other two finders get the whole
           // descriptor instead.
           prof.collectStats ("ViewReader.addDynamicNodeChildren  Query Only (targetClass="+snf.getTargetClassName()+", SimpleNodeFinder: ");
         
                   if ((c != null) && (!c.isEmpty()))
             {
                        log_.debug ("addDynamicNodeChildren() found "+ c.size() + " objects");
              Iterator cit = c.iterator();
              // Each found object is converted on its own in a one-element collection, so each
              // tree node can take its own nested nodes. The last node of the converted collection
              // is attached. For example, 3 found objects and 2 nested dynamic nodes give 3
              // children and 6 recursive calls.
              while (cit.hasNext()) {
                Collection cMO = new ArrayList(1);
                cMO.add(cit.next());
                Collection cTree = ViewManagerUtil.convertToTreeNodes (cMO, viewDesc, snf.isIncludeModules(), dynNodeMeta.getGroupAction());
                TopologyTreeNode dynChildNode = null;
                Iterator ctIt = cTree.iterator();
                while(ctIt.hasNext()) {
                  dynChildNode = (TopologyTreeNode) ctIt.next();
                }
                rootNode.add (dynChildNode);
                List ndnList = dynNodeMeta.getNestedDynamicNode();
                for (Iterator nestIt = ndnList.iterator(); nestIt.hasNext();) {
                  NestedDynamicNode ndn = (NestedDynamicNode) nestIt.next();
                  if(ndn!=null) {
                    // The recursion passes dynChildNode as the new root, so its guid becomes
                    // rootComponentId for the nested query. This ties nested results to the object
                    // found one level up.
                    addDynamicNodeChildren (mediator_, dynChildNode, ndn.getDynamicNode(), viewDesc);
                  }
                }
              }

                   } else { log_.debug ("addDynamicNodeChildren() found 0 objects"); }
                   prof.collectStats ("ViewReader.addDynamicNodeChildren  Tree Nodes Only (targetClass="+snf.getTargetClassName()+", SimpleNodeFinder: ");
         } //done reading successfully
           catch (Exception ex)
         {
           log_.error (ProxyViewmgrLocalizedMessages.getString ("ViewReader.E.19"), ex);
           // The counter is lowered before wrapping. Any exception, including one rethrown from a
           // nested call, reaches the caller as a ViewLoaderException with the original message.
           numConcurrentClients_--;
           throw new ViewLoaderException (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.E.20", new Object[] {ex.getMessage()}));
         } //error reading simple find
          } //simple finder
           else if (ctfnf != null) //ClassTypeFilterFinder
          {
           log_.debug ("Read meta-data for class type filter node finder");

           try
         {
           Profiler prof = new Profiler();
           prof.init (3);
           // This finder already returns built tree nodes, so no conversion step is needed and
           // nested dynamic nodes are not expanded here.
           Collection childNodes = ClassTypeFilterNodeFinderImpl.queryTopoMgrForTree (mediator_, viewDesc.getVersion(), ctfnf, viewDesc);
            prof.collectStats ("ViewReader.addDynamicNodeChildren, ClassTypeFilterNodeFinder Query Only: ");

                    // A null result adds nothing, while a non-null result has each element checked
                    // before it is attached.
                    if (childNodes != null)
             {
              log_.debug ("addDynamicNodeChildren() found "+ childNodes.size() + " objects");
              Iterator itChildNodes = childNodes.iterator();
              while (itChildNodes.hasNext())
                {
                        oChildNode = itChildNodes.next();
                 // A result that is not a TopologyTreeNode stops the whole read. Because that
                 // exception is thrown inside the try, the catch below wraps it again with its
                 // message.
                 if (oChildNode instanceof TopologyTreeNode)
                   {
                    TopologyTreeNode childNode = (TopologyTreeNode) oChildNode;
                           rootNode.add (childNode);
                   }
                 else
                   {
                           log_.debug ("Class type filter finder returned a non-tree result: "+ oChildNode);
                           throw new ViewLoaderException (ProxyViewmgrLocalizedMessages.getString ("ViewReader.E.21"));
              }
                      }
             }
            prof.collectStats ("ViewReader.addDynamicNodeChildren, ClassTypeFilterNodeFinder Tree Nodes Only: ");
         } //done reading successfully
           catch (Exception ex)
         {
           log_.error (ProxyViewmgrLocalizedMessages.getString ("ViewReader.E.22"), ex);
           numConcurrentClients_--;
           throw new ViewLoaderException (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.E.23", new Object[] {ex.getMessage()}));
         } //error reading class type filter find
              } //class type filter finder
          else  //finally custom find
           {
            if (cnf != null)
              {
               try 
                     {
                       log_.debug ("Read meta-data for custom node finder method "+ cnf.getFinderMethodName());
                       // The custom finder also returns tree nodes ready to attach and takes the
                       // include-modules flag from its own meta-data.
                       Collection childNodes = CustomNodeFinderImpl.executeCustomTreeFinder (mediator_, viewDesc.getVersion(), cnf, viewDesc, cnf.isIncludeModules());

                       if (childNodes != null)
                         {
                          Iterator itChildNodes = childNodes.iterator();
                          while (itChildNodes.hasNext())
                        {
                            oChildNode = itChildNodes.next();
                            if (oChildNode instanceof TopologyTreeNode)
                          {
                           TopologyTreeNode childNode = (TopologyTreeNode) oChildNode;
                                   //parent the new root to the root node we were given in this method
                                   rootNode.add (childNode);
                     }
                     else
                       {
                                   log_.debug ("Custom finder "+ cnf +" returned a non-tree result: "+ oChildNode);
                         // Thrown inside the try, so the catch below logs it and wraps it again
                         // into a ViewLoaderException.
                         throw new ViewLoaderException (ProxyViewmgrLocalizedMessages.getString ("ViewReader.E.24"));
                 }
                  }
                  } //childNodes not null
                     } catch (Exception ex)
             {
              log_.error (ProxyViewmgrLocalizedMessages.getString ("ViewReader.E.25"), ex);
              numConcurrentClients_--;
              throw new ViewLoaderException (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.E.26", new Object[] {ex.getMessage()}));
             }
               } //custom nodeFinder
                else
               {
                        // no known node finder is defined
                        log_.error (ProxyViewmgrLocalizedMessages.getFormattedString  ("ViewReader.E.27", new Object[] {nf}));
                        numConcurrentClients_--;
                        // A finder element with none of the three finders set is a definition
                        // error. It is thrown outside any try block, so it reaches the caller
                        // unwrapped.
                        throw new ViewDefinitionException (ProxyViewmgrLocalizedMessages.getString ("ViewReader.E.28"));
               }
           } //done processing finder
       } //done processing node finder
    }   // end of addDynamicNodeChildren

  //builds a graph view from its view meta-data
  private TopologyGraphModel readGraphView (ServerMediator mediator_, ViewDescriptor viewDesc, ViewMeta vm)
      throws ViewDefinitionException, ViewLoaderException, Exception
  {
      // No cache is checked here. It runs each node group's finder, then each link group's finder,
      // then prunes, and returns the resulting model.
      log_.debug ("readGraphView(" + viewDesc + " ) called");
      GraphViewMeta gvm = vm.getGraphViewMeta();
      // A view definition without a graph section is rejected as a definition error.
      if (gvm == null)
     {
         log_.error (ProxyViewmgrLocalizedMessages.getString ("ViewReader.E.29"));
         throw new ViewDefinitionException (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.E.30", new Object[] {viewDesc.getViewName()}));
     }

      Guid referringViewComponentId = null;

      if (viewDesc.getReferringComponent() != null)
     {
         referringViewComponentId = viewDesc.getReferringComponent().getGuid();
     }

      int gType;
      GraphType graphType = gvm.getGraphType();
      // REGULAR maps to graph type 1 and BUS to 2; any other GraphType value aborts with a
      // definition error before the model exists.
      if (graphType.equals (GraphType.REGULAR))
     {
         gType = 1;
     } 
      else {
          if (graphType.equals (GraphType.BUS)) {
              gType = 2;
          } 
          else {
              throw new ViewDefinitionException (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.E.31", new Object[] {viewDesc.getViewName()}));
          }
      }

      // The cache flag is copied onto the model the same way readTreeView does for trees.
      TopologyGraphModel graphView = new TopologyGraphModelImpl (gType); 
      graphView.setIsEnableCache (vm.isEnableCache());

      // process node groups
      List nodeGroups = gvm.getNodeGroup();
      Iterator it;
      NodeGroup ng;
      Map m;
      Collection gc;
      // Raised before the group loops and lowered at the end, or just before each definition error
      // thrown below.
      numConcurrentClients_++;
      log_.debug ("readGraphView() - concurrent clients: " + numConcurrentClients_);
      if (nodeGroups != null)
        {
         it = nodeGroups.iterator();
         while (it.hasNext())
       {
           // Each group gets a fresh map with the keys groupName, groupContents and, for kept
           // groups, groupActions, which is the form addNodeGroup receives.
           m = new HashMap();
           ng = (NodeGroup) it.next();
           m.put ("groupName", ng.getGroupName());
           NodeFinder nf = ng.getNodeFinder();
           // Reset for every group, so a group whose node finder is missing has no groupContents
           // and is dropped below.
           gc = null;
     
           if (nf != null)
                 {
                  SimpleNodeFinder snf = nf.getSimpleNodeFinder();
                  ClassTypeFilterNodeFinder ctfnf = nf.getClassTypeFilterNodeFinder();
                  CustomNodeFinder cnf = nf.getCustomNodeFinder();

                  if (snf != null)
                    {
                     log_.debug ("Read meta-data for simple node finder for target class "+ snf.getTargetClassName());
                     // The group's hide-if-not-linked flag is handed to the finder, so that finder
                     // decides which unlinked nodes to leave out.
                     gc = SimpleNodeFinderImpl.queryTopoMgrForGraph (mediator_, viewDesc.getVersion(), snf, viewDesc, ng.isHideIfNotLinked());
           } 
                    else {
                        if (ctfnf != null)
                      {
                        log_.debug ("Read meta-data for class type filter node finder ");
             gc = ClassTypeFilterNodeFinderImpl.queryTopoMgrForGraph (mediator_, viewDesc.getVersion(), ctfnf, viewDesc, ng.isHideIfNotLinked());
           }
                     else 
                    {
                              //custom finder
                              if (cnf != null)
                     {
                log_.debug ("Read meta-data for custom node finder method "+ cnf.getFinderMethodName());
                                gc = CustomNodeFinderImpl.executeCustomNodeFinder (mediator_, viewDesc.getVersion(), cnf, viewDesc, ng.isHideIfNotLinked());
              }
                              // no known node finder is defined for this node group
                      else {
                    log_.error (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.E.32", new Object[] {viewDesc.getViewName(), nf}));
                          numConcurrentClients_--;
                          // A node group that names a finder element but sets none of the three
                          // finders is a definition error for the whole view.
                          throw new ViewDefinitionException (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.E.33", new Object[] {viewDesc.getViewName()}));
                          }
                    }
                    } //done reading simple, class type filter or custom find method
            m.put ("groupContents", gc);
           } //done with nf processing

         // Only a null result drops the group. An empty collection still counts as contents, so
         // the group is added with no nodes.
         if (m.get ("groupContents") != null)
           {
            log_.debug ("readGraphView() - Adding node group "+ m.get ( "groupName"));
            // Actions are built only for groups that are kept.
            m.put ("groupActions", ViewManagerUtil.buildGroupActions (ng.getGroupAction()));
            graphView.addNodeGroup (m);
           }
              else { log_.debug ("readGraphView() - No nodes found in node group "+ m.get ( "groupName") +", excluding node group from the view");  }
        } //done adding all node groups
        } //done adding all node groups
       
      // process link groups
      List linkGroups = gvm.getLinkGroup();
      LinkGroup lg;
      if (linkGroups != null)
        {
         // Link groups run after all node groups because both link finders receive
         // graphView.getNodeGroups(). They therefore see only the node groups kept above.
         it = linkGroups.iterator();
     
         while (it.hasNext())
     {
         m = new HashMap();
         lg = (LinkGroup) it.next();
         m.put ("groupName", lg.getGroupName());
         SimpleLinkFinder slf = lg.getSimpleLinkFinder();
         CustomLinkFinder clf = lg.getCustomLinkFinder();

               // When a link group sets both finders, the simple one is used and the custom one is
               // ignored.
               if (slf != null)
              m.put ("groupContents", SimpleLinkFinderImpl.queryTopoMgr (mediator_, viewDesc.getVersion(), viewDesc, slf, graphView.getNodeGroups()));
               else
              {
            // custom finder
            if (clf != null) 
              {
                 List res = CustomLinkFinderImpl.executeCustomFinder (mediator_, viewDesc.getVersion(), viewDesc, clf, graphView.getNodeGroups());
                 m.put ("groupContents", res);
              }
        else
                    {
            // no link finder is defined for this link group
            log_.error (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.E.34", new Object[] {lg.getGroupName()}));
               numConcurrentClients_--;
               // A link group with neither finder set aborts the whole view with a definition
               // error naming the group.
               throw new ViewDefinitionException (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.E.35", new Object[] {lg.getGroupName()}));
                    }
              } //done parsing custom link find method

               // As with node groups, a null result drops the link group, while an empty list
               // keeps it.
               if (m.get ("groupContents") != null)
              {
                  log_.debug ("readGraphView() - Adding link group "+ m.get ("groupName"));
            graphView.addLinkGroup (m);
                }
               else { log_.debug ("readGraphView() - No links found in link group "+ m.get ("groupName") +", excluding it from the view"); }
         } //done processing link groups
        }

      // call custom links pruning if any
      graphView = CustomLinkFinderImpl.pruneNodeGroups (graphView, linkGroups);

      // The model logged and returned is the one handed back by pruneNodeGroups, which also
      // receives linkGroups even when that list is null.
      log_.debug ("readGraphView() returning graph: *******************\n" + graphView + "\n*******************");
      numConcurrentClients_--;
      return graphView;
  }

  // clears the entire view cache after authorization; does not notify clients
  public void clearViewCache (SessionContext securityContext)
  throws Exception
  {
   // Clears every cached view without publishing any event, so clients keep what they already hold
   // until they ask again.
   log_.debug ("clearViewCache()");
   // The mediator exists only to reach the security manager for the authorization below.
   ServerMediator mediator_ = new ServerMediator (securityContext); //for access control only
   try
     {
      // clearEntireCache runs only if authorize returns normally. Any exception it throws leaves
      // the cache untouched and propagates to the caller.
      mediator_.getSecurityManager().authorize (securityContext, "topology", AccessPermission.modifyPermission_);
      ViewCache.clearEntireCache();
     }
   finally
     {
      try { mediator_.finalize(); } catch (Exception ignore) {}
      mediator_ = null;
     }
  }

  /**
   * Looks up one object by guid through a mediator built for the given context. The object is
   * returned as found, possibly null, and exceptions propagate once the mediator is finalized.
   * checkUserAccessPrivileges uses this as its access test, and getModelObjectInterface passes a
   * null context.
   */
  public ModelObject getObjectById (SessionContext context, Guid oid)
  throws Exception
  {
      ServerMediator mediator_ = new ServerMediator (context);
      ModelObject obj;
      try
        {
         obj = mediator_.getTopologyManager(0L).getObjectByGuid (oid);
        }
      finally
        {
         try { mediator_.finalize(); } catch (Exception ignore) {}
         mediator_ = null;
        }
      return obj;
  }


  /**
   * Returns the model interface of the object with this guid. The object is fetched under the null
   * context that other methods here describe as super-user. The result is null when the object is
   * not found or when anything fails, the failure being logged as a warning.
   */
  public Class getModelObjectInterface (Guid oid)
  {
      ModelObject obj;
       try
       {
            obj = getObjectById (null, oid);
            if (obj == null) { return null; }
            else { return InterfaceIntrospector.getModelObjectInterface(obj); }
       }
        catch (Exception ex)
        {
            log_.warning (ProxyViewmgrLocalizedMessages.getFormattedString ("ViewReader.W.36", new Object[] {oid}), ex);
            ex.printStackTrace();
            return null;
        }
  }

  /**
   * An empty override, so nothing is released when an instance is collected; each mediator is
   * finalized where it is created instead.
   */
  @Override
  public void finalize()
  {
  }

}
