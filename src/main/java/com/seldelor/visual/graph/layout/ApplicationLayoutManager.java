/*
 * Splits one raw system graph into nested graphers and lays them out together. organizeGrapher
 * must run first. It keeps linked nodes in the main grapher. Nodes with no links, or only type-1
 * links, move into web, app and database graphers chosen by the node's layer. Nodes on a fixed set
 * of other layers move into a service grapher and are joined to their former neighbors by new
 * ServiceLink objects. All of these are wrapped in frames inside a top grapher. doLayout then
 * attaches one recursive layout to the top grapher, gives each subgrapher its own layout,
 * optionally runs a link pass over the main grapher, and detaches everything afterward.
 */
package com.seldelor.visual.graph.layout;

import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.graph.link.ServiceLink;
import com.seldelor.visual.graph.link.SystemLink;
import com.seldelor.visual.graph.node.SystemNode2;
import com.seldelor.visual.graph.node.WindowsComputerSystemNode2;
import com.seldelor.visual.messages.VisualLocalizedMessages;

import ilog.views.IlvDefaultManagerFrame;
import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvRect;
import ilog.views.graphlayout.grid.IlvGridLayout;
import ilog.views.graphlayout.hierarchical.IlvExtremityConstraint;
import ilog.views.graphlayout.hierarchical.IlvHierarchicalLayout;
import ilog.views.graphlayout.hierarchical.IlvNodeGroup;
import ilog.views.graphlayout.hierarchical.IlvRelativeLevelConstraint;
import ilog.views.graphlayout.link.IlvLinkLayout;
import ilog.views.graphlayout.recursive.IlvRecursiveLayout;
import ilog.views.graphlayout.tree.IlvTreeLayout;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * ApplicationLayoutManager.java
 * 
 * Controls the layout of the Application Visualization.
 */
public class ApplicationLayoutManager extends LayoutManager{
  
  /**
   * When true, doLayout gives mainGrapher a tree layout in mode 2 and skips the hierarchical
   * layout, its node constraints and the link-optimizing pass; it is set through
   * setLinkedLayoutMode.
   */
  private boolean useRadialView = false;
  /**
   * Maps a node's class level, boxed as Integer, to the IlvNodeGroup of mainGrapher nodes at that
   * level; rebuilt by addNodeConstraints on each hierarchical layout and cleared at the end of
   * doLayout.
   */
  private Hashtable nodeGroups;
  
  // The linkedGrapher contains the mainGrapher and the svcGrapher
  // inside frames.
  private IlvGrapher linkedGrapher;
  /**
   * Assigned the very grapher passed to organizeGrapher, so nodes moved out of it also leave the
   * caller's grapher; afterward it keeps the nodes that have dependencies.
   */
  private IlvGrapher mainGrapher;
  /**
   * Holds the service nodes; it sits beside mainGrapher inside linkedGrapher, which owns the
   * ServiceLinks joining nodes of the two frames.
   */
  private IlvGrapher svcGrapher;
  
  // This is the IlvGrapher that contains the Web Server, App Server and 
  // DB Server IlvGraphers that contain nodes without dependencies.
  private IlvGrapher unlinkedGrapher;
  
  /**
   * Receive, by layer, the nodes with no links or only type-1 links; each is framed inside
   * unlinkedGrapher only when it is non-empty.
   */
  private IlvGrapher webGrapher;
  private IlvGrapher appGrapher;
  private IlvGrapher dbGrapher;
  /**
   * Link layout kept from the previous optimized pass so the next doLayout can release it before
   * building a new one; null when no such pass has run.
   */
  private IlvLinkLayout linkLayout;
  
  /**
   * Reset to false by organizeGrapher, so the first doLayout on the new linkedGrapher swaps its
   * layers once per organizeGrapher call.
   */
  private boolean init = false;
  
