package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

import java.util.ArrayList;

/**
 * Implements a pool of SessionClient classes.  This class may have one target
 * host to which commands and files will be sent, and an assigned authentication
 * that will be used to access the target.  Multiple SessionClient objects will
 * be constructed, up to an upper limit, when multitple concurrent connections
 * are needed.
 * <p>
 * When the upper limit of the pool has been reached, a getClient() call will
 * block, until some other process returns their client object to the pool via
 * returnClient().
 *
 */
public class SessionClientPool
	extends VeryAbstractSessionClient
{

	/**
	 * Rule: idle clients never exceed the number created, and creation stops at maxPoolSize_. Only
	 * clients taken with getClient() should go back through returnClient().
	 */
	private static final Logger LOG
		= LogFactory.getLogger( SessionClientPool.class);


	/**
	 * The maximum number of clients allowed in the pool before getClient() must
	 * block and wait for someone to return a client.
	 */
	private final int     maxPoolSize_;
	/**
	 * Holds all the SessionClient objects that were already constructed, and
	 * are currently unused (i.e. ready for the next getClient() operation).
	 */
	private final ArrayList pool_;

	/**
	 * This is where we get new session clients from, when needed
	 */
	private final AbstractSession session_;

    private final SessionEndpoint endpoint_;

	/**
	 * Total number of client objects constructed so far.
	 */
	private int    totalPoolSize_;
	/**
	 * The encoding last set on the pool, given to each client as it is borrowed.
	 */
	private volatile String encoding_;
	/**
	 * The toString() of the first instance, so that converting the pool to a
	 * string shows what the clients work with, e.g. "[3x @host]", rather than
	 * something like "com.seldelor.platform.session.SessionClientPool@877bd7".
	 */
	private final String   toString_;
	/**
	 * These four fields are copied from the first client once, so their getters never take a
	 * client from the pool.
	 */
	private final boolean  extraDebugging_;
	private final int shellType_;
	private final String uname_;
	private final String transportVersion_;

	/**
	 * Construct a new instance of SessionClientPool.
	 *
	 * @param firstClient the first SessionClient to use as our base; other client objects will
	 * 					  be created as connections are retrieved,  up to the limit specified
	 *                    by the 'size' parameter.
	 * @param size        maximum size of pool
	 */
	public SessionClientPool( SessionClient firstClient, int size)
		throws SessionClientException
	{
		host_     = firstClient.getHost();
        ip_       = firstClient.getIp();
		session_  = (AbstractSession) firstClient.getSession();
        endpoint_ = firstClient.getServer();
		auth_     = firstClient.getAuth();
		toString_ = firstClient.toString();
		extraDebugging_ = firstClient.extraDebugging();
		// getUname() may throw, and the exception leaves the constructor.
		uname_=firstClient.getUname();
		shellType_ = firstClient.shellType();
		transportVersion_=firstClient.getTransportVersion();
		maxPoolSize_ = size;
		// The first client counts as created. With size 3, two more can be created on demand. With
		// size 0 or less no further client is ever created, so only the first client circulates.
		pool_ = new ArrayList( maxPoolSize_ );
		pool_.add( firstClient );
		totalPoolSize_ = pool_.size();
	}

	private void logStatus( String method, String message )
	{
		if (extraDebugging()) {
			// Logs as method(host) [idle/created/max]: message, for example "getClient(h) [0/3/3]:
			// pool is at max size; waiting...".
			LOG.debug(method+"("+host_+") ["+pool_.size()+"/"+totalPoolSize_+ "/"+maxPoolSize_+"]: "+message);
		}
	}

	/**
	 * It was detected that a thread that was waiting for a connection stopped waiting.
	 * Either because it finished waiting (in which case 'wasInterrupted' must be false),
	 * or because some one interrupted the wait.
	 * <p>
	 * The wait's duration is computed and logged, depending on the 'extraDebugging' flag.
	 *
	 * @param startTime time at which the wait started
	 * @param wasInterrupted whether the wait was interrupted
	 */
	private void checkWaitTime( long startTime, boolean wasInterrupted )
	{
		if (extraDebugging()) {
			// The elapsed time goes into the message both in seconds and in milliseconds; 1500 ms
			// is shown as 1.5 s.
			long dt = System.currentTimeMillis() - startTime;
			Object[] params = {
				this, new Integer(hashCode()), new Double(dt/1000.0), new Long(dt),
				this, new Long(System.currentTimeMillis())};
			// will use the following localized message; it includes the time it waited!
			String msg =
				PlatformSessionLocalizedMessages.getFormattedString(
					"PLATFORM.SESSION.I.1",
					params
				);
			if (wasInterrupted) {
				// An interrupted wait gets its own message.
				msg = PlatformSessionLocalizedMessages.getFormattedString(
						"PLATFORM.SESSION.I.2",
						params
				);
			}
			LOG.info( msg );
		}
	}

	/**
	 * Retrieve a SessionClient object from the pool or, failing that, construct
	 * a new one.
	 *
	 * @return a SessionClient object to use for connecting to our IP
	 * @throws SessionClientException most likely it was tried to create a new client,
	 *                                and that has failed
	 */
	protected SessionClient getClient()
		throws SessionClientException
	{
		try {
			SessionClient client = getClient0();
			if (encoding_ != null) {
				client.setEncoding(encoding_);
			}
			return client;
		}
		catch (Exception e) {
			LOG.debug("getClient("+host_+")", e);
			throw SessionClientException.wrap( e );
		}
	}

	private SessionClient getClient0()
		throws SessionClientException
	{
		boolean weCreated = false;

		// The slot is reserved under the lock, but the client is created outside it, so a slow
		// connect does not block returnClient().
		synchronized (this) {
			if (pool_.size() > 0) {
				// Clients are taken from the end of the list, so the most recently returned client
				// is reused first.
				SessionClient result = (SessionClient) pool_.remove( pool_.size()-1 );
				logStatus( "getClient", "returning cached "+result );
				return result;
			}
			if (totalPoolSize_ >= maxPoolSize_) {
				// Wait until someone returns a client to the pool or frees a slot,
				// forever if necessary.
				while (true)
				{
					logStatus( "getClient", "pool is at max size; waiting..." );
					// Let's save the time at which we start waiting for a client;
					// this can be used for debugging waits later on.
					long t0 = System.currentTimeMillis();
					try {
						// wait() releases the monitor. returnClient() and a failed creation both
						// call notify().
						this.wait();
					}
					catch (InterruptedException ex) {
						checkWaitTime( t0, true ); // signal that we got an interrupt
						// The InterruptedException has cleared the thread's interrupt flag.
						// Callers see it only as a wrapped SessionClientException.
						throw SessionClientException.wrap( ex );
					}
					checkWaitTime( t0, false );
					// Starts true so that if anything below throws, the finally passes the wake-up
					// on to another waiter. Every normal path clears it.
					boolean notify = true;
					try {
						logStatus( "getClient", "after waiting..." );
						// The spec says we *may* be woken up even without a notify().
						// Better be prepared for that happening.
						if (pool_.size() > 0) {
							SessionClient result = (SessionClient) pool_.remove( pool_.size()-1 );
							logStatus( "getClient", "after waiting, returning "+result );
							notify = false; // nothing to pass on; we can return below
							return result;
						}
						// A slot is freed only when another thread's creation failed and released
						// its reservation.
						if (totalPoolSize_ < maxPoolSize_) {
							logStatus( "getClient", "after waiting, a slot was freed, so we will create our own session client." );
							notify = false;
							break;
						}
						logStatus( "getClient", "after waiting, need to wait again." );
						notify = false;
					}
					finally {
						// If this method failed, pass the wake-up on to
						// another waiting thread.
						if (notify) {
							this.notify();
						}
					}
				}
			} // if

			// We won't return a cached client object, but we may create
			// a new one!  That is possible if the current pool size is below
			// the allowed maximum.  If we can, then we'll return a newly
			// constructed client object.
			totalPoolSize_++;
			// Marks the slot reserved above, so the finally can release it if creation fails.
			weCreated = true;
		}

		// OK,  we have allocated one slot for the new client
		try
		{
			SessionClient result;
                        // The pool's one auth goes in a one-element list, so every created client
                        // uses the first client's auth.
                        ArrayList authlist=new ArrayList();
                        authlist.add(auth_);
			result = session_.getUncachedSessionClient( authlist );
			logStatus( "getClient", "returning new client "+result );
			// Cleared before returning so the finally keeps the slot for this client.
			weCreated = false;
			return result;
		}
		finally {
			// If no client could be created, release the slot we reserved.
			if (weCreated) {
				synchronized (this) {
					// The reservation is undone, and one waiter is woken; it will see a free slot
					// and create its own client.
					totalPoolSize_--;
					// We may have somebody waiting above on wait()
					// because we actually have one more slot avabilable now.
					this.notify();
					logStatus( "getClient", "creation of new client failed; releasing slot" );
				}
			}
		}
	}


	/**
	 * Returns a client object to the pool.
	 *
	 * @param client the client object that the current user wants tu return to the pool
	 */
	protected synchronized void returnClient( SessionClient client )
	{
		// Notifies on every return, since someone may be waiting for a client in getClient().
		// The woken thread cannot run until this synchronized method exits, so the client is
		// already in the list when it looks.
		logStatus( "returnClient", "calling notify (before returning client)" );
		this.notify();

		pool_.add( client );
		logStatus( "returnClient", "returned client" );
	}



	public String executeCommand(String command) throws SessionClientException, InterruptedException {
		// Every delegating method below follows this pattern: take a client before the try, and
		// return it in finally whether or not the call throws.
		SessionClient client = getClient();
		try {
			return client.executeCommand(command);
		}
		finally {
			returnClient( client );
		}
	}

	public String executeCommand(String command, long timeout) throws SessionClientException, InterruptedException {
		SessionClient client = getClient();
		try {
			return client.executeCommand(command,timeout);
		}
		finally {
			returnClient( client );
		}
	}

	public String executeCommand(String command, long timeout,String inputLines) throws SessionClientException, InterruptedException {
		SessionClient client = getClient();
		try {
			return client.executeCommand(command,timeout,inputLines);
		}
		finally {
			returnClient( client );
		}
	}

	public void copyToRemote(String source, String dest) throws SessionClientException {
		SessionClient client = getClient();
		try {
			client.copyToRemote(source,dest);
		}
		finally {
			returnClient( client );
		}
	}

	public void copyToRemote( String source, String dest, boolean restartable  )
		throws SessionClientException
	{
		SessionClient client = getClient();
		try {
			client.copyToRemote(source,dest,restartable);
		}
		finally {
			returnClient( client );
		}
	}

	public boolean extraDebugging(){
		return extraDebugging_;
	}
	public Session getSession() {
		 return session_;
	}

   public SessionEndpoint getServer() {
         return endpoint_;
   }


	/**
	 * Does nothing; the pool never checks its clients here.
	 */
	public void verifySession()
		throws SessionClientException {
	}

	public String getUname()
		throws SessionClientException {
		return uname_;
	}

	public int shellType() {
		return shellType_;
	}
	public String getTransportVersion(){
		return transportVersion_;
	}
	public SessionTunnel getTunnel(int localPort, int newRemotePort)
		throws SessionClientException {
		SessionClient client = getClient();
		try {
			return client.getTunnel(localPort, newRemotePort);
		}
		finally {
			returnClient( client );
		}
	}

	public void setPath( String path )
		throws SessionClientException {
		throw new SessionClientException( "not yet implemented" );
	}

	public String getPath()
		throws SessionClientException {
		throw new SessionClientException( "not yet implemented" );

   }
	/**
	 * Returns the maximum pool size, i.e. the maximum number of session clients to create
	 */
	public int getMaxPoolSize()
	{
		return maxPoolSize_;
	}

	public synchronized String toString()
	{
		// Shows the number of clients created, not the number idle; three clients from a
		// LocalSessionClient give "[3x @localhost]".
		return "[" + totalPoolSize_ + "x " + toString_ + "]";
	}

	public void copyToLocal( String source, String dest )
		throws SessionClientException
	{
		SessionClient client = getClient();
		try {
			client.copyToLocal(source,dest);
		}
		finally {
			returnClient( client );
		}
	}

	public void copyToLocal( String source, String dest, boolean restartable )
		throws SessionClientException
	{
		SessionClient client = getClient();
		try {
			client.copyToLocal(source,dest,restartable);
		}
		finally {
			returnClient( client );
		}
	}

	public void setEncoding( String encoding )
			throws SessionClientException
	{
		// Kept, so every client taken later, idle, lent out or new, receives it; getEncoding()
		// below reads it from the client it takes.
		encoding_ = encoding;
		SessionClient client = getClient();
		try {
			client.setEncoding(encoding);
		}
		finally {
			returnClient( client );
		}
	}

	public String getEncoding() throws SessionClientException {
		SessionClient client = getClient();
		try {
			return client.getEncoding();
		}
		finally {
			returnClient( client );
		}
	}

	public boolean needDecode() {
		try {
			SessionClient client = getClient();
			try {
				return client.needDecode();
			}
			finally {
				returnClient( client );
			}
		} catch (SessionClientException e) {
			// Any failure to get a client reads as false.
			return false;
		}
	}
}
