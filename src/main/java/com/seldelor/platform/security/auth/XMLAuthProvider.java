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
import java.util.NoSuchElementException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * XMLAuthProvider is an AuthProvider that is backed by xml file.
 */
public class XMLAuthProvider
    implements AuthProvider
{

    /**
     * file path of the test authentication file, relative to the home dir
     */
    private static final String TEST_AUTH_FILE = "/etc/testAuth";

    /**
     * file path for the authentication file
     * @undocumented
     */
    private static final String AUTH_FILE = "/etc/auth";

    /**
     * getSafeAuthMap replaces all passwords by this tag followed by the
     * entry index.  setSafeAuthMap 'restores' the actual password of an
     * entry still carrying the tag by looking in the existing AuthMap
     * @undocumented
     */
    private static final String EMPTY_PWD = "~\0=";

    private static final SSLAuth EMPTY_SSL =
        new SSLAuth (null, EMPTY_PWD);

    private AuthMap map_ = null;

    /**
     * the file name from which the persisted values are loaded
     * and to which the values are saved to
     * @undocumented
     */
    private String fileName_ = null;

    // Encoding Type - the type of encoding used when the auth file
    // is encrypted.
     private static final String encodingType = "PBEWithMD5andDES";

    // Salt size - the size of the salt used in encoding; ENCSALTSIZE is
    // the length of the Base64-encoded salt at the head of the file.
    private static final int SALTSIZE = 8;
    private static final int ENCSALTSIZE = 12;

    // Iterations - the number of iterations used by encoding algorithm.
    private static final int ITERATIONS = 1023;

     private static final Logger log_ = LogFactory.getLogger(
                                 XMLAuthProvider.defaultAuthProviderClass == null ? (XMLAuthProvider.defaultAuthProviderClass = classForName("com.seldelor.platform.security.auth.DefaultAuthProvider")) : XMLAuthProvider.defaultAuthProviderClass);
                                
                                

     /**
      * Create an XMLAuthProvider.  The auth map will be
      * read off the $COLLATION_HOME/etc/testAuth file if it exists,
      * otherwise off the $COLLATION_HOME/etc/auth file.
      *
      * @exception AuthException thrown if the home directory is not set
      * or the auth file cannot be loaded
      */
     XMLAuthProvider ()
         throws AuthException
     {
         String homepath             = System.getProperty("com.seldelor.home");
         if (homepath == null)
         {
             log_.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.17"));
             throw new AuthException(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.18"));
         }

         // if testauth exists then use that for now.  testauth is located in the home etc dir
         String filePath             = homepath + TEST_AUTH_FILE;
         File f                     = new File ( filePath);
         boolean defined_auth_exists = f.exists();

         if (!defined_auth_exists)
         {
             filePath = homepath + AUTH_FILE;
         }

         initialize (filePath,  null);
     }

     /**
      * create new XMLAuthProvider instance with a specified
      * file name and the map
      * @param fileName path to an xml file from and into which the data
      * is saved
      * @param map an AuthMap
      * @undocumented
      */
     XMLAuthProvider (String fileName, AuthMap map)
         throws AuthException
     {
         initialize (fileName, map);
     }

     private void initialize (String fileName, AuthMap map) throws AuthException
     {
         fileName_ = fileName;
         map_              = map;
         if (map != null) return;

         if( fileName == null )
         {

             //
             // create an empty auth map - we will fill this in
             // when somebody uses this
             //
             map_             = new AuthMap();
             return;
         }

         try
         {
             loadMap();
         }
         catch (FileNotFoundException fex)
         {
             log_.debug("file not found: " + fileName + ", " + fex.getMessage());
             map_ = new AuthMap();
         }
         catch (Exception ex)
         {
             log_.info(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.E.19", new Object[] {fileName, ex.getMessage()}),
                       ex);
             throw new AuthException (PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.E.19", new Object[] {fileName, ex.getMessage()}));
         }
     }

     /**
      * set the AuthMap for the listener.
      * the existing AuthMap is overwritten and saved to the auth file.
      * @param newMap the authmap
      * @param doSave if true the auth map is saved encrypted,
      * otherwise as plain xml
      * @exception AuthException if the auth map cannot be saved
      */
     public synchronized void setAuthMap (AuthMap newMap, boolean doSave) throws AuthException
     {
         map_              = newMap;
         saveMap(doSave);
     }


     /**
      * set the AuthMap for the listener.
      * entries whose passwords are still blanked out get the passwords
      * of the existing AuthMap back; the map is then saved encrypted
      * @param uiMap the authmap
      * @exception AuthException if existing authmap cannot be overwritten
      * @undocumented
      */
     public synchronized void setSafeAuthMap(AuthMap uiMap ) throws AuthException
     {
         AuthMap newMap = new AuthMap();

         for(int i = 0 ; i <uiMap.size(); i++)
         {
             Auth ui    = uiMap.get(i);
             Auth old = getNewEntry(uiMap, i);

             if( old != null)
                 newMap.add( old );
             else
                 newMap.add(ui);
         }

         setAuthMap(newMap, true);
     }

     private Auth getNewEntry(AuthMap uiMap, int i)
         throws AuthException
     {
         Auth ui    = uiMap.get(i);

         int size = map_.size();
         if( i >= size && getPosition(ui) == -1 )
             return ui;

         int ord = getPosition(ui);
         // an entry holding no placeholder at all is new and has no stored predecessor
         if( ord == -1 && !hasEmptySSL(ui) )
             return ui;
         if( ord == -1 ) {
             // no position tag: take the first later index whose
             // entry does not carry its own position
             for (int j = i; j < uiMap.size (); j++) {
                 Auth ui2 = uiMap.get (j);
                 ord = getPosition (ui2);
                 if (ord != j) {
                    ord = j;
                    break;
                 }
            }
         }

         Auth old = map_.get(ord);

         String uiPwd = getPassword(ui);
         if( uiPwd != null && uiPwd.indexOf(EMPTY_PWD) == 0 )
             setPassword(ui, getPassword(old) );

         // set ssl passwords too
         if( old instanceof com.seldelor.platform.security.auth.SimpleAuth && ui instanceof SimpleAuth )
         {
             SimpleAuth uis = (SimpleAuth)ui;
             SimpleAuth olds = (SimpleAuth)old;

             if( uis.getTrustStoreSSLAuth() == null ||
                 uis.getTrustStoreSSLAuth().getPassphrase().indexOf(EMPTY_PWD)==0 ||
                 uis.getKeyStoreSSLAuth() == null ||
                 uis.getKeyStoreSSLAuth().getPassphrase().indexOf(EMPTY_PWD)==0 )
             {

                 if( uis.getTrustStoreSSLAuth() != null &&
                     uis.getTrustStoreSSLAuth().getPassphrase().indexOf(EMPTY_PWD)!=0 )
                     ;
                 else
                     uis.setTrustStoreSSLAuth( olds.getTrustStoreSSLAuth() );

                 if( uis.getKeyStoreSSLAuth() != null &&
                     uis.getKeyStoreSSLAuth().getPassphrase().indexOf(EMPTY_PWD)!=0 )
                     ;
                 else
                     uis.setKeyStoreSSLAuth( olds.getKeyStoreSSLAuth() );

             }
         }
         return ui;
     }

     private void setPassword( Auth auth, String pass )
     {
         if( auth instanceof SimpleAuth )
             ((SimpleAuth)auth).setPassword( pass );
         else if( auth instanceof SnmpAuth )
             ((SnmpAuth)auth).setCommunityString( pass );
         else if( auth instanceof SnmpAuth )
         {
             log_.error(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.E.20", new Object[] {auth}));
         }
     }

     /**
      * get the AUthMap for the listener
      * @return authmap
      */
     public synchronized AuthMap getAuthMap()
     {
         return map_;
     }

     /**
      * get the AUthMap for the listener.
      * The returned AuthMap will have blanked out passwords.
      * Ordinary clients should access this.
      * @return new AuthMap or null if we failed to clone the original
      * @undocumented
      */
     public synchronized AuthMap getSafeAuthMap()
     {
         AuthMap newmap = new AuthMap();
         if( map_ == null ) return null;

         int size = map_.size();
         for( int i = 0 ; i < size ; i++ )
         {
             Auth at = map_.get(i);
             Auth copy = at;
             try
             {
                 if( at instanceof SimpleAuth )
                 {
                     SimpleAuth simple = (SimpleAuth) at;
                     SimpleAuth simpCopy = (SimpleAuth) simple.clone();
                     copy = simpCopy;
                     setPassword(simpCopy, EMPTY_PWD + i);
                     simpCopy.setTrustStoreSSLAuth( EMPTY_SSL );
                     simpCopy.setKeyStoreSSLAuth( EMPTY_SSL );
                 }
                 else if( at instanceof SnmpAuth )
                 {
                     SnmpAuth snmp = (SnmpAuth)at;
                     copy = (SnmpAuth) snmp.clone();
                     setPassword( copy, EMPTY_PWD + i);
                 }
             }
             catch( Exception ex )
             {
                 log_.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.21"),ex);

                 return null;
             }
             newmap.add(copy);
         }

         return newmap;
     }


     private String getPassword( Auth auth )
     {
         if( auth instanceof SimpleAuth )
             return ((SimpleAuth)auth).getPassword();
         else if( auth instanceof SnmpAuth )
             return ((SnmpAuth)auth).getCommunityString();
         else
         {
             log_.error(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.E.20", new Object[] {auth}));
         }

         return null;
     }

     private boolean hasEmptySSL(Auth auth)
     {
         if( !(auth instanceof SimpleAuth) )
             return false;
         SSLAuth trust = ((SimpleAuth)auth).getTrustStoreSSLAuth();
         SSLAuth key = ((SimpleAuth)auth).getKeyStoreSSLAuth();
         return (trust != null && trust.getPassphrase().indexOf(EMPTY_PWD)==0) ||
             (key != null && key.getPassphrase().indexOf(EMPTY_PWD)==0);
     }

     private int getPosition(Auth auth)
     {
         if ( getPassword(auth) == null ) return -1;
         if( getPassword(auth).indexOf(EMPTY_PWD) == 0 )
         {
             String str = getPassword(auth);
             int j = str.indexOf(EMPTY_PWD);
             if( j >= 0 )
                 str = str.substring(j+EMPTY_PWD.length());

             try
             {
                 j = Integer.parseInt(str);
             }
             catch(Exception ex)
             {
                 j = -1;
             }
             return j;
         }
         return -1;
     }


     private synchronized void saveMap(boolean doSave) throws AuthException
     {
         try
         {
             // Create file
             FileOutputStream fstream = new FileOutputStream( fileName_ );
             OutputStream ostream = null;
             if (doSave) {

                 // Random salt, written Base64-encoded at the head of the file.
                byte[] salt = new byte[ SALTSIZE ];

                    SecureRandom random = new SecureRandom();
                    random.nextBytes(salt);

                String saltString = Base64Encoder.encode(salt);

                fstream.write(saltString.getBytes());

                char[] password = Debug(Props.getInternalPassword());
                    PBEKeySpec keySpec = new PBEKeySpec(password);
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(encodingType);
                SecretKey key = keyFactory.generateSecret(keySpec);
                    PBEParameterSpec paramSpec = new PBEParameterSpec(salt,ITERATIONS);
                    Cipher cipher = Cipher.getInstance(encodingType);

                    cipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);

                    CipherOutputStream cstream = new CipherOutputStream( fstream, cipher );
                    ostream = cstream;
             } else {
                 ostream = fstream;
             }

             XMLEncoder xe = new XMLEncoder(ostream);
             xe.writeObject( map_ );
             xe.close( );
         }
         catch(Exception e)
         {
             log_.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.22"),e);
                throw new AuthException(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.23"), e);
         }
     }



     /**
      * loads the map as plain xml; if that fails, as an encrypted file
      */
     private synchronized void loadMap()
         throws FileNotFoundException, IOException, ClassNotFoundException, AuthException
     {

         XMLExceptionListener xel = new XMLExceptionListener();
         try
         {
             FileInputStream fstream = new FileInputStream(fileName_);

             XMLDecoder xd = new XMLDecoder (fstream);
             try
             {
                 xd.setExceptionListener(xel);

                 map_ = (AuthMap)xd.readObject( );
             }
             finally
             {
                 xd.close( );
             }
         } catch (java.util.NoSuchElementException | ArrayIndexOutOfBoundsException nsee ) {
             try (FileInputStream fstream = new FileInputStream (fileName_))
             {
                 char[] password = Debug(Props.getInternalPassword());

                 byte[] encodedSalt = new byte[12];

                 fstream.read(encodedSalt);

                 String encodedString = new String(encodedSalt);

                 byte[] salt = Base64Encoder.decode(encodedString);

                 PBEKeySpec keySpec = new PBEKeySpec(password);
                 SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(encodingType);
                 SecretKey key = keyFactory.generateSecret(keySpec);
                 PBEParameterSpec paramSpec = new PBEParameterSpec(salt,ITERATIONS);
                 Cipher cipher = Cipher.getInstance(encodingType);

                 cipher.init(Cipher.DECRYPT_MODE, key, paramSpec);

                 CipherInputStream cstream = new CipherInputStream(fstream, cipher);

                 XMLDecoder xd = new XMLDecoder (cstream);
                 xd.setExceptionListener(xel);

                 map_ = (AuthMap)xd.readObject();

                 xd.close();
             } catch (Exception e) {
                 log_.error (PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.24"), e);
                 throw new AuthException (PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.25"),e);
              }
         }
     }

     private class XMLExceptionListener
         implements java.beans.ExceptionListener
     {
         /**
          * called whenever an exception is found in the xml;
          * the exception is ignored
          * @param e the exception
          */
         public void exceptionThrown (Exception e)
         {
         }
     }

     /**
      * derives the cipher password from the internal password
      */
     private char[] Debug (String msg) throws Exception{

         if (msg == null) throw new Exception (PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.26"));

        byte[] bytes = msg.getBytes();

        for (int i=0; i < bytes.length -1; i++) {

            bytes[i] = (byte)(bytes[i] ^ (bytes[i + 1] ^ (byte)16));
            bytes[i] = (byte)(bytes[i] + (byte)23);
            if (bytes[i] < (byte)32){
                bytes[i] = (byte) (bytes[i] + (byte)32);
                }
            else {
                bytes[i] = (byte)(bytes[i] & (byte)255);
            }
        }


        try
        {
            return new String(bytes, "UTF8").toCharArray();
        }
        catch(java.io.UnsupportedEncodingException ex)
        {
            log_.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.27"),ex);
        }
        return(null);
    }

    static Class defaultAuthProviderClass;
    static Class classForName(String className) {
         try {
              return Class.forName(className);
         } catch (ClassNotFoundException ex) {
              throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
          }
     }
}