  /**
   * Held as fields but rebuilt on every doLayout call and all detached before it returns.
   */
  private IlvTreeLayout topTreeLayout;
  private IlvTreeLayout linkedTreeLayout;
  private IlvGridLayout svcGridLayout;
  private IlvTreeLayout unlinkedTreeLayout;
  private IlvGridLayout webGridLayout;
  private IlvGridLayout appGridLayout;
  private IlvGridLayout dbGridLayout;
  private IlvRecursiveLayout layout;
  
  public ApplicationLayoutManager() {
    checkPreferences();    
  }
  
  //nothing to check in this LayoutManager
  public void checkPreferences(){
    
  }  
  
  /**
   * Lists each container before the graphers framed inside it; before organizeGrapher runs, the
   * fields declared in this class are null.
   */
  @Override
  public List getGraphers(){
    ArrayList list = new ArrayList();
    list.add(topGrapher);  
    list.add(linkedGrapher);  
    list.add(mainGrapher);  
    list.add(svcGrapher);  
    list.add(unlinkedGrapher);  
    list.add(webGrapher);  
    list.add(appGrapher);   
    list.add(dbGrapher);  
    return list;
  }
  
  /**
   * cleanNodes method:  Cleans up the node objects of a grapher and then
   * removes all objects from the grapher.
   */
  public void cleanNodes(IlvGrapher grapher){
    // Every object is visited first so each SystemNode2 gets its cleanUp call while still in the
    // grapher; only then is everything deleted.
    IlvGraphicEnumeration enm = grapher.getObjects();
    IlvGraphic graphic;
    while (enm.hasMoreElements()) {
      graphic = enm.nextElement();
      if (graphic instanceof SystemNode2) {
        ((SystemNode2) graphic).cleanUp();
      }
    }
    grapher.deleteAll(false);    
  }
  
