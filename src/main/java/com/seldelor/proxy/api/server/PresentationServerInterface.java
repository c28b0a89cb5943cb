/*
 * Declares the presentation-side operations that ApiServerInterface inherits alongside
 * DataServerInterface: detail panels, graph and tree views built from a ViewDefiner, object
 * comparison, and impact lookups. Every method takes the caller's session ID first and declares
 * java.rmi.RemoteException, so callers must handle remote call failures.
 */
package com.seldelor.proxy.api.server;

import com.seldelor.comparison.CompareOptions;
import com.seldelor.comparison.ObjectClassMismatchException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.presentation.common.ComparisonResult;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.api.presentation.common.ImageStream;
import com.seldelor.proxy.api.presentation.common.ViewDefiner;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;

import java.rmi.RemoteException;
import java.util.Locale;

/**
 * Interface for web-specific requirements such as graph
 * generation.
 */
public interface PresentationServerInterface {
    /**
     * Takes no Locale, unlike the overload below, which lets the caller pass one explicitly.
     */
    public DetailPanelModel getDetailsPanel(String sessionId, Guid id, long versionId) throws RemoteException, ApiException;
    public DetailPanelModel getDetailsPanel(String sessionId, Guid id, long versionId, Locale locale) throws RemoteException, ApiException;
    /**
     * Both graph methods take the same ViewDefiner; this one returns an ImageStream, while
     * getGraphView returns a TopologyGraphModel.
     */
    public ImageStream getGraphViewImage(String sessionId, ViewDefiner viewDefiner) throws RemoteException, ApiException;
    public TopologyGraphModel getGraphView(String sessionId, ViewDefiner viewDefiner) throws RemoteException, ApiException;
    public TopologyTreeModel getTreeView(String sessionId, ViewDefiner viewDefiner) throws ApiException, RemoteException;
    /**
     * Compares one reference against an array of others; the overload below takes ModelObject
     * values instead of ObjectRef references, with the same options and exceptions.
     */
    public ComparisonResult compare(String sessionId, ObjectRef ref, ObjectRef[] objectRefs, CompareOptions options) throws ObjectClassMismatchException, ApiException, RemoteException;
    public ComparisonResult compare(String sessionId, ModelObject model, ModelObject[] models, CompareOptions options) throws ObjectClassMismatchException, ApiException, RemoteException;
    /**
     * Both impact lookups take a Guid array and a version ID; this one returns Application
     * objects, the next BusinessSystem objects.
     */
    public Application[] findImpactedBusinessApplications(String sessionId, Guid[] ids, long versionId) throws ApiException, RemoteException;
    public BusinessSystem[] findImpactedBusinessServices(String sessionId, Guid[] ids, long versionId) throws ApiException, RemoteException;
}
