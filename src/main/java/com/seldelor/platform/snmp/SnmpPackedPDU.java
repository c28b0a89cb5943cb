/*
 * Builds SNMP messages in BER for one set of variables and one operation, and exchanges them with
 * an agent over UDP. The constructor fixes the variables, the PDU tag and the batch size, and
 * setValues checks each value by encoding it once. transceive either sends a single trap datagram
 * or splits the variables into batches of varsPerPdu, each with a fresh random request id and its
 * own retries. Each batch's answer is decoded into shared per-variable arrays that getResults
 * later turns into SnmpVarResult objects. For GETNEXT, nextOids_ carries the OIDs answered last
 * into the next transceive, and endOfTable_ flags when a column has left its subtree.
 */
package com.seldelor.platform.snmp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.security.SecureRandom;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.snmp.messages.PlatformSnmpLocalizedMessages;

/**
 * SNMP messages in BER over UDP for one SnmpOperation: GET, GETNEXT and SET as SNMPv2c
 * requests (at most varsPerPdu variables a request), TRAP as an SNMPv1 trap and TRAPV2 as an
 * SNMPv2c trap. A GETNEXT walks its columns one row a transceive, each time asking for the
 * OIDs answered last, until an answer leaves the columns (end of table).
 */
public class SnmpPackedPDU {

    private static final Logger LOG = LogFactory.getLogger(SnmpPackedPDU.class);

    private static final int SEQUENCE = 0x30;
    private static final int RESPONSE = 0xA2;
    /**
     * These value tags stand in for a value in an SNMPv2 answer; decodeResponse treats all three
     * like NULL and marks the variable NO_SUCH_NAME.
     */
    private static final int NO_SUCH_OBJECT = 0x80;
    private static final int NO_SUCH_INSTANCE = 0x81;
    private static final int END_OF_MIB_VIEW = 0x82;
    /** The status of a variable the agent does not have (SNMP noSuchName). */
    public static final int NO_SUCH_NAME = 2;
    /**
     * These are the sysUpTime.0 and snmpTrapOID.0 varbinds that encodeRequest puts ahead of the
     * caller's variables in every SNMPv2c trap.
     */
    private static final String SYS_UPTIME = ".1.3.6.1.2.1.1.3.0";
    private static final String SNMP_TRAP_OID = ".1.3.6.1.6.3.1.1.4.1.0";

    /**
     * Each batch gets a fresh request id from here, so exchange can drop late answers to earlier
     * batches or tries.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private final SnmpVar[] vars_;
    private final int operation_;
    private final int varsPerPdu_;
    /**
     * This stays null until setValues succeeds; a null here makes every value encode as NULL.
     */
    private Object[] values_;
    /**
     * A default object lets the trap encoders run even when setTrapInfo is never called.
     */
    private SnmpTrapInfo trapInfo_ = new SnmpTrapInfo();

    /** The OIDs the next GETNEXT asks for; those of the variables at the top of the table. */
    private String[] nextOids_;
    private boolean endOfTable_ = false;
    /**
     * These stay null until the first non-trap transceive; until then getResults falls back to the
     * variables and the values set.
     */
    private String[] answeredOids_;
    private Object[] answeredValues_;
    private int[] answeredStatus_;

    /**
     * VOID also serves transceive as the marker that no batch has recorded a response error yet.
     */
    private int status_ = SnmpOperation.VOID;
    private String statusMessage_ = "";

    public SnmpPackedPDU(SnmpVar[] vars, int operation) {
        // With varsPerPdu equal to vars.length, all variables go in one request.
        this(vars, operation, vars.length);
    }

