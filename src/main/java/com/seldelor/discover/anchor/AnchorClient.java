package com.seldelor.discover.anchor;

import com.seldelor.discover.agent.Agent;
import com.seldelor.discover.agent.AgentDefinition;
import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.seed.Seed;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.util.InterMessageUtils;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

/**
 * This class represents the client end of a connection to a remote network
 * discovery server (i.e. anchor) process.
 */
public class AnchorClient
{
	protected	String			ipAddress_;		// remote ip address
	protected	String			hostName_;		// remote host name
	protected	boolean			isRemote_;		// is anchor remote ?
	/**
	 * Volatile because shutdown clears it while the class handler thread reads it.
	 */
	private		volatile
				boolean			active_;		// is server active ?

	protected	static AnchorRouter 
								router_ = null; // remote anchor router
	protected	int				serverPortNum_ = 8497; // server port number
	protected	static AnchorLog
								log_ = new AnchorLog("AnchorClient");

	private		ClassLoader 	loader_;		// our classloader
	private		AnchorStats		stats_;			// statistics for this anchor
	private		AnchorClient	parent_;		// our parent anchor (if any)

	private		static ArrayList 
								handleTab = new ArrayList(20); // table of active anchor handles
	private		static int		handleTabIx = 0;
	private		static int		handleTabSz = 20;

	private  	AnchorTunnel	tunnel_	= null; // tunnel used by this client
	private	 	static Vector	tunnelList = 	// list of available tunnels
							 new Vector(10);
	private		static final int MAX_TUNNEL_RETRY = 5;

	private		static final HashMap 
				synchroMap = new HashMap(10); // synchro map for tunnel creation
	private		static int synchroIx = 0;

	/**
	 * Compared against the lower-cased exception message.
	 */
	private		static final String BINDERROR = "address already in use";

	// list of classes the CLIENT needs which must be sent to the server
	// before they are used
	private		static final String[] classList =
	{
		"com.seldelor.platform.session.SessionClientFactory",
		"com.seldelor.platform.session.SessionClientException",
	};
	
	/**
	 * Open a connection to an anchor server process.
	 * If this is a remote anchor, then create a connection to the
	 * anchor thru the parent anchor client process.
	 *
	 * @param parent The parent anchor client of the remote anchor client.
	 * @param ipAddress IP address to connect to.
	 * @param serverPortNum Port number to connect to; values of 0 or less keep the default.
	 * @param stats [optional] A stats class for profiling anchor messages.
	 * @param loader [optional] User supplied classloader to use.
	 * @param doConnect If true, try to connect to the remote anchor.
	 * @throws AnchorException if any failures connecting to the remote anchor.
	 */
	protected AnchorClient(AnchorClient parent, String ipAddress, 
			int serverPortNum, AnchorStats stats, ClassLoader loader,
			boolean doConnect)
					throws AnchorException
	{
		ClientConnection conn = null;
		try
		{
			ipAddress_ = ipAddress;
			// Resolves the host name up front; an unknown host fails construction.
			hostName_ = InetAddress.getByName(ipAddress).getHostName();
		}
		catch (UnknownHostException ex)
		{
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
							"AnchorClient.E.0", ex, log_);
		}

		log_.debug(1, "new AnchorClient: @"
							+ hostName_ + "(" + ipAddress		
							+ ":" + serverPortNum 	
							+ "), parent:" + parent);

		// Only one client per address string is allowed; the check runs before any field is set.
		if (haveAnchor(ipAddress))
			throw new AnchorException
									(DiscoverAnchorLocalizedMessages.class,
									      "AnchorClient.E.1", (Throwable)null, log_);

		parent_ = parent;
		isRemote_ = false;
		active_ = true;
		stats_ = stats;
		loader_ = loader;

