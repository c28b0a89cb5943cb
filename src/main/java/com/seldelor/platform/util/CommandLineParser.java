package com.seldelor.platform.util;

import jargs.gnu.CmdLineParser;

/**
 * Splits the command line of a discovered process into its words. Each word, the program first
 * and every flag with it, comes back from getRemainingArgs in order: the callers (web server and
 * application descriptor sensors) read the flags of foreign programs themselves, and a foreign
 * flag must not stop the parse. Quotes group words as in a shell, e.g.
 * "C:/Program Files/Apache/bin/apache.exe" -f conf/httpd.conf gives three words.
 */
public class CommandLineParser extends CmdLineParser {

    /**
     * Parses a whole command line.
     *
     * @throws CmdLineParser.OptionException never in practice: every word is passed on as a plain
     *         argument
     */
    public void parse(String commandLine) throws CmdLineParser.OptionException {
        String[] words = StringUtils.splitArgs(commandLine);
        String[] args = new String[words.length + 1];
        // "--" ends option processing, so the words after it are all kept as arguments
        args[0] = "--";
        System.arraycopy(words, 0, args, 1, words.length);
        parse(args);
    }
}