  /**
   * cleanUp method:  Cleans up and removes the node objects of all
   * graphers.
   */
  @Override
  public void cleanUp(){
    // Empties the innermost graphers before the graphers whose frames hold them, ending with
    // topGrapher; every field is dereferenced, so organizeGrapher must have run.
    cleanNodes(webGrapher);
    cleanNodes(appGrapher);
    cleanNodes(dbGrapher);
    cleanNodes(svcGrapher);
    cleanNodes(mainGrapher);
    cleanNodes(unlinkedGrapher);
    cleanNodes(linkedGrapher);    
    cleanNodes(topGrapher);
  }
     
  
  /**
   * True when every link of the node in mainGrapher has link type 1, stopping at the first other
   * type; a node with no links also yields true. Example: links typed 1, 1 give true, while 1 then
   * 2 give false at the second link. Each link is cast to SystemLink.
   */
  private boolean isOnlyServiceLinks(SystemNode2 node) {
    IlvGraphicEnumeration enm = mainGrapher.getLinks(node);
    SystemLink link;
    boolean onlyServiceLinks = true;
    while (enm.hasMoreElements()) {
      link = (SystemLink) enm.nextElement();
      if (link.getLinkType() != 1){ 
        onlyServiceLinks = false; 
        break;
      }      
    }
    return onlyServiceLinks;
  }
  
  
  /**
   * Organizes a grapher into subgraphers depending on whether the nodes
   * in the grapher are linked to another node directly.  All nodes with
   * no dependencies are put aside in the unlinkedGrapher.  The nodes that
   * are linked are put in the linkedGrapher.
   * 
   * The linkedGrapher is composed of the mainGrapher and svcGrapher.
   * Unlinked Web Systems, App Servers, and Mainframes are put in these Graphers:
   * webGrapher, appGrapher, and dbGrapher respectively.
   * 
   * The unLinked Grapher is composed of these three Graphers to align the 
   * unlinked nodes.
   */
  @Override
  public void organizeGrapher(IlvGrapher rawGrapher) {
    
    // Everything is rebuilt per call: fresh top and linked graphers, init reset so doLayout swaps
    // layers again, and new CustomGrapher subgraphers whose selections come from
    // CustomNodeSelection.
    topGrapher = new IlvGrapher();
    linkedGrapher = new IlvGrapher(52);
    init = false;
    //the rawGrapher contains the main graph.
    mainGrapher = rawGrapher;    
    svcGrapher = new CustomGrapher();
    unlinkedGrapher = new CustomGrapher();
    webGrapher = new CustomGrapher();
    appGrapher = new CustomGrapher();
    dbGrapher = new CustomGrapher();
    
    SystemNode2 node;

    ArrayList webList = new ArrayList();
    ArrayList appList = new ArrayList();
    ArrayList dbList = new ArrayList();    
    ArrayList svcList = new ArrayList();

    //sort the nodes by layer
    IlvGraphic graphic;
    // Nodes are only collected into lists during this walk; they are moved after it ends, so
    // mainGrapher stays unchanged while its enumeration is open.
    IlvGraphicEnumeration enm = mainGrapher.getObjects();
    while (enm.hasMoreElements()) {
      graphic = enm.nextElement();
      if (graphic instanceof SystemNode2) {
        node = (SystemNode2) graphic;
        // The layer picks the group. On the web, app and database layer sets a node joins its list
        // only when it has no links or only type-1 links. On the service layers it always joins
        // svcList. Any other layer adds it to no list. Example: a node on layer 22 with one link
        // of another type stays in mainGrapher.
        switch(mainGrapher.getLayer((IlvGraphic) node)){
          case 10: case 11:
          case 30: case 50:
          case 63:
            if(mainGrapher.getLinksCount((IlvGraphic) node) == 0){
              webList.add(node);
            }
            else{
              if (isOnlyServiceLinks(node)){
                webList.add(node);
              }
            }            
            break;
            
          case 22: case 26:
          case 33: case 34:
          case 36: case 42:
          case 46: case 48:
          case 56: case 59:
          case 60: case 62:
          case 67: case 71:
          case 79: case 84:
          case 85: case 91:
          case 92: case 93:
            if(mainGrapher.getLinksCount((IlvGraphic) node) == 0){
              appList.add(node);
            }
            else{
              if (isOnlyServiceLinks(node) ){
                appList.add(node);
              }
            }            
            break;
            
          case 18: case 19:
          case 39: case 40:
          case 54: case 64:
          case 88: case 89:
          case 90:
            if(mainGrapher.getLinksCount((IlvGraphic) node) == 0){
              dbList.add(node);
            }
            else{
              if (isOnlyServiceLinks(node)){
                dbList.add(node);
              }
            }            
            break;
            
          case 15: case 27:
          case 35: case 38:
          case 65: case 66:
            svcList.add(node);
            break;
        }           
        
        //Windows computer systems without dependencies
        //always go to the app list.
        if((node instanceof WindowsComputerSystemNode2)){
          if(mainGrapher.getLinksCount(node) == 0){
            appList.add(node);
          }
          else{
            if (isOnlyServiceLinks(node)) {
              appList.add(node);
            }
          }            
        }        
      }
    }
    
    //move all nodes with no dependencies to the web, app and db graphers
    Iterator it = null;
    // Lists are drained web, app, then database; afterward mainGrapher holds the linked nodes plus
    // the service nodes, which move later.
    it = webList.iterator();
    while (it.hasNext()) {
      node = (SystemNode2) it.next();
      mainGrapher.removeNode((IlvGraphic) node, false);
      webGrapher.addNode((IlvGraphic) node, false);
    }
  
    it = appList.iterator();
    while (it.hasNext()) {
      node = (SystemNode2) it.next();
      mainGrapher.removeNode((IlvGraphic) node, false);
      appGrapher.addNode((IlvGraphic) node, false);
    }

    it = dbList.iterator();
    while (it.hasNext()) {
      node = (SystemNode2) it.next();
      mainGrapher.removeNode((IlvGraphic) node, false);
      dbGrapher.addNode((IlvGraphic) node, false);
    }
    
    // Counted after the unlinked nodes left but before svcList nodes move, so service nodes still
    // count toward framing mainGrapher; showLinked is an inherited flag set here but never
    // cleared.
    if (countEm(mainGrapher) > 0) {
      putInUnborderedFrame(linkedGrapher, mainGrapher);          
      showLinked = true;
    }
    
    //add the services frame to the linkedGrapher.
    if (svcList.size() > 0) {
      // The service frame is bordered, titled with the localized services string and added while
      // still empty; its nodes arrive in the loop below.
      putInBorderedFrame(linkedGrapher, svcGrapher, 1,
          VisualLocalizedMessages.getUIString("services"));   
      showLinked = true;
    }
    
    //add the linked servers and displays frame to the top grapher
    if(showLinked){
      // linkedGrapher joins topGrapher only when at least one frame was added to it.
      putInUnborderedFrame(topGrapher, linkedGrapher);  
      linkedGrapher.setName("linkedGrapher");
    }
         
    it = svcList.iterator();
    while (it.hasNext()) {
      node = (SystemNode2) it.next();
      // The neighbor query runs against mainGrapher, so it must happen before the node is removed
      // from it.
      ArrayList nodeList = new ArrayList();
      enm = mainGrapher.getNeighbors(node);
      while (enm.hasMoreElements()) {
        SystemNode2 neighborNode = (SystemNode2) enm.nextElement();
        nodeList.add(neighborNode);
      }
      
      //move node
      mainGrapher.removeNode(node, false);
      svcGrapher.addNode(node, false);
      
      //create appropriate ServiceLinks
      Iterator svcIt = nodeList.iterator();
      while (svcIt.hasNext()) {
        SystemNode2 neighborNode = (SystemNode2) svcIt.next();
        // One new ServiceLink per former neighbor, typed 1 and placed in linkedGrapher on the
        // service link layer, where it can span the main and service frames; users cannot select
        // it. Example: a service node with three neighbors gets three links. Each neighbor is cast
        // to SystemNode2.
        SystemLink link = new ServiceLink(neighborNode, node);        
        link.setLinkType(1);  
        linkedGrapher.addLink((IlvGraphic) link, GraphConstants.LINK_LAYER_SERVICE, false);
        linkedGrapher.setSelectable((IlvGraphic) link, false);
      }
    }
    
    // Unlinked frames are bordered, titled and added in the order web, app, database;
    // unlinkedGrapher joins topGrapher only if at least one was added.
    boolean showUnlinked = false;
    //move web servers with no dependencies to unlinkedGrapher
    if (countEm(webGrapher) > 0) {      
      putInBorderedFrame(unlinkedGrapher, webGrapher, 0,
          VisualLocalizedMessages.getUIString("web_servers_no_dependencies"));
      showUnlinked = true;
    }

    if (countEm(appGrapher) > 0) {      
      putInBorderedFrame(unlinkedGrapher, appGrapher, 0,
          VisualLocalizedMessages.getUIString("app_servers_no_dependencies"));
      showUnlinked = true;
    }

    if (countEm(dbGrapher) > 0) {      
      putInBorderedFrame(unlinkedGrapher, dbGrapher, 0,
          VisualLocalizedMessages.getUIString("databases_no_dependencies"));
      showUnlinked = true;
    }
    
    if(showUnlinked){     
      putInUnborderedFrame(topGrapher, unlinkedGrapher);
      unlinkedGrapher.setName("unlinkedGrapher");
    }

    return;
  }
  
