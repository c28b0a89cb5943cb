package com.seldelor.platform.session;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.ModelFactory;

import java.io.File;

/**
 * Runs a test script on a remote host over an SSH1 session.
 */
public class CopyTest {
	/**
     * Entry point.
     * @param args the source file name and the host address.
     */
    public static void main( String[] args ) {

        try
        {
        // Needs two arguments. With fewer, the ArrayIndexOutOfBoundsException is caught and
        // printed below.
        System.out.println("Args are: "+args[0] + ":" + args[1]);
        new File( args[0]);
        IpAddress ip = (IpAddress) ModelFactory.newInstance( IpAddress.class);
        ip.setDotNotation( args[1]);
        // The cast throws ClassCastException if the factory returns another client type; that is
        // also caught and printed.
        Ssh1SessionClient session = 
        (Ssh1SessionClient) SessionClientFactory.createSessionClient( ip);
        String output = session.executeCommand( "test.sh");
        System.out.println("Test Passed :"+output); 
        }
        catch ( Exception ex) {
          System.out.println("testSshCopySession "+ex);
          ex.printStackTrace();
        }
    }
}
