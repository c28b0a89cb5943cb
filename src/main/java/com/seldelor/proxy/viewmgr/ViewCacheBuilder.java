package com.seldelor.proxy.viewmgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Profiler;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.events.ViewInvalidatedEvent;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.exception.ViewManagerException;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.ViewMeta;
import com.seldelor.securitymgr.client.LoginProfile;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.UserManager;
import com.seldelor.topomgr.proxy.UserManagerProxyFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ViewCacheBuilder
{
    private static Logger log_;     
    private static ViewManager viewManager_;
    private static boolean discoveryRunning_;
    private static boolean cacheOptimizationEnabled_;
    
    private static List INITIAL_VIEWS;
    private static List INITIAL_NAV_TREE_VIEWS;
    private static List invalidatedViews;
    
    private static Boolean enforceSingleCacheInit_;
    
    // single session shared by all initViews() calls; it is not closed
    // at the end of each initViews()
    private static SessionContext sessionCtx;
    
    private static int DEFAULT_CHANGE_EVENT_DAMPING_INTERVAL_SECS = 10;
    private static int dampingDelaySecs_ = DEFAULT_CHANGE_EVENT_DAMPING_INTERVAL_SECS;
    
    static
    {
        log_        = LogFactory.getLogger(ViewCacheBuilder.class.getName());
        discoveryRunning_ = false;
        cacheOptimizationEnabled_ = true;
        INITIAL_VIEWS = new ArrayList();
        INITIAL_NAV_TREE_VIEWS = new ArrayList();
        invalidatedViews       = new ArrayList();

        enforceSingleCacheInit_        = new Boolean(true);

        // boot time navtree latency set of views 
        INITIAL_NAV_TREE_VIEWS.add( new ViewDescriptor( "NavTreePhysical", 0L, null, 1 ) );
        INITIAL_NAV_TREE_VIEWS.add( new ViewDescriptor( "NavTreeComponents", 0L, null, 1 ) );
        INITIAL_NAV_TREE_VIEWS.add( new ViewDescriptor( "NavTreeApplications", 0L, null, 1 ) );
        INITIAL_NAV_TREE_VIEWS.add( new ViewDescriptor( "NavTreeBusinessServices", 0L, null, 1 ) );
        // The nav tree views are added first and are also part of the full boot set; everything
        // after this line is in INITIAL_VIEWS only.
        INITIAL_VIEWS.addAll( INITIAL_NAV_TREE_VIEWS );

        // boot time full set
        INITIAL_VIEWS.add( new ViewDescriptor( "Physical Infrastructure Topology", 0L, null, 2 ) );
        INITIAL_VIEWS.add( new ViewDescriptor( "DefnTreeApplications", 0L, null, 1 ) );
        INITIAL_VIEWS.add( new ViewDescriptor( "DefnTreeBusinessServices", 0L, null, 1 ) );
        INITIAL_VIEWS.add( new ViewDescriptor( "DefnTreeAppServers", 0L, null, 1 ) );
        INITIAL_VIEWS.add( new ViewDescriptor( "DefnTreeAppServersandClusters", 0L, null, 1 ) );
        INITIAL_VIEWS.add( new ViewDescriptor( "DefnTreeAppServersandHosts", 0L, null, 1 ) );
        INITIAL_VIEWS.add( new ViewDescriptor( "DefnTreeAppServersClustersServicesandHosts", 0L, null, 1 ) );

        cacheOptimizationEnabled_ = Props.getViewCacheOptimizationEnabled();
        
        // change event damping interval
        dampingDelaySecs_ = Props.getChangeEventDampingIntervalSecs();
        // A property value of 0 is treated as unset and replaced by the default of 10 secs.
        if( dampingDelaySecs_ == 0 ) {
            log_.debug( "Change event damping interval property not set, using default of " + DEFAULT_CHANGE_EVENT_DAMPING_INTERVAL_SECS + " secs" );
            dampingDelaySecs_ = DEFAULT_CHANGE_EVENT_DAMPING_INTERVAL_SECS;
        } else {
            log_.debug( "Change event damping interval set to " + dampingDelaySecs_ + " secs" );
        }
    }

    public ViewCacheBuilder( ViewManager vm )
    {
        // The view manager is static, so each new instance replaces it for all instances and their
        // builder threads.
        viewManager_ = vm;
    }



    public void discoveryStarted()
    {
        discoveryRunning_ = true;
    }

    public void discoveryAborted()
    {
        discoveryRunning_ = false;
    }

    public void discoveryCompleted()
    {
        discoveryRunning_ = false;
    }


    /**
     * Disabling also reports discovery as running through getDiscoveryRunning() until
     * enableCache() or discoveryCompleted() is called.
     */
    public void disableCache()
    {
        discoveryRunning_ = true;
        cacheOptimizationEnabled_ = false;
    }


    public void enableCache()
    {
        discoveryRunning_ = false;
        cacheOptimizationEnabled_ = true;
        
    }



    /**
     * Builds the initial views plus everything already cached, logging short descriptors.
     */
    public void initCache( int cacheUpdateType ) 
        throws ViewLoaderException
    {
        log_.debug( "initCache(" + cacheUpdateType + ")" );  
        // compile superset of list of all views interesting to topomgr

        initViews( getViewBuildList(), false, cacheUpdateType );
        
        log_.debug( "initCache() done" );  
    }

   /**
    * Initialize view cache for given set of views
    *
    *  args:  Collection - a colection of ViewDescriptor objects identifying element(s) in view cache that require build or refresh 
    * @param cacheUpdateType - cache update behavior passed on to the view manager
    */
    public void initViews( Collection views, int cacheUpdateType )
    {
        initViews( views, true, cacheUpdateType );
    }
    
    /**
     * Damping state is per instance, while the build lock and session are shared by all instances.
     */
    Long currentDampingStartTime_ = null;
    Map damperThreadsToViewsMap = new Hashtable(); 
    boolean isDampingInEffect_ = false;
    int dampedCacheUpdateBehavior_;
    
    private class DamperRunnable implements Runnable {
        
        private Long startTimeStamp_;
        private String name_;
        
        public DamperRunnable( String name, Long startTimeStamp ) {
            name_ = name;
            startTimeStamp_ = startTimeStamp;
        }
        
        
        public void run() {
            
            log_.debug( name_ + " sleeping for " + dampingDelaySecs_ + " secs" );
            try {
                // The delay is in milliseconds here, so the default of 10 secs sleeps 10000 ms. If
                // interrupted, a warning is logged and the views are built at once.
                Thread.sleep( dampingDelaySecs_ * 1000);
            } catch( InterruptedException ie ) {
                log_.warning( ProxyViewmgrLocalizedMessages.getFormattedString( "ViewCacheBuilder.W.2", new Object[] { name_ } ));
            }
            
            // The behavior used for the whole damped batch is the one passed by the call that
            // started this delay. Calls that only add views do not change it.
            int cacheBehavior;
            Collection delayedViews;
            synchronized( singleThread_ ) {
                cacheBehavior = dampedCacheUpdateBehavior_;
            
                // set flag such that next initViewsDelayed() will schedule delayed thread
                isDampingInEffect_ = false;
                delayedViews = (Collection) damperThreadsToViewsMap.remove( startTimeStamp_ );
            }

            log_.debug( name_ + "- delay expired, cleared state for next damper thread" );

            // build views
            log_.debug( name_ + " starting to build delayed views" );
            // Looked up by this damper's own start timestamp, so sets belonging to later dampers
            // are left alone. The two-argument initViews logs full descriptors.
            initViews( delayedViews, cacheBehavior );
            log_.debug( name_ + " done building delayed views" );

            
        } // end run()
        
    } // end class DamperRunnable
    
    /**
     * Lock object guarding the start of a damper; it is only used for synchronization.
     */
    private Object singleThread_ = new Long( 1 );
    
    /**
     * Collects the given views and builds them together after the damping delay.
     *
     * @param views
     * @param cacheUpdateBehavior
     * @throws ViewLoaderException
     */
    public void initViewsDelayed( Collection views, int cacheUpdateBehavior )
        throws ViewLoaderException
    {
        log_.debug( "initViewsDelayed(" + cacheUpdateBehavior + ")" );  
        
        // if damping is not in effect, record the start timestamp, save the views
        // and start a damper thread; otherwise add the views to the pending set
    
        synchronized( singleThread_ ) {
            
            // Only one damper is pending at a time. While isDampingInEffect_ is set, later calls
            // add their views to the set stored under currentDampingStartTime_ rather than
            // starting another thread.
            if( !isDampingInEffect_ ) {
                
                log_.debug( "initViewsDelayed() - damping not in effect, starting damper with delay of " + dampingDelaySecs_ + " secs" );

                // the start time serves as identifier for this damper thread and its associated
                // list of views
                currentDampingStartTime_ = new Long( System.currentTimeMillis() );

                // set of delayed views associated with this damping delay
                Set delayedViews_ = new HashSet(); 

                log_.debug( "initViewsDelayed() - adding " + views.size() + " views to delayed set" );
                delayedViews_.addAll( views );

                damperThreadsToViewsMap.put( currentDampingStartTime_, delayedViews_ );

                isDampingInEffect_ = true;

                // save cache update behavior for the damper thread to use
                dampedCacheUpdateBehavior_ = cacheUpdateBehavior;

                // kick off damper thread; isDampingInEffect_ stays set until it wakes up
                Runnable damperRunnable = new DamperRunnable( "ViewCacheBuilder.initViewsDelayed()-DamperThread,start timestamp=" + currentDampingStartTime_, currentDampingStartTime_ );
                Thread damperThread = new Thread( damperRunnable );
                damperThread.setName( "ViewCacheBuilder.initViewsDelayed()-DamperThread,start timestamp=" + currentDampingStartTime_ );
                log_.debug( "initViewsDelayed() - starting damper thread" );
                damperThread.start();
                log_.debug( "initViewsDelayed() - started damper thread" );
                return;

            } // endif not damping in effect

        // Reached only when a damper is already pending; the views join its set instead of
        // triggering another build.
        log_.debug( "initViewsDelayed() - damping in progress" );

        // damper thread already in progress - gather more views
        Set dViews = (Set) damperThreadsToViewsMap.get( currentDampingStartTime_ );

        if( dViews != null ) {

            log_.debug( "initViewsDelayed() - adding " + views.size() + " views to delayed set" );
            dViews.addAll( views );

            // list already in map - access directly by key, no need to put back into map
            log_.debug( "initViewsDelayed() - new size of delayed set:" + dViews.size() );

        } else {

            // no set of views recorded for the running damper thread
            log_.warning( ProxyViewmgrLocalizedMessages.getString( "ViewCacheBuilder.W.0" ) );

            Set delayedViews_ = new HashSet(); 

            log_.debug( "initViewsDelayed() - adding " + views.size() + " views to delayed set" );
            delayedViews_.addAll( views );

            damperThreadsToViewsMap.put( currentDampingStartTime_, delayedViews_ );

        } // endif

        } // end sync block

    } // end initViewsDelayed()
    
    
   /**
    * Initialize view cache for given set of views
    *
    *  args:  Collection - a colection of ViewDescriptor objects identifying element(s) in view cache that require build or refresh 
    * @param cacheUpdateBehavior - cache update behavior passed on to the view manager
    */
    public void initViews( Collection views, boolean longViewDescriptors, int cacheUpdateBehavior )
    {
        // When optimization is disabled, nothing is built on any path, including initCache and
        // damped batches.
        if( !cacheOptimizationEnabled_ )  { 
            log_.debug( "initViews() - cache optimization disabled, no action taken" );
            return; 
        }


        if( (views == null) || (views.isEmpty()) ) {
            log_.debug( "initViews() - no views sent in to be built at this time" );
            return;
        }

        log_.debug( "initViews() - views requested:" );
        int i = 0;
        for( Iterator it = views.iterator(); it.hasNext(); ) {
            // The flag only picks the log format; it has no effect on what is built.
            if( longViewDescriptors ) {
                log_.debug( "#" + (++i) + ": " + ((ViewDescriptor) it.next()).toString() );
            } else {                    
                log_.debug( "#" + (++i) + ": " + ((ViewDescriptor) it.next()).toShortString() );
            }
        }


        // create a thread for each view to be built/refreshed
        Profiler fullInitStats = new Profiler();
        fullInitStats.init( 3 );        

        ArrayList threads = new ArrayList( views.size() );
        
        // login and get session once for all views in this collection instead of for each ViewBuilder
        synchronized( ViewCacheBuilder.class ) {
        if( sessionCtx == null ) {
            try  {
                // login topo mgr in order to build views
                log_.debug( "initViews() logging in" );
                UserManager um = (UserManager) UserManagerProxyFactory.newInstance();
                LoginProfile profile = um.login( "_topomgr", Props.getInternalPassword() );
                sessionCtx = profile.getSession(); 
                log_.debug( "initViews() logged in" );
                
            } catch( Exception ex ) {
                log_.error( ProxyViewmgrLocalizedMessages.getString( "ViewCacheBuilder.E.5" ), ex  );
                return;
            }
        }
        }
        
        
        // The lock object is static, so across all instances only one batch of views is built at a
        // time. Threads within a batch run in parallel, and the lock is held until every one has
        // been joined.
        synchronized( enforceSingleCacheInit_ ) {
            for( Iterator it = views.iterator(); it.hasNext(); ) {
                ViewDescriptor vd = (ViewDescriptor) it.next();
                Thread thread = new Thread( new ViewBuilderRunnable( vd, cacheUpdateBehavior, sessionCtx ) );
                thread.setName( "ViewBuilderThread for view " + vd.toShortString() );
                threads.add( thread );

                thread.start();
            }

            // Wait for each thread to complete, then move on.
            for( Iterator thIt = threads.iterator(); thIt.hasNext(); ) {
                Thread t = (Thread) thIt.next();
                try { 
                    t.join();
                } catch  (InterruptedException ie) {
                    log_.error( ProxyViewmgrLocalizedMessages.getFormattedString( "ViewCacheBuilder.E.1", new Object[] { t.getName() } ) );
                    ie.printStackTrace();
                }  
            }
        }
        
        fullInitStats.collectStats( "initViews of all views: " );
        
        log_.debug( "initViews() done" );
    }

    /**
     * Returns the initial views together with the views currently in the cache
     * @throws ViewLoaderException
     */
    private Set getViewBuildList()
        throws ViewLoaderException
    {
        // A set is used, so a view that is both in the initial list and in the cache is built once
        // whenever the ViewDescriptor instances compare equal.
        Set buildList = new HashSet();

        // List INITIAL_VIEWS, etc is statically initialized once so no synchronization issues
        buildList.addAll( INITIAL_VIEWS );

        buildList.addAll( ViewCache.listViewsInCache() );
        
        return buildList;
    }


    public static boolean getDiscoveryRunning()
    {
        return discoveryRunning_;
    }


    /**
     * Records views that have been invalidated
     */
    public static void updateInvalidatedViews( Collection col )
    {
        // Null or empty input is ignored.
        if( (col != null) && (col.size() > 0) ) {
            log_.debug( "updateInvalidatedViews() adding " + col.size() + " views" );
            invalidatedViews.addAll( col );
        }
    }


    /** 
     * Runnable that builds a single view
     */
    private class ViewBuilderRunnable implements Runnable  {

        private ViewDescriptor vd;
        private int cacheUpdateBehavior;
        private String name;
        private SessionContext sessionCtx = null;

        public ViewBuilderRunnable( ViewDescriptor v, int c, SessionContext ctx ) {
            name = "ViewBuilderThread for view " + v.toShortString();
            vd = v;
            cacheUpdateBehavior = c;
            sessionCtx = ctx;
        }

        public void run() {
            try {

                // A new login happens here only when the runnable was given no session, and then
                // it covers just this one view.
                if( sessionCtx == null ) {
                    try {
                        // login topo mgr in order to build views
                        log_.debug( "initViews() - " + name + " logging in" );
                        UserManager um = (UserManager) UserManagerProxyFactory.newInstance();
                        LoginProfile profile = um.login( "_topomgr", Props.getInternalPassword() );
                        sessionCtx = profile.getSession(); 

                    } catch( Exception ex ) {
                        log_.error( ProxyViewmgrLocalizedMessages.getFormattedString( "ViewCacheBuilder.E.6", new Object[] { name } ), ex  );
                        return;
                    }
                }

                // build/refresh view
                Profiler viewInitStats = new Profiler();
                viewInitStats.init( 3 );        

                log_.debug( "initViews() - " + name + " starting" ); 

                // referring component to pass into the view manager call
                GraphNodeComponent referrer = null;
                // create referrer object when there is a valid referringComponentId
                if(vd.getReferringComponentId() != null)
                {
                  referrer = new GraphNodeComponent();
                  referrer.setGuid( vd.getReferringComponentId() );
                }
                log_.debug( "initViews() - using referring component " + referrer );

                // Type 1 builds a tree view and type 2 a graph view. Any other type is logged and
                // nothing is built, although the access-control event below may still be
                // published.
                switch( vd.getViewType() )
                {
                case 1:
                    viewManager_.getTreeView( sessionCtx, vd.getViewName(), vd.getVersion(), referrer, cacheUpdateBehavior );
                    break;
		  
                case 2:
                    viewManager_.getGraphView( sessionCtx, vd.getViewName(), vd.getVersion(), referrer, cacheUpdateBehavior);
                    break;
                   
                // unknown view type
                default:			
                    log_.error( ProxyViewmgrLocalizedMessages.getFormattedString( "ViewCacheBuilder.E.3", new Object[] { new Integer( vd.getViewType() ) } ) );
                    break;  
                }

                viewInitStats.collectStats( name + ": " );

                // publish event to invalidate client side views if the view is access controlled
                if( cacheUpdateBehavior == 1 ) {
                    publishEventForAccessControlledView( viewManager_, vd );
                }

                log_.debug( "initViews() - " + name + " done" ); 

            } catch( Exception ex ) { 
                log_.warning( ProxyViewmgrLocalizedMessages.getFormattedString( "ViewCacheBuilder.E.4", new Object[] { vd.toShortString(), ex } ), ex );

            }

        } // end run() for ViewBuilderRunnable
    } // end inner class ViewBuilderRunnable
    
    /**
     * If the view is tagged in its meta data as access controlled, a view invalidated
     * event is published through the given view manager.
     */
    public void publishEventForAccessControlledView( ViewManager vmgr, ViewDescriptor viewDesc ) {
        
        log_.debug( "publishEventForAccessControlledView()" );
        
        try {
            ViewMeta vm = ViewMetaLoader.getViewMeta( viewDesc.getViewName(), viewDesc.getViewType() );

            // A failure to load the meta data is caught below and logged as an error. A failure to
            // publish is only logged as a warning, and neither is rethrown.
            if( vm.isEnableAccessControl() ) {
                log_.debug( "publishEventForAccessControlledView(" + viewDesc + "), enableAccessControl=" + vm.isEnableAccessControl() + ", publishing invalidation event" );
                
                List views = new ArrayList( 1 );
                views.add( viewDesc );
                ViewInvalidatedEvent viEvent = new ViewInvalidatedEvent( views );
                try {
                    log_.debug( "publishEventForAccessControlledView() notifying client about updated view " + viewDesc );
                    vmgr.publishEvent( viEvent );
                } catch( ViewManagerException ignore ) { 
                    log_.warning( ProxyViewmgrLocalizedMessages.getString( "ViewCacheBuilder.W.7" ), ignore );
                }
            } else {
                log_.debug( "publishEventForAccessControlledView(" + viewDesc + "), enableAccessControl=" + vm.isEnableAccessControl() + ", not publishing invalidation event" );
            }
            
        } catch( Exception vde ) {
            log_.error( ProxyViewmgrLocalizedMessages.getString( "ViewCacheBuilder.E.8" ), vde );
        }
        
    }  
}
