package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.Socket;

public class ServerConnection {
	protected volatile Socket sock;
	protected String address;
	protected CollationObjectInputStream is;
	protected ObjectOutputStream os;
	protected AnchorLog log;
	protected AnchorStats stats;
	protected String self;
    protected static int connNum =0;

    protected static final int SOCKET_TIMEOUT=0; // never time out

    /**
     * Create an 'empty' server connection - used by TcpComm so that it doesnt have to create
     * a dummy socket.
     */
    protected ServerConnection() {
    }

	/**
	 * Constructor
	 * @param sock	socket
	 * @param log	place to log messages
	 * @param server 	the server
	 */
    protected ServerConnection(Socket sock, AnchorLog log, AnchorServer server) 
        throws AnchorException {
		this.log = log;
		this.sock = sock;
		stats = server.stats;
		os = null;
		is = null;

		self="server("+(connNum++)+") ";
		

		try {

			sock.setSoTimeout(SOCKET_TIMEOUT);
			address = sock.getInetAddress().getHostAddress();

            log.debug(1, "making server connection to: "+address+", socket:"+sock);

			os = new ObjectOutputStream(new BufferedOutputStream(sock.getOutputStream()));
			os.flush();
			is = new CollationObjectInputStream
            (new BufferedInputStream(sock.getInputStream()),server.getRootLoader(),log);
        } catch(IOException ex) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                "ServerConnection.E.0", new Object [] {ex}, null, log);
		}
	} // Ctor

	/**
	 * Waits for and reads message from stream
	 * @return Msg object
	 */
    protected Msg readMessage() throws AnchorException, EOFException {
        Msg msg = null;
        msg = readObject(is);
        return msg;
    } // readMessage

	/**
	 * Closes any I/O streams and socket held by connection.
	 */
    protected synchronized void close() throws AnchorException {
        log.debug(1, self+"closing connection to: "+address);
		try {
			if(is!=null) {is.close();}
			if(os!=null) {os.close();}
			is = null;	
			os = null;
			if(sock!=null) {sock.close();}
			sock = null;
        } catch(Throwable t) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                "ServerConnection.E.1", t, log);
		}
	} // close

	/**
	 * Writes an object to the stream after resetting it, records it in the stats
	 * and flushes the stream.
	 */
	private synchronized void writeObject(ObjectOutputStream os, Object obj) throws IOException {
		os.reset();
		os.writeObject(obj);
		try {
			if (stats!=null) stats.msgWrite(obj.getClass().getName());
		} catch(AnchorException ex) {
			log.error(DiscoverAnchorLocalizedMessages.getString("ServerConnection.E.2"), ex);
		}

		os.flush();
	}

	/**
	 * Put a message into stream
	 * @param msg	message to put into stream
	 */
    protected synchronized void sendMessage(Msg msg) throws AnchorException {
        log.debug(1,
			self+"sendMessage to:"+address+":"+msg.toString(), null);

        try {
			writeObject(os,msg);

			// Write out transient data if present
			if(msg.hasTransientData()){
				sendLargeData(msg);
			}
        } catch(AnchorException ex) {
            throw ex;
        } catch(Exception t) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                "ServerConnection.E.3", t, log);
		}
	} // sendMessage

	/**
	 * Reads a message from the given stream, along with any transient data it carries.
	 * @param cis		stream to read from
	 * @return the message read
	 */
	protected Msg readObject(CollationObjectInputStream cis) throws AnchorException, EOFException {
        Msg msg = null;
        try {
            msg = (Msg)cis.readObject();
			if (stats!=null) stats.msgRead(msg.getClass().getName());

            log.debug(1, self+"readMessage:"+msg.toString(), null);

			if(msg.hasTransientData()){
				readLargeData(msg);
			}
        } catch (AnchorException aex) {
            throw aex;
		} catch (EOFException ex) {
            log.debug(1, self+"EOF in readMessage", null);
            throw ex;
        } catch (ThreadDeath td) {
            log.debug(1, self+"re-propagating ThreadDeath", null);
            throw td;
        } catch(Exception t) {
            log.warning(DiscoverAnchorLocalizedMessages.getFormattedString("ServerConnection.W.0", new Object[] { t } ));
            log.debug(3, "readObject failed, stack trace for debug: ", t);
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "ServerConnection.E.4", t, null);
        }
        return(msg);
	} // readObject

	/**
	 * Send transient data (variable sized, large object - used to return arrays of documents)
	 *  to the outside world, in a packetized fashion.
	 */	
	protected void sendLargeData(Msg msg) throws AnchorException {
		PacketMsg packet = new PacketMsg(msg.getIp(), msg.getTransientData());

		 try {
			 while((packet=packet.getNext(log)) != null){
				 log.debug(1,
					self+"sendLargeData writing:"+packet.toString(),null);
                 writeObject(os,packet);
			 }
		 } catch (AnchorException aex) {
            throw aex;
         } catch(Exception t) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                "ServerConnection.E.5", t, log);
		 }
		 log.debug(1, self+"sendLargeData DONE", null);
	} // sendLargeData

	/**
	 * Receive packetized transient data from server, and place into message
	 */	
	 protected void readLargeData(Msg msg) throws AnchorException {
		PacketMsg packet = null;
		int totalSize = msg.getTransientSize();
		if(totalSize<=0){
			throw new AnchorException(DiscoverAnchorLocalizedMessages.getString("ServerConnection.E.6"), log);
		}
		byte [] buf = new byte[totalSize];
		int pos=0; // current "outstream" position in the output buf - to reassemble
		try {
			do{
				packet = (PacketMsg)is.readObject();
				if (stats!=null) stats.msgRead(packet.getClass().getName());

				log.debug(1, self+"readLargeData:"+packet.toString(), null);
				int plen = packet.packetData.length;
				if(plen>0 && packet.pos==pos+plen){
					System.arraycopy(packet.packetData, 0, buf, pos, plen);
					pos+=packet.packetData.length;

					log.debug(1, self+
						"readLargeData, plen: "+plen+", pos: "+pos+", totalSize:"+totalSize, null);
				} else {
					throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "ServerConnection.E.7", log);
				} // if

			} while(pos<totalSize);
			if(pos!=totalSize){
				throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "ServerConnection.E.8", log);
			}
		} catch (AnchorException aex) {
            throw aex;
        } catch(Exception t) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "ServerConnection.E.9", t, log);
		}
		msg.setTransientData(buf);
	} // readLargeData

} // ServerConnection
