package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.platform.security.auth.AuthSealedObject;
import com.seldelor.platform.util.InterMessageUtils;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

public class SecureMsg extends Msg implements Serializable {
	private AuthSealedObject so_;
    private String localAddr_;



	/**
	 * Constructor used when sealing object
	 * @param ip ip address this message originated from
	 * @param o object to seal
	 * @param log the log file
	 */
	public SecureMsg(String ip, byte[] o, AnchorLog log) throws Exception {
		super(ip);
		so_ = new AuthSealedObject(o);
        try {
            InetAddress laddr = InetAddress.getLocalHost();
            localAddr_ = laddr.getHostAddress();
        } catch(UnknownHostException e) {
            log.error(DiscoverAnchorLocalizedMessages.getString("SecureMsg.E.0"), e);
        }

	}






	public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log) {
		ReplyMsg reply = null;
		Exception err = null;
		SecureMsg x2 = null;
		SecureMsg x3 = null;
		SecureMsg x4 = null;
        String serverFirstIp = server.getFirstAddress();


        if(localAddr_ != null && (serverFirstIp == null || serverFirstIp.compareTo(localAddr_) == 0)){
		try {
			// unseal the object
			byte [] r1 = (byte[])so_.getObject();

			// return with an object of differing salt
			do{
				x2 = new SecureMsg(server.getIp(), r1, log);
			}while(x2.getSalt().compareTo(so_.getSalt()) == 0);
			conn.sendMessage(x2);

			// assemble some random bytes - for checking random
			byte [] r2 = makeBytes(log);
			x3 = new SecureMsg(server.getIp(), r2, log);
			conn.sendMessage(x3);

			// see if sent salt was echoed adequately
			x4 = (SecureMsg)conn.readMessage();
			if(x3.so_.getSalt().compareTo(x4.so_.getSalt()) == 0){
				reply = new ReplyMsg(server.getIp(), ReplyMsg.MSG_FAIL);
			} else {
				// now check that reentrant object rehydrates properly
				r1 = (byte[])x4.so_.getObject();
				if(Arrays.equals(r1,r2)){
					reply = new ReplyMsg(server.getIp(), ReplyMsg.MSG_SUCCESS);
				} else {
					reply = new ReplyMsg(server.getIp(), ReplyMsg.MSG_FAIL);
				}
			}
            if(serverFirstIp == null) {
                server.setFirstAddress(localAddr_);
            }
		} catch(Exception t) {
			err = t;
			log.error(err);
		}
		if(reply == null) {reply = new ReplyMsg(server.getIp(),ReplyMsg.MSG_ERROR);}
			
		return(reply);
        }


        else {
            log.error(DiscoverAnchorLocalizedMessages.getString("SecureMsg.E.1"));
            Object [] params = {localAddr_};

            String errTxt = InterMessageUtils.getFormattedString(DiscoverAnchorLocalizedMessages.class,
                                "SecureMsg.E.3",
                                params);

            reply = new ReplyMsg(server.getIp(),ReplyMsg.MSG_ERROR, errTxt, null);
        


            return(reply);
        }
	} // process







	/**
	 * Get object that was originally sealed.  
	 * This is usually done automatically during the process method.
	 * @return the unsealed object
	 */
	public byte [] unSeal() throws Exception {
		if(so_ != null){
			return((byte[])so_.getObject());
		} else {
			return(null);
		}
	}


	/**
	 * Get salt
	 * @return salt 
	 */
	public String getSalt(){
		if(so_ != null)
			return(so_.getSalt());
		return(null);
	} // getSalt()







	/**
	 * Make some random bytes to return in prove-up stage
	 */
	public static byte [] makeBytes(AnchorLog log){
		try {
			SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");
			byte [] seed = sr.generateSeed(20);
			sr.setSeed(seed);
			byte [] bytes = new byte[20];
			sr.nextBytes(bytes);
			return(bytes);
		} catch(NoSuchAlgorithmException e){
			log.error(DiscoverAnchorLocalizedMessages.getString("SecureMsg.E.2"), e);
			return(null);
		}
	}



	/**
	 * Returns string describing this message.
	 * @return string
	 */
	public String toString() {
		String txt = "SecureMsg:";
		txt += super.toString();
		if(so_ != null) {
			txt += ":"+so_;
		}
		return(txt);
	}

} // SecureMsg
