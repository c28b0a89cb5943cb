package com.seldelor.platform.security.auth;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SealedObject;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import com.seldelor.platform.util.Props;

/**
 * An object encrypted under the installation's internal password with a fresh random salt, so
 * two seals of one object differ (see getSalt) and only a holder of the same settings opens it.
 */
public class AuthSealedObject implements Serializable {

    static final long serialVersionUID = 7412893361082573418L;

    private static final String ALGORITHM = "PBEWithMD5AndDES";
    private static final int ITERATIONS = 20;

    private final byte[] salt_;
    private final SealedObject sealed_;

    public AuthSealedObject(Serializable object) throws Exception {
        salt_ = new byte[8];
        new SecureRandom().nextBytes(salt_);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, key(), new PBEParameterSpec(salt_, ITERATIONS));
        sealed_ = new SealedObject(object, cipher);
    }

    private static SecretKey key() throws Exception {
        return SecretKeyFactory.getInstance(ALGORITHM)
            .generateSecret(new PBEKeySpec(Props.getInternalPassword().toCharArray()));
    }

    /** The sealed object, decrypted. */
    public Object getObject() throws Exception {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, key(), new PBEParameterSpec(salt_, ITERATIONS));
        return sealed_.getObject(cipher);
    }

    public String getSalt() {
        return Base64.getEncoder().encodeToString(salt_);
    }

    public String toString() {
        return "sealed/" + getSalt();
    }
}