		if (loader == null)
		{
			try
			{
				loader_ = ClassLoader.getSystemClassLoader();
			}
			catch (Throwable t)
			{
				throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
				                           "AnchorClient.E.2", t, log_);
			}
		}

		// Zero or negative ports keep the default 8497.
		if (serverPortNum > 0)
			serverPortNum_ = serverPortNum;

		if (router_ == null)
			router_ = new AnchorRouter(log_);

		if (doConnect)
		{
			// A remote client reaches its server through the parent and shares the parent's
			// tunnel; only local clients are registered with the router.
			if (parent_ != null)
			{
				isRemote_ = true;
				conn = router_.remoteConnect(parent_, ipAddress_, serverPortNum_);
				tunnel_ = parent_.getTunnel();
			}
			else
			{
				isRemote_ = false;
				conn = connect();
				router_.add(ipAddress_, this);	// add ourselves to the router list
			}

			// The connection made during construction goes back to the pool.
			if (conn != null)
				conn.setFree();
		}
	}

	/**
	 * Open a fake connection to an anchor server process.
	 *
	 * @param loader User supplied classloader to use.
	 * @throws AnchorException if any failures connecting to the remote anchor.
	 */
	protected AnchorClient(ClassLoader loader)
					throws AnchorException
	{
		parent_ = null;
		isRemote_ = false;
		active_ = true;
		stats_ = null;
		loader_ = loader;
		// This client makes no connection and has no address, host name or tunnel.
		serverPortNum_ = 0;

		if (router_ == null)
			router_ = new AnchorRouter(log_);
	}

	/**
	 * Return an anchor client based upon its handle.
	 *
	 * @param key Integer handle that defines which anchor to retrieve.
	 */
	protected static AnchorClient anchorGet(int key)
	{
		AnchorClient client = null;
		synchronized (handleTab)
		{
			// Out-of-range keys return null; a freed slot also yields null.
			if (key < 0 || key >= handleTabIx)  // if we don't have it, trouble ahead
				return null;

			client = (AnchorClient)handleTab.get(key);
			return client;
		}
	}

	/**
	 * Store an anchor client instance.
	 *
	 * @param client The anchor client to store.
	 * <p>
	 * This routine will create a handle for the new anchor client
	 * and return it.
	 */
	protected static int anchorPut(AnchorClient client)
	{
		AnchorClient child = null;
		synchronized (handleTab)
		{
			// Freed slots hold null and are reused first, so handles stay small and stable.
			for (int ix = 0; ix < handleTab.size(); ++ix)
			{
				child = (AnchorClient)handleTab.get(ix);
				if (child == null)
				{
					handleTab.set(ix, client);
					return ix;
				}
			}

			// handleTabIx counts every slot ever handed out and matches the list size; a handle is
			// just its index. Example: with 20 slots in use the new index is 20, handleTabIx
			// becomes 21 and handleTabSz doubles to 40.
			++handleTabIx;
			if (handleTabIx >= handleTabSz)
			{
				handleTabSz *= 2;
				handleTab.ensureCapacity(handleTabSz);
			}
			handleTab.add(handleTabIx - 1, client);
			return handleTabIx - 1;
		}
	}
	
	/**
	 * Store an anchor client instance.
	 *
	 * @param client The anchor client to store.
	 * @param ix Handle for the new client.
	 * <p>
	 * This routine will store in the handle table by index
	 * and return void.
	 */
	protected static void anchorPut(AnchorClient client, int ix)
	{
		synchronized (handleTab)
		{
		// Capacity grows to (current + ix) * 2; with 20 and ix 30 it becomes 100.
		if (ix >= handleTabSz)
		{
			handleTabSz += ix;
			handleTabSz *= 2;
			handleTab.ensureCapacity(handleTabSz);
		}
		
		// fill in missing entries with nulls..
		if (ix >= handleTab.size())
		{
			// fill up with nulls
			// start were the client has left off
			for (int i = handleTab.size(); i <= ix; ++i)
			{
				handleTab.add( i, null);
			}
			handleTabIx = ix + 1;
			
		}
		handleTab.set(ix, client);
		}
	}

	/**
	 * Remove an anchor client instance.
	 *
	 * @param key Handle of anchor to delete.
	 */
	protected void anchorRemove(int key)
	{
		synchronized (handleTab)
		{
			if (key < 0 || key >= handleTabIx)
				return;

			// The slot is nulled rather than removed so that all other handles keep their indexes.
			handleTab.set(key, null);
		}
		return;
	} 

	/**
	 * Returns an array of active anchors (local anchors do not count).
	 * <p>
	 */
	protected static int[] getActiveAnchors()
	{
		int[] arr = null;
		AnchorClient client = null;
		synchronized (handleTab)
		{
			int sz = 0;
			for (int ix = 0; ix < handleTab.size(); ++ix)
			{
				client = (AnchorClient)handleTab.get(ix);
				if (client == null)
					continue;
				if (!(client instanceof LocalAnchor))
					sz++;
			}

			// Returns null rather than an empty array when no remote anchor exists.
			if (sz <= 0)
				return null;
			// The first pass counts and the second fills, both under the same lock, so the array
			// length matches the filled entries.
			arr = new int[sz];
			int ix2 = 0;
			for (int ix = 0; ix < handleTab.size(); ++ix)
			{
				client = (AnchorClient)handleTab.get(ix);
				if (client == null)
					continue;
				if (!(client instanceof LocalAnchor))
					arr[ix2++] = ix;
			}
		}
		return arr;
	}
	
	/**
	 * Returns full list of active anchors.
	 * <p>
	 */
	protected static ArrayList getAllAnchors()
	{
		// Returns the live table itself; it holds freed slots as null entries.
		return handleTab;
	}



	/**
	 * Query the anchor table for a pre-existing anchor client instance.
	 *
	 * @param address Address of the anchor to locate.
	 *
	 * @return True if there is an existing anchor client for the supplied
	 *         address, otherwise false.
	 */
	protected static boolean haveAnchor(String address)
	{
		AnchorClient child = null;
		synchronized (handleTab)
		{
			for (int ix = 0; ix < handleTab.size(); ++ix)
			{
				child = (AnchorClient)handleTab.get(ix);
				if (child == null)
					continue;

				// Matches the address string exactly as given, with no name resolution.
				if (child.ipAddress_.equals(address))
					return true;
			}
			return false;
		}
	}

	/**
	 * Find a pre-existing anchor client instance use/based upon 
	 * its ip address.
	 *
	 * @param address IP address for which to search.
	 *
	 * @return Handle of the anchor client for the supplied address.
	 */
	protected static int findAnchor(String address)
	{
		AnchorClient child = null;
		synchronized (handleTab)
		{
			for (int ix = 0; ix < handleTab.size(); ++ix)
			{
				child = (AnchorClient)handleTab.get(ix);
				if (child == null)
					continue;

				if (child.ipAddress_.equals(address))
					return ix;
			}
			return -1;
		}
	}

	/**
	 * Connect to the remote agent server and run the supplied agent.
	 * If necessary, the agent will be transported over to the remote
	 * agent server to be run.
	 * <p>
	 * The input is an agent that is configured with the correct
	 * settings/params to use when executed.
     *
     * @param agent Agent to run.
     * @param agentDef Agent definition class for the agent.
     * @param seed Seed (i.e. discovery spec) class for the remote agent to use.
     *
     * @return The result of the run.
	 *
	 * @throws AnchorException on errors.
	 */
	public Result remoteDiscover(Agent agent, AgentDefinition agentDef, Seed seed)
								throws AnchorException
	{
		ReplyMsg reply = null;
		Msg msg = null;
		ClientConnection conn = null;

		try
		{
			log_.debug(1, "remoteDiscover, agent: " +
			               agent.getClass().getName() + ", seed: " +
			               seed.getClass().getName() + ", anchor@" + ipAddress_);

			conn = connect();

			// jar check
			String[] jarList = agent.getRequiredJars();
			// Jars and the seed and agent classes are each sent only when the server reports it
			// lacks them, and all before the run request.
			if (jarList != null)
			{
				for (int ix = 0; ix < jarList.length; ++ix)
				{
					if (!hasJar(jarList[ix], conn))
						sendJar(jarList[ix], conn);
				}
			}

			// check if we need to send the seed class to remote agent...
			if (!hasClass(seed.getClass().getName(), conn))
				sendClass(seed.getClass().getName(), conn, true);

			// check if we need to send agent class to remote agent...
			if (!hasClass(agent.getClass().getName(), conn))
				sendClass(agent.getClass().getName(), conn, true);

			// run the agent on the remote server
			reply = runAgent(agent.getClass().getName(), agentDef, conn, seed);

			if (reply == null)
				return null;

			return reply.getResult();
		}
		catch (AnchorException ex)   // catch here so it's not wrapped
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new AnchorException(ex.getMessage(), ex, log_);
		}
		finally
		{
			// The connection always goes back to the pool, also on failure.
			if (conn != null)
				conn.setFree();
		}
	}

	/**
	 * Abort all the anchors in the anchor table.
	 *
	 * @param waitFlag True if this thread should wait for the shutdown
	 *                 to complete.
	 *
	 * @throw AnchorException on errors.
	 */
	public static void abort(boolean waitFlag) throws AnchorException
	{
		AnchorClient client = null;

		synchronized (handleTab)
		{
		Vector v = new Vector(handleTab.size());

		log_.debug(1, "aborting all running anchor servers");
		for (int ix = 0; ix < handleTab.size(); ++ix)
		{
			client = (AnchorClient)handleTab.get(ix);
			if (client == null)
				continue;

			// Only root anchors are collected; their children are reached through abort_children,
			// so each tree shuts down from the leaves up.
			if (client.parent_ == null)
				v.add(client);
		}
		
		Enumeration e = v.elements();
		while (e.hasMoreElements())
		{
			abort_children((AnchorClient)e.nextElement());
		}
		// The table is cleared in place, so any list obtained earlier from getAllAnchors
		// is emptied as well.
		handleTab.clear();
		handleTabIx = 0;
		handleTabSz = 20;
		}
	}

	/**
	 * Abort all the children of this anchor in the anchor table.
	 *
	 * @param parent The parent anchor.
	 *
	 * @throw AnchorException on errors.
	 */
	private static void abort_children(AnchorClient parent)
						throws AnchorException
	{
		AnchorClient child = null;

		for (int ix = 0; ix < handleTab.size(); ++ix)
		{
			child = (AnchorClient)handleTab.get(ix);
			if (child == null)
				continue;

			// Depth-first: children and their descendants are shut down before the parent, and
			// inactive children are skipped.
			if (child.parent_ == parent && child.active_)
			{
				log_.debug(1, "shutting down child of server @ " + 
				               parent.hostName_);
				abort_children(child);
			}
		}

		// shutdown and report the statistics from children first...
		AnchorStats stats = parent.shutdown(null);

		log_.debug(1, "shutdown statistics for server @ " + 
		               parent.hostName_);
		if (stats != null)
			stats.report(log_);
	}

	/**
	 * Shutdown this remote anchor server process and return the
	 * server statistics if any were requested.
	 *
	 * @param conn The connection to use, if null then a new connection 
	 *             is made.
	 *
	 * @throws AnchorException on errors.
	 */
	public AnchorStats shutdown(ClientConnection conn)
						throws AnchorException
	{
		Msg msg = null;
		Socket sock = null;
		AnchorStats stats = null;

		// ignore any shutdowns for already closed client instances

		if (!active_)		
			return null;

		try
		{
			log_.debug(1, "shutting down server @ " + hostName_);
			if (conn == null)
				conn = connect();

			// active_ is cleared before the close request, so a repeated shutdown of the same
			// client returns at once and the class handler treats its own connection errors as
			// expected.
			active_ = false;
			conn.sendMessage(new CloseMsg(ipAddress_, new int[]{2,3}));

			msg = conn.readMessage();

			// care only about the stats from this, not the errors...
			if (msg instanceof StatsMsg)
			{
				try
				{
					stats = ((StatsMsg)msg).getStats();

					// answer with a hello, errors here are only logged
					conn.sendMessage(new HelloMsg(msg.getIp(),"hello"));
				}
				catch (Exception ex)
				{
					log_.info(DiscoverAnchorLocalizedMessages.getString("AnchorClient.I.0"), ex);
				}
			}
			else if (msg instanceof ReplyMsg)
				checkReply(msg);

			conn.closeAll();

			// A remote client shares its parent's tunnel, so only a client that owns its tunnel
			// collapses it.
			if (!isRemote_)
			{
				if (tunnel_ != null)
					tunnel_.collapse();
			}
		} catch (AnchorException ex)
		{
			closeQuietly(conn);
			throw ex;
		}
		catch (Exception ex)
		{
			closeQuietly(conn);
			log_.error(DiscoverAnchorLocalizedMessages.getString("AnchorClient.E.21",Locale.ENGLISH),
			                        ex);
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
							"AnchorClient.E.21", ex, log_);
		}
		return stats;
	}

	/**
	 * Close a connection after a failed shutdown, ignoring any close errors.
	 *
	 * @param conn The connection to close, may be null.
	 */
	private static void closeQuietly(ClientConnection conn)
	{
		if (conn == null)
			return;
		try
		{
			conn.closeAll();
		}
		catch (Exception ex)
		{
			/* ignore */
		}
	}

	/**
	 * Get a connection to a remote anchor server, either an
	 * existing one or to a new one.
	 *
	 * @return A connection object which can be used to send/read
	 *         messages to/from the remote anchor server.
	 */
	protected synchronized ClientConnection connect()
					throws AnchorException
	{
		ClientConnection conn = null;
		try
		{
			log_.debug(1, "trying to connect to: (" + ipAddress_ +
							"," + serverPortNum_ + ")", null);

			// Step order matters: an existing or newly built tunnel comes first, then a pooled
			// connection through it, and if that fails the tunnel has been dropped and cleared, so
			// the second findTunnel builds a fresh one.
			if (tunnel_ == null)
				conn = findTunnel(ipAddress_);

			if (conn == null)
			{
				// try to reconnect to the current tunnel
				conn = findConnection();
			}

			if (conn == null)
			{
					// Reached after findConnection has collapsed and cleared tunnel_, so this
					// always searches again or creates a new tunnel.
					conn = findTunnel(ipAddress_);
			}
		}
		catch (AnchorException ex)
		{
			log_.error(DiscoverAnchorLocalizedMessages
			                   .getFormattedString("AnchorClient.E.3",
			                   new Object[] {ipAddress_,
			                   new Integer(tunnel_.getServerPortNum())}));
			throw ex;
		}
		catch (Exception ex)
		{
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
							"AnchorClient.E.4",
							new Object[]{hostName_}, ex, log_);
		}
		return conn;
	}

	/**
	 * Send a java class to the remote anchor server.
	 *
	 * @param className The class to send, should be loadable in this
	 *                  anchor client's classloader.
	 * @param conn  Connection object to the remote server.
	 * @param checkReply If true, then read and check the reply from the
	 *        remote server.
	 * @throws AnchorException on errors.
	 */
	protected void sendClass(String className, ClientConnection conn,
	                         boolean checkReply)
			throws AnchorException
	{
		byte[] buf = null;
		int hack = 0;
		InputStream is = null;

		log_.debug(2, "sendClass: " + className, null);
		
		// Lookup order: the class loader cache, then a forced load into that cache, then the
		// resource as a path with slashes, then the raw name plus ".class".
		if (loader_ instanceof CollationClassLoader)
		{
			try
			{
				// first try and find the class in the collation class loader cache
				buf = ((CollationClassLoader)loader_).classCacheGetData(className);
			}
			catch (Exception ex)
			{
			/* ignore */
			}

			if (buf != null)	// got the class in the collation cache
				log_.debug(2, "sendClass found class in cache");
			else	// didn't already have class in cache - see if we can get it from our classloader
			{
				try
				{
					// first time, try to force the class into our cache
					CollationClassLoader cloader = (CollationClassLoader)loader_;
					cloader.loadClass(className);

					// now, try grabbing the buffer from the cache again
					buf = cloader.classCacheGetData(className);
				}
				catch (Exception ex)	// did not find class last time
				{
					log_.debug(3, "sendClass load failed:" + ex, ex);
				}
			}
		}

		// if we don't have buffer, get it the old way
		if (buf == null)	// get the class file by the loader way
		{
			try
			{
				is = loader_.getResourceAsStream(className.replace('.','/') + ".class");
				if (is == null)
				{
					log_.info(DiscoverAnchorLocalizedMessages
											.getFormattedString("AnchorClient.I.1",
					                                  new Object[]{className}), null);
				}
			}
			catch (Throwable t)
			{
				log_.info(DiscoverAnchorLocalizedMessages
										.getFormattedString("AnchorClient.I.1",
				                                  new Object[]{className}), t);
			}

			if (is == null)
			{
				try
				{
					is = loader_.getResourceAsStream(className + ".class");

					if (is == null)
					{
						log_.info(DiscoverAnchorLocalizedMessages
										.getFormattedString("AnchorClient.I.1",
				                                  new Object[]{className}), null);
					}
				}
				catch (Throwable t)
				{
					log_.info(DiscoverAnchorLocalizedMessages
											.getFormattedString("AnchorClient.I.1",
					                                  new Object[]{className}), t);
				}
			}

			if (is != null)
			{
				try
				{
					buf = loadResource(is, log_);
					log_.debug(2, "converted class to " + buf.length + " bytes", null);
				}
				catch (Throwable t)
				{
					log_.error(DiscoverAnchorLocalizedMessages
											.getFormattedString("AnchorClient.E.5",
														new Object[] {className}), t);
				}
			}
		}

		// now send the class file to the server
		try
		{
			// The message is sent even if every lookup failed and buf is still null.
			conn.sendMessage(new ClassMsg(ipAddress_, className, buf));

			// Requests coming in on the class connection pass false, and no reply is read there.
			if (checkReply)
			{
				Msg msg = conn.readMessage();
				checkReply(msg);
			}
		}
		catch (AnchorException ex)   // catch this here so it is not wrapped in an exception
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
							"AnchorClient.E.6", ex, log_);
		}
		return;
	}

	/**
	 * Send a jar file to the remote anchor server.
	 *
	 * @param jarName Name of the jar file, must be found in this anchor
	 *             clients installation directory.
	 * @param conn  Connection object to the remote server.
	 * @throws AnchorException on errors.
	 */
	protected void sendJar(String jarName, ClientConnection conn)
			throws AnchorException
	{
		Msg reply = null;
		InputStream is = null;
		byte[] buf = null;
		Msg message = null;
		
		log_.debug(2, "sendJar: " + jarName, null);
		try
		{
			is = ClassLoader.getSystemResourceAsStream(jarName);

			if (is == null)
			{
				// fall back to the lib directory of the installation
				String home = System.getProperty("com.seldelor.home");
				is = new FileInputStream(home + "/lib/" + jarName);
			}

			if (is == null)
			{
				log_.error(DiscoverAnchorLocalizedMessages
				           .getFormattedString("AnchorClient.E.7",
				                     new Object[] {jarName},
				                     Locale.ENGLISH), null);
			}
		}
		catch (Throwable t)
		{
			log_.error(DiscoverAnchorLocalizedMessages
			           .getFormattedString("AnchorClient.E.7",
			           new Object[] {jarName},
			           Locale.ENGLISH), t);
		}

		// All lookup failures are logged above and turned into one error here.
		if (is == null)
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
			                               "AnchorClient.E.7",
			                               new Object[]{jarName}, null, log_);

		try
		{
			// slurp the jar up into a byte buffer, so it can be sent over.
			buf = loadResource(is, log_);
			log_.debug(2, "sendJar, read " + buf.length + " bytes", null);
		}
		catch (Throwable t)
		{
			log_.error(DiscoverAnchorLocalizedMessages
			          .getFormattedString("AnchorClient.E.8",
			          new Object[]{jarName}, Locale.ENGLISH), t);
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
							"AnchorClient.E.8", new Object[]{jarName}, t, log_);
		}

		try
		{
			conn.sendMessage(new JarMsg(ipAddress_, jarName, buf));
			reply = conn.readMessage();
			checkReply(reply);
		}
		catch (AnchorException ex)   // catch here so it is not wrapped
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
			                               "AnchorClient.E.9", ex, log_);
		}
	}

	/**
	 * Send a connection request to the remote anchor server.
	 *
	 * @param conn  Connection object to the remote server.
	 * @param parentIp  Ip address of the initial anchor client.
	 * @param destIp  Ip of the remote anchor server.
	 * @param port  Port number to use when re-connecting.
	 * @throws AnchorException on errors.
	 */
	protected void sendConnect(ClientConnection conn,
	                         String parentIp, String destIp, int port)
			throws AnchorException
	{
		try
		{
			conn.sendMessage(new ConnectMsg(parentIp, destIp, port));

			Msg reply = conn.readMessage();
			checkReply(reply);
		}
		catch (AnchorException ex)   // catch here so it is not wrapped
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
							"AnchorClient.E.10", ex, log_);
		}
		return;
	}

	/**
	 * Load an input stream into a byte buffer.
	 *
	 * @param is The input stream to convert to a byte buffer
	 * @param log The logger to use for any errors.
	 * @throws IOException on errors.
	 */
	protected static byte[] loadResource(InputStream is, AnchorLog log)
		throws IOException
	{
		if (is == null)
		{
			log.info(DiscoverAnchorLocalizedMessages.getString("AnchorClient.I.2"), null);
			return null;
		}

		// The buffer is sized from available() at entry and grows until end of stream (-1).
		// A null stream returns null, and the stream is always closed.
		int size = 0;
		try
		{
			size = is.available();
			log.debug(3, "loadResource, " + size + " bytes available", null);

			byte[] resourceBytes = new byte[size];
			int bytesRead = 0, i=0;
			byte[] chunk = new byte[100];

			for (i = 0; i < size; i += bytesRead)
			{
				bytesRead = is.read(resourceBytes, i, size-i);
				log.debug(3,"loadResource, just read " + bytesRead + " bytes", null);

				if (bytesRead == -1)
					break;
			}

			ByteArrayOutputStream out = new ByteArrayOutputStream(size);
			out.write(resourceBytes, 0, i);
			while ((bytesRead = is.read(chunk)) != -1)
				out.write(chunk, 0, bytesRead);

			log.debug(3, "loadResource, AFTER FINISHED read " + out.size() + " bytes", null);
			return out.toByteArray();
		}
		finally
		{
			is.close();
		}
	}

	/**
	 * Check if the remote anchor server has the named class in its classloader
	 * cache.
	 *
	 * @param className The java class name of the class to look for.
	 * @param conn  Connection object to the remote server.
	 * @return True if remote server has the class, false if not.
	 * @throws AnchorException on errors.
	 */
	protected boolean hasClass(String className, ClientConnection conn)
				throws AnchorException
	{
		Msg msg = null;
		ReplyMsg reply = null;
		log_.debug(2, "hasClass: " + className, null);
		try
		{
			conn.sendMessage(new HaveClassMsg(ipAddress_, className));
			msg = conn.readMessage();
			checkReply(msg);	// check for all errors...
			reply = (ReplyMsg)msg;
		}
		catch (AnchorException ex)  // catch here so it is not wrapped
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
							"AnchorClient.E.11", ex, log_);
		}

		if (reply == null)
			return false;

		// Reply type 1 means the server has the item; error types have already been thrown by
		// checkReply.
		return (reply.getType() == 1);
	}

	/**
	 * Check if the remote anchor server has the named jar file in its installation...
	 *
	 * @param jarName The name of the jar file to look for.
	 * @param conn  Connection object to the remote server.
	 * @return True if remote server has the jar, false if not.
	 * @throws AnchorException on errors.
	 */
	protected boolean hasJar(String jarName, ClientConnection conn)
				throws AnchorException
	{
		Msg msg = null;
		ReplyMsg reply = null;
		log_.debug(2, "hasJar: " + jarName, null);
		try
		{
			conn.sendMessage(new HaveJarMsg(ipAddress_, jarName));
			msg = conn.readMessage();
			checkReply(msg);	// check for all errors...
			reply = (ReplyMsg)msg;
		}
		catch (AnchorException ex)  // catch here so it is not wrapped
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
							"AnchorClient.E.12", ex, log_);
		}

		if (reply == null)
			return false;

		// Reply type 1 means the server has the jar.
		return (reply.getType() == 1);
	}


	/**
	 * Run the remote agent server process using the supplied agent.
	 *
	 * @param agentName  The fully qualified class name of the agent.
	 * @param agentDef The agent definition object representing the desired agent
	 * @param conn  Connection object to the remote server.
	 * @return Reply object from the remote server.
	 * @throws Exception on errors.
	 */
	protected ReplyMsg runAgent(String agentName, AgentDefinition agentDef, ClientConnection conn, Seed seed)
	                throws Exception
	{
		String moreClassName = null;
		Msg msg = null;
		ReplyMsg reply = null;

		log_.debug(2, "runAgent: " + agentName, null);

		conn.sendMessage(new AgentMsg(ipAddress_, agentName, agentDef, seed));

		msg = conn.readMessage();
		// An error reply is thrown here; otherwise the reply is returned so the caller can read
		// the result.
		checkReply(msg);
		reply = (ReplyMsg)msg;
		return reply;
	}

	/**
	 * Find a tunnel for the given address from the tunnel cache,
	 * creating a new one if none is found.
	 *
	 * @param address The desired destination address of the tunnel.
	 * 
	 * @return A control connection for a newly created tunnel, or null
	 *         if a pre-existing tunnel was found.
	 * @throws AnchorException on errors.
	 */
	private ClientConnection findTunnel(String address)
					throws AnchorException
	{
		Object synchro = null;
		synchronized (tunnelList)
		{
			// find an existing tunnel which will connect
			// to our address
			for (int ix = 0; ix < tunnelList.size(); ++ix)
			{
				AnchorTunnel tunnel = (AnchorTunnel)tunnelList.elementAt(ix);
				// The loop does not break, so if several tunnels share the address the last one in
				// the list becomes this client's tunnel.
				if (address.equals(tunnel.getAddress()))
					tunnel_ = tunnel;
			}

			// get the synchro object for this ip address
			synchro = synchroMap.get(address);

			if (synchro == null)	// create if missing...
			{
				// A new Integer is created per address, so each address gets its own lock object
				// even when other code holds an equal value; entries are never removed from the
				// map.
				synchro = new Integer(synchroIx++);
				synchroMap.put(address, synchro);
			}
		}

		// Only the holder of this address's lock may build a tunnel, so two threads connecting to
		// the same address cannot boot the server twice; other addresses proceed in parallel
		// because tunnelList is already released.
		if (tunnel_ == null)
		{
			// here we synchronize on the Integer object that uniquely maps to this ip address
			// so that even though we exit the synchronized method, only one thread can be
			// operating in synchronized block based on the supplied ip address.
			synchronized (synchro)
			{
				// The lock is held across the whole build, including a possible server boot and
				// several port attempts.
				return findTunnel2(address);
			}
		}
		else
			return null;
	}

	/**
	 * Second phase, create a new tunnel for the given address, booting
	 * the remote server if the first attempt fails.
	 *
	 * @param address The desired destination address of the tunnel.
	 * 
	 * @return A control connection for the new tunnel.
	 * @throws AnchorException on errors.
	 */
	private ClientConnection findTunnel2(String address)
					throws AnchorException
	{
		ClientConnection conn = null;
		// A fresh tunnel object is assigned before the attempt; a pre-existing tunnel_ is
		// replaced.
		tunnel_ = new AnchorTunnel(this);
		
		// this method will create a tunnel if needed.
		conn = makeTunnel(false);

		// if we don't have a tunnel, boot the server and try again...
		if (conn == null)
		{
			// The failed tunnel is collapsed before booting, then up to MAX_TUNNEL_RETRY ports are
			// tried.
			tunnel_.collapse();
			tunnel_.bootServer();
			conn = makeTunnel(true);
		}
		return conn;
	}
	
	/**
	 * Attempt to create a tunnel to the ip address associated
	 * with this anchor client.
	 * <p>
	 * If booted is true, then try to create a tunnel several
	 * times using increasing local port numbers.
	 *
	 * @param booted  True if a server was booted and a new tunnel
	 *                to its server port should be created.
	 *
	 * @return A control connection for the new tunnel, or null if
	 *         none could be created.
     * @throws AnchorException on errors.
	 */
	private ClientConnection makeTunnel(boolean booted)
							throws AnchorException
	{
		ClientConnection conn = null;
		int max = booted ? MAX_TUNNEL_RETRY : 1;
		int count = 1;

		// Local ports are chosen above every port already in use and above the server port. With
		// the default server port 8497 and no tunnels, the first try uses 8498; after a boot the
		// tries run 8498 to 8502.
		int localPort = findLargestPortInUse();
		for (count=1; count<=max; ++count)
		{
			log_.debug(2, "trying to create tunnel using local port:" + 
							  (localPort + count), null);
			try
			{
				conn = tunnel_.makeTunnel(localPort + count, booted);

				// done, got connection and its ready...
				if (conn != null)
				{

					// now send classes that go undetected to remote server
					for (int ix =0; ix < classList.length; ++ix)
					{	
						// Each new control connection gets these classes before it is handed out,
						// since the client uses them on the server side.
						if (!hasClass(classList[ix], conn))
						{	
							sendClass(classList[ix], conn, true);
						}
							
					}
					
					// Stop at the first port that yields a ready connection; earlier failures
					// leave conn null and move to the next port.
					break;
				}
			}
			catch (SecureException sex)
			{
				// throw this w/o retry
				throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
							"AnchorClient.E.13", new Object[]{hostName_,sex}, null, log_);
			}
			catch (SessionClientException ex)
			{
				// Other session failures, including bind errors, fall through to the next port
				// number.
				String str = ex.getMessage();
				if (str != null && str.toLowerCase().indexOf(BINDERROR) >= 0)
				{
					;
				}
			}
		}

		// Only the boot path raises an error; without a boot a null return tells findTunnel2 to
		// boot and retry.
		if (booted && (conn == null || tunnel_ == null))
		{
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
							"AnchorClient.E.14", new Object[]{hostName_}, null, log_);
		}

		// A tunnel is published to other clients only once it has produced a working connection.
		if (conn != null)
			addTunnel(tunnel_);			// add tunnel to the global tunnel list
		return conn;
	}


	/**
	 * Create a TCP/IP connection to the same host this client is connected to
	 * using the supplied port.
	 *
	 * @param tunnelPort  Port number to which to create connection.
	 * @param useAuth   If true, then send authorization information about
	 *                  this user to the server.
	 * @param usePool   If true, then can steal previously created connection
	 *                  from pool.
	 * @return A control connection for the new tunnel.
	 *
	 * @throws AnchorException on common errors.
     * @throws ConnectException if connection cannot be made
	 */
	protected ClientConnection makeConnection(int tunnelPort, boolean useAuth, boolean usePool)
					throws AnchorException, ConnectException
	{
		ClientConnection conn = null;

		conn = ClientConnection.getConnection(ipAddress_, serverPortNum_, tunnelPort,
											  useAuth, usePool, stats_, loader_, log_);

		if (conn == null)
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
								"AnchorClient.E.15", new Object[]{ipAddress_}, null, log_);
		return conn;
	}

	/**
	 * Attempt to create a connection to the ip address associated
	 * with this anchor client thru the current tunnel.
	 * <p>
	 * Try to re-use pre-existing connections via the connection
	 * pool.
	 *
     * @throws AnchorException on common errors.
     * @throws ConnectException if connection cannot be made
	 */
	private ClientConnection findConnection()
					throws AnchorException, ConnectException
	{
		AnchorTunnel tunnel = tunnel_;
		ClientConnection conn = null;
		boolean retryTunnel = false;

		// A remote client may reach its server through a nearer anchor's tunnel found by the
		// router, instead of the one inherited from the parent.
		if (isRemote_)
		{
			AnchorClient closestAnchor = null;

			// try to find tunnel closer to our server if possible...
			closestAnchor  = router_.lookup(ipAddress_);

			if (closestAnchor != null)
				tunnel = closestAnchor.getTunnel();
		}
		
		while(true)	// loop here in case EOF received from remote user connection
		{
			// need to protect the case of no route to the host, i.e. connect failure....
			try
			{
				// usePool is true here, so a previously opened connection may be reused.
				conn = makeConnection(tunnel.getLocalPortNum(), true, true);
			}
			catch (AnchorException ex)
			{
				retryTunnel = true;
			}
			catch (ConnectException ex2)
			{
				retryTunnel = true;
			}

			// Any failure to connect drops this client's tunnel (collapsing it only when the
			// client owns it) and returns null, which makes connect build a new tunnel.
			if (retryTunnel)
			{
				if (!isRemote_)
				{
					tunnel_.collapse();				// close old tunnel
					subTunnel(tunnel_);				// remove from tunnel list
				}
				tunnel_ = null;					// clear connection for next guy
				return null;					// no dice
			}

			// on EOF the connection went bad, so try again
			try
			{
				// A hello round trip checks that a pooled connection still works before it is
				// returned.
				conn.sendMessage(new HelloMsg(ipAddress_, "hello"));
				ReplyMsg reply = (ReplyMsg)conn.readMessage();
				checkReply(reply);
				return conn;
			}
			catch (EOFException ex)
			{
				log_.debug(1, "connection has gone bad to:" + hostName_ + ", retrying...", null);
				// An EOF means the pooled connection is dead; it is closed, removed from the pool
				// and the loop tries again. Any other exception leaves the method.
				conn.closeAndRemove();
			}
		}
	}

	/**
	 * Search the tunnel list to find the largest port number in use.
	 * @return	Largest local port number of all current tunnels.
	 */
	private int findLargestPortInUse()
	{
		// Starts from the server port, so the result is never below it even with an empty list.
		int portNum = serverPortNum_;
		AnchorTunnel tunnel = null;

		synchronized (tunnelList)
		{
			for (int ix = 0; ix < tunnelList.size(); ++ix)
			{
				tunnel = (AnchorTunnel)tunnelList.elementAt(ix);
				if (tunnel.getLocalPortNum() > portNum)
					portNum = tunnel.getLocalPortNum();
			}
		}
		return portNum;
	}

	/**
	 * Add a new tunnel to the list of active tunnels.
	 *
	 * @param tunnel The tunnel to add.
	 */
	private void addTunnel(AnchorTunnel tunnel)
	{
		synchronized (tunnelList)
		{
			tunnelList.add(tunnel);
		}
	}

	/**
	 * Remove a tunnel from the list of active tunnels.
	 *
	 * @param tunnel The tunnel to remove.
	 */
	private void subTunnel(AnchorTunnel tunnel)
	{
		synchronized (tunnelList)
		{
			tunnelList.remove(tunnel);
		}
	}

	/**
	 * Start a thread which handles processing incoming class request
	 * to this anchor client.
	 *
	 * @param classConn The connection on which the requests will appear.
	 *
	 * @return The new thread which is handling these requests.
	 *
	 * @throws AnchorException on common errors.
	 */
	protected Thread startClassHandler(ClientConnection classConn)
								throws AnchorException
	{
		Thread classHandler = null;

		try
		{
			// pause before the hello handshake
			Thread.sleep(5000);
		}
		catch (InterruptedException ex)
		{
			log_.debug(2, "startClassHandler interrupted! - ignoring");
			Thread.currentThread().interrupt();
		}
		try
		{
			// The class connection must pass a hello handshake before the handler thread starts.
			classConn.sendMessage(new HelloMsg(ipAddress_, "class connection"));

			ReplyMsg reply = (ReplyMsg)classConn.readMessage();
			checkReply(reply);
		}
		catch (AnchorException ex)   // catch here so it is not wrapped
		{
			log_.error(DiscoverAnchorLocalizedMessages
													.getFormattedString("AnchorClient.E.3",
				                                          new Object[] {ipAddress_,
				                                          new Integer(serverPortNum_)}));
			throw ex;
		}
		catch (Exception ex)
		{
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
																"AnchorClient.E.4",
																new Object[]{ipAddress_}, ex, log_);
		}

		Runnable classRun = new Runnable()
		{
			public void run()
			{
				try
				{
					processClassRequests(classConn);
				}
				catch (Exception t)
				{
					log_.error(DiscoverAnchorLocalizedMessages.getString("AnchorClient.E.16"),
						t);
				}
			}
		};

		classHandler = new Thread(classRun, "class handler");
		// Daemon, so it does not keep the JVM alive; it loads classes through this client's
		// loader.
		classHandler.setDaemon(true);
		classHandler.setContextClassLoader(loader_);
		classHandler.start();
		return classHandler;
	}

	/**
	 * Start a thread which opens and closes a connection through the
	 * tunnel every 20 minutes.
	 *
	 * @param classConn The connection on which the requests will appear.
	 *
	 * @return The new keep alive thread.
	 *
	 * @throws AnchorException on common errors.
	 */
	protected Thread startKeepAlive(ClientConnection classConn)
								throws AnchorException
	{
		Thread keepAliveThread = null;

		Runnable keepAlive = new Runnable()
		{
			public void run()
			{
				try
				{
					while (true)
					{
						// Every 20 minutes (1,200,000 ms) a new connection that bypasses the pool
						// is opened through the tunnel and closed at once.
						Thread.sleep(20 * 60000);	// sleep 20 min...
						// tunnel_ is read again each round, so the thread keeps going across
						// tunnel changes and skips rounds with no tunnel.
						if (tunnel_ != null)
						{
							try
							{
					  			ClientConnection conn = makeConnection(tunnel_.getLocalPortNum(), true, false);
					  			if (conn != null)
					  				conn.close();
							}
							catch (Exception t)
							{
								log_.error(DiscoverAnchorLocalizedMessages.getString("AnchorClient.E.17"), t);
							}
				  		}
					}
				}
				catch (InterruptedException ie)
				{
					log_.debug(1, "anchor keep alive terminating...");
				}
				catch (Exception t)
				{
					log_.error(DiscoverAnchorLocalizedMessages.getString("AnchorClient.E.17"), t);
				}
			}
		};

		keepAliveThread = new Thread(keepAlive, "keep alive");
		keepAliveThread.setDaemon(true);
		keepAliveThread.start();
		return keepAliveThread;
	}

	/**
	 * Process incoming requests for classes from the remote agent via
	 * the class connection.
	 *
	 * @param classConn Connection on which to look for class requests.
	 */
	void processClassRequests(ClientConnection classConn)
	{
		try
		{
			while (true)
			{
				Msg msg = classConn.readMessage();

				if (msg instanceof MoreClassMsg)
				{
					String moreClassName = ((MoreClassMsg)msg).getName();
					// No reply is read, as the server does not answer class deliveries on this
					// connection.
					sendClass(moreClassName, classConn, false);
				}
				else if (msg instanceof HelloMsg)
				{
					HelloMsg hmsg = (HelloMsg)msg;
					// Only keep-alive hellos are answered; any other hello is logged as
					// unexpected.
					if (!hmsg.isKeepAlive())
						log_.error(DiscoverAnchorLocalizedMessages.getString("AnchorClient.E.18"));
					else
						classConn.sendMessage(new HelloMsg(ipAddress_, "will do"));
				}
				else
					log_.error(DiscoverAnchorLocalizedMessages.getString("AnchorClient.E.18"));
			}
		} catch (AnchorException ex)
		{
			// if we're still active, dump the error, otherwise assume we're ok.
			if (getActive())
				log_.error(DiscoverAnchorLocalizedMessages.getString("AnchorClient.E.19"), ex);
			else
				log_.debug(2, "class connection handler exception when client inactive, stopping thread");
		}
		catch (EOFException eof)
		{
			log_.debug(2, "class connection handler EOF, stopping thread");
		}
	}

	/**
	 * Check a reply from the remote anchor server for an error.
	 * If there is an error, throw an AnchorException with the error
	 * from the remote server.
	 *
	 * @param msg The reply message/object from the remote anchor server.
	 * @throws AnchorException on common errors.
	 */
	protected static void checkReply(Msg msg)
					throws AnchorException
	{
		ReplyMsg reply = null;
		if (msg == null)
		{
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
							"AnchorClient.E.20", log_);
		}

		// check for error and remote server's stack trace and throw it.
		if (msg instanceof ReplyMsg)
		{
			reply = (ReplyMsg)msg;
			int type = reply.getType();
			// Types 4 and 5 carry a remote error; the remote text becomes the exception message,
			// while the log line uses an English rendering.
			if (type == 4 || type == 5)	// error reply types
			{
				String txt = reply.getErrTxt();
				Object[] parms = new Object[]
												{
														reply.getErrorClassName(),
														InterMessageUtils.getMessage(txt, Locale.ENGLISH)
												};
				String str = DiscoverAnchorLocalizedMessages.getFormattedString("AnchorClient.E.22",
																																				parms, Locale.ENGLISH);
				log_.error(str, null);
				throw new AnchorException(txt, log_);
			}
		}
		else
		{
			// Anything other than a ReplyMsg is rejected, even a valid message of another kind.
			Object[] parms = new Object[] {msg.getClass().getName()};		// unsupported message type
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
							"AnchorClient.E.23", parms, log_);
		}
		return;
	}

	/**
	 * Get the log object associated with this anchor client.
	 *
	 * @return The log.
	 */
	protected AnchorLog getLog()
	{
		return log_;
	}

	/**
	 * Get the IP address associated with this anchor client.
	 *
	 * @return The ip address.
	 */
	protected String getAddress()
	{
		return ipAddress_;
	}

	/**
	 * Get the server port number associated with this anchor client.
	 *
	 * @return The server port number.
	 */
	protected int getServerPortNum()
	{
		return serverPortNum_;
	}

	/**
	 * Get the classloader associated with this anchor client.
	 *
	 * @return The classloader.
	 */
	protected ClassLoader getClassLoader()
	{
		return loader_;
	}

	/**
	 * Determines if this anchor client is active (i.e. has not been shutdown).
	 *
	 * @return True if the anchor client is active.
	 */
	protected boolean getActive()
	{
		return active_;
	}

	/**
	 * Get the anchor router associated with this anchor client.
	 *
	 * @return Anchor router class instance.
	 */
	protected AnchorRouter getRouter()
	{
		return router_;
	}

	/**
	 * Get the tunnel associated with this anchor client.
	 *
	 * @return Tunnel class instance.
	 */
	protected AnchorTunnel getTunnel()
	{
		return tunnel_;
	}

	/**
	 * Get the parent associated with this anchor client.
	 *
	 * @return The parent anchor client or null if no parent.
	 */
	protected AnchorClient getParent()
	{
		return parent_;
	}

	/**
	 * Replace the AnchorClient's ClassLoader.
	 *
	 * @param loader The ClassLoader to be used by the AnchorClient.
	 */
	protected void setLoader(ClassLoader loader)
	{
		loader_ = loader;
	}

	/**
	 * String represantation for this anchor client.
	 *
	 * @return String representing this anchor client.
	 */
	@Override
	public String toString()
	{
		return "AnchorClient[" + ipAddress_ + "]"; 
	}
}
