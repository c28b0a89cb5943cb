/*
 * Part of the stand-in for MindTerm's SSH2 classes (not served by any registry): the classic
 * scp copy protocol ("scp -t" / "scp -f" run by the server) on a JSch exec channel, the type
 * that SSH2SCP1Client.scp1() and SSHSCPClient.scp1() give. Local names are taken from cwd.
 */
package com.mindbright.ssh2;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSchException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.Set;

public class SCP1 {

    private final SSH2Connection connection_;
    private final File cwd_;
    private final OutputStream log_;
    private final boolean verbose_;
    private final boolean disconnectWhenDone_;

    /**
     * @param log where the server's scp error output and, when verbose, each file copied are
     *            written; may be null
     * @param disconnectWhenDone close the connection after each copy
     */
    public SCP1(SSH2Connection connection, File cwd, OutputStream log, boolean verbose,
                boolean disconnectWhenDone) {
        connection_ = connection;
        cwd_ = cwd;
        log_ = log;
        verbose_ = verbose;
        disconnectWhenDone_ = disconnectWhenDone;
    }

    public void copyToRemote(String localFile, String remoteFile, boolean recursive)
        throws IOException {
        File local = localFile(localFile);
        if (!local.exists()) {
            throw new FileNotFoundException(local.getPath());
        }
        if (local.isDirectory() && !recursive) {
            throw new IOException(local + " is a directory; it is copied only recursively");
        }
        ChannelExec channel = open("scp " + (recursive ? "-r " : "") + "-t " + remoteFile);
        try {
            InputStream in = channel.getInputStream();
            OutputStream out = channel.getOutputStream();
            channel.connect();
            ack(in);
            send(local, in, out);
            out.close();
            finish(channel, remoteFile, "");
        } catch (JSchException e) {
            throw new IOException("scp to " + remoteFile + ": " + e.getMessage(), e);
        } finally {
            done(channel);
        }
    }

    public void copyToLocal(String remoteFile, String localFile, boolean recursive)
        throws IOException {
        File target = localFile(localFile);
        ChannelExec channel = open("scp " + (recursive ? "-r " : "") + "-f " + remoteFile);
        StringBuilder errors = new StringBuilder();
        try {
            InputStream in = channel.getInputStream();
            OutputStream out = channel.getOutputStream();
            channel.connect();
            Deque<File> dirs = new ArrayDeque<File>();
            ok(out);
            for (int type = in.read(); type != -1; type = in.read()) {
                String line = readLine(in);
                if (type == 1 || type == 2) {
                    errors.append(line).append('\n');
                    continue;
                }
                if (type == 'E') {
                    dirs.pop();
                } else if (type == 'C' || type == 'D') {
                    String[] header = line.split(" ", 3);
                    File dest = dirs.isEmpty()
                        ? (target.isDirectory() ? new File(target, header[2]) : target)
                        : new File(dirs.peek(), header[2]);
                    if (type == 'D') {
                        if (!dest.isDirectory() && !dest.mkdirs()) {
                            throw new IOException("cannot make directory " + dest);
                        }
                        dirs.push(dest);
                    } else {
                        ok(out);
                        receive(in, dest, Long.parseLong(header[1]));
                        ack(in);
                        setMode(dest, header[0]);
                    }
                    log("received " + dest);
                } else if (type != 'T') {
                    throw new IOException("scp from " + remoteFile + ": unexpected record "
                                          + (char) type + line);
                }
                ok(out);
            }
            finish(channel, remoteFile, errors.toString());
        } catch (JSchException e) {
            throw new IOException("scp from " + remoteFile + ": " + e.getMessage(), e);
        } finally {
            done(channel);
        }
    }

    private File localFile(String name) {
        File file = new File(name);
        return file.isAbsolute() ? file : new File(cwd_, name);
    }