  @Override
  public void changeBackgroundColor(Color color){
    // Needs organizeGrapher first. It recolors four frames and leaves the service, web, app and
    // database frames as showFrame set them.
    IlvDefaultManagerFrame frame = linkedGrapher.getFrame();
    frame.setForeground(color);
    
    frame = unlinkedGrapher.getFrame();
    frame.setForeground(color);
    
    frame = mainGrapher.getFrame();
    frame.setForeground(color);
    
    frame = topGrapher.getFrame(); 
    frame.setForeground(color);    
  }
  
  
  /**
   * Shows or hides the title of the grapher's frame.  The frame is
   * never opaque.
   */
  protected void showFrame(IlvGrapher grapher, boolean set){    
    // Both branches clear opacity; showing the title also resets the frame color to the detached
    // subgraph title color, while hiding it leaves the color alone.
    IlvDefaultManagerFrame frame = grapher.getFrame();  
    if(set){
      frame.setOpaque(false);
      frame.setShowingTitle(true);
      frame.setForeground(Constants.DETACHED_SUBGRAPH_TITLE_COLOR);                
    }
    else{
      frame.setOpaque(false);
      frame.setShowingTitle(false);    
    }
  }
  
  /**
   * Stores the mode and lays out again at once, so organizeGrapher must already have run.
   */
  public void setLinkedLayoutMode(boolean useRadial){
    useRadialView = useRadial;
    doLayout();
  }

  
  @Override
  public int doLayout() { 
    
    // Each non-empty unlinked subgrapher shows its frame title unless hideDependency is set; an
    // empty one is left as it was.
    checkPreferences();
    
    // show the frame titles of non-empty subgraphers unless dependencies are hidden.
    
    if(countEm(webGrapher) > 0){
      if(!hideDependency){
        this.showFrame(webGrapher, true);
      }
      else{
        this.showFrame(webGrapher, false);
      }
    }
    
    if(countEm(appGrapher) > 0){
      if(!hideDependency){
        this.showFrame(appGrapher, true);
      }
      else{
        this.showFrame(appGrapher, false);
      }
    }
    
    if(countEm(dbGrapher) > 0){
      if(!hideDependency){
        this.showFrame(dbGrapher, true);
      }
      else{
        this.showFrame(dbGrapher, false);
      }
    }

   
    //-------set layouts
    
    IlvTreeLayout mainTreeLayoutLocal;
    IlvHierarchicalLayout treeLayoutLocal; 

    topTreeLayout = new IlvTreeLayout();
    linkedTreeLayout = new IlvTreeLayout();
    treeLayoutLocal = null;
    mainTreeLayoutLocal = null;
    svcGridLayout = new IlvGridLayout();
    unlinkedTreeLayout = new IlvTreeLayout();
    webGridLayout = new IlvGridLayout();
    appGridLayout = new IlvGridLayout();    
    dbGridLayout = new IlvGridLayout();
        
    
    topTreeLayout.setLayoutMode(1);   
    linkedTreeLayout.setLayoutMode(1);
    
    // The default view uses a hierarchical layout with global link style 99, connector style 3 and
    // the inherited offset fields. Only one of the two locals becomes non-null, and the same flag
    // later picks which one to detach.
    if (!useRadialView) {
      treeLayoutLocal = new IlvHierarchicalLayout();
      treeLayoutLocal.setGlobalLinkStyle(99);
      treeLayoutLocal.setConnectorStyle(3);
      
      //-----Set local layout properties for mainGrapher
      treeLayoutLocal.setHorizontalLinkOffset(horizLinkOffset);
      treeLayoutLocal.setHorizontalNodeLinkOffset(horizNodeLinkOffset);
      treeLayoutLocal.setHorizontalNodeOffset(horizNodeOffset);
      
      treeLayoutLocal.setVerticalLinkOffset(vertLinkOffset);
      treeLayoutLocal.setVerticalNodeLinkOffset(vertNodeLinkOffset);
      treeLayoutLocal.setVerticalNodeOffset(vertNodeOffset);    
    }
    else{
      mainTreeLayoutLocal = new IlvTreeLayout();
      mainTreeLayoutLocal.setLayoutMode(2);
    }
    
    
    float alpha = 1.0f;;
    
    // Layers 3 and 0 of linkedGrapher are swapped only on the first layout after organizeGrapher,
    // since a second swap would undo the first.
    if(!init){
      //swap the service link layer with the node layer. 
      linkedGrapher.swapLayers(3, 0, false);
      init = true; 
    }
    // serviceLinks sets the alpha of linkedGrapher's layer 0: 0 gives 0.0, 1 gives 0.2, 2 gives
    // 1.0, and any other value keeps the 1.0 default. Example: serviceLinks = 1 draws that layer
    // at one fifth opacity.
    int serviceType = serviceLinks;
    switch (serviceType) {
      case 0:
        alpha = 0.0f;
        break;
      case 1:
        alpha = 0.2f;
        break;
      case 2:
        alpha = 1.0f;
        break;
    }
    linkedGrapher.getManagerLayer(0).setAlpha(alpha);  
    
    
    //-----Set local layout properties for svcGrapher  
    svcGridLayout.setLayoutMode(0);
    // At most 10 service nodes per row or column, inside a 12000 by 10000 region; 23 service nodes
    // need at least three such lines.
    svcGridLayout.setMaxNumberOfNodesPerRowOrColumn(10);    
    svcGridLayout.setLayoutRegion(new IlvRect(0.0f, 0.0f,
        12000.0f, 10000.0f));
    
    //Set local layout properties for unlinkedGrapher
    unlinkedTreeLayout.setFlowDirection(8);
    
    //Set local layout properties for webGrapher
    webGridLayout.setLayoutMode(0);  
    // The web, app and database grids allow 2, 5 and 1 nodes per row or column, and only the app
    // grid gets a fixed region. Example: 7 app servers fill at least two lines of five.
    webGridLayout.setMaxNumberOfNodesPerRowOrColumn(2);
    
    //Set local layout properties for appGrapher
    appGridLayout.setLayoutMode(0); 
    appGridLayout.setMaxNumberOfNodesPerRowOrColumn(5);
    appGridLayout.setLayoutRegion(new IlvRect(0.0f, 0.0f,
        1200.0f, 10000.0f));
    
    //Set local layout properties for dbGrapher
    dbGridLayout.setLayoutMode(0);
    dbGridLayout.setMaxNumberOfNodesPerRowOrColumn(1);
      
    // One recursive layout over topGrapher. The null key sets its top-level layout, and each
    // subgrapher gets its own, so each frame is arranged inside its parent.
    layout = new IlvRecursiveLayout();
    layout.attach(topGrapher);
    
    // A null grapher sets the layout of the topGrapher
    layout.setLayout(null, topTreeLayout);    
    layout.setLayout(linkedGrapher, linkedTreeLayout);  
    if (!useRadialView) {  
      layout.setLayout(mainGrapher, treeLayoutLocal);
      // Link styles and level constraints apply only to the hierarchical layout, after it is
      // assigned to mainGrapher.
      setIndividualLinkStylesHierarchical(treeLayoutLocal, mainGrapher);
      addNodeConstraints(treeLayoutLocal, mainGrapher);
    }
    else{
      layout.setLayout(mainGrapher, mainTreeLayoutLocal);      
    }
    layout.setLayout(svcGrapher, svcGridLayout);
    layout.setLayout(unlinkedGrapher, unlinkedTreeLayout);
    
    layout.setLayout(webGrapher, webGridLayout);
    layout.setLayout(appGrapher, appGridLayout);
    layout.setLayout(dbGrapher, dbGridLayout);
    
    // Releases the link layout from the previous optimized pass and drops the reference before the
    // node pass runs.
    if(linkLayout != null) {
     linkLayout.detach();
     linkLayout = null;
    }
    // Performs first layout to layout nodes and frames
    int code  = performLayout(layout, true);
    
    // An optional second pass routes only mainGrapher's links on the grid set by GraphConstants,
    // with point modes 3 and layout mode 1. It runs only when optimized is set and the
    // hierarchical view is in use.
    if (optimized && !useRadialView) {
      // Creates a link layout to optimize the positions of the links
      // of the mainGrapher after the first layout.
      linkLayout = new IlvLinkLayout();
      linkLayout.attach(mainGrapher);
      linkLayout.setGlobalLinkStyle(99);
      setIndividualLinkStylesLink(linkLayout, mainGrapher);
      linkLayout.setAutoLayout(true);
      linkLayout.setMinFinalSegmentLength(GraphConstants.minFinalSegmentLength);
      linkLayout.setGlobalDestinationPointMode(3);
      linkLayout.setGlobalOriginPointMode(3);
      linkLayout.setLayoutMode(1);
      linkLayout.setHorizontalGridOffset(GraphConstants.horGridOffset); 
      linkLayout.setVerticalGridOffset(GraphConstants.verGridOffset);    
      linkLayout.setHorizontalGridBase(GraphConstants.horGridBase); 
      linkLayout.setVerticalGridBase(GraphConstants.verGridBase);    
      linkLayout.setHorizontalMinOffset(GraphConstants.horMinOffset);   
      linkLayout.setVerticalMinOffset(GraphConstants.verMinOffset);      
      linkLayout.setMinNodeCornerOffset(GraphConstants.minNodeCornerOffset);             
      performLayout(linkLayout, false);
    }
       
    // Every layout is detached before returning; linkLayout keeps its reference until the next
    // call.
    if (linkLayout != null) {
      linkLayout.detach();    
    }
    
    topTreeLayout.detach();    
    linkedTreeLayout.detach();
    
    if (!useRadialView) {  
      treeLayoutLocal.detach();
    }
    else{
      mainTreeLayoutLocal.detach();
    }
    
    svcGridLayout.detach();    
    unlinkedTreeLayout.detach();
    webGridLayout.detach();
    appGridLayout.detach();    
    dbGridLayout.detach();    
    layout.detach();    
       
    // The groups serve only addNodeConstraints during this layout, so they are emptied afterward.
    if (nodeGroups != null) {
      nodeGroups.clear();
    }

    return code;
  }
  
  
  private void addToNodeGroup(SystemNode2 node){
    // Groups are keyed by class level, and the first node of a level creates its group. nodeGroups
    // must already exist, which addNodeConstraints ensures.
    IlvNodeGroup gp = (IlvNodeGroup) nodeGroups.get(new Integer(node.getClassLevel()));  
    if (gp == null) {
      gp = new IlvNodeGroup(new Vector());
      nodeGroups.put(new Integer(node.getClassLevel()), gp);     
    }
    gp.add(node);
  }
  
