/*
 * Command-line tool that hashes a new key with HashUtil and writes the hash into userdata.xml
 * under a given directory, replacing every occurrence of one fixed hash literal. It reads the
 * whole file into memory line by line, then rewrites it in UTF-8. Any exception prints a localized
 * error and exits with status 1.
 */
package com.seldelor.securitymgr.client;

import com.seldelor.platform.util.HashUtil;
import com.seldelor.securitymgr.messages.SecuritymgrLocalizedMessages;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

public class SecurityAccessModifier {

    public static void main(String[] args) {

        // Both arguments are required: args[0] is the new key and args[1] the directory holding
        // userdata.xml; with fewer, the usage text is printed and the JVM exits with status 1.
        if (args == null || args.length < 2) {
            System.out.println(SecuritymgrLocalizedMessages.getUIString("SecurityAccessModifier.usage"));
            System.exit(1);
        }

        String newKey = args[0];
        String path = args[1];

        try {
            String hashedpassword = HashUtil.getInstance().encrypt(newKey);

            // Replace the default password hash in the userdata file with the new one
            File userdata = new File(path + "/userdata.xml");
            InputStreamReader reader = new InputStreamReader(new FileInputStream(userdata),"UTF-8");
            if (userdata.exists()) {
                BufferedReader infile = new BufferedReader(reader);
                StringBuffer newfile = new StringBuffer();
                String line = infile.readLine();
                while (line != null) {
                    newfile.append(line.replaceAll("OFw1GlZkPFSxKYpuOuMOWk==", hashedpassword)); //$NON-NLS-1$
                    // Each line is re-joined with '\n', so the rewritten file always ends in a
                    // newline and any original line endings become '\n'.
                    newfile.append('\n');
                    line = infile.readLine();
                }
                infile.close();
                String outfile = newfile.toString();
                FileOutputStream fos = new FileOutputStream(userdata);
                byte[] bytes = outfile.getBytes("UTF-8"); //$NON-NLS-1$
                fos.write(bytes);
                fos.close();
            }
        }
        catch (Exception e) {
            System.out.println(SecuritymgrLocalizedMessages.getString("SecurityAccessModifier.E.0"));
            System.exit(1);
        }
    }
}