    private ChannelExec open(String command) throws IOException {
        try {
            ChannelExec channel = (ChannelExec) connection_.getSession().openChannel("exec");
            channel.setCommand(command);
            if (log_ != null) {
                channel.setErrStream(log_, true);
            }
            return channel;
        } catch (JSchException e) {
            throw new IOException("cannot run [" + command + "] on " + connection_ + ": "
                                  + e.getMessage(), e);
        }
    }

    private void send(File file, InputStream in, OutputStream out) throws IOException {
        if (file.isDirectory()) {
            header(out, "D" + mode(file) + " 0 " + file.getName());
            ack(in);
            File[] children = file.listFiles();
            Arrays.sort(children);
            for (int i = 0; i < children.length; i++) {
                send(children[i], in, out);
            }
            header(out, "E");
            ack(in);
            return;
        }
        header(out, "C" + mode(file) + " " + file.length() + " " + file.getName());
        ack(in);
        FileInputStream data = new FileInputStream(file);
        try {
            data.transferTo(out);
        } finally {
            data.close();
        }
        ok(out);
        ack(in);
        log("sent " + file + " (" + file.length() + " bytes)");
    }

    private void receive(InputStream in, File dest, long size) throws IOException {
        FileOutputStream data = new FileOutputStream(dest);
        try {
            byte[] buf = new byte[32768];
            for (long left = size; left > 0; ) {
                int n = in.read(buf, 0, (int) Math.min(buf.length, left));
                if (n < 0) {
                    throw new IOException("scp: connection closed with " + left
                                          + " bytes of " + dest + " not received");
                }
                data.write(buf, 0, n);
                left -= n;
            }
        } finally {
            data.close();
        }
    }

    private static String mode(File file) throws IOException {
        try {
            Set<PosixFilePermission> perms = Files.getPosixFilePermissions(file.toPath());
            int mode = 0;
            for (PosixFilePermission p : perms) {
                mode |= 0400 >> p.ordinal();
            }
            return String.format("%04o", mode);
        } catch (UnsupportedOperationException e) {
            return file.isDirectory() || file.canExecute() ? "0755" : "0644";
        }
    }

    private static void setMode(File file, String mode) throws IOException {
        int bits = Integer.parseInt(mode, 8);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 9; i++) {
            text.append((bits & (0400 >> i)) != 0 ? "rwx".charAt(i % 3) : '-');
        }
        try {
            Files.setPosixFilePermissions(file.toPath(),
                                          PosixFilePermissions.fromString(text.toString()));
        } catch (UnsupportedOperationException e) {
            file.setExecutable((bits & 0100) != 0);
        }
    }

    private static void header(OutputStream out, String line) throws IOException {
        out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static void ok(OutputStream out) throws IOException {
        out.write(0);
        out.flush();
    }

    /** Reads the server's answer: 0 is success, 1 and 2 come with an error line. */
    private static void ack(InputStream in) throws IOException {
        int answer = in.read();
        if (answer == 0) {
            return;
        }
        if (answer == -1) {
            throw new IOException("scp: the server closed the connection");
        }
        throw new IOException("scp: " + readLine(in));
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b == -1) {
                throw new IOException("scp: the server closed the connection in [" + line + "]");
            }
            line.write(b);
        }
        return new String(line.toByteArray(), StandardCharsets.UTF_8);
    }

    private void finish(ChannelExec channel, String remoteFile, String errors) throws IOException {
        while (!channel.isClosed() && connection_.getSession().isConnected()) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException("scp of " + remoteFile + " interrupted", e);
            }
        }
        int status = channel.getExitStatus();
        if (errors.length() > 0 || status > 0) {
            throw new IOException("scp of " + remoteFile + " failed, exit status " + status
                                  + (errors.length() > 0 ? ": " + errors.trim() : ""));
        }
    }

    private void done(ChannelExec channel) {
        channel.disconnect();
        if (disconnectWhenDone_) {
            connection_.getSession().disconnect();
        }
    }

    private void log(String message) throws IOException {
        if (verbose_ && log_ != null) {
            log_.write(("scp: " + message + "\n").getBytes(StandardCharsets.UTF_8));
            log_.flush();
        }
    }
}