    public SnmpPackedPDU(SnmpVar[] vars, int operation, int varsPerPdu) {
        vars_ = vars;
        // The cast binds before the mask, so only the low eight bits are kept, as 0 to 255 (for
        // example -1 becomes 255). Every comparison below masks the SnmpOperation constants the
        // same way, and this value is written as the PDU tag.
        operation_ = (byte) operation & 0xff;
        // A batch size of zero or less means one request for all variables, and it is at least 1
        // so the batch loop still advances for an empty array.
        varsPerPdu_ = varsPerPdu > 0 ? varsPerPdu : Math.max(1, vars.length);
        // nextOids_ has to exist before the first GETNEXT request is encoded.
        resetGETNEXTTopOfTable();
    }

    /** Values to SET or to send with a trap, one a variable, of the variable's type. */
    public void setValues(Object[] values) throws SnmpException {
        // Each value is encoded and the bytes are thrown away, only to prove it fits its
        // variable's type. With a null target, text is encoded in the platform charset.
        for (int i = 0; i < values.length; i++) {
            try {
                encodeValue(vars_[i].getType(), values[i], null);
            } catch (RuntimeException e) {
                status_ = SnmpOperation.SNMPTYPE_ERROR;
                statusMessage_ = "value " + values[i] + " does not fit " + vars_[i];
                throw new SnmpException(PlatformSnmpLocalizedMessages.class, "PLATFORM.SNMP.E.31",
                    new Object[] {values[i], vars_[i]});
            } catch (IOException e) {
                throw new SnmpException(e.getMessage(), e);
            }
        }
        // values_ is replaced only after every value has passed, so a failed call keeps the
        // earlier values.
        values_ = values;
    }

    public void setTrapInfo(SnmpTrapInfo trapInfo) {
        trapInfo_ = trapInfo;
    }

    public boolean atGETNEXTEndOfTable() {
        return endOfTable_;
    }

    public void resetGETNEXTTopOfTable() {
        // A walk restarts at the column OIDs themselves, so the next GETNEXT returns the first
        // row.
        nextOids_ = new String[vars_.length];
        for (int i = 0; i < vars_.length; i++) {
            nextOids_[i] = vars_[i].getOid();
        }
        endOfTable_ = false;
    }

    public int getStatus() {
        return status_;
    }

    public String getStatusMessage() {
        return statusMessage_;
    }

    /** The answers of the last transceive, one a variable. */
    public SnmpVarResult[] getResults(SnmpTarget target) {
        SnmpVarResult[] results = new SnmpVarResult[vars_.length];
        for (int i = 0; i < vars_.length; i++) {
            // The answers of the last transceive come first. Before any answer, the values that
            // were set are used (for example after a trap); otherwise the value is null.
            Object value = answeredValues_ == null ? (values_ == null ? null : values_[i]) : answeredValues_[i];
            if (value instanceof byte[]) {
                // The declared type of the variable, not the answered tag, decides how raw bytes
                // become text.
                value = decodeText(vars_[i].getType(), (byte[]) value, target);
            }
            int status = answeredStatus_ == null ? SnmpOperation.SUCCESS : answeredStatus_[i];
            String oid = answeredOids_ == null ? vars_[i].getOid() : answeredOids_[i];
            results[i] = new SnmpVarResult(vars_[i], status, value, oid);
        }
        return results;
    }

