// Stand-in for the WebLogic JNDI context factory: it refuses, as no WebLogic server is reached.
package weblogic.jndi;

import java.util.Hashtable;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

public class WLInitialContextFactory implements InitialContextFactory {
    public Context getInitialContext(Hashtable environment) throws NamingException {
        throw new CommunicationException("stand-in reaches no WebLogic server at "
                + environment.get(Context.PROVIDER_URL));
    }
}
