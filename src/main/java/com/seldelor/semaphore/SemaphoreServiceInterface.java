package com.seldelor.semaphore;

import com.seldelor.platform.jini.ActivatableServiceInterface;

import java.rmi.RemoteException;

/**
 * Locks are keyed by exact, case-sensitive name strings. Blank or null names are rejected with
 * RemoteException. Timeouts are given in minutes and count idle time since the acquire or the last
 * refresh. The returned token must be kept for refresh and release.
 */
public interface SemaphoreServiceInterface extends ActivatableServiceInterface
{
	/**
	 * A shared name; every caller passing it contends for the same lock.
	 */
	public static final String STORAGE = "storage";
	
	    /**
	     * Check whether the resource is available, if so, acquire it. On failure,
	     * report the caller along with the id of the caller, otherwise return
	     * the time id back to caller. The token returned is used to refresh or
	     * release the resource.<p>
	     *
	     * @param service The name of the service
	     *
	     * @param timeout the time limit in minutes within which caller does not
	     * 		release or refresh. If so, the resource will be released.
	     * 		e.g. if the client crashes, the resource will
	     * 		eventually become available for other users.
	     * @param callerName - the  name identifying the caller
	     *
	     * @return the time with which the resource is locked
	     *
	     * @exception com.seldelor.semaphore.ResourceInUseException if someone else is using the resource
	     * @exception java.rmi.RemoteException for general problems
	     */
	    long checkAndAcquireResource( String service, long timeout, String callerName)
			throws ResourceInUseException,
			RemoteException;
	
	    /**
	     * Periodically refreshes the hanging value for the service and hanging
	     * right for the caller. This method ensures that the resource is still
	     * being used.
	     * <p>
	     * The token is the id returned by checkAndAcquireResource. This method
	     * also updates the time of use for the resource service within the map.<p>
	     *
	     * @exception java.rmi.RemoteException for general problems.
	     * @exception com.seldelor.semaphore.InvalidResourceException for invalid id
	     */
	
	    void refresh (String service, long token)
		throws InvalidResourceException, java.rmi.RemoteException;
	
	
	    /**
	     *  Unlocks the resource for future use by other clients.
	     *
	     * @exception java.rmi.RemoteException for general problems.
	     * @exception com.seldelor.semaphore.InvalidResourceException for invalid id
	     */
	
	    void releaseResource (String service, long token)
		throws InvalidResourceException, java.rmi.RemoteException;
}
