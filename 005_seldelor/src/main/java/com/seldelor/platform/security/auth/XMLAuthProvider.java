package com.seldelor.platform.security.auth;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.security.messages.PlatformSecurityLocalizedMessages;
import com.seldelor.platform.util.Base64Encoder;
import com.seldelor.platform.util.Props;

import java.beans.ExceptionListener;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.NoSuchElementException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public class XMLAuthProvider implements AuthProvider {
    private static final String TEST_AUTH_FILE = "/etc/testAuth";
    private static final String AUTH_FILE = "/etc/auth";

    private static final String EMPTY_PWD = "~\0=";

    /** Ignores all exceptions reported by the XML decoder. */
    private class XMLExceptionListener implements ExceptionListener {
        public void exceptionThrown(Exception e) {
        }
    }

    private AuthMap                map_       = null;
    private String                 fileName_  = null;
    private static final SSLAuth EMPTY_SSL = new SSLAuth(null, EMPTY_PWD);
	
    /**
    *** The encryption parameters used when saving the map
    **/
    private static final String encodingType = "PBEWithMD5andDES";
    private static final int SALTSIZE = 8;
    private static final int ENCSALTSIZE = 12;
    private static final int ITERATIONS = 1023;
	
    /**
    *** General log
    **/
    private final static Logger log_ =
		LogFactory.getLogger(DefaultAuthProvider.class);

    /** Reads the test auth file under com.seldelor.home if it exists, otherwise the normal auth file */
    XMLAuthProvider() throws AuthException {
	String home = System.getProperty("com.seldelor.home");
	if (home == null) {
	    log_.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.17"));
	    throw new AuthException(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.18"));
	}

	// set test authentication file to one that exists
	String name = home + TEST_AUTH_FILE;
	File file = new File(name);
	if (!file.exists()) {
	    // don't use test authentication file
	    name = home + AUTH_FILE;
	}

	initialize(name, null);
    }

    /**
       uses the given AuthMap if not null; otherwise reads the given file, or starts with an empty map if the file name is null; throws exception only if reading fails
    */
    XMLAuthProvider(String fileName, AuthMap map) throws AuthException {
	initialize(fileName, map);
    }

     private void initialize(String fileName, AuthMap map) throws AuthException {
	fileName_ = fileName;
	map_ = map;

	if (map == null) {
	    if (fileName == null) {
		map_ = new AuthMap();
	    }
	    else {
		try {
		    loadMap();
		}
		catch (FileNotFoundException fex) {
		    // let this pass and continue with an empty list...
		    log_.debug("file not found: " + fileName + ", " +
			fex.getMessage());
		    map_ = new AuthMap();
		}
		catch (Exception ex) {
		    // all other problems should be reported
		    log_.info(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.E.19", 
									new Object[] { fileName, ex.getMessage() }), ex);
		    throw new AuthException
			     (PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.E.19",
									 new Object[] { fileName, ex.getMessage() }));
		}
	    }
	}
    }


    /**
    *** Sets the AuthMap and saves it to the file, optionally encrypted.
    **/
    public synchronized void setAuthMap(AuthMap map, boolean encrypt)
	 throws AuthException
    {
	map_ = map;
	saveMap(encrypt);
    }

    /**
    *** Saves a map edited in the UI.
    *** Passwords in the UI map that still hold the placeholder given out by
    *** getSafeAuthMap are replaced with the previously stored passwords.
    *** 
    **/
    public synchronized void setSafeAuthMap(AuthMap uiMap)
       throws AuthException
    {
       AuthMap newMap = new AuthMap();
       for (int i = 0; i < uiMap.size(); i++) {
          Auth ui = uiMap.get(i);
	  Auth old = getNewEntry(uiMap, i);
	  if (old != null)
	     newMap.add(old);
	  else
	     newMap.add(ui);
       }
       setAuthMap(newMap, true);
    }

    private Auth getNewEntry(AuthMap uiMap, int i) throws AuthException
    {
       Auth ui = uiMap.get(i);
       Auth old;
       int size = map_.size();
       if (i < size || getPosition(ui) != -1) {
          int ord = getPosition(ui);
	  // an entry holding no placeholder at all is new and has no stored predecessor
	  if (ord == -1 && !hasEmptySSL(ui))
	     return ui;
	  if (ord == -1) {
	     int j = i;
	     for (; j < uiMap.size(); j++) {
	        Auth ui2 = uiMap.get(j);
	        ord = getPosition(ui2);
	        if (ord != j) {
	           ord = j;
	           break;
	        }
	     }
          }
	  old = map_.get(ord);
	  if (getPassword(ui) != null && getPassword(ui).indexOf(EMPTY_PWD) == 0)
	     setPassword(ui, getPassword(old));
	  if (old instanceof SimpleAuth) {
	     SimpleAuth uis = (SimpleAuth)ui;
	     SimpleAuth olds = (SimpleAuth)old;	     
	     if ((uis.getTrustStoreSSLAuth() == null ||
		uis.getTrustStoreSSLAuth().getPassphrase().indexOf(EMPTY_PWD) == 0) ||
		(uis.getKeyStoreSSLAuth() == null ||
		uis.getKeyStoreSSLAuth().getPassphrase().indexOf(EMPTY_PWD) == 0)) {
		if (uis.getTrustStoreSSLAuth() == null ||
		    uis.getTrustStoreSSLAuth().getPassphrase().indexOf(EMPTY_PWD) == 0) 
		    uis.setTrustStoreSSLAuth(olds.getTrustStoreSSLAuth());

		if (uis.getKeyStoreSSLAuth() == null ||
		    uis.getKeyStoreSSLAuth().getPassphrase().indexOf(EMPTY_PWD) == 0)
		    uis.setKeyStoreSSLAuth(olds.getKeyStoreSSLAuth());
		
		}
	     }
	  }
       else {
          old = ui;
       }
       return ui;
    }

    private void setPassword(Auth auth, String pass) {
       if (auth instanceof SimpleAuth)
          ((SimpleAuth)auth).setPassword(pass);
       else if (auth instanceof SnmpAuth)
          ((SnmpAuth)auth).setCommunityString(pass);
       else
          log_.error(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.E.20",
									   new Object[] { auth }));  
    }

    /**
    *** Returns the current map.
    **/
    public synchronized AuthMap getAuthMap()
    {
        return map_;
    }

    /**
     * Get a copy of the map that is stripped of all passwords.  The copies cannot be used
     * to authenticate; each password is replaced by a placeholder holding the entry's
     * position, which setSafeAuthMap uses to restore the stored password.
     * Each auth object is cloned first and the placeholder is set on the clone only.
     **/ 
    public synchronized AuthMap getSafeAuthMap()
    {
        AuthMap newmap = new AuthMap();
        if (map_ == null)
           return null;

	int size = map_.size();
        for (int i = 0; i < size; i++) {
	   Auth at = map_.get(i);
	   Auth copy = at;
	   try {
	  if (at instanceof SimpleAuth) {
	    SimpleAuth x = (SimpleAuth)at;
	    SimpleAuth simpCopy = (SimpleAuth)x.clone();
	    copy = simpCopy;
	    setPassword(simpCopy, EMPTY_PWD + i);
	    simpCopy.setTrustStoreSSLAuth(EMPTY_SSL);
	    simpCopy.setKeyStoreSSLAuth(EMPTY_SSL);
	  } else if (at instanceof SnmpAuth) {
	      SnmpAuth x = (SnmpAuth)at;
	      copy = (SnmpAuth)x.clone();
	      setPassword(copy, EMPTY_PWD + i);
	  }
	} catch (Exception ex) {
	   log_.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.21"), ex);
	   return null;
	}
	   newmap.add(copy);

	}
	return newmap;
    }

    private String getPassword(Auth auth) {
       if (auth instanceof SimpleAuth)
          return ((SimpleAuth)auth).getPassword();
       else if (auth instanceof SnmpAuth) 
          return ((SnmpAuth)auth).getCommunityString();
       else
          log_.error(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.E.20",
									   new Object[] { auth }));
       return null;
    }

    private boolean hasEmptySSL(Auth auth) {
       if (!(auth instanceof SimpleAuth))
          return false;
       SSLAuth t = ((SimpleAuth)auth).getTrustStoreSSLAuth();
       SSLAuth k = ((SimpleAuth)auth).getKeyStoreSSLAuth();
       return (t != null && t.getPassphrase().indexOf(EMPTY_PWD) == 0) ||
	  (k != null && k.getPassphrase().indexOf(EMPTY_PWD) == 0);
    }

    private int getPosition(Auth auth) {
        if (getPassword(auth) == null || getPassword(auth).indexOf(EMPTY_PWD) != 0)
	    return -1;
	String str = getPassword(auth);
	int j = str.indexOf(EMPTY_PWD);
	if (j >= 0) {
          // found position index
          str = str.substring(j + EMPTY_PWD.length());
	}
	int i;
	try {
	    i = Integer.parseInt(str);
	} catch (Exception ex) {
	    i = -1;
	}
	return i;
    }

    /**
    ***  Writes the map to the file as XML; when encrypted, the file starts
    ***  with the Base64 encoded salt.
    **/
    private synchronized void saveMap(boolean encrypt) throws AuthException
    {
	try
	{
	    FileOutputStream fstream = new FileOutputStream(fileName_);
	    OutputStream ostream = null;
	    if (encrypt) {
		/*
		**  First we need the salt for this authmap file.
		*/
		byte[] salt = new byte[SALTSIZE];
		SecureRandom random = new SecureRandom();
		random.nextBytes(salt);
		String saltString = Base64Encoder.encode(salt);
		fstream.write(saltString.getBytes());

		/*
		**  Get the secret key that will be used to generate the cypher.
		*/
		char[] password = Debug(Props.getInternalPassword());
		PBEKeySpec keySpec = new PBEKeySpec(password);
		SecretKeyFactory keyFactory =
			SecretKeyFactory.getInstance(encodingType);
		SecretKey key = keyFactory.generateSecret(keySpec);

		/*
		**  Create a PBEParameterSpec from the salt bytes.
		*/
		PBEParameterSpec paramSpec = new PBEParameterSpec(salt, ITERATIONS);

		Cipher cipher = Cipher.getInstance(encodingType);
		cipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);
		CipherOutputStream cstream =
			new CipherOutputStream(fstream, cipher);
		ostream = cstream;
	    } else {
		ostream = fstream;
	    }

	    XMLEncoder xe = new XMLEncoder(ostream);
	    xe.writeObject(map_);
	    xe.close();
	}
	 catch (Exception e)
	{
	    log_.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.22"), e);
	    throw new AuthException(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.23"), e);
	}
    }

    private synchronized void loadMap() throws FileNotFoundException,
	IOException, ClassNotFoundException, AuthException {

       XMLExceptionListener xel = new XMLExceptionListener();

       try {

	   /*
	    *  try reading decrypted.
	    */
	    FileInputStream fstream = new FileInputStream(fileName_);
	    XMLDecoder xd = new XMLDecoder(fstream);
	    try {
	    xd.setExceptionListener(xel);

	    map_ = (AuthMap)xd.readObject();
	    } finally {
	    xd.close();
	    }

	}
	catch (NoSuchElementException nsee)
	{
	    /*
	     *  Not readable as plain XML, assume an
	     *  encrypted file.
	     */

	    try {
		FileInputStream fstream = new FileInputStream(fileName_);
		/*
		**  Retrieve the secret key that will be used to regenerate
		**  the cypher.
		*/
		char[] password = Debug(Props.getInternalPassword());

		byte[] encodedSalt = new byte[ENCSALTSIZE];
		fstream.read(encodedSalt);

		String encodedString = new String(encodedSalt);
		byte[] salt = Base64Encoder.decode(encodedString);

		/*
		* creating PBEKEY
		*/
		PBEKeySpec keySpec = new PBEKeySpec(password);
		SecretKeyFactory keyFactory =
		  SecretKeyFactory.getInstance(encodingType);
		SecretKey key = keyFactory.generateSecret(keySpec);


		/*
		**  Use the salt bytes to create a PBEParameterSpec.
		*/
		PBEParameterSpec paramSpec = new PBEParameterSpec(salt, ITERATIONS);

		/*
		**  Create a cipher
		*/
		Cipher cipher = Cipher.getInstance(encodingType);
		cipher.init(Cipher.DECRYPT_MODE, key, paramSpec);
		CipherInputStream cstream =
			new CipherInputStream(fstream, cipher);
		XMLDecoder xd = new XMLDecoder(cstream);
		xd.setExceptionListener(xel);

		map_ = (AuthMap)xd.readObject();
		xd.close();
	    }
	    catch (Exception e)
	    {
		log_.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.24"), e);
		throw new AuthException(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.25"), e);
	    }
	}

    }

    /*
     *  Derives the key password from the given internal password.
     */
    private char[] Debug(String msg) throws Exception {
	if (msg == null)
		throw new Exception(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.26"));
	byte[] str = msg.getBytes();
	for (int i = 0; i < str.length -1; i++)
        {
	    str[i] ^= str[i+1] ^ (byte)0x10;
	    str[i] += 23;
            str[i] = str[i] < 32 ? (byte)(str[i]+32) : (byte)(str[i] & 0xFF);
	}
	try {
	    return(new String(str, "UTF8").toCharArray());
	}
	catch (Exception ex) {
	    log_.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.27"), ex);
	    return(null);
	}
    }

}