    private static Object decodeText(int type, byte[] bytes, SnmpTarget target) {
        // Each byte becomes two lowercase hex digits joined by colons; for example 0x0A and 0xFF
        // give "0a:ff".
        if (type == SnmpVar.MAC) {
            StringBuffer mac = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                String hex = Integer.toHexString(bytes[i] & 0xff);
                mac.append(i > 0 ? ":" : "").append(hex.length() == 1 ? "0" : "").append(hex);
            }
            return mac.toString();
        }
        if (type == SnmpVar.OCTETSTRING) {
            String charset = target.getCharacterEncoding();
            if (charset != null) {
                try {
                    return new String(bytes, charset);
                } catch (UnsupportedEncodingException e) {
                    LOG.warning(PlatformSnmpLocalizedMessages.getFormattedString("PLATFORM.SNMP.W.0", new Object[] {charset}));
                }
            }
            return new String(bytes);
        }
        // OPAQUE values and bytes with other types stay as raw byte arrays.
        return bytes;
    }

    /** Sends the operation to the target and, but for traps, reads the answers. */
    public void transceive(SnmpTarget target) throws SnmpException {
        InetAddress address;
        try {
            // The host is resolved before a socket is opened; on failure the status records the
            // name error and a localized exception is thrown.
            address = InetAddress.getByName(target.getHost());
        } catch (IOException e) {
            status_ = SnmpOperation.SNMPTARGETNAME_ERROR;
            statusMessage_ = "unknown host " + target.getHost();
            throw new SnmpException(PlatformSnmpLocalizedMessages.class, "PLATFORM.SNMP.E.32", new Object[] {target.getHost()});
        }
        // One socket serves all batches and tries, and try-with-resources closes it on every exit.
        try (DatagramSocket socket = new DatagramSocket()) {
            // Traps are only sent: no answer is read, and the status becomes SUCCESS once the
            // datagram has gone.
            if (operation_ == (SnmpOperation.TRAP & 0xff) || operation_ == (SnmpOperation.TRAPV2 & 0xff)) {
                // An SNMPv1 trap has its own PDU layout. An SNMPv2c trap uses the request layout
                // with request id 0 and every variable in one PDU, whatever varsPerPdu is.
                byte[] msg = operation_ == (SnmpOperation.TRAP & 0xff) ? encodeTrapV1(target, socket) : encodeRequest(target, 0, vars_.length, 0);
                socket.send(new DatagramPacket(msg, msg.length, address, target.getPort()));
                status_ = SnmpOperation.SUCCESS;
                return;
            }
            // decodeResponse fills these arrays batch by batch, and they are stored in the fields
            // only after all batches succeed. A failure part way keeps the previous transceive's
            // answers.
            String[] oids = new String[vars_.length];
            Object[] values = new Object[vars_.length];
            int[] status = new int[vars_.length];
            status_ = SnmpOperation.VOID;
            // For example, 5 variables with varsPerPdu 2 give the batches [0,2), [2,4) and [4,5).
            for (int from = 0; from < vars_.length; from += varsPerPdu_) {
                int to = Math.min(vars_.length, from + varsPerPdu_);
                // The bound keeps the id non-negative, so it never equals the -1 that requestIdOf
                // returns for an answer it cannot parse.
                int requestId = RANDOM.nextInt(Integer.MAX_VALUE);
                byte[] msg = encodeRequest(target, from, to, requestId);
                byte[] answer = exchange(socket, address, target, msg, requestId);
                decodeResponse(answer, from, to, oids, values, status);
            }
            answeredOids_ = oids;
            answeredValues_ = values;
            answeredStatus_ = status;
            if (operation_ == (SnmpOperation.GETNEXT & 0xff)) {
                for (int i = 0; i < vars_.length; i++) {
                    // The trailing dot stops .1.2.10 from counting as under .1.2.1. A single
                    // column with an error or an OID outside its own subtree ends the whole table.
                    if (status[i] != SnmpOperation.SUCCESS || !oids[i].startsWith(vars_[i].getOid() + ".")) {
                        endOfTable_ = true;
                    }
                }
                // The next GETNEXT continues from the OIDs just answered, one row further.
                nextOids_ = oids;
            }
            // If the status is still VOID, no batch reported an error other than noSuchName.
            if (status_ == SnmpOperation.VOID) {
                status_ = SnmpOperation.SUCCESS;
                statusMessage_ = "SNMP operation ok";
            }
        } catch (IOException e) {
            // Socket and encoding failures are reported as a request error, with the exception
            // text as the message.
            status_ = SnmpOperation.SNMPREQUEST_ERROR;
            statusMessage_ = e.toString();
            throw new SnmpException(e.toString(), e);
        }
    }

    private byte[] exchange(DatagramSocket socket, InetAddress address, SnmpTarget target, byte[] msg, int requestId)
        throws IOException, SnmpException {
        // Java reads a socket timeout of 0 as waiting forever, so a configured timeout of zero or
        // less becomes 1 ms.
        socket.setSoTimeout(Math.max(1, target.getTimeout()));
        // The buffer holds the largest UDP payload and is reused for every receive; each answer is
        // copied out of it.
        byte[] buf = new byte[65535];
        // The request is sent retries + 1 times; the default of 1 gives two sends.
        for (int attempt = 0; attempt <= target.getRetries(); attempt++) {
            socket.send(new DatagramPacket(msg, msg.length, address, target.getPort()));
            // The deadline limits how long packets with a wrong request id can keep one try going,
            // since each receive restarts the socket timeout.
            long deadline = System.currentTimeMillis() + target.getTimeout();
            while (System.currentTimeMillis() < deadline) {
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    // A socket timeout ends this try and leads to a resend.
                    break;
                }
                byte[] answer = new byte[packet.getLength()];
                System.arraycopy(buf, 0, answer, 0, answer.length);
                // A packet from any sender is accepted if its request id matches.
                if (requestIdOf(answer) == requestId) {
                    return answer;
                }
            }
        }
        // This is reached only after every try has passed without a matching answer.
        status_ = SnmpOperation.SNMPTIMEOUT_ERROR;
        statusMessage_ = "no answer from " + target;
        throw new SnmpTimeoutException(PlatformSnmpLocalizedMessages.class, "PLATFORM.SNMP.E.33",
            new Object[] {target.toString(), new Integer(target.getTimeout())});
    }

    //
    // Encoding
    //

    private byte[] encodeRequest(SnmpTarget target, int from, int to, int requestId) throws IOException {
        ByteArrayOutputStream binds = new ByteArrayOutputStream();
        if (operation_ == (SnmpOperation.TRAPV2 & 0xff)) {
            binds.write(tlv(SEQUENCE, concat(encodeOid(SYS_UPTIME), tlv(SnmpVar.TIMETICKS, unsigned(trapInfo_.getUptime())))));
            // For example, enterprise .1.3.6.1.4.1.9999 with specific type 7 gives the trap OID
            // .1.3.6.1.4.1.9999.0.7.
            String trapOid = trapInfo_.getEnterprise() + ".0." + trapInfo_.getSpecificTrapType();
            binds.write(tlv(SEQUENCE, concat(encodeOid(SNMP_TRAP_OID), encodeOid(trapOid))));
        }
        for (int i = from; i < to; i++) {
            byte[] value;
            // SET and SNMPv2c trap requests carry the values; GET and GETNEXT send a NULL in place
            // of each value.
            if (operation_ == (SnmpOperation.SET & 0xff) || operation_ == (SnmpOperation.TRAPV2 & 0xff)) {
                value = encodeValue(vars_[i].getType(), values_ == null ? null : values_[i], target);
            } else {
                value = new byte[] {SnmpVar.NULL, 0};
            }
            String oid = operation_ == (SnmpOperation.GETNEXT & 0xff) ? nextOids_[i] : vars_[i].getOid();
            binds.write(tlv(SEQUENCE, concat(encodeOid(oid), value)));
        }
        // The PDU holds the request id, an error status of 0, an error index of 0 and the varbind
        // list. Version 1 in the message header stands for SNMPv2c.
        byte[] pdu = tlv(operation_, concat(concat(integer(requestId), integer(0)),
            concat(integer(0), tlv(SEQUENCE, binds.toByteArray()))));
        return message(1, target.getCommunity(), pdu);
    }

    private byte[] encodeTrapV1(SnmpTarget target, DatagramSocket socket) throws IOException {
        // The agent field of a v1 trap holds exactly four bytes, so a source address of any other
        // length is sent as 0.0.0.0.
        InetAddress source = trapInfo_.getTrapSource() != null ? trapInfo_.getTrapSource() : InetAddress.getLocalHost();
        byte[] agent = source.getAddress();
        if (agent.length != 4) {
            agent = new byte[] {0, 0, 0, 0};
        }
        ByteArrayOutputStream binds = new ByteArrayOutputStream();
        for (int i = 0; i < vars_.length; i++) {
            byte[] value = encodeValue(vars_[i].getType(), values_ == null ? null : values_[i], target);
            binds.write(tlv(SEQUENCE, concat(encodeOid(vars_[i].getOid()), value)));
        }
        byte[] pdu = tlv(SnmpOperation.TRAP & 0xff, concat(concat(encodeOid(trapInfo_.getEnterprise()), tlv(SnmpVar.IPADDRESS, agent)),
            concat(concat(integer(trapInfo_.getGenericTrapType()), integer(trapInfo_.getSpecificTrapType())),
                concat(tlv(SnmpVar.TIMETICKS, unsigned(trapInfo_.getUptime())), tlv(SEQUENCE, binds.toByteArray())))));
        // Version 0 in the message header stands for SNMPv1.
        return message(0, target.getCommunity(), pdu);
    }

    private static byte[] message(int version, String community, byte[] pdu) throws IOException {
        // ISO-8859-1 maps each char of the community to one byte.
        return tlv(SEQUENCE, concat(concat(integer(version), tlv(SnmpVar.OCTETSTRING, community.getBytes("ISO-8859-1"))), pdu));
    }

    static byte[] encodeValue(int type, Object value, SnmpTarget target) throws IOException {
        if (value == null) {
            return new byte[] {SnmpVar.NULL, 0};
        }
        switch (type) {
        case SnmpVar.INTEGER:
            // BigInteger gives the shortest two's-complement bytes; for example 128 becomes 00 80
            // and -1 becomes FF.
            return tlv(SnmpVar.INTEGER, BigInteger.valueOf(toLong(value)).toByteArray());
        case SnmpVar.COUNTER:
        case SnmpVar.GAUGE:
        case SnmpVar.TIMETICKS:
        case SnmpVar.COUNTER64:
            // BigInteger adds a leading zero byte when the top bit is set, so 255 is sent as 00 FF
            // and is read as positive.
            return tlv(type, unsigned(toLong(value)));
        case SnmpVar.OBJID:
            // encodeOid already returns a complete OBJID element.
            return encodeOid(value.toString());
        case SnmpVar.IPADDRESS:
            // The value may be a host name, which is resolved here.
            return tlv(type, InetAddress.getByName(value.toString()).getAddress());
        case SnmpVar.OCTETSTRING:
        case SnmpVar.OPAQUE:
            if (value instanceof byte[]) {
                return tlv(type, (byte[]) value);
            }
            String charset = target == null ? null : target.getCharacterEncoding();
            // Byte arrays pass unchanged. Text is encoded in the target's charset, or in the
            // platform default when there is no target or no charset.
            return tlv(type, charset == null ? value.toString().getBytes() : value.toString().getBytes(charset));
        default:
            throw new IllegalArgumentException("type " + type);
        }
    }

    private static long toLong(Object value) {
        // Anything that is not a Number is parsed from its trimmed text; for example " 42 " gives
        // 42.
        return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString().trim());
    }

    private static byte[] unsigned(long value) {
        return BigInteger.valueOf(value).toByteArray();
    }

    private static byte[] integer(long value) {
        return tlv(SnmpVar.INTEGER, BigInteger.valueOf(value).toByteArray());
    }

    static byte[] encodeOid(String oid) {
        int[] ids = SnmpVar.parseOid(oid);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The first two arcs share one byte as 40 × first + second, so .1.3 becomes 43. An OID
        // with a single arc is written as a lone 0.
        out.write(ids.length > 1 ? ids[0] * 40 + ids[1] : 0);
        for (int i = 2; i < ids.length; i++) {
            // Each arc is read as an unsigned 32-bit value and written base-128, high group first,
            // with the high bit set on every byte but the last. For example, 840 becomes 0x86
            // 0x48.
            long v = ids[i] & 0xffffffffL;
            // Encoding starts at the highest 7-bit group (bits 28 to 31) and skips leading zero
            // groups.
            int shift = 28;
            while (shift > 0 && (v >> shift) == 0) {
                shift -= 7;
            }
            for (; shift > 0; shift -= 7) {
                out.write((int) (((v >> shift) & 0x7f) | 0x80));
            }
            out.write((int) (v & 0x7f));
        }
        return tlv(SnmpVar.OBJID, out.toByteArray());
    }

    private static byte[] tlv(int tag, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int len = content.length;
        // Lengths under 128 take one byte. Longer ones use 0x80 plus a byte count, followed by the
        // big-endian length; for example 300 becomes 82 01 2C.
        if (len < 128) {
            out.write(len);
        } else {
            int bytes = len > 0xffffff ? 4 : len > 0xffff ? 3 : len > 0xff ? 2 : 1;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) {
                out.write(len >> (8 * i));
            }
        }
        out.write(content, 0, content.length);
        return out.toByteArray();
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] c = new byte[a.length + b.length];
        System.arraycopy(a, 0, c, 0, a.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    //
    // Decoding
    //

    /** A reader of BER elements from one buffer. */
    private static class Reader {
        /**
         * After next(), pos points at the content. The caller then calls enter() to go into a
         * constructed element, or skip() or one of the value readers to move past it.
         */
        final byte[] buf;
        int pos;
        int tag;
        int start;
        int end;

        Reader(byte[] buf, int pos) {
            this.buf = buf;
            this.pos = pos;
        }

        /** Reads the next element's header; its content is buf[start..end). */
        void next() throws SnmpException {
            // A header needs at least a tag byte and a length byte.
            if (pos + 2 > buf.length) {
                throw new SnmpException("truncated SNMP message");
            }
            tag = buf[pos++] & 0xff;
            int len = buf[pos++] & 0xff;
            if ((len & 0x80) != 0) {
                // In the long form, the low seven bits give how many big-endian length bytes
                // follow.
                int n = len & 0x7f;
                len = 0;
                for (int i = 0; i < n; i++) {
                    len = (len << 8) | (buf[pos++] & 0xff);
                }
            }
            start = pos;
            end = pos + len;
            // Content that would run past the buffer is rejected instead of being read.
            if (end > buf.length) {
                throw new SnmpException("truncated SNMP message");
            }
        }

        void skip() {
            pos = end;
        }

        void enter() {
            pos = start;
        }

        long integer() {
            // The first byte is sign-extended, so FF FE reads as -2.
            long v = buf[start];
            for (int i = start + 1; i < end; i++) {
                v = (v << 8) | (buf[i] & 0xff);
            }
            pos = end;
            return v;
        }

        /**
         * Counter types are read without a sign, so 00 FF FF reads as 65535.
         */
        long unsignedInteger() {
            long v = 0;
            for (int i = start; i < end; i++) {
                v = (v << 8) | (buf[i] & 0xff);
            }
            pos = end;
            return v;
        }

        byte[] bytes() {
            byte[] b = new byte[end - start];
            System.arraycopy(buf, start, b, 0, b.length);
            pos = end;
            return b;
        }

        String oid() {
            StringBuffer s = new StringBuffer();
            // The first byte splits back into two arcs, so 43 gives .1.3. Each later arc gathers
            // seven bits per byte until a byte without the high bit.
            int first = buf[start] & 0xff;
            s.append('.').append(first / 40).append('.').append(first % 40);
            long v = 0;
            for (int i = start + 1; i < end; i++) {
                v = (v << 7) | (buf[i] & 0x7f);
                if ((buf[i] & 0x80) == 0) {
                    s.append('.').append(v);
                    v = 0;
                }
            }
            pos = end;
            return s.toString();
        }
    }

    /**
     * This steps into the message, skips the version and the community, enters the PDU and reads
     * its first integer. Any parse failure returns -1.
     */
    private static int requestIdOf(byte[] answer) {
        try {
            Reader r = new Reader(answer, 0);
            r.next();
            r.enter();
            r.next();
            r.skip();
            r.next();
            r.skip();
            r.next();
            r.enter();
            r.next();
            return (int) r.integer();
        } catch (SnmpException e) {
            return -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * The answer is matched by position: the k-th varbind is stored for variable from + k. An
     * answer with fewer varbinds ends with a truncated-message exception.
     */
    private void decodeResponse(byte[] answer, int from, int to, String[] oids, Object[] values, int[] status)
        throws SnmpException {
        Reader r = new Reader(answer, 0);
        r.next();
        r.enter();
        r.next();
        r.skip(); // version
        r.next();
        r.skip(); // community
        r.next();
        // Only a response PDU is accepted; any other type fails the whole transceive.
        if (r.tag != RESPONSE) {
            throw new SnmpException("unexpected SNMP PDU type " + r.tag);
        }
        r.enter();
        r.next();
        r.skip(); // request id
        r.next();
        long errorStatus = r.integer();
        r.next();
        long errorIndex = r.integer();
        r.next();
        r.enter();
        for (int i = from; i < to; i++) {
            r.next();
            r.enter();
            r.next();
            oids[i] = r.oid();
            r.next();
            int tag = r.tag;
            status[i] = SnmpOperation.SUCCESS;
            switch (tag) {
            case SnmpVar.INTEGER:
                values[i] = new Long(r.integer());
                break;
            case SnmpVar.COUNTER:
            case SnmpVar.GAUGE:
            case SnmpVar.TIMETICKS:
            case SnmpVar.COUNTER64:
                values[i] = new Long(r.unsignedInteger());
                break;
            case SnmpVar.OBJID:
                values[i] = r.oid();
                break;
            case SnmpVar.IPADDRESS:
                byte[] a = r.bytes();
                // The four address bytes are formatted as an unsigned dotted quad.
                values[i] = (a[0] & 0xff) + "." + (a[1] & 0xff) + "." + (a[2] & 0xff) + "." + (a[3] & 0xff);
                break;
            case SnmpVar.OCTETSTRING:
            case SnmpVar.OPAQUE:
                values[i] = r.bytes();
                break;
            case NO_SUCH_OBJECT:
            case NO_SUCH_INSTANCE:
            case END_OF_MIB_VIEW:
            case SnmpVar.NULL:
                values[i] = null;
                status[i] = NO_SUCH_NAME;
                r.skip();
                break;
            default:
                values[i] = r.bytes();
            }
        }
        // The error index counts from 1 within this batch, and 0 marks the whole batch. For
        // example, from 4 with index 2 gives bad = 5.
        if (errorStatus != 0) {
            int bad = (int) errorIndex - 1 + from;
            for (int i = from; i < to; i++) {
                if (errorIndex == 0 || i == bad) {
                    status[i] = errorStatus == NO_SUCH_NAME ? NO_SUCH_NAME : SnmpOperation.SNMPRESPONSE_ERROR;
                    values[i] = null;
                }
            }
            // noSuchName only marks the variables. Any other error status sets the overall status,
            // and only a SET throws; GET and GETNEXT go on to the remaining batches and keep
            // partial results.
            if (errorStatus != NO_SUCH_NAME) {
                status_ = SnmpOperation.SNMPRESPONSE_ERROR;
                statusMessage_ = "error-status " + errorStatus + " at index " + errorIndex;
                if (operation_ == (SnmpOperation.SET & 0xff)) {
                    throw new SnmpException(PlatformSnmpLocalizedMessages.class, "PLATFORM.SNMP.E.34",
                        new Object[] {new Long(errorStatus), new Long(errorIndex)});
                }
            }
        }
    }
}
