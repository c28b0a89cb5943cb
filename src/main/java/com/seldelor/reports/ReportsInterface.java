package com.seldelor.reports;

import com.seldelor.platform.model.Guid;
import com.seldelor.securitymgr.client.SessionContext;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Remote interface for generating the topology reports.
 */
public interface ReportsInterface extends Remote {

    /**
     * Returns a List representing the report data for the requested report types.
     *
     * @param      reportType  List of report names to be displayed. The objects are of type
     * String.
     */
    public List getGlobalInventoryReport(ArrayList reportType,
                                         long versionName,
                                         SessionContext sc) throws RemoteException;
    
    /**
     * Returns List containing the results for the specified report types
     * for a business service
     */
    public List getBusinessServiceInventoryReport(String serviceName,ArrayList reportTypes,long versionName,SessionContext sc) throws RemoteException;

    /**
     * Returns List containing the results for the specified report types
     * for a business application
     */
    public List getBusinessApplicationInventoryReport(String serviceName,ArrayList reportTypes,long versionName,SessionContext sc) throws RemoteException;
    
	/**
	 * Returns the change history for the given report types.
	 *
	 * @param reportTypes List of strings indicating the report type
	 * @param startVersion
	 * @param endVersion
	 * @throws RemoteException
	 */
	public List getChangeHistory(ArrayList reportTypes, long startVersion, long endVersion) throws RemoteException;	
	

	
	/** 
	 * Returns the change history of a single object.
	 * 
	 * @param reportTypes List of strings indicating the report type
	 * @param objectKey - guid for the object
	 * @param startVersion - specifies the start range of the version
	 * @param endVersion - specifies the end range of the version
	 * @throws RemoteException
	*/
	public List getChangeHistory(ArrayList reportTypes, Guid objectKey, long startVersion, long endVersion) throws RemoteException;

	/**
	 * Returns the change history of several objects.
	 *
	 * @param objectKeys - guids of the objects
	 */
	public List getChangeHistory(ArrayList reportTypes, Guid[] objectKeys, long startVersion, long endVersion) throws RemoteException;

    
	/**
	 * Returns the change summary for the given report types.
	 * 
	 * @param reportTypes List of strings indicating the report type
	 * @param currentVersion
	 * @param previousVersion
	 * @param timeRange - time range to consider
	 * @throws RemoteException
	 */
	public List getChangeSummary(ArrayList reportTypes,long currentVersion, long previousVersion, int timeRange) throws RemoteException;
	
	/**
	 * Similar to getChangeSummary but also specifies object keys of the elements
	 * to consider.
	 * 
	 * @param startVersionName - Start Version ID used in search result
	 * @param endVersionName - End Version ID used to search result
	 * @param timeRange - time range to consider
	 */
	public List getChangeSummary(ArrayList reportTypes,Guid[] objectKeys, long startVersionName, long endVersionName, int timeRange) throws RemoteException;

    /**
     * Returns a list for the given version. Unlike the inventory methods, it takes no
     * SessionContext and no report types. As with every method of this remote interface, a
     * communication failure surfaces as RemoteException. The business service and application
     * methods here take the name, report types and then the version. ReportHandler's matching
     * methods take the version before the report types, so arguments must be reordered when
     * delegating between them.
     */
    public List getPropagatedChanges(long version) throws RemoteException;
}