  private void addNodeConstraints(IlvHierarchicalLayout layout, IlvGrapher grapher){ 
    // A new table per call, filled from every SystemNode2 of the grapher before any constraint is
    // built.
    nodeGroups = new Hashtable();
    IlvGraphicEnumeration enm = grapher.getObjects();      
    SystemNode2 node;     
    IlvGraphic graphic;

    //organize the nodes by group first
    while (enm.hasMoreElements()) {
      graphic = enm.nextElement();
      
      if (graphic instanceof SystemNode2) {
        node = (SystemNode2) graphic;
        addToNodeGroup(node);
      }
    }  
    
    // Each relative level constraint is added only when both groups exist. Cluster levels are
    // paired with their server levels, then the web group with the J2EE, other and both cluster
    // groups, each with 0.0 as the last argument.
    IlvNodeGroup gpWebCluster = (IlvNodeGroup) nodeGroups.get(new Integer(GraphConstants.WEB_SERVER_CLUSTER_LEVEL));
    IlvNodeGroup gpWeb = (IlvNodeGroup) nodeGroups.get(new Integer(GraphConstants.WEB_SERVER_LEVEL));
    if ((gpWebCluster != null) && (gpWeb != null)) {
      IlvRelativeLevelConstraint relCon = new IlvRelativeLevelConstraint(gpWebCluster, gpWeb, 0.0f);
      layout.addConstraint(relCon);
    }
      
    IlvNodeGroup gpJ2EECluster = (IlvNodeGroup) nodeGroups.get(new Integer(GraphConstants.J2EE_SERVER_CLUSTER_LEVEL));
    IlvNodeGroup gpJ2EE = (IlvNodeGroup) nodeGroups.get(new Integer(GraphConstants.J2EE_SERVER_LEVEL));
    if ((gpJ2EECluster != null) && (gpJ2EE != null)) {
      IlvRelativeLevelConstraint relCon = new IlvRelativeLevelConstraint(gpJ2EECluster, gpJ2EE, 0.0f);
      layout.addConstraint(relCon);
    }
  
    IlvNodeGroup gpOtherCluster = (IlvNodeGroup) nodeGroups.get(new Integer(GraphConstants.OTHER_SERVER_CLUSTER_LEVEL));
    IlvNodeGroup gpOther = (IlvNodeGroup) nodeGroups.get(new Integer(GraphConstants.OTHER_SERVER_LEVEL));
    if ((gpOtherCluster != null) && (gpOther != null)) {
      IlvRelativeLevelConstraint relCon = new IlvRelativeLevelConstraint(gpOtherCluster, gpOther, 0.0f);
      layout.addConstraint(relCon);
    }
   
    if ((gpWeb != null) && (gpJ2EE != null)) {
      IlvRelativeLevelConstraint relCon = new IlvRelativeLevelConstraint(gpWeb, gpJ2EE, 0.0f);
      layout.addConstraint(relCon);
    }

    if ((gpWeb != null) && (gpOther != null)) {
      IlvRelativeLevelConstraint relCon = new IlvRelativeLevelConstraint(gpWeb, gpOther, 0.0f);
      layout.addConstraint(relCon);
    }

    if ((gpWeb != null) && (gpJ2EECluster != null)) {
      IlvRelativeLevelConstraint relCon = new IlvRelativeLevelConstraint(gpWeb, gpJ2EECluster, 0.0f);
      layout.addConstraint(relCon);
    }

    if ((gpWeb != null) && (gpOtherCluster != null)) {
      IlvRelativeLevelConstraint relCon = new IlvRelativeLevelConstraint(gpWeb, gpOtherCluster, 0.0f);
      layout.addConstraint(relCon);
    }
     
    // Each database-level node gets its own extremity constraint with argument 9; with no such
    // nodes none is added.
    IlvNodeGroup gpDB = (IlvNodeGroup) nodeGroups.get(new Integer(GraphConstants.DB_LEVEL));
    if (gpDB != null) {
      Enumeration enmr = gpDB.elements();
      while (enmr.hasMoreElements()){
        IlvExtremityConstraint extCon = new IlvExtremityConstraint(enmr.nextElement(), 9);
        layout.addConstraint(extCon);
      }
    }
  }

  /**
   * Objects on layers 1 and 2 are cast to SystemLink, so those layers must hold only links. In the
   * hierarchical layout, layer 1 links get style 2 and layer 2 links get style 1.
   */
  private void setIndividualLinkStylesHierarchical(IlvHierarchicalLayout layout, IlvGrapher grapher){
    int locallayer = 1;
    IlvGraphicEnumeration enm = grapher.getObjects(locallayer);
    SystemLink link;
    while (enm.hasMoreElements()) {
      link = (SystemLink) enm.nextElement();
      layout.setLinkStyle(link, 2);
    }

    locallayer = 2;
    enm = grapher.getObjects(locallayer);
    while (enm.hasMoreElements()) {
      link = (SystemLink) enm.nextElement();
      layout.setLinkStyle(link, 1);
    }
  }

  /**
   * Same walk as the hierarchical variant, but in the link layout layer 2 links get style 0 while
   * layer 1 keeps style 2.
   */
  private void setIndividualLinkStylesLink(IlvLinkLayout layout, IlvGrapher grapher){
    int locallayer = 1;
    IlvGraphicEnumeration enm = grapher.getObjects(locallayer);
    SystemLink link;
    while (enm.hasMoreElements()) {
      link = (SystemLink) enm.nextElement();
      layout.setLinkStyle(link, 2);
    }

    locallayer = 2;
    enm = grapher.getObjects(locallayer);
    while (enm.hasMoreElements()) {
      link = (SystemLink) enm.nextElement();
      layout.setLinkStyle(link, 0);
    }
  }
  
}
